/*
 * Carries one feedback submission: the setters fill four string fields, and getObservable passes
 * them to HttpService.setOPinion. Setters must be called before getObservable, and any field left
 * unset is passed as null.
 */
package com.weltatia.hbike.android.http.api;

import com.weltatia.hbike.android.http.HttpService;
import com.weltatia.hbike.android.http.base.api.BaseApi;
import com.weltatia.hbike.android.http.base.listener.BaseHttpResultListener;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class SetOpinionInfoApi extends BaseApi {
    public SetOpinionInfoApi(BaseHttpResultListener listener) {
        super(listener);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    String userId;
    String opinion;
    String nickName;
    String content;

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // The arguments go in the order userId, nickName, opinion, content, which differs from the
        // field order, because setOPinion takes them by position.
        return retrofit.create(HttpService.class).setOPinion(userId,nickName,opinion,content);
    }
}
