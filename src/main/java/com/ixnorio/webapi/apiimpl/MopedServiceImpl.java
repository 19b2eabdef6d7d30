/*
 * Handles the moped business endpoints: listing moped devices for a service and requesting a moped
 * rental. Both methods follow the pattern of the sibling service classes: a body is created from
 * the shared MopedcaWebAPIContext by path, filled in, encoded and sent through the MopedService
 * proxy. Unlike those siblings, this default constructor sets no secure key on the context.
 * getMopedDevices also checks the service ID locally before making any request.
 */
package com.ixnorio.webapi.apiimpl;

import com.ixnorio.NetConfig;
import com.ixnorio.webapi.apiservice.MopedService;
import com.ixnorio.webapi.base.HttpFactory;
import com.meldaza.webapi.mopedca.v1.MopedcaWebAPIContext;
import com.meldaza.webapi.mopedca.v1.PostMopedRequest;
import com.meldaza.webapi.mopedca.v1.PostQueryMopedDevices;
import com.meldaza.webapi.mopedca.v1.RetMopedRequest;
import com.meldaza.webapi.mopedca.v1.RetQueryMopedDevices;

import io.reactivex.Observable;

/**
 * Description: 电助力业务
 */

public class MopedServiceImpl {

    /**
     * Volatile for the double-checked locking in getInstance.
     */
    private static volatile MopedServiceImpl sMopedService;
    MopedcaWebAPIContext mMopedcaWebAPIContext;
    MopedService         mMopedService;

    /**
     * No setSecureKey call is made, so the proxy receives the context in whatever state its own
     * constructor leaves it.
     */
    private MopedServiceImpl() {
        mMopedcaWebAPIContext = new MopedcaWebAPIContext();
        mMopedService = HttpFactory.getApiService(mMopedcaWebAPIContext, NetConfig.getUrl(),
                MopedService.class);

    }


    /**
     * Wraps a caller-supplied context and service without touching the singleton.
     */
    public MopedServiceImpl(MopedcaWebAPIContext mMopedcaWebAPIContext, MopedService
            mMopedService) {
        new MopedcaWebAPIContext();
        this.mMopedcaWebAPIContext = mMopedcaWebAPIContext;
        this.mMopedService = mMopedService;
    }

    /**
     * Double-checked locking on MopedService.class: the second null check inside the lock keeps
     * two racing threads from creating two instances.
     */
    public static MopedServiceImpl getInstance() {
        if (sMopedService == null) {
            synchronized (MopedService.class) {
                if (sMopedService == null) {
                    sMopedService = new MopedServiceImpl();
                }
            }
        }
        return sMopedService;
    }


    public Observable<RetQueryMopedDevices> getMopedDevices(String serviceId) {
        // Only "120", "241" and "263" go on to a network request. Calling equals on the literal
        // means a null serviceId is simply rejected, never a NullPointerException.
        if (!"120".equals(serviceId) && !"241".equals(serviceId) && !"263".equals(serviceId)) {
            // For rejected IDs the method builds the failure reply locally instead of calling the
            // server. For example, "999" gets an Observable.just that emits retcode "-1" and
            // datacount "0" at once, so callers handle it like a server error reply.
            RetQueryMopedDevices retQueryMopedDevices = new RetQueryMopedDevices();
            retQueryMopedDevices.setRetcode("-1");
            retQueryMopedDevices.setRetmsg("无效serviceId");
            retQueryMopedDevices.setDatacount("0");
            return Observable.just(retQueryMopedDevices);
        }
        PostQueryMopedDevices postQueryMopedDevices = (PostQueryMopedDevices) mMopedcaWebAPIContext
                .createRequestBody("/mopedca/business/querydevices");
        postQueryMopedDevices.setServiceId(serviceId);
        postQueryMopedDevices.setAppId(NetConfig.getAppId());
        // Keyword, coordinate and range are all sent as empty strings, with the type fixed at "6"
        // and the coordinate type at "2". Only the service ID and app ID vary.
        postQueryMopedDevices.setKeyword("");
        postQueryMopedDevices.setType("6");
        postQueryMopedDevices.setCoordType("2");
        postQueryMopedDevices.setCoordinate("");
        postQueryMopedDevices.setRange("");
        return mMopedService.queryDevices(postQueryMopedDevices.encode());
    }


    /**
     * 租借服务
     *
     * @param siteNum
     * @param parkNum
     * @param deviceId
     * @param dateTime
     * @param accessToken
     * @param serviceId
     * @return
     */
    public Observable<RetMopedRequest> rentMopedBike(String siteNum, String parkNum, String
            deviceId, String dateTime, String accessToken, String serviceId) {
        // Unlike getMopedDevices, this method does not check the service ID. The city code is sent
        // empty, the business type is fixed at "4", the terminal type at "8" and the request type
        // at "0".
        PostMopedRequest postMopedRequest = (PostMopedRequest) mMopedcaWebAPIContext.createRequestBody
                ("/mopedca/business/request");
        postMopedRequest.setAccessToken(accessToken);
        postMopedRequest.setServiceId(serviceId);
        postMopedRequest.setAppId(NetConfig.getAppId());
        postMopedRequest.setTerminalType("8");
        postMopedRequest.setRequestType("0");
        postMopedRequest.setParkNum(parkNum);
        postMopedRequest.setSiteNum(siteNum);
        postMopedRequest.setDeviceId(deviceId);
        postMopedRequest.setCityCode("");
        postMopedRequest.setDateTime(dateTime);
        postMopedRequest.setBizType("4");
        return mMopedService.getMopedBike(postMopedRequest.encode());
    }


}
