/*
 * Binds each row of a coupon picking list: a validity line, the region, the title, the amount and
 * its rule, plus a checked or unchecked icon. The checkedState map comes from the caller and the
 * adapter keeps the same map. The chosen coupon's id sits in it under the key "position", and each
 * row compares that id with its own coupon_detail_id. To move the check mark, the caller changes
 * the map and then refreshes the adapter. Taps on the rule area go to the base adapter's
 * child-click listener.
 */
package com.ixsalia.imv.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsalia.imv.R;
import com.ixsalia.imv.moudle.bean.CouponOrderBean;

import java.util.HashMap;
import java.util.List;

import unnamed.StringUtil;

public class CouponChooseAdapter extends BaseQuickAdapter<CouponOrderBean.DataBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Read again on each bind, so changes the caller makes to this map show up at the next
     * refresh.
     */
    HashMap<String,Integer> checkedState;

    public CouponChooseAdapter(List<CouponOrderBean.DataBean> list,HashMap<String,Integer> checkedState) {
        super(R.layout.coupon_choose_item,list);
        //点击规律说明
        addChildClickViewIds(R.id.rule_ll);
        this.checkedState=checkedState;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponOrderBean.DataBean item) {
        //在Item中绑定View
        bindCoupon(helper,item);
    }
    /** 绑定Coupon
     *   @param helper
     *   @param item
     */
    protected void bindCoupon(BaseViewHolder helper, CouponOrderBean.DataBean item) {
        ImageView imageViewType;
        imageViewType = helper.getView(R.id.image_type);
        // A null or empty map leaves the icon as it was, so a recycled row keeps its old icon. A
        // non-empty map must hold "position", because toString on a missing value throws.
        if (checkedState != null && checkedState.size() != 0){
            // The Integer's text is compared with the id string. For example, {"position": 15}
            // matches an item whose coupon_detail_id is "15".
            if (checkedState.get( "position").toString().equals(item.getCoupon_detail_id())){
                imageViewType.setImageResource(R.mipmap.pay_checked);
            }else {
                imageViewType.setImageResource(R.mipmap.pay_not_se);
            }
        }
        // Limit type "1" gives the fixed end date. Any other non-empty value counts days from
        // receipt, so after_days 7 gives "领取7天内有效".
        if(StringUtil.isNotEmpty(item.getLimit_type())) {
            if(item.getLimit_type().equals("1")) {
                helper.setText(R.id.time, "有效期至: " + item.getEnd_date());
            }else {
                helper.setText(R.id.time, "领取"+item.getAfter_days()+"天内有效");
            }
        }
        // Unless the limit type counts days after receipt, this block sets R.id.time last.
        // An empty end date falls back to the end time.
        if(!StringUtil.isNotEmpty(item.getLimit_type()) || item.getLimit_type().equals("1")) {
            if(StringUtil.isNotEmpty(item.getEnd_date())){
                helper.setText(R.id.time, "有效期至: " + item.getEnd_date());
            }else {
                helper.setText(R.id.time, "有效期至: " + item.getEnd_time());
            }
        }


        helper.setText(R.id.eara,"限制地区: "+item.getAdmin_name())
                .setText(R.id.coupon_name,item.getTitle());

        TextView you_hui_tv=helper.getView(R.id.you_hui_tv);
        TextView zhe_visi=helper.getView(R.id.zhe_visi);
        TextView man_visi=helper.getView(R.id.man_visi);
        TextView rule_coupon=helper.getView(R.id.rule_coupon);
        LinearLayout ll=helper.getView(R.id.ll);
        TextView coupon_type=helper.getView(R.id.coupon_type);
        // Coupon type must be non-null. Type "2" is a discount and type "1" is a full-reduction.
        // Any other value leaves the views and background as the recycled row had them.
        if(item.getCoupon_type().equals("2")){
            zhe_visi.setVisibility(View.VISIBLE);
            man_visi.setVisibility(View.GONE);
            you_hui_tv.setText(item.getDiscount());
            rule_coupon.setText("最高可抵扣"+item.getHeight_money()+"元");
            ll.setBackgroundResource(R.mipmap.coupon_zhe_kou);
            coupon_type.setText("折扣券");
            coupon_type.setTextColor(getContext().getResources().getColor(R.color.zhe_kou));
        }else if(item.getCoupon_type().equals("1")){
            zhe_visi.setVisibility(View.GONE);
            man_visi.setVisibility(View.VISIBLE);
            you_hui_tv.setText(item.getMoney());
            // With full_money 100 and money 10, this reads "满100元减10元".
            rule_coupon.setText("满"+item.getFull_money()+"元减"+item.getMoney()+"元");
            ll.setBackgroundResource(R.mipmap.coupon_man_jian);
            coupon_type.setText("满减券");
            coupon_type.setTextColor(getContext().getResources().getColor(R.color.man_jian));
        }
    }
}
