/*
 * Pairs a trip payment screen with a presenter that loads trip info and coupons and pays either
 * with a coupon or through a business channel, each with its own callbacks.
 */
package com.weltatia.hbike.android.contract;

import com.weltatia.hbike.android.base.IBasePresenter;
import com.weltatia.hbike.android.base.IBaseView;
import com.meldaza.webapi.bikeca.v1.RetGetTripInfo;
import com.meldaza.webapi.bizcoup.v1.RetPerCouponList;

import java.util.List;

public interface TripPayContract {

    interface IView extends IBaseView {
        void getTripInfoSuccess(RetGetTripInfo data);
        void getPerCouponListSuccess(List<RetPerCouponList.PerCouponRecord> couponList);
        /**
         * payMoney has only a success callback, with no failed or error counterpart.
         */
        void payMoneySuccess();
        /**
         * Receives the payment result as a String.
         */
        void payBusinessMoneySuccess(String result);
        void getTripInfoFailed(String msg);
        void getPerCouponListFailed(String msg);
        void payBusinessMoneyFailed(String msg);
        /**
         * Error callbacks carry no message, while the Failed ones do.
         */
        void getTripInfoError();
        void getPerCouponListError();
        void payBusinessMoneyError();
    }

    interface IPresenter extends IBasePresenter<TripPayContract.IView> {
        void getTripInfo(String accessToken, String tripId);
        /**
         * Same six-String coupon query as CouponsListContract, with paging as Strings.
         */
        void getPerCouponList(String accessToken, String couponClass, String cycleType, String orderType, String pageNo, String pageSize);
        /**
         * Differs from payBusinessMoney only by the trailing couponId.
         */
        void payMoney(String channel, String orderId, String accessToken, String couponId);
        void payBusinessMoney(String channel, String orderId, String accessToken);
    }
}
