/*
 * Exposes the coupon, wallet, redpac, sign-in, points, year card and activity endpoints of one
 * remote API as methods that each return an RxJava Observable. Every method asks the shared
 * BizcoupWebAPIContext for a request body keyed by an endpoint path, casts it to the matching Post
 * type, and fills in the caller's arguments plus any fixed values. It then encodes the body and
 * hands the encoded result to the matching CouponService method. Both fields are set once in a
 * constructor and read by every call. getInstance lazily builds one shared instance whose context
 * carries the AES secure key and whose service is bound to the URL from NetConfig.
 */
package com.ixnorio.webapi.apiimpl;

import com.ixnorio.NetConfig;
import com.ixnorio.webapi.apiservice.CouponService;
import com.ixnorio.webapi.base.AESSecureKeyObtain;
import com.ixnorio.webapi.base.HttpFactory;
import com.meldaza.webapi.bizcoup.v1.BizcoupWebAPIContext;
import com.meldaza.webapi.bizcoup.v1.PostExchangeCoupon;
import com.meldaza.webapi.bizcoup.v1.PostFriendsHelpShare;
import com.meldaza.webapi.bizcoup.v1.PostGetRedpacObtainRecord;
import com.meldaza.webapi.bizcoup.v1.PostGetWalletBuyRecord;
import com.meldaza.webapi.bizcoup.v1.PostGetYearCardDetailList;
import com.meldaza.webapi.bizcoup.v1.PostHzActivity;
import com.meldaza.webapi.bizcoup.v1.PostLoginSendCoup;
import com.meldaza.webapi.bizcoup.v1.PostMemberLevel;
import com.meldaza.webapi.bizcoup.v1.PostMemberPoints;
import com.meldaza.webapi.bizcoup.v1.PostMemberPointsRecord;
import com.meldaza.webapi.bizcoup.v1.PostPerCouponList;
import com.meldaza.webapi.bizcoup.v1.PostQueryActivityConfig;
import com.meldaza.webapi.bizcoup.v1.PostQueryUserUseCoupList;
import com.meldaza.webapi.bizcoup.v1.PostQueryUserWallet;
import com.meldaza.webapi.bizcoup.v1.PostQueryWalletConfigList;
import com.meldaza.webapi.bizcoup.v1.PostQueryYearCardDaysRemaining;
import com.meldaza.webapi.bizcoup.v1.PostReceiveRedpac;
import com.meldaza.webapi.bizcoup.v1.PostRedpacWithdraw;
import com.meldaza.webapi.bizcoup.v1.PostShiftToBanlance;
import com.meldaza.webapi.bizcoup.v1.PostSignForDD;
import com.meldaza.webapi.bizcoup.v1.PostSignListAndStatus;
import com.meldaza.webapi.bizcoup.v1.PostUseRedpacRecord;
import com.meldaza.webapi.bizcoup.v1.PostUserDrawtime;
import com.meldaza.webapi.bizcoup.v1.PostUserOtherChance;
import com.meldaza.webapi.bizcoup.v1.PostUserRedpac;
import com.meldaza.webapi.bizcoup.v1.PostUserWalletConsumeRecord;
import com.meldaza.webapi.bizcoup.v1.PostUserYearCardStatus;
import com.meldaza.webapi.bizcoup.v1.PostYueshiGetURLRecord;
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
import com.meldaza.webapi.bizcoup.v1.RetUseRedpacRecord;
import com.meldaza.webapi.bizcoup.v1.RetUserDrawtime;
import com.meldaza.webapi.bizcoup.v1.RetUserOtherChance;
import com.meldaza.webapi.bizcoup.v1.RetUserRedpac;
import com.meldaza.webapi.bizcoup.v1.RetUserWalletConsumeRecord;
import com.meldaza.webapi.bizcoup.v1.RetUserYearCardStatus;
import com.meldaza.webapi.bizcoup.v1.RetYueShiGetURLRecord;

import io.reactivex.Observable;

/**
 * Each method keeps its request body in a local variable, so the only state calls share is the two
 * instance fields set at construction.
 */
