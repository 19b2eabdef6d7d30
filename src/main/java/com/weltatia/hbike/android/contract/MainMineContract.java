package com.weltatia.hbike.android.contract;

import com.weltatia.hbike.android.base.IBasePresenter;
import com.weltatia.hbike.android.base.IBaseView;
import com.weltatia.hbike.android.bean.GetIsStaffBean;

public interface MainMineContract {

    interface IView extends IBaseView {
        /**
         * Besides the data, the callback receives the int genKey, so the view can tell which
         * request a result belongs to.
         */
        void getIsStaffSuccess(int genKey, GetIsStaffBean.DataDTO data);
    }

    interface IPresenter extends IBasePresenter<MainMineContract.IView> {
        void getIsStaff(String phone, int genKey);
    }
}
