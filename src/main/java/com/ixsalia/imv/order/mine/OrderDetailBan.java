/*
 * Fills the order-detail screen's stub layout from an OrderDetailBean and handles three user
 * actions on it. init inflates the vsBan ViewStub held by the activity's binding, keeps the bean
 * and the activity in fields, and writes the address, contact, times, amounts, coupon, pickup
 * photo and service duration into the views. showBigPic, copyOrderNumber and
 * showOrderMoneyDetailDialog read those fields, so init must run first. The money-detail action
 * posts a request and turns the reply into labelled price rows for PriceDetailActivity.
 */
package com.ixsalia.imv.order.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.hl.base.api.BaseResponse;
import com.hl.base.api.DialogCallback;
import com.hl.base.api.Method;
import com.hl.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ixsalia.imv.databinding.ActivityOrderDetailBinding;
import com.ixsalia.imv.databinding.LayoutOrderDetailBanBinding;
import com.ixsalia.imv.mine.BigImageActivity;
import com.ixsalia.imv.order.PriceDetailActivity;
import com.ixsalia.imv.order.bean.MoneyDetailBean;
import com.ixsalia.imv.order.bean.OrderDetailBean;
import com.ixsalia.imv.order.bean.PriceDetailBean;

import java.util.ArrayList;

//搬运
public class OrderDetailBan implements OrderDetailData {

    /**
     * Set in init, either freshly inflated or reused; copyOrderNumber reads the order number back
     * from it.
     */
    private LayoutOrderDetailBanBinding binding;
    /**
     * Null until init runs; showBigPic checks for null, but showOrderMoneyDetailDialog reads it
     * without a check.
     */
    private OrderDetailBean mOrderDetailBean;
    /**
     * Passed to DialogCallback so the request callback is tied to this screen.
     */
    private OrderDetailActivity activity;

