/*
 * Assigns SuggestionAddressActivity.rc_address from the root view in the constructor and clears it
 * in unbind, which throws on a second call.
 */
package com.ixsalia.imv.moudle.address;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.ixsalia.imv.R;

import unnamed.ViewFinder;

public class SuggestionAddressActivity_ViewBinding implements Unbinder {
  private SuggestionAddressActivity target;

  @UiThread
  public SuggestionAddressActivity_ViewBinding(SuggestionAddressActivity target, View source) {
    this.target = target;

    target.rc_address = ViewFinder.find(source, R.id.rc_address, "field 'rc_address'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuggestionAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_address = null;
  }
}
