/*
 * Fetches a user's point summary and the point ranking list through HttpManager and passes them to
 * the attached view. The two requests are independent of each other and differ in how they surface
 * failures.
 */
package com.weltatia.hbike.android.presenter;

import com.weltatia.hbike.android.base.BaseMvpPresenter;
import com.weltatia.hbike.android.bean.PointTopListBean;
import com.weltatia.hbike.android.bean.PointUserInfoBean;
import com.weltatia.hbike.android.contract.GreenContract;
import com.weltatia.hbike.android.http.api.PointTopListApi;
import com.weltatia.hbike.android.http.api.PointUserInfoApi;
import com.weltatia.hbike.android.http.base.http.HttpManager;
import com.weltatia.hbike.android.http.base.listener.BaseHttpResultListener;

public class GreenPresenter extends BaseMvpPresenter<GreenContract.IView> implements GreenContract.IPresenter {


    @Override
    public void getPointUserInfo(String userId) {
        PointUserInfoApi pointUserInfoApi = new PointUserInfoApi(new BaseHttpResultListener<PointUserInfoBean>() {
            @Override
            public void onSuccess(PointUserInfoBean pointUserInfoBean) {
                // The code is checked before the attach check. Anything other than code 0 with
                // non-null data produces no callback, and since onError is not overridden, a
                // transport failure does not reach the view either.
                if (pointUserInfoBean.getCode() == 0) {
                    if (pointUserInfoBean.getData() != null && isViewAttached()) {
                        getView().getPointUserInfoSuccess(pointUserInfoBean.getData());
                    }
                }
            }
        });

        pointUserInfoApi.setUserId(userId);
        HttpManager.getInstance().doHttpDeal(pointUserInfoApi);
    }

    @Override
    public void getPointTopList(String userId) {
        PointTopListApi pointTopListApi = new PointTopListApi(new BaseHttpResultListener<PointTopListBean>() {
            @Override
            public void onSuccess(PointTopListBean pointTopListBean) {
                if(isViewAttached()){
                    // A bad code and null data are both reported through getPointTopListError, the
                    // same callback used for transport failures.
                    if(pointTopListBean.getCode() == 0 && pointTopListBean.getData() != null){
                        getView().getPointTopListSuccess(pointTopListBean.getData());
                    } else {
                        getView().getPointTopListError();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // super.onError runs first, so the base listener's own error handling still
                // happens before the view is told.
                super.onError(e);
                if(isViewAttached()){
                    getView().getPointTopListError();
                }
            }
        });
        pointTopListApi.setUserId(userId);
        HttpManager.getInstance().doHttpDeal(pointTopListApi);
    }
}
