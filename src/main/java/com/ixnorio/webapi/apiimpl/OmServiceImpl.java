/*
 * Builds and sends the operations-side requests (activity and repair submissions, upload keys,
 * activity history, notices, ads, games, search and placement applications) through one shared web
 * API context and one OmService proxy. getInstance lazily creates a single instance. Its context
 * carries the key from AESSecureKeyObtain, and its proxy comes from HttpFactory for the base URL
 * in NetConfig; the public constructor takes both from the caller instead. Each request method
 * follows the same path: ask the context for a request body by endpoint path, cast it to the
 * matching request type, set the app ID from NetConfig plus the call's fields, encode it, and
 * return the matching OmService Observable unchanged.
 */
package com.ixnorio.webapi.apiimpl;

import com.ixnorio.NetConfig;
import com.ixnorio.webapi.apiservice.OmService;
import com.ixnorio.webapi.base.AESSecureKeyObtain;
import com.ixnorio.webapi.base.HttpFactory;
import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;
import com.meldaza.webapi.bizom.v1.PostAccessKey;
import com.meldaza.webapi.bizom.v1.PostAppHotSearch;
import com.meldaza.webapi.bizom.v1.PostAppModuleSearch;
import com.meldaza.webapi.bizom.v1.PostApplyForReturnPlace;
import com.meldaza.webapi.bizom.v1.PostCreateAcitvity;
import com.meldaza.webapi.bizom.v1.PostGetAPPAdss;
import com.meldaza.webapi.bizom.v1.PostGetActivities;
import com.meldaza.webapi.bizom.v1.PostGetDynamicAds;
import com.meldaza.webapi.bizom.v1.PostGetGamesLists;
import com.meldaza.webapi.bizom.v1.PostGetNotices;
import com.meldaza.webapi.bizom.v1.PostGetUserActivities;
import com.meldaza.webapi.bizom.v1.RetAccessKey;
import com.meldaza.webapi.bizom.v1.RetAppHotSearch;
import com.meldaza.webapi.bizom.v1.RetAppModuleSearch;
import com.meldaza.webapi.bizom.v1.RetApplyForReturnPlace;
import com.meldaza.webapi.bizom.v1.RetCreateAcitvity;
import com.meldaza.webapi.bizom.v1.RetGetAPPAds;
import com.meldaza.webapi.bizom.v1.RetGetActivities;
import com.meldaza.webapi.bizom.v1.RetGetDynamicAds;
import com.meldaza.webapi.bizom.v1.RetGetGamesLists;
import com.meldaza.webapi.bizom.v1.RetGetNotices;
import com.meldaza.webapi.bizom.v1.RetGetUserActivities;

import io.reactivex.Observable;

public class OmServiceImpl {

    /**
     * Written only inside the lock in getInstance. It is volatile so that a thread reading it
     * outside the lock sees a fully constructed instance, not a partly initialised one.
     */
    private static volatile OmServiceImpl sOmService;

    /**
     * Shared by every request method to create request bodies. The private constructor gives it
     * the secure key before any request is built.
     */
    BizomWebAPIContext mBizomWebAPIContext;
    /**
     * Sends each encoded request. It is built once by HttpFactory or injected through the public
     * constructor.
     */
    OmService mOmService;

    /**
     * Double-checked locking. The outer null check skips the lock once the instance exists. The
     * inner check stops two threads that both saw null from each building an instance.
     */
    public static OmServiceImpl getInstance() {
        if (sOmService == null) {
            synchronized (OmService.class) {
                if (sOmService == null) {
                    sOmService = new OmServiceImpl();
                }
            }
        }
        return sOmService;
    }

    /**
     * The secure key and base URL are read once here, so the singleton keeps the URL that
     * NetConfig returned on the first getInstance call.
     */
    private OmServiceImpl() {
        mBizomWebAPIContext = new BizomWebAPIContext();
        mBizomWebAPIContext.setSecureKey(AESSecureKeyObtain.getInstance());
        mOmService = HttpFactory.getApiService(mBizomWebAPIContext, NetConfig.getUrl(),
                OmService.class);
    }

    /**
     * Builds an instance outside the singleton from a caller-supplied context and service.
     * setSecureKey is not called here, so the supplied context must already be configured.
     */
    public OmServiceImpl(BizomWebAPIContext bizomWebAPIContext, OmService omService) {
        this.mBizomWebAPIContext = new BizomWebAPIContext();
        this.mBizomWebAPIContext = bizomWebAPIContext;
        this.mOmService = omService;
    }

