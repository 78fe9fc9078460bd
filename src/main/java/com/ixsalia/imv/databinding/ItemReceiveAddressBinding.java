/*
 * Gives typed access to the single address-name TextView inside the item_receive_address layout,
 * whose root is a LinearLayout. The inflate overloads create the tree and hand it to bind. bind
 * performs the one lookup and either returns the binding or throws a NullPointerException naming
 * the missing field.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.imv.R;

public final class ItemReceiveAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddressNameReceive;

  private ItemReceiveAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddressNameReceive) {
    this.rootView = rootView;
    this.tvAddressNameReceive = tvAddressNameReceive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiveAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiveAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens below and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_receive_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiveAddressBinding bind(@NonNull View rootView) {
    // Tracks the field name of the view being looked up, reported if it is missing.
    String missingId;
    // The field name is recorded before the lookup so that the throw after the block can report
    // it. With only one lookup, the only possible message ends in "tvAddressNameReceive".
    missingId: {
      missingId = "tvAddressNameReceive";
      TextView tvAddressNameReceive = rootView.findViewById(R.id.tv_address_name_receive);
      if (tvAddressNameReceive == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new ItemReceiveAddressBinding((LinearLayout) rootView, tvAddressNameReceive);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
