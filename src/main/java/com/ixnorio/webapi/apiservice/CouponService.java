/*
 * Declares the coupon-side HTTP endpoints as Retrofit methods: sign-in, coupons, promotional
 * activities, wallet, year card, red packets, member points and daily activity time. Each method
 * POSTs a String body that the caller has already built and emits that endpoint's own reply type.
 * The methods share no state, and this code imposes no call order; a caller that needs one, such
 * as reading the wallet before exchanging a coupon, chains the returned Observables itself. Every
 * path begins with a slash, so Retrofit resolves it against the host of the base URL and drops any
 * path the base URL carries. The Chinese group headings do not always match the URL segment: year
 * card status sits under purchase, while days remaining and the user coupon list sit under
 * business.
 */
package com.ixnorio.webapi.apiservice;

import com.meldaza.webapi.bizcoup.v1.RetExchangeCoupon;
import com.meldaza.webapi.bizcoup.v1.RetFriendsHelpShare;
import com.meldaza.webapi.bizcoup.v1.RetGetRedpacObtainRecord;
import com.meldaza.webapi.bizcoup.v1.RetGetWalletBuyRecord;
import com.meldaza.webapi.bizcoup.v1.RetGetYearCardDetailList;
import com.meldaza.webapi.bizcoup.v1.RetHzActivity;
import com.meldaza.webapi.bizcoup.v1.RetLoginSendCoup;
import com.meldaza.webapi.bizcoup.v1.RetMemberLevel;
import com.meldaza.webapi.bizcoup.v1.RetMemberPoints;
import com.meldaza.webapi.bizcoup.v1.RetMemberPointsRecord;
import com.meldaza.webapi.bizcoup.v1.RetPerCouponList;
import com.meldaza.webapi.bizcoup.v1.RetQueryActivityConfig;
import com.meldaza.webapi.bizcoup.v1.RetQueryUserUseCoupList;
import com.meldaza.webapi.bizcoup.v1.RetQueryUserWallet;
import com.meldaza.webapi.bizcoup.v1.RetQueryWalletConfigList;
import com.meldaza.webapi.bizcoup.v1.RetQueryYearCardDaysRemaining;
import com.meldaza.webapi.bizcoup.v1.RetReceiveRedpac;
import com.meldaza.webapi.bizcoup.v1.RetRedpacWithdraw;
import com.meldaza.webapi.bizcoup.v1.RetShiftToBanlance;
import com.meldaza.webapi.bizcoup.v1.RetSignForDD;
import com.meldaza.webapi.bizcoup.v1.RetSignListAndStatus;
import com.meldaza.webapi.bizcoup.v1.RetUpdateCoupStatus;
import com.meldaza.webapi.bizcoup.v1.RetUseRedpacRecord;
import com.meldaza.webapi.bizcoup.v1.RetUserDrawtime;
import com.meldaza.webapi.bizcoup.v1.RetUserOtherChance;
import com.meldaza.webapi.bizcoup.v1.RetUserRedpac;
import com.meldaza.webapi.bizcoup.v1.RetUserWalletConsumeRecord;
import com.meldaza.webapi.bizcoup.v1.RetUserYearCardStatus;
import com.meldaza.webapi.bizcoup.v1.RetYueShiGetURLRecord;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit builds the implementation from these annotations when create is called with this
 * interface. The Observable return type works only if an RxJava 2 call adapter is registered on
 * the Retrofit instance. With that adapter, the request is sent when the Observable is subscribed,
 * not when the method is called, and each new subscription repeats the POST. How the String body
 * is written onto the wire depends on the registered converter, so callers must pass the payload
 * already serialized. Nothing here retries or checks the body.
 */
public interface CouponService {
    //优惠券接口
    //签到
    //获取签到状态
    @POST("/api/coupon/sign/getSignListAndStatus")
    Observable<RetSignListAndStatus> getSignListAndStatus(@Body String body);

    //签到
    @POST("/api/coupon/sign/signForDD")
    Observable<RetSignForDD> postSignForDD(@Body String body);

    //获取优惠券列表
    @POST("/api/coupon/business/percouponlist")
    Observable<RetPerCouponList> getPerCouponList(@Body String body);

    //兑换优惠券
    @POST("/api/coupon/wallet/exchangeCoupon")
    Observable<RetExchangeCoupon> exchangeCoupon(@Body String body);


