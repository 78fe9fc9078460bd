/*
 * Binds the phone field, code label and next button into ChangePhoneActivity, and routes clicks on
 * the button to onViewClicked. The button view is also kept in the binding, so unbind can remove
 * its click listener after the activity's fields are nulled. A second unbind throws because the
 * target is already cleared.
 */
package com.ixsalia.imv.moudle.mine;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixsalia.imv.R;

import unnamed.ClickListener;
import unnamed.ViewFinder;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
  private ChangePhoneActivity target;

  private View next_step;

  @UiThread
  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    this.target = target;

    View view;
    target.phone_number = ViewFinder.findRequiredViewAsType(source, R.id.phone_number, "field 'phone_number'", EditText.class);
    target.code = ViewFinder.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
    view = ViewFinder.findRequiredView(source, R.id.next_step, "field 'next_step' and method 'onViewClicked'");
    target.next_step = ViewFinder.castView(view, R.id.next_step, "field 'next_step'", Button.class);
    // Kept here because target.next_step is nulled in unbind before the listener is detached.
    next_step = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone_number = null;
    target.code = null;
    target.next_step = null;

    next_step.setOnClickListener(null);
    next_step = null;
  }
}
