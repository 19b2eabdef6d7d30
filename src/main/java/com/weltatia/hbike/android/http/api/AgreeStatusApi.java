/*
 * Asks the server whether a user has agreed to the usage terms: the caller sets the user id, then
 * getObservable passes it to agreeStatus on the HttpService proxy that Retrofit builds.
 */
package com.weltatia.hbike.android.http.api;

import com.weltatia.hbike.android.http.HttpService;
import com.weltatia.hbike.android.http.base.api.BaseApi;
import com.weltatia.hbike.android.http.base.listener.BaseHttpResultListener;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * 是否已同意使用协议
 */
public class AgreeStatusApi extends BaseApi{

    /**
     * Null until setUserId runs.
     */
    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public AgreeStatusApi(BaseHttpResultListener listener) {
        super(listener);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(HttpService.class).agreeStatus(userId);
    }
}
