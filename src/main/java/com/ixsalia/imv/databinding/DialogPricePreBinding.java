/*
 * Gives typed access to the price input and confirm text of the dialog_price_pre layout, whose
 * root is a FrameLayout. Both inflate overloads end in bind, which finds the two views by id or
 * throws, naming the first one missing.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.imv.R;

public final class DialogPricePreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText edtPricePre;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private; bind is the only caller.
   */
  private DialogPricePreBinding(@NonNull FrameLayout rootView, @NonNull EditText edtPricePre,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.edtPricePre = edtPricePre;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPricePreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPricePreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. attachToParent true requires a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.dialog_price_pre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPricePreBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // edt_price_pre is checked before tv_confirm, so if both are absent the message names
    // edtPricePre.
    missingId: {
      id = R.id.edt_price_pre;
      EditText edtPricePre = rootView.findViewById(id);
      if (edtPricePre == null) {
        missingId = "edtPricePre";
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        missingId = "tvConfirm";
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw.
      return new DialogPricePreBinding((FrameLayout) rootView, edtPricePre, tvConfirm);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
