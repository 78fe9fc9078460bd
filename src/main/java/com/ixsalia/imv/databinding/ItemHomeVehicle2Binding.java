/*
 * Gives typed access to the item_home_vehicle2 layout: a ConstraintLayout root, a cl_content
 * ConstraintLayout, a vehicle image and eight text views. The text views come in plain and
 * 1-suffixed pairs for name, load, lwh and volume. Both inflate overloads create the tree and hand
 * it to bind, which checks ten ids in a fixed order and throws on the first absent one. The class
 * holds no state beyond its final view references, and getRoot returns the view to place on
 * screen.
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

public final class ItemHomeVehicle2Binding implements ViewBinding {
  /**
   * The root is held privately and returned through getRoot, typed as ConstraintLayout rather than
   * plain View.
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

  private ItemHomeVehicle2Binding(@NonNull ConstraintLayout rootView,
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
  public static ItemHomeVehicle2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root's layout_* attributes get no LayoutParams from the
    // inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeVehicle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false lets the inflater build LayoutParams suited
    // to that parent. The addView below does any attaching, so the view is added once.
    View root = inflater.inflate(R.layout.item_home_vehicle2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeVehicle2Binding bind(@NonNull View rootView) {
    String missingId;
    // Labeled block: missingId is overwritten just before each lookup, so a break carries the name
    // of the failing view out of the block. For example, if only tv_vehicle_lwh_1 is absent, six
    // names have been written and the message ends in tvVehicleLwh1.
    missingId: {
      missingId = "clContent";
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
      // The 1-suffixed ids are looked up as views separate from the plain ones, and both views of
      // each pair must exist for bind to succeed.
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

      // This line is reached once all ten lookups pass. The cast requires the layout root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ItemHomeVehicle2Binding((ConstraintLayout) rootView, clContent, ivVehicle,
          tvVehicleLoad, tvVehicleLoad1, tvVehicleLwh, tvVehicleLwh1, tvVehicleName, tvVehicleName1,
          tvVehicleVolume, tvVehicleVolume1);
    }
    // Any break lands here, so a missing id fails at bind time rather than as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
