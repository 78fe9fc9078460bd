/*
 * Binds money_tv into MyRechargeActivity.moneyTv and routes clicks on the detail, recharge and
 * recharge-card views to its onClick. Each clickable view is kept in a field so unbind can detach
 * its listener and drop the references.
 */
package com.ixsalia.imv.moudle.recharge;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixsalia.imv.R;

import unnamed.ViewFinder;
import unnamed.ClickListener;

public class MyRechargeActivity_ViewBinding implements Unbinder {
  private MyRechargeActivity target;

  private View detailView;

  private View rechargeView;

  private View rechargeCardView;

  @UiThread
  public MyRechargeActivity_ViewBinding(final MyRechargeActivity target, View source) {
    this.target = target;

    // A single local is reused for the three lookups; the field assignments that follow keep each
    // view.
    View view;
    target.moneyTv = ViewFinder.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
    view = ViewFinder.findRequiredView(source, R.id.detail, "method 'onClick'");
    // Kept so that unbind can remove this listener later.
    detailView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.recharge, "method 'onClick'");
    rechargeView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.recharge_recharge, "method 'onClick'");
    rechargeCardView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRechargeActivity target = this.target;
    // Nulling target on the first call makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moneyTv = null;

    // The anonymous listeners capture target, so they are detached to stop these views from
    // holding on to the activity.
    detailView.setOnClickListener(null);
    detailView = null;
    rechargeView.setOnClickListener(null);
    rechargeView = null;
    rechargeCardView.setOnClickListener(null);
    rechargeCardView = null;
  }
}
