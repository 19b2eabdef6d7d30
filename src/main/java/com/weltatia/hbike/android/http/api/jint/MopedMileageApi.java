/*
 * Fetches mileage data for one device from the service at getJintBaseUrl. setDeviceId stores the
 * id, and getObservable wraps it in a ReqMopedMileageBean for HttpService.mopedMileage.
 */
package com.weltatia.hbike.android.http.api.jint;

import com.weltatia.hbike.android.bean.jint.ReqMopedMileageBean;
import com.weltatia.hbike.android.http.HttpService;
import com.weltatia.hbike.android.http.base.api.BaseApi;
import com.weltatia.hbike.android.http.base.listener.BaseHttpResultListener;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class MopedMileageApi extends BaseApi {
    public MopedMileageApi(BaseHttpResultListener listener) {
        super(listener);

        // Set in the constructor, before HttpManager calls getBaseUrl to build Retrofit.
        setBaseUrl(getJintBaseUrl());
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    String deviceId;

    @Override
    public Observable getObservable(Retrofit retrofit) {
        HttpService httpService = retrofit.create(HttpService.class);
        ReqMopedMileageBean reqMopedMileageBean =new ReqMopedMileageBean();
        // deviceId is passed as null if setDeviceId was not called.
        reqMopedMileageBean.setDeviceId(deviceId);
        return httpService.mopedMileage(reqMopedMileageBean);
    }
}
