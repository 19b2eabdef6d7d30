/*
 * Pairs a refund-reason screen with a presenter that submits one refund request with a reason.
 */
package com.weltatia.hbike.android.contract;

import com.weltatia.hbike.android.base.IBasePresenter;
import com.weltatia.hbike.android.base.IBaseView;

public interface RefundReasonContract {

    interface IView extends IBaseView {
        void refundSuccess();
        void refundError();

        /**
         * Failure carries a message, while refundError carries none.
         */
        void refundFailed(String msg);
    }

    interface IPresenter extends IBasePresenter<RefundReasonContract.IView> {
        /**
         * The reason is passed as free text between token and serviceId.
         */
        void refund(String accessToken, String refReason, String serviceId);
    }
}
