/*
 * Builds the device registration request: setters store user id, phone, device, OS and version
 * strings, and getObservable passes them in that order to HttpService.setDevice through a fresh
 * proxy.
 */
package com.weltatia.hbike.android.http.api;

import com.weltatia.hbike.android.http.HttpService;
import com.weltatia.hbike.android.http.base.api.BaseApi;
import com.weltatia.hbike.android.http.base.listener.BaseHttpResultListener;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * Registers this device for the user.
 */
public class SetDeviceApi extends BaseApi {
    private String userId;
    private String phone;
    private String device;
    private String os;
    private String version;

    public SetDeviceApi(BaseHttpResultListener listener) {
        super(listener);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // Every value is read at this point, so setters called after getObservable do not change
        // the request it already returned.
        return retrofit.create(HttpService.class).setDevice(userId, phone, device, os, version);
    }
}
