/*
 * Confirms payment of a regular order or a fee by wallet balance, Alipay or WeChat Pay. initData
 * binds the views, makes the title-bar button call submitPay, and reads the amount, id and flags
 * from the launching Intent. For regular orders a Timer ticks once a second into payHandler to
 * enforce a payment deadline. submitPay picks the channel from three checkboxes that act as one
 * choice, each channel posts a signed request, and most success paths (wallet reply, Alipay result
 * message, event tag 800, or the status query run in onResume) end in onPaySuccess. The orderType
 * field, set only for fee payments, switches every request to its fee endpoint and id key.
 */
package com.ixsalia.imv.moudle.myorder;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.lzy.okgo.model.HttpParams;
import com.ixsalia.imv.CCSApplication;
import com.ixsalia.imv.R;
import com.ixsalia.imv.moudle.bean.HelpMeBuyTopBean;
import com.ixsalia.imv.moudle.bean.OrderStatusBean;
import com.ixsalia.imv.moudle.bean.PriceBean;
import com.ixsalia.imv.moudle.bean.WhatPayBean;
import com.ixsalia.imv.ui.BaseTitleActivity;
import com.ixsalia.imv.utils.JiaGeDetailFragment;
import com.ixsalia.imv.utils.http.AbsPostJsonStringCb;
import com.ixsalia.imv.utils.http.BaseResponse;
import com.ixsalia.imv.utils.http.HttpConfig;
import com.ixsalia.imv.utils.http.HttpEvent;
import com.ixsalia.imv.utils.http.OkGoUtils;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

import unnamed.AlipayHelper;
import unnamed.AlipayResult;
import unnamed.DialogHelper;
import unnamed.EventBus;
import unnamed.GsonParser;
import unnamed.PayApiFactory;
import unnamed.RequestFactory;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.TypeReference;
import unnamed.WxPayApi;
import unnamed.WxPayHelper;

public class SurePayActivity extends BaseTitleActivity {

    @BindView(R.id.order_pay_tv)
    TextView orderPayTv;

    /**
     * Shows the wallet balance text that initPayInfo sets.
     */
    @BindView(R.id.total_ni_ma)
    TextView total_yu_e_tv;

    @BindView(R.id.pay_time)
    TextView pay_time;

    @BindView(R.id.alpay_checkbox)
    CheckBox alpayCheckbox;

    @BindView(R.id.money_cb)
    CheckBox moneyCb;

    @BindView(R.id.wechat_checkbox)
    CheckBox wechat_checkbox;

    @BindView(R.id.pay_time_ll)
    LinearLayout pay_time_ll;

    /**
     * Makes the three payment checkboxes behave like radio buttons: a click forces the clicked box
     * checked and clears the other two, so clicking a box that is already checked keeps it
     * checked. The jia_ge view opens a price breakdown dialog instead.
     */
    @OnClick({R.id.money_cb, R.id.alpay_checkbox, R.id.wechat_checkbox,R.id.jia_ge})
    public void onClicks(View v) {
        switch (v.getId()) {
            case R.id.money_cb:

                alpayCheckbox.setChecked(false);
                moneyCb.setChecked(true);
                wechat_checkbox.setChecked(false);
                break;

            case R.id.alpay_checkbox:
                alpayCheckbox.setChecked(true);
                moneyCb.setChecked(false);
                wechat_checkbox.setChecked(false);
                break;

            case R.id.wechat_checkbox:
                alpayCheckbox.setChecked(false);
                moneyCb.setChecked(false);
                wechat_checkbox.setChecked(true);
                break;

            case R.id.jia_ge:
                // The morder_type extra decides which price dialog opens; orderId has already been
                // set by initPayInfo by the time a click arrives.
                final String morderType=getIntent().getStringExtra("morder_type");
                String  isShow=getIntent().getStringExtra("is_show_buy");
                if (StringUtils.isNotEmpty(morderType)){
                    JiaGeDetailFragment recyclingDialog = new JiaGeDetailFragment();
                    recyclingDialog.setIds(getIntent().getStringExtra("b_id"),getIntent().getStringExtra("a_id"),orderId);
                    recyclingDialog.setOrderType(isShow);
                    recyclingDialog.show(getSupportFragmentManager(), "");
                }else {
                    // Without morder_type, the price and top beans passed as Serializable extras
                    // go to the buy dialog together with the ve extra.
                    DialogHelper.showBuyDialog((PriceBean) getIntent().getSerializableExtra("mPriceBean"),(HelpMeBuyTopBean)
                            getIntent().getSerializableExtra("helpMeBuyTopBean"),getSupportFragmentManager(),
                            getIntent().getStringExtra("ve"),isShow);
                }



                break;

        }
    }

