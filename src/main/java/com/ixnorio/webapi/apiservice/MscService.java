package com.ixnorio.webapi.apiservice;

import com.meldaza.webapi.msc.v1.RetCheckMscOrder;
import com.meldaza.webapi.msc.v1.RetGetChargeRecord;
import com.meldaza.webapi.msc.v1.RetMscBizInfo;
import com.meldaza.webapi.msc.v1.RetMscPriceConfig;
import com.meldaza.webapi.msc.v1.RetQueryMscDevices;
import com.meldaza.webapi.msc.v1.RetQueryMscStation;
import com.meldaza.webapi.msc.v1.RetRequestCharge;
import com.meldaza.webapi.msc.v1.RetRequestRent;
import com.meldaza.webapi.msc.v1.RetUseWalletPay;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * @描述:>充电接口</>
 */

public interface MscService {
    //获取mscid
    @POST("/api/msc/business/checkMscOrder")
    Observable<RetCheckMscOrder> checkMscOrder(@Body String body);

    //获取充电记录
    @POST("/api/msc/business/getChargeRecord")
    Observable<RetGetChargeRecord> getChargeRecord(@Body String body);

    //推送钱包付款
    @POST("/api/msc/business/useWalletPay")
    Observable<RetUseWalletPay> useWalletPay(@Body String body);

    //获取站
    @POST("/api/msc/business/queryMscStation")
    Observable<RetQueryMscStation> queryMscStation(@Body String body);

    //获取桩
    @POST("/api/msc/business/queryMscDevices")
    Observable<RetQueryMscDevices> queryMscDevices(@Body String body);

    //发送充电请求
    @POST("/api/msc/business/requestCharge")
    Observable<RetRequestCharge> requestCharge(@Body String body);

    //获取服务端配置
    @POST("/api/msc/business/getMscBizInfo")
    Observable<RetMscBizInfo> getMscBizInfo(@Body String body);

    //获取充电价格
    @POST("/api/msc/business/getMscPriceConfig")
    Observable<RetMscPriceConfig> getMscPriceConfig(@Body String body);

    //预约
    @POST("/api/msc/business/requestRent")
    Observable<RetRequestRent> requestRent(@Body String body);
}
