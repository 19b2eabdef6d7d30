/*
 * Queries devices around a point within a range for a service through the BHT service and passes a
 * successful result to the view. Only a response with retcode "0" reaches the view. A failed code,
 * a null response and a stream error all end with no view call.
 */
package com.weltatia.hbike.android.presenter;

import com.ixnorio.webapi.apiimpl.BhtServiceImpl;
import com.weltatia.hbike.android.base.BaseMvpPresenter;
import com.weltatia.hbike.android.contract.SearchMapContract;
import com.meldaza.webapi.bikebht.v1.RetBHTQueryDevices;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SearchMapPresenter extends BaseMvpPresenter<SearchMapContract.IView> implements SearchMapContract.IPresenter {
    private static final Logger mLogger = LoggerFactory.getLogger(SearchMapPresenter.class);

    @Override
    public void getPillarlessSite(double longitude, double latitude, String range, String serviceId, String accessToken) {
        BhtServiceImpl.getInstance()
                .getBhtQueryDevices(longitude, latitude, range, serviceId, "2", accessToken, "0")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<RetBHTQueryDevices>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RetBHTQueryDevices retBHTQueryDevices) {
                        // The checks run left to right, so retcode is read only when the view is
                        // attached and the response is non-null.
                        if (isViewAttached() && retBHTQueryDevices != null && "0".equals(retBHTQueryDevices.getRetcode())){
                            getView().getPillarlessSiteSuccess(retBHTQueryDevices);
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
}
