/*
 * Binds the item_recharge_edit layout, a FrameLayout root holding an EditText and a separate plain
 * View. The inflate overloads produce the tree and route it through bind, which looks up both
 * children in order. bind returns the binding only when both are found and otherwise throws naming
 * the first one missing.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.imv.R;

public final class ItemRechargeEditBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText edtMoney;

  /**
   * Declared as plain View, so any widget type carrying view_click satisfies the lookup.
   */
  @NonNull
  public final View viewClick;

  private ItemRechargeEditBinding(@NonNull FrameLayout rootView, @NonNull EditText edtMoney,
      @NonNull View viewClick) {
    this.rootView = rootView;
    this.edtMoney = edtMoney;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes the parent only for layout parameters; attachment is decided by the flag
    // below.
    View root = inflater.inflate(R.layout.item_recharge_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeEditBinding bind(@NonNull View rootView) {
    // Tracks the field name of the view being looked up, reported if it is missing.
    String missingId;
    // edt_money is checked before view_click. If both are absent, the message names only
    // "edtMoney", because the block is left before the second lookup runs.
    missingId: {
      missingId = "edtMoney";
      EditText edtMoney = rootView.findViewById(R.id.edt_money);
      if (edtMoney == null) {
        break missingId;
      }

      missingId = "viewClick";
      View viewClick = rootView.findViewById(R.id.view_click);
      if (viewClick == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed; another root type throws
      // ClassCastException.
      return new ItemRechargeEditBinding((FrameLayout) rootView, edtMoney, viewClick);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
