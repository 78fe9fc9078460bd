/*
 * Wraps the dialog_no_admin layout: a ConstraintLayout root with four TextViews. inflate builds
 * the tree and passes its root to bind, which finds the four views by ID in order, throws on the
 * first one absent, and otherwise stores them in final fields.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.imv.R;

public final class DialogNoAdminBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMessage;

  /**
   * Bound from the tv_message_2 ID; the field name drops the underscore before the digit.
   */
  @NonNull
  public final TextView tvMessage2;

  @NonNull
  public final TextView tvTitle;

  private DialogNoAdminBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvConfirm,
      @NonNull TextView tvMessage, @NonNull TextView tvMessage2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvMessage = tvMessage;
    this.tvMessage2 = tvMessage2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the addView below does when attachToParent is true, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.dialog_no_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoAdminBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its field name.
    int id;
    String missingName;
    missingId: {
      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        missingName = "tvConfirm";
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = (TextView) rootView.findViewById(id);
      if (tvMessage == null) {
        missingName = "tvMessage";
        break missingId;
      }

      // Checked after tv_message, so if both are absent only tvMessage is reported.
      id = R.id.tv_message_2;
      TextView tvMessage2 = (TextView) rootView.findViewById(id);
      if (tvMessage2 == null) {
        missingName = "tvMessage2";
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        missingName = "tvTitle";
        break missingId;
      }

      // Every lookup succeeded; the root cast requires rootView to be a ConstraintLayout.
      return new DialogNoAdminBinding((ConstraintLayout) rootView, tvConfirm, tvMessage, tvMessage2,
          tvTitle);
    }
    // Only reached through a break, which always sets missingName; a missing tv_message_2 yields
    // "Missing required view with ID: tvMessage2".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
