/*
 * Fills each row of the withdrawal-history list from one record: it writes the time and amount,
 * then picks a status label and text colour from the record's numeric status.
 */
package com.ixsalia.imv.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsalia.imv.R;
import com.ixsalia.imv.mine.bean.YwyWithdrawHistoryBean;

public class YwyWithdrawHistoryAdapter extends BaseQuickAdapter<YwyWithdrawHistoryBean, BaseViewHolder> {
    public YwyWithdrawHistoryAdapter() {
        super(R.layout.item_ywy_withdraw_history);
    }

    @Override
    protected void convert(BaseViewHolder helper, YwyWithdrawHistoryBean item) {
        // The amount is prefixed with ¥ through %s, so an amount whose text is 12.50 shows as
        // ¥12.50.
        helper.setText(R.id.tv_time, item.getCreate_time())
                .setText(R.id.tv_money, String.format("¥%s", item.getMoney()));
        // 0 gives 待审核 (pending review) in orange and 1 gives 已通过 (approved) in green; every other
        // value, such as 2 or -1, falls to 已拒绝 (rejected) in red.
        if (item.getStatus() == 0) {
            helper.setText(R.id.tv_status, "待审核")
                    .setTextColorRes(R.id.tv_status, R.color.color_orange);
        } else if (item.getStatus() == 1) {
            helper.setText(R.id.tv_status, "已通过")
                    .setTextColorRes(R.id.tv_status, R.color.color_green);
        } else {
            helper.setText(R.id.tv_status, "已拒绝")
                    .setTextColorRes(R.id.tv_status, R.color.color_red);
        }
    }
}
