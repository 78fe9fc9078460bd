/*
 * Binds the dialog_time_select layout: a ConstraintLayout root holding three TextViews and two
 * WheelView instances. inflate produces the tree and hands it to bind; bind looks up the five
 * children by id in a fixed order and returns an immutable holder only when all are present. Any
 * absent child aborts with a NullPointerException naming its field.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.imv.R;
import com.ixsalia.imv.utils.WheelView;

public final class DialogTimeSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelView wvMonth;

  @NonNull
  public final WheelView wvYear;

  /**
   * Private constructor; every argument has already been null-checked by bind.
   */
  private DialogTimeSelectBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvPositive, @NonNull TextView tvTitle, @NonNull WheelView wvMonth,
      @NonNull WheelView wvYear) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
    this.wvMonth = wvMonth;
    this.wvYear = wvYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, is what bind receives; attaching
    // is done afterward by addView, which throws if parent is null.
    View root = inflater.inflate(R.layout.dialog_time_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeSelectBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingId;
    // The labelled block lets each failed lookup break to one shared throw; since missingId is set
    // first, the message names the view, e.g. wvYear if only wv_year is absent. Lookups stop at
    // the first absence, so later views are not checked.
    missing: {
      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missing;
      }

      missingId = "tvPositive";
      TextView tvPositive = rootView.findViewById(R.id.tv_positive);
      if (tvPositive == null) {
        break missing;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missing;
      }

      missingId = "wvMonth";
      WheelView wvMonth = rootView.findViewById(R.id.wv_month);
      if (wvMonth == null) {
        break missing;
      }

      missingId = "wvYear";
      WheelView wvYear = rootView.findViewById(R.id.wv_year);
      if (wvYear == null) {
        break missing;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new DialogTimeSelectBinding((ConstraintLayout) rootView, tvCancel, tvPositive, tvTitle,
          wvMonth, wvYear);
    }
    // missingId is always assigned before any break, so concat never receives null here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
