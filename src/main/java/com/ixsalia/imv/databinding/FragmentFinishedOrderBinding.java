/*
 * Resolves the fragment_finished_order layout, rooted in a SmartRefreshLayout, into fields for the
 * refresh container, an order RecyclerView and an order-count TextView. inflate builds the tree
 * without attaching it, adds it to the parent only when asked, and then calls bind. bind looks up
 * the three ids in order and throws, naming the first one that is absent.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixsalia.imv.R;

public final class FragmentFinishedOrderBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final TextView tvOrderCount;

  private FragmentFinishedOrderBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvOrder,
      @NonNull TextView tvOrderCount) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rvOrder = rvOrder;
    this.tvOrderCount = tvOrderCount;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFinishedOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinishedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but attaching happens only through addView below, so
    // a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_finished_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFinishedOrderBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingName;
    missingId: {
      missingName = "refresh";
      // findViewById checks the view it is called on first, so refresh can be the root object
      // itself when the root has the refresh id; both fields then point to the same layout.
      SmartRefreshLayout refresh = rootView.findViewById(R.id.refresh);
      if (refresh == null) {
        break missingId;
      }

      missingName = "rvOrder";
      RecyclerView rvOrder = rootView.findViewById(R.id.rv_order);
      if (rvOrder == null) {
        break missingId;
      }

      missingName = "tvOrderCount";
      TextView tvOrderCount = rootView.findViewById(R.id.tv_order_count);
      if (tvOrderCount == null) {
        break missingId;
      }

      // The root must be a SmartRefreshLayout or this cast throws, even after all three lookups
      // succeed.
      return new FragmentFinishedOrderBinding((SmartRefreshLayout) rootView, refresh, rvOrder,
          tvOrderCount);
    }
    // missingName still holds the name of the lookup that failed; for example, it reads
    // 'tvOrderCount' when only the last view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
