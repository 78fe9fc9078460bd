/*
 * Gives typed access to the views of the dialog_pay layout: two FrameLayout containers, three
 * ImageViews, a pay text and a title. The inflate overloads create the tree and pass it to bind.
 * bind finds all seven views by id, in the order the fields are declared, and hands them to the
 * private constructor.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.imv.R;

public final class DialogPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAli;

  @NonNull
  public final FrameLayout flWx;

  @NonNull
  public final ImageView ivAli;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every argument has been checked against null.
   */
  private DialogPayBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flAli,
      @NonNull FrameLayout flWx, @NonNull ImageView ivAli, @NonNull ImageView ivClose,
      @NonNull ImageView ivWx, @NonNull TextView tvPay, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flAli = flAli;
    this.flWx = flWx;
    this.ivAli = ivAli;
    this.ivClose = ivClose;
    this.ivWx = ivWx;
    this.tvPay = tvPay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is done by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step stores the name of the view it seeks before breaking out, so the exception names
    // the first one absent. If fl_ali is found but fl_wx is not, the message ends in flWx and
    // later ids are never searched.
    missingId: {
      id = R.id.fl_ali;
      FrameLayout flAli = rootView.findViewById(id);
      if (flAli == null) {
        missingId = "flAli";
        break missingId;
      }

      id = R.id.fl_wx;
      FrameLayout flWx = rootView.findViewById(id);
      if (flWx == null) {
        missingId = "flWx";
        break missingId;
      }

      id = R.id.iv_ali;
      ImageView ivAli = rootView.findViewById(id);
      if (ivAli == null) {
        missingId = "ivAli";
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        missingId = "ivClose";
        break missingId;
      }

      id = R.id.iv_wx;
      ImageView ivWx = rootView.findViewById(id);
      if (ivWx == null) {
        missingId = "ivWx";
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        missingId = "tvPay";
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // All seven views exist here; the root itself must be a LinearLayout or the cast throws.
      return new DialogPayBinding((LinearLayout) rootView, flAli, flWx, ivAli, ivClose, ivWx, tvPay,
          tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
