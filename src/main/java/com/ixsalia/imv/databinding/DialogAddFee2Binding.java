/*
 * Gives typed access to the dialog_add_fee2 layout: a FrameLayout root with two EditTexts, a
 * RecyclerView and eight TextViews. A caller gets an instance from inflate or bind. bind resolves
 * all eleven children in a fixed order and constructs the holder only once every one is found, so
 * each public field is non-null for the life of the object. The holder keeps no other state and
 * does not change the views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.imv.R;

public final class DialogAddFee2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText edtFee;

  @NonNull
  public final EditText edtReason;

  @NonNull
  public final RecyclerView ryList;

  @NonNull
  public final TextView tvCancel;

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
  public final TextView tvFeeNull;

  /**
   * Private, so the only way to obtain an instance is through bind, which ensures that none of the
   * arguments is null.
   */
  private DialogAddFee2Binding(@NonNull FrameLayout rootView, @NonNull EditText edtFee,
      @NonNull EditText edtReason, @NonNull RecyclerView ryList, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvFee1, @NonNull TextView tvFee12,
      @NonNull TextView tvFee3, @NonNull TextView tvFee5, @NonNull TextView tvFee8,
      @NonNull TextView tvFeeNull) {
    this.rootView = rootView;
    this.edtFee = edtFee;
    this.edtReason = edtReason;
    this.ryList = ryList;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvFee1 = tvFee1;
    this.tvFee12 = tvFee12;
    this.tvFee3 = tvFee3;
    this.tvFee5 = tvFee5;
    this.tvFee8 = tvFee8;
    this.tvFeeNull = tvFeeNull;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddFee2Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: the root's layout parameters from the file are not
    // applied, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddFee2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only so the inflater can build layout parameters for the
    // root; the tree is added to it afterwards only if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_add_fee2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddFee2Binding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    // Lookups run in declaration order and stop at the first miss. For example, if tv_cancel is
    // absent, edtFee, edtReason and ryList were found, missingId ends as "tvCancel", and the views
    // after it are never searched.
    missingId: {
      missingId = "edtFee";
      EditText edtFee = rootView.findViewById(R.id.edt_fee);
      if (edtFee == null) {
        break missingId;
      }

      missingId = "edtReason";
      EditText edtReason = rootView.findViewById(R.id.edt_reason);
      if (edtReason == null) {
        break missingId;
      }

      missingId = "ryList";
      RecyclerView ryList = rootView.findViewById(R.id.ry_list);
      if (ryList == null) {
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

      missingId = "tvFee1";
      TextView tvFee1 = rootView.findViewById(R.id.tv_fee_1);
      if (tvFee1 == null) {
        break missingId;
      }

      missingId = "tvFee12";
      TextView tvFee12 = rootView.findViewById(R.id.tv_fee_12);
      if (tvFee12 == null) {
        break missingId;
      }

      missingId = "tvFee3";
      TextView tvFee3 = rootView.findViewById(R.id.tv_fee_3);
      if (tvFee3 == null) {
        break missingId;
      }

      missingId = "tvFee5";
      TextView tvFee5 = rootView.findViewById(R.id.tv_fee_5);
      if (tvFee5 == null) {
        break missingId;
      }

      missingId = "tvFee8";
      TextView tvFee8 = rootView.findViewById(R.id.tv_fee_8);
      if (tvFee8 == null) {
        break missingId;
      }

      missingId = "tvFeeNull";
      TextView tvFeeNull = rootView.findViewById(R.id.tv_fee_null);
      if (tvFeeNull == null) {
        break missingId;
      }

      // All eleven lookups have succeeded at this point; a root that is not a FrameLayout makes
      // the cast throw ClassCastException instead of the NullPointerException below.
      return new DialogAddFee2Binding((FrameLayout) rootView, edtFee, edtReason, ryList, tvCancel,
          tvConfirm, tvFee1, tvFee12, tvFee3, tvFee5, tvFee8, tvFeeNull);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
