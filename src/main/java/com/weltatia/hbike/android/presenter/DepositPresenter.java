/*
 * Obtains an order id for a trade and requests charge data to pay a business order, reporting each
 * result to the attached view. Both calls run as RxJava streams that are subscribed on the io
 * scheduler and observed on the Android main thread. Each reply is sorted into success,
 * failed-with-message and error callbacks. This class does not chain the two calls, so the caller
 * supplies the order id that payBusinessMoney uses.
 */
package com.weltatia.hbike.android.presenter;

import com.ixnorio.webapi.apiimpl.CaServiceImpl;
import com.ixnorio.webapi.apiimpl.PayServiceImpl;
import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.base.BaseMvpPresenter;
import com.weltatia.hbike.android.contract.DepositContract;
import com.meldaza.webapi.bikeca.v1.RetEnableTrade;
import com.meldaza.webapi.bizpay.v1.RetGetCharge;
import com.meldaza.webapi.utils.StringUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DepositPresenter extends BaseMvpPresenter<DepositContract.IView> implements DepositContract.IPresenter {

    private static final Logger mLogger = LoggerFactory.getLogger(DepositPresenter.class);

    @Override
    public void getOrderId(String serviceId, String accessToken) {
        // The first three arguments are fixed literals. Only serviceId and accessToken change from
        // call to call.
        CaServiceImpl.getInstance()
                .getOrderId("1", "", "", serviceId,accessToken)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<RetEnableTrade>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(RetEnableTrade retEnableTrade) {
                        // A reply that arrives after the view has detached is dropped here, before
                        // any getView() call.
                        if (!isViewAttached()) {
                            return;
                        }
                        if (retEnableTrade != null) {
                            if ("0".equals(retEnableTrade.getRetcode())) {
                                // All three conditions must hold. For example, bizStatus "1002"
                                // with orderId "A1" succeeds with "A1", while an empty orderId or
                                // any other status falls to error_account even though the retcode
                                // was "0".
                                if (!StringUtils.isEmpty(retEnableTrade.getBizStatus())
                                        && !StringUtils.isEmpty(retEnableTrade.getOrderId())
                                        && "1002".equals(retEnableTrade.getBizStatus())) {
                                    getView().getOrderIdSuccess(retEnableTrade.getOrderId());
                                } else {
                                    getView().getOrderIdFailed(getView().getContext().getString(R.string.error_account));
                                }
                            } else {
                                // A non-zero retcode is shown as code and message, e.g. retcode
                                // "7" with retmsg "denied" gives "7:denied".
                                getView().getOrderIdFailed(String.format("%s:%s", retEnableTrade.getRetcode(), retEnableTrade.getRetmsg()));
                            }
                        } else {
                            // A null reply is reported with the R.string.empty text.
                            getView().getOrderIdFailed(getView().getContext().getString(R.string.empty));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // Transport failures reach the view through a separate callback with no
                        // message.
                        getView().getOrderIdError();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void payBusinessMoney(String channel, String orderId, String accessToken) {
        // The last two arguments are fixed literals. Only channel, orderId and accessToken
        // change from call to call.
        PayServiceImpl.getInstance()
                .payBusinessMoney(channel, orderId, accessToken, "", "HAINING")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<RetGetCharge>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(RetGetCharge retGetCharge) {
                        // This is the same detach guard as in getOrderId, so a late reply never
                        // touches a gone view.
                        if (!isViewAttached()) {
                            return;
                        }
                        if (retGetCharge != null) {
                            if ("0".equals(retGetCharge.getRetcode())) {
                                // With code "0", empty charge data still counts as a failure and
                                // shows error_info. Only non-empty charge data reaches
                                // payBusinessMoneySuccess.
                                if (StringUtils.isEmpty(retGetCharge.getChargeData())) {
                                    getView().payBusinessMoneyFailed(getView().getContext().getString(R.string.error_info));
                                } else {
                                    getView().payBusinessMoneySuccess(retGetCharge.getChargeData());
                                }
                            } else {
                                // Server failures keep the "code:message" form, e.g. "3:timeout".
                                getView().payBusinessMoneyFailed(String.format("%s:%s", retGetCharge.getRetcode(), retGetCharge.getRetmsg()));
                            }
                        } else {
                            getView().payBusinessMoneyFailed(getView().getContext().getString(R.string.empty));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // Subscription errors go to payBusinessMoneyError without a message,
                        // separate from the failed callback.
                        getView().payBusinessMoneyError();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}
