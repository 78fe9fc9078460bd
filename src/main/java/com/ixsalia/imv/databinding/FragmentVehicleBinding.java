/*
 * Exposes typed references to every view in the fragment_vehicle layout: a ConstraintLayout root,
 * an inner ConstraintLayout clContent, the ivVehicle image and eight TextViews. The TextViews form
 * four pairs, a base ID and its _1 variant, for name, load, lwh and volume. inflate builds the
 * tree and passes its root to bind, which looks up each of the ten views in turn, throws at the
 * first missing one, and only then calls the private constructor. Nothing here sets text or
 * images; callers fill in the views returned.
 */
package com.ixsalia.imv.databinding;

import android.annotation.SuppressLint;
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

public final class FragmentVehicleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivVehicle;

  @NonNull
  public final TextView tvVehicleLoad;

  /**
   * Bound to tv_vehicle_load_1, a separate view from tvVehicleLoad; each _1 field pairs with its
   * unsuffixed field in the same way.
   */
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

  /**
   * Private: its only caller is bind, after every one of the ten lookups has succeeded, so no
   * field is ever null.
   */
  private FragmentVehicleBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params; attaching is done below, so attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleBinding bind(@NonNull View rootView) {
    // Each lookup searches the whole tree under rootView, rootView included; the order only
    // decides which ID an error reports.
    @SuppressLint("MissingId")
    ConstraintLayout clContent = rootView.findViewById(R.id.cl_content);
    if (clContent == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat("clContent"));
    }

    @SuppressLint("MissingId")
    ImageView ivVehicle = rootView.findViewById(R.id.iv_vehicle);
    if (ivVehicle == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat("ivVehicle"));
    }

    @SuppressLint("MissingId")
    TextView tvVehicleLoad = rootView.findViewById(R.id.tv_vehicle_load);
    if (tvVehicleLoad == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat("tvVehicleLoad"));
    }

    // Looked up on its own, so a layout that has tv_vehicle_load but lacks tv_vehicle_load_1 still
    // fails here.
    @SuppressLint("MissingId")
    TextView tvVehicleLoad1 = rootView.findViewById(R.id.tv_vehicle_load_1);
    if (tvVehicleLoad1 == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat("tvVehicleLoad1"));
    }

    @SuppressLint("MissingId")
    TextView tvVehicleLwh = rootView.findViewById(R.id.tv_vehicle_lwh);
    if (tvVehicleLwh == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat("tvVehicleLwh"));
    }

    @SuppressLint("MissingId")
    TextView tvVehicleLwh1 = rootView.findViewById(R.id.tv_vehicle_lwh_1);
    if (tvVehicleLwh1 == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat("tvVehicleLwh1"));
    }

    @SuppressLint("MissingId")
    TextView tvVehicleName = rootView.findViewById(R.id.tv_vehicle_name);
    if (tvVehicleName == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat("tvVehicleName"));
    }

    @SuppressLint("MissingId")
    TextView tvVehicleName1 = rootView.findViewById(R.id.tv_vehicle_name_1);
    if (tvVehicleName1 == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat("tvVehicleName1"));
    }

    @SuppressLint("MissingId")
    TextView tvVehicleVolume = rootView.findViewById(R.id.tv_vehicle_volume);
    if (tvVehicleVolume == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat("tvVehicleVolume"));
    }

    // The last of the ten lookups; reaching it means the other nine views were found.
    @SuppressLint("MissingId")
    TextView tvVehicleVolume1 = rootView.findViewById(R.id.tv_vehicle_volume_1);
    if (tvVehicleVolume1 == null) {
      // The message uses the field name, so the crash shows tvVehicleVolume1 rather than
      // tv_vehicle_volume_1.
      throw new NullPointerException("Missing required view with ID: "
          .concat("tvVehicleVolume1"));
    }

    // Casting rootView throws ClassCastException if the layout root is not a ConstraintLayout.
    return new FragmentVehicleBinding((ConstraintLayout) rootView, clContent, ivVehicle,
        tvVehicleLoad, tvVehicleLoad1, tvVehicleLwh, tvVehicleLwh1, tvVehicleName, tvVehicleName1,
        tvVehicleVolume, tvVehicleVolume1);
  }
}
