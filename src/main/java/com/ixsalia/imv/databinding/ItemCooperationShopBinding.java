/*
 * Turns the shop list item layout into an object holding typed references to its views. Either
 * inflate method builds the view tree from the layout resource, adds it to a parent if asked, and
 * passes the root to bind. bind finds the four text views by ID and stores them with the root in
 * final fields. Callers fill in the fields' text and place getRoot in a list or parent.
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

public final class ItemCooperationShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvAddressDetailMore;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvDistance;

  private ItemCooperationShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAddressDetail, @NonNull TextView tvAddressDetailMore,
      @NonNull TextView tvAddressName, @NonNull TextView tvDistance) {
    this.rootView = rootView;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAddressDetailMore = tvAddressDetailMore;
    this.tvAddressName = tvAddressName;
    this.tvDistance = tvDistance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCooperationShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCooperationShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets parent supply layout parameters, and the add is done by the
    // next step. When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_cooperation_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCooperationShopBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Each lookup sets missingId before it searches, so a null result breaks out with the name of
    // the first absent view. For example, if tv_address_name is absent, the message ends in
    // "tvAddressName" and tv_distance is never looked up.
    missingId: {
      missingId = "tvAddressDetail";
      TextView tvAddressDetail = rootView.findViewById(R.id.tv_address_detail);
      if (tvAddressDetail == null) {
        break missingId;
      }

      missingId = "tvAddressDetailMore";
      TextView tvAddressDetailMore = rootView.findViewById(R.id.tv_address_detail_more);
      if (tvAddressDetailMore == null) {
        break missingId;
      }

      missingId = "tvAddressName";
      TextView tvAddressName = rootView.findViewById(R.id.tv_address_name);
      if (tvAddressName == null) {
        break missingId;
      }

      missingId = "tvDistance";
      TextView tvDistance = rootView.findViewById(R.id.tv_distance);
      if (tvDistance == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemCooperationShopBinding((ConstraintLayout) rootView, tvAddressDetail,
          tvAddressDetailMore, tvAddressName, tvDistance);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
