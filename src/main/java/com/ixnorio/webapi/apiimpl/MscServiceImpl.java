/*
 * Handles the msc business endpoints: finding rentable devices and charging stations near a
 * coordinate, reading price configurations, opening charge or rent orders, listing charge records,
 * and the payment steps of fetching business info, checking an order and completing a wallet
 * payment. Each method creates its body from the shared MscWebAPIContext by endpoint path, fills
 * in its arguments and fixed values, and returns the MscService proxy's Observable for the encoded
 * body. The default instance is a lazily built singleton whose context holds the AES key. Most
 * requests send terminal type "8"; useWalletPay sends "1".
 */
package com.ixnorio.webapi.apiimpl;

import com.ixnorio.NetConfig;
import com.ixnorio.webapi.apiservice.MscService;
import com.ixnorio.webapi.base.AESSecureKeyObtain;
import com.ixnorio.webapi.base.HttpFactory;
import com.meldaza.webapi.msc.v1.MscWebAPIContext;
import com.meldaza.webapi.msc.v1.PostCheckMscOrder;
import com.meldaza.webapi.msc.v1.PostGetChargeRecord;
import com.meldaza.webapi.msc.v1.PostMscBizInfo;
import com.meldaza.webapi.msc.v1.PostMscPriceConfig;
import com.meldaza.webapi.msc.v1.PostQueryMscDevices;
import com.meldaza.webapi.msc.v1.PostQueryMscStation;
import com.meldaza.webapi.msc.v1.PostRequestCharge;
import com.meldaza.webapi.msc.v1.PostRequestRent;
import com.meldaza.webapi.msc.v1.PostUseWalletPay;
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

public class MscServiceImpl {
    /**
     * Volatile so that the unlocked read in getInstance sees a complete object.
     */
    private static volatile MscServiceImpl sMscService;
    MscWebAPIContext mMscWebAPIContext;
    MscService       mMscService;


    /**
     * The key is set before the context is handed to HttpFactory, so the proxy and the request
     * bodies share the keyed context.
     */
    private MscServiceImpl() {
        mMscWebAPIContext = new MscWebAPIContext();
        mMscWebAPIContext.setSecureKey(AESSecureKeyObtain.getInstance());
        mMscService = HttpFactory.getApiService(mMscWebAPIContext, NetConfig.getUrl(), MscService
                .class);
    }

    /**
     * Lets a caller inject a context and service outside the singleton. No key is set here.
     */
    public MscServiceImpl(MscWebAPIContext mMscWebAPIContext, MscService mMscService) {
        new MscWebAPIContext();
        this.mMscWebAPIContext = mMscWebAPIContext;
        this.mMscService = mMscService;
    }


    /**
     * Double-checked locking on MscService.class guards the one-time creation of the instance.
     */
    public static MscServiceImpl getInstance() {
        if (sMscService == null) {
            synchronized (MscService.class) {
                if (sMscService == null) {
                    sMscService = new MscServiceImpl();
                }
            }
        }
        return sMscService;
    }

    /**
     * 查询租借设备
     *
     * @param coordinate 逗号分隔坐标值 经度,纬度
     * @param version    版本号
     * @param serviceId  业务ID
     * @return
     */
    public Observable<RetQueryMscDevices> queryMscDevices(String coordinate, String version,
                                                          String serviceId) {
        // The coordinate string is passed through as given, longitude first according to the
        // parameter note. The range is fixed at "1000" and the coordinate type at "2". No access
        // token is sent.
        PostQueryMscDevices postQueryMscDevices = (PostQueryMscDevices) mMscWebAPIContext
                .createRequestBody("/api/msc/business/queryMscDevices");
        postQueryMscDevices.setServiceId(serviceId);

        postQueryMscDevices.setCoordinate(coordinate);
        postQueryMscDevices.setCoordType("2");
        postQueryMscDevices.setRange("1000");
        postQueryMscDevices.setVersion(version);
        postQueryMscDevices.setTerminalType("8");
        return mMscService.queryMscDevices(postQueryMscDevices.encode());
    }


