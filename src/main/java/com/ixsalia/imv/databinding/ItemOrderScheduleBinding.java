/*
 * Binds the item_order_schedule layout's five views to final fields: ivPoint, scheduleEnd,
 * scheduleStart, tvContent and tvTime. The inflate overloads inflate that layout and hand the root
 * to bind. bind looks up each view by ID and either returns a complete binding or throws a
 * NullPointerException naming the first view it could not find.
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

public final class ItemOrderScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * scheduleEnd and scheduleStart below are plain View fields, so any view type with those IDs is
   * accepted without a cast.
   */
  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final View scheduleEnd;

  @NonNull
  public final View scheduleStart;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  private ItemOrderScheduleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPoint,
      @NonNull View scheduleEnd, @NonNull View scheduleStart, @NonNull TextView tvContent,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivPoint = ivPoint;
    this.scheduleEnd = scheduleEnd;
    this.scheduleStart = scheduleStart;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, leaving the root unattached and without a container's layout
   * params.
   */
  @NonNull
  public static ItemOrderScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. A non-null parent is required only when attachToParent is
    // true, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_order_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderScheduleBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup first records its field name, so a break leads to a throw that names the absent
    // view.
    missingId: {
      missingId = "ivPoint";
      ImageView ivPoint = (ImageView) rootView.findViewById(R.id.iv_point);
      if (ivPoint == null) {
        break missingId;
      }

      missingId = "scheduleEnd";
      View scheduleEnd = rootView.findViewById(R.id.schedule_end);
      if (scheduleEnd == null) {
        break missingId;
      }

      missingId = "scheduleStart";
      View scheduleStart = rootView.findViewById(R.id.schedule_start);
      if (scheduleStart == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = (TextView) rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = (TextView) rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // bind requires a ConstraintLayout root; another root type throws ClassCastException here.
      return new ItemOrderScheduleBinding((ConstraintLayout) rootView, ivPoint, scheduleEnd,
          scheduleStart, tvContent, tvTime);
    }
    // For example, if tv_time is absent, the message ends in "tvTime" after the four earlier
    // lookups have passed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
