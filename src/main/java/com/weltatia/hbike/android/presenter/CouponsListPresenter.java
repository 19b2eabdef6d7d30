/*
 * Loads two lists for a coupons screen and passes the outcome to the attached view. The per-user
 * coupon list comes from CouponServiceImpl as an RxJava stream. The card account list comes from a
 * GetMyCardListApi request that HttpManager runs. Each reply is sorted into three view callbacks:
 * success with the data, failed with a message, or error when the transport reports a failure. The
 * card request takes its token, phone and user id from GlobalVar, which
 * LoginCaptchaPresenter.login fills on a successful login.
 */
package com.weltatia.hbike.android.presenter;

import com.ixnorio.webapi.apiimpl.CouponServiceImpl;
import com.weltatia.hbike.android.GlobalVar;
import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.base.BaseMvpPresenter;
import com.weltatia.hbike.android.bean.jint.RetGetCardUserAccountListBean;
import com.weltatia.hbike.android.contract.CouponsListContract;
import com.weltatia.hbike.android.http.api.GetMyCardListApi;
import com.weltatia.hbike.android.http.base.http.HttpManager;
import com.weltatia.hbike.android.http.base.listener.BaseHttpResultListener;
import com.meldaza.webapi.bizcoup.v1.RetPerCouponList;
import com.meldaza.webapi.utils.StringUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CouponsListPresenter extends BaseMvpPresenter<CouponsListContract.IView> implements
        CouponsListContract.IPresenter {

    private static final Logger mLogger = LoggerFactory.getLogger(CouponsListPresenter.class);

    @Override
    public void getPerCouponList(String accessToken, String couponClass, String cycleType, String orderType, String pageNo, String pageSize) {
        // subscribeOn puts the subscription on the io scheduler wherever it sits in the chain, and
        // observeOn hands each emission to the Android main thread, so the view callbacks below
        // run on the main thread.
        CouponServiceImpl.getInstance()
                .getPerCouponList(accessToken, couponClass, cycleType, orderType, pageNo, pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<RetPerCouponList>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(RetPerCouponList retPerCouponList) {
                        // The reply can arrive after the view has detached, and returning here
                        // keeps every getView() call below from running in that case.
                        if (!isViewAttached()) {
                            return;
                        }
                        if (retPerCouponList != null) {
                            // Only the string "0" counts as success. A null retcode falls to the
                            // else branch because the literal is the receiver of equals.
                            if ("0".equals(retPerCouponList.getRetcode())) {
                                // A success code with empty data is still reported as a failure,
                                // using the generic error_info text instead of the server message.
                                if (StringUtils.isEmpty(retPerCouponList.getData())) {
                                    getView().getPerCouponListFailed(getView().getContext().getString(R.string.error_info));
                                } else {
                                    getView().getPerCouponListSuccess(retPerCouponList.getData());
                                }
                            } else {
                                // Other codes are shown as code and message joined by a colon,
                                // e.g. retcode "5" with retmsg "busy" becomes "5:busy".
                                getView().getPerCouponListFailed(String.format("%s:%s", retPerCouponList.getRetcode(), retPerCouponList.getRetmsg()));
                            }
                        } else {
                            getView().getPerCouponListFailed(getView().getContext().getString(R.string.empty));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures go to a separate callback that carries no message, so
                        // the view chooses what to show.
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().getPerCouponListError();
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    @Override
    public void getMyCardList(Integer grade, Integer cardType) {
        GetMyCardListApi getMyCardListApi = new GetMyCardListApi(new BaseHttpResultListener<RetGetCardUserAccountListBean>() {
            @Override
            public void onSuccess(RetGetCardUserAccountListBean retGetCardUserAccountListBean) {
                if (!isViewAttached()) {
                    return;
                }
                if (retGetCardUserAccountListBean != null) {
                    // The same three-way sort as the coupon list applies: "0" with data succeeds,
                    // "0" without data fails with error_info, and any other code fails with
                    // "code:message".
                    if ("0".equals(retGetCardUserAccountListBean.getRetcode())) {
                        if (StringUtils.isEmpty(retGetCardUserAccountListBean.getData())) {
                            getView().getMyCardListFailed(getView().getContext().getString(R.string.error_info));
                        } else {
                            getView().getMyCardListSuccess(retGetCardUserAccountListBean.getData());
                        }
                    } else {
                        getView().getMyCardListFailed(String.format("%s:%s", retGetCardUserAccountListBean.getRetcode(), retGetCardUserAccountListBean.getRetmsg()));
                    }
                } else {
                    getView().getMyCardListFailed(getView().getContext().getString(R.string.empty));
                }
            }

            @Override
            public void onError(Throwable e) {
                if (!isViewAttached()) {
                    return;
                }
                getView().getMyCardListError();
            }
        });
        // These values come from GlobalVar, so a login must have filled them before this call for
        // the request to carry the current user's identity.
        getMyCardListApi.setAccessToken(GlobalVar.accessToken);
        getMyCardListApi.setUserPhone(GlobalVar.phoneNO);
        getMyCardListApi.setUserId(GlobalVar.userId);
        getMyCardListApi.setGrade(grade);
        getMyCardListApi.setCardType(cardType);
        // The request is sent only after every setter has filled it.
        HttpManager.getInstance().doHttpDeal(getMyCardListApi);
    }

}
