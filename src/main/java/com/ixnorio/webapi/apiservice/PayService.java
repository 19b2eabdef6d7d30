/*
 * Three Retrofit POST endpoints under /api/bizpay/payment read one order, an order list or a
 * charge.
 */
package com.ixnorio.webapi.apiservice;

import com.meldaza.webapi.bizpay.v1.RetGetCharge;
import com.meldaza.webapi.bizpay.v1.RetGetOrder;
import com.meldaza.webapi.bizpay.v1.RetGetOrders;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * @描述:>支付请求接口服务</>
 */

public interface PayService {

    /**
     * This is the singular getOrder path; the plural getOrders below returns a different reply
     * type.
     */
    @POST("/api/bizpay/payment/getOrder")
    Observable<RetGetOrder> getRetGetOrder(@Body String body);

    @POST("/api/bizpay/payment/getOrders")
    Observable<RetGetOrders> getOrders(@Body String body);

    @POST("/api/bizpay/payment/getCharge")
    Observable<RetGetCharge> getCharge(@Body String body);
}
