/*
 * Binds the home-screen coupon layout to typed references for a guideline, six text views and the
 * ConstraintLayout root. inflate creates the views from the layout resource, adds them to a parent
 * on request, and passes the root to bind. bind finds each child by ID in declaration order and
 * builds the holder only when all are present. Otherwise it throws with the name of the first one
 * missing.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.imv.R;

public final class ItemCouponHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a ConstraintLayout helper view. It is bound like any other child, so a layout
   * without gl_1 fails in bind.
   */
  @NonNull
  public final Guideline gl1;

  @NonNull
  public final TextView tvCouponDetail;

  @NonNull
  public final TextView tvCouponSui;

  @NonNull
  public final TextView tvCouponTime;

  @NonNull
  public final TextView tvCouponType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  private ItemCouponHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline gl1,
      @NonNull TextView tvCouponDetail, @NonNull TextView tvCouponSui,
      @NonNull TextView tvCouponTime, @NonNull TextView tvCouponType, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceUnit) {
    this.rootView = rootView;
    this.gl1 = gl1;
    this.tvCouponDetail = tvCouponDetail;
    this.tvCouponSui = tvCouponSui;
    this.tvCouponTime = tvCouponTime;
    this.tvCouponType = tvCouponType;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left out of this call so that the view is added at most once, by addView
    // below, while parent still supplies layout parameters. A null parent with attachToParent true
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_coupon_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponHomeBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // missingId is updated before each search, so a failed lookup breaks out carrying the right
    // name. For example, with gl_1 absent the message ends in "gl1" and no text view is searched
    // for. With all seven present, the return ends the method before the throw.
    missingId: {
      missingId = "gl1";
      Guideline gl1 = rootView.findViewById(R.id.gl_1);
      if (gl1 == null) {
        break missingId;
      }

      missingId = "tvCouponDetail";
      TextView tvCouponDetail = rootView.findViewById(R.id.tv_coupon_detail);
      if (tvCouponDetail == null) {
        break missingId;
      }

      missingId = "tvCouponSui";
      TextView tvCouponSui = rootView.findViewById(R.id.tv_coupon_sui);
      if (tvCouponSui == null) {
        break missingId;
      }

      missingId = "tvCouponTime";
      TextView tvCouponTime = rootView.findViewById(R.id.tv_coupon_time);
      if (tvCouponTime == null) {
        break missingId;
      }

      missingId = "tvCouponType";
      TextView tvCouponType = rootView.findViewById(R.id.tv_coupon_type);
      if (tvCouponType == null) {
        break missingId;
      }

      missingId = "tvPrice";
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      missingId = "tvPriceUnit";
      TextView tvPriceUnit = rootView.findViewById(R.id.tv_price_unit);
      if (tvPriceUnit == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemCouponHomeBinding((ConstraintLayout) rootView, gl1, tvCouponDetail, tvCouponSui,
          tvCouponTime, tvCouponType, tvPrice, tvPriceUnit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
