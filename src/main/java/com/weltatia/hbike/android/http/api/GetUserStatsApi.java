/*
 * Requests a user's status by user id: setUserId supplies the id, and getObservable forwards it to
 * HttpService.getUserStats.
 */
package com.weltatia.hbike.android.http.api;

import com.weltatia.hbike.android.http.HttpService;
import com.weltatia.hbike.android.http.base.api.BaseApi;
import com.weltatia.hbike.android.http.base.listener.BaseHttpResultListener;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * 用户状态
 */
public class GetUserStatsApi extends BaseApi {
    /**
     * Read at call time; if it was never set, null is passed.
     */
    String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public GetUserStatsApi(BaseHttpResultListener listener) {
        super(listener);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(HttpService.class).getUserStats(userId);
    }
}
