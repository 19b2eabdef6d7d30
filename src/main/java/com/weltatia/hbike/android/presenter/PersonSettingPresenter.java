/*
 * Presenter for the profile settings screen. It sends a user's nickname and avatar and uploads an
 * avatar file, both through the HttpManager singleton. Each request has one success callback
 * carrying the response data and one failure callback. That failure callback covers a non-zero
 * code, a null body and a transport error alike, so the view cannot tell these failures apart.
 */
package com.weltatia.hbike.android.presenter;

import com.weltatia.hbike.android.base.BaseMvpPresenter;
import com.weltatia.hbike.android.bean.SetUserInfoBean;
import com.weltatia.hbike.android.bean.UploadAvatarBean;
import com.weltatia.hbike.android.contract.PersonSettingContract;
import com.weltatia.hbike.android.http.api.SetUserInfoApi;
import com.weltatia.hbike.android.http.api.UploadAvatarApi;
import com.weltatia.hbike.android.http.base.http.HttpManager;
import com.weltatia.hbike.android.http.base.listener.BaseHttpResultListener;

import java.io.File;

public class PersonSettingPresenter extends BaseMvpPresenter<PersonSettingContract.IView>
        implements PersonSettingContract.IPresenter {

    @Override
    public void setUserInfo(String userId, String nickname, String avatar) {
        SetUserInfoApi setUserInfoApi = new SetUserInfoApi(new BaseHttpResultListener<SetUserInfoBean>() {
            @Override
            public void onSuccess(SetUserInfoBean setUserInfoBean) {
                if (isViewAttached()) {
                    // A null body or any code other than 0 counts as failure.
                    if (setUserInfoBean != null && setUserInfoBean.getCode() == 0) {
                        getView().setUserInfoSuccess(setUserInfoBean.getData());
                    } else {
                        getView().setUserInfoFailed();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // After the base listener's handling, transport errors reuse setUserInfoFailed,
                // the same callback as a refused update.
                super.onError(e);
                if (isViewAttached()) {
                    getView().setUserInfoFailed();
                }
            }
        });
        setUserInfoApi.setUserId(userId);
        setUserInfoApi.setNickName(nickname);
        setUserInfoApi.setAvatar(avatar);
        HttpManager.getInstance().doHttpDeal(setUserInfoApi);
    }

    @Override
    public void uploadAvatar(File file) {
        UploadAvatarApi uploadAvatarApi = new UploadAvatarApi(new BaseHttpResultListener<UploadAvatarBean>() {
            @Override
            public void onSuccess(UploadAvatarBean uploadAvatarBean) {
                if (isViewAttached()) {
                    // Code 0 passes the response data to uploadAvatarSuccess; a null body or other
                    // code calls uploadAvatarFailed.
                    if (uploadAvatarBean != null && uploadAvatarBean.getCode() == 0) {
                        getView().uploadAvatarSuccess(uploadAvatarBean.getData());
                    } else {
                        getView().uploadAvatarFailed();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (isViewAttached()) {
                    getView().uploadAvatarFailed();
                }
            }
        });
        // The file is attached as given; this presenter does not check that it exists or how large
        // it is.
        uploadAvatarApi.setAvatarFile(file);
        HttpManager.getInstance().doHttpDeal(uploadAvatarApi);
    }
}
