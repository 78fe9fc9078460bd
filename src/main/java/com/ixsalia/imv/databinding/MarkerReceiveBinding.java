/*
 * Wraps the root FrameLayout of the marker_receive layout, which exposes no views by id, so the
 * binding only holds and returns that root. inflate always inflates the view unattached, adds the
 * root to the parent itself when asked, and then hands it to bind.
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

public final class MarkerReceiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private MarkerReceiveBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root manually below; with attachToParent true and a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.marker_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerReceiveBinding bind(@NonNull View rootView) {
    // Rejects null with a NullPointerException naming rootView; a root that is not a FrameLayout
    // fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MarkerReceiveBinding((FrameLayout) rootView);
  }
}
