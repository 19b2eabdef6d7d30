/*
 * Pairs a personal-settings screen with a presenter that uploads an avatar file and updates the
 * user's nickname and avatar.
 */
package com.weltatia.hbike.android.contract;

import com.weltatia.hbike.android.base.IBasePresenter;
import com.weltatia.hbike.android.base.IBaseView;
import com.weltatia.hbike.android.bean.SetUserInfoBean;
import com.weltatia.hbike.android.bean.UploadAvatarBean;

import java.io.File;

public interface PersonSettingContract {

    interface IView extends IBaseView {
        void setUserInfoSuccess(SetUserInfoBean.DataDTO data);
        /**
         * Both failure callbacks carry no message, so the view cannot show a reason.
         */
        void setUserInfoFailed();

        void uploadAvatarSuccess(UploadAvatarBean.DataDTO data);
        void uploadAvatarFailed();
    }

    interface IPresenter extends IBasePresenter<PersonSettingContract.IView> {
        /**
         * The avatar goes in as a String, while uploadAvatar takes a File.
         */
        void setUserInfo(String userId, String nickname, String avatar);
        /**
         * Takes a java.io.File, and the result arrives as an UploadAvatarBean data object.
         */
        void uploadAvatar(File file);
    }
}
