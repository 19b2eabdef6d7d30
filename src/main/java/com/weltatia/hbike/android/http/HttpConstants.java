/*
 * Holds the endpoint paths for the app's server calls, one String constant per request, which
 * HttpService places in its Retrofit annotations. Compile-time constants are allowed inside
 * annotation values. Retrofit resolves each path against the client's base URL: a path that starts
 * with a slash replaces the base URL's path, and one without a slash is appended to it.
 */
package com.weltatia.hbike.android.http;

/**
 * 常量
 */
public class HttpConstants {

    /**
     * Requested by HttpService.getFestival, a GET that takes no parameters.
     */
    public static final String GET_FESTIVAL = "api/biz-festival/get-festival";

    //获取验证码
    public static final String GET_VERIFY_CODE = "/api/plf-user/getVerifyCode";
    //检查手机号是否已存在
    public static final String CHECK_MOBILE = "api/hbike/biz-common/checkMobile";
    //获取随机码
    public static final String GET_RANDOM_CODE = "/api/plf-user/getRandomCode";
    //用户认证
    public static final String GET_CERTIFY_USER = "/api/certification/user/certify";

    //获取轮播图
    public static final String GET_BANNER = "api/biz-banner/get-banner";
    //获取跑马灯
    public static final String GET_MARQUEE = "api/biz-marquee/get";
    /**
     * Same controller as GET_MARQUEE, and getMarqueeEn decodes its reply into the same MarqueeBean
     * type.
     */
    public static final String GET_MARQUEE_EN = "api/biz-marquee/getEn";
    //大屏广告
    public static final String GET_SCREEN = "api/biz-screen2/get";
    //获取常驻横幅
    public static final String GET_PERMANENT = "api/biz-banner/get-permanent-banner";
    //获取用户统计信息
    public static final String GET_USER_STATS = "api/biz-user-info/get-user-stats";
    //获取区域信息
    public static final String GET_AREA = "api/biz-area/get";
    //获取职位信息
    public static final String GET_POSITIONS = "api/biz-position/get-positions";
    //获取用户实名认证状态
    public static final String GET_ID_CARD_STAT = "api/biz-user-info/get-id-card-stat";
    //保存用户信息
    public static final String SET_ID_CARD = "api/biz-user-info/set-id-card";

    //获取客服中心列表
    public static final String CONTACT_US_LIST = "api/biz-contact-us/get-list";
    //添加客服中心
    public static final String CONTACT_US_ADD = "api/biz-contact-us/add";
    //上传文件
    public static final String UPLOAD_AVATAR = "api/common/upload-avatar";
    //上传图片
    public static final String UPLOAD_CONTACT = "/api/common/upload-contact";
    /**
     * Used by noticeImportant, which sends the account as a query parameter.
     */
    public static final String NOTICE_IMPORTANT = "api/biz-notice/get-unread-important";
    //通知列表
    public static final String NOTICE_LIST = "api/biz-notice/get-list-of-user";
    //获取未读通知数量
    public static final String NOTICE_UNREAD_COUNT = "api/biz-notice/get-unread-count";
    //更新为已读
    public static final String NOTICE_READ = "api/biz-notice-history/add";

    /**
     * setDevice sends a PUT to this path, and getDevice sends a GET to GET_DEVICE_ID. Both go to
     * the biz-user-info controller and both take userId.
     */
    public static final String SET_DEVICE_ID = "api/biz-user-info/set-device";

    public static final String GET_DEVICE_ID = "api/biz-user-info/get-device";

    public static final String SET_USER_INFO = "api/biz-user-info/set-user-info";

    /**
     * This path starts with a slash, so Retrofit resolves it from the host root. getStationInfo
     * posts a JSON body here.
     */
    public static final String QUERY_STATION_INFO = "/api/bikebht/business/queryStationInfo";
    public static final String VERSION = "api/hbike/biz-version/android";

    /**
     * cardList posts sign and ts as form fields here, together with grade, cardType and version.
     */
    public static final String CARD_LIST = "api/biz-card/get-list";

    public static final String AGREE_STATUS = "api/biz-user-info/agree-status";

    public static final String GET_SITE_INFO = "api/biz-bike-device/get-by-device-id";

    public static final String GET_REPAIR_SITE = "api/biz-bike-device/get-repair-site";

    public static final String COUPON_LIST = "api/biz-discount-coupon/get-normal-list";

    public static final String COUPON_RECEVICE = "api/biz-discount-coupon-receive/add";
    //获取用户积分Tiers
    public static final String POINT_USER_INFO = "api/v2/biz-user-info/get-info";
    //获取积分等级列表
    public static final String POINT_ROLE_LIST = "api/biz-point-role/get-list";

    public static final String POINT_TOP_LIST = "api/biz-bike-points/get-top-list";

    /**
     * buyCard and myCardList put userId in the query string and send every other value in the form
     * body.
     */
    public static final String BUY_CARD = "api/biz-card/user-buy";

    public static final String MY_CARD = "api/biz-card/get-user-list";

    /**
     * This path and GET_ELECTRIC_FENCE both receive JSON request beans from the jint package.
     */
    public static final String GET_CITY_AREA = "api/bizloc/service/getCityArea";

    public static final String GET_ELECTRIC_FENCE = "api/device/bike/getElectricFence";

    /**
     * recordDD posts seven form fields to this path.
     */
    public static final String RECORD_DD = "api/hbike/record-dd/add";

    //发送修改意见
    public static final String SET_OPINION = "/api/biz-opinion/add";
    //请求里程
    public static final String MOPED_MILEAGE = "device/device/mopedMileage";
    //查询是否为员工
    public static final String GET_IS_STAFF = "api/biz-exchange-point/get-is-staff";

    /**
     * getAppSetting sends sign and ts to this path as query parameters.
     */
    public static final String GET_APP_SETTING = "api/plf-setting/get-appsetting";
}
