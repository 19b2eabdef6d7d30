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
         * The types are mixed: requestType and latitude are doubles while longitude is a String.
         * Check the order at each call site.
         */
        void getPillarlessSite(double requestType, double latitude, String longitude, String data_cityId, String command);
    }
}
