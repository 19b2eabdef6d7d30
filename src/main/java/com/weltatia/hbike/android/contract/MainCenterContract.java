/*
 * Pairs a user-center screen with a presenter that loads unread notice count, banners, a permanent
 * banner, points info, coupons and the user's coupon list as separate requests.
 */
package com.weltatia.hbike.android.contract;

import com.weltatia.hbike.android.base.IBasePresenter;
import com.weltatia.hbike.android.base.IBaseView;
import com.weltatia.hbike.android.bean.BizBannerBean;
import com.weltatia.hbike.android.bean.BizCouponBean;
import com.weltatia.hbike.android.bean.PointUserInfoBean;
import com.meldaza.webapi.bizcoup.v1.RetPerCouponList;

import java.util.List;

public interface MainCenterContract {

    interface IView extends IBaseView {
        /**
         * Boxed Integer, so the view may receive null.
         */
        void getNoticeUnreadCountSuccess(Integer data);
        void getBannerSuccess(List<BizBannerBean.DataDTO> banners);
        /**
         * The permanent banner arrives as a single item, the others as a list.
         */
        void getPermanentBannerSuccess(BizBannerBean.DataDTO banner);
        void getPointUserInfoSuccess(PointUserInfoBean.DataDTO data);
        /**
         * Banners, points and coupons have only success callbacks, so their failures reach the
         * view through no method here.
         */
        void getCouponSuccess(List<BizCouponBean.DataDTO> coupons);

        void getPerCouponListSuccess(List<RetPerCouponList.PerCouponRecord> couponList);
        void getPerCouponListFailed(String msg);
        void getPerCouponListError();
    }

    interface IPresenter extends IBasePresenter<MainCenterContract.IView> {
        void getNoticeUnreadCount(String account);
        void getBanner();
        void getPermanentBanner();
        void getPointUserInfo(String userId);
        /**
         * Takes no arguments, unlike getPerCouponList, which needs a token and paging.
         */
        void getCouponApi();
        /**
         * Same six-String signature as CouponsListContract.getPerCouponList, with paging values as
         * Strings.
         */
        void getPerCouponList(String accessToken, String couponClass, String cycleType, String orderType, String pageNo, String pageSize);
    }
}
