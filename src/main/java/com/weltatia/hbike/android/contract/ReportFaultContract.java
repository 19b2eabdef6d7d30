/*
 * Pairs a fault-report screen with a presenter that uploads pictures and then files a report with
 * up to three media strings, answering with the created activity on success.
 */
package com.weltatia.hbike.android.contract;

import com.weltatia.hbike.android.base.IBasePresenter;
import com.weltatia.hbike.android.base.IBaseView;
import com.meldaza.webapi.bizom.v1.RetCreateAcitvity;

import java.util.List;

public interface ReportFaultContract {

    interface IView extends IBaseView {
        /**
         * Unlike ContactUsContract, success returns the created activity object.
         */
        void reportFaultSuccess(RetCreateAcitvity result);
        void reportFaultError();
        /**
         * Upload callbacks carry an int code plus a URL or message.
         */
        void uploadOSSSuccess(int code, String url);
        void uploadOSSFailed(int code, String msg);
        void reportFaultFailed(String errorMsg);
    }

    interface IPresenter extends IBasePresenter<ReportFaultContract.IView> {
        /**
         * The three media values are separate String slots, not a list, so unused slots are left
         * for the caller to fill.
         */
        void reportFault(String accessToken,
                         String title,
                         String content,
                         String type,
                         String serviceId,
                         String faultPart, String media1,
                         String media2, String media3);
        /**
         * Takes a list of pictures, while reportFault accepts at most three media values.
         */
        void uploadOSS(String accessToken, String serviceId, List<String> pictureList);
    }
}
