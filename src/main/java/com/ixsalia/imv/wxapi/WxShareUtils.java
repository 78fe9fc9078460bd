/*
 * Sends requests from the app to the WeChat client. It can share a web page to a chat or the
 * timeline, or launch one of three fixed mini programs, one of them at a page path the caller
 * gives. Each method creates its own API handle from the app id, fills one request object and
 * passes it to sendReq, ignoring the returned result. Only the share checks first that WeChat is
 * installed.
 */
package com.ixsalia.imv.wxapi;

import android.content.Context;
import android.graphics.Bitmap;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxShareUtils {
    public static void shareWeb(Context ctx, final String webUrl, final String title, final String summary, Bitmap bmp, int type) {
        IWXAPI iwxapi  = WXAPIFactory.createWXAPI(ctx, "YOUR_WECHAT_APP_ID");
        // When the WeChat client is missing, this shows a short toast and returns without sending.
        if(!iwxapi.isWXAppInstalled()){
            ToastUtils.showShort("您还没有安装微信");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = summary;
        // The bitmap becomes the thumbnail image on the shared link card.
        msg.setThumbImage(bmp);
        final SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "sampleshare";
        req.message = msg;
        // Type 0 picks scene 0, which the SDK uses for a chat session. Any other value, such as 2,
        // picks scene 1, which the SDK uses for the timeline.
        if(type == 0){
            req.scene = 0;
        }else {
            req.scene = 1;
        }
        iwxapi.sendReq(req);
    }

    public static void openGh(Context ctx){
        String miniProgramId = "YOUR_MINI_PROGRAM_ID_1"; // 要拉起的小程序的username
        IWXAPI api = WXAPIFactory.createWXAPI(ctx, "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = miniProgramId; // 填小程序原始id
        req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    public static void openGh2(Context ctx){
        String miniProgramId = "YOUR_MINI_PROGRAM_ID_2"; // 要拉起的小程序的username
        IWXAPI api = WXAPIFactory.createWXAPI(ctx, "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = miniProgramId; // 填小程序原始id
        req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    public static void vxPay(Context ctx,String path){

        String miniProgramId = "YOUR_MINI_PROGRAM_ID_3"; // 要拉起的小程序的username

        IWXAPI api = WXAPIFactory.createWXAPI(ctx, "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = miniProgramId; // 填小程序原始id
        // The path chooses which page of the mini program opens. Unlike openGh and openGh2, this
        // launch sets one.
        req.path =  path;
        req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }
}
