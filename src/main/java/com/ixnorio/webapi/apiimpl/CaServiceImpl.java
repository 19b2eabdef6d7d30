/*
 * Wraps a remote bike-rental business API as one Java method per endpoint, each returning an
 * RxJava Observable of that endpoint's result type. Normal callers share one lazily created
 * instance from getInstance. That instance holds one BikecaWebAPIContext, given the AES secure
 * key, and one CaService proxy built from that context and NetConfig.getUrl(). Each call asks the
 * context for a request object keyed by an API path, fills it from the arguments plus fixed codes
 * and NetConfig.getAppId(), encodes it and passes it to the matching CaService method. The two
 * device-query methods skip the network for unsupported service ids and emit a locally built
 * failure result instead.
 */
package com.ixnorio.webapi.apiimpl;

import com.ixnorio.NetConfig;
import com.ixnorio.webapi.apiservice.CaService;
import com.ixnorio.webapi.base.AESSecureKeyObtain;
import com.ixnorio.webapi.base.HttpFactory;
import com.ixnorio.webapi.utils.AppUtils;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bikeca.v1.PostBizinfo;
import com.meldaza.webapi.bikeca.v1.PostCheckBuyOrderStatus;
import com.meldaza.webapi.bikeca.v1.PostCheckCertifyStatus;
import com.meldaza.webapi.bikeca.v1.PostCheckCloudPosOrderStatus;
import com.meldaza.webapi.bikeca.v1.PostCheckOrderStatus;
import com.meldaza.webapi.bikeca.v1.PostDisableTrade;
import com.meldaza.webapi.bikeca.v1.PostEnableTrade;
import com.meldaza.webapi.bikeca.v1.PostGetBizAgree;
import com.meldaza.webapi.bikeca.v1.PostGetCardDetailList;
import com.meldaza.webapi.bikeca.v1.PostGetCommonConfigList;
import com.meldaza.webapi.bikeca.v1.PostGetDeviceStatus;
import com.meldaza.webapi.bikeca.v1.PostGetInvitationInfo;
import com.meldaza.webapi.bikeca.v1.PostGetPriceList;
import com.meldaza.webapi.bikeca.v1.PostGetTripInfo;
import com.meldaza.webapi.bikeca.v1.PostHealthCode;
import com.meldaza.webapi.bikeca.v1.PostInsertReletRecord;
import com.meldaza.webapi.bikeca.v1.PostIntimateBind;
import com.meldaza.webapi.bikeca.v1.PostInviteExpr;
import com.meldaza.webapi.bikeca.v1.PostOpenBizAgree;
import com.meldaza.webapi.bikeca.v1.PostPerTripRecordsNew;
import com.meldaza.webapi.bikeca.v1.PostPushReminder;
import com.meldaza.webapi.bikeca.v1.PostQueryCardDaysRemainingd;
import com.meldaza.webapi.bikeca.v1.PostQueryDevices;
import com.meldaza.webapi.bikeca.v1.PostQueryProgress;
import com.meldaza.webapi.bikeca.v1.PostQueryUserCard;
import com.meldaza.webapi.bikeca.v1.PostRealNameFreeBet;
import com.meldaza.webapi.bikeca.v1.PostReletPriceList;
import com.meldaza.webapi.bikeca.v1.PostRequest;
import com.meldaza.webapi.bikeca.v1.PostRevokeRefund;
import com.meldaza.webapi.bikeca.v1.PostServiceinfo;
import com.meldaza.webapi.bikeca.v1.PostTripOverView;
import com.meldaza.webapi.bikeca.v1.PostUseWalletForBusiness;
import com.meldaza.webapi.bikeca.v1.PostUserBuyCard;
import com.meldaza.webapi.bikeca.v1.PostUserUnbind;
import com.meldaza.webapi.bikeca.v1.PostUserValidCards;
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
import com.meldaza.webapi.bikeca.v1.RetHealthCode;
import com.meldaza.webapi.bikeca.v1.RetInsertReletRecord;
import com.meldaza.webapi.bikeca.v1.RetIntimateBind;
import com.meldaza.webapi.bikeca.v1.RetInviteExpr;
import com.meldaza.webapi.bikeca.v1.RetOpenBizAgree;
import com.meldaza.webapi.bikeca.v1.RetPerTripRecordsNew;
import com.meldaza.webapi.bikeca.v1.RetPushReminder;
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

/**
 * No method writes to either instance field, and each call builds its own request object.
 * Concurrent calls therefore share only the context and proxy set up by a constructor.
 */
public class CaServiceImpl {

    /**
     * The volatile modifier lets other threads see a fully constructed instance once getInstance
     * publishes the reference after its double check.
     */
    private static volatile CaServiceImpl sCaService = null;

    /**
     * Proxy that sends the encoded requests. Every network path ends by returning this proxy's
     * Observable unchanged, with no schedulers, retries or error mapping added here.
     */
    CaService mCaService;//ca实例
    /**
     * Request factory and holder of the secure key. The field initializer creates a fresh context,
     * which the private constructor keys and the public constructor replaces with the caller's.
     */
    BikecaWebAPIContext mBikecaWebAPIContext = new BikecaWebAPIContext();

    /**
     * The key has to be set on the context before the context goes to HttpFactory.getApiService
     * together with NetConfig.getUrl() as base URL. Being private, this constructor is reached
     * only through getInstance.
     */
    private CaServiceImpl() {
        mBikecaWebAPIContext.setSecureKey(AESSecureKeyObtain.getInstance());
        mCaService = HttpFactory.getApiService(mBikecaWebAPIContext, NetConfig.getUrl(), CaService.class);
    }

    /**
     * Takes both collaborators as given, without calling AESSecureKeyObtain, NetConfig.getUrl or
     * HttpFactory. Any secure key must already be on the supplied context. Objects made here are
     * separate from the getInstance instance.
     */
    public CaServiceImpl(CaService caService, BikecaWebAPIContext bikecaWebAPIContext) {
        BikecaWebAPIContext mBikecaWebAPIContext = new BikecaWebAPIContext();

        this.mCaService = caService;
        this.mBikecaWebAPIContext = bikecaWebAPIContext;
    }

