package com.weltatia.hbike.android;

import android.app.Application;

import com.weltatia.hbike.android.update.UpdateHttpService;
import com.weltatia.hbike.android.utils.JPushUtils;
import com.weltatia.hbike.android.utils.ValueUtil;
import com.xuexiang.xupdate.XUpdate;

import java.util.UUID;

/**
 * The application: restores the saved login into GlobalVar, gives this install its device id and
 * sets up XUpdate's network service.
 */
public class App extends Application {
    private static App mInstance;

    public static App getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;

        GlobalVar.loadLoginInfo();
        // One id per install, kept across launches; the server compares it to detect a login
        // on another device.
        GlobalVar.DEVICE = ValueUtil.getString("device", "");
        if (GlobalVar.DEVICE.isEmpty()) {
            GlobalVar.DEVICE = UUID.randomUUID().toString();
            ValueUtil.setString("device", GlobalVar.DEVICE);
        }

        XUpdate.get().setIUpdateHttpService(new UpdateHttpService());

        if (!GlobalVar.userId.isEmpty()) {
            initHasUserId();
        }
    }

    /**
     * Starts what needs a logged-in user: push to this user's phone. Called at start when a login
     * was restored, and after a login.
     */
    public void initHasUserId() {
        JPushUtils.setAlias(this, GlobalVar.phoneNO);
    }
}
