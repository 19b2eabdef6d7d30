/*
 * Drives a trip-payment screen: it loads one trip's details, requests payment charge data for an
 * order with or without a coupon, and fetches a page of the user's coupons. Each method builds a
 * request from a service singleton, runs it on the RxJava io scheduler and hands the result to one
 * anonymous Observer on the Android main thread. The observers share one pattern. They do nothing
 * once the view has detached, treat a retcode of "0" as success, and report any other retcode as
 * "retcode:retmsg". When the response or its payload is missing they fall back to string
 * resources, and stream errors go to a separate error callback with no message.
 */
package com.weltatia.hbike.android.presenter;

import com.ixnorio.webapi.apiimpl.CaServiceImpl;
import com.ixnorio.webapi.apiimpl.CouponServiceImpl;
import com.ixnorio.webapi.apiimpl.PayServiceImpl;
import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.base.BaseMvpPresenter;
import com.weltatia.hbike.android.contract.TripPayContract;
import com.meldaza.webapi.bikeca.v1.RetGetTripInfo;
import com.meldaza.webapi.bizcoup.v1.RetPerCouponList;
import com.meldaza.webapi.bizpay.v1.RetGetCharge;
import com.meldaza.webapi.utils.StringUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TripPayPresenter extends BaseMvpPresenter<TripPayContract.IView> implements TripPayContract.IPresenter {
    private static final Logger mLogger = LoggerFactory.getLogger(TripPayPresenter.class);

    @Override
    public void getTripInfo(String accessToken, String tripId) {
        // subscribeOn puts the request on the io scheduler wherever it sits in the chain, while
        // observeOn moves every callback after it to the main thread, so the view methods below
        // run on the UI thread.
        CaServiceImpl.getInstance().getTripinfo(accessToken, tripId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<RetGetTripInfo>() {
                    // The Disposable is not kept, so a result that arrives after the screen has
                    // gone is filtered by the isViewAttached checks instead.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RetGetTripInfo value) {
                        // The response can come back after the view has detached, so the view is
                        // only touched while it is still attached.
                        if (isViewAttached()) {
                            if (value != null) {
                                if ("0".equals(value.getRetcode())) {
                                    getView().getTripInfoSuccess(value);
                                } else {
                                    // Any code other than "0" is shown as code and message joined
                                    // by a colon, for example retcode "5" with retmsg "expired"
                                    // gives "5:expired"; a null retmsg prints as "null".
                                    getView().getTripInfoFailed(String.format("%s:%s", value.getRetcode(), value.getRetmsg()));
                                }
                            } else {
                                // A null response falls back to the R.string.empty text, read
                                // through the view's Context.
                                getView().getTripInfoFailed(getView().getContext().getString(R.string.empty));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            // The Throwable is not passed on, so the view learns only that the
                            // stream failed.
                            getView().getTripInfoError();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void payBusinessMoney(String channel, String orderId, String accessToken) {
        // Asks the pay service for charge data for this order through the given channel; the
        // fourth argument is an empty string and the last is the fixed "HAINING".
        PayServiceImpl.getInstance().payBusinessMoney(channel, orderId, accessToken, "", "HAINING")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<RetGetCharge>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RetGetCharge value) {
                        if (isViewAttached()) {
                            if (value != null) {
                                if ("0".equals(value.getRetcode())) {
                                    // A "0" retcode alone is not enough: without charge data there
                                    // is nothing to hand to the view, so this counts as a failure
                                    // with the R.string.error_info text.
                                    if (StringUtils.isEmpty(value.getChargeData())) {
                                        getView().payBusinessMoneyFailed(getView().getContext().getString(R.string.error_info));
                                    } else {
                                        getView().payBusinessMoneySuccess(value.getChargeData());
                                    }
                                } else {
                                    getView().payBusinessMoneyFailed(String.format("%s:%s", value.getRetcode(), value.getRetmsg()));
                                }
                            } else {
                                getView().payBusinessMoneyFailed(getView().getContext().getString(R.string.empty));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            // Stream errors end in payBusinessMoneyError with no message.
                            getView().payBusinessMoneyError();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void payMoney(String channel, String orderId, String accessToken, String couponId) {
        // Same request shape as payBusinessMoney with the coupon id added just before the fixed
        // "HAINING" argument.
        PayServiceImpl.getInstance().payMoney(channel, orderId, accessToken, "", couponId, "HAINING")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<RetGetCharge>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RetGetCharge value) {
                        if (isViewAttached()) {
                            if (value != null) {
                                // The charge status is checked before the retcode, so a status of
                                // "1013" ends in payMoneySuccess with no charge data even when the
                                // retcode is not "0"; only otherwise does the flow match
                                // payBusinessMoney.
                                if ("1013".equals(value.getChargeStatus())) {
                                    getView().payMoneySuccess();
                                } else if ("0".equals(value.getRetcode())) {
                                    if (StringUtils.isEmpty(value.getChargeData())) {
                                        // Failures and charge data from this call go through the
                                        // view's payBusinessMoney callbacks, so both pay methods
                                        // share one set of result handlers apart from
                                        // payMoneySuccess.
                                        getView().payBusinessMoneyFailed(getView().getContext().getString(R.string.error_info));
                                    } else {
                                        getView().payBusinessMoneySuccess(value.getChargeData());
                                    }
                                } else {
                                    getView().payBusinessMoneyFailed(String.format("%s:%s", value.getRetcode(), value.getRetmsg()));
                                }
                            } else {
                                getView().payBusinessMoneyFailed(getView().getContext().getString(R.string.empty));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            // Stream errors here also use payBusinessMoneyError, the same callback
                            // as payBusinessMoney.
                            getView().payBusinessMoneyError();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getPerCouponList(String accessToken, String couponClass, String cycleType, String orderType, String pageNo, String pageSize) {
        // The paging and filter values are passed through as strings unchanged; the presenter does
        // not check them.
        CouponServiceImpl.getInstance().getPerCouponList(accessToken, couponClass, cycleType, orderType, pageNo, pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<RetPerCouponList>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RetPerCouponList value) {
                        if (isViewAttached()) {
                            if (value != null) {
                                if ("0".equals(value.getRetcode())) {
                                    // StringUtils.isEmpty is applied to getData(), so a retcode of
                                    // "0" with an empty payload is reported as a failure rather
                                    // than as an empty list.
                                    if (StringUtils.isEmpty(value.getData())) {
                                        getView().getPerCouponListFailed(getView().getContext().getString(R.string.error_info));
                                    } else {
                                        getView().getPerCouponListSuccess(value.getData());
                                    }
                                } else {
                                    getView().getPerCouponListFailed(String.format("%s:%s", value.getRetcode(), value.getRetmsg()));
                                }
                            } else {
                                getView().getPerCouponListFailed(getView().getContext().getString(R.string.empty));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            getView().getPerCouponListError();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
