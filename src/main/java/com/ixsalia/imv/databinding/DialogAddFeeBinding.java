/*
 * Gives typed access to the dialog_add_fee layout: a FrameLayout root with one EditText, edtFee,
 * and five TextViews. Both inflate overloads end in bind, which looks the six children up by ID.
 * It builds the holder only when all of them are present; otherwise it throws before any instance
 * exists.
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

public final class DialogAddFeeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText edtFee;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFee10;

  @NonNull
  public final TextView tvFee2;

  @NonNull
  public final TextView tvFee5;

  /**
   * Reachable only from bind, so each argument has already been checked against null.
   */
  private DialogAddFeeBinding(@NonNull FrameLayout rootView, @NonNull EditText edtFee,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvFee10,
      @NonNull TextView tvFee2, @NonNull TextView tvFee5) {
    this.rootView = rootView;
    this.edtFee = edtFee;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvFee10 = tvFee10;
    this.tvFee2 = tvFee2;
    this.tvFee5 = tvFee5;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the addView below does the attaching,
    // which requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.dialog_add_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddFeeBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    // Example: with edt_fee, tv_cancel and tv_confirm present but tv_fee_10 missing, the block
    // breaks with missingId set to "tvFee10", and tv_fee_2 and tv_fee_5 are not looked up.
    missingId: {
      missingId = "edtFee";
      EditText edtFee = rootView.findViewById(R.id.edt_fee);
      if (edtFee == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvConfirm";
      TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      missingId = "tvFee10";
      TextView tvFee10 = rootView.findViewById(R.id.tv_fee_10);
      if (tvFee10 == null) {
        break missingId;
      }

      missingId = "tvFee2";
      TextView tvFee2 = rootView.findViewById(R.id.tv_fee_2);
      if (tvFee2 == null) {
        break missingId;
      }

      missingId = "tvFee5";
      TextView tvFee5 = rootView.findViewById(R.id.tv_fee_5);
      if (tvFee5 == null) {
        break missingId;
      }

      // Only reached after all six lookups succeed; the cast requires the root to be a
      // FrameLayout.
      return new DialogAddFeeBinding((FrameLayout) rootView, edtFee, tvCancel, tvConfirm, tvFee10,
          tvFee2, tvFee5);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