    /**
     * ca实例化
     *
     * @return
     */
    public static CaServiceImpl getInstance() {
        // This first check takes no lock, so once the instance exists later calls never
        // synchronize.
        if (sCaService == null) {
            // The lock is the CaService interface's Class object, not CaServiceImpl's. Any other
            // code locking that same object contends with this block.
            synchronized (CaService.class) {
                // This second check, under the lock, stops two threads that both saw null from
                // each constructing and publishing their own instance.
                if (sCaService == null) {
                    sCaService = new CaServiceImpl();
                }
            }
        }
        return sCaService;
    }

    /**
     * 获取业务信息
     *
     * @param accessToken
     * @param serviceId
     * @return
     */
    public Observable<RetBizinfo> getBizInfo(String accessToken, String serviceId) {
        // Every method follows this pattern: the path string selects the request type returned by
        // createRequestBody. The cast must match that type, or a ClassCastException is thrown
        // before anything is sent.
        PostBizinfo postBizinfo = (PostBizinfo) mBikecaWebAPIContext.createRequestBody("/api/bikeca/business/bizinfo");
        postBizinfo.setAccessToken(accessToken);
        // Terminal type "8" is also sent by rentPileBike, choiceRentBike, openBizAgree and refund.
        // Other methods send "2", "1" or nothing, so copy the value from an existing method for
        // the same endpoint when adding calls.
        postBizinfo.setTerminalType("8");
        postBizinfo.setAppId(NetConfig.getAppId());
        postBizinfo.setServiceId(serviceId);
        // The request is encoded only after every setter has run. The service method receives just
        // the encoded form, not the request object.
        return mCaService.getBizInfo(postBizinfo.encode());
    }

    /**
     * 取消退款
     *
     * @param accessToken
     * @return
     */
    public Observable<RetRevokeRefund> cancelRefund(String accessToken) {
        // Only the access token is filled, with no appId or serviceId. The proxy method used here
        // is named refund, while the path is revokeRefund.
        PostRevokeRefund revokeRefund = (PostRevokeRefund) mBikecaWebAPIContext.createRequestBody("/api/bikeca/business/revokeRefund");
        revokeRefund.setAccessToken(accessToken);
        return mCaService.refund(revokeRefund.encode());
    }

    /**
     * 获取退款进度
     *
     * @param accessToken
     * @return
     */
    public Observable<RetQueryProgress> getRefundProgress(String accessToken) {
        // Token-only request, like cancelRefund. The progress result comes back through the
        // proxy's getRefundProgress.
        PostQueryProgress queryProgress = (PostQueryProgress) mBikecaWebAPIContext.createRequestBody("/api/bikeca/business/queryProgress");
        queryProgress.setAccessToken(accessToken);
        return mCaService.getRefundProgress(queryProgress.encode());
    }

    /**
     * 信息认证
     *
     * @param bizType
     * @param certMode
     * @param certParams
     * @param serviceId
     * @param accessToken
     * @return
     */
    public Observable<RetEnableTrade> verifyCard(String bizType, String certMode, String certParams, String serviceId, String accessToken) {
        // verifyCard and getOrderId build identical enabletrade requests and call the same proxy
        // method, so a change to one has to be made to the other to keep them alike.
        PostEnableTrade postEnableTrade = (PostEnableTrade) mBikecaWebAPIContext.createRequestBody("/api/bikeca/business/enabletrade");
        postEnableTrade.setAccessToken(accessToken);
        postEnableTrade.setBizType(bizType);
        postEnableTrade.setAppId(NetConfig.getAppId());
        postEnableTrade.setServiceId(serviceId);
        // bizLevel is fixed at "0" for every enable-trade request from this class.
        postEnableTrade.setBizLevel("0");
        // Both certification fields are optional. When AppUtils.isEmpty reports a value as empty,
        // its setter is not called, so the field stays unset instead of being sent blank.
        if (!AppUtils.isEmpty(certMode)) {
            postEnableTrade.setCertMode(certMode);
        }
        if (!AppUtils.isEmpty(certParams)) {
            postEnableTrade.setCertParams(certParams);
        }
        return mCaService.getEnableTrade(postEnableTrade.encode());
    }

    /**
     * 业务禁用（解绑）
     *
     * @param bizType
     * @param accessToken
     * @param serviceId
     * @return
     */
    public Observable<RetDisableTrade> unBindCard(String bizType, String accessToken, String serviceId) {
        // unBindCard and unBindMobileCard send the same four fields to disabletrade. refund uses
        // the same path and adds refReason and terminal type "8".
        PostDisableTrade postDisableTrade = (PostDisableTrade) mBikecaWebAPIContext.createRequestBody("/api/bikeca/business/disabletrade");
        postDisableTrade.setAccessToken(accessToken);
        postDisableTrade.setAppId(NetConfig.getAppId());
        postDisableTrade.setServiceId(serviceId);
        postDisableTrade.setBizType(bizType);
        return mCaService.getDisableTrade(postDisableTrade.encode());
    }

    /**
     * 获取行程记录
     *
     * @param beginIndex
     * @param retCount
     * @param accessToken
     * @return
     */
    public Observable<RetPerTripRecordsNew> getTripRecords(String beginIndex, String retCount, String accessToken, String serviceId) {
        // beginIndex and retCount are passed through as strings with no parsing or range check, so
        // any validation of the paging values happens on the server side.
        PostPerTripRecordsNew postPerTripRecordsNew = (PostPerTripRecordsNew) mBikecaWebAPIContext.createRequestBody("/api/bikeca/business/pertripsNew");
        postPerTripRecordsNew.setAccessToken(accessToken);
        postPerTripRecordsNew.setAppId(NetConfig.getAppId());
        postPerTripRecordsNew.setServiceId(serviceId);
        postPerTripRecordsNew.setBeginindex(beginIndex);
        postPerTripRecordsNew.setRetcount(retCount);
        return mCaService.getTripRecords(postPerTripRecordsNew.encode());
    }

