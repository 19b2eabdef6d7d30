/*
 * Pairs a green-points screen with a presenter that loads a points ranking and a user's points
 * info for the same user id.
 */
package com.weltatia.hbike.android.contract;

import com.weltatia.hbike.android.base.IBasePresenter;
import com.weltatia.hbike.android.base.IBaseView;
import com.weltatia.hbike.android.bean.PointTopListBean;
import com.weltatia.hbike.android.bean.PointUserInfoBean;

public interface GreenContract {

    interface IView extends IBaseView {
        void getPointTopListSuccess(PointTopListBean.DataDTO data);
        /**
         * User info has only a success callback, so a failed request leaves the view without
         * notice.
         */
        void getPointUserInfoSuccess(PointUserInfoBean.DataDTO data);

        /**
         * The failed and error callbacks exist for the ranking request alone.
         */
        void getPointTopListFailed(String msg);
        void getPointTopListError();
    }

    interface IPresenter extends IBasePresenter<GreenContract.IView> {
        void getPointTopList(String userId);
        void getPointUserInfo(String userId);
    }
}
