/*
 * Binds the pop_guide_new layout to its FrameLayout root and a FrameLayout child, llGuide. The
 * inflate overloads produce the tree and pass it to bind, which fails with a NullPointerException
 * naming llGuide when the ll_guide ID cannot be found under the root.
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

public final class PopGuideNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout llGuide;

  private PopGuideNewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout llGuide) {
    this.rootView = rootView;
    this.llGuide = llGuide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGuideNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGuideNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching happens in the next step and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.pop_guide_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGuideNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingId;
    // The block has a single exit by break, so missingId is always "llGuide" when the exception is
    // thrown.
    missingId: {
      missingId = "llGuide";
      FrameLayout llGuide = rootView.findViewById(R.id.ll_guide);
      if (llGuide == null) {
        break missingId;
      }

      // The root must be a FrameLayout or the cast throws; findViewById also matches the root
      // itself if it carries ll_guide.
      return new PopGuideNewBinding((FrameLayout) rootView, llGuide);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
