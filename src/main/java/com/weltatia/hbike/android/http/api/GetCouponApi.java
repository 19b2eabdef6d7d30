/*
 * Requests the coupon list with no parameters: getObservable builds the HttpService proxy from the
 * given Retrofit and hands back the Observable from couponList.
 */
package com.weltatia.hbike.android.http.api;

import com.weltatia.hbike.android.http.HttpService;
import com.weltatia.hbike.android.http.base.api.BaseApi;
import com.weltatia.hbike.android.http.base.listener.BaseHttpResultListener;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetCouponApi extends BaseApi {

    public GetCouponApi(BaseHttpResultListener listener) {
        super(listener);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(HttpService.class).couponList();
    }
}