    /**
     * 预约维修和添加活动公用方法
     */
    public Observable<RetCreateAcitvity> userSubmitMail(String access_token, String title, String
            content, String type, String serId) {
        //去除标题中的特殊字符和换行
        title = title.replaceAll("\\n", "").replaceAll("\\'", "").replaceAll("\"", "")
                .replaceAll("\\“", "").replaceAll("\\”", "");
        //去除内容中的引号和换行
        content = content.replaceAll("\\n", "").replaceAll("'", "").replaceAll("\"", "")
                .replaceAll("\\“", "").replaceAll("\\”", "");

        // By this point title and content have had line feeds, straight quotes and curly quotes
        // stripped; carriage returns are kept. For example, "Brake \"loose\"\n" becomes "Brake
        // loose". A null title or content throws NullPointerException before any request exists.
        // The cast requires the context to return a PostCreateAcitvity for this path; otherwise it
        // throws ClassCastException.
        PostCreateAcitvity request = (PostCreateAcitvity) mBizomWebAPIContext.createRequestBody
                ("/api/bizom/activity/createActivity");
        request.setAccessToken(access_token);
        request.setType(type);
        request.setSerId(serId);
        request.setAppId(NetConfig.getAppId());
        request.setTitle(title);
        request.setContent(content);
        // Uses the same service method as the long overload. The two overloads differ only in
        // which request fields they fill.
        return mOmService.userSubmitMail(request.encode());
    }

    /**
     * 预约维修和添加活动公用方法(重载)
     */
    public Observable<RetCreateAcitvity> userSubmitMail(String access_token, String title, String
            content, String lonLat, String type, String serId, String faultPart, String
            faultDetail, String bikeType, String media1, String media2, String media3) {
        //去除标题中的特殊字符和换行
        title = title.replaceAll("\\n", "").replaceAll("\\'", "").replaceAll("\"", "")
                .replaceAll("\\“", "").replaceAll("\\”", "");
        //去除内容中的引号和换行
        content = content.replaceAll("\\n", "").replaceAll("'", "").replaceAll("\"", "")
                .replaceAll("\\“", "").replaceAll("\\”", "");

        // The same cleaning as the short overload applies to title and content only. lonLat, the
        // fault fields, bike type and the media values are sent exactly as given.
        PostCreateAcitvity request = (PostCreateAcitvity) mBizomWebAPIContext.createRequestBody
                ("/api/bizom/activity/createActivity");
        request.setAccessToken(access_token);
        request.setType(type);
        request.setSerId(serId);
        request.setAppId(NetConfig.getAppId());
        request.setTitle(title);
        request.setContent(content);
        // These fields are set only by this overload. In the short overload they keep whatever the
        // fresh request object starts with.
        request.setLonLat(lonLat);
        request.setBikeType(bikeType);
        request.setFaultPart(faultPart);
        request.setFaultDetail(faultDetail);
        request.setMedia1(media1);
        request.setMedia2(media2);
        request.setMedia3(media3);
        return mOmService.userSubmitMail(request.encode());
    }

    /**
     * 获取上传图片用到的accessKeyId 和 accessKeySecret
     */
    public Observable<RetAccessKey> postOASAccessKey(String accessToken, String serId) {
        // Sends only the access token, app ID and service ID. The reply carries the key pair that
        // image uploads need.
        PostAccessKey request = (PostAccessKey) mBizomWebAPIContext.createRequestBody(
                "/api/bizom/oss/getOssAccessKey");
        request.setAccessToken(accessToken);
        request.setAppId(NetConfig.getAppId());
        request.setSerId(serId);
        return mOmService.getOSSAccessKey(request.encode());
    }

    /**
     * 获取OA的历史消息
     */
    public Observable<RetGetUserActivities> getUserActivities(String accessToken, String type,
                                                              String start, String limit, String
                                                                      serId) {
        PostGetUserActivities request = (PostGetUserActivities) mBizomWebAPIContext
                .createRequestBody("/api/bizom/activity/getUserActivities");
        request.setAccessToken(accessToken);
        request.setType(type);
        request.setAppId(NetConfig.getAppId());
        request.setSerId(serId);
        // The title is fixed here rather than taken from the caller, so only the type and paging
        // values vary between history queries.
        request.setTitle("故障报修");
        // start and limit are passed through as strings, with no range check here.
        request.setStart(start);
        request.setLimit(limit);
        return mOmService.getUserActivities(request.encode());
    }

    /** 获取公告列表 */
    public Observable<RetGetNotices> getNotices(String start, String limit, String serId,
                                                String virStatus, String openChannel) {
        // Built without an access token, unlike getMsgList, which sends one.
        PostGetNotices request = (PostGetNotices) mBizomWebAPIContext.createRequestBody(
                "/api/bizom/activity/getNotices");
        request.setAppId(NetConfig.getAppId());
        request.setSerId(serId);
        request.setStart(start);
        request.setLimit(limit);
        request.setVirStatus(virStatus);
        request.setOpenChannel(openChannel);
        // Terminal type is fixed to "2" here and in getMsgList, getAPPAds and getDynamicAds.
        request.setTerminalType("2");
        return mOmService.getNotices(request.encode());
    }

    /**
     * 获取OA公告消息
     */
    public Observable<RetGetActivities> getMsgList(String type, String start, String limit,
                                                   String accessToken, String serId, String
                                                           virStatus, String openChannel) {
        PostGetActivities request = (PostGetActivities) mBizomWebAPIContext.createRequestBody
                ("/api/bizom/activity/getActivities");
        request.setType(type);
        // The title is fixed to the activity-centre label; the caller chooses only the type and
        // paging.
        request.setTitle("活动中心");
        request.setAppId(NetConfig.getAppId());
        request.setSerId(serId);
        request.setStart(start);
        request.setTerminalType("2");
        request.setLimit(limit);
        request.setAccessToken(accessToken);
        request.setVirStatus(virStatus);
        request.setOpenChannel(openChannel);
        return mOmService.getActivities(request.encode());
    }

