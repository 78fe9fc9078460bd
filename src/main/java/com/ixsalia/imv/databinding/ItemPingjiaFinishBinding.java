/*
 * Binds the item_pingjia_finish layout, whose root is a FrameLayout, to the FrameLayout flPingjia
 * and the TextView tvContent. Callers inflate it through an inflate overload or call bind on a
 * root they already have. bind looks up flPingjia first and tvContent second, and a missing view
 * ends the search with a NullPointerException carrying that field's name.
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

public final class ItemPingjiaFinishBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * If the root itself carried the fl_pingjia ID, this field would hold the root, since
   * findViewById also matches the view it is called on.
   */
  @NonNull
  public final FrameLayout flPingjia;

  @NonNull
  public final TextView tvContent;

  private ItemPingjiaFinishBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flPingjia,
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
  public static ItemPingjiaFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so placing the root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPingjiaFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. If attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_pingjia_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPingjiaFinishBinding bind(@NonNull View rootView) {
    String missingId;
    // The name is set before each lookup. For example, if tv_content is absent, the message ends
    // in "tvContent".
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

      // Requires a FrameLayout root, otherwise the cast throws.
      return new ItemPingjiaFinishBinding((FrameLayout) rootView, flPingjia, tvContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
