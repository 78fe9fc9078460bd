/*
 * Shows coupons in coupon_not_use_item rows, and LoadMoreModule adds paging at the end of the
 * list. Each bind writes the validity text, area and title, then styles the row as a discount
 * coupon or a spend-and-save coupon according to coupon_type. Taps on the rule area and the use
 * button go to the child-click listener.
 */
package com.ixsalia.imv.adapter;

import androidx.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsalia.imv.R;
import com.ixsalia.imv.moudle.bean.CouponBean;

import java.util.List;

import unnamed.StringUtils;

public class CouponAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> implements LoadMoreModule {

    public CouponAdapter(List<CouponBean> data) {
        super(R.layout.coupon_not_use_item,data);
        // Taps on these two views reach the item-child click listener rather than the row click.
        addChildClickViewIds(R.id.rule_ll, R.id.to_use_tv);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CouponBean item) {
        bindCoupon(helper,item);
    }

    protected void bindCoupon(BaseViewHolder helper,CouponBean item){
        // Validity text: limit_type "1" shows the end date. Any other value that passes isNotEmpty
        // shows the day count, for example after_days 7 gives "领取7天内有效". A limit_type that fails
        // isNotEmpty falls back to the end-date form.
        if (StringUtils.isNotEmpty(item.getLimit_type())) {
            if (item.getLimit_type().equals("1")) {
                helper.setText(R.id.time,"有效期至: "+item.getEnd_date());
            }else {
                helper.setText(R.id.time,"领取"+item.getAfter_days()+"天内有效");
            }
        }else {
            helper.setText(R.id.time,"有效期至: "+item.getEnd_date());
        }
        helper.setText(R.id.eara,"限制地区: "+item.getAdmin_name())
                .setText(R.id.coupon_name,item.getTitle());
        final TextView toUseTv = helper.getView(R.id.to_use_tv);
        TextView youHuiTv = helper.getView(R.id.you_hui_tv);

        TextView zheVisi = helper.getView(R.id.zhe_visi);
        TextView manJianVisi = helper.getView(R.id.man_jian_visi);
        TextView ruleCoupon = helper.getView(R.id.rule_coupon);
        final LinearLayout llLayout = helper.getView(R.id.ll);
        TextView couponType = helper.getView(R.id.coupon_type);
        // equals is called on getCoupon_type, so a null type throws. A type other than "1" or "2"
        // matches neither branch, and the row keeps the styling of the recycled view.
        if (item.getCoupon_type().equals("2")) {
            toUseTv.setBackgroundResource(R.drawable.switch_bule_track);
            youHuiTv.setText(item.getDiscount());
            // For a discount coupon the amount shown is the discount and the rule shows the cap.
            // For example, height_money 50 gives "最高抵扣50元".
            ruleCoupon.setText("最高抵扣"+item.getHeight_money()+"元");
            llLayout.setBackgroundResource(R.mipmap.coupon_zhe_kou);
            couponType.setText("折扣券");
            // Each branch sets the visibility of both markers, so a recycled row never shows the
            // other type's marker.
            zheVisi.setVisibility(View.VISIBLE);
            manJianVisi.setVisibility(View.GONE);
            couponType.setTextColor(getContext().getResources().getColor(R.color.zhe_kou));
        }else if (item.getCoupon_type().equals("1")){
            toUseTv.setBackgroundResource(R.drawable.switch_bule_thumb);
            youHuiTv.setText(item.getMoney());
            zheVisi.setVisibility(View.GONE);
            manJianVisi.setVisibility(View.VISIBLE);
            // For example, full_money 100 and money 20 give "满100元减20元".
            ruleCoupon.setText("满"+item.getFull_money()+"元减"+item.getMoney()+"元");
            llLayout.setBackgroundResource(R.mipmap.coupon_man_jian);
            couponType.setText("满减券");
            // The colour is resolved from the context's resources at each bind.
            couponType.setTextColor(getContext().getResources().getColor(R.color.man_jian));
        }
    }

}
