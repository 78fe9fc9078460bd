/*
 * Binds the activity_log_out layout, rooted in a LinearLayout, to an object holding its TitleBar
 * and the tv_log_out TextView. inflate creates the views and passes the root to bind. bind looks
 * both up in that order and throws NullPointerException with the field name of the first one
 * missing.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hl.base.weight.TitleBar;
import com.ixsalia.imv.R;

public final class ActivityLogOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvLogOut;

  private ActivityLogOutBinding(@NonNull LinearLayout rootView, @NonNull TitleBar toolbar,
      @NonNull TextView tvLogOut) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvLogOut = tvLogOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachment is done just below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_log_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogOutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // missingId is set before each lookup, so a layout without toolbar throws with "toolbar" and
    // never searches for tv_log_out.
    missingId: {
      id = R.id.toolbar;
      missingId = "toolbar";
      TitleBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_log_out;
      missingId = "tvLogOut";
      TextView tvLogOut = rootView.findViewById(id);
      if (tvLogOut == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // even though both views were found.
      return new ActivityLogOutBinding((LinearLayout) rootView, toolbar, tvLogOut);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
