/*
 * Runs one screen for two flows chosen by the intent's "type" extra: creating an account, or
 * setting a new password after a forgotten one. The SMS-code tap posts a code request to the entry
 * endpoint, and a 200 reply starts a 60-second countdown that locks the code button. The submit
 * tap checks every field, that both passwords match, and the password rules before posting the
 * method, phone, passwords and code. All requests are tagged with the activity, so onDestroy can
 * cancel them and the timer before the view binding goes away.
 */
package com.ixsalia.imv.login;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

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
import com.ixsalia.imv.databinding.ActivityRegisterBinding;

import java.util.regex.Pattern;

public class RegisterActivity extends BaseActivity {

    /**
     * Set in getContentLayout and read by every listener, so getContentLayout must run before
     * initData.
     */
    private ActivityRegisterBinding binding;
    /**
     * Countdown length in milliseconds: 60000 with 1000 ms ticks gives 60 one-second steps.
     */
    private int defaultTimer = 60000;
    /**
     * Kept only so onDestroy can cancel the running countdown; stays null until the first
     * successful code request.
     */
    private CountDownTimer countDownTimer;

    @Override
    public void getContentLayout() {
        binding = ActivityRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        Intent intent = getIntent();
        // Only the exact value "register" selects account creation; any other value, or no extra
        // (null), falls into the forgotten-password branch.
        String type = intent.getStringExtra("type");
        if (TextUtils.equals(type,"register")){
            //注册账户
            binding.tvBarTitle.setText("注册账号");
            binding.btnLogin.setText(getString(R.string.register));
            binding.groupAgree.setVisibility(View.VISIBLE);
            binding.edtPwdNew.setHint("请输入您的密码");
        }else {
            //忘记密码
            binding.tvBarTitle.setText("忘记密码");
            binding.btnLogin.setText(R.string.submit);
            // INVISIBLE rather than GONE keeps the agreement row's space, so the layout does not
            // shift between the two modes.
            binding.groupAgree.setVisibility(View.INVISIBLE);
        }

        //密码输入框，眼睛图标点击事件
        binding.ivPwdNewVisible.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Drops repeated taps on the same view id that Utils.isFastClick reports as too
                // fast.
                if (Utils.isFastClick(view.getId())) {
                    return;
                }
                // Only the exact type CLASS_TEXT|VISIBLE_PASSWORD counts as "shown"; any other
                // type, including the field's starting one, is treated as hidden and switched to
                // visible. Each tap flips the type and the eye icon together.
                if (binding.edtPwdNew.getInputType()==(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)){
                    binding.edtPwdNew.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD|InputType.TYPE_CLASS_TEXT);
                    binding.ivPwdNewVisible.setImageResource(R.mipmap.pwd_invisible);
                }else {
                    binding.edtPwdNew.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    binding.ivPwdNewVisible.setImageResource(R.mipmap.pwd_visible);
                }
            }
        });
        binding.ivPwdNewAgainVisible.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isFastClick(view.getId())) {
                    return;
                }
                // Same show/hide toggle as above, applied to the confirmation field and its own
                // icon.
                if (binding.edtPwdNewAgain.getInputType()==(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)){
                    binding.edtPwdNewAgain.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD|InputType.TYPE_CLASS_TEXT);
                    binding.ivPwdNewAgainVisible.setImageResource(R.mipmap.pwd_invisible);
                }else {
                    binding.edtPwdNewAgain.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    binding.ivPwdNewAgainVisible.setImageResource(R.mipmap.pwd_visible);
                }
            }
        });

        //注册协议点击事件
        binding.tvAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isFastClick(view.getId())) {
                    return;
                }
                WebActivity.start("注册协议", "http://static.delivery.example/html/UserProtocol.html");
            }
        });
        //隐私政策点击事件
        binding.tvPrivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isFastClick(view.getId())) {
                    return;
                }
                WebActivity.start("隐私政策", "http://static.delivery.example/html/PrivacyPolicy.html");
            }
        });
        //获取验证码
        binding.tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isFastClick(view.getId())) {
                    return;
                }
                // The mobile number is only checked for being non-empty here; the server gets the
                // raw text.
                if (TextUtils.isEmpty(binding.edtMobile.getText())) {
                    ToastUtils.showShort("请输入手机号码");
                    return;
                }

                // The SMS "mode" follows the same "type" test: "register" for account creation,
                // "forgetpw" otherwise.
                if (TextUtils.equals(type,"register")){
                    //注册时获取验证码
                    getSmsCode(binding.edtMobile.getText().toString(),"register");
                }else {
                    //忘记密码获取验证码
                    getSmsCode(binding.edtMobile.getText().toString(),"forgetpw");
                }
            }
        });
        //提交
        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks below run in order and stop at the first failure, so only one toast
                // shows per tap. They also cover empty fields, since setBg only runs on text
                // changes and the button may still be clickable before any typing.
                if (Utils.isFastClick(view.getId())) {
                    return;
                }
                //判断输入框是否为空
                if (TextUtils.isEmpty(binding.edtMobile.getText())) {
                    ToastUtils.showShort("请输入手机号码");
                    return;
                }
                if (TextUtils.isEmpty(binding.edtCode.getText())) {
                    ToastUtils.showShort("请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(binding.edtPwdNew.getText())) {
                    ToastUtils.showShort("请输入新密码");
                    return;
                }
                if (TextUtils.isEmpty(binding.edtPwdNewAgain.getText())) {
                    ToastUtils.showShort("请输入确认密码");
                    return;
                }
                // TextUtils.equals compares the two CharSequences by content, so "abc123" and
                // "abc123" pass and "abc123" and "abc124" stop here.
                if (!TextUtils.equals(binding.edtPwdNew.getText(),binding.edtPwdNewAgain.getText())){
                    ToastUtils.showShort("两次输入的密码不一致");
                    return;
                }
                // Both fields are checked against isMatchPwd, e.g. "abc123" passes while "abcdef"
                // (no digit) and "abc12!" (has a special character) fail.
                if (!isMatchPwd(binding.edtPwdNew.getText().toString())){
                    ToastUtils.showShort("请输入数字+字母组合");
                    return;
                }
                if (!isMatchPwd(binding.edtPwdNewAgain.getText().toString())){
                    ToastUtils.showShort("请输入数字+字母组合");
                    return;
                }
                // The length window is 6 to 12 characters inclusive: "abc12" (5) is rejected,
                // "abc123" (6) and "abcdef123456" (12) pass.
                if (binding.edtPwdNew.getText().length()<6||binding.edtPwdNew.getText().length()>12){
                    ToastUtils.showShort("请输入12位数字+字母组合");
                    return;
                }
                if (binding.edtPwdNewAgain.getText().length()<6||binding.edtPwdNewAgain.getText().length()>12){
                    ToastUtils.showShort("请输入12位数字+字母组合");
                    return;
                }
                // Only account creation requires the agreement box; both branches call register
                // with the same fields and differ only in the Method constant.
                if (TextUtils.equals(type,"register")){
                    //注册时需同意协议
                    if (!binding.cbAgreement.isChecked()){
                        ToastUtils.showShort("请同意隐私政策和注册协议");
                        return;
                    }

                    //注册账号
                    register(Method.REGISTER,binding.edtMobile.getText().toString(),binding.edtPwdNew.getText().toString(),binding.edtPwdNewAgain.getText().toString(),binding.edtCode.getText().toString());
                }else {
                    //忘记密码设置新密码
                    register(Method.FORGET_PWD,binding.edtMobile.getText().toString(),binding.edtPwdNew.getText().toString(),binding.edtPwdNewAgain.getText().toString(),binding.edtCode.getText().toString());
                }

            }
        });

        // Wires up listeners only; the button's look and clickability first change when a field's
        // text changes.
        setBtnStatus();
    }

    /**
     * Attaches a text listener to each of the four fields so setBg re-evaluates the submit button,
     * and a focus listener that colors that field's underline (line1 to line4).
     */
    private void setBtnStatus(){

        //输入框监听
        binding.edtMobile.setChangeListener(new RemoveEditText.TextChangeListener() {
            @Override
            public void onTextChange() {
                setBg();
            }
        });
        binding.edtCode.setChangeListener(new RemoveEditText.TextChangeListener() {
            @Override
            public void onTextChange() {
                setBg();
            }
        });
        binding.edtPwdNew.setChangeListener(new RemoveEditText.TextChangeListener() {
            @Override
            public void onTextChange() {
                setBg();
            }
        });
        binding.edtPwdNewAgain.setChangeListener(new RemoveEditText.TextChangeListener() {
            @Override
            public void onTextChange() {
                setBg();
            }
        });
        binding.edtMobile.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Passes the focus event on to the field's own onFocusChange before recoloring, so
                // the field's own focus handling still runs alongside the underline change.
                binding.edtMobile.onFocusChange(view, b);
                // Focused fields get the orange underline; losing focus restores the divider
                // color.
                binding.line1.setBackgroundColor(getResources().getColor(b ? R.color.color_orange : R.color.color_divider));
            }
        });
        binding.edtCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                binding.edtCode.onFocusChange(view, b);
                binding.line2.setBackgroundColor(getResources().getColor(b ? R.color.color_orange : R.color.color_divider));
            }
        });
        binding.edtPwdNew.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                binding.edtPwdNew.onFocusChange(view, b);
                binding.line3.setBackgroundColor(getResources().getColor(b ? R.color.color_orange : R.color.color_divider));
            }
        });
        binding.edtPwdNewAgain.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                binding.edtPwdNewAgain.onFocusChange(view, b);
                binding.line4.setBackgroundColor(getResources().getColor(b ? R.color.color_orange : R.color.color_divider));
            }
        });
    }
    //设置登录按钮的背景
    private void setBg(){
        // The button turns active only when all four fields are non-empty; clearing any one of
        // them makes it inactive again.
        if (!TextUtils.isEmpty(binding.edtMobile.getText())
                && !TextUtils.isEmpty(binding.edtCode.getText())
                && !TextUtils.isEmpty(binding.edtPwdNew.getText())
                && !TextUtils.isEmpty(binding.edtPwdNewAgain.getText())){
            binding.btnLogin.setBackgroundResource(R.drawable.bg_btn_login);
            // Clickability is toggled together with the background, so an inactive-looking button
            // also ignores taps.
            binding.btnLogin.setClickable(true);
        }else {
            binding.btnLogin.setBackgroundResource(R.drawable.bg_btn_login_un);
            binding.btnLogin.setClickable(false);
        }
    }

    //获取验证码
    private void getSmsCode(String phone,String smsType) {
        // Same entry endpoint as register; the "method" parameter selects the phone-code action,
        // and "sign" lists the parameter names covered by the signature.
        OkGo.<BaseResponse>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.PHONE_CODE)
                .params("mobile", phone)
                .params("mode",smsType)
                .params("sign", "method,mobile")
                .execute(new DialogCallback<BaseResponse>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        // An HTTP failure shows nothing here; only a successful HTTP reply reaches
                        // the body check.
                        if (response.isSuccessful()) {
                            // The countdown starts only for a body code of 200, while the server
                            // message is toasted for any code, so a refusal still shows its
                            // reason.
                            if (response.body().getCode() == 200) {
                                countdown();
                            }
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }
                });
    }

    //获取验证码倒计时
    public void countdown() {
        // Each successful request builds and starts a new timer and replaces the stored reference.
        countDownTimer = new CountDownTimer(defaultTimer, 1000) {
            @Override
            public void onTick(long l) {
                // The code button stays unclickable on every tick, so no second request can start
                // during the countdown.
                binding.tvGetCode.setClickable(false);
                binding.tvGetCode.setTextColor(getResources().getColor(R.color.color_orange));
                // l is the remaining time in ms; integer division drops the fraction before
                // rounding, e.g. 59987 / 1000 = 59, so the label shows 59.
                binding.tvGetCode.setText(String.format(getString(R.string.format_get_code), Math.round(l/1000)));
            }

            @Override
            public void onFinish() {
                // At the end the button becomes clickable again and returns to its gray "get code"
                // label.
                binding.tvGetCode.setClickable(true);
                binding.tvGetCode.setTextColor(getResources().getColor(R.color.color_tv_gray));
                binding.tvGetCode.setText(getString(R.string.get_code));

            }
        };
        countDownTimer.start();
    }

    //注册 忘记密码设置新密码
    private void register(String method,String phone,String password,String repassword,String code) {
        // Serves both flows; the caller passes Method.REGISTER or Method.FORGET_PWD. Both
        // passwords and the SMS code are sent, and "sign" names the signed parameters.
        OkGo.<BaseResponse>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", method)
                .params("mobile", phone)
                .params("password",password)
                .params("repassword",repassword)
                .params("code",code)
                .params("sign", "method,mobile,password,repassword")
                .execute(new DialogCallback<BaseResponse>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        if (response.isSuccessful()) {
                            ToastUtils.showShort(response.body().getMsg());
                            // The server message is toasted first; the screen closes only on body
                            // code 200 and stays open otherwise so the user can correct input.
                            if (response.body().getCode() == 200) {
                                finish();
                            }

                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        //移除所有请求
        OkGo.getInstance().cancelTag(this);
        // The timer exists only after a successful code request, hence the null check; cancelling
        // stops onTick from touching the view after destruction.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }


    /**
     * 是否符合规则
     */
    public static boolean isMatchPwd(String txt) {
        // Empty or null input fails at once, before any regex runs.
        if (TextUtils.isEmpty(txt)){
            return false;
        }
        boolean b1 = hasNum(txt);
        boolean b2 = hasUpLetter(txt);
        boolean b3 = hasLowLetter(txt);
        boolean b4 = hasSpecialChar(txt);
        // Accepted means at least one digit, at least one letter of either case, and no character
        // from the special set, e.g. "Abc123" gives b1 true, b2 true, b3 true, b4 false, so it is
        // accepted.
        boolean isMatch = (b2 | b3)&b1&!b4;
        System.out.println("b1:" + b1 + ",b2:" + b2 + ",b3:" + b3 + ",b4:" + b4);
        System.out.println("是否符合:"+isMatch);
        return isMatch;
    }

    //判断是否有数字0-9
    public static boolean hasNum(String txt){
        // Pattern.matches must match the whole string, so the pattern is wrapped in .* on both
        // sides to find a digit anywhere.
        String regex = ".*[0-9]+.*$";
        return Pattern.matches(regex, txt);
    }

    //判断是否有大写字母
    public static boolean hasUpLetter(String txt){
        String regex = ".*[A-Z]+.*";
        return Pattern.matches(regex, txt);
    }

    //判断是否有小写字母
    public static boolean hasLowLetter(String txt){
        String regex = ".*[a-z]+.*";
        return Pattern.matches(regex, txt);
    }

    //判断是否有特殊符号
    public static boolean hasSpecialChar(String txt){
        // Half-width and full-width punctuation are both listed and inserted inside a character
        // class, so a single occurrence of any of them makes hasSpecialChar true.
        String mainChars = "`_~!@#$%^&*()+=|{}':;',\\\\[\\\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？";
        String regex = ".*[" + mainChars + "]+.*";
        return Pattern.matches(regex,txt);
    }

}
