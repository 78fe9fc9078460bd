/*
 * Binds the activity_identify_address layout, rooted in a LinearLayout, to an object exposing its
 * RecyclerView and TitleBar. inflate creates the views and forwards the root to bind. bind finds
 * rv_address, then toolbar, and throws NullPointerException naming the first one that is absent.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hl.base.weight.TitleBar;
import com.ixsalia.imv.R;

public final class ActivityIdentifyAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final TitleBar toolbar;

  private ActivityIdentifyAddressBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAddress, @NonNull TitleBar toolbar) {
    this.rootView = rootView;
    this.rvAddress = rvAddress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentifyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentifyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it supply layout parameters while attachment happens
    // just below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_identify_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentifyAddressBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // missingId is set before each lookup. A layout that lacks rv_address therefore throws with
    // "rvAddress" and never searches for toolbar.
    missingId: {
      id = R.id.rv_address;
      missingId = "rvAddress";
      RecyclerView rvAddress = rootView.findViewById(id);
      if (rvAddress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingId = "toolbar";
      TitleBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast holds only when the root is a LinearLayout; otherwise ClassCastException is
      // thrown after both lookups succeed.
      return new ActivityIdentifyAddressBinding((LinearLayout) rootView, rvAddress, toolbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
