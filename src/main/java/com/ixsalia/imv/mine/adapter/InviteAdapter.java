/*
 * Lists invited users as numbered rows (layout position plus one) with a masked registration
 * mobile and a second text taken from the item.
 */
package com.ixsalia.imv.mine.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsalia.imv.R;
import com.ixsalia.imv.mine.bean.InviteBean;

public class InviteAdapter extends BaseQuickAdapter<InviteBean.DataBean, BaseViewHolder> {

    public InviteAdapter() {
        super(R.layout.item_invite);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, InviteBean.DataBean item) {
        // The regex hides the four digits after the first three, so "12345678901" becomes
        // "123****8901"; a value without eleven consecutive digits is shown unchanged.
        helper.setText(R.id.tv_no, String.valueOf(helper.getLayoutPosition() + 1))
                .setText(R.id.tv_mobile, item.getRegister_mobile().replaceAll("(\\d{3})\\d{4}(\\d{4})","$1****$2"))
                .setText(R.id.tv_time, item.getTigger_name());
    }
}
