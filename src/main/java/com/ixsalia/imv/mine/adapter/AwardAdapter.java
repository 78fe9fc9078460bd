/*
 * Lists reward records as numbered rows with their time and, in the amount column, either the
 * price for cash rewards or a fixed coupon label for coupon rewards.
 */
package com.ixsalia.imv.mine.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsalia.imv.R;
import com.ixsalia.imv.mine.bean.RewardInfoBean;

public class AwardAdapter extends BaseQuickAdapter<RewardInfoBean.DataBean, BaseViewHolder> {

    public AwardAdapter() {
        super(R.layout.item_award);
    }

    @Override
    protected void convert(BaseViewHolder helper, RewardInfoBean.DataBean item) {
        // A null or empty coupon id means the reward is not a coupon, so the price is shown; the
        // row number is the 1-based layout position, so position 0 shows 1.
        if (item.getCoupon_id() == null || TextUtils.isEmpty(item.getCoupon_id())) {
            helper.setText(R.id.tv_no, String.valueOf(helper.getLayoutPosition() + 1))
                    .setText(R.id.tv_time, item.getCreate_time())
                    .setText(R.id.tv_amount, item.getPrice());
        } else {
            helper.setText(R.id.tv_no, String.valueOf(helper.getLayoutPosition() + 1))
                    .setText(R.id.tv_time, item.getCreate_time())
                    .setText(R.id.tv_amount, "优惠券");
        }
    }
}
