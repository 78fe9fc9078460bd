/*
 * Shows one delivery order's detail screen and drives every follow-up action on it: paying,
 * cancelling, tipping, adding fees or time, rating the rider, deleting the order and changing the
 * delivery address. getOrderDetail is the hub. It loads the order into mOrderDetailBean and sets
 * texts and button visibility by status, and it runs again after socket events, bus events and a
 * saved rating. Action buttons first ask the server for the live status through getOrderStatus,
 * and that status picks the dialog to open. Rider positions arrive through a bound socket service
 * and feed the map fragment and an arrival-time request.
 */
package com.ixsalia.imv.order.mine;

import android.animation.Animator;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.contrarywind.view.WheelView;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.gson.Gson;
import com.hl.base.activity.BaseActivity;
import com.hl.base.api.BaseResponse;
import com.hl.base.api.DialogCallback;
import com.hl.base.api.JsonCallback;
import com.hl.base.api.Method;
import com.hl.base.weight.MoneyTextWatcher;
import com.hl.utils.Utils;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.ixsalia.imv.R;
import com.ixsalia.imv.address.EditAddressActivity;
import com.ixsalia.imv.databinding.ActivityOrderDetailBinding;
import com.ixsalia.imv.main.bean.DefaultAddressBean;
import com.ixsalia.imv.main.bean.PaiduiPriceBean;
import com.ixsalia.imv.main.bean.VehicleInfoBean;
import com.ixsalia.imv.order.CancelOrderActivity;
import com.ixsalia.imv.order.DispatcherActivity;
import com.ixsalia.imv.order.OrderDetailMapFragment;
import com.ixsalia.imv.order.OrderPayActivity;
import com.ixsalia.imv.order.adapter.ArrayWheelAdapter;
import com.ixsalia.imv.order.adapter.ScheduleAdapter;
import com.ixsalia.imv.order.bean.AddTimePriceBean;
import com.ixsalia.imv.order.bean.CancelOrderEvent;
import com.ixsalia.imv.order.bean.DispatcherPreTimeBean;
import com.ixsalia.imv.order.bean.DispatcherTempBean;
import com.ixsalia.imv.order.bean.FeeOrderBean;
import com.ixsalia.imv.order.bean.FeeSelectBean;
import com.ixsalia.imv.order.bean.OrderDelEvent;
import com.ixsalia.imv.order.bean.OrderDetailBean;
import com.ixsalia.imv.order.bean.OrderScheduleBean;
import com.ixsalia.imv.order.bean.OrderStatusBean;
import com.ixsalia.imv.order.bean.PaySuccessRefreshEvent;
import com.ixsalia.imv.order.bean.PingJiaItemBean;
import com.ixsalia.imv.socket.SocketEventListener;
import com.ixsalia.imv.socket.SocketManager;
import com.ixsalia.imv.socket.SocketService;
import com.ixsalia.imv.utils.VehicleInfoDataUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.utils.AnimatorHelper;

public class OrderDetailActivity extends BaseActivity {

    /**
     * Every request in this class posts to this one endpoint. The "method" parameter picks the
     * server operation, and "sign" carries a comma-separated list of parameter names.
     */
    private static final String API_URL = "https://api.delivery.example/v1/entry";

    /**
     * Set in getContentLayout and read by every screen update in this class, including those made
     * from network and socket callbacks.
     */
    private ActivityOrderDetailBinding binding;
    /**
     * Taken from the loaded order, not from the intent, and sent by clickToModifyAddress. It stays
     * null until the first detail load succeeds, and reloads use the intent extra instead of this
     * field.
     */
    private String order_id;
    /**
     * Latest order returned by getOrderDetail, replaced on every reload. It is null until the
     * first load succeeds, so the click handlers test it before acting. The socket position
     * callback, sendSocketMessage and getDispatchPreTime read its status, type and rider id.
     */
    private OrderDetailBean mOrderDetailBean;
    /**
     * Receiver address rebuilt from the order on each load and handed to the address editor as its
     * starting data.
     */
    private DefaultAddressBean mReceiveAddress;

    /**
     * Goes through getOrderStatus with isCancel false. The live status, not the cached one,
     * decides the outcome: for a completed order (status 7) this opens the reward dialog, and
     * other statuses lead to the payment or fee dialogs.
     */
    public void clickToReward() {
        if (mOrderDetailBean != null) {
            getOrderStatus(false, mOrderDetailBean);
        }
    }