public class CouponServiceImpl {
    /**
     * Lazily created shared instance. It is volatile so that a thread seeing a non-null value in
     * getInstance's unlocked check also sees the fully constructed object.
     */
    private static volatile CouponServiceImpl sCouponService;
    /**
     * Source of every request body, looked up by endpoint path. In the singleton it also carries
     * the AES secure key.
     */
    BizcoupWebAPIContext mBizcoupWebAPIContext;
    /**
     * HTTP interface whose methods take an encoded request body and return an Observable of the
     * matching Ret type.
     */
    CouponService mCouponService;


    /**
     * Order matters here: the secure key is set on the context before the context is handed to
     * HttpFactory. The base URL is read from NetConfig only once, so a later change to it does not
     * reach an instance that was already built.
     */
    private CouponServiceImpl(){
        mBizcoupWebAPIContext = new BizcoupWebAPIContext();
        mBizcoupWebAPIContext.setSecureKey(AESSecureKeyObtain.getInstance());
        String url = NetConfig.getUrl();
        mCouponService = HttpFactory.getApiService(mBizcoupWebAPIContext, url, CouponService.class);
    }

    /**
     * Builds an instance around a caller-supplied context and service rather than the singleton's.
     * The given context is used as is, with no secure key set here, and getInstance never returns
     * an instance made this way.
     */
    public CouponServiceImpl(BizcoupWebAPIContext bizcoupWebAPIContext,CouponService couponService){
        mBizcoupWebAPIContext = new BizcoupWebAPIContext();
        mBizcoupWebAPIContext = bizcoupWebAPIContext;
        mCouponService = couponService;
    }



    /**
     * Uses double-checked locking. The outer null check skips the lock once the instance exists,
     * and the inner check stops two threads that both saw null from each building one. The lock
     * object is the CouponService interface class.
     */
    public static CouponServiceImpl getInstance(){
        if(sCouponService == null){
            synchronized (CouponService.class){
                if(sCouponService == null){
                    sCouponService = new CouponServiceImpl();
                }
            }
        }
        return sCouponService;
    }

    /**
     * 获取个人优惠券列表
     * @param accessToken accesstoken
     * @param pageNo 第几页
     * @param pageSize 每页大小
     * @return 优惠券列表
     */
    public Observable<RetPerCouponList> getPerCouponList(String accessToken ,String couponClass, String cycleType ,String orderType,String pageNo ,String pageSize){
        // The cast relies on createRequestBody returning a PostPerCouponList for this path; any
        // other type throws ClassCastException at this line.
        PostPerCouponList perCouponList = (PostPerCouponList)mBizcoupWebAPIContext.createRequestBody("/api/coupon/business/percouponlist");
        perCouponList.setAccessToken(accessToken);
        perCouponList.setCouponClass(couponClass);
        perCouponList.setCycleType(cycleType);
        perCouponList.setOrderType(orderType);
        // Paging is passed as strings with no conversion or range check: pageNo goes into
        // beginindex and pageSize into retcount. For example, pageNo "1" and pageSize "10" send
        // beginindex "1" and retcount "10".
        perCouponList.setBeginindex(pageNo);
        perCouponList.setRetcount(pageSize);
        // Encodes the filled body and returns the service's Observable without subscribing to it.
        // When the request actually runs depends on the caller's subscription and on how
        // CouponService is built.
        return mCouponService.getPerCouponList(perCouponList.encode());
    }

    public Observable<RetQueryUserWallet> getMineWalletInfo(String token, String serviceId){
        // Only the token and service id are sent; the response comes from the service method
        // getRetQueryUserWallet.
        PostQueryUserWallet postQueryUserWallet = (PostQueryUserWallet)mBizcoupWebAPIContext.createRequestBody("/api/coupon/wallet/queryUserWallet");
        postQueryUserWallet.setAccessToken(token);
        postQueryUserWallet.setServiceId(serviceId);

        return mCouponService.getRetQueryUserWallet(postQueryUserWallet.encode());

    }

    /**
     * 获取支持充值的金额
     * @param token
     * @param serviceId
     * @return
     */
    public Observable<RetQueryWalletConfigList> getRechargeMoneyList(String token, String serviceId){
        PostQueryWalletConfigList postQueryWalletConfigList = (PostQueryWalletConfigList)mBizcoupWebAPIContext.createRequestBody("/api/coupon/wallet/queryWalletConfigList");
        // The app id is read from NetConfig on every call rather than taken from the caller.
        postQueryWalletConfigList.setAppId(NetConfig.getAppId());
        postQueryWalletConfigList.setAccessToken(token);
        postQueryWalletConfigList.setServiceId(serviceId);


        return mCouponService.getRetQuertWalletConfigList(postQueryWalletConfigList.encode());
    }

