/*
 * Second step of changing the phone number. It reuses the first step's layout to collect the SMS
 * code sent to the number passed in the "type" extra, then submits number and code together. A
 * Timer ticks once a second and posts to countdownHandler, which updates the resend label from
 * lastSendTime and keeps it unclickable for 60 seconds after each send. Tapping the label resets
 * lastSendTime, schedules another tick task and requests a new code. A "200" submit reply opens
 * the success screen and closes this one, and the timer is cancelled in onDestroy.
 */
package com.ixsalia.imv.moudle.mine;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.ixsalia.imv.R;
import com.ixsalia.imv.ui.BaseActivity;
import com.ixsalia.imv.utils.http.AbsPostJsonStringCb;
import com.ixsalia.imv.utils.http.HttpConfig;
import com.ixsalia.imv.utils.http.OkGoUtils;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

import unnamed.EmptyViewHelper;
import unnamed.InputUtils;
import unnamed.RequestFactory;
import unnamed.SimpleTextWatcher;
import unnamed.StringUtils;
import unnamed.ToastUtils;

public class ChangePhoneCodeActivity extends BaseActivity {
    @BindView(R.id.phone_number)
    EditText phone_number;
    @BindView(R.id.code)
    TextView code;
    @BindView(R.id.xieyi)
    TextView xieyi;
    @BindView(R.id.next_step)
    Button next_step;
    private String mobile;
    /**
     * Time in milliseconds of the latest code send. It is set in onInitView, since the previous
     * screen has just sent a code, and reset on each resend.
     */
    private Long lastSendTime;

    private Timer timer;
    // 每秒刷新一次重发验证码的倒计时（60秒）
    @SuppressLint("HandlerLeak")
    Handler countdownHandler = new Handler() {

        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                long nowTime = System.currentTimeMillis();
                // Example: 12,400 ms after a send, subtime is 12 and the label reads "48s后重发".
                // From 60,000 ms on, the label becomes clickable again.
                if (nowTime - lastSendTime < 60000) {
                    long subtime = (nowTime - lastSendTime) / 1000;
                    code.setText(String.valueOf(60 - subtime) + "s后重发");
                    code.setClickable(false);
                    code.setTextColor(getResources().getColor(R.color.gray_999999));
                } else {
                    code.setClickable(true);
                    code.setText("重发验证码");
                    code.setTextColor(getResources().getColor(R.color.common_color));
                }
            }

        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.mine_change_phone_activiy;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        setTitles(getString(R.string.change_phone), "");
        // The number to confirm is read from the "type" extra.
        mobile = getIntent().getStringExtra("type");
        // Turns the shared layout into the code-entry form: the resend label is shown, and the
        // text field now takes the SMS code.
        code.setVisibility(View.VISIBLE);
        phone_number.setHint("短信校验码");
        next_step.setText("确定");
        lastSendTime = System.currentTimeMillis();
        xieyi.setText("请输入" + mobile + "收到的短信验证码");
        timer = new Timer();
        // The first tick runs at once, so the countdown label is filled before the first second
        // passes.
        timer.schedule(new CountdownTask(), 0, 1000);
        setLeftNavigation(R.mipmap.ic_chevron_left, new ClickAction() {
            @Override
            public void onAction() {
                ChangePhoneCodeActivity.this.finish();
            }
        });
        InputUtils.bindEditText(this, phone_number);
        phone_number.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s) {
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


    @OnClick({R.id.next_step, R.id.code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.next_step:
                // Only emptiness is checked locally; whether the code is correct is left to the
                // server.
                if (StringUtils.isNotEmpty(phone_number.getText().toString())) {
                    next_step.setEnabled(false);
                    showProgress();
                    submitPhoneChange();
                } else
                    ToastUtils.show(this, "请输入验证码");
                break;
            case R.id.code:
                lastSendTime = System.currentTimeMillis();
                // Each resend adds another one-second task on the same Timer. Since the handler
                // derives the label from lastSendTime alone, every tick shows the same value.
                timer.schedule(new CountdownTask(), 0, 1000);
                sendVerifyCode();
                break;
        }
    }

    private void sendVerifyCode() {
        // Uses the same request builder and endpoint as ChangePhoneActivity's first send.
        OkGoUtils.RequestOption requestOption = RequestFactory.buildMobileCodeRequest(this, mobile, HttpConfig.UPDATE_MOBILE_CODE);
        requestOption.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String s, String result) {

                ToastUtils.show(ChangePhoneCodeActivity.this, "发送验证码成功");
            }
        };
        OkGoUtils.postJsonStringCallback(requestOption);
    }

    private void submitPhoneChange() {

        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();
        HttpParams httpParams = RequestFactory.buildHttpParams(HttpConfig.CHANGE_PHONE, RequestFactory.commonParams());
        Map<String, String> map = RequestFactory.buildParamMap(HttpConfig.CHANGE_PHONE, RequestFactory.commonParams());
        // mobile and validation are put into the map and named in the sign key list, so the
        // signature covers both. They are then sent as plain parameters too.
        map.put("mobile", mobile);
        map.put("validation", phone_number.getText().toString());
        httpParams.put("sign", RequestFactory.sign(RequestFactory.parseSignKeys("mobile,validation"), map));
        httpParams.put("mobile", mobile);
        httpParams.put("validation", phone_number.getText().toString());
        requestOption.context = this;
        requestOption.httpParams = httpParams;
        requestOption.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String s, String result) {
                hideProgress();
                try {
                    JSONObject object = new JSONObject(s);
                    if (object.getString("retCode").equals("200")) {
                        EmptyViewHelper.startActivity(ChangePhoneCodeActivity.this, ChangePhoneSuccessActivity.class);
                        // Finishing here drops this screen from the back stack once the change is
                        // accepted.
                        ChangePhoneCodeActivity.this.finish();
                    } else {
                        ToastUtils.show(ChangePhoneCodeActivity.this, object.getString("retDesc"));
                    }
                } catch (Exception e) {
                    ToastUtils.show(ChangePhoneCodeActivity.this, "修改手机号失败，请重试");
                }
                // Re-enabled after every reply, including failures and parse errors, so the user
                // can retry.
                next_step.setEnabled(true);
            }

        };
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * Runs on the Timer's background thread, so it only posts a message; the label is changed in
     * countdownHandler, which was created on the main thread.
     */
    class CountdownTask extends TimerTask {
        @Override
        public void run() {
            Message message = new Message();
            message.what = 0;
            message.arg1 = 5;
            countdownHandler.sendMessage(message);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks, so the handler does not update views after the activity
        // is destroyed.
        if (timer != null)
            timer.cancel();
    }
}
