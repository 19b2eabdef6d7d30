/*
 * Looks up the site where a vehicle is by its device id, which setDeviceId must store before
 * getObservable calls HttpService.getSiteInfo.
 */
package com.weltatia.hbike.android.http.api;

import com.weltatia.hbike.android.http.HttpService;
import com.weltatia.hbike.android.http.base.api.BaseApi;
import com.weltatia.hbike.android.http.base.listener.BaseHttpResultListener;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * 根据车辆id获取车所在站点
 */
public class GetSiteInfoApi extends BaseApi{
    /**
     * Null until setDeviceId runs, and it is read only when getObservable runs.
     */
    String deviceId;

    public GetSiteInfoApi(BaseHttpResultListener listener) {
        super(listener);
    }

    public void setDeviceId(String deviceId) {
        this.deviceId=deviceId;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(HttpService.class).getSiteInfo(deviceId);
    }
}