    public Observable<RetUserWalletConsumeRecord> getUserWalletConsumeList(String accessToken ,String pageNo, String pageSize){
        PostUserWalletConsumeRecord postUserWalletConsumeRecord = (PostUserWalletConsumeRecord)mBizcoupWebAPIContext.createRequestBody("/api/coupon/wallet/userWalletConsumeRecord");
        // Uses the same paging mapping as getPerCouponList: pageSize goes into retcount and pageNo
        // into beginindex.
        postUserWalletConsumeRecord.setRetcount(pageSize);
        postUserWalletConsumeRecord.setBeginindex(pageNo);
        postUserWalletConsumeRecord.setAccessToken(accessToken);

        return mCouponService.getUseWalletList(postUserWalletConsumeRecord.encode());
    }

    public Observable<RetGetWalletBuyRecord> getRechargeList(String accessToken ,String pageNo, String pageSize){
        // Same shape as getUserWalletConsumeList, but sent to the getWalletBuyRecord path through
        // getRechargeWalletList.
        PostGetWalletBuyRecord postGetWalletBuyRecord = (PostGetWalletBuyRecord)mBizcoupWebAPIContext.createRequestBody("/api/coupon/wallet/getWalletBuyRecord");
        postGetWalletBuyRecord.setRetcount(pageSize);
        postGetWalletBuyRecord.setBeginindex(pageNo);
        postGetWalletBuyRecord.setAccessToken(accessToken);
        return mCouponService.getRechargeWalletList(postGetWalletBuyRecord.encode());
    }

    public Observable<RetHzActivity> getHzCoupon(String accessToken){
        // Sends only the access token; the result comes from the service method checkHzStatus.
        PostHzActivity postHzActivity = (PostHzActivity)mBizcoupWebAPIContext.createRequestBody("/api/coupon/business/hzActivity");
        postHzActivity.setAccessToken(accessToken);
        return mCouponService.checkHzStatus(postHzActivity.encode());
    }

    /**
     *查询签到列表和签到状态
    */
    public Observable<RetSignListAndStatus> getSignListAndStatus(String accessToken, String signId){
        PostSignListAndStatus postSignListAndStatus = (PostSignListAndStatus)mBizcoupWebAPIContext.createRequestBody("/api/coupon/sign/getSignListAndStatus");
        postSignListAndStatus.setAccessToken(accessToken);
        // The same signId field is also sent by postSignForDD, which adds a service id.
        postSignListAndStatus.setSignId(signId);
        return mCouponService.getSignListAndStatus(postSignListAndStatus.encode());
    }

    /**
     * 叮叮app签到
     */
    public Observable<RetSignForDD> postSignForDD(String accessToken, String signId, String serviceId){
        PostSignForDD postSignForDD = (PostSignForDD)mBizcoupWebAPIContext.createRequestBody("/api/coupon/sign/signForDD");
        postSignForDD.setAccessToken(accessToken);
        postSignForDD.setSignId(signId);
        postSignForDD.setServiceId(serviceId);
        return mCouponService.postSignForDD(postSignForDD.encode());
    }

    public Observable<RetUserRedpac> userRedpac(String accessToken,String serviceId){
        // Token and service id are the only fields set on this body.
        PostUserRedpac postUserRedpac = (PostUserRedpac)mBizcoupWebAPIContext.createRequestBody("/api/coupon/redpac/userRedpac");
        postUserRedpac.setAccessToken(accessToken);
        postUserRedpac.setServiceId(serviceId);
        return mCouponService.userRedpac(postUserRedpac.encode());

    }

