/*
 * Shows each returned coupon as a row and tracks at most one selected coupon. The selection is
 * held as a coupon id plus the row position where that id was last bound. convert checks every
 * bound row against the id and records the matching row's position. setCouponId toggles or moves
 * the selection and rebinds only the affected rows. Rows are styled as usable or not from
 * is_can_use, and as discount or fixed-amount from coupon_type.
 */
package com.ixsalia.imv.coupon;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsalia.imv.R;

public class CouponSelectAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {

    /**
     * Id of the selected coupon, starting as the id passed by the caller; setCouponId sets it to
     * an empty string when the selection is cleared.
     */
    private String couponId;
    /**
     * Adapter position of the selected row, or -1 when nothing is selected. It is only learned
     * when convert binds the row whose id matches couponId.
     */
    private int selectPos = -1;

    public CouponSelectAdapter(String couponId) {
        super(R.layout.item_coupon_select);
        this.couponId = couponId;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean item) {
        // TextUtils.equals tolerates null on either side.
        if (TextUtils.equals(couponId, item.getCoupon_detail_id())) {
            selectPos = helper.getLayoutPosition();
            helper.setImageResource(R.id.iv_coupon_select, R.mipmap.cb_checked_coupon);
        } else {
            helper.setImageResource(R.id.iv_coupon_select, R.mipmap.cb_uncheck_coupon);
        }

        // Unusable coupons hide the select icon, so they cannot be picked, and their rule text
        // shows a different label from usable ones.
        if (item.getIs_can_use() == 1) {//可使用
            helper.setBackgroundResource(R.id.bg_coupon, R.mipmap.bg_coupon)
                    .setImageResource(R.id.iv_coupon_rule, R.mipmap.icon_coupon_rule)
                    .setText(R.id.tv_coupon_rule, "使用规则")
                    .setTextColorRes(R.id.tv_coupon_rule, R.color.color_999)
                    .setTextColorRes(R.id.tv_coupon_amount, R.color.color_orange)
                    .setTextColorRes(R.id.tv_discount, R.color.color_orange)
                    .setTextColorRes(R.id.tv_coupon_limit, R.color.color_orange)
                    .setTextColorRes(R.id.tv_unit, R.color.color_orange)
                    .setTextColorRes(R.id.tv_coupon_name, R.color.color_tv)
                    .setTextColorRes(R.id.tv_coupon_num, R.color.color_666)
                    .setTextColorRes(R.id.tv_coupon_time, R.color.color_666)
                    .setVisible(R.id.iv_coupon_select, true);
        } else {
            //不可用
            helper.setBackgroundResource(R.id.bg_coupon, R.mipmap.bg_coupon_un)
                    .setImageResource(R.id.iv_coupon_rule, R.mipmap.icon_coupon_rule)
                    .setText(R.id.tv_coupon_rule, "不可用原因")
                    .setTextColorRes(R.id.tv_coupon_rule, R.color.color_orange)
                    .setTextColorRes(R.id.tv_coupon_amount, R.color.color_B1B3BF)
                    .setTextColorRes(R.id.tv_discount, R.color.color_B1B3BF)
                    .setTextColorRes(R.id.tv_coupon_limit, R.color.color_B1B3BF)
                    .setTextColorRes(R.id.tv_unit, R.color.color_B1B3BF)
                    .setTextColorRes(R.id.tv_coupon_name, R.color.color_B1B3BF)
                    .setTextColorRes(R.id.tv_coupon_num, R.color.color_B1B3BF)
                    .setTextColorRes(R.id.tv_coupon_time, R.color.color_B1B3BF)
                    .setVisible(R.id.iv_coupon_select, false);
        }

        // Type 2 shows the discount value with its label and a maximum deduction taken from
        // height_money. Every other type shows the money amount with its unit and a spending
        // threshold taken from full_money.
        if (item.getCoupon_type() == 2) {//折扣券
            helper.setText(R.id.tv_coupon_amount, item.getDiscount())
                    .setGone(R.id.tv_discount, false)
                    .setGone(R.id.tv_unit, true)
                    .setText(R.id.tv_coupon_limit, "最高抵扣" + item.getHeight_money() + "元");
        } else {
            helper.setText(R.id.tv_coupon_amount, item.getMoney())
                    .setGone(R.id.tv_discount, true)
                    .setGone(R.id.tv_unit, false)
                    .setText(R.id.tv_coupon_limit, "满" + item.getFull_money() + "元可用");
        }

        helper.setText(R.id.tv_coupon_name, item.getTitle())
                .setText(R.id.tv_coupon_num, String.format(getContext().getString(R.string.format_coupon_num), item.getCoupon_num()))
                .setText(R.id.tv_coupon_time, item.getStart_date() + "-" + item.getEnd_date());


    }

    /**
     * Tapping the selected row again clears couponId to empty and selectPos to -1. Otherwise the
     * old row, if any, is rebound so its check mark clears, and the new row becomes selected. For
     * example, with row 1 selected, tapping row 3 rebinds rows 1 and 3, and tapping row 3 again
     * leaves nothing selected.
     */
    public void setCouponId(int pos, String couponId) {
        if (selectPos == pos) {
            this.couponId = "";
            this.selectPos = -1;
            notifyItemChanged(pos);
        } else {
            this.couponId = couponId;
            if (selectPos != -1) {
                notifyItemChanged(selectPos);
            }
            selectPos = pos;
            notifyItemChanged(pos);

        }
    }

    /**
     * Returns the id that the activity sends back as its result.
     */
    public String getCouponId() {
        return couponId;
    }
}
