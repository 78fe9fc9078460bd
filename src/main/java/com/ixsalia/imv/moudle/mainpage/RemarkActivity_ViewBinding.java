/*
 * Binds RemarkActivity's text field and counter to the inflated views and routes save_bn clicks to
 * onViewClicked. unbind clears both fields and the click listener, and throws if the bindings were
 * already cleared.
 */
package com.ixsalia.imv.moudle.mainpage;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixsalia.imv.R;

import unnamed.ClickListener;
import unnamed.ViewFinder;

public class RemarkActivity_ViewBinding implements Unbinder {
  private RemarkActivity target;

  /**
   * Held only so unbind can remove the save button's listener.
   */
  private View saveButtonView;

  @UiThread
  public RemarkActivity_ViewBinding(final RemarkActivity target, View source) {
    this.target = target;

    View view;
    target.contentEt = ViewFinder.findRequiredViewAsType(source, R.id.content_et, "field 'contentEt'", EditText.class);
    target.numberTv = ViewFinder.findRequiredViewAsType(source, R.id.number_tv, "field 'numberTv'", TextView.class);
    view = ViewFinder.findRequiredView(source, R.id.save_bn, "method 'onViewClicked'");
    saveButtonView = view;
    // The clicked view is not passed on, which matches the no-argument onViewClicked.
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RemarkActivity target = this.target;
    // Null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentEt = null;
    target.numberTv = null;

    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
