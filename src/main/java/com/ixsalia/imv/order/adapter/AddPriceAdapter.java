/*
 * Shows each added fee of an order as a row with its amount and reason.
 */
package com.ixsalia.imv.order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsalia.imv.R;
import com.ixsalia.imv.order.bean.MoneyDetailBean;

import java.util.ArrayList;

public class AddPriceAdapter extends BaseQuickAdapter<MoneyDetailBean.AddFeeBean, BaseViewHolder> {

    public AddPriceAdapter(ArrayList<MoneyDetailBean.AddFeeBean> add_fee) {
        super(R.layout.item_add_price, add_fee);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MoneyDetailBean.AddFeeBean addFeeBean) {
        // For example, a fee of 20 with reason "waiting" renders as "20元" and "理由:waiting".
        baseViewHolder.setText(R.id.tv_fee, addFeeBean.getFee() + "元")
                .setText(R.id.tv_reason, "理由:" + addFeeBean.getReason());
    }
}
