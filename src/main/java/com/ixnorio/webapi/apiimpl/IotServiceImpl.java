/*
 * Builds and sends the IoT bike requests: renting, fetching a lock password, uploading trip data,
 * querying the running charge, closing a lock after a fault, returning a bike and opening a helmet
 * lock. Each method asks the shared IotcaWebAPIContext for a request body keyed by an endpoint
 * path and casts it to the matching Post type. It then fills in the caller's arguments plus fixed
 * values and NetConfig settings, and hands the encoded body to the IotService proxy. The proxy's
 * Observable is returned unchanged. The default instance is a lazily created singleton whose
 * context carries the AES key and whose proxy targets NetConfig.getUrl().
 */
package com.ixnorio.webapi.apiimpl;

import com.ixnorio.NetConfig;
import com.ixnorio.webapi.apiservice.IotService;
import com.ixnorio.webapi.base.AESSecureKeyObtain;
import com.ixnorio.webapi.base.HttpFactory;
import com.meldaza.webapi.iotca.v1.IotcaWebAPIContext;
import com.meldaza.webapi.iotca.v1.PostAppReturnBike;
import com.meldaza.webapi.iotca.v1.PostCurrentAmount;
import com.meldaza.webapi.iotca.v1.PostFaultReturnBike;
import com.meldaza.webapi.iotca.v1.PostGetLockPwd;
import com.meldaza.webapi.iotca.v1.PostIotHireRequest;
import com.meldaza.webapi.iotca.v1.PostIotTrip;
import com.meldaza.webapi.iotca.v1.PostOpenHelmetLock;
import com.meldaza.webapi.iotca.v1.PostRentBikeFault;
import com.meldaza.webapi.iotca.v1.RetAppReturnBike;
import com.meldaza.webapi.iotca.v1.RetCurrentAmount;
import com.meldaza.webapi.iotca.v1.RetFaultReturnBike;
import com.meldaza.webapi.iotca.v1.RetGetLockPwd;
import com.meldaza.webapi.iotca.v1.RetIotHireRequest;
import com.meldaza.webapi.iotca.v1.RetIotTrip;
import com.meldaza.webapi.iotca.v1.RetOpenHelmetLock;
import com.meldaza.webapi.iotca.v1.RetRentBikeFault;

import io.reactivex.Observable;

import java.util.HashSet;
import java.util.Iterator;

public class IotServiceImpl {
    /**
     * Holds the single default instance. It is volatile so that a thread reading it outside the
     * lock in getInstance sees a fully constructed object, not one that is only partly set up.
     */
    private static volatile IotServiceImpl sIotService;
    /**
     * This context builds every request body in this class. In the default instance it also holds
     * the AES secure key, and the same object is passed to HttpFactory, so the bodies and the
     * proxy share one context.
     */
    IotcaWebAPIContext mIotcaWebAPIContext;
    IotService        mIotService;

    /**
     * The key is set on the context before the context is handed to HttpFactory.getApiService, so
     * the proxy is built from a context that already holds it.
     */
    private IotServiceImpl() {
        mIotcaWebAPIContext = new IotcaWebAPIContext();
        mIotcaWebAPIContext.setSecureKey(AESSecureKeyObtain.getInstance());
        mIotService = HttpFactory.getApiService(mIotcaWebAPIContext, NetConfig.getUrl(), IotService
                .class);
    }


    /**
     * Takes a ready context and service, for example a stub service, and bypasses the singleton.
     * No secure key is set on this path, so a context passed here must already be configured by
     * the caller.
     */
    public IotServiceImpl(IotcaWebAPIContext mIotcaWebAPIContext, IotService mIotService) {
        new IotcaWebAPIContext();
        this.mIotcaWebAPIContext = mIotcaWebAPIContext;
        this.mIotService = mIotService;
    }

    /**
     * Uses double-checked locking. The outer null check skips the lock once the instance exists.
     * The inner check, made while holding the lock on IotService.class, stops two threads that
     * both saw null from each building an instance.
     */
    public static IotServiceImpl getInstance() {
        if (sIotService == null) {
            synchronized (IotService.class) {
                if (sIotService == null) {
                    sIotService = new IotServiceImpl();
                }
            }
        }
        return sIotService;
    }
    /**
     * 开锁操作
     *
     * @param parkNum
     * @param deviceId
     * @param accessToken
     * @param cityCode
     * @param bizType
     * @param deviceStakeId
     * @param coordinate
     * @param version
     * @param serviceId
     * @return
     */
    public Observable<RetIotHireRequest> rentN2Bike(String parkNum, String deviceId, String
            accessToken, String cityCode, String bizType, String deviceStakeId, String
                                                        coordinate, String version,String serviceId) {
        // createRequestBody picks the body type from the path string. The cast must match that
        // path; a mismatched pair fails at run time with a ClassCastException.
        PostIotHireRequest postIotHireRequest = (PostIotHireRequest) mIotcaWebAPIContext
                .createRequestBody("/api/iotca/business/hirerequest");
        postIotHireRequest.setAccessToken(accessToken);
        postIotHireRequest.setServiceId(serviceId);
        postIotHireRequest.setAppId(NetConfig.getAppId());
        // Terminal type "8", request type "0" and coordinate type "2" are fixed here. Only the
        // remaining fields come from the arguments, and the app ID comes from NetConfig.
        postIotHireRequest.setTerminalType("8");
        postIotHireRequest.setRequestType("0");
        postIotHireRequest.setDeviceId(deviceId);
        postIotHireRequest.setParkNum(parkNum);
        postIotHireRequest.setCityCode(cityCode);
        postIotHireRequest.setBizType(bizType);
        postIotHireRequest.setDeviceStakeId(deviceStakeId);
        postIotHireRequest.setCoordType("2");
        postIotHireRequest.setCoordinate(coordinate);
        postIotHireRequest.setVersion(version);
        // encode() serialises the filled body for the proxy. Nothing here catches errors, so
        // failures reach the caller through the returned Observable.
        return mIotService.getN2Bike(postIotHireRequest.encode());
    }