    /**
     * 查询网点
     *
     * @param type
     * @param keyword
     * @param serviceId
     * @return
     */
    public Observable<RetQueryDevices> getNetpointQuery(String type, String keyword, String serviceId) {
        // Only service ids "120", "241" and "263" reach the server. Calling equals on the literal
        // means a null serviceId is false here rather than a NullPointerException, so null also
        // takes the local failure path.
        if ("120".equals(serviceId) || "241".equals(serviceId) || "263".equals(serviceId)) {
            PostQueryDevices queryDevices = (PostQueryDevices) mBikecaWebAPIContext.createRequestBody("/api/bikeca/business/querydevices");
            queryDevices.setAppId(NetConfig.getAppId());
            queryDevices.setServiceId(serviceId);
            // Coordinate type "2" and range "500" are fixed. No coordinate is set, so this query
            // is driven by type and keyword, unlike getNearPileStation.
            queryDevices.setCoordType("2");
            queryDevices.setRange("500");
            queryDevices.setType(type);
            queryDevices.setKeyword(keyword);
            return mCaService.getNearStation(queryDevices.encode());
        }
        // Local failure result with retcode "-1", an invalid-serviceId message and datacount "0".
        // Observable.just emits it and completes normally, so callers must check retcode; onError
        // is not called.
        RetQueryDevices queryDevices = new RetQueryDevices();
        queryDevices.setRetcode("-1");
        queryDevices.setRetmsg("无效serviceId");
        queryDevices.setDatacount("0");
        return Observable.just(queryDevices);
    }

    /**
     * 租车申请
     *
     * @param cityCode
     * @param deviceId
     * @param parkNum
     * @param bizType
     * @param requestType
     * @param accessToken
     * @return
     */
    public Observable<RetRequest> rentPileBike(String cityCode, String deviceId, String parkNum, String bizType
            , String requestType, String accessToken, String serviceId) {
        // rentPileBike and choiceRentBike fill the same request from the same path. They differ
        // only in the proxy method: rentPileBike here, choicePileRentBike there.
        PostRequest postRequest = (PostRequest) mBikecaWebAPIContext.createRequestBody("/api/bikeca/business/request");
        postRequest.setAccessToken(accessToken);
        postRequest.setAppId(NetConfig.getAppId());
        postRequest.setServiceId(serviceId);
        postRequest.setTerminalType("8");
        postRequest.setCityCode(cityCode);
        postRequest.setDeviceId(deviceId);
        postRequest.setParkNum(parkNum);
        postRequest.setBizType(bizType);
        postRequest.setRequestType(requestType);
        return mCaService.rentPileBike(postRequest.encode());
    }

    /**
     * 获取续时价格列表
     *
     * @param serviceId
     * @param bikeType
     * @param userId
     * @return
     */
    public Observable<RetReletPriceList> getRetReletPriceList(String serviceId, String bikeType, String userId) {
        // userId is sent as given, and no access token is set, so this price list is requested
        // without a session token.
        PostReletPriceList getRetReletPriceList = (PostReletPriceList) mBikecaWebAPIContext.createRequestBody("/api/bikeca/business/reletPriceList");
        getRetReletPriceList.setAppId(NetConfig.getAppId());
        getRetReletPriceList.setServiceId(serviceId);
        getRetReletPriceList.setBikeType(bikeType);
        getRetReletPriceList.setUserId(userId);
        return mCaService.getRetReletPriceList(getRetReletPriceList.encode());
    }

    /**
     * 获取附近站点
     *
     * @param longitude
     * @param latitude
     * @param extra     未使用
     * @param serviceId
     * @param coordType
     * @return
     */
    public Observable<RetQueryDevices> getNearPileStation(Double longitude, Double latitude, String extra, String serviceId, String coordType) {

        // Same service-id gate as getNetpointQuery, including the null-safe comparison and the
        // local failure result for any other id.
        if ("120".equals(serviceId) || "241".equals(serviceId) || "263".equals(serviceId)) {
            PostQueryDevices queryDevices = (PostQueryDevices) mBikecaWebAPIContext.createRequestBody("/api/bikeca/business/querydevices");
            queryDevices.setAppId(NetConfig.getAppId());
            queryDevices.setServiceId(serviceId);
            // The coordinate is longitude first, then latitude: 120.15 and 30.28 become
            // "120.15,30.28". A null Double turns into the text "null" through string
            // concatenation instead of throwing.
            queryDevices.setCoordinate(longitude + "," + latitude);
            queryDevices.setCoordType(coordType);
            // Range "1000" and type "1" are fixed, while coordType comes from the caller, unlike
            // getNetpointQuery's fixed "2" and "500".
            queryDevices.setRange("1000");
            queryDevices.setType("1");
            return mCaService.getNearStation(queryDevices.encode());
        }
        // Identical failure object to getNetpointQuery's: retcode "-1", datacount "0", emitted
        // through Observable.just without any network call.
        RetQueryDevices queryDevices = new RetQueryDevices();
        queryDevices.setRetcode("-1");
        queryDevices.setRetmsg("无效serviceId");
        queryDevices.setDatacount("0");
        return Observable.just(queryDevices);
    }

    /**
     * 更新续时业务推送数据
     *
     * @param tripId
     * @param reletPrice
     * @param reletHour
     * @param bikeType
     * @param accessToken
     * @return
     */
    public Observable<RetInsertReletRecord> getRetInsertReletRecord(String tripId, String reletPrice, String reletHour, String bikeType, String accessToken) {
        // No appId or serviceId is set. Price, hours and bike type are forwarded as strings
        // exactly as received.
        PostInsertReletRecord getInsertReletRecord = (PostInsertReletRecord) mBikecaWebAPIContext.createRequestBody("/api/bikeca/business/insertReletRecord");
        getInsertReletRecord.setAccessToken(accessToken);
        getInsertReletRecord.setTripId(tripId);
        getInsertReletRecord.setReletHour(reletHour);
        getInsertReletRecord.setReletPrice(reletPrice);
        getInsertReletRecord.setBikeType(bikeType);
        return mCaService.getRetInsertReletRecord(getInsertReletRecord.encode());
    }


