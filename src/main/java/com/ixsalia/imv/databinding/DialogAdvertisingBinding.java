/*
 * Holds references to the dialog_advertising layout's ConstraintLayout root, its ImageView
 * ivCancel and its RecyclerView rvAdvertising. inflate creates the tree and passes it to bind.
 * bind finds both children by ID and fails with a NullPointerException naming the first one it
 * cannot find.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.imv.R;

public final class DialogAdvertisingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RecyclerView rvAdvertising;

  private DialogAdvertisingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCancel, @NonNull RecyclerView rvAdvertising) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.rvAdvertising = rvAdvertising;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root typed as ConstraintLayout, so callers get the concrete layout type without
    // a cast.
    return rootView;
  }

  @NonNull
  public static DialogAdvertisingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdvertisingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here; it gains the view through addView below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_advertising, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdvertisingBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    missingId: {
      missingId = "ivCancel";
      ImageView ivCancel = rootView.findViewById(R.id.iv_cancel);
      if (ivCancel == null) {
        break missingId;
      }

      missingId = "rvAdvertising";
      RecyclerView rvAdvertising = rootView.findViewById(R.id.rv_advertising);
      if (rvAdvertising == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a ConstraintLayout; any other type
      // throws ClassCastException.
      return new DialogAdvertisingBinding((ConstraintLayout) rootView, ivCancel, rvAdvertising);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
