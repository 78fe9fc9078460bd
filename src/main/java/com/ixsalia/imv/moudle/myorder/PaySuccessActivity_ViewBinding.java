/*
 * Fills PaySuccessActivity's three view fields from the source root and makes a tap on the save
 * view call onViewClicked() with no argument. The save view has no activity field, so saveView is
 * its only reference. That reference lets unbind detach the listener after the fields are nulled,
 * and unbind throws IllegalStateException if it is called twice.
 */
package com.ixsalia.imv.moudle.myorder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixsalia.imv.R;

import unnamed.ClickListener;
import unnamed.ViewFinder;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  private PaySuccessActivity target;

  private View saveView;

  @UiThread
  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    this.target = target;

    View view;
    target.orderPayTv = ViewFinder.findRequiredViewAsType(source, R.id.order_pay_tv, "field 'orderPayTv'", TextView.class);
    target.imageLogo = ViewFinder.findRequiredViewAsType(source, R.id.image_logo, "field 'imageLogo'", ImageView.class);
    target.tv2 = ViewFinder.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    view = ViewFinder.findRequiredView(source, R.id.save, "method 'onViewClicked'");
    saveView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first marks the binding as cleared before any view is touched.
    this.target = null;

    target.orderPayTv = null;
    target.imageLogo = null;
    target.tv2 = null;

    saveView.setOnClickListener(null);
    saveView = null;
  }
}
