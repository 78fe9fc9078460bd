/*
 * Binds rows of coupons that can no longer be used. Each row shows validity, region, title and
 * type details, with the type label greyed out. The status label "已使用" or "已过期" comes from one
 * adapter-wide used flag, not from the item. Callers therefore call setUsed before rows bind, or
 * refresh the list after calling it. Taps on the rule area go to the child-click listener.
 */
package com.ixsalia.imv.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsalia.imv.R;
import com.ixsalia.imv.moudle.bean.CouponBean;

import java.util.List;

import unnamed.StringUtil;

public class CouponUsedAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> implements LoadMoreModule {
    int couponStatus;
    /**
     * Starts true, so every row says "已使用" until setUsed(false) is called.
     */
    boolean used=true;

    public CouponUsedAdapter(List<CouponBean> list,int couponStatus) {
        super(R.layout.coupon_used_item,list);
        //点击规律说明
        addChildClickViewIds(R.id.rule_ll);
        this.couponStatus=couponStatus;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean item) {
        //在Item中绑定View
        bindUsedCoupon(helper,item);
    }
    /** 绑定Coupon
     *   @param helper
     *   @param item
     */
    protected void bindUsedCoupon(BaseViewHolder helper, CouponBean item) {
        // Limit type "1", or an empty one, shows the end date. Any other value counts days from
        // receipt.
        if(StringUtil.isNotEmpty(item.getLimit_type())) {
            if(item.getLimit_type().equals("1")) {
                helper.setText(R.id.time, "有效期至: " + item.getEnd_date());
            }else {
                helper.setText(R.id.time, "领取"+item.getAfter_days()+"天内有效");
            }
        }else {
            helper.setText(R.id.time, "有效期至: " + item.getEnd_date());
        }


        helper.setText(R.id.eara,"限制地区: "+item.getAdmin_name())
                .setText(R.id.coupon_name,item.getTitle());
        TextView used_coupon=helper.getView(R.id.used_coupon);
        TextView you_hui_tv=helper.getView(R.id.you_hui_tv);
        TextView zhe_visi=helper.getView(R.id.zhe_visi);
        TextView man_jian_visi=helper.getView(R.id.man_jian_visi);
        TextView rule_coupon=helper.getView(R.id.rule_coupon);
        TextView coupon_type=helper.getView(R.id.coupon_type);

        // Grey for every row, whatever the coupon type.
        coupon_type.setTextColor(getContext().getResources().getColor(R.color.gray_999999));
        // A null or empty coupon type skips this block, so the visibility and texts stay as the
        // recycled row had them.
        if(StringUtil.isNotEmpty(item.getCoupon_type())) {
            if (item.getCoupon_type().equals("2")) {
                zhe_visi.setVisibility(View.VISIBLE);
                man_jian_visi.setVisibility(View.GONE);
                you_hui_tv.setText(item.getDiscount());
                rule_coupon.setText("最高抵扣" + item.getHeight_money() + "元");
                coupon_type.setText("折扣券");
            } else if (item.getCoupon_type().equals("1")) {
                zhe_visi.setVisibility(View.GONE);
                man_jian_visi.setVisibility(View.VISIBLE);
                you_hui_tv.setText(item.getMoney());
                rule_coupon.setText("满" + item.getFull_money() + "元减" + item.getMoney() + "元");
                coupon_type.setText("满减券");
            }
        }
        // The same label goes on every row of the list.
        if (used){
            used_coupon.setText("已使用");
        }else {
            used_coupon.setText("已过期");
        }
    }

    /**
     * Only rows bound after this call change. Rows already on screen need a data-set refresh to
     * show the new label.
     */
    public void setUsed(boolean used) {
        this.used = used;
    }
}
