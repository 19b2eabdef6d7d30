/*
 * Looks up service information from the bizloc API, either by service ID or by a latitude and
 * longitude. Both getServiceInfo overloads take a PostGetServiceInfo for the same endpoint path
 * from the shared BizlocWebAPIContext. Each sets only its own fields and returns the
 * LocationService proxy's Observable for the encoded body. The default instance is a lazily built
 * singleton whose context holds the AES key and whose proxy targets NetConfig.getUrl().
 */
package com.ixnorio.webapi.apiimpl;

import com.ixnorio.NetConfig;
import com.ixnorio.webapi.apiservice.LocationService;
import com.ixnorio.webapi.base.AESSecureKeyObtain;
import com.ixnorio.webapi.base.HttpFactory;
import com.meldaza.webapi.bizloc.v1.BizlocWebAPIContext;
import com.meldaza.webapi.bizloc.v1.PostGetServiceInfo;
import com.meldaza.webapi.bizloc.v1.RetGetServiceInfo;

import io.reactivex.Observable;

public class LocationServiceImpl {

    BizlocWebAPIContext mBizlocWebAPIContext;
    private         LocationService     mLocationService;
    /**
     * Volatile so that the unlocked null check in getInstance never sees a partly built instance.
     */
    private static volatile LocationServiceImpl sLocationServiceImpl;


    /**
     * The secure key is set before HttpFactory builds the proxy from this context.
     */
    private LocationServiceImpl() {
        mBizlocWebAPIContext = new BizlocWebAPIContext();
        mBizlocWebAPIContext.setSecureKey(AESSecureKeyObtain.getInstance());
        mLocationService = HttpFactory.getApiService(mBizlocWebAPIContext, NetConfig.getUrl(),
                LocationService.class);
    }

    /**
     * Accepts a caller-supplied context and service outside the singleton. No secure key is set
     * here, so the context must come already configured.
     */
    public LocationServiceImpl(BizlocWebAPIContext mBizlocWebAPIContext, LocationService
            mLocationService) {
        new BizlocWebAPIContext();
        this.mBizlocWebAPIContext = mBizlocWebAPIContext;
        this.mLocationService = mLocationService;
    }

    /**
     * Double-checked locking on LocationService.class: only the first callers take the lock, and
     * the inner check keeps creation to one instance.
     */
    public static LocationServiceImpl getInstance() {
        if (sLocationServiceImpl == null) {
            synchronized (LocationService.class) {
                if (sLocationServiceImpl == null) {
                    sLocationServiceImpl = new LocationServiceImpl();
                }
            }
        }
        return sLocationServiceImpl;
    }


    /**
     * 查询服务信息
     *
     * @param serviceId
     * @return
     */
    public Observable<RetGetServiceInfo> getServiceInfo(String
                                                                                            serviceId) {
        // Only the service ID is set. Coordinate fields stay unset, so the endpoint receives one
        // of the two lookup keys, never both.
        PostGetServiceInfo postGetServiceInfo = (PostGetServiceInfo) mBizlocWebAPIContext
                .createRequestBody("/api/bizloc/service/getServiceInfo");
        postGetServiceInfo.setServiceId(serviceId);
        return mLocationService.getServiceInfo(postGetServiceInfo.encode());
    }

    /**
     * 查询服务信息
     *
     * @param lat
     * @param lng
     * @return
     */
    public Observable<RetGetServiceInfo> getServiceInfo(double lat,
                                                                                            double
                                                                                                    lng) {
        // This overload sets no service ID; the lookup relies on the coordinate alone.
        PostGetServiceInfo postGetServiceInfo = (PostGetServiceInfo) mBizlocWebAPIContext
                .createRequestBody("/api/bizloc/service/getServiceInfo");
        // The coordinate is sent longitude first, using Double's string form. For example, 30.5 and
        // 120.25 give "120.25,30.5". Magnitudes below 0.001 come out in exponent form, such as
        // "1.0E-4".
        postGetServiceInfo.setCoordinate(lng + "," + lat);
        // The coordinate type is fixed at "2", the same value the other services here send with
        // coordinates.
        postGetServiceInfo.setCoordType("2");
        return mLocationService.getServiceInfo(postGetServiceInfo.encode());
    }
}
