/*
 * Shows reward records as numbered rows in the same item_award layout as the coupon-aware award
 * list, but always displays the price and never the coupon label; numbers are layout position plus
 * one.
 */
package com.ixsalia.imv.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsalia.imv.R;
import com.ixsalia.imv.mine.bean.RewardInfoBean;

public class AwardAdapter2 extends BaseQuickAdapter<RewardInfoBean.DataBean, BaseViewHolder> {

    public AwardAdapter2() {
        super(R.layout.item_award);
    }

    @Override
    protected void convert(BaseViewHolder helper, RewardInfoBean.DataBean item) {
        helper.setText(R.id.tv_no, String.valueOf(helper.getLayoutPosition() + 1))
                .setText(R.id.tv_time, item.getCreate_time())
                .setText(R.id.tv_amount, item.getPrice());
    }
}
