/*
 * Binds the item_ywy_recommend layout, keeping its ShapeableImageView ivHead and the text views
 * tvMobile and tvName. inflate loads the layout and delegates to bind, which checks the three IDs
 * in that order. bind returns an immutable holder only when all three are found, and otherwise
 * throws naming the first missing field.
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

public final class ItemYwyRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  /**
   * Private; bind calls it only after all three lookups succeed.
   */
  private ItemYwyRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivHead, @NonNull TextView tvMobile, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYwyRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because the item is added to it by hand
   * after an unattached inflate.
   */
  @NonNull
  public static ItemYwyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ywy_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYwyRecommendBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the error names the missing view.
    String id;
    // If tv_mobile is missing, id is "tvMobile" at the break and tv_name is never looked up.
    missingId: {
      id = "ivHead";
      // Assigned as a ShapeableImageView, so a plain ImageView under this ID throws a
      // ClassCastException rather than the missing-view error.
      ShapeableImageView ivHead = rootView.findViewById(R.id.iv_head);
      if (ivHead == null) {
        break missingId;
      }

      id = "tvMobile";
      TextView tvMobile = rootView.findViewById(R.id.tv_mobile);
      if (tvMobile == null) {
        break missingId;
      }

      id = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // Assumes a ConstraintLayout root; any other root type fails at this cast.
      return new ItemYwyRecommendBinding((ConstraintLayout) rootView, ivHead, tvMobile, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
