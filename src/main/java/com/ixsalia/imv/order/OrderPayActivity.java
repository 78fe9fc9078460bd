/*
 * Runs the online payment screen for one order: it shows the price and a countdown, lets the user
 * pick wallet, WeChat or Alipay, and posts the choice to one endpoint whose method and id
 * parameter depend on the pay type. initData reads the launch extras, starts a one-second Timer
 * that posts ticks to PayHandler, and fetches the wallet balance to preselect a method. pay()
 * routes by mChecked to payWallet, getWxSign or getAliSign. Wallet responses, Alipay results
 * arriving through PayHandler and PaySuccessEvent all end in payOrderSuccess, while onResume runs
 * huifuSuccess to ask the server whether the order is paid.
 */
package com.ixsalia.imv.order;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.startup.AppInitializer;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.hl.base.activity.BaseActivity;
import com.hl.base.api.BaseResponse;
import com.hl.base.api.DialogCallback;
import com.hl.base.api.DialogCallback2;
import com.hl.base.api.DialogCallback3;
import com.hl.base.api.Method;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.ixsalia.imv.R;
import com.ixsalia.imv.databinding.ActivityOrderPayBinding;
import com.ixsalia.imv.mine.event.PaySuccessEvent;
import com.ixsalia.imv.order.bean.AliSignBean;
import com.ixsalia.imv.order.bean.HuiFuBean;
import com.ixsalia.imv.order.bean.PaySuccessRefreshEvent;
import com.ixsalia.imv.order.bean.WalletBalanceBean;
import com.ixsalia.imv.order.bean.WxSignBean;
import com.ixsalia.imv.order.mine.MineOrderActivity;
import com.ixsalia.imv.wxapi.PayResult;
import com.ixsalia.imv.wxapi.WeChatInitializer;
import com.ixsalia.imv.wxapi.WxShareUtils;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.utils.AnimatorHelper;

// 在线支付
public class OrderPayActivity extends BaseActivity {
    /**
     * Generated binding for activity_order_pay. initData, setChecked, the handler and every
     * network callback read views through it, so getContentLayout must have assigned it before any
     * of them runs.
     */
    private ActivityOrderPayBinding binding;

    @Override
    public void getContentLayout() {
        // setContentView inflates the layout and returns its binding. setView(this) hands this
        // activity to the layout as its view variable, so layout expressions can call public
        // methods of this class.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_pay);
        binding.setView(this);
    }

    /**
     * Id of the thing being paid for. Depending on mPayType it is posted under order_id, pay_id,
     * order_fee_id or add_amount_id, and it is also passed on to PaySuccessActivity.
     */
    private String mOrderId;
    /**
     * Selected method: 1 is wallet, 2 is WeChat, and any other value is treated as Alipay (the
     * code uses 3). It starts at 0 so that the first setChecked(3) in initData is not skipped by
     * the equality guard in setChecked.
     */
    private int mChecked = 0;

    /**
     * Receives both countdown ticks (what 0) and Alipay results (what SDK_PAY_FLAG). Because it
     * handles them one at a time on its Looper, mDownTime and the views are only changed from that
     * one thread.
     */
    private PayHandler mPayHandler;
    /**
     * Fires once a second on its own background thread. It is cancelled either when the countdown
     * reaches zero or in onDestroy.
     */
    private Timer mTimer;
    /**
     * Seconds left to pay, taken from the downtime extra (default 1800). Each handler tick shows
     * it and then decrements it by one.
     */
    private int mDownTime;
    /**
     * Decides where back() and a successful payment lead. With FINISH_TYPE_NORMAL, back opens the
     * order list; with FINISH_TYPE_NONE, the success screen gets finish 1.
     */
    private int mFinishType = FINISH_TYPE_NORMAL;

    /**
     * Pay types pick the server method and id parameter in getAliSign, getWxSign and payWallet.
     * Any value not matched there falls into the last else branch of each method, the same branch
     * PAY_TYPE_NORMAL takes.
     */
    public static final int PAY_TYPE_NORMAL = 1;
    public static final int PAY_TYPE_FEE = 2;
    public static final int PAY_TYPE_PIC = 3;
    public static final int PAY_TYPE_PACKAGE = 4;
    public static final int PAY_TYPE_HELP_BAN = 5;
    public static final int PAY_TYPE_REWARD = 6;
    private int mPayType = PAY_TYPE_NORMAL;

    /**
     * Only these two values are compared anywhere. A finish_type extra with any other value
     * behaves like FINISH_TYPE_NORMAL in payOrderSuccess, because that method tests only for
     * FINISH_TYPE_NONE, but not in back(), which tests only for FINISH_TYPE_NORMAL.
     */
    public static final int FINISH_TYPE_NONE = 12;
    public static final int FINISH_TYPE_NORMAL = 11;

