/*
 * Builds and sends the vehicle-side requests (hire, return, single-vehicle lookup, nearby vehicles
 * and stations, service scopes, trip paths, hire errors and open temporary-card orders) through a
 * shared thirdparty web API context and a ThirdPartyService proxy. The instance is a lazy
 * singleton carrying the AESSecureKeyObtain key and NetConfig base URL, or is built from an
 * injected context and service. Each method asks the context for a request body by endpoint path,
 * casts it, fills fields, encodes it and returns the service's Observable. Some caller values land
 * under other field names, and every request that carries a coordinate also sets coordinate type
 * "2".
 */
package com.ixnorio.webapi.apiimpl;

import com.ixnorio.NetConfig;
import com.ixnorio.webapi.apiservice.ThirdPartyService;
import com.ixnorio.webapi.base.AESSecureKeyObtain;
import com.ixnorio.webapi.base.HttpFactory;
import com.meldaza.webapi.thirdparty.v1.PostGetBike;
import com.meldaza.webapi.thirdparty.v1.PostGetBikes;
import com.meldaza.webapi.thirdparty.v1.PostGetScopesNew;
import com.meldaza.webapi.thirdparty.v1.PostGetStations;
import com.meldaza.webapi.thirdparty.v1.PostHasQdOrder;
import com.meldaza.webapi.thirdparty.v1.PostThirdPartyHireError;
import com.meldaza.webapi.thirdparty.v1.PostThirdPartyHireRequest;
import com.meldaza.webapi.thirdparty.v1.PostThirdPartyTrip;
import com.meldaza.webapi.thirdparty.v1.PostTripPath;
import com.meldaza.webapi.thirdparty.v1.RetGetBike;
import com.meldaza.webapi.thirdparty.v1.RetGetBikes;
import com.meldaza.webapi.thirdparty.v1.RetGetScopesNew;
import com.meldaza.webapi.thirdparty.v1.RetGetStations;
import com.meldaza.webapi.thirdparty.v1.RetHasQdOrder;
import com.meldaza.webapi.thirdparty.v1.RetThirdPartyHireError;
import com.meldaza.webapi.thirdparty.v1.RetThirdPartyHireRequest;
import com.meldaza.webapi.thirdparty.v1.RetThirdPartyTrip;
import com.meldaza.webapi.thirdparty.v1.RetTripPath;
import com.meldaza.webapi.thirdparty.v1.ThirdpartyWebAPIContext;

import io.reactivex.Observable;

public class ThirdPartyServiceImpl {

    /**
     * Set only within the lock in getInstance. It is volatile so that a thread skipping the lock
     * sees a fully constructed object.
     */
    private static volatile ThirdPartyServiceImpl sThirdPartyService;

    ThirdpartyWebAPIContext mThirdpartyWebAPIContext;
    ThirdPartyService mThirdPartyService;

    /**
     * Double-checked locking. The second null check inside the lock prevents two instances when
     * threads race past the first.
     */
    public static ThirdPartyServiceImpl getInstance() {
        if (sThirdPartyService == null) {
            synchronized (ThirdPartyService.class) {
                if (sThirdPartyService == null) {
                    sThirdPartyService = new ThirdPartyServiceImpl();
                }
            }
        }
        return sThirdPartyService;
    }

    /**
     * The key and base URL are fixed at first use of getInstance.
     */
    private ThirdPartyServiceImpl() {
        mThirdpartyWebAPIContext = new ThirdpartyWebAPIContext();
        mThirdpartyWebAPIContext.setSecureKey(AESSecureKeyObtain.getInstance());
        mThirdPartyService = HttpFactory.getApiService(mThirdpartyWebAPIContext, NetConfig
                .getUrl(), ThirdPartyService.class);
    }

    /**
     * Takes the caller's context and service as they are; setSecureKey is not called.
     */
    public ThirdPartyServiceImpl(ThirdpartyWebAPIContext thirdpartyWebAPIContext,
                                 ThirdPartyService thirdPartyService) {
        this.mThirdpartyWebAPIContext = new ThirdpartyWebAPIContext();
        this.mThirdpartyWebAPIContext = thirdpartyWebAPIContext;
        this.mThirdPartyService = thirdPartyService;
    }

