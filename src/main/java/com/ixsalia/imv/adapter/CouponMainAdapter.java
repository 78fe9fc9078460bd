/*
 * Binds coupon list rows: first a validity line, then the name, amount and condition texts, chosen
 * by the item's type field. The layout and texts match the coupon_type-based adapter, but this one
 * branches on getType.
 */
package com.ixsalia.imv.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsalia.imv.R;
import com.ixsalia.imv.moudle.bean.CouponBean;

import java.util.List;

import unnamed.StringUtil;

public class CouponMainAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {

    public CouponMainAdapter(List list) {
        super(R.layout.coupon_custom_list_item,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean item) {
        //在Item中绑定View
        bindMainCoupon(helper,item);
    }
    /** 绑定main
     *   @param helper
     *   @param item
     */
    protected void bindMainCoupon(BaseViewHolder helper, CouponBean item) {
        // Limit type "1", or an empty one, shows the end date. Any other value counts days from
        // receipt, so after_days 3 gives "领取后3天内有效".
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

        // The type must be non-null. With "2", a discount of 8.5 shows "8.5折". With "1", the money
        // shows after "¥". Any other value leaves the three views as the recycled row had them.
        if(item.getType().equals("2")){
            name.setText("折扣券");
            money.setText(item.getDiscount()+"折");
            distance.setText("最高可抵扣"+item.getHeight_money()+"元");
        }else if(item.getType().equals("1")){
            name.setText("满减券");
            money.setText("¥"+item.getMoney());
            distance.setText("满"+item.getFull_money()+"元可用");
        }
    }
}
