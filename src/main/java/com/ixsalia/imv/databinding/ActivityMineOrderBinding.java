/*
 * Holds the views of the activity_mine_order layout so callers can reach the tab strip, title bar,
 * labels and pager without searching the tree again. Both inflate methods end in bind, which looks
 * up every view by id and builds the instance, or throws if any view is absent. The fields are
 * final, so a binding stays tied to the view tree it was built from.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hl.base.weight.TitleBar;
import com.ixsalia.imv.R;

public final class ActivityMineOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabOrder;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvProgressCount;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWaitePayCount;

  @NonNull
  public final TextView tvWaiteReceiveCount;

  @NonNull
  public final ViewPager2 vpOrder;

  private ActivityMineOrderBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabOrder,
      @NonNull TitleBar toolbar, @NonNull TextView tvProgressCount, @NonNull TextView tvSearch,
      @NonNull TextView tvTime, @NonNull TextView tvWaitePayCount,
      @NonNull TextView tvWaiteReceiveCount, @NonNull ViewPager2 vpOrder) {
    this.rootView = rootView;
    this.tabOrder = tabOrder;
    this.toolbar = toolbar;
    this.tvProgressCount = tvProgressCount;
    this.tvSearch = tvSearch;
    this.tvTime = tvTime;
    this.tvWaitePayCount = tvWaitePayCount;
    this.tvWaiteReceiveCount = tvWaiteReceiveCount;
    this.vpOrder = vpOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the new root has no parent layout params and nothing is
   * attached.
   */
  @NonNull
  public static ActivityMineOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; the parent is still given so the
    // root gets layout params suited to it, and attachment is done below only on request.
    View root = inflater.inflate(R.layout.activity_mine_order, parent, false);
    // When attachToParent is true the parent must be non-null, since it is used directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    // The labeled block lets any failed lookup jump straight to the throw below; falling out of
    // the block only happens on a break.
    missingId: {
      missingId = "tabOrder";
      TabLayout tabOrder = rootView.findViewById(R.id.tab_order);
      if (tabOrder == null) {
        break missingId;
      }

      missingId = "toolbar";
      TitleBar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "tvProgressCount";
      TextView tvProgressCount = rootView.findViewById(R.id.tv_progress_count);
      if (tvProgressCount == null) {
        break missingId;
      }

      missingId = "tvSearch";
      TextView tvSearch = rootView.findViewById(R.id.tv_search);
      if (tvSearch == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvWaitePayCount";
      TextView tvWaitePayCount = rootView.findViewById(R.id.tv_waite_pay_count);
      if (tvWaitePayCount == null) {
        break missingId;
      }

      missingId = "tvWaiteReceiveCount";
      TextView tvWaiteReceiveCount = rootView.findViewById(R.id.tv_waite_receive_count);
      if (tvWaiteReceiveCount == null) {
        break missingId;
      }

      missingId = "vpOrder";
      ViewPager2 vpOrder = rootView.findViewById(R.id.vp_order);
      if (vpOrder == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root must itself be a LinearLayout or
      // this cast throws ClassCastException.
      return new ActivityMineOrderBinding((LinearLayout) rootView, tabOrder, toolbar,
          tvProgressCount, tvSearch, tvTime, tvWaitePayCount, tvWaiteReceiveCount, vpOrder);
    }
    // Reports the first missing view only; for example, if tv_search is absent the message ends in
    // tvSearch and later lookups are never tried.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
