/*
 * Renders wallet balance changes, giving the amount a plus sign and orange color when the change
 * type is 1, and a minus sign with the neutral color for any other type.
 */
package com.ixsalia.imv.mine.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsalia.imv.R;
import com.ixsalia.imv.mine.bean.BillingDetailsBean;

public class BalanceDetailAdapter extends BaseQuickAdapter<BillingDetailsBean.DataBean, BaseViewHolder> {

    public BalanceDetailAdapter() {
        super(R.layout.item_balance_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillingDetailsBean.DataBean item) {
        int type = item.getChange_type();
        String money;
        int colorRes;
        if (type == 1) {
            money = "+" + item.getPurse_amount();
            colorRes = R.color.color_orange;
        } else {
            money = "-" + item.getPurse_amount();
            colorRes = R.color.color_tv;
        }
        // The order number view is hidden when empty, and the refund tip is set to an empty string
        // rather than left alone, so a recycled row never keeps a tip from the previous item.
        helper.setText(R.id.tv_title, item.getPurse_type_text())
                .setText(R.id.tv_order_number, item.getOrder_number())
                .setGone(R.id.tv_order_number, TextUtils.isEmpty(item.getOrder_number()))
                .setText(R.id.tv_time, item.getChange_time())
                .setText(R.id.tv_money, money)
                .setTextColorRes(R.id.tv_money, colorRes)
                .setText(R.id.tv_money_tip, item.getIs_refund_all() == 1 ? "已全额退款" : "");
    }
}
