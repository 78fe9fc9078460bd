/*
 * Binds the item_search_address layout: a ConstraintLayout root with two address TextViews and two
 * plain Views. Callers obtain an instance through either inflate overload, which builds the tree
 * and calls bind, or by calling bind directly on an already inflated view. bind resolves the four
 * children in declaration order. It fails fast with a NullPointerException naming the first child
 * not found, so a returned binding has every field set.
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

public final class ItemSearchAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvAddressName;

  /**
   * viewMap and viewSelf are typed as plain View, so the lookup accepts any widget with these IDs.
   */
  @NonNull
  public final View viewMap;

  @NonNull
  public final View viewSelf;

  private ItemSearchAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAddressDetail, @NonNull TextView tvAddressName, @NonNull View viewMap,
      @NonNull View viewSelf) {
    this.rootView = rootView;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAddressName = tvAddressName;
    this.viewMap = viewMap;
    this.viewSelf = viewSelf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters for the root; adding to it is controlled
    // by the flag below.
    View root = inflater.inflate(R.layout.item_search_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchAddressBinding bind(@NonNull View rootView) {
    // Tracks the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Lookups run in this order: text views first, then view_map, then view_self. Because the
    // first null result breaks out, a layout missing both view_map and view_self reports only
    // "viewMap".
    missingId: {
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

      missingId = "viewMap";
      View viewMap = rootView.findViewById(R.id.view_map);
      if (viewMap == null) {
        break missingId;
      }

      missingId = "viewSelf";
      View viewSelf = rootView.findViewById(R.id.view_self);
      if (viewSelf == null) {
        break missingId;
      }

      // This runs only after all four lookups succeed. The cast needs a ConstraintLayout root and
      // throws ClassCastException otherwise.
      return new ItemSearchAddressBinding((ConstraintLayout) rootView, tvAddressDetail,
          tvAddressName, viewMap, viewSelf);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
