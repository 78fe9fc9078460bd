/*
 * Looks up the address list view in the given root view and assigns it to
 * `CommonAddressActivity.mRcAddress`. `unbind` clears that field and drops the activity reference,
 * so a second call throws `IllegalStateException`.
 */
package com.ixsalia.imv.moudle.address;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.ixsalia.imv.R;

import unnamed.ViewFinder;

public class CommonAddressActivity_ViewBinding implements Unbinder {
  private CommonAddressActivity target;

  @UiThread
  public CommonAddressActivity_ViewBinding(CommonAddressActivity target, View source) {
    this.target = target;

    // A missing `rc_address` in the layout fails here, with the field name in the message.
    target.mRcAddress = ViewFinder.findRequiredViewAsType(source, R.id.rc_address, "field 'mRcAddress'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcAddress = null;
  }
}