    /**
     * 获取行程概览
     *
     * @param accessToken
     * @param serviceId
     * @return
     */
    public Observable<RetTripOverView> getTripData(String accessToken, String serviceId) {
        // Despite its name, retTripOverView holds the outgoing PostTripOverView request. The
        // RetTripOverView result arrives only through the returned Observable.
        PostTripOverView retTripOverView = (PostTripOverView) mBikecaWebAPIContext.createRequestBody("/api/bikeca/business/tripOverView");
        retTripOverView.setAccessToken(accessToken);
        retTripOverView.setAppId(NetConfig.getAppId());
        retTripOverView.setServiceId(serviceId);
        return mCaService.getTripData(retTripOverView.encode());
    }

    /**
     * 查询卡剩余天数
     *
     * @return
     */
    public Observable<RetQueryCardDaysRemaining> getCardDays(String accessToken, String grade) {
        // getCardDays and getSurplusDays build identical queryCardDaysRemaining requests and call
        // the same proxy method getCardDays.
        PostQueryCardDaysRemainingd postQueryCardDaysRemainingd = (PostQueryCardDaysRemainingd) mBikecaWebAPIContext.createRequestBody("/api/bikeca/card/queryCardDaysRemaining");
        postQueryCardDaysRemainingd.setAccessToken(accessToken);
        postQueryCardDaysRemainingd.setGrade(grade);
        return mCaService.getCardDays(postQueryCardDaysRemainingd.encode());
    }

    /**
     * 获取设备状态
     *
     * @param serviceId
     * @param deviceId
     * @param type
     * @return
     */
    public Observable<RetGetDeviceStatus> getPileData(String serviceId, String deviceId, String type) {
        // No access token is set. The device lookup sends only appId, serviceId, deviceId and
        // type.
        PostGetDeviceStatus postGetDeviceStatus = (PostGetDeviceStatus) mBikecaWebAPIContext.createRequestBody("/api/bikeca/business/getdevicestatus");
        postGetDeviceStatus.setAppId(NetConfig.getAppId());
        postGetDeviceStatus.setServiceId(serviceId);
        postGetDeviceStatus.setDeviceId(deviceId);
        postGetDeviceStatus.setType(type);
        return mCaService.getDeviceStatus(postGetDeviceStatus.encode());
    }

    /**
     * 选择租车
     *
     * @param cityCode
     * @param deviceId
     * @param parkNum
     * @param bizType
     * @param requestType
     * @param accessToken
     * @param serviceId
     * @return
     */
    public Observable<RetRequest> choiceRentBike(String cityCode, String deviceId, String parkNum, String bizType, String requestType, String accessToken, String serviceId) {
        // Field for field the same request as rentPileBike, including terminal type "8", but sent
        // through choicePileRentBike.
        PostRequest postRequest = (PostRequest) mBikecaWebAPIContext.createRequestBody("/api/bikeca/business/request");
        postRequest.setAccessToken(accessToken);
        postRequest.setAppId(NetConfig.getAppId());
        postRequest.setServiceId(serviceId);
        postRequest.setTerminalType("8");
        postRequest.setCityCode(cityCode);
        postRequest.setDeviceId(deviceId);
        postRequest.setParkNum(parkNum);
        postRequest.setBizType(bizType);
        postRequest.setRequestType(requestType);
        return mCaService.choicePileRentBike(postRequest.encode());
    }

    /**
     * 检查购买订单状态
     *
     * @param accessToken
     * @param orderId
     * @param walletConfigId
     * @return
     */
    public Observable<RetCheckBuyOrderStatus> checkBuyStatus(String accessToken, String orderId, String walletConfigId, String cardId, String serviceId) {
        // The type code is picked by which optional id the caller supplies, so a caller can use
        // this method for both wallet and card purchase checks.
        PostCheckBuyOrderStatus postCheckBuyOrderStatus = (PostCheckBuyOrderStatus) mBikecaWebAPIContext.createRequestBody("/api/bikeca/business/checkBuyOrderStatus");
        postCheckBuyOrderStatus.setAccessToken(accessToken);
        postCheckBuyOrderStatus.setOrderId(orderId);
        postCheckBuyOrderStatus.setAppId(NetConfig.getAppId());
        postCheckBuyOrderStatus.setServiceId(serviceId);
        // Wallet-recharge branch: type "10" goes with walletConfigId.
        if (!AppUtils.isEmpty(walletConfigId)) {
            postCheckBuyOrderStatus.setWalletConfigId(walletConfigId);
            postCheckBuyOrderStatus.setType("10");
        }

        // The card branch runs second, so when walletConfigId and cardId are both non-empty, both
        // ids are sent and type ends as "8". With only walletConfigId the type is "10", and with
        // neither no type is set.
        if (!AppUtils.isEmpty(cardId)) {
            postCheckBuyOrderStatus.setCardId(cardId);
            postCheckBuyOrderStatus.setType("8");
        }
        return mCaService.checkBuyStatus(postCheckBuyOrderStatus.encode());
    }

