/*
 * Pairs the map home screen with a presenter that loads areas, positions, marquee text, repair and
 * bike sites, notices, mileage, fences and city areas, and runs ride actions such as renting,
 * temporary parking, helmet unlocking, returning and resuming rides. Most actions report a success
 * and a failure message; several requests have no callback at all.
 */
package com.weltatia.hbike.android.contract;

import com.weltatia.hbike.android.base.IBasePresenter;
import com.weltatia.hbike.android.base.IBaseView;
import com.weltatia.hbike.android.bean.BikeSiteInfoBean;
import com.weltatia.hbike.android.bean.BizAreaBean;
import com.weltatia.hbike.android.bean.BizPositionsBean;
import com.weltatia.hbike.android.bean.NoticeImportantBean;
import com.weltatia.hbike.android.bean.RepairSiteBean;
import com.weltatia.hbike.android.bean.jint.RetMopedMileageBean;
import com.meldaza.webapi.bikebht.v1.RetBHTQueryDevices;
import com.meldaza.webapi.bikeca.v1.RetQueryDevices;

import java.util.List;

public interface MainHomeContract {

    interface IView extends IBaseView {
        /**
         * Areas come as a list of lists, so each inner list is one group of area data.
         */
        void getAreaSuccess(List<List<BizAreaBean.DataDTO>> dataDTO);
        /**
         * Positions have only a success callback, so a failed request gets no callback.
         */
        void GetPositionsSuccess(List<BizPositionsBean.DataDTO> data);

        /**
         * The marquee text arrives as one String, and failure carries no message.
         */
        void getMarqueeSucceed(String strData);
        void getMarqueeFailed();
        void getRepairSiteSucceed(List<RepairSiteBean.ItemBean> data);
        /**
         * Pillarless and electric sites share the bikebht result type, while pillar sites use the
         * bikeca type.
         */
        void getPillarlessSiteSuccess(RetBHTQueryDevices data);
        void getPillarSiteSuccess(RetQueryDevices data);
        void getElectricSiteSuccess(RetBHTQueryDevices data);
        /**
         * Site info also has no failure callback.
         */
        void getSiteInfoSuccess(BikeSiteInfoBean.DataDTO data);

        /**
         * Important notices have only a success callback.
         */
        void noticeImportantSuccess(NoticeImportantBean.DataDTO data);
        void rentPileBikeSuccess();
        void rentPileBikeFailed(String msg);
        void rentN2BikeSuccess();
        void rentN2BikeFailed(String msg);
        void realNameFreeBetSuccess();
        void realNameFreeBetFailed(String msg);
        /**
         * Carries the same mileage bean as MainContract, but here a message-free failure exists
         * too.
         */
        void electricInfoSuccess(RetMopedMileageBean data);
        void electricInfoFailed();
        /**
         * Paired with openHelmetLock, whose name differs from these callbacks.
         */
        void openHelmetSuccess();
        void openHelmetFailed(String msg);
        void parkTempSuccess();
        void parkTempFailed(String msg);
        /**
         * One callback for return, with no separate success or failure, so the view cannot tell
         * them apart.
         */
        void electricReturnBikeFinish();
        /**
         * The keepRide request answers here, with a message on failure.
         */
        void keepRideSuccess();
        void keepRideFailed(String msg);
    }

    interface IPresenter extends IBasePresenter<MainHomeContract.IView> {
        void getArea();
        void getPositions();
        void getMarquee();
        /**
         * There is no English-specific callback, so both marquee requests answer through
         * getMarqueeSucceed and getMarqueeFailed.
         */
        void getMarqueeEn();
        void getRepairSite();
        /**
         * The range is a String. getPillarSite takes no range; its service fixes one.
         */
        void getPillarlessSite(
                double longitude, double latitude, String range, String serviceId, String accessToken);
        /**
         * Takes an extra String in place of range and has no accessToken.
         */
        void getPillarSite(double longitude, double latitude, String extra, String serviceId);
        /**
         * Same argument order as getPillarlessSite, and it answers through getElectricSiteSuccess.
         */
        void getElectricSite(
                double longitude, double latitude, String range, String serviceId, String accessToken);
        /**
         * Looks up one site by deviceId and answers through getSiteInfoSuccess.
         */
        void getSiteInfo(String deviceId);

        void noticeImportant(String account);
        /**
         * Marks a notice read, with no callback in this view.
         */
        void noticeRead(String account, String noticeId);
        /**
         * Starts with cityCode and deviceId, whereas rentN2Bike starts with deviceId and token, so
         * identical String types hide order mistakes.
         */
        void rentPileBike(String cityCode, String deviceId, String parkNum, String accessToken, String serviceId);
        /**
         * Coordinate and version are Strings here, unlike the double coordinates of the site
         * queries.
         */
        void rentN2Bike(String deviceId, String accessToken, String cityCode, String coordinate, String version, String serviceId);
        /**
         * Answers through realNameFreeBetSuccess or Failed.
         */
        void realNameFreeBet(String accessToken, String serviceId);
        void electricInfo(String deviceId);
        /**
         * Takes a trip id rather than a device id.
         */
        void openHelmetLock(String accessToken, String tripId);
        /**
         * Shares rentN2Bike's six-String order, as keepRide does.
         */
        void parkTemp(String deviceId, String accessToken, String cityCode, String coordinate, String version, String serviceId);
        /**
         * The argument order is lat, lng, then angle after operationId. Swapping the doubles
         * still compiles, so check every call site.
         */
        void electricReturnBike(String bikeId, String accessToken, double lat, double lng, String operationId, double angle);
        void keepRide(String deviceId, String accessToken, String cityCode, String coordinate, String version, String serviceId);

        /**
         * getCityArea, setOPinion and getElectricFence have no callbacks in this view.
         */
        void getCityArea(String serviceId);
        void setOPinion(String userId, String nickName, String opinion, String content);
        /**
         * Distance and coordinates are passed as Strings, unlike the double coordinates elsewhere.
         */
        void getElectricFence(String cityCode, String appId, String maxDistance, String lngLat);
    }
}
