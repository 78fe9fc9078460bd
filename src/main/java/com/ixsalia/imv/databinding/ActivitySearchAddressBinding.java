/*
 * Holds typed references to the twenty views of the activity_search_address layout, whose root is
 * a RelativeLayout. The views are two Buttons, an EditText, four ImageViews, two LinearLayouts,
 * three RelativeLayouts, two RecyclerViews, a TitleBar and four TextViews. Both inflate overloads
 * inflate the layout and pass its root to bind. bind finds each view by ID in a fixed order and
 * builds the holder only when all are present; the first missing one throws a NullPointerException
 * naming its field.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hl.base.weight.TitleBar;
import com.ixsalia.imv.R;

public final class ActivitySearchAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btGjz;

  @NonNull
  public final Button btTsy;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivLocationMap;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivMap2;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llSearchChoose;

  @NonNull
  public final RelativeLayout rlMap;

  @NonNull
  public final RelativeLayout rlMapAddress;

  @NonNull
  public final RelativeLayout rlSearchNew;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final RecyclerView rvAddressNew;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvHistoryTitle;

  @NonNull
  public final TextView tvMap;

  @NonNull
  public final TextView tvNear;

  /**
   * Private, so every instance comes from bind with all twenty references non-null; the argument
   * order must match the call in bind.
   */
  private ActivitySearchAddressBinding(@NonNull RelativeLayout rootView, @NonNull Button btGjz,
      @NonNull Button btTsy, @NonNull EditText edtSearch, @NonNull ImageView ivClear,
      @NonNull ImageView ivLocationMap, @NonNull ImageView ivMap, @NonNull ImageView ivMap2,
      @NonNull LinearLayout llCity, @NonNull LinearLayout llSearchChoose,
      @NonNull RelativeLayout rlMap, @NonNull RelativeLayout rlMapAddress,
      @NonNull RelativeLayout rlSearchNew, @NonNull RecyclerView rvAddress,
      @NonNull RecyclerView rvAddressNew, @NonNull TitleBar toolbar, @NonNull TextView tvCity,
      @NonNull TextView tvHistoryTitle, @NonNull TextView tvMap, @NonNull TextView tvNear) {
    this.rootView = rootView;
    this.btGjz = btGjz;
    this.btTsy = btTsy;
    this.edtSearch = edtSearch;
    this.ivClear = ivClear;
    this.ivLocationMap = ivLocationMap;
    this.ivMap = ivMap;
    this.ivMap2 = ivMap2;
    this.llCity = llCity;
    this.llSearchChoose = llSearchChoose;
    this.rlMap = rlMap;
    this.rlMapAddress = rlMapAddress;
    this.rlSearchNew = rlSearchNew;
    this.rvAddress = rvAddress;
    this.rvAddressNew = rvAddressNew;
    this.toolbar = toolbar;
    this.tvCity = tvCity;
    this.tvHistoryTitle = tvHistoryTitle;
    this.tvMap = tvMap;
    this.tvNear = tvNear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root passed to bind, already cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand afterwards; when attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_search_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchAddressBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    // Names the lookup in progress; it is read only after a break.
    String missingId;
    // Labelled block: a failed lookup breaks out to the throw, and success returns from inside it.
    missingId: {
      // Lookups run in a fixed order, and the first failure wins: if both bt_gjz and tv_near are
      // missing, only btGjz is reported.
      id = R.id.bt_gjz;
      missingId = "btGjz";
      Button btGjz = rootView.findViewById(id);
      if (btGjz == null) {
        break missingId;
      }

      id = R.id.bt_tsy;
      missingId = "btTsy";
      Button btTsy = rootView.findViewById(id);
      if (btTsy == null) {
        break missingId;
      }

      id = R.id.edt_search;
      missingId = "edtSearch";
      EditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      missingId = "ivClear";
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_location_map;
      missingId = "ivLocationMap";
      ImageView ivLocationMap = rootView.findViewById(id);
      if (ivLocationMap == null) {
        break missingId;
      }

      id = R.id.iv_map;
      missingId = "ivMap";
      ImageView ivMap = rootView.findViewById(id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.iv_map2;
      missingId = "ivMap2";
      ImageView ivMap2 = rootView.findViewById(id);
      if (ivMap2 == null) {
        break missingId;
      }

      id = R.id.ll_city;
      missingId = "llCity";
      LinearLayout llCity = rootView.findViewById(id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.ll_search_choose;
      missingId = "llSearchChoose";
      LinearLayout llSearchChoose = rootView.findViewById(id);
      if (llSearchChoose == null) {
        break missingId;
      }

      id = R.id.rl_map;
      missingId = "rlMap";
      RelativeLayout rlMap = rootView.findViewById(id);
      if (rlMap == null) {
        break missingId;
      }

      id = R.id.rl_map_address;
      missingId = "rlMapAddress";
      RelativeLayout rlMapAddress = rootView.findViewById(id);
      if (rlMapAddress == null) {
        break missingId;
      }

      id = R.id.rl_search_new;
      missingId = "rlSearchNew";
      RelativeLayout rlSearchNew = rootView.findViewById(id);
      if (rlSearchNew == null) {
        break missingId;
      }

      // rv_address and rv_address_new are distinct IDs with their own fields, so each must be
      // present on its own.
      id = R.id.rv_address;
      missingId = "rvAddress";
      RecyclerView rvAddress = rootView.findViewById(id);
      if (rvAddress == null) {
        break missingId;
      }

      id = R.id.rv_address_new;
      missingId = "rvAddressNew";
      RecyclerView rvAddressNew = rootView.findViewById(id);
      if (rvAddressNew == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingId = "toolbar";
      // findViewById casts to the variable's type, so a view with this ID that is not a TitleBar
      // throws ClassCastException rather than being reported as missing.
      TitleBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_city;
      missingId = "tvCity";
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_history_title;
      missingId = "tvHistoryTitle";
      TextView tvHistoryTitle = rootView.findViewById(id);
      if (tvHistoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_map;
      missingId = "tvMap";
      TextView tvMap = rootView.findViewById(id);
      if (tvMap == null) {
        break missingId;
      }

      id = R.id.tv_near;
      missingId = "tvNear";
      TextView tvNear = rootView.findViewById(id);
      if (tvNear == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type fails here after
      // every child lookup has succeeded.
      return new ActivitySearchAddressBinding((RelativeLayout) rootView, btGjz, btTsy, edtSearch,
          ivClear, ivLocationMap, ivMap, ivMap2, llCity, llSearchChoose, rlMap, rlMapAddress,
          rlSearchNew, rvAddress, rvAddressNew, toolbar, tvCity, tvHistoryTitle, tvMap, tvNear);
    }
    // Reached only by break, with missingId holding the first field whose ID was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
