/*
 * Renders the entries of a billing group in the shared balance detail row layout, signing and
 * coloring the amount by change type as the balance detail list does, plus a second time line.
 */
package com.ixsalia.imv.mine.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsalia.imv.R;
import com.ixsalia.imv.mine.bean.BillingBean;

public class BillingAdapter extends BaseQuickAdapter<BillingBean.DataBean.DataBean2, BaseViewHolder> {

    String mTime2;

    public BillingAdapter(String time2) {
        super(R.layout.item_balance_detail);
        this.mTime2 = time2;
    }

    @Override
    protected void convert(BaseViewHolder helper, BillingBean.DataBean.DataBean2 item) {
        int type = item.getChange_type();
        String money;
        int colorRes;
        // Type 1 is the only credit case: an amount of 12.5 becomes "+12.5" in orange, while every
        // other type shows "-12.5" in the neutral color.
        if (type == 1) {
            money = "+" + item.getPurse_amount();
            colorRes = R.color.color_orange;
        } else {
            money = "-" + item.getPurse_amount();
            colorRes = R.color.color_tv;
        }

        helper.setText(R.id.tv_title, item.getPurse_type_text())
                .setText(R.id.tv_order_number, item.getOrder_number())
                .setGone(R.id.tv_order_number, TextUtils.isEmpty(item.getOrder_number()))
                .setText(R.id.tv_time, item.getChange_time())
                .setText(R.id.tv_money, money)
                .setText(R.id.tv_time2, item.getTime())
                .setTextColorRes(R.id.tv_money, colorRes)
                .setText(R.id.tv_money_tip, item.getIs_refund_all() == 1 ? "已全额退款" : "");
    }
}
