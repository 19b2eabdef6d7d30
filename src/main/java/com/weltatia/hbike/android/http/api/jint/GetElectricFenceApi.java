/*
 * Requests electric fence data near a location from the service at getJintBaseUrl. The four
 * setters store strings, and getObservable copies them unchanged into a ReqElectricFenceBean for
 * HttpService.getElectricFence. Nothing is parsed or checked, so maxDistance and lngLat travel
 * exactly as the caller formatted them.
 */
package com.weltatia.hbike.android.http.api.jint;

import com.weltatia.hbike.android.bean.jint.ReqElectricFenceBean;
import com.weltatia.hbike.android.http.HttpService;
import com.weltatia.hbike.android.http.base.api.BaseApi;
import com.weltatia.hbike.android.http.base.listener.BaseHttpResultListener;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetElectricFenceApi extends BaseApi {
    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setMaxDistance(String maxDistance) {
        this.maxDistance = maxDistance;
    }

    public void setLngLat(String lngLat) {
        this.lngLat = lngLat;
    }

    private String cityCode;
    private String appId;
    private String maxDistance;
    private String lngLat;
    public GetElectricFenceApi(BaseHttpResultListener listener) {
        super(listener);
        // Set before HttpManager reads the base URL to build Retrofit for this request.
        setBaseUrl(getJintBaseUrl());
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        HttpService httpService = retrofit.create(HttpService.class);
        ReqElectricFenceBean reqElectricFenceBean = new ReqElectricFenceBean();
        reqElectricFenceBean.setCityCode(cityCode);
        reqElectricFenceBean.setAppId(appId);
        reqElectricFenceBean.setMaxDistance(maxDistance);
        reqElectricFenceBean.setLngLat(lngLat);
        // The request is issued only when HttpManager subscribes to this Observable.
        return httpService.getElectricFence(reqElectricFenceBean);
    }
}
