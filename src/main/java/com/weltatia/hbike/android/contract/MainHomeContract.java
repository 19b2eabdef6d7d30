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

/**
 * Presenter requests pair with the view callbacks by name. A few pairs differ, such as
 * getPositions with GetPositionsSuccess and openHelmetLock with openHelmetSuccess.
 */
public interface MainHomeContract {

    interface IView extends IBaseView {
        /**
         * A list of lists, so each inner list reaches the view as its own group.
         */
        void getAreaSuccess(List<List<BizAreaBean.DataDTO>> dataDTO);
        /**
         * Starts with a capital G, unlike its siblings, so implementers must match the name
         * exactly.
         */
        void GetPositionsSuccess(List<BizPositionsBean.DataDTO> data);

        void getMarqueeSucceed(String strData);
        void getMarqueeFailed();
        void getRepairSiteSucceed(List<RepairSiteBean.ItemBean> data);
        /**
         * Pillarless and electric sites share RetBHTQueryDevices, while pillar sites use
         * RetQueryDevices. Keep each callback matched to its request.
         */
        void getPillarlessSiteSuccess(RetBHTQueryDevices data);
        void getPillarSiteSuccess(RetQueryDevices data);
        void getElectricSiteSuccess(RetBHTQueryDevices data);
        void getSiteInfoSuccess(BikeSiteInfoBean.DataDTO data);

        void noticeImportantSuccess(NoticeImportantBean.DataDTO data);
        void rentPileBikeSuccess();
        void rentPileBikeFailed(String msg);
        void rentN2BikeSuccess();
        void rentN2BikeFailed(String msg);
        void realNameFreeBetSuccess();
        void realNameFreeBetFailed(String msg);
        void electricInfoSuccess(RetMopedMileageBean data);
        /**
         * Takes no message, unlike rentPileBikeFailed and the other ride-action Failed callbacks.
         */
        void electricInfoFailed();
        void openHelmetSuccess();
        void openHelmetFailed(String msg);
        void parkTempSuccess();
        void parkTempFailed(String msg);
        /**
         * Has no Failed variant and no argument, so this call alone does not tell the view how the
         * return ended.
         */
        void electricReturnBikeFinish();
        void keepRideSuccess();
        void keepRideFailed(String msg);
    }

    interface IPresenter extends IBasePresenter<MainHomeContract.IView> {
        void getArea();
        void getPositions();
        void getMarquee();
        void getMarqueeEn();
        void getRepairSite();
        /**
         * Paged by pageNumber and pageSize as Strings. getPillarSite takes a range instead and has
         * no paging.
         */
        void getPillarlessSite(
                double latitude, double longitude, String cityCode, String pageNumber, String pageSize);
        void getPillarSite(double latitude, double longitude, String cityCode, String range);
        void getElectricSite(
                double latitude, double longitude, String cityCode, String pageNumber, String pageSize);
        void getSiteInfo(String siteId);

        /**
         * noticeRead, getCityArea, setOPinion and getElectricFence have no view callback in this
         * contract.
         */
        void noticeImportant(String cityId);
        void noticeRead(String id1, String id2);
        void rentPileBike(String data_lockId, String citycode, String siteId, String userId, String mobile);
        void rentN2Bike(String data_lockId, String siteId, String userId, String mobile, String id, String addr);
        void realNameFreeBet(String userId, String nickName);
        void electricInfo(String deviceId);
        void openHelmetLock(String lockId, String command);
        void parkTemp(String lockId, String command, String parkType, String bluetoothMac, String userId, String longTemp);
        /**
         * The argument order is altitude, longitude, provinceId, latitude. Swapping the doubles
         * still compiles, so check every call site.
         */
        void electricReturnBike(String command, String lockId, double altitude, double longitude, String provinceId, double latitude);
        /**
         * All six arguments are Strings, so the compiler will not catch a reordering.
         */
        void keepRide(String command, String lockId, String canbusCommandType, String userId, String bluetoothMac, String longBackType);

        void getCityArea(String cityId);
        void setOPinion(String data_opinion, String data_lockId, String radio, String radioBad);
        void getElectricFence(String command, String lockId, String type, String bluetoothMac);
    }
}
