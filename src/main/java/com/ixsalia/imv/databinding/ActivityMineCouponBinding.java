/*
 * View binding for the activity_mine_coupon layout, whose root is a LinearLayout holding a
 * TabLayout, a TitleBar and a ViewPager2. Both inflate overloads lead to bind. bind looks up each
 * view by id and wraps them with the root, or throws NullPointerException naming the first view it
 * cannot find.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hl.base.weight.TitleBar;
import com.ixsalia.imv.R;

public final class ActivityMineCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabCoupon;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final ViewPager2 vpCoupon;

  private ActivityMineCouponBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabCoupon,
      @NonNull TitleBar toolbar, @NonNull ViewPager2 vpCoupon) {
    this.rootView = rootView;
    this.tabCoupon = tabCoupon;
    this.toolbar = toolbar;
    this.vpCoupon = vpCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand, so that bind receives the
    // layout's own root and not the parent. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_mine_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineCouponBinding bind(@NonNull View rootView) {
    String missingName;
    // Any failed lookup breaks out of this labelled block to the throw below. The lookups run in a
    // fixed order, so if tab_coupon and toolbar are both missing, the message names only
    // "tabCoupon".
    missingId: {
      TabLayout tabCoupon = rootView.findViewById(R.id.tab_coupon);
      if (tabCoupon == null) {
        missingName = "tabCoupon";
        break missingId;
      }

      TitleBar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        missingName = "toolbar";
        break missingId;
      }

      ViewPager2 vpCoupon = rootView.findViewById(R.id.vp_coupon);
      if (vpCoupon == null) {
        missingName = "vpCoupon";
        break missingId;
      }

      // Casts the root to LinearLayout, so a layout whose root is another type throws
      // ClassCastException here.
      return new ActivityMineCouponBinding((LinearLayout) rootView, tabCoupon, toolbar, vpCoupon);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
