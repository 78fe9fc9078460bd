/*
 * Shows a coupon's usage rules in a centered dialog, filling six labels from one of two data
 * objects. The fragment's tag picks the source: "1" reads the order coupon given to setOrderData,
 * and any other tag reads the coupon given to setCoupon. The matching setter has to be called
 * before the view is created, and the dialog must be shown with a tag, since getTag is read
 * directly.
 */
package com.ixsalia.imv.utils;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixsalia.imv.R;
import com.ixsalia.imv.moudle.bean.CouponBean;
import com.ixsalia.imv.moudle.bean.CouponOrderBean;
import com.ixsalia.imv.ui.BaseDialogFragment;

import unnamed.StringUtils;

public class CouponRuleFragment extends BaseDialogFragment {

    @BindView(R.id.fan_wei)
    TextView fan_wei;
    @BindView(R.id.pin_lei)
    TextView pin_lei;
    @BindView(R.id.che_xing)
    TextView che_xing;
    @BindView(R.id.shi_jian)
    TextView shi_jian;
    @BindView(R.id.zhong_duan)
    TextView zhong_duan;
    @BindView(R.id.di_kou)
    TextView di_kou;

    private CouponBean coupon;
    private CouponOrderBean.DataBean orderData;

    @OnClick(R.id.cancle_iv)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.cancle_iv:
                getDialog().dismiss();
                break;
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both branches fill the same labels and differ only in the source object and the wording
        // of the discount line.
        if(getTag().equals("1")){
            fan_wei.setText("适用范围: "+ StringUtils.getRangeText(orderData.getRange()));
            pin_lei.setText("可用品类: "+orderData.getRes_type_name());
            che_xing.setText("适用车型: "+StringUtils.getVehicleText(orderData.getVehicle()));
            // A can_use of "1" shows the all-day text. Any other value shows can_starttime and
            // can_endtime joined by a dash.
            if(orderData.getCan_use().equals("1")){
                shi_jian.setText("可用时间: 全天可用");
            }else{
                shi_jian.setText("可用时间: "+orderData.getCan_starttime()+"-"+orderData.getCan_endtime());
            }
            zhong_duan.setText("可用终端: APP");

            // A coupon_type of "1" takes the amount from money, and any other type takes it from
            // height_money.
            if(orderData.getCoupon_type().equals("1")){
                di_kou.setText("优惠金额: "+orderData.getMoney()+"元");
            }else{
                di_kou.setText("优惠金额: "+orderData.getHeight_money()+"元");
            }
        }else{
            fan_wei.setText("适用范围: "+ StringUtils.getRangeText(coupon.getRange()));
            pin_lei.setText("可用品类: "+coupon.getRes_type_name());
            che_xing.setText("适用车型: "+StringUtils.getVehicleText(coupon.getVehicle()));
            if(coupon.getCan_use().equals("1")){
                shi_jian.setText("可用时间: 全天可用");
            }else{
                shi_jian.setText("可用时间: "+coupon.getCan_starttime()+"-"+coupon.getCan_endtime());
            }
            zhong_duan.setText("可用终端: APP");

            if(coupon.getCoupon_type().equals("1")){
                // Unlike the order branch, the coupon branch puts an extra phrase before the
                // amount.
                di_kou.setText("优惠金额: "+"最多可抵"+coupon.getMoney()+"元");
            }else{
                di_kou.setText("优惠金额: "+"最多可抵"+coupon.getHeight_money()+"元");
            }
        }

    }



    /**
     * Only stored here and read in onViewCreated, so it must be set before the view is created.
     */
    public void setCoupon(CouponBean coupon) {
        this.coupon = coupon;
    }

    public void setOrderData(CouponOrderBean.DataBean orderData) {
        this.orderData = orderData;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.coupon_not_use_rule;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getWindowAnimations() {
        return R.style.animate_dialog_fee;
    }
}