    /**
     * 获取电磁锁密码
     *
     * @return
     */
    public Observable<RetGetLockPwd> getLockPwd(String deviceId) {
        PostGetLockPwd postGetLockPwd = (PostGetLockPwd) mIotcaWebAPIContext.createRequestBody
                ("/api/iotca/business/getLockPwd");
        // The city code comes from NetConfig rather than from an argument, and the device type is
        // fixed at "5".
        postGetLockPwd.setCityCode(NetConfig.getCityCode());
        postGetLockPwd.setDeviceId(deviceId);
        postGetLockPwd.setDevType("5");
        return mIotService.getLockPwd(postGetLockPwd.encode());
    }

    /**
     * 上传行程数据
     *
     * @return
     */
    public Observable<RetIotTrip> iottrip(String dataType, String deviceId, String lockStatus,
                                          String coordinate, String batteryLevel) {
        // The city code comes from NetConfig and the device type is fixed at "5". Device stake ID
        // and data source are left unset, unlike in the seven-argument overload.
        PostIotTrip postIotTrip = (PostIotTrip) mIotcaWebAPIContext.createRequestBody
                ("/api/iotca/business/iottrip");
        postIotTrip.setDataType(dataType);
        postIotTrip.setDeviceId(deviceId);
        postIotTrip.setCityCode(NetConfig.getCityCode());
        postIotTrip.setDeviceType("5");
        postIotTrip.setLockStatus(lockStatus);
        postIotTrip.setCoordinate(coordinate);
        postIotTrip.setCoordType("2");
        // Appending "" turns the epoch milliseconds into their decimal string. The timestamp is
        // taken when this method runs, not when the caller later uses the Observable.
        postIotTrip.setDataTime(System.currentTimeMillis() + "");
        postIotTrip.setBatteryLevel(batteryLevel);
        return mIotService.iottrip(postIotTrip.encode());
    }

    /**
     * Same request as the five-argument overload, with three differences: the device type comes
     * from the caller instead of being fixed at "5", the device stake ID is sent, and the data
     * source is set to "4".
     */
    public Observable<RetIotTrip> iottrip(String dataType, String deviceId, String lockStatus,
                                          String coordinate, String batteryLevel, String
                                                  deviceStakeId, String deviceTye) {
        PostIotTrip postIotTrip = (PostIotTrip) mIotcaWebAPIContext.createRequestBody
                ("/api/iotca/business/iottrip");
        postIotTrip.setDataType(dataType);
        postIotTrip.setDeviceId(deviceId);
        postIotTrip.setCityCode(NetConfig.getCityCode());
        postIotTrip.setDeviceType(deviceTye);
        postIotTrip.setLockStatus(lockStatus);
        postIotTrip.setCoordinate(coordinate);
        postIotTrip.setCoordType("2");
        postIotTrip.setDataTime(System.currentTimeMillis() + "");
        postIotTrip.setBatteryLevel(batteryLevel);
        postIotTrip.setDeviceStakeId(deviceStakeId);
        postIotTrip.setDataSources("4");
        return mIotService.iottrip(postIotTrip.encode());
    }


    /**
     * 查询计费
     *
     * @param deviceId
     * @return
     */
    public Observable<RetCurrentAmount> currentAmount(String deviceId) {
        // Only the device ID is set: no access token, city code or app ID goes into this body.
        PostCurrentAmount postCurrentAmount = (PostCurrentAmount) mIotcaWebAPIContext
                .createRequestBody("/api/iotca/business/currentAmount");
        postCurrentAmount.setDeviceId(deviceId);
        return mIotService.currentAmount(postCurrentAmount.encode());
    }


