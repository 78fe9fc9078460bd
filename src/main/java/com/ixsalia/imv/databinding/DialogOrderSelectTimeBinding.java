/*
 * Gives typed access to the cancel and confirm texts and the three WheelView pickers of the
 * dialog_order_select_time layout. Inflating runs through the three-argument inflate, which always
 * calls bind. bind resolves the five views in a fixed order and builds the binding only when all
 * are found; otherwise it throws.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.ixsalia.imv.R;

public final class DialogOrderSelectTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final WheelView wheelDay;

  @NonNull
  public final WheelView wheelHours;

  @NonNull
  public final WheelView wheelMinus;

  /**
   * Private, so bind is the only way to create an instance, and every field holds a view already
   * checked against null.
   */
  private DialogOrderSelectTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvPositive, @NonNull WheelView wheelDay,
      @NonNull WheelView wheelHours, @NonNull WheelView wheelMinus) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvPositive = tvPositive;
    this.wheelDay = wheelDay;
    this.wheelHours = wheelHours;
    this.wheelMinus = wheelMinus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the optional addView below decides; a null parent with
    // attachToParent true would fail there.
    View root = inflater.inflate(R.layout.dialog_order_select_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderSelectTimeBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in field order, tv_cancel through wheel_minus, and the first null stops the
    // search. With wheel_hours and wheel_minus both absent, only wheelHours is reported.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        missingId = "tvCancel";
        break missingId;
      }

      id = R.id.tv_positive;
      TextView tvPositive = rootView.findViewById(id);
      if (tvPositive == null) {
        missingId = "tvPositive";
        break missingId;
      }

      id = R.id.wheel_day;
      WheelView wheelDay = rootView.findViewById(id);
      if (wheelDay == null) {
        missingId = "wheelDay";
        break missingId;
      }

      id = R.id.wheel_hours;
      WheelView wheelHours = rootView.findViewById(id);
      if (wheelHours == null) {
        missingId = "wheelHours";
        break missingId;
      }

      id = R.id.wheel_minus;
      WheelView wheelMinus = rootView.findViewById(id);
      if (wheelMinus == null) {
        missingId = "wheelMinus";
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a ConstraintLayout for the
      // cast to hold.
      return new DialogOrderSelectTimeBinding((ConstraintLayout) rootView, tvCancel, tvPositive,
          wheelDay, wheelHours, wheelMinus);
    }
    // The message names the field of the first view not found, such as "Missing required view with
    // ID: tvPositive".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
