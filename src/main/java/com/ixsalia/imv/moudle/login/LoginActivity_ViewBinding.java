/*
 * Binds LoginActivity's view fields and routes clicks on the code, login and protocol views to its
 * onClicks method. The constructor looks up each required view in source by id and assigns it to
 * the activity field. It keeps the three clickable views so that unbind can detach their listeners
 * later. unbind nulls every bound field on the activity and can run only once; a second call
 * throws IllegalStateException.
 */
package com.ixsalia.imv.moudle.login;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixsalia.imv.R;

import unnamed.ClickListener;
import unnamed.ViewFinder;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Held only so that unbind can remove the listener after the activity's own field has been set
   * to null.
   */
  private View getCodeView;
  private View loginView;
  private View protocolView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.mPhoneEt = ViewFinder.findRequiredView(source, R.id.phone_et, "field 'mPhoneEt'", EditText.class);
    target.mCodeEt = ViewFinder.findRequiredView(source, R.id.code_et, "field 'mCodeEt'", EditText.class);
    View view;
    // For clickable views, the lookup and the cast are separate steps, so the same View is stored
    // in the field, kept here and given the listener.
    view = ViewFinder.findRequiredView(source, R.id.get_code_button, "field 'mGetCodeButton' and method 'onClicks'");
    target.mGetCodeButton = ViewFinder.castRequiredView(view, R.id.get_code_button, "field 'mGetCodeButton'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        // All three listeners call the same onClicks, which tells them apart by view id.
        target.onClicks(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.login_button, "field 'mLoginButton' and method 'onClicks'");
    target.mLoginButton = ViewFinder.castRequiredView(view, R.id.login_button, "field 'mLoginButton'", Button.class);
    loginView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.protocol_tv, "field 'mProtocolTv' and method 'onClicks'");
    target.mProtocolTv = ViewFinder.castRequiredView(view, R.id.protocol_tv, "field 'mProtocolTv'", TextView.class);
    protocolView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    target.relative_layout = ViewFinder.findRequiredView(source, R.id.relative_layout, "field 'relative_layout'", RelativeLayout.class);
    target.edittext_ll = ViewFinder.findRequiredView(source, R.id.edittext_ll, "field 'edittext_ll'", LinearLayout.class);
    target.ll = ViewFinder.findRequiredView(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeat call fail the check above.
    this.target = null;

    target.mPhoneEt = null;
    target.mCodeEt = null;
    target.mGetCodeButton = null;
    target.mLoginButton = null;
    target.mProtocolTv = null;
    target.relative_layout = null;
    target.edittext_ll = null;
    target.ll = null;

    // The stored views are used here because the target's fields were just set to null.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    protocolView.setOnClickListener(null);
    protocolView = null;
  }
}
