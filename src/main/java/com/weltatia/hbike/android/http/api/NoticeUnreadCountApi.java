/*
 * Requests the unread notice count for one account, which setAccount stores and getObservable
 * forwards to HttpService.noticeUnreadCount.
 */
package com.weltatia.hbike.android.http.api;

import com.weltatia.hbike.android.http.HttpService;
import com.weltatia.hbike.android.http.base.api.BaseApi;
import com.weltatia.hbike.android.http.base.listener.BaseHttpResultListener;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class NoticeUnreadCountApi extends BaseApi {
    /**
     * Null if setAccount is skipped, and then passed on as is.
     */
    String account;

    public NoticeUnreadCountApi(BaseHttpResultListener listener) {
        super(listener);
    }

    public void setAccount(String account) {
        this.account = account;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(HttpService.class).noticeUnreadCount(account);
    }
}
