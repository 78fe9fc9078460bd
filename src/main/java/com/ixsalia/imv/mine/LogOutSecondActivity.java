/*
 * Second step of account deletion: it shows the stored mobile number, sends an SMS code for it,
 * and deletes the account with that code. getSmsCode starts the countdown only when the server
 * answers with code 200. The countdown keeps the get-code button unclickable until it finishes.
 * logout sends mobile and code; on code 200 it wipes stored preferences, opens LoginActivity and
 * finishes the other activities. onDestroy cancels pending requests and any running timer.
 */
package com.ixsalia.imv.mine;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hl.base.activity.BaseActivity;
import com.hl.base.api.BaseResponse;
import com.hl.base.api.DialogCallback;
import com.hl.base.api.Method;
import com.hl.utils.SimpleTextChangeListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ixsalia.imv.R;
import com.ixsalia.imv.databinding.ActivityLogOutSecondBinding;
import com.ixsalia.imv.login.LoginActivity;

import kotlin.math.MathKt;

/**
 * @desc: 注销账号 第二个Activity
 */
public class LogOutSecondActivity extends BaseActivity {
    private ActivityLogOutSecondBinding binding;


    @Override
    public void getContentLayout() {
        binding = ActivityLogOutSecondBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        // Read once and captured by the listeners below; SPUtils returns an empty string when
        // nothing is stored under "mobile".
        String mobile = SPUtils.getInstance().getString("mobile");
        binding.tvMobile.setText(mobile);
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.edtCode.addTextChangedListener(new SimpleTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Only the confirm button's background changes here; the click handler checks just
                // for empty input, so a code shorter than four characters is still sent.
                if (s.length() >= 4) {
                    binding.tvConfirm.setBackgroundResource(R.drawable.bg_btn_dark);
                } else {
                    binding.tvConfirm.setBackgroundResource(R.drawable.bg_btn_dark_un);
                }
            }
        });

        binding.tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button stays clickable until the server answers with code 200, because only
                // then does countdown() run.
                getSmsCode(mobile);
            }
        });
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty works on the Editable directly, so both null and zero-length
                // input stop here with a toast.
                if (TextUtils.isEmpty(binding.edtCode.getText())) {
                    ToastUtils.showShort("请输入验证码");
                    return;
                }
                logout(mobile, binding.edtCode.getText().toString());
            }
        });
    }

    /**
     * Total countdown length in milliseconds: 60000, ticking every 1000 ms.
     */
    private int defaultTimer = 60 * 1000;

    private CountDownTimer downTimer;

    public void countdown() {
        // Each call builds a new timer, and the field keeps the latest one so onDestroy can cancel
        // it.
        downTimer = new CountDownTimer(defaultTimer, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Clickability and styling are reapplied on every tick, so the button stays
                // disabled for the whole minute.
                binding.tvGetCode.setClickable(false);
                binding.tvGetCode.setBackgroundResource(R.drawable.stroke_orange_15);
                binding.tvGetCode.setTextColor(getResources().getColor(R.color.color_orange));
                // Integer division truncates before rounding: 60000 ms shows 60, and 59400 ms
                // shows 59.
                binding.tvGetCode.setText(String.format(getString(R.string.format_get_code), MathKt.roundToInt(millisUntilFinished / 1000L)));
            }

            @Override
            public void onFinish() {
                // The button is restored to its clickable, unstyled state with the plain get-code
                // text.
                binding.tvGetCode.setClickable(true);
                binding.tvGetCode.setBackgroundResource(R.drawable.stroke_ccc_15);
                binding.tvGetCode.setTextColor(getResources().getColor(R.color.color_tv));
                binding.tvGetCode.setText(getString(R.string.get_code));
            }

        };
        downTimer.start();
    }

    /**
     * 获取验证码
     */
    private void getSmsCode(String mobile) {
        OkGo.<BaseResponse>post("https://api.service.example/v1/entry")
                .tag(this)
                .params("method", Method.PHONE_CODE)
                .params("mobile", mobile)
                .params("mode", "login")
                .params("sign", "method,mobile")
                .execute(new DialogCallback<BaseResponse>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        // The body is read only for a successful HTTP response; the server message
                        // is toasted whatever the code is.
                        if (response.isSuccessful()) {
                            if (response.body().getCode() == 200) {
                                countdown();
                            }
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }
                });
    }

    /**
     * 注销
     */
    private void logout(String mobile, String code) {
        OkGo.<BaseResponse>post("https://api.service.example/v1/entry")
                .tag(this)
                .params("method", Method.LOG_OUT)
                .params("mobile", mobile)
                .params("code", code)
                .params("sign", "method,mobile,code")
                .execute(new DialogCallback<BaseResponse>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        if (response.isSuccessful()) {
                            ToastUtils.showShort(response.body().getMsg());
                            if (response.body().getCode() == 200) {
                                // Clears every value in the default SPUtils store, including the
                                // mobile and admin_id that other screens read.
                                SPUtils.getInstance().clear();
                                ActivityUtils.startActivity(LoginActivity.class);
                                // ActivityUtils keeps only its newest activity, closing this
                                // screen and the rest of the back stack.
                                ActivityUtils.finishAllActivitiesExceptNewest();
                            }
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Requests and the timer are stopped before super.onDestroy, so neither a network callback
        // nor a tick touches binding afterwards.
        OkGo.getInstance().cancelTag(this);
        if (downTimer != null) {
            downTimer.cancel();
        }
        super.onDestroy();
    }
}
