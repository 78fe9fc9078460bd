/*
 * Shows one order's details. It posts a signed detail request for the order id from the intent,
 * then fills the map route, status text, button visibility, item list, contacts and addresses from
 * the reply. The pay button posts a signed send request and opens SurePayActivity with the order
 * id it returns. The cancel button first asks the server for the order's status and, when allowed,
 * confirms in a dialog and posts one of three order actions chosen by the intent's "type" extra.
 * showOrderDetail fills customerPhone, dispatchMobile and totalMoney for the click handler, and
 * the send reply fills sendOrderId for the pay screen.
 */
package com.ixsalia.imv.moudle.myorder;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import com.google.android.material.appbar.AppBarLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.ixsalia.imv.R;
import com.ixsalia.imv.adapter.CompanyAllAdapter;
import com.ixsalia.imv.moudle.bean.ELEMEEntity;
import com.ixsalia.imv.moudle.bean.OrderStatusBean;
import com.ixsalia.imv.ui.BaseActivity;
import com.ixsalia.imv.utils.http.AbsPostJsonStringCb;
import com.ixsalia.imv.utils.http.BaseResponse;
import com.ixsalia.imv.utils.http.HttpConfig;
import com.ixsalia.imv.utils.http.HttpEvent;
import com.ixsalia.imv.utils.http.OkGoUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;
import unnamed.GsonParser;
import unnamed.LocationOverlay;
import unnamed.MapUtils;
import unnamed.AlertDialogBuilder;
import unnamed.RequestFactory;
import unnamed.PrefsHelper;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.TypeReference;

/**
 * 订单详情
 */
public class OrderDetailActivity extends BaseActivity {

