/*
 * Declares the app's server calls as a Retrofit interface. Each method binds one HttpConstants
 * path and one HTTP verb, and Retrofit generates the implementation that puts the arguments into
 * query strings, form fields, multipart parts or a JSON body. Each method returns an RxJava
 * Observable of the response, decoded into the named bean type. The Retrofit instance therefore
 * needs an RxJava call adapter and a converter for these beans. The interface keeps no state, so
 * it imposes no order on calls.
 */
package com.weltatia.hbike.android.http;

import com.weltatia.hbike.android.base.BaseBean;
import com.weltatia.hbike.android.bean.BikeSiteInfoBean;
import com.weltatia.hbike.android.bean.BizAreaBean;
import com.weltatia.hbike.android.bean.BizBannerBean;
import com.weltatia.hbike.android.bean.BizCouponBean;
import com.weltatia.hbike.android.bean.BizFestivalBean;
import com.weltatia.hbike.android.bean.BizPositionsBean;
import com.weltatia.hbike.android.bean.BizSettingBean;
import com.weltatia.hbike.android.bean.CertifyUserBean;
import com.weltatia.hbike.android.bean.CheckMobileBean;
import com.weltatia.hbike.android.bean.ContactUsBean;
import com.weltatia.hbike.android.bean.GetDeviceBean;
import com.weltatia.hbike.android.bean.GetIsStaffBean;
import com.weltatia.hbike.android.bean.IdCardStatBean;
import com.weltatia.hbike.android.bean.MarqueeBean;
import com.weltatia.hbike.android.bean.NoticeImportantBean;
import com.weltatia.hbike.android.bean.NoticeListBean;
import com.weltatia.hbike.android.bean.NoticeUnreadCountBean;
import com.weltatia.hbike.android.bean.PermanentBannerBean;
import com.weltatia.hbike.android.bean.PointRoleListBean;
import com.weltatia.hbike.android.bean.PointTopListBean;
import com.weltatia.hbike.android.bean.PointUserInfoBean;
import com.weltatia.hbike.android.bean.RandomCodeBean;
import com.weltatia.hbike.android.bean.RepairSiteBean;
import com.weltatia.hbike.android.bean.ScreenBean;
import com.weltatia.hbike.android.bean.SeOpinionBean;
import com.weltatia.hbike.android.bean.SetDeviceBean;
import com.weltatia.hbike.android.bean.SetUserInfoBean;
import com.weltatia.hbike.android.bean.UpLoadImgBean;
import com.weltatia.hbike.android.bean.UploadAvatarBean;
import com.weltatia.hbike.android.bean.UserStatsBean;
import com.weltatia.hbike.android.bean.VerifyCodeBean;
import com.weltatia.hbike.android.bean.jint.ReqCityAreaBean;
import com.weltatia.hbike.android.bean.jint.ReqElectricFenceBean;
import com.weltatia.hbike.android.bean.jint.ReqMopedMileageBean;
import com.weltatia.hbike.android.bean.jint.ReqStationInfoBean;
import com.weltatia.hbike.android.bean.jint.RetCityAreaBean;
import com.weltatia.hbike.android.bean.jint.RetElectricFenceBean;
import com.weltatia.hbike.android.bean.jint.RetGetCardDetailListBean;
import com.weltatia.hbike.android.bean.jint.RetGetCardUserAccountListBean;
import com.weltatia.hbike.android.bean.jint.RetMopedMileageBean;
import com.weltatia.hbike.android.bean.jint.StationInfoResBean;
import com.meldaza.webapi.bikeca.v1.RetUserBuyCard;
import com.meldaza.webapi.certify.v1.RetCertify;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * 网络请求接口定义。
 */
public interface HttpService {

    //获取验证码
    @FormUrlEncoded
    @POST(HttpConstants.GET_VERIFY_CODE)
    Observable<VerifyCodeBean> getVerifyCode(@Field("randomCode")String randomCode,@Field("randomKeys")String randomKeys
            ,@Field("phone")String phone,@Field("channel")String channel);

    /**
     * Sends the number as ?mobile=. Unlike the verification-code paths beside it, this path has no
     * leading slash, so it is appended to the base URL's path.
     */
    @GET(HttpConstants.CHECK_MOBILE)
    Observable<CheckMobileBean> checkMobile(@Query("mobile") String mobile);

    //获取随机码
    @GET(HttpConstants.GET_RANDOM_CODE)
    Observable<RandomCodeBean> getRandomCode();

