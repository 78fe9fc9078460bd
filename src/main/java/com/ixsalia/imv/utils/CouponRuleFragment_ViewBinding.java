/*
 * Fills the six TextView fields of CouponRuleFragment from the inflated layout and routes clicks
 * on the close icon to onViewClick. unbind nulls those fields and removes the click listener. A
 * second call to unbind throws IllegalStateException.
 */
package com.ixsalia.imv.utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixsalia.imv.R;

import unnamed.ClickListener;
import unnamed.ViewFinder;

public class CouponRuleFragment_ViewBinding implements Unbinder {
  private CouponRuleFragment target;

  private View cancelView;

  @UiThread
  public CouponRuleFragment_ViewBinding(final CouponRuleFragment target, View source) {
    this.target = target;

    View view;
    // Fields are assigned directly on the target, so they cannot be private in CouponRuleFragment.
    target.fan_wei = ViewFinder.findRequiredViewAsType(source, R.id.fan_wei, "field 'fan_wei'", TextView.class);
    target.pin_lei = ViewFinder.findRequiredViewAsType(source, R.id.pin_lei, "field 'pin_lei'", TextView.class);
    target.che_xing = ViewFinder.findRequiredViewAsType(source, R.id.che_xing, "field 'che_xing'", TextView.class);
    target.shi_jian = ViewFinder.findRequiredViewAsType(source, R.id.shi_jian, "field 'shi_jian'", TextView.class);
    target.zhong_duan = ViewFinder.findRequiredViewAsType(source, R.id.zhong_duan, "field 'zhong_duan'", TextView.class);
    target.di_kou = ViewFinder.findRequiredViewAsType(source, R.id.di_kou, "field 'di_kou'", TextView.class);
    view = ViewFinder.findRequiredView(source, R.id.cancle_iv, "method 'onViewClick'");
    cancelView = view;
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
    // A local copy is needed because this.target is cleared before the fields are reset, and the
    // fields are reached through this copy.
    CouponRuleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views of the discarded layout.
    target.fan_wei = null;
    target.pin_lei = null;
    target.che_xing = null;
    target.shi_jian = null;
    target.zhong_duan = null;
    target.di_kou = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