    /**
     * Generic launcher. Its five bundle keys must match the keys initData reads. It sets no
     * pay_id: only the second overload does, and that extra is read only by the PAY_TYPE_PIC
     * branches.
     */
    public static void start(int type, String orderId, String price, int downTime, int finishType) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("order_id", orderId);
        bundle.putString("price", price);
        bundle.putInt("downtime", downTime);
        bundle.putInt("finish_type", finishType);
        ActivityUtils.startActivity(bundle, OrderPayActivity.class);
    }

    /**
     * Launcher for picture payments. It forces PAY_TYPE_PIC and FINISH_TYPE_NONE and stores
     * pay_id, which the PIC branches read back from the intent each time they build a request.
     */
    public static void start(String payId, String orderId, String price, int downTime) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", PAY_TYPE_PIC);
        bundle.putString("pay_id", payId);
        bundle.putString("order_id", orderId);
        bundle.putString("price", price);
        bundle.putInt("downtime", downTime);
        bundle.putInt("finish_type", FINISH_TYPE_NONE);
        ActivityUtils.startActivity(bundle, OrderPayActivity.class);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        binding.toolbar.setTitle("在线支付");
        // The toolbar arrow and the system back gesture both go through back(), so the two kinds
        // of back navigation always end up in the same place.
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        // The callback is created enabled (true), so it takes over back presses instead of the
        // default finish, for as long as this activity is registered with the dispatcher.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                back();
            }
        });
        // Missing extras fall back to PAY_TYPE_NORMAL, FINISH_TYPE_NORMAL and 1800 seconds, which
        // the first tick shows as 30 minutes and 0 seconds.
        mPayType = getIntent().getIntExtra("type", PAY_TYPE_NORMAL);
        mFinishType = getIntent().getIntExtra("finish_type", FINISH_TYPE_NORMAL);
        mDownTime = getIntent().getIntExtra("downtime", 1800);
        mOrderId = getIntent().getStringExtra("order_id");
        String price = getIntent().getStringExtra("price");
        // The displayed text carries a ¥ prefix. payOrderSuccess and huifuSuccess copy this text,
        // prefix included, into the success bundle, while getWalletBalance compares the raw price
        // string.
        binding.tvPrice.setText(String.format("¥%s", price));
        // Alipay is preselected until the balance response arrives. This call passes the guard in
        // setChecked only because mChecked still holds its initial 0.
        setChecked(3);

        // A Handler built with no Looper argument binds to the Looper of the thread that
        // constructs it. The view updates in handleMessage therefore depend on initData running on
        // the main thread.
        mPayHandler = new PayHandler(this);
        mTimer = new Timer();
        // TimerTask.run executes on the Timer thread, so it only posts message 0 and never touches
        // views itself. A delay of 0 makes the first tick immediate; later ticks follow every 1000
        // ms.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                mPayHandler.sendEmptyMessage(0);
            }
        }, 0, 1000);

        // Asynchronous: the response arrives later and may move the selection to the wallet when
        // the balance covers the price.
        getWalletBalance(price);
        // The two flags are read after the balance request is issued, but before any callback can
        // run on the main thread. setChecked and pay compare wechat_pay with "1" and "0" only.
        wechat_pay = SPUtils.getInstance().getString("wechat_pay");
        wechat_pay_msg = SPUtils.getInstance().getString("wechat_pay_msg");
    }

    /**
     * Package payments, and any screen opened with FINISH_TYPE_NORMAL, open MineOrderActivity with
     * target 1 before closing. Everything else just closes. For example, the picture overload of
     * start sets PAY_TYPE_PIC with FINISH_TYPE_NONE, so back only finishes.
     */
    private void back() {
        if (mPayType == PAY_TYPE_PACKAGE || mFinishType == FINISH_TYPE_NORMAL) {
            Bundle bundle = new Bundle();
            bundle.putInt("target", 1);
            ActivityUtils.startActivity(bundle, MineOrderActivity.class);
            finish();
        } else {
            finish();
        }
    }

    /**
     * wechat_pay "1" lets WeChat be used. "0" makes any WeChat choice show wechat_pay_msg and
     * switch back to Alipay. Any other value leaves mChecked at 2 with the Alipay mark shown, and
     * pay() then takes the Alipay branch.
     */
    private String wechat_pay;
    private String wechat_pay_msg;

    /**
     * Updates mChecked and the three check icons so that exactly one icon shows as checked. The
     * equality guard makes choosing the current method again a no-op, which also means no dialog
     * repeats for it.
     */
    @SuppressLint("NonConstantResourceId")
    public void setChecked(int checked) {
        if (mChecked == checked) return;
        mChecked = checked;
        if (mChecked == 1) {
            binding.ivWalletCheck.setImageResource(R.mipmap.cb_checked_coupon);
            binding.ivWechatCheck.setImageResource(R.mipmap.cb_uncheck_coupon);
            binding.ivAliCheck.setImageResource(R.mipmap.cb_uncheck_coupon);
        } else if (mChecked == 2 && "1".equals(wechat_pay)) {
            binding.ivWalletCheck.setImageResource(R.mipmap.cb_uncheck_coupon);
            binding.ivWechatCheck.setImageResource(R.mipmap.cb_checked_coupon);
            binding.ivAliCheck.setImageResource(R.mipmap.cb_uncheck_coupon);
        } else if (mChecked == 2 && "0".equals(wechat_pay)) {
            binding.ivWalletCheck.setImageResource(R.mipmap.cb_uncheck_coupon);
            binding.ivWechatCheck.setImageResource(R.mipmap.cb_uncheck_coupon);
            binding.ivAliCheck.setImageResource(R.mipmap.cb_checked_coupon);
            // Recursive call: mChecked is 2 at this point, so the guard lets 3 through. That call
            // sets the Alipay icons and leaves mChecked at 3, so choosing WeChat here ends with
            // Alipay selected and then the message dialog shown.
            setChecked(3);
            // Centred dim dialog built from dialog_custom_new with a zoom-and-fade animation.
            // tv_cancel dismisses it, tv_confirm dismisses it through its listener, and the text
            // is filled in by the data bind callback when the layer is shown.
            AnyLayer.dialog(this)
                    .setBackgroundDimDefault()
                    .setContentView(R.layout.dialog_custom_new)
                    .setGravity(Gravity.CENTER)
                    .setContentAnimator(new Layer.AnimatorCreator() {
                        @Override
                        public Animator createInAnimator(@NonNull View target) {
                            return AnimatorHelper.createZoomAlphaInAnim(target);
                        }

                        @Override
                        public Animator createOutAnimator(@NonNull View target) {
                            return AnimatorHelper.createZoomAlphaOutAnim(target);
                        }
                    })
                    .addOnClickToDismiss(R.id.tv_cancel)
                    .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                        @Override
                        public void onClick(@NonNull Layer layer, @NonNull View v) {
                        }
                    })
                    .addDataBindCallback(new Layer.DataBindCallback() {
                        @Override
                        public void bindData(@NonNull Layer layer) {
                            // requireViewById looks the views up inside the dialog layout. The
                            // message shown is the stored wechat_pay_msg.
                            TextView tv_title = layer.requireViewById(R.id.tv_title);
                            TextView tv_message = layer.requireViewById(R.id.tv_message);
                            tv_title.setText("温馨提示");
                            tv_message.setText(wechat_pay_msg);
                        }
                    })
                    .show();
        } else {
            // Covers 3, every other number, and 2 when wechat_pay is neither "1" nor "0". In that
            // last case mChecked stays 2 while only the Alipay icon looks checked.
            binding.ivWalletCheck.setImageResource(R.mipmap.cb_uncheck_coupon);
            binding.ivWechatCheck.setImageResource(R.mipmap.cb_uncheck_coupon);
            binding.ivAliCheck.setImageResource(R.mipmap.cb_checked_coupon);
        }
    }

    /**
     * Message code for Alipay results. It has to differ from 0, which PayHandler treats as a
     * countdown tick.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Debounced entry point for the pay button. A tap counts only if more than 1000 ms have passed
     * since the last accepted tap: with an accepted tap at 5000 ms, a tap at 5600 is ignored and
     * one at 6100 is accepted. A gap of exactly 1000 ms is rejected because the test is strict.
     */
    public void pay() {
        long current = System.currentTimeMillis();
        if (current - lastClickTime > 1000) {
            // The progress indicator is hidden again in every branch right after the request is
            // issued, not when the asynchronous request completes.
            showProgress("");
            lastClickTime = current;
            // Dispatches on the same mChecked and wechat_pay values that setChecked uses, so the
            // method that runs matches the icon shown, except when WeChat is chosen with an
            // unrecognised flag, which goes to getAliSign.
            if (mChecked == 1) {
                payWallet();
                hideProgress();
            } else if (mChecked == 2 && "1".equals(wechat_pay)) {
                getWxSign();
                hideProgress();
            } else if (mChecked == 2 && "0".equals(wechat_pay)) {
                // Same notice dialog as in setChecked, for a tap made while WeChat is still
                // selected with the flag "0".
                AnyLayer.dialog(this)
                        .setBackgroundDimDefault()
                        .setContentView(R.layout.dialog_custom_new)
                        .setGravity(Gravity.CENTER)
                        .setContentAnimator(new Layer.AnimatorCreator() {
                            @Override
                            public Animator createInAnimator(@NonNull View target) {
                                return AnimatorHelper.createZoomAlphaInAnim(target);
                            }

                            @Override
                            public Animator createOutAnimator(@NonNull View target) {
                                return AnimatorHelper.createZoomAlphaOutAnim(target);
                            }
                        })
                        .addOnClickToDismiss(R.id.tv_cancel)
                        .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                            @Override
                            public void onClick(@NonNull Layer layer, @NonNull View v) {
                            }
                        })
                        .addDataBindCallback(new Layer.DataBindCallback() {
                            @Override
                            public void bindData(@NonNull Layer layer) {
                                TextView tv_title = layer.requireViewById(R.id.tv_title);
                                TextView tv_message = layer.requireViewById(R.id.tv_message);
                                tv_title.setText("温馨提示");
                                tv_message.setText(wechat_pay_msg);
                            }
                        })
                        .show();
                // Switches the selection to Alipay, so the next accepted tap goes to getAliSign.
                // No request is sent for this tap.
                setChecked(3);
                hideProgress();
            } else {
                getAliSign();
                hideProgress();
            }
        }
    }

    /**
     * PayTask.payV2 blocks until the user leaves the Alipay flow, so it runs on a new thread. The
     * result map is posted to mPayHandler under SDK_PAY_FLAG so that it is read on the handler's
     * thread, where views may be touched.
     */
    private void aliPay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(OrderPayActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mPayHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void aliPay2(final String qrCode) {
        String base64Url = "https://qr.alipay.com/bax02911brluc2xieoph6001";
        String schemeUrl = "alipays://platformapi/startapp?saId=10000007&qrcode=" + base64Url;
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(schemeUrl));
        startActivity(intent);
    }

    /**
     * Static, so it holds no implicit reference to the activity; the activity is reached only
     * through weakActivity. It handles two message codes and ignores any other.
     */
    private static class PayHandler extends Handler {
        private WeakReference<OrderPayActivity> weakActivity;

        public PayHandler(OrderPayActivity activity) {
            weakActivity = new WeakReference<>(activity);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Wraps the Alipay result map in PayResult. A null status is dropped silently. Only
            // status "9000" leads to payOrderSuccess; "4000" and "6001" only show toasts, and any
            // other status does nothing at all.
            if (msg.what == SDK_PAY_FLAG) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                if (payResult.getResultStatus() == null) return;
                switch (payResult.getResultStatus()) {
                    case "9000":     // 支付成功
                        ToastUtils.showShort("支付成功");
                        PayResult.ResultBean result = new Gson().fromJson(payResult.getResult(), PayResult.ResultBean.class);
                        // Style 1 tells PaySuccessActivity the payment came through Alipay.
                        weakActivity.get().payOrderSuccess(1);
                        break;
                    case "4000":
                        ToastUtils.showShort("支付失败");
                        break;
                    case "6001":
                        ToastUtils.showShort("支付取消");
                        break;
                }
            } else if (msg.what == 0) {
                if (weakActivity.get().mDownTime > 0) {
                    weakActivity.get().binding.tvDowntime.setText(String.format(weakActivity.get().getString(R.string.format_downtime_pay), weakActivity.get().mDownTime / 60, weakActivity.get().mDownTime % 60));
                    weakActivity.get().mDownTime--;
                } else {
                    // Timer.cancel has no effect when called again, so a tick that was already
                    // queued, or the later call in onDestroy, does nothing further.
                    weakActivity.get().mTimer.cancel();
                    weakActivity.get().binding.tvDowntime.setText("支付超时");
                }
            }
        }
    }

    /**
     * Builds a WeChat PayReq from the server-signed fields, with the fixed package value
     * "Sign=WXPay". The IWXAPI comes from App Startup, which returns the already-initialised
     * WeChatInitializer result on later calls.
     */
    private void wxPay(String partnerId, String prepayId, String nonceStr, String timeStamp, String sign) {
        PayReq req = new PayReq();
        req.appId = "YOUR_WECHAT_APP_ID";
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.packageValue = "Sign=WXPay";
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.sign = sign;
        IWXAPI api = AppInitializer.getInstance(getApplicationContext())
                .initializeComponent(WeChatInitializer.class);
        // sendReq only hands the request to WeChat. The outcome comes back later as a
        // PaySuccessEvent, not as a return value here.
        api.sendReq(req);
    }

    /**
     * Runs on the main thread because of ThreadMode.MAIN, so payOrderSuccess can touch views.
     * Style 2 marks a WeChat payment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxPaySuccessEvent(PaySuccessEvent event) {
        payOrderSuccess(2);
    }

    /**
     * style is 0 after a wallet payment, 1 after Alipay and 2 after WeChat. PaySuccessRefreshEvent is
     * posted before any navigation so listening screens refresh. Fee, help-ban and reward payments
     * just close this screen. Other types open PaySuccessActivity with finish 1 when
     * FINISH_TYPE_NONE was requested, otherwise 0.
     */
    private void payOrderSuccess(int style) {
        EventBus.getDefault().post(new PaySuccessRefreshEvent());
        Bundle bundle = new Bundle();
        // The price is copied from the displayed text, so it reaches PaySuccessActivity with the ¥
        // prefix.
        bundle.putString("price", binding.tvPrice.getText().toString());
        bundle.putInt("style", style);
        bundle.putString("order_id", mOrderId);
        // The three types that skip the success screen still receive the refresh event posted
        // above before the activity closes.
        if ((mPayType == PAY_TYPE_FEE) || mPayType == PAY_TYPE_HELP_BAN || mPayType == PAY_TYPE_REWARD) {
            finish();
        } else {
            if (mFinishType == FINISH_TYPE_NONE) {
                bundle.putInt("finish", 1);
            } else {
                bundle.putInt("finish", 0);
            }
            ActivityUtils.startActivity(bundle, PaySuccessActivity.class);
            finish();
        }
    }

    /**
     * Asks for the wallet balance with terminal 1. The sign parameter carries the comma-separated
     * names of the signed parameters, here only method. The empty boolean arrays fill OkGo's
     * optional replace-flag varargs and leave its default behaviour.
     */
    private void getWalletBalance(String price) {
        OkGo.<BaseResponse<WalletBalanceBean>>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.BALANCE_WALLET, new boolean[0])
                .params("terminal", 1, new boolean[0])
                .params("sign", "method", new boolean[0])
                .execute(new DialogCallback<BaseResponse<WalletBalanceBean>>(OrderPayActivity.this) {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSuccess(Response<BaseResponse<WalletBalanceBean>> response) {
                        // Requires both an HTTP success and a body code of 200. Any other body
                        // shows the server's message, and the selection stays on Alipay.
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            String balance = response.body().getData().getUser_purse_balance().getPurse_balance();
                            binding.tvWalletBalance.setText(String.format("当前余额: %1$s元", balance));
                            // Both strings go through Double.parseDouble, so a non-numeric balance
                            // or price throws NumberFormatException. With balance "50.00" and
                            // price "38.5", 50.0 >= 38.5 selects the wallet. With balance "20",
                            // setChecked(3) changes nothing, because Alipay is already selected.
                            // Equal amounts choose the wallet.
                            if (Double.parseDouble(balance) >= Double.parseDouble(price)) {
                                setChecked(1);
                            } else {
                                setChecked(3);
                            }
                        } else {
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }
                });
    }

    /**
     * Returns true only when the Alipay package com.eg.android.AlipayGphone can be found.
     * PackageManager.getPackageInfo throws NameNotFoundException when the package is absent, and
     * that exception becomes false.
     */
    public boolean isAlipayInstalled(Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            packageManager.getPackageInfo("com.eg.android.AlipayGphone", PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Gets an Alipay payment for the current pay type. PIC sends order_id and pay_id, PACKAGE
     * sends mOrderId as pay_id, FEE and REWARD send order_fee_id, HELP_BAN sends add_amount_id,
     * and any other type sends order_id with status 1. Each branch first reads a wrapped response,
     * then either opens Alipay by scheme or repeats the request to get an order string.
     */
    private void getAliSign() {
        if (mPayType == PAY_TYPE_PIC) {
            // Read from the launch intent each time. Only the picture overload of start stores it.
            String payId = getIntent().getStringExtra("pay_id");
            OkGo.<BaseResponse<AliSignBean>>post("https://api.delivery.example/v1/entry")
                    .tag(this)
                    .params("method", Method.PIC_PAY_END_ALI, new boolean[0])
                    .params("order_id", mOrderId, new boolean[0])
                    .params("pay_id", payId, new boolean[0])
                    .params("sign", "method,order_id,pay_id", new boolean[0])
                    .execute(new DialogCallback3<BaseResponse<AliSignBean>>(OrderPayActivity.this) {
                        @Override
                        public void onSuccess(Response<BaseResponse<AliSignBean>> response) {
                            // Unlike getWxSign and payWallet, this checks only HTTP success, not a
                            // body code of 200, before reading the version.
                            if (response.isSuccessful()) {
                                // "2.0".equals is null-safe: a missing version takes the else
                                // branch and falls back to the SDK flow.
                                if("2.0".equals(response.body().getVersion())){
                                    String base64Url = response.body().getData().getQr_code();
                                    // The qr_code value is appended after qrcode= exactly as the
                                    // server sent it, without further encoding.
                                    String schemeUrl = "alipays://platformapi/startapp?saId=10000007&qrcode=" + base64Url;
                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_VIEW);
                                    // The installed check runs before startActivity. Without
                                    // Alipay, the ACTION_VIEW intent is never started and a long
                                    // toast asks the user to install it.
                                    if (isAlipayInstalled(getApplicationContext())) {
                                        intent.setData(Uri.parse(schemeUrl));
                                        startActivity(intent);
                                    } else {
                                        Toast.makeText(OrderPayActivity.this, "未检测到支持的应用，请安装支付宝客户端", Toast.LENGTH_LONG).show();
                                    }
                                }else{
                                    // Sends the same parameters again, but parses the body as a
                                    // bare AliSignBean rather than a BaseResponse wrapper, and
                                    // reads the order string from it.
                                    String payId = getIntent().getStringExtra("pay_id");
                                    // The tag is OrderPayActivity.this, because inside the
                                    // anonymous callback plain this would be the callback. That
                                    // keeps this nested request covered by cancelTag in onDestroy.
                                    OkGo.<AliSignBean>post("https://api.delivery.example/v1/entry")
                                            .tag(OrderPayActivity.this)
                                            .params("method", Method.PIC_PAY_END_ALI, new boolean[0])
                                            .params("order_id", mOrderId, new boolean[0])
                                            .params("pay_id", payId, new boolean[0])
                                            .params("sign", "method,order_id,pay_id", new boolean[0])
                                            .execute(new DialogCallback<AliSignBean>(OrderPayActivity.this) {
                                                @Override
                                                public void onSuccess(Response<AliSignBean> response) {
                                                    if (response.isSuccessful()) {
                                                        // The order string goes to aliPay. The final result
                                                        // comes back through PayHandler, not through this
                                                        // callback.
                                                        aliPay(response.body().getStr());
                                                    } else {
                                                        ToastUtils.showShort("获取签名失败");
                                                    }
                                                }
                                            });
                                }
                            } else {
                                ToastUtils.showShort("获取签名失败");
                            }
                        }
                    });
        } else if (mPayType == PAY_TYPE_PACKAGE) {
            // Package payments send mOrderId under the key pay_id and name only method and pay_id
            // in sign.
            OkGo.<BaseResponse<AliSignBean>>post("https://api.delivery.example/v1/entry")
                    .tag(this)
                    .params("method", Method.PACKAGE_ORDER_ALI_SIGN, new boolean[0])
                    .params("pay_id", mOrderId, new boolean[0])
                    .params("sign", "method,pay_id", new boolean[0])
                    .execute(new DialogCallback3<BaseResponse<AliSignBean>>(OrderPayActivity.this) {
                        @Override
                        public void onSuccess(Response<BaseResponse<AliSignBean>> response) {
                            if (response.isSuccessful()) {
                                if("2.0".equals(response.body().getVersion())){
                                    String base64Url = response.body().getData().getQr_code();
                                    String schemeUrl = "alipays://platformapi/startapp?saId=10000007&qrcode=" + base64Url;
                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_VIEW);
                                    if (isAlipayInstalled(getApplicationContext())) {
                                        intent.setData(Uri.parse(schemeUrl));
                                        startActivity(intent);
                                    } else {
                                        Toast.makeText(OrderPayActivity.this, "未检测到支持的应用，请安装支付宝客户端", Toast.LENGTH_LONG).show();
                                    }
                                }else{
                                    OkGo.<AliSignBean>post("https://api.delivery.example/v1/entry")
                                            .tag(OrderPayActivity.this)
                                            .params("method", Method.PACKAGE_ORDER_ALI_SIGN, new boolean[0])
                                            .params("pay_id", mOrderId, new boolean[0])
                                            .params("sign", "method,pay_id", new boolean[0])
                                            .execute(new DialogCallback<AliSignBean>(OrderPayActivity.this) {
                                                @Override
                                                public void onSuccess(Response<AliSignBean> response) {
                                                    if (response.isSuccessful()) {
                                                        aliPay(response.body().getStr());
                                                    } else {
                                                        ToastUtils.showShort("获取签名失败");
                                                    }
                                                }
                                            });
                                }
                            } else {
                                ToastUtils.showShort("获取签名失败");
                            }
                        }
                    });
        } else if (mPayType == PAY_TYPE_FEE) {
            // Fee payments send mOrderId as order_fee_id.
            OkGo.<BaseResponse<AliSignBean>>post("https://api.delivery.example/v1/entry")
                    .tag(this)
                    .params("method", Method.FEE_ALI_ORDER, new boolean[0])
                    .params("order_fee_id", mOrderId, new boolean[0])
                    .params("sign", "method,order_fee_id", new boolean[0])
                    .execute(new DialogCallback3<BaseResponse<AliSignBean>>(OrderPayActivity.this) {
                        @Override
                        public void onSuccess(Response<BaseResponse<AliSignBean>> response) {
                            if (response.isSuccessful()) {
                                if("2.0".equals(response.body().getVersion())){
                                    String base64Url = response.body().getData().getQr_code();
                                    String schemeUrl = "alipays://platformapi/startapp?saId=10000007&qrcode=" + base64Url;
                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_VIEW);
                                    if (isAlipayInstalled(getApplicationContext())) {
                                        intent.setData(Uri.parse(schemeUrl));
                                        startActivity(intent);
                                    } else {
                                        Toast.makeText(OrderPayActivity.this, "未检测到支持的应用，请安装支付宝客户端", Toast.LENGTH_LONG).show();
                                    }
                                }else{
                                    OkGo.<AliSignBean>post("https://api.delivery.example/v1/entry")
                                            .tag(OrderPayActivity.this)
                                            .params("method", Method.FEE_ALI_ORDER, new boolean[0])
                                            .params("order_fee_id", mOrderId, new boolean[0])
                                            .params("sign", "method,order_fee_id", new boolean[0])
                                            .execute(new DialogCallback<AliSignBean>(OrderPayActivity.this) {
                                                @Override
                                                public void onSuccess(Response<AliSignBean> response) {
                                                    if (response.isSuccessful()) {
                                                        aliPay(response.body().getStr());
                                                    } else {
                                                        ToastUtils.showShort("获取签名失败");
                                                    }
                                                }
                                            });
                                }
                            } else {
                                ToastUtils.showShort("获取签名失败");
                            }
                        }
                    });
        } else if (mPayType == PAY_TYPE_REWARD) {
            // Reward payments use the same order_fee_id key as fee payments, but with their own
            // server method.
            OkGo.<BaseResponse<AliSignBean>>post("https://api.delivery.example/v1/entry")
                    .tag(this)
                    .params("method", Method.REWARD_ALI_ORDER, new boolean[0])
                    .params("order_fee_id",mOrderId, new boolean[0])
                    .params("sign", "method,order_fee_id", new boolean[0])
                    .execute(new DialogCallback3<BaseResponse<AliSignBean>>(OrderPayActivity.this) {
                        @Override
                        public void onSuccess(Response<BaseResponse<AliSignBean>> response) {
                            if (response.isSuccessful()) {
                                if("2.0".equals(response.body().getVersion())){
                                    String base64Url = response.body().getData().getQr_code();
                                    String schemeUrl = "alipays://platformapi/startapp?saId=10000007&qrcode=" + base64Url;
                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_VIEW);
                                    if (isAlipayInstalled(getApplicationContext())) {
                                        intent.setData(Uri.parse(schemeUrl));
                                        startActivity(intent);
                                    } else {
                                        Toast.makeText(OrderPayActivity.this, "未检测到支持的应用，请安装支付宝客户端", Toast.LENGTH_LONG).show();
                                    }
                                }else{
                                    OkGo.<AliSignBean>post("https://api.delivery.example/v1/entry")
                                            .tag(OrderPayActivity.this)
                                            .params("method", Method.REWARD_ALI_ORDER, new boolean[0])
                                            .params("order_fee_id",mOrderId, new boolean[0])
                                            .params("sign", "method,order_fee_id", new boolean[0])
                                            .execute(new DialogCallback<AliSignBean>(OrderPayActivity.this) {
                                                @Override
                                                public void onSuccess(Response<AliSignBean> response) {
                                                    if (response.isSuccessful()) {
                                                        aliPay(response.body().getStr());
                                                    } else {
                                                        ToastUtils.showShort("获取签名失败");
                                                    }
                                                }
                                            });
                                }
                            } else {
                                ToastUtils.showShort("获取签名失败");
                            }
                        }
                    });
        } else if (mPayType == PAY_TYPE_HELP_BAN) {
            // Help-ban payments send mOrderId as add_amount_id. The inner retry in this branch
            // uses DialogCallback3, where the other branches use DialogCallback.
            OkGo.<BaseResponse<AliSignBean>>post("https://api.delivery.example/v1/entry")
                    .tag(this)
                    .params("method", Method.PAI_DUI_ORDER_ADD_TIME_ALI, new boolean[0])
                    .params("add_amount_id", mOrderId, new boolean[0])
                    .params("sign", "method,add_amount_id", new boolean[0])
                    .execute(new DialogCallback3<BaseResponse<AliSignBean>>(OrderPayActivity.this) {
                        @Override
                        public void onSuccess(Response<BaseResponse<AliSignBean>> response) {
                            if (response.isSuccessful()) {
                                if("2.0".equals(response.body().getVersion())){
                                    String base64Url = response.body().getData().getQr_code();
                                    String schemeUrl = "alipays://platformapi/startapp?saId=10000007&qrcode=" + base64Url;
                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_VIEW);
                                    if (isAlipayInstalled(getApplicationContext())) {
                                        intent.setData(Uri.parse(schemeUrl));
                                        startActivity(intent);
                                    } else {
                                        Toast.makeText(OrderPayActivity.this, "未检测到支持的应用，请安装支付宝客户端", Toast.LENGTH_LONG).show();
                                    }
                                }else{
                                    OkGo.<AliSignBean>post("https://api.delivery.example/v1/entry")
                                            .tag(OrderPayActivity.this)
                                            .params("method", Method.PAI_DUI_ORDER_ADD_TIME_ALI, new boolean[0])
                                            .params("add_amount_id", mOrderId, new boolean[0])
                                            .params("sign", "method,add_amount_id", new boolean[0])
                                            .execute(new DialogCallback3<AliSignBean>(OrderPayActivity.this) {
                                                @Override
                                                public void onSuccess(Response<AliSignBean> response) {
                                                    if (response.isSuccessful()) {
                                                        aliPay(response.body().getStr());
                                                    } else {
                                                        ToastUtils.showShort("获取签名失败");
                                                    }
                                                }
                                            });
                                }
                            } else {
                                ToastUtils.showShort("获取签名失败");
                            }
                        }
                    });
        } else {
            // Default branch for PAY_TYPE_NORMAL and any unmatched type. It sends status 1; the
            // WeChat counterpart in getWxSign sends status 2.
            OkGo.<BaseResponse<AliSignBean>>post("https://api.delivery.example/v1/entry")
                    .tag(this)
                    .params("method", Method.PAY_ALI, new boolean[0])
                    .params("order_id", mOrderId, new boolean[0])
                    .params("status", 1, new boolean[0])
                    .params("sign", "method,order_id,status", new boolean[0])
                    .execute(new DialogCallback3<BaseResponse<AliSignBean>>(OrderPayActivity.this) {
                        @Override
                        public void onSuccess(Response<BaseResponse<AliSignBean>> response) {
                            if (response.isSuccessful()) {
                                if("2.0".equals(response.body().getVersion())){
                                    String base64Url = response.body().getData().getQr_code();
                                    String schemeUrl = "alipays://platformapi/startapp?saId=10000007&qrcode=" + base64Url;
                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_VIEW);
                                    if (isAlipayInstalled(getApplicationContext())) {
                                        intent.setData(Uri.parse(schemeUrl));
                                        startActivity(intent);
                                    } else {
                                        Toast.makeText(OrderPayActivity.this, "未检测到支持的应用，请安装支付宝客户端", Toast.LENGTH_LONG).show();
                                    }
                                }else{
                                    // The repeated request keeps status 1 and the same sign list
                                    // as the first one.
                                    OkGo.<AliSignBean>post("https://api.delivery.example/v1/entry")
                                            .tag(OrderPayActivity.this)
                                            .params("method", Method.PAY_ALI, new boolean[0])
                                            .params("order_id", mOrderId, new boolean[0])
                                            .params("status", 1, new boolean[0])
                                            .params("sign", "method,order_id,status", new boolean[0])
                                            .execute(new DialogCallback<AliSignBean>(OrderPayActivity.this) {
                                                @Override
                                                public void onSuccess(Response<AliSignBean> response) {
                                                    if (response.isSuccessful()) {
                                                        aliPay(response.body().getStr());
                                                    } else {
                                                        ToastUtils.showShort("获取签名失败");
                                                    }
                                                }
                                            });
                                }
                            } else {
                                ToastUtils.showShort("获取签名失败");
                            }
                        }
                    });
        }
    }

    /**
     * Gets a WeChat payment for the current pay type, using the same id keys as getAliSign, and
     * accepts only an HTTP success with body code 200. Version "2.0" opens WeChat and passes the
     * jump value to WxShareUtils.vxPay; any other version hands the five signed fields to wxPay.
     */
    private void getWxSign() {
        if (mPayType == PAY_TYPE_PIC) {
            // pay_id is read from the launch intent, just as in the Alipay picture branch.
            String payId = getIntent().getStringExtra("pay_id");
            OkGo.<BaseResponse<WxSignBean>>post("https://api.delivery.example/v1/entry")
                    .tag(this)
                    .params("method", Method.PIC_PAY_END_WX, new boolean[0])
                    .params("order_id", mOrderId, new boolean[0])
                    .params("pay_id", payId, new boolean[0])
                    .params("sign", "method,order_id,pay_id", new boolean[0])
                    .execute(new DialogCallback3<BaseResponse<WxSignBean>>(OrderPayActivity.this) {
                        @Override
                        public void onSuccess(Response<BaseResponse<WxSignBean>> response) {
                            if (response.isSuccessful() && response.body().getCode() == 200) {
                                if(response.body().getVersion().equals("2.0")){
                                    //跳转微信进行支付
                                    Intent intent = getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                                    // Copies the WeChat launcher component into a fresh
                                    // ACTION_MAIN/CATEGORY_LAUNCHER intent with
                                    // FLAG_ACTIVITY_NEW_TASK, so WeChat opens at its entry screen
                                    // in its own task before vxPay runs.
                                    Intent launchIntent = new Intent(Intent.ACTION_MAIN);
                                    launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    launchIntent.setComponent(intent.getComponent());
                                    startActivity(launchIntent);
                                    // The jump value is read from the response body itself, not
                                    // from its data object.
                                    WxShareUtils.vxPay(OrderPayActivity.this,response.body().getJump());
                                }else {
                                    // SDK route: partner id, prepay id, nonce, timestamp and
                                    // signature all come from the server and are passed on to
                                    // wxPay unchanged.
                                    WxSignBean bean = response.body().getData();
                                    wxPay(bean.getPartnerId(), bean.getPrepayId(), bean.getNonceStr(), bean.getTimeStamp(), bean.getSign());
                                }
                            } else {
                                ToastUtils.showShort("获取签名失败");
                            }
                        }
                    });
        } else if (mPayType == PAY_TYPE_PACKAGE) {
            // Package payments send mOrderId under pay_id, as in the Alipay package branch.
            OkGo.<BaseResponse<WxSignBean>>post("https://api.delivery.example/v1/entry")
                    .tag(this)
                    .params("method", Method.PACKAGE_ORDER_WX_SIGN, new boolean[0])
                    .params("pay_id", mOrderId, new boolean[0])
                    .params("sign", "method,pay_id", new boolean[0])
                    .execute(new DialogCallback3<BaseResponse<WxSignBean>>(OrderPayActivity.this) {
                        @Override
                        public void onSuccess(Response<BaseResponse<WxSignBean>> response) {
                            if (response.isSuccessful() && response.body().getCode() == 200) {
                                if(response.body().getVersion().equals("2.0")){
                                    //跳转微信进行支付
                                    Intent intent = getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                                    Intent launchIntent = new Intent(Intent.ACTION_MAIN);
                                    launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    launchIntent.setComponent(intent.getComponent());
                                    startActivity(launchIntent);
                                    WxShareUtils.vxPay(OrderPayActivity.this,response.body().getJump());
                                }else {
                                    WxSignBean bean = response.body().getData();
                                    wxPay(bean.getPartnerId(), bean.getPrepayId(), bean.getNonceStr(), bean.getTimeStamp(), bean.getSign());
                                }
                            } else {
                                ToastUtils.showShort("获取签名失败");
                            }
                        }
                    });
        } else if (mPayType == PAY_TYPE_FEE) {
            // Fee payments send order_fee_id with their own WeChat method.
            OkGo.<BaseResponse<WxSignBean>>post("https://api.delivery.example/v1/entry")
                    .tag(this)
                    .params("method", Method.PAY_FEE_WX, new boolean[0])
                    .params("order_fee_id", mOrderId, new boolean[0])
                    .params("sign", "method,order_fee_id", new boolean[0])
                    .execute(new DialogCallback3<BaseResponse<WxSignBean>>(OrderPayActivity.this) {
                        @Override
                        public void onSuccess(Response<BaseResponse<WxSignBean>> response) {
                            if (response.isSuccessful() && response.body().getCode() == 200) {
                                if(response.body().getVersion().equals("2.0")){
                                    //跳转微信进行支付
                                    Intent intent = getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                                    Intent launchIntent = new Intent(Intent.ACTION_MAIN);
                                    launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    launchIntent.setComponent(intent.getComponent());
                                    startActivity(launchIntent);
                                    WxShareUtils.vxPay(OrderPayActivity.this,response.body().getJump());
                                }else {
                                    WxSignBean bean = response.body().getData();
                                    wxPay(bean.getPartnerId(), bean.getPrepayId(), bean.getNonceStr(), bean.getTimeStamp(), bean.getSign());
                                }
                            } else {
                                ToastUtils.showShort("获取签名失败");
                            }
                        }
                    });
        } else if (mPayType == PAY_TYPE_REWARD) {
            // Reward payments use the order_fee_id key again, paired with the reward WeChat
            // method.
            OkGo.<BaseResponse<WxSignBean>>post("https://api.delivery.example/v1/entry")
                    .tag(this)
                    .params("method", Method.PAY_REWARD_WX, new boolean[0])
                    .params("order_fee_id",mOrderId, new boolean[0])
                    .params("sign", "method,order_fee_id", new boolean[0])
                    .execute(new DialogCallback3<BaseResponse<WxSignBean>>(OrderPayActivity.this) {
                        @Override
                        public void onSuccess(Response<BaseResponse<WxSignBean>> response) {
                            if (response.isSuccessful() && response.body().getCode() == 200) {
                                if(response.body().getVersion().equals("2.0")){
                                    //跳转微信进行支付
                                    Intent intent = getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                                    Intent launchIntent = new Intent(Intent.ACTION_MAIN);
                                    launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    launchIntent.setComponent(intent.getComponent());
                                    startActivity(launchIntent);
                                    WxShareUtils.vxPay(OrderPayActivity.this,response.body().getJump());
                                }else {
                                    WxSignBean bean = response.body().getData();
                                    wxPay(bean.getPartnerId(), bean.getPrepayId(), bean.getNonceStr(), bean.getTimeStamp(), bean.getSign());
                                }
                            } else {
                                ToastUtils.showShort("获取签名失败");
                            }
                        }
                    });
        }else if (mPayType == PAY_TYPE_HELP_BAN) {
            // Help-ban payments send add_amount_id with their WeChat method.
            OkGo.<BaseResponse<WxSignBean>>post("https://api.delivery.example/v1/entry")
                    .tag(this)
                    .params("method", Method.PAI_DUI_ORDER_ADD_TIME_WX, new boolean[0])
                    .params("add_amount_id", mOrderId, new boolean[0])
                    .params("sign", "method,add_amount_id", new boolean[0])
                    .execute(new DialogCallback3<BaseResponse<WxSignBean>>(OrderPayActivity.this) {
                        @Override
                        public void onSuccess(Response<BaseResponse<WxSignBean>> response) {
                            if (response.isSuccessful() && response.body().getCode() == 200) {
                                if(response.body().getVersion().equals("2.0")){
                                    //跳转微信进行支付
                                    Intent intent = getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                                    Intent launchIntent = new Intent(Intent.ACTION_MAIN);
                                    launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    launchIntent.setComponent(intent.getComponent());
                                    startActivity(launchIntent);
                                    WxShareUtils.vxPay(OrderPayActivity.this,response.body().getJump());
                                }else {
                                    WxSignBean bean = response.body().getData();
                                    wxPay(bean.getPartnerId(), bean.getPrepayId(), bean.getNonceStr(), bean.getTimeStamp(), bean.getSign());
                                }
                            } else {
                                ToastUtils.showShort("获取签名失败");
                            }
                        }
                    });
        } else {
            // Default branch for normal orders and any unmatched type. It sends status 2 alongside
            // order_id.
            OkGo.<BaseResponse<WxSignBean>>post("https://api.delivery.example/v1/entry")
                    .tag(this)
                    .params("method", Method.PAY_WX, new boolean[0])
                    .params("order_id", mOrderId, new boolean[0])
                    .params("status", 2, new boolean[0])
                    .params("sign", "method,order_id,status", new boolean[0])
                    .execute(new DialogCallback3<BaseResponse<WxSignBean>>(OrderPayActivity.this) {
                        @Override
                        public void onSuccess(Response<BaseResponse<WxSignBean>> response) {
                            if (response.isSuccessful() && response.body().getCode() == 200) {
                                if(response.body().getVersion().equals("2.0")){
                                    //跳转微信进行支付
                                    Intent intent = getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                                    Intent launchIntent = new Intent(Intent.ACTION_MAIN);
                                    launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    launchIntent.setComponent(intent.getComponent());
                                    startActivity(launchIntent);
                                    WxShareUtils.vxPay(OrderPayActivity.this,response.body().getJump());
                                }else {
                                    WxSignBean bean = response.body().getData();
                                    wxPay(bean.getPartnerId(), bean.getPrepayId(), bean.getNonceStr(), bean.getTimeStamp(), bean.getSign());
                                }
                            } else {
                                ToastUtils.showShort("获取签名失败");
                            }
                        }
                    });
        }
    }

    /**
     * Pays from the wallet in a single request per pay type, with the same id keys as the other
     * two methods. An HTTP success with body code 200 calls payOrderSuccess(0); any other response
     * shows the 支付失败 toast, and the screen stays open so the user can try again.
     */
    private void payWallet() {
        if (mPayType == PAY_TYPE_PIC) {
            // The picture branch sends both order_id and pay_id, and lists both in sign.
            String payId = getIntent().getStringExtra("pay_id");
            OkGo.<BaseResponse>post("https://api.delivery.example/v1/entry")
                    .tag(this)
                    .params("method", Method.PIC_PAY_END_WALLET, new boolean[0])
                    .params("order_id", mOrderId, new boolean[0])
                    .params("pay_id", payId, new boolean[0])
                    .params("sign", "method,order_id,pay_id", new boolean[0])
                    .execute(new DialogCallback<BaseResponse>(OrderPayActivity.this) {
                        @Override
                        public void onSuccess(Response<BaseResponse> response) {
                            if (response.isSuccessful() && response.body().getCode() == 200) {
                                payOrderSuccess(0);
                            } else {
                                ToastUtils.showShort("支付失败");
                            }
                        }
                    });
        } else if (mPayType == PAY_TYPE_PACKAGE) {
            // Package wallet payments send mOrderId under pay_id.
            OkGo.<BaseResponse>post("https://api.delivery.example/v1/entry")
                    .tag(this)
                    .params("method", Method.PACKAGE_ORDER_BALANCE_PAY, new boolean[0])
                    .params("pay_id", mOrderId, new boolean[0])
                    .params("sign", "method,pay_id", new boolean[0])
                    .execute(new DialogCallback<BaseResponse>(OrderPayActivity.this) {
                        @Override
                        public void onSuccess(Response<BaseResponse> response) {
                            if (response.isSuccessful() && response.body().getCode() == 200) {
                                payOrderSuccess(0);
                            } else {
                                ToastUtils.showShort("支付失败");
                            }
                        }
                    });
        } else if (mPayType == PAY_TYPE_FEE) {
            // Fee wallet payments send order_fee_id. Success then closes the screen without the
            // success page, as payOrderSuccess does for fees.
            OkGo.<BaseResponse>post("https://api.delivery.example/v1/entry")
                    .tag(this)
                    .params("method", Method.FEE_WALLET_PAY, new boolean[0])
                    .params("order_fee_id", mOrderId, new boolean[0])
                    .params("sign", "method,order_fee_id", new boolean[0])
                    .execute(new DialogCallback<BaseResponse>(OrderPayActivity.this) {
                        @Override
                        public void onSuccess(Response<BaseResponse> response) {
                            if (response.isSuccessful() && response.body().getCode() == 200) {
                                payOrderSuccess(0);
                            } else {
                                ToastUtils.showShort("支付失败");
                            }
                        }
                    });
        } else if (mPayType == PAY_TYPE_REWARD) {
            // Reward wallet payments send order_fee_id and close the screen on success.
            OkGo.<BaseResponse>post("https://api.delivery.example/v1/entry")
                    .tag(this)
                    .params("method", Method.WALLET_PAY_REWARD, new boolean[0])
                    .params("order_fee_id", mOrderId, new boolean[0])
                    .params("sign", "method,order_fee_id", new boolean[0])
                    .execute(new DialogCallback<BaseResponse>(OrderPayActivity.this) {
                        @Override
                        public void onSuccess(Response<BaseResponse> response) {
                            if (response.isSuccessful() && response.body().getCode() == 200) {
                                payOrderSuccess(0);
                            } else {
                                ToastUtils.showShort("支付失败");
                            }
                        }
                    });
        } else if (mPayType == PAY_TYPE_HELP_BAN) {
            // Help-ban wallet payments send add_amount_id and close the screen on success.
            OkGo.<BaseResponse>post("https://api.delivery.example/v1/entry")
                    .tag(this)
                    .params("method", Method.PAI_DUI_ORDER_ADD_TIME_WALLET, new boolean[0])
                    .params("add_amount_id", mOrderId, new boolean[0])
                    .params("sign", "method,add_amount_id", new boolean[0])
                    .execute(new DialogCallback<BaseResponse>(OrderPayActivity.this) {
                        @Override
                        public void onSuccess(Response<BaseResponse> response) {
                            if (response.isSuccessful() && response.body().getCode() == 200) {
                                payOrderSuccess(0);
                            } else {
                                ToastUtils.showShort("支付失败");
                            }
                        }
                    });
        } else {
            // Default wallet branch sends order_id only, with no status field, unlike the Alipay
            // and WeChat defaults.
            OkGo.<BaseResponse>post("https://api.delivery.example/v1/entry")
                    .tag(this)
                    .params("method", Method.PAY_WALLET, new boolean[0])
                    .params("order_id", mOrderId, new boolean[0])
                    .params("sign", "method,order_id", new boolean[0])
                    .execute(new DialogCallback<BaseResponse>(OrderPayActivity.this) {
                        @Override
                        public void onSuccess(Response<BaseResponse> response) {
                            if (response.isSuccessful() && response.body().getCode() == 200) {
                                payOrderSuccess(0);
                            } else {
                                ToastUtils.showShort("支付失败");
                            }
                        }
                    });
        }
    }

    /**
     * Stops the timer so that no more ticks are posted to PayHandler. cancelTag(this) cancels
     * every request tagged with this activity, including the nested retries tagged
     * OrderPayActivity.this. Both run before super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }

    /**
     * Time of the last accepted pay tap in milliseconds. Starting at 0 makes the first tap always
     * pass the 1000 ms test.
     */
    private long lastClickTime = 0;

    /**
     * Asks the server whether the order is already paid. Only PAY_TYPE_FEE (order_type "3") and
     * PAY_TYPE_NORMAL (order_type "1") send a request; other types do nothing. When is_huifu and
     * has_payed are both "1", it posts the refresh event and opens PaySuccessActivity with style
     * 2. Every other answer is ignored, with no toast.
     */
    private void huifuSuccess() {
        if (mPayType == PAY_TYPE_FEE) {
            OkGo.<BaseResponse<HuiFuBean>>post("https://api.delivery.example/v1/entry")
                    .tag(this)
                    .params("method", Method.JUHE_RETURN, new boolean[0])
                    .params("order_type", "3", new boolean[0])
                    .params("id", mOrderId, new boolean[0])
                    .params("sign", "method,order_type,id", new boolean[0])
                    .execute(new DialogCallback2<BaseResponse<HuiFuBean>>(OrderPayActivity.this) {
                        @Override
                        public void onSuccess(Response<BaseResponse<HuiFuBean>> response) {
                            if (response.isSuccessful() && response.body().getCode() == 200) {
                                // Both flags must equal the string "1". Any other value, including
                                // a missing one, leaves the screen as it is.
                                if("1".equals(response.body().getData().getIs_huifu()) && "1".equals(response.body().getData().getHas_payed())){
                                    EventBus.getDefault().post(new PaySuccessRefreshEvent());
                                    Bundle bundle = new Bundle();
                                    bundle.putString("price", binding.tvPrice.getText().toString());
                                    bundle.putInt("style", 2);
                                    bundle.putString("order_id", mOrderId);
                                    // Unlike payOrderSuccess, the fee path here opens
                                    // PaySuccessActivity instead of just finishing, with finish 1
                                    // only for FINISH_TYPE_NONE.
                                    if (mFinishType == FINISH_TYPE_NONE) {
                                        bundle.putInt("finish", 1);
                                    } else {
                                        bundle.putInt("finish", 0);
                                    }
                                    ActivityUtils.startActivity(bundle, PaySuccessActivity.class);
                                    finish();
                                }
                            }
                        }
                    });
        } else if (mPayType == PAY_TYPE_NORMAL) {
            // Normal orders query with order_type "1". The success handling matches the fee branch
            // above.
            OkGo.<BaseResponse<HuiFuBean>>post("https://api.delivery.example/v1/entry")
                    .tag(this)
                    .params("method", Method.JUHE_RETURN, new boolean[0])
                    .params("order_type", "1", new boolean[0])
                    .params("id", mOrderId, new boolean[0])
                    .params("sign", "method,order_type,id", new boolean[0])
                    .execute(new DialogCallback2<BaseResponse<HuiFuBean>>(OrderPayActivity.this) {
                        @Override
                        public void onSuccess(Response<BaseResponse<HuiFuBean>> response) {
                            if (response.isSuccessful() && response.body().getCode() == 200) {
                                if("1".equals(response.body().getData().getIs_huifu()) && "1".equals(response.body().getData().getHas_payed())){
                                    EventBus.getDefault().post(new PaySuccessRefreshEvent());
                                    Bundle bundle = new Bundle();
                                    bundle.putString("price", binding.tvPrice.getText().toString());
                                    bundle.putInt("style", 2);
                                    bundle.putString("order_id", mOrderId);
                                    if (mFinishType == FINISH_TYPE_NONE) {
                                        bundle.putInt("finish", 1);
                                    } else {
                                        bundle.putInt("finish", 0);
                                    }
                                    ActivityUtils.startActivity(bundle, PaySuccessActivity.class);
                                    finish();
                                }
                            }
                        }
                    });
        }
    }

    /**
     * onResume runs on first display and again each time the user returns, for example from the
     * WeChat or Alipay app. Each resume therefore sends a new status query for fee and normal
     * orders.
     */
    @Override
    protected void onResume() {
        super.onResume();
        huifuSuccess();
    }

}
