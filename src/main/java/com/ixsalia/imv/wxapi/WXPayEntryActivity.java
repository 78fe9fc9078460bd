/*
 * Receives WeChat's result intents, whether the screen is newly created or reused. It passes each
 * one, with itself as handler, to the WeChat API that WeChatInitializer provides, then closes at
 * once. onResp ignores anything that is not a pay response, and onReq does nothing.
 */
package com.ixsalia.imv.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.startup.AppInitializer;

import com.ixsalia.imv.mine.event.PaySuccessEvent;
import com.ixsalia.imv.utils.http.HttpEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat hands its pay answer to this screen. A paid answer posts PaySuccessEvent (the live pay
 * screens); every pay answer posts the older screens' event 800 with WeChat's errCode.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newest intent instead of the one that first started
        // the screen.
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        // With androidx Startup, initializeComponent returns the component if it was already
        // initialized; otherwise it creates it now.
        AppInitializer.getInstance(getApplicationContext())
                .initializeComponent(WeChatInitializer.class).handleIntent(intent, this);
        // The screen closes right after dispatching, so it never stays on screen.
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                EventBus.getDefault().post(new PaySuccessEvent());
            }
            // Posted for failure and cancel too, so subscribers read errCode from the text, for
            // example "0" when the payment went through.
            EventBus.getDefault().post(new HttpEvent(800, String.valueOf(resp.errCode)));
        }
    }
}
