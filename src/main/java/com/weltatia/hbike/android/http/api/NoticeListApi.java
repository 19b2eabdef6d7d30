/*
 * Requests a page of notices for an account: current, size and account are set first, then
 * getObservable passes them in that order to HttpService.noticeList.
 */
package com.weltatia.hbike.android.http.api;

import com.weltatia.hbike.android.http.HttpService;
import com.weltatia.hbike.android.http.base.api.BaseApi;
import com.weltatia.hbike.android.http.base.listener.BaseHttpResultListener;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class NoticeListApi extends BaseApi {
    /**
     * Plain ints, so an unset current or size is passed as 0, not null.
     */
    int current;
    int size;
    String account;

    public NoticeListApi(BaseHttpResultListener listener) {
        super(listener);
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(HttpService.class).noticeList(current, size, account);
    }
}
