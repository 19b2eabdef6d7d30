/*
 * Fetches one page of the user's feedback history, filtered by state and type, and passes the data
 * to the view or signals failure or error.
 */
package com.weltatia.hbike.android.presenter;

import com.weltatia.hbike.android.base.BaseMvpPresenter;
import com.weltatia.hbike.android.bean.ContactUsBean;
import com.weltatia.hbike.android.contract.ContactUsHistoryContract;
import com.weltatia.hbike.android.http.api.ContactUsListApi;
import com.weltatia.hbike.android.http.base.http.HttpManager;
import com.weltatia.hbike.android.http.base.listener.BaseHttpResultListener;

public class ContactUsHistoryPresenter extends BaseMvpPresenter<ContactUsHistoryContract.IView> implements ContactUsHistoryContract.IPresenter {
    @Override
    public void getHistoryList(int current, int size, String state, String type,String userId) {
        ContactUsListApi contactUsHistoryListApi = new ContactUsListApi(new BaseHttpResultListener<ContactUsBean>() {

            @Override
            public void onSuccess(ContactUsBean contactUsBean) {
                // A reply counts only with code 0 and non-null data; any other reply calls
                // getHistoryListFailed with no message.
                if (contactUsBean.getCode() == 0&&contactUsBean.getData() != null) {
                    getView().getHistoryListSucceed(contactUsBean.getData());
                } else {
                    getView().getHistoryListFailed();
                }
            }

            @Override
            public void onError(Throwable e) {
                // The base onError does nothing, so the super call has no effect on the result;
                // the view is then told of the error.
                super.onError(e);
                getView().getHistoryListError();
            }
        });
        // Paging values go to the request unchanged.
        contactUsHistoryListApi.setCurrent(current);
        contactUsHistoryListApi.setSize(size);
        contactUsHistoryListApi.setState(state);
        contactUsHistoryListApi.setType(type);
        contactUsHistoryListApi.setUserId(userId);
        HttpManager.getInstance().doHttpDeal(contactUsHistoryListApi);
    }
}
