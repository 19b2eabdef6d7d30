package com.ixnorio.webapi.apiservice;

import com.meldaza.webapi.mopedca.v1.RetMopedRequest;
import com.meldaza.webapi.mopedca.v1.RetQueryMopedDevices;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * @描述:>电助力接口</>
 */

public interface MopedService {
    //预约
    @POST("/mopedca/business/request")
    Observable<RetMopedRequest> getMopedBike(@Body String body);

    //查询频控设备
    @POST("/mopedca/business/querydevices")
    Observable<RetQueryMopedDevices> queryDevices(@Body String body);
}
