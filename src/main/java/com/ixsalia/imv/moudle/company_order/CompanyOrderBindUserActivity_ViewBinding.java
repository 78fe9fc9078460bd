/*
 * Binds CompanyOrderBindUserActivity's recycleView field from a source view and clears it on
 * unbind. unbind nulls the target before the field, so a second call finds it null and throws
 * IllegalStateException.
 */
package com.ixsalia.imv.moudle.company_order;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.ixsalia.imv.R;

import unnamed.ViewFinder;

public class CompanyOrderBindUserActivity_ViewBinding implements Unbinder {
  private CompanyOrderBindUserActivity target;

  @UiThread
  public CompanyOrderBindUserActivity_ViewBinding(CompanyOrderBindUserActivity target,
      View source) {
    this.target = target;

    target.recycleView = ViewFinder.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyOrderBindUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
  }
}
