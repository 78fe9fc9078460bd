/*
 * Binds the item_home_vehicle_new layout: a RelativeLayout root with a vehicle image and five text
 * views. Unlike the other vehicle bindings it looks up six ids, with no cl_content, tv_vehicle_lwh
 * or name views, so this layout need not contain them. inflate builds the tree and passes it to
 * bind, which returns a binding only when every one of those six ids resolves.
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

public final class ItemHomeVehicleNewBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVehicle;

  @NonNull
  public final TextView tvVehicleLoad;

  @NonNull
  public final TextView tvVehicleLoad1;

  @NonNull
  public final TextView tvVehicleLwh1;

  @NonNull
  public final TextView tvVehicleVolume;

  @NonNull
  public final TextView tvVehicleVolume1;

  private ItemHomeVehicleNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivVehicle, @NonNull TextView tvVehicleLoad,
      @NonNull TextView tvVehicleLoad1, @NonNull TextView tvVehicleLwh1,
      @NonNull TextView tvVehicleVolume, @NonNull TextView tvVehicleVolume1) {
    this.rootView = rootView;
    this.ivVehicle = ivVehicle;
    this.tvVehicleLoad = tvVehicleLoad;
    this.tvVehicleLoad1 = tvVehicleLoad1;
    this.tvVehicleLwh1 = tvVehicleLwh1;
    this.tvVehicleVolume = tvVehicleVolume;
    this.tvVehicleVolume1 = tvVehicleVolume1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeVehicleNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes from XML produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeVehicleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the LayoutParams, while attach stays false so that the addView below is
    // the single place the view is attached.
    View root = inflater.inflate(R.layout.item_home_vehicle_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeVehicleNewBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId tracks the lookup in progress. For example, with tv_vehicle_volume absent, four
    // lookups pass, missingId becomes tvVehicleVolume, and the break skips the last lookup.
    missingId: {
      missingId = "ivVehicle";
      ImageView ivVehicle = rootView.findViewById(R.id.iv_vehicle);
      if (ivVehicle == null) {
        break missingId;
      }

      missingId = "tvVehicleLoad";
      TextView tvVehicleLoad = rootView.findViewById(R.id.tv_vehicle_load);
      if (tvVehicleLoad == null) {
        break missingId;
      }

      missingId = "tvVehicleLoad1";
      TextView tvVehicleLoad1 = rootView.findViewById(R.id.tv_vehicle_load_1);
      if (tvVehicleLoad1 == null) {
        break missingId;
      }

      missingId = "tvVehicleLwh1";
      TextView tvVehicleLwh1 = rootView.findViewById(R.id.tv_vehicle_lwh_1);
      if (tvVehicleLwh1 == null) {
        break missingId;
      }

      missingId = "tvVehicleVolume";
      TextView tvVehicleVolume = rootView.findViewById(R.id.tv_vehicle_volume);
      if (tvVehicleVolume == null) {
        break missingId;
      }

      missingId = "tvVehicleVolume1";
      TextView tvVehicleVolume1 = rootView.findViewById(R.id.tv_vehicle_volume_1);
      if (tvVehicleVolume1 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout and throws ClassCastException
      // otherwise.
      return new ItemHomeVehicleNewBinding((RelativeLayout) rootView, ivVehicle, tvVehicleLoad,
          tvVehicleLoad1, tvVehicleLwh1, tvVehicleVolume, tvVehicleVolume1);
    }
    // Reached after any break, so a layout missing one of the six ids fails when it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
