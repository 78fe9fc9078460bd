/*
 * Shows one order's details over a Baidu map and keeps them current. The order id from the
 * launching intent drives a signed detail request, and bindOrderDetail turns each reply into
 * labels, map bounds and a status-specific mode. An unpaid order runs a one-second payment
 * countdown. Orders in the delivery phase open a socket and poll the rider's position every six
 * seconds; both jobs share the single timer field and reach the UI thread through timerHandler.
 * Socket messages and other app events arrive in onHttpEvent, which moves the rider marker,
 * rebinds on status changes and stops the timer and socket once tracking ends.
 */
package com.ixsalia.imv.moudle.myorder;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import com.google.android.material.appbar.AppBarLayout;
import androidx.core.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.animation.Animation;
import com.baidu.mapapi.animation.Transformation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.ixsalia.imv.R;
import com.ixsalia.imv.moudle.bean.OrderDetailBean;
import com.ixsalia.imv.moudle.bean.OrderStatusBean;
import com.ixsalia.imv.ui.BaseActivity;
import com.ixsalia.imv.utils.JiaGeDetailFragment;
import com.ixsalia.imv.utils.NetworkChangedReceiver;
import com.ixsalia.imv.utils.http.AbsPostJsonStringCb;
import com.ixsalia.imv.utils.http.BaseResponse;
import com.ixsalia.imv.utils.http.HttpConfig;
import com.ixsalia.imv.utils.http.HttpEvent;
import com.ixsalia.imv.utils.http.OkGoUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

import unnamed.GsonParser;
import unnamed.TypeReference;
import unnamed.MapUtils;
import unnamed.EventBus;
import unnamed.AlertDialogBuilder;
import unnamed.DialogHelper;
import unnamed.SocketClient;
import unnamed.RequestFactory;
import unnamed.StringUtils;
import unnamed.ToastUtils;

/**
 * bindOrderDetail can run many times during one visit, after each refetch triggered by a button,
 * event or socket message. For that reason it hides the status views before binding, and
 * connectSocket creates the socket only once.
 */
public class OrderMapActivity extends BaseActivity {

    /**
     * Read from the launching intent's "id" extra in initMap and sent by the detail, receive and
     * pay requests.
     */
    String orderId;
    /**
     * Created at most once by connectSocket and closed by releaseResources on status 9, on the
     * socket status "3" and in onDestroy.
     */
    SocketClient socketClient;
    /**
     * Registered together with the socket; it stays null, and onDestroy unregisters nothing, if no
     * socket was ever created.
     */
    NetworkChangedReceiver networkReceiver;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;
    @BindView(R.id.ns)
    NestedScrollView ns;
    @BindView(R.id.xiaoPiaoTv)
    TextView xiaoPiaoTv;
    @BindView(R.id.xiaoPiaoLl)
    LinearLayout xiaoPiaoLl;
    @BindView(R.id.xiaoPiaoView)
    View xiaoPiaoView;


    @BindView(R.id.not_pay_time_ll)
    LinearLayout not_pay_time_ll;
    @BindView(R.id.rece_ll)
    LinearLayout rece_ll;

    @BindView(R.id.image_view)
    CircleImageView image_view;
    @BindView(R.id.chuxian_iv)
    ImageView chuxian_iv;
    @BindView(R.id.sure_pay)
    TextView sure_pay;
    @BindView(R.id.look_detail)
    TextView look_detail;
    @BindView(R.id.wu_pin_ll)
    LinearLayout wu_pin_ll;
    @BindView(R.id.wu_pin_view)
    View wu_pin_view;

    @BindView(R.id.peisongyuanOrder)
    TextView peisongyuanOrder;

    @BindView(R.id.peisongfeiOrder)
    TextView peisongfeiOrder;
    @BindView(R.id.pickAddressOrder)
    TextView pickAddressOrder;
    @BindView(R.id.laiyuanOrder)
    TextView laiyuanOrder;
    @BindView(R.id.timeOrder)
    TextView timeOrder;
    @BindView(R.id.distance)
    TextView distance;
    @BindView(R.id.yu_yue_time)
    TextView yu_yue_time;

    @BindView(R.id.bianhaoOrder)
    TextView bianhaoOrder;
    @BindView(R.id.receOrder)
    TextView receOrder;
    @BindView(R.id.pickOrder)
    TextView pickOrder;
    @BindView(R.id.pick_detail)
    TextView pick_detail;
    @BindView(R.id.pick_more)
    TextView pick_more;
    @BindView(R.id.rece_detail)
    TextView rece_detail;
    @BindView(R.id.rece_more)
    TextView rece_more;

    @BindView(R.id.order_money)
    TextView order_money;

    @BindView(R.id.not_pay_time_type)
    TextView not_pay_time_type;
    @BindView(R.id.pay_time_type)
    TextView pay_time_type;
    @BindView(R.id.pay_time_ll)
    LinearLayout pay_time_ll;
    @BindView(R.id.order_person_image_1)
    ImageView order_person_image_1;
    @BindView(R.id.order_person_image_2)
    ImageView order_person_image_2;
    @BindView(R.id.not_pay_time_rl)
    RelativeLayout not_pay_time_rl;

