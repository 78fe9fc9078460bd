/*
 * Holds typed references to the five views of the activity_search_address_in_map layout, under a
 * LinearLayoutCompat root. Both inflate overloads inflate the layout and pass its root to bind.
 * bind finds each view by ID and constructs the holder only if all five are present, so an
 * instance never holds null. The first missing one throws a NullPointerException naming its field.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.imv.R;

public final class ActivitySearchAddressInMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivBarBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Private, so instances come only from bind; it just stores the references.
   */
  private ActivitySearchAddressInMapBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText edtSearch, @NonNull ImageView ivBarBack, @NonNull ImageView ivClear,
      @NonNull RecyclerView rvAddress, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.ivBarBack = ivBarBack;
    this.ivClear = ivClear;
    this.rvAddress = rvAddress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchAddressInMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchAddressInMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the view itself; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_search_address_in_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchAddressInMapBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    // Set before each lookup so the throw names the field that failed.
    String missingId;
    // Labelled block: failures break out to the throw, and success returns from inside.
    missingId: {
      id = R.id.edt_search;
      missingId = "edtSearch";
      EditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.iv_bar_back;
      missingId = "ivBarBack";
      ImageView ivBarBack = rootView.findViewById(id);
      if (ivBarBack == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      missingId = "ivClear";
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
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
      // Here the toolbar field is a ConstraintLayout, so a view with this ID of another type fails
      // with ClassCastException rather than being reported as missing.
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or this cast throws ClassCastException.
      return new ActivitySearchAddressInMapBinding((LinearLayoutCompat) rootView, edtSearch,
          ivBarBack, ivClear, rvAddress, toolbar);
    }
    // For example, if iv_bar_back is absent, edt_search has already been found, and the message
    // ends in ivBarBack.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
