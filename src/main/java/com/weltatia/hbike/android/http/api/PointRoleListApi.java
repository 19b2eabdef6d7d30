/*
 * Requests the role list with no parameters; getObservable builds the HttpService proxy from the
 * supplied Retrofit and returns the Observable from pointRoleList.
 */
package com.weltatia.hbike.android.http.api;

import com.weltatia.hbike.android.http.HttpService;
import com.weltatia.hbike.android.http.base.api.BaseApi;
import com.weltatia.hbike.android.http.base.listener.BaseHttpResultListener;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * 获取角色列表
 */
public class PointRoleListApi extends BaseApi{

    public PointRoleListApi(BaseHttpResultListener listener) {
        super(listener);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(HttpService.class).pointRoleList();
    }
}
