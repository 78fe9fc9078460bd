/*
 * Binds the dialog_ban_select_time layout: a ConstraintLayout root with two TextViews and two
 * WheelView pickers, wheelHours and wheelMinus. Either inflate overload produces the view tree and
 * calls bind. bind resolves the four children in order and returns a holder whose fields are all
 * non-null. No wheel setup happens here.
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

public final class DialogBanSelectTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final WheelView wheelHours;

  @NonNull
  public final WheelView wheelMinus;

  /**
   * Private; bind is the only caller and passes views it has already checked.
   */
  private DialogBanSelectTimeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvPositive, @NonNull WheelView wheelHours, @NonNull WheelView wheelMinus) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvPositive = tvPositive;
    this.wheelHours = wheelHours;
    this.wheelMinus = wheelMinus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBanSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBanSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached by the inflater itself; with attachToParent true the parent must be
    // non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_ban_select_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBanSelectTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    // The wheels are looked up last, so a layout missing both tv_positive and wheel_hours reports
    // "tvPositive", the first miss in order.
    missingId: {
      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvPositive";
      TextView tvPositive = rootView.findViewById(R.id.tv_positive);
      if (tvPositive == null) {
        break missingId;
      }

      missingId = "wheelHours";
      WheelView wheelHours = rootView.findViewById(R.id.wheel_hours);
      if (wheelHours == null) {
        break missingId;
      }

      missingId = "wheelMinus";
      WheelView wheelMinus = rootView.findViewById(R.id.wheel_minus);
      if (wheelMinus == null) {
        break missingId;
      }

      // Only reached when all four views exist; the root must be a ConstraintLayout for the cast
      // to succeed.
      return new DialogBanSelectTimeBinding((ConstraintLayout) rootView, tvCancel, tvPositive,
          wheelHours, wheelMinus);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
