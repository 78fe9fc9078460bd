/*
 * Holds typed references to the four children of the activity_big_image layout: a FrameLayout, an
 * ImageView, a PhotoView and a TitleBar. inflate creates the layout and hands its root to bind.
 * bind finds each id in order and fails on the first missing one, so an instance exists only when
 * all four were found and the root is a LinearLayout.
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

import com.hl.base.weight.TitleBar;
import com.luck.picture.lib.photoview.PhotoView;
import com.ixsalia.imv.R;

public final class ActivityBigImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flDel;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final PhotoView ivPhoto;

  @NonNull
  public final TitleBar toolbar;

  private ActivityBigImageBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flDel,
      @NonNull ImageView ivDel, @NonNull PhotoView ivPhoto, @NonNull TitleBar toolbar) {
    this.rootView = rootView;
    this.flDel = flDel;
    this.ivDel = ivDel;
    this.ivPhoto = ivPhoto;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_big_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigImageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its field name for the error message.
    String missingName;
    // The name is assigned before each lookup so the exception can say which one failed; if
    // iv_photo is missing, flDel and ivDel are found and the message ends in "ivPhoto".
    missingId: {
      missingName = "flDel";
      FrameLayout flDel = rootView.findViewById(R.id.fl_del);
      if (flDel == null) {
        break missingId;
      }

      missingName = "ivDel";
      ImageView ivDel = rootView.findViewById(R.id.iv_del);
      if (ivDel == null) {
        break missingId;
      }

      missingName = "ivPhoto";
      PhotoView ivPhoto = rootView.findViewById(R.id.iv_photo);
      if (ivPhoto == null) {
        break missingId;
      }

      missingName = "toolbar";
      TitleBar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout, or a ClassCastException is
      // thrown.
      return new ActivityBigImageBinding((LinearLayout) rootView, flDel, ivDel, ivPhoto, toolbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
