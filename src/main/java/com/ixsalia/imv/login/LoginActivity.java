/*
 * Signs a user in by phone number, with either an SMS code or a password, depending on which of
 * two input groups is visible. On creation it registers the device with the server and keeps the
 * returned cert and key in default preferences. It also wires listeners that keep the login button
 * in step with the fields. A code request starts a 60-second countdown on the get-code label. A
 * successful login stores the user's id, mobile and role, opens the home screen and starts the
 * socket component. Requests are tagged with the activity and cancelled in onDestroy, together
 * with the timer.
 */
package com.ixsalia.imv.login;

import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.startup.AppInitializer;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hl.base.activity.BaseActivity;
import com.hl.base.api.BaseResponse;
import com.hl.base.api.DialogCallback;
import com.hl.base.api.Method;
import com.hl.base.weight.RemoveEditText;
import com.hl.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ixsalia.imv.R;
import com.ixsalia.imv.databinding.ActivityLoginBinding;
import com.ixsalia.imv.login.bean.LoginBean;
import com.ixsalia.imv.login.bean.TokenBean;
import com.ixsalia.imv.main.HomeActivity;
import com.ixsalia.imv.socket.SocketInitializer;

import kotlin.math.MathKt;

public class LoginActivity extends BaseActivity {
    private ActivityLoginBinding binding;
    /**
     * True for two seconds after a first back press. A second press inside that window exits the
     * app.
     */
    private boolean mIsExit = false;
    /**
     * Countdown length for the get-code label in milliseconds (60,000), ticked once per second by
     * countdown.
     */
    private int defaultTimer = 60 * 1000;
    private CountDownTimer countDownTimer;
    /**
     * The same RegisterActivity is opened for both registration and password reset. These values,
     * sent in the type extra, are what distinguish the two launches.
     */
    public static final String TYPE_REGISTER = "register";

    public static final String TYPE_FORGET_PWD = "forget_pwd";

    public static void startActivity() {
        ActivityUtils.startActivity(LoginActivity.class);
    }

