/*
 * Asks the service at getJintBaseUrl for city area data. The only input, serviceId, is wrapped in
 * a ReqCityAreaBean and passed to HttpService.getCityArea.
 */
package com.weltatia.hbike.android.http.api.jint;

import com.weltatia.hbike.android.bean.jint.ReqCityAreaBean;
import com.weltatia.hbike.android.http.HttpService;
import com.weltatia.hbike.android.http.base.api.BaseApi;
import com.weltatia.hbike.android.http.base.listener.BaseHttpResultListener;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetCityAreaApi extends BaseApi {


    public GetCityAreaApi(BaseHttpResultListener listener) {
        super(listener);
        // Set at construction, before HttpManager reads the base URL to build Retrofit.
        setBaseUrl(getJintBaseUrl());
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    String serviceId;

    @Override
    public Observable getObservable(Retrofit retrofit) {
        HttpService httpService = retrofit.create(HttpService.class);
        ReqCityAreaBean reqCityAreaBean = new ReqCityAreaBean();
        // A serviceId that was never set is passed as null.
        reqCityAreaBean.setServiceId(serviceId);

        return httpService.getCityArea(reqCityAreaBean);
    }
}
