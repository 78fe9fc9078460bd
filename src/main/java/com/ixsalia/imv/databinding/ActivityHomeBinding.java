/*
 * Wraps the activity_home layout, a FrameLayout root holding a FrameLayout with id fl_home, as one
 * object whose fields hold both views. Callers go through inflate, which builds the view tree and
 * hands it to bind. bind looks up fl_home and builds the instance, or throws NullPointerException
 * naming the missing view, so flHome is never null on a returned binding.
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

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flHome;

  private ActivityHomeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flHome) {
    this.rootView = rootView;
    this.flHome = flHome;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root takes its layout parameters from it. Attaching happens
    // in the next step, so attachToParent true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.fl_home;
      missingId = "flHome";
      FrameLayout flHome = rootView.findViewById(id);
      if (flHome == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityHomeBinding((FrameLayout) rootView, flHome);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
