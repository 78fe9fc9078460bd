/*
 * Shows one photo order in detail and lets the user act on it. initData reads the order id from
 * the intent and calls getOrderDetail. A successful response is stored in mData, fills the bound
 * views and draws the pick-up, receive and optional review points on a lazily built AMap map. The
 * other actions read mData once it is loaded: the progress dialog, the price breakdown, the
 * dispatcher menu with call and blacklist, the address review via PicReviewActivity, and order
 * confirmation that may lead to payment. Every request is tagged with this activity so onDestroy
 * can cancel them together.
 */
package com.ixsalia.imv.business;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.SupportMapFragment;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.hl.base.activity.BaseActivity;
import com.hl.base.api.BaseResponse;
import com.hl.base.api.DialogCallback;
import com.hl.base.api.JsonCallback;
import com.hl.base.api.Method;
import com.hl.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ixsalia.imv.R;
import com.ixsalia.imv.business.bean.PicConfirmBean;
import com.ixsalia.imv.business.bean.PicOrderDetailBean;
import com.ixsalia.imv.databinding.ActivityPicOrderDetailBinding;
import com.ixsalia.imv.mine.BigImageActivity;
import com.ixsalia.imv.order.OrderPayActivity;
import com.ixsalia.imv.order.PriceDetailActivity;
import com.ixsalia.imv.order.adapter.ScheduleAdapter;
import com.ixsalia.imv.order.bean.DispatcherTempBean;
import com.ixsalia.imv.order.bean.MoneyDetailBean;
import com.ixsalia.imv.order.bean.OrderScheduleBean;
import com.ixsalia.imv.order.bean.PriceDetailBean;

import org.jetbrains.annotations.NotNull;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.utils.AnimatorHelper;

/**
 * binding.setView passes this activity to the layout as its view variable. That is how the public
 * click methods below, most of which have no caller in this class, can be reached from the layout.
 */
public class PicOrderDetailActivity extends BaseActivity {
    /**
     * Assigned in getContentLayout. initData uses binding.toolbar at once, so getContentLayout has
     * to run before initData.
     */
    private ActivityPicOrderDetailBinding binding;

    /**
     * Null until the first successful detail response, and replaced on every reload.
     * operateDispatcher, clickReview, showBigPic and the money breakdown do nothing while it is
     * null.
     */
    private PicOrderDetailBean mData;
    /**
     * Created on the first initMap call and reused afterwards, so the UI settings and location
     * style are applied only once.
     */
    private AMap mMap;
    /**
     * Request code for PicReviewActivity. onActivityResult compares against it to tell the review
     * result apart from any other result.
     */
    private final int REQUEST_CODE_REVIEW = 401;
    /**
     * Comes from the "order_id" intent extra. clickToSchedule and showOrderMoneyDetailDialog read
     * the same extra again instead of using this field.
     */
    private String mOrderId;

    @Override
    public void getContentLayout() {
        // Inflates the layout as the content view and returns the generated binding that every
        // view update in this class goes through.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pic_order_detail);
        binding.setView(PicOrderDetailActivity.this);
    }

    @Override
    public void initData() {
        binding.toolbar.setLeftClickListener(view -> finish());
        // Has to be read before getOrderDetail, because that request sends mOrderId as its
        // order_id parameter.
        mOrderId = getIntent().getStringExtra("order_id");
        getOrderDetail();
    }

    /**
     * Status bar height plus 45dp converted to pixels. For example, a 72px status bar at density 3
     * gives 72 + 135 = 207.
     */
    public int getExpendOffset() {
        return Utils.getStatusBarHeight() + ConvertUtils.dp2px(45);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not examined. Any non-null Intent returned under the review request code
        // sends its adName, lat and lng to review.
        if (data != null && requestCode == REQUEST_CODE_REVIEW) {
            review(data.getStringExtra("adName"), data.getStringExtra("lat"), data.getStringExtra("lng"));
        }
    }

