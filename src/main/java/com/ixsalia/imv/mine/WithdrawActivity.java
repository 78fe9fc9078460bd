/*
 * Lets the user move their purse balance to a linked Alipay or WeChat account, and links either
 * account if it is missing. getData loads the balance and linked-account info into mCashInfo and
 * picks a default account. switchWithdrawStyle either selects a linked account or starts a linking
 * flow, and withdraw confirms the amount before withdrawRequest submits it. Linking finishes
 * asynchronously: Alipay auth runs on a worker thread and reports back through AliPayHandler to
 * bindAli, while the WeChat result arrives as a WxLoginEvent handled by bindSuccess and bindWx.
 * Each successful link or withdrawal calls getData again, and every request is tagged with the
 * activity so onDestroy can cancel it.
 */
package com.ixsalia.imv.mine;

import android.animation.Animator;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.alipay.sdk.app.AuthTask;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hl.base.activity.BaseActivity;
import com.hl.base.api.BaseResponse;
import com.hl.base.api.DialogCallback;
import com.hl.base.api.Method;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ixsalia.imv.R;
import com.ixsalia.imv.databinding.ActivityWithdrawBinding;
import com.ixsalia.imv.mine.bean.WithdrawBean;
import com.ixsalia.imv.mine.event.WxLoginEvent;
import com.ixsalia.imv.wxapi.AuthResult;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.utils.AnimatorHelper;

public class WithdrawActivity extends BaseActivity {
    /**
     * Set in getContentLayout; initData and every request callback write the UI through it, so it
     * must be set before initData runs.
     */
    private ActivityWithdrawBinding binding;
    //1-支付宝 2-微信
    private int mWithdrawType = 0;
    /**
     * What the worker thread sets on Alipay auth result messages; handleMessage matches the
     * literal 2 rather than this field, so the two must stay equal.
     */
    private final int SDK_AUTH_FLAG = 2;
    /**
     * Null until the first getData succeeds; switchWithdrawStyle returns early until then, and its
     * click handler reads it without a null check.
     */
    private WithdrawBean.CashInfoBean mCashInfo;

    /**
     * startAliAuth's worker thread posts to this handler, so it must exist before any Alipay link
     * can start.
     */
    private AliPayHandler mAliPayHandler;

