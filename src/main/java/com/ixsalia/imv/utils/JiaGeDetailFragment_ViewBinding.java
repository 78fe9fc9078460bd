/*
 * Connects JiaGeDetailFragment to its layout. The constructor finds the six text views and two row
 * containers of the price breakdown and stores them in the fragment, then attaches click listeners
 * to the close icon and the rule row that forward to onViewClick. The clickable views are kept in
 * fields so unbind can detach their listeners; unbind also clears all eight fragment fields and
 * throws if it is called a second time.
 */
package com.ixsalia.imv.utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixsalia.imv.R;

import unnamed.ClickListener;
import unnamed.ViewFinder;

public class JiaGeDetailFragment_ViewBinding implements Unbinder {
  private JiaGeDetailFragment target;

  private View cancelView;

  private View ruleView;

  @UiThread
  public JiaGeDetailFragment_ViewBinding(final JiaGeDetailFragment target, View source) {
    this.target = target;

    // Each lookup passes the view id, a description naming the field and the expected class; for
    // example, ju_li must be a TextView.
    target.ju_li = ViewFinder.findViewAsType(source, R.id.ju_li, "field 'ju_li'", TextView.class);
    target.qi_bu_jia = ViewFinder.findViewAsType(source, R.id.qi_bu_jia, "field 'qi_bu_jia'", TextView.class);
    target.ji_ben_fei = ViewFinder.findViewAsType(source, R.id.ji_ben_fei, "field 'ji_ben_fei'", TextView.class);
    target.coupon = ViewFinder.findViewAsType(source, R.id.coupon, "field 'coupon'", TextView.class);
    target.fee = ViewFinder.findViewAsType(source, R.id.fee, "field 'fee'", TextView.class);
    target.total = ViewFinder.findViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.coupon_ll = ViewFinder.findViewAsType(source, R.id.coupon_ll, "field 'coupon_ll'", LinearLayout.class);
    target.fee_ll = ViewFinder.findViewAsType(source, R.id.fee_ll, "field 'fee_ll'", LinearLayout.class);
    View view;
    // Both clickable views call the same onViewClick, which tells them apart by id.
    view = ViewFinder.findView(source, R.id.cancle_iv, "method 'onViewClick'");
    cancelView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = ViewFinder.findView(source, R.id.rule_ll, "method 'onViewClick'");
    ruleView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JiaGeDetailFragment target = this.target;
    // The first unbind nulls target, so a second call throws here instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so code that touches them, such as
    // showDetail, needs the binding still in place.
    target.ju_li = null;
    target.qi_bu_jia = null;
    target.ji_ben_fei = null;
    target.coupon = null;
    target.fee = null;
    target.total = null;
    target.coupon_ll = null;
    target.fee_ll = null;

    // Listeners are removed before the references are dropped, so the close icon and rule row no
    // longer call into the fragment.
    cancelView.setOnClickListener(null);
    cancelView = null;
    ruleView.setOnClickListener(null);
    ruleView = null;
  }
}
