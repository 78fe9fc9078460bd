/*
 * Holds the category and city-name TextViews of the item_select_city layout under a LinearLayout
 * root. The inflate overloads create the tree and pass it to bind. bind looks up tv_catagory
 * first, then tv_city_name. It returns a binding with both plus the root, or throws a
 * NullPointerException naming the first one missing.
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

public final class ItemSelectCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field keeps the spelling of its layout ID, tv_catagory, so renaming one without the other
   * breaks the lookup in bind.
   */
  @NonNull
  public final TextView tvCatagory;

  @NonNull
  public final TextView tvCityName;

  private ItemSelectCityBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCatagory,
      @NonNull TextView tvCityName) {
    this.rootView = rootView;
    this.tvCatagory = tvCatagory;
    this.tvCityName = tvCityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false applies the parent's layout parameters but
    // leaves the attach step to the check below.
    View root = inflater.inflate(R.layout.item_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCityBinding bind(@NonNull View rootView) {
    // Tracks the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Each lookup first records its field name. If tv_catagory is absent, the block exits before
    // tv_city_name is searched and the message ends in "tvCatagory".
    missingId: {
      missingId = "tvCatagory";
      TextView tvCatagory = rootView.findViewById(R.id.tv_catagory);
      if (tvCatagory == null) {
        break missingId;
      }

      missingId = "tvCityName";
      TextView tvCityName = rootView.findViewById(R.id.tv_city_name);
      if (tvCityName == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout and otherwise throws
      // ClassCastException.
      return new ItemSelectCityBinding((LinearLayout) rootView, tvCatagory, tvCityName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