    /**
     * The converter serializes CertifyUserBean into the request body, and the header declares that
     * body as UTF-8 JSON. The reply decodes into RetCertify, a type from a package outside this
     * app's bean classes.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST(HttpConstants.GET_CERTIFY_USER)
    Observable<RetCertify> getCertifyUser(@Body CertifyUserBean certifyUserBean);

    //获取轮播图
    @GET(HttpConstants.GET_BANNER)
    Observable<BizBannerBean> getBanner();

    //获取跑马灯
    @GET(HttpConstants.GET_MARQUEE)
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<MarqueeBean> getMarquee();

    //获取英文跑马灯
    @GET(HttpConstants.GET_MARQUEE_EN)
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<MarqueeBean> getMarqueeEn();

    //大屏广告
    @GET(HttpConstants.GET_SCREEN)
    Observable<ScreenBean> getScreen();

    //获取常驻横幅
    @GET(HttpConstants.GET_PERMANENT)
    Observable<PermanentBannerBean> getPermanentBanner();

    //获取用户统计信息
    @GET(HttpConstants.GET_USER_STATS)
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<UserStatsBean> getUserStats(@Query("userId") String userId);

    //获取区域信息
    @GET(HttpConstants.GET_AREA)
    Observable<BizAreaBean> getArea();

    //获取职位信息
    @GET(HttpConstants.GET_POSITIONS)
    Observable<BizPositionsBean> getPositions();

    //获取用户实名认证状态
    @GET(HttpConstants.GET_ID_CARD_STAT)
    Observable<IdCardStatBean> getIdCardStat(@Query("userId") String userId);

    //保存用户信息
    @PUT(HttpConstants.SET_ID_CARD)
    Observable<BaseBean> setIdCard(@Query("userId") String userId,
                                   @Query("phone") String phone,
                                   @Query("idCardName") String idCardName,
                                   @Query("idCardNo") String idCardNo);

    //获取客服中心列表
    @GET(HttpConstants.CONTACT_US_LIST)
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<ContactUsBean> contactUsList(@Query("current") int current,
                                            @Query("size") int size,
                                            @Query("state") String state,
                                            @Query("type") String type,
                                            @Query("userId") String userId);

    //添加客服中心
    @POST(HttpConstants.CONTACT_US_ADD)
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseBean> contactUsAdd(@Query("content") String content,
                                      @Query("type") String type,
                                      @Query("userId") String userId,
                                      @Query("img") String img);

    //上传文件
    @Multipart
    @POST(HttpConstants.UPLOAD_AVATAR)
    Observable<UploadAvatarBean> uploadAvatar(@Part MultipartBody.Part file);

    //上传图片
    @Multipart
    @POST(HttpConstants.UPLOAD_CONTACT)
    Observable<UpLoadImgBean> uploadContact(@Part MultipartBody.Part file);

    //获取未读通知信息
    @GET(HttpConstants.NOTICE_IMPORTANT)
    Observable<NoticeImportantBean> noticeImportant(@Query("account") String account);

    //通知列表
    @GET(HttpConstants.NOTICE_LIST)
    Observable<NoticeListBean> noticeList(@Query("current") int current,
                                          @Query("size") int size,
                                          @Query("account") String account);

    //获取未读通知数量
    @GET(HttpConstants.NOTICE_UNREAD_COUNT)
    Observable<NoticeUnreadCountBean> noticeUnreadCount(@Query("account") String account);

    //更新为已读
    @FormUrlEncoded
    @POST(HttpConstants.NOTICE_READ)
    Observable<BaseBean> noticeRead(@Field("account") String account,
                                    @Field("noticeId") String noticeId);


    @FormUrlEncoded
    @POST(HttpConstants.SET_USER_INFO)
    Observable<SetUserInfoBean> setUserInfo(@Field("userId") String userId,
                                            @Field("nickname") String nickname,
                                            @Field("avatar") String avatar);

    /**
     * The GET that pairs with setDevice on the same biz-user-info controller. userId is its only
     * input.
     */
    @GET(HttpConstants.GET_DEVICE_ID)
    Observable<GetDeviceBean> getDevice(@Query("userId") String userId);

    @PUT(HttpConstants.SET_DEVICE_ID)
    Observable<SetDeviceBean> setDevice(@Query("userId") String userId,
                                        @Query("phone") String phone,
                                        @Query("device") String device,
                                        @Query("os") String os,
                                        @Query("version") String version);

    /**
     * Posts ReqStationInfoBean as JSON to a path rooted at the host, so any path segment in the
     * base URL is not used. The reply decodes into StationInfoResBean.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST(HttpConstants.QUERY_STATION_INFO)
    Observable<StationInfoResBean> getStationInfo(@Body ReqStationInfoBean reqStationInfoBean);

    /**
     * sign and ts are passed through from the caller unchanged as query parameters. The interface
     * does not compute them.
     */
    @GET(HttpConstants.GET_APP_SETTING)
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BizSettingBean> getAppSetting(@Query("sign") String sign,
                                             @Query("ts") String ts);

    /**
     * grade, cardType and version are boxed Integers, so a caller can pass null and Retrofit will
     * omit that field from the form. A non-null value is sent as its string form; for example,
     * grade 2 becomes grade=2 in the body.
     */
    @FormUrlEncoded
    @POST(HttpConstants.CARD_LIST)
    Observable<RetGetCardDetailListBean> cardList(@Field("sign") String sign,
                                                  @Field("ts") String ts,
                                                  @Field("grade") Integer grade,
                                                  @Field("cardType") Integer cardType,
                                                  @Field("version") Integer version);

    @POST(HttpConstants.AGREE_STATUS)
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseBean> agreeStatus(@Query("userId") String userId);

