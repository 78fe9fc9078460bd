/*
 * Maps the item_mobile_address layout to a ConstraintLayout root and three TextViews. inflate
 * creates the tree and defers to bind. bind looks up the address, mobile and username views in
 * that order and constructs the holder only when none is missing.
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

public final class ItemMobileAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvUsername;

  private ItemMobileAddressBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAddress,
      @NonNull TextView tvMobile, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvMobile = tvMobile;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMobileAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMobileAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; attaching is done below, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mobile_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMobileAddressBinding bind(@NonNull View rootView) {
    // Always set to the name of the view being searched, so the exception names exactly the lookup
    // that failed.
    String missingId;
    missing: {
      missingId = "tvAddress";
      // A view of the right ID but a class other than TextView makes this assignment throw
      // ClassCastException rather than break.
      TextView tvAddress = rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        break missing;
      }

      missingId = "tvMobile";
      TextView tvMobile = rootView.findViewById(R.id.tv_mobile);
      if (tvMobile == null) {
        break missing;
      }

      missingId = "tvUsername";
      TextView tvUsername = rootView.findViewById(R.id.tv_username);
      if (tvUsername == null) {
        break missing;
      }

      // The root cast requires a ConstraintLayout at the top of the layout.
      return new ItemMobileAddressBinding((ConstraintLayout) rootView, tvAddress, tvMobile,
          tvUsername);
    }
    // Example: a layout lacking only tv_username produces "Missing required view with ID:
    // tvUsername".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
