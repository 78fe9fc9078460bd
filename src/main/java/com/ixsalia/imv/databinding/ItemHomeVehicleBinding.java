/*
 * Wraps the item_home_vehicle layout. It looks up the same ten ids as ItemHomeVehicle2Binding and
 * differs from it only in the layout resource it inflates. inflate creates the tree, optionally
 * adds it to a parent, and passes it to bind. bind either fills every final field or throws, and
 * the constructor is private and called only from bind, so a returned binding holds no null view.
 * getRoot exposes the outer ConstraintLayout for placing on screen.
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

public final class ItemHomeVehicleBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns the concrete ConstraintLayout
   * type.
   */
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
  public final TextView tvVehicleName;

  @NonNull
  public final TextView tvVehicleName1;

  @NonNull
  public final TextView tvVehicleVolume;

  @NonNull
  public final TextView tvVehicleVolume1;

  private ItemHomeVehicleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivVehicle,
      @NonNull TextView tvVehicleLoad, @NonNull TextView tvVehicleLoad1,
      @NonNull TextView tvVehicleLwh, @NonNull TextView tvVehicleLwh1,
      @NonNull TextView tvVehicleName, @NonNull TextView tvVehicleName1,
      @NonNull TextView tvVehicleVolume, @NonNull TextView tvVehicleVolume1) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivVehicle = ivVehicle;
    this.tvVehicleLoad = tvVehicleLoad;
    this.tvVehicleLoad1 = tvVehicleLoad1;
    this.tvVehicleLwh = tvVehicleLwh;
    this.tvVehicleLwh1 = tvVehicleLwh1;
    this.tvVehicleName = tvVehicleName;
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
  public static ItemHomeVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's XML layout attributes are not
    // applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even when attaching is requested: the parent only shapes the LayoutParams,
    // and the addView below attaches the view once.
    View root = inflater.inflate(R.layout.item_home_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeVehicleBinding bind(@NonNull View rootView) {
    String missingId;
    // The order of the steps decides which name is reported. For example, if cl_content is absent,
    // the very first lookup fails, missingId is still clContent, and no further ids are searched.
    missingId: {
      missingId = "clContent";
      // findViewById searches the whole subtree under rootView, not just its direct children.
      ConstraintLayout clContent = rootView.findViewById(R.id.cl_content);
      if (clContent == null) {
        break missingId;
      }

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

      missingId = "tvVehicleLwh";
      TextView tvVehicleLwh = rootView.findViewById(R.id.tv_vehicle_lwh);
      if (tvVehicleLwh == null) {
        break missingId;
      }

      missingId = "tvVehicleLwh1";
      TextView tvVehicleLwh1 = rootView.findViewById(R.id.tv_vehicle_lwh_1);
      if (tvVehicleLwh1 == null) {
        break missingId;
      }

      missingId = "tvVehicleName";
      TextView tvVehicleName = rootView.findViewById(R.id.tv_vehicle_name);
      if (tvVehicleName == null) {
        break missingId;
      }

      missingId = "tvVehicleName1";
      TextView tvVehicleName1 = rootView.findViewById(R.id.tv_vehicle_name_1);
      if (tvVehicleName1 == null) {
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

      // All ten views were found. The cast needs the layout root to be a ConstraintLayout and
      // throws ClassCastException for any other root.
      return new ItemHomeVehicleBinding((ConstraintLayout) rootView, clContent, ivVehicle,
          tvVehicleLoad, tvVehicleLoad1, tvVehicleLwh, tvVehicleLwh1, tvVehicleName, tvVehicleName1,
          tvVehicleVolume, tvVehicleVolume1);
    }
    // Every break ends here, turning a missing id into an immediate failure with its field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