    public void clickToSchedule() {
        // Fetches the order's schedule list. This endpoint takes the id as "orderid", not
        // "order_id". The sign parameter lists the names of the other parameters sent,
        // comma-separated.
        OkGo.<BaseResponse<List<OrderScheduleBean>>>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.ORDER_SCHEDULE)
                .params("orderid", getIntent().getStringExtra("order_id"))
                .params("sign", "method,orderid")
                .execute(new DialogCallback<BaseResponse<List<OrderScheduleBean>>>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<OrderScheduleBean>>> response) {
                        super.onSuccess(response);
                        // An HTTP success with body code 200 opens the dialog. Any other response
                        // shows the server's msg as a toast instead.
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            // Centered progress dialog with a zoom-and-fade animation. Tapping
                            // iv_close dismisses it.
                            AnyLayer.dialog(PicOrderDetailActivity.this)
                                    .setBackgroundDimDefault()
                                    .setContentView(R.layout.dialog_order_progress)
                                    .setGravity(Gravity.CENTER)
                                    .setContentAnimator(new Layer.AnimatorCreator() {
                                        @Override
                                        public Animator createInAnimator(@NonNull @NotNull View target) {
                                            return AnimatorHelper.createZoomAlphaInAnim(target);
                                        }

                                        @Override
                                        public Animator createOutAnimator(@NonNull @NotNull View target) {
                                            return AnimatorHelper.createZoomAlphaOutAnim(target);
                                        }
                                    })
                                    .addOnClickToDismiss(R.id.iv_close)
                                    .addDataBindCallback(new Layer.DataBindCallback() {
                                        @Override
                                        public void bindData(@NonNull @NotNull Layer layer) {
                                            // Runs while the layer binds its views. It attaches a
                                            // ScheduleAdapter over the list that came back in the
                                            // response captured by this callback.
                                            RecyclerView recyclerView = layer.requireViewById(R.id.rv_schedule);
                                            recyclerView.setAdapter(new ScheduleAdapter(response.body().getData()));
                                        }
                                    })
                                    .show();
                        } else {
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }
                });
    }

    public void copyOrderNumber() {
        // Copies whatever tvOrderNumber shows. getOrderDetail fills it, so before the first load
        // this copies the layout's initial text.
        ClipboardUtils.copyText(binding.tvOrderNumber.getText().toString());
    }

    public void showOrderMoneyDetailDialog() {
        // Fetches the price breakdown and turns it into label and amount rows for
        // PriceDetailActivity.
        OkGo.<BaseResponse<MoneyDetailBean>>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.GET_MONEY_DETAIL)
                .params("order_id", getIntent().getStringExtra("order_id"))
                .params("sign", "method,order_id")
                .execute(new DialogCallback<BaseResponse<MoneyDetailBean>>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<MoneyDetailBean>> response) {
                        // A failed call or a non-200 code falls through to the toast at the end.
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            ArrayList<PriceDetailBean> list = new ArrayList<>();
                            MoneyDetailBean data = response.body().getData();
                            // Returns quietly if the breakdown or mData is missing, because mData
                            // supplies admin_id and business_id for the next screen.
                            if (data == null || mData == null) {
                                return;
                            }
                            // The starting price is always listed. Each following amount string is
                            // added only if it is non-null and parses above zero. A non-numeric
                            // string makes Double.parseDouble throw NumberFormatException.
                            list.add(new PriceDetailBean("起步价", data.getStart_money() + "元"));
                            if (data.getBasic_delivery_money() != null && Double.parseDouble(data.getBasic_delivery_money()) > 0) {
                                list.add(new PriceDetailBean("基本配送费", data.getBasic_delivery_money() + "元"));
                            }
                            if (data.getGoods_kg_money() != null && Double.parseDouble(data.getGoods_kg_money()) > 0) {
                                list.add(new PriceDetailBean("重量加价", data.getGoods_kg_money() + "元"));
                            }
                            if (data.getUser_order_money() != null && Double.parseDouble(data.getUser_order_money()) > 0) {
                                list.add(new PriceDetailBean("恶劣天气加价", data.getUser_order_money() + "元"));
                            }
                            if (data.getHoliday_money() != null && Double.parseDouble(data.getHoliday_money()) > 0) {
                                list.add(new PriceDetailBean("节日加价", data.getHoliday_money() + "元"));
                            }
                            if (data.getAppointment_money() != null && Double.parseDouble(data.getAppointment_money()) > 0) {
                                list.add(new PriceDetailBean("预约单加价", data.getAppointment_money() + "元"));
                            }
                            if (data.getAdd_money() != null && Double.parseDouble(data.getAdd_money()) > 0) {
                                list.add(new PriceDetailBean("帮买加价", data.getAdd_money() + "元"));
                            }
                            if (data.getInsured_money() != null && Double.parseDouble(data.getInsured_money()) > 0) {
                                list.add(new PriceDetailBean("保费", data.getInsured_money() + "元"));
                            }
                            if (data.getZhuan_money() != null && Double.parseDouble(data.getZhuan_money()) > 0) {
                                list.add(new PriceDetailBean("专人直送加价", data.getZhuan_money() + "元"));
                            }
                            // Custom charges are appended in the order the server lists them, with
                            // no zero filter. Each amount gets the same "元" suffix.
                            if (data.getCustom_money() != null && data.getCustom_money().size() > 0) {
                                for (int i = 0; i < data.getCustom_money().size(); i++) {
                                    MoneyDetailBean.CustomMoneyBean bean = data.getCustom_money().get(i);
                                    list.add(new PriceDetailBean(bean.getName(), bean.getMoney() + "元"));
                                }
                            }
                            // fee is compared as a number rather than parsed from a string, and is
                            // added only when positive.
                            if (data.getFee() > 0) {
                                list.add(new PriceDetailBean("小费", data.getFee() + "元"));
                            }
                            if (data.getCoupon_money() != null && Double.parseDouble(data.getCoupon_money()) > 0) {
                                list.add(new PriceDetailBean("优惠券", data.getCoupon_money() + "元"));
                            }
                            if (data.getPrepayment_money() != null && Double.parseDouble(data.getPrepayment_money()) > 0) {
                                list.add(new PriceDetailBean("帮买预付款", data.getPrepayment_money() + "元"));
                            }
                            // Starts from the raw order_money string, which may be null or empty,
                            // and is passed on unchanged in that case.
                            String orderMoney = data.getOrder_money();
                            // A positive order_money has the fee added. For example, "25.5" with a
                            // fee of 3 gives String.valueOf(28.5) = "28.5".
                            if (!TextUtils.isEmpty(data.getOrder_money()) && Double.parseDouble(data.getOrder_money()) > 0) {
                                orderMoney = String.valueOf(Double.parseDouble(data.getOrder_money()) + data.getFee());
                            }
                            // The admin and business ids come from the loaded detail, and the
                            // distance and add_cost come from this breakdown. The literal 2 is
                            // passed through as it stands.
                            PriceDetailActivity.start(list, orderMoney, data.getOrder_distance(), 2, mData.getPhoto_order().getAdmin_id(),
                                    mData.getPhoto_order().getBusiness_id(), data.getAdd_cost());
                        } else {
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }
                });
    }

    public void operateDispatcher() {
        // Without loaded detail, the dispatcher menu does not open at all.
        if (mData != null) {
            // Bottom sheet that slides in and out. iv_close only dismisses it.
            AnyLayer.dialog(this)
                    .setBackgroundDimDefault()
                    .setContentView(R.layout.dialog_operate_dispatcher)
                    .setGravity(Gravity.BOTTOM)
                    .setContentAnimator(new Layer.AnimatorCreator() {
                        @Override
                        public Animator createInAnimator(@NonNull @NotNull View target) {
                            return AnimatorHelper.createBottomInAnim(target);
                        }

                        @Override
                        public Animator createOutAnimator(@NonNull @NotNull View target) {
                            return AnimatorHelper.createBottomOutAnim(target);
                        }
                    })
                    .addOnClickToDismiss(R.id.iv_close)
                    .addOnClickToDismissListener(new Layer.OnClickListener() {
                        @Override
                        public void onClick(@NonNull @NotNull Layer layer, @NonNull @NotNull View target) {
                            if (target.getId() == R.id.fl_call_dispatcher) {
                                // Opens the dialer with the dispatcher's mobile number from the
                                // dispatch block.
                                PhoneUtils.dial(mData.getDispatch().getMobile());
                            } else if (target.getId() == R.id.fl_add_blacklist) {
                                // Blacklisting goes through a second confirmation dialog instead
                                // of happening on the first tap.
                                confirmDialog();
                            }
                        }
                    }, R.id.fl_call_dispatcher, R.id.fl_add_blacklist)
                    .show();
        }
    }

    /**
     * Shares the dialog_custom_new layout with clickConfirmOrder. bindData sets its title and
     * message text. tv_cancel only dismisses.
     */
    private void confirmDialog() {
        AnyLayer.dialog(this)
                .setBackgroundDimDefault()
                .setContentView(R.layout.dialog_custom_new)
                .setGravity(Gravity.CENTER)
                .setContentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(@NonNull @NotNull View target) {
                        return AnimatorHelper.createZoomAlphaInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(@NonNull @NotNull View target) {
                        return AnimatorHelper.createZoomAlphaOutAnim(target);
                    }
                })
                .addOnClickToDismiss(R.id.tv_cancel)
                .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                    @Override
                    public void onClick(@NonNull @NotNull Layer layer, @NonNull @NotNull View target) {
                        // Blacklists the dispatch_id stored on the photo order, which is not the
                        // same source as the phone number taken from the dispatch block.
                        addBlacklist(mData.getPhoto_order().getDispatch_id());
                    }
                })
                .addDataBindCallback(new Layer.DataBindCallback() {
                    @Override
                    public void bindData(@NonNull @NotNull Layer layer) {
                        TextView tvTitle = layer.requireViewById(R.id.tv_title);
                        TextView tvMessage = layer.requireViewById(R.id.tv_message);
                        tvTitle.setText("温馨提示");
                        tvMessage.setText("我们不会再安排该骑手为您服务，\n骑手也不知道您拉黑了他。");
                    }
                })
                .show();
    }

    public void clickReview() {
        if (mData != null) {
            // Sends the pick-up and receive coordinates to PicReviewActivity as the raw strings
            // from the order. The chosen address comes back through onActivityResult.
            Bundle pickBundle = new Bundle();
            pickBundle.putString("pickLat", mData.getPhoto_order().getSend_latit());
            pickBundle.putString("pickLng", mData.getPhoto_order().getSend_longit());
            pickBundle.putString("receiveLat", mData.getPhoto_order().getReci_latit());
            pickBundle.putString("receiveLng", mData.getPhoto_order().getReci_longit());
            ActivityUtils.startActivityForResult(pickBundle, this, PicReviewActivity.class, REQUEST_CODE_REVIEW);
        }
    }

    /**
     * Needs no loaded detail, because confirmOrder only sends mOrderId.
     */
    public void clickConfirmOrder() {
        AnyLayer.dialog(this)
                .setBackgroundDimDefault()
                .setContentView(R.layout.dialog_custom_new)
                .setGravity(Gravity.CENTER)
                .setContentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(@NonNull @NotNull View target) {
                        return AnimatorHelper.createZoomAlphaInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(@NonNull @NotNull View target) {
                        return AnimatorHelper.createZoomAlphaOutAnim(target);
                    }
                })
                .addOnClickToDismiss(R.id.tv_cancel)
                .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                    @Override
                    public void onClick(@NonNull @NotNull Layer layer, @NonNull @NotNull View target) {
                        // Runs only for tv_confirm. Cancelling sends no request.
                        confirmOrder();
                    }
                })
                .addDataBindCallback(new Layer.DataBindCallback() {
                    @Override
                    public void bindData(@NonNull @NotNull Layer layer) {
                        TextView tvTitle = layer.requireViewById(R.id.tv_title);
                        TextView tvMessage = layer.requireViewById(R.id.tv_message);
                        tvTitle.setText("温馨提示");
                        tvMessage.setText("确认订单正常完成");
                    }
                })
                .show();
    }

    /**
     * type 1 opens the order photo, 2 the pick-up photo and 3 the delivery photo. Any other value
     * opens BigImageActivity with an empty url.
     */
    public void showBigPic(int type) {
        if (mData != null) {
            String url = "";
            if (type == 1) {
                url = mData.getPhoto_order().getPhoto_order_url();
            } else if (type == 2) {
                url = mData.getPhoto_order().getPickup_photo_url();
            } else if (type == 3) {
                url = mData.getPhoto_order().getSuccess_photo_url();
            }
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            ActivityUtils.startActivity(bundle, BigImageActivity.class);
        }
    }

    /**
     * Main load. initData calls it first, and a successful review calls it again to redraw
     * everything from the new response.
     */
    public void getOrderDetail() {
        OkGo.<BaseResponse<PicOrderDetailBean>>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.PIC_ORDER_DETAIL)
                .params("order_id", mOrderId)
                .params("sign", "method,order_id")
                .execute(new DialogCallback<BaseResponse<PicOrderDetailBean>>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<PicOrderDetailBean>> response) {
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            PicOrderDetailBean data = response.body().getData();
                            // Stored before the map and views are filled, so the actions that
                            // check mData see it as soon as this callback runs.
                            mData = data;
                            // Coordinates arrive as strings and are parsed here in the order
                            // receive, pick-up, review. The review point exists only when the
                            // response carries idea_order.
                            PicOrderDetailActivity.this.initMap(
                                    new LatLng(Double.parseDouble(data.getPhoto_order().getReci_latit()), Double.parseDouble(data.getPhoto_order().getReci_longit())),
                                    new LatLng(Double.parseDouble(data.getPhoto_order().getSend_latit()), Double.parseDouble(data.getPhoto_order().getSend_longit())),
                                    data.getIdea_order() != null ? new LatLng(Double.parseDouble(data.getIdea_order().getReci_latit()), Double.parseDouble(data.getIdea_order().getReci_longit())) : null);
                            // 取件
                            binding.tvAddressNamePick.setText(data.getPhoto_order().getSend_address());
                            // With no detail address only the floor is shown. Otherwise it becomes
                            // "floor(details)", for example "3F" and "Room 2" give "3F(Room 2)".
                            if (TextUtils.isEmpty(data.getPhoto_order().getSend_details_address())) {
                                binding.tvAddressDetailPick.setText(data.getPhoto_order().getSend_address_floor());
                            } else {
                                binding.tvAddressDetailPick.setText(String.format("%1$s(%2$s)", data.getPhoto_order().getSend_address_floor(), data.getPhoto_order().getSend_details_address()));
                            }
                            // Sender name and mobile joined by one space.
                            binding.tvUsernamePick.setText(String.format("%1$s %2$s", data.getPhoto_order().getSend_name(), data.getPhoto_order().getSend_mobile()));
                            // 订单
                            binding.ivPicOrder.setVisibility(View.VISIBLE);
                            Glide.with(PicOrderDetailActivity.this).load(data.getPhoto_order().getPhoto_order_url()).into(binding.ivPicOrder);
                            binding.tvOrderType.setText(data.getPhoto_order().getSource_name());
                            Glide.with(com.blankj.utilcode.util.Utils.getApp()).load(data.getPhoto_order().getSource_icon()).into(binding.ivOrderType);
                            // Utils.getTime formats the order time string for display.
                            binding.tvOrderTime.setText(Utils.getTime(data.getPhoto_order().getOrder_time()));
                            // An empty reservation_time shows the immediate-delivery text.
                            // Otherwise the reserved time is formatted the same way as the order
                            // time.
                            binding.tvOrderArrivedTime.setText(TextUtils.isEmpty(data.getPhoto_order().getReservation_time()) ?
                                    "立即送达" : Utils.getTime(data.getPhoto_order().getReservation_time()));
                            binding.tvGoodsInfo.setText(String.format("%s/%skg", data.getPhoto_order().getRes_type(), data.getPhoto_order().getGoods_kg()));
                            // Real amount plus fee, with an empty fee counted as 0 and two
                            // decimals shown. For example, "20" and "2.5" give "支付22.50元".
                            binding.tvOrderMoney.setText(String.format("支付%.2f元", Double.parseDouble(data.getPhoto_order().getReal_amount())
                                    + (TextUtils.isEmpty(data.getPhoto_order().getFee()) ? 0 : Double.parseDouble(data.getPhoto_order().getFee()))));
                            // Until a total mileage exists, a placeholder text is shown instead of
                            // a distance.
                            binding.tvOrderDistance.setText(TextUtils.isEmpty(data.getPhoto_order().getTotal_mileage()) ?
                                    "送达后计算距离" : String.format("%s公里", data.getPhoto_order().getTotal_mileage()));
                            binding.tvOrderNumber.setText(data.getPhoto_order().getOrder_number());
                            binding.tvOrderRemark.setText(TextUtils.isEmpty(data.getPhoto_order().getRemark()) ? "您未填写哦" : data.getPhoto_order().getRemark());
                            // Only a coupon that parses above zero is shown as a reduction. A null
                            // or zero coupon shows "无".
                            if (data.getPhoto_order().getCoupon_money() != null && Double.parseDouble(data.getPhoto_order().getCoupon_money()) > 0) {
                                binding.tvCoupon.setText(String.format("券已减%s元", data.getPhoto_order().getCoupon_money()));
                            } else {
                                binding.tvCoupon.setText("无");
                            }
                            binding.tvDispatcherName.setText(data.getDispatch().getDispatch_name());
                            Glide.with(PicOrderDetailActivity.this).load(data.getDispatch().getAvatar()).into(binding.ivDispatcherHead);
                            // The dispatcher's temperature is requested only when the dispatch
                            // start time falls on today. Otherwise tvDispatcherTemp keeps its
                            // layout state.
                            if (TimeUtils.isToday(data.getPhoto_order().getDispatch_start_time())) {
                                getDispatcherTemp(data.getPhoto_order().getDispatch_id());
                            }
                            String price;
                            // Scans the payment records. Every type 1 record overwrites
                            // tvOrderPricePre, so the last matching record wins, and with none the
                            // view is left untouched.
                            if (data.getOrder_pay() != null && data.getOrder_pay().size() > 0) {
                                for (int i = 0; i < data.getOrder_pay().size(); i++) {
                                    PicOrderDetailBean.OrderPayBean bean = data.getOrder_pay().get(i);
                                    if (bean.getType() == 1) {
                                        // The fee is mentioned only when it is non-empty and not
                                        // exactly "0.00". For example, pay 30 with fee 2 gives
                                        // "共30元，含小费2元", while fee "0" would still be mentioned.
                                        if (!TextUtils.isEmpty(data.getPhoto_order().getFee())
                                                && !TextUtils.equals(data.getPhoto_order().getFee(), "0.00")) {
                                            price = String.format("共%s元，含小费%s元", bean.getPay_amount(), data.getPhoto_order().getFee());
                                        } else {
                                            price = String.format("%s元", bean.getPay_amount());
                                        }
                                        binding.tvOrderPricePre.setText(price);
                                    }
                                }
                            }
                            // A revised order hides the review entry with INVISIBLE, which keeps
                            // its space. It shows the review price and distance rows instead.
                            if (data.getIdea_order() != null) {
                                binding.llReview.setVisibility(View.INVISIBLE);
                                binding.lineReview.setVisibility(View.VISIBLE);
                                binding.flOrderPriceReview.setVisibility(View.VISIBLE);
                                binding.flOrderDistanceReview.setVisibility(View.VISIBLE);
                                // The new order money plus the original order's fee, treating an
                                // empty fee as 0. For example, "18" and "2" give "支付20.00元".
                                double price1 = Double.parseDouble(data.getIdea_order().getNew_order_money())
                                        + (TextUtils.isEmpty(data.getPhoto_order().getFee()) ? 0 : Double.parseDouble(data.getPhoto_order().getFee()));
                                binding.tvOrderPriceReview.setText(String.format("支付%.2f元", price1));
                                binding.tvOrderDistanceReview.setText(String.format("%s公里", data.getIdea_order().getNew_distance()));
                            } else {
                                binding.llReview.setVisibility(View.VISIBLE);
                            }
                            // The pick-up and delivery photos are handled separately. The shared
                            // photo section appears if either URL is non-empty.
                            if (!TextUtils.isEmpty(data.getPhoto_order().getPickup_photo_url())) {
                                binding.clPhotoArrived.setVisibility(View.VISIBLE);
                                binding.ivInStore.setVisibility(View.VISIBLE);
                                binding.linePhotoArrived.setVisibility(View.VISIBLE);
                                Glide.with(PicOrderDetailActivity.this).load(data.getPhoto_order().getPickup_photo_url()).into(binding.ivInStore);
                            }
                            if (!TextUtils.isEmpty(data.getPhoto_order().getSuccess_photo_url())) {
                                binding.clPhotoArrived.setVisibility(View.VISIBLE);
                                binding.ivArrived.setVisibility(View.VISIBLE);
                                binding.linePhotoArrived.setVisibility(View.VISIBLE);
                                Glide.with(PicOrderDetailActivity.this).load(data.getPhoto_order().getSuccess_photo_url()).into(binding.ivArrived);
                            }
                        } else {
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }
                });
    }

    private void getDispatcherTemp(String dispatchId) {
        // Today's date as yyyy-MM-dd, taken from the device clock and time zone, is sent with the
        // dispatcher id.
        String nowDate = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
        OkGo.<BaseResponse<DispatcherTempBean>>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.GET_TEMP)
                .params("dispatch_id", dispatchId)
                .params("date", nowDate)
                .params("sign", "method,dispatch_id")
                .execute(new JsonCallback<BaseResponse<DispatcherTempBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<DispatcherTempBean>> response) {
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            DispatcherTempBean data = response.body().getData();
                            binding.tvDispatcherTemp.setVisibility(View.VISIBLE);
                            binding.tvDispatcherTemp.setText(data.getTemperature() + "℃");
                            // 37.3 and above gets the red background, anything lower the green
                            // one. For example, "37.3" is red and "36.8" is green. A non-numeric
                            // temperature throws when parsed.
                            if (Double.parseDouble(data.getTemperature()) >= 37.3) {
                                binding.tvDispatcherTemp.setBackgroundResource(R.drawable.shape_red_2);
                            } else {
                                binding.tvDispatcherTemp.setBackgroundResource(R.drawable.shape_green_2);
                            }
                        } else {
                            binding.tvDispatcherTemp.setVisibility(View.INVISIBLE);
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse<DispatcherTempBean>> response) {
                        super.onError(response);
                        binding.tvDispatcherTemp.setVisibility(View.INVISIBLE);
                    }
                });
    }

    private void addBlacklist(String dispatchId) {
        OkGo.<BaseResponse>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.ADD_BLACKLIST)
                .params("dispatch_id", dispatchId)
                .params("sign", "method,dispatch_id")
                .execute(new DialogCallback<BaseResponse>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        // The server's message is shown whatever code comes back.
                        ToastUtils.showShort(response.body().getMsg());
                    }
                });
    }

    private void confirmOrder() {
        // Confirms the order and sends many_pay as 1 alongside the order id. The response says how
        // payment continues.
        OkGo.<BaseResponse<PicConfirmBean>>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.PIC_ORDER_CONFIRM)
                .params("order_id", mOrderId)
                .params("many_pay", 1)
                .params("sign", "method,order_id")
                .execute(new DialogCallback<BaseResponse<PicConfirmBean>>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<PicConfirmBean>> response) {
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            PicConfirmBean data = response.body().getData();
                            // pay_type 3 closes the screen with RESULT_OK and no message. 2 shows
                            // the server message first, then closes the same way.
                            if (data.getPay_type() == 3) {
                                setResult(Activity.RESULT_OK);
                                finish();
                            } else if (data.getPay_type() == 2) {
                                ToastUtils.showShort(response.body().getMsg());
                                setResult(Activity.RESULT_OK);
                                finish();
                            } else if (data.getPay_type() == 1) {
                                OrderPayActivity.start(data.getPay_id(), data.getOrder_id(), data.getPay_amount(), 1800);
                                setResult(Activity.RESULT_OK);
                                finish();
                            }
                        } else {
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }
                });
    }

    /**
     * Submits the address picked in PicReviewActivity together with admin_id from mData. Success
     * reloads the detail, so the review marker and the revised price appear.
     */
    private void review(String address, String lat, String lng) {
        OkGo.<BaseResponse>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.PIC_ORDER_REVIEW)
                .params("order_id", mOrderId)
                .params("admin_id", mData.getPhoto_order().getAdmin_id())
                .params("reci_address", address)
                .params("lat", lat)
                .params("lng", lng)
                .params("sign", "method,order_id,admin_id,reci_address,lat,lng")
                .execute(new DialogCallback<BaseResponse>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            getOrderDetail();
                        } else {
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }
                });
    }

    private void initMap(LatLng receiveLatLng, LatLng pickLatLng, LatLng reviewLatLng) {
        // On the first call, fetches the map from the fm_map fragment. It turns off the scale and
        // zoom controls and the rotate and tilt gestures, limits zoom to 10–20, and sets up the
        // location style. Later calls only redraw the markers.
        if (mMap == null) {
            SupportMapFragment fm = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.fm_map);
            mMap = fm.getMap();
            UiSettings uiSettings = mMap.getUiSettings();
            uiSettings.setScaleControlsEnabled(false);
            uiSettings.setZoomControlsEnabled(false);
            uiSettings.setRotateGesturesEnabled(false);
            uiSettings.setTiltGesturesEnabled(false);
            mMap.setMinZoomLevel(10f);
            mMap.setMaxZoomLevel(20f);
            MyLocationStyle myLocationStyle = new MyLocationStyle();
            // LOCATION_TYPE_LOCATE together with transparent stroke and fill colors and a
            // zero-width stroke leaves no accuracy circle around the location icon.
            myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
            myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.location_icon));
            myLocationStyle.strokeColor(getResources().getColor(android.R.color.transparent));
            myLocationStyle.strokeWidth(0);
            myLocationStyle.radiusFillColor(getResources().getColor(android.R.color.transparent));
            // Anchors the icon at its bottom-center so the tip sits on the located point.
            myLocationStyle.anchor(0.5f, 1f);
            mMap.setMyLocationStyle(myLocationStyle);
            myLocationStyle.showMyLocation(false);
            // Turns off the location layer itself, so the style above is set but no location dot
            // is drawn.
            mMap.setMyLocationEnabled(false);
            this.setMarker(receiveLatLng, pickLatLng, reviewLatLng);
        } else {
            this.setMarker(receiveLatLng, pickLatLng, reviewLatLng);
        }
    }

    /**
     * Clears every marker, then returns with an empty map if either the receive or the pick-up
     * point is missing.
     */
    public void setMarker(LatLng receiveLatLng, LatLng pickLatLng, LatLng reviewLatLng) {
        mMap.clear();
        if (receiveLatLng == null || pickLatLng == null) {
            return;
        }
        LatLngBounds.Builder builder = LatLngBounds.builder();
        // Mirrors the pick-up point through the receive point so the receive point ends up centred
        // in the bounds. For example, receive (30.0, 120.0) and pick-up (30.2, 120.1) give (29.8,
        // 119.9), and the bounds centre is (30.0, 120.0).
        LatLng scaleLatLng = new LatLng(
                receiveLatLng.latitude * 2 - pickLatLng.latitude,
                receiveLatLng.longitude * 2 - pickLatLng.longitude);
        builder.include(pickLatLng);
        builder.include(scaleLatLng);
        // The review point is mirrored the same way, so the bounds widen to fit it while staying
        // centred on the receive point.
        if (reviewLatLng != null) {
            LatLng scaleLatLngReview = new LatLng(
                    receiveLatLng.latitude * 2 - reviewLatLng.latitude,
                    receiveLatLng.longitude * 2 - reviewLatLng.longitude);
            builder.include(reviewLatLng);
            builder.include(scaleLatLngReview);
        }
        // Jumps to the bounds without animation, with 100 pixels of padding on each side, before
        // the markers are added.
        mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
        // The receive, pick-up and review points each get their own icon. The review marker is
        // added only when that point exists.
        mMap.addMarker(new MarkerOptions().snippet("收货地")
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.map_marker_receive))
                .position(receiveLatLng));
        mMap.addMarker(new MarkerOptions().snippet("收货地")
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.map_marker_pick))
                .position(pickLatLng));
        if (reviewLatLng != null) {
            mMap.addMarker(new MarkerOptions().snippet("收货地")
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.map_marker_review))
                    .position(reviewLatLng));
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels every request tagged with this activity before the activity is destroyed. Those
        // callbacks update binding and open dialogs.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }
}
