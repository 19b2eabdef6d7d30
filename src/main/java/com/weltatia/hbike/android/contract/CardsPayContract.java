/*
 * Pairs a card-purchase screen with its presenter, which first requests an order id and then pays
 * with a channel, order id and token; each request has its own success, failure-with-message and
 * message-free error callbacks.
 */
package com.weltatia.hbike.android.contract;

import com.weltatia.hbike.android.base.IBasePresenter;
import com.weltatia.hbike.android.base.IBaseView;

public interface CardsPayContract {

    interface IView extends IBaseView {
        void getOrderIdSuccess(String result);
        void getOrderIdError();
        void payBusinessMoneySuccess(String result);

        void getOrderIdFailed(String msg);
        void payBusinessMoneyFailed(String msg);
        void payBusinessMoneyError();
    }

    interface IPresenter extends IBasePresenter<CardsPayContract.IView> {
        /**
         * The amount travels as a String, so its formatting is up to the caller.
         */
        void getOrderId(String cardId, String money);
        void payBusinessMoney(String channel, String orderId, String accessToken);
    }
}
