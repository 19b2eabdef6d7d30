/*
 * Declares the Retrofit endpoints for bikeca business, card, config and extra calls: renting,
 * device status, trips, wallet payment, cards and their remaining days, prices, agreements,
 * relets, refunds, health code and intimate-account binding. Every method takes a request body
 * already encoded into a String, POSTs it to the annotated path and returns an RxJava Observable
 * of the matching Ret type. Callers must therefore build and encode the body themselves, as
 * UUmServiceImpl does for its own service. Three paths back two methods each with the same return
 * type: business/request, config/getCommonConfigList and card/userBuyCard.
 */
package com.ixnorio.webapi.apiservice;

import com.meldaza.webapi.bikeca.v1.RetBizinfo;
import com.meldaza.webapi.bikeca.v1.RetCheckBuyOrderStatus;
import com.meldaza.webapi.bikeca.v1.RetCheckCertifyStatus;
import com.meldaza.webapi.bikeca.v1.RetCheckCloudPosOrderStatus;
import com.meldaza.webapi.bikeca.v1.RetCheckOrderStatus;
import com.meldaza.webapi.bikeca.v1.RetDisableTrade;
import com.meldaza.webapi.bikeca.v1.RetEnableTrade;
import com.meldaza.webapi.bikeca.v1.RetGetBizAgree;
import com.meldaza.webapi.bikeca.v1.RetGetCardDetailList;
import com.meldaza.webapi.bikeca.v1.RetGetCommonConfigList;
import com.meldaza.webapi.bikeca.v1.RetGetDeviceStatus;
import com.meldaza.webapi.bikeca.v1.RetGetInvitationInfo;
import com.meldaza.webapi.bikeca.v1.RetGetPriceList;
import com.meldaza.webapi.bikeca.v1.RetGetTripInfo;
import com.meldaza.webapi.bikeca.v1.RetGetUserBuyCardList;
import com.meldaza.webapi.bikeca.v1.RetHealthCode;
import com.meldaza.webapi.bikeca.v1.RetInsertReletRecord;
import com.meldaza.webapi.bikeca.v1.RetIntimateBind;
import com.meldaza.webapi.bikeca.v1.RetInviteExpr;
import com.meldaza.webapi.bikeca.v1.RetOpenBizAgree;
import com.meldaza.webapi.bikeca.v1.RetPerTripRecordsNew;
import com.meldaza.webapi.bikeca.v1.RetPushReminder;
import com.meldaza.webapi.bikeca.v1.RetQueryCardAndDaysRemaining;
import com.meldaza.webapi.bikeca.v1.RetQueryCardDaysRemaining;
import com.meldaza.webapi.bikeca.v1.RetQueryDevices;
import com.meldaza.webapi.bikeca.v1.RetQueryProgress;
import com.meldaza.webapi.bikeca.v1.RetQueryUserCard;
import com.meldaza.webapi.bikeca.v1.RetRealNameFreeBet;
import com.meldaza.webapi.bikeca.v1.RetReletPriceList;
import com.meldaza.webapi.bikeca.v1.RetRequest;
import com.meldaza.webapi.bikeca.v1.RetRevokeRefund;
import com.meldaza.webapi.bikeca.v1.RetServiceinfo;
import com.meldaza.webapi.bikeca.v1.RetTripOverView;
import com.meldaza.webapi.bikeca.v1.RetUseWalletForBusiness;
import com.meldaza.webapi.bikeca.v1.RetUserBuyCard;
import com.meldaza.webapi.bikeca.v1.RetUserUnbind;
import com.meldaza.webapi.bikeca.v1.RetUserValidCards;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The path string alone decides which endpoint a call reaches, and the method name plays no part
 * in the request. Renaming a method only affects its callers, while editing a path changes the
 * endpoint every caller of that method hits. Methods that share a path send the same kind of
 * request, and the server sees no difference beyond the body the caller passes.
 */
public interface CaService {

   /**
    * 获取业务信息
    */
   @POST("/api/bikeca/business/bizinfo")
   Observable<RetBizinfo> getBizInfo(
           @Body String requestBody
   );

