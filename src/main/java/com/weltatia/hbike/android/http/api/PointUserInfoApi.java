/*
 * Requests a user's role and points information by user id, which is set through setUserId and
 * forwarded by getObservable to HttpService.pointUserInfo.
 */
package com.weltatia.hbike.android.http.api;

import com.weltatia.hbike.android.http.HttpService;
import com.weltatia.hbike.android.http.base.api.BaseApi;
import com.weltatia.hbike.android.http.base.listener.BaseHttpResultListener;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * 获取用户角色积分信息
 */
public class PointUserInfoApi extends BaseApi{
    /**
     * Read only in getObservable; null if it was never set.
     */
    private String userId;

    public PointUserInfoApi(BaseHttpResultListener listener) {
        super(listener);
    }
    public void setUserId(String userId){
        this.userId=userId;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(HttpService.class).pointUserInfo(userId);
    }
}
