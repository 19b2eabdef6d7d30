/*
 * Requests marquee content through getMarqueeEn and takes no parameters; getObservable builds the
 * HttpService proxy from the supplied Retrofit and returns the Observable of that call.
 */
package com.weltatia.hbike.android.http.api;

import com.weltatia.hbike.android.http.HttpService;
import com.weltatia.hbike.android.http.base.api.BaseApi;
import com.weltatia.hbike.android.http.base.listener.BaseHttpResultListener;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * 获取跑马灯
 */
public class GetMarqueeEnApi extends BaseApi {

    public GetMarqueeEnApi(BaseHttpResultListener listener) {
        super(listener);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(HttpService.class).getMarqueeEn();
    }
}