    /**
     * 扫码骑行
     */
    @POST("/api/bikeca/business/request")
    Observable<RetRequest> rentPileBike(
            @Body String requestBody
    );

    /**
     * 智能选柱
     */
    @POST("/api/bikeca/business/request")
    Observable<RetRequest> choicePileRentBike(
            @Body String requestBody
    );

    /**
     * getDisableTrade and getEnableTrade post to two separate paths, disabletrade and enabletrade,
     * and return separate Ret types. A caller picks the endpoint by choosing the method; nothing
     * in the body selects it.
     */
    @POST("/api/bikeca/business/disabletrade")
    Observable<RetDisableTrade> getDisableTrade(
            @Body String requestBody
    );

    /**
     * Takes the same kind of encoded String body as getDisableTrade.
     */
    @POST("/api/bikeca/business/enabletrade")
    Observable<RetEnableTrade> getEnableTrade(
            @Body String requestBody
    );
    /**
     * 查询设备状态
     */
    @POST("/api/bikeca/business/getdevicestatus")
    Observable<RetGetDeviceStatus> getDeviceStatus(
            @Body String requestBody
    );

    /**
     * 获取行程记录
     *
     */
    @POST("/api/bikeca/business/pertripsNew")
    Observable<RetPerTripRecordsNew> getTripRecords(
            @Body String requestBody
    );

    /**
     * 获取行程信息
     *
     */
    @POST("/api/bikeca/business/getTripInfo")
    Observable<RetGetTripInfo> getTripInfo(
            @Body String requestBody
    );

    /**
     * 使用钱包余额支付
     */
    @POST("/api/bikeca/business/useWalletForBusiness")
    Observable<RetUseWalletForBusiness> payMoneyFromWallet(
            @Body String requestBody
    );

    /**
     * 查询附近站点设备
     */
    @POST("/api/bikeca/business/querydevices")
    Observable<RetQueryDevices> getNearStation(
            @Body String requestBody
    );



    /**
     * Posts to business/pushReminder and returns RetPushReminder. Like every other method here, it
     * sends the encoded body string unchanged.
     */
    @POST("/api/bikeca/business/pushReminder")
    Observable<RetPushReminder> pushReminder(
            @Body String requestBody
    );


    /**
     * 查询退款进度
     *
     */
    @POST("/api/bikeca/business/queryProgress")
    Observable<RetQueryProgress> getRefundProgress(
            @Body String requestBody
    );


    /**
     * 获取行程概览
     *
     */
    @POST("/api/bikeca/business/tripOverView")
    Observable<RetTripOverView> getTripData(
            @Body String requestBody
    );

    /**
     * 查询服务信息, 服务协议
     *
     */
    @POST("/api/bikeca/business/serviceInfo")
    Observable<RetServiceinfo> getServiceInfo(
            @Body String requestBody
    );

    /**
     * 用户购买月卡  开通月卡
     *
     */
    @POST("/api/bikeca/card/userBuyCard")
    Observable<RetUserBuyCard> getRetUserBuyCard(
            @Body String requestBody
    );



    /**
     * 查询订单状态
     *
     */
    @POST("/api/bikeca/business/checkOrderStatus")
    Observable<RetCheckOrderStatus> checkPayStatus(
            @Body String requestBody
    );

    /**
     * 查询购买订单状态
     *
     */
    @POST("/api/bikeca/business/checkBuyOrderStatus")
    Observable<RetCheckBuyOrderStatus> checkBuyStatus(
            @Body String requestBody
    );

    /**
     * 查询用户卡信息
     *
     */
    @POST("/api/bikeca/card/queryUserCard")
    Observable<RetQueryUserCard> queryCardInfo(
            @Body String requestBody
    );

    /**
     * 查询用户有效卡
     *
     */
    @POST("/api/bikeca/card/queryUserValidCards")
    Observable<RetUserValidCards> queryUserValidCards(
            @Body String requestBody
    );

    /**
     * 获取通用配置列表
     *
     */
    @POST("/api/bikeca/config/getCommonConfigList")
    Observable<RetGetCommonConfigList> getBindMobileCardInfo(
            @Body String requestBody
    );

