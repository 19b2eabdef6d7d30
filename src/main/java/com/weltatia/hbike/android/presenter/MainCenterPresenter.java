/*
 * Loads the data for a main screen: unread notice count, the user's point summary, two kinds of
 * banner, a coupon entry and a per-user coupon list. Each method sends one independent request and
 * shares no state with the others. The five HttpManager-based loaders override only onSuccess, so
 * a bad code or a transport failure leaves the view without a callback. The per-user coupon list
 * uses an RxJava stream with success, failed and error callbacks, sorted the same way as in
 * CouponsListPresenter.
 */
package com.weltatia.hbike.android.presenter;

import com.ixnorio.webapi.apiimpl.CouponServiceImpl;
import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.base.BaseMvpPresenter;
import com.weltatia.hbike.android.bean.BizBannerBean;
import com.weltatia.hbike.android.bean.BizCouponBean;
import com.weltatia.hbike.android.bean.NoticeUnreadCountBean;
import com.weltatia.hbike.android.bean.PermanentBannerBean;
import com.weltatia.hbike.android.bean.PointUserInfoBean;
import com.weltatia.hbike.android.contract.MainCenterContract;
import com.weltatia.hbike.android.http.api.GetBannerApi;
import com.weltatia.hbike.android.http.api.GetCouponApi;
import com.weltatia.hbike.android.http.api.GetPermanentBannerApi;
import com.weltatia.hbike.android.http.api.NoticeUnreadCountApi;
import com.weltatia.hbike.android.http.api.PointUserInfoApi;
import com.weltatia.hbike.android.http.base.http.HttpManager;
import com.weltatia.hbike.android.http.base.listener.BaseHttpResultListener;
import com.meldaza.webapi.bizcoup.v1.RetPerCouponList;
import com.meldaza.webapi.utils.StringUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MainCenterPresenter extends BaseMvpPresenter<MainCenterContract.IView> implements MainCenterContract.IPresenter {

    @Override
    public void getNoticeUnreadCount(String account) {
        NoticeUnreadCountApi noticeUnreadCountApi = new NoticeUnreadCountApi(new BaseHttpResultListener<NoticeUnreadCountBean>() {
            @Override
            public void onSuccess(NoticeUnreadCountBean noticeUnreadCountBean) {
                // The attach check comes first here. A null reply or a non-zero code is ignored
                // silently. getData() is passed on as returned, because only the reply and its
                // code are checked.
                if(isViewAttached()){
                    if(noticeUnreadCountBean != null && noticeUnreadCountBean.getCode() == 0){
                        getView().getNoticeUnreadCountSuccess(noticeUnreadCountBean.getData());
                    }
                }
            }
        });
        noticeUnreadCountApi.setAccount(account);
        HttpManager.getInstance().doHttpDeal(noticeUnreadCountApi);
    }

    @Override
    public void getPointUserInfo(String userId) {
        PointUserInfoApi pointUserInfoApi = new PointUserInfoApi(new BaseHttpResultListener<PointUserInfoBean>() {
            @Override
            public void onSuccess(PointUserInfoBean pointUserInfoBean) {
                // The code is checked before the attach check. Null data, a non-zero code or a
                // detached view all end with no callback.
                if (pointUserInfoBean.getCode() == 0) {
                    if (pointUserInfoBean.getData() != null && isViewAttached()) {
                        getView().getPointUserInfoSuccess(pointUserInfoBean.getData());
                    }
                }
            }
        });

        pointUserInfoApi.setUserId(userId);
        HttpManager.getInstance().doHttpDeal(pointUserInfoApi);
    }

    @Override
    public void getBanner() {
        GetBannerApi getBannerApi = new GetBannerApi(new BaseHttpResultListener<BizBannerBean>() {
            @Override
            public void onSuccess(BizBannerBean bizBannerBean) {
                // All three conditions must hold. Because && stops early, a non-zero code or null
                // data never reaches the attach check.
                if(bizBannerBean.getCode() == 0 && bizBannerBean.getData() != null && isViewAttached()) {
                    getView().getBannerSuccess(bizBannerBean.getData());
                }
            }
        });

        HttpManager.getInstance().doHttpDeal(getBannerApi);
    }

    @Override
    public void getCouponApi() {
        GetCouponApi getCouponApi = new GetCouponApi(new BaseHttpResultListener<BizCouponBean>() {
            @Override
            public void onSuccess(BizCouponBean bizCouponBean) {
                // This applies the same three conditions as the banner loader. Any reply that
                // fails one of them is dropped with no callback.
                if(bizCouponBean.getCode() == 0 && bizCouponBean.getData() != null && isViewAttached()) {
                    getView().getCouponSuccess(bizCouponBean.getData());
                }
            }
        });

        HttpManager.getInstance().doHttpDeal(getCouponApi);
    }

    @Override
    public void getPerCouponList(String accessToken, String couponClass, String cycleType, String orderType, String pageNo, String pageSize) {
        // subscribeOn makes the subscription on the io scheduler, and observeOn delivers emissions
        // on the Android main thread, where the view callbacks run.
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
                        // A reply that arrives after the view has detached is dropped before any
                        // getView() call.
                        if (!isViewAttached()) {
                            return;
                        }
                        if (retPerCouponList != null) {
                            // Only "0" counts as success. Empty data with that code fails with
                            // error_info, and any other code fails as "code:message", e.g.
                            // "4:expired".
                            if ("0".equals(retPerCouponList.getRetcode())) {
                                if (StringUtils.isEmpty(retPerCouponList.getData())) {
                                    getView().getPerCouponListFailed(getView().getContext().getString(R.string.error_info));
                                } else {
                                    getView().getPerCouponListSuccess(retPerCouponList.getData());
                                }
                            } else {
                                getView().getPerCouponListFailed(String.format("%s:%s", retPerCouponList.getRetcode(), retPerCouponList.getRetmsg()));
                            }
                        } else {
                            // A null reply is reported with the R.string.empty text.
                            getView().getPerCouponListFailed(getView().getContext().getString(R.string.empty));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // Transport failures use the separate error callback, which carries no
                        // message.
                        getView().getPerCouponListError();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void getPermanentBanner() {
        GetPermanentBannerApi getPermanentBannerApi = new GetPermanentBannerApi(new BaseHttpResultListener<PermanentBannerBean>() {
            @Override
            public void onSuccess(PermanentBannerBean permanentBannerBean) {
                // Only the code and the attach state are checked, so getData() reaches the view as
                // returned, including when it is null.
                if(permanentBannerBean.getCode() == 0 && isViewAttached()) {
                    getView().getPermanentBannerSuccess(permanentBannerBean.getData());
                }
            }
        });

        HttpManager.getInstance().doHttpDeal(getPermanentBannerApi);
    }

}
