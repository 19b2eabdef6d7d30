/*
 * Pairs a captcha login screen with a presenter that sends a verification code, logs in with phone
 * and code, and registers a device, each with its own success, failure-with-message and error
 * callbacks.
 */
package com.weltatia.hbike.android.contract;

import com.weltatia.hbike.android.base.IBasePresenter;
import com.weltatia.hbike.android.base.IBaseView;

public interface LoginCaptchaContract {

    interface IView extends IBaseView {
        void getVerifyCodeSuccess();
        void loginSuccess();
        void setDeviceIdSuccess();

        void getVerifyCodeFailed(String errorMsg);
        void getVerifyCodeError();
        void loginFailed(String errorMsg);
        void loginError();
        void setDeviceIdFailed(String errorMsg);
        void setDeviceIdError();
    }

    interface IPresenter extends IBasePresenter<LoginCaptchaContract.IView> {
        /**
         * The channel is passed as a String next to the phone.
         */
        void getVerifyCode(String phone, String channel);
        void login(String phone, String verifyCode);

        /**
         * Has its own setDeviceSuccess, Failed and Error callbacks, unlike MainContract.setDevice,
         * which has none.
         */
        void setDevice(String userId, String phone, String device);
    }
}
