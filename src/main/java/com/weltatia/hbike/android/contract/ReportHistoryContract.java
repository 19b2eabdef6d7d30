/*
 * Pairs a report history screen with a presenter that loads the user's activities by type with
 * String paging.
 */
package com.weltatia.hbike.android.contract;

import com.weltatia.hbike.android.base.IBasePresenter;
import com.weltatia.hbike.android.base.IBaseView;
import com.meldaza.webapi.bizom.v1.RetGetUserActivities;

public interface ReportHistoryContract {

    interface IView extends IBaseView {
        /**
         * Success carries the whole bizom result object, not a list.
         */
        void getHistoryListSuccess(RetGetUserActivities data);
        /**
         * Failure carries a message, while the error callback carries none.
         */
        void getHistoryListFailed(String errorMsg);
        void getHistoryListError();
    }

    interface IPresenter extends IBasePresenter<ReportHistoryContract.IView> {
        /**
         * start and limit are Strings here, unlike the int paging in ContactUsHistoryContract.
         */
        void getHistoryList(String accessToken, String type, String start, String limit, String serviceId);
    }
}
