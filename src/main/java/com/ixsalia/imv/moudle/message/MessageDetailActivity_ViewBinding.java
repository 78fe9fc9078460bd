/*
 * Binds the detail screen's four views (time, image, title and content) from the layout into
 * MessageDetailActivity's fields, and nulls them in unbind. The target reference is cleared on the
 * first unbind, so a second call throws IllegalStateException instead of touching the released
 * activity.
 */
package com.ixsalia.imv.moudle.message;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixsalia.imv.R;

import unnamed.ViewFinder;

public class MessageDetailActivity_ViewBinding implements Unbinder {
  private MessageDetailActivity target;

  @UiThread
  public MessageDetailActivity_ViewBinding(MessageDetailActivity target, View source) {
    this.target = target;

    target.messageTimeTv = ViewFinder.findRequiredViewAsType(source, R.id.message_time_tv, "field 'messageTimeTv'", TextView.class);
    target.messageImageView = ViewFinder.findRequiredViewAsType(source, R.id.message_image_view, "field 'messageImageView'", ImageView.class);
    target.messageTitleTv = ViewFinder.findRequiredViewAsType(source, R.id.message_title_tv, "field 'messageTitleTv'", TextView.class);
    target.messageContentTv = ViewFinder.findRequiredViewAsType(source, R.id.message_content_tv, "field 'messageContentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken before the field is cleared, so the views can still be nulled through
    // it.
    MessageDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageTimeTv = null;
    target.messageImageView = null;
    target.messageTitleTv = null;
    target.messageContentTv = null;
  }
}