    /**
     * The device is identified only by the query string; for example, deviceId=A1 gives a request
     * to get-by-device-id?deviceId=A1.
     */
    @GET(HttpConstants.GET_SITE_INFO)
    Observable<BikeSiteInfoBean> getSiteInfo(@Query("deviceId") String deviceId);

    /**
     * Takes no arguments, and the reply decodes into RepairSiteBean.
     */
    @GET(HttpConstants.GET_REPAIR_SITE)
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<RepairSiteBean>getRepairSite();

    /**
     * Both couponList and couponReceive decode into BizCouponBean, so callers read the result of
     * receiving a coupon with the same type as the list.
     */
    @GET(HttpConstants.COUPON_LIST)
    Observable<BizCouponBean> couponList();

    /**
     * Sends seven form fields. startTime and endTime are plain Strings, so the server receives
     * them in whatever format the caller builds.
     */
    @FormUrlEncoded
    @POST(HttpConstants.COUPON_RECEVICE)
    Observable<BizCouponBean> couponReceive(@Field("discountId") String discountId,
                                            @Field("userId") String userId,
                                            @Field("userPhone") String userPhone,
                                            @Field("title") String title,
                                            @Field("intro") String intro,
                                            @Field("startTime") String startTime,
                                            @Field("endTime") String endTime);

    /**
     * The POINT_USER_INFO path carries its own v2 segment. userId goes in the query string and is
     * omitted when null.
     */
    @GET(HttpConstants.POINT_USER_INFO)
    Observable<PointUserInfoBean> pointUserInfo(@Query("userId") String userId);

    /**
     * Takes no arguments and returns the level list as PointRoleListBean.
     */
    @GET(HttpConstants.POINT_ROLE_LIST)
    Observable<PointRoleListBean> pointRoleList();

    /**
     * userId is the only query parameter sent with this request.
     */
    @GET(HttpConstants.POINT_TOP_LIST)
    Observable<PointTopListBean> pointTopList(@Query("userId") String userId);

    @FormUrlEncoded
    @POST(HttpConstants.BUY_CARD)
    Observable<RetUserBuyCard> buyCard(@Field("sign") String sign,
                                       @Field("ts") String ts,
                                       @Query("userId") String userId,
                                       @Field("accessToken") String accessToken,
                                       @Field("cardId") String cardId,
                                       @Field("money") String money);

    /**
     * Splits its values the same way as buyCard: userId goes in the URL, and the other four values
     * are form-encoded in the body.
     */
    @FormUrlEncoded
    @POST(HttpConstants.MY_CARD)
    Observable<RetGetCardUserAccountListBean> myCardList(@Field("sign") String sign,
                                                         @Field("ts") String ts,
                                                         @Query("userId") String userId,
                                                         @Field("accessToken") String accessToken,
                                                         @Field("userPhone") String userPhone);

    /**
     * Sends ReqCityAreaBean as the JSON body and decodes the reply into RetCityAreaBean.
     * getElectricFence and mopedMileage use their Req and Ret pairs the same way.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST(HttpConstants.GET_CITY_AREA)
    Observable<RetCityAreaBean> getCityArea(@Body ReqCityAreaBean reqCityAreaBean);


    /**
     * Sends a JSON body built from ReqElectricFenceBean, and the reply decodes into
     * RetElectricFenceBean.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST(HttpConstants.GET_ELECTRIC_FENCE)
    Observable<RetElectricFenceBean> getElectricFence(@Body ReqElectricFenceBean reqElectricFenceBean);

    /**
     * A GET with no parameters, returning BizFestivalBean.
     */
    @GET(HttpConstants.GET_FESTIVAL)
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BizFestivalBean> getFestival();


    /**
     * A form POST to a path rooted at the host. Field names are sent exactly as written, so this
     * method sends nickName while setUserInfo sends nickname.
     */
    @FormUrlEncoded
    @POST(HttpConstants.SET_OPINION)
    Observable<SeOpinionBean> setOPinion(@Field("userId") String userId,
                                            @Field("nickName") String nickName,
                                            @Field("opinion") String opinion,
                                            @Field("content") String content);

    /**
     * MOPED_MILEAGE has no api/ prefix and no leading slash, so it is appended straight to the
     * base URL's path, unlike most paths here.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST(HttpConstants.MOPED_MILEAGE)
    Observable<RetMopedMileageBean> mopedMileage(@Body ReqMopedMileageBean reqMopedMileageBean);

    /**
     * shouldGenKey is a boxed Integer, so passing null leaves it out of the query string entirely,
     * and the request then carries only phone.
     */
    @GET(HttpConstants.GET_IS_STAFF)
    Observable<GetIsStaffBean> getIsStaff(@Query("phone") String phone,
                                          @Query("shouldGenKey") Integer shouldGenKey);

    //上报指令记录
    @FormUrlEncoded
    @POST(HttpConstants.RECORD_DD)
    Observable<BaseBean> recordDD(@Field("device") String device,
                                  @Field("userId") String userId,
                                  @Field("phone") String phone,
                                  @Field("command") String command,
                                  @Field("parameter") String parameter,
                                  @Field("result") String result,
                                  @Field("ret") String ret);
}