    @Override
    public void init(OrderDetailBean orderDetailBean, OrderDetailActivity activity, ActivityOrderDetailBinding data) {
        this.activity = activity;
        mOrderDetailBean = orderDetailBean;
        // A ViewStub can inflate only once, so later calls reuse its existing binding. Only the
        // first inflate calls setView, so on reuse the layout keeps the object set at that time.
        if (!data.vsBan.isInflated()) {
            //未inflated
            binding = DataBindingUtil.getBinding(data.vsBan.getViewStub().inflate());
            binding.setView(this);
        } else {
            binding = (LayoutOrderDetailBanBinding) data.vsBan.getBinding();
        }
        // Only statuses 0, 1, 2, 6 and 9 can hide the money-detail link, and only when
        // is_photo_order is 1. Status 7 always shows it, and any other status leaves its
        // visibility unchanged. INVISIBLE keeps the link's space in the layout.
        switch (orderDetailBean.getStatus()) {
            case 0:
            case 1:
            case 2:
            case 6:
            case 9:
                if (orderDetailBean.getIs_photo_order() == 1)
                    binding.tvOrderMoneyDetail.setVisibility(View.INVISIBLE);
                break;
            case 7:
                binding.tvOrderMoneyDetail.setVisibility(View.VISIBLE);
                break;
        }
        binding.tvAddressNameReceive.setText(orderDetailBean.getReci_address());
        // With a floor of "3F" and a detail of "Room 5", the text becomes "3F(Room 5)"; with no
        // detail it is just "3F".
        if (TextUtils.isEmpty(orderDetailBean.getReci_details_address())) {
            binding.tvAddressDetailReceive.setText(orderDetailBean.getReci_address_floor());
        } else {
            binding.tvAddressDetailReceive.setText(String.format("%1$s(%2$s)", orderDetailBean.getReci_address_floor(), orderDetailBean.getReci_details_address()));
        }
        // An empty extension and the value "0" both mean there is none. Otherwise the number is
        // shown after the mobile number, joined by 转.
        if (TextUtils.isEmpty(orderDetailBean.getExtension_number()) || TextUtils.equals(orderDetailBean.getExtension_number(), "0")) {
            binding.tvUsernameReceive.setText(String.format("%1$s %2$s", orderDetailBean.getCollect_name(), orderDetailBean.getReci_mobile()));
        } else {
            binding.tvUsernameReceive.setText(String.format("%s %s转%s", orderDetailBean.getCollect_name(), orderDetailBean.getReci_mobile(), orderDetailBean.getExtension_number()));
        }
        binding.tvOrderTime.setText(Utils.getTime(orderDetailBean.getOrder_time()));
        // An empty reservation time shows 立即送达 instead of a formatted time.
        binding.tvOrderArrivedTime.setText(TextUtils.isEmpty(orderDetailBean.getReservation_time()) ? "立即送达" : Utils.getTime(orderDetailBean.getReservation_time()));
        binding.tvGoodsInfo.setText(orderDetailBean.getRes_type());
        // Paid amount is real_amount plus fee minus coupon_money, with a null coupon counting as
        // 0. For example, 20 + 5 − 3 = 22 gives "支付22.00元". Values that are null or not numeric
        // make parseDouble throw.
        double realAmount = Double.parseDouble(orderDetailBean.getReal_amount()) + Double.parseDouble(orderDetailBean.getFee()) - (orderDetailBean.getCoupon_money() == null ? 0 : Double.parseDouble(orderDetailBean.getCoupon_money()));
        binding.tvOrderMoney.setText(String.format("支付%.2f元", realAmount));
        binding.tvOrderNumber.setText(orderDetailBean.getOrder_number());
        // A coupon that is null, zero or negative shows 无; otherwise the server string is shown as
        // it is.
        if (orderDetailBean.getCoupon_money() == null || Double.parseDouble(orderDetailBean.getCoupon_money()) <= 0)
            binding.tvCoupon.setText("无");
        else
            binding.tvCoupon.setText(String.format("券已减%s元", orderDetailBean.getCoupon_money()));
        //判断是否有照片
        if (!TextUtils.isEmpty(orderDetailBean.getPickup_photo_url())) {
            // The photo row is only ever made visible here, never hidden.
            binding.llPhotoBan.setVisibility(View.VISIBLE);
            // Glide is bound to the application context, so the load follows the app's lifecycle
            // rather than the activity's.
            Glide.with(com.blankj.utilcode.util.Utils.getApp())
                    .load(orderDetailBean.getPickup_photo_url())
                    .into(binding.ivBan);
        }
        //备注
        binding.tvRemarkBan.setText(orderDetailBean.getRemark());
        //显示服务时长
        if (!TextUtils.isEmpty(orderDetailBean.getDelivery_time())) {
            // delivery_time is a count of minutes. 135 gives 2小时15分钟, 45 gives 45分钟 and 120 gives
            // 2小时. A value of 0 shows 0小时, and non-numeric text throws.
            int mins = Integer.parseInt(orderDetailBean.getDelivery_time()) % 60;
            int hour = (int) Math.floor(Integer.parseInt(orderDetailBean.getDelivery_time()) / 60);
            if (mins > 0) {
                if (hour > 0) {
                    binding.tvTimeService.setText(hour + "小时" + mins + "分钟");
                } else {
                    binding.tvTimeService.setText(mins + "分钟");
                }
            } else {
                binding.tvTimeService.setText(hour + "小时");
            }
        }
    }

    /**
     * Opens BigImageActivity with the single pickup photo URL under the key "url". It does nothing
     * before init has set the bean.
     */
    public void showBigPic(int index) {

        if (mOrderDetailBean != null) {
            String urls = mOrderDetailBean.getPickup_photo_url();
            Bundle bundle = new Bundle();
            bundle.putString("url", urls);
            ActivityUtils.startActivity(bundle, BigImageActivity.class);
        }
    }

    public void copyOrderNumber() {
        // Copies the text already in the view, not the bean field, so the copy matches what the
        // user sees.
        ClipboardUtils.copyText(binding.tvOrderNumber.getText().toString());
        ToastUtils.showShort("已复制");
    }

