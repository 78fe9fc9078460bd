/*
 * Gathers the password-change screen's views into one object: three RemoveEditText fields, two
 * ImageViews, two plain Views, the TitleBar and two TextViews. The inflate overloads inflate the
 * layout without attaching it, optionally add it to the parent, then hand the root to bind. bind
 * looks the ten views up in a fixed order. It returns a filled instance only if every one is
 * present; otherwise it throws before any instance exists.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hl.base.weight.RemoveEditText;
import com.hl.base.weight.TitleBar;
import com.ixsalia.imv.R;

public final class ActivityUpdatePwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RemoveEditText edtPwdNew;

  @NonNull
  public final RemoveEditText edtPwdNewAgain;

  @NonNull
  public final RemoveEditText edtPwdOld;

  @NonNull
  public final ImageView ivPwdAgainVisible;

  @NonNull
  public final ImageView ivPwdVisible;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNoPsw;

  /**
   * Only bind calls this private constructor, and only after every lookup succeeded, so each
   * public field of an instance is non-null.
   */
  private ActivityUpdatePwdBinding(@NonNull LinearLayout rootView,
      @NonNull RemoveEditText edtPwdNew, @NonNull RemoveEditText edtPwdNewAgain,
      @NonNull RemoveEditText edtPwdOld, @NonNull ImageView ivPwdAgainVisible,
      @NonNull ImageView ivPwdVisible, @NonNull View line1, @NonNull View line2,
      @NonNull TitleBar toolbar, @NonNull TextView tvConfirm, @NonNull TextView tvNoPsw) {
    this.rootView = rootView;
    this.edtPwdNew = edtPwdNew;
    this.edtPwdNewAgain = edtPwdNewAgain;
    this.edtPwdOld = edtPwdOld;
    this.ivPwdAgainVisible = ivPwdAgainVisible;
    this.ivPwdVisible = ivPwdVisible;
    this.line1 = line1;
    this.line2 = line2;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
    this.tvNoPsw = tvNoPsw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the root take layout parameters from
    // the parent while attaching stays a separate step. A true attachToParent with a null parent
    // throws on addView.
    View root = inflater.inflate(R.layout.activity_update_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePwdBinding bind(@NonNull View rootView) {
    // The error message names the field of the first missing view.
    int id;
    String missingId;
    // The labelled block acts as a forward jump: each failed lookup records a name and breaks to
    // the throw below. Only the path where all ten lookups succeed reaches the return.
    missingId: {
      // Lookups run in the order written, so when several views are absent the message names only
      // the earliest. For example, a layout missing both edt_pwd_old and tv_confirm reports
      // edtPwdOld.
      id = R.id.edt_pwd_new;
      RemoveEditText edtPwdNew = rootView.findViewById(id);
      if (edtPwdNew == null) {
        missingId = "edtPwdNew";
        break missingId;
      }

      id = R.id.edt_pwd_new_again;
      RemoveEditText edtPwdNewAgain = rootView.findViewById(id);
      if (edtPwdNewAgain == null) {
        missingId = "edtPwdNewAgain";
        break missingId;
      }

      id = R.id.edt_pwd_old;
      RemoveEditText edtPwdOld = rootView.findViewById(id);
      if (edtPwdOld == null) {
        missingId = "edtPwdOld";
        break missingId;
      }

      id = R.id.iv_pwd_again_visible;
      ImageView ivPwdAgainVisible = rootView.findViewById(id);
      if (ivPwdAgainVisible == null) {
        missingId = "ivPwdAgainVisible";
        break missingId;
      }

      id = R.id.iv_pwd_visible;
      ImageView ivPwdVisible = rootView.findViewById(id);
      if (ivPwdVisible == null) {
        missingId = "ivPwdVisible";
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        missingId = "line1";
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        missingId = "line2";
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        missingId = "tvConfirm";
        break missingId;
      }

      id = R.id.tv_no_psw;
      TextView tvNoPsw = rootView.findViewById(id);
      if (tvNoPsw == null) {
        missingId = "tvNoPsw";
        break missingId;
      }

      return new ActivityUpdatePwdBinding((LinearLayout) rootView, edtPwdNew, edtPwdNewAgain,
          edtPwdOld, ivPwdAgainVisible, ivPwdVisible, line1, line2, toolbar, tvConfirm, tvNoPsw);
    }
    // The text uses the Java field name, so a missing tv_no_psw produces "Missing required view
    // with ID: tvNoPsw".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
