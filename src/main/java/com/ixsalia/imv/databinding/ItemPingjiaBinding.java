/*
 * Binds the item_pingjia layout, whose root is a FrameLayout, to two final fields: the FrameLayout
 * flPingjia and the TextView tvContent. The inflate overloads inflate the layout and call bind on
 * it. bind returns a binding only when both views are found and throws a NullPointerException
 * naming the first one it did not find.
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

public final class ItemPingjiaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * findViewById also checks the root itself, so if the root carried the fl_pingjia ID, this field
   * would be the root.
   */
  @NonNull
  public final FrameLayout flPingjia;

  @NonNull
  public final TextView tvContent;

  private ItemPingjiaBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flPingjia,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.flPingjia = flPingjia;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPingjiaBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attach, so the caller must add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPingjiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. When attachToParent is true, parent must not be null, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.item_pingjia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPingjiaBinding bind(@NonNull View rootView) {
    String missingId;
    // Any break skips the return and throws with the name recorded just before that lookup.
    missingId: {
      missingId = "flPingjia";
      FrameLayout flPingjia = (FrameLayout) rootView.findViewById(R.id.fl_pingjia);
      if (flPingjia == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = (TextView) rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new ItemPingjiaBinding((FrameLayout) rootView, flPingjia, tvContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