    /**
     * Seconds left to pay: 1800 gives a 30-minute window unless a non-zero time extra overrides
     * it. payHandler decrements it once per tick.
     */
    private int remainingSeconds = 1800;
    /**
     * Created only for non-fee orders, so it stays null when the type extra is set.
     */
    private Timer countdownTimer;
    private String orderId;
    /**
     * Channel code for the current attempt: 1 wallet, 2 Alipay, 3 WeChat. It is forwarded to
     * PaySuccessActivity as pay_method.
     */
    private String payType;
    /**
     * Set when a WeChat payment starts, so that onResume, which runs when the user comes back to
     * this screen, checks the order status.
     */
    private boolean isWechatPay=false;
    private WxPayApi wxPayApi;
    /**
     * Holds fee only when the type extra was present; every branch tests it just for
     * non-emptiness.
     */
    private String orderType;

    @Override
    protected void initData(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleText("支付订单");
        // The title-bar save button serves as the pay button.
        setSaveButton("支付", new SaveListener() {
            @Override
            public void onSave() {
                submitPay();
            }
        });
        initPayInfo();
    }

    private void initPayInfo() {

        // Fee payments have no deadline: the countdown row is hidden and no timer is created.
        if (StringUtils.isNotEmpty(this.getIntent().getStringExtra("type") )){
            orderType="fee";
            pay_time_ll.setVisibility(View.GONE);
        }else {
            countdownTimer =new Timer();
            // Ticks immediately and then every second on the Timer's own thread. The first tick is
            // handled on the main thread only after initPayInfo returns, so the time override
            // below still applies to it.
            countdownTimer.schedule(new CountdownTask(),0,1000);
        }

        // Hides the countdown row only; the timer, if it was created, still runs and can still
        // time out.
        if (StringUtils.isNotEmpty(this.getIntent().getStringExtra("fuck"))){
            pay_time_ll.setVisibility(View.GONE);
        }

        if (this.getIntent().getIntExtra("time",0)!=0){
            remainingSeconds=this.getIntent().getIntExtra("time",0);
        }

        orderPayTv.setText("¥" + getIntent().getStringExtra("money"));
        orderId = getIntent().getStringExtra("id");

        // Stays 0.00 when the balance is missing or not numeric, because the parse failure is
        // swallowed, and that disables the wallet option. Example: a balance of 50.00 against a
        // money value of 30 keeps the wallet checked; a balance of 10 disables it and preselects
        // WeChat.
        double yue=0.00;
        try {

            String moneys = CCSApplication.userInfo.getPurse_balance();
            yue =Double.valueOf(moneys);
            total_yu_e_tv.setText("当前余额: " + moneys + "元");
        } catch (Exception e) {
        }
        if (yue >=Double.valueOf( getIntent().getStringExtra("money")) ) {
            moneyCb.setChecked(true);
        } else {
            moneyCb.setChecked(false);
            moneyCb.setEnabled(false);
            wechat_checkbox.setChecked( true);
        }
    }


    /**
     * Runs on the Timer thread, so it must not touch views; it only posts what 0 to payHandler,
     * which does not read arg1.
     */
    class CountdownTask extends TimerTask {

        @Override
        public void run() {
            Message msg = new Message();
            msg.what = 0;
            msg.arg1 = 5;
            payHandler.sendMessage(msg);
        }
    }

    /**
     * Each checkbox is tested separately, but onClicks and initPayInfo keep at most one checked,
     * so only one channel runs. The Alipay branch hands off to AlipayHelper.pay.
     */
    private void submitPay() {
        if (moneyCb.isChecked()) {
            isWechatPay=false;
            payType = "1";
            if (StringUtils.isNotEmpty(orderType)){
                payFeeByWallet();
            }else {
                payByWallet();
            }
        }

        if (alpayCheckbox.isChecked()) {
            isWechatPay=false;
            payType = "2";
            AlipayHelper.pay(this);
        }

        if (wechat_checkbox.isChecked()) {
            isWechatPay=true;
            payType = "3";
            // The loading dialog is hidden again when event 800 arrives or when queryOrderStatus
            // returns.
            showLoadingDialog();
            // A new WeChat API object is created and registered for each attempt; the request
            // callbacks read it from the field.
            wxPayApi = PayApiFactory.createWxPayApi(this, null);
            wxPayApi.registerApp(WxPayHelper.appId);
            if (StringUtils.isNotEmpty(orderType)){
                requestWechatFeePay();
            }else {
                requestWechatPay();
            }
        }
    }

