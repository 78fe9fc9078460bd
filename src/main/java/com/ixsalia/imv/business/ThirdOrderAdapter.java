/*
 * Binds one third-party order per row of item_third_order: source name and icon, recipient
 * address, phone with collector name, and amount. Every row shows the pay button and hides the
 * cancel and add-fee buttons.
 */
package com.ixsalia.imv.business;

import android.widget.ImageView;

import cn.iwgang.countdownview.CountdownView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsalia.imv.R;
import com.ixsalia.imv.business.bean.ThirdOrderBean;

public class ThirdOrderAdapter extends BaseQuickAdapter<ThirdOrderBean.DataBean, BaseViewHolder> {
    public ThirdOrderAdapter() {
        super(R.layout.item_third_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, ThirdOrderBean.DataBean item) {
        helper.setText(R.id.tv_source, item.getSource_name())
                .setText(R.id.tv_address_name, item.getReci_address())
                .setText(R.id.tv_username, item.getReci_mobile() + " " + item.getCollect_name())
                .setText(R.id.tv_order_price, "¥" + item.getReal_amount())
                .setGone(R.id.tv_pay, false)
                .setGone(R.id.tv_cancel_order, true)
                .setGone(R.id.tv_add_fee, true);

        ImageView iv = helper.getView(R.id.iv_source);
        Glide.with(getContext())
                .load(item.getSource_icon())
                .into(iv);
        // Surplus_time is in seconds. The L suffix makes the multiplication run in long, so 90
        // seconds becomes 90000 ms.
        long millis = item.getSurplus_time() * 1000L;
        if (millis > 0) {
            CountdownView tv_order_time_countdown = helper.getView(R.id.tv_order_time_countdown);
            // The countdown restarts from the current item on every bind, which resets a recycled
            // row.
            tv_order_time_countdown.start(millis);
            helper.setVisible(R.id.tv_order_time_countdown, true)
                    .setVisible(R.id.tv_order_time_countdown_tip, true);
        } else {
            // Zero or negative remaining time hides both the countdown and its tip.
            // setVisible(false) keeps their layout space.
            helper.setVisible(R.id.tv_order_time_countdown, false)
                    .setVisible(R.id.tv_order_time_countdown_tip, false);
        }
    }
}
