/*
 * Holds typed references to the six child views of the activity_splash layout, plus its
 * RelativeLayout root. inflate inflates the layout, optionally attaches it, and hands the root to
 * bind. bind checks each expected id in turn and either returns a fully populated instance or
 * throws a NullPointerException naming the first absent view.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.imv.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adsFl;

  @NonNull
  public final ImageView bottomIcon;

  @NonNull
  public final RelativeLayout bottomRl;

  @NonNull
  public final ImageView ivAdvertising;

  @NonNull
  public final LinearLayoutCompat llCountdown;

  @NonNull
  public final TextView tvCountdown;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adsFl,
      @NonNull ImageView bottomIcon, @NonNull RelativeLayout bottomRl,
      @NonNull ImageView ivAdvertising, @NonNull LinearLayoutCompat llCountdown,
      @NonNull TextView tvCountdown) {
    this.rootView = rootView;
    this.adsFl = adsFl;
    this.bottomIcon = bottomIcon;
    this.bottomRl = bottomRl;
    this.ivAdvertising = ivAdvertising;
    this.llCountdown = llCountdown;
    this.tvCountdown = tvCountdown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the parent's layout params without adding the view.
    // Adding happens next only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    // missingId is updated before every lookup, so whichever findViewById returns null decides the
    // message. For example, an absent R.id.ll_countdown reports "llCountdown", and tvCountdown is
    // then never looked up.
    missingId: {
      missingId = "adsFl";
      FrameLayout adsFl = rootView.findViewById(R.id.adsFl);
      if (adsFl == null) {
        break missingId;
      }

      missingId = "bottomIcon";
      ImageView bottomIcon = rootView.findViewById(R.id.bottomIcon);
      if (bottomIcon == null) {
        break missingId;
      }

      missingId = "bottomRl";
      RelativeLayout bottomRl = rootView.findViewById(R.id.bottomRl);
      if (bottomRl == null) {
        break missingId;
      }

      missingId = "ivAdvertising";
      ImageView ivAdvertising = rootView.findViewById(R.id.iv_advertising);
      if (ivAdvertising == null) {
        break missingId;
      }

      missingId = "llCountdown";
      LinearLayoutCompat llCountdown = rootView.findViewById(R.id.ll_countdown);
      if (llCountdown == null) {
        break missingId;
      }

      missingId = "tvCountdown";
      TextView tvCountdown = rootView.findViewById(R.id.tv_countdown);
      if (tvCountdown == null) {
        break missingId;
      }

      // Reached only when all six views exist.
      return new ActivitySplashBinding((RelativeLayout) rootView, adsFl, bottomIcon, bottomRl,
          ivAdvertising, llCountdown, tvCountdown);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
