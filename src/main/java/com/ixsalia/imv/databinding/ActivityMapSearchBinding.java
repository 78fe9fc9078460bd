/*
 * Binds the four child views of the activity_map_search layout, plus its ConstraintLayout root, to
 * typed fields. Both inflate overloads inflate R.layout.activity_map_search and pass the root to
 * bind. bind looks each view up by id and builds the binding through the private constructor, or
 * throws on the first absent view.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hl.base.weight.TitleBar;
import com.ixsalia.imv.R;

public final class ActivityMapSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RecyclerView rvAddress;

  /**
   * Found by the id R.id.toolbar; other bindings use the same id, but bind searches only within
   * this layout's root.
   */
  @NonNull
  public final TitleBar toolbar;

  private ActivityMapSearchBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edtSearch,
      @NonNull ImageView ivClear, @NonNull RecyclerView rvAddress, @NonNull TitleBar toolbar) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.ivClear = ivClear;
    this.rvAddress = rvAddress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params here; if attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_map_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapSearchBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one aborts with its field name.
    int id;
    String missingName;
    missingId: {
      id = R.id.edt_search;
      missingName = "edtSearch";
      EditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      missingName = "ivClear";
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.rv_address;
      missingName = "rvAddress";
      RecyclerView rvAddress = rootView.findViewById(id);
      if (rvAddress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingName = "toolbar";
      TitleBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // All four lookups succeeded; the root must be a ConstraintLayout or the cast throws
      // ClassCastException.
      return new ActivityMapSearchBinding((ConstraintLayout) rootView, edtSearch, ivClear,
          rvAddress, toolbar);
    }
    // Example: if only rvAddress is absent, edtSearch and ivClear are found, the third lookup
    // breaks out, and the message ends with "rvAddress".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