    /**
     * 租借车辆
     *
     * @param accessToken     accessToken
     * @param deviceId        车辆ID
     * @param QR              车辆二维码
     * @param hireStationName 租借网点名称
     * @param bizType         出行类型
     * @param hireType        租借类型
     * @param coordinate      JSON coordinate={"Lng":"120.33","Lat":"32.23"}
     * @param electricity     租借时电量
     * @param serviceId       投放渠道ID
     * @param cityCode        区域编码
     */
    public Observable<RetThirdPartyHireRequest> getRetGetOrder(String accessToken, String deviceId,
                                                        String QR, String hireStationName, String
                                                                bizType, String hireType, String
                                                                coordinate, String electricity,
                                                               String serviceId, String cityCode) {
        // Sends the hire request to the hirerequest endpoint. Every value comes from the caller
        // except the app ID, coordinate type and terminal type. The coordinate string is expected
        // in the JSON form shown in the parameter list above.
        PostThirdPartyHireRequest request = (PostThirdPartyHireRequest)
                mThirdpartyWebAPIContext.createRequestBody(
                "/api/thirdparty/business/hirerequest");
        request.setAccessToken(accessToken);
        request.setAppId(NetConfig.getAppId());
        request.setServiceId(serviceId);
        request.setBizType(bizType);
        request.setCityCode(cityCode);
        request.setCoordinate(coordinate);
        //默认为2，国测局坐标。
        request.setCoordType("2");
        request.setDeviceId(deviceId);
        request.setHireStationName(hireStationName);
        request.setHireType(hireType);
        request.setElectricity(electricity);
        request.setQR(QR);
        // Terminal type here is "8", whereas the operations requests send "2".
        request.setTerminalType("8");
        return mThirdPartyService.getRetGetOrder(request.encode());
    }

    /**
     * 还车
     *
     * @param accessToken     accessToken
     * @param deviceId        车辆ID
     * @param coordinate      JSON coordinate={"Lng":"120.33","Lat":"32.23"}
     * @param electricity     还车时电量
     * @param restoreStation  还车网点名称
     * @param rentstatus      租用状态
     * @param opeId           订单ID
     * @param locStateInfo    锁状态
     * @param deviceStakeId   车桩ID
     * @param forceEnd        系统是否还车 0 : 否, 1 : 是
     * @param cityCode        城市ID
     * @param bizType         用车哪个管理费
     */
    public Observable<RetThirdPartyTrip> restoreRequest(String accessToken, String deviceId,
                                                        String coordinate, String electricity,
                                                        String restoreStation, String rentstatus,
                                                        String opeId, String locStateInfo,
                                                        String deviceStakeId, String forceEnd,
                                                        String cityCode, String bizType) {
        // Several caller values go into differently named fields: bizType becomes the device type,
        // rentstatus the flag, opeId the OperId, and locStateInfo the rent flag. Lock status is
        // fixed to "2" whatever the caller passes. No app ID or service ID is sent.
        PostThirdPartyTrip request = (PostThirdPartyTrip) mThirdpartyWebAPIContext
                .createRequestBody("/api/thirdparty/business/restorerequest");
        request.setAccessToken(accessToken);
        request.setDeviceId(deviceId);
        request.setCityCode(cityCode);
        request.setDeviceType(bizType);
        request.setLockStatus("2");
        request.setCoordType("2");
        request.setCoordinate(coordinate);
        request.setElectricity(electricity);
        request.setRestoreStationName(restoreStation);
        request.setFlag(rentstatus);
        request.setOperId(opeId);
        request.setRentflag(locStateInfo);
        request.setDeviceStakeId(deviceStakeId);
        // forceEnd is sent as the string "0" or "1" described above, without any check here.
        request.setForceEnd(forceEnd);
        return mThirdPartyService.restorerequest(request.encode());
    }


    /**
     * 根据Code获取车辆信息
     * @param code 车辆二维码
     * @param bizType 用车哪种管理费
     */
    public Observable<RetGetBike> getBikeinfo(String code, String bizType) {
        // Needs no access token or app ID. The scanned code and the bike type are the only fields
        // sent.
        PostGetBike request = (PostGetBike) mThirdpartyWebAPIContext.createRequestBody(
                "/api/thirdparty/business/getBikeInfo");
        request.setCode(code);
        request.setBikeType(bizType);
        return mThirdPartyService.getBikeInfo(request.encode());
    }

    /**
     * 根据区域编码或区域ID获取区域和运营模式
     * @param cityCode 区域编码
     * @param bizType 用车哪个管理费
     * @param cityId 区域ID
     */
    public Observable<RetGetScopesNew> getElectricScope(String cityCode, String bizType,
                                                        String cityId) {
        // Sends all three values as given, so the caller may leave either cityCode or cityId empty
        // and let the endpoint use the other.
        PostGetScopesNew request = (PostGetScopesNew) mThirdpartyWebAPIContext
                .createRequestBody("/api/thirdparty/business/businessScopesNew");
        request.setCityCode(cityCode);
        request.setBikeType(bizType);
        request.setCityId(cityId);
        return mThirdPartyService.getElectricScope(request.encode());
    }

