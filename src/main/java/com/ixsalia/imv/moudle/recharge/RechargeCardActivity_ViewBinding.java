/*
 * Connects RechargeCardActivity's views and clicks: the constructor looks up both edit texts and
 * the eye button, and gives the eye and submit buttons click listeners that both forward to
 * onViewClicked, which tells them apart by view id. unbind nulls the target's view fields and
 * detaches both listeners.
 */
package com.ixsalia.imv.moudle.recharge;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.ixsalia.imv.R;

import unnamed.ClickListener;
import unnamed.ViewFinder;

public class RechargeCardActivity_ViewBinding implements Unbinder {
  private RechargeCardActivity target;

  /**
   * The two clickable views are kept so unbind can detach their listeners.
   */
  private View eyeButtonView;
  private View submitButtonView;

  @UiThread
  public RechargeCardActivity_ViewBinding(final RechargeCardActivity target, View source) {
    this.target = target;

    View view;
    target.rechargeCardEt = ViewFinder.findRequiredViewAsType(source, R.id.recharge_card_et, "field 'rechargeCardEt'", EditText.class);
    target.rechargeCardPasswordEt = ViewFinder.findRequiredViewAsType(source, R.id.recharge_card_password_et, "field 'rechargeCardPasswordEt'", EditText.class);
    view = ViewFinder.findRequiredView(source, R.id.get_code_button, "field 'get_code_button' and method 'onViewClicked'");
    target.get_code_button = ViewFinder.castView(view, R.id.get_code_button, "field 'get_code_button'", ImageView.class);
    eyeButtonView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button is looked up only to attach its click listener; no target field holds it.
    view = ViewFinder.findRequiredView(source, R.id.recharge_card_button, "method 'onViewClicked'");
    submitButtonView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeCardActivity target = this.target;
    // target is cleared before the rest of the work, so a second unbind call throws here instead
    // of touching nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rechargeCardEt = null;
    target.rechargeCardPasswordEt = null;
    target.get_code_button = null;

    eyeButtonView.setOnClickListener(null);
    eyeButtonView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