    /**
     * 检查支付骑行费用(骑行费用支付)
     *
     * @param orderId
     * @param coupUsedId
     * @param finalPayMoney
     * @param coupType
     * @param accessToken
     * @param serviceId
     * @return
     */
    public Observable<RetCheckOrderStatus> checkOrderStatus(String orderId, String coupUsedId, String finalPayMoney, String coupType, String accessToken, String serviceId) {
        // The coupon fields are set unconditionally, so whatever the caller passes, including
        // null, is handed to the setters. getCheckOrderStatus(orderId, accessToken, serviceId)
        // hits the same path without the coupon fields.
        PostCheckOrderStatus postCheckOrderStatus = (PostCheckOrderStatus) mBikecaWebAPIContext.createRequestBody("/api/bikeca/business/checkOrderStatus");
        postCheckOrderStatus.setAccessToken(accessToken);
        postCheckOrderStatus.setOrderId(orderId);
        postCheckOrderStatus.setAppId(NetConfig.getAppId());
        postCheckOrderStatus.setServiceId(serviceId);
        postCheckOrderStatus.setCoupType(coupType);
        postCheckOrderStatus.setCoupUsedId(coupUsedId);
        postCheckOrderStatus.setFinalPayMoney(finalPayMoney);
        return mCaService.checkPayStatus(postCheckOrderStatus.encode());
    }

    /**
     * 检测云pos订单状态
     *
     * @param accessToken
     * @param orderId
     * @param serviceId
     * @return
     */
    public Observable<RetCheckCloudPosOrderStatus> checkPosOderStatus(String accessToken, String orderId, String serviceId) {
        PostCheckCloudPosOrderStatus postCheckCloudPosOrderStatus = (PostCheckCloudPosOrderStatus) mBikecaWebAPIContext.createRequestBody("/api/bikeca/business/checkCloudPosOrderStatus");
        postCheckCloudPosOrderStatus.setAccessToken(accessToken);
        postCheckCloudPosOrderStatus.setOrderId(orderId);
        postCheckCloudPosOrderStatus.setAppId(NetConfig.getAppId());
        // Type is fixed at "9" for cloud POS checks, next to the "8" and "10" used by the
        // buy-order checks.
        postCheckCloudPosOrderStatus.setType("9");
        postCheckCloudPosOrderStatus.setServiceId(serviceId);
        return mCaService.checkCloudPosOrderStatus(postCheckCloudPosOrderStatus.encode());
    }

    /**
     * 获取价格列表
     *
     * @param serviceId
     * @return
     */
    public Observable<RetGetPriceList> getPriceList(String serviceId) {
        // Only appId and serviceId are sent; no access token is attached.
        PostGetPriceList postGetPriceList = (PostGetPriceList) mBikecaWebAPIContext.createRequestBody("/api/bikeca/business/getPriceList");
        postGetPriceList.setAppId(NetConfig.getAppId());
        postGetPriceList.setServiceId(serviceId);
        return mCaService.getPriceList(postGetPriceList.encode());
    }

    /**
     * 开通业务协议
     *
     * @param accessToken
     * @param bizType
     * @return
     */
    public Observable<RetOpenBizAgree> openBizAgree(String accessToken, String bizType, String version) {
        PostOpenBizAgree postOpenBizAgree = (PostOpenBizAgree) mBikecaWebAPIContext.createRequestBody("/api/bikeca/business/openBizAgree");
        postOpenBizAgree.setAccessToken(accessToken);
        postOpenBizAgree.setBizType(bizType);
        postOpenBizAgree.setVersion(version);
        postOpenBizAgree.setTerminalType("8");
        // The params field (setter spelled setPamrams) is set to "-1" only when bizType equals
        // "4". For every other bizType it is left unset.
        if ("4".equals(bizType)) {
            postOpenBizAgree.setPamrams("-1");
        }
        return mCaService.openBizAgree(postOpenBizAgree.encode());
    }

    /**
     * 获取业务协议
     *
     * @return
     */
    public Observable<RetGetBizAgree> getBizAgree(String accessToken) {
        // Token-only request. openBizAgree, by contrast, also sends bizType, version and terminal
        // type.
        PostGetBizAgree postGetBizAgree = (PostGetBizAgree) mBikecaWebAPIContext.createRequestBody("/api/bikeca/business/getBizAgree");
        postGetBizAgree.setAccessToken(accessToken);
        return mCaService.getBizAgree(postGetBizAgree.encode());
    }


    /**
     * 获取行程信息
     *
     * @param accessToken
     * @param tripId
     * @return
     */
    public Observable<RetGetTripInfo> getTripinfo(String accessToken, String tripId) {
        // Sends the access token and tripId only, with no appId or serviceId.
        PostGetTripInfo postGetTripInfo = (PostGetTripInfo) mBikecaWebAPIContext.createRequestBody("/api/bikeca/business/getTripInfo");
        postGetTripInfo.setAccessToken(accessToken);
        postGetTripInfo.setTripId(tripId);
        return mCaService.getTripInfo(postGetTripInfo.encode());
    }


    /**
     * 手机号解绑
     *
     * @param bizType
     * @param accessToken
     * @return
     */
    public Observable<RetDisableTrade> unBindMobileCard(String bizType, String accessToken, String serviceId) {
        // Identical request and proxy call to unBindCard. The two methods differ in name only.
        PostDisableTrade postDisableTrade = (PostDisableTrade) mBikecaWebAPIContext.createRequestBody("/api/bikeca/business/disabletrade");
        postDisableTrade.setAccessToken(accessToken);
        postDisableTrade.setAppId(NetConfig.getAppId());
        postDisableTrade.setServiceId(serviceId);
        postDisableTrade.setBizType(bizType);
        return mCaService.getDisableTrade(postDisableTrade.encode());
    }


    /**
     * 获取绑卡说明
     *
     * @param serviceId
     * @return
     */
    public Observable<RetGetCommonConfigList> getBindMobileCardDesc(String serviceId) {
        // Same path and fields as getCommonConfigList, with only the setter order different. The
        // result is read through a different proxy method, getBindMobileCardInfo.
        PostGetCommonConfigList postGetCommonConfigList = (PostGetCommonConfigList) mBikecaWebAPIContext.createRequestBody("/api/bikeca/config/getCommonConfigList");
        postGetCommonConfigList.setServiceId(serviceId);
        postGetCommonConfigList.setAppId(NetConfig.getAppId());
        return mCaService.getBindMobileCardInfo(postGetCommonConfigList.encode());
    }

