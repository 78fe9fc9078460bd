/*
 * Copies the fields of a server-signed order into a WeChat PayReq and sends it through the given
 * WxPayApi. pay is another name for sendPayRequest.
 */
package unnamed;

import com.ixsalia.imv.moudle.bean.WhatPayBean;
import com.tencent.mm.opensdk.modelpay.PayReq;

/** Sends the WeChat pay request built from the server's signed order (WhatPayBean). */
public final class WxPayHelper {
    public static String appId = "YOUR_WECHAT_APP_ID";

    private WxPayHelper() {
    }

    public static void sendPayRequest(WhatPayBean bean, WxPayApi api) {
        PayReq req = new PayReq();
        // The order's own app id wins, and the static appId fills in only when that id is null.
        req.appId = bean.getAppid() == null ? appId : bean.getAppid();
        req.partnerId = bean.getPartnerid();
        req.prepayId = bean.getPrepayid();
        req.packageValue = bean.getPackageValue();
        req.nonceStr = bean.getNoncestr();
        req.timeStamp = bean.getTimestamp();
        req.sign = bean.getSign();
        api.sendReq(req);
    }

    public static void pay(WhatPayBean bean, WxPayApi api) { sendPayRequest(bean, api); }
}
