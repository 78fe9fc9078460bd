/*
 * Gives typed access to the two TextViews of the item_identify_address layout, whose root is a
 * LinearLayout. The inflate overloads create the tree and delegate to bind, which resolves both
 * IDs and builds the instance only if both are present.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.imv.R;

public final class ItemIdentifyAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvAddressName;

  private ItemIdentifyAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddressDetail, @NonNull TextView tvAddressName) {
    this.rootView = rootView;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAddressName = tvAddressName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIdentifyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIdentifyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the LayoutParams; attaching happens through addView, and a true
    // attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.item_identify_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIdentifyAddressBinding bind(@NonNull View rootView) {
    // Holds the name of the view currently being looked up, so the exception below names the first
    // one that is absent.
    String missingId;
    missing: {
      missingId = "tvAddressDetail";
      TextView tvAddressDetail = rootView.findViewById(R.id.tv_address_detail);
      if (tvAddressDetail == null) {
        break missing;
      }

      missingId = "tvAddressName";
      TextView tvAddressName = rootView.findViewById(R.id.tv_address_name);
      if (tvAddressName == null) {
        break missing;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout, even after both
      // lookups succeed.
      return new ItemIdentifyAddressBinding((LinearLayout) rootView, tvAddressDetail,
          tvAddressName);
    }
    // Reached only through a break. For example, a missing tv_address_name gives "Missing required
    // view with ID: tvAddressName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