    public Observable<RetGetRedpacObtainRecord> getRedpacObtainRecord(String accessToken,String pageNo,String pageSize){
        PostGetRedpacObtainRecord getRedpacObtainRecord = (PostGetRedpacObtainRecord)mBizcoupWebAPIContext.createRequestBody("/api/coupon/redpac/getRedpacObtainRecord");
        getRedpacObtainRecord.setAccessToken(accessToken);
        // Uses the same paging mapping as the other beginindex/retcount calls, e.g. pageNo "3" and
        // pageSize "20" send beginindex "3" and retcount "20".
        getRedpacObtainRecord.setBeginindex(pageNo);
        getRedpacObtainRecord.setRetcount(pageSize);
        return mCouponService.getRedpacObtainRecord(getRedpacObtainRecord.encode());
    }

    public Observable<RetUseRedpacRecord> useRedpacRecord(String accessToken,String pageNo,String pageSize){
        // Same paging body as getRedpacObtainRecord, but sent to the useRedpacRecord path.
        PostUseRedpacRecord postUseRedpacRecord = (PostUseRedpacRecord)mBizcoupWebAPIContext.createRequestBody("/api/coupon/redpac/useRedpacRecord");
        postUseRedpacRecord.setAccessToken(accessToken);
        postUseRedpacRecord.setBeginindex(pageNo);
        postUseRedpacRecord.setRetcount(pageSize);
        return mCouponService.useRedpacRecord(postUseRedpacRecord.encode());
    }

    public Observable<RetShiftToBanlance> shiftToBanlance(String accessToken,String serviceId){
        // Only the token and service id are sent, so which amount is moved is decided by the
        // server.
        PostShiftToBanlance postShiftToBanlance = (PostShiftToBanlance)mBizcoupWebAPIContext.createRequestBody("/api/coupon/redpac/shiftToBanlance");
        postShiftToBanlance.setAccessToken(accessToken);
        postShiftToBanlance.setServiceId(serviceId);
        return mCouponService.shiftToBanlance(postShiftToBanlance.encode());

    }

    /**
     * 红包提现
     * @param accessToken
     * @param serviceId
     * @param withdrawAccount
     * @return
     */
    public Observable<RetRedpacWithdraw> redpacWithdraw(String accessToken,String money ,String withdrawAccount,String userName,String accountFlag,String serviceId){
        PostRedpacWithdraw postRedpacWithdraw = (PostRedpacWithdraw)mBizcoupWebAPIContext.createRequestBody("/api/coupon/redpac/redpacWithdraw");
        postRedpacWithdraw.setAccessToken(accessToken);
        postRedpacWithdraw.setServiceId(serviceId);
        // money and withdrawAccount are sent as the caller's strings with no format or range check
        // here.
        postRedpacWithdraw.setMoney(money);
        postRedpacWithdraw.setWithdrawAccount(withdrawAccount);
        postRedpacWithdraw.setUserName(userName);
        // The caller's accountFlag is stored through setAccountFalg, the setter name the Post type
        // defines.
        postRedpacWithdraw.setAccountFalg(accountFlag);
        return mCouponService.redpacWithdraw(postRedpacWithdraw.encode());
    }

    /**
     * 会员积分获取
     * @param accessToken accesstoken
     * @return 积分
     */
    public Observable<RetMemberPoints> getMemberPoints(String accessToken ){
        PostMemberPoints postMemberPoints = (PostMemberPoints)mBizcoupWebAPIContext.createRequestBody("/api/coupon/points/getMemberPoints");
        postMemberPoints.setAccessToken(accessToken);
        // Terminal type is fixed to "8" here, whereas getYearCardDetailList and
        // DingdServiceImpl.getUserBuyYearCard send "2".
        postMemberPoints.setTerminalType("8");

        return mCouponService.getMemberPoints(postMemberPoints.encode());
    }

    /**
     * 获取会员等级
     * @param accessToken
     * @return
     */
    public Observable<RetMemberLevel> getMemberLevel(String accessToken ){
        PostMemberLevel memberLevel = (PostMemberLevel)mBizcoupWebAPIContext.createRequestBody("/api/coupon/points/getMemberLevel");
        // Only the access token is sent.
        memberLevel.setAccessToken(accessToken);
        return mCouponService.getMemberLevel(memberLevel.encode());
    }



