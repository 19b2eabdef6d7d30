/*
 * Shows refund progress and cancels a refund for one access token. Each method sends its request
 * through the CA service singleton, runs it on an IO thread and hands the result to the attached
 * view on the main thread. Both methods handle the result the same way. A retcode of "0" calls the
 * success method, and any other code calls the failed method with a "code:message" text. A null
 * response calls the failed method with the R.string.empty text, and a stream error calls the
 * error method. Neither method keeps its Disposable, so every view call sits behind
 * isViewAttached.
 */
package com.weltatia.hbike.android.presenter;

import com.ixnorio.webapi.apiimpl.CaServiceImpl;
import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.base.BaseMvpPresenter;
import com.weltatia.hbike.android.contract.RefundProcessContract;
import com.meldaza.webapi.bikeca.v1.RetQueryProgress;
import com.meldaza.webapi.bikeca.v1.RetRevokeRefund;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RefundProcessPresenter extends BaseMvpPresenter<RefundProcessContract.IView> implements RefundProcessContract.IPresenter {
    private static final Logger mLogger = LoggerFactory.getLogger(RefundProcessPresenter.class);

    @Override
    public void getRefundProgress(String accessToken) {
        // subscribeOn puts the request on the IO scheduler wherever it sits in the chain, while
        // observeOn makes every callback below run on the main thread, where the view may be
        // touched.
        CaServiceImpl.getInstance()
                .getRefundProgress(accessToken)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<RetQueryProgress>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RetQueryProgress retQueryProgress) {
                        if (isViewAttached()){
                            if (retQueryProgress != null){
                                // Only the exact string "0" counts as success, and a null retcode
                                // fails equals and takes the failed branch. For example, retcode
                                // "12" with retmsg "expired" gives "12:expired".
                                if ("0".equals(retQueryProgress.getRetcode())){
                                    getView().getRefundSuccess(retQueryProgress);
                                }else{
                                    getView().getRefundFailed(String.format("%s:%s",retQueryProgress.getRetcode(),retQueryProgress.getRetmsg()));
                                }
                            }else{
                                getView().getRefundFailed(getView().getContext().getString(R.string.empty));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()){
                            // The throwable is dropped, so the view learns nothing about which
                            // error occurred.
                            getView().getRefundError();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void cancelRefund(String accessToken) {
        CaServiceImpl.getInstance()
                .cancelRefund(accessToken)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<RetRevokeRefund>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RetRevokeRefund retRevokeRefund) {
                        if (isViewAttached()){
                            if (retRevokeRefund != null){
                                if ("0".equals(retRevokeRefund.getRetcode())){
                                    // Only the cancel time from the response reaches the view, not
                                    // the whole response object as in the progress call above.
                                    getView().cancelRefundSuccess(retRevokeRefund.getCancelTime());
                                }else{
                                    getView().cancelRefundFailed(String.format("%s:%s",retRevokeRefund.getRetcode(),retRevokeRefund.getRetmsg()));
                                }
                            }else{
                                getView().cancelRefundFailed(getView().getContext().getString(R.string.empty));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()){
                            getView().cancelRefundError();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
