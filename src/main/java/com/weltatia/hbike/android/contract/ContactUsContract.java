/*
 * Pairs a contact-us screen with a presenter that uploads image files and submits a report with
 * text, type, user and one image path.
 */
package com.weltatia.hbike.android.contract;

import com.weltatia.hbike.android.base.IBasePresenter;
import com.weltatia.hbike.android.base.IBaseView;

import java.util.List;

public interface ContactUsContract {

    interface IView extends IBaseView {
        void reportFaultSuccess();
        void reportFaultError();
        /**
         * Both upload callbacks carry an int code, unlike the report callbacks.
         */
        void uploadOSSSuccess(int code, String url);
        void uploadOSSFailed(int code, String msg);
        void reportFaultFailed(String errorMsg);
    }

    interface IPresenter extends IBasePresenter<ContactUsContract.IView> {
        void reportFault(String content, String type, String userId, String imgPath);
        /**
         * Takes a list of paths, while reportFault takes a single imgPath, so several uploaded
         * URLs must be reduced to one path before reporting.
         */
        void uploadOSS(String userId, String accessToken, List<String> filePathList);
    }
}
