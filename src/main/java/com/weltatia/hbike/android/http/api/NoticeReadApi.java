/*
 * Sends an account and a notice id to HttpService.noticeRead; both are set through setters and
 * read only when getObservable runs.
 */
package com.weltatia.hbike.android.http.api;

import com.weltatia.hbike.android.http.HttpService;
import com.weltatia.hbike.android.http.base.api.BaseApi;
import com.weltatia.hbike.android.http.base.listener.BaseHttpResultListener;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class NoticeReadApi extends BaseApi {
    String account;
    String noticeId;

    public NoticeReadApi(BaseHttpResultListener listener) {
        super(listener);
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // The order is account, then noticeId; either one left unset is passed as null.
        return retrofit.create(HttpService.class).noticeRead(account, noticeId);
    }
}
