/*
 * Binds each MineCouponBean to the item_coupon row layout for the coupon list. The row's state
 * code (type) decides whether the row uses full colours or greyed colours, and which count format
 * it shows. The coupon kind (coupon_type) decides whether the row shows a discount with a cap or
 * an amount with a spending threshold. The title and the start-end date line are set the same way
 * for every row.
 */
package com.ixsalia.imv.coupon;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsalia.imv.R;

/**
 * The row layout is fixed in the constructor and no initial data is given, so rows appear only
 * after a caller supplies a list, for example through setList.
 */
public class CouponAdapter extends BaseQuickAdapter<MineCouponBean, BaseViewHolder> {
    public CouponAdapter() {
        super(R.layout.item_coupon);
    }

    @Override
    protected void convert(BaseViewHolder holder, MineCouponBean couponBean) {

        // Type 1 gets the normal background and orange amounts. Rows are recycled, so each branch
        // sets every colour it touches; otherwise a greyed row could keep orange text from an
        // earlier binding.
        if (couponBean.getType() == 1) {
            holder.setBackgroundResource(R.id.bg_coupon, R.mipmap.bg_coupon)
                    .setImageResource(R.id.iv_coupon_rule, R.mipmap.icon_coupon_rule)
                    .setText(R.id.tv_coupon_rule, "使用规则")
                    .setTextColorRes(R.id.tv_coupon_rule, R.color.color_999)
                    .setTextColorRes(R.id.tv_unit, R.color.color_orange)
                    .setTextColorRes(R.id.tv_coupon_amount, R.color.color_orange)
                    .setTextColorRes(R.id.tv_discount, R.color.color_orange)
                    .setTextColorRes(R.id.tv_coupon_limit, R.color.color_orange)
                    .setTextColorRes(R.id.tv_coupon_name, R.color.color_tv)
                    .setTextColorRes(R.id.tv_coupon_num, R.color.color_666)
                    .setTextColorRes(R.id.tv_coupon_time, R.color.color_666)
                    .setText(R.id.tv_coupon_num, String.format(getContext().getString(R.string.format_coupon_num), couponBean.getCoupon_num()));
        } else {
            // Every type other than 1 gets the muted background with all text in the grey B1B3BF.
            // Only the rule label stays orange.
            holder.setBackgroundResource(R.id.bg_coupon, R.mipmap.bg_coupon_un)
                    .setImageResource(R.id.iv_coupon_rule, R.mipmap.icon_coupon_rule)
                    .setText(R.id.tv_coupon_rule, "使用规则")
                    .setTextColorRes(R.id.tv_coupon_rule, R.color.color_orange)
                    .setTextColorRes(R.id.tv_unit, R.color.color_B1B3BF)
                    .setTextColorRes(R.id.tv_coupon_amount, R.color.color_B1B3BF)
                    .setTextColorRes(R.id.tv_discount, R.color.color_B1B3BF)
                    .setTextColorRes(R.id.tv_coupon_limit, R.color.color_B1B3BF)
                    .setTextColorRes(R.id.tv_coupon_name, R.color.color_B1B3BF)
                    .setTextColorRes(R.id.tv_coupon_num, R.color.color_B1B3BF)
                    .setTextColorRes(R.id.tv_coupon_time, R.color.color_B1B3BF);
            // Each of the states 2, 3 and 4 fills the same coupon_num value into its own format
            // string: used, over or un_start. Any other non-1 type leaves tv_coupon_num as it
            // already is.
            if (couponBean.getType() == 2) {
                holder.setText(R.id.tv_coupon_num, String.format(getContext().getString(R.string.format_coupon_num_used), couponBean.getCoupon_num()));
            } else if (couponBean.getType() == 3) {
                holder.setText(R.id.tv_coupon_num, String.format(getContext().getString(R.string.format_coupon_num_over), couponBean.getCoupon_num()));
            } else if (couponBean.getType() == 4) {
                holder.setText(R.id.tv_coupon_num, String.format(getContext().getString(R.string.format_coupon_num_un_start), couponBean.getCoupon_num()));
            }
        }

        // Coupon_type 2 shows the discount value with the tv_discount label and hides the currency
        // unit, and the limit line names the maximum deduction. Every other coupon_type shows the
        // money amount with the unit and a "满X元可用" threshold. For example, full_money "50" gives
        // "满50元可用".
        if (couponBean.getCoupon_type() == 2) {
            holder.setText(R.id.tv_coupon_amount, couponBean.getDiscount())
                    .setGone(R.id.tv_discount, false)
                    .setGone(R.id.tv_unit, true)
                    .setText(R.id.tv_coupon_limit, "最高抵扣" + couponBean.getHeight_money() + "元");
        } else {
            holder.setText(R.id.tv_coupon_amount, couponBean.getMoney())
                    .setGone(R.id.tv_discount, true)
                    .setGone(R.id.tv_unit, false)
                    .setText(R.id.tv_coupon_limit, "满" + couponBean.getFull_money() + "元可用");
        }
        // The date range is start_date and end_date joined by a single hyphen, used as given with
        // no formatting.
        holder.setText(R.id.tv_coupon_name, couponBean.getTitle())
                .setText(R.id.tv_coupon_time, couponBean.getStart_date() + "-" + couponBean.getEnd_date());
    }
}
