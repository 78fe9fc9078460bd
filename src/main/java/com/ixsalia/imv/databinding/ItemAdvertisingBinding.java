/*
 * Binds the item_advertising layout, a FrameLayout root holding one ShapeableImageView. With a
 * single view to find, bind checks it directly and throws, instead of using a labeled block.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixsalia.imv.R;

public final class ItemAdvertisingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView sivAdvertising;

  private ItemAdvertisingBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView sivAdvertising) {
    this.rootView = rootView;
    this.sivAdvertising = sivAdvertising;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvertisingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvertisingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the item root; it is added to parent only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_advertising, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvertisingBinding bind(@NonNull View rootView) {
    int id = R.id.siv_advertising;
    ShapeableImageView sivAdvertising = rootView.findViewById(id);
    if (sivAdvertising == null) {
      // The name in the message is the field name, not the resource name siv_advertising.
      throw new NullPointerException("Missing required view with ID: ".concat("sivAdvertising"));
    }

    // Cast after the lookup; a root other than a FrameLayout throws ClassCastException here.
    return new ItemAdvertisingBinding((FrameLayout) rootView, sivAdvertising);
  }
}
