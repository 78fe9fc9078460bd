/*
 * Holds typed references to the five views of the activity_search_map layout, under a
 * ConstraintLayout root. Both inflate overloads inflate the layout and pass its root to bind. bind
 * finds each view by ID in a fixed order and constructs the holder only when all five are present.
 * The first missing ID throws a NullPointerException naming its field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.imv.R;

public final class ActivitySearchMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain TextView, so methods that only EditText offers need a cast.
   */
  @NonNull
  public final TextView edtSearch;

  @NonNull
  public final ImageView ivBarBack;

  @NonNull
  public final ImageView ivLocationCurrent;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Private, so instances come only from bind with every reference non-null.
   */
  private ActivitySearchMapBinding(@NonNull ConstraintLayout rootView, @NonNull TextView edtSearch,
      @NonNull ImageView ivBarBack, @NonNull ImageView ivLocationCurrent,
      @NonNull RecyclerView rvAddress, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.ivBarBack = ivBarBack;
    this.ivLocationCurrent = ivLocationCurrent;
    this.rvAddress = rvAddress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand; parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_search_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchMapBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    // Updated before each lookup and read only after a break.
    String missingId;
    // Labelled block: a failed lookup breaks out to the throw, and full success returns from
    // inside.
    missingId: {
      id = R.id.edt_search;
      missingId = "edtSearch";
      TextView edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.iv_bar_back;
      missingId = "ivBarBack";
      ImageView ivBarBack = rootView.findViewById(id);
      if (ivBarBack == null) {
        break missingId;
      }

      id = R.id.iv_location_current;
      missingId = "ivLocationCurrent";
      ImageView ivLocationCurrent = rootView.findViewById(id);
      if (ivLocationCurrent == null) {
        break missingId;
      }

      id = R.id.rv_address;
      missingId = "rvAddress";
      RecyclerView rvAddress = rootView.findViewById(id);
      if (rvAddress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingId = "toolbar";
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException even
      // though every child was found.
      return new ActivitySearchMapBinding((ConstraintLayout) rootView, edtSearch, ivBarBack,
          ivLocationCurrent, rvAddress, toolbar);
    }
    // For example, if rv_address is absent, the three views before it were found, toolbar is never
    // looked up, and the message ends in rvAddress.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
