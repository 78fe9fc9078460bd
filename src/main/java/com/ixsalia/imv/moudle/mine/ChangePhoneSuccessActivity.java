/*
 * Shows a phone-change success screen, then after about three seconds opens the login screen,
 * calls the application's finishAll and finishes itself. A Timer thread posts a message every
 * second to a main-thread Handler. The Handler compares the elapsed time with the start time
 * recorded in onInitView. onDestroy cancels the timer.
 */
package com.ixsalia.imv.moudle.mine;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.ixsalia.imv.CCSApplication;
import com.ixsalia.imv.R;
import com.ixsalia.imv.moudle.login.LoginActivity;
import com.ixsalia.imv.ui.BaseActivity;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.EmptyViewHelper;

public class ChangePhoneSuccessActivity extends BaseActivity {
    private Long startTime;
    private Timer timer;

    /**
     * 计时器任务，每秒向Handler发送一次消息
     */
    class CountdownTask extends TimerTask {

        @Override
        public void run() {
            Message message = new Message();
            message.what = 0;
            message.arg1 = 5;
            ChangePhoneSuccessActivity.this.handler.sendMessage(message);
        }
    }

    /**
     * 计时器Handler
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {//定时器
                // Ticks arrive at about 0, 1000, 2000 and 3000 ms. The fourth tick is the first
                // one that passes this check.
                if (System.currentTimeMillis() - startTime >= 3000) {
                    EmptyViewHelper.launch(ChangePhoneSuccessActivity.this, LoginActivity.class);
                    CCSApplication.instance.finishAll();
                    finish();
                }
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.mine_change_phone_success_activity;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {


        startTime = System.currentTimeMillis();
        //开启计时器子线程
        timer = new Timer();
        // The first run has no delay, and later runs follow every 1000 ms, so startTime must be
        // set before this call.
        timer.schedule(new CountdownTask(), 0, 1000);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is stopped here so that its thread does not keep posting messages after the
        // screen is gone.
        if (timer != null) {
            timer.cancel();
        }
    }
}
