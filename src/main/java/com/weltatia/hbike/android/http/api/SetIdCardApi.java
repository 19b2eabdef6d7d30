/*
 * Submits real-name verification: the caller sets the user id, phone, name and ID number, and
 * getObservable forwards all four, in that order, to HttpService.setIdCard.
 */
package com.weltatia.hbike.android.http.api;

import com.weltatia.hbike.android.http.HttpService;
import com.weltatia.hbike.android.http.base.api.BaseApi;
import com.weltatia.hbike.android.http.base.listener.BaseHttpResultListener;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * 实名认证
 */
public class SetIdCardApi extends BaseApi {

    /**
     * Each of the four fields starts null and is read only in getObservable, so every setter must
     * run before it.
     */
    String userId;
    String phone;
    String idCardName;
    String idCardNo;

    public SetIdCardApi(BaseHttpResultListener listener) {
        super(listener);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setIdCardName(String idCardName) {
        this.idCardName = idCardName;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(HttpService.class).setIdCard(userId,phone,idCardName,idCardNo);
    }
}