    /**
     * 获取月卡列表
     *
     * @param grade
     * @param serviceId
     * @return
     */
    public Observable<RetGetCardDetailList> getCardList(String grade, String serviceId) {
        // Terminal type "2" is fixed for card lists, in contrast to "8" on business requests.
        PostGetCardDetailList getCardDetailList = (PostGetCardDetailList) mBikecaWebAPIContext.createRequestBody("/api/bikeca/card/getCardDetailList");
        getCardDetailList.setAppId(NetConfig.getAppId());
        getCardDetailList.setServiceId(serviceId);
        getCardDetailList.setGrade(grade);
        getCardDetailList.setTerminalType("2");
        return mCaService.getCardDetailList(getCardDetailList.encode());
    }

    /**
     * 获取月卡列表
     *
     * @param grade
     * @param serviceId
     * @param cardType  //卡实体类型
     * @return
     */
    public Observable<RetGetCardDetailList> getCardList(String grade, String serviceId, String cardType) {
        // Same as the two-argument overload plus cardType, so shared fields must be kept in step
        // across both overloads.
        PostGetCardDetailList getCardDetailList = (PostGetCardDetailList) mBikecaWebAPIContext.createRequestBody("/api/bikeca/card/getCardDetailList");
        getCardDetailList.setAppId(NetConfig.getAppId());
        getCardDetailList.setServiceId(serviceId);
        getCardDetailList.setGrade(grade);
        getCardDetailList.setTerminalType("2");
        getCardDetailList.setCardType(cardType);
        return mCaService.getCardDetailList(getCardDetailList.encode());
    }

    /**
     * 获取剩余天数
     *
     * @param accessToken
     * @param grade
     */
    public Observable<RetQueryCardDaysRemaining> getSurplusDays(String accessToken, String grade) {
        // Duplicates getCardDays: same path, fields and proxy method.
        PostQueryCardDaysRemainingd postQueryCardDaysRemainingd = (PostQueryCardDaysRemainingd) mBikecaWebAPIContext.createRequestBody("/api/bikeca/card/queryCardDaysRemaining");
        postQueryCardDaysRemainingd.setAccessToken(accessToken);
        postQueryCardDaysRemainingd.setGrade(grade);
        return mCaService.getCardDays(postQueryCardDaysRemainingd.encode());
    }

    /**
     * 购买月卡
     *
     * @param cardId
     * @param accessToken
     * @param serviceId
     * @return
     */
    public Observable<RetUserBuyCard> buyMonthCard(String cardId, String accessToken, String serviceId) {
        // buyMonthCard and getRechargeMoneyOrder both use userBuyCard and getRetUserBuyWallet. A
        // card purchase sets cardId, while a recharge sets walletConfigId instead.
        PostUserBuyCard postUserBuyCard = (PostUserBuyCard) mBikecaWebAPIContext.createRequestBody("/api/bikeca/card/userBuyCard");
        postUserBuyCard.setAccessToken(accessToken);
        postUserBuyCard.setAppId(NetConfig.getAppId());
        postUserBuyCard.setCardId(cardId);
        postUserBuyCard.setServiceId(serviceId);
        return mCaService.getRetUserBuyWallet(postUserBuyCard.encode());
    }

    /**
     * 获取关系状态
     *
     * @param accessToken
     * @return
     */
    public Observable<RetGetInvitationInfo> getIntimacyStatus(String accessToken) {
        // The variable named postInviteExpr actually holds a PostGetInvitationInfo for the
        // getInvitationInfo path.
        PostGetInvitationInfo postInviteExpr = (PostGetInvitationInfo) mBikecaWebAPIContext.createRequestBody("/api/bikeca/extra/getInvitationInfo");
        postInviteExpr.setAccessToken(accessToken);
        return mCaService.getInvitationInfo(postInviteExpr.encode());
    }

    /**
     * 绑定邀请码
     *
     * @param accessToken
     * @return
     */
    public Observable<RetInviteExpr> inviteExpr(String inviteCode, String accessToken) {
        PostInviteExpr postInviteExpr = (PostInviteExpr) mBikecaWebAPIContext.createRequestBody("/api/bikeca/extra/inviteExpr");
        postInviteExpr.setAccessToken(accessToken);
        // Invite type is fixed at "3". Only the code and token vary between calls.
        postInviteExpr.setInviteType("3");
        postInviteExpr.setInviteCode(inviteCode);
        return mCaService.bindInvitationCode(postInviteExpr.encode());
    }

    /**
     * 设置亲密关系
     *
     * @param accessToken
     * @param reqType
     * @param intimatePhone
     * @return
     */
    public Observable<RetIntimateBind> intimateBind(String accessToken, String reqType, String intimatePhone) {
        // reqType and intimatePhone are forwarded unchecked, so any format rules are enforced by
        // the server.
        PostIntimateBind intimateBind = (PostIntimateBind) mBikecaWebAPIContext.createRequestBody("/api/bikeca/extra/intimateBind");
        intimateBind.setAccessToken(accessToken);
        intimateBind.setReqType(reqType);
        intimateBind.setIntimatePhone(intimatePhone);
        return mCaService.intimateBind(intimateBind.encode());
    }

    /**
     * 钱包支付
     *
     * @param accessToken
     * @param orderId
     * @param usedChannel
     * @return
     */
    public Observable<RetUseWalletForBusiness> walletPay(String accessToken, String orderId, String usedChannel, String coupUsedId, String serviceId) {
        // No appId is set, and the terminal field (setter setTerminaltype) is "1", unlike the "8"
        // or "2" other methods send.
        PostUseWalletForBusiness postUseWalletForBusiness = (PostUseWalletForBusiness) mBikecaWebAPIContext.createRequestBody("/api/bikeca/business/useWalletForBusiness");
        postUseWalletForBusiness.setAccessToken(accessToken);
        postUseWalletForBusiness.setOrderId(orderId);
        postUseWalletForBusiness.setUsedChannel(usedChannel);
        postUseWalletForBusiness.setServiceId(serviceId);
        postUseWalletForBusiness.setCoupUsedId(coupUsedId);
        postUseWalletForBusiness.setTerminaltype("1");
        return mCaService.payMoneyFromWallet(postUseWalletForBusiness.encode());
    }