    private void payByWallet() {
        OkGoUtils.RequestOption option = new OkGoUtils.RequestOption();
        // params is what gets sent and paramMap mirrors it for signing. The sign is computed from
        // paramMap over the listed keys, so a key added to one must be added to the other with the
        // same value.
        HttpParams params = RequestFactory.createParams(HttpConfig.Wallet_Pay, RequestFactory.commonParams());
        Map<String, String> paramMap = RequestFactory.createParamMap(HttpConfig.Wallet_Pay, RequestFactory.commonParams());
        paramMap.put("order_id", orderId);
        params.put("sign", RequestFactory.createSign(RequestFactory.signKeys("order_id"), paramMap));
        params.put("order_id", orderId);
        option.context = this;
        option.httpParams = params;
        option.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String result, String str) {
                try {
                    JSONObject object = new JSONObject(result);
                    ToastUtils.show(SurePayActivity.this, object.getString("retDesc"));
                    // The server's retDesc is shown whatever the outcome; only retCode 200 counts
                    // as paid. Parse errors are ignored.
                    if (object.getString("retCode").equals("200")) {
                        EventBus.getDefault().post(new HttpEvent(500, "充值成功"));
                        onPaySuccess();
                    }
                } catch (Exception E) {
                }
            }
        };

        OkGoUtils.postJsonStringCallback(option);
    }

    /**
     * Fetches the Alipay order string for a regular order, sent with status 1, and passes it to
     * startAlipay.
     */
    private void requestAlipayPay() {
        OkGoUtils.RequestOption option = new OkGoUtils.RequestOption();
        HttpParams params = RequestFactory.createParams(HttpConfig.ALIPAY_ALIPAY, RequestFactory.commonParams());
        Map<String, String> paramMap = RequestFactory.createParamMap(HttpConfig.ALIPAY_ALIPAY, RequestFactory.commonParams());
        paramMap.put("order_id", orderId);
        paramMap.put("status", "1");
        params.put("sign", RequestFactory.createSign(RequestFactory.signKeys("order_id,status"), paramMap));
        params.put("order_id", orderId);
        params.put("status", "1");
        option.context = this;
        option.httpParams = params;
        option.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String result, String str) {
                try {
                    JSONObject object = new JSONObject(result);
                    String orderInfo = object.getString("str");
                    startAlipay(orderInfo);
                } catch (Exception E) {
                }
            }
        };

        OkGoUtils.postJsonStringCallback(option);
    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread; the result map returns
     * to the main thread as what 1 on payHandler. The second argument asks the SDK to show its
     * loading indicator.
     */
    private void startAlipay(final String orderInfo) {

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(SurePayActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Fee variant of requestAlipayPay: it is keyed by order_fee_id and sends no status field.
     */
    private void requestAlipayFeePay(){
        OkGoUtils.RequestOption option = new OkGoUtils.RequestOption();
        HttpParams params = RequestFactory.createParams(HttpConfig.FEE_ALIPAY_ORDER, RequestFactory.commonParams());
        Map<String, String> paramMap = RequestFactory.createParamMap(HttpConfig.FEE_ALIPAY_ORDER, RequestFactory.commonParams());
        paramMap.put("order_fee_id", orderId);
        params.put("sign", RequestFactory.createSign(RequestFactory.signKeys("order_fee_id"), paramMap));
        params.put("order_fee_id", orderId);
        option.context = this;
        option.httpParams = params;
        option.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String result, String str) {
                try {
                    JSONObject object = new JSONObject(result);
                    String orderInfo = object.getString("str");
                    startAlipay(orderInfo);
                } catch (Exception E) {
                }
            }
        };

        OkGoUtils.postJsonStringCallback(option);
    }

    /**
     * Fee variant of payByWallet. On retCode 200 it calls finish directly instead of going through
     * onPaySuccess, which ends the same way for fee orders.
     */
    private void payFeeByWallet(){
        OkGoUtils.RequestOption option = new OkGoUtils.RequestOption();
        HttpParams params = RequestFactory.createParams(HttpConfig.FEE_WALLET_PAY, RequestFactory.commonParams());
        Map<String, String> paramMap = RequestFactory.createParamMap(HttpConfig.FEE_WALLET_PAY, RequestFactory.commonParams());
        paramMap.put("order_fee_id", orderId);
        params.put("sign", RequestFactory.createSign(RequestFactory.signKeys("order_fee_id"), paramMap));
        params.put("order_fee_id", orderId);
        option.context = this;
        option.httpParams = params;
        option.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String result, String str) {
                try {
                    JSONObject object = new JSONObject(result);
                    ToastUtils.show(SurePayActivity.this, object.getString("retDesc"));
                    if (object.getString("retCode").equals("200")) {
                        EventBus.getDefault().post(new HttpEvent(500, "充值成功"));
                        SurePayActivity.this.finish();
                    }
                } catch (Exception E) {
                }
            }
        };

        OkGoUtils.postJsonStringCallback(option);
    }

    /**
     * Sends status 2 where the Alipay request sends 1.
     */
    private void requestWechatPay() {
        OkGoUtils.RequestOption option = new OkGoUtils.RequestOption();
        HttpParams params = RequestFactory.createParams(HttpConfig.WECHAT_PAY, RequestFactory.commonParams());
        Map<String, String> paramMap = RequestFactory.createParamMap(HttpConfig.WECHAT_PAY, RequestFactory.commonParams());
        paramMap.put("order_id", orderId);
        paramMap.put("status", "2");
        params.put("sign", RequestFactory.createSign(RequestFactory.signKeys("order_id,status"), paramMap));
        params.put("order_id", orderId);
        params.put("status", "2");
        option.context = this;
        option.httpParams = params;
        option.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String result, String jsonStr) {
                try {
                    // The typed body is parsed from the second callback argument, while the
                    // JSONObject callbacks read the first.
                    BaseResponse<WhatPayBean> response = new GsonParser().fromJson(jsonStr, new TypeReference<BaseResponse<WhatPayBean>>() {
                    }.getType());
                    if (response.getRetCode().equals("200")) {
                        // Hands the prepay data to the WeChat app. The outcome is not handled
                        // here; onResume checks the order status when the user returns.
                        WxPayHelper.sendPayRequest(response.getRetValue(), wxPayApi);
                    }
                } catch (Exception e) {
                }
            }
        };
        OkGoUtils.postJsonStringCallback(option);
    }

    /**
     * Fee variant of requestWechatPay: it is keyed by order_fee_id and sends no status.
     */
    private void requestWechatFeePay(){
        OkGoUtils.RequestOption option = new OkGoUtils.RequestOption();
        HttpParams params = RequestFactory.createParams(HttpConfig.WECHAT_PAY_FEE, RequestFactory.commonParams());
        Map<String, String> paramMap = RequestFactory.createParamMap(HttpConfig.WECHAT_PAY_FEE, RequestFactory.commonParams());
        paramMap.put("order_fee_id", orderId);
        params.put("sign", RequestFactory.createSign(RequestFactory.signKeys("order_fee_id"), paramMap));
        params.put("order_fee_id", orderId);
        option.context = this;
        option.httpParams = params;
        option.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String result, String jsonStr) {
                try {
                    BaseResponse<WhatPayBean> response = new GsonParser().fromJson(jsonStr, new TypeReference<BaseResponse<WhatPayBean>>() {
                    }.getType());
                    if (response.getRetCode().equals("200")) {
                        WxPayHelper.sendPayRequest(response.getRetValue(), wxPayApi);
                    }
                } catch (Exception e) {
                }
            }
        };
        OkGoUtils.postJsonStringCallback(option);
    }

    /**
     * Public entry that chooses the fee or the regular Alipay order request from orderType.
     */
    public void requestPayOrder() {
        if (StringUtils.isNotEmpty(orderType)){
            requestAlipayFeePay();
        }else {
            requestAlipayPay();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets AlipayHelper act on the permission outcome after the base class has handled it.
        AlipayHelper.handlePermissionResult(this, requestCode, grantResults);
    }

    @Override
    public void onHttpEvent(HttpEvent event) {
        switch (event.getTag()) {
            // Tag 800 carries a result code: 0 means success, -1 means failure, and anything else
            // is treated as a user cancel. It also closes the dialog opened in the WeChat branch.
            case 800:
                hideLoadingDialog();
                String code = event.getResponse();
                if (code.equals("0")) {
                    EventBus.getDefault().post(new HttpEvent(500, "充值成功"));
                    onPaySuccess();
                } else if (code.equals("-1")) {
                    ToastUtils.show(this, "支付失败");
                } else {
                    ToastUtils.show(this, "用户取消");
                }
                break;

            case 888:
                DialogHelper.showPromptDialog(this);
                break;

            default:
                break;
        }
    }

    private void onPaySuccess() {
        // Several paths can report success for one payment, such as a callback and the onResume
        // query. Once finish has been called, later reports stop here, so PaySuccessActivity is
        // not started twice.
        if (isFinishing()){
            return;
        }
        if (StringUtils.isNotEmpty(orderType)){
            finish();
        }else {

            // For non-fee orders launched with the fuck extra equal to 一键发单, success only posts
            // event 505 and closes. Otherwise the success screen receives the channel, amount and
            // id.
            String s=getIntent().getStringExtra("fuck");
            if (StringUtils.isNotEmpty(s)&&s.equals("一键发单")){
                EventBus.getDefault().post(new HttpEvent(505,"fragment——1"));
                finish();
            }else {
                Intent intent = new Intent(this, PaySuccessActivity.class);
                intent.putExtra("pay_method", payType);
                intent.putExtra("money", getIntent().getStringExtra("money"));
                intent.putExtra("id", orderId);
                startActivity(intent);
                finish();
            }
        }
    }

    /**
     * 处理倒计时（what 0）和支付宝支付结果（what 1）
     */
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            // Runs on the main thread, so it can update views and call onPaySuccess.
            switch (msg.what) {
                case 1:
                    AlipayResult payResult = new AlipayResult((Map<String, String>) msg.obj);
                    payResult.parseResult();
                    // Only resultStatus 9000 posts the success event and leaves the screen.
                    if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                        EventBus.getDefault().post(new HttpEvent(500, "充值成功"));
                        onPaySuccess();
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        ToastUtils.show(SurePayActivity.this, "支付失败");
                    }
                    break;
                case 0:
                    // Shows the time before decrementing. Starting from 1800, the first tick reads
                    // 30分0秒 and the last reads 0分1秒; the decrement after that reaches 0, so on
                    // tick 1800 the timer is cancelled, event 5000 is posted with the order id,
                    // and the screen closes.
                    pay_time.setText("剩余支付时间" + (remainingSeconds / 60) +"分"+(remainingSeconds%60)+"秒");
                    remainingSeconds--;
                    if (remainingSeconds == 0) {
                        countdownTimer.cancel();
                        pay_time.setText("支付超时");
                        ToastUtils.show(SurePayActivity.this, "支付超时");
                        EventBus.getDefault().post(new HttpEvent(5000, orderId));
                        finish();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // countdownTimer is null for fee orders. Cancelling stops ticks from posting to payHandler
        // after the screen is gone.
        if (countdownTimer!=null){

            countdownTimer.cancel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs on the first resume after creation, but it only matters once submitPay has set
        // the flag for WeChat.
        if (isWechatPay){
            queryOrderStatus();
        }
        // Fee orders are queried on every resume, including the first one right after initData.
        if (StringUtils.isNotEmpty(orderType)){
            queryFeeStatus();
        }
    }

    private void queryOrderStatus() {
        // RequestFactory builds the status query for orderId.
        OkGoUtils.RequestOption option = RequestFactory.createQueryOption(this, orderId);
        option.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String result, String str) {
                try {
                    BaseResponse<OrderStatusBean> response = new GsonParser().fromJson(str, new TypeReference<BaseResponse<OrderStatusBean>>() {
                    }.getType());
                    if (response.getRetCode().equals("200")) {
                        // Status 1 counts as paid; any other status just hides the loading dialog
                        // and leaves the screen open.
                        if (response.getRetValue().getStatus().equals("1")) {
                            EventBus.getDefault().post(new HttpEvent(500, "充值成功"));
                            onPaySuccess();
                        }
                    }
                } catch (Exception e) {
                }
                // Runs whether parsing succeeded or not.
                hideLoadingDialog();
            }
        };
        OkGoUtils.postJsonStringCallback(option);
    }

    private void queryFeeStatus(){
        OkGoUtils.RequestOption option = new OkGoUtils.RequestOption();
        HttpParams params = RequestFactory.createParams(HttpConfig.ORDER_FEE_STATUS, RequestFactory.commonParams());
        Map<String, String> paramMap = RequestFactory.createParamMap(HttpConfig.ORDER_FEE_STATUS, RequestFactory.commonParams());
        paramMap.put("fee_id", orderId);
        params.put("sign", RequestFactory.createSign(RequestFactory.signKeys("fee_id"), paramMap));
        params.put("fee_id", orderId);
        option.context = this;
        option.httpParams = params;
        option.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String result, String str) {
                try {
                    JSONObject object = new JSONObject(result);
                    // Here retCode 400, not 200, is the reply that shows retDesc and runs the
                    // success path.
                    if (object.getString("retCode").equals("400")) {
                        ToastUtils.show(SurePayActivity.this, object.getString("retDesc"));
                        EventBus.getDefault().post(new HttpEvent(500, "充值成功"));
                        onPaySuccess();
                    }
                } catch (Exception E) {
                }
            }
        };

        OkGoUtils.postJsonStringCallback(option);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pay_activity;
    }
}
