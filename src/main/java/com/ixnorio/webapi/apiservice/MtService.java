/*
 * Two Retrofit POST endpoints under bikemt, for system information and the city list.
 */
package com.ixnorio.webapi.apiservice;

import com.meldaza.webapi.mt.v1.retCityListInfo;
import com.meldaza.webapi.mt.v1.retSysInfo;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * @描述:>美团接口服务</>
 */

public interface MtService {

    /**
     * Unlike most paths in these services, this one has no /api prefix.
     */
    @POST("/bikemt/manager/sysinfo")
    Observable<retSysInfo> getSysinfo(@Body String body);

    @POST("/bikemt/business/citylistinfo")
    Observable<retCityListInfo> getCityListInfo(@Body String body);
}
