/*
 * Lists withdrawal records, each row showing a title made by prefixing the cash account type text
 * with a fixed label, the real cashed amount, the cash time text and the status text as the bean
 * provides them.
 */
package com.ixsalia.imv.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsalia.imv.R;
import com.ixsalia.imv.mine.bean.WithdrawDetailBean;

public class WithdrawDetailAdapter extends BaseQuickAdapter<WithdrawDetailBean.DataBean, BaseViewHolder> {
    public WithdrawDetailAdapter() {
        super(R.layout.item_withdraw_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawDetailBean.DataBean item) {
        helper.setText(R.id.tv_title, "提现到" + item.getCash_account_type_text())
                .setText(R.id.tv_money, item.getReal_cash_amount())
                .setText(R.id.tv_time, item.getCash_time_text())
                .setText(R.id.tv_status, item.getStatus_text());
    }
}
