/*
 * Background service that polls the server every ten seconds to check the login session.
 * onStartCommand starts a Timer whose task sends a message to handler from the timer thread, and
 * handler runs checkLogin, which posts the IS_LOGIN request. A response whose retCode is not "200"
 * posts event 888, cancels the timer and stops the service; onDestroy also cancels the timer.
 */
package com.ixsalia.imv.utils;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.ixsalia.imv.utils.http.AbsPostJsonStringCb;
import com.ixsalia.imv.utils.http.HttpConfig;
import com.ixsalia.imv.utils.http.HttpEvent;
import com.ixsalia.imv.utils.http.OkGoUtils;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

import unnamed.RequestFactory;
import org.greenrobot.eventbus.EventBus;

/**
 * 后台定时检测是否登陆
 */
public class IsLoginService extends Service {
    private Timer timer;
    private LoginCheckTask checkTask;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each startService call lands here, so any previous timer is cancelled first to keep a
        // single polling loop.
        stopTimer();
        timer = new Timer();
        checkTask = new LoginCheckTask();
        // A delay of 0 runs the first check immediately, then every 10000 ms.
        timer.schedule(checkTask, 0, 10000);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        stopTimer();
        super.onDestroy();
    }

    class LoginCheckTask extends TimerTask {
        @Override
        public void run() {
            Message message = new Message();
            message.what = 0;
            message.arg1 = 5;
            // The request is not made on the timer thread: the message hands it to handler, whose
            // no-argument constructor binds it to the looper of the thread creating the service,
            // which for a Service is the main thread.
            handler.sendMessage(message);
        }
    }

    /**
     * 函数 handler 实现检测是否登陆
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    checkLogin();
                    break;
            }
        }
    };

    private void checkLogin() {
        OkGoUtils.RequestOption option = RequestFactory.buildOption(this, HttpConfig.IS_LOGIN);
        option.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String json, String method) {
                try {
                    JSONObject response = new JSONObject(json);
                    String retCode = response.getString("retCode");
                    // Any retCode other than "200" counts as the session being lost; a JSON parse
                    // failure is ignored and polling continues.
                    if (!retCode.equals("200")) {
                        EventBus.getDefault().post(new HttpEvent(888, "被挤了"));
                        // The timer is cancelled before stopSelf so no further check fires during
                        // shutdown; onDestroy calls stopTimer again, which does nothing once the
                        // fields are null.
                        stopTimer();
                        stopSelf();
                    }
                } catch (Exception e) {

                }
            }
        };
        OkGoUtils.postJsonStringCallback(option);
    }

    /**
     * 停掉定时器
     */
    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (checkTask != null) {
            checkTask.cancel();
            checkTask = null;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so the service can only be started, not bound.
        return null;
    }
}