    //更新优惠券状态
    @POST("/api/coupon/business/updateCoupStatus")
    Observable<RetUpdateCoupStatus> getUpdateCoupStatus(@Body String body);

    //活动接口
    //查询活动Id配置列表
    @POST("/api/coupon/activity/queryActivityConfig")
    Observable<RetQueryActivityConfig> queryActivityConfig(@Body String body);

    //登录发放优惠券
    @POST("/api/coupon/activity/loginSendCoup")
    Observable<RetLoginSendCoup> loginSendCoup(@Body String body);

    //好友助力
    @POST("/api/coupon/activity/friendsHelpShare")
    Observable<RetFriendsHelpShare> friendsHelpShare(@Body String body);

    //获取好友助力剩余机会
    @POST("/api/coupon/activity/userOtherChance")
    Observable<RetUserOtherChance> getOtherChance(@Body String body);

    //查询用户当前代金券列表
    @POST("/api/coupon/business/queryUserUseCoupList")
    Observable<RetQueryUserUseCoupList> queryUserUseCoupList(@Body String body);


    //查询用户钱包
    @POST("/api/coupon/wallet/queryUserWallet")
    Observable<RetQueryUserWallet> getRetQueryUserWallet(@Body String body);

    //查询钱包充值配置列表
    @POST("/api/coupon/wallet/queryWalletConfigList")
    Observable<RetQueryWalletConfigList> getRetQuertWalletConfigList(@Body String body);

    //查询用户年卡状态
    @POST("/api/coupon/purchase/queryUserYearCardStatus")
    Observable<RetUserYearCardStatus> queryUserYearCardStatus(@Body String body);

    //查询年卡使用详情
    @POST("/api/coupon/business/queryYearCardDaysRemaining")
    Observable<RetQueryYearCardDaysRemaining> getYearCardDaysRemaining(@Body String body);

    //查询年卡包月列表
    @POST("/api/coupon/purchase/getYearCardDetailList")
    Observable<RetGetYearCardDetailList> getYearCardDetailList(@Body String body);

    //获取充值钱包明细
    @POST("/api/coupon/wallet/getWalletBuyRecord")
    Observable<RetGetWalletBuyRecord> getRechargeWalletList(@Body String body);

    //获取使用钱包明细
    @POST("/api/coupon/wallet/userWalletConsumeRecord")
    Observable<RetUserWalletConsumeRecord> getUseWalletList(@Body String body);

    //我的红包接口
    //我的红包列表
    @POST("/api/coupon/redpac/getRedpacObtainRecord")
    Observable<RetGetRedpacObtainRecord> getRedpacObtainRecord(@Body String body);

    //领取红包
    @POST("/api/coupon/redpac/receiveRedpac")
    Observable<RetReceiveRedpac> receiveRedpac(@Body String body);

    //用户红包
    @POST("/api/coupon/redpac/userRedpac")
    Observable<RetUserRedpac> userRedpac(@Body String body);

    //使用红包
    @POST("/api/coupon/redpac/useRedpacRecord")
    Observable<RetUseRedpacRecord> useRedpacRecord(@Body String body);

    //提现
    @POST("/api/coupon/redpac/redpacWithdraw")
    Observable<RetRedpacWithdraw> redpacWithdraw(@Body String body);

    //转为余额
    @POST("/api/coupon/redpac/shiftToBanlance")
    Observable<RetShiftToBanlance> shiftToBanlance(@Body String body);


    //会员接口
    //查询当前等级
    @POST("/api/coupon/points/getMemberLevel")
    Observable<RetMemberLevel> getMemberLevel(@Body String body);

    //查询积分记录
    @POST("/api/coupon/points/getMemberPointsRecord")
    Observable<RetMemberPointsRecord> getMemberPointsRecord(@Body String body);

    //查询当前积分
    @POST("/api/coupon/points/getMemberPoints")
    Observable<RetMemberPoints> getMemberPoints(@Body String body);

    //获取悦事商城地址
    @POST("/api/coupon/points/yueshi/getURL")
    Observable<RetYueShiGetURLRecord> getShopUrl(@Body String body);

    //获取运动接口
    //获取用户今日运动时间
    @POST("/api/coupon/activity/getUserDrawtime")
    Observable<RetUserDrawtime> getUserDrawTime(@Body String body);

    //获取出行日历
    @POST("/api/coupon/business/hzActivity")
    Observable<RetHzActivity> checkHzStatus(@Body String body);
}
