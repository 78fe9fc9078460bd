/*
 * Wraps the IWXAPI that the WeChat open SDK makes for an app id in a WxPayApi; createWxPayApi is
 * the same call under another name.
 */
package unnamed;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/** Creates the WeChat API object (WXAPIFactory). */
public final class PayApiFactory {
    private PayApiFactory() {
    }

    public static WxPayApi create(Context context, String appId) {
        return new WxPayApi(WXAPIFactory.createWXAPI(context, appId));
    }

    public static WxPayApi createWxPayApi(Context context, String appId) { return create(context, appId); }
}
