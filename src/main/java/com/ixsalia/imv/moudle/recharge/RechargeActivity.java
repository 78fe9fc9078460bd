/*
 * Lets the user pick a recharge amount from a server-supplied grid and pay for it through Alipay
 * or WeChat. initViews shows the balance text passed in, lays out a 3-column grid, selects WeChat,
 * and loads the amounts; the first amount becomes selectedMoney. The save button checks the input
 * and requests a signed order for the chosen method. An Alipay order string is paid on a
 * background thread and reported to alipayHandler, which checks for status "9000". A WeChat order
 * is handed to WxPayHelper and sets waitingForPayment, and onResume then compares a fresh balance
 * with CCSApplication.userInfo. Each success path posts HttpEvent(500, "充值成功") and finishes.
 */
package com.ixsalia.imv.moudle.recharge;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.ixsalia.imv.CCSApplication;
import com.ixsalia.imv.R;
import com.ixsalia.imv.adapter.RechargeMoneyNumberAdapter;
import com.ixsalia.imv.moudle.bean.BalanceBean;
import com.ixsalia.imv.moudle.bean.RecharMoneyNumberBean;
import com.ixsalia.imv.moudle.bean.WhatPayBean;
import com.ixsalia.imv.ui.BaseTitleActivity;
import com.ixsalia.imv.utils.http.AbsPostJsonStringCb;
import com.ixsalia.imv.utils.http.BaseResponse;
import com.ixsalia.imv.utils.http.HttpConfig;
import com.ixsalia.imv.utils.http.HttpEvent;
import com.ixsalia.imv.utils.http.OkGoUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import unnamed.GsonParser;
import unnamed.TypeReference;
import unnamed.WxPayApi;
import unnamed.PayApiFactory;
import unnamed.EventBus;
import unnamed.WxPayHelper;
import unnamed.DialogHelper;
import unnamed.AlipayResult;
import unnamed.RequestFactory;
import unnamed.PrefsHelper;
import unnamed.StringUtils;
import unnamed.ToastUtils;

public class RechargeActivity extends BaseTitleActivity {


    @BindView(R.id.money_tv)
    TextView moneyTv;

    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    /**
     * Stays null until the amount list arrives with at least one entry, and the save button
     * refuses to pay while it is null.
     */
    private RecharMoneyNumberBean selectedMoney;
    private RechargeMoneyNumberAdapter adapter;
    @BindView(R.id.wechat_check_box)
    CheckBox wechat_check_box;
    /**
     * Created again for each WeChat checkout and registered before the order is requested.
     */
    private WxPayApi payApi;
    /**
     * Only set to true, when a WeChat order is accepted, and never reset. From then on every
     * onResume queries the balance.
     */
    private boolean waitingForPayment = false;

    @Override
    protected int getLayoutId() {
        return R.layout.recharge_activity;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitleText(getString(R.string.recharge));
        showRuleText(getString(R.string.balance_not_spport));
        setSaveButton("确认充值", new SaveListener() {
            @Override
            public void onSave() {
                // The payment method is checked before the amount, so with neither box checked the
                // user sees the method toast first.
                if (!checkbox.isChecked()&&!wechat_check_box.isChecked()) {
                    ToastUtils.show(RechargeActivity.this, "请选择支付方式");
                    return;
                }
                if (selectedMoney==null) {
                    ToastUtils.show(RechargeActivity.this, "获取充值金额失败，请稍后再试");
                    return;
                }
                //调取支付
                if (checkbox.isChecked()) {
                    requestAlipayOrder();
                }
                if (wechat_check_box.isChecked()) {
                    // The loading dialog is hidden in requestWechatOrder's success callback,
                    // either after a delay or at once when parsing fails.
                    showLoadingDialog();
                    payApi = PayApiFactory.create(RechargeActivity.this, null);
                    payApi.registerApp(WxPayHelper.appId);
                    requestWechatOrder();
                }
            }
        });
        initViews();
    }

    private void initViews() {
        // The text comes from MyRechargeActivity as displayed there, including the "¥ " prefix.
        moneyTv.setText(getIntent().getStringExtra("money"));
        mRecycleView.setLayoutManager(new GridLayoutManager(this, 3));
        // Pre-selects position 0, which matches selectedMoney defaulting to the first item when
        // the list loads.
        positionMap.put("position",0);
        checkbox.setChecked(false);

        // WeChat is the default payment method.
        wechat_check_box.setChecked(true);
        loadMoneyOptions();
    }

