/*
 * Binds the item_comment_address layout, whose root is an EasySwipeMenuLayout from the
 * easyswipemenulibrary, holding a ConstraintLayout, an ImageView and three TextViews. inflate
 * builds the tree and hands it to bind, which finds cl_content, iv_collect, tv_address, tv_right
 * and tv_username in that order. The holder is created only after all five lookups succeed; the
 * first null result aborts with a NullPointerException naming the field.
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

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.ixsalia.imv.R;

public final class ItemCommentAddressBinding implements ViewBinding {
  @NonNull
  private final EasySwipeMenuLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvUsername;

  private ItemCommentAddressBinding(@NonNull EasySwipeMenuLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivCollect,
      @NonNull TextView tvAddress, @NonNull TextView tvRight, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivCollect = ivCollect;
    this.tvAddress = tvAddress;
    this.tvRight = tvRight;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    // Returns the root typed as EasySwipeMenuLayout so callers can use its own API without a cast.
    return rootView;
  }

  @NonNull
  public static ItemCommentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the root is returned; attachToParent then needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.item_comment_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentAddressBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "clContent";
      // cl_content and the other four IDs are searched through the whole tree below the swipe
      // root, so their nesting depth does not matter, only their IDs.
      ConstraintLayout clContent = rootView.findViewById(R.id.cl_content);
      if (clContent == null) {
        break missingId;
      }

      missingId = "ivCollect";
      ImageView ivCollect = rootView.findViewById(R.id.iv_collect);
      if (ivCollect == null) {
        break missingId;
      }

      missingId = "tvAddress";
      TextView tvAddress = rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      missingId = "tvRight";
      TextView tvRight = rootView.findViewById(R.id.tv_right);
      if (tvRight == null) {
        break missingId;
      }

      missingId = "tvUsername";
      TextView tvUsername = rootView.findViewById(R.id.tv_username);
      if (tvUsername == null) {
        break missingId;
      }

      // Requires the inflated or supplied root to be an EasySwipeMenuLayout, otherwise the cast
      // throws ClassCastException.
      return new ItemCommentAddressBinding((EasySwipeMenuLayout) rootView, clContent, ivCollect,
          tvAddress, tvRight, tvUsername);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
