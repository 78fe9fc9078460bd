/*
 * Holds typed references to the views of the fragment_huo_yun layout, whose root is a
 * LinearLayout. inflate builds the view tree without letting the inflater attach it, adds it to
 * the parent itself when asked, and hands it to bind. bind looks up each required child by ID in a
 * fixed order and either builds the binding through the private constructor or throws
 * NullPointerException naming the view it could not find.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.ixsalia.imv.R;

public final class FragmentHuoYunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAddressPick;

  @NonNull
  public final ConstraintLayout clAddressReceive;

  @NonNull
  public final RecyclerView rvVehicle;

  @NonNull
  public final TabLayout tlVehicle;

  @NonNull
  public final TextView tvAddressDetailPick;

  @NonNull
  public final TextView tvAddressDetailReceive;

  @NonNull
  public final TextView tvAddressNamePick;

  @NonNull
  public final TextView tvAddressNameReceive;

  @NonNull
  public final TextView tvCommentPick;

  @NonNull
  public final TextView tvCommentReceive;

  @NonNull
  public final View viewPick;

  @NonNull
  public final View viewReceive;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentHuoYunBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAddressPick, @NonNull ConstraintLayout clAddressReceive,
      @NonNull RecyclerView rvVehicle, @NonNull TabLayout tlVehicle,
      @NonNull TextView tvAddressDetailPick, @NonNull TextView tvAddressDetailReceive,
      @NonNull TextView tvAddressNamePick, @NonNull TextView tvAddressNameReceive,
      @NonNull TextView tvCommentPick, @NonNull TextView tvCommentReceive, @NonNull View viewPick,
      @NonNull View viewReceive) {
    this.rootView = rootView;
    this.clAddressPick = clAddressPick;
    this.clAddressReceive = clAddressReceive;
    this.rvVehicle = rvVehicle;
    this.tlVehicle = tlVehicle;
    this.tvAddressDetailPick = tvAddressDetailPick;
    this.tvAddressDetailReceive = tvAddressDetailReceive;
    this.tvAddressNamePick = tvAddressNamePick;
    this.tvAddressNameReceive = tvAddressNameReceive;
    this.tvCommentPick = tvCommentPick;
    this.tvCommentReceive = tvCommentReceive;
    this.viewPick = viewPick;
    this.viewReceive = viewReceive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHuoYunBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is inflated without parent layout parameters and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHuoYunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand below, so root stays the layout's own
    // root; inflating with true would return the parent instead, and bind would then search and
    // cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_huo_yun, parent, false);
    // parent must be non-null when attachToParent is true; with null, addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHuoYunBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout
    String missingId;
    // The labeled block lets each failed lookup record its field name and jump past the
    // constructor call to the single throw below; reaching the end of the block means every view
    // was found.
    missing: {
      // Lookups run in field order and stop at the first absence. A view whose ID matches but
      // whose type differs fails the cast with ClassCastException instead.
      ConstraintLayout clAddressPick = (ConstraintLayout) rootView.findViewById(R.id.cl_address_pick);
      if (clAddressPick == null) {
        missingId = "clAddressPick";
        break missing;
      }

      ConstraintLayout clAddressReceive = (ConstraintLayout) rootView.findViewById(R.id.cl_address_receive);
      if (clAddressReceive == null) {
        missingId = "clAddressReceive";
        break missing;
      }

      RecyclerView rvVehicle = (RecyclerView) rootView.findViewById(R.id.rv_vehicle);
      if (rvVehicle == null) {
        missingId = "rvVehicle";
        break missing;
      }

      TabLayout tlVehicle = (TabLayout) rootView.findViewById(R.id.tl_vehicle);
      if (tlVehicle == null) {
        missingId = "tlVehicle";
        break missing;
      }

      TextView tvAddressDetailPick = (TextView) rootView.findViewById(R.id.tv_address_detail_pick);
      if (tvAddressDetailPick == null) {
        missingId = "tvAddressDetailPick";
        break missing;
      }

      TextView tvAddressDetailReceive = (TextView) rootView.findViewById(R.id.tv_address_detail_receive);
      if (tvAddressDetailReceive == null) {
        missingId = "tvAddressDetailReceive";
        break missing;
      }

      TextView tvAddressNamePick = (TextView) rootView.findViewById(R.id.tv_address_name_pick);
      if (tvAddressNamePick == null) {
        missingId = "tvAddressNamePick";
        break missing;
      }

      TextView tvAddressNameReceive = (TextView) rootView.findViewById(R.id.tv_address_name_receive);
      if (tvAddressNameReceive == null) {
        missingId = "tvAddressNameReceive";
        break missing;
      }

      TextView tvCommentPick = (TextView) rootView.findViewById(R.id.tv_comment_pick);
      if (tvCommentPick == null) {
        missingId = "tvCommentPick";
        break missing;
      }

      TextView tvCommentReceive = (TextView) rootView.findViewById(R.id.tv_comment_receive);
      if (tvCommentReceive == null) {
        missingId = "tvCommentReceive";
        break missing;
      }

      View viewPick = rootView.findViewById(R.id.view_pick);
      if (viewPick == null) {
        missingId = "viewPick";
        break missing;
      }

      View viewReceive = rootView.findViewById(R.id.view_receive);
      if (viewReceive == null) {
        missingId = "viewReceive";
        break missing;
      }

      // rootView is cast to LinearLayout; a root of any other type throws ClassCastException here,
      // after all child lookups have succeeded.
      return new FragmentHuoYunBinding((LinearLayout) rootView, clAddressPick, clAddressReceive,
          rvVehicle, tlVehicle, tvAddressDetailPick, tvAddressDetailReceive, tvAddressNamePick,
          tvAddressNameReceive, tvCommentPick, tvCommentReceive, viewPick, viewReceive);
    }
    // Example: if the layout lacks R.id.rv_vehicle, the two ConstraintLayout lookups succeed,
    // missingId becomes "rvVehicle", and the message reads "Missing required view with ID:
    // rvVehicle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