    @OnClick({R.id.checkbox,  R.id.wechat_check_box})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.checkbox:
                // The states are forced rather than toggled, so clicking the already-checked box
                // leaves it checked.
                checkbox.setChecked(true);
                wechat_check_box.setChecked(false);
                break;
            case R.id.wechat_check_box:
                checkbox.setChecked(false);
                wechat_check_box.setChecked(true);
                break;
        }
    }

    private void requestAlipayOrder() {
        OkGoUtils.RequestOption option = new OkGoUtils.RequestOption();
        // httpParams is the payload actually sent, and params is the map that gets signed.
        HttpParams httpParams = RequestFactory.baseParams(HttpConfig.ALIPAY_RECHAR, RequestFactory.timestamp());
        Map<String, String> params = RequestFactory.signedParams(HttpConfig.ALIPAY_RECHAR, RequestFactory.timestamp());
        // money_id must be in params before the sign is computed. It is also added to httpParams
        // so the server receives it.
        params.put("money_id", selectedMoney.getId());
        String signKey = RequestFactory.signKey("money_id");
        httpParams.put("sign", RequestFactory.sign(signKey, params));
        httpParams.put("money_id", selectedMoney.getId());
        option.context = this;
        option.httpParams = httpParams;
        option.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String tag, String body) {
                try {
                    // The reply is expected to carry the order string under "str". Any parse
                    // failure is swallowed, and no payment starts.
                    JSONObject jsonObject = new JSONObject(body);
                    String s = jsonObject.getString("str");
                    startAlipay(s);
                } catch (Exception e) {

                }
            }
        };
        OkGoUtils.postJsonStringCallback(option);
    }

    private void loadMoneyOptions() {
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();
        HttpParams httpParams = RequestFactory.baseParams(HttpConfig.RECHAR_NUMBER, RequestFactory.timestamp());
        Map<String, String> params = RequestFactory.signedParams(HttpConfig.RECHAR_NUMBER, RequestFactory.timestamp());
        // admin_id is read from the "userInfo" preferences and replaced by "100000" when
        // StringUtils.isValid rejects it.
        String admin_id = new PrefsHelper(RechargeActivity.this, "userInfo").getString("admin_id", "").toString();
        if (!StringUtils.isValid(admin_id))
            admin_id = "100000";
        params.put("admin_id", admin_id);
        String signKey = RequestFactory.signKey("admin_id");
        httpParams.put("sign", RequestFactory.sign(signKey, params));
        httpParams.put("admin_id", admin_id);
        requestOption.context = this;
        requestOption.httpParams = httpParams;
        requestOption.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String tag, String message) {
               try {
                   Type type = new TypeReference<BaseResponse<List<RecharMoneyNumberBean>>>() {
                   }.getType();
                   BaseResponse<List<RecharMoneyNumberBean>> baseResponse = new GsonParser().fromJson(message, type);
                   // As with the other calls in this screen except verifyRechargeResult, both
                   // "200" and "0" count as success.
                   if (baseResponse.getRetCode().equals("200")||baseResponse.getRetCode().equals("0")) {
                       // An empty list leaves selectedMoney null, so the save button shows the
                       // amount toast.
                       if (baseResponse.getRetValue().size() >= 1)
                           selectedMoney = baseResponse.getRetValue().get(0);
                       // The adapter is built with the same positionMap instance that
                       // bindItemClick rewrites.
                       adapter = new RechargeMoneyNumberAdapter(baseResponse.getRetValue(),positionMap);
                       mRecycleView.setAdapter(adapter);
                       // Must run after adapter is assigned, because bindItemClick dereferences
                       // the adapter field.
                       bindItemClick();
                   }
               }catch (Exception e){}
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        };
        OkGoUtils.postJsonStringCallback(requestOption);
    }

    private void startAlipay(final String orderinfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // payV2 blocks until the Alipay flow ends, so it runs on this new thread and hands
                // its result back through a Message.
                PayTask alipay = new PayTask(RechargeActivity.this);
                Map<String, String> result = alipay.payV2(orderinfo, true);
                Message msg = new Message();
                // what = 1 is the only case alipayHandler acts on.
                msg.what = 1;
                msg.obj = result;
                alipayHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @SuppressLint("HandlerLeak")
    private Handler alipayHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 1:
                    @SuppressWarnings("unchecked")
                    AlipayResult payResult = new AlipayResult((Map<String, String>) msg.obj);
                    payResult.parse();
                    String resultInfo = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultInfo, "9000")) {
                        // MyRechargeActivity reacts to this tag and string by requesting its
                        // balance again.
                        EventBus.getDefault().post(new HttpEvent(500, "充值成功"));
                        ToastUtils.show(RechargeActivity.this,"充值成功");
                        finish();
                    } else {
                        // Every status other than "9000" only shows a failure toast, and the
                        // screen stays open.
                        ToastUtils.show(RechargeActivity.this,"充值失败");
                    }
                    break;
                default:
                    break;
            }
        }

    };

    private void requestWechatOrder() {
        OkGoUtils.RequestOption option = new OkGoUtils.RequestOption();
        HttpParams httpParams = RequestFactory.baseParams(HttpConfig.WECHAT_RECHAR, RequestFactory.timestamp());
        Map<String, String> params = RequestFactory.signedParams(HttpConfig.WECHAT_RECHAR, RequestFactory.timestamp());
        params.put("money_id",selectedMoney.getId());
        String signKey = RequestFactory.signKey("money_id");
        httpParams.put("sign", RequestFactory.sign(signKey, params));
        httpParams.put("money_id",selectedMoney.getId());
        option.context = this;
        option.httpParams = httpParams;
        option.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String tag, String message) {
                try {
                    Type type=new TypeReference<BaseResponse<WhatPayBean>>(){}.getType();
                    BaseResponse<WhatPayBean> baseResponse=new GsonParser().fromJson(message,type);
                    if (baseResponse.getRetCode().equals("0")||baseResponse.getRetCode().equals("200")) {
                        // The flag is set before the WeChat app is launched, so the onResume that
                        // runs on return knows to verify.
                        waitingForPayment = true;
                        WxPayHelper.pay(baseResponse.getRetValue(),payApi);
                    }
                    // The dialog is hidden 800 ms later whether or not the order code was
                    // accepted.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            hideLoadingDialog();
                        }
                    },800);
                }catch (Exception e){
                    // A reply that fails to parse hides the dialog at once.
                    hideLoadingDialog();
                }
            }
        };
        OkGoUtils.postJsonStringCallback(option);
    }
    /**
     * Holds a single "position" key naming the selected grid index, shared with the adapter.
     */
    HashMap<String,Integer> positionMap=new HashMap<>();
    private void bindItemClick() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The parameter named adapter shadows the field, so the activity's adapter is read
                // explicitly.
                selectedMoney = RechargeActivity.this.adapter.getData().get(position);
                // Clearing first keeps exactly one entry in the map.
                positionMap.clear();
                positionMap.put("position",position);
                // A full refresh redraws both the previously selected item and the newly selected
                // one.
                RechargeActivity.this.adapter.notifyDataSetChanged();
            }
        });
    }
    @Override
    public void onHttpEvent(HttpEvent event) {
        switch (event.getTag()){
            case 800:
                String s=event.getResponse();
                // Only "0" counts as success. "-1" and any other value show the same failure
                // toast.
                if (s.equals("0")) {
                    EventBus.getDefault().post(new HttpEvent(500, "充值成功"));
                    ToastUtils.show(this,"充值成功");
                    finish();
                }else if (s.equals("-1")) {
                    ToastUtils.show(this,"充值失败");
                }else ToastUtils.show(this,"充值失败");
                break;
            case 888:
                // Tag 888 closes the current dialog, as MyRechargeActivity does.
                DialogHelper.dismissDialog(this);
                break;
        }
    }

    /**
     * 正在付费，再返回app，查询付费结果
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (waitingForPayment) {
            verifyRechargeResult();
        }
    }
    private void verifyRechargeResult() {
        OkGoUtils.RequestOption option = RequestFactory.buildRequest(this, HttpConfig.Balance);
        option.iPostJsonStringCb=new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String tag, String message) {
                try {
                    Type type = new TypeReference<BaseResponse<BalanceBean>>() {
                    }.getType();
                    BaseResponse<BalanceBean> baseResponse = new GsonParser().fromJson(message, type);
                    if (baseResponse.getRetCode().equals("200")) {
                        // The balance has changed, so the payment is taken to have succeeded.
                        // Example: a stored "10.00" against a returned "60.00" differ, so the
                        // event is posted and the screen closes. An unchanged balance leaves the
                        // screen open, and the next onResume checks again. userInfo itself is not
                        // updated here; MyRechargeActivity updates it when it receives the event.
                        if (!CCSApplication.userInfo.getPurse_balance().equals(baseResponse.getRetValue().getUser_purse_balance().getPurse_balance())) {
                            EventBus.getDefault().post(new HttpEvent(500, "充值成功"));
                            finish();
                        }
                    }
                }catch (Exception e){}
            }
        };
        OkGoUtils.postJsonStringCallback(option);
    }
}
