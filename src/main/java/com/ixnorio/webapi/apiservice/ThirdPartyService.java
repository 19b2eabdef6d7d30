package com.ixnorio.webapi.apiservice;

import com.meldaza.webapi.thirdparty.v1.RetGetBike;
import com.meldaza.webapi.thirdparty.v1.RetGetBikes;
import com.meldaza.webapi.thirdparty.v1.RetGetScopesNew;
import com.meldaza.webapi.thirdparty.v1.RetGetStations;
import com.meldaza.webapi.thirdparty.v1.RetHasQdOrder;
import com.meldaza.webapi.thirdparty.v1.RetThirdPartyHireError;
import com.meldaza.webapi.thirdparty.v1.RetThirdPartyHireRequest;
import com.meldaza.webapi.thirdparty.v1.RetThirdPartyTrip;
import com.meldaza.webapi.thirdparty.v1.RetTripPath;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * @描述:>第三方服务</>
 */

public interface ThirdPartyService {

    //企服单车获取周边单车
    @POST("/api/thirdparty/business/getBikes")
    Observable<RetGetBikes> getBike(@Body String body);

    //企服单车详情
    @POST("/api/thirdparty/business/getBikeInfo")
    Observable<RetGetBike> getBikeInfo(@Body String body);

    //查询电子区域
    @POST("/api/thirdparty/business/businessScopesNew")
    Observable<RetGetScopesNew> getElectricScope(@Body String body);

    //企服单车用车请求
    @POST("/api/thirdparty/business/hirerequest")
    Observable<RetThirdPartyHireRequest> getRetGetOrder(@Body String body);

    //企服单车获取周边站点
    @POST("/api/thirdparty/business/getStations")
    Observable<RetGetStations> getStations(@Body String body);

    //企服单车查询是否有订单
    @POST("/api/thirdparty/business/hasQdOrder")
    Observable<RetHasQdOrder> hasQdOrder(@Body String body);

    //第三方单车异常上报
    @POST("/api/thirdparty/business/hireerror")
    Observable<RetThirdPartyHireError> postThirdPartyHireError(@Body String body);

    //第三方单车上报骑行轨迹
    @POST("/api/thirdparty/business/tripPath")
    Observable<RetTripPath> postTripPath(@Body String body);

    //第三方单车基本信息上报
    @POST("/api/thirdparty/business/restorerequest")
    Observable<RetThirdPartyTrip> restorerequest(@Body String body);

}
