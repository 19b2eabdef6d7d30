package com.weltatia.hbike.android.contract;

import com.weltatia.hbike.android.base.IBasePresenter;
import com.weltatia.hbike.android.base.IBaseView;
import com.meldaza.webapi.bikeca.v1.RetQueryProgress;

public interface RefundProcessContract {

    interface IView extends IBaseView {
        /**
         * This success callback carries the cancel time as a String.
         */
        void cancelRefundSuccess(String cancelTime);
        void cancelRefundError();
        void getRefundSuccess(RetQueryProgress retQueryProgress);
        void getRefundError();

        void cancelRefundFailed(String msg);
        void getRefundFailed(String msg);
    }

    /**
     * Both requests are keyed by the same accessToken.
     */
    interface IPresenter extends IBasePresenter<RefundProcessContract.IView> {
        void cancelRefund(String accessToken);
        void getRefundProgress(String accessToken);
    }
}
