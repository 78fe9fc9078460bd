/*
 * Binds the item_mine_address layout, whose root is an EasySwipeMenuLayout, to a ConstraintLayout
 * named content and five TextViews. Either inflate overload produces the tree and calls bind, and
 * bind builds the holder only after all six lookups succeed. getRoot is typed as
 * EasySwipeMenuLayout, so callers get the root's own class without casting.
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

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.ixsalia.imv.R;

/**
 * The public view fields are final and set only by the private constructor, so a binding always
 * points at the views of the tree it was created from.
 */
public final class ItemMineAddressBinding implements ViewBinding {
  @NonNull
  private final EasySwipeMenuLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvUsername;

  private ItemMineAddressBinding(@NonNull EasySwipeMenuLayout rootView,
      @NonNull ConstraintLayout content, @NonNull TextView tvAddress, @NonNull TextView tvDefault,
      @NonNull TextView tvEdit, @NonNull TextView tvRight, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.content = content;
    this.tvAddress = tvAddress;
    this.tvDefault = tvDefault;
    this.tvEdit = tvEdit;
    this.tvRight = tvRight;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater give the root LayoutParams suited to that container. Attaching
    // is kept out of inflate so that the returned root is always the EasySwipeMenuLayout and never
    // the parent.
    View root = inflater.inflate(R.layout.item_mine_address, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true ends here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineAddressBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, on failure, it holds the field name of the absent view.
    String missingId;
    missing: {
      missingId = "content";
      // findViewById also matches rootView itself, not just its descendants.
      ConstraintLayout content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missing;
      }

      missingId = "tvAddress";
      TextView tvAddress = rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        break missing;
      }

      missingId = "tvDefault";
      TextView tvDefault = rootView.findViewById(R.id.tv_default);
      if (tvDefault == null) {
        break missing;
      }

      missingId = "tvEdit";
      TextView tvEdit = rootView.findViewById(R.id.tv_edit);
      if (tvEdit == null) {
        break missing;
      }

      missingId = "tvRight";
      TextView tvRight = rootView.findViewById(R.id.tv_right);
      if (tvRight == null) {
        break missing;
      }

      missingId = "tvUsername";
      TextView tvUsername = rootView.findViewById(R.id.tv_username);
      if (tvUsername == null) {
        break missing;
      }

      // Binding a tree whose root is not an EasySwipeMenuLayout throws ClassCastException here,
      // after all six IDs have been found.
      return new ItemMineAddressBinding((EasySwipeMenuLayout) rootView, content, tvAddress,
          tvDefault, tvEdit, tvRight, tvUsername);
    }
    // Example: with content and tv_address present but tv_default absent, the message reads
    // "Missing required view with ID: tvDefault".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
