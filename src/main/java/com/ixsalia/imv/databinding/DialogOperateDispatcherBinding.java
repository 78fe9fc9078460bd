/*
 * Wraps the dialog_operate_dispatcher layout: a LinearLayout root holding two FrameLayouts and an
 * ImageView. Both inflate overloads end in bind, which locates the three children by ID, throws on
 * the first one missing, and keeps them in final fields for callers to reach directly.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.imv.R;

public final class DialogOperateDispatcherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAddBlacklist;

  @NonNull
  public final FrameLayout flCallDispatcher;

  @NonNull
  public final ImageView ivClose;

  private DialogOperateDispatcherBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAddBlacklist, @NonNull FrameLayout flCallDispatcher,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.flAddBlacklist = flAddBlacklist;
    this.flCallDispatcher = flCallDispatcher;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOperateDispatcherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOperateDispatcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false, so parent only supplies layout params; the addView below
    // attaches and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_operate_dispatcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOperateDispatcherBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its field name.
    int id;
    String missingName;
    missingId: {
      // Lookup order is fl_add_blacklist, fl_call_dispatcher, iv_close; the earliest missing one
      // is the one reported.
      id = R.id.fl_add_blacklist;
      FrameLayout flAddBlacklist = (FrameLayout) rootView.findViewById(id);
      if (flAddBlacklist == null) {
        missingName = "flAddBlacklist";
        break missingId;
      }

      id = R.id.fl_call_dispatcher;
      FrameLayout flCallDispatcher = (FrameLayout) rootView.findViewById(id);
      if (flCallDispatcher == null) {
        missingName = "flCallDispatcher";
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        missingName = "ivClose";
        break missingId;
      }

      // All three found; rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new DialogOperateDispatcherBinding((LinearLayout) rootView, flAddBlacklist,
          flCallDispatcher, ivClose);
    }
    // Only a break reaches this line, and each sets missingName; a missing iv_close yields
    // "Missing required view with ID: ivClose".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
