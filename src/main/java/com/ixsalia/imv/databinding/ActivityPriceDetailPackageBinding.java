/*
 * Binds the activity_price_detail_package layout. inflate loads the view tree, and bind finds
 * three child views by ID and wraps them, with the LinearLayout root, in an immutable holder.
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

import com.hl.base.weight.TitleBar;
import com.ixsalia.imv.R;

public final class ActivityPriceDetailPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvRule;

  private ActivityPriceDetailPackageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOrder, @NonNull TitleBar toolbar, @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.llOrder = llOrder;
    this.toolbar = toolbar;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent, then binds the result.
   */
  @NonNull
  public static ActivityPriceDetailPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is needed when attachToParent is true. Inflation never attaches, so the root
   * takes its layout params from parent and is then added here explicitly.
   */
  @NonNull
  public static ActivityPriceDetailPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_price_detail_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ll_order, then toolbar, then tv_rule. The first one that is absent ends the block, and
   * the NullPointerException names its field, for example "toolbar" when only the title bar is
   * missing. rootView must be a LinearLayout or the cast in the return fails.
   */
  @NonNull
  public static ActivityPriceDetailPackageBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    int id;
    String missingView;
    missingId: {
      id = R.id.ll_order;
      missingView = "llOrder";
      LinearLayout llOrder = rootView.findViewById(id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingView = "toolbar";
      TitleBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      missingView = "tvRule";
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      return new ActivityPriceDetailPackageBinding((LinearLayout) rootView, llOrder, toolbar,
          tvRule);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
