/*
 * Holds typed references to the RecyclerView and TitleBar of activity_blacklist, inside a
 * LinearLayout root. inflate creates the layout and passes its root to bind, which looks up both
 * ids in order. bind throws a NullPointerException naming the first id that is absent, so a
 * returned binding always has both fields set.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hl.base.weight.TitleBar;
import com.ixsalia.imv.R;

public final class ActivityBlacklistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvBlacklist;

  @NonNull
  public final TitleBar toolbar;

  private ActivityBlacklistBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvBlacklist, @NonNull TitleBar toolbar) {
    this.rootView = rootView;
    this.rvBlacklist = rvBlacklist;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; because of the explicit addView, a null parent
    // with attachToParent true fails.
    View root = inflater.inflate(R.layout.activity_blacklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlacklistBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its field name for the error message.
    String missingName;
    // missingName is updated before each lookup; if only toolbar is missing, rvBlacklist succeeds
    // and the message ends in "toolbar".
    missingId: {
      missingName = "rvBlacklist";
      RecyclerView rvBlacklist = rootView.findViewById(R.id.rv_blacklist);
      if (rvBlacklist == null) {
        break missingId;
      }

      missingName = "toolbar";
      TitleBar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout.
      return new ActivityBlacklistBinding((LinearLayout) rootView, rvBlacklist, toolbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
