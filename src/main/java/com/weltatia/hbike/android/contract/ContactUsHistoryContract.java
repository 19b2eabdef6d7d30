/*
 * Pairs a contact history screen with a presenter that loads one page of records filtered by
 * state, type and user.
 */
package com.weltatia.hbike.android.contract;

import com.weltatia.hbike.android.base.IBasePresenter;
import com.weltatia.hbike.android.base.IBaseView;
import com.weltatia.hbike.android.bean.ContactUsBean;

public interface ContactUsHistoryContract {

    interface IView extends IBaseView {
        /**
         * Success hands over a single page object; failed and error carry no message, so the view
         * cannot show a reason.
         */
        void getHistoryListSucceed(ContactUsBean.DataBean data);
        void getHistoryListFailed();
        void getHistoryListError();
    }

    interface IPresenter extends IBasePresenter<ContactUsHistoryContract.IView> {
        /**
         * Paging uses ints, while state, type and userId are Strings.
         */
        void getHistoryList(int current, int size, String state, String type, String userId);
    }
}
