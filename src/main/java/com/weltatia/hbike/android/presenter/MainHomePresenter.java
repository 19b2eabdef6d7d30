/*
 * Turns home-screen actions into backend requests and reports the results to the attached
 * MainHomeContract view. It mixes two request styles. The service singletons CaServiceImpl,
 * BhtServiceImpl and IotServiceImpl return Rx observables that anonymous Observers subscribe to.
 * The other calls build an Api object around a BaseHttpResultListener, set its parameters and pass
 * it to HttpManager.doHttpDeal. Rx replies are judged by a string retcode of "0" and several
 * listener replies by an int code of 0; failures, where reported, reach the view as
 * "retcode:retmsg" or an exception message. The presenter keeps no request state of its own, and
 * every getView() call is guarded by isViewAttached() from the base class, so replies that arrive
 * after the view detaches are dropped.
 */
package com.weltatia.hbike.android.presenter;

import com.ixnorio.webapi.apiimpl.BhtServiceImpl;
import com.ixnorio.webapi.apiimpl.CaServiceImpl;
import com.ixnorio.webapi.apiimpl.IotServiceImpl;
import com.weltatia.hbike.android.base.BaseBean;
import com.weltatia.hbike.android.base.BaseMvpPresenter;
import com.weltatia.hbike.android.bean.BikeSiteInfoBean;
import com.weltatia.hbike.android.bean.BizAreaBean;
import com.weltatia.hbike.android.bean.BizPositionsBean;
import com.weltatia.hbike.android.bean.MarqueeBean;
import com.weltatia.hbike.android.bean.NoticeImportantBean;
import com.weltatia.hbike.android.bean.RepairSiteBean;
import com.weltatia.hbike.android.bean.SeOpinionBean;
import com.weltatia.hbike.android.bean.jint.RetCityAreaBean;
import com.weltatia.hbike.android.bean.jint.RetElectricFenceBean;
import com.weltatia.hbike.android.bean.jint.RetMopedMileageBean;
import com.weltatia.hbike.android.contract.MainHomeContract;
import com.weltatia.hbike.android.http.api.GetAreaApi;
import com.weltatia.hbike.android.http.api.GetMarqueeApi;
import com.weltatia.hbike.android.http.api.GetMarqueeEnApi;
import com.weltatia.hbike.android.http.api.GetPositionsApi;
import com.weltatia.hbike.android.http.api.GetRepairSiteApi;
import com.weltatia.hbike.android.http.api.GetSiteInfoApi;
import com.weltatia.hbike.android.http.api.NoticeImportantApi;
import com.weltatia.hbike.android.http.api.NoticeReadApi;
import com.weltatia.hbike.android.http.api.SetOpinionInfoApi;
import com.weltatia.hbike.android.http.api.jint.GetCityAreaApi;
import com.weltatia.hbike.android.http.api.jint.GetElectricFenceApi;
import com.weltatia.hbike.android.http.api.jint.MopedMileageApi;
import com.weltatia.hbike.android.http.base.http.HttpManager;
import com.weltatia.hbike.android.http.base.listener.BaseHttpResultListener;
import com.weltatia.hbike.android.utils.ToastUtil;
import com.meldaza.webapi.bikebht.v1.RetBHTQueryDevices;
import com.meldaza.webapi.bikeca.v1.RetQueryDevices;
import com.meldaza.webapi.bikeca.v1.RetRealNameFreeBet;
import com.meldaza.webapi.bikeca.v1.RetRequest;
import com.meldaza.webapi.iotca.v1.RetAppReturnBike;
import com.meldaza.webapi.iotca.v1.RetIotHireRequest;
import com.meldaza.webapi.iotca.v1.RetOpenHelmetLock;
import com.meldaza.webapi.utils.StringUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Rx requests run on the io scheduler and deliver onNext on the Android main thread, so view calls
 * in onNext run on the UI thread. In most of these observers only onNext does anything.
 */