    @Override
    public void getContentLayout() {
        binding = ActivityLoginBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Second press within the window: the launcher is brought up first, and the app
                // exits 300 ms later.
                if (mIsExit) {
                    ActivityUtils.startHomeActivity();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AppUtils.exitApp();
                        }
                    }, 300);
                } else {
                    ToastUtils.showShort("再按一次退出");
                    mIsExit = true;
                    // Clears the flag after 2000 ms. Two presses 2.5 s apart therefore both show
                    // the toast and neither one exits.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mIsExit = false;
                        }
                    }, 2000);
                }
            }
        });
        // Starts as not clickable. The text-change listeners in initUIChangeListener then toggle
        // clickability and background as the fields change.
        binding.btnLogin.setClickable(false);
        // Html.fromHtml renders the font tag, so only the second half of the prompt is drawn in
        // orange.
        binding.tvRegister.setText(Html.fromHtml("还没有账号？<font color='#F47821'>立即注册</font>"));
        initUIChangeListener();
        setListener();
        // Runs each time this screen is created, whether or not the user goes on to log in.
        registerDevices();
    }

    private void setListener() {
        binding.tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that Utils.isFastClick reports as too quick for this view ID are ignored.
                // The same guard opens every click handler on this screen except the
                // password-visibility toggle.
                if (Utils.isFastClick(v.getId())) return;
                Bundle bundle = new Bundle();
                bundle.putString("type", TYPE_REGISTER);
                ActivityUtils.startActivity(bundle, RegisterActivity.class);
            }
        });
        binding.tvForgetPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick(v.getId())) return;
                Bundle bundle = new Bundle();
                bundle.putString("type", TYPE_FORGET_PWD);
                ActivityUtils.startActivity(bundle, RegisterActivity.class);
            }
        });
        binding.tvAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick(v.getId())) return;
                WebActivity.start("注册协议", "http://h5.delivery.example/html/UserProtocol.html");
            }
        });
        binding.tvPrivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick(v.getId())) return;
                WebActivity.start("隐私政策", "http://h5.delivery.example/html/PrivacyPolicy.html");
            }
        });
        binding.tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick(v.getId())) return;
                // Only emptiness is checked here. The number itself is sent as typed.
                if (TextUtils.isEmpty(binding.edtMobile.getText())) {
                    ToastUtils.showShort("请输入手机号");
                    return;
                }
                getSmsCode(binding.edtMobile.getText().toString());
            }
        });
        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick(v.getId())) return;
                // Checks run in a fixed order: agreement box, then mobile, then the field of the
                // active mode. Only the first failing check shows its toast.
                if (!binding.cbAgreement.isChecked()) {
                    ToastUtils.showShort("请同意隐私政策和注册协议");
                    return;
                }
                if (TextUtils.isEmpty(binding.edtMobile.getText())) {
                    ToastUtils.showShort("请输入手机号");
                    return;
                }
                // The visible group decides the flow: code login when groupCode shows, password
                // login when groupPwd shows. If neither is visible, the click does nothing.
                if (binding.groupCode.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(binding.edtCode.getText())) {
                        ToastUtils.showShort("请输入验证码");
                        return;
                    }
                    loginCode(binding.edtMobile.getText().toString(), binding.edtCode.getText().toString());
                } else if (binding.groupPwd.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(binding.edtPwd.getText())) {
                        ToastUtils.showShort("请输入密码");
                        return;
                    }
                    loginPwd(binding.edtMobile.getText().toString(), binding.edtPwd.getText().toString());
                }
            }
        });
    }

    private void initUIChangeListener() {
        binding.ivPwdVisible.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 144: visible password text, 129: hidden password text
                if (binding.edtPwd.getInputType() == 144) {
                    binding.edtPwd.setInputType(129);
                    binding.ivPwdVisible.setImageResource(R.mipmap.pwd_invisible);
                } else {
                    binding.edtPwd.setInputType(144);
                    binding.ivPwdVisible.setImageResource(R.mipmap.pwd_visible);
                }
            }
        });

        binding.edtCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // A view holds one focus listener, so setting this one replaces any other. The
                // field's own onFocusChange is therefore called first, and only then is the
                // underline recoloured.
                binding.edtCode.onFocusChange(view, b);
                // The code and password fields both recolour line3, while the mobile field
                // recolours line2.
                binding.line3.setBackgroundColor(getResources().getColor(b ? R.color.colorPrimary : R.color.color_divider));
            }
        });

        binding.edtPwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                binding.edtPwd.onFocusChange(view, b);
                binding.line3.setBackgroundColor(getResources().getColor(b ? R.color.colorPrimary : R.color.color_divider));
            }
        });

        binding.edtMobile.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                binding.edtMobile.onFocusChange(view, b);
                binding.line2.setBackgroundColor(getResources().getColor(b ? R.color.colorPrimary : R.color.color_divider));
            }
        });

        binding.tvLoginPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick(v.getId())) return;
                binding.tvLoginCode.setTextColor(getResources().getColor(R.color.color_tv_gray));
                binding.tvLoginPwd.setTextColor(getResources().getColor(R.color.color_tv));
                // Swapping which group is visible is what later switches btnLogin between code
                // login and password login.
                binding.groupPwd.setVisibility(View.VISIBLE);
                binding.groupCode.setVisibility(View.GONE);
            }
        });

        binding.tvLoginCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick(v.getId())) return;
                binding.tvLoginCode.setTextColor(getResources().getColor(R.color.color_tv));
                binding.tvLoginPwd.setTextColor(getResources().getColor(R.color.color_tv_gray));
                binding.groupPwd.setVisibility(View.GONE);
                binding.groupCode.setVisibility(View.VISIBLE);
            }
        });

        binding.edtMobile.setChangeListener(new RemoveEditText.TextChangeListener() {
            @Override
            public void onTextChange() {
                // Checks whichever mode is visible. In code mode, the button is enabled when
                // mobile and code are filled. In password mode, mobile and password must be
                // filled. Anything else disables it.
                if (!TextUtils.isEmpty(binding.edtCode.getText()) && !TextUtils.isEmpty(binding.edtMobile.getText()) && binding.groupCode.getVisibility() == View.VISIBLE) {
                    binding.btnLogin.setBackgroundResource(R.drawable.bg_btn_login);
                    binding.btnLogin.setClickable(true);
                } else if (!TextUtils.isEmpty(binding.edtPwd.getText()) && !TextUtils.isEmpty(binding.edtMobile.getText()) && binding.groupPwd.getVisibility() == View.VISIBLE) {
                    binding.btnLogin.setBackgroundResource(R.drawable.bg_btn_login);
                    binding.btnLogin.setClickable(true);
                } else {
                    binding.btnLogin.setBackgroundResource(R.drawable.bg_btn_login_un);
                    binding.btnLogin.setClickable(false);
                }
            }
        });
        binding.edtCode.setChangeListener(new RemoveEditText.TextChangeListener() {
            @Override
            public void onTextChange() {
                // Unlike the mobile listener, this one does not check which group is visible. It
                // only needs mobile and code to be non-empty.
                if (!TextUtils.isEmpty(binding.edtMobile.getText()) && !TextUtils.isEmpty(binding.edtCode.getText())) {
                    binding.btnLogin.setBackgroundResource(R.drawable.bg_btn_login);
                    binding.btnLogin.setClickable(true);
                } else {
                    binding.btnLogin.setBackgroundResource(R.drawable.bg_btn_login_un);
                    binding.btnLogin.setClickable(false);
                }
            }
        });
        binding.edtPwd.setChangeListener(new RemoveEditText.TextChangeListener() {
            @Override
            public void onTextChange() {
                // Mirrors the code-field listener, with the password field in place of the code.
                if (!TextUtils.isEmpty(binding.edtMobile.getText()) && !TextUtils.isEmpty(binding.edtPwd.getText())) {
                    binding.btnLogin.setBackgroundResource(R.drawable.bg_btn_login);
                    binding.btnLogin.setClickable(true);
                } else {
                    binding.btnLogin.setBackgroundResource(R.drawable.bg_btn_login_un);
                    binding.btnLogin.setClickable(false);
                }
            }
        });
    }

    private void registerDevices() {
        // Posts the device brand, model, screen width and height, SDK level and app version. With
        // code 200, the data's appcert and appkey are saved as app_cert and token in default
        // preferences. Otherwise the server message is shown.
        OkGo.<BaseResponse<TokenBean>>post("https://api.delivery.example/v1/entry").tag(this)
                .params("method", Method.REGISTER_DEVICE)
                .params("brand", Build.BRAND)
                .params("model", Build.MODEL)
                .params("screen_width", ScreenUtils.getScreenWidth())
                .params("screen_height", ScreenUtils.getScreenHeight())
                .params("os_name", "android")
                .params("os_ver", Build.VERSION.SDK_INT)
                .params("app_ver", AppUtils.getAppVersionName())
                .params("sign", "method")
                .execute(new DialogCallback<BaseResponse<TokenBean>>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<TokenBean>> response) {
                        if (response.isSuccessful()) {
                            if (response.body().getCode() == 200) {
                                SPUtils.getInstance().put("app_cert", response.body().getData().getAppcert());
                                SPUtils.getInstance().put("token", response.body().getData().getAppkey());
                            } else
                                ToastUtils.showShort(response.body().getMsg());
                        }

                    }

                });

    }

    private void getSmsCode(String mobile) {
        OkGo.<BaseResponse>post("https://api.delivery.example/v1/entry").tag(this)
                .params("method", Method.PHONE_CODE)
                .params("mobile", mobile)
                .params("mode", "login")
                .params("sign", "method,mobile")
                .execute(new DialogCallback<BaseResponse>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        if (response.isSuccessful()) {
                            if (response.body().getCode() == 200) {
                                // The countdown starts only on code 200, but the server message is
                                // shown either way.
                                countdown();
                            }
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }
                });

    }

    public void countdown() {
        // Each call creates and starts a new timer, and the field keeps only the latest one for
        // onDestroy to cancel.
        countDownTimer = new CountDownTimer(defaultTimer, 1000) {
            @Override
            public void onTick(long l) {
                binding.tvGetCode.setClickable(false);
                binding.tvGetCode.setTextColor(getResources().getColor(R.color.color_orange));
                // l / 1000L already gives whole seconds by integer division, so 59,400 ms left
                // shows as 59. roundToInt only turns that value into an int for the format string.
                binding.tvGetCode.setText(String.format(getString(R.string.format_get_code), MathKt.roundToInt(l / 1000L)));
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the label becomes clickable again with its default text
                // and gray colour.
                binding.tvGetCode.setClickable(true);
                binding.tvGetCode.setTextColor(getResources().getColor(R.color.color_tv_gray));
                binding.tvGetCode.setText(getString(R.string.get_code));
            }
        };
        countDownTimer.start();
    }

    private void loginCode(String mobile, String code) {
        OkGo.<BaseResponse<LoginBean>>post("https://api.delivery.example/v1/entry").tag(this)
                .params("method", Method.LOGIN)
                .params("mobile", mobile)
                .params("code", code)
                .params("sign", "method,mobile")
                .execute(new DialogCallback<BaseResponse<LoginBean>>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<LoginBean>> response) {
                        if (response.isSuccessful()) {
                            if (response.body().getCode() == 200) {
                                // Both login variants hand a body with code 200 to loginSuccess,
                                // which stores the user data and navigates.
                                loginSuccess(response.body());
                            }
                            ToastUtils.showShort(response.body().getMsg());
                        }

                    }
                });

    }

    private void loginPwd(String mobile, String password) {
        OkGo.<BaseResponse<LoginBean>>post("https://api.delivery.example/v1/entry").tag(this)
                .params("method", Method.LOGIN_PWD)
                .params("mobile", mobile)
                .params("password", password)
                .params("sign", "method,mobile,password")
                .execute(new DialogCallback<BaseResponse<LoginBean>>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<LoginBean>> response) {
                        if (response.isSuccessful()) {
                            if (response.body().getCode() == 200) {
                                loginSuccess(response.body());
                            }
                            ToastUtils.showShort(response.body().getMsg());
                        }

                    }
                });

    }

    /**
     * Checks the code again before storing anything. With a non-200 body, only the message is
     * shown.
     */
    private void loginSuccess(BaseResponse<LoginBean> body) {
        ToastUtils.showShort(body.getMsg());
        if (body.getCode() == 200) {
            // user_id, mobile and role go to default preferences, next to the app_cert and token
            // saved by device registration.
            SPUtils.getInstance().put("user_id", body.getData().getUser_id());
            SPUtils.getInstance().put("mobile", body.getData().getMobile());
            SPUtils.getInstance().put("role", body.getData().getRole());
            ActivityUtils.startActivity(HomeActivity.class);
            // The socket component is initialised on demand through AndroidX Startup, after the
            // user data above has been saved.
            AppInitializer.getInstance(getApplicationContext()).initializeComponent(SocketInitializer.class);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels every request tagged with this activity, so none completes against a destroyed
        // screen. The timer is cancelled as well, because its ticks write to tvGetCode.
        OkGo.getInstance().cancelTag(this);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
