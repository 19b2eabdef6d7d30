/*
 * Queries a user's identity verification status by user id, which setUserId must store before
 * getObservable hands it to HttpService.getIdCardStat.
 */
package com.weltatia.hbike.android.http.api;

import com.weltatia.hbike.android.http.HttpService;
import com.weltatia.hbike.android.http.base.api.BaseApi;
import com.weltatia.hbike.android.http.base.listener.BaseHttpResultListener;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * 身份信息
 */
public class GetIdCardStatApi extends BaseApi{
    /**
     * Stays null if setUserId is never called.
     */
    String userId;

    public GetIdCardStatApi(BaseHttpResultListener listener) {
        super(listener);
    }

    public void setUserId(String userId){
        this.userId=userId;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(HttpService.class).getIdCardStat(userId);
    }
}
