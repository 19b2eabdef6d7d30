/*
 * Requests the marquee content with no parameters; getObservable creates the HttpService proxy
 * from the given Retrofit and returns the Observable from getMarquee.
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
public class GetMarqueeApi extends BaseApi {

    public GetMarqueeApi(BaseHttpResultListener listener) {
        super(listener);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(HttpService.class).getMarquee();
    }
}
