/*
 * Holds direct references to the registration layout's views so callers avoid repeated lookups.
 * inflate builds the tree from activity_register and passes its root to bind. bind looks up every
 * view by id in a fixed order and either returns a fully populated instance or throws, naming the
 * first view it could not find. The root must be a ConstraintLayout and is exposed through
 * getRoot. All fields are final and set once in the private constructor, so an instance never
 * changes which views it refers to.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.hl.base.weight.RemoveEditText;
import com.hl.base.weight.TitleBar;
import com.ixsalia.imv.R;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Private, unlike the other fields, so getRoot is the only way to reach the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final RemoveEditText edtCode;

  @NonNull
  public final RemoveEditText edtMobile;

  @NonNull
  public final RemoveEditText edtPwdNew;

  @NonNull
  public final RemoveEditText edtPwdNewAgain;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline gl2;

  @NonNull
  public final Group groupAgree;

  @NonNull
  public final ImageView ivPwdNewAgainVisible;

  @NonNull
  public final ImageView ivPwdNewVisible;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAnd;

  @NonNull
  public final TextView tvBarTitle;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPrivate;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnLogin,
      @NonNull CheckBox cbAgreement, @NonNull RemoveEditText edtCode,
      @NonNull RemoveEditText edtMobile, @NonNull RemoveEditText edtPwdNew,
      @NonNull RemoveEditText edtPwdNewAgain, @NonNull Guideline gl1, @NonNull Guideline gl2,
      @NonNull Group groupAgree, @NonNull ImageView ivPwdNewAgainVisible,
      @NonNull ImageView ivPwdNewVisible, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull View line4, @NonNull TitleBar toolbar,
      @NonNull TextView tvAgreement, @NonNull TextView tvAnd, @NonNull TextView tvBarTitle,
      @NonNull TextView tvGetCode, @NonNull TextView tvPrivate) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbAgreement = cbAgreement;
    this.edtCode = edtCode;
    this.edtMobile = edtMobile;
    this.edtPwdNew = edtPwdNew;
    this.edtPwdNewAgain = edtPwdNewAgain;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.groupAgree = groupAgree;
    this.ivPwdNewAgainVisible = ivPwdNewAgainVisible;
    this.ivPwdNewVisible = ivPwdNewVisible;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.toolbar = toolbar;
    this.tvAgreement = tvAgreement;
    this.tvAnd = tvAnd;
    this.tvBarTitle = tvBarTitle;
    this.tvGetCode = tvGetCode;
    this.tvPrivate = tvPrivate;
  }

  /**
   * Narrows the interface's View return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root takes no layout parameters from one and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true. The returned
    // view is then the layout root itself rather than parent, which is what bind needs; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each view by id within rootView's subtree. The lookups run in field order, so the first
   * absent view stops the search and the remaining views are not tried.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // The first view that is not found is named in the exception below.
    String missingId;
    missingId: {
      // The name is recorded before the lookup, so a break below leaves missingId pointing at the
      // view just searched for.
      missingId = "btnLogin";
      TextView btnLogin = rootView.findViewById(R.id.btn_login);
      if (btnLogin == null) {
        break missingId;
      }

      missingId = "cbAgreement";
      CheckBox cbAgreement = rootView.findViewById(R.id.cb_agreement);
      if (cbAgreement == null) {
        break missingId;
      }

      missingId = "edtCode";
      // findViewById casts to the declared type at assignment. A view of another class under this
      // id therefore throws ClassCastException here rather than producing the missing-view error.
      RemoveEditText edtCode = rootView.findViewById(R.id.edt_code);
      if (edtCode == null) {
        break missingId;
      }

      missingId = "edtMobile";
      RemoveEditText edtMobile = rootView.findViewById(R.id.edt_mobile);
      if (edtMobile == null) {
        break missingId;
      }

      missingId = "edtPwdNew";
      RemoveEditText edtPwdNew = rootView.findViewById(R.id.edt_pwd_new);
      if (edtPwdNew == null) {
        break missingId;
      }

      missingId = "edtPwdNewAgain";
      RemoveEditText edtPwdNewAgain = rootView.findViewById(R.id.edt_pwd_new_again);
      if (edtPwdNewAgain == null) {
        break missingId;
      }

      missingId = "gl1";
      // The resource id gl_1 differs in form from the field name, and the error message reports
      // the field name gl1.
      Guideline gl1 = rootView.findViewById(R.id.gl_1);
      if (gl1 == null) {
        break missingId;
      }

      missingId = "gl2";
      Guideline gl2 = rootView.findViewById(R.id.gl_2);
      if (gl2 == null) {
        break missingId;
      }

      missingId = "groupAgree";
      Group groupAgree = rootView.findViewById(R.id.group_agree);
      if (groupAgree == null) {
        break missingId;
      }

      missingId = "ivPwdNewAgainVisible";
      ImageView ivPwdNewAgainVisible = rootView.findViewById(R.id.iv_pwd_new_again_visible);
      if (ivPwdNewAgainVisible == null) {
        break missingId;
      }

      missingId = "ivPwdNewVisible";
      ImageView ivPwdNewVisible = rootView.findViewById(R.id.iv_pwd_new_visible);
      if (ivPwdNewVisible == null) {
        break missingId;
      }

      missingId = "line1";
      View line1 = rootView.findViewById(R.id.line1);
      if (line1 == null) {
        break missingId;
      }

      missingId = "line2";
      View line2 = rootView.findViewById(R.id.line2);
      if (line2 == null) {
        break missingId;
      }

      missingId = "line3";
      View line3 = rootView.findViewById(R.id.line3);
      if (line3 == null) {
        break missingId;
      }

      missingId = "line4";
      View line4 = rootView.findViewById(R.id.line4);
      if (line4 == null) {
        break missingId;
      }

      missingId = "toolbar";
      TitleBar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "tvAgreement";
      TextView tvAgreement = rootView.findViewById(R.id.tv_agreement);
      if (tvAgreement == null) {
        break missingId;
      }

      missingId = "tvAnd";
      TextView tvAnd = rootView.findViewById(R.id.tv_and);
      if (tvAnd == null) {
        break missingId;
      }

      missingId = "tvBarTitle";
      TextView tvBarTitle = rootView.findViewById(R.id.tv_bar_title);
      if (tvBarTitle == null) {
        break missingId;
      }

      missingId = "tvGetCode";
      TextView tvGetCode = rootView.findViewById(R.id.tv_get_code);
      if (tvGetCode == null) {
        break missingId;
      }

      missingId = "tvPrivate";
      TextView tvPrivate = rootView.findViewById(R.id.tv_private);
      if (tvPrivate == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups have succeeded. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, btnLogin, cbAgreement,
          edtCode, edtMobile, edtPwdNew, edtPwdNewAgain, gl1, gl2, groupAgree,
          ivPwdNewAgainVisible, ivPwdNewVisible, line1, line2, line3, line4, toolbar, tvAgreement,
          tvAnd, tvBarTitle, tvGetCode, tvPrivate);
    }
    // Reached only through a break. For example, if btn_login and cb_agreement exist but edt_code
    // does not, missingId is "edtCode" and the message reads "Missing required view with ID:
    // edtCode".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
