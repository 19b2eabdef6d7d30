/*
 * Requests a verification code and sends no parameters; getObservable creates the HttpService
 * proxy from the given Retrofit and returns the Observable from getRandomCode.
 */
package com.weltatia.hbike.android.http.api;

import com.weltatia.hbike.android.http.HttpService;
import com.weltatia.hbike.android.http.base.api.BaseApi;
import com.weltatia.hbike.android.http.base.listener.BaseHttpResultListener;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * 获取验证码
 */
public class GetRandomCodeApi extends BaseApi {

    public GetRandomCodeApi(BaseHttpResultListener listener) {
        super(listener);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(HttpService.class).getRandomCode();
    }
}