    /**
     * 获取OA广告
     */
    public Observable<RetGetAPPAds> getAPPAds(String type, String serId, String virStatus,
                                               String openChannel) {
        // Has no paging fields, so whatever the endpoint returns for this type and channel comes
        // back in one reply.
        PostGetAPPAdss request = (PostGetAPPAdss) mBizomWebAPIContext.createRequestBody
                ("/api/bizom/activity/getAPPAds");
        request.setAppId(NetConfig.getAppId());
        request.setSerId(serId);
        request.setType(type);
        request.setTerminalType("2");
        request.setVirStatus(virStatus);
        request.setOpenChannel(openChannel);
        return mOmService.getAPPAds(request.encode());
    }

    /**
     * 获取OA游戏
     */
    public Observable<RetGetGamesLists> getGameLists(String serId, String type) {
        PostGetGamesLists request = (PostGetGamesLists) mBizomWebAPIContext.createRequestBody
                ("/api/bizom/games/getGamesLists");
        request.setAppId(NetConfig.getAppId());
        request.setSerId(serId);
        request.setType(type);
        // Paging is fixed at start "0" and limit "1", so callers of this method cannot request
        // further pages or a larger batch.
        request.setStart("0");
        request.setLimit("1");
        return mOmService.getGamesLists(request.encode());
    }


    /**
     *  获取OA滚动广告
     */
    public Observable<RetGetDynamicAds> getDynamicAds(String serId, String start, String limit,
                                                      String virStatus, String openChannel) {
        // Same paging and channel fields as getMsgList, but without an access token or type.
        PostGetDynamicAds request = (PostGetDynamicAds) mBizomWebAPIContext.createRequestBody
                ("/api/bizom/activity/getDynamicAds");
        request.setAppId(NetConfig.getAppId());
        request.setSerId(serId);
        request.setStart(start);
        request.setTerminalType("2");
        request.setLimit(limit);
        request.setVirStatus(virStatus);
        request.setOpenChannel(openChannel);
        return mOmService.getDynamicAds(request.encode());
    }

    /**
     * 热搜关键词列表
     *
     * @param serviceId : 服务标识（投放渠道标识）
     */
    public Observable<RetAppHotSearch> hotSearch(String serviceId) {
        PostAppHotSearch request = (PostAppHotSearch) mBizomWebAPIContext.createRequestBody
                ("/api/bizom/app/hot/appHotSearch");
        request.setAppId(NetConfig.getAppId());
        request.setServiceId(serviceId);
        // urlType is fixed to "0" here and in moduleSearch.
        request.setUrlType("0");
        return mOmService.hotSearch(request.encode());
    }

    /**
     * 检索各服务模块
     *
     * @param serviceId : 服务标识（投放渠道标识）
     * @param accessToken : accessToken
     * @param keyWords : 检索内容
     */
    public Observable<RetAppModuleSearch> moduleSearch(String serviceId, String accessToken, String
            keyWords) {
        // keyWords is sent as given. None of the quote or line-feed stripping done in
        // userSubmitMail applies here.
        PostAppModuleSearch request = (PostAppModuleSearch) mBizomWebAPIContext.createRequestBody
                ("/api/bizom/app/module/appModuleSearch");
        request.setAppId(NetConfig.getAppId());
        request.setServiceId(serviceId);
        request.setAccessToken(accessToken);
        request.setUrlType("0");
        request.setKeyWords(keyWords);
        return mOmService.moduleSearch(request.encode());
    }

    /**
     * 申请投放区域
     *
     * @param serviceId : 服务标识（投放渠道标识）
     * @param accessToken : accessToken
     * @param firstPicture : 第一张图片的地址
     * @param secondPicture : 第二张图片的地址
     * @param thirdPicture : 第三张图片的地址
     * @param coordinate : 坐标
     * @param streetName : 街道名称
     * @param applyDescription : 申请投放描述
     */
    public Observable<RetApplyForReturnPlace> applyForReturnPlace(String serviceId, String
            accessToken, String firstPicture, String secondPicture, String thirdPicture, String
                                                                          coordinate, String streetName, String applyDescription) {
        // Street name and description go out unchanged, with no character stripping. The three
        // picture fields take addresses rather than image data.
        PostApplyForReturnPlace request = (PostApplyForReturnPlace) mBizomWebAPIContext
                .createRequestBody("/api/bizom/activity/applyForReturnPlace");
        request.setAppId(NetConfig.getAppId());
        request.setServiceId(serviceId);
        request.setAccessToken(accessToken);
        request.setCoordinate(coordinate);
        request.setFirstPicture(firstPicture);
        request.setSecondPicture(secondPicture);
        request.setThirdPicture(thirdPicture);
        request.setStreetName(streetName);
        request.setApplyDescription(applyDescription);
        return mOmService.applyForReturnPlace(request.encode());
    }


}
