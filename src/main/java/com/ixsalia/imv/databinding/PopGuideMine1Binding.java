/*
 * Binds the pop_guide_mine_1 layout to a FrameLayout root and one FrameLayout child, llGuide. Both
 * inflate overloads create the tree and pass it to bind, which requires the ll_guide ID and throws
 * a NullPointerException naming it if it is absent.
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

public final class PopGuideMine1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout llGuide;

  private PopGuideMine1Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout llGuide) {
    this.rootView = rootView;
    this.llGuide = llGuide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGuideMine1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGuideMine1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is attached by hand afterward,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_guide_mine_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGuideMine1Binding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingId;
    // There is a single lookup, so the only possible message is "Missing required view with ID:
    // llGuide".
    missingId: {
      missingId = "llGuide";
      FrameLayout llGuide = rootView.findViewById(R.id.ll_guide);
      if (llGuide == null) {
        break missingId;
      }

      // If the root itself carries the ID ll_guide, findViewById returns the root, and llGuide and
      // the root are then the same object.
      return new PopGuideMine1Binding((FrameLayout) rootView, llGuide);
    }
    // Control reaches this only through the break above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
