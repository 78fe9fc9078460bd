/*
 * Looks up the required address RecyclerView into MyAddressActivity's mRcAddress field, and unbind
 * clears it. A second unbind throws, because the target is already cleared.
 */
package com.ixsalia.imv.moudle.address;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.ixsalia.imv.R;

import unnamed.ViewFinder;

public class MyAddressActivity_ViewBinding implements Unbinder {
    private MyAddressActivity target;

    @UiThread
    public MyAddressActivity_ViewBinding(MyAddressActivity target, View source) {
        this.target = target;

        target.mRcAddress = ViewFinder.findRequiredViewAsType(source, R.id.rc_address, "field 'mRcAddress'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyAddressActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRcAddress = null;
    }
}
