/*
 * Binds HomeCouponBean entries to the item_coupon_home row for a home-screen coupon list whose
 * data is given in the constructor. Each row gets a validity line built from the limit type, then
 * a price block chosen by coupon kind. Kind 2 shows a discount with a cap, kind 1 shows an amount
 * with a threshold, and otherwise coupon_type 3 hides the price block and shows the tv_coupon_sui
 * view instead.
 */
package com.ixsalia.imv.coupon;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsalia.imv.R;
import com.ixsalia.imv.main.bean.HomeCouponBean;

import java.util.List;

public class CouponHomeAdapter extends BaseQuickAdapter<HomeCouponBean, BaseViewHolder> {
    /**
     * The list passed in becomes the adapter's backing data from the start.
     */
    public CouponHomeAdapter(List<HomeCouponBean> getCouponBeans) {
        super(R.layout.item_coupon_home, getCouponBeans);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeCouponBean getCouponBean) {

        // Limit type 1 has fixed dates; any other value means the coupon stays valid for
        // after_days days after it is claimed.
        if (getCouponBean.getLimit_type() == 1) {
            //指定时间
            if (TimeUtils.isToday(getCouponBean.getStart_time() * 1000L)) {
                holder.setText(R.id.tv_coupon_time, "有效期至: " + getCouponBean.getEnd_date());
            } else {
                // Otherwise the start is formatted as yyyy-MM-dd in the device's time zone and
                // joined with end_date by a hyphen.
                holder.setText(R.id.tv_coupon_time, TimeUtils.millis2String(getCouponBean.getStart_time() * 1000L, "yyyy-MM-dd") + "-" + getCouponBean.getEnd_date());
            }
        } else {
            holder.setText(R.id.tv_coupon_time, "领取后" + getCouponBean.getAfter_days() + "天内有效");
        }

        // Type 2 is the discount kind: tv_price holds the discount value, the unit becomes "折",
        // and the detail line gives the maximum deduction from height_money.
        if (getCouponBean.getType() == 2) {
            holder.setText(R.id.tv_coupon_type, "折扣券")
                    .setGone(R.id.tv_coupon_type, false)
                    .setGone(R.id.tv_coupon_sui, true)
                    .setGone(R.id.tv_price, false)
                    .setGone(R.id.tv_price_unit, false)
                    .setText(R.id.tv_price, getCouponBean.getDiscount())
                    .setText(R.id.tv_price_unit, "折")
                    .setText(R.id.tv_coupon_detail, String.format("最高可抵扣%s元", getCouponBean.getHeight_money()));
        } else if (getCouponBean.getType() == 1) {
            // Type 1 is the full-reduction kind: tv_price holds the money amount, the unit becomes
            // "元", and the detail line gives the full_money threshold.
            holder.setText(R.id.tv_coupon_type, "满减券")
                    .setGone(R.id.tv_coupon_type, false)
                    .setGone(R.id.tv_coupon_sui, true)
                    .setGone(R.id.tv_price, false)
                    .setGone(R.id.tv_price_unit, false)
                    .setText(R.id.tv_price, getCouponBean.getMoney())
                    .setText(R.id.tv_price_unit, "元")
                    .setText(R.id.tv_coupon_detail, String.format("满%s元可用", getCouponBean.getFull_money()));

        } else if (getCouponBean.getCoupon_type() == 3) {
            // This branch is reached only when type is neither 1 nor 2. If coupon_type is not 3
            // either, the row keeps whatever visibility and text it had from earlier use.
            holder.setGone(R.id.tv_coupon_sui, false)
                    .setGone(R.id.tv_coupon_type, true)
                    .setGone(R.id.tv_price, true)
                    .setGone(R.id.tv_price_unit, true)
                    .setText(R.id.tv_coupon_detail, String.format("满%s元可用", getCouponBean.getFull_money()));
        }
    }
}
