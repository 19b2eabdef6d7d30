/*
 * Pairs an identity-certification screen with a presenter that queries and sets a user's ID card,
 * starts certification and checks its status, each request reporting back through its own view
 * callbacks.
 */
package com.weltatia.hbike.android.contract;

import com.weltatia.hbike.android.base.IBasePresenter;
import com.weltatia.hbike.android.base.IBaseView;

public interface CertifyContract {

    interface IView extends IBaseView {
        /**
         * None of the success callbacks carry data, so the view learns only that a request
         * finished.
         */
        void getIdCardStatSuccess();
        void setIdCardSuccess();
        void getRetCertifySuccess();
        void getRetCheckCertifyStatusSuccess();

        void getIdCardStatError();
        void getRetCertifyError();
        /**
         * setIdCard has no separate failed callback; its error is the one error callback here that
         * carries a message.
         */
        void setIdCardError(String error);
        void getRetCertifyFailed(String msg);
        void getRetCheckCertifyStatusError();
        void getRetCheckCertifyStatusFailed(String msg);
    }

    interface IPresenter extends IBasePresenter<CertifyContract.IView> {
        void getIdCardStat(String userId);
        void setIdCard(String userId, String phone, String idCardName, String idCardNo);
        /**
         * version is a primitive int and cannot be null, unlike every String argument here.
         */
        void getRetCertify(String realName, String phoneNo, String userId, String idCardNo,
                           String accessToken, String serviceId, int version);
        /**
         * Has both a message-free error and a failure with message, unlike getIdCardStat, which
         * has only a message-free error.
         */
        void getRetCheckCertifyStatus(String accessToken, String serviceId);
    }
}
