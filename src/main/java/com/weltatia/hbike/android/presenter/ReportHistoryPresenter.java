/*
 * Fetches the user's activity list for a type and paging window through the OM service and reports
 * the outcome to the view. A retcode of "0" passes the whole response to getHistoryListSuccess.
 * Any other code passes "code:message" to getHistoryListFailed, and a null response passes the
 * R.string.empty text. A stream error calls getHistoryListError with no details.
 */
package com.weltatia.hbike.android.presenter;

import com.ixnorio.webapi.apiimpl.OmServiceImpl;
import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.base.BaseMvpPresenter;
import com.weltatia.hbike.android.contract.ReportHistoryContract;
import com.meldaza.webapi.bizom.v1.RetGetUserActivities;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReportHistoryPresenter extends BaseMvpPresenter<ReportHistoryContract.IView> implements ReportHistoryContract.IPresenter {
    private static final Logger mLogger = LoggerFactory.getLogger(ReportHistoryPresenter.class);

    @Override
    public void getHistoryList(String accessToken, String type, String start, String limit, String serviceId) {
        // The request runs on an IO thread and its result arrives on the main thread. The type
        // and paging values are passed on as strings, with no checks here.
        OmServiceImpl.getInstance()
                .getUserActivities(accessToken, type, start, limit, serviceId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<RetGetUserActivities>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RetGetUserActivities retGetUserActivities) {
                        // Results that arrive after the view has detached are dropped here. The
                        // Disposable from onSubscribe is not kept, so the request itself still
                        // runs to its end.
                        if (isViewAttached()){
                            if (retGetUserActivities != null){
                                if ("0".equals(retGetUserActivities.getRetcode())){
                                    getView().getHistoryListSuccess(retGetUserActivities);
                                }else{
                                    // With retcode "7" and retmsg "no data" the view gets "7:no
                                    // data". A null code or message shows as "null" in the string.
                                    getView().getHistoryListFailed(String.format("%s:%s",retGetUserActivities.getRetcode(),retGetUserActivities.getRetmsg()));
                                }
                            }else{
                                getView().getHistoryListFailed(getView().getContext().getString(R.string.empty));
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()){
                            // The throwable is discarded, so the view cannot tell one kind of
                            // error from another.
                            getView().getHistoryListError();
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
