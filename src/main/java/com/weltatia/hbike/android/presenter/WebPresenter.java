/*
 * Handles coupon actions for a web screen: granting a coupon after login, exchanging a coupon by
 * command, and recording that a coupon was received. The first two go through CouponServiceImpl
 * with RxJava, run on the io scheduler with results delivered on the main thread. They share the
 * view's getCoupFailed and getCoupError callbacks, and each has its own success callback. The
 * third fills a GetCouponReceiveApi request and sends it through HttpManager, and nothing from its
 * result reaches the view.
 */
package com.weltatia.hbike.android.presenter;

import com.ixnorio.webapi.apiimpl.CouponServiceImpl;
import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.base.BaseBean;
import com.weltatia.hbike.android.base.BaseMvpPresenter;
import com.weltatia.hbike.android.contract.WebContract;
import com.weltatia.hbike.android.http.api.GetCouponReceiveApi;
import com.weltatia.hbike.android.http.base.http.HttpManager;
import com.weltatia.hbike.android.http.base.listener.BaseHttpResultListener;
import com.meldaza.webapi.bizcoup.v1.RetExchangeCoupon;
import com.meldaza.webapi.bizcoup.v1.RetLoginSendCoup;
import com.meldaza.webapi.utils.StringUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class WebPresenter extends BaseMvpPresenter<WebContract.IView> implements WebContract.IPresenter {
    @Override
    public void loginSendCoup(String accessToken, String serviceId) {
        // The token and service id go to the coupon service unchanged.
        CouponServiceImpl.getInstance().loginSendCoup(accessToken, serviceId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<RetLoginSendCoup>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RetLoginSendCoup value) {
                        // Results that arrive after the view detaches are dropped.
                        if (isViewAttached()) {
                            if (value != null) {
                                if ("0".equals(value.getRetcode())) {
                                    // A retcode of "0" with empty data still counts as a failure
                                    // and shows the R.string.error_info text.
                                    if (StringUtils.isEmpty(value.getData())) {
                                        getView().getCoupFailed(getView().getContext().getString(R.string.error_info));
                                    } else {
                                        getView().loginSendCoupSuccess(value.getData());
                                    }
                                } else {
                                    // Other codes show as "retcode:retmsg", for example
                                    // "3:denied".
                                    getView().getCoupFailed(String.format("%s:%s", value.getRetcode(), value.getRetmsg()));
                                }
                            } else {
                                // A null response falls back to the R.string.empty text.
                                getView().getCoupFailed(getView().getContext().getString(R.string.empty));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            // Stream errors reach the view as getCoupError with no message.
                            getView().getCoupError();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void exchangeCoupon(String accessToken, String serviceId, String command) {
        // The exchange command is passed through as given, with no checks here.
        CouponServiceImpl.getInstance().exchangeCoupon(accessToken, serviceId, command)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<RetExchangeCoupon>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RetExchangeCoupon value) {
                        if (isViewAttached()) {
                            if (value != null) {
                                if ("0".equals(value.getRetcode())) {
                                    // The emptiness check here is on retmsg, while success passes
                                    // getAwardDetail(); a retcode of "0" with an empty message is
                                    // reported as a failure whatever the award detail holds.
                                    if (StringUtils.isEmpty(value.getRetmsg())) {
                                        getView().getCoupFailed(getView().getContext().getString(R.string.error_info));
                                    } else {
                                        getView().exchangeCouponSuccess(value.getAwardDetail());
                                    }
                                } else {
                                    // A code other than "0", for example "4" with message "used",
                                    // shows as "4:used" through the same failure callback that
                                    // loginSendCoup uses.
                                    getView().getCoupFailed(String.format("%s:%s", value.getRetcode(), value.getRetmsg()));
                                }
                            } else {
                                getView().getCoupFailed(getView().getContext().getString(R.string.empty));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            // Stream errors share getCoupError with loginSendCoup.
                            getView().getCoupError();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void couponReceive(String discountId, String userId, String userPhone,
                              String discountName, String discountFrom, String discountStartTime, String discountEndTime) {
        // The listener passes nothing to the view, so the screen is not told how this request
        // ends.
        GetCouponReceiveApi getCouponReceiveApi = new GetCouponReceiveApi(new BaseHttpResultListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {

            }
        });
        getCouponReceiveApi.setDiscountId(discountId);
        getCouponReceiveApi.setUserId(userId);
        getCouponReceiveApi.setUserPhone(userPhone);
        // The discount's name and source are sent in the request's title and intro fields.
        getCouponReceiveApi.setTitle(discountName);
        getCouponReceiveApi.setIntro(discountFrom);
        getCouponReceiveApi.setStartTime(discountStartTime);
        getCouponReceiveApi.setEndTime(discountEndTime);
        // The request is sent only after all seven fields are set, since doHttpDeal dispatches it
        // as it stands.
        HttpManager.getInstance().doHttpDeal(getCouponReceiveApi);
    }
}
