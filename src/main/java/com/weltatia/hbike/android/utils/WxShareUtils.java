/*
 * Shares a web page link with title, description and thumbnail through the WeChat SDK to a chat or
 * the timeline, or shows a toast when WeChat is not installed.
 */
package com.weltatia.hbike.android.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.weltatia.hbike.android.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxShareUtils {

    public static final int TYPE_WXSCENESESSION = 1;
    public static final int TYPE_WXSCENETIMELINE = 2;

    public static void shareWeb(Context context, String appId, String url, String title, String body, Bitmap bmp, int type) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        if (!api.isWXAppInstalled()) {
            ToastUtil.show(context.getString(R.string.error_without_wechat));
            return;
        }
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpageObject);
        msg.title = title;
        msg.description = body;
        msg.setThumbImage(bmp);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = msg;
        // Any type other than TYPE_WXSCENETIMELINE goes to a chat; for the timeline the body
        // replaces the title, and because msg is already attached to req the change still takes
        // effect.
        if (type == TYPE_WXSCENETIMELINE) {//朋友圈除去title描述
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
            msg.title = body;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }
        api.sendReq(req);
    }


}
