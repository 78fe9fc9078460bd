/*
 * Holds the views of the item_notice layout: a ConstraintLayout root, two ImageViews and three
 * TextViews. Both inflate overloads call bind with the new root. bind looks up the five children
 * in field order and fails on the first missing one. Because the constructor is private and only
 * bind calls it, every ItemNoticeBinding references a complete set of non-null views.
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

import com.ixsalia.imv.R;

public final class ItemNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHaveRead;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHaveRead, @NonNull ImageView ivIcon, @NonNull TextView tvContent,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHaveRead = ivHaveRead;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater produce LayoutParams for it while leaving the root
    // detached. That way bind always receives the layout's root and never the parent.
    View root = inflater.inflate(R.layout.item_notice, parent, false);
    if (attachToParent) {
      // With attachToParent true, the parent must be non-null or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeBinding bind(@NonNull View rootView) {
    // Records which field is being resolved, so the exception can name it after a break.
    String missingId;
    // Each missing view breaks straight to the throw below, so later lookups are skipped.
    missing: {
      missingId = "ivHaveRead";
      // The found view is cast to ImageView by this assignment; any other class at this ID throws
      // ClassCastException.
      ImageView ivHaveRead = rootView.findViewById(R.id.iv_have_read);
      if (ivHaveRead == null) {
        break missing;
      }

      missingId = "ivIcon";
      ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missing;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missing;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missing;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missing;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemNoticeBinding((ConstraintLayout) rootView, ivHaveRead, ivIcon, tvContent,
          tvTime, tvTitle);
    }
    // Example: if iv_have_read and iv_icon exist but tv_content does not, the message reads
    // "Missing required view with ID: tvContent".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