    /**
     * 查询附近充电站
     *
     * @param coordinate 逗号分隔坐标值 经度,纬度
     * @param version    版本号
     * @param serviceId  业务ID
     * @return
     */
    public Observable<RetQueryMscStation> queryMscStation(String coordinate, String version,
                                                          String serviceId) {
        // Same fields and fixed values as queryMscDevices (range "1000", coordinate type "2",
        // terminal type "8"); only the endpoint path differs.
        PostQueryMscStation postQueryMscStation = (PostQueryMscStation) mMscWebAPIContext
                .createRequestBody("/api/msc/business/queryMscStation");
        postQueryMscStation.setServiceId(serviceId);
        postQueryMscStation.setCoordinate(coordinate);
        postQueryMscStation.setCoordType("2");
        postQueryMscStation.setRange("1000");
        postQueryMscStation.setVersion(version);
        postQueryMscStation.setTerminalType("8");
        return mMscService.queryMscStation(postQueryMscStation.encode());
    }


    /**
     * 查询租借设备计费信息
     *
     * @param version
     * @param deviceId
     * @param isNew
     * @param serviceId
     * @return
     */
    public Observable<RetMscPriceConfig> getMscPriceConfig(String version, String deviceId,
                                                           String isNew, String serviceId) {
        // isNew is passed through unchanged as a string. No access token or app ID is set for this
        // lookup.
        PostMscPriceConfig postMscPriceConfig = (PostMscPriceConfig) mMscWebAPIContext
                .createRequestBody("/api/msc/business/getMscPriceConfig");
        postMscPriceConfig.setServiceId(serviceId);
        postMscPriceConfig.setVersion(version);
        postMscPriceConfig.setTerminalType("8");
        postMscPriceConfig.setDeviceId(deviceId);
        postMscPriceConfig.setIsNew(isNew);
        return mMscService.getMscPriceConfig(postMscPriceConfig.encode());
    }

    /**
     * 申请充电订单
     *
     * @param accessTotken
     * @param version
     * @param deviceId
     * @param priceConfigId
     * @param serviceId
     * @return
     */
    public Observable<RetRequestCharge> requestCharge(String accessTotken, String version,
                                                      String deviceId, String priceConfigId,
                                                      String serviceId) {
        // Adds the app ID from NetConfig. The priceConfigId and deviceId are passed through as
        // given, with no local check.
        PostRequestCharge postRequestCharge = (PostRequestCharge) mMscWebAPIContext
                .createRequestBody("/api/msc/business/requestCharge");
        postRequestCharge.setAccessToken(accessTotken);
        postRequestCharge.setAppId(NetConfig.getAppId());
        postRequestCharge.setServiceId(serviceId);
        postRequestCharge.setVersion(version);
        postRequestCharge.setDeviceId(deviceId);
        postRequestCharge.setPriceConfigId(priceConfigId);
        postRequestCharge.setTerminalType("8");
        return mMscService.requestCharge(postRequestCharge.encode());

    }


    /**
     * 申请租借订单
     *
     * @param accessTotken
     * @param version      版本号
     * @param deviceId
     * @param priceConfigId
     * @param portId
     * @param serviceId
     * @return
     */
    public Observable<RetRequestRent> requestRent(String accessTotken, String version, String
            deviceId, String priceConfigId, String portId, String serviceId) {
        // Builds the same fields as requestCharge plus portId, sent to the requestRent endpoint.
        PostRequestRent postRequestCharge = (PostRequestRent) mMscWebAPIContext.createRequestBody
                ("/api/msc/business/requestRent");
        postRequestCharge.setAccessToken(accessTotken);
        postRequestCharge.setAppId(NetConfig.getAppId());
        postRequestCharge.setServiceId(serviceId);
        postRequestCharge.setVersion(version);
        postRequestCharge.setDeviceId(deviceId);
        postRequestCharge.setPriceConfigId(priceConfigId);
        postRequestCharge.setTerminalType("8");
        postRequestCharge.setPortId(portId);
        return mMscService.requestRent(postRequestCharge.encode());

    }

    /**
     * 获取充电订单
     *
     * @param accessTotken 登录票据
     * @param version      版本号
     * @param limit        分页大小
     * @param start        查询起始位置
     * @return
     */
    public Observable<RetGetChargeRecord> getChargeRecord(String accessTotken, String version,
                                                          String limit, String start) {
        // limit and start are sent as the caller's strings without parsing or range checks. No
        // service ID or app ID goes into this body.
        PostGetChargeRecord postGetChargeRecord = (PostGetChargeRecord) mMscWebAPIContext
                .createRequestBody("/api/msc/business/getChargeRecord");
        postGetChargeRecord.setAccessToken(accessTotken);
        postGetChargeRecord.setVersion(version);
        postGetChargeRecord.setTerminalType("8");
        postGetChargeRecord.setLimit(limit);
        postGetChargeRecord.setStart(start);
        return mMscService.getChargeRecord(postGetChargeRecord.encode());
    }

