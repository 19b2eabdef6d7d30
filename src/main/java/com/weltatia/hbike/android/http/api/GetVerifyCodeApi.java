/*
 * Builds the login-code request: setters store the captcha answer, the captcha key, the channel
 * and the phone, and getObservable hands them to HttpService.getVerifyCode. All four are read only
 * when getObservable runs.
 */
package com.weltatia.hbike.android.http.api;

import com.weltatia.hbike.android.http.HttpService;
import com.weltatia.hbike.android.http.base.api.BaseApi;
import com.weltatia.hbike.android.http.base.listener.BaseHttpResultListener;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * Asks for a login code for the phone, answering the image captcha.
 */
public class GetVerifyCodeApi extends BaseApi {
    private String randomCode;
    private String randomKeys;
    private String channel;
    private String phone;

    public GetVerifyCodeApi(BaseHttpResultListener listener) {
        super(listener);
    }

    public void setRandomCode(String randomCode) {
        this.randomCode = randomCode;
    }

    public void setRandomKeys(String randomKeys) {
        this.randomKeys = randomKeys;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // Passes phone before channel, the reverse of the field order, so swapping these two
        // arguments would send each value in the other's slot.
        return retrofit.create(HttpService.class).getVerifyCode(randomCode, randomKeys, phone, channel);
    }
}