    @BindView(R.id.app_bar)
    AppBarLayout app_bar;
    @BindView(R.id.bianhao_order)
    TextView bianhaoOrder;
    @BindView(R.id.buchongshuo_ming_order)
    TextView buchongshuomingOrder;
    @BindView(R.id.cancle_order)
    TextView cancle_order;
    @BindView(R.id.distance)
    TextView distance;
    @BindView(R.id.distance_order)
    TextView distanceOrder;
    @BindView(R.id.image_view)
    CircleImageView image_view;
    @BindView(R.id.laiyuan_order)
    TextView laiyuanOrder;
    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.not_pay_time_ll)
    LinearLayout not_pay_time_ll;
    @BindView(R.id.ns)
    NestedScrollView ns;
    @BindView(R.id.order_status_rider)
    LinearLayout order_status_rider;
    @BindView(R.id.pay_time_ll)
    LinearLayout pay_time_ll;
    @BindView(R.id.pei_visi_ll)
    LinearLayout pei_visi_ll;
    @BindView(R.id.peisongyuan_order)
    TextView peisongyuanOrder;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.pick_order)
    TextView pickOrder;
    @BindView(R.id.rece_order)
    TextView receOrder;
    @BindView(R.id.recycle_view)
    RecyclerView recycle_view;
    @BindView(R.id.sure_pay)
    TextView sure_pay;
    @BindView(R.id.time)
    TextView timeTv;
    @BindView(R.id.time_order)
    TextView timeOrder;
    @BindView(R.id.total_order)
    TextView totalOrder;
    @BindView(R.id.view)
    View view;
    /**
     * Assigned at the end of onInitView. showOrderDetail draws on it, so the detail reply must be
     * handled after that assignment.
     */
    private BaiduMap baiduMap;
    /**
     * Read from the "id" and "business_id" extras in initData and sent with the detail and send
     * requests. The cancel flow reads a separate "order_id" extra instead.
     */
    private String orderId, businessId;
    /**
     * Null until the detail reply has been shown. The phone click dials whatever is here at that
     * moment.
     */
    private String customerPhone;
    private String totalMoney;
    /**
     * Set only when the status is not 0, 1 or 4, so in other states the rider phone click dials
     * null.
     */
    private String dispatchMobile;
    /**
     * Written by the send-order reply and read by openSurePayActivity. It can stay null when the
     * reply has no order id.
     */
    private String sendOrderId;

    @Override
    protected int getLayoutId() {
        return R.layout.order_detail_activity;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        setTitles(getString(R.string.order_detail), "");
        setLeftNavigation(R.mipmap.ic_chevron_left, new ClickAction() {
            @Override
            public void onAction() {
                finish();
            }
        });
        // Starts the detail request before baiduMap is assigned two lines later. That ordering
        // holds only because the reply is handled later.
        initData();
        RequestFactory.setupScrollBehavior(this, mapView, app_bar, ns, 0);
        baiduMap = MapUtils.getBaiduMap(mapView);
    }

    private void initData() {
        Intent intent = getIntent();
        orderId = intent.getStringExtra("id");
        businessId = intent.getStringExtra("business_id");
        // The layout manager is set before the request so that showOrderDetail only needs to
        // attach an adapter.
        recycle_view.setLayoutManager(new LinearLayoutManager(this));
        // Every outcome of the detail callback hides this progress: success, a non-success code,
        // an exception, or a network error.
        showProgress();
        requestOrderDetail();
    }

    @OnClick({R.id.cancle_order, R.id.phone, R.id.sure_pay, R.id.phone_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancle_order://取消
                // Uses the "order_id" extra, not the orderId field that came from "id".
                String orderID = getIntent().getStringExtra("order_id");
                cancelOrder(orderID);
                break;
            case R.id.phone://用户
                StringUtils.dial(this, customerPhone);
                break;
            case R.id.sure_pay://确定支付
                // totalMoney is null until showOrderDetail has run.
                sendOrder(totalMoney);
                break;
            case R.id.phone_order://骑手
                StringUtils.dial(this, dispatchMobile);
                break;
        }
    }

    private void requestOrderDetail() {
        OkGoUtils.RequestOption option = new OkGoUtils.RequestOption();
        String url = HttpConfig.COMPANY_ORDER_DETAILS;
        HttpParams params = RequestFactory.createHttpParams(url, RequestFactory.commonParams());
        // The map starts from the same common params as the posted params. order_id is added to
        // both, so the signed value matches the one sent.
        Map<String, String> valueMap = RequestFactory.buildParamMap(url, RequestFactory.commonParams());
        valueMap.put("order_id", orderId);
        // Only order_id is in the signature key list; business_id is posted but not signed.
        String signKey = RequestFactory.joinKeys("order_id");
        String signed = RequestFactory.signParams(signKey, valueMap);
        params.put("sign", signed);
        params.put("order_id", orderId);
        params.put("business_id", businessId);
        option.context = this;
        option.httpParams = params;
        option.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String body, String json) {
                try {
                    GsonParser parser = new GsonParser();
                    BaseResponse<ELEMEEntity> response = parser.fromJson(json, new TypeReference<BaseResponse<ELEMEEntity>>() {
                    }.getType());
                    // Both "200" and "0" count as success. showOrderDetail hides the progress
                    // itself once every field is filled.
                    if (response.getRetCode().equals("200") || response.getRetCode().equals("0")) {
                        showOrderDetail(response.getRetValue());
                    } else {
                        hideProgress();
                    }
                } catch (Exception e) {
                    // This also catches throws from inside showOrderDetail, such as a malformed
                    // geo string. Views filled before the throw keep their new values.
                    hideProgress();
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

    // region method

    private void showOrderDetail(ELEMEEntity retValue) {
        // 位置
        double longitude = Double.valueOf(retValue.getDelivery_geo().split(",")[1]);
        // Geo strings are "latitude,longitude": for "30.5,114.3", latitude is 30.5 and longitude
        // 114.3. shop_geo is split the same way below.
        double latitude = Double.valueOf(retValue.getDelivery_geo().split(",")[0]);
        // 位置
        LocationOverlay overlay = new LocationOverlay(baiduMap);
        // setPosition takes longitude first, the reverse of the route call below.
        overlay.setPosition(longitude, latitude);
        // Draws the route from the shop point to the delivery point, each passed as latitude then
        // longitude.
        MapUtils.drawRoute(overlay.getOverlay(),
                baiduMap,
                overlay,
                Double.valueOf(retValue.getShop_geo().split(",")[0]),
                Double.valueOf(retValue.getShop_geo().split(",")[1]),
                latitude,
                longitude);
        // Status codes: 0 awaiting payment, 1 awaiting acceptance, 2 in progress, 4 cancelled, 5
        // completed. Any other value leaves timeTv unchanged.
        String status = retValue.getStatus();
        if (status.equals("1")) {  // 待接单
            timeTv.setText("待接单");
        } else if (status.equals("2")) {//进行中
            timeTv.setText("进行中");
        } else if (status.equals("4")) {//已取消
            timeTv.setText("已取消");
        } else if (status.equals("0")) {//待支付
            timeTv.setText("待支付");
        } else if (status.equals("5")) {//已完成
            timeTv.setText("已完成");
        }
        // 待接单 待支付
        if (status.equals("1") || status.equals("0")) {//这两个时显示
            view.setVisibility(View.VISIBLE);
            pei_visi_ll.setVisibility(View.GONE);
            pay_time_ll.setVisibility(View.VISIBLE);
            not_pay_time_ll.setVisibility(View.GONE);
            order_status_rider.setVisibility(View.VISIBLE);
            // Only an order awaiting acceptance shows the cancel button, and only one awaiting
            // payment shows the pay button.
            if (status.equals("1")) { // 待接单
                cancle_order.setVisibility(View.VISIBLE);
                sure_pay.setVisibility(View.GONE);
            } else {
                sure_pay.setVisibility(View.VISIBLE);
                cancle_order.setVisibility(View.GONE);
            }
        } else if (status.equals("4")) {//已取消
            // The cancelled branch does not touch the cancel or pay button visibility.
            order_status_rider.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
            pei_visi_ll.setVisibility(View.GONE);
            not_pay_time_ll.setVisibility(View.GONE);
            pay_time_ll.setVisibility(View.VISIBLE);
        } else {// 进行中 已完成
            // Covers 2, 5 and any status not handled above. Only here are the rider's name, phone
            // and avatar filled in.
            view.setVisibility(View.GONE);
            pay_time_ll.setVisibility(View.GONE);
            pei_visi_ll.setVisibility(View.VISIBLE);
            not_pay_time_ll.setVisibility(View.VISIBLE);
            order_status_rider.setVisibility(View.GONE);
            cancle_order.setVisibility(View.GONE);
            sure_pay.setVisibility(View.GONE);
            peisongyuanOrder.setText(retValue.getDispatch_name());
            dispatchMobile = retValue.getDispatch_mobile();
            RequestFactory.loadAvatar(this, retValue.getAvatar(), image_view);
        }
        // items stays empty if reading group 0 throws. If only group 1 is missing, items1 becomes
        // null and just group 0 is listed.
        List<ELEMEEntity.RemarkBean.GroupsBean.ItemsBean> items = new ArrayList<>();
        List<ELEMEEntity.RemarkBean.GroupsBean.ItemsBean> items1 = new ArrayList<>();
        try {
            items = retValue.getRemark().getGroups().get(0).getItems();
            items1 = retValue.getRemark().getGroups().get(1).getItems();
        } catch (Exception e) {
            items1 = null;
        }
        // Group 1's items are appended onto group 0's list, so 2 and 3 items give 5 rows in one
        // adapter.
        if (items1 != null) {
            for (int i = 0; i < items1.size(); i++) {
                items.add(items1.get(i));
            }
        }
        recycle_view.setAdapter(new CompanyAllAdapter(items));
        name.setText(retValue.getConsignee());
        customerPhone = retValue.getPhone();
        phone.setText(customerPhone);
        // Adds the underline flag to the paint flags already set.
        phone.getPaint().setFlags(phone.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        pickOrder.setText(retValue.getShop_address());
        receOrder.setText(retValue.getAddress());
        // The same kilometre value appears twice, suffixed "km" here and "公里" below.
        distanceOrder.setText(retValue.getKilometres() + "km");
        // Kept as a string because sendOrder passes it on as the "money" extra.
        totalMoney = retValue.getTotal_money() + "";
        totalOrder.setText("支付" + retValue.getTotal_money() + "元");
        bianhaoOrder.setText(retValue.getOrder_id());
        timeOrder.setText(RequestFactory.formatTime(retValue.getCreate_time()));
        distance.setText(retValue.getKilometres() + "公里");
        // Only this one source value sets the label; other sources leave the view as it was.
        if (retValue.getSource().equals("eleme")) {
            laiyuanOrder.setText("饿了么");
        }
        String s;
        // When the description has no text, a placeholder saying it was not filled in is shown
        // instead.
        if (!StringUtils.hasText(retValue.getRemark().getDescription())) {
            s = "您未填写哦";
        } else {
            s = retValue.getRemark().getDescription();
        }
        buchongshuomingOrder.setText(s);
        // Hidden only after every field is set, so a throw above leaves hiding to the caller's
        // catch.
        hideProgress();
    }

    private void sendOrder(final String money) {
        // The admin id comes from the "userInfo" preferences, defaulting to "" when absent.
        final Object id = new PrefsHelper(this, "userInfo").getString("admin_id", "");
        OkGoUtils.RequestOption option = new OkGoUtils.RequestOption();
        String url = HttpConfig.COMPANY_SEND_ORDER;
        HttpParams params = RequestFactory.createHttpParams(url, RequestFactory.commonParams());
        Map<String, String> valueMap = RequestFactory.buildParamMap(url, RequestFactory.commonParams());
        valueMap.put("order_id", orderId);
        valueMap.put("business_id", businessId);
        valueMap.put("admin_id", id.toString());
        // All three posted values are put in the signed map and named in the key list, so each is
        // covered by the signature.
        String signKey = RequestFactory.joinKeys("order_id,business_id,admin_id");
        String signed = RequestFactory.signParams(signKey, valueMap);

        params.put("sign", signed);
        params.put("order_id", orderId);
        params.put("business_id", businessId);
        params.put("admin_id", id.toString());
        option.context = this;
        option.httpParams = params;
        option.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String body, String url) {
                try {
                    // The progress is hidden first so that it clears even if parsing below throws.
                    hideProgress();
                    JSONObject jsonObject = new JSONObject(body);
                    ToastUtils.showToast(OrderDetailActivity.this, jsonObject.getString("retDesc"));
                    // retValue.order_id is read before retCode is checked. If either is missing,
                    // sendOrderId is left null.
                    JSONObject order_id = jsonObject.optJSONObject("retValue");
                    sendOrderId = order_id == null || order_id.isNull("order_id") ? null : order_id.getString("order_id");
                    // 200 always opens the pay screen. 400 refreshes the detail when no order id
                    // came back, otherwise it opens the pay screen. Other codes only show the
                    // toast above.
                    if (jsonObject.getString("retCode").equals("200")) {
                        openSurePayActivity(money);
                    } else if (jsonObject.getString("retCode").equals("400")) {
                        if (!StringUtils.hasText(sendOrderId)) {//查看订单id是否为空
                            requestOrderDetail();//刷新接口
                        } else {
                            openSurePayActivity(money);
                        }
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
     * Passes sendOrderId, which may be null after a 200 reply without an id, and the money string
     * unchanged.
     */
    private void openSurePayActivity(String money) {
        Intent intent = new Intent(OrderDetailActivity.this, SurePayActivity.class);
        intent.putExtra("id", sendOrderId);
        intent.putExtra("money", money);
        intent.putExtra("fuck", "一键发单");
        startActivity(intent);
    }

    /**
     * finishOrder, dispatchOrder and deliverOrder differ only in the action code given to
     * buildOrderOption: 0, 1 and 2. Each ends in handleActionResult. On error only the base
     * handling runs, and the screen stays open.
     */
    private void finishOrder(String orderId) {
        OkGoUtils.RequestOption option = RequestFactory.buildOrderOption(this, orderId, 0);
        option.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String body, String url) {
                handleActionResult(body);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        };
        OkGoUtils.postJsonStringCallback(option);
    }

    private void dispatchOrder(String orderId) {
        // Action code 1; reached from the dialog for types "1" and "4".
        OkGoUtils.RequestOption option = RequestFactory.buildOrderOption(this, orderId, 1);
        option.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String body, String url) {
                handleActionResult(body);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        };
        OkGoUtils.postJsonStringCallback(option);
    }

    private void deliverOrder(String orderId) {
        // Action code 2; reached from the dialog for types "2" and "5".
        OkGoUtils.RequestOption option = RequestFactory.buildOrderOption(this, orderId, 2);
        option.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String body, String url) {
                handleActionResult(body);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        };
        OkGoUtils.postJsonStringCallback(option);
    }

    /**
     * The steps run in order: parse, toast, post the event, then finish. A body that is not JSON
     * skips all of them and the screen stays open. A reply with no "retDesc" neither posts the
     * event nor finishes.
     */
    private void handleActionResult(String retValue) {
        try {
            JSONObject jsonObject = new JSONObject(retValue);
            ToastUtils.showToast(this, jsonObject.getString("retDesc"));
            EventBus.getDefault().post(new HttpEvent(500, "充值成功"));
            finish();
        } catch (Exception e) {
            // Any failure, including a missing "retDesc", ends here with a generic retry toast.
            ToastUtils.showToast(this, "请求失败，请稍后重试");
        }
    }

    /**
     * Shown only when the cancel check replies with status "1". The negative button just dismisses
     * the dialog.
     */
    private void showCancelOrderDialog() {
        final AlertDialogBuilder builder = new AlertDialogBuilder(this);
        builder.setMessage("是否取消订单?");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Type "1" or "4" runs action 1, "2" or "5" runs action 2, and "3" runs action 0.
                // Any other type only dismisses.
                String type = getIntent().getStringExtra("type");
                String orderID = getIntent().getStringExtra("order_id");
                if (type.equals("1") || type.equals("4")) {
                    dispatchOrder(orderID);
                } else if (type.equals("2") || type.equals("5")) {
                    deliverOrder(orderID);
                } else if (type.equals("3")) {
                    finishOrder(orderID);
                }
                dialogInterface.dismiss();
            }
        });
        // create() builds the dialog and show() then displays it, in that order.
        builder.create();
        builder.show();
    }

    /**
     * Asks the server for the order's status before acting. A non-200 code does nothing, and there
     * is no error handler beyond the base one.
     */
    private void cancelOrder(String orderId) {
        OkGoUtils.RequestOption option = RequestFactory.buildCancelOption(this, orderId);
        option.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String body, String json) {
                GsonParser parser = new GsonParser();
                BaseResponse<OrderStatusBean> response = parser.fromJson(json, new TypeReference<BaseResponse<OrderStatusBean>>() {
                }.getType());
                if (response.getRetCode().equals("200")) {
                    OrderStatusBean statusBean = response.getRetValue();
                    // Status "1" means the order may be cancelled, so confirmation is asked.
                    // Otherwise the server's text is toasted and the detail reloaded to reflect
                    // the current state.
                    if (statusBean.getStatus().equals("1")) {
                        showCancelOrderDialog();
                    } else {
                        ToastUtils.showToast(OrderDetailActivity.this, statusBean.getText());
                        requestOrderDetail();
                    }
                }

            }
        };
        OkGoUtils.postJsonStringCallback(option);
    }
    // endregion
}