    /**
     * 检查订单状态
     *
     * @param accessToken
     * @param orderId
     * @param cardId
     * @return
     */
    public Observable<RetCheckBuyOrderStatus> getCheckMonthOrderStatus(String accessToken, String orderId, String cardId, String serviceId) {
        // Produces the same request as checkBuyStatus given only a cardId, except that cardId and
        // type "8" are set even when cardId is empty.
        PostCheckBuyOrderStatus checkOrderStatus = (PostCheckBuyOrderStatus) mBikecaWebAPIContext.createRequestBody("/api/bikeca/business/checkBuyOrderStatus");
        checkOrderStatus.setAccessToken(accessToken);
        checkOrderStatus.setOrderId(orderId);
        checkOrderStatus.setAppId(NetConfig.getAppId());
        checkOrderStatus.setServiceId(serviceId);
        checkOrderStatus.setCardId(cardId);
        checkOrderStatus.setType("8");
        return mCaService.checkBuyStatus(checkOrderStatus.encode());
    }


    /**
     * 余额充值
     *
     * @param accessToken
     * @param walletConfigId
     * @return
     */
    public Observable<RetUserBuyCard> getRechargeMoneyOrder(String accessToken, String serviceId, String walletConfigId) {
        // Recharge reuses the card-purchase path. Only walletConfigId, not cardId, is set.
        PostUserBuyCard postBuyCardFromWallet = (PostUserBuyCard) mBikecaWebAPIContext.createRequestBody("/api/bikeca/card/userBuyCard");
        postBuyCardFromWallet.setAccessToken(accessToken);
        postBuyCardFromWallet.setAppId(NetConfig.getAppId());
        postBuyCardFromWallet.setWalletConfigId(walletConfigId);
        postBuyCardFromWallet.setServiceId(serviceId);
        return mCaService.getRetUserBuyWallet(postBuyCardFromWallet.encode());
    }

    /**
     * 钱包金额 退款/冻结
     * @param accessToken
     * @param bizType
     * @param refReason
     * @param serviceId
     * @return
     */
    public Observable<RetDisableTrade> refund(String accessToken, String bizType, String refReason, String serviceId) {
        // Reuses the disabletrade path. refReason and terminal type "8" are what distinguish this
        // request from unBindCard's.
        PostDisableTrade postDisableTrade = (PostDisableTrade) mBikecaWebAPIContext.createRequestBody("/api/bikeca/business/disabletrade");
        postDisableTrade.setAppId(NetConfig.getAppId());
        postDisableTrade.setAccessToken(accessToken);
        postDisableTrade.setBizType(bizType);
        postDisableTrade.setRefReason(refReason);
        postDisableTrade.setServiceId(serviceId);
        postDisableTrade.setTerminalType("8");
        return mCaService.getDisableTrade(postDisableTrade.encode());
    }

    /**
     * 获取通用配置列表
     *
     * @param serviceId
     * @return
     */
    public Observable<RetGetCommonConfigList> getCommonConfigList(String serviceId) {
        // Shares its path and fields with getBindMobileCardDesc, but the result comes back through
        // getCommonConfigList on the proxy.
        PostGetCommonConfigList postGetCommonConfigList = (PostGetCommonConfigList) mBikecaWebAPIContext.createRequestBody("/api/bikeca/config/getCommonConfigList");
        postGetCommonConfigList.setAppId(NetConfig.getAppId());
        postGetCommonConfigList.setServiceId(serviceId);
        return mCaService.getCommonConfigList(postGetCommonConfigList.encode());
    }


    /**
     * 检查支付骑行费用订单状态
     *
     * @param orderId
     * @param accessToken
     * @return
     */
    public Observable<RetCheckOrderStatus> getCheckOrderStatus(String orderId, String accessToken, String serviceId) {
        // This overload omits the coupon fields and payment amount, but still calls checkPayStatus
        // like checkOrderStatus.
        PostCheckOrderStatus checkOrderStatus = (PostCheckOrderStatus) mBikecaWebAPIContext.createRequestBody("/api/bikeca/business/checkOrderStatus");
        checkOrderStatus.setAccessToken(accessToken);
        checkOrderStatus.setOrderId(orderId);
        checkOrderStatus.setAppId(NetConfig.getAppId());
        checkOrderStatus.setServiceId(serviceId);
        return mCaService.checkPayStatus(checkOrderStatus.encode());
    }

    /**
     * 检查购买订单状态(钱包配置)
     *
     * @param accessToken
     * @param orderId
     * @param walletConfigId
     * @param serviceId
     * @return
     */
    public Observable<RetCheckBuyOrderStatus> getCheckOrderStatus(String accessToken, String orderId, String walletConfigId, String serviceId) {
        // Matches checkBuyStatus given only a walletConfigId, except that walletConfigId and type
        // "10" are set even when walletConfigId is empty.
        PostCheckBuyOrderStatus checkOrderStatus = (PostCheckBuyOrderStatus) mBikecaWebAPIContext.createRequestBody("/api/bikeca/business/checkBuyOrderStatus");
        checkOrderStatus.setAccessToken(accessToken);
        checkOrderStatus.setOrderId(orderId);
        checkOrderStatus.setAppId(NetConfig.getAppId());
        checkOrderStatus.setServiceId(serviceId);
        checkOrderStatus.setWalletConfigId(walletConfigId);
        checkOrderStatus.setType("10");
        return mCaService.checkBuyStatus(checkOrderStatus.encode());
    }

