/*
 * Wraps fragment_withdraw_detail, whose root is a SmartRefreshLayout holding the rvWithdraw list.
 * inflate and bind share one path: inflate builds the tree, then bind checks refresh and
 * rv_withdraw by ID and builds the holder.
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

public final class FragmentWithdrawDetailBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvWithdraw;

  private FragmentWithdrawDetailBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvWithdraw) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rvWithdraw = rvWithdraw;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, so true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_withdraw_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawDetailBinding bind(@NonNull View rootView) {
    // findViewById checks the root first, so refresh is the root object itself when the root
    // carries the refresh ID.
    @SuppressLint("MissingId")
    SmartRefreshLayout refresh = rootView.findViewById(R.id.refresh);
    if (refresh == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat("refresh"));
    }

    @SuppressLint("MissingId")
    RecyclerView rvWithdraw = rootView.findViewById(R.id.rv_withdraw);
    // Reached only after refresh was found; a missing list throws with the name rvWithdraw.
    if (rvWithdraw == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat("rvWithdraw"));
    }

    // The cast throws ClassCastException if the root is not a SmartRefreshLayout.
    return new FragmentWithdrawDetailBinding((SmartRefreshLayout) rootView, refresh, rvWithdraw);
  }
}
