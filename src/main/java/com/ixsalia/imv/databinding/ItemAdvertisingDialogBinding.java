/*
 * Binds the item_advertising_dialog layout, whose root is itself a ShapeableImageView. inflate
 * loads it and calls bind, which looks up iv and throws a NullPointerException if it is absent.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixsalia.imv.R;

public final class ItemAdvertisingDialogBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  @NonNull
  public final ShapeableImageView iv;

  private ItemAdvertisingDialogBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvertisingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvertisingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_advertising_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvertisingDialogBinding bind(@NonNull View rootView) {
    // rootView is an image view, not a ViewGroup, so findViewById can only match rootView itself.
    // The lookup therefore succeeds only when the root carries id iv, and then iv and getRoot()
    // are the same object.
    int id = R.id.iv;
    ShapeableImageView iv = rootView.findViewById(id);
    if (iv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("iv"));
    }

    // The cast succeeds whenever the lookup did, since the found view is rootView.
    return new ItemAdvertisingDialogBinding((ShapeableImageView) rootView, iv);
  }
}
