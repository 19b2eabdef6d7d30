package com.weltatia.hbike.android.contract;

import com.weltatia.hbike.android.base.IBasePresenter;
import com.weltatia.hbike.android.base.IBaseView;
import com.meldaza.webapi.bizom.v1.RetCreateAcitvity;

import java.util.List;

public interface ReportFaultContract {

    interface IView extends IBaseView {
        void reportFaultSuccess(RetCreateAcitvity result);
        void reportFaultError();
        /**
         * Both upload callbacks have the same signature, so only the method called marks the
         * outcome.
         */
        void uploadOSSSuccess(int code, String errorCode);
        void uploadOSSFailed(int code, String errorCode);
        void reportFaultFailed(String errorMsg);
    }

    interface IPresenter extends IBasePresenter<ReportFaultContract.IView> {
        /**
         * The coordinates are Strings here, not doubles as in MainHomeContract, so format them
         * before calling.
         */
        void reportFault(String activityType,
                         String activityContent,
                         String imagePathList,
                         String remindOwner,
                         String deviceId,
                         String latitude, String longitude,
                         String addr, String userId);
        /**
         * Takes a whole list of paths but reports through a single callback pair.
         */
        void uploadOSS(String path, String fileName, List<String> filePath);
    }
}
