/*
 * Connects HistroyAdressFragment to its layout by finding the address list and the empty-state
 * container in the source view and storing them in the fragment's fields. No click listeners are
 * wired here; the fragment handles row taps through its adapter. unbind clears both fields and may
 * run only once.
 */
package com.ixsalia.imv.utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.ixsalia.imv.R;

import unnamed.ViewFinder;

public class HistroyAdressFragment_ViewBinding implements Unbinder {
  private HistroyAdressFragment target;

  @UiThread
  public HistroyAdressFragment_ViewBinding(HistroyAdressFragment target, View source) {
    this.target = target;

    target.recyclerView = ViewFinder.findViewAsType(source, R.id.rc_address, "field 'recyclerView'", RecyclerView.class);
    target.emptyLL = ViewFinder.findViewAsType(source, R.id.re_null, "field 'emptyLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistroyAdressFragment target = this.target;
    // Throws if unbind already ran, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyLL = null;
  }
}
