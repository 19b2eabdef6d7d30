package com.weltatia.hbike.android.http.api;

import com.ixnorio.NetConfig;
import com.weltatia.hbike.android.http.HttpService;
import com.weltatia.hbike.android.http.base.api.BaseApi;
import com.weltatia.hbike.android.http.base.listener.BaseHttpResultListener;
import com.weltatia.hbike.android.utils.MD5Utils;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * Buys a card for the user; the reply carries the order to pay.
 */
public class BuyCardApi extends BaseApi {
    private String accessToken;
    private String userId;
    private String cardId;
    private String money;

    public BuyCardApi(BaseHttpResultListener listener) {
        super(listener);
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        HttpService service = retrofit.create(HttpService.class);
        String time = System.currentTimeMillis() + "";
        // Signed like the other card calls: app id, time, token, user id, card id, money.
        String sign = MD5Utils.md5Encode(NetConfig.getAppId() + "_" + time + "_" + accessToken + "_"
                + userId + "_" + cardId + "_" + money);
        return service.buyCard(sign, time, userId, accessToken, cardId, money);
    }
}
