/*
 * Binds the activity_price_detail layout to typed view fields. The static inflate methods load the
 * layout and always pass the new view to bind. bind looks up nine child views by ID under the root
 * and, if every one is found, builds an immutable holder whose getRoot returns the LinearLayout
 * root. Callers use the public final fields only after one of these static entry points has run,
 * since the constructor is private and is reached only through bind.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hl.base.weight.TitleBar;
import com.ixsalia.imv.R;

public final class ActivityPriceDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts whatever view it is given to LinearLayout, so a root
   * of any other type fails with ClassCastException before any field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flDistance;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llTotalPrice;

  @NonNull
  public final RecyclerView ryList;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvOrderDistance;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvVehicleName;

  /**
   * Called only from bind after every lookup has returned a view, so none of the arguments is null
   * here.
   */
  private ActivityPriceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flDistance, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llTotalPrice, @NonNull RecyclerView ryList,
      @NonNull TitleBar toolbar, @NonNull TextView tvOrderDistance, @NonNull TextView tvPrice,
      @NonNull TextView tvRule, @NonNull TextView tvVehicleName) {
    this.rootView = rootView;
    this.flDistance = flDistance;
    this.llPrice = llPrice;
    this.llTotalPrice = llTotalPrice;
    this.ryList = ryList;
    this.toolbar = toolbar;
    this.tvOrderDistance = tvOrderDistance;
    this.tvPrice = tvPrice;
    this.tvRule = tvRule;
    this.tvVehicleName = tvVehicleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ActivityPriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The inflater is always told not to
   * attach, so the root still takes its layout params from parent but is added by hand here. bind
   * then runs the same way on a detached or an attached root.
   */
  @NonNull
  public static ActivityPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_price_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by ID in a fixed order under rootView. rootView itself must be the
   * LinearLayout at the top of this layout.
   */
  @NonNull
  public static ActivityPriceDetailBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    int id;
    String missingView;
    // The labelled block lets any failed lookup jump past the constructor call straight to the
    // throw. At that point missingView still holds the field name of the view that was not found.
    missingId: {
      id = R.id.fl_distance;
      missingView = "flDistance";
      FrameLayout flDistance = rootView.findViewById(id);
      if (flDistance == null) {
        break missingId;
      }

      id = R.id.ll_price;
      missingView = "llPrice";
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_total_price;
      missingView = "llTotalPrice";
      LinearLayout llTotalPrice = rootView.findViewById(id);
      if (llTotalPrice == null) {
        break missingId;
      }

      id = R.id.ry_list;
      missingView = "ryList";
      RecyclerView ryList = rootView.findViewById(id);
      if (ryList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingView = "toolbar";
      TitleBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_order_distance;
      missingView = "tvOrderDistance";
      TextView tvOrderDistance = rootView.findViewById(id);
      if (tvOrderDistance == null) {
        break missingId;
      }

      id = R.id.tv_price;
      missingView = "tvPrice";
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      missingView = "tvRule";
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_name;
      missingView = "tvVehicleName";
      TextView tvVehicleName = rootView.findViewById(id);
      if (tvVehicleName == null) {
        break missingId;
      }

      return new ActivityPriceDetailBinding((LinearLayout) rootView, flDistance, llPrice,
          llTotalPrice, ryList, toolbar, tvOrderDistance, tvPrice, tvRule, tvVehicleName);
    }
    // Reached only through a break. For example, if tv_price is absent, the message ends in
    // "tvPrice" and the later tvRule and tvVehicleName lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