    /**
     * 获取卡的详情列表
     *
     */
    @POST("/api/bikeca/card/getCardDetailList")
    Observable<RetGetCardDetailList> getCardDetailList(
            @Body String requestBody
    );

    /**
     * 获取通用配置列表
     *
     */
    @POST("/api/bikeca/config/getCommonConfigList")
    Observable<RetGetCommonConfigList> getCommonConfigList(
            @Body String requestBody
    );

    /**
     * 获取价格列表
     */
    @POST("/api/bikeca/business/getPriceList")
    Observable<RetGetPriceList> getPriceList(
            @Body String requestBody
    );

    /**
     * 获取用户免押信息
     *
     */
    @POST("/api/bikeca/business/realNameFreeBet")
    Observable<RetRealNameFreeBet> realNameFreeBet(
            @Body String requestBody
    );

    /**
     * 用户解绑第三方渠道
     *
     */
    @POST("/api/bikeca/business/userUnbind")
    Observable<RetUserUnbind> userUnbind(
            @Body String requestBody
    );

    /**
     * 查询各种卡剩余的天数
     *
     */
    @POST("/api/bikeca/card/queryCardDaysRemaining")
    Observable<RetQueryCardDaysRemaining> getCardDays(
            @Body String requestBody
    );

    /**
     * 查询卡及剩余的天数
     *
     */
    @POST("/api/bikeca/card/queryCardAndDaysRemaining")
    Observable<RetQueryCardAndDaysRemaining> getCardAndDaysRemaining(
            @Body String requestBody
    );


    /**
     * 查询用户购买的卡列表
     *
     */
    @POST("/api/bikeca/card/getUserBuyCardList")
    Observable<RetGetUserBuyCardList> getUserBuyCardList(
            @Body String requestBody
    );


    /**
     * 获取业务协议
     *
     */
    @POST("/api/bikeca/business/getBizAgree")
    Observable<RetGetBizAgree> getBizAgree(
            @Body String requestBody
    );


    /**
     * 开通业务协议
     *
     */
    @POST("/api/bikeca/business/openBizAgree")
    Observable<RetOpenBizAgree> openBizAgree(
            @Body String requestBody
    );

    /**
     * 获取续租价格列表
     *
     */
    @POST("/api/bikeca/business/reletPriceList")
    Observable<RetReletPriceList> getRetReletPriceList(
            @Body String requestBody
    );

    /**
     * 生成续租记录
     *
     */
    @POST("/api/bikeca/business/insertReletRecord")
    Observable<RetInsertReletRecord> getRetInsertReletRecord(
            @Body String requestBody
    );

    /**
     * 校验授权状态接口
     */
    @POST("/api/bikeca/business/checkCertifyStatus")
    Observable<RetCheckCertifyStatus> getRetCheckCertifyStatus(@Body String requestBody);

    /**
     * 获取健康码
     */
    @POST("/api/bikeca/business/getHealthCode")
    Observable<RetHealthCode> getHealthCode(@Body String requestBody);

    /**
     * 撤销退款接口
     */
    @POST("/api/bikeca/business/revokeRefund")
    Observable<RetRevokeRefund> refund(@Body String requestBody);

    /**
     * 用户购买钱包
     */
    @POST("/api/bikeca/card/userBuyCard")
    Observable<RetUserBuyCard> getRetUserBuyWallet(@Body String requestBody);

    /**
     * 查询云POS订单状态
     *
     */
    @POST("/api/bikeca/business/checkCloudPosOrderStatus")
    Observable<RetCheckCloudPosOrderStatus> checkCloudPosOrderStatus(@Body String requestBody);

    /**
     * 绑定亲密账户
     */
    @POST("/api/bikeca/extra/intimateBind")
    Observable<RetIntimateBind> intimateBind(@Body String requestBody);

    //获取绑定亲密账户邀请码
    @POST("/api/bikeca/extra/getInvitationInfo")
    Observable<RetGetInvitationInfo> getInvitationInfo(@Body String requestBody);

    //绑定亲密账户邀请码
    @POST("/api/bikeca/extra/inviteExpr")
    Observable<RetInviteExpr> bindInvitationCode(@Body String requestBody);

}
