/*
 * Pairs a deposit screen with a presenter that requests an order id and then pays it, each step
 * reporting through success, failure-with-message and error callbacks.
 */
package com.weltatia.hbike.android.contract;

import com.weltatia.hbike.android.base.IBasePresenter;
import com.weltatia.hbike.android.base.IBaseView;

public interface DepositContract {

    interface IView extends IBaseView {
        /**
         * The view callbacks match CardsPayContract's set one for one; only the order request
         * differs.
         */
        void getOrderIdSuccess(String result);
        void getOrderIdError();
        void payBusinessMoneySuccess(String result);

        void getOrderIdFailed(String msg);
        void payBusinessMoneyFailed(String msg);
        void payBusinessMoneyError();
    }

    interface IPresenter extends IBasePresenter<DepositContract.IView> {
        /**
         * Keys the order by serviceId and accessToken rather than a card id and amount.
         */
        void getOrderId(String serviceId, String accessToken);
        void payBusinessMoney(String channel, String orderId, String accessToken);
    }
}
