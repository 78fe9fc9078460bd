/*
 * First step of changing the bound phone number: it shows the stored number masked, requests an
 * SMS code for that number and checks the typed code with the server. initData reads the number
 * once from SPUtils under "mobile" and wires the buttons. getSmsCode starts countdown only when
 * the server answers code 200. On code 200, check opens UpdateMobileSecondActivity, whose initData
 * then finishes this screen. Every request is tagged with this activity so onDestroy can cancel
 * them together with the timer.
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
import com.ixsalia.imv.databinding.ActivityUpdateMobileBinding;

import kotlin.math.MathKt;

public class UpdateMobileActivity extends BaseActivity {

    private ActivityUpdateMobileBinding binding;
    /**
     * Holds the running countdown so onDestroy can cancel it; it stays null until the first code
     * request gets code 200.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Countdown length in milliseconds; countdown() ticks it down once every 1000 ms.
     */
    private int defaultTimer = 60000;

    @Override
    public void getContentLayout() {
        binding = ActivityUpdateMobileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        binding.toolbar.setTitle("验证");
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Read once here and captured by both click handlers, so a later change to the stored
        // value does not reach this open screen.
        String mobile = SPUtils.getInstance().getString("mobile");
        // The regex keeps the first three and last four of an 11-digit run and stars the middle,
        // so 13800001111 becomes 138****1111; a value with no such run is shown as stored.
        binding.tvMobile.setText(String.format("统一手机号码验证%s", mobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2")));
        binding.tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击时检测是否快速点击
                if (Utils.isFastClick(v.getId()))
                    return;
                getSmsCode(mobile);
            }
        });
        binding.edtCode.addTextChangedListener(new SimpleTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Only the confirm button's background reacts to the length; the confirm handler
                // itself checks only that the code is not empty.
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

                if (TextUtils.isEmpty(binding.edtCode.getText())) {
                    ToastUtils.showShort("请输入验证码");
                    return;
                }
                // check sends the same stored number the code was requested for, together with
                // whatever is in the code field at click time.
                check(mobile);
            }
        });
    }

    /**
     * 获取验证码倒计时按钮
     */
    public void countdown() {
        // onTick re-applies the disabled look on every tick and onFinish makes the button
        // clickable again, so a second code request cannot start until the countdown ends.
        mCountDownTimer = new CountDownTimer(defaultTimer, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvGetCode.setClickable(false);
                binding.tvGetCode.setBackgroundResource(R.drawable.stroke_orange_15);
                binding.tvGetCode.setTextColor(getResources().getColor(R.color.color_orange));
                // millisUntilFinished / 1000L is long division and truncates before rounding, so
                // 59800 ms left shows 59.
                binding.tvGetCode.setText(String.format(getString(R.string.format_get_code), MathKt.roundToInt(millisUntilFinished / 1000L)));
            }

            @Override
            public void onFinish() {
                binding.tvGetCode.setClickable(true);
                binding.tvGetCode.setBackgroundResource(R.drawable.stroke_ccc_15);
                binding.tvGetCode.setTextColor(getResources().getColor(R.color.color_333333));
                binding.tvGetCode.setText(getString(R.string.get_code));
            }
        }.start();
    }

    /**
     * 发送验证码
     */
    private void getSmsCode(String phone) {
        // Apart from the number's source, this request differs from the one in
        // UpdateMobileSecondActivity only by type "check" instead of "update".
        OkGo.<BaseResponse>post("https://api.courier.example/v1/entry")
                .tag(this)
                .params("method", Method.UPDATE_MOBILE_CODE)
                .params("mobile", phone)
                .params("type", "check")
                .params("sign", "method,mobile")
                .execute(new DialogCallback<BaseResponse>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        // A successful HTTP reply always toasts the server message, but only code
                        // 200 starts the countdown, so a refused request leaves the button usable.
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
     * 校验原手机号验证码
     */
    private void check(String phone) {
        // Only code 200 moves on to the second screen; any other code toasts the server message
        // and keeps this screen open for another try.
        OkGo.<BaseResponse>post("https://api.courier.example/v1/entry")
                .tag(this)
                .params("method", Method.UPDATE_MOBILE_CHECK)
                .params("mobile", phone)
                .params("validation", binding.edtCode.getText().toString())
                .params("sign", "method,mobile,validation")
                .execute(new DialogCallback<BaseResponse>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        if (response.isSuccessful()) {
                            if (response.body().getCode() == 200) {
                                ActivityUtils.startActivity(UpdateMobileSecondActivity.class);
                            } else {
                                ToastUtils.showShort(response.body().getMsg());
                            }
                        }
                    }
                });
    }


    @Override
    protected void onDestroy() {
        // Cancelling by tag drops requests still in flight so their callbacks don't touch this
        // destroyed activity, and cancelling the timer stops later ticks from writing to the
        // binding.
        OkGo.getInstance().cancelTag(this);
        if (mCountDownTimer != null)
            mCountDownTimer.cancel();
        super.onDestroy();
    }
}
