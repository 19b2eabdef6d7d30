/*
 * Pairs a web screen with a presenter that receives a coupon, lists coupons sent at login, and
 * exchanges a coupon by command string.
 */
package com.weltatia.hbike.android.contract;

import com.weltatia.hbike.android.base.IBasePresenter;
import com.weltatia.hbike.android.base.IBaseView;
import com.meldaza.webapi.bizcoup.v1.RetLoginSendCoup;

import java.util.List;

public interface WebContract {

    interface IView extends IBaseView {
        /**
         * Error carries no message, while getCoupFailed does.
         */
        void getCoupError();
        /**
         * Results come as a list of bizcoup login-coupon entries.
         */
        void loginSendCoupSuccess(List<RetLoginSendCoup.LoginSendCoupList> result);
        void exchangeCouponSuccess(String result);

        void getCoupFailed(String msg);
    }

    interface IPresenter extends IBasePresenter<WebContract.IView> {
        /**
         * Seven Strings, with discount times as Strings; no callback here is named for this
         * request.
         */
        void couponReceive(String discountId, String userId, String userPhone,
                           String discountName, String discountFrom, String discountStartTime, String discountEndTime);
        /**
         * Answers through loginSendCoupSuccess.
         */
        void loginSendCoup(String accessToken, String serviceId);
        /**
         * exchangeCoupon reports through exchangeCouponSuccess.
         */
        void exchangeCoupon(String accessToken, String serviceId, String command);
    }
}
