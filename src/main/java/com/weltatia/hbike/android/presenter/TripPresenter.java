/*
 * Feeds a trip-history screen from two separate HTTP paths. Trip records come through an RxJava
 * call on a service singleton, and user statistics come through a request object handed to
 * HttpManager with a result listener. Each path reports to the view only while it is still
 * attached, and each has its own success and failure callbacks on the view.
 */
package com.weltatia.hbike.android.presenter;

import com.ixnorio.webapi.apiimpl.CaServiceImpl;
import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.base.BaseMvpPresenter;
import com.weltatia.hbike.android.bean.UserStatsBean;
import com.weltatia.hbike.android.contract.TripContract;
import com.weltatia.hbike.android.http.api.GetUserStatsApi;
import com.weltatia.hbike.android.http.base.http.HttpManager;
import com.weltatia.hbike.android.http.base.listener.BaseHttpResultListener;
import com.meldaza.webapi.bikeca.v1.RetPerTripRecordsNew;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TripPresenter extends BaseMvpPresenter<TripContract.IView> implements TripContract.IPresenter {
    private static final Logger mLogger = LoggerFactory.getLogger(TripPresenter.class);

    @Override
    public void getTripList(String beginIndex, String accessToken, String serviceId) {
        // The second argument is the fixed "100". The token and service id are passed through
        // unchanged.
        CaServiceImpl.getInstance().getTripRecords(beginIndex, "100", accessToken, serviceId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<RetPerTripRecordsNew>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RetPerTripRecordsNew value) {
                        // A late response is dropped once the view has detached.
                        if (isViewAttached()) {
                            if (value != null) {
                                if ("0".equals(value.getRetcode())) {
                                    // The whole response object, not just its records, goes to the
                                    // view when retcode is "0".
                                    getView().getTripListSuccess(value);
                                } else {
                                    // Other codes show as "retcode:retmsg", for example "7:busy".
                                    getView().getTripListFailed(String.format("%s:%s", value.getRetcode(), value.getRetmsg()));
                                }
                            } else {
                                getView().getTripListFailed(getView().getContext().getString(R.string.empty));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            // Stream errors end in getTripListError with no message.
                            getView().getTripListError();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getUserStats(String userId) {
        // This request uses HttpManager and a result listener instead of RxJava; the listener is
        // built first and handed to the request object.
        GetUserStatsApi getUserStatsApi = new GetUserStatsApi(new BaseHttpResultListener<UserStatsBean>() {
            @Override
            public void onSuccess(UserStatsBean userStatsBean) {
                // The early return keeps a late result away from a view that has detached.
                if (!isViewAttached()) {
                    return;
                }
                // Success needs both a code of 0 and non-null data; code 0 with null data, or any
                // non-zero code, goes to getUserStatsFailed.
                if (userStatsBean.getCode() == 0 && userStatsBean.getData() != null) {
                    getView().getUserStatsSuccess(userStatsBean.getData());
                } else {
                    getView().getUserStatsFailed();
                }
            }

            @Override
            public void onError(Throwable e) {
                // The base listener's onError runs first, and the view then gets the same
                // getUserStatsFailed used for a bad result.
                super.onError(e);
                if (isViewAttached()) {
                    getView().getUserStatsFailed();
                }
            }
        });
        getUserStatsApi.setUserId(userId);
        // The user id is set before the request is handed to HttpManager, and the listener
        // receives that call's result.
        HttpManager.getInstance().doHttpDeal(getUserStatsApi);
    }
}
