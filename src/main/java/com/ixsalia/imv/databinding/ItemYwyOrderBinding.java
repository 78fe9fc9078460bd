/*
 * Caches the six child views of the item_ywy_order layout: a ShapeableImageView at iv_head, a
 * plain View at line1 and four text views. inflate loads the layout and passes the root to bind.
 * bind checks each ID in field order and either returns a new holder or throws naming the first
 * missing field. Fields are final, so a binding stays tied to one inflated row.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.ixsalia.imv.R;

public final class ItemYwyOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up with the Material ShapeableImageView type, so a plain ImageView under iv_head would
   * fail with a cast error instead of the missing-view message.
   */
  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind's lookups are the only way to build an instance.
   */
  private ItemYwyOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivHead, @NonNull View line1, @NonNull TextView tvName,
      @NonNull TextView tvOrderNo, @NonNull TextView tvReward, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.line1 = line1;
    this.tvName = tvName;
    this.tvOrderNo = tvOrderNo;
    this.tvReward = tvReward;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYwyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and then adds the item itself to parent on request; parent must be
   * non-null when attachToParent is true.
   */
  @NonNull
  public static ItemYwyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ywy_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYwyOrderBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the error names the missing view.
    String id;
    // Each break leaves id set to the field that failed: if iv_head resolves but tv_order_no does
    // not, the message ends in "tvOrderNo".
    missingId: {
      id = "ivHead";
      ShapeableImageView ivHead = rootView.findViewById(R.id.iv_head);
      if (ivHead == null) {
        break missingId;
      }

      id = "line1";
      View line1 = rootView.findViewById(R.id.line1);
      if (line1 == null) {
        break missingId;
      }

      id = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = "tvOrderNo";
      TextView tvOrderNo = rootView.findViewById(R.id.tv_order_no);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = "tvReward";
      TextView tvReward = rootView.findViewById(R.id.tv_reward);
      if (tvReward == null) {
        break missingId;
      }

      id = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ItemYwyOrderBinding((ConstraintLayout) rootView, ivHead, line1, tvName, tvOrderNo,
          tvReward, tvTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
