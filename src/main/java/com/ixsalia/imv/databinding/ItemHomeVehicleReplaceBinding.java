/*
 * Binds the item_home_vehicle_replace layout to typed, public final references: a nested
 * ConstraintLayout, an ImageView and seven TextViews, with the root ConstraintLayout kept private
 * behind getRoot. Both inflate overloads build the view tree and pass it to bind. bind finds each
 * child by ID and hands the full set to the private constructor, so an instance exists only when
 * every view was found. A caller holding an already inflated tree can call bind directly.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.imv.R;

public final class ItemHomeVehicleReplaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivVehicle;

  @NonNull
  public final TextView tvVehicleLoad;

  @NonNull
  public final TextView tvVehicleLoad1;

  @NonNull
  public final TextView tvVehicleLwh;

  @NonNull
  public final TextView tvVehicleLwh1;

  @NonNull
  public final TextView tvVehicleName1;

  @NonNull
  public final TextView tvVehicleVolume;

  @NonNull
  public final TextView tvVehicleVolume1;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already been
   * null-checked there.
   */
  private ItemHomeVehicleReplaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivVehicle,
      @NonNull TextView tvVehicleLoad, @NonNull TextView tvVehicleLoad1,
      @NonNull TextView tvVehicleLwh, @NonNull TextView tvVehicleLwh1,
      @NonNull TextView tvVehicleName1, @NonNull TextView tvVehicleVolume,
      @NonNull TextView tvVehicleVolume1) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivVehicle = ivVehicle;
    this.tvVehicleLoad = tvVehicleLoad;
    this.tvVehicleLoad1 = tvVehicleLoad1;
    this.tvVehicleLwh = tvVehicleLwh;
    this.tvVehicleLwh1 = tvVehicleLwh1;
    this.tvVehicleName1 = tvVehicleName1;
    this.tvVehicleVolume = tvVehicleVolume;
    this.tvVehicleVolume1 = tvVehicleVolume1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeVehicleReplaceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, so the root's XML
    // layout attributes are not turned into LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeVehicleReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create LayoutParams of its type. Attaching is
    // always left to the explicit addView below, so bind receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_home_vehicle_replace, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent fails here with a NullPointerException
      // before any view is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeVehicleReplaceBinding bind(@NonNull View rootView) {
    // Set to a field name just before each lookup, so a failed lookup can report which view it
    // was. When several views are absent, the lookup order decides that only the first one is
    // named.
    String missingId;
    // Each failed lookup breaks out of this block to the throw below; only the path where all nine
    // lookups succeed returns from inside it.
    missing: {
      missingId = "clContent";
      ConstraintLayout clContent = rootView.findViewById(R.id.cl_content);
      if (clContent == null) {
        break missing;
      }

      missingId = "ivVehicle";
      ImageView ivVehicle = rootView.findViewById(R.id.iv_vehicle);
      if (ivVehicle == null) {
        break missing;
      }

      missingId = "tvVehicleLoad";
      TextView tvVehicleLoad = rootView.findViewById(R.id.tv_vehicle_load);
      if (tvVehicleLoad == null) {
        break missing;
      }

      missingId = "tvVehicleLoad1";
      TextView tvVehicleLoad1 = rootView.findViewById(R.id.tv_vehicle_load_1);
      if (tvVehicleLoad1 == null) {
        break missing;
      }

      missingId = "tvVehicleLwh";
      TextView tvVehicleLwh = rootView.findViewById(R.id.tv_vehicle_lwh);
      if (tvVehicleLwh == null) {
        break missing;
      }

      missingId = "tvVehicleLwh1";
      TextView tvVehicleLwh1 = rootView.findViewById(R.id.tv_vehicle_lwh_1);
      if (tvVehicleLwh1 == null) {
        break missing;
      }

      missingId = "tvVehicleName1";
      TextView tvVehicleName1 = rootView.findViewById(R.id.tv_vehicle_name_1);
      if (tvVehicleName1 == null) {
        break missing;
      }

      missingId = "tvVehicleVolume";
      TextView tvVehicleVolume = rootView.findViewById(R.id.tv_vehicle_volume);
      if (tvVehicleVolume == null) {
        break missing;
      }

      missingId = "tvVehicleVolume1";
      TextView tvVehicleVolume1 = rootView.findViewById(R.id.tv_vehicle_volume_1);
      if (tvVehicleVolume1 == null) {
        break missing;
      }

      // The cast assumes the layout's root is a ConstraintLayout. A tree with another root type
      // throws ClassCastException here even when all nine IDs were found.
      return new ItemHomeVehicleReplaceBinding((ConstraintLayout) rootView, clContent, ivVehicle,
          tvVehicleLoad, tvVehicleLoad1, tvVehicleLwh, tvVehicleLwh1, tvVehicleName1,
          tvVehicleVolume, tvVehicleVolume1);
    }
    // Example: if the first four views exist but tv_vehicle_lwh does not, lookups stop there and
    // the message reads "Missing required view with ID: tvVehicleLwh".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
