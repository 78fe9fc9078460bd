/*
 * Binds the goods-type item layout to typed references for a nested FrameLayout and two text views
 * under a FrameLayout root. inflate builds the tree from the resource, optionally adds it to a
 * parent, and passes the root to bind. bind finds the three children by ID in a fixed order and
 * builds the holder only if all exist. Otherwise it throws naming the first child that is missing.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.imv.R;

public final class ItemGoodsTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flGoodsType;

  @NonNull
  public final TextView tvGoodsType;

  @NonNull
  public final TextView tvGoodsTypeIcon;

  private ItemGoodsTypeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flGoodsType,
      @NonNull TextView tvGoodsType, @NonNull TextView tvGoodsTypeIcon) {
    this.rootView = rootView;
    this.flGoodsType = flGoodsType;
    this.tvGoodsType = tvGoodsType;
    this.tvGoodsTypeIcon = tvGoodsTypeIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done only by the addView below, so that parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_goods_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsTypeBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // A failed lookup breaks out with missingId naming it. For example, with only
    // tv_goods_type_icon missing, the first two lookups pass and the message ends in
    // "tvGoodsTypeIcon".
    missingId: {
      missingId = "flGoodsType";
      FrameLayout flGoodsType = rootView.findViewById(R.id.fl_goods_type);
      if (flGoodsType == null) {
        break missingId;
      }

      missingId = "tvGoodsType";
      TextView tvGoodsType = rootView.findViewById(R.id.tv_goods_type);
      if (tvGoodsType == null) {
        break missingId;
      }

      missingId = "tvGoodsTypeIcon";
      TextView tvGoodsTypeIcon = rootView.findViewById(R.id.tv_goods_type_icon);
      if (tvGoodsTypeIcon == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemGoodsTypeBinding((FrameLayout) rootView, flGoodsType, tvGoodsType,
          tvGoodsTypeIcon);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
