/*
 * An empty view and presenter pair that only inherits the base contract methods, with no requests
 * or callbacks.
 */
package com.weltatia.hbike.android.contract;

import com.weltatia.hbike.android.base.IBasePresenter;
import com.weltatia.hbike.android.base.IBaseView;

public interface TripDetailContract {

    interface IView extends IBaseView {
    }

    interface IPresenter extends IBasePresenter<TripDetailContract.IView> {
    }
}
