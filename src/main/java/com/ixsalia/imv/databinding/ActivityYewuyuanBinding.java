/*
 * Gives typed, final references to the root ConstraintLayout and 15 child views of the
 * activity_yewuyuan layout. inflate builds the layout and passes its root to bind. bind looks up
 * each child by id in field order and calls the private constructor only after every lookup
 * succeeds. A single missing view makes bind throw a NullPointerException naming that field, so a
 * partly filled binding is never returned.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.hl.base.weight.TitleBar;
import com.ixsalia.imv.R;

public final class ActivityYewuyuanBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clAmountToday;

    @NonNull
    public final ConstraintLayout clMoneyAll;

    @NonNull
    public final ShapeableImageView ivHead;

    @NonNull
    public final ImageView ivQrCode;

    @NonNull
    public final TitleBar toolbar;

    @NonNull
    public final TextView tvAmountToday;

    @NonNull
    public final TextView tvBalanceOrder;

    @NonNull
    public final TextView tvMobile;

    @NonNull
    public final TextView tvMoneyAll;

    @NonNull
    public final TextView tvMoneyAllToday;

    @NonNull
    public final TextView tvMoneyWithdraw;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPersonToday;

    @NonNull
    public final TextView tvProportionWithdraw;

    @NonNull
    public final TextView tvRecommendBalance;

    /**
     * Private, so bind is the only caller and every argument has already been checked for null.
     */
    private ActivityYewuyuanBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clAmountToday, @NonNull ConstraintLayout clMoneyAll,
            @NonNull ShapeableImageView ivHead, @NonNull ImageView ivQrCode,
            @NonNull TitleBar toolbar, @NonNull TextView tvAmountToday,
            @NonNull TextView tvBalanceOrder, @NonNull TextView tvMobile,
            @NonNull TextView tvMoneyAll, @NonNull TextView tvMoneyAllToday,
            @NonNull TextView tvMoneyWithdraw, @NonNull TextView tvName,
            @NonNull TextView tvPersonToday, @NonNull TextView tvProportionWithdraw,
            @NonNull TextView tvRecommendBalance) {
        this.rootView = rootView;
        this.clAmountToday = clAmountToday;
        this.clMoneyAll = clMoneyAll;
        this.ivHead = ivHead;
        this.ivQrCode = ivQrCode;
        this.toolbar = toolbar;
        this.tvAmountToday = tvAmountToday;
        this.tvBalanceOrder = tvBalanceOrder;
        this.tvMobile = tvMobile;
        this.tvMoneyAll = tvMoneyAll;
        this.tvMoneyAllToday = tvMoneyAllToday;
        this.tvMoneyWithdraw = tvMoneyWithdraw;
        this.tvName = tvName;
        this.tvPersonToday = tvPersonToday;
        this.tvProportionWithdraw = tvProportionWithdraw;
        this.tvRecommendBalance = tvRecommendBalance;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Narrows ViewBinding's View return type so callers get the ConstraintLayout without a
        // cast.
        return rootView;
    }

    @NonNull
    public static ActivityYewuyuanBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityYewuyuanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; parent, when given, only supplies layout
        // params, and attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_yewuyuan, parent, false);
        // attachToParent true needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityYewuyuanBinding bind(@NonNull View rootView) {
        // id holds the id of the current lookup and missingId its field name; both are updated
        // together before each findViewById.
        int id;
        // field name of the view being looked up, reported if it is missing
        String missingId;
        // Labeled block: each failed lookup breaks to the throw below, skipping the constructor.
        // The first missing view wins; for example, if tv_mobile is absent but the seven views
        // before it exist, the message ends in tvMobile.
        missingId: {
            id = R.id.cl_amount_today;
            missingId = "clAmountToday";
            // findViewById searches rootView and its descendants; a view found with the wrong type
            // passes the null check's reach and fails with ClassCastException at this assignment.
            ConstraintLayout clAmountToday = rootView.findViewById(id);
            if (clAmountToday == null) {
                break missingId;
            }

            id = R.id.cl_money_all;
            missingId = "clMoneyAll";
            ConstraintLayout clMoneyAll = rootView.findViewById(id);
            if (clMoneyAll == null) {
                break missingId;
            }

            id = R.id.iv_head;
            missingId = "ivHead";
            ShapeableImageView ivHead = rootView.findViewById(id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_qr_code;
            missingId = "ivQrCode";
            ImageView ivQrCode = rootView.findViewById(id);
            if (ivQrCode == null) {
                break missingId;
            }

            id = R.id.toolbar;
            missingId = "toolbar";
            TitleBar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_amount_today;
            missingId = "tvAmountToday";
            TextView tvAmountToday = rootView.findViewById(id);
            if (tvAmountToday == null) {
                break missingId;
            }

            id = R.id.tv_balance_order;
            missingId = "tvBalanceOrder";
            TextView tvBalanceOrder = rootView.findViewById(id);
            if (tvBalanceOrder == null) {
                break missingId;
            }

            id = R.id.tv_mobile;
            missingId = "tvMobile";
            TextView tvMobile = rootView.findViewById(id);
            if (tvMobile == null) {
                break missingId;
            }

            id = R.id.tv_money_all;
            missingId = "tvMoneyAll";
            TextView tvMoneyAll = rootView.findViewById(id);
            if (tvMoneyAll == null) {
                break missingId;
            }

            id = R.id.tv_money_all_today;
            missingId = "tvMoneyAllToday";
            TextView tvMoneyAllToday = rootView.findViewById(id);
            if (tvMoneyAllToday == null) {
                break missingId;
            }

            id = R.id.tv_money_withdraw;
            missingId = "tvMoneyWithdraw";
            TextView tvMoneyWithdraw = rootView.findViewById(id);
            if (tvMoneyWithdraw == null) {
                break missingId;
            }

            id = R.id.tv_name;
            missingId = "tvName";
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_person_today;
            missingId = "tvPersonToday";
            TextView tvPersonToday = rootView.findViewById(id);
            if (tvPersonToday == null) {
                break missingId;
            }

            id = R.id.tv_proportion_withdraw;
            missingId = "tvProportionWithdraw";
            TextView tvProportionWithdraw = rootView.findViewById(id);
            if (tvProportionWithdraw == null) {
                break missingId;
            }

            id = R.id.tv_recommend_balance;
            missingId = "tvRecommendBalance";
            TextView tvRecommendBalance = rootView.findViewById(id);
            if (tvRecommendBalance == null) {
                break missingId;
            }

            // Reached only when all 15 lookups returned non-null views.
            return new ActivityYewuyuanBinding((ConstraintLayout) rootView, clAmountToday,
                    clMoneyAll, ivHead, ivQrCode, toolbar, tvAmountToday, tvBalanceOrder, tvMobile,
                    tvMoneyAll, tvMoneyAllToday, tvMoneyWithdraw, tvName, tvPersonToday,
                    tvProportionWithdraw, tvRecommendBalance);
        }
        // The message carries the field name, e.g. "Missing required view with ID: ivHead", rather
        // than the numeric id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
