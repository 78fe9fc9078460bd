/*
 * Wraps the dialog_fee layout: a FrameLayout root holding an EditText, a plain View and seven
 * TextViews. inflate creates the hierarchy and hands it to bind, which looks up each of the nine
 * children by ID in a fixed order and stores them in final public fields. Callers then read and
 * change the widgets directly through those fields.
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

public final class DialogFeeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText edtFee;

  /**
   * Typed only as View, so bind fetches it without a cast and any view class under line_fee is
   * accepted.
   */
  @NonNull
  public final View lineFee;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFee1;

  @NonNull
  public final TextView tvFee12;

  @NonNull
  public final TextView tvFee3;

  @NonNull
  public final TextView tvFee5;

  @NonNull
  public final TextView tvFee8;

  @NonNull
  public final TextView tvFeeNo;

  private DialogFeeBinding(@NonNull FrameLayout rootView, @NonNull EditText edtFee,
      @NonNull View lineFee, @NonNull TextView tvConfirm, @NonNull TextView tvFee1,
      @NonNull TextView tvFee12, @NonNull TextView tvFee3, @NonNull TextView tvFee5,
      @NonNull TextView tvFee8, @NonNull TextView tvFeeNo) {
    this.rootView = rootView;
    this.edtFee = edtFee;
    this.lineFee = lineFee;
    this.tvConfirm = tvConfirm;
    this.tvFee1 = tvFee1;
    this.tvFee12 = tvFee12;
    this.tvFee3 = tvFee3;
    this.tvFee5 = tvFee5;
    this.tvFee8 = tvFee8;
    this.tvFeeNo = tvFeeNo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true the addView below does it, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its field name.
    int id;
    String missingName;
    missingId: {
      // Lookups run in field order, so if edt_fee and tv_confirm are both absent, only edtFee is
      // named in the exception.
      id = R.id.edt_fee;
      EditText edtFee = (EditText) rootView.findViewById(id);
      if (edtFee == null) {
        missingName = "edtFee";
        break missingId;
      }

      id = R.id.line_fee;
      // No cast is needed because the field type is View; the other lookups cast and throw
      // ClassCastException if the found view is of another class.
      View lineFee = rootView.findViewById(id);
      if (lineFee == null) {
        missingName = "lineFee";
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        missingName = "tvConfirm";
        break missingId;
      }

      id = R.id.tv_fee_1;
      TextView tvFee1 = (TextView) rootView.findViewById(id);
      if (tvFee1 == null) {
        missingName = "tvFee1";
        break missingId;
      }

      id = R.id.tv_fee_12;
      TextView tvFee12 = (TextView) rootView.findViewById(id);
      if (tvFee12 == null) {
        missingName = "tvFee12";
        break missingId;
      }

      id = R.id.tv_fee_3;
      TextView tvFee3 = (TextView) rootView.findViewById(id);
      if (tvFee3 == null) {
        missingName = "tvFee3";
        break missingId;
      }

      id = R.id.tv_fee_5;
      TextView tvFee5 = (TextView) rootView.findViewById(id);
      if (tvFee5 == null) {
        missingName = "tvFee5";
        break missingId;
      }

      id = R.id.tv_fee_8;
      TextView tvFee8 = (TextView) rootView.findViewById(id);
      if (tvFee8 == null) {
        missingName = "tvFee8";
        break missingId;
      }

      id = R.id.tv_fee_no;
      TextView tvFeeNo = (TextView) rootView.findViewById(id);
      if (tvFeeNo == null) {
        missingName = "tvFeeNo";
        break missingId;
      }

      // All nine views were found; rootView must itself be a FrameLayout for this cast to succeed.
      return new DialogFeeBinding((FrameLayout) rootView, edtFee, lineFee, tvConfirm, tvFee1,
          tvFee12, tvFee3, tvFee5, tvFee8, tvFeeNo);
    }
    // Only reachable by break, so missingName is always set; for example a missing tv_fee_no gives
    // "Missing required view with ID: tvFeeNo".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
