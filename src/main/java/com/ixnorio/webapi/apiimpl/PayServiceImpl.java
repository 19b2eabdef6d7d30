/*
 * Builds and sends payment requests (order detail, order history and charge creation) through one
 * shared pay web API context and a PayService proxy. They are created the same way as the other
 * service wrappers: a lazy singleton with the AESSecureKeyObtain key and NetConfig base URL, or an
 * injected pair. Each method gets a request body from the context by endpoint path, casts it, sets
 * the access token and call fields, encodes it and returns the PayService Observable. payMoney and
 * payBusinessMoney both call getCharge on the same endpoint and differ only in whether a coupon ID
 * or an app channel is set.
 */
package com.ixnorio.webapi.apiimpl;

import com.ixnorio.NetConfig;
import com.ixnorio.webapi.apiservice.LocationService;
import com.ixnorio.webapi.apiservice.PayService;
import com.ixnorio.webapi.base.AESSecureKeyObtain;
import com.ixnorio.webapi.base.HttpFactory;
import com.meldaza.webapi.bizpay.v1.BizpayWebAPIContext;
import com.meldaza.webapi.bizpay.v1.PostGetCharge;
import com.meldaza.webapi.bizpay.v1.PostGetOrder;
import com.meldaza.webapi.bizpay.v1.PostGetOrders;
import com.meldaza.webapi.bizpay.v1.RetGetCharge;
import com.meldaza.webapi.bizpay.v1.RetGetOrder;
import com.meldaza.webapi.bizpay.v1.RetGetOrders;

import io.reactivex.Observable;

public class PayServiceImpl {

    /**
     * Assigned only inside the lock in getInstance. It is volatile so that unlocked readers never
     * see a partly built instance.
     */
    private static volatile PayServiceImpl sPayService;

    BizpayWebAPIContext mBizpayWebAPIContext;
    PayService mPayService;

    /**
     * The outer check avoids locking once built. The inner check stops a second construction when
     * two threads both saw null.
     */
    public static PayServiceImpl getInstance() {
        if (sPayService == null) {
            synchronized (LocationService.class) {
                if (sPayService == null) {
                    sPayService = new PayServiceImpl();
                }
            }
        }
        return sPayService;
    }

    /**
     * Reads the secure key and base URL once for the singleton's lifetime.
     */
    private PayServiceImpl() {
        mBizpayWebAPIContext = new BizpayWebAPIContext();
        mBizpayWebAPIContext.setSecureKey(AESSecureKeyObtain.getInstance());
        mPayService = HttpFactory.getApiService(mBizpayWebAPIContext, NetConfig.getUrl(),
                PayService.class);
    }

    /**
     * Uses the caller's context and service directly. No secure key is set here.
     */
    public PayServiceImpl(BizpayWebAPIContext bizpayWebAPIContext, PayService payService) {
        this.mBizpayWebAPIContext = new BizpayWebAPIContext();
        this.mBizpayWebAPIContext = bizpayWebAPIContext;
        this.mPayService = payService;
    }

    /**
     * 获取订单的详细信息
     */
    public Observable<RetGetOrder> getOrderInfo(String orderId, String accessToken) {
        // Carries only the access token and order ID; no app ID is set, unlike the operations
        // requests.
        PostGetOrder request = (PostGetOrder) mBizpayWebAPIContext.createRequestBody(
                "/api/bizpay/payment/getOrder");
        request.setAccessToken(accessToken);
        request.setOrderId(orderId);
        return mPayService.getRetGetOrder(request.encode());
    }

    /** 支付押金和充值 */
    public Observable<RetGetCharge> payMoney(String channel, String orderId,
                                             String accessToken, String money, String couponId,
                                             String deviceType) {
        // Sets a coupon ID and leaves the app channel unset, which is the reverse of
        // payBusinessMoney.
        PostGetCharge request = (PostGetCharge) mBizpayWebAPIContext.createRequestBody(
                "/api/bizpay/payment/getCharge");
        request.setAccessToken(accessToken);
        request.setChannel(channel);
        request.setOrderId(orderId);
        request.setMoney(money);
        request.setCouponId(couponId);
        return mPayService.getCharge(request.encode());
    }

    /**
     * 获取正常充值和支付押金的订单历史记录
     */
    public Observable<RetGetOrders> getOrders(String start, String limit, String accessToken) {
        PostGetOrders request = (PostGetOrders) mBizpayWebAPIContext.createRequestBody(
                "/api/bizpay/payment/getOrders");
        request.setAccessToken(accessToken);
        request.setStart(start);
        request.setLimit(limit);
        // Order status and order type are fixed, so callers choose only the page through start and
        // limit.
        request.setOrderStatus("1,2,3,4");
        request.setOrdertype("9");
        return mPayService.getOrders(request.encode());
    }

    /**
     * 使用管理费支付押金
     */
    public Observable<RetGetCharge> payBusinessMoney(String channel, String orderId, String
            accessToken, String money, String appChannel) {
        // Same endpoint and service method as payMoney, but it sets the app channel and no coupon
        // ID.
        PostGetCharge request = (PostGetCharge) mBizpayWebAPIContext.createRequestBody(
                "/api/bizpay/payment/getCharge");
        request.setAccessToken(accessToken);
        request.setAppChannel(appChannel);
        request.setChannel(channel);
        request.setOrderId(orderId);
        request.setMoney(money);
        return mPayService.getCharge(request.encode());
    }
}
