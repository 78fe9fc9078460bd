/*
 * Wraps the dialog_notice_package layout: a ConstraintLayout root with one ImageView and one
 * TextView. inflate creates the tree and bind finds both views by ID, failing on the first missing
 * one, then holds them in final fields.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.imv.R;

public final class DialogNoticePackageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPackageDiscount;

  @NonNull
  public final TextView tvPositive;

  private DialogNoticePackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPackageDiscount, @NonNull TextView tvPositive) {
    this.rootView = rootView;
    this.ivPackageDiscount = ivPackageDiscount;
    this.tvPositive = tvPositive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoticePackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_notice_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoticePackageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its field name.
    int id;
    String missingName;
    missingId: {
      id = R.id.iv_package_discount;
      // iv_package_discount is checked before tv_positive, so it is reported when both are
      // missing; a non-ImageView under this ID throws ClassCastException.
      ImageView ivPackageDiscount = (ImageView) rootView.findViewById(id);
      if (ivPackageDiscount == null) {
        missingName = "ivPackageDiscount";
        break missingId;
      }

      id = R.id.tv_positive;
      TextView tvPositive = (TextView) rootView.findViewById(id);
      if (tvPositive == null) {
        missingName = "tvPositive";
        break missingId;
      }

      // Both views found; rootView must be a ConstraintLayout for the cast to pass.
      return new DialogNoticePackageBinding((ConstraintLayout) rootView, ivPackageDiscount,
          tvPositive);
    }
    // missingName is set on every break that reaches here; for example a missing tv_positive gives
    // "Missing required view with ID: tvPositive".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
