/*
 * Runs a phone-number and SMS-code login screen. On setup it registers the device and stores the
 * returned appcert and key in the "userInfo" preferences and on CCSApplication. The code button
 * records lastCodeSentTime, schedules a once-a-second Timer task and sends the SMS request. Each
 * task posts to countdownHandler, which keeps the button disabled for 60 seconds. The login button
 * posts the mobile number, the code and a signature; a "200" reply stores the profile fields and
 * opens MainActivity. LoginActivity_ViewBinding fills the view fields and routes the three clicks
 * to onClicks.
 */
package com.ixsalia.imv.moudle.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.ixsalia.imv.CCSApplication;
import com.ixsalia.imv.MainActivity;
import com.ixsalia.imv.R;
import com.ixsalia.imv.moudle.bean.TokenBean;
import com.ixsalia.imv.moudle.bean.UserInfo;
import com.ixsalia.imv.moudle.mine.WebViewActivity;
import com.ixsalia.imv.ui.BaseActivity;
import com.ixsalia.imv.utils.http.AbsPostJsonStringCb;
import com.ixsalia.imv.utils.http.BaseResponse;
import com.ixsalia.imv.utils.http.HttpConfig;
import com.ixsalia.imv.utils.http.OkGoUtils;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.AppVersionUtils;
import unnamed.GsonParser;
import unnamed.InputUtils;
import unnamed.PermissionHelper;
import unnamed.PrefsHelper;
import unnamed.RequestFactory;
import unnamed.TextWatcherAdapter;
import unnamed.ToastUtils;
import unnamed.TypeReference;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.phone_et)
    EditText mPhoneEt;
    @BindView(R.id.code_et)
    EditText mCodeEt;
    @BindView(R.id.get_code_button)
    TextView mGetCodeButton;
    @BindView(R.id.login_button)
    Button mLoginButton;
    @BindView(R.id.protocol_tv)
    TextView mProtocolTv;
    @BindView(R.id.relative_layout)
    RelativeLayout relative_layout;
    @BindView(R.id.edittext_ll)
    LinearLayout edittext_ll;
    @BindView(R.id.ll)
    LinearLayout ll;

    /**
     * Created in initViews and cancelled in onDestroy; its tasks run on the timer's own thread,
     * which is why UI updates go through countdownHandler.
     */
    private Timer timer;
    /**
     * Start of the current cooldown in epoch milliseconds; it is set before the first task is
     * scheduled, so the handler never reads it unset.
     */
    private Long lastCodeSentTime;
    /**
     * Uses the "userInfo" preferences file, the same one WelcomeActivity reads to decide whether a
     * stored token exists.
     */
    private PrefsHelper userPrefs;

    @OnClick({R.id.get_code_button, R.id.login_button, R.id.protocol_tv})
    public void onClicks(View view) {
        int viewId = view.getId();
        switch (viewId) {
            case R.id.get_code_button:
                String userNumber = mPhoneEt.getText().toString();
                // Only an exactly 11-character entry starts the cooldown and the request; any
                // other length is ignored here, unlike the login button, which shows a toast.
                if (!userNumber.equals("") && userNumber.length() == 11) {
                    InputUtils.bindKeyboard(this, mCodeEt);

                    lastCodeSentTime = System.currentTimeMillis();
                    // A delay of 0 repaints the button at once, then every 1000 ms after that.
                    timer.schedule(new CountdownTask(), 0, 1000);

                    requestVerifyCode();
                }
                break;
            case R.id.login_button:
                if (mPhoneEt.getText().toString().length() != 11) {
                    ToastUtils.showToast(this, "请填写正确的手机号");
                    return;
                }
                // The progress shown here is hidden only in login's onSuccess and onError
                // callbacks, so both must keep calling hideProgress.
                showProgress();
                login();
                break;
            case R.id.protocol_tv:
                Intent intent = new Intent(LoginActivity.this, WebViewActivity.class);
                // Opens the registration agreement page, passing its address as the "url" extra.
                intent.putExtra("type", "注册");
                intent.putExtra("url", HttpConfig.Register_Url);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        setTitles("", "");
        initViews();
    }

    // Updates the verification-code button once a second during the 60s countdown
    @SuppressLint("HandlerLeak")
    Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // CountdownTask always sends what 0, so any other message is ignored.
            if (msg.what == 0) {
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastCodeSentTime < 60000) {
                    // Integer division rounds down: after 12,500 ms, secondPassed is 12 and the
                    // label shows 48s; the first tick, at 0 ms, shows 60s.
                    long secondPassed = (currentTime - lastCodeSentTime) / 1000;
                    mGetCodeButton.setText(60 - secondPassed + "s后再次获取");
                    mGetCodeButton.setTextColor(getResources().getColor(R.color.login_get_code));
                    mGetCodeButton.setClickable(false);
                } else {
                    mGetCodeButton.setClickable(true);
                    mGetCodeButton.setText("获取验证码");
                    mGetCodeButton.setTextColor(getResources().getColor(R.color.app_color));
                }
            }
        }
    };

    private void initViews() {
        // The permission result comes back through onRequestPermissionsResult, which passes it to
        // PermissionHelper.handleResult.
        PermissionHelper.checkPermissions(this);

        // Wraps the existing label text in title brackets, once per setup.
        mProtocolTv.setText("《" + mProtocolTv.getText().toString() + "》");
        timer = new Timer();
        userPrefs = new PrefsHelper(this, "userInfo");
        // Gives registerDevice's callback a fresh app-wide user object to write the token into.
        CCSApplication.userInfo = new UserInfo();
        InputUtils.bindKeyboard(this, mPhoneEt);
        InputUtils.bindKeyboard(relative_layout, mLoginButton);
        // Starts with the phone box highlighted, matching what the phone field's focus listener
        // sets.
        edittext_ll.setBackgroundResource(R.drawable.edittext_white_zhi_neng_shape);
        ll.setBackgroundResource(R.drawable.background_null_shape);
        this.registerDevice();
        this.setupListeners();
    }

    private void setupListeners() {
        mPhoneEt.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence charSequence) {
                // The colour only signals that the number looks complete; whether the button can
                // be clicked is set by countdownHandler.
                if (charSequence.length() == 11) {
                    mGetCodeButton.setTextColor(getResources().getColor(R.color.app_color));

                } else {
                    mGetCodeButton.setTextColor(getResources().getColor(R.color.login_get_code));
                }
            }
        });
        // The two focus listeners move one highlight drawable between the phone box and the code
        // box, so only the focused field's container shows the white shape.
        mPhoneEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    edittext_ll.setBackgroundResource(R.drawable.edittext_white_zhi_neng_shape);
                    ll.setBackgroundResource(R.drawable.background_null_shape);
                } else {
                    edittext_ll.setBackgroundResource(R.drawable.background_null_shape);
                }
            }
        });
        mCodeEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    edittext_ll.setBackgroundResource(R.drawable.background_null_shape);
                    ll.setBackgroundResource(R.drawable.edittext_white_zhi_neng_shape);
                } else {
                    ll.setBackgroundResource(R.drawable.background_null_shape);
                }
            }
        });
    }

    private void requestVerifyCode() {
        // RequestFactory builds the option from the typed number and the SMS endpoint; there is no
        // onError override, so only success produces a toast.
        OkGoUtils.RequestOption requestOption = RequestFactory.createSmsOption(this, mPhoneEt.getText().toString(), HttpConfig.Get_Phone_Code);
        requestOption.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String url, String jsonStr) {
                ToastUtils.showToast(LoginActivity.this, "发送验证码成功");
            }
        };
        OkGoUtils.postJsonStringCallback(requestOption);
    }

    private void registerDevice() {
        //注册设备
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();
        // Sends device details so the server can issue an app certificate and key; the screen size
        // is the default display's width and height in pixels.
        HttpParams params = RequestFactory.createParams(HttpConfig.Get_Device_Tooken, RequestFactory.commonParams());
        params.put("sign", "");
        params.put("brand", android.os.Build.BRAND);
        params.put("model", android.os.Build.MODEL);
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        params.put("screen_width", wm.getDefaultDisplay().getWidth());
        params.put("screen_height", wm.getDefaultDisplay().getHeight());
        params.put("serial_no", "");
        params.put("os_name", "android");
        params.put("os_ver", android.os.Build.VERSION.SDK_INT);
        params.put("app_ver", AppVersionUtils.getVersionName(this));
        params.put("ios_type", "");
        requestOption.context = this;
        requestOption.httpParams = params;
        requestOption.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String url, String jsonStr) {
                try {
                    BaseResponse<TokenBean> baseResponse = new GsonParser().fromJson(jsonStr, new TypeReference<BaseResponse<TokenBean>>() {
                    }.getType());//req成功回来设置字段
                    // Both "200" and "0" count as success here, whereas login accepts only "200".
                    if (baseResponse.getRetCode().equals("200") || baseResponse.getRetCode().equals("0")) {
                        TokenBean tokenBean = baseResponse.getRetValue();
                        userPrefs.putString("appcert", tokenBean.getAppcert());
                        // The response's appkey is stored under "token"; WelcomeActivity reads
                        // "token" and "appcert" back on a later launch.
                        userPrefs.putString("token", tokenBean.getAppkey());
                        // Any value other than WelcomeActivity's default for "hasToken" makes it
                        // reuse the stored token instead of opening login.
                        userPrefs.putString("hasToken", "是");
                        CCSApplication.userInfo.setToken(tokenBean.getAppkey());
                        CCSApplication.currentLocation.setAppcert(tokenBean.getAppcert());
                    }
                } catch (Exception e) {
                    // A parse failure or a missing retValue lands here; the only effect is a
                    // toast, and no token is saved.
                    ToastUtils.showToast(LoginActivity.this, "设备注册失败");
                }
            }
        };
        OkGoUtils.postJsonStringCallback(requestOption);
    }

    private void login() {
        //登陆
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();
        HttpParams params = RequestFactory.createParams(HttpConfig.Login, RequestFactory.commonParams());
        // The signature is computed over a separate map holding the common params plus the mobile
        // number, so code and city_name are not signed.
        Map<String, String> paramsMap = RequestFactory.signParams(HttpConfig.Login, RequestFactory.commonParams());
        paramsMap.put("mobile", mPhoneEt.getText().toString());
        params.put("sign", RequestFactory.buildSign(RequestFactory.signKey("mobile"), paramsMap));
        params.put("mobile", mPhoneEt.getText().toString());
        params.put("code", mCodeEt.getText().toString());
        params.put("city_name", "");
        requestOption.context = this;
        requestOption.httpParams = params;
        requestOption.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String url, String jsonStr) {
                try {
                    BaseResponse<UserInfo> baseResponse = new GsonParser().fromJson(jsonStr, new TypeReference<BaseResponse<UserInfo>>() {
                    }.getType());//req成功回来设置字段
                    // Any other retCode shows the server's retDesc and leaves the user on this
                    // screen.
                    if (baseResponse.getRetCode().equals("200")) {
                        UserInfo userInfo = baseResponse.getRetValue();
                        userPrefs.putString("user_id", userInfo.getUser_id());
                        userPrefs.putString("mobile", userInfo.getMobile());
                        userPrefs.putString("user_name", userInfo.getUser_name());
                        userPrefs.putString("purse_balance", userInfo.getPurse_balance());
                        userPrefs.putString("register_cityname", userInfo.getRegister_cityname());
                        userPrefs.putString("vip", userInfo.getVip());
                        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                        startActivity(intent);
                        // Finishing removes the login screen so that Back from MainActivity does
                        // not return to it.
                        finish();
                    } else {
                        ToastUtils.showToast(LoginActivity.this, baseResponse.getRetDesc());
                    }
                } catch (Exception e) {
                    ToastUtils.showToast(LoginActivity.this, "设备注册失败");
                }
                // Runs after the success branch, the retDesc branch and the catch alike.
                hideProgress();

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Transport or HTTP failures also clear the progress indicator, so the screen is
                // not left blocked.
                hideProgress();
            }
        };
        OkGoUtils.postJsonStringCallback(requestOption);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.login_activiy;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.handleResult(this, requestCode, grantResults);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further countdown tasks, so the timer thread does not keep posting
        // after the activity is gone.
        timer.cancel();
    }

    public void doNothing() {

    }

    /**
     * Runs on the Timer thread and does no UI work itself; it only posts what 0 to
     * countdownHandler, which was created on the main thread.
     */
    class CountdownTask extends TimerTask {

        @Override
        public void run() {
            Message msg = new Message();
            msg.what = 0;
            msg.arg1 = 5;
            countdownHandler.sendMessage(msg);
        }
    }
}
