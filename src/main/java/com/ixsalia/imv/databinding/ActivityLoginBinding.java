/*
 * Binds the views of the activity_login layout to typed fields, so callers can reach them without
 * looking them up again. Both inflate overloads build the view tree from R.layout.activity_login
 * and hand its root to bind. bind can also take a tree inflated elsewhere. It resolves twenty-four
 * child views by id and passes them, with the root, to the private constructor. Once an instance
 * exists, every field is final and holds the view found at construction. getRoot returns the root
 * for the caller to display.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.hl.base.weight.RemoveEditText;
import com.ixsalia.imv.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * a failed lookup throws instead of yielding a partly filled binding.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows the interface's View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier, Group and Guideline are ConstraintLayout helpers but still Views, so bind finds them
   * with findViewById like any widget.
   */
  @NonNull
  public final Barrier barrierLogin;

  @NonNull
  public final Barrier barrierPwd;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final CheckBox cbAgreement;

  /**
   * findViewById returns its generic result cast to this field's type, so the layout element with
   * this id must be a RemoveEditText or subclass or bind throws ClassCastException.
   */
  @NonNull
  public final RemoveEditText edtCode;

  @NonNull
  public final RemoveEditText edtMobile;

  @NonNull
  public final RemoveEditText edtPwd;

  @NonNull
  public final Group groupCode;

  @NonNull
  public final Group groupPwd;

  @NonNull
  public final Guideline guideLine1;

  @NonNull
  public final Guideline guideLine2;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivPwdVisible;

  /**
   * Typed as plain View, so any element with this id satisfies the lookup.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAnd;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLoginCode;

  @NonNull
  public final TextView tvLoginPwd;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvRegister;

  /**
   * Arguments are positional and many share a type, so their order must match the call in bind;
   * swapping two TextViews still compiles but wires the wrong widgets.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrierLogin,
      @NonNull Barrier barrierPwd, @NonNull TextView btnLogin, @NonNull CheckBox cbAgreement,
      @NonNull RemoveEditText edtCode, @NonNull RemoveEditText edtMobile,
      @NonNull RemoveEditText edtPwd, @NonNull Group groupCode, @NonNull Group groupPwd,
      @NonNull Guideline guideLine1, @NonNull Guideline guideLine2, @NonNull ImageView ivHead,
      @NonNull ImageView ivPwdVisible, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull TextView tvAgreement, @NonNull TextView tvAnd,
      @NonNull TextView tvForgetPwd, @NonNull TextView tvGetCode, @NonNull TextView tvLoginCode,
      @NonNull TextView tvLoginPwd, @NonNull TextView tvPrivate, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.barrierLogin = barrierLogin;
    this.barrierPwd = barrierPwd;
    this.btnLogin = btnLogin;
    this.cbAgreement = cbAgreement;
    this.edtCode = edtCode;
    this.edtMobile = edtMobile;
    this.edtPwd = edtPwd;
    this.groupCode = groupCode;
    this.groupPwd = groupPwd;
    this.guideLine1 = guideLine1;
    this.guideLine2 = guideLine2;
    this.ivHead = ivHead;
    this.ivPwdVisible = ivPwdVisible;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.tvAgreement = tvAgreement;
    this.tvAnd = tvAnd;
    this.tvForgetPwd = tvForgetPwd;
    this.tvGetCode = tvGetCode;
    this.tvLoginCode = tvLoginCode;
    this.tvLoginPwd = tvLoginPwd;
    this.tvPrivate = tvPrivate;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build the root's layout params from, and
   * nothing is attached.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching; attaching happens just below, so parent must be non-null whenever attachToParent
    // is true or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout at the top of this layout, or the cast before the
   * constructor call throws ClassCastException.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one aborts with its field name.
    int id;
    // Set before every lookup, so when control reaches the throw it names the lookup that just
    // returned null.
    String missingName;
    // Any break leaves the block and skips the return, landing on the throw; falling off the
    // block's end is impossible because it ends in a return.
    missingId: {
      id = R.id.barrier_login;
      missingName = "barrierLogin";
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id.
      Barrier barrierLogin = rootView.findViewById(id);
      if (barrierLogin == null) {
        break missingId;
      }

      id = R.id.barrier_pwd;
      missingName = "barrierPwd";
      Barrier barrierPwd = rootView.findViewById(id);
      if (barrierPwd == null) {
        break missingId;
      }

      id = R.id.btn_login;
      missingName = "btnLogin";
      TextView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_agreement;
      missingName = "cbAgreement";
      CheckBox cbAgreement = rootView.findViewById(id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.edt_code;
      missingName = "edtCode";
      RemoveEditText edtCode = rootView.findViewById(id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edt_mobile;
      missingName = "edtMobile";
      RemoveEditText edtMobile = rootView.findViewById(id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.edt_pwd;
      missingName = "edtPwd";
      RemoveEditText edtPwd = rootView.findViewById(id);
      if (edtPwd == null) {
        break missingId;
      }

      id = R.id.group_code;
      missingName = "groupCode";
      Group groupCode = rootView.findViewById(id);
      if (groupCode == null) {
        break missingId;
      }

      id = R.id.group_pwd;
      missingName = "groupPwd";
      Group groupPwd = rootView.findViewById(id);
      if (groupPwd == null) {
        break missingId;
      }

      id = R.id.guide_line_1;
      missingName = "guideLine1";
      Guideline guideLine1 = rootView.findViewById(id);
      if (guideLine1 == null) {
        break missingId;
      }

      id = R.id.guide_line_2;
      missingName = "guideLine2";
      Guideline guideLine2 = rootView.findViewById(id);
      if (guideLine2 == null) {
        break missingId;
      }

      id = R.id.iv_head;
      missingName = "ivHead";
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_pwd_visible;
      missingName = "ivPwdVisible";
      ImageView ivPwdVisible = rootView.findViewById(id);
      if (ivPwdVisible == null) {
        break missingId;
      }

      id = R.id.line1;
      missingName = "line1";
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      missingName = "line2";
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      missingName = "line3";
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      missingName = "tvAgreement";
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_and;
      missingName = "tvAnd";
      TextView tvAnd = rootView.findViewById(id);
      if (tvAnd == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      missingName = "tvForgetPwd";
      TextView tvForgetPwd = rootView.findViewById(id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      missingName = "tvGetCode";
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_login_code;
      missingName = "tvLoginCode";
      TextView tvLoginCode = rootView.findViewById(id);
      if (tvLoginCode == null) {
        break missingId;
      }

      id = R.id.tv_login_pwd;
      missingName = "tvLoginPwd";
      TextView tvLoginPwd = rootView.findViewById(id);
      if (tvLoginPwd == null) {
        break missingId;
      }

      id = R.id.tv_private;
      missingName = "tvPrivate";
      TextView tvPrivate = rootView.findViewById(id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tv_register;
      missingName = "tvRegister";
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null views; lookups run in
      // alphabetical order of field name, which decides which name a failure reports.
      return new ActivityLoginBinding((ConstraintLayout) rootView, barrierLogin, barrierPwd,
          btnLogin, cbAgreement, edtCode, edtMobile, edtPwd, groupCode, groupPwd, guideLine1,
          guideLine2, ivHead, ivPwdVisible, line1, line2, line3, tvAgreement, tvAnd, tvForgetPwd,
          tvGetCode, tvLoginCode, tvLoginPwd, tvPrivate, tvRegister);
    }
    // Example: if both edtCode and tvRegister are absent, the first four lookups succeed, the
    // fifth breaks out, and the message reads "Missing required view with ID: edtCode"; tvRegister
    // is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