    public void showOrderMoneyDetailDialog() {
        // The request is tagged with this object so OkGo can cancel it by tag. The "sign"
        // parameter lists the names of the other two parameters.
        OkGo.<BaseResponse<MoneyDetailBean>>post("https://api.courier.example/v1/entry")
                .tag(this)
                .params("method", Method.GET_MONEY_DETAIL)
                .params("order_id", mOrderDetailBean.getOrder_id())
                .params("sign","method,order_id")
                .execute(new DialogCallback<BaseResponse<MoneyDetailBean>>(activity) {
                    @Override
                    public void onSuccess(Response<BaseResponse<MoneyDetailBean>> response) {
                        // Only a successful HTTP response whose body code is 200 builds the list;
                        // any other code shows the server's message as a toast.
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            ArrayList<PriceDetailBean> list = new ArrayList<>();
                            MoneyDetailBean bean = response.body().getData();
                            if (bean != null) {
                                // The start price is always the first row. Each later row is added
                                // only when its value is non-null and above zero, in this fixed
                                // order.
                                list.add(new PriceDetailBean("起步价", bean.getStart_money() + "元"));

                                if (bean.getBasic_delivery_money() != null && Double.parseDouble(bean.getBasic_delivery_money()) > 0) {
                                    list.add(new PriceDetailBean("基础费用", bean.getBasic_delivery_money() + "元"));
                                }
                                if (bean.getGoods_kg_money() != null && Double.parseDouble(bean.getGoods_kg_money()) > 0) {
                                    list.add(new PriceDetailBean("重量加价", bean.getGoods_kg_money() + "元"));
                                }
                                if (bean.getUser_order_money() != null && Double.parseDouble(bean.getUser_order_money()) > 0) {
                                    list.add(new PriceDetailBean("恶劣天气加价", bean.getUser_order_money() + "元"));
                                }
                                if (bean.getHoliday_money() != null && Double.parseDouble(bean.getHoliday_money()) > 0) {
                                    list.add(new PriceDetailBean("节日加价", bean.getHoliday_money() + "元"));
                                }
                                if (bean.getAppointment_money() != null && Double.parseDouble(bean.getAppointment_money()) > 0) {
                                    list.add(new PriceDetailBean("预约单加价", bean.getAppointment_money() + "元"));
                                }
                                if (bean.getAdd_money() != null && Double.parseDouble(bean.getAdd_money()) > 0) {
                                    list.add(new PriceDetailBean("帮买加价", bean.getAdd_money() + "元"));
                                }
                                if (bean.getInsured_money() != null && Double.parseDouble(bean.getInsured_money()) > 0) {
                                    list.add(new PriceDetailBean("保费", bean.getInsured_money() + "元"));
                                }
                                if (bean.getZhuan_money() != null && Double.parseDouble(bean.getZhuan_money()) > 0) {
                                    list.add(new PriceDetailBean("专人直送加价", bean.getZhuan_money() + "元"));
                                }
                                //自定义字段
                                if (bean.getCustom_money() != null && bean.getCustom_money().size() > 0) {
                                    // Custom charges are added after the fixed surcharges, in the
                                    // order the server returns them, each using its own name as
                                    // the label.
                                    for (int i = 0; i < bean.getCustom_money().size(); i++) {
                                        MoneyDetailBean.CustomMoneyBean customMoneyBean = bean.getCustom_money().get(i);
                                        list.add(new PriceDetailBean(customMoneyBean.getName(), customMoneyBean.getMoney() + "元"));
                                    }
                                }
                                // Unlike the other amounts, fee is read as a number, so it needs
                                // no null check or parsing.
                                if (bean.getFee() > 0) {
                                    list.add(new PriceDetailBean("小费", bean.getFee() + "元"));
                                }
                                if (bean.getCoupon_money() != null && Double.parseDouble(bean.getCoupon_money()) > 0) {
                                    list.add(new PriceDetailBean("优惠券", bean.getCoupon_money() + "元"));
                                }
                                if (bean.getOrder_distance() != null && Double.parseDouble(bean.getOrder_distance()) > 0) {
                                    // This row is a distance, so its unit is 公里 rather than 元.
                                    list.add(new PriceDetailBean("订单距离", bean.getOrder_distance() + "公里"));
                                }
                                if (bean.getPrepayment_money() != null && Double.parseDouble(bean.getPrepayment_money()) > 0) {
                                    list.add(new PriceDetailBean("帮买押金", bean.getPrepayment_money() + "元"));
                                }

                                // The total shown on the price page is computed with the same
                                // formula as the paid amount in init, so both screens show the
                                // same figure.
                                PriceDetailActivity.start(list
                                        , String.format("%.2f", Double.parseDouble(mOrderDetailBean.getReal_amount()) + Double.parseDouble(mOrderDetailBean.getFee()) - (mOrderDetailBean.getCoupon_money() == null ? 0 : Double.parseDouble(mOrderDetailBean.getCoupon_money())))
                                        , bean.getOrder_distance()
                                        , mOrderDetailBean.getVehicle()
                                        , mOrderDetailBean.getAdmin_id()
                                        , mOrderDetailBean.getBusiness_id()
                                        , bean.getAdd_cost()
                                );

                            }

                        } else {
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }
                });
    }


}
