/*
 * Fetches the current user's cards with a signed request: the caller sets the token, user id,
 * phone and filters, and getObservable hashes them together with the app id and the time.
 */
package com.weltatia.hbike.android.http.api;

import com.ixnorio.NetConfig;
import com.weltatia.hbike.android.http.HttpService;
import com.weltatia.hbike.android.http.base.api.BaseApi;
import com.weltatia.hbike.android.http.base.listener.BaseHttpResultListener;
import com.weltatia.hbike.android.utils.MD5Utils;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetMyCardListApi extends BaseApi {
    /**
     * All five fields start null and are read only inside getObservable, so each setter that is
     * needed must run before it.
     */
    String accessToken;
    String userPhone;
    Integer grade;
    Integer cardType;
    String userId;

    public GetMyCardListApi(BaseHttpResultListener listener) {
        super(listener);
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public Integer getGrade() {
        return grade;
    }

    public void setGrade(Integer grade) {
        this.grade = grade;
    }

    public Integer getCardType() {
        return cardType;
    }

    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        HttpService service = retrofit.create(HttpService.class);
        // One time string feeds both the hash and the request.
        String time = System.currentTimeMillis() + "";
        // The order is appId, time, accessToken, userId, userPhone, grade, cardType. A null String
        // field is appended as the text null, while a null grade or cardType becomes an empty
        // segment, so grade null and cardType 1 end the string in '__1'.
        StringBuilder sb =  new StringBuilder()
                .append(NetConfig.getAppId()).append("_")
                .append(time).append("_")
                .append(accessToken).append("_")
                .append(userId).append("_")
                .append(userPhone).append("_")
                .append(grade == null? "":grade).append("_")
                .append(cardType == null? "":cardType);
        // The arguments go in the order userId, accessToken, userPhone, which differs from the
        // hashed order.
        return service.myCardList(
                MD5Utils.md5Encode(sb.toString()),
                time,
                userId,
                accessToken,
                userPhone);
    }
}
