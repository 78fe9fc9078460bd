/*
 * Fills the normal order-detail layout from an OrderDetailBean and handles its taps. init inflates
 * or reuses the layout inside the activity's view stub, stores the bean and activity, then sets
 * addresses, times, goods, price, remark thumbnails, photo sections and flags from the bean.
 * showBigPic and each remark thumbnail open BigImageActivity with one image URL, and
 * copyOrderNumber copies the order number as shown. showOrderMoneyDetailDialog posts a fee-detail
 * request and opens PriceDetailActivity with the itemised list and a total computed from the
 * stored bean. init must run before the other methods, since they read the bean, binding or
 * activity it stores.
 */
package com.ixsalia.imv.order.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.hl.base.api.BaseResponse;
import com.hl.base.api.DialogCallback;
import com.hl.base.api.Method;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ixsalia.imv.R;
import com.ixsalia.imv.databinding.ActivityOrderDetailBinding;
import com.ixsalia.imv.databinding.LayoutOrderDetailNormalBinding;
import com.ixsalia.imv.mine.BigImageActivity;
import com.ixsalia.imv.order.PriceDetailActivity;
import com.ixsalia.imv.order.bean.MoneyDetailBean;
import com.ixsalia.imv.order.bean.OrderDetailBean;
import com.ixsalia.imv.order.bean.PriceDetailBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One OrderDetailData implementation; the activity hands it the bean and its own binding through
 * init.
 */
public class OrderDetailNormal implements OrderDetailData {

    /**
     * Kept from init so showBigPic and showOrderMoneyDetailDialog can read the same order after
     * the layout is filled.
     */
    private OrderDetailBean mOrderDetailBean;
    private LayoutOrderDetailNormalBinding binding;
    private OrderDetailActivity activity;
    /**
     * Request code passed when a remark thumbnail opens BigImageActivity, so the result comes back
     * to the activity tagged with 302.
     */
    private final int REQUEST_CODE_IMG_BIG = 302;
    /**
     * Tag put on every remark thumbnail this class adds, so a later init can tell them apart from
     * the layout's own children in llPic.
     */
    private static final String REMARK_IMAGE = "remark_image";

