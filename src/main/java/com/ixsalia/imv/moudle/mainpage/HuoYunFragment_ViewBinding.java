/*
 * Connects HuoYunFragment's view fields and click handling to an inflated view hierarchy. The
 * constructor looks up each required view by id, assigns it to the fragment, and points the four
 * clickable ids at onViewClicked. unbind nulls those fields and removes the four listeners so the
 * views stop referencing the fragment; a second call throws.
 */
package com.ixsalia.imv.moudle.mainpage;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixsalia.imv.R;
import com.ixsalia.imv.utils.CustomRecyclerView;

import unnamed.ClickListener;
import unnamed.ViewFinder;

public class HuoYunFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to mark the bindings as cleared.
   */
  private HuoYunFragment target;

  /**
   * These four views are held only so unbind can remove their click listeners.
   */
  private View pickAddressCommentView;  //选择发货地
  private View receAddressCommentView;  //选择收货地
  private View pickLayoutView;    //确定发货地
  private View receLayoutView;    //确定收货地

  @UiThread
  public HuoYunFragment_ViewBinding(final HuoYunFragment target, View source) {
    this.target = target;

    View view;
    // The string argument names the field being bound. The two-tone prompt views dan_dan and
    // dan_dan_dan are bound like any other TextView.
    target.pickAddressChedanTv = ViewFinder.findRequiredViewAsType(source, R.id.pick_address_chedan_tv, "field 'pickAddressChedanTv'", TextView.class);
    target.pickNumber = ViewFinder.findRequiredViewAsType(source, R.id.pick_number, "field 'pickNumber'", TextView.class);
    target.dan_dan = ViewFinder.findRequiredViewAsType(source, R.id.dan_dan, "field 'dan_dan'", TextView.class);
    target.dan_dan_dan = ViewFinder.findRequiredViewAsType(source, R.id.dan_dan_dan, "field 'dan_dan_dan'", TextView.class);
    target.receAddressTv = ViewFinder.findRequiredViewAsType(source, R.id.rece_address_tv, "field 'receAddressTv'", TextView.class);
    target.receNumber = ViewFinder.findRequiredViewAsType(source, R.id.rece_number, "field 'receNumber'", TextView.class);
    target.recycle_view = ViewFinder.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", CustomRecyclerView.class);
    // All four clickable views forward the clicked View to the same onViewClicked, which switches
    // on its id. An id added there must also be wired here.
    view = ViewFinder.findRequiredView(source, R.id.pick_address_comment, "method 'onViewClicked'");
    pickAddressCommentView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.rece_address_comment, "method 'onViewClicked'");
    receAddressCommentView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.pick_ll, "method 'onViewClicked'");
    pickLayoutView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.rece_ll, "method 'onViewClicked'");
    receLayoutView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HuoYunFragment target = this.target;
    // Guards against a second unbind, when the fields are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pickAddressChedanTv = null;
    target.pickNumber = null;
    target.dan_dan = null;
    target.dan_dan_dan = null;
    target.receAddressTv = null;
    target.receNumber = null;
    target.recycle_view = null;

    // Listeners are removed before the references are dropped; otherwise the views would still
    // reach the fragment through the click callbacks.
    pickAddressCommentView.setOnClickListener(null);
    pickAddressCommentView = null;
    receAddressCommentView.setOnClickListener(null);
    receAddressCommentView = null;
    pickLayoutView.setOnClickListener(null);
    pickLayoutView = null;
    receLayoutView.setOnClickListener(null);
    receLayoutView = null;
  }
}
