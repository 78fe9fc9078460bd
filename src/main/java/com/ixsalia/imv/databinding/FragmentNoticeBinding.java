/*
 * Holds typed references into the fragment_notice layout: a LinearLayout root containing llClear,
 * a SmartRefreshLayout and the rvNotice list. Both inflate overloads end in bind, which resolves
 * the three views by ID, throws on the first one absent, and builds a holder whose fields are all
 * final.
 */
package com.ixsalia.imv.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixsalia.imv.R;

public final class FragmentNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClear;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvNotice;

  /**
   * Private, so every instance comes from bind and holds only views that were found.
   */
  private FragmentNoticeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llClear,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvNotice) {
    this.rootView = rootView;
    this.llClear = llClear;
    this.refresh = refresh;
    this.rvNotice = rvNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notice, parent, false);
    // The inflater was told not to attach, so addView does it here, and bind then runs on the
    // attached root; a null parent with true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoticeBinding bind(@NonNull View rootView) {
    @SuppressLint("MissingId")
    LinearLayout llClear = rootView.findViewById(R.id.ll_clear);
    // The message names the field, here llClear, rather than the resource ID ll_clear.
    if (llClear == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat("llClear"));
    }

    @SuppressLint("MissingId")
    SmartRefreshLayout refresh = rootView.findViewById(R.id.refresh);
    if (refresh == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat("refresh"));
    }

    // Reached only when llClear and refresh were both found.
    @SuppressLint("MissingId")
    RecyclerView rvNotice = rootView.findViewById(R.id.rv_notice);
    if (rvNotice == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat("rvNotice"));
    }

    // Casting the root to LinearLayout throws ClassCastException for any other root type.
    return new FragmentNoticeBinding((LinearLayout) rootView, llClear, refresh, rvNotice);
  }
}
