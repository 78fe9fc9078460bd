/*
 * Binds the item_home_tab layout, a FrameLayout root holding one ImageView and one TextView,
 * exposed as ivTab and tvTab. Inflating hands the new tree to bind, which looks up both ids. It
 * throws NullPointerException naming the first id that is absent, and otherwise wraps the three
 * views.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.imv.R;

public final class ItemHomeTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivTab;

  @NonNull
  public final TextView tvTab;

  private ItemHomeTabBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivTab,
      @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.ivTab = ivTab;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_tab, parent, false);
    // parent is dereferenced here, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTabBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "ivTab";
      ImageView ivTab = rootView.findViewById(R.id.iv_tab);
      if (ivTab == null) {
        break missingId;
      }

      missingId = "tvTab";
      TextView tvTab = rootView.findViewById(R.id.tv_tab);
      if (tvTab == null) {
        break missingId;
      }

      // Both lookups have succeeded at this point. The cast expects the layout root to be a
      // FrameLayout and throws ClassCastException for any other type.
      return new ItemHomeTabBinding((FrameLayout) rootView, ivTab, tvTab);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
