/*
 * Second step of changing the bound phone number: the user types a new number, requests an SMS
 * code for it, then submits the number and code together. A successful code request locks the
 * send-code button for the countdown. A successful change writes the new number to SPUtils under
 * "mobile", the key UpdateMobileActivity reads at start, then closes this screen. Requests are
 * tagged with this activity, and onDestroy cancels them along with the timer.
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
import com.hl.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ixsalia.imv.R;
import com.ixsalia.imv.databinding.ActivityUpdateMobileSecondBinding;

import kotlin.math.MathKt;

public class UpdateMobileSecondActivity extends BaseActivity {

    private ActivityUpdateMobileSecondBinding binding;
    /**
     * Countdown length in milliseconds; countdown() ticks it down once every 1000 ms.
     */
    private int defaultTimer = 60000;
    private CountDownTimer timer;

    @Override
    public void getContentLayout() {
        binding = ActivityUpdateMobileSecondBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        // UpdateMobileActivity starts this screen only after its code check returns 200, so the
        // verification screen closes only once the old number is verified, and leaving here does
        // not return to it.
        ActivityUtils.finishActivity(UpdateMobileActivity.class);
        binding.toolbar.setTitle("改绑手机");
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击时检测是否快速点击
                if (Utils.isFastClick(v.getId()))
                    return;
                // Only emptiness is checked here; the number's format is judged by the server,
                // whose reply getSmsCode toasts.
                if (TextUtils.isEmpty(binding.edtMobile.getText())) {
                    ToastUtils.showShort("请输入新手机号");
                    return;
                }
                getSmsCode(binding.edtMobile.getText().toString());
            }
        });
        // As in the first step, the 4-character threshold only restyles the confirm button; the
        // click handler below checks only for empty fields.
        binding.edtCode.addTextChangedListener(new SimpleTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() >= 4) {
                    binding.tvConfirm.setBackgroundResource(R.drawable.bg_btn_dark);
                } else {
                    binding.tvConfirm.setBackgroundResource(R.drawable.bg_btn_dark_un);
                }
            }
        });
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击时检测是否快速点击
                if (Utils.isFastClick(v.getId()))
                    return;
                // Both fields are read at confirm time, so if the number was edited after the code
                // was requested, the edited text is sent with the code.
                if (TextUtils.isEmpty(binding.edtMobile.getText())) {
                    ToastUtils.showShort("请输入新手机号");
                    return;
                }
                if (TextUtils.isEmpty(binding.edtCode.getText())) {
                    ToastUtils.showShort("请输入验证码");
                    return;
                }
                updateMobile(binding.edtMobile.getText().toString(), binding.edtCode.getText().toString());
            }
        });
    }

    public void countdown() {
        // The timer is stored only to be cancelled at destroy. Only the button's clickable state, restored in onFinish, blocks
        // another request during the countdown.
        timer = new CountDownTimer(defaultTimer, 1000) {

            //每隔一秒回调一次onTick()
            @Override
            public void onTick(long millisUntilFinished) {
                // Re-applied on every tick so the button stays unclickable and orange for the
                // whole countdown, until onFinish switches it back.
                binding.tvGetCode.setClickable(false);
                binding.tvGetCode.setBackgroundResource(R.drawable.stroke_orange_15);
                binding.tvGetCode.setTextColor(getResources().getColor(R.color.color_orange));
                // Long division truncates before rounding, so 42600 ms left shows 42.
                binding.tvGetCode.setText(String.format(getString(R.string.format_get_code), MathKt.roundToInt(millisUntilFinished / 1000L)));
            }

            //倒计时完成后回调
            @Override
            public void onFinish() {
                binding.tvGetCode.setClickable(true);
                binding.tvGetCode.setBackgroundResource(R.drawable.stroke_ccc_15);
                binding.tvGetCode.setTextColor(getResources().getColor(R.color.color_tv));
                binding.tvGetCode.setText(getString(R.string.get_code));
            }
        }.start();
    }

    /**
     * 发送验证码
     */
    private void getSmsCode(String phone) {
        // Same request as the first step's, except that type is "update" and the number comes from
        // the input field instead of storage.
        OkGo.<BaseResponse>post("https://api.courier.example/v1/entry")
                .tag(this)
                .params("method", Method.UPDATE_MOBILE_CODE)
                .params("mobile", phone)
                .params("type", "update")
                .params("sign", "method,mobile")
                .execute(new DialogCallback<BaseResponse>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        // A failed HTTP response shows nothing. A successful one always toasts the
                        // server message, and only code 200 starts the countdown.
                        if (response.isSuccessful()) {
                            if (response.body().getCode() == 200) {
                                countdown();
                            }
                            // 提示 所有返回信息
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }
                });
    }

    /**
     * 修改手机号
     */
    private void updateMobile(String phone, String code) {
        // The message is toasted for both outcomes. On code 200 the stored number is replaced
        // before the screen finishes, so the next UpdateMobileActivity shows the new number
        // masked. Any other code keeps this screen open.
        OkGo.<BaseResponse>post("https://api.courier.example/v1/entry")
                .tag(this)
                .params("method", Method.CHANGE_PHONE)
                .params("mobile", phone)
                .params("validation", code)
                .params("sign", "method,mobile,validation")
                .execute(new DialogCallback<BaseResponse>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        if (response.isSuccessful()) {
                            ToastUtils.showShort(response.body().getMsg());
                            if (response.body().getCode() == 200) {
                                SPUtils.getInstance().put("mobile", phone);
                                finish();
                            }
                        }
                    }
                });
    }


    @Override
    protected void onDestroy() {
        // Drops pending requests and stops the timer so no callback or tick reaches the binding
        // after destroy.
        OkGo.getInstance().cancelTag(this);
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
