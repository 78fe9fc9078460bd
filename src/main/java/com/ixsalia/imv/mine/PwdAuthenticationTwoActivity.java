/*
 * Second step of the password reset: collects a new password twice and posts it as an update with
 * an empty old password and an oldpassword_sign flag of 1. Confirm checks that both fields are
 * filled and equal before sending. A server code of 200 then opens SettingActivity and closes this
 * screen. The toolbar button, the hardware back key and onBackPressed all go to SettingActivity,
 * not back to the code-entry step. Static helpers at the end test a password for digits, letters
 * and a listed set of special characters.
 */
package com.ixsalia.imv.mine;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hl.base.activity.BaseActivity;
import com.hl.base.api.BaseResponse;
import com.hl.base.api.DialogCallback;
import com.hl.base.api.Method;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ixsalia.imv.R;
import com.ixsalia.imv.databinding.ActivityPwdAuthenticaitionTwoBinding;

import java.util.regex.Pattern;

public class PwdAuthenticationTwoActivity  extends BaseActivity {
    private ActivityPwdAuthenticaitionTwoBinding binding;
    @Override
    public void getContentLayout() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_pwd_authenticaition_two);
        binding.setView(this);
    }

    @Override
    public void initData() {
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(SettingActivity.class);
                finish();
            }
        });
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty checks run in order, so an empty first field is reported even when the
                // second is empty too.
                if (TextUtils.isEmpty(binding.edtPwdNew.getText())) {
                    ToastUtils.showShort("请填写新密码");
                    return;
                }
                if (TextUtils.isEmpty(binding.edtPwdNewAgain.getText())){
                    ToastUtils.showShort("请再次填写确认");
                    return;
                }
                // TextUtils.equals compares the two texts character by character, so only an exact
                // match, including case and spaces, posts the update.
                if (TextUtils.equals(binding.edtPwdNew.getText(),binding.edtPwdNewAgain.getText())) {
                    // sign names the method, password and repassword parameters sent with it.
                    OkGo.<BaseResponse>post("https://api.delivery-service.example/v1/entry").tag(PwdAuthenticationTwoActivity.this)
                            .params("method", Method.UPDATE_PWD)
                            .params("oldpassword","")
                            .params("password",binding.edtPwdNew.getText().toString())
                            .params("repassword",binding.edtPwdNewAgain.getText().toString())
                            .params("oldpassword_sign","1")
                            .params("sign","method,password,repassword")
                            .execute(new DialogCallback<BaseResponse>(PwdAuthenticationTwoActivity.this) {
                                         @Override
                                         public void onSuccess(Response<BaseResponse> response) {
                                             // The server message is shown for every callback,
                                             // before the success check, so rejections also show
                                             // their text.
                                             ToastUtils.showShort(response.body().getMsg());
                                             // Both HTTP success and a server code of 200 are
                                             // needed to leave the screen.
                                             if (response.isSuccessful() && response.body().getCode() == 200) {
                                                 ActivityUtils.startActivity(SettingActivity.class);
                                                 finish();
                                             }
                                         }
                                     }
                            );
                }
                else{
                    ToastUtils.showShort("两次填写的密码不一致");
                }

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and routed to onBackPressed so it takes the same path as the
        // toolbar; other keys fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // Starting SettingActivity before finishing sends the user to settings instead of whatever
        // screen lies below this one.
        ActivityUtils.startActivity(SettingActivity.class);
        finish();
    }
    /**
     * 判断是否符合密码规则
     * 密码必须包含数字和字母,且不含特殊字符
     */
    public static boolean isMatchPwd(String pwd) {
        if(TextUtils.isEmpty( pwd)) {
            return false;
        }
        boolean b1 = PwdAuthenticationTwoActivity.hasNum(pwd);
        boolean b2 = PwdAuthenticationTwoActivity.hasUpLetter(pwd);
        boolean b3 = PwdAuthenticationTwoActivity.hasLowLetter(pwd);
        boolean b4 = PwdAuthenticationTwoActivity.hasSpecialChar(pwd);

        // A digit, at least one letter of either case and no listed special character are all
        // required. For example, abc123 passes, abcdef fails for lack of a digit, and abc12! fails
        // because ! is in the special set. Empty or null input returns false before any pattern
        // runs.
        boolean isMatch = b1 && (b2 || b3) && !b4;
        System.out.println("b1:" + b1 + ",b2:" + b2 + ",b3:" + b3 + ",b4:" + b4);
        System.out.println("是否符合:" + isMatch);
        return isMatch;
    }
    /**
     * 是否存在数字[0-9]
     */
    public static boolean hasNum(String s) {
        // Pattern.matches must match the whole string, so the leading and trailing .* turn this
        // into a contains test; . does not match line breaks, so text with a newline fails.
        String NUMBER = ".*[0-9]+.*$";
        return Pattern.matches(NUMBER, s);
    }
    /**
     * 存在大写字母[A-Z]
     */
    public static boolean hasUpLetter(String s) {
        // Same contains test as hasNum, for the range A to Z only.
        String upLetter = ".*[A-Z]+.*";
        return Pattern.matches(upLetter, s);
    }
    /**
     * 是否存在小写字母[a-z]
     */
    public static boolean hasLowLetter(String s) {
        String lowLetter = ".*[a-z]+.*";
        return Pattern.matches(lowLetter, s);
    }
    /**
     * 包含特殊字符，返回 true
     */
    public static boolean hasSpecialChar(String s){
        String regEx = "[`_~!@#$%^&*()+=|{}':;',\\\\[\\\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
        // The class followed by + and wrapped in .* means at least one character from the set
        // appears anywhere in the string.
        String regStr = ".*" + regEx + "+.*";
        return Pattern.matches(regStr, s);
    }

}
