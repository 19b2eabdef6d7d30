/*
 * Builds the station bike-count request on the separate jint host: the constructor points this
 * call at BaseApi's jint base URL, and getObservable packs the three setter values into a
 * ReqStationInfoBean that it sends to HttpService.getStationInfo.
 */
package com.weltatia.hbike.android.http.api.jint;

import com.weltatia.hbike.android.bean.jint.ReqStationInfoBean;
import com.weltatia.hbike.android.http.HttpService;
import com.weltatia.hbike.android.http.base.api.BaseApi;
import com.weltatia.hbike.android.http.base.listener.BaseHttpResultListener;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * Bike counts of one station, using the separate host.
 */
public class GetStationInfoApi extends BaseApi {
    private String stationId;
    private String appId;
    private String cityCode;

    public GetStationInfoApi(BaseHttpResultListener listener) {
        super(listener);
        // Copies the jint URL at construction, so a later BaseApi.setJintBaseUrl does not reach an
        // instance that is already built.
        setBaseUrl(getJintBaseUrl());
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // Builds a fresh request object on each call from the current fields, so setters called
        // between calls take effect on the next one.
        ReqStationInfoBean reqStationInfoBean = new ReqStationInfoBean();
        reqStationInfoBean.setStationId(stationId);
        reqStationInfoBean.setAppId(appId);
        reqStationInfoBean.setCityCode(cityCode);
        return retrofit.create(HttpService.class).getStationInfo(reqStationInfoBean);
    }
}
