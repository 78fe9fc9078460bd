/*
 * Binds the activity_price_rule layout, which holds a vehicle TabLayout, two RecyclerViews and a
 * title bar inside a LinearLayout root. inflate creates the view tree and always hands it to bind.
 * bind resolves five views by ID and returns a holder whose fields stay fixed for its lifetime.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.hl.base.weight.TitleBar;
import com.ixsalia.imv.R;

public final class ActivityPriceRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llVehicle;

  @NonNull
  public final RecyclerView rvPrice;

  @NonNull
  public final RecyclerView rvVehicle;

  @NonNull
  public final TabLayout tlVehicle;

  @NonNull
  public final TitleBar toolbar;

  /**
   * Private, so instances come only from bind, after all five lookups have returned non-null
   * views.
   */
  private ActivityPriceRuleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llVehicle, @NonNull RecyclerView rvPrice,
      @NonNull RecyclerView rvVehicle, @NonNull TabLayout tlVehicle, @NonNull TitleBar toolbar) {
    this.rootView = rootView;
    this.llVehicle = llVehicle;
    this.rvPrice = rvPrice;
    this.rvVehicle = rvVehicle;
    this.tlVehicle = tlVehicle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPriceRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null. The view is inflated unattached, with
   * parent only supplying layout params, and is then added explicitly.
   */
  @NonNull
  public static ActivityPriceRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_price_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is ll_vehicle, rv_price, rv_vehicle, tl_vehicle, then toolbar. A missing view
   * stops the sequence at that point, and later IDs are not checked.
   */
  @NonNull
  public static ActivityPriceRuleBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    int id;
    String missingView;
    missingId: {
      id = R.id.ll_vehicle;
      missingView = "llVehicle";
      LinearLayout llVehicle = rootView.findViewById(id);
      if (llVehicle == null) {
        break missingId;
      }

      id = R.id.rv_price;
      missingView = "rvPrice";
      RecyclerView rvPrice = rootView.findViewById(id);
      if (rvPrice == null) {
        break missingId;
      }

      id = R.id.rv_vehicle;
      missingView = "rvVehicle";
      RecyclerView rvVehicle = rootView.findViewById(id);
      if (rvVehicle == null) {
        break missingId;
      }

      id = R.id.tl_vehicle;
      missingView = "tlVehicle";
      TabLayout tlVehicle = rootView.findViewById(id);
      if (tlVehicle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingView = "toolbar";
      TitleBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the given view is the layout's LinearLayout root. Any other view type
      // throws ClassCastException even if it contains all five IDs.
      return new ActivityPriceRuleBinding((LinearLayout) rootView, llVehicle, rvPrice, rvVehicle,
          tlVehicle, toolbar);
    }
    // missingView holds the field name set just before the failed lookup. For example, it is
    // "rvVehicle" when rv_price exists but rv_vehicle does not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
