/*
 * Asks whether a phone number belongs to staff, sending the phone and genKey that were set
 * beforehand to HttpService.getIsStaff.
 */
package com.weltatia.hbike.android.http.api;

import com.weltatia.hbike.android.http.HttpService;
import com.weltatia.hbike.android.http.base.api.BaseApi;
import com.weltatia.hbike.android.http.base.listener.BaseHttpResultListener;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetIsStaffApi extends BaseApi {
    private String phone;
    /**
     * A boxed Integer, so it can be left unset as null and is then passed on unchanged.
     */
    private Integer genKey;

    public GetIsStaffApi(BaseHttpResultListener listener) {
        super(listener);
    }

    public void setPhone(String phone){
        this.phone=phone;
    }

    public void setGenKey(Integer genKey){
        this.genKey=genKey;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(HttpService.class).getIsStaff(phone,genKey);
    }
}