public class MainHomePresenter extends BaseMvpPresenter<MainHomeContract.IView> implements MainHomeContract.IPresenter {
    /**
     * Shared by all observers and listeners below; only the onError handlers of realNameFreeBet,
     * rentPileBike, rentN2Bike, parkTemp, keepRide and openHelmetLock write to it.
     */
    private static final Logger mLogger = LoggerFactory.getLogger(MainHomePresenter.class);

    /**
     * Asks CaServiceImpl for pile stations near the point, passing extra and serviceId through
     * with a fixed "2". Only a reply whose retcode is "0" reaches getPillarSiteSuccess; other
     * codes and errors produce no view callback at all.
     */
    @Override
    public void getPillarSite(double longitude, double latitude, String extra, String serviceId) {
        CaServiceImpl.getInstance().getNearPileStation(longitude, latitude, extra, serviceId, "2")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<RetQueryDevices>() {
                    // The Disposable is not stored; late replies are filtered only by the
                    // isViewAttached check in onNext.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RetQueryDevices s) {
                        // The view may have been detached while the request ran on the io thread,
                        // so attachment is checked before getView() is touched.
                        if (isViewAttached()) {
                            // retcode is compared as the string "0"; a null reply or any other
                            // code, for example "1", falls through silently.
                            if (s != null && "0".equals(s.getRetcode())) {
                                getView().getPillarSiteSuccess(s);
                            }
                        }
                    }

                    // Failures are neither logged nor forwarded here, so the view gets no callback
                    // for a failed station query.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Queries devices around (longitude, latitude) within range. getElectricSite uses a separate
     * service method with a different last fixed argument, so the two results arrive through
     * different view callbacks.
     */
    @Override
    public void getPillarlessSite(double longitude, double latitude, String range, String serviceId, String accessToken) {
        // range, like the coordinates, is forwarded unchanged; the presenter does no parsing or
        // bounds check on it.
        BhtServiceImpl.getInstance().getBhtQueryDevices(longitude, latitude, range, serviceId, "2", accessToken, "0")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<RetBHTQueryDevices>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RetBHTQueryDevices s) {
                        if (isViewAttached()) {
                            if (s != null && "0".equals(s.getRetcode())) {
                                getView().getPillarlessSiteSuccess(s);
                            }
                        }
                    }

                    // As in getPillarSite, a transport error leaves the view without any callback.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same query shape as getPillarlessSite, but it goes through getBhtQueryDevicesByStationType
     * with "1" as the last argument. A retcode "0" reply is delivered to getElectricSiteSuccess
     * rather than the pillarless callback.
     */
    @Override
    public void getElectricSite(double longitude, double latitude, String range, String serviceId, String accessToken) {
        BhtServiceImpl.getInstance().getBhtQueryDevicesByStationType(longitude, latitude, range, serviceId, "2", accessToken, "1")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<RetBHTQueryDevices>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RetBHTQueryDevices s) {
                        if (isViewAttached()) {
                            if (s != null && "0".equals(s.getRetcode())) {
                                getView().getElectricSiteSuccess(s);
                            }
                        }
                    }

                    // Errors are dropped here too.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Uses the HttpManager path instead of Rx. The listener is built first, then the Api object is
     * handed to doHttpDeal, and the parsed BizAreaBean arrives in onSuccess. Success is an int
     * code of 0, not the string retcode the Rx replies use.
     */
    @Override
    public void getArea() {
        GetAreaApi getAreaApi = new GetAreaApi(new BaseHttpResultListener<BizAreaBean>() {
            @Override
            public void onSuccess(BizAreaBean result) {
                // Only code is checked; getData() is forwarded as returned.
                if (result != null && result.getCode() == 0) {
                    if (isViewAttached()) {
                        getView().getAreaSuccess(result.getData());
                    }
                }
            }
        });
        HttpManager.getInstance().doHttpDeal(getAreaApi);
    }

    /**
     * Same shape as getArea. The result goes to GetPositionsSuccess, spelled with a capital G as
     * the view interface declares it.
     */
    @Override
    public void getPositions() {
        GetPositionsApi getPositionsApi = new GetPositionsApi(new BaseHttpResultListener<BizPositionsBean>() {
            @Override
            public void onSuccess(BizPositionsBean result) {
                if (result != null && result.getCode() == 0) {
                    if (isViewAttached()) {
                        getView().GetPositionsSuccess(result.getData());
                    }
                }
            }
        });
        HttpManager.getInstance().doHttpDeal(getPositionsApi);
    }

    /**
     * Unlike the map queries, this reports both outcomes. Retcode "0" calls
     * realNameFreeBetSuccess; any other code calls realNameFreeBetFailed with "retcode:retmsg".
     * For example, retcode "5" with retmsg "busy" gives "5:busy".
     */
    @Override
    public void realNameFreeBet(String accessToken, String serviceId) {
        CaServiceImpl.getInstance().realNameFreeBet(accessToken, serviceId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<RetRealNameFreeBet>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RetRealNameFreeBet s) {
                        if (isViewAttached()) {
                            // A null reply reaches neither callback, so the view hears nothing in
                            // that case.
                            if (s != null) {
                                if ("0".equals(s.getRetcode())) {
                                    getView().realNameFreeBetSuccess();
                                } else {
                                    getView().realNameFreeBetFailed(String.format("%s:%s", s.getRetcode(), s.getRetmsg()));
                                }
                            }
                        }
                    }

                    // Transport or parse errors are logged with their stack trace, then shown as
                    // the exception message. String.valueOf turns a null message into the text
                    // "null" instead of passing null to the view.
                    @Override
                    public void onError(Throwable e) {
                        mLogger.error("realNameFreeBet request failed", e);
                        if (isViewAttached()) {
                            getView().realNameFreeBetFailed(String.valueOf(e.getMessage()));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Forwards cityCode, deviceId and parkNum with two fixed arguments, "1" and "0", ahead of the
     * token and serviceId. Result handling matches realNameFreeBet but uses the rentPileBike
     * callbacks.
     */
    @Override
    public void rentPileBike(String cityCode, String deviceId, String parkNum, String accessToken, String serviceId) {
        CaServiceImpl.getInstance().rentPileBike(cityCode, deviceId, parkNum, "1", "0", accessToken, serviceId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<RetRequest>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RetRequest s) {
                        if (isViewAttached()) {
                            if (s != null) {
                                if ("0".equals(s.getRetcode())) {
                                    getView().rentPileBikeSuccess();
                                } else {
                                    getView().rentPileBikeFailed(String.format("%s:%s", s.getRetcode(), s.getRetmsg()));
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mLogger.error("rentPileBike request failed", e);
                        if (isViewAttached()) {
                            getView().rentPileBikeFailed(String.valueOf(e.getMessage()));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Calls IotServiceImpl.rentN2Bike with empty strings in the first and sixth positions and a
     * fixed "51". parkTemp and keepRide call the same method with "55" and "56", so that one
     * argument is all that distinguishes the three requests.
     */
    @Override
    public void rentN2Bike(String deviceId, String accessToken, String cityCode, String coordinate, String version, String serviceId) {
        IotServiceImpl.getInstance().rentN2Bike("", deviceId, accessToken, cityCode, "51", "", coordinate, version, serviceId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<RetIotHireRequest>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RetIotHireRequest s) {
                        if (isViewAttached()) {
                            if (s != null) {
                                if ("0".equals(s.getRetcode())) {
                                    // Even with retcode "0", a reqStatus of "6010", "6011" or
                                    // "6012" is treated as failure. In that case only retmsg is
                                    // shown, without the "code:" prefix used for a non-zero
                                    // retcode. Any other reqStatus, including null, counts as
                                    // success.
                                    if ("6010".equals(s.getReqStatus()) || "6011".equals(s.getReqStatus()) || "6012".equals(s.getReqStatus())) {
                                        getView().rentN2BikeFailed(s.getRetmsg());
                                    } else {
                                        getView().rentN2BikeSuccess();
                                    }
                                } else {
                                    getView().rentN2BikeFailed(String.format("%s:%s", s.getRetcode(), s.getRetmsg()));
                                }
                            }
                        }
                    }

                    // Logged, then reported through the same rentN2BikeFailed callback as a
                    // rejected reply, so the view cannot tell a network error from a refusal.
                    @Override
                    public void onError(Throwable e) {
                        mLogger.error("rentN2Bike request failed", e);
                        if (isViewAttached()) {
                            getView().rentN2BikeFailed(String.valueOf(e.getMessage()));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same request as rentN2Bike but with "55". Here retcode "0" alone means success, whatever
     * reqStatus holds.
     */
    @Override
    public void parkTemp(String deviceId, String accessToken, String cityCode, String coordinate, String version, String serviceId) {
        IotServiceImpl.getInstance().rentN2Bike("", deviceId, accessToken, cityCode, "55", "", coordinate, version, serviceId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<RetIotHireRequest>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RetIotHireRequest s) {
                        if (isViewAttached()) {
                            if (s != null) {
                                if ("0".equals(s.getRetcode())) {
                                    getView().parkTempSuccess();
                                } else {
                                    getView().parkTempFailed(String.format("%s:%s", s.getRetcode(), s.getRetmsg()));
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mLogger.error("parkTemp request failed", e);
                        if (isViewAttached()) {
                            getView().parkTempFailed(String.valueOf(e.getMessage()));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same request again with "56"; as in parkTemp, reqStatus is not inspected.
     */
    @Override
    public void keepRide(String deviceId, String accessToken, String cityCode, String coordinate, String version, String serviceId) {
        IotServiceImpl.getInstance().rentN2Bike("", deviceId, accessToken, cityCode, "56", "", coordinate, version, serviceId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<RetIotHireRequest>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RetIotHireRequest s) {
                        if (isViewAttached()) {
                            if (s != null) {
                                if ("0".equals(s.getRetcode())) {
                                    getView().keepRideSuccess();
                                } else {
                                    getView().keepRideFailed(String.format("%s:%s", s.getRetcode(), s.getRetmsg()));
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mLogger.error("keepRide request failed", e);
                        if (isViewAttached()) {
                            getView().keepRideFailed(String.valueOf(e.getMessage()));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The listener needs code 0 and non-null data before calling getSiteInfoSuccess.
     */
    @Override
    public void getSiteInfo(String deviceId) {
        GetSiteInfoApi getSiteInfoApi = new GetSiteInfoApi(new BaseHttpResultListener<BikeSiteInfoBean>() {
            @Override
            public void onSuccess(BikeSiteInfoBean result) {
                if (result != null && result.getCode() == 0 && result.getData() != null) {
                    if (isViewAttached()) {
                        getView().getSiteInfoSuccess(result.getData());
                    }
                }
            }
        });
        // deviceId is set on the Api after the listener is created but before doHttpDeal, so the
        // request carries it.
        getSiteInfoApi.setDeviceId(deviceId);
        HttpManager.getInstance().doHttpDeal(getSiteInfoApi);
    }

    /**
     * deviceId is captured by the listener and compared with the reply. A null deviceId therefore
     * makes equals throw inside onSuccess.
     */
    @Override
    public void electricInfo(String deviceId) {
        MopedMileageApi mopedMileageApi = new MopedMileageApi(new BaseHttpResultListener<RetMopedMileageBean>() {
            @Override
            public void onSuccess(RetMopedMileageBean result) {
                if (isViewAttached()) {
                    // No code field is checked. Success instead needs the reply's device_id to
                    // equal the requested id, and both the battery percentage and the remaining
                    // mileage to be non-empty. For example, a reply for another device, or one
                    // whose mileage is "", goes to electricInfoFailed. A null result fails the
                    // same way.
                    if (result != null
                            && deviceId.equals(result.getDevice_id())
                            && !StringUtils.isEmpty(result.getBig_battery_percentage())
                            && !StringUtils.isEmpty(result.getRemaining_mileage())) {
                        getView().electricInfoSuccess(result);
                    } else {
                        getView().electricInfoFailed();
                    }
                }
            }
        });
        mopedMileageApi.setDeviceId(deviceId);
        HttpManager.getInstance().doHttpDeal(mopedMileageApi);
    }

    /**
     * Retcode "0" becomes openHelmetSuccess and anything else becomes openHelmetFailed with
     * "retcode:retmsg". Transport errors are logged and passed on as the exception message.
     */
    @Override
    public void openHelmetLock(String accessToken, String tripId) {
        IotServiceImpl.getInstance().openHelmetLock(accessToken, tripId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<RetOpenHelmetLock>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RetOpenHelmetLock s) {
                        if (isViewAttached()) {
                            if ("0".equals(s.getRetcode())) {
                                getView().openHelmetSuccess();
                            } else {
                                getView().openHelmetFailed(String.format("%s:%s", s.getRetcode(), s.getRetmsg()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mLogger.error("openHelmetLock request failed", e);
                        if (isViewAttached()) {
                            getView().openHelmetFailed(String.valueOf(e.getMessage()));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * serviceId is set on the Api before dispatch; the listener's onSuccess takes no action on the
     * reply.
     */
    @Override
    public void getCityArea(String serviceId) {
        GetCityAreaApi getCityAreaApi = new GetCityAreaApi(new BaseHttpResultListener<RetCityAreaBean>() {
            @Override
            public void onSuccess(RetCityAreaBean result) {
            }
        });
        getCityAreaApi.setServiceId(serviceId);
        HttpManager.getInstance().doHttpDeal(getCityAreaApi);
    }

    /**
     * All four query values are set as strings exactly as given. lngLat is a single combined
     * string, unlike the double pairs the station queries take.
     */
    @Override
    public void getElectricFence(String cityCode, String appId, String maxDistance, String lngLat) {
        GetElectricFenceApi getElectricFenceApi = new GetElectricFenceApi(new BaseHttpResultListener<RetElectricFenceBean>() {
            @Override
            public void onSuccess(RetElectricFenceBean result) {
            }
        });
        getElectricFenceApi.setCityCode(cityCode);
        getElectricFenceApi.setAppId(appId);
        getElectricFenceApi.setMaxDistance(maxDistance);
        getElectricFenceApi.setLngLat(lngLat);
        HttpManager.getInstance().doHttpDeal(getElectricFenceApi);
    }

    /**
     * The coordinates are taken lat first, then lng, the reverse of the station queries, which
     * start with longitude. The bike id, operationId and angle are passed through as received.
     */
    @Override
    public void electricReturnBike(String bikeId, String accessToken, double lat, double lng, String operationId, double angle) {
        IotServiceImpl.getInstance().appReturnBike(bikeId, accessToken, lat, lng, operationId, angle)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<RetAppReturnBike>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // Any reply, whatever its retcode, triggers electricReturnBikeFinish. The view
                    // therefore learns only that the call finished, not that it succeeded; errors
                    // produce no callback.
                    @Override
                    public void onNext(RetAppReturnBike s) {
                        if (isViewAttached()) {
                            getView().electricReturnBikeFinish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * onError is overridden as well as onSuccess, so the view hears getMarqueeFailed both on
     * transport errors and when the text is empty.
     */
    @Override
    public void getMarquee() {
        GetMarqueeApi getMarqueeApi = new GetMarqueeApi(new BaseHttpResultListener<MarqueeBean>() {
            @Override
            public void onSuccess(MarqueeBean result) {
                if (!isViewAttached()) {
                    return;
                }
                // Empty text such as "" counts as failure, just like null data.
                if (result.getData() != null && !StringUtils.isEmpty(result.getData())) {
                    getView().getMarqueeSucceed(result.getData());
                } else {
                    getView().getMarqueeFailed();
                }
            }

            @Override
            public void onError(Throwable e) {
                // The base listener's own error handling still runs before the view is told.
                super.onError(e);
                if (isViewAttached()) {
                    getView().getMarqueeFailed();
                }
            }
        });
        HttpManager.getInstance().doHttpDeal(getMarqueeApi);
    }

    /**
     * Handled exactly like getMarquee but sent through GetMarqueeEnApi. Both report through the
     * same getMarqueeSucceed/getMarqueeFailed pair, so the view receives no indication of which
     * request answered.
     */
    @Override
    public void getMarqueeEn() {
        GetMarqueeEnApi getMarqueeEnApi = new GetMarqueeEnApi(new BaseHttpResultListener<MarqueeBean>() {
            @Override
            public void onSuccess(MarqueeBean result) {
                if (!isViewAttached()) {
                    return;
                }
                if (result.getData()  != null && !StringUtils.isEmpty(result.getData())) {
                    getView().getMarqueeSucceed(result.getData());
                } else {
                    getView().getMarqueeFailed();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (isViewAttached()) {
                    getView().getMarqueeFailed();
                }
            }
        });
        HttpManager.getInstance().doHttpDeal(getMarqueeEnApi);
    }


    /**
     * Requires code 0, an attached view and non-null data. Other replies and errors produce no
     * view callback.
     */
    @Override
    public void getRepairSite() {
        GetRepairSiteApi getRepairSiteApi = new GetRepairSiteApi(new BaseHttpResultListener<RepairSiteBean>() {
            @Override
            public void onSuccess(RepairSiteBean result) {
                if (result.getCode() == 0 && isViewAttached()) {
                    if (result.getData() != null) {
                        getView().getRepairSiteSucceed(result.getData());
                    }
                }
            }
        });
        HttpManager.getInstance().doHttpDeal(getRepairSiteApi);
    }

    /**
     * account is set before dispatch. The view receives data only when code is 0 and data is
     * non-null.
     */
    @Override
    public void noticeImportant(String account) {
        NoticeImportantApi noticeImportantApi = new NoticeImportantApi(new BaseHttpResultListener<NoticeImportantBean>() {
            @Override
            public void onSuccess(NoticeImportantBean result) {
                if (isViewAttached()) {
                    if (result.getCode() == 0) {
                        if (result.getData() != null) {
                            getView().noticeImportantSuccess(result.getData());
                        }
                    }
                }

            }
        });
        noticeImportantApi.setAccount(account);
        HttpManager.getInstance().doHttpDeal(noticeImportantApi);
    }

    /**
     * Sends account and noticeId. The reply is not acted on, so the view gets no callback either
     * way.
     */
    @Override
    public void noticeRead(String account, String noticeId) {
        NoticeReadApi noticeReadApi = new NoticeReadApi(new BaseHttpResultListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean result) {
            }
        });
        noticeReadApi.setAccount(account);
        noticeReadApi.setNoticeId(noticeId);
        HttpManager.getInstance().doHttpDeal(noticeReadApi);
    }

    /**
     * Feedback is shown as a toast through ToastUtil rather than through a view callback. One text
     * appears on success, another on error, and the error toast is shown only while the view is
     * attached.
     */
    @Override
    public void setOPinion(String userId, String nickName, String opinion, String content) {
        SetOpinionInfoApi setOpinionInfoApi = new SetOpinionInfoApi(new BaseHttpResultListener<SeOpinionBean>() {
            @Override
            public void onSuccess(SeOpinionBean result) {
                ToastUtil.show("成功");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (isViewAttached()) {
                    ToastUtil.show("提交失败");
                }
            }
        });
        // All four fields are set on the Api before doHttpDeal sends it.
        setOpinionInfoApi.setUserId(userId);
        setOpinionInfoApi.setNickName(nickName);
        setOpinionInfoApi.setOpinion(opinion);
        setOpinionInfoApi.setContent(content);
        HttpManager.getInstance().doHttpDeal(setOpinionInfoApi);
    }


}
