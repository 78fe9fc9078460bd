/*
 * Binds the activity_huo_yun_vehicle_detail layout, rooted in a LinearLayout, to one object. The
 * object holds its TitleBar, a ShapeableImageView, tvVehicleName, three TextView pairs named X and
 * XContent, and three plain views. inflate builds the view tree and passes the root to bind. bind
 * looks up each of the twelve child views by id in a fixed order and calls the private constructor
 * only after all are found, so every public field is non-null on an existing instance. A layout
 * lacking any of these ids makes bind throw instead of returning a partial binding.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.hl.base.weight.TitleBar;
import com.ixsalia.imv.R;

public final class ActivityHuoYunVehicleDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView canKao;

  @NonNull
  public final TextView canKaoContent;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView kongJian;

  @NonNull
  public final TextView kongJianContent;

  @NonNull
  public final TitleBar toolbar;

  /**
   * Typed as plain View, so the layout may use any view class under tv_1; the same holds for tv2
   * and tv3.
   */
  @NonNull
  public final View tv1;

  @NonNull
  public final View tv2;

  @NonNull
  public final View tv3;

  @NonNull
  public final TextView tvVehicleName;

  @NonNull
  public final TextView zaiZong;

  @NonNull
  public final TextView zaiZongContent;

  private ActivityHuoYunVehicleDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView canKao, @NonNull TextView canKaoContent, @NonNull ShapeableImageView image,
      @NonNull TextView kongJian, @NonNull TextView kongJianContent, @NonNull TitleBar toolbar,
      @NonNull View tv1, @NonNull View tv2, @NonNull View tv3, @NonNull TextView tvVehicleName,
      @NonNull TextView zaiZong, @NonNull TextView zaiZongContent) {
    this.rootView = rootView;
    this.canKao = canKao;
    this.canKaoContent = canKaoContent;
    this.image = image;
    this.kongJian = kongJian;
    this.kongJianContent = kongJianContent;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvVehicleName = tvVehicleName;
    this.zaiZong = zaiZong;
    this.zaiZongContent = zaiZongContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHuoYunVehicleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHuoYunVehicleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout parameters while attachment
    // is done just below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_huo_yun_vehicle_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHuoYunVehicleDetailBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step records the id and field name before its lookup, so breaking out of this labelled
    // block leaves missingId holding the first view not found. For example, a layout without tv_2
    // stops after seven successful lookups and throws a message ending in tv2, skipping the last
    // four lookups.
    missingId: {
      id = R.id.can_kao;
      missingId = "canKao";
      TextView canKao = rootView.findViewById(id);
      if (canKao == null) {
        break missingId;
      }

      id = R.id.can_kao_content;
      missingId = "canKaoContent";
      TextView canKaoContent = rootView.findViewById(id);
      if (canKaoContent == null) {
        break missingId;
      }

      id = R.id.image;
      missingId = "image";
      ShapeableImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.kong_jian;
      missingId = "kongJian";
      TextView kongJian = rootView.findViewById(id);
      if (kongJian == null) {
        break missingId;
      }

      id = R.id.kong_jian_content;
      missingId = "kongJianContent";
      TextView kongJianContent = rootView.findViewById(id);
      if (kongJianContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingId = "toolbar";
      TitleBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_1;
      missingId = "tv1";
      View tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      missingId = "tv2";
      View tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      missingId = "tv3";
      View tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_name;
      missingId = "tvVehicleName";
      TextView tvVehicleName = rootView.findViewById(id);
      if (tvVehicleName == null) {
        break missingId;
      }

      id = R.id.zai_zong;
      missingId = "zaiZong";
      TextView zaiZong = rootView.findViewById(id);
      if (zaiZong == null) {
        break missingId;
      }

      id = R.id.zai_zong_content;
      missingId = "zaiZongContent";
      TextView zaiZongContent = rootView.findViewById(id);
      if (zaiZongContent == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; a different root type fails here
      // with ClassCastException after all lookups succeed.
      return new ActivityHuoYunVehicleDetailBinding((LinearLayout) rootView, canKao,
          canKaoContent, image, kongJian, kongJianContent, toolbar, tv1, tv2, tv3, tvVehicleName,
          zaiZong, zaiZongContent);
    }
    // Reached only through a break, since the path where every view is found returns above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