    @Override
    public void getContentLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_withdraw);
        binding.setView(this);
    }

    @Override
    public void initData() {
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Created before the first getData, so it exists before the account dialog can be opened.
        // The no-argument Handler binds to the looper of the thread running initData.
        mAliPayHandler = new AliPayHandler(this);
        getData();
    }

    /**
     * Shows a bottom sheet for choosing the account. Tapping a linked account selects it at once.
     * Tapping an unlinked one starts its linking flow instead, and the new account shows up only
     * through the getData reload after a successful link.
     */
    public void switchWithdrawStyle() {
        if (mCashInfo == null) {
            return;
        }
        AnyLayer.dialog(this)
                .setBackgroundDimDefault()
                .setGravity(Gravity.BOTTOM)
                .setContentView(R.layout.dialog_withdraw_style)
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
                .addOnClickToDismissListener(new Layer.OnClickListener() {
                                                 @Override
                                                 public void onClick(Layer layer, View view) {
                                                     // Taps on the close button, the WeChat row and the
                                                     // Alipay row all dismiss the sheet; the close button
                                                     // matches neither branch, so it changes nothing
                                                     // else.
                                                     if (view.getId() == R.id.ll_wx) {
                                                         if (mCashInfo.getWx_bind() == 1) {
                                                             binding.tvWithdrawStyle.setText(mCashInfo.getWx_nickname());
                                                             binding.ivWithdrawStyle.setImageResource(R.mipmap.icon_wechat);
                                                             mWithdrawType = 2;
                                                         } else {
                                                             // Asks the WeChat app for an authorization code with
                                                             // user-info scope. The reply is not handled here; it
                                                             // comes back later as a WxLoginEvent delivered to
                                                             // bindSuccess.
                                                             IWXAPI api = WXAPIFactory.createWXAPI(WithdrawActivity.this, null);
                                                             api.registerApp("WX_APP_ID_PLACEHOLDER");
                                                             SendAuth.Req req = new SendAuth.Req();
                                                             req.scope = "snsapi_userinfo";
                                                             req.state = "ccs_666";
                                                             api.sendReq(req);
                                                         }
                                                     } else if (view.getId() == R.id.ll_ali) {
                                                         if (mCashInfo.getAlipay_bind() == 1) {
                                                             binding.tvWithdrawStyle.setText(mCashInfo.getAlipay_nickname());
                                                             binding.ivWithdrawStyle.setImageResource(R.mipmap.icon_ali_pay);
                                                             mWithdrawType = 1;
                                                         } else {
                                                             // Alipay linking first fetches the auth string from
                                                             // the server, then runs the Alipay auth flow in
                                                             // startAliAuth.
                                                             getAliLoginSign();
                                                         }
                                                     }
                                                 }
                                             },
                        R.id.iv_close,
                        R.id.ll_wx,
                        R.id.ll_ali)
                .show();

    }

    //提现
    public void withdraw() {
        // 0 means no account is chosen yet, either through the dialog or through the default that
        // getData sets.
        if (mWithdrawType == 0) {
            ToastUtils.showShort("请选择提现账户");
            return;
        }
        // isEmpty is checked first, so parseAmount never sees an empty string. Zero, negative and
        // non-numeric amounts are rejected.
        if (TextUtils.isEmpty(binding.edtMoney.getText().toString()) || parseAmount(binding.edtMoney.getText().toString()) <= 0) {
            ToastUtils.showShort("请输入正确的提现金额");
            return;
        }
        // Nothing is sent until the user confirms; the cancel button only dismisses the dialog.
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
                    public void onClick(Layer layer, View view) {
                        // The amount is read from the field again when confirm is tapped, not
                        // captured when the dialog opened. It is sent as raw text, not the parsed
                        // number: for input 12.50 the server receives the string 12.50.
                        withdrawRequest(binding.edtMoney.getText().toString());
                    }
                })
                .addDataBindCallback(new Layer.DataBindCallback() {
                    @Override
                    public void bindData(Layer layer) {
                        TextView title = layer.requireViewById(R.id.tv_title);
                        TextView message = layer.requireViewById(R.id.tv_message);
                        title.setText("余额提现金额确认");
                        // For input 100 the message reads 您确认要提现100元吗?
                        message.setText(String.format("您确认要提现%s元吗?", binding.edtMoney.getText().toString()));
                    }
                })
                .show();
    }

    /**
     * Turns the field text into a number only for the positive check. Text that Double.parseDouble
     * rejects, such as abc, yields 0, which withdraw treats as invalid; 12.5 yields 12.5 and
     * passes.
     */
    private static double parseAmount(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Loads the balance and linked-account info. It runs at start and after each successful link
     * or withdrawal, and each success overwrites mCashInfo and the account display.
     */
    private void getData() {
        OkGo.<BaseResponse<WithdrawBean>>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.WITHDRAW_INFO)
                .params("sign", "method")
                .execute(new DialogCallback<BaseResponse<WithdrawBean>>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<WithdrawBean>> response) {
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            WithdrawBean data = response.body().getData();
                            binding.tvMoney.setText(data.getUser_info().getPurse_balance());
                            // Replaces the cash info that the account dialog reads, so an account
                            // linked a moment ago becomes directly selectable.
                            mCashInfo = data.getCash_info();
                            // WeChat wins when both accounts are linked, unless Alipay is already
                            // chosen. The type is defaulted only while it is still 0, so a choice
                            // the user already made survives a reload.
                            if (data.getCash_info().getWx_bind() == 1 && (mWithdrawType != 1 || data.getCash_info().getAlipay_bind() != 1)) {
                                // Example: both accounts are linked and Alipay is already chosen
                                // (type 1), so the condition is false and the Alipay branch keeps
                                // Alipay shown. With type 0 and both linked, this branch runs,
                                // WeChat is shown and the type becomes 2.
                                binding.ivWithdrawStyle.setVisibility(View.VISIBLE);
                                binding.tvWithdrawStyle.setText(data.getCash_info().getWx_nickname());
                                binding.ivWithdrawStyle.setImageResource(R.mipmap.icon_wechat);
                                if (mWithdrawType == 0) {
                                    mWithdrawType = 2;
                                }
                            } else if (data.getCash_info().getAlipay_bind() == 1) {
                                binding.ivWithdrawStyle.setVisibility(View.VISIBLE);
                                binding.tvWithdrawStyle.setText(data.getCash_info().getAlipay_nickname());
                                binding.ivWithdrawStyle.setImageResource(R.mipmap.icon_ali_pay);
                                if (mWithdrawType == 0) {
                                    mWithdrawType = 1;
                                }
                            } else {
                                // Neither account is linked: the icon is hidden and mWithdrawType
                                // is left as it was.
                                binding.ivWithdrawStyle.setVisibility(View.GONE);
                                binding.tvWithdrawStyle.setText("请选择要提现的账号");
                            }

                        } else {
                            // A failed or non-200 reply leaves the previous display and mCashInfo
                            // in place.
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }
                });
    }

    /**
     * Sends mWithdrawType as cash_type (1 Alipay, 2 WeChat) and the amount text as cash_amount;
     * sign lists the names of the other parameters in this request.
     */
    private void withdrawRequest(String moneyString) {
        OkGo.<BaseResponse<String>>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.WITHDRAW_REQUEST)
                .params("cash_type", mWithdrawType)
                .params("cash_amount", moneyString)
                .params("sign", "method,cash_type,cash_amount")
                .execute(new DialogCallback<BaseResponse<String>>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<String>> response) {
                        // The server message is shown whatever the outcome.
                        ToastUtils.showShort(response.body().getMsg());
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            // On success the field is cleared and getData reloads, which refreshes
                            // the balance while keeping the chosen account type.
                            binding.edtMoney.setText("");
                            getData();
                        }
                    }
                });
    }

    /**
     * First step of Alipay linking: the server returns the string that authV2 consumes.
     */
    private void getAliLoginSign() {
        OkGo.<BaseResponse<String>>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.ALI_LOGIN_SIGN)
                .params("sign", "method")
                .execute(new DialogCallback<BaseResponse<String>>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<String>> response) {
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            // The returned string is passed unchanged to the Alipay auth call.
                            startAliAuth(response.body().getData());
                        } else {
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }
                });
    }

    /**
     * Last step of Alipay linking: sends the auth code from a successful Alipay result. On success
     * getData reloads so the dialog sees the new link.
     */
    private void bindAli(String code) {
        OkGo.<BaseResponse>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.WITHDRAW_BIND_ALI)
                .params("code", code)
                .params("sign", "method,code")
                .execute(new DialogCallback<BaseResponse>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        ToastUtils.showShort(response.body().getMsg());
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            getData();
                        }
                    }
                });
    }

    /**
     * Sends the code and nickname carried by a WxLoginEvent; wx_platform is always 1 here. On
     * success getData reloads the account info.
     */
    private void bindWx(String code, String wxNickname) {
        OkGo.<BaseResponse>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.WITHDRAW_BIND_WX)
                .params("wx_platform", 1)
                .params("code", code)
                .params("wx_nickname", wxNickname)
                .params("sign", "method,code,wx_platform")
                .execute(new DialogCallback<BaseResponse>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        ToastUtils.showShort(response.body().getMsg());
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            getData();
                        }
                    }
                });

    }

    /**
     * Runs on the main thread for each WxLoginEvent this activity receives and forwards its code
     * and nickname to bindWx.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bindSuccess(WxLoginEvent wxLoginEvent) {
        bindWx(wxLoginEvent.getCode(), wxLoginEvent.getNickname());
    }

    /**
     * authV2 returns only after the Alipay flow ends, so it runs on a new thread. Its result map
     * goes back in a Message to mAliPayHandler, which handles it on the handler's looper thread.
     */
    private void startAliAuth(String data) {
        Runnable authRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(WithdrawActivity.this);
                // 调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(data, true);

                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                // Going through the handler moves the result off the worker thread, so bindAli
                // starts its request from the handler's thread.
                mAliPayHandler.sendMessage(msg);
            }
        };

        // 授权在后台线程中执行
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    /**
     * Static with only a weak reference, so a pending auth result does not keep a finished
     * activity alive.
     */
    private static class AliPayHandler extends Handler {
        private WeakReference<WithdrawActivity> activityRef;

        public AliPayHandler(WithdrawActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 2: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        //授权成功后调用接口
                        WithdrawActivity activity = activityRef.get();
                        // If the activity is already gone when the result arrives, the auth code
                        // is dropped and no link request is sent.
                        if (activity != null) {
                            activity.bindAli(authResult.getAuthCode());
                        }
                    } else {
                        // 其他状态值则为授权失败
                        LogUtils.i(authResult);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }


    @Override
    protected void onDestroy() {
        // Cancels every request still tagged with this activity before teardown, so their
        // callbacks do not update the binding of a destroyed activity.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }
}
