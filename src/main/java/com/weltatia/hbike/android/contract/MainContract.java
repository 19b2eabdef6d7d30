/*
 * Pairs the main screen with a presenter covering agreement, mobile and login checks, festival and
 * screen content, battery mileage, device registration, points, trip, business and service info.
 * Several presenter requests have no matching view callback, so their results are not reported
 * through this view. forceLogout is not tied to any one request.
 */
package com.weltatia.hbike.android.contract;

import com.weltatia.hbike.android.base.BaseBean;
import com.weltatia.hbike.android.base.IBasePresenter;
import com.weltatia.hbike.android.base.IBaseView;
import com.weltatia.hbike.android.bean.BizFestivalBean;
import com.weltatia.hbike.android.bean.PointUserInfoBean;
import com.weltatia.hbike.android.bean.ScreenBean;
import com.weltatia.hbike.android.bean.jint.RetMopedMileageBean;

public interface MainContract {

    interface IView extends IBaseView {
        /**
         * Receives two Strings, a product key and a device secret, from getBizAgree.
         */
        void getBizAgreeSuccess(String productKey, String deviceSecret);
        /**
         * Gets the raw BaseBean, so the view checks the result itself.
         */
        void postAgreeStatusSucceed(BaseBean result);

        void checkMobileSuccess();

        void getFestivalSuccess(BizFestivalBean.DataDTO data);
        /**
         * Same callback shape as MainHomeContract.electricInfoSuccess, carrying the mileage bean.
         */
        void electricInfoSuccess(RetMopedMileageBean data);

        void getScreenSuccess(ScreenBean.DataDTO data);
        /**
         * No presenter method here is paired with it, so any request may lead to it.
         */
        void forceLogout();

        void getPointUserInfoSuccess(PointUserInfoBean.DataDTO data);
        /**
         * Carries no data although getTripInfo takes a trip id, and there is no failed or error
         * counterpart.
         */
        void getTripInfoSuccess();
        void getBizInfoSuccess(String data);
        void getBizInfoError();

        void getBizInfoFailed(String msg);
        void getServiceInfoSuccess();
        void getServiceInfoFailed(String msg);
        void getServiceInfoError();
    }

    interface IPresenter extends IBasePresenter<MainContract.IView> {
        void getBizAgree(String accessToken);
        void postAgreeStatus(String userId);
        void checkMobile(String mobile);
        /**
         * getIdCardStat, getCheckOrderStatus, getPointRoleList and checkLogin have no callbacks in
         * this view.
         */
        void getIdCardStat(String userId);

        void getFestival();
        void getCheckOrderStatus(String orderId, String accessToken, String serviceId);
        /**
         * Only the success callback exists, so a failed mileage request gets no callback here.
         */
        void electricInfo(String deviceId);
        void getScreen();

        /**
         * Same three-String shape as LoginCaptchaContract.setDevice.
         */
        void setDevice(String userId, String phone, String device);
        void getPointRoleList();
        /**
         * checkLogin needs both user id and phone, while checkMobile takes only the mobile.
         */
        void checkLogin(String userId, String phone);

        void getPointUserInfo(String userId);
        void getTripInfo(String accessToken, String tripId);
        void getBizInfo(String accessToken, String serviceId);

        /**
         * Longitude comes before latitude; both are doubles, so a swap still compiles.
         */
        void getServiceInfo(double longitude, double latitude);
    }
}
