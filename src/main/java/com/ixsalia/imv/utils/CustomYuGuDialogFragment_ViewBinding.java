/*
 * Connects CustomYuGuDialogFragment to its inflated layout. The constructor looks up the amount
 * input and the two buttons in the source view, stores the input in the fragment and routes both
 * button clicks to onViewClick. unbind reverses this once, clearing the fragment's field and
 * detaching both listeners.
 */
package com.ixsalia.imv.utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.ixsalia.imv.R;

import unnamed.ClickListener;
import unnamed.ViewFinder;

public class CustomYuGuDialogFragment_ViewBinding implements Unbinder {
  private CustomYuGuDialogFragment target;

  /**
   * Kept so unbind can detach the listener attached in the constructor; the same holds for
   * cancelView.
   */
  private View sureView;

  private View cancelView;

  @UiThread
  public CustomYuGuDialogFragment_ViewBinding(final CustomYuGuDialogFragment target, View source) {
    this.target = target;

    target.editText = ViewFinder.findViewAsType(source, R.id.et, "field 'editText'", EditText.class);
    View view;
    view = ViewFinder.findView(source, R.id.sure_tv, "method 'onViewClick'");
    sureView = view;
    // Both buttons share onViewClick, which tells them apart by view id.
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = ViewFinder.findView(source, R.id.cancle_tv, "method 'onViewClick'");
    cancelView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomYuGuDialogFragment target = this.target;
    // A second unbind call fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the fragment.
    sureView.setOnClickListener(null);
    sureView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
