/*
 * Presenter for the notice list. It fetches one page of notices for an account and marks a single
 * notice as read, sending both requests through the HttpManager singleton and passing list results
 * to the attached view.
 */
package com.weltatia.hbike.android.presenter;

import com.weltatia.hbike.android.base.BaseBean;
import com.weltatia.hbike.android.base.BaseMvpPresenter;
import com.weltatia.hbike.android.bean.NoticeListBean;
import com.weltatia.hbike.android.contract.NoticeListContract;
import com.weltatia.hbike.android.http.api.NoticeListApi;
import com.weltatia.hbike.android.http.api.NoticeReadApi;
import com.weltatia.hbike.android.http.base.http.HttpManager;
import com.weltatia.hbike.android.http.base.listener.BaseHttpResultListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NoticeListPresenter extends BaseMvpPresenter<NoticeListContract.IView>
        implements NoticeListContract.IPresenter {

    private static final Logger mLogger = LoggerFactory.getLogger(NoticeListPresenter.class);

    /**
     * 消息列表
     *
     * @param account 账户ID
     */
    @Override
    public void getNoticeList(String account, int current, int size) {
        // Three outcomes reach the view. Code 0 gives success with the data, any other code gives
        // failure, and a transport error gives the error callback. Each is skipped if the view has
        // detached.
        NoticeListApi noticeListApi = new NoticeListApi(new BaseHttpResultListener<NoticeListBean>() {
            @Override
            public void onSuccess(NoticeListBean bean) {
                if (isViewAttached()) {
                    if (bean.getCode() == 0) {
                        getView().getNoticeListSuccess(bean.getData());
                    } else {
                        getView().getNoticeListFailed();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // The base listener's error handling runs first, then the view is told.
                super.onError(e);
                if (isViewAttached()) {
                    getView().getNoticeListError();
                }
            }
        });
        noticeListApi.setAccount(account);
        // current and size are sent as given, with no range check here.
        noticeListApi.setCurrent(current);
        noticeListApi.setSize(size);
        HttpManager.getInstance().doHttpDeal(noticeListApi);
    }

    /**
     * 更新消息已读
     *
     * @param account  账户id
     * @param noticeId 消息id
     */
    @Override
    public void noticeRead(String account, String noticeId) {
        // The result is ignored, so the view gets no confirmation that the notice was marked read.
        NoticeReadApi noticeReadApi = new NoticeReadApi(new BaseHttpResultListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {

            }
        });
        noticeReadApi.setAccount(account);
        noticeReadApi.setNoticeId(noticeId);
        HttpManager.getInstance().doHttpDeal(noticeReadApi);
    }
}
