/*
 * Binds the coupon-rule layout, which has no expressions. inflate builds the layout detached, adds
 * it to the parent if asked, and passes the root to bind. bind looks up thirteen required children
 * by id. Two of them are plain Views and eleven are typed widgets. The first one missing aborts
 * with a NullPointerException that names its field. The holder exposes the views as public final
 * fields and the root through getRoot.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hl.base.weight.TitleBar;
import com.ixsalia.imv.R;

public final class ActivityCouponRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any widget with this id satisfies the lookup; the same holds for
   * lineReason.
   */
  @NonNull
  public final View dottedView;

  @NonNull
  public final View lineReason;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyFull;

  @NonNull
  public final TextView tvMoneyTip;

  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReasonTip;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes every view already resolved by bind; being private, instances come only from bind.
   */
  private ActivityCouponRuleBinding(@NonNull LinearLayout rootView,
      @NonNull View dottedView, @NonNull View lineReason, @NonNull LinearLayout llParent,
      @NonNull TitleBar toolbar, @NonNull TextView tvContent, @NonNull TextView tvMoney,
      @NonNull TextView tvMoneyFull, @NonNull TextView tvMoneyTip, @NonNull TextView tvMoneyUnit,
      @NonNull TextView tvReason, @NonNull TextView tvReasonTip, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dottedView = dottedView;
    this.lineReason = lineReason;
    this.llParent = llParent;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
    this.tvMoney = tvMoney;
    this.tvMoneyFull = tvMoneyFull;
    this.tvMoneyTip = tvMoneyTip;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvReason = tvReason;
    this.tvReasonTip = tvReasonTip;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.activity_coupon_rule, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponRuleBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingId;
    // Thirteen lookups run in order, from dottedView to tvTitle, and each records its field name
    // before it searches. A break therefore reports the first absent view, and later ids are not
    // searched. For example, without R.id.tv_money_tip the lookup stops after tvMoneyFull and the
    // message ends in "tvMoneyTip".
    missingId: {
      missingId = "dottedView";
      // findViewById searches the whole subtree of rootView, including rootView itself, for a
      // matching id.
      View dottedView = rootView.findViewById(R.id.dotted_view);
      if (dottedView == null) {
        break missingId;
      }

      missingId = "lineReason";
      View lineReason = rootView.findViewById(R.id.line_reason);
      if (lineReason == null) {
        break missingId;
      }

      missingId = "llParent";
      LinearLayout llParent = rootView.findViewById(R.id.ll_parent);
      if (llParent == null) {
        break missingId;
      }

      missingId = "toolbar";
      TitleBar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvMoney";
      // The four TextViews from tvMoney to tvMoneyUnit are separate required ids; any one of them
      // missing fails the whole bind.
      TextView tvMoney = rootView.findViewById(R.id.tv_money);
      if (tvMoney == null) {
        break missingId;
      }

      missingId = "tvMoneyFull";
      TextView tvMoneyFull = rootView.findViewById(R.id.tv_money_full);
      if (tvMoneyFull == null) {
        break missingId;
      }

      missingId = "tvMoneyTip";
      TextView tvMoneyTip = rootView.findViewById(R.id.tv_money_tip);
      if (tvMoneyTip == null) {
        break missingId;
      }

      missingId = "tvMoneyUnit";
      TextView tvMoneyUnit = rootView.findViewById(R.id.tv_money_unit);
      if (tvMoneyUnit == null) {
        break missingId;
      }

      missingId = "tvReason";
      TextView tvReason = rootView.findViewById(R.id.tv_reason);
      if (tvReason == null) {
        break missingId;
      }

      missingId = "tvReasonTip";
      TextView tvReasonTip = rootView.findViewById(R.id.tv_reason_tip);
      if (tvReasonTip == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type throws
      // ClassCastException.
      return new ActivityCouponRuleBinding((LinearLayout) rootView, dottedView, lineReason, llParent,
          toolbar, tvContent, tvMoney, tvMoneyFull, tvMoneyTip, tvMoneyUnit, tvReason, tvReasonTip,
          tvTime, tvTitle);
    }
    // Only reachable through a break from the labeled block above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
