/*
 * View binding for the payment-success layout, built on ViewBinding rather than data binding. It
 * holds the root LinearLayout and final references to the pay-method icon, title bar, finish
 * label, pay-method label and price. The inflate factories create the tree and hand it to bind,
 * which looks up each view by id. bind builds the instance only when every view is found and
 * otherwise throws naming the first missing one.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hl.base.weight.TitleBar;
import com.ixsalia.imv.R;

/**
 * Has no bindable variables, dirty flags or listeners; the fields are fixed after construction.
 */
public final class ActivityPaySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPayStyle;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvPayStyle;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityPaySuccessBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPayStyle,
      @NonNull TitleBar toolbar, @NonNull TextView tvFinish, @NonNull TextView tvPayStyle,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivPayStyle = ivPayStyle;
    this.toolbar = toolbar;
    this.tvFinish = tvFinish;
    this.tvPayStyle = tvPayStyle;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, giving a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root afterwards. The parent still supplies layout
    // parameters, and when attachToParent is true it must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.activity_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySuccessBinding bind(@NonNull View rootView) {
    // Name of the first view that could not be found.
    String missingId;
    // Each lookup first sets missingId, so a break reports the name of the view that just failed.
    missingView: {
      missingId = "ivPayStyle";
      ImageView ivPayStyle = rootView.findViewById(R.id.iv_pay_style);
      if (ivPayStyle == null) {
        break missingView;
      }

      missingId = "toolbar";
      TitleBar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingView;
      }

      missingId = "tvFinish";
      TextView tvFinish = rootView.findViewById(R.id.tv_finish);
      if (tvFinish == null) {
        break missingView;
      }

      missingId = "tvPayStyle";
      TextView tvPayStyle = rootView.findViewById(R.id.tv_pay_style);
      if (tvPayStyle == null) {
        break missingView;
      }

      missingId = "tvPrice";
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingView;
      }

      // The root must be a LinearLayout, since it is cast before construction.
      return new ActivityPaySuccessBinding((LinearLayout) rootView, ivPayStyle, toolbar, tvFinish,
          tvPayStyle, tvPrice);
    }
    // Reached only through a break. For example, if tv_finish is absent the message ends with
    // "tvFinish" and the later lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
