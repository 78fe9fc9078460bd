/*
 * Shows previously used phone numbers, one mobile number per row.
 */
package com.ixsalia.imv.order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsalia.imv.R;
import com.ixsalia.imv.order.bean.HistoryPhoneBean;

public class HistoryPhoneAdapter extends BaseQuickAdapter<HistoryPhoneBean, BaseViewHolder> {

    public HistoryPhoneAdapter() {
        super(R.layout.item_history_phone);
    }

    @Override
    protected void convert(BaseViewHolder holder, HistoryPhoneBean item) {
        holder.setText(R.id.tv_phone, item.getMobile());
    }
}
