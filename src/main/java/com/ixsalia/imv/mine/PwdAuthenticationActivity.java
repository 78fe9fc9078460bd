/*
 * First step of a password reset by SMS code. On setup it reads the stored mobile number, shows it
 * masked in a hint and asks the server to text a code to it. A successful send starts a
 * sixty-second countdown on the get-code label. The timer is kept in a field so onDestroy can
 * cancel it. When the code view is filled, the code and the same stored number are posted for
 * checking, and a server code of 200 opens PwdAuthenticationTwoActivity.
 */
package com.ixsalia.imv.mine;

import android.os.CountDownTimer;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hl.base.activity.BaseActivity;
import com.hl.base.api.BaseResponse;
import com.hl.base.api.DialogCallback;
import com.hl.base.api.Method;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ixsalia.imv.R;
import com.ixsalia.imv.databinding.ActivityPwdAuthenticationBinding;
import com.ixsalia.imv.utils.VerifyCodeView;

public class PwdAuthenticationActivity extends BaseActivity {
    private ActivityPwdAuthenticationBinding binding;
    /**
     * 倒计时的总时长，单位是毫秒
     */
    private int defaultTimer =  60 * 1000;
    /**
     * Holds the most recently started countdown; it is null until a send succeeds.
     */
    private CountDownTimer timer;
    @Override
    public void getContentLayout() {
       binding = DataBindingUtil.setContentView(this,R.layout.activity_pwd_authentication);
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
        // Fires once the code view reports a complete entry; the number is read again from
        // preferences under the same key used for the first send.
        binding.vcCode.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                String mobile = SPUtils.getInstance().getString("mobile");
                getVerifyCode(mobile,binding.vcCode.getEditContent());
            }

            @Override
            public void invalidContent() {

            }
        });
        String mobile = SPUtils.getInstance().getString("mobile");
        String regex = "(\\d{3})\\d{4}(\\d{4})";
        // Keeps the first three and last four digits of the first run of eleven digits, e.g.
        // 12345678901 becomes 123****8901; text without eleven consecutive digits is shown
        // unchanged.
        String result = mobile.replaceAll(regex, "$1****$2");
        binding.tvHint.setText(String.format("验证码已发送至%s",result));
        getSmsCode(mobile);
    }

    private void getSmsCode(String mobile){
        // Tagged with the activity; sign lists by name the method and mobile parameters sent with
        // it, and mode is fixed to login.
        OkGo.<BaseResponse>post("https://api.delivery-service.example/v1/entry").tag(this)
                .params("method",Method.PHONE_CODE)
                .params("mobile", mobile)
                .params("mode","login")
                .params("sign","method,mobile")
                .execute(new DialogCallback<BaseResponse>(PwdAuthenticationActivity.this) {

                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        if (response.isSuccessful()) {
                            if (response.body().getCode() == 200) {
                                // The countdown starts only when the server accepts the send, so a
                                // rejected send leaves the label untouched; the server message is
                                // toasted either way.
                                countdown();
                            }
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }
                });
    }
    public void countdown(){
        // Each call builds and starts a new timer and stores it in the field, replacing any
        // earlier reference.
        timer = new CountDownTimer(defaultTimer,1000){
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvGetCode.setClickable(false);
                binding.tvGetCode.setTextColor(getResources().getColor(R.color.color_red));
                // Integer division drops the remainder before rounding, so 59,990 ms left shows
                // 59.
                binding.tvGetCode.setText(String.format(getString(R.string.format_get_code),Math.round(millisUntilFinished/1000)));
            }

            @Override
            public void onFinish() {
                binding.tvGetCode.setClickable(true);
                binding.tvGetCode.setTextColor(getResources().getColor(R.color.color_orange));
                binding.tvGetCode.setText(getString(R.string.get_code));
            }
        }.start();
    }
    @Override
    protected void onDestroy() {
        // Cancelling stops later onTick and onFinish calls, which would otherwise write to the
        // binding after the activity is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
    private void getVerifyCode(String mobile,String code) {
        OkGo.<BaseResponse>post("https://api.delivery-service.example/v1/entry").tag(this)
                .params("method", "ccs.user.login.verifycode")
                .params("mobile", mobile)
                .params("code", code)
                .params("sign", "method,mobile,code")
                .execute(new DialogCallback<BaseResponse>(PwdAuthenticationActivity.this) {

                             @Override
                             public void onSuccess(Response<BaseResponse> response) {
                                 if (response.isSuccessful()) {
                                     if (response.body().getCode() == 200) {
                                         // Only a server code of 200 moves on; finish is not
                                         // called, so this screen stays beneath the next one.
                                         ActivityUtils.startActivity(PwdAuthenticationTwoActivity.class);
                                     }
                                     ToastUtils.showShort(response.body().getMsg());
                                 }
                             }
                         }
                );
    }
}
