/*
 * Holds the views of the activity_balance_detail2 layout and a bindable BalanceDetailActivity2
 * reference, for a concrete subclass to fill and drive. The protected constructor receives every
 * view in a fixed parameter order and stores it in a public final field. Instances come from the
 * static inflate and bind methods, which hand the layout id to ViewDataBinding.inflateInternal or
 * bind. The overloads that take no component pass DataBindingUtil.getDefaultComponent(). setView
 * is left abstract for the subclass.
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
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.hl.base.weight.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixsalia.imv.R;
import com.ixsalia.imv.mine.BalanceDetailActivity2;

/**
 * Data binding for the layout {@code activity_balance_detail2}.
 */
public abstract class ActivityBalanceDetail2Binding extends ViewDataBinding {

    @Bindable
    protected BalanceDetailActivity2 mView;

    @NonNull
    public final LinearLayout clFilter;

    @NonNull
    public final ConstraintLayout clMonth;

    @NonNull
    public final ConstraintLayout clSuccess;

    @NonNull
    public final ConstraintLayout clType;

    @NonNull
    public final View flBg;

    @NonNull
    public final ImageView ivSuccess;

    @NonNull
    public final ImageView ivTime;

    @NonNull
    public final ImageView ivType;

    @NonNull
    public final LinearLayout llDay;

    @NonNull
    public final LinearLayout llTime;

    @NonNull
    public final MotionLayout mlHome;

    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final RecyclerView rvBilling;

    @NonNull
    public final RecyclerView rvCalendar;

    @NonNull
    public final TabLayout tlTime;

    @NonNull
    public final TitleBar toolbar;

    @NonNull
    public final TextView tvIncomeActive;

    @NonNull
    public final TextView tvIncomeAll;

    @NonNull
    public final TextView tvIncomeDelivery;

    @NonNull
    public final TextView tvOutAll;

    @NonNull
    public final TextView tvOutError;

    @NonNull
    public final TextView tvSuccess;

    @NonNull
    public final TextView tvSuccessAll;

    @NonNull
    public final TextView tvSuccessFinish;

    @NonNull
    public final TextView tvSuccessNo;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTime1;

    @NonNull
    public final TextView tvTime2;

    @NonNull
    public final TextView tvTime3;

    @NonNull
    public final TextView tvTime4;

    @NonNull
    public final TextView tvTime5;

    @NonNull
    public final TextView tvTime6;

    @NonNull
    public final TextView tvTimeAll;

    @NonNull
    public final TextView tvTxDetail;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvTypeAll;

    @NonNull
    public final TextView tvTypeWithdraw;

    @NonNull
    public final View vSuccess;

    @NonNull
    public final View vTime;

    @NonNull
    public final View vType;

    /**
     * Returns null until setView has given a value.
     */
    public BalanceDetailActivity2 getView() {
        return mView;
    }

    /**
     * Arguments are matched by position, so a caller that swaps two views of the same type, such
     * as tvTime1 and tvTime2, compiles but assigns them wrongly.
     */
    protected ActivityBalanceDetail2Binding(Object _bindingComponent, View _root,
         int _localFieldCount, LinearLayout clFilter, ConstraintLayout clMonth,
         ConstraintLayout clSuccess, ConstraintLayout clType, View flBg, ImageView ivSuccess,
         ImageView ivTime, ImageView ivType, LinearLayout llDay, LinearLayout llTime,
         MotionLayout mlHome, SmartRefreshLayout refresh, RecyclerView rvBilling,
         RecyclerView rvCalendar, TabLayout tlTime, TitleBar toolbar, TextView tvIncomeActive,
         TextView tvIncomeAll, TextView tvIncomeDelivery, TextView tvOutAll, TextView tvOutError,
         TextView tvSuccess, TextView tvSuccessAll, TextView tvSuccessFinish, TextView tvSuccessNo,
         TextView tvTime, TextView tvTime1, TextView tvTime2, TextView tvTime3, TextView tvTime4,
         TextView tvTime5, TextView tvTime6, TextView tvTimeAll, TextView tvTxDetail,
         TextView tvType, TextView tvTypeAll, TextView tvTypeWithdraw, View vSuccess, View vTime,
         View vType) {
        // Passes the local field count to ViewDataBinding, which decides how many observable
        // fields this binding can track.
        super(_bindingComponent, _root, _localFieldCount);
        this.clFilter = clFilter;
        this.clMonth = clMonth;
        this.clSuccess = clSuccess;
        this.clType = clType;
        this.flBg = flBg;
        this.ivSuccess = ivSuccess;
        this.ivTime = ivTime;
        this.ivType = ivType;
        this.llDay = llDay;
        this.llTime = llTime;
        this.mlHome = mlHome;
        this.refresh = refresh;
        this.rvBilling = rvBilling;
        this.rvCalendar = rvCalendar;
        this.tlTime = tlTime;
        this.toolbar = toolbar;
        this.tvIncomeActive = tvIncomeActive;
        this.tvIncomeAll = tvIncomeAll;
        this.tvIncomeDelivery = tvIncomeDelivery;
        this.tvOutAll = tvOutAll;
        this.tvOutError = tvOutError;
        this.tvSuccess = tvSuccess;
        this.tvSuccessAll = tvSuccessAll;
        this.tvSuccessFinish = tvSuccessFinish;
        this.tvSuccessNo = tvSuccessNo;
        this.tvTime = tvTime;
        this.tvTime1 = tvTime1;
        this.tvTime2 = tvTime2;
        this.tvTime3 = tvTime3;
        this.tvTime4 = tvTime4;
        this.tvTime5 = tvTime5;
        this.tvTime6 = tvTime6;
        this.tvTimeAll = tvTimeAll;
        this.tvTxDetail = tvTxDetail;
        this.tvType = tvType;
        this.tvTypeAll = tvTypeAll;
        this.tvTypeWithdraw = tvTypeWithdraw;
        this.vSuccess = vSuccess;
        this.vTime = vTime;
        this.vType = vType;
    }

    /**
     * Only declared here; storing the value and scheduling a rebind are left to the concrete
     * subclass.
     */
    public abstract void setView(@Nullable BalanceDetailActivity2 View);

    @NonNull
    public static ActivityBalanceDetail2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, which can be null if none was ever set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBalanceDetail2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityBalanceDetail2Binding>inflateInternal(inflater, R.layout.activity_balance_detail2, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBalanceDetail2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is not attached to any view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBalanceDetail2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means LayoutInflater ignores layout parameters declared on the layout's
        // root element.
        return ViewDataBinding.<ActivityBalanceDetail2Binding>inflateInternal(inflater, R.layout.activity_balance_detail2, null, false, component);
    }

    public static ActivityBalanceDetail2Binding bind(@NonNull View view) {
        // Binds to a view tree that is already inflated instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBalanceDetail2Binding bind(@NonNull View view, @Nullable Object component) {
        // Calls ViewDataBinding's static bind with this layout's id and casts the result to this
        // type.
        return (ActivityBalanceDetail2Binding)bind(component, view, R.layout.activity_balance_detail2);
    }
}
