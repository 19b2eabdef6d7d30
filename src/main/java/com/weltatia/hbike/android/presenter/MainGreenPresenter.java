/*
 * Presenter side of MainGreenContract: each method builds an api object, sets the user id and
 * submits it through HttpManager. A result reaches the view only when the response code is 0, the
 * data part is non-null and a view is still attached. Failed replies, and replies that arrive
 * after the view is detached, are dropped without notice.
 */
package com.weltatia.hbike.android.presenter;

import com.weltatia.hbike.android.base.BaseMvpPresenter;
import com.weltatia.hbike.android.bean.PointTopListBean;
import com.weltatia.hbike.android.bean.PointUserInfoBean;
import com.weltatia.hbike.android.contract.MainGreenContract;
import com.weltatia.hbike.android.http.api.PointTopListApi;
import com.weltatia.hbike.android.http.api.PointUserInfoApi;
import com.weltatia.hbike.android.http.base.http.HttpManager;
import com.weltatia.hbike.android.http.base.listener.BaseHttpResultListener;

public class MainGreenPresenter extends BaseMvpPresenter<MainGreenContract.IView>
            implements MainGreenContract.IPresenter{

    @Override
    public void getPointUserInfo(String userId){
        PointUserInfoApi api = new PointUserInfoApi(new BaseHttpResultListener<PointUserInfoBean>() {
            @Override
            public void onSuccess(PointUserInfoBean pointUserInfoBean) {
                // isViewAttached is checked before getView is called, so a detached view is never
                // touched, even for a valid reply.
                if(pointUserInfoBean.getCode() == 0 && pointUserInfoBean.getData() != null && isViewAttached()){
                    getView().getPointUserInfoSuccess(pointUserInfoBean.getData());
                }
            }
        });
        api.setUserId(userId);
        HttpManager.getInstance().doHttpDeal(api);
    }

    @Override
    public void getPointTopList(String userId){
        PointTopListApi api = new PointTopListApi(new BaseHttpResultListener<PointTopListBean>() {
            @Override
            public void onSuccess(PointTopListBean bean) {
                // The same gate applies as for user info: a code such as 1, or a null data part,
                // leaves the view unchanged.
                if(bean.getCode() == 0 && bean.getData() != null && isViewAttached()){
                    getView().getPointTopListSuccess(bean.getData());
                }
            }
        });
        api.setUserId(userId);
        HttpManager.getInstance().doHttpDeal(api);
    }
}
