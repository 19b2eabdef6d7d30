package com.ixnorio.webapi.apiservice;

import com.meldaza.webapi.dingd.v1.RetNewUserRecCoupon;
import com.meldaza.webapi.dingd.v1.RetRedpacWdraw;
import com.meldaza.webapi.dingd.v1.RetUserBuyYearCard;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * @描述:>dingd服务</>
 */

public interface DingdService {
//用户年卡购买
    @POST("/api/dingd/purchase/userBuyYearCard")
    Observable<RetUserBuyYearCard> getUserBuyYearCard(@Body String body);

    //新用户推荐优惠券
    @POST("/api/dingd/business/newUserRecCoupon")
    Observable<RetNewUserRecCoupon> newUserRecCoupon(@Body String body);

    //自提红包
    @POST("/api/dingd/redpac/redpacWdraw")
    Observable<RetRedpacWdraw> getRedpacWd(@Body String body);
}
