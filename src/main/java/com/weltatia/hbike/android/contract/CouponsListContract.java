/*
 * Pairs a coupon and card list screen with a presenter that loads the user's coupons and cards as
 * two separate requests, each with success, message-free error and failure-with-message callbacks.
 */
package com.weltatia.hbike.android.contract;

import com.weltatia.hbike.android.base.IBasePresenter;
import com.weltatia.hbike.android.base.IBaseView;
import com.weltatia.hbike.android.bean.jint.RetGetCardUserAccountListBean;
import com.meldaza.webapi.bizcoup.v1.RetPerCouponList;

import java.util.List;

public interface CouponsListContract {

    interface IView extends IBaseView {
        /**
         * Coupon records come from the bizcoup API type, while cards use the app's own bean.
         */
        void getPerCouponListSuccess(List<RetPerCouponList.PerCouponRecord> couponList);
        void getPerCouponListError();
        void getPerCouponListFailed(String msg);
        void getMyCardListSuccess(List<RetGetCardUserAccountListBean.DataBean> cardList);
        void getMyCardListError();
        void getMyCardListFailed(String msg);
    }

    interface IPresenter extends IBasePresenter<CouponsListContract.IView> {
        /**
         * Paging and filter values all travel as Strings, so page numbers must be formatted by the
         * caller.
         */
        void getPerCouponList(String accessToken, String couponClass, String cycleType, String orderType, String pageNo, String pageSize);
        /**
         * Same boxed Integer shape as CardsListContract.getPerCardList, so null filters are
         * possible.
         */
        void getMyCardList(Integer grade, Integer cardType);
    }
}
