/*
 * Builds the profile save request: setters store the user id, the nickname and the avatar, and
 * getObservable passes them to HttpService.setUserInfo.
 */
package com.weltatia.hbike.android.http.api;

import com.weltatia.hbike.android.http.HttpService;
import com.weltatia.hbike.android.http.base.api.BaseApi;
import com.weltatia.hbike.android.http.base.listener.BaseHttpResultListener;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * Saves the user's nickname and avatar.
 */
public class SetUserInfoApi extends BaseApi {
    private String userId;
    private String nickName;
    private String avatar;

    public SetUserInfoApi(BaseHttpResultListener listener) {
        super(listener);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // Reads the three fields now, in field order, so setters must be called before this method
        // to take effect.
        return retrofit.create(HttpService.class).setUserInfo(userId, nickName, avatar);
    }
}