    @Override
    public void init(OrderDetailBean bean, OrderDetailActivity activity, ActivityOrderDetailBinding mBinding) {
        this.activity = activity;
        this.mOrderDetailBean = bean;
        // The stub inflates only once; on the first call this object is set as the layout's view
        // variable so the layout can reach its methods.
        if (!mBinding.vsNormal.isInflated()) {
            binding = DataBindingUtil.getBinding(mBinding.vsNormal.getViewStub().inflate());
            binding.setView(this);
        } else {
            // Later calls reuse the binding already inflated, and setView is not repeated here.
            binding = (LayoutOrderDetailNormalBinding) mBinding.vsNormal.getBinding();
        }
        // Only when vehicle is 2 and order_type is 2 and the pickup address is the fixed
        // nearby-purchase label are the pickup detail and contact lines hidden.
        if (bean.getVehicle() == 2 && bean.getOrder_type() == 2) {
            if (bean.getSend_address().equals("附近购买")) {
                binding.tvAddressDetailPick.setVisibility(View.GONE);
                binding.tvUsernamePick.setVisibility(View.GONE);
            }
        }
        int status = bean.getStatus();
        // For statuses 0, 1, 2, 6 and 9 a photo order hides the money-detail link with INVISIBLE,
        // which keeps its space; status 7 always shows it, and other statuses leave it as it is.
        if (status == 0 || status == 1 || status == 2 || status == 6) {
            if (bean.getIs_photo_order() == 1) {
                binding.tvOrderMoneyDetail.setVisibility(View.INVISIBLE);
            }
        } else if (status == 7) {
            binding.tvOrderMoneyDetail.setVisibility(View.VISIBLE);
        } else if (status == 9) {
            if (bean.getIs_photo_order() == 1) {
                binding.tvOrderMoneyDetail.setVisibility(View.INVISIBLE);
            }
        }
        binding.tvAddressNamePick.setText(bean.getSend_address());
        // With a detail address the line reads floor(detail), for example "3F(Room 2)"; without
        // one it is the floor alone.
        if (TextUtils.isEmpty(bean.getSend_details_address())) {
            binding.tvAddressDetailPick.setText(bean.getSend_address_floor());
        } else {
            binding.tvAddressDetailPick.setText(String.format("%1$s(%2$s)", bean.getSend_address_floor(), bean.getSend_details_address()));
        }
        binding.tvUsernamePick.setText(String.format("%1$s %2$s", bean.getSend_name(), bean.getSend_mobile()));
        binding.tvAddressNameReceive.setText(bean.getReci_address());
        // Non-photo orders show the receiver address, contact and the delivery-confirm setting;
        // photo orders show the order image and the receiver mobile instead.
        if (bean.getIs_photo_order() != 1) {
            if (TextUtils.isEmpty(bean.getReci_details_address())) {
                binding.tvAddressDetailReceive.setText(bean.getReci_address_floor());
            } else {
                binding.tvAddressDetailReceive.setText(String.format("%1$s(%2$s)",
                        bean.getReci_address_floor(),
                        bean.getReci_details_address()));
            }
            // An empty extension or "0" means none; otherwise the extension follows the mobile
            // after 转, as in "N 13800000000转12".
            if (TextUtils.isEmpty(bean.getExtension_number()) || TextUtils.equals(bean.getExtension_number(), "0")) {
                binding.tvUsernameReceive.setText(String.format("%1$s %2$s",
                        bean.getCollect_name(),
                        bean.getReci_mobile()));
            } else {
                binding.tvUsernameReceive.setText(String.format("%s %s转%s",
                        bean.getCollect_name(),
                        bean.getReci_mobile(),
                        bean.getExtension_number()));
            }
            binding.llReceiveMobile.setVisibility(View.GONE);
            binding.llSafe.setVisibility(View.VISIBLE);
            binding.tvSafe.setText(bean.getDelivery_confirm() == 1 ? "开启" : "关闭");
        } else {
            //图片
            binding.ivPicOrder.setVisibility(View.VISIBLE);
            binding.tvLookPhoto.setVisibility(View.VISIBLE);
            Glide.with(Utils.getApp()).load(bean.getPhoto_order_url()).into(binding.ivPicOrder);

            binding.llReceiveMobile.setVisibility(View.VISIBLE);
            binding.llSafe.setVisibility(View.GONE);
            // A photo order with no receiver mobile shows 无 instead of an empty line.
            binding.tvReceiveMobile.setText(TextUtils.isEmpty(bean.getReci_mobile()) ? "无" : bean.getReci_mobile());
        }
        binding.tvOrderTime.setText(com.hl.utils.Utils.getTime(bean.getOrder_time()));
        // An empty reservation time means the order is delivered at once, so the fixed
        // immediate-delivery text replaces a time.
        binding.tvOrderArrivedTime.setText(TextUtils.isEmpty(bean.getReservation_time()) ? "立即送达" : com.hl.utils.Utils.getTime(bean.getReservation_time()));
        binding.tvGoodsInfo.setText(String.format("%s/%skg", bean.getRes_type(), bean.getGoods_kg()));
        // The total is written only when all four amounts are non-null and non-empty; otherwise
        // tvOrderMoney keeps the text it already had.
        if (!(bean.getReal_amount() == null || "".equals(bean.getReal_amount())
                || bean.getFee() == null || "".equals(bean.getFee())
                || bean.getPrepayment_money() == null || "".equals(bean.getPrepayment_money())
                || bean.getCoupon_money() == null || "".equals(bean.getCoupon_money()))) {
            // Real amount plus fee plus prepayment minus coupon; for example 12.5 + 2 + 0 - 3
            // gives 11.5, shown as 支付11.50元.
            double v = Double.parseDouble(bean.getReal_amount()) + Double.parseDouble(bean.getFee()) + Double.parseDouble(bean.getPrepayment_money()) - Double.parseDouble(bean.getCoupon_money());
            binding.tvOrderMoney.setText(String.format("支付%.2f元", v));
        }

        // An empty mileage shows a note that the distance is worked out after delivery; otherwise
        // the value is shown in km.
        binding.tvOrderDistance.setText(TextUtils.isEmpty(bean.getTotal_mileage()) ? "送达后计算距离" : String.format("%s公里", bean.getTotal_mileage()));
        binding.tvOrderNumber.setText(bean.getOrder_number());
        binding.tvOrderRemark.setText(TextUtils.isEmpty(bean.getRemark()) ? "您未填写哦" : bean.getRemark());
        // Each reload makes a new OrderDetailNormal on the same binding, so the thumbnails of an
        // earlier load are found by their tag.
        for (int i = binding.llPic.getChildCount() - 1; i >= 0; i--) {
            // The loop runs from the last child down so that removing one child does not shift the
            // indexes still to be visited.
            if (REMARK_IMAGE.equals(binding.llPic.getChildAt(i).getTag())) {
                binding.llPic.removeViewAt(i);
            }
        }
        // The empty-string check comes first, but a null string also ends in this branch through
        // the second check, so no split runs on null.
        if ("".equals(bean.getRemark_img()) || bean.getRemark_img() == null) {
            binding.llPic.setVisibility(View.GONE);
        } else {
            binding.llPic.setVisibility(View.VISIBLE);
            String substring = bean.getRemark_img().replace("", "");
            // Each comma-separated entry becomes one thumbnail, so "a,b" gives two; split drops
            // trailing empty entries, so "a,b," also gives two.
            List<String> list = Arrays.asList(substring.split(","));
            StringBuilder sb = new StringBuilder();
            if (list != null && list.size() > 0) {
                for (String url : list) {
                    if (sb.length() == 0) {
                        sb.append(url);
                        ImageView iv = new ImageView(activity);
                        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        // Thumbnails take the add slot's layout params, so they are sized like
                        // that slot.
                        iv.setLayoutParams(binding.ivAdd.getLayoutParams());
                        iv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (com.hl.utils.Utils.isFastClick(v.getId())) {
                                    return;
                                }
                                Bundle bundle = new Bundle();
                                // url is the enhanced-for variable, so each listener opens the
                                // image of its own thumbnail.
                                bundle.putString("url", url);
                                ActivityUtils.startActivityForResult(bundle, activity, BigImageActivity.class, REQUEST_CODE_IMG_BIG);

                            }
                        });
                        Glide.with(Utils.getApp()).load(url).into(iv);
                        // Inserting at childCount - 1 keeps the last existing child last: with
                        // [add], a goes to index 0 giving [a, add], then b to index 1 giving [a,
                        // b, add].
                        binding.llPic.addView(iv, binding.llPic.getChildCount() - 1);
                        // The tag is what the removal loop above matches on the next init; without
                        // it old thumbnails would pile up.
                        iv.setTag(REMARK_IMAGE);
                    } else {
                        sb.append(",");
                        sb.append(url);
                        ImageView iv = new ImageView(activity);
                        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        iv.setLayoutParams(binding.ivAdd.getLayoutParams());
                        iv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (com.hl.utils.Utils.isFastClick(v.getId())) {
                                    return;
                                }
                                Bundle bundle = new Bundle();
                                bundle.putString("url", url);
                                ActivityUtils.startActivityForResult(bundle, activity, BigImageActivity.class, REQUEST_CODE_IMG_BIG);

                            }
                        });
                        Glide.with(Utils.getApp()).load(url).into(iv);
                        binding.llPic.addView(iv, binding.llPic.getChildCount() - 1);
                        iv.setTag(REMARK_IMAGE);

                    }
                }

            }

        }
        // The tip row is shown only for order_type 2; tvTip still gets its text either way.
        binding.llTip.setVisibility(bean.getOrder_type() == 2 ? View.VISIBLE : View.GONE);
        binding.tvTip.setText(bean.getIs_invoice() == 1 ? "是" : "否");
        // is_incubator is a string: empty or any parsed value other than 1 shows 否, while 1 shows
        // 是.
        binding.tvBaowen.setText(TextUtils.isEmpty(bean.getIs_incubator()) || Integer.parseInt(bean.getIs_incubator()) != 1 ? "否" : "是");
        // Null, empty or a value not above zero shows 无; the checks come before the parse, so the
        // parse never sees null or an empty string.
        if ("".equals(bean.getCoupon_money()) || bean.getCoupon_money() == null || !(Double.parseDouble(bean.getCoupon_money()) > 0)) {
            binding.tvCoupon.setText("无");
        } else {
            binding.tvCoupon.setText(String.format("券已减%s元", bean.getCoupon_money()));
        }

        // clPhotoArrived holds both the pickup and the arrival photo and is shown if either URL is
        // present; each image shows only when its own URL is set.
        if (!TextUtils.isEmpty(bean.getPickup_photo_url())) {
            binding.clPhotoArrived.setVisibility(View.VISIBLE);
            binding.ivInStore.setVisibility(View.VISIBLE);
            Glide.with(Utils.getApp()).load(bean.getPickup_photo_url()).into(binding.ivInStore);

        }

        if (!TextUtils.isEmpty(bean.getSuccess_photo_url())) {
            binding.clPhotoArrived.setVisibility(View.VISIBLE);
            binding.ivArrived.setVisibility(View.VISIBLE);
            Glide.with(Utils.getApp()).load(bean.getSuccess_photo_url()).into(binding.ivArrived);

        }

        // The high-opinion photo section appears only when its URL is non-empty; otherwise it
        // stays as the layout left it.
        if (!TextUtils.isEmpty(bean.getGood_reputation_photo())) {
            binding.llPhotoHighOpinion.setVisibility(View.VISIBLE);
            Glide.with(Utils.getApp()).load(bean.getGood_reputation_photo()).into(binding.ivHighOpinion);
        }
        /*是否改变收货地址*/
        if ("1".equals(bean.getIs_change_address())) {
            // The flag is compared as the string "1" with the constant first, so a null flag falls
            // through to the normal receive marker.
            binding.viewReceive.setBackgroundResource(R.drawable.shape_address_modify);
            binding.viewReceive.setText("修");
        } else {
            binding.viewReceive.setBackgroundResource(R.drawable.shape_address_receive);
            binding.viewReceive.setText("收");
        }
    }

    /**
     * @param type 1、代取图片 2、已取货 3、已送货 4、高评图片
     */
    public void showBigPic(int type) {
        // Before init has stored a bean there is nothing to show, so the tap is ignored.
        if (mOrderDetailBean == null) return;
        String url = "";
        // A type outside 1 to 4 leaves url empty, and BigImageActivity still opens with that empty
        // string.
        switch (type) {
            case 1:
                url = mOrderDetailBean.getPhoto_order_url();
                break;
            case 2:
                url = mOrderDetailBean.getPickup_photo_url();
                break;
            case 3:
                url = mOrderDetailBean.getSuccess_photo_url();
                break;
            case 4:
                url = mOrderDetailBean.getGood_reputation_photo();
                break;
        }
        Bundle b = new Bundle();
        b.putString("url", url);
        // Unlike the remark thumbnails, this opens the viewer without a request code, so no result
        // is returned.
        ActivityUtils.startActivity(b, BigImageActivity.class);
    }


    /**
     * Null or empty counts as 0, because TextUtils.isEmpty covers both; any other text must parse
     * as a double or parseDouble throws.
     */
    private static double parseAmount(String amount) {
        return TextUtils.isEmpty(amount) ? 0 : Double.parseDouble(amount);
    }

    public void copyOrderNumber() {
        // Copies the text shown in tvOrderNumber, which init set from the bean's order number.
        ClipboardUtils.copyText(binding.tvOrderNumber.getText().toString());
        ToastUtils.showShort("已复制");
    }

    public void showOrderMoneyDetailDialog() {
        // tag(this) files the request under this object, so OkGo can cancel it by that tag.
        OkGo.<BaseResponse<MoneyDetailBean>>post("https://api.delivery-service.example/v1/entry")
                .tag(this)
                .params("method", Method.GET_MONEY_DETAIL)
                .params("order_id", mOrderDetailBean.getOrder_id())
                .params("sign", "method,order_id")
                .execute(new DialogCallback<BaseResponse<MoneyDetailBean>>(activity) {
                    @Override
                    public void onSuccess(Response<BaseResponse<MoneyDetailBean>> response) {
                        // A list is built only for a successful response with code 200; any other
                        // case shows the message from the response body.
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            ArrayList<PriceDetailBean> datas = new ArrayList<>();
                            MoneyDetailBean data = response.body().getData();
                            // A null data object opens nothing and shows no message.
                            if (data != null) {
                                // The start price is always listed. Every other item appears only
                                // when non-null and above zero; an empty coupon or prepayment
                                // counts as zero.
                                datas.add(new PriceDetailBean("起步价", data.getStart_money() + "元"));
                                if (data.getBasic_delivery_money() != null && Double.parseDouble(data.getBasic_delivery_money()) > 0) {
                                    datas.add(new PriceDetailBean("基本配送费", data.getBasic_delivery_money() + "元"));
                                }
                                if (data.getGoods_kg_money() != null && Double.parseDouble(data.getGoods_kg_money()) > 0) {
                                    datas.add(new PriceDetailBean("重量加价", data.getGoods_kg_money() + "元"));
                                }
                                if (data.getUser_order_money() != null && Double.parseDouble(data.getUser_order_money()) > 0) {
                                    datas.add(new PriceDetailBean("恶劣天气加价", data.getUser_order_money() + "元"));
                                }
                                if (data.getHoliday_money() != null && Double.parseDouble(data.getHoliday_money()) > 0) {
                                    datas.add(new PriceDetailBean("节日加价", data.getHoliday_money() + "元"));
                                }
                                if (data.getAppointment_money() != null && Double.parseDouble(data.getAppointment_money()) > 0) {
                                    datas.add(new PriceDetailBean("预约单加价", data.getAppointment_money() + "元"));
                                }
                                if (data.getAdd_money() != null && Double.parseDouble(data.getAdd_money()) > 0) {
                                    datas.add(new PriceDetailBean("帮买加价", data.getAdd_money() + "元"));
                                }
                                if (data.getInsured_money() != null && Double.parseDouble(data.getInsured_money()) > 0) {
                                    datas.add(new PriceDetailBean("保费", data.getInsured_money() + "元"));
                                }
                                if (data.getZhuan_money() != null && Double.parseDouble(data.getZhuan_money()) > 0) {
                                    datas.add(new PriceDetailBean("专人直送加价", data.getZhuan_money() + "元"));
                                }

                                // Custom items are added in the server's order, with no check on
                                // their amount.
                                if (data.getCustom_money() != null && data.getCustom_money().size() > 0) {
                                    for (int i = 0; i < data.getCustom_money().size(); i++) {
                                        MoneyDetailBean.CustomMoneyBean customMoneyBean = data.getCustom_money().get(i);
                                        datas.add(new PriceDetailBean(customMoneyBean.getName(), customMoneyBean.getMoney() + "元"));
                                    }
                                }

                                // The fee here is compared as a number, unlike the string amounts
                                // above.
                                if (data.getFee() > 0) {
                                    datas.add(new PriceDetailBean("小费", data.getFee() + "元"));
                                }


                                if (parseAmount(data.getCoupon_money()) > 0) {
                                    datas.add(new PriceDetailBean("优惠券", data.getCoupon_money() + "元"));
                                }
                                // Distance is listed in km rather than yuan, and is also passed on
                                // to PriceDetailActivity.
                                if (data.getOrder_distance() != null && Double.parseDouble(data.getOrder_distance()) > 0) {
                                    datas.add(new PriceDetailBean("订单距离", data.getOrder_distance() + "公里"));
                                }
                                if (parseAmount(data.getPrepayment_money()) > 0) {
                                    datas.add(new PriceDetailBean("帮买押金", data.getPrepayment_money() + "元"));
                                }
                                // The total uses the order bean, not this response, so it matches
                                // tvOrderMoney. An empty fee, prepayment or coupon counts as
                                // zero.
                                double v = Double.parseDouble(mOrderDetailBean.getReal_amount()) + parseAmount(mOrderDetailBean.getFee()) + parseAmount(mOrderDetailBean.getPrepayment_money()) - parseAmount(mOrderDetailBean.getCoupon_money());


                                // The total goes over as text with two decimals, for example 11.5
                                // becomes "11.50".
                                PriceDetailActivity.start(datas, String.format("%.2f", v),
                                        data.getOrder_distance(),
                                        mOrderDetailBean.getVehicle(),
                                        mOrderDetailBean.getAdmin_id(),
                                        mOrderDetailBean.getBusiness_id(),
                                        data.getAdd_cost());
                            }
                        } else {
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }
                });

    }

}