    /**
     * 领取红包
     * @param accessToken
     * @param obtainChannel
     * @param redpacPerc
     * @param serviceId
     * @return
     */
    public Observable<RetReceiveRedpac> receiveRedpac(String accessToken,String obtainChannel,String redpacPerc,String serviceId){
        PostReceiveRedpac receiveRedpac = (PostReceiveRedpac)mBizcoupWebAPIContext.createRequestBody("/api/coupon/redpac/receiveRedpac");
        receiveRedpac.setAccessToken(accessToken);
        receiveRedpac.setServiceId(serviceId);
        // obtainChannel and redpacPerc are passed through unchanged, alongside the token and
        // service id.
        receiveRedpac.setObtainChannel(obtainChannel);
        receiveRedpac.setRedpacPerc(redpacPerc);
        return mCouponService.receiveRedpac(receiveRedpac.encode());

    }

    /**
     * 获取积分记录
     * @param accessToken
     * @param pageNo
     * @param pageSize
     * @param addOrSubtract
     * @return
     */
    public Observable<RetMemberPointsRecord> getMemberPointsRecord(String accessToken,String pageNo,String pageSize,String addOrSubtract){
        PostMemberPointsRecord postMemberPointsRecord = (PostMemberPointsRecord)mBizcoupWebAPIContext.createRequestBody("/api/coupon/points/getMemberPointsRecord");
        postMemberPointsRecord.setAccessToken(accessToken);
        // Unlike the other paged calls, this body uses start and limit. pageNo goes into start and
        // pageSize into limit, so "2" and "20" send start "2" and limit "20".
        postMemberPointsRecord.setStart(pageNo);
        postMemberPointsRecord.setLimit(pageSize);
        // addOrSubtract is passed through unchanged, with no check of its value here.
        postMemberPointsRecord.setAddOrSubtract(addOrSubtract);
        return mCouponService.getMemberPointsRecord(postMemberPointsRecord.encode());
    }


    public Observable<RetQueryYearCardDaysRemaining> getYearCardDaysRemaining(String accessToken){
        PostQueryYearCardDaysRemaining postQueryYearCardDaysRemaining = (PostQueryYearCardDaysRemaining)mBizcoupWebAPIContext.createRequestBody("/api/coupon/business/queryYearCardDaysRemaining");
        // Only the access token is sent.
        postQueryYearCardDaysRemaining.setAccessToken(accessToken);
        return mCouponService.getYearCardDaysRemaining(postQueryYearCardDaysRemaining.encode());
    }

    public Observable<RetGetYearCardDetailList> getYearCardDetailList(String serviceId){
        PostGetYearCardDetailList postGetYearCardDetailList = (PostGetYearCardDetailList)mBizcoupWebAPIContext.createRequestBody("/api/coupon/purchase/getYearCardDetailList");
        // Needs no access token: the body carries the NetConfig app id, the caller's service id
        // and a fixed terminal type "2".
        postGetYearCardDetailList.setAppId(NetConfig.getAppId());
        postGetYearCardDetailList.setServiceId(serviceId);
        postGetYearCardDetailList.setTerminalType("2");
        return mCouponService.getYearCardDetailList(postGetYearCardDetailList.encode());
    }

    public Observable<RetUserYearCardStatus> queryUserYearCardStatus(String accessToken){
        PostUserYearCardStatus postUserYearCardStatus = (PostUserYearCardStatus)mBizcoupWebAPIContext.createRequestBody("/api/coupon/purchase/queryUserYearCardStatus");
        // Only the access token is sent; the response type is RetUserYearCardStatus.
        postUserYearCardStatus.setAccessToken(accessToken);
        return mCouponService.queryUserYearCardStatus(postUserYearCardStatus.encode());
    }

    public Observable<RetYueShiGetURLRecord> getShopUrl(String accessToken,String redirect,String serviceId){
        PostYueshiGetURLRecord postYueshiGetURLRecord = (PostYueshiGetURLRecord)mBizcoupWebAPIContext.createRequestBody("/api/coupon/points/yueshi/getURL");
        postYueshiGetURLRecord.setAccessToken(accessToken);
        // redirect is sent unchanged; what URL comes back is decided by the server.
        postYueshiGetURLRecord.setRedirect(redirect);
        postYueshiGetURLRecord.setServiceId(serviceId);
        return mCouponService.getShopUrl(postYueshiGetURLRecord.encode());
    }