    /**
     * 获取车站信息
     * @param coordinate 坐标，二次加密信息
     * @param serviceId 投放渠道ID
     * @param bizType 用车哪个管理费
     * @param cityId 区域ID
     */
    public Observable<RetGetStations> getStations(String coordinate, String serviceId,
                                                  String bizType, String cityId) {
        // Sets the app ID, which getBikes does not, even though both otherwise send the same
        // coordinate, city, service and bike-type fields.
        PostGetStations request = (PostGetStations) mThirdpartyWebAPIContext
                .createRequestBody("/api/thirdparty/business/getStations");
        request.setAppId(NetConfig.getAppId());
        request.setCoordinate(coordinate);
        request.setCoordType("2");
        request.setServiceId(serviceId);
        request.setCityId(cityId);
        request.setBikeType(bizType);
        return mThirdPartyService.getStations(request.encode());
    }

    /**
     * 获取车辆轨迹信息
     * @param accessToken accessToken
     * @param opeId 订单ID
     * @param points 轨迹数据
     */
    public Observable<RetTripPath> PostTripPath(String accessToken, String opeId, String points) {
        // The trip points string is sent as given; any formatting of the track must happen before
        // this call.
        PostTripPath request = (PostTripPath) mThirdpartyWebAPIContext
                .createRequestBody("/api/thirdparty/business/tripPath");
        request.setAccessToken(accessToken);
        request.setOperId(opeId);
        request.setPoints(points);
        return mThirdPartyService.postTripPath(request.encode());
    }

    /**
     * 详细异常信息
     * @param accessToken accessToken
     * @param opeId 订单Id
     * @param deviceId 车辆ID
     * @param coordinate 坐标
     * @param electricity 当前电量
     * @param restoreStation 还车网点
     * @param errorBody 异常详情
     * @param hireType 租借类型
     * @param restoreType 还车类型
     */
    public Observable<RetThirdPartyHireError> postThirdPartyHireError(String accessToken,
                                                                      String opeId,
                                                                      String deviceId,
                                                                      String coordinate,
                                                                      String electricity,
                                                                      String restoreStation,
                                                                      String errorBody,
                                                                      String hireType,
                                                                      String restoreType) {
        // hireType is stored as the fail type, restoreType as the kind ID and errorBody as the
        // fail body. The coordinate type is fixed to "2", as in hire and return.
        PostThirdPartyHireError request = (PostThirdPartyHireError) mThirdpartyWebAPIContext
                .createRequestBody("/api/thirdparty/business/hireerror");
        request.setAccessToken(accessToken);
        request.setOperId(opeId);
        request.setDeviceId(deviceId);
        request.setCoordinate(coordinate);
        request.setCoordType("2");
        request.setElectricity(electricity);
        request.setRestoreStationName(restoreStation);
        request.setFailBody(errorBody);
        request.setFailType(hireType);
        request.setKindId(restoreType);
        return mThirdPartyService.postThirdPartyHireError(request.encode());
    }

    /**
     * 获取车辆列表
     * @param coordinate 坐标加密信息
     * @param serviceId 投放渠道ID
     * @param bizType 用车哪种管理费
     * @param cityId 区域ID
     */
    public Observable<RetGetBikes> getBikes(String coordinate, String serviceId, String bizType,
                                                   String cityId) {
        // Calls the service method getBike, not getBikeInfo, which serves the single-vehicle
        // lookup.
        PostGetBikes request = (PostGetBikes) mThirdpartyWebAPIContext.createRequestBody(
                "/api/thirdparty/business/getBikes");
        request.setCoordinate(coordinate);
        request.setCoordType("2");
        request.setCityId(cityId);
        request.setServiceId(serviceId);
        request.setBikeType(bizType);
        return mThirdPartyService.getBike(request.encode());
    }

    /**
     * 是否存在临时卡使用的车辆
     * @param accessToken accessToken
     */
    public Observable<RetHasQdOrder> hasQdOrder(String accessToken) {
        // Only the access token is sent; the reply says whether a temporary-card vehicle order
        // exists.
        PostHasQdOrder request = (PostHasQdOrder) mThirdpartyWebAPIContext.createRequestBody
                ("/api/thirdparty/business/hasQdOrder");
        request.setAccessToken(accessToken);
        return mThirdPartyService.hasQdOrder(request.encode());
    }

}
