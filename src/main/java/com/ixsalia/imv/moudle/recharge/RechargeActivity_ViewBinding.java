/*
 * Binds money_tv, recycle_view and the two payment checkboxes into RechargeActivity, and routes
 * clicks on both checkboxes to its onClicks. The checkbox views are kept in fields so unbind can
 * detach their listeners after clearing the activity's references.
 */
package com.ixsalia.imv.moudle.recharge;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixsalia.imv.R;

import unnamed.ViewFinder;
import unnamed.ClickListener;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  private View checkboxView;

  private View wechatCheckBoxView;

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    target.moneyTv = ViewFinder.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
    target.mRecycleView = ViewFinder.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    // One lookup serves both the checkbox field and the click handler, and castView converts the
    // view to CheckBox for the field.
    view = ViewFinder.findRequiredView(source, R.id.checkbox, "field 'checkbox' and method 'onClicks'");
    target.checkbox = ViewFinder.castView(view, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    // Kept so that unbind can remove the listener.
    checkboxView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    // Same pairing of field and click handler for the WeChat box.
    view = ViewFinder.findRequiredView(source, R.id.wechat_check_box, "field 'wechat_check_box' and method 'onClicks'");
    target.wechat_check_box = ViewFinder.castView(view, R.id.wechat_check_box, "field 'wechat_check_box'", CheckBox.class);
    wechatCheckBoxView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moneyTv = null;
    target.mRecycleView = null;
    target.checkbox = null;
    target.wechat_check_box = null;

    // The listeners capture target, so they are removed to keep the views from holding the
    // activity after unbind.
    checkboxView.setOnClickListener(null);
    checkboxView = null;
    wechatCheckBoxView.setOnClickListener(null);
    wechatCheckBoxView = null;
  }
}
