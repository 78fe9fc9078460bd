/*
 * Binds the fragment_activity layout, whose root is a SmartRefreshLayout, exposing a
 * SmartRefreshLayout and a RecyclerView as typed fields. inflate creates the tree and passes it to
 * bind, which looks both up by id and throws if either is absent.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixsalia.imv.R;

public final class FragmentActivityBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvActivity;

  private FragmentActivityBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvActivity) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rvActivity = rvActivity;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the root itself; a null parent with attachToParent true
    // makes addView throw.
    View root = inflater.inflate(R.layout.fragment_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingId;
    missing: {
      missingId = "refresh";
      // findViewById also tests the view it is called on, so when the root itself carries the
      // refresh id this returns rootView and both fields hold the same object.
      SmartRefreshLayout refresh = rootView.findViewById(R.id.refresh);
      if (refresh == null) {
        break missing;
      }

      missingId = "rvActivity";
      RecyclerView rvActivity = rootView.findViewById(R.id.rv_activity);
      if (rvActivity == null) {
        break missing;
      }

      // The cast requires the root to be a SmartRefreshLayout, otherwise ClassCastException is
      // thrown.
      return new FragmentActivityBinding((SmartRefreshLayout) rootView, refresh, rvActivity);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
