/*
 * Looks up the required recycleView in the source view, stores it in
 * DetailsOfBalanceActivity.mRecycleView, and clears that field again on unbind.
 */
package com.ixsalia.imv.moudle.recharge;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.ixsalia.imv.R;

import unnamed.ViewFinder;

public class DetailsOfBalanceActivity_ViewBinding implements Unbinder {
  private DetailsOfBalanceActivity target;

  @UiThread
  public DetailsOfBalanceActivity_ViewBinding(DetailsOfBalanceActivity target, View source) {
    this.target = target;

    target.mRecycleView = ViewFinder.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsOfBalanceActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
  }
}
