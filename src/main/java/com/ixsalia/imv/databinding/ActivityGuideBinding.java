/*
 * Binds the guide screen's layout to typed fields without data binding. inflate builds the view
 * tree, bind looks up the four child views by id, and the constructor stores them with the
 * FrameLayout root, which getRoot returns. Every field is final, so a binding stays tied to the
 * one tree it was built from.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixsalia.imv.R;

/**
 * View binding for activity_guide: the guide pager and the start ad with its countdown.
 */
public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAdvertising;

  @NonNull
  public final LinearLayout llCountdown;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityGuideBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAdvertising,
      @NonNull LinearLayout llCountdown, @NonNull TextView tvCountdown,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.ivAdvertising = ivAdvertising;
    this.llCountdown = llCountdown;
    this.tvCountdown = tvCountdown;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the inflater can build layout params for the root, while
    // attaching is left to the next step; with attachToParent false the view stays detached.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Each lookup searches the whole tree under rootView, so a view is found by its id at any
    // depth.
    ImageView ivAdvertising = rootView.findViewById(R.id.iv_advertising);
    LinearLayout llCountdown = rootView.findViewById(R.id.ll_countdown);
    TextView tvCountdown = rootView.findViewById(R.id.tv_countdown);
    ViewPager2 viewpager = rootView.findViewById(R.id.viewpager);
    // A single missing id fails the whole bind with a NullPointerException rather than producing a
    // binding with a null field.
    if (ivAdvertising == null || llCountdown == null || tvCountdown == null || viewpager == null) {
      throw new NullPointerException("Missing required view in activity_guide");
    }
    // The cast throws ClassCastException if the given view is not a FrameLayout, so bind works
    // only on this layout's root.
    return new ActivityGuideBinding((FrameLayout) rootView, ivAdvertising, llCountdown,
        tvCountdown, viewpager);
  }
}
