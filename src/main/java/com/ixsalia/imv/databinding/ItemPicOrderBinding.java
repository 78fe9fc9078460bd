/*
 * Binds the six TextViews of the item_pic_order layout to final fields. Callers inflate the layout
 * through an inflate overload or pass an existing root to bind. bind finds each view by ID in the
 * order tvConfirm, tvDetail, tvMoney, tvOrderNo, tvReview, tvTime, and it returns a binding only
 * when all six are present.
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

/**
 * All six children are TextViews, so each lookup casts, and a view with a matching ID of another
 * type fails with ClassCastException.
 */
public final class ItemPicOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvTime;

  private ItemPicOrderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvConfirm,
      @NonNull TextView tvDetail, @NonNull TextView tvMoney, @NonNull TextView tvOrderNo,
      @NonNull TextView tvReview, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvDetail = tvDetail;
    this.tvMoney = tvMoney;
    this.tvOrderNo = tvOrderNo;
    this.tvReview = tvReview;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller attaches the root and supplies its layout params.
   */
  @NonNull
  public static ItemPicOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. When attachToParent is true, parent must be non-null for the
    // addView call.
    View root = inflater.inflate(R.layout.item_pic_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a lookup failure can leave the root already in the parent.
    return bind(root);
  }

  @NonNull
  public static ItemPicOrderBinding bind(@NonNull View rootView) {
    // Names the field being looked up, so the exception after a break says which view was not
    // found.
    String missingId;
    missingId: {
      missingId = "tvConfirm";
      TextView tvConfirm = (TextView) rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      missingId = "tvDetail";
      TextView tvDetail = (TextView) rootView.findViewById(R.id.tv_detail);
      if (tvDetail == null) {
        break missingId;
      }

      missingId = "tvMoney";
      TextView tvMoney = (TextView) rootView.findViewById(R.id.tv_money);
      if (tvMoney == null) {
        break missingId;
      }

      missingId = "tvOrderNo";
      TextView tvOrderNo = (TextView) rootView.findViewById(R.id.tv_order_no);
      if (tvOrderNo == null) {
        break missingId;
      }

      missingId = "tvReview";
      TextView tvReview = (TextView) rootView.findViewById(R.id.tv_review);
      if (tvReview == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = (TextView) rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after all six lookups have
      // passed.
      return new ItemPicOrderBinding((ConstraintLayout) rootView, tvConfirm, tvDetail, tvMoney,
          tvOrderNo, tvReview, tvTime);
    }
    // For example, if tv_review is absent, the message reads "Missing required view with ID:
    // tvReview".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
