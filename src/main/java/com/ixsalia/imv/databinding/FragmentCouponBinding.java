/*
 * Wraps the fragment_coupon layout, whose root is a RecyclerView, and resolves its one required
 * id, rv_coupon. inflate builds the view tree and bind checks the lookup.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.imv.R;

public final class FragmentCouponBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvCoupon;

  private FragmentCouponBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvCoupon) {
    this.rootView = rootView;
    this.rvCoupon = rvCoupon;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponBinding bind(@NonNull View rootView) {
    // View.findViewById also matches the view it is called on, so rvCoupon may be the same object
    // as the root when the root carries that id.
    RecyclerView rvCoupon = rootView.findViewById(R.id.rv_coupon);
    if (rvCoupon == null) {
      // Fails at once with the field name instead of returning a holder with a null view.
      throw new NullPointerException("Missing required view with ID: ".concat("rvCoupon"));
    }

    // The cast requires the passed root to be a RecyclerView.
    return new FragmentCouponBinding((RecyclerView) rootView, rvCoupon);
  }
}
