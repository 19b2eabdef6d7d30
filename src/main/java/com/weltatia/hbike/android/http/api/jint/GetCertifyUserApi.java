/*
 * Builds an identity certification request for the service whose base URL comes from
 * getJintBaseUrl. The setters store nine string values. getObservable encrypts seven of them with
 * the AESSecureKeyObtain instance, copies all nine into a CertifyUserBean, and passes that bean to
 * HttpService.getCertifyUser, which yields an Observable of RetCertify.
 */
package com.weltatia.hbike.android.http.api.jint;

import com.ixnorio.webapi.base.AESSecureKeyObtain;
import com.weltatia.hbike.android.bean.CertifyUserBean;
import com.weltatia.hbike.android.http.HttpService;
import com.weltatia.hbike.android.http.base.api.BaseApi;
import com.weltatia.hbike.android.http.base.listener.BaseHttpResultListener;
import com.meldaza.webapi.certify.v1.RetCertify;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetCertifyUserApi extends BaseApi {
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    String accessToken;
    String appId;
    String userId;
    String realName;
    String phoneNo;
    String idType;
    String channel;
    String idCard;
    String serviceId;
    public GetCertifyUserApi(BaseHttpResultListener listener) {
        super(listener);

        // Set in the constructor so the URL is already in place when HttpManager calls getBaseUrl
        // to build Retrofit for this request.
        setBaseUrl(getJintBaseUrl());
    }

    @Override
    public Observable<RetCertify> getObservable(Retrofit retrofit) {
        HttpService httpService = retrofit.create(HttpService.class);
        CertifyUserBean certifyUserBean = new CertifyUserBean();
        //AES加密数据
        appId = AESSecureKeyObtain.getInstance().encrypt(appId);
        serviceId = AESSecureKeyObtain.getInstance().encrypt(serviceId);
        userId = AESSecureKeyObtain.getInstance().encrypt(userId);
        realName= AESSecureKeyObtain.getInstance().encrypt(realName);
        phoneNo = AESSecureKeyObtain.getInstance().encrypt(phoneNo);
        idCard = AESSecureKeyObtain.getInstance().encrypt(idCard);
        channel  = AESSecureKeyObtain.getInstance().encrypt(channel);

        certifyUserBean.setAccessToken(accessToken);
        certifyUserBean.setServiceId(serviceId);
        certifyUserBean.setAppId(appId);
        certifyUserBean.setUserId(userId);
        certifyUserBean.setRealName(realName);
        certifyUserBean.setPhoneNo(phoneNo);
        certifyUserBean.setIdType(idType);
        certifyUserBean.setIdCard(idCard);
        certifyUserBean.setChannel(channel);
        // No call is made here; it runs when HttpManager subscribes to the returned Observable.
        return httpService.getCertifyUser(certifyUserBean);
    }
}
