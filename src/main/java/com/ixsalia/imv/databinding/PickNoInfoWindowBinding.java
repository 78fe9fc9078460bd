/*
 * Binds the pick_no_info_window layout to a FrameLayout root and a single TextView,
 * tvDispatcherNum. The inflate overloads create the view tree and hand it to bind, which resolves
 * the one required ID or throws if it is absent.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.imv.R;

public final class PickNoInfoWindowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvDispatcherNum;

  private PickNoInfoWindowBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvDispatcherNum) {
    this.rootView = rootView;
    this.tvDispatcherNum = tvDispatcherNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickNoInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickNoInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation rather than by the inflater, so a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pick_no_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickNoInfoWindowBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingId;
    // With only one required view, the block either returns a binding or breaks with missingId
    // still set to "tvDispatcherNum".
    missingId: {
      missingId = "tvDispatcherNum";
      TextView tvDispatcherNum = rootView.findViewById(R.id.tv_dispatcher_num);
      if (tvDispatcherNum == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed; findViewById also searches the
      // root itself, not only its children.
      return new PickNoInfoWindowBinding((FrameLayout) rootView, tvDispatcherNum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
