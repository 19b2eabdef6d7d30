/*
 * Presenter for the main screen that sends backend requests and routes their results to the
 * attached view, while caching account, business and device state in static fields of GlobalVar.
 * It uses two request styles. RxJava observables from the service singletons run on the io
 * scheduler and deliver on the Android main thread. Api objects are filled through setters and
 * handed to the HttpManager singleton, whose listeners receive onSuccess. Every callback that
 * touches the view first checks isViewAttached, since a response can arrive after the view is
 * gone.
 */
package com.weltatia.hbike.android.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixnorio.webapi.apiimpl.CaServiceImpl;
import com.ixnorio.webapi.apiimpl.LocationServiceImpl;
import com.weltatia.hbike.android.GlobalVar;
import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.base.BaseBean;
import com.weltatia.hbike.android.base.BaseMvpPresenter;
import com.weltatia.hbike.android.bean.BizAgreeBaseExtraBean;
import com.weltatia.hbike.android.bean.BizFestivalBean;
import com.weltatia.hbike.android.bean.BizInfoExtraBean;
import com.weltatia.hbike.android.bean.CheckMobileBean;
import com.weltatia.hbike.android.bean.GetDeviceBean;
import com.weltatia.hbike.android.bean.IdCardStatBean;
import com.weltatia.hbike.android.bean.PointRoleListBean;
import com.weltatia.hbike.android.bean.PointUserInfoBean;
import com.weltatia.hbike.android.bean.ScreenBean;
import com.weltatia.hbike.android.bean.SetDeviceBean;
import com.weltatia.hbike.android.bean.jint.RetMopedMileageBean;
import com.weltatia.hbike.android.contract.MainContract;
import com.weltatia.hbike.android.http.api.AgreeStatusApi;
import com.weltatia.hbike.android.http.api.CheckMobileApi;
import com.weltatia.hbike.android.http.api.GetDeviceApi;
import com.weltatia.hbike.android.http.api.GetFestivalApi;
import com.weltatia.hbike.android.http.api.GetIdCardStatApi;
import com.weltatia.hbike.android.http.api.PointRoleListApi;
import com.weltatia.hbike.android.http.api.PointUserInfoApi;
import com.weltatia.hbike.android.http.api.ScreenApi;
import com.weltatia.hbike.android.http.api.SetDeviceApi;
import com.weltatia.hbike.android.http.api.jint.MopedMileageApi;
import com.weltatia.hbike.android.http.base.http.HttpManager;
import com.weltatia.hbike.android.http.base.listener.BaseHttpResultListener;
import com.weltatia.hbike.android.utils.ValueUtil;
import com.meldaza.webapi.bikeca.v1.RetBizinfo;
import com.meldaza.webapi.bikeca.v1.RetCheckOrderStatus;
import com.meldaza.webapi.bikeca.v1.RetGetBizAgree;
import com.meldaza.webapi.bikeca.v1.RetGetTripInfo;
import com.meldaza.webapi.bizloc.v1.RetGetServiceInfo;
import com.meldaza.webapi.utils.StringUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds no instance state of its own; the view reference comes from BaseMvpPresenter, and shared
 * results go to GlobalVar statics.
 */
public class MainPresenter extends BaseMvpPresenter<MainContract.IView> implements MainContract.IPresenter {

    private static final Logger mLogger = LoggerFactory.getLogger(MainPresenter.class);