    /**
     * Inflates the layout with data binding so the generated binding class gives typed access to
     * every view used below.
     */
    @Override
    public void getContentLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_detail);
        // Exposes this activity to the layout through its view variable.
        binding.setView(this);
    }

    /**
     * Sets up the toolbar and the avatar shape, then starts the order request and the vehicle
     * request and binds the socket service. The two requests run in parallel, so their replies may
     * arrive in either order.
     */
    @Override
    public void initData() {
        // Toolbar title reads "order details"; the left button closes the screen.
        binding.toolbar.setTitle("订单详情");
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Pill corner size turns the rider avatar into a capsule, or a circle when the view is
        // square.
        binding.ivDispatcherHead.setShapeAppearanceModel(
                new ShapeAppearanceModel()
                        .toBuilder()
                        .setAllCornerSizes(ShapeAppearanceModel.PILL)
                        .build());

        // The "order_id" extra of the starting intent is the key for this and every later reload
        // in the class.
        getOrderDetail(getIntent().getStringExtra("order_id"));

        // Runs independently of the order request and only fills a cache; nothing on screen waits
        // for it.
        getVehicleInfo();

        // BIND_AUTO_CREATE creates the service if it is not running. The listener is registered
        // only once onServiceConnected fires, so socket events sent before that do not reach this
        // screen.
        bindService(new Intent(this, SocketService.class), mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Bridges the socket service to this screen. Order-state events (cancel, dispatch, rider
     * change, arrival at store, pickup, completion) trigger a full reload. The timer event asks
     * the rider for a position, and position events move the rider marker and refresh the
     * arrival-time bubble.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder is cast to SocketService.ServiceBinder to reach the running service
            // instance.
            SocketService mService = ((SocketService.ServiceBinder) service).getService();
            // The listener is registered under this activity's local class name as its key.
            mService.setSocketEventListener(getLocalClassName(), new SocketEventListener() {
                @Override
                public void cancelOrder() {
                    // Cancellation only reloads the order; getOrderDetail then draws the cancelled
                    // state. The intent extra is used because the order_id field may still be
                    // null.
                    getOrderDetail(getIntent().getStringExtra("order_id"));
                }

                @Override
                public void orderTimeout() {

                }

                @Override
                public void upLogin() {

                }

                @Override
                public void setDispatch() {
                    // A rider was assigned, so the reload switches the screen to the accepted
                    // state with the rider card.
                    getOrderDetail(getIntent().getStringExtra("order_id"));
                }

                @Override
                public void thirdOrderNew() {

                }

                @Override
                public void changeDispatch() {
                    // A different rider took the order; reloading picks up the new dispatch_id,
                    // which the position filter below compares against.
                    getOrderDetail(getIntent().getStringExtra("order_id"));
                }

                @Override
                public void toStore() {
                    //骑手到店
                    getOrderDetail(getIntent().getStringExtra("order_id"));
                }

                @Override
                public void getGoods() {
                    //骑手已取货
                    getOrderDetail(getIntent().getStringExtra("order_id"));
                }

                @Override
                public void finishOrder() {
                    //订单完成
                    getOrderDetail(getIntent().getStringExtra("order_id"));
                }

                @Override
                public void timer() {
                    // Periodic tick from the service. sendSocketMessage sends a request only while
                    // the order is in status 2 or 6 and the socket is connected, so ticks in other
                    // states do nothing.
                    sendSocketMessage();
                }


                @Override
                public void position(double lat, double lng, String id) {
                    // Positions that arrive before the first detail load are dropped, because the
                    // status and rider id are unknown.
                    if (mOrderDetailBean == null) {
                        return;
                    }
                    // id is the rider who reported. Reports from any rider other than the order's
                    // dispatch_id are ignored, which matters after a rider change.
                    if (!TextUtils.equals(mOrderDetailBean.getDispatch_id(), id)) {
                        return;
                    }
                    // Status 9 is shown as cancelled and 7 as completed. The bubble is cleared and
                    // the marker stays where it last was.
                    if (mOrderDetailBean.getStatus() == 9
                            || mOrderDetailBean.getStatus() == 7) {
                        //已完成和取消订单不继续刷新
                        setInfoWindow(0, "", "");
                        return;
                    }

                    // Refreshes the distance and time bubble from this live position before the
                    // marker moves.
                    getDispatchPreTime(lat, lng);

                    // The map fragment is looked up on every report; without it the marker step is
                    // skipped.
                    OrderDetailMapFragment fragment = (OrderDetailMapFragment) getSupportFragmentManager().findFragmentById(R.id.fm_map);
                    if (fragment != null) {
                        // The marker is drawn with the order's vehicle value passed to the
                        // fragment.
                        fragment.addDispatcherMarker(lat, lng, mOrderDetailBean.getVehicle());
                    }
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    /**
     * Status bar height plus 45 dp converted to pixels. For example, a 72 px status bar on a
     * 3x-density screen gives 72 + 45 × 3 = 207 px.
     */
    public int getExpendOffset() {
        return Utils.getStatusBarHeight() + ConvertUtils.dp2px(45);
    }

    /**
     * Fetches the order's progress timeline and shows it in a centred dialog. This request uses
     * the key "orderid", unlike the "order_id" key used by most other requests here.
     */
    public void clickToSchedule() {
        OkGo.<BaseResponse<List<OrderScheduleBean>>>post(API_URL)
                .tag(this)
                .params("method", Method.ORDER_SCHEDULE)
                .params("orderid", getIntent().getStringExtra("order_id"))
                .params("sign", "method,orderid")
                .execute(new DialogCallback<BaseResponse<List<OrderScheduleBean>>>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<OrderScheduleBean>>> response) {
                        super.onSuccess(response);
                        // On a 200 code the dialog is built only now, so the schedule list already
                        // exists when its bind callback runs.
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            AnyLayer.dialog(OrderDetailActivity.this)
                                    .setBackgroundDimDefault()
                                    .setContentView(R.layout.dialog_order_progress)
                                    .setGravity(Gravity.CENTER)
                                    .setContentAnimator(new Layer.AnimatorCreator() {
                                        @Override
                                        public Animator createInAnimator(View target) {
                                            return AnimatorHelper.createZoomAlphaInAnim(target);
                                        }

                                        @Override
                                        public Animator createOutAnimator(View target) {
                                            return AnimatorHelper.createZoomAlphaOutAnim(target);
                                        }
                                    })
                                    .addOnClickToDismiss(R.id.iv_close)
                                    .addDataBindCallback(new Layer.DataBindCallback() {
                                        @Override
                                        public void bindData(Layer layer) {
                                            RecyclerView rvSchedule = layer.requireViewById(R.id.rv_schedule);
                                            // The adapter is given the response list directly;
                                            // closing the dialog is done by the close icon
                                            // registered above.
                                            rvSchedule.setAdapter(new ScheduleAdapter(response.body().getData()));
                                        }
                                    })
                                    .show();
                        } else {
                            // Any non-200 code only shows the server's message; no dialog opens.
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }
                });
    }

    /**
     * getOrderStatus with isCancel true opens the cancel confirmation for statuses 0, 1, 2 and 7.
     * Status 6 opens the additional-fee sheet whatever the flag is, and status 9 opens nothing.
     */
    public void clickCancelOrder() {
        if (mOrderDetailBean != null) {
            getOrderStatus(true, mOrderDetailBean);
        }
    }

    /**
     * Confirmation dialog for deletion. Both buttons dismiss it, and only the confirm button goes
     * on to delOrder.
     */
    public void clickDelOrder() {
        if (mOrderDetailBean != null) {
            //温馨提示
            AnyLayer.dialog(this)
                    .setBackgroundDimDefault()
                    .setContentView(R.layout.dialog_custom_new)
                    .setGravity(Gravity.CENTER)
                    .setContentAnimator(new Layer.AnimatorCreator() {
                        @Override
                        public Animator createInAnimator(View target) {
                            return AnimatorHelper.createZoomAlphaInAnim(target);
                        }

                        @Override
                        public Animator createOutAnimator(View target) {
                            return AnimatorHelper.createZoomAlphaOutAnim(target);
                        }
                    })
                    .addOnClickToDismiss(R.id.tv_cancel)
                    .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                        @Override
                        public void onClick(Layer layer, View child) {
                            // The server delete, the bus event and closing the screen all happen
                            // later in delOrder's response.
                            delOrder();
                        }
                    })
                    .addDataBindCallback(new Layer.DataBindCallback() {
                        @Override
                        public void bindData(Layer layer) {
                            TextView tvTitle = layer.requireViewById(R.id.tv_title);
                            TextView tvMessage = layer.requireViewById(R.id.tv_message);
                            // Fixed title and question ("are you sure you want to delete this
                            // order?").
                            tvTitle.setText("温馨提示");
                            tvMessage.setText("您确认删除该订单吗?");
                        }
                    })
                    .show();
        }
    }

    /**
     * getOrderDetail makes the add-time button visible only for order types 5 and 6 in status 6,
     * and hides it again in statuses 7 and 9.
     */
    public void clickAddTime() {
        if (mOrderDetailBean != null) {
            showTimeServiceDialog();
        }
    }

    /**
     * Bottom sheet with two wheels: whole hours from 1 to 10, and 0 or 30 minutes. Confirm
     * converts the choice to minutes and starts the two-step flow: getSinglePrice fetches the
     * hourly rate, then getTimePrice creates the add-time order and opens payment.
     */
    public void showTimeServiceDialog() {
        List<String> hours = new ArrayList<>();
        // The label at index i − 1 is i hours, so wheel index 0 means one hour; the confirm
        // handler relies on this +1 offset.
        for (int i = 1; i <= 10; i++) {
            hours.add(i + "小时");
        }
        List<String> minus = new ArrayList<>();
        minus.add("0分钟");
        // The minute wheel has only two entries, so any index above 0 means thirty minutes.
        minus.add("30分钟");

        AnyLayer.dialog(this)
                .setBackgroundDimDefault()
                .setContentView(R.layout.dialog_ban_select_time)
                .setGravity(Gravity.BOTTOM)
                .setContentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(View target) {
                        return AnimatorHelper.createBottomInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(View target) {
                        return AnimatorHelper.createBottomOutAnim(target);
                    }
                })
                .addOnClickToDismiss(R.id.tv_cancel)
                .addDataBindCallback(new Layer.DataBindCallback() {
                    @Override
                    public void bindData(Layer layer) {

                        WheelView wheelHours = layer.requireViewById(R.id.wheel_hours);
                        WheelView wheelMinus = layer.requireViewById(R.id.wheel_minus);

                        // Non-cyclic wheels stop at their first and last entries instead of
                        // wrapping around.
                        wheelHours.setCyclic(false);
                        wheelMinus.setCyclic(false);

                        wheelHours.setAdapter(new ArrayWheelAdapter(hours));
                        // Both wheels start at their first entry, so an untouched confirm means 1
                        // hour and 0 minutes.
                        wheelHours.setCurrentItem(0);

                        wheelMinus.setAdapter(new ArrayWheelAdapter(minus));
                        wheelMinus.setCurrentItem(0);

                        layer.requireViewById(R.id.tv_positive).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Repeated taps on the same view id within isFastClick's window
                                // are ignored, so a double tap sends only one price request.
                                if (Utils.isFastClick(v.getId())) {
                                    return;
                                }

                                int time;
                                // Example: hour index 2 (three hours) with minute index 1 gives (2
                                // + 1) × 60 + 30 = 210 minutes; both indexes at 0 give 60.
                                if (wheelMinus.getCurrentItem() > 0) {
                                    time = (wheelHours.getCurrentItem() + 1) * 60 + 30;
                                } else {
                                    time = (wheelHours.getCurrentItem() + 1) * 60;
                                }

                                getSinglePrice(time);
                                // The sheet closes right after the request starts. The progress
                                // indicator shown in getSinglePrice's onStart covers the wait.
                                layer.dismiss();
                            }
                        });
                    }
                })
                .show();
    }

    /**
     * Gets the admin's unit prices, multiplies the relevant one by whole hours, and passes the
     * total on to getTimePrice. Progress is shown on start and hidden here on error or on a
     * non-200 code. On success it stays up until getTimePrice's onFinish.
     */
    private void getSinglePrice(int time) {
        OkGo.<BaseResponse<PaiduiPriceBean>>post(API_URL)
                .tag(this)
                .params("method", Method.PAI_DUI_PRICE)
                .params("admin_id", mOrderDetailBean.getAdmin_id())
                .params("sign", "method,admin_id")
                .execute(new JsonCallback<BaseResponse<PaiduiPriceBean>>() {
                    @Override
                    public void onStart(Request<BaseResponse<PaiduiPriceBean>, ? extends Request> request) {
                        super.onStart(request);
                        showProgress("");
                    }

                    @Override
                    public void onError(Response<BaseResponse<PaiduiPriceBean>> response) {
                        super.onError(response);
                        hideProgress();
                    }

                    @Override
                    public void onSuccess(Response<BaseResponse<PaiduiPriceBean>> response) {
                        super.onSuccess(response);
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            PaiduiPriceBean data = response.body().getData();
                            // Type 5 uses the help_work rate and type 6 the help_line_up rate.
                            // Both arrive as strings and are parsed as float.
                            if (mOrderDetailBean.getOrder_type() == 5) {
                                // Integer division keeps whole hours only. For example, 210
                                // minutes gives t = 3, and a help_work of "12.5" gives the amount
                                // string "37.5".
                                int t = time / 60;
                                float helpWork = Float.parseFloat(data.getHelp_work());
                                String helpTime = String.valueOf(t * helpWork);
                                getTimePrice(time, helpTime, mOrderDetailBean.getOrder_id(), mOrderDetailBean.getOrder_type());
                            } else if (mOrderDetailBean.getOrder_type() == 6) {
                                //排队
                                int t = time / 60;
                                // Same calculation with the queueing rate. For example, 90 minutes
                                // gives t = 1, and a rate of "8" gives "8.0".
                                float paiDui = Float.parseFloat(data.getHelp_line_up());
                                String price = String.valueOf(t * paiDui);
                                // The full minute count, not t, is sent as add_time; the amount is
                                // the float product as text.
                                getTimePrice(time, price, mOrderDetailBean.getOrder_id(), mOrderDetailBean.getOrder_type());
                            }
                        } else {
                            hideProgress();
                        }
                    }
                });
    }

    /**
     * Registers the extra time and its amount on the server, then opens payment for the returned
     * add_amount_id. The amount string built in getSinglePrice is sent and also shown as the
     * payment sum.
     */
    private void getTimePrice(int time, String amount, String orderId, int type) {
        OkGo.<BaseResponse<AddTimePriceBean>>post(API_URL)
                .tag(this)
                .params("method", Method.PAI_DUI_ORDER_ADD_TIME)
                .params("admin_id", mOrderDetailBean.getAdmin_id())
                .params("add_time", time)
                .params("add_amount", amount)
                .params("order_id", orderId)
                .params("order_type", type)
                .params("sign", "method,admin_id,add_time,add_amount,order_id,order_type")
                .execute(new DialogCallback<BaseResponse<AddTimePriceBean>>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<AddTimePriceBean>> response) {
                        super.onSuccess(response);

                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            // Opens payment as PAY_TYPE_HELP_BAN. The value 1800 goes into the
                            // slot that the normal payment fills with surplus_time, which is in
                            // seconds.
                            OrderPayActivity.start(OrderPayActivity.PAY_TYPE_HELP_BAN, response.body().getData().getAdd_amount_id(), amount, 1800, OrderPayActivity.FINISH_TYPE_NONE);
                        }
                    }

                    @Override
                    public void onFinish() {
                        // onFinish runs after both success and error, so the progress indicator
                        // opened in getSinglePrice is always closed once this second request ends.
                        super.onFinish();
                        hideProgress();
                    }
                });
    }

    /**
     * Same status routing as payment. While the order waits for a rider (status 1) it opens the
     * tip dialog; once accepted or under way (2 or 6) it opens the additional-fee sheet with
     * reasons.
     */
    public void clickToAddFee() {
        if (mOrderDetailBean != null) {
            getOrderStatus(false, mOrderDetailBean);
        }
    }

    /**
     * Routed through the live status. For an unpaid order (status 0) the amount is computed and
     * the payment screen opens with the remaining seconds.
     */
    public void clickToPay() {
        if (mOrderDetailBean != null) {
            getOrderStatus(false, mOrderDetailBean);
        }
    }

    /**
     * Opens the address editor for a result with request code 0, starting from the current
     * receiver address.
     */
    public void clickToModifyAddress() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 3);
        bundle.putParcelable("data", mReceiveAddress);
        bundle.putString("modify", "1");
        // order_id here is the field set by the last successful load; before that it is null.
        bundle.putString("orderId", order_id);
        bundle.putInt("business", 1);
        // The type 3, modify "1" and business 1 values are passed as they are to
        // EditAddressActivity.
        ActivityUtils.startActivityForResult(bundle, this, EditAddressActivity.class, 0);
    }

    public void callDispatcher() {
        if (mOrderDetailBean != null) {
            // Opens the phone dialer with the rider's number from the loaded order.
            PhoneUtils.dial(mOrderDetailBean.getDispatch_mobile());
        }
    }

    /**
     * Opens the rider page, keyed by the order's dispatch_id under the extra "id".
     */
    public void operateDispatcher() {
        if (mOrderDetailBean != null) {
            Bundle bundle = new Bundle();
            bundle.putString("id", mOrderDetailBean.getDispatch_id());
            ActivityUtils.startActivity(bundle, DispatcherActivity.class);
        }
    }

    /**
     * Opens the rating sheet only when an evaluation object exists and its score is still 0, so an
     * order that already has a rating cannot be rated again from here.
     */
    public void pingJiaDispatcher() {
        //评价
        if (mOrderDetailBean != null && mOrderDetailBean.getEvaluation() != null) {
            if (mOrderDetailBean.getEvaluation().getScore() == 0) {
                getPingJiaContent();
            }
        }
    }

    /**
     * Fetches the negative ("no") and positive ("yes") tag lists, then shows a bottom sheet with
     * five stars, a tag grid and a free-text box. The chosen score, the selected tag ids and the
     * extra text go to confirmPingJiaDispatcher. This method differs in letter case only from
     * getPingjiaContent further down.
     */
    private void getPingJiaContent() {
        OkGo.<BaseResponse<PingJiaItemBean>>post(API_URL)
                .tag(this)
                .params("method", Method.PING_JIA_DISPATCHER_ITEM)
                .params("sign", "method")
                .execute(new DialogCallback<BaseResponse<PingJiaItemBean>>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<PingJiaItemBean>> response) {
                        // Non-200 replies open nothing and show no message.
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            PingJiaItemBean data = response.body().getData();

                            AnyLayer.dialog(OrderDetailActivity.this)
                                    .setBackgroundDimDefault()
                                    .setContentView(R.layout.dialog_pingjia)
                                    .setGravity(Gravity.BOTTOM)
                                    .addInputMethodCompat(true)
                                    .setContentAnimator(new Layer.AnimatorCreator() {
                                        @Override
                                        public Animator createInAnimator(View target) {
                                            return AnimatorHelper.createBottomInAnim(target);
                                        }

                                        @Override
                                        public Animator createOutAnimator(View target) {
                                            return AnimatorHelper.createBottomOutAnim(target);
                                        }
                                    })
                                    .addDataBindCallback(new Layer.DataBindCallback() {
                                        @Override
                                        public void bindData(Layer layer) {

                                            ImageView ivXing1 = layer.requireViewById(R.id.iv_xing_1);
                                            ImageView ivXing2 = layer.requireViewById(R.id.iv_xing_2);
                                            ImageView ivXing3 = layer.requireViewById(R.id.iv_xing_3);
                                            ImageView ivXing4 = layer.requireViewById(R.id.iv_xing_4);
                                            ImageView ivXing5 = layer.requireViewById(R.id.iv_xing_5);
                                            EditText edtSuggest = layer.requireViewById(R.id.edt_suggest);
                                            TextView tvContent = layer.requireViewById(R.id.tv_pingjia_content);
                                            RecyclerView rvPingjia = layer.requireViewById(R.id.rv);

                                            // A change duration of 0 turns off the cross-fade that
                                            // notifyItemChanged would play each time a tag is
                                            // toggled.
                                            rvPingjia.getItemAnimator().setChangeDuration(0);
                                            // Three columns with 20 dp spacing; the decoration and
                                            // the GridLayoutManager below must use the same span
                                            // count.
                                            rvPingjia.addItemDecoration(new GridSpacingItemDecoration(3, ConvertUtils.dp2px(20), false));
                                            rvPingjia.setLayoutManager(new GridLayoutManager(OrderDetailActivity.this, 3));
                                            // The grid starts empty; a star tap fills it with the
                                            // negative or positive tag list.
                                            BaseQuickAdapter<PingJiaItemBean.YesBean, BaseViewHolder> quickAdapter = new BaseQuickAdapter<PingJiaItemBean.YesBean, BaseViewHolder>(R.layout.item_pingjia) {
                                                @Override
                                                protected void convert(BaseViewHolder holder, PingJiaItemBean.YesBean yesBean) {
                                                    // A pos of 1 marks a selected tag, drawn with the
                                                    // orange text and its own background; 0 uses the
                                                    // normal text colour.
                                                    holder.setText(R.id.tv_content, yesBean.getWord())
                                                            .setBackgroundResource(R.id.fl_pingjia, yesBean.getPos() == 1 ? R.drawable.shape_fee2cf_2 : R.drawable.shape_ef_2)
                                                            .setTextColorRes(R.id.tv_content, yesBean.getPos() == 1 ? R.color.color_orange : R.color.color_tv);
                                                }
                                            };
                                            rvPingjia.setAdapter(quickAdapter);
                                            //1 不满 2 一般 3 不错 4 满意 5 超赞
                                            final int[] score = {0};

                                            quickAdapter.setOnItemClickListener(new OnItemClickListener() {
                                                @Override
                                                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                                                    PingJiaItemBean.YesBean bean = quickAdapter.getData().get(position);
                                                    // Toggles pos between 0 and 1 and redraws only that
                                                    // cell.
                                                    bean.setPos(bean.getPos() == 0 ? 1 : 0);
                                                    quickAdapter.notifyItemChanged(position);

                                                    // The tag whose text is exactly "其他" shows the
                                                    // extra-text box while selected and hides it when
                                                    // unselected.
                                                    if (TextUtils.equals(bean.getWord(), "其他")) {
                                                        edtSuggest.setVisibility(bean.getPos() == 1 ? View.VISIBLE : View.GONE);
                                                    }
                                                }
                                            });

                                            // Stars one and two load the negative list and stars
                                            // three to five the positive list. Each handler lights
                                            // every star up to its own and sets the label listed
                                            // in the comment above.
                                            ivXing1.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    score[0] = 1;
                                                    ivXing1.setImageResource(R.mipmap.xing_select);
                                                    ivXing2.setImageResource(R.mipmap.xing_normal);
                                                    ivXing3.setImageResource(R.mipmap.xing_normal);
                                                    ivXing4.setImageResource(R.mipmap.xing_normal);
                                                    ivXing5.setImageResource(R.mipmap.xing_normal);
                                                    tvContent.setText("不满");
                                                    // setList replaces the grid content. Tags selected
                                                    // in the other list are no longer in the adapter
                                                    // data, so confirm does not send them.
                                                    quickAdapter.setList(data.getNo());
                                                }
                                            });
                                            // Two stars: same negative list, with the first two
                                            // stars lit.
                                            ivXing2.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    score[0] = 2;
                                                    ivXing1.setImageResource(R.mipmap.xing_select);
                                                    ivXing2.setImageResource(R.mipmap.xing_select);
                                                    ivXing3.setImageResource(R.mipmap.xing_normal);
                                                    ivXing4.setImageResource(R.mipmap.xing_normal);
                                                    ivXing5.setImageResource(R.mipmap.xing_normal);
                                                    tvContent.setText("一般");
                                                    quickAdapter.setList(data.getNo());
                                                }
                                            });
                                            // Three stars is the lowest score that shows the
                                            // positive tags.
                                            ivXing3.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    score[0] = 3;
                                                    ivXing1.setImageResource(R.mipmap.xing_select);
                                                    ivXing2.setImageResource(R.mipmap.xing_select);
                                                    ivXing3.setImageResource(R.mipmap.xing_select);
                                                    ivXing4.setImageResource(R.mipmap.xing_normal);
                                                    ivXing5.setImageResource(R.mipmap.xing_normal);
                                                    tvContent.setText("不错");
                                                    quickAdapter.setList(data.getYes());
                                                }
                                            });
                                            // Four stars: positive list, with only the fifth star
                                            // left unlit.
                                            ivXing4.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    score[0] = 4;
                                                    ivXing1.setImageResource(R.mipmap.xing_select);
                                                    ivXing2.setImageResource(R.mipmap.xing_select);
                                                    ivXing3.setImageResource(R.mipmap.xing_select);
                                                    ivXing4.setImageResource(R.mipmap.xing_select);
                                                    ivXing5.setImageResource(R.mipmap.xing_normal);
                                                    tvContent.setText("满意");
                                                    quickAdapter.setList(data.getYes());
                                                }
                                            });
                                            // Five stars: all stars lit and the positive list
                                            // shown.
                                            ivXing5.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    score[0] = 5;
                                                    ivXing1.setImageResource(R.mipmap.xing_select);
                                                    ivXing2.setImageResource(R.mipmap.xing_select);
                                                    ivXing3.setImageResource(R.mipmap.xing_select);
                                                    ivXing4.setImageResource(R.mipmap.xing_select);
                                                    ivXing5.setImageResource(R.mipmap.xing_select);
                                                    tvContent.setText("超赞");
                                                    quickAdapter.setList(data.getYes());
                                                }
                                            });

                                            // Sends the rating built from the current star and the
                                            // tags now in the grid.
                                            layer.requireViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // With no star chosen the tap is ignored and the
                                                    // sheet stays open.
                                                    if (score[0] == 0) {
                                                        return;
                                                    }
                                                    // Reads the adapter's current data, which is
                                                    // whichever list the last star tap loaded.
                                                    List<PingJiaItemBean.YesBean> yesBeans = quickAdapter.getData();
                                                    //选中id
                                                    StringBuilder selectId = new StringBuilder();
                                                    String entryExtra = "";
                                                    if (yesBeans != null) {
                                                        // Joins the ids of tags with pos 1 by commas in list
                                                        // order. For example, selected ids 4 and 9 give
                                                        // "4,9"; no selection gives "".
                                                        for (int i = 0; i < yesBeans.size(); i++) {
                                                            if (yesBeans.get(i).getPos() == 1) {
                                                                if (selectId.length() == 0)
                                                                    selectId.append(yesBeans.get(i).getId());
                                                                else
                                                                    selectId.append(",").append(yesBeans.get(i).getId());

                                                                // Extra text is taken only when the selected tags
                                                                // include "其他"; text typed while that tag is
                                                                // unselected is not sent.
                                                                if (TextUtils.equals(yesBeans.get(i).getWord(), "其他")) {
                                                                    entryExtra = edtSuggest.getText().toString();
                                                                }
                                                            }
                                                        }
                                                        // Sent only when the adapter data is non-null; the
                                                        // sheet closes in both cases.
                                                        confirmPingJiaDispatcher(score[0], selectId.toString(), entryExtra);
                                                    }
                                                    // Closes the sheet straight after the request
                                                    // starts; the screen updates when the reply triggers
                                                    // a reload.
                                                    layer.dismiss();
                                                }
                                            });
                                        }
                                    })
                                    .show();
                        }
                    }
                });
    }

    /**
     * Posts the score, the comma-joined tag ids and the extra text. The server message is shown
     * whatever the code, and a 200 reloads the order so the completed branch draws the saved
     * stars.
     */
    private void confirmPingJiaDispatcher(int score, String entry, String extra) {
        OkGo.<BaseResponse>post(API_URL)
                .tag(this)
                .params("method", Method.PING_JIA_DISPATCHER)
                .params("order_id", mOrderDetailBean.getOrder_id())
                .params("score", score)
                .params("entry_id", entry)
                .params("entry_extra", extra)
                .params("sign", "method,order_id,score,entry_id")
                .execute(new DialogCallback<BaseResponse>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        ToastUtils.showShort(response.body().getMsg());
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            getOrderDetail(getIntent().getStringExtra("order_id"));
                        }
                    }
                });
    }

    /**
     * Maps a score from 1 to 5 to the label also used in the rating sheet; any other value gives
     * "". getOrderDetail uses it to show a saved rating.
     */
    private String getPingjiaContent(int score) {
        if (score == 5) {
            return "超赞";
        } else if (score == 4) {
            return "满意";
        } else if (score == 3) {
            return "不错";
        } else if (score == 2) {
            return "一般";
        } else if (score == 1) {
            return "不满";
        }
        return "";
    }

    /**
     * Confirmation shown before cancelling. The dialog cancels nothing itself: its confirm opens
     * CancelOrderActivity with the order id, a type code and a 0 or 1 flag. The message is the
     * server's cancel_confirm text when present.
     */
    private void showCancelDialog(final OrderDetailBean dataBean) {
        AnyLayer.dialog(this)
                .setBackgroundDimDefault()
                .setContentView(R.layout.dialog_cancel_order)
                .setGravity(Gravity.CENTER)
                .setContentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(View target) {
                        return AnimatorHelper.createZoomAlphaInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(View target) {
                        return AnimatorHelper.createZoomAlphaOutAnim(target);
                    }
                })
                .addOnClickToDismiss(R.id.tv_cancel)
                .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View child) {
                        // Type codes: status 0 gives 1, and freight-collect orders give 2.
                        // Otherwise pay_method "1" or "4" gives 4, "2" or "5" gives 5, and "3"
                        // gives 6. Any other pay_method leaves the order id "" and the type 0.
                        String order_id = "";
                        int is_rider = 0;
                        int type = 0;
                        // An unpaid order never reads the checkbox, so its flag is always 0.
                        if (dataBean.getStatus() == 0) {
                            type = 1;
                            order_id = dataBean.getOrder_id();
                            is_rider = 0;
                        } else {
                            // Freight-collect orders take type 2 with flag 0, whatever the
                            // checkbox shows.
                            if (dataBean.getIs_freight_collect() == 1) {
                                type = 2;
                                order_id = dataBean.getOrder_id();
                                is_rider = 0;
                            } else {
                                // Only paid, non-freight-collect orders take the flag from this
                                // checkbox.
                                CheckBox cbEleme = layer.requireViewById(R.id.cb_eleme);
                                switch (dataBean.getPay_method()) {
                                    case "1":
                                    case "4":
                                        order_id = dataBean.getOrder_id();
                                        is_rider = cbEleme.isChecked() ? 1 : 0;
                                        type = 4;
                                        break;
                                    case "2":
                                    case "5":
                                        type = 5;
                                        order_id = dataBean.getOrder_id();
                                        is_rider = cbEleme.isChecked() ? 1 : 0;
                                        break;
                                    case "3":
                                        type = 6;
                                        order_id = dataBean.getOrder_id();
                                        is_rider = cbEleme.isChecked() ? 1 : 0;
                                        break;
                                }
                            }
                        }

                        // The extras "orderId", "type" and "eleme" carry the values chosen above
                        // to the cancel screen.
                        Bundle bundle = new Bundle();
                        bundle.putString("orderId", order_id);
                        bundle.putInt("type", type);
                        bundle.putInt("eleme", is_rider);
                        ActivityUtils.startActivity(bundle, CancelOrderActivity.class);
                    }
                })
                .addDataBindCallback(new Layer.DataBindCallback() {
                    @Override
                    public void bindData(Layer layer) {
                        TextView tvTitle = layer.requireViewById(R.id.tv_title);
                        TextView tvMessage = layer.requireViewById(R.id.tv_message);
                        CheckBox checkBox = layer.requireViewById(R.id.cb_eleme);

                        // The checkbox is shown only for orders whose source equals the literal
                        // compared here.
                        checkBox.setVisibility(TextUtils.equals(dataBean.getSource(), "eleme") ? View.VISIBLE : View.GONE);
                        tvTitle.setText("温馨提示");
                        // The server's confirmation text replaces the default question when it is
                        // non-empty.
                        if (TextUtils.isEmpty(dataBean.getCancel_confirm())) {
                            tvMessage.setText("您确定取消该订单？");
                        } else {
                            tvMessage.setText(dataBean.getCancel_confirm());
                        }
                    }
                })
                .show();
    }

    /**
     * Reloads after a payment completes so the status and buttons reflect it. The event is
     * delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuccessEvent(PaySuccessRefreshEvent event) {
        getOrderDetail(getIntent().getStringExtra("order_id"));
    }

    /**
     * Reloads after a cancellation completes, so the cancelled branch hides the action buttons.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cancelOrderEvent(CancelOrderEvent event) {
        getOrderDetail(getIntent().getStringExtra("order_id"));
    }

    /**
     * Fetches vehicle types for the admin id kept in SharedPreferences and caches each one in
     * VehicleInfoDataUtils under its own id. Errors and non-200 replies are ignored and the cache
     * is left as it was.
     */
    public void getVehicleInfo() {
        String id = SPUtils.getInstance().getString("admin_id");
        OkGo.<BaseResponse<List<VehicleInfoBean>>>post(API_URL)
                .tag(this)
                .params("method", Method.VEHICLE_INFO)
                .params("admin_id", id)
                .params("sign", "method")
                .execute(new JsonCallback<BaseResponse<List<VehicleInfoBean>>>() {

                    @Override
                    public void onSuccess(Response<BaseResponse<List<VehicleInfoBean>>> response) {
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            List<VehicleInfoBean> list = response.body().getData();
                            List<VehicleInfoBean> carList = new ArrayList<>();
                            for (VehicleInfoBean bean : list) {
                                // Each bean is stored under its own id.
                                VehicleInfoDataUtils.setData(bean.getId(), bean);
                            }
                        }
                    }
                });
    }

    int position=0;
    /**
     * Loads the order and redraws the screen in three stages. First come the map points and the
     * receiver address, then a status switch that sets the texts and which buttons show, then a
     * type-specific OrderDetailData filler. Statuses other than 0, 1, 2, 6, 7 and 9 match no case.
     * Each branch sets only the views it names, so other views keep whatever state an earlier load
     * left.
     */
    public void getOrderDetail(String id) {
        OkGo.<BaseResponse<OrderDetailBean>>post(API_URL)
                .tag(this)
                .params("method", Method.GET_ORDER_DETAIL)
                .params("order_id", id)
                .params("sign", "method,order_id")
                .execute(new JsonCallback<BaseResponse<OrderDetailBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<OrderDetailBean>> response) {
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            OrderDetailBean orderDetailBean = response.body().getData();
                            // Stored before any screen work, so socket callbacks and click
                            // handlers see the new order from here on.
                            mOrderDetailBean = orderDetailBean;

                            // Without the map fragment, the map step is skipped and the rest of
                            // the screen still updates.
                            OrderDetailMapFragment fragment = (OrderDetailMapFragment) getSupportFragmentManager().findFragmentById(R.id.fm_map);
                            if (fragment != null) {
                                // A point is passed only when its latitude string is non-empty and
                                // parses above 0, otherwise null; "" and "0" both give null. Only
                                // the latitude is tested before the longitude is parsed.
                                fragment.setSendLatLng(
                                        (!TextUtils.isEmpty(orderDetailBean.getSend_latit()) && Double.parseDouble(orderDetailBean.getSend_latit()) > 0)
                                                ? new LatLng(Double.parseDouble(orderDetailBean.getSend_latit()), Double.parseDouble(orderDetailBean.getSend_longit())) : null,
                                        (!TextUtils.isEmpty(orderDetailBean.getReci_latit()) && Double.parseDouble(orderDetailBean.getReci_latit()) > 0)
                                                ? new LatLng(Double.parseDouble(orderDetailBean.getReci_latit()), Double.parseDouble(orderDetailBean.getReci_longit())) : null);
                            }


                            // Built from the receiver fields for clickToModifyAddress; the first
                            // and last constructor arguments are empty strings.
                            mReceiveAddress = new DefaultAddressBean("",
                                    orderDetailBean.getReci_latit(),
                                    orderDetailBean.getReci_longit(),
                                    orderDetailBean.getReci_address(),
                                    orderDetailBean.getReci_address_floor(),
                                    orderDetailBean.getReci_details_address(),
                                    orderDetailBean.getCollect_name(),
                                    orderDetailBean.getReci_mobile(),
                                    orderDetailBean.getExtension_number(),
                                    "");

                            // Fills the order_id field that clickToModifyAddress sends.
                            order_id = orderDetailBean.getOrder_id();
                            binding.tvOrderType.setText(orderDetailBean.getSource_name());
                            // Glide is bound to the application context, so this image load is not
                            // tied to this activity's lifecycle.
                            Glide.with(com.blankj.utilcode.util.Utils.getApp()).load(orderDetailBean.getSource_icon()).into(binding.ivOrderType);

                            // The pickup-code box is shown only for a non-empty code other than
                            // "0"; no branch hides it again.
                            if (!TextUtils.isEmpty(orderDetailBean.getTake_code()) && !TextUtils.equals("0", orderDetailBean.getTake_code())) {
                                binding.flPickCode.setVisibility(View.VISIBLE);
                                binding.tvPickCode.setText(orderDetailBean.getTake_code());
                            }
                            // Hidden before the switch and shown again only by status 0, so a
                            // reload in any other status leaves no countdown on screen.
                            binding.tvOrderTimeCountdown.setVisibility(View.INVISIBLE);
                            switch (orderDetailBean.getStatus()) {
                                case 0:
                                    // For status 0, getDispatchPreTime clears the bubble and
                                    // returns before these fixed coordinates are used.
                                    getDispatchPreTime(36.6d, 137.6d);
                                    binding.tvOrderStatus.setText("订单待支付");
                                    binding.tvOrderStatusSecond.setText("剩余时间");
                                    binding.tvOrderTimeCountdown.setVisibility(View.VISIBLE);
                                    // surplus_time is in seconds; multiplying by 1000L gives the
                                    // milliseconds CountdownView expects, for example 900 →
                                    // 900000.
                                    binding.tvOrderTimeCountdown.start(orderDetailBean.getSurplus_time() * 1000L);
                                    // At zero the second status line changes to "timed out" and
                                    // the countdown hides; the buttons stay as they are.
                                    binding.tvOrderTimeCountdown.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                                        @Override
                                        public void onEnd(CountdownView cv) {
                                            binding.tvOrderStatusSecond.setText("已超时");
                                            binding.tvOrderTimeCountdown.setVisibility(View.INVISIBLE);
                                        }
                                    });
                                    binding.tvCancelOrder.setVisibility(View.VISIBLE);
                                    binding.tvPay.setVisibility(View.VISIBLE);
                                    binding.clDispatcher.setVisibility(View.GONE);
                                    binding.tvAddFee.setVisibility(View.VISIBLE);
                                    binding.tvAddFee.setText("加小费");
                                    binding.tvModifyAddress.setVisibility(View.GONE);
                                    break;
                                case 1:
                                    // In status 1 these fixed coordinates are sent as the rider
                                    // position, and the reply fills the waiting bubble.
                                    getDispatchPreTime(36.6d, 137.6d);
                                    binding.tvOrderStatus.setText("骑手正在抢单");
                                    binding.tvOrderStatusSecond.setText("待接单");
                                    binding.tvCancelOrder.setVisibility(View.VISIBLE);
                                    binding.tvPay.setVisibility(View.GONE);
                                    binding.clDispatcher.setVisibility(View.GONE);
                                    binding.tvAddFee.setVisibility(View.VISIBLE);
                                    binding.tvAddFee.setText("加小费");
                                    // The address can be changed only for types other than 5 and
                                    // 6, for non-photo orders, when address_switch is "1" and
                                    // is_change_address is "0". Statuses 2 and 6 repeat this test.
                                    if (orderDetailBean.getOrder_type() != 5 && orderDetailBean.getOrder_type() != 6)
                                        if (orderDetailBean.getIs_photo_order() != 1 && "1".equals(mOrderDetailBean.getAddress_switch()) && "0".equals(mOrderDetailBean.getIs_change_address())) {
                                            binding.tvModifyAddress.setVisibility(View.VISIBLE);
                                        }
                                    break;
                                case 2:
                                    // Asks the rider for a position at once instead of waiting for
                                    // the next timer tick.
                                    sendSocketMessage();
                                    // An empty tostore_time means the rider has not reached the
                                    // store yet; otherwise the arrived texts are shown.
                                    if (TextUtils.isEmpty(orderDetailBean.getTostore_time())) {
                                        binding.tvOrderStatus.setText("骑手正在取货");
                                        binding.tvOrderStatusSecond.setText("取货中");
                                    } else {
                                        binding.tvOrderStatus.setText("骑手已到店");
                                        binding.tvOrderStatusSecond.setText("已到店");
                                    }
                                    // Cancelling after acceptance is offered only when the server
                                    // sends confirmation text.
                                    binding.tvCancelOrder.setVisibility(TextUtils.isEmpty(orderDetailBean.getCancel_confirm()) ? View.GONE : View.VISIBLE);
                                    binding.tvPay.setVisibility(View.GONE);
                                    binding.tvAddFee.setVisibility(View.GONE);
                                    binding.clDispatcher.setVisibility(View.VISIBLE);
                                    binding.tvDispatcherName.setText(orderDetailBean.getDispatch_name());

                                    // The temperature is loaded only while its tag is not visible.
                                    // A success shows the tag, so later reloads skip the request;
                                    // a failure leaves it invisible, so the next reload tries
                                    // again. The date sent is the part of dispatch_start_time
                                    // before its first space.
                                    if (!TextUtils.isEmpty(orderDetailBean.getDispatch_start_time()) && binding.tvDispatcherTemp.getVisibility() != View.VISIBLE) {
                                        getDispatcherTemp(orderDetailBean.getDispatch_id(), orderDetailBean.getDispatch_start_time().split(" ")[0]);
                                    }
                                    Glide.with(com.blankj.utilcode.util.Utils.getApp()).load(orderDetailBean.getAvatar()).into(binding.ivDispatcherHead
                                    );
                                    // A second image, the rider image URL, fills the small tip
                                    // view next to the avatar.
                                    Glide.with(com.blankj.utilcode.util.Utils.getApp()).load(orderDetailBean.getRider_image_url()).into(binding.ivDispatcherHeadTip);
                                    if (orderDetailBean.getOrder_type() != 5 && orderDetailBean.getOrder_type() != 6)
                                        if (orderDetailBean.getIs_photo_order() != 1 && "1".equals(mOrderDetailBean.getAddress_switch()) && "0".equals(mOrderDetailBean.getIs_change_address())) {
                                            binding.tvModifyAddress.setVisibility(View.VISIBLE);
                                        }
                                    break;
                                // Status 6 shares the socket position request with status 2. The
                                // labels and buttons then depend on the order type.
                                case 6:
                                    sendSocketMessage();
                                    // For type 5 an empty delivered_time shows "accepted" and a
                                    // set one shows "helping"; the add-time button replaces the
                                    // fee button.
                                    if (orderDetailBean.getOrder_type() == 5) {
                                        if (TextUtils.isEmpty(orderDetailBean.getDelivered_time())) {
                                            binding.tvOrderStatus.setText("骑手已接单");
                                            binding.tvOrderStatusSecond.setText("已接单");
                                        } else {
                                            binding.tvOrderStatus.setText("骑手帮办中");
                                            binding.tvOrderStatusSecond.setText("帮办中");
                                        }
                                        binding.tvAddFee.setVisibility(View.GONE);
                                        binding.tvAddTime.setVisibility(View.VISIBLE);
                                    } else if (orderDetailBean.getOrder_type() == 6) {
                                        //排队
                                        if (TextUtils.isEmpty(orderDetailBean.getDelivered_time())) {
                                            binding.tvOrderStatus.setText("骑手已接单");
                                            binding.tvOrderStatusSecond.setText("已接单");
                                        } else {
                                            binding.tvOrderStatus.setText("骑手排队中");
                                            binding.tvOrderStatusSecond.setText("排队中");
                                        }
                                        binding.tvAddFee.setVisibility(View.GONE);
                                        binding.tvAddTime.setVisibility(View.VISIBLE);
                                    } else {
                                        binding.tvOrderStatus.setText("骑手配送中");
                                        binding.tvOrderStatusSecond.setText("已取货");
                                    }
                                    // Once under way an order cannot be paid or cancelled from
                                    // this screen, and the rider card stays visible.
                                    binding.tvPay.setVisibility(View.GONE);
                                    binding.clDispatcher.setVisibility(View.VISIBLE);
                                    binding.tvCancelOrder.setVisibility(View.GONE);

                                    // For other types, an order with a non-empty photo_order_url
                                    // hides the fee button; otherwise it shows with the
                                    // "additional charge" text.
                                    if (orderDetailBean.getOrder_type() != 5 && orderDetailBean.getOrder_type() != 6) {

                                        if (mOrderDetailBean.getPhoto_order_url().length() > 0) {
                                            binding.tvAddFee.setVisibility(View.GONE);
                                        } else {
                                            binding.tvAddFee.setVisibility(View.VISIBLE);
                                            binding.tvAddFee.setText("追加费用");
                                        }
                                        //拍照购
                                    }

                                    binding.tvDispatcherName.setText(orderDetailBean.getDispatch_name());

                                    // Same one-time temperature load as in status 2.
                                    if (!TextUtils.isEmpty(orderDetailBean.getDispatch_start_time()) && binding.tvDispatcherTemp.getVisibility() != View.VISIBLE) {
                                        getDispatcherTemp(orderDetailBean.getDispatch_id(), orderDetailBean.getDispatch_start_time().split(" ")[0]);
                                    }
                                    Glide.with(com.blankj.utilcode.util.Utils.getApp()).load(orderDetailBean.getAvatar()).into(binding.ivDispatcherHead);
                                    Glide.with(com.blankj.utilcode.util.Utils.getApp()).load(orderDetailBean.getRider_image_url()).into(binding.ivDispatcherHeadTip);
                                    if (orderDetailBean.getOrder_type() != 5 && orderDetailBean.getOrder_type() != 6)
                                        if (orderDetailBean.getIs_photo_order() != 1 && "1".equals(mOrderDetailBean.getAddress_switch()) && "0".equals(mOrderDetailBean.getIs_change_address())) {
                                            binding.tvModifyAddress.setVisibility(View.VISIBLE);
                                        }

                                    break;
                                case 7:
                                    // Completed: the fee and cancel buttons are hidden and the
                                    // rating area is shown.
                                    binding.tvOrderStatus.setText("订单已完成");
                                    binding.tvOrderStatusSecond.setText("已完成");
                                    binding.tvAddFee.setVisibility(View.GONE);
                                    binding.tvCancelOrder.setVisibility(View.GONE);

                                    // A highOpinion extra of 1 from the caller keeps the delete
                                    // button from being shown for a completed order.
                                    boolean ischeck=getIntent().getIntExtra("highOpinion",0)==1;
                                    if(!ischeck){
                                        binding.tvDelOrder.setVisibility(View.VISIBLE);
                                    }

                                    binding.tvPay.setVisibility(View.GONE);
                                    binding.clDispatcher.setVisibility(View.VISIBLE);
                                    binding.tvDispatcherName.setText(orderDetailBean.getDispatch_name());

                                    // The rating row is always shown for completed orders; the
                                    // stars and tags are filled only for an existing score.
                                    binding.llPingjia.setVisibility(View.VISIBLE);
                                    binding.linePingjia.setVisibility(View.VISIBLE);
                                    // Example: a saved score of 3 lights stars one to three and
                                    // leaves four and five normal; the label comes from
                                    // getPingjiaContent.
                                    if (orderDetailBean.getEvaluation() != null && orderDetailBean.getEvaluation().getScore() > 0) {
                                        //已评价

                                        binding.tvPingjiaContent.setVisibility(View.VISIBLE);
                                        binding.tvPingjiaContent.setText(getPingjiaContent(orderDetailBean.getEvaluation().getScore()));
                                        binding.ivXing1.setImageResource(R.mipmap.xing_select);
                                        binding.ivXing2.setImageResource(orderDetailBean.getEvaluation().getScore() >= 2 ? R.mipmap.xing_select : R.mipmap.xing_normal);
                                        binding.ivXing3.setImageResource(orderDetailBean.getEvaluation().getScore() >= 3 ? R.mipmap.xing_select : R.mipmap.xing_normal);
                                        binding.ivXing4.setImageResource(orderDetailBean.getEvaluation().getScore() >= 4 ? R.mipmap.xing_select : R.mipmap.xing_normal);
                                        binding.ivXing5.setImageResource(orderDetailBean.getEvaluation().getScore() >= 5 ? R.mipmap.xing_select : R.mipmap.xing_normal);

                                        // Free text saved with the rating is shown only when
                                        // non-empty.
                                        if (!TextUtils.isEmpty(orderDetailBean.getEvaluation().getEntry_extra())) {
                                            binding.tvSuggest.setVisibility(View.VISIBLE);
                                            binding.tvSuggest.setText(orderDetailBean.getEvaluation().getEntry_extra());
                                        }

                                        // Each comma-separated part of entry becomes one chip in a
                                        // five-column grid.
                                        String[] strArr = orderDetailBean.getEvaluation().getEntry().split(",");
                                        if (strArr != null) {
                                            binding.rvPingjia.setVisibility(View.VISIBLE);
                                            List<String> strList = new ArrayList<>(Arrays.asList(strArr));

                                            // The RecyclerView is reused across reloads, so the
                                            // spacing decoration is added only on the first pass.
                                            // The layout manager and adapter are replaced every
                                            // time.
                                            if (binding.rvPingjia.getItemDecorationCount() == 0) {
                                                binding.rvPingjia.addItemDecoration(new GridSpacingItemDecoration(5, ConvertUtils.dp2px(10), false));
                                            }
                                            binding.rvPingjia.setLayoutManager(new GridLayoutManager(OrderDetailActivity.this, 5));
                                            BaseQuickAdapter<String, BaseViewHolder> finishAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_pingjia_finish, strList) {
                                                @Override
                                                protected void convert(BaseViewHolder holder, String s) {
                                                    holder.setText(R.id.tv_content, s);
                                                }
                                            };
                                            binding.rvPingjia.setAdapter(finishAdapter);
                                        }
                                    }

                                    if (!TextUtils.isEmpty(orderDetailBean.getDispatch_start_time()) && binding.tvDispatcherTemp.getVisibility() != View.VISIBLE) {
                                        getDispatcherTemp(orderDetailBean.getDispatch_id(), orderDetailBean.getDispatch_start_time().split(" ")[0]);
                                    }
                                    Glide.with(com.blankj.utilcode.util.Utils.getApp()).load(orderDetailBean.getAvatar()).into(binding.ivDispatcherHead
                                    );
                                    Glide.with(com.blankj.utilcode.util.Utils.getApp()).load(orderDetailBean.getRider_image_url()).into(binding.ivDispatcherHeadTip);

                                    // Completed orders clear the map bubble.
                                    setInfoWindow(0, "", "");
                                    if (orderDetailBean.getOrder_type() == 5 || orderDetailBean.getOrder_type() == 6) {
                                        binding.tvAddTime.setVisibility(View.GONE);
                                    }
                                    binding.tvModifyAddress.setVisibility(View.GONE);
                                    // The reward button shows only when order_reward is "0".
                                    if ("0".equals(orderDetailBean.getOrder_reward())) {
                                        binding.tvAddReward.setVisibility(View.VISIBLE);
                                    } else {
                                        binding.tvAddReward.setVisibility(View.GONE);
                                    }
                                    break;
                                // Cancelled: among the actions only delete remains, and the rider
                                // card is hidden.
                                case 9:
                                    binding.tvOrderStatus.setText("订单已取消");
                                    binding.tvOrderStatusSecond.setText("已取消");
                                    binding.tvCancelOrder.setVisibility(View.GONE);
                                    binding.tvDelOrder.setVisibility(View.VISIBLE);
                                    binding.tvPay.setVisibility(View.GONE);
                                    binding.tvAddFee.setVisibility(View.GONE);
                                    binding.clDispatcher.setVisibility(View.GONE);

                                    setInfoWindow(0, "", "");
                                    if (orderDetailBean.getOrder_type() == 5 || orderDetailBean.getOrder_type() == 6) {
                                        binding.tvAddTime.setVisibility(View.GONE);
                                    }
                                    binding.tvModifyAddress.setVisibility(View.GONE);
                                    break;
                            }

                            OrderDetailData orderDetailData;
                            // Types 5 and 6 get OrderDetailBan and all others OrderDetailNormal.
                            // It receives the bean, this activity and the binding, and runs after
                            // the status switch.
                            if (orderDetailBean.getOrder_type() == 5 || orderDetailBean.getOrder_type() == 6) {
                                orderDetailData = new OrderDetailBan();
                            } else {
                                orderDetailData = new OrderDetailNormal();
                            }
                            orderDetailData.init(orderDetailBean, OrderDetailActivity.this, binding);
                        } else {
                            // On a non-200 code only the message is shown; the screen keeps the
                            // previous order.
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }
                });
    }


    /**
     * Asks the rider for a location by sending JSON over the shared socket, for example
     * {"touid":"dispatch_12","type":"position","uid":…} for rider 12. The reply arrives as the
     * position callback.
     */
    private void sendSocketMessage() {
        try {
            // Only statuses 2 and 6 send. Before the first load or in any other status the call
            // does nothing.
            if (mOrderDetailBean != null && (mOrderDetailBean.getStatus() == 2 || mOrderDetailBean.getStatus() == 6)) {
                String message;
                Map<String, Object> body = new HashMap<>();
                body.put("touid", "dispatch_" + mOrderDetailBean.getDispatch_id());
                body.put("type", "position");
                body.put("uid", mOrderDetailBean.getUser_id());
                message = new Gson().toJson(body);
                // The message is dropped when the socket is not connected; the next timer tick
                // tries again.
                if (SocketManager.getInstance().isConnect()) {
                    SocketManager.getInstance().sendMsg(message);
                }
            }
        } catch (Exception e) {
            // Any exception from building or sending is printed and otherwise ignored.
            e.printStackTrace();
        }
    }

    /**
     * Fetches the rider's temperature for a date and shows it as a tag with a "℃" suffix. A
     * non-200 code or an error sets the tag INVISIBLE, and getOrderDetail then tries again on its
     * next load.
     */
    private void getDispatcherTemp(String disPatchId, String date) {
        OkGo.<BaseResponse<DispatcherTempBean>>post(API_URL)
                .tag(this)
                .params("method", Method.GET_TEMP)
                .params("dispatch_id", disPatchId)
                .params("date", date)
                .params("sign", "method,dispatch_id")
                .execute(new JsonCallback<BaseResponse<DispatcherTempBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<DispatcherTempBean>> response) {
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            DispatcherTempBean data = response.body().getData();
                            binding.tvDispatcherTemp.setVisibility(View.VISIBLE);
                            binding.tvDispatcherTemp.setText(data.getTemperature() + "℃");
                            // A reading of 37.3 or higher gets the red background and anything
                            // lower the green one; for example, "36.8" is green.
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

    /**
     * 最新的状态
     */
    private void getOrderStatus(boolean isCancel, OrderDetailBean dataBean) {
        // Asks only for the current status code, not the full order, so the decision follows the
        // server's state even if the screen is out of date. Statuses 0, 1, 2 and 7 branch on
        // isCancel, status 6 always opens the additional-fee sheet, and 9 opens nothing.
        OkGo.<BaseResponse<OrderStatusBean>>post(API_URL)
                .tag(this)
                .params("method", Method.ORDER_STATUS)
                .params("orderid", dataBean.getOrder_id())
                .params("sign", "method,orderid")
                .execute(new DialogCallback<BaseResponse<OrderStatusBean>>(this) {

                    @Override
                    public void onSuccess(Response<BaseResponse<OrderStatusBean>> response) {
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            switch (response.body().getData().getStatus()) {
                                case 0:
                                    if (isCancel) {
                                        showCancelDialog(dataBean);
                                    } else {
                                        //待支付
                                        String amount = String.format("%.2f", Double.parseDouble(mOrderDetailBean.getReal_amount()) + Double.parseDouble(mOrderDetailBean.getFee()) + Double.parseDouble(mOrderDetailBean.getPrepayment_money()) - Double.parseDouble(mOrderDetailBean.getCoupon_money()));
                                        // The amount built above is real_amount + fee +
                                        // prepayment_money − coupon_money with two decimals; for
                                        // example, 20 + 3 + 0 − 5 gives "18.00". The remaining
                                        // seconds are cast to int for payment.
                                        OrderPayActivity.start(OrderPayActivity.PAY_TYPE_NORMAL, dataBean.getOrder_id(), amount, (int) dataBean.getSurplus_time(), OrderPayActivity.FINISH_TYPE_NONE);
                                    }
                                    break;
                                case 1:
                                    if (isCancel) {
                                        showCancelDialog(dataBean);
                                    } else {
                                        // The tip dialog receives the photo-order flag, which
                                        // sends photo orders to createFeePicOrder.
                                        showFeeDialog(dataBean.getOrder_id(), dataBean.getIs_photo_order());
                                    }
                                    break;
                                case 2:
                                    if (isCancel) {
                                        showCancelDialog(dataBean);
                                    } else {
                                        // Accepted orders get the sheet that asks for a reason,
                                        // built from the order's reasons list.
                                        showFeeDialog2(dataBean.getOrder_id(), dataBean.getIs_photo_order(), dataBean.getReasons());
                                    }
                                    break;
                                case 6:
                                    // Status 6 ignores isCancel.
                                    showFeeDialog2(dataBean.getOrder_id(), dataBean.getIs_photo_order(), dataBean.getReasons());
                                    break;
                                case 7:
                                    //已完成
                                    if (isCancel) {
                                        showCancelDialog(dataBean);
                                    } else {
                                        // Completed orders get the reward dialog.
                                        showRewardDialog(dataBean.getOrder_id());
                                    }
                                    break;
                                case 9:
                                    //已取消
                                    break;
                            }
                        } else {
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }
                });
    }

    /**
     * 待接单时的加小费
     */
    private void showFeeDialog(String orderId, int isPhotoOrder) {
        // Tip dialog with three preset amounts and a free amount box. A FeeSelectBean remembers
        // the highlighted view, the preset value and the typed text between focus changes.
        AnyLayer.dialog(this)
                .setBackgroundDimDefault()
                .setContentView(R.layout.dialog_add_fee)
                .setGravity(Gravity.CENTER)
                .addInputMethodCompat(true)
                .setContentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(View target) {
                        return AnimatorHelper.createZoomAlphaInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(View target) {
                        return AnimatorHelper.createZoomAlphaOutAnim(target);
                    }
                })
                .addDataBindCallback(new Layer.DataBindCallback() {
                    @Override
                    public void bindData(Layer layer) {
                        FeeSelectBean feeSelectBean = new FeeSelectBean();
                        EditText edtFee = layer.requireViewById(R.id.edt_fee);
                        // MoneyTextWatcher formats what is typed in the box as a money amount.
                        edtFee.addTextChangedListener(new MoneyTextWatcher(edtFee));
                        TextView tvFee_2 = layer.requireViewById(R.id.tv_fee_2);
                        TextView tvFee_5 = layer.requireViewById(R.id.tv_fee_5);
                        TextView tvFee_10 = layer.requireViewById(R.id.tv_fee_10);
                        // A preset tap unhighlights the previous choice, clears the box,
                        // highlights itself and stores its label without "元"; for example, "5元"
                        // becomes "5".
                        View.OnClickListener onClickListener = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (feeSelectBean.getView() != null) {
                                    feeSelectBean.getView().setBackgroundResource(R.drawable.bg_fee_normal);
                                    feeSelectBean.getView().setTextColor(getResources().getColor(R.color.color_tv));
                                }
                                // Clearing the box makes confirm use the preset unless the box is
                                // typed into again.
                                edtFee.setText("");
                                v.setBackgroundResource(R.drawable.bg_fee_select);
                                TextView tvFee = (TextView) v;
                                tvFee.setTextColor(getResources().getColor(R.color.color_orange));
                                String fee = tvFee.getText().toString().replace("元", "");
                                feeSelectBean.setFee(fee);
                                feeSelectBean.setView(tvFee);
                            }
                        };
                        tvFee_2.setOnClickListener(onClickListener);
                        tvFee_5.setOnClickListener(onClickListener);
                        tvFee_10.setOnClickListener(onClickListener);

                        edtFee.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                            @Override
                            public void onFocusChange(View v, boolean hasFocus) {
                                // Focusing the box unhighlights a preset, makes the box the
                                // selected view and restores any text remembered from an earlier
                                // focus.
                                if (hasFocus) {
                                    if (feeSelectBean.getView() != null && !(feeSelectBean.getView() instanceof EditText)) {
                                        feeSelectBean.getView().setBackgroundResource(R.drawable.bg_fee_normal);
                                        feeSelectBean.getView().setTextColor(getResources().getColor(R.color.color_tv));
                                    }
                                    feeSelectBean.setView(edtFee);
                                    edtFee.setBackgroundResource(R.drawable.bg_fee_select);
                                    edtFee.setTextColor(getResources().getColor(R.color.color_orange));

                                    if (!TextUtils.isEmpty(feeSelectBean.getFeeEdt())) {
                                        edtFee.setText(feeSelectBean.getFeeEdt());
                                        edtFee.setSelection(feeSelectBean.getFeeEdt().length());
                                    }
                                } else {
                                    // The typed amount is kept in feeEdt when the box loses focus,
                                    // to restore it on refocus. Confirm reads the box itself
                                    // whenever the box is the selected view.
                                    feeSelectBean.setFeeEdt(edtFee.getText().toString());
                                }
                            }
                        });

                        layer.requireViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Nothing happens until a preset or the box has been chosen. The
                                // box's text wins when the box is selected or non-empty; otherwise
                                // the preset is used.
                                if (feeSelectBean.getView() != null) {
                                    String fee = "";
                                    if (feeSelectBean.getView() instanceof EditText || !TextUtils.isEmpty(edtFee.getText())) {
                                        fee = edtFee.getText().toString();
                                    } else {
                                        fee = feeSelectBean.getFee();
                                    }
                                    // Photo orders go to createFeePicOrder. Others use the
                                    // four-argument createFeeOrder with an empty reason and type.
                                    if (isPhotoOrder == 1) {
                                        createFeePicOrder(orderId, fee);
                                    } else {
                                        createFeeOrder(orderId, fee, "", "");
                                    }
                                    layer.dismiss();
                                }
                            }
                        });
                        // Cancel only closes the dialog.
                        layer.requireViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                layer.dismiss();
                            }
                        });
                    }
                })
                .show();
    }


    /**
     * Additional-fee sheet for accepted orders, with six preset amounts, a free amount box, a grid
     * of server reasons and a reason text box. The first FeeSelectBean tracks the amount and the
     * second the chosen reason.
     */
    private void showFeeDialog2(String orderId, int isPhotoOrder, List<String> data) {
        AnyLayer.dialog(this)
                .setBackgroundDimDefault()
                .setContentView(R.layout.dialog_add_fee2)
                .setGravity(Gravity.BOTTOM)
                .addInputMethodCompat(true)
                .setContentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(View target) {
                        return AnimatorHelper.createZoomAlphaInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(View target) {
                        return AnimatorHelper.createZoomAlphaOutAnim(target);
                    }
                })
                .addDataBindCallback(new Layer.DataBindCallback() {
                    @Override
                    public void bindData(Layer layer) {
                        //赋予初始化数据
                        FeeSelectBean feeSelectBean = new FeeSelectBean();
                        FeeSelectBean feeSelectBean2 = new FeeSelectBean();
                        RecyclerView ryList = layer.requireViewById(R.id.ry_list);
                        EditText edtFee = layer.requireViewById(R.id.edt_fee);
                        edtFee.addTextChangedListener(new MoneyTextWatcher(edtFee));
                        TextView tvFee_null = layer.requireViewById(R.id.tv_fee_null);
                        TextView tvFee_1 = layer.requireViewById(R.id.tv_fee_1);
                        TextView tvFee_3 = layer.requireViewById(R.id.tv_fee_3);
                        TextView tvFee_5 = layer.requireViewById(R.id.tv_fee_5);
                        TextView tvFee_8 = layer.requireViewById(R.id.tv_fee_8);
                        TextView tvFee_12 = layer.requireViewById(R.id.tv_fee_12);

                        EditText edtReason = layer.requireViewById(R.id.edt_reason);



                        //追加理由选择
                        ryList.addItemDecoration(new GridSpacingItemDecoration(4, ConvertUtils.dp2px(10), false));
                        // Four columns, matching the span count of the decoration above.
                        ryList.setLayoutManager(new GridLayoutManager(OrderDetailActivity.this, 4));
                        // Reasons come from the order's reasons list. A tap copies the reason text
                        // and its view into feeSelectBean2.
                        OrderFeeAdapter adapter = new OrderFeeAdapter(data, OrderDetailActivity.this);
                        ryList.setAdapter(adapter);
                        adapter.setClickListener(new OrderFeeAdapter.ClickListener() {
                            @Override
                            public void toClick(View view, int position, FeeSelectBean bean, String orderFee) {
                                feeSelectBean2.setReason(bean.getReason());
                                feeSelectBean2.setView(bean.getView());
                                Log.e("原因1", feeSelectBean2.getReason());
                            }
                        });

                        // Same amount selection as in showFeeDialog; the reason text typed so far
                        // is also copied into the first bean.
                        View.OnClickListener onClickListener = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (feeSelectBean.getView() != null) {
                                    feeSelectBean.getView().setBackgroundResource(R.drawable.bg_fee_normal);
                                    feeSelectBean.getView().setTextColor(getResources().getColor(R.color.color_tv));
                                }
                                edtFee.setText("");
                                v.setBackgroundResource(R.drawable.bg_fee_select);
                                TextView tvFee = (TextView) v;
                                tvFee.setTextColor(getResources().getColor(R.color.color_orange));
                                String fee = tvFee.getText().toString().replace("元", "");
                                feeSelectBean.setFee(fee);
                                feeSelectBean.setView(tvFee);

                                String sReason = edtReason.getText().toString();
                                feeSelectBean.setReasonEdt(sReason);
                            }
                        };
                        tvFee_null.setOnClickListener(onClickListener);
                        tvFee_1.setOnClickListener(onClickListener);
                        tvFee_3.setOnClickListener(onClickListener);
                        tvFee_5.setOnClickListener(onClickListener);
                        tvFee_8.setOnClickListener(onClickListener);
                        tvFee_12.setOnClickListener(onClickListener);

                        // Same focus handling as in showFeeDialog: focusing restores the
                        // remembered amount and losing focus stores it.
                        edtFee.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                            @Override
                            public void onFocusChange(View v, boolean hasFocus) {
                                if (hasFocus) {
                                    if (feeSelectBean.getView() != null && !(feeSelectBean.getView() instanceof EditText)) {
                                        feeSelectBean.getView().setBackgroundResource(R.drawable.bg_fee_normal);
                                        feeSelectBean.getView().setTextColor(getResources().getColor(R.color.color_tv));
                                    }
                                    feeSelectBean.setView(edtFee);
                                    edtFee.setBackgroundResource(R.drawable.bg_fee_select);
                                    edtFee.setTextColor(getResources().getColor(R.color.color_orange));

                                    if (!TextUtils.isEmpty(feeSelectBean.getFeeEdt())) {
                                        edtFee.setText(feeSelectBean.getFeeEdt());
                                        edtFee.setSelection(feeSelectBean.getFeeEdt().length());
                                    }
                                } else {
                                    feeSelectBean.setFeeEdt(edtFee.getText().toString());
                                }
                            }
                        });



                        // Focusing only highlights the reason box; nothing here removes the
                        // highlight.
                        edtReason.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                            @Override
                            public void onFocusChange(View v, boolean hasFocus) {
                                if (hasFocus) {
                                    edtReason.setBackgroundResource(R.drawable.bg_fee_select);
                                    edtReason.setTextColor(getResources().getColor(R.color.color_orange));
                                }
                            }
                        });

                        layer.requireViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Nothing happens until a preset amount or the amount box has been
                                // chosen; a typed amount, else the selected preset, is the fee.
                                if (feeSelectBean.getView() != null) {
                                    String fee = "";
                                    String orderFee = "";
                                    if (feeSelectBean.getView() instanceof EditText || !TextUtils.isEmpty(edtFee.getText())) {
                                        fee = edtFee.getText().toString();
                                    } else {
                                        fee = feeSelectBean.getFee();
                                    }
                                    String otherEdt = edtReason.getText().toString();
                                    // The reason sent is the chosen grid reason followed directly
                                    // by the typed text, with no separator; for example, "其他" and
                                    // "rain" give "其他rain".
                                    orderFee = feeSelectBean2.getReason() + otherEdt;
                                    Log.e("原因", orderFee);
                                    // Photo orders skip every reason check.
                                    if (isPhotoOrder == 1) {
                                        createFeePicOrder(orderId, fee);
                                        layer.dismiss();
                                    } else if ((orderFee != null && !"".equals(orderFee)) && !"其他".equals(orderFee)) {
                                        createFeeOrder(orderId, fee, orderFee, "3");
                                        layer.dismiss();
                                    } else if ("其他".equals(feeSelectBean2.getReason()) && "".equals(edtReason.getText().toString())) {
                                        ToastUtils.showShort("请填写原因");
                                    } else {
                                        // Fallback: a non-empty reason is sent; an empty one asks
                                        // the user to pick a reason, and the sheet stays open.
                                        if ((feeSelectBean2 != null) && !"".equals(orderFee)) {
                                            createFeeOrder(orderId, fee, orderFee, "3");
                                            layer.dismiss();
                                        } else {
                                            ToastUtils.showShort("请选择追加理由");
                                        }
                                    }
                                }
                            }
                        });
                    }
                })
                .show();
    }

    /**
     * Reward dialog for completed orders. It uses the same layout and amount rules as
     * showFeeDialog, but confirm always calls the two-argument createFeeOrder, with no photo-order
     * branch.
     */
    private void showRewardDialog(String orderId) {
        AnyLayer.dialog(this)
                .setBackgroundDimDefault()
                .setContentView(R.layout.dialog_add_fee)
                .setGravity(Gravity.CENTER)
                .addInputMethodCompat(true)
                .setContentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(View target) {
                        return AnimatorHelper.createZoomAlphaInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(View target) {
                        return AnimatorHelper.createZoomAlphaOutAnim(target);
                    }
                })
                .addDataBindCallback(new Layer.DataBindCallback() {
                    @Override
                    public void bindData(Layer layer) {
                        FeeSelectBean feeSelectBean = new FeeSelectBean();
                        EditText edtFee = layer.requireViewById(R.id.edt_fee);
                        edtFee.addTextChangedListener(new MoneyTextWatcher(edtFee));
                        TextView tvFee_2 = layer.requireViewById(R.id.tv_fee_2);
                        TextView tvFee_5 = layer.requireViewById(R.id.tv_fee_5);
                        TextView tvFee_10 = layer.requireViewById(R.id.tv_fee_10);
                        View.OnClickListener onClickListener = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (feeSelectBean.getView() != null) {
                                    feeSelectBean.getView().setBackgroundResource(R.drawable.bg_fee_normal);
                                    feeSelectBean.getView().setTextColor(getResources().getColor(R.color.color_tv));
                                }
                                edtFee.setText("");
                                v.setBackgroundResource(R.drawable.bg_fee_select);
                                TextView tvFee = (TextView) v;
                                tvFee.setTextColor(getResources().getColor(R.color.color_orange));
                                String fee = tvFee.getText().toString().replace("元", "");
                                feeSelectBean.setFee(fee);
                                feeSelectBean.setView(tvFee);
                            }
                        };
                        tvFee_2.setOnClickListener(onClickListener);
                        tvFee_5.setOnClickListener(onClickListener);
                        tvFee_10.setOnClickListener(onClickListener);

                        edtFee.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                            @Override
                            public void onFocusChange(View v, boolean hasFocus) {
                                if (hasFocus) {
                                    if (feeSelectBean.getView() != null && !(feeSelectBean.getView() instanceof EditText)) {
                                        feeSelectBean.getView().setBackgroundResource(R.drawable.bg_fee_normal);
                                        feeSelectBean.getView().setTextColor(getResources().getColor(R.color.color_tv));
                                    }
                                    feeSelectBean.setView(edtFee);
                                    edtFee.setBackgroundResource(R.drawable.bg_fee_select);
                                    edtFee.setTextColor(getResources().getColor(R.color.color_orange));

                                    if (!TextUtils.isEmpty(feeSelectBean.getFeeEdt())) {
                                        edtFee.setText(feeSelectBean.getFeeEdt());
                                        edtFee.setSelection(feeSelectBean.getFeeEdt().length());
                                    }
                                } else {
                                    feeSelectBean.setFeeEdt(edtFee.getText().toString());
                                }
                            }
                        });

                        layer.requireViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (feeSelectBean.getView() != null) {
                                    String fee = "";
                                    if (feeSelectBean.getView() instanceof EditText || !TextUtils.isEmpty(edtFee.getText())) {
                                        fee = edtFee.getText().toString();
                                    } else {
                                        fee = feeSelectBean.getFee();
                                    }

                                    // The two-argument overload posts REWARD_CREATE_ORDER, not the
                                    // fee operation.
                                    createFeeOrder(orderId, fee);
                                    layer.dismiss();
                                }
                            }
                        });
                        layer.requireViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                layer.dismiss();
                            }
                        });
                    }
                })
                .show();
    }


    /**
     * Creates a reward order for the fee. The returned order_fee_id opens payment as
     * PAY_TYPE_REWARD, showing the same fee string.
     */
    private void createFeeOrder(String order_id, String fee) {
        OkGo.<BaseResponse<FeeOrderBean>>post(API_URL)
                .tag(this)
                .params("method", Method.REWARD_CREATE_ORDER)
                .params("order_id", order_id)
                .params("fee", fee)
                .params("sign", "method,order_id,fee")
                .execute(new DialogCallback<BaseResponse<FeeOrderBean>>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<FeeOrderBean>> response) {
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            OrderPayActivity.start(OrderPayActivity.PAY_TYPE_REWARD, response.body().getData().getOrder_fee_id(), fee, 1800, OrderPayActivity.FINISH_TYPE_NONE);
                        } else {
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }
                });
    }


    /**
     * Creates an additional-fee or tip order carrying a reason and a type; the plain tip sends
     * both as empty strings. The sign list names only method, order_id and fee.
     */
    private void createFeeOrder(String order_id, String fee, String reason, String type) {
        OkGo.<BaseResponse<FeeOrderBean>>post(API_URL)
                .tag(this)
                .params("method", Method.FEE_CREATE_ORDER)
                .params("order_id", order_id)
                .params("fee", fee)
                .params("reason", reason)
                .params("type", type)
                .params("sign", "method,order_id,fee")
                .execute(new DialogCallback<BaseResponse<FeeOrderBean>>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<FeeOrderBean>> response) {
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            // Payment uses PAY_TYPE_FEE and the fee string from the dialog; 1800
                            // fills the same slot as in the other fee paths.
                            OrderPayActivity.start(OrderPayActivity.PAY_TYPE_FEE, response.body().getData().getOrder_fee_id(), fee, 1800, OrderPayActivity.FINISH_TYPE_NONE);
                        } else {
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }
                });
    }


    /**
     * Fee order for photo orders, with many_pay set to 1. It opens payment as PAY_TYPE_FEE, like
     * the other fee path.
     */
    private void createFeePicOrder(String order_id, String fee) {
        OkGo.<BaseResponse<FeeOrderBean>>post(API_URL)
                .tag(this)
                .params("method", Method.PIC_ORDER_FEE)
                .params("order_id", order_id)
                .params("fee", fee)
                .params("many_pay", 1)
                .params("sign", "method,order_id,fee")
                .execute(new DialogCallback<BaseResponse<FeeOrderBean>>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<FeeOrderBean>> response) {
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            OrderPayActivity.start(OrderPayActivity.PAY_TYPE_FEE, response.body().getData().getOrder_fee_id(), fee, 1800, OrderPayActivity.FINISH_TYPE_NONE);
                        } else {
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }
                });
    }

    /**
     * Deletes the order. The server message is shown whatever the result; on a 200 an
     * OrderDelEvent is posted for other screens and this one closes.
     */
    private void delOrder() {
        OkGo.<BaseResponse>post(API_URL)
                .tag(this)
                .params("method", Method.DEL_ORDER)
                .params("order_id", mOrderDetailBean.getOrder_id())
                .params("sign", "method,order_id")
                .execute(new DialogCallback<BaseResponse>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        ToastUtils.showShort(response.body().getMsg());
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            EventBus.getDefault().post(new OrderDelEvent());
                            finish();
                        }
                    }
                });
    }

    //获取预计送达时间
    private void getDispatchPreTime(double lat, double lng) {
        //取货中与配送中传1，其余传2
        int dispatchLocation = 2;

        // Status 2 for type 2 with the send_address "附近购买" skips the request and shows a fixed
        // delivering text.
        if (mOrderDetailBean.getStatus() == 2) {
            if (mOrderDetailBean.getOrder_type() == 2 && TextUtils.equals(mOrderDetailBean.getSend_address(), "附近购买")) {
                setInfoWindow(1, "", "骑手正在配送");
                return;
            }
            dispatchLocation = 1;
        }

        if (mOrderDetailBean.getStatus() == 6) {
            // Photo orders in status 6 also skip the request and show the fixed text.
            if (mOrderDetailBean.getIs_photo_order() == 1) {
                setInfoWindow(1, "", "骑手正在配送");
                return;
            }
            dispatchLocation = 1;
        }

        // Unpaid orders get no estimate; the bubble is cleared.
        if (mOrderDetailBean.getStatus() == 0) {
            setInfoWindow(0, "", "");
            return;
        }

        String latit;
        String longit;
        // While picking up (status 2), the target is the sender point; otherwise it is the
        // receiver point.
        if (mOrderDetailBean.getStatus() == 2) {
            latit = mOrderDetailBean.getSend_latit();
            longit = mOrderDetailBean.getSend_longit();
        } else {
            latit = mOrderDetailBean.getReci_latit();
            longit = mOrderDetailBean.getReci_longit();
        }

        // Sends the rider's coordinates, the target coordinates and the dispatch_location flag;
        // the sign list leaves out dispatch_location.
        OkGo.<BaseResponse<DispatcherPreTimeBean>>post(API_URL)
                .tag(this)
                .params("method", Method.DISPATCH_PRE_TIME)
                .params("vehicle", mOrderDetailBean.getVehicle())
                .params("admin_id", mOrderDetailBean.getAdmin_id())
                .params("dispatch_lng", lng)
                .params("dispatch_lat", lat)
                .params("destination_lng", longit)
                .params("destination_lat", latit)
                .params("dispatch_location", dispatchLocation)
                .params("sign", "method,vehicle,admin_id,dispatch_lng,dispatch_lat,destination_lng,destination_lat")
                .execute(new JsonCallback<BaseResponse<DispatcherPreTimeBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<DispatcherPreTimeBean>> response) {
                        String tipModeText = "";
                        String tipRiderText = "";
                        int mapType = 0;
                        // An unsuccessful HTTP reply leaves the bubble as it was; a 400 code shows
                        // the "calling a rider" text.
                        if (response.isSuccessful()) {
                            if (response.body().getCode() == 200) {
                                DispatcherPreTimeBean dispatcherPreTimeBean = response.body().getData();
                                int meter = dispatcherPreTimeBean.getDistance();
                                //千米
                                String distance = meter >= 1000 ? (meter / 1000 + "k") : String.valueOf(meter);
                                int timeSec = dispatcherPreTimeBean.getDuration();
                                // Integer division happens before the +0.5, so the result
                                // truncates: 150 s → 2 + 0.5 → 2 and 90 s → 1.
                                float minutes = (timeSec / 60 + 0.5f);
                                int time1 = (int) minutes;
                                // Values under a minute give 0 and are raised to 1, so the bubble
                                // never says zero minutes.
                                int time = time1 == 0 ? 1 : time1;

                                // The status is read again when the reply arrives, so a reload in
                                // between changes the wording. Statuses 7 and 9 leave mapType 0
                                // and empty texts.
                                switch (mOrderDetailBean.getStatus()) {
                                    case 0:
                                    case 1:
                                        mapType = 1;
                                        tipModeText = String.format("%sm\n距收货地", distance);
                                        tipRiderText = String.format("预计接单时间%s分钟", time);
                                        break;
                                    case 2:
                                        mapType = 1;
                                        tipModeText = String.format("%sm\n距商家", distance);
                                        tipRiderText = String.format("预计取货时间%s分钟", time);
                                        break;
                                    case 6:
                                        mapType = 1;
                                        tipModeText = String.format("%sm\n距收货地", distance);
                                        tipRiderText = String.format("预计送达时间%s分钟", time);
                                        break;
                                }
                            } else if (response.body().getCode() == 400) {
                                mapType = 1;
                                tipRiderText = "正在为您呼叫骑手";
                            }
                            // Reached for every successful HTTP reply, so any code other than 200
                            // and 400 clears the bubble.
                            setInfoWindow(mapType, tipModeText, tipRiderText);
                        }
                    }
                });
    }

    /**
     * Forwards to the map fragment when it is attached. Callers use type 0 with empty texts to
     * clear the bubble and type 1 to show it.
     */
    private void setInfoWindow(int type, String tipMode, String tipRider) {
        OrderDetailMapFragment fragment = (OrderDetailMapFragment) getSupportFragmentManager().findFragmentById(R.id.fm_map);
        if (fragment != null) {
            fragment.setStartInfoWindow(type, tipMode, tipRider);
        }
    }

    /**
     * unbindService throws IllegalArgumentException when the connection is not bound, so the call
     * is wrapped. All requests tagged with this activity are then cancelled so that no reply
     * reaches the destroyed views.
     */
    @Override
    protected void onDestroy() {
        try {
            unbindService(mServiceConnection);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
