/*
 * Binds the pop_guide_mine layout to a FrameLayout root, two ImageViews and a FrameLayout named
 * llGuide. Inflation and binding are split: inflate builds the tree and bind resolves iv1, iv2 and
 * llGuide in that order, throwing at the first one that is absent. The fields are final, so a
 * binding always refers to the views found at bind time.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.imv.R;

public final class PopGuideMineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Unlike the container fields of the same name in PopGuideHomeBinding, iv1 and iv2 here are
   * ImageViews, so iv_1 and iv_2 in this layout must be image views.
   */
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final FrameLayout llGuide;

  private PopGuideMineBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull FrameLayout llGuide) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.llGuide = llGuide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGuideMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGuideMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; if attachToParent is true, parent must be non-null because
    // it receives the root through addView.
    View root = inflater.inflate(R.layout.pop_guide_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGuideMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingId;
    // If iv_1 is found but iv_2 is absent, the break leaves missingId as "iv2" and llGuide is
    // never looked up.
    missingId: {
      missingId = "iv1";
      ImageView iv1 = rootView.findViewById(R.id.iv_1);
      if (iv1 == null) {
        break missingId;
      }

      missingId = "iv2";
      ImageView iv2 = rootView.findViewById(R.id.iv_2);
      if (iv2 == null) {
        break missingId;
      }

      missingId = "llGuide";
      // The lookup runs last, so a missing ll_guide is reported only after both images have been
      // found.
      FrameLayout llGuide = rootView.findViewById(R.id.ll_guide);
      if (llGuide == null) {
        break missingId;
      }

      // The cast requires the inflated or passed root to be a FrameLayout.
      return new PopGuideMineBinding((FrameLayout) rootView, iv1, iv2, llGuide);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
