package com.ixnorio.webapi.apiservice;

import com.meldaza.webapi.bizloc.v1.RetGetServiceInfo;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * @描述:>定位业务服务</>
 */

public interface LocationService {
//获取电子围栏
    @POST("/api/bizloc/service/getServiceInfo")
    Observable<RetGetServiceInfo> getServiceInfo(@Body String body);
}
