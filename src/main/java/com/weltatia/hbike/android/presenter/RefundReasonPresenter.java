/*
 * Submits a refund request with a reason for a service through the CA service singleton and
 * reports the outcome to the view. Retcode "0" calls refundSuccess, another code or a null
 * response calls refundFailed with a message, and a stream error calls refundError.
 */
package com.weltatia.hbike.android.presenter;

import com.ixnorio.webapi.apiimpl.CaServiceImpl;
import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.base.BaseMvpPresenter;
import com.weltatia.hbike.android.contract.RefundReasonContract;
import com.meldaza.webapi.bikeca.v1.RetDisableTrade;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RefundReasonPresenter extends BaseMvpPresenter<RefundReasonContract.IView> implements RefundReasonContract.IPresenter {
    private static final Logger mLogger = LoggerFactory.getLogger(RefundReasonPresenter.class);

    @Override
    public void refund(String accessToken, String refReason, String serviceId) {
        // The second argument is always the fixed string "1", and only the token, reason and
        // service id come from the caller. The request runs on an IO thread and its results arrive
        // on the main thread.
        CaServiceImpl.getInstance()
                .refund(accessToken, "1", refReason, serviceId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<RetDisableTrade>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RetDisableTrade retDisableTrade) {
                        if (isViewAttached()){
                            if (retDisableTrade!=null){
                                if ("0".equals(retDisableTrade.getRetcode())){
                                    getView().refundSuccess();
                                }else{
                                    // The code and the text are joined with a colon, so retcode
                                    // "3" and retmsg "busy" give "3:busy"; a null retmsg appears
                                    // as "null".
                                    getView().refundFailed(String.format("%s:%s",retDisableTrade.getRetcode(),retDisableTrade.getRetmsg()));
                                }
                            }else{
                                getView().refundFailed(getView().getContext().getString(R.string.empty));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()){
                            getView().refundError();
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
