/*
 * View binding for the activity_mine_invate layout: a root LinearLayout holding a
 * SmartRefreshLayout, a RecyclerView and a TitleBar. inflate creates the tree without attaching
 * it, adds it to the parent only when asked, then calls bind. bind finds each view by id and
 * either returns the binding or throws NullPointerException naming the missing view.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixsalia.imv.R;

public final class ActivityMineInvateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvInvite;

  @NonNull
  public final TitleBar toolbar;

  private ActivityMineInvateBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvInvite,
      @NonNull TitleBar toolbar) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rvInvite = rvInvite;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineInvateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineInvateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root that bind expects. If
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_mine_invate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineInvateBinding bind(@NonNull View rootView) {
    String missingName;
    // Lookups stop at the first missing view, in the order refresh, rv_invite, toolbar. For
    // example, a tree lacking only toolbar fails with "Missing required view with ID: toolbar".
    missingId: {
      SmartRefreshLayout refresh = rootView.findViewById(R.id.refresh);
      if (refresh == null) {
        missingName = "refresh";
        break missingId;
      }

      RecyclerView rvInvite = rootView.findViewById(R.id.rv_invite);
      if (rvInvite == null) {
        missingName = "rvInvite";
        break missingId;
      }

      TitleBar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        missingName = "toolbar";
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityMineInvateBinding((LinearLayout) rootView, refresh, rvInvite, toolbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
