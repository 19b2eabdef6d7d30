package com.weltatia.hbike.android.contract;

import com.weltatia.hbike.android.base.IBasePresenter;
import com.weltatia.hbike.android.base.IBaseView;
import com.weltatia.hbike.android.bean.ContactUsBean;

public interface ContactUsHistoryContract {

    /**
     * None of the three callbacks carries an error message.
     */
    interface IView extends IBaseView {
        void getHistoryListSucceed(ContactUsBean.DataBean data);
        void getHistoryListFailed();
        void getHistoryListError();
    }

    interface IPresenter extends IBasePresenter<ContactUsHistoryContract.IView> {
        /**
         * Paging uses ints, while the time range and fault_type are Strings.
         */
        void getHistoryList(int pageNo, int pageSize, String startTime, String endTime, String fault_type);
    }
}
