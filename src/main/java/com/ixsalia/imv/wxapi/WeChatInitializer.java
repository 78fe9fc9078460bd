/*
 * Builds the app's WeChat API handle at startup through the Jetpack App Startup library. It
 * creates the handle with APP_ID and signature checking on, then registers that id with WeChat
 * before returning the handle.
 */
package com.ixsalia.imv.wxapi;

import android.content.Context;

import androidx.startup.Initializer;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Collections;
import java.util.List;

public class WeChatInitializer implements Initializer<IWXAPI> {

    public static final String APP_ID = "YOUR_WECHAT_APP_ID";//填写微信应用id
    public static final String PARTNER_ID = "YOUR_WECHAT_PARTNER_ID";

    @Override
    public IWXAPI create( Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, APP_ID, true);
        api.registerApp(APP_ID);
        return api;
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        // No other initializer has to run before this one.
        return Collections.emptyList();
    }
}
