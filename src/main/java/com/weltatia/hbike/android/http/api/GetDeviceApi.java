/*
 * Requests the vehicle list for one user: setUserId stores the id, and getObservable passes it to
 * HttpService.getDevice.
 */
package com.weltatia.hbike.android.http.api;

import com.weltatia.hbike.android.http.HttpService;
import com.weltatia.hbike.android.http.base.api.BaseApi;
import com.weltatia.hbike.android.http.base.listener.BaseHttpResultListener;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * 获取车辆列表
 */
public class GetDeviceApi extends BaseApi {
    /**
     * Null until setUserId runs; it is read only when getObservable runs.
     */
    String userId;

    public GetDeviceApi(BaseHttpResultListener listener) {
        super(listener);
    }

    public void setUserId(String userId){
        this.userId=userId;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(HttpService.class).getDevice(userId);
    }
}
