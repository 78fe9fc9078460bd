/*
 * Holds typed references to five views of activity_pic_review under its ConstraintLayout root,
 * without data binding. inflate always inflates detached and attaches the root by hand when asked.
 * bind resolves the views by id in field order and throws a NullPointerException naming the first
 * view it cannot find.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.imv.R;

public final class ActivityPicReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivBarBack;

  @NonNull
  public final ImageView ivClear;

  /**
   * In this layout the view with id toolbar is a plain ConstraintLayout, not the TitleBar used by
   * the list screen.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvConfirm;

  private ActivityPicReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtSearch, @NonNull ImageView ivBarBack, @NonNull ImageView ivClear,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.ivBarBack = ivBarBack;
    this.ivClear = ivClear;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPicReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies layout params, and bind always gets the
    // inflated root rather than parent.
    View root = inflater.inflate(R.layout.activity_pic_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicReviewBinding bind(@NonNull View rootView) {
    String missingView;
    // missingView is updated before each lookup, so a break leaves the name of the view that
    // failed. For example, a missing iv_clear produces "Missing required view with ID: ivClear".
    missingId: {
      missingView = "edtSearch";
      EditText edtSearch = rootView.findViewById(R.id.edt_search);
      if (edtSearch == null) {
        break missingId;
      }

      missingView = "ivBarBack";
      ImageView ivBarBack = rootView.findViewById(R.id.iv_bar_back);
      if (ivBarBack == null) {
        break missingId;
      }

      missingView = "ivClear";
      ImageView ivClear = rootView.findViewById(R.id.iv_clear);
      if (ivClear == null) {
        break missingId;
      }

      missingView = "toolbar";
      ConstraintLayout toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingView = "tvConfirm";
      TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      // Casting rootView assumes it is this layout's ConstraintLayout root; any other root type
      // throws ClassCastException.
      return new ActivityPicReviewBinding((ConstraintLayout) rootView, edtSearch, ivBarBack,
          ivClear, toolbar, tvConfirm);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
