/*
 * Password change screen. The confirm handler validates the three fields in a fixed order, stops
 * at the first failure with a toast, then posts the old and new passwords and closes on code 200.
 * isMatchPwd judges composition by combining four regex helpers: at least one digit, at least one
 * ASCII letter, and none of a listed set of punctuation. Two eye icons toggle visibility of the
 * two new-password fields independently, and a link opens PwdAuthenticationActivity.
 */
package com.ixsalia.imv.mine;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hl.base.activity.BaseActivity;
import com.hl.base.api.BaseResponse;
import com.hl.base.api.DialogCallback;
import com.hl.base.api.Method;
import com.hl.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ixsalia.imv.R;
import com.ixsalia.imv.databinding.ActivityUpdatePwdBinding;

import java.util.regex.Pattern;

public class UpdatePwdActivity extends BaseActivity {

    private ActivityUpdatePwdBinding binding;

    @Override
    public void getContentLayout() {
        binding = ActivityUpdatePwdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        binding.toolbar.setTitle("修改密码");
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击时检测是否快速点击
                if (Utils.isFastClick(v.getId()))
                    return;

                // Checks run in this order: each field non-empty, the two new values equal,
                // composition, then length 6 to 12 inclusive. For example "abc12" passes
                // composition but fails length, while "abcdefg" already fails composition.
                if (TextUtils.isEmpty(binding.edtPwdOld.getText())) {
                    ToastUtils.showShort("请输入原密码");
                    return;
                }
                if (TextUtils.isEmpty(binding.edtPwdNew.getText())) {
                    ToastUtils.showShort("请输入新密码");
                    return;
                }
                if (TextUtils.isEmpty(binding.edtPwdNewAgain.getText())) {
                    ToastUtils.showShort("请再次输入新密码");
                    return;
                }
                // TextUtils.equals compares the characters of the two CharSequences, so identical
                // typed text counts as equal even though the Editable objects differ.
                if (!TextUtils.equals(binding.edtPwdNew.getText(), binding.edtPwdNewAgain.getText())) {
                    ToastUtils.showShort("两次输入的新密码不一致");
                    return;
                }
                if (!isMatchPwd(binding.edtPwdNew.getText().toString())) {
                    ToastUtils.showShort("请输入数字+字母组合");
                    return;
                }
                if (!isMatchPwd(binding.edtPwdNewAgain.getText().toString())) {
                    ToastUtils.showShort("请输入数字+字母组合");
                    return;
                }
                if (binding.edtPwdNew.getText().length() < 6 || binding.edtPwdNew.getText().length() > 12) {
                    ToastUtils.showShort("请输入12位数字+字母组合");
                    return;
                }
                if (binding.edtPwdNewAgain.getText().length() < 6 || binding.edtPwdNewAgain.getText().length() > 12) {
                    ToastUtils.showShort("请输入12位数字+字母组合");
                    return;
                }
                // The request is built inside the listener, so it names UpdatePwdActivity.this as
                // tag and dialog owner, because plain this here is the listener; onDestroy is not
                // overridden here, so nothing cancels this tag when the screen closes.
                OkGo.<BaseResponse>post("https://api.courier.example/v1/entry")
                        .tag(UpdatePwdActivity.this)
                        .params("method", Method.UPDATE_PWD)
                        .params("oldpassword", binding.edtPwdOld.getText().toString())
                        .params("password", binding.edtPwdNew.getText().toString())
                        .params("repassword", binding.edtPwdNewAgain.getText().toString())
                        .params("sign", "method,password,repassword")
                        .execute(new DialogCallback<BaseResponse>(UpdatePwdActivity.this) {
                            @Override
                            public void onSuccess(Response<BaseResponse> response) {
                                // The message is toasted before the outcome is checked, so
                                // failures show their reason too; only code 200 closes the screen.
                                ToastUtils.showShort(response.body().getMsg());
                                if (response.isSuccessful()) {
                                    if (response.body().getCode() == 200) {
                                        finish();
                                    }
                                }
                            }
                        });
            }
        });
        binding.ivPwdVisible.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new-password field's input type flips between the values 144 and 129 and the
                // icon is swapped to match; any current type other than 144 switches to 144.
                if (binding.edtPwdNew.getInputType() == 144) {
                    binding.edtPwdNew.setInputType(129);
                    binding.ivPwdVisible.setImageResource(R.mipmap.pwd_invisible);
                } else {
                    binding.edtPwdNew.setInputType(144);
                    binding.ivPwdVisible.setImageResource(R.mipmap.pwd_visible_new);
                }
            }
        });
        // Same toggle for the repeat field, kept separate from the first, so the two fields can
        // show different states; the old-password field has no toggle.
        binding.ivPwdAgainVisible.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.edtPwdNewAgain.getInputType() == 144) {
                    binding.edtPwdNewAgain.setInputType(129);
                    binding.ivPwdAgainVisible.setImageResource(R.mipmap.pwd_invisible);
                } else {
                    binding.edtPwdNewAgain.setInputType(144);
                    binding.ivPwdAgainVisible.setImageResource(R.mipmap.pwd_visible_new);
                }
            }
        });
        binding.tvNoPsw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(PwdAuthenticationActivity.class);
            }
        });
    }

    /**
     * 验证 密码 数字+字母
     *
     * @param password 输入的密码
     * @return boolean
     */
    public static boolean isMatchPwd(String password) {
        // 密码为空 直接返回不匹配
        if (TextUtils.isEmpty(password)) {
            return false;
        }
        boolean b1 = hasNum(password);
        boolean b2 = hasUpLetter(password);//含有大写
        boolean b3 = hasLowLetter(password);//含有小写
        boolean b4 = hasSpecialChar(password);//含有特殊字符
        // Worked cases: "abc123" gives b1 true, b3 true, b4 false, so true; "123456" has no
        // letter, so false; "abc_12" is rejected because underscore is in the special set.
        boolean bool = b1 & (b2 | b3) & !b4;
        //含有数字 & 含有大写或者小写 & 不含特殊字符
        System.out.println("b1:" + b1 + ",b2:" + b2 + ",b3:" + b3 + ",b4:" + b4);
        System.out.println("是否符合:" + bool);
        return bool;
    }

    // 验证数字
    public static boolean hasNum(String str) {
        // Pattern.matches must match the whole string, so the leading and trailing .* let the
        // digit appear anywhere; matches already anchors the end, so the $ changes nothing.
        String regExp = ".*[0-9]+.*$";
        return Pattern.matches(regExp, str);
    }

    // 验证是否有大写字母
    public static boolean hasUpLetter(String str) {
        // Only ASCII A to Z counts here; hasLowLetter covers a to z, and isMatchPwd needs just one
        // of the two.
        String regExp = ".*[A-Z]+.*";
        return Pattern.matches(regExp, str);
    }

    // 验证是否有小写字母
    public static boolean hasLowLetter(String str) {
        String regExp = ".*[a-z]+.*";
        return Pattern.matches(regExp, str);
    }

    // 验证是否含有特殊字符
    public static boolean hasSpecialChar(String str) {
        // The class mixes ASCII punctuation with full-width punctuation such as ！, ￥, （ and 【, so
        // either form makes a password fail isMatchPwd.
        String regExp = ".*[`_~!@#$%^&*()+=|{}':;',\\\\[\\\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]+.*";
        return Pattern.matches(regExp, str);
    }
}
