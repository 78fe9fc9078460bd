/*
 * Binds the item_add_price layout: bind finds three TextViews, tv1, tvFee and tvReason, under a
 * RelativeLayout root and passes them to the private constructor. inflate loads the layout,
 * optionally attaches it, and delegates to bind. A missing view ends bind with a
 * NullPointerException naming it.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.imv.R;

public final class ItemAddPriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvReason;

  private ItemAddPriceBinding(@NonNull RelativeLayout rootView, @NonNull TextView tv1,
      @NonNull TextView tvFee, @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tvFee = tvFee;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind receives the item root; attaching is done
    // afterwards only when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_add_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddPriceBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    int id;
    String missingId;
    missingId: {
      // Lookups go tv1, tvFee, tvReason. For example, if tv_fee is absent, tv1 is found, the block
      // is left with missingId "tvFee", and tv_reason is never searched.
      id = R.id.tv_1;
      missingId = "tv1";
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      missingId = "tvFee";
      TextView tvFee = rootView.findViewById(id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      missingId = "tvReason";
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      // The three arguments share the TextView type, so their order against the constructor's
      // parameters is not checked by the compiler; a swap would bind the wrong views.
      return new ItemAddPriceBinding((RelativeLayout) rootView, tv1, tvFee, tvReason);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