    /**
     * 获取地址定位服务
     *
     * @param longitude 经度
     * @param latitude 纬度
     */
    @Override
    public void getServiceInfo(double longitude, double latitude) {
        // Latitude is passed before longitude here, the reverse of this method's parameter order.
        // subscribeOn puts the request on the io scheduler wherever it sits in the chain, while
        // observeOn moves onNext and onError to the main thread so the view can be touched.
        LocationServiceImpl.getInstance().getServiceInfo(latitude, longitude)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<RetGetServiceInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RetGetServiceInfo retGetServiceInfo) {
                        // A response that arrives after the view has detached is dropped, and
                        // GlobalVar is then left unchanged as well.
                        if (isViewAttached()) {
                            if (retGetServiceInfo != null) {
                                // On retcode "0" the service and city ids are taken from the response.
                                if ("0".equals(retGetServiceInfo.getRetcode())) {
                                    GlobalVar.serviceId = retGetServiceInfo.getServiceId();
                                    GlobalVar.cityCode = retGetServiceInfo.getCityCode();
                                    getView().getServiceInfoSuccess();
                                } else {
                                    // Failure text joins code and message with a colon, e.g.
                                    // retcode "1002" and retmsg "no service" become "1002:no
                                    // service".
                                    getView().getServiceInfoFailed(String.format("%s:%s", retGetServiceInfo.getRetcode(), retGetServiceInfo.getRetmsg()));
                                }
                            } else {
                                // A null response is reported through the same failure callback,
                                // using the text of the empty string resource.
                                getView().getServiceInfoFailed(getView().getContext().getString(R.string.empty));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            // Transport or stream errors go to a separate callback with no
                            // message, so the view can tell them apart from refusals reported in
                            // the response.
                            getView().getServiceInfoError();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取个人业务信息 获取当前用户 loginId 对应的业务信息
     *
     * @param accessToken 用户登录token
     * @param serviceId 服务Id
     */
    @Override
    public void getBizInfo(String accessToken, String serviceId) {
        // Retcode "0" with a matching account fills GlobalVar and calls getBizInfoSuccess with an
        // order id. Any other outcome calls getBizInfoFailed or getBizInfoError instead.
        CaServiceImpl.getInstance().getBizInfo(accessToken, serviceId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<RetBizinfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RetBizinfo retBizinfo) {
                        if (isViewAttached()) {
                            if (retBizinfo != null) {
                                if ("0".equals(retBizinfo.getRetcode())) {
                                    // The response must name the same user and phone as
                                    // GlobalVar.userId and GlobalVar.phoneNO. An empty or
                                    // differing value fails the call and returns before any
                                    // GlobalVar field is written, so business data is never cached
                                    // for a different account.
                                    if (StringUtils.isEmpty(retBizinfo.getUserId()) || StringUtils.isEmpty(retBizinfo.getPhoneNum())
                                            || !retBizinfo.getUserId().equals(GlobalVar.userId)
                                            || !retBizinfo.getPhoneNum().equals(GlobalVar.phoneNO)) {
                                        getView().getBizInfoFailed(getView().getContext().getString(R.string.error_account_phone));
                                        return;
                                    }
                                    // The response fields are copied into GlobalVar only when the
                                    // account check above passed.
                                    GlobalVar.phoneNum = retBizinfo.getPhoneNum();
                                    GlobalVar.bizStatus = retBizinfo.getBizStatus();
                                    GlobalVar.bizExtra = retBizinfo.getBizExtra();
                                    GlobalVar.bizMoney = retBizinfo.getBizMoney();
                                    GlobalVar.certStatus = retBizinfo.getCertStatus();
                                    GlobalVar.openTime = retBizinfo.getOpenTime();
                                    GlobalVar.closeTime = retBizinfo.getCloseTime();
                                    GlobalVar.operId = retBizinfo.getOperId();
                                    GlobalVar.openServiceId = retBizinfo.getOpenServiceId();
                                    // orderId stays empty unless the extra JSON for status 1004 or
                                    // 1005 carries one, and the view receives it as it is.
                                    String orderId = "";
                                    // Trip details are read only for statuses "1004" and "1005"
                                    // with a non-null extra string. E.g. extra
                                    // {"tripId":"T1","isPile":"0"} yields tripId "T1", isPile
                                    // false, and empty hireStatus, bikeId, operationId and
                                    // orderId. If parsing yields null, the trip fields keep their
                                    // earlier values and orderId stays empty.
                                    if (("1004".equals(GlobalVar.bizStatus) || "1005".equals(GlobalVar.bizStatus)) && retBizinfo.getBizExtra() != null) {
                                        BizInfoExtraBean bizInfoExtraBean = JSON.parseObject(retBizinfo.getBizExtra(), BizInfoExtraBean.class);
                                        if (bizInfoExtraBean != null) {
                                            GlobalVar.tripId = StringUtils.isEmpty(bizInfoExtraBean.getTripId()) ? "" : bizInfoExtraBean.getTripId();
                                            GlobalVar.hireStatus = StringUtils.isEmpty(bizInfoExtraBean.getHireStatus()) ? "" : bizInfoExtraBean.getHireStatus();
                                            GlobalVar.bikeId = StringUtils.isEmpty(bizInfoExtraBean.getBikeId()) ? "" : bizInfoExtraBean.getBikeId();
                                            // isPile is true only for the exact string "1"; null,
                                            // empty or "0" all give false.
                                            GlobalVar.isPile = "1".equals(bizInfoExtraBean.getIsPile());
                                            GlobalVar.operationId = StringUtils.isEmpty(bizInfoExtraBean.getOperationId()) ? "" : bizInfoExtraBean.getOperationId();
                                            orderId = StringUtils.isEmpty(bizInfoExtraBean.getOrderId()) ? "" : bizInfoExtraBean.getOrderId();
                                        }
                                    } else {
                                        // Any other status resets trip state to empty ids, isPile
                                        // true and hireTime 0. operationId keeps whatever value it
                                        // had before.
                                        GlobalVar.tripId = "";
                                        GlobalVar.hireStatus = "";
                                        GlobalVar.bikeId = "";
                                        GlobalVar.isPile = true;
                                        GlobalVar.hireTime = 0L;
                                    }
                                    getView().getBizInfoSuccess(orderId);
                                } else {
                                    getView().getBizInfoFailed(String.format("%s:%s", retBizinfo.getRetcode(), retBizinfo.getRetmsg()));
                                }
                            } else {
                                getView().getBizInfoFailed(getView().getContext().getString(R.string.empty));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            getView().getBizInfoError();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取秘钥信息 pKey dSecret
     *
     * @param accessToken 用户登录token
     */
    @Override
    public void getBizAgree(String accessToken) {
        // Nothing reaches the view unless retcode is "0"; errors and other codes end without any
        // callback.
        CaServiceImpl.getInstance().getBizAgree(accessToken)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<RetGetBizAgree>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RetGetBizAgree retGetBizAgree) {
                        if (retGetBizAgree != null && "0".equals(retGetBizAgree.getRetcode())) {
                            // baseExtra is a JSON string parsed into BizAgreeBaseExtraBean, whose
                            // pKey and dSecret are handed to the view and not stored by this
                            // presenter.
                            BizAgreeBaseExtraBean bizAgreeBaseExtraBean = JSONObject.parseObject(retGetBizAgree.getBaseExtra(), BizAgreeBaseExtraBean.class);
                            if (isViewAttached()) {
                                getView().getBizAgreeSuccess(bizAgreeBaseExtraBean.getPKey(), bizAgreeBaseExtraBean.getDSecret());
                            }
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
     * 核对订单状态
     *
     * @param orderId 订单ID
     * @param accessToken 用户登录token
     * @param serviceId 服务Id
     */
    @Override
    public void getCheckOrderStatus(String orderId, String accessToken, String serviceId) {
        CaServiceImpl.getInstance().getCheckOrderStatus(orderId, accessToken, serviceId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<RetCheckOrderStatus>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(RetCheckOrderStatus retCheckOrderStatus) {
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
     * 未完成订单查询，获取用车时间
     *
     * @param accessToken 用户登录token
     * @param tripId 行程ID
     */
    @Override
    public void getTripInfo(String accessToken, String tripId) {
        // Only retcode "0" produces a callback; other codes and errors end without notifying the
        // view.
        CaServiceImpl.getInstance().getTripinfo(accessToken, tripId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<RetGetTripInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RetGetTripInfo retGetTripInfo) {
                        if (retGetTripInfo != null && "0".equals(retGetTripInfo.getRetcode())) {
                            // hireTime arrives as a string and is parsed to a long. It is stored
                            // before the view check, so GlobalVar holds it even if the view has
                            // detached.
                            GlobalVar.hireTime = Long.parseLong(retGetTripInfo.getHireTime());
                            if(isViewAttached()){
                                getView().getTripInfoSuccess();
                            }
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
     * 验证手机号
     *
     * @param mobile 手机号
     */
    @Override
    public void checkMobile(final String mobile) {
        // HttpManager invokes this listener once the request set up below finishes. Only onSuccess
        // is overridden, so errors are left to BaseHttpResultListener.
        CheckMobileApi checkMobileApi = new CheckMobileApi(new BaseHttpResultListener<CheckMobileBean>() {
            @Override
            public void onSuccess(CheckMobileBean checkMobileBean) {
                if (isViewAttached()) {
                    // Only code 0 stores the data in GlobalVar.needDeposit and notifies the view,
                    // and the store also happens only while the view is attached.
                    if (checkMobileBean.getCode() == 0) {
                        GlobalVar.needDeposit = checkMobileBean.getData();
                        getView().checkMobileSuccess();
                    }
                }
            }
        });
        checkMobileApi.setMobile(mobile);
        HttpManager.getInstance().doHttpDeal(checkMobileApi);
    }

    /**
     * 支持网点角色列表
     */
    @Override
    public void getPointRoleList() {
        PointRoleListApi pointRoleListApi = new PointRoleListApi(new BaseHttpResultListener<PointRoleListBean>() {
            @Override
            public void onSuccess(PointRoleListBean pointRoleListBean) {
                // The cached list is replaced only by a successful, non-empty result; an empty or
                // failed response keeps the previous roles. No view is involved, so there is no
                // attachment check.
                if (pointRoleListBean.getCode() == 0 && pointRoleListBean.getData() != null && pointRoleListBean.getData().size() > 0) {
                    GlobalVar.pointRoleList.clear();
                    GlobalVar.pointRoleList.addAll(pointRoleListBean.getData());
                    // Sorts in ascending order of level by subtracting levels, e.g. levels 3, 1, 2
                    // become 1, 2, 3.
                    Collections.sort(GlobalVar.pointRoleList, (o1, o2) -> o1.getLevel() - o2.getLevel());
                }
            }
        });
        HttpManager.getInstance().doHttpDeal(pointRoleListApi);
    }

    /**
     * 检验当前用户登录设备
     *
     * @param userId 登录ID
     * @param phone 手机号
     */
    @Override
    public void checkLogin(String userId, String phone) {
        GetDeviceApi getDeviceApi = new GetDeviceApi(new BaseHttpResultListener<GetDeviceBean>() {
            @Override
            public void onSuccess(GetDeviceBean getDeviceBean) {
                if (isViewAttached()) {
                    if (getDeviceBean.getCode() == 0) {
                        // There are three cases. If the server has no device recorded, this one is
                        // registered. If a different device is recorded, the view is forced to log
                        // out. If the same device is recorded, it is registered again at most once
                        // per day.
                        if (StringUtils.isEmpty(getDeviceBean.getData())) {
                            // This branch does not write lastSetDevice, so the timestamp check in
                            // the same-device branch still decides the next registration.
                            setDevice(userId, phone, GlobalVar.DEVICE);
                        } else {
                            if (!getDeviceBean.getData().equals(GlobalVar.DEVICE)) {
                                getView().forceLogout();
                            } else {
                                long time = System.currentTimeMillis();
                                // 24 * 3600 * 1000L is 86,400,000 ms. With lastSetDevice at 1,000
                                // and now at 90,000,000, the gap of 89,999,000 exceeds it, so
                                // setDevice runs and now is stored. Math.abs also triggers a
                                // registration when the clock has moved back by more than a day.
                                // The default of 0 triggers one when no time has been stored yet.
                                if (Math.abs(time - ValueUtil.getLong("lastSetDevice", 0L)) > 24 * 3600 * 1000L) {
                                    setDevice(userId, phone, GlobalVar.DEVICE);
                                    ValueUtil.setLong("lastSetDevice", time);
                                }
                            }
                        }
                    }
                }

            }
        });
        getDeviceApi.setUserId(userId);
        HttpManager.getInstance().doHttpDeal(getDeviceApi);
    }

    /**
     * @param userId 登录ID
     * @param phone 手机号
     * @param device 设备标识
     */
    @Override
    public void setDevice(String userId, String phone, String device) {
        // The response is ignored, so registration gives the caller no result or error.
        SetDeviceApi setDeviceApi = new SetDeviceApi(new BaseHttpResultListener<SetDeviceBean>() {
            @Override
            public void onSuccess(SetDeviceBean setDeviceBean) {

            }

        });
        setDeviceApi.setUserId(userId);
        setDeviceApi.setPhone(phone);
        setDeviceApi.setDevice(device);
        // os and version are fixed strings sent with every registration, alongside the caller's
        // user, phone and device.
        setDeviceApi.setOs("android");
        setDeviceApi.setVersion("6.1.6");
        HttpManager.getInstance().doHttpDeal(setDeviceApi);
    }

    /**
     * 启动广告图
     */
    @Override
    public void getScreen() {
        ScreenApi screenApi = new ScreenApi(new BaseHttpResultListener<ScreenBean>() {
            @Override
            public void onSuccess(ScreenBean screenBean) {
                // A null body returns before the view check; only code 0 passes the data to the
                // view.
                if (screenBean == null) return;
                if (isViewAttached()) {
                    if (screenBean.getCode() == 0) {
                        getView().getScreenSuccess(screenBean.getData());
                    }
                }
            }
        });
        HttpManager.getInstance().doHttpDeal(screenApi);
    }

    @Override
    public void electricInfo(String deviceId) {
        MopedMileageApi mopedMileageApi = new MopedMileageApi(new BaseHttpResultListener<RetMopedMileageBean>() {
            @Override
            public void onSuccess(RetMopedMileageBean bean) {
                if (isViewAttached()) {
                    // The result is shown only if the response names the requested device and
                    // carries both battery percentage and remaining mileage as non-empty strings.
                    // deviceId must be non-null, since equals is called on it.
                    if (bean != null && deviceId.equals(bean.getDevice_id())
                            && !StringUtils.isEmpty(bean.getBig_battery_percentage())
                            && !StringUtils.isEmpty(bean.getRemaining_mileage())) {
                        getView().electricInfoSuccess(bean);
                    }
                }
            }
        });
        mopedMileageApi.setDeviceId(deviceId);
        HttpManager.getInstance().doHttpDeal(mopedMileageApi);
    }

    @Override
    public void getIdCardStat(String userId) {
        GetIdCardStatApi getIdCardStatApi = new GetIdCardStatApi(new BaseHttpResultListener<IdCardStatBean>() {
            @Override
            public void onSuccess(IdCardStatBean bean) {
                // Any non-null data is stored in GlobalVar.idCardStat without checking the code,
                // and no view callback follows.
                if (bean != null && bean.getData() != null) {
                    GlobalVar.idCardStat = bean.getData();
                }
            }
        });
        getIdCardStatApi.setUserId(userId);
        HttpManager.getInstance().doHttpDeal(getIdCardStatApi);
    }

    @Override
    public void getPointUserInfo(String userId) {
        PointUserInfoApi pointUserInfoApi = new PointUserInfoApi(new BaseHttpResultListener<PointUserInfoBean>() {
            @Override
            public void onSuccess(PointUserInfoBean bean) {
                // Only code 0 with non-null data reaches the view; other results are dropped
                // without a failure callback.
                if (bean != null && bean.getCode() == 0 && bean.getData() != null) {
                    if (isViewAttached()) {
                        getView().getPointUserInfoSuccess(bean.getData());
                    }
                }
            }
        });
        pointUserInfoApi.setUserId(userId);
        HttpManager.getInstance().doHttpDeal(pointUserInfoApi);
    }

    @Override
    public void postAgreeStatus(String userId) {
        AgreeStatusApi agreeStatusApi = new AgreeStatusApi(new BaseHttpResultListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                // Code 0 forwards the whole BaseBean to the view; any other code gives no
                // callback.
                if (bean != null && bean.getCode() == 0) {
                    if (isViewAttached()) {
                        getView().postAgreeStatusSucceed(bean);
                    }
                }
            }
        });
        agreeStatusApi.setUserId(userId);
        HttpManager.getInstance().doHttpDeal(agreeStatusApi);
    }

    @Override
    public void getFestival() {
        GetFestivalApi getFestivalApi = new GetFestivalApi(new BaseHttpResultListener<BizFestivalBean>() {

            @Override
            public void onSuccess(BizFestivalBean bean) {
                // Code 0 passes the data to the view even when it is null; other codes are
                // dropped.
                if (bean != null && bean.getCode() == 0) {
                    if (isViewAttached()) {
                        getView().getFestivalSuccess(bean.getData());
                    }
                }
            }
        });
        HttpManager.getInstance().doHttpDeal(getFestivalApi);
    }

}