    public Observable<RetUserOtherChance> getOtherChance(String accessToken,String channel,String activityType){
        PostUserOtherChance postUserOtherChance = (PostUserOtherChance)mBizcoupWebAPIContext.createRequestBody("/api/coupon/activity/userOtherChance");
        postUserOtherChance.setAccessToken(accessToken);
        // The caller's channel is stored through setChannl, the setter name the Post type defines.
        postUserOtherChance.setChannl(channel);
        postUserOtherChance.setActivityType(activityType);
        return mCouponService.getOtherChance(postUserOtherChance.encode());
    }

    public Observable<RetUserDrawtime> getUserDrawTime(String accessToken,String activityType){
        PostUserDrawtime postUserDrawtime = (PostUserDrawtime)mBizcoupWebAPIContext.createRequestBody("/api/coupon/activity/getUserDrawtime");
        postUserDrawtime.setAccessToken(accessToken);
        // Draw channel is fixed to "1"; only the token and activity type come from the caller.
        postUserDrawtime.setDrawChannel("1");
        postUserDrawtime.setActivityType(activityType);
        return mCouponService.getUserDrawTime(postUserDrawtime.encode());
    }

    public Observable<RetQueryActivityConfig> queryActivityConfig(String activityType){
        PostQueryActivityConfig postQueryActivityConfig = (PostQueryActivityConfig)mBizcoupWebAPIContext.createRequestBody("/api/coupon/activity/queryActivityConfig");
        // Takes no access token; the body carries only the activity type.
        postQueryActivityConfig.setActivityType(activityType);
        return mCouponService.queryActivityConfig(postQueryActivityConfig.encode());
    }

    public Observable<RetFriendsHelpShare> friendsHelpShare(String accessToken,String serviceId,String activityType){
        PostFriendsHelpShare postFriendsHelpShare = (PostFriendsHelpShare) mBizcoupWebAPIContext.createRequestBody("/api/coupon/activity/friendsHelpShare");
        postFriendsHelpShare.setAccessToken(accessToken);
        postFriendsHelpShare.setServiceId(serviceId);
        // Channel is fixed to "2", the same value exchangeCoupon sends.
        postFriendsHelpShare.setChannel("2");
        postFriendsHelpShare.setActivityType(activityType);
        return mCouponService.friendsHelpShare(postFriendsHelpShare.encode());
    }

    public Observable<RetExchangeCoupon> exchangeCoupon(String accessToken,String            serviceId,String command){
        PostExchangeCoupon postExchangeCoupon = (PostExchangeCoupon) mBizcoupWebAPIContext.createRequestBody("/api/coupon/wallet/exchangeCoupon");
        postExchangeCoupon.setAccessToken(accessToken);
        postExchangeCoupon.setServiceId(serviceId);
        postExchangeCoupon.setChannel("2");
        // command is sent unchanged, with no check of its content here.
        postExchangeCoupon.setCommand(command);
        return mCouponService.exchangeCoupon(postExchangeCoupon.encode());
    }

    /**
     * 登录赠券
     * @param accessToken
     * @param serviceId
     * @return
     */
    public Observable<RetLoginSendCoup> loginSendCoup(String accessToken,String serviceId){
        PostLoginSendCoup postLoginSendCoup = (PostLoginSendCoup) mBizcoupWebAPIContext.createRequestBody("/api/coupon/activity/loginSendCoup");
        postLoginSendCoup.setAccessToken(accessToken);
        postLoginSendCoup.setServiceId(serviceId);
        // Login type is fixed to "2"; only the token and service id come from the caller.
        postLoginSendCoup.setLoginType("2");
        return mCouponService.loginSendCoup(postLoginSendCoup.encode());
    }

    public Observable<RetQueryUserUseCoupList> queryUserUseCoupList(String accessToken, String couplClass,String status){
        PostQueryUserUseCoupList postQueryUserUseCoupList = (PostQueryUserUseCoupList) mBizcoupWebAPIContext.createRequestBody("/api/coupon/business/queryUserUseCoupList");
        postQueryUserUseCoupList.setAccessToken(accessToken);
        // couplClass goes into the coupClass field and status is passed through unchanged.
        postQueryUserUseCoupList.setCoupClass(couplClass);
        postQueryUserUseCoupList.setStatus(status);
        return mCouponService.queryUserUseCoupList(postQueryUserUseCoupList.encode());
    }








}