    @BindView(R.id.not_pay_time)
    TextView not_pay_time;
    @BindView(R.id.buchongshuomingOrder)
    TextView buchongshuomingOrder;
    @BindView(R.id.receAddressOrder)
    TextView receAddressOrder;
    @BindView(R.id.status_info_order)
    TextView status_info_order;
    @BindView(R.id.distanceOrder)
    TextView distanceOrder;
    @BindView(R.id.good_type)
    TextView good_type;
    @BindView(R.id.pei_info_order)
    LinearLayout pei_info_order;
    @BindView(R.id.order_status_rider)
    LinearLayout order_status_rider;
    @BindView(R.id.yuGuPrice)
    TextView yuGuPrice;
    @BindView(R.id.yuGuLl)
    LinearLayout yuGuLl;
    @BindView(R.id.yuGuView)
    View yuGuView;
    @BindView(R.id.timeTv)
    LinearLayout timeTv;

    private OrderDetailBean orderDetail;
    private String payAmount;
    private BaiduMap baiduMap;
    /**
     * Seconds left to pay, seeded from getSurplus_time; the countdown shows it as minutes and
     * seconds, and the pay screen receives its current value.
     */
    private int remainingPayTime;
    /**
     * Both come from the detail reply and fill the socket position request: userId as uid,
     * dispatchId inside touid.
     */
    private String userId, dispatchId;
    /**
     * Kept so the info window can measure the rider's distance to the receiver during delivery.
     */
    private LatLng receiverLatLng;
    /**
     * Last rider fix from the socket; a latitude of 0.0 means none has arrived yet, so the next
     * fix creates the marker instead of animating it.
     */
    private double riderLatitude;
    private double riderLongitude;
    /**
     * Set by every socket status event so the next fix rebuilds the marker and info window even
     * when a previous position is known.
     */
    private boolean forceLocateRider = false;
    /**
     * The only rider overlay this screen keeps; addRiderMarker removes it before storing a new
     * one.
     */
    private Marker riderMarker;
    private String dispatchMobile;
    /**
     * Rider-phase code read by the info window: "1" shows the pickup note, "2" shows the distance
     * to the receiver. It is set by socket orderstatus events, or derived once in bindOrderDetail
     * while it is still empty.
     */
    private String orderStatus;
    /**
     * When false, a rebind keeps the current map view instead of refitting it to both addresses;
     * the socket status "1" clears it, and status "3" and order status 9 set it again.
     */
    private boolean autoFitView = true;

    @Override
    protected int getLayoutId() {
        return R.layout.order_with_map_detail_activity;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        setTitles(getString(R.string.order_detail), "");
        setLeftNavigation(R.mipmap.ic_chevron_left, new BaseActivity.ClickAction() {
            @Override
            public void onAction() {
                finish();
            }
        });

        initMap();

        RequestFactory.setupMapScroll(this, mapView, app_bar, ns, 0);
    }

    private void initMap() {
        // The map is obtained before the request goes out because bindOrderDetail fits bounds on
        // baiduMap as soon as the reply arrives.
        this.baiduMap = MapUtils.getBaiduMap(mapView);
        orderId = getIntent().getStringExtra("id");
        // Hidden again by the request's success or error callback.
        showProgress();
        requestOrderDetail();
    }

    @OnClick({R.id.cancle_order, R.id.sure_pay, R.id.look_detail, R.id.phone_order,
            R.id.fu_zhi})
    void inClisk(View view) {
        // Cancel and pay both ask the server for the live status first; payNow records which
        // button started the check so the reply opens either the pay screen or the cancel dialog.
        // These actions do nothing until a detail reply has been bound.
        switch (view.getId()) {
            case R.id.cancle_order:
                payNow = false;
                if (orderDetail != null) {
                    checkOrderStatus(orderDetail.getOrder_id());
                }
                break;
            case R.id.sure_pay:
                payNow = true;
                if (orderDetail != null) {
                    checkOrderStatus(orderDetail.getOrder_id());
                }
                break;
            case R.id.look_detail:
                if (orderDetail != null) {
                    JiaGeDetailFragment fragmet = new JiaGeDetailFragment();
                    fragmet.setIds(orderDetail.getBusiness_id(), orderDetail.getAdmin_id(), orderId);
                    // Only order type "2" passes this extra label to the price dialog.
                    if (orderDetail.getOrder_type().equals("2")) {
                        fragmet.setOrderType("帮买");
                    }
                    fragmet.show(getSupportFragmentManager(), "");
                }
                break;
            case R.id.phone_order:
                // dispatchMobile is filled by bindOrderDetail, so before the first reply it is
                // still null.
                StringUtils.callPhone(this, dispatchMobile);
                break;
            case R.id.fu_zhi:
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // Copies the order number currently shown, which is the one from the latest bind.
                ClipData clip = ClipData.newPlainText("Label", bianhaoOrder.getText().toString());
                clipboard.setPrimaryClip(clip);
                ToastUtils.show(this, "订单编号复制成功");
                break;
        }
    }

