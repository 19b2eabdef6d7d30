/*
 * Declares Retrofit endpoints for the bikebht lock, device and trip calls. Each method POSTs the
 * caller's already encoded string as the body to its path and returns the typed result as an
 * RxJava Observable.
 */
package com.ixnorio.webapi.apiservice;

import com.meldaza.webapi.bikebht.v1.RetBHTQueryDevices;
import com.meldaza.webapi.bikebht.v1.RetBHTTrip;
import com.meldaza.webapi.bikebht.v1.RetBhtLockInfo;
import com.meldaza.webapi.bikebht.v1.RetBhtRequest;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface BhtService {
    @POST("/api/bikebht/business/bhtrequest")
    Observable<RetBhtRequest> getBhtLockBike(
            @Body String requestBody
    );

    @POST("/api/bikebht/device/getbhtlockinfo")
    Observable<RetBhtLockInfo> getBhtLockInfoApp(
            @Body String requestBody
    );

    /**
     * This method and getBhtQueryDevicesByStationType post to the same path with the same return
     * type; only the body the caller builds differs.
     */
    @POST("/api/bikebht/business/bhtquerydevices")
    Observable<RetBHTQueryDevices> getBhtQueryDevices(
            @Body String requestBody
    );

    @POST("/api/bikebht/business/bhtquerydevices")
    Observable<RetBHTQueryDevices> getBhtQueryDevicesByStationType(
            @Body String requestBody
    );

    @POST("/api/bikebht/device/bhttrip")
    Observable<RetBHTTrip> Bhttrip(
            @Body String requestBody
    );

}
