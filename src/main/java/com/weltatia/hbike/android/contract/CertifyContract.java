package com.weltatia.hbike.android.contract;

import com.weltatia.hbike.android.base.IBasePresenter;
import com.weltatia.hbike.android.base.IBaseView;

public interface CertifyContract {

    /**
     * Only setIdCardError and the Failed callbacks carry text. The other Error callbacks take no
     * argument.
     */
    interface IView extends IBaseView {
        void getIdCardStatSuccess();
        void setIdCardSuccess();
        void getRetCertifySuccess();
        void getRetCheckCertifyStatusSuccess();

        void getIdCardStatError();
        void getRetCertifyError();
        void setIdCardError(String error);
        void getRetCertifyFailed(String msg);
        void getRetCheckCertifyStatusError();
        void getRetCheckCertifyStatusFailed(String msg);
    }

    interface IPresenter extends IBasePresenter<CertifyContract.IView> {
        void getIdCardStat(String cardNo);
        void setIdCard(String idcard, String name, String frontImageData, String backImageData);
        /**
         * currentBizBase is a primitive int and cannot be null, unlike every String argument here.
         */
        void getRetCertify(String name, String cId, String mobile, String frontImageData,
                           String backImageData, String inCaptureData, int currentBizBase);
        /**
         * This request has only the getRetCheckCertifyStatus callbacks.
         */
        void getRetCheckCertifyStatus(String totalOrderNumer, String cloudDeviceId);
    }
}
