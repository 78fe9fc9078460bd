/*
 * Binds the item_city layout: a LinearLayout root, an inner LinearLayout llCityView and a TextView
 * tvCityName. Either inflate overload passes the new tree to bind, which resolves both views and
 * throws a NullPointerException naming the first missing one.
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

public final class ItemCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCityView;

  @NonNull
  public final TextView tvCityName;

  private ItemCityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCityView,
      @NonNull TextView tvCityName) {
    this.rootView = rootView;
    this.llCityView = llCityView;
    this.tvCityName = tvCityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "llCityView";
      // The lookup uses R.id.llCityView directly; if the root itself has this ID, findViewById
      // returns the root and both llCityView and getRoot() point to the same LinearLayout.
      LinearLayout llCityView = rootView.findViewById(R.id.llCityView);
      if (llCityView == null) {
        break missingId;
      }

      missingId = "tvCityName";
      TextView tvCityName = rootView.findViewById(R.id.tvCityName);
      if (tvCityName == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root.
      return new ItemCityBinding((LinearLayout) rootView, llCityView, tvCityName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
