package com.ixnorio.webapi.apiservice;

import com.meldaza.webapi.iotca.v1.RetAppReturnBike;
import com.meldaza.webapi.iotca.v1.RetCurrentAmount;
import com.meldaza.webapi.iotca.v1.RetFaultReturnBike;
import com.meldaza.webapi.iotca.v1.RetGetLockPwd;
import com.meldaza.webapi.iotca.v1.RetIotHireRequest;
import com.meldaza.webapi.iotca.v1.RetIotTrip;
import com.meldaza.webapi.iotca.v1.RetOpenHelmetLock;
import com.meldaza.webapi.iotca.v1.RetRentBikeFault;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * @描述:>iot服务</>
 */

public interface IotService {
    //开始用车
    @POST("/api/iotca/business/iottrip")
    Observable<RetIotTrip> iottrip(@Body String body);

    //结束用车
    @POST("/api/iotca/business/appReturnBike")
    Observable<RetAppReturnBike> appReturnBike(@Body String body);

    //锁状态修正
    @POST("/api/iotca/business/getLockPwd")
    Observable<RetGetLockPwd> getLockPwd(@Body String body);

    //开始用车
    @POST("/api/iotca/business/hirerequest")
    Observable<RetIotHireRequest> getN2Bike(@Body String body);

    //故障换车
    @POST("/api/iotca/business/faultreturnbike")
    Observable<RetFaultReturnBike> failureCloseLock(@Body String body);

    //费用查询
    @POST("/api/iotca/business/currentAmount")
    Observable<RetCurrentAmount> currentAmount(@Body String body);

    //校栅头盔锁开锁请求
    @POST("/api/iotca/business/openHelmetLock")
    Observable<RetOpenHelmetLock> openHelmetLock(@Body String body);

    //故障详情
    @POST("/api/iotca/business/rentBikeFault")
    Observable<RetRentBikeFault> rentBikeFault(@Body String body);
}
