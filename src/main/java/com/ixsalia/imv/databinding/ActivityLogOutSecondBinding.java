/*
 * Binds the activity_log_out_second layout, rooted in a LinearLayout, to one object. It exposes
 * the edt_code EditText, the TitleBar and three TextViews: tv_confirm, tv_get_code and tv_mobile.
 * inflate builds the tree and hands the root to bind. bind checks the five ids in order and
 * constructs the binding only when all are found, so every public field is non-null on a returned
 * instance.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hl.base.weight.TitleBar;
import com.ixsalia.imv.R;

public final class ActivityLogOutSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvMobile;

  private ActivityLogOutSecondBinding(@NonNull LinearLayout rootView, @NonNull EditText edtCode,
      @NonNull TitleBar toolbar, @NonNull TextView tvConfirm, @NonNull TextView tvGetCode,
      @NonNull TextView tvMobile) {
    this.rootView = rootView;
    this.edtCode = edtCode;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
    this.tvGetCode = tvGetCode;
    this.tvMobile = tvMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogOutSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogOutSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it supply layout parameters while attachment happens
    // below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_log_out_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogOutSecondBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // missingId is set before each lookup. A layout with edt_code and toolbar but no tv_confirm
    // throws "Missing required view with ID: tvConfirm" and skips the last two lookups.
    missingId: {
      id = R.id.edt_code;
      missingId = "edtCode";
      EditText edtCode = rootView.findViewById(id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingId = "toolbar";
      TitleBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      missingId = "tvConfirm";
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      missingId = "tvGetCode";
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      missingId = "tvMobile";
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a different root type throws
      // ClassCastException after all five lookups succeed.
      return new ActivityLogOutSecondBinding((LinearLayout) rootView, edtCode, toolbar, tvConfirm,
          tvGetCode, tvMobile);
    }
    // Reached only through a break, since the path where all five views are found returns above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
