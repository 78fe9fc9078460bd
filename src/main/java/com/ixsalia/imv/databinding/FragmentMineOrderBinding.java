/*
 * Wraps the fragment_mine_order layout, whose root is a SmartRefreshLayout, and exposes the
 * refresh layout and the rvOrder list. Both inflate overloads end in bind, so every path runs the
 * same ID checks before building the holder.
 */
package com.ixsalia.imv.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixsalia.imv.R;

public final class FragmentMineOrderBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvOrder;

  private FragmentMineOrderBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvOrder) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rvOrder = rvOrder;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineOrderBinding bind(@NonNull View rootView) {
    // findViewById also matches the root itself, so if the root carries this ID, refresh and
    // rootView are the same object.
    @SuppressLint("MissingId")
    SmartRefreshLayout refresh = rootView.findViewById(R.id.refresh);
    if (refresh == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat("refresh"));
    }

    @SuppressLint("MissingId")
    RecyclerView rvOrder = rootView.findViewById(R.id.rv_order);
    // Checks run in field order, so the exception names only the first missing ID.
    if (rvOrder == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat("rvOrder"));
    }

    // Throws ClassCastException when bind is given a root that is not a SmartRefreshLayout.
    return new FragmentMineOrderBinding((SmartRefreshLayout) rootView, refresh, rvOrder);
  }
}
