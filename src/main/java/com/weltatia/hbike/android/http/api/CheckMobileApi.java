/*
 * Checks a mobile number with the server: setMobile stores the number, and getObservable passes it
 * to HttpService.checkMobile through a Retrofit proxy.
 */
package com.weltatia.hbike.android.http.api;

import com.weltatia.hbike.android.http.HttpService;
import com.weltatia.hbike.android.http.base.api.BaseApi;
import com.weltatia.hbike.android.http.base.listener.BaseHttpResultListener;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class CheckMobileApi  extends BaseApi{
    private String mobile;

    public CheckMobileApi(BaseHttpResultListener listener) {
        super(listener);
    }
    public void setMobile(String mobile) {
        this.mobile=mobile;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // mobile is read here, at call time, so setMobile must run first or null is passed.
        return retrofit.create(HttpService.class).checkMobile(mobile);
    }
}
