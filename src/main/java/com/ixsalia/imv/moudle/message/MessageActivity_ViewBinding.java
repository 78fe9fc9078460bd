/*
 * Binds the list view from the layout into MessageActivity.recycleView and clears it again in
 * unbind. Unbind nulls the target reference on its first call, so a second call throws
 * IllegalStateException.
 */
package com.ixsalia.imv.moudle.message;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.ixsalia.imv.R;

import unnamed.ViewFinder;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target, View source) {
    this.target = target;

    target.recycleView = ViewFinder.findRequiredViewAsType(source, R.id.rc_message, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
  }
}