    /**
     * 特殊异常关锁接口
     *
     * @param bikeId
     * @param accessToken
     * @return
     */
    public Observable<RetRentBikeFault> rentBikeFault(String bikeId, String accessToken) {
        // Sends just the bike ID and access token to the rentBikeFault endpoint.
        PostRentBikeFault postRentBikeFault = (PostRentBikeFault) mIotcaWebAPIContext
                .createRequestBody("/api/iotca/business/rentBikeFault");
        postRentBikeFault.setBikeId(bikeId);
        postRentBikeFault.setAccessToken(accessToken);
        return mIotService.rentBikeFault(postRentBikeFault.encode());
    }


    /**
     * 异常关锁接口
     *
     * @param accessToken
     * @param lat
     * @param lng
     * @param tripId
     * @return
     */
    public Observable<RetFaultReturnBike> failureCloseLock(String accessToken, String lat,
                                                           String lng, String tripId,
                                                           HashSet<PostFaultReturnBike
                                                                   .BleScanNail> mBleScanNailHashSet,
                                                           HashSet<PostFaultReturnBike
                                                                   .BleScanSite> mBleScanSiteHashSet) {
        // Latitude and longitude stay strings here and go into separate fields, with the
        // coordinate type fixed at "2".
        PostFaultReturnBike postFaultReturnBike = (PostFaultReturnBike) mIotcaWebAPIContext
                .createRequestBody("/api/iotca/business/faultreturnbike");
        postFaultReturnBike.setAccessToken(accessToken);
        postFaultReturnBike.setLat(lat);
        postFaultReturnBike.setLng(lng);
        postFaultReturnBike.setCoordinateType("2");
        postFaultReturnBike.setTripId(tripId);
        // Each nail scan is copied into the body one at a time. Order follows HashSet iteration,
        // which is unspecified. An empty set adds nothing, and a null set throws a
        // NullPointerException at iterator().
        Iterator<PostFaultReturnBike.BleScanNail> iterator = mBleScanNailHashSet.iterator();
        while (iterator.hasNext()) {
            postFaultReturnBike.addNailPileList(iterator.next());
        }
        // The site scans are copied the same way as the nail scans above, with the same rules for
        // order, empty sets and null.
        Iterator<PostFaultReturnBike.BleScanSite> siteIterator = mBleScanSiteHashSet.iterator();
        while (siteIterator.hasNext()) {
            postFaultReturnBike.addSiteList(siteIterator.next());
        }
        return mIotService.failureCloseLock(postFaultReturnBike.encode());
    }


    /**
     * 还车接口
     *
     * @param bikeId
     * @param accessToken
     * @param operationId
     * @param lat
     * @param lng
     * @return
     */
    public Observable<RetAppReturnBike> appReturnBike(String bikeId, String accessToken, double
            lat, double lng, String operationId) {
        // Latitude and longitude are passed as doubles, unlike failureCloseLock, which takes
        // strings. The coordinate type is fixed at "2" and no angle is set.
        PostAppReturnBike postAppReturnBike = (PostAppReturnBike) mIotcaWebAPIContext
                .createRequestBody("/api/iotca/business/appReturnBike");
        postAppReturnBike.setBikeId(bikeId);
        postAppReturnBike.setLat(lat);
        postAppReturnBike.setLng(lng);
        postAppReturnBike.setCoordinateType("2");
        postAppReturnBike.setOperationId(operationId);
        postAppReturnBike.setAccessToken(accessToken);
        return mIotService.appReturnBike(postAppReturnBike.encode());
    }

    /**
     * 还车接口
     *
     * @param bikeId
     * @param accessToken
     * @param operationId
     * @param lat
     * @param lng
     * @param angle
     * @return
     */
    public Observable<RetAppReturnBike> appReturnBike(String bikeId, String accessToken, double
            lat, double lng, String operationId, double angle) {
        // Identical to the five-argument overload except that it also sets the angle. The shorter
        // overload leaves angle unset in the body.
        PostAppReturnBike postAppReturnBike = (PostAppReturnBike) mIotcaWebAPIContext
                .createRequestBody("/api/iotca/business/appReturnBike");
        postAppReturnBike.setBikeId(bikeId);
        postAppReturnBike.setLat(lat);
        postAppReturnBike.setLng(lng);
        postAppReturnBike.setCoordinateType("2");
        postAppReturnBike.setOperationId(operationId);
        postAppReturnBike.setAccessToken(accessToken);
        postAppReturnBike.setAngle(angle);
        return mIotService.appReturnBike(postAppReturnBike.encode());
    }


    /**
     * 开头盔锁
     *
     * @param accessToken
     * @param tripId
     */
    public Observable<RetOpenHelmetLock> openHelmetLock(String accessToken, String tripId) {
        // Sends only the access token and trip ID. No coordinate or device ID is included.
        PostOpenHelmetLock postOpenHelmetLock = (PostOpenHelmetLock) mIotcaWebAPIContext
                .createRequestBody("/api/iotca/business/openHelmetLock");
        postOpenHelmetLock.setAccessToken(accessToken);
        postOpenHelmetLock.setTripId(tripId);
        return mIotService.openHelmetLock(postOpenHelmetLock.encode());
    }
}
