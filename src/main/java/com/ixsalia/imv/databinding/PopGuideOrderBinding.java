/*
 * Binds the pop_guide_order layout to a FrameLayout root and a FrameLayout child named llGuide.
 * Inflation goes through one of the two inflate overloads into bind, which requires the ll_guide
 * ID and reports it by name in a NullPointerException when it is absent.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.imv.R;

public final class PopGuideOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout llGuide;

  private PopGuideOrderBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout llGuide) {
    this.rootView = rootView;
    this.llGuide = llGuide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGuideOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGuideOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent set to false keeps the returned root as the inflated view
    // itself rather than the parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.pop_guide_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGuideOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingId;
    // Only one view is required, so the block either returns or breaks with missingId set to
    // "llGuide".
    missingId: {
      missingId = "llGuide";
      FrameLayout llGuide = rootView.findViewById(R.id.ll_guide);
      if (llGuide == null) {
        break missingId;
      }

      // The root passed to bind must be a FrameLayout; any other root type makes this cast throw
      // ClassCastException.
      return new PopGuideOrderBinding((FrameLayout) rootView, llGuide);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
