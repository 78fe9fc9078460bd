/*
 * Binds the dialog_withdraw_style layout: a LinearLayout root holding an ImageView and two
 * LinearLayout containers. inflate builds the tree and calls bind, which fetches each child by id
 * in a fixed order and returns the holder or throws naming the first one missing.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.imv.R;

public final class DialogWithdrawStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAli;

  @NonNull
  public final LinearLayout llWx;

  /**
   * Private; reached only from bind once ivClose, llAli and llWx have all been found.
   */
  private DialogWithdrawStyleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llAli, @NonNull LinearLayout llWx) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llAli = llAli;
    this.llWx = llWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root; attachToParent true needs a non-null parent,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_withdraw_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawStyleBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingId;
    // missingId is set ahead of each lookup so the exception names the failing view, e.g. llWx
    // when only ll_wx is absent.
    missing: {
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missing;
      }

      missingId = "llAli";
      LinearLayout llAli = rootView.findViewById(R.id.ll_ali);
      if (llAli == null) {
        break missing;
      }

      missingId = "llWx";
      LinearLayout llWx = rootView.findViewById(R.id.ll_wx);
      if (llWx == null) {
        break missing;
      }

      // The root itself is cast to LinearLayout; a different root type throws ClassCastException.
      return new DialogWithdrawStyleBinding((LinearLayout) rootView, ivClose, llAli, llWx);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
