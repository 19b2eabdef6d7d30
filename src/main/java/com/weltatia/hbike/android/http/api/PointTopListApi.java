/*
 * Requests the riding ranking for a user, whose id setUserId stores before getObservable passes it
 * to HttpService.pointTopList.
 */
package com.weltatia.hbike.android.http.api;

import com.weltatia.hbike.android.http.HttpService;
import com.weltatia.hbike.android.http.base.api.BaseApi;
import com.weltatia.hbike.android.http.base.listener.BaseHttpResultListener;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * 获取骑行排名
 */
public class PointTopListApi extends BaseApi{
    /**
     * Null until setUserId is called.
     */
    private String userId;

    public PointTopListApi(BaseHttpResultListener listener) {
        super(listener);
    }

    public void setUserId(String userId) {
        this.userId=userId;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(HttpService.class).pointTopList(userId);
    }
}
