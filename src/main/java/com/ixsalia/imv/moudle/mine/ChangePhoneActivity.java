/*
 * First step of changing the account's phone number. The user types a new number, which is checked
 * locally and then sent to request an SMS code. On a "200" reply it opens ChangePhoneCodeActivity
 * with the number as an extra; any other reply, or a parse error, shows a toast. The layout is
 * shared with ChangePhoneCodeActivity, which is why the code view is hidden here.
 */
package com.ixsalia.imv.moudle.mine;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixsalia.imv.CCSApplication;
import com.ixsalia.imv.R;
import com.ixsalia.imv.ui.BaseActivity;
import com.ixsalia.imv.utils.http.AbsPostJsonStringCb;
import com.ixsalia.imv.utils.http.HttpConfig;
import com.ixsalia.imv.utils.http.OkGoUtils;

import org.json.JSONObject;

import unnamed.EmptyViewHelper;
import unnamed.InputUtils;
import unnamed.RequestFactory;
import unnamed.SimpleTextWatcher;
import unnamed.ToastUtils;

public class ChangePhoneActivity extends BaseActivity {
    @BindView(R.id.phone_number)
    EditText phone_number;
    @BindView(R.id.code)
    TextView code;
    @BindView(R.id.next_step)
    Button next_step;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_change_phone_activiy;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        setTitles(getString(R.string.change_phone), "");
        code.setVisibility(View.GONE);
        // Caps input at 11 characters, the length the click handler requires.
        phone_number.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        setLeftNavigation(R.mipmap.ic_chevron_left, new ClickAction() {
            @Override
            public void onAction() {
                ChangePhoneActivity.this.finish();
            }
        });
        InputUtils.bindEditText(this, phone_number);
        phone_number.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s) {
                // Any non-empty text enables the button; the full format check waits for the
                // click.
                if (s.length() > 0) {
                    next_step.setEnabled(true);
                    next_step.setBackgroundResource(R.drawable.login_button_shape);
                } else {
                    next_step.setEnabled(false);
                    next_step.setBackgroundResource(R.drawable.change_phone_button_shape);
                }
            }
        });
    }


    @OnClick(R.id.next_step)
    public void onViewClicked() {

        String mobile = phone_number.getText().toString();

        // Accepts only 11-character input starting with "1". A 10-character entry, or one starting
        // with "2", shows the format toast.
        if (mobile.length() == 11 && mobile.startsWith("1")) {
            // Compares against the signed-in user's number held on the application class; an
            // identical number stops here without a request.
            if (mobile.equals(CCSApplication.userInfo.getMobile())){
                ToastUtils.show(this,"新手机号码跟老手机号码一致");
                return;
            }
            // The button stays disabled until onSuccess re-enables it, so repeated taps do not
            // send several code requests.
            next_step.setEnabled(false);
            showProgress();
            requestCode(mobile);
        }else
            ToastUtils.show(this,"手机号格式不正确");

    }

    private void requestCode(final String mobile) {
        OkGoUtils.RequestOption requestOption=
                RequestFactory.buildMobileCodeRequest(this,mobile,HttpConfig.UPDATE_MOBILE_CODE);

        requestOption.iPostJsonStringCb =new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String s, String result) {
                hideProgress();
                try {
                    // The JSON is parsed from the first callback argument, and retCode and retDesc
                    // are read from it.
                    JSONObject object=new JSONObject(s);
                    if (object.getString("retCode").equals("200")){
                        EmptyViewHelper.startActivityWithExtra(ChangePhoneActivity.this,ChangePhoneCodeActivity.class,mobile);
                    }else{
                        ToastUtils.show(ChangePhoneActivity.this,object.getString("retDesc"));
                    }
                }catch (Exception e){
                    ToastUtils.show(ChangePhoneActivity.this,"请求失败，请稍后重试");

                }
                // Runs after both branches and after a parse failure, so the button is usable
                // again whatever the reply.
                next_step.setEnabled(true);
            }
        };

        OkGoUtils.postJsonStringCallback(requestOption);
    }
}
