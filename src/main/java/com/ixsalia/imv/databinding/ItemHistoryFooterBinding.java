/*
 * Binds the item_history_footer layout, exposing its root LinearLayout and the inner ll_clear
 * LinearLayout. Inflating delegates to bind, which makes a single lookup and so throws directly,
 * with no tracking of which id was missing.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.imv.R;

public final class ItemHistoryFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClear;

  private ItemHistoryFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llClear) {
    this.rootView = rootView;
    this.llClear = llClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes from XML are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_history_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryFooterBinding bind(@NonNull View rootView) {
    LinearLayout llClear = rootView.findViewById(R.id.ll_clear);
    if (llClear == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("llClear"));
    }
    // The cast requires the layout's root to be a LinearLayout; any other root type throws
    // ClassCastException.
    return new ItemHistoryFooterBinding((LinearLayout) rootView, llClear);
  }
}
