/*
 * Fetches the card list, filtered by grade, card type and version, and signs each request with a
 * hash over the app id, the current time and those filters.
 */
package com.weltatia.hbike.android.http.api;

import com.ixnorio.NetConfig;
import com.weltatia.hbike.android.http.HttpService;
import com.weltatia.hbike.android.http.base.api.BaseApi;
import com.weltatia.hbike.android.http.base.listener.BaseHttpResultListener;
import com.weltatia.hbike.android.utils.MD5Utils;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetCardListApi extends BaseApi {
    /**
     * grade, cardType and version may stay null; getObservable hashes a null one as an empty
     * segment.
     */
    Integer grade;
    Integer cardType;
    Integer version;

    public GetCardListApi(BaseHttpResultListener listener) {
        super(listener);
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

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        HttpService service = retrofit.create(HttpService.class);
        String time = System.currentTimeMillis() + "";
        // Joins appId, time, grade, cardType and version with underscores, and the separators stay
        // even for null parts, so grade 2, cardType null and version 5 give '<appId>_<time>_2__5'.
        StringBuilder sb =  new StringBuilder()
                .append(NetConfig.getAppId()).append("_")
                .append(time).append("_")
                .append(grade == null? "":grade).append("_")
                .append(cardType == null? "":cardType).append("_")
                .append(version == null? "":version);
        // The request carries the same time string and the same raw filter values that were
        // hashed.
        return service.cardList(
                MD5Utils.md5Encode(sb.toString()),
                time,
                grade,
                cardType,
                version);
    }
}
