/*
 * Gives typed access to the cancel button and four text views of the dialog_photo layout.
 * Inflation goes through the three-argument inflate into bind. bind finds each view by id and
 * either returns the binding or throws, naming the first view it could not find.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.imv.R;

public final class DialogPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final TextView mTvMessage;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  /**
   * Private, so instances come only from bind, with all five views found.
   */
  private DialogPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull TextView mTvMessage, @NonNull TextView mTvTitle, @NonNull TextView tvFirst,
      @NonNull TextView tvSecond) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.mTvMessage = mTvMessage;
    this.mTvTitle = mTvTitle;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout params from it without
    // adding the view. addView below does the attaching and requires a parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Checks run btn_cancel, mTv_message, mTv_Title, tv_first, tv_second; a null from any of them
    // breaks to the throw with that field's name.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        missingId = "btnCancel";
        break missingId;
      }

      id = R.id.mTv_message;
      TextView mTvMessage = rootView.findViewById(id);
      if (mTvMessage == null) {
        missingId = "mTvMessage";
        break missingId;
      }

      id = R.id.mTv_Title;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        missingId = "mTvTitle";
        break missingId;
      }

      id = R.id.tv_first;
      TextView tvFirst = rootView.findViewById(id);
      if (tvFirst == null) {
        missingId = "tvFirst";
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        missingId = "tvSecond";
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new DialogPhotoBinding((ConstraintLayout) rootView, btnCancel, mTvMessage, mTvTitle,
          tvFirst, tvSecond);
    }
    // For example, a layout lacking tv_first ends here with the message suffix tvFirst.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
