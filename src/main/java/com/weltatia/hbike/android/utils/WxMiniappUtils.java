/*
 * Launches the release build of a mini program through the WeChat SDK, using the app id from
 * resources, or shows a toast when WeChat is not installed.
 */
package com.weltatia.hbike.android.utils;

import android.content.Context;

import com.weltatia.hbike.android.R;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxMiniappUtils {
    /**
     * Private constructor, so only the static open method is used.
     */
    private WxMiniappUtils() {
    }

    public static void open(Context context, String userName, String path) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, context.getString(R.string.wx_app_id));
        if (!api.isWXAppInstalled()) {
            ToastUtil.show(context.getString(R.string.error_without_wechat));
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }
}
