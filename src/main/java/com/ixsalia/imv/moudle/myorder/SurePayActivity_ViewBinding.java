/*
 * Binds SurePayActivity's views from the inflated layout and routes clicks on the three payment
 * checkboxes and the jia_ge view to onClicks. The constructor resolves each view by id through the
 * required-view helpers. unbind reverses the binding by clearing the target's fields and removing
 * the click listeners, and it may be called only once.
 */
package com.ixsalia.imv.moudle.myorder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixsalia.imv.R;

import unnamed.ClickListener;
import unnamed.ViewFinder;

public class SurePayActivity_ViewBinding implements Unbinder {
    private SurePayActivity target;

    /**
     * These views are kept so that unbind can remove the listeners set on them.
     */
    private View alpayView;
    private View moneyView;
    private View wechatView;
    private View jiaGeView;

    @UiThread
    public SurePayActivity_ViewBinding(final SurePayActivity target, View source) {
        this.target = target;

        target.orderPayTv = ViewFinder.findRequiredTypedView(source, R.id.order_pay_tv, "field 'orderPayTv'", TextView.class);
        target.total_yu_e_tv = ViewFinder.findRequiredTypedView(source, R.id.total_ni_ma, "field 'total_yu_e_tv'", TextView.class);
        target.pay_time = ViewFinder.findRequiredTypedView(source, R.id.pay_time, "field 'pay_time'", TextView.class);
        // Each clickable checkbox is first fetched as a plain view so the listener can be
        // attached, then typed as a CheckBox for the field.
        alpayView = ViewFinder.findRequiredView(source, R.id.alpay_checkbox, "field 'alpayCheckbox' and method 'onClicks'");
        target.alpayCheckbox = ViewFinder.findRequiredViewAsType(alpayView, R.id.alpay_checkbox, "field 'alpayCheckbox'", CheckBox.class);
        alpayView.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicks(v);
            }
        });
        moneyView = ViewFinder.findRequiredView(source, R.id.money_cb, "field 'moneyCb' and method 'onClicks'");
        target.moneyCb = ViewFinder.findRequiredViewAsType(moneyView, R.id.money_cb, "field 'moneyCb'", CheckBox.class);
        moneyView.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicks(v);
            }
        });
        wechatView = ViewFinder.findRequiredView(source, R.id.wechat_checkbox, "field 'wechat_checkbox' and method 'onClicks'");
        target.wechat_checkbox = ViewFinder.findRequiredViewAsType(wechatView, R.id.wechat_checkbox, "field 'wechat_checkbox'", CheckBox.class);
        wechatView.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicks(v);
            }
        });
        target.pay_time_ll = ViewFinder.findRequiredTypedView(source, R.id.pay_time_ll, "field 'pay_time_ll'", LinearLayout.class);

        // jia_ge has no field; it is bound only for its click.
        jiaGeView=ViewFinder.findRequiredView(source, R.id.jia_ge, "method 'onClicks'");
        jiaGeView.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicks(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SurePayActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.orderPayTv = null;
        target.total_yu_e_tv = null;
        target.pay_time = null;
        target.alpayCheckbox = null;
        target.moneyCb = null;
        target.wechat_checkbox = null;
        target.pay_time_ll = null;

        // Removing the listeners drops their references to the activity.
        alpayView.setOnClickListener(null);
        alpayView = null;
        moneyView.setOnClickListener(null);
        moneyView = null;
        wechatView.setOnClickListener(null);
        wechatView = null;

        jiaGeView.setOnClickListener(null);
        jiaGeView = null;

    }
}
