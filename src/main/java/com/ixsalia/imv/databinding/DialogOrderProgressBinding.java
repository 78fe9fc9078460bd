/*
 * Gives typed access to the close icon and schedule list of the dialog_order_progress layout. Each
 * inflate overload builds the view tree and hands it to bind, which looks up both views by id and
 * passes them to the private constructor. A caller holding a tree inflated elsewhere can call bind
 * directly.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.imv.R;

public final class DialogOrderProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvSchedule;

  private DialogOrderProgressBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvSchedule) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvSchedule = rvSchedule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for the root's layout params. Attaching happens below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_order_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderProgressBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The labeled block exits to the throw with the name of the first missing view. For example,
    // if rv_schedule is absent, the message ends in rvSchedule.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        missingId = "ivClose";
        break missingId;
      }

      id = R.id.rv_schedule;
      RecyclerView rvSchedule = rootView.findViewById(id);
      if (rvSchedule == null) {
        missingId = "rvSchedule";
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new DialogOrderProgressBinding((LinearLayout) rootView, ivClose, rvSchedule);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
