/*
 * Builds the coupon-receive request: the seven strings stored by the setters are passed in
 * declaration order to HttpService.couponReceive when getObservable runs. Any value left unset is
 * null at that point.
 */
package com.weltatia.hbike.android.http.api;

import com.weltatia.hbike.android.http.HttpService;
import com.weltatia.hbike.android.http.base.api.BaseApi;
import com.weltatia.hbike.android.http.base.listener.BaseHttpResultListener;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * Records a coupon the user received.
 */
public class GetCouponReceiveApi extends BaseApi {
    private String discountId;
    private String userId;
    private String userPhone;
    private String title;
    private String intro;
    /**
     * Times are plain strings passed on as given, and nothing here checks their format or that
     * startTime comes before endTime.
     */
    private String startTime;
    private String endTime;

    public GetCouponReceiveApi(BaseHttpResultListener listener) {
        super(listener);
    }

    public void setDiscountId(String discountId) {
        this.discountId = discountId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // Creates a new HttpService proxy each time it runs and reads all seven fields at that
        // moment.
        return retrofit.create(HttpService.class).couponReceive(discountId, userId, userPhone, title, intro, startTime, endTime);
    }
}
