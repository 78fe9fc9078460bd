/*
 * Binds coupon list rows with the same layout and texts as the type-based coupon adapter. The
 * difference is that the name, amount and condition branch on coupon_type.
 */
package com.ixsalia.imv.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsalia.imv.R;
import com.ixsalia.imv.moudle.bean.CouponBean;

import java.util.List;

import unnamed.StringUtil;

public class CouponMainsAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {
    public CouponMainsAdapter(List list) {
        super( R.layout.coupon_custom_list_item,list);
    }
    @Override
    protected void convert(BaseViewHolder helper, CouponBean item) {
        //在Item中绑定View
        bindMainsCoupon(helper,item);
    }
    /** 绑定mains
     *   @param helper
     *   @param item
     */
    protected void bindMainsCoupon(BaseViewHolder helper, CouponBean item) {
        // Limit type "1", or an empty one, shows the end date. Any other value shows "领取后N天内有效"
        // with N taken from after_days.
        if(StringUtil.isNotEmpty(item.getLimit_type())) {
            if(item.getLimit_type().equals("1")) {
                helper.setText(R.id.type_text_view, "有效期至: " + item.getEnd_date());
            }else {
                helper.setText(R.id.type_text_view, "领取后"+item.getAfter_days()+"天内有效");
            }
        }else {
            helper.setText(R.id.type_text_view, "有效期至: " + item.getEnd_date());
        }

        TextView name=helper.getView(R.id.name);
        TextView distance=helper.getView(R.id.distance);
        TextView money=helper.getView(R.id.money);

        // Coupon type must be non-null. Type "2" gives "折" after the discount and a cap on the
        // deduction. Type "1" gives "¥" plus the money and its threshold. Other values leave the
        // views unchanged.
        if(item.getCoupon_type().equals("2")){
            name.setText("折扣券");
            money.setText(item.getDiscount()+"折");
            distance.setText("最高可抵扣"+item.getHeight_money()+"元");
        }else if(item.getCoupon_type().equals("1")){
            name.setText("满减券");
            money.setText("¥"+item.getMoney());
            distance.setText("满"+item.getFull_money()+"元可用");
        }
    }
}