    /**
     * 业务开通
     *
     * @param bizType
     * @param certMode
     * @param certParams
     * @param serviceId
     * @param accessToken
     * @return
     */
    public Observable<RetEnableTrade> getOrderId(String bizType, String certMode, String certParams, String serviceId, String accessToken) {
        // Duplicate of verifyCard: same path, fields, optional-field guards and proxy method.
        PostEnableTrade postEnableTrade = (PostEnableTrade) mBikecaWebAPIContext.createRequestBody("/api/bikeca/business/enabletrade");
        postEnableTrade.setAccessToken(accessToken);
        postEnableTrade.setBizType(bizType);
        postEnableTrade.setAppId(NetConfig.getAppId());
        postEnableTrade.setServiceId(serviceId);
        postEnableTrade.setBizLevel("0");
        if (!AppUtils.isEmpty(certMode)) {
            postEnableTrade.setCertMode(certMode);
        }
        if (!AppUtils.isEmpty(certParams)) {
            postEnableTrade.setCertParams(certParams);
        }
        return mCaService.getEnableTrade(postEnableTrade.encode());
    }

    /**
     * 服务信息
     *
     * @param serviceId
     * @return
     */
    public Observable<RetServiceinfo> getServiceInfo(String serviceId, String bizType) {
        // The variable named postGetCommonConfigList holds a PostServiceinfo. It is sent with
        // appId, bizType and serviceId.
        PostServiceinfo postGetCommonConfigList = (PostServiceinfo) mBikecaWebAPIContext.createRequestBody("/api/bikeca/business/serviceInfo");
        postGetCommonConfigList.setAppId(NetConfig.getAppId());
        postGetCommonConfigList.setBizType(bizType);
        postGetCommonConfigList.setServiceId(serviceId);
        return mCaService.getServiceInfo(postGetCommonConfigList.encode());
    }

    /**
     * 查询用户卡信息
     *
     * @param accessToken
     */
    public Observable<RetQueryUserCard> queryCardInfo(String accessToken) {
        // Only the access token identifies whose cards are queried.
        PostQueryUserCard postQueryUserCard = (PostQueryUserCard) mBikecaWebAPIContext.createRequestBody("/api/bikeca/card/queryUserCard");
        postQueryUserCard.setAccessToken(accessToken);
        return mCaService.queryCardInfo(postQueryUserCard.encode());
    }

    /**
     * 实名认证&免押
     */
    public Observable<RetRealNameFreeBet> realNameFreeBet(String accessToken, String serviceId) {
        // Sends the token and serviceId with no appId.
        PostRealNameFreeBet postRealNameFreeBet = (PostRealNameFreeBet) mBikecaWebAPIContext.createRequestBody("/api/bikeca/business/realNameFreeBet");
        postRealNameFreeBet.setAccessToken(accessToken);
        postRealNameFreeBet.setServiceId(serviceId);
        return mCaService.realNameFreeBet(postRealNameFreeBet.encode());
    }

    /**
     * 用户解绑
     */
    public Observable<RetUserUnbind> userUnbind(String accessToken) {
        // Token-only request, with no serviceId or appId.
        PostUserUnbind postUserUnbind = (PostUserUnbind) mBikecaWebAPIContext.createRequestBody("/api/bikeca/business/userUnbind");
        postUserUnbind.setAccessToken(accessToken);
        return mCaService.userUnbind(postUserUnbind.encode());
    }

    /**
     * 查询用户有效卡接口
     *
     * @param accessToken
     * @param cardType
     * @return
     */
    public Observable<RetUserValidCards> queryUserValidCards(String accessToken, String cardType) {
        // cardType narrows the valid-card query and is forwarded as given.
        PostUserValidCards postUserValidCards = (PostUserValidCards) mBikecaWebAPIContext.createRequestBody("/api/bikeca/card/queryUserValidCards");
        postUserValidCards.setAccessToken(accessToken);
        postUserValidCards.setCardType(cardType);
        return mCaService.queryUserValidCards(postUserValidCards.encode());
    }

    /**
     * 获取健康码
     *
     * @param accessToken
     * @param serviceId
     * @param provinceCode
     * @return
     */
    public Observable<RetHealthCode> getHealthCode(String accessToken, String serviceId, String provinceCode) {
        // provinceCode is forwarded unchecked, and no appId is set on this request.
        PostHealthCode postHealthCode = (PostHealthCode) mBikecaWebAPIContext.createRequestBody("/api/bikeca/business/getHealthCode");
        postHealthCode.setAccessToken(accessToken);
        postHealthCode.setServiceId(serviceId);
        postHealthCode.setProvinceCode(provinceCode);
        return mCaService.getHealthCode(postHealthCode.encode());
    }

    /**
     * 推送提醒
     * @param accessToken
     * @param serviceId
     * @return
     */
    public Observable<RetPushReminder> pushReminder(String accessToken, String serviceId){
        // Terminal type is fixed at "2" here, where business requests such as rentPileBike use
        // "8".
        PostPushReminder postPushReminder = (PostPushReminder) mBikecaWebAPIContext.createRequestBody("/api/bikeca/business/pushReminder");
        postPushReminder.setAccessToken(accessToken);
        postPushReminder.setServiceId(serviceId);
        postPushReminder.setTerminalType("2");
        postPushReminder.setAppId(NetConfig.getAppId());
        return mCaService.pushReminder(postPushReminder.encode());
    }

    /**
     *  查询认证状态
     */
    public Observable<RetCheckCertifyStatus> getRetCheckCertifyStatus(String channelType, String accessToken, String serviceId){
        // channelType is forwarded as given, alongside the token, appId and serviceId.
        PostCheckCertifyStatus postCheckCertifyStatus = (PostCheckCertifyStatus) mBikecaWebAPIContext.createRequestBody("/api/bikeca/business/checkCertifyStatus");
        postCheckCertifyStatus.setAccessToken(accessToken);
        postCheckCertifyStatus.setAppId(NetConfig.getAppId());
        postCheckCertifyStatus.setServiceId(serviceId);
        postCheckCertifyStatus.setChannelType(channelType);
        return mCaService.getRetCheckCertifyStatus(postCheckCertifyStatus.encode());
    }
}
