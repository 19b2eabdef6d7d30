/*
 * Exposes three endpoints under /api/dingd (redpac withdrawal, a coupon request and a year card
 * purchase) in the same way CouponServiceImpl does for its paths. Each method asks the shared
 * DingdWebAPIContext for a request body by path, casts and fills it, encodes it and returns the
 * matching DingdService Observable without subscribing. getInstance lazily builds one shared
 * instance whose context carries the AES key and whose service targets NetConfig's URL. The public
 * constructor instead takes both the context and the service from the caller.
 */
package com.ixnorio.webapi.apiimpl;

import com.ixnorio.NetConfig;
import com.ixnorio.webapi.apiservice.DingdService;
import com.ixnorio.webapi.base.AESSecureKeyObtain;
import com.ixnorio.webapi.base.HttpFactory;
import com.meldaza.webapi.dingd.v1.DingdWebAPIContext;
import com.meldaza.webapi.dingd.v1.PostNewUserRecCoupon;
import com.meldaza.webapi.dingd.v1.PostRedpacWdraw;
import com.meldaza.webapi.dingd.v1.PostUserBuyYearCard;
import com.meldaza.webapi.dingd.v1.RetNewUserRecCoupon;
import com.meldaza.webapi.dingd.v1.RetRedpacWdraw;
import com.meldaza.webapi.dingd.v1.RetUserBuyYearCard;

import io.reactivex.Observable;

public class DingdServiceImpl {
    private static volatile DingdServiceImpl sDingdService;
    DingdWebAPIContext mDingdWebAPIContext;
    DingdService mDingdService;

    /**
     * The secure key is set before the context goes to HttpFactory, and the URL is read only once,
     * at construction.
     */
    private DingdServiceImpl(){
        mDingdWebAPIContext = new DingdWebAPIContext();
        mDingdWebAPIContext.setSecureKey(AESSecureKeyObtain.getInstance());
        String url = NetConfig.getUrl();
        mDingdService = HttpFactory.getApiService(mDingdWebAPIContext, url, DingdService.class);
    }

    public DingdServiceImpl( DingdWebAPIContext dingdWebAPIContext,DingdService dingdService){
        mDingdWebAPIContext = new DingdWebAPIContext();
        mDingdWebAPIContext = dingdWebAPIContext;
        mDingdService = dingdService;
    }


    /**
     * Double-checked locking on the DingdService interface class; the volatile field makes the
     * unlocked read see a fully built instance.
     */
    public static DingdServiceImpl getInstance(){
        if(sDingdService == null){
            synchronized (DingdService.class){
                if (sDingdService == null){
                    sDingdService = new DingdServiceImpl();
                }
            }
        }
        return sDingdService;
    }

    /**
     * 红包提现
     * @param accessToken
     * @param money
     * @param withdrawAccount
     * @param userName
     * @param accountFlag
     * @param serviceId
     * @return
     */
    public Observable<RetRedpacWdraw> redpacWd(String accessToken,String money ,String withdrawAccount,String userName,String accountFlag,String serviceId){
        // Carries the same fields as CouponServiceImpl.redpacWithdraw, but is sent to the
        // redpacWdraw path through DingdService.getRedpacWd.
        PostRedpacWdraw postRedpacWdraw = (PostRedpacWdraw) mDingdWebAPIContext.createRequestBody("/api/dingd/redpac/redpacWdraw");
        postRedpacWdraw.setAccessToken(accessToken);
        postRedpacWdraw.setServiceId(serviceId);
        postRedpacWdraw.setMoney(money);
        postRedpacWdraw.setWithdrawAccount(withdrawAccount);
        postRedpacWdraw.setUserName(userName);
        postRedpacWdraw.setAccountFalg(accountFlag);
        return mDingdService.getRedpacWd(postRedpacWdraw.encode());
    }

    /**
     * 领取优惠券
     * @param accessToken
     * @param couponId
     * @param serviceId
     * @return
     */
    public Observable<RetNewUserRecCoupon> newUserRecCoupon(String accessToken,String couponId ,String serviceId){
        PostNewUserRecCoupon postNewUserRecCoupon = (PostNewUserRecCoupon) mDingdWebAPIContext.createRequestBody("/api/dingd/business/newUserRecCoupon");
        postNewUserRecCoupon.setAccessToken(accessToken);
        postNewUserRecCoupon.setServiceId(serviceId);
        postNewUserRecCoupon.setCouponType(couponId);
        return mDingdService.newUserRecCoupon(postNewUserRecCoupon.encode());
    }

    public Observable<RetUserBuyYearCard> getUserBuyYearCard(String accessToken,String yearCardId,String serviceId,String bizType,String appId) {
        PostUserBuyYearCard postUserBuyYearCard = (PostUserBuyYearCard)mDingdWebAPIContext.createRequestBody("/api/dingd/purchase/userBuyYearCard");
        postUserBuyYearCard.setAccessToken(accessToken);
        postUserBuyYearCard.setServiceId(serviceId);

        postUserBuyYearCard.setBizType(bizType);
        postUserBuyYearCard.setYearCardId(yearCardId);
        postUserBuyYearCard.setAppId(NetConfig.getAppId());
        // Terminal type is fixed to "2", the same value getYearCardDetailList sends.
        postUserBuyYearCard.setTerminalType("2");

        return mDingdService.getUserBuyYearCard(postUserBuyYearCard.encode());
    }
}
