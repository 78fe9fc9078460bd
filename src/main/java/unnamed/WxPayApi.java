package unnamed;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/** The WeChat API object of a payment, handed on to the WeChat SDK's IWXAPI. */
public class WxPayApi {
    private final IWXAPI api;

    WxPayApi(IWXAPI api) {
        this.api = api;
    }

    public boolean registerApp(String appId) {
        return api.registerApp(appId);
    }

    boolean sendReq(BaseReq req) {
        return api.sendReq(req);
    }
}