    /**
     * 第三方支付
     *
     * @param accessToken
     * @param version
     * @param serviceId
     * @return
     */
    public Observable<RetMscBizInfo> getMscBizInfo(String accessToken, String version, String
            serviceId) {
        // Sends the token, app ID, service ID and version to the getMscBizInfo endpoint, with
        // terminal type "8".
        PostMscBizInfo postMscBizInfo = (PostMscBizInfo) mMscWebAPIContext.createRequestBody
                ("/api/msc/business/getMscBizInfo");
        postMscBizInfo.setAccessToken(accessToken);
        postMscBizInfo.setAppId(NetConfig.getAppId());
        postMscBizInfo.setServiceId(serviceId);
        postMscBizInfo.setVersion(version);
        postMscBizInfo.setTerminalType("8");
        return mMscService.getMscBizInfo(postMscBizInfo.encode());
    }

    /**
     * 云支付查询
     *
     * @param accessTotken
     * @param version
     * @param mOrderId
     * @param isNew
     * @param serviceId
     * @return
     */
    public Observable<RetCheckMscOrder> checkMscOrder(String accessTotken, String version,
                                                      String mOrderId, String isNew,
                                                      String serviceId) {
        // The type is fixed at "11". This overload also sends isNew; the four-argument overload is
        // otherwise the same and leaves isNew unset.
        PostCheckMscOrder postCheckMscOrder = (PostCheckMscOrder) mMscWebAPIContext
                .createRequestBody("/api/msc/business/checkMscOrder");
        postCheckMscOrder.setAccessToken(accessTotken);
        postCheckMscOrder.setOrderId(mOrderId);
        postCheckMscOrder.setVersion(version);
        postCheckMscOrder.setTerminalType("8");
        postCheckMscOrder.setIsNew(isNew);
        postCheckMscOrder.setAppId(NetConfig.getAppId());
        postCheckMscOrder.setServiceId(serviceId);
        postCheckMscOrder.setType("11");
        return mMscService.checkMscOrder(postCheckMscOrder.encode());
    }


    /**
     * 云支付扫码完成
     *
     * @param accessToken
     * @param orderId
     * @param version     版本号
     * @param isNew       是否从新版本跳转第三方支付
     * @param serviceId
     * @return
     */
    public Observable<RetUseWalletPay> useWalletPay(String accessToken, String orderId, String
            version, String isNew, String serviceId) {
        // This request differs from the rest of the class: the terminal type is "1" rather than
        // "8", the used channel is fixed at "6", and the version argument goes into the appversion
        // field instead of a version field.
        PostUseWalletPay postUseWalletPay = (PostUseWalletPay) mMscWebAPIContext.createRequestBody
                ("/api/msc/business/useWalletPay");
        postUseWalletPay.setAccessToken(accessToken);
        postUseWalletPay.setOrderId(orderId);
        postUseWalletPay.setUsedChannel("6");
        postUseWalletPay.setServiceId(serviceId);
        postUseWalletPay.setTerminalType("1");
        postUseWalletPay.setIsNew(isNew);
        postUseWalletPay.setAppversion(version);
        return mMscService.useWalletPay(postUseWalletPay.encode());
    }


    /**
     * 云支付查询
     *
     * @param accessTotken
     * @param version
     * @param mOrderId
     * @param serviceId
     * @return
     */
    public Observable<RetCheckMscOrder> checkMscOrder(String accessTotken, String version,
                                                      String mOrderId, String serviceId) {
        // Same request as the five-argument checkMscOrder, but with isNew left unset in the body.
        PostCheckMscOrder postCheckMscOrder = (PostCheckMscOrder) mMscWebAPIContext
                .createRequestBody("/api/msc/business/checkMscOrder");
        postCheckMscOrder.setAccessToken(accessTotken);
        postCheckMscOrder.setOrderId(mOrderId);
        postCheckMscOrder.setVersion(version);
        postCheckMscOrder.setTerminalType("8");
        postCheckMscOrder.setAppId(NetConfig.getAppId());
        postCheckMscOrder.setServiceId(serviceId);
        postCheckMscOrder.setType("11");
        return mMscService.checkMscOrder(postCheckMscOrder.encode());
    }

}
