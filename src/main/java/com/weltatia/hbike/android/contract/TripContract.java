/*
 * Pairs a trip screen with a presenter that loads trip records from an index and a user's
 * statistics.
 */
package com.weltatia.hbike.android.contract;

import com.weltatia.hbike.android.base.IBasePresenter;
import com.weltatia.hbike.android.base.IBaseView;
import com.weltatia.hbike.android.bean.UserStatsBean;
import com.meldaza.webapi.bikeca.v1.RetPerTripRecordsNew;

public interface TripContract {

    interface IView extends IBaseView {
        void getTripListSuccess(RetPerTripRecordsNew data);
        /**
         * Trip list failure has a message, while getUserStatsFailed has none.
         */
        void getTripListFailed(String msg);
        void getTripListError();
        void getUserStatsSuccess(UserStatsBean.ResultBean data);
        void getUserStatsFailed();
    }

    interface IPresenter extends IBasePresenter<TripContract.IView> {
        /**
         * beginIndex is a String, so the caller formats the paging offset.
         */
        void getTripList(String beginIndex, String accessToken, String serviceId);
        /**
         * Stats are keyed by userId rather than accessToken.
         */
        void getUserStats(String userId);
    }
}
