/*
 * An empty view and presenter pair that only inherits the base contract methods.
 */
package com.weltatia.hbike.android.contract;

import com.weltatia.hbike.android.base.IBasePresenter;
import com.weltatia.hbike.android.base.IBaseView;

public interface SettingContract {

    interface IView extends IBaseView {
    }

    interface IPresenter extends IBasePresenter<SettingContract.IView> {
    }
}