    private void requestOrderDetail() {
        OkGoUtils.RequestOption option = new OkGoUtils.RequestOption();
        // Two parameter sets are built: httpParams is what gets posted, and requestMap only feeds
        // the signature. order_id goes into both with the same value, and the signature lists it
        // as the signed key, so the sent value and the signed value match.
        HttpParams httpParams = RequestFactory.buildParams(HttpConfig.Order_Deatil, RequestFactory.getCommonParam());
        Map<String, String> requestMap = RequestFactory.buildSignMap(HttpConfig.Order_Deatil, RequestFactory.getCommonParam());
        requestMap.put("order_id", orderId);
        httpParams.put("sign", RequestFactory.sign(RequestFactory.signKeys("order_id"), requestMap));
        httpParams.put("order_id", orderId);
        option.context = this;
        option.httpParams = httpParams;

        option.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String key, String json) {
                try {
                    BaseResponse<OrderDetailBean> response = new GsonParser().fromJson(json, new TypeReference<BaseResponse<OrderDetailBean>>() {
                    }.getType());
                    // Only a "200" reply rebinds, so any other code leaves the previous details on
                    // screen. Exceptions from parsing or from binding are caught below, so a bad
                    // field stops the bind part-way, but the spinner is still hidden.
                    if (response.getRetCode().equals("200")) {
                        orderDetail = response.getRetValue();
                        bindOrderDetail(orderDetail);
                    }
                } catch (Exception e) {

                }
                hideProgress();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideProgress();
            }
        };
        OkGoUtils.postJsonStringCallback(option);
    }

    /**
     * Created with the activity on the main thread, so timer ticks posted from the Timer thread
     * reach the views here. Message 0 is a countdown tick and message 3 is a position poll. For
     * example, with 125 seconds left the label shows 2分5秒 and the counter drops to 124. The tick
     * that brings the counter to 0 calls receiveOrder and stops the timer, so 0分0秒 is never shown.
     */
    @SuppressLint("HandlerLeak")
    Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case 0:
                    not_pay_time.setText("剩余支付时间" + remainingPayTime / 60 + "分" + remainingPayTime % 60 + "秒");
                    remainingPayTime--;
                    if (remainingPayTime == 0) {
                        receiveOrder();
                        timer.cancel();
                        timer = null;
                    }
                    break;
                case 3:
                    sendPositionRequest();
                    break;
            }
        }
    };

    /**
     * 绑定订单详情数据
     */
    private void bindOrderDetail(final OrderDetailBean detail) {
        // All four coordinates go through Double.valueOf, so a missing or non-numeric value throws
        // and skips the rest of the bind; the caller's catch absorbs the exception.
        userId = detail.getUser_id();
        dispatchId = detail.getDispatch_id();
        double latReceiver = Double.valueOf(detail.getReci_latit());//收货地经纬度
        double lonReceiver = Double.valueOf(detail.getReci_longit());
        double latSender = Double.valueOf(detail.getSend_latit());
        double lonSender = Double.valueOf(detail.getSend_longit());

        LatLng pickLatLng = new com.baidu.mapapi.model.LatLng(latSender, lonSender);
        receiverLatLng = new LatLng(latReceiver, lonReceiver);

        // Skipped while autoFitView is false, so a rebind during the pickup phase keeps the user's
        // current zoom and position.
        if (autoFitView) {
            MapUtils.fitBounds(baiduMap, pickLatLng, receiverLatLng, new LatLng(0.0, 0.0));
        }

        // Labels are written in three passes: order type, then source, then vehicle. Each later
        // pass overwrites the text of the earlier ones, so vehicle codes 3 to 5 win over both, and
        // the eleme source replaces the order-type label.
        if (detail.getOrder_type().equals("1")) {
            pay_time_type.setText("跑腿-帮送");
            not_pay_time_type.setText("跑腿-帮送");
        } else if (detail.getOrder_type().equals("2")) {
            pay_time_type.setText("跑腿-帮买");
            not_pay_time_type.setText("跑腿-帮买");
            // The estimate row appears whenever give_price is not exactly the string "0.00", so
            // values like "0" still show it.
            if (!detail.getGive_price().equals("0.00")) {
                yuGuLl.setVisibility(View.VISIBLE);
                yuGuView.setVisibility(View.VISIBLE);
                yuGuPrice.setText(detail.getGive_price() + "元");
            }
            xiaoPiaoLl.setVisibility(View.VISIBLE);
            xiaoPiaoView.setVisibility(View.VISIBLE);
            if (detail.getIs_invoice().equals("1")) {
                xiaoPiaoTv.setText("是");
            } else {
                xiaoPiaoTv.setText("否");
            }
        } else if (detail.getOrder_type().equals("3")) {
            pay_time_type.setText("跑腿-帮取");
            not_pay_time_type.setText("跑腿-帮取");
        } else if (detail.getOrder_type().equals("4")) {
            pay_time_type.setText("商户");
            not_pay_time_type.setText("商户");
        }
        // The eleme source hides the floor lines and the sender row and applies its own colour,
        // background and icon; every other source gets the default background and person icon.
        if (detail.getSource().equals("eleme")) {
            pick_more.setVisibility(View.GONE);
            rece_more.setVisibility(View.GONE);
            pickAddressOrder.setVisibility(View.GONE);
            pay_time_type.setText("第三方-饿了么");
            pay_time_type.setTextColor(getResources().getColor(R.color.e_le_me));
            not_pay_time_type.setTextColor(getResources().getColor(R.color.e_le_me));
            not_pay_time_ll.setBackgroundResource(R.drawable.e_le_me_shape);
            pay_time_ll.setBackgroundResource(R.drawable.e_le_me_shape);
            not_pay_time_type.setText("第三方-饿了么");
            setPersonImages(R.mipmap.e_le_me_logo);
        } else {
            not_pay_time_ll.setBackgroundResource(R.drawable.edittext_white_zhi_neng_shape);
            pay_time_ll.setBackgroundResource(R.drawable.edittext_white_zhi_neng_shape);
            setPersonImages(R.mipmap.order_person_image);
        }

        // Vehicle codes 3 to 5 hide the goods row; any other code shows it again, because a
        // previous bind may have hidden it.
        if (detail.getVehicle().equals("3")) {
            pay_time_type.setText("货运-三轮车");
            not_pay_time_type.setText("货运-三轮车");
            setPersonImages(R.mipmap.order_san_lun_che);
            wu_pin_ll.setVisibility(View.GONE);
            wu_pin_view.setVisibility(View.GONE);
        } else if (detail.getVehicle().equals("4")) {
            pay_time_type.setText("货运-面包车");
            not_pay_time_type.setText("货运-面包车");
            setPersonImages(R.mipmap.order_mian_bao_che);
            wu_pin_ll.setVisibility(View.GONE);
            wu_pin_view.setVisibility(View.GONE);
        } else if (detail.getVehicle().equals("5")) {
            pay_time_type.setText("货运-货车");
            not_pay_time_type.setText("货运-货车");
            setPersonImages(R.mipmap.order_huo_che);
            wu_pin_ll.setVisibility(View.GONE);
            wu_pin_view.setVisibility(View.GONE);
        } else {
            wu_pin_view.setVisibility(View.VISIBLE);
            wu_pin_ll.setVisibility(View.VISIBLE);
        }

        //根据订单状态绑定数据
        hideStatusViews();

        // After the status views are hidden, each branch re-shows only its own. Status 9 refits
        // the map and stops tracking, 0 starts the countdown, 1 opens the socket, 7 shows the
        // rider card, and any other status is treated as the delivery phase.
        if (detail.getStatus().equals("9")) {
            pay_time_ll.setVisibility(View.VISIBLE);
            status_info_order.setText("订单已取消");
            MapUtils.fitBounds(baiduMap, pickLatLng, receiverLatLng, new com.baidu.mapapi.model.LatLng(0.0, 0.0));
            releaseResources();
            autoFitView = true;
        } else if (detail.getStatus().equals("0")) {
            status_info_order.setText("待支付");
            not_pay_time_ll.setVisibility(View.VISIBLE);
            order_status_rider.setVisibility(View.VISIBLE);
            not_pay_time_rl.setVisibility(View.VISIBLE);
            pay_time_ll.setVisibility(View.GONE);
            remainingPayTime = detail.getSurplus_time();
            // A surplus time of 0 or less starts no countdown; otherwise the task fires at once
            // and then every 1000 ms.
            if (remainingPayTime > 0) {
                timer = new Timer();
                timer.schedule(new PositionTimerTask(false), 0, 1000);
            }
        } else if (detail.getStatus().equals("1")) {
            order_status_rider.setVisibility(View.VISIBLE);
            sure_pay.setVisibility(View.GONE);
            status_info_order.setText("待接单");
            // The socket opens while the order waits for a rider so that the init and status
            // messages can arrive; position polling starts only in the delivery branch.
            connectSocket();
        } else if (detail.getStatus().equals("7")) {
            status_info_order.setText("订单已完成");
            pei_info_order.setVisibility(View.VISIBLE);
            not_pay_time_ll.setVisibility(View.VISIBLE);
            pay_time_ll.setVisibility(View.GONE);
            RequestFactory.loadImage(OrderMapActivity.this, detail.getAvatar(), image_view);
            peisongyuanOrder.setText(detail.getDispatch_name().toString());
        } else {
            connectSocket();
            // The null check stops repeated rebinds during delivery from stacking position timers;
            // each tick posts message 3, once every 6000 ms.
            if (timer == null) {
                timer = new Timer();
                timer.schedule(new PositionTimerTask(true), 0, 6000);
            }
            // Used only when no socket event has set the code yet. Detail status "2" maps to "1",
            // and any other delivery status maps to "2". For example, status 2 gives "1", so the
            // info window shows the pickup note.
            if (!StringUtils.isNotEmpty(orderStatus)) {
                if (detail.getStatus().equals("2")) {
                    orderStatus = "1";
                } else {
                    orderStatus = "2";
                }
            }
            if (detail.getStatus().equals("2")) {
                status_info_order.setText("骑手正在取货");
            } else {
                status_info_order.setText("骑手正在送货");
            }
            pei_info_order.setVisibility(View.VISIBLE);
            not_pay_time_ll.setVisibility(View.VISIBLE);
            pay_time_ll.setVisibility(View.GONE);
            RequestFactory.loadImage(OrderMapActivity.this, detail.getAvatar(), image_view);
            peisongyuanOrder.setText(detail.getDispatch_name().toString());
        }
        // For order type 2 the sender row and the pickup detail are hidden, and the pickup floor
        // line is also hidden when the send address is 附近购买.
        if (detail.getOrder_type().equals("2")) {
            pickAddressOrder.setVisibility(View.GONE);
            pick_detail.setVisibility(View.GONE);
            if (!detail.getSend_address().equals("附近购买")) {
                pick_more.setText(detail.getSend_address_floor());
            } else {
                pick_more.setVisibility(View.GONE);
            }
        }
        pick_more.setText(detail.getSend_address_floor());
        rece_more.setText(detail.getReci_address_floor());

        pickOrder.setText(detail.getSend_address());
        receOrder.setText(detail.getReci_address());
        String details_address = detail.getSend_details_address();
        String details_address1 = detail.getReci_details_address();
        // This runs after the order-type-2 block, so a non-empty send detail makes pick_detail
        // visible again even for that type; empty values hide the line, which resets it on a
        // rebind.
        if (StringUtils.isNotEmpty(details_address)) {
            pick_detail.setVisibility(View.VISIBLE);
            pick_detail.setText(detail.getSend_details_address());
        } else {
            pick_detail.setVisibility(View.GONE);
        }

        if (StringUtils.isNotEmpty(details_address1)) {
            rece_detail.setVisibility(View.VISIBLE);
            rece_detail.setText(detail.getReci_details_address());
        } else {
            rece_detail.setVisibility(View.GONE);
        }

        pickAddressOrder.setText(detail.getSend_name() + "  " + detail.getSend_mobile());
        distanceOrder.setText(detail.getCollect_name() + "  " + detail.getReci_mobile());
        good_type.setText(detail.getRes_type());
        // Appending "" turns a null number into the text "null".
        dispatchMobile = detail.getDispatch_mobile() + "";
        peisongfeiOrder.setText("¥" + detail.getReal_amount());
        // The amount to pay is real_amount + fee − coupon_money; for example, 12.50 + 2.00 − 3.00
        // = 11.5, which StringUtils.formatMoney formats for the label and for the pay screen.
        payAmount = "" + StringUtils.formatMoney(Double.valueOf(detail.getReal_amount()) + Double.valueOf(detail.getFee()) - Double.valueOf(detail.getCoupon_money()));
        order_money.setText("支付" + payAmount + "元");
        bianhaoOrder.setText(detail.getOrder_number());
        timeOrder.setText(RequestFactory.formatTime(detail.getOrder_time()));
        distance.setText(detail.getTotal_mileage() + "公里");
        receAddressOrder.setText(detail.getReci_mobile());
        String reservation_time = detail.getReservation_time();
        if (StringUtils.isNotEmpty(reservation_time)) {
            yu_yue_time.setText(RequestFactory.formatTime(reservation_time));
        } else {
            yu_yue_time.setText("立即送达");
        }

        String source = detail.getSource();
        // Only caocaosong and eleme set a source label, and eleme also hides the price-detail
        // link; any other source leaves laiyuanOrder unchanged.
        if (source.equals("caocaosong")) {
            laiyuanOrder.setText("迅达跑腿");
        } else if (source.equals("eleme")) {
            look_detail.setVisibility(View.GONE);
            laiyuanOrder.setText("饿了么");
        }
        String remark = detail.getRemark();
        // When StringUtils.isNotEmpty rejects the remark, a placeholder is shown instead.
        if (!StringUtils.isNotEmpty(remark)) {
            buchongshuomingOrder.setText("您未填写哦");
        } else {
            buchongshuomingOrder.setText(remark);
        }
    }

    private void setPersonImages(int image) {
        order_person_image_1.setImageResource(image);
        order_person_image_2.setImageResource(image);
    }

    /**
     * Resets the four status-dependent containers before each bind; pay_time_ll is not among them.
     */
    private void hideStatusViews() {
        pei_info_order.setVisibility(View.GONE);
        not_pay_time_ll.setVisibility(View.GONE);
        order_status_rider.setVisibility(View.GONE);
        not_pay_time_rl.setVisibility(View.GONE);
    }

    /**
     * Shared by the payment countdown and the position poll. Most places that cancel it also set
     * it to null, and the delivery branch checks for null before scheduling a new one.
     */
    Timer timer;

    /**
     * Does the work only on the first call; later calls see socketClient already set and do
     * nothing. The receiver gets the same client and listens for connectivity and Wi-Fi state
     * changes. Any exception while creating or connecting is swallowed.
     */
    public void connectSocket() {
        try {
            if (socketClient == null) {
                socketClient = new SocketClient(new URI(HttpConfig.Socket_Url));
                socketClient.connect();
                networkReceiver = new NetworkChangedReceiver(socketClient);
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
                filter.addAction("android.net.wifi.STATE_CHANGE");
                registerReceiver(networkReceiver, filter);
            }
        } catch (Exception e) {

        }
    }

    /**
     * 定时发送支付倒计时或请求位置的消息
     */
    class PositionTimerTask extends TimerTask {

        /**
         * true makes the task post position polls (message 3); false makes it post countdown ticks
         * (message 0).
         */
        boolean sendPosition;

        public PositionTimerTask(boolean sendPosition) {
            this.sendPosition = sendPosition;
        }

        @Override
        public void run() {
            // Runs on the Timer thread, so it only posts a message and leaves all view work to
            // timerHandler.
            Message message = new Message();
            if (sendPosition) {
                message.what = 3;
            } else {
                message.what = 0;
            }
            timerHandler.sendMessage(message);
        }
    }

    /**
     * Sends a position request for the rider over the socket. For example, dispatchId 42 and
     * userId 7 give a JSON object with touid dispatch_42, type position and uid 7. Ticks that
     * arrive while the socket is not open are dropped, not queued.
     */
    public void sendPositionRequest() {
        Map<String, String> map = new HashMap<>();
        map.put("touid", "dispatch_" + dispatchId);
        map.put("type", "position");
        map.put("uid", this.userId);
        String json = new GsonParser().toJson(map);
        if (socketClient.isOpen())
            socketClient.send(json);
    }

    /**
     * Posts the order id through RequestFactory.buildReceiveOption. It runs when the countdown
     * reaches zero, when the cancel dialog is confirmed for an unpaid order, and on event 5000.
     */
    private void receiveOrder() {
        OkGoUtils.RequestOption option = RequestFactory.buildReceiveOption(this, orderId);
        option.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String json, String key) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    ToastUtils.show(OrderMapActivity.this, jsonObject.getString("retDesc"));
                    // Success means retCode 200 or 0. Either way the details are refetched and the
                    // countdown is stopped, and the refetch callback hides the spinner, because
                    // this success path does not.
                    if (jsonObject.getString("retCode").equals("200") || jsonObject.getString("retCode").equals("0")) {
                        EventBus.getDefault().post(new HttpEvent(1088, "领取成功"));
                        EventBus.getDefault().post(new HttpEvent(900, "操作订单"));
                    }
                    requestOrderDetail();
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideProgress();
            }
        };
        OkGoUtils.postJsonStringCallback(option);
    }

    /**
     * The receiver is unregistered only if connectSocket registered it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseResources();
        if (networkReceiver != null) {
            unregisterReceiver(networkReceiver);
        }
    }

    /**
     * Cancels the timer and closes the socket but leaves both fields set, so connectSocket will
     * not create a new socket and the delivery branch will not schedule a new timer.
     */
    public void releaseResources() {
        if (timer != null) {
            timer.cancel();
        }

        if (socketClient != null) {
            socketClient.close();
        }
    }

    /**
     * Chosen for pay_method 3. The three pay requests differ only in the code passed to
     * RequestFactory.buildPayOption (0 here, 1 and 2 below), and all of them end in
     * handleReceiveResult.
     */
    private void payWithMethod3() {
        OkGoUtils.RequestOption option = RequestFactory.buildPayOption(this, orderId, 0);
        option.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String json, String key) {
                handleReceiveResult(json);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideProgress();
            }
        };
        OkGoUtils.postJsonStringCallback(option);
    }

    /**
     * Chosen for pay_method 1 or 4.
     */
    private void payWithMethod1() {
        OkGoUtils.RequestOption option = RequestFactory.buildPayOption(this, orderId, 1);
        option.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String json, String key) {
                handleReceiveResult(json);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideProgress();
            }
        };
        OkGoUtils.postJsonStringCallback(option);
    }

    /**
     * Chosen for pay_method 2 or 5.
     */
    private void payWithMethod2() {
        OkGoUtils.RequestOption option = RequestFactory.buildPayOption(this, orderId, 2);
        option.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String json, String key) {
                handleReceiveResult(json);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideProgress();
            }
        };
        OkGoUtils.postJsonStringCallback(option);
    }

    /**
     * 处理取消支付逻辑
     */
    private void handlePayAction() {
        // Acts on the status from the last bind, not on the one just checked. Status 0 goes to
        // receiveOrder. Status 1 picks a request by pay_method, and an unknown method only hides
        // the spinner.
        showProgress();
        if (orderDetail.getStatus().equals("0")) {
            receiveOrder();
        } else if (orderDetail.getStatus().equals("1")) {
            String pay_method = orderDetail.getPay_method().toString();
            if (pay_method.equals("3")) {
                payWithMethod3();
            } else if (pay_method.equals("1") || pay_method.equals("4")) {
                payWithMethod1();
            } else if (pay_method.equals("2") || pay_method.equals("5")) {
                payWithMethod2();
            } else {
                hideProgress();
            }
        }
    }

    /**
     * 跳转到确认支付页面
     */
    private void startSurePayActivity() {
        // The pay screen receives the amount from the last bind and the seconds left at this
        // moment.
        Intent intent = new Intent(OrderMapActivity.this, SurePayActivity.class);
        intent.putExtra("id", orderId);
        intent.putExtra("money", payAmount);
        intent.putExtra("time", remainingPayTime);
        intent.putExtra("a_id", orderDetail.getAdmin_id());
        intent.putExtra("b_id", orderDetail.getBusiness_id());
        intent.putExtra("morder_type", "待支付");
        startActivity(intent);
    }

    @Override
    public void onHttpEvent(HttpEvent httpEvent) {
        // Events are matched by tag and sometimes by their text. Tag 500 acts only on 充值成功, so the
        // tag-500 events with empty text that this class posts do not trigger it.
        switch (httpEvent.getTag()) {
            case 500:
                if (httpEvent.getResponse().equals("充值成功")) {
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                    // Waits one second on the main thread before refetching; the timer is stopped
                    // first so the countdown cannot fire receiveOrder in the meantime.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            requestOrderDetail();
                        }
                    }, 1000);

                }
                break;
            case 6004:
                if (httpEvent.getResponse().equals("支付失败")) {
                    finish();
                }
                break;
            case 5000:
                receiveOrder();
                break;
            case 888:
                DialogHelper.show(this);
                break;
            case 8088:
                // Tag 8088 carries a socket message as JSON text. Its type field selects init,
                // position, orderstatus or statusOrder, and any parse error drops the message.
                try {
                    JSONObject jsonObject = new JSONObject(httpEvent.getResponse());
                    String type = jsonObject.optString("type");
                    if (TextUtils.equals("init", type)) {
                        registerSocketClient(jsonObject.optString("client_id"));
                    } else if (TextUtils.equals("position", type)) {
                        // DistanceUtil.getDistance measures the metres between the new fix and the
                        // stored one. The first fix, or a forced relocate, draws a fresh marker
                        // and info window. After that, a move of more than 10 m animates the
                        // marker: a 15 m jump animates, while an 8 m jump only updates the stored
                        // position.
                        double lat = Double.valueOf(jsonObject.getString("lat"));
                        double lon = Double.valueOf(jsonObject.getString("lon"));
                        double distance = DistanceUtil.getDistance(new com.baidu.mapapi.model.LatLng(lat, lon),
                                new com.baidu.mapapi.model.LatLng(riderLatitude, riderLongitude));
                        if (riderLatitude == 0.0 || forceLocateRider) {
                            addRiderMarker(lat, lon, baiduMap);
                            showRiderInfoWindow(new com.baidu.mapapi.model.LatLng(lat, lon));
                            forceLocateRider = false;
                        }
                        if (riderLatitude != 0.0 && distance > 10) {
                            animateMarkerMove(new LatLng(riderLatitude, riderLongitude), new LatLng(lat, lon), riderMarker);
                            showRiderInfoWindow(new LatLng(lat, lon));
                        }
                        // Stored after the checks so that each fix is compared with the previous
                        // one.
                        riderLatitude = lat;
                        riderLongitude = lon;
                    } else if (TextUtils.equals("orderstatus", type)) {
                        // Every status event forces the next fix to rebuild the marker. Status "3"
                        // stops tracking and refits the map on rebind, "2" only changes the
                        // headline, and "1" rebinds without refitting; other codes only set
                        // orderStatus and post the event.
                        orderStatus = jsonObject.getString("status");
                        forceLocateRider = true;
                        if (StringUtils.isNotEmpty(orderStatus)) {
                            switch (orderStatus) {
                                case "3":
                                    autoFitView = true;
                                    releaseResources();
                                    requestOrderDetail();
                                    break;
                                case "2":
                                    status_info_order.setText("骑手正在送货");
                                    break;
                                case "1":
                                    autoFitView = false;
                                    requestOrderDetail();
                                    break;
                            }
                            EventBus.getDefault().post(new HttpEvent(500, ""));
                        }
                    } else if (TextUtils.equals("statusOrder", type)) {
                        forceLocateRider = true;
                        requestOrderDetail();
                        EventBus.getDefault().post(new HttpEvent(500, ""));
                    }
                } catch (Exception e) {

                }
                break;
        }
    }

    /**
     * Shared by the three pay requests: it shows retDesc, posts events 500 and 1088 on a 200
     * reply, and then refetches the details, which hides the spinner.
     */
    private void handleReceiveResult(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            ToastUtils.show(this, jsonObject.getString("retDesc"));
            if (jsonObject.getString("retCode").equals("200")) {
                EventBus.getDefault().post(new HttpEvent(500, ""));
                EventBus.getDefault().post(new HttpEvent(1088, "领取成功"));
            }
            requestOrderDetail();
        } catch (Exception e) {

        }
    }


    /**
     * 纯平移
     *
     * @param start  起始位置
     * @param end    结束位置
     * @param marker 移动的标记
     */
    public void animateMarkerMove(final LatLng start, final LatLng end, final Marker marker) {
        // The position handler passes the stored and the new rider positions; the move takes 500
        // ms and plays once with a repeat count of 0.
        Transformation transformation = new Transformation(start, end);
        transformation.setDuration(500);
        transformation.setRepeatMode(Animation.RepeatMode.RESTART);
        transformation.setRepeatCount(0);
        transformation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart() {
            }

            @Override
            public void onAnimationEnd() {
            }

            @Override
            public void onAnimationCancel() {

            }

            @Override
            public void onAnimationRepeat() {

            }
        });
        marker.setAnimation(transformation);
        marker.startAnimation();
    }

    /**
     * Called on the first fix and on forced relocates; removing the previous overlay keeps a
     * single rider marker on the map.
     */
    public void addRiderMarker(double lat, double lon, BaiduMap baiduMap) {
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.mipmap.order_detail_rider);
        LatLng ll = new LatLng(lat, lon);
        OverlayOptions overlayOptions = new MarkerOptions()
                .icon(bitmap).position(ll);
        if (riderMarker != null) {
            riderMarker.remove();
        }
        riderMarker = (Marker) baiduMap.addOverlay(overlayOptions);
    }

    /**
     * The text depends on orderStatus: "2" shows the distance to the receiver formatted by
     * MapUtils.formatDistance, "1" shows the pickup note, and any other or empty code keeps the
     * layout's default text. The window is placed at the point with a y offset of −90, and then
     * MapUtils.moveTo receives the same coordinates.
     */
    public void showRiderInfoWindow(com.baidu.mapapi.model.LatLng position) {
        View view = LayoutInflater.from(this).inflate(R.layout.map_info_window, null);
        TextView contentTv = view.findViewById(R.id.info);
        if (StringUtils.isNotEmpty(orderStatus)) {
            switch (orderStatus) {
                case "2":
                    double distance = DistanceUtil.getDistance(receiverLatLng, position);
                    contentTv.setText("距离收货地" + MapUtils.formatDistance(distance));
                    break;
                case "1":
                    contentTv.setText("正在前往发货地");
                    break;
            }
        }

        InfoWindow mInfoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(view), position, -90, new InfoWindow.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick() {

            }
        });
        baiduMap.showInfoWindow(mInfoWindow);
        MapUtils.moveTo(position.latitude, position.longitude, baiduMap);
    }

    /**
     * 是否立即支付
     */
    private boolean payNow = false;

    /**
     * 是否取消订单
     */
    private void showCancelDialog() {
        // Unpaid orders (status 0) get an extra warning line; the confirm button runs
        // handlePayAction and then dismisses the dialog.
        AlertDialogBuilder builder = new AlertDialogBuilder(this);
        if (orderDetail.getStatus().equals("0")) {
            builder.setContentText("你还未支付订单,支付后,我们会发出订单,并呼叫迅达跑腿骑手为您服务.");
            builder.setTipText("您确定取消订单吗?");
        } else {
            builder.setContentText("是否取消订单?");
        }

        builder.setCancelButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.setConfirmButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                handlePayAction();
                dialog.dismiss();
            }
        });
        builder.create();
        builder.show();
    }

    /**
     * Fetches the live status. Status 0 or 1 lets payNow choose between the pay screen and the
     * cancel dialog. Any other status posts app-wide events, shows the server's text and refetches
     * the details. Non-200 replies and errors do nothing.
     */
    private void checkOrderStatus(String orderId) {
        OkGoUtils.RequestOption requestOption = RequestFactory.buildStatusOption(this, orderId);
        requestOption.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String key, String json) {
                try {
                    BaseResponse<OrderStatusBean> response = new GsonParser().fromJson(json,
                            new TypeReference<BaseResponse<OrderStatusBean>>() {
                            }.getType());
                    if (response.getRetCode().equals("200")) {
                        OrderStatusBean status = response.getRetValue();
                        //取消订单，可点击,骑手未接单
                        if (status.getStatus().equals("1") || status.getStatus().equals("0")) {
                            if (payNow) {
                                startSurePayActivity();
                            } else {
                                showCancelDialog();
                            }
                        } else {
                            // The text 充值成功 matches what the tag-500 case in onHttpEvent reacts
                            // to.
                            EventBus.getDefault().post(new HttpEvent(500, "充值成功"));
                            EventBus.getDefault().post(new HttpEvent(1088, "领取成功"));
                            ToastUtils.show(OrderMapActivity.this, status.getText());
                            requestOrderDetail();
                        }

                    }
                } catch (Exception e) {
                }
            }
        };
        OkGoUtils.postJsonStringCallback(requestOption);
    }

    /**
     * Binds the socket's client_id through RequestFactory.buildBindClientOption after the init
     * message. A non-200 reply shows retDesc, but the first position request is sent either way.
     */
    private void registerSocketClient(String id) {
        OkGoUtils.RequestOption option = RequestFactory.buildBindClientOption(this, id);
        option.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String json, String key) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    String retCode = jsonObject.getString("retCode");
                    if (!TextUtils.equals(retCode, "200")) {
                        ToastUtils.show(OrderMapActivity.this, jsonObject.getString("retDesc"));
                    }
                    sendPositionRequest();
                } catch (Exception e) {
                }
            }
        };
        OkGoUtils.postJsonStringCallback(option);
    }
}
