/*
 * Pairs a card-list screen with its presenter: getPerCardList asks for cards and answers through
 * one of three view callbacks, the list, a message-free error, or a failure message.
 */
package com.weltatia.hbike.android.contract;

import com.weltatia.hbike.android.base.IBasePresenter;
import com.weltatia.hbike.android.base.IBaseView;
import com.weltatia.hbike.android.bean.jint.RetGetCardDetailListBean;

import java.util.List;

public interface CardsListContract {

    interface IView extends IBaseView {
        void getPerCardListSuccess(List<RetGetCardDetailListBean.DataBean> cardList);
        void getPerCardListError();
        void getPerCardListFailed(String msg);
    }

    interface IPresenter extends IBasePresenter<CardsListContract.IView> {
        /**
         * Both filters are boxed Integers, so a caller may pass null for either.
         */
        void getPerCardList(Integer grade, Integer cardType);
    }
}
