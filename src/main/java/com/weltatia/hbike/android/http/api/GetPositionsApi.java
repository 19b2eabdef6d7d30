/*
 * Requests the site positions and sends no parameters; getObservable builds the HttpService proxy
 * from the supplied Retrofit and returns the Observable from getPositions.
 */
package com.weltatia.hbike.android.http.api;

import com.weltatia.hbike.android.http.HttpService;
import com.weltatia.hbike.android.http.base.api.BaseApi;
import com.weltatia.hbike.android.http.base.listener.BaseHttpResultListener;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * 获取站点信息
 */
public class GetPositionsApi extends BaseApi {

    public GetPositionsApi(BaseHttpResultListener listener) {
        super(listener);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(HttpService.class).getPositions();
    }
}
