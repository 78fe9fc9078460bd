/*
 * Connects a JiaGeFragment to its inflated layout. The constructor looks up six required views by
 * id into the fragment's fields and routes taps on the close icon and the rule row to onViewClick;
 * unbind reverses all of it. The views for the two click targets are kept so unbind can remove
 * their listeners.
 */
package com.ixsalia.imv.utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixsalia.imv.R;

import unnamed.ViewFinder;
import unnamed.ClickListener;

public class JiaGeFragment_ViewBinding implements Unbinder {
  private JiaGeFragment target;

  private View cancelView;

  private View ruleView;

  /**
   * source must contain every listed id; the description strings name the field or method that
   * needs each view.
   */
  @UiThread
  public JiaGeFragment_ViewBinding(final JiaGeFragment target, View source) {
    this.target = target;

    View view;
    target.ju_li = ViewFinder.findRequiredViewAsType(source, R.id.ju_li, "field 'ju_li'", TextView.class);
    target.qi_bu_jia = ViewFinder.findRequiredViewAsType(source, R.id.qi_bu_jia, "field 'qi_bu_jia'", TextView.class);
    target.ji_ben_fei = ViewFinder.findRequiredViewAsType(source, R.id.ji_ben_fei, "field 'ji_ben_fei'", TextView.class);
    target.coupon = ViewFinder.findRequiredViewAsType(source, R.id.coupon, "field 'coupon'", TextView.class);
    target.total = ViewFinder.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.coupon_ll = ViewFinder.findRequiredViewAsType(source, R.id.coupon_ll, "field 'coupon_ll'", LinearLayout.class);
    view = ViewFinder.findRequiredView(source, R.id.cancle_iv, "method 'onViewClick'");
    cancelView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View clickedView) {
        // doClick forwards the tapped view itself, so onViewClick can tell the close icon from the
        // rule row by its id.
        target.onViewClick(clickedView);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.rule_ll, "method 'onViewClick'");
    ruleView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JiaGeFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ju_li = null;
    target.qi_bu_jia = null;
    target.ji_ben_fei = null;
    target.coupon = null;
    target.total = null;
    target.coupon_ll = null;

    // Removing the listeners stops later clicks from reaching a fragment whose view fields are now
    // null.
    cancelView.setOnClickListener(null);
    cancelView = null;
    ruleView.setOnClickListener(null);
    ruleView = null;
  }
}
