/*
 * Pairs a notice list screen with a presenter that loads one page of notices for an account and
 * marks a single notice as read.
 */
package com.weltatia.hbike.android.contract;

import com.weltatia.hbike.android.base.IBasePresenter;
import com.weltatia.hbike.android.base.IBaseView;
import com.weltatia.hbike.android.bean.NoticeListBean;

public interface NoticeListContract {

    interface IView extends IBaseView {
        void getNoticeListSuccess(NoticeListBean.DataBean data);
        /**
         * Failure and error both carry no message.
         */
        void getNoticeListFailed();
        void getNoticeListError();
    }

    interface IPresenter extends IBasePresenter<NoticeListContract.IView> {
        /**
         * Paging uses ints, unlike the String paging in the coupon contracts.
         */
        void getNoticeList(String account, int current, int size);
        /**
         * Marking a notice read has no callback in this view.
         */
        void noticeRead(String account, String noticeId);
    }
}
