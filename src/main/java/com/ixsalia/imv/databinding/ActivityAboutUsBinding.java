/*
 * Gives typed access to the about screen's logo, title bar and two text views, so callers avoid
 * repeated lookups. The inflate overloads build the activity_about_us tree and pass its root to
 * bind. bind finds four required children by id and wraps them with the root, and throws if any is
 * absent instead of returning a partial binding.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hl.base.weight.TitleBar;
import com.ixsalia.imv.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires this root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersionCurrent;

  private ActivityAboutUsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo,
      @NonNull TitleBar toolbar, @NonNull TextView tvTitle, @NonNull TextView tvVersionCurrent) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvVersionCurrent = tvVersionCurrent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new tree unattached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so bind receives the layout's own root rather than the parent;
    // attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Before each lookup, remember the field name reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "ivLogo";
      ImageView ivLogo = rootView.findViewById(R.id.iv_logo);
      if (ivLogo == null) {
        break missingId;
      }

      missingId = "toolbar";
      TitleBar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvVersionCurrent";
      TextView tvVersionCurrent = rootView.findViewById(R.id.tv_version_current);
      if (tvVersionCurrent == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; a root of any other type makes this cast
      // throw ClassCastException.
      return new ActivityAboutUsBinding((ConstraintLayout) rootView, ivLogo, toolbar, tvTitle,
          tvVersionCurrent);
    }
    // Only reached by a break, so missingId names the first absent view; for example, with no
    // toolbar the message ends in toolbar and the two text views are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
