/*
 * Pairs a view and a presenter for point data: the presenter takes a user id and fetches either
 * the point user info or the point top list, and the view receives only the data part through the
 * matching success callback.
 */
package com.weltatia.hbike.android.contract;

import com.weltatia.hbike.android.base.IBasePresenter;
import com.weltatia.hbike.android.base.IBaseView;
import com.weltatia.hbike.android.bean.PointTopListBean;
import com.weltatia.hbike.android.bean.PointUserInfoBean;

public interface MainGreenContract {

    interface IView extends IBaseView{
        void getPointUserInfoSuccess(PointUserInfoBean.DataDTO dataDTO);
        void getPointTopListSuccess(PointTopListBean.DataDTO dataDTO);
    }

    interface IPresenter extends IBasePresenter<IView>{
        public void getPointUserInfo(String userId);
        public void getPointTopList(String userId);
    }

}
