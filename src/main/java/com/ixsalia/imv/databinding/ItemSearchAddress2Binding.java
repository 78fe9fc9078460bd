/*
 * Provides typed handles to the location icon and the two address TextViews of the
 * item_search_address_2 layout, under a RelativeLayout root. The two inflate overloads differ only
 * in whether a parent is supplied, and both finish by calling bind. bind searches for iv_location,
 * tv_address_detail and tv_address_name in that order. It returns a binding holding all three plus
 * the root, or throws a NullPointerException naming the first field it could not find.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.imv.R;

public final class ItemSearchAddress2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvAddressName;

  private ItemSearchAddress2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLocation, @NonNull TextView tvAddressDetail,
      @NonNull TextView tvAddressName) {
    this.rootView = rootView;
    this.ivLocation = ivLocation;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAddressName = tvAddressName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchAddress2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchAddress2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the root's layout attributes resolve against it, while false defers
    // attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.item_search_address_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchAddress2Binding bind(@NonNull View rootView) {
    // Tracks the field name of the view being looked up, reported if it is missing.
    String missingId;
    // The recorded name tracks the current lookup; breaking out skips the constructor and lands on
    // the throw. For example, if ivLocation resolves but tv_address_detail does not, the message
    // ends in "tvAddressDetail" and tv_address_name is never searched.
    missingId: {
      missingId = "ivLocation";
      ImageView ivLocation = rootView.findViewById(R.id.iv_location);
      if (ivLocation == null) {
        break missingId;
      }

      missingId = "tvAddressDetail";
      TextView tvAddressDetail = rootView.findViewById(R.id.tv_address_detail);
      if (tvAddressDetail == null) {
        break missingId;
      }

      missingId = "tvAddressName";
      TextView tvAddressName = rootView.findViewById(R.id.tv_address_name);
      if (tvAddressName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a different root type makes this cast throw
      // ClassCastException.
      return new ItemSearchAddress2Binding((RelativeLayout) rootView, ivLocation, tvAddressDetail,
          tvAddressName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
