package com.weltatia.hbike.android.contract;

import com.weltatia.hbike.android.base.IBasePresenter;
import com.weltatia.hbike.android.base.IBaseView;
import com.meldaza.webapi.bikebht.v1.RetBHTQueryDevices;

public interface SearchMapContract {

    interface IView extends IBaseView {
        void getPillarlessSiteSuccess(RetBHTQueryDevices data);
    }

    interface IPresenter extends IBasePresenter<SearchMapContract.IView> {
        /**
         * The types are mixed: longitude and latitude are doubles while range is a String.
         * Check the order at each call site.
         */
        void getPillarlessSite(double longitude, double latitude, String range, String serviceId, String accessToken);
    }
}
