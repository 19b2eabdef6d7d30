/*
 * Builds the request bodies for the member-account endpoints and passes them to a UUmService
 * proxy. These cover verification codes, code login, third-party binding and login, reading and
 * updating member info, and the login log. Each public method asks the shared UumWebAPIContext for
 * a request object keyed by an endpoint path, casts it to the matching Post type and fills its
 * fields. It then passes the string from encode() to one proxy method and returns that method's
 * Observable unchanged. The context and proxy are fixed at construction, either by getInstance's
 * lazily built singleton or by the public constructor that takes both.
 */
package com.ixnorio.webapi.apiimpl;

import com.ixnorio.NetConfig;
import com.ixnorio.webapi.apiservice.UUmService;
import com.ixnorio.webapi.base.AESSecureKeyObtain;
import com.ixnorio.webapi.base.HttpFactory;
import com.ixnorio.webapi.utils.AppUtils;
import com.meldaza.webapi.uum.v1.PostGetMemberInfo;
import com.meldaza.webapi.uum.v1.PostGetVcode;
import com.meldaza.webapi.uum.v1.PostIsThirdBind;
import com.meldaza.webapi.uum.v1.PostMemLoginLog;
import com.meldaza.webapi.uum.v1.PostThirdBindLogin;
import com.meldaza.webapi.uum.v1.PostThirdSwitchBind;
import com.meldaza.webapi.uum.v1.PostUpdateMemberInfo;
import com.meldaza.webapi.uum.v1.PostVCodeLogin;
import com.meldaza.webapi.uum.v1.RetGetMemberInfo;
import com.meldaza.webapi.uum.v1.RetGetVcode;
import com.meldaza.webapi.uum.v1.RetIsThirdBind;
import com.meldaza.webapi.uum.v1.RetMemLoginLog;
import com.meldaza.webapi.uum.v1.RetThirdBindLogin;
import com.meldaza.webapi.uum.v1.RetThirdSwitchBind;
import com.meldaza.webapi.uum.v1.RetUpdateMemberInfo;
import com.meldaza.webapi.uum.v1.RetVCodeLogin;
import com.meldaza.webapi.uum.v1.UumWebAPIContext;

import io.reactivex.Observable;

public class UUmServiceImpl {
    /**
     * Lazily created singleton; volatile so a thread reading it outside the lock in getInstance
     * sees a fully constructed instance once the field is non-null.
     */
    private static volatile UUmServiceImpl sUUmService = null;
    /**
     * Source of every request object through createRequestBody; in the private constructor it also
     * receives the secure key before the proxy is built from it.
     */
    UumWebAPIContext mUumWebAPIContext;
    /**
     * Proxy that receives each encoded body; every public method here calls exactly one of its
     * methods and returns that Observable.
     */
    UUmService mUUmService;

    private UUmServiceImpl() {
        mUumWebAPIContext = new UumWebAPIContext();
        // The key is set before HttpFactory gets the context, so the proxy is built around a
        // context that already holds it.
        mUumWebAPIContext.setSecureKey(AESSecureKeyObtain.getInstance());
        // The base URL comes from NetConfig at the moment the singleton is first built.
        mUUmService = HttpFactory.getApiService(mUumWebAPIContext, NetConfig.getUrl(), UUmService.class);
    }

    /**
     * Uses the passed service and context as they are: the context made on the next line is
     * replaced at once by the argument, and no secure key is set here, unlike the private
     * constructor.
     */
    public UUmServiceImpl(UUmService service, UumWebAPIContext context) {
        mUumWebAPIContext = new UumWebAPIContext();
        mUUmService = service;
        mUumWebAPIContext = context;
    }

    public static UUmServiceImpl getInstance() {
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner check stops two threads that both saw null from each building one; the lock object
        // is UUmService.class.
        if (null == sUUmService) {
            synchronized ((UUmService.class)) {
                if (null == sUUmService) {
                    sUUmService = new UUmServiceImpl();
                }
            }
        }
        return sUUmService;
    }

    /**
     * 获取验证码
     */
    public Observable<RetGetVcode> getVerifyCode(String phoneNo, String channel) {
        // The cast assumes createRequestBody returns a PostGetVcode for this path; any other type
        // fails here with ClassCastException, and the same holds for the cast in every method
        // below.
        PostGetVcode mPostGetVcode = (PostGetVcode)mUumWebAPIContext.createRequestBody("/api/uum/security/getVcode");
        mPostGetVcode.setPhoneNO(phoneNo);
        // The app id always comes from NetConfig, not from the caller.
        mPostGetVcode.setAppId(NetConfig.getAppId());
        mPostGetVcode.setChannel(channel);
        return mUUmService.getRetVerifyCode(mPostGetVcode.encode());
    }

    /**
     * 登录验证码验证接口
     */
    public Observable<RetVCodeLogin> login(String loginName, String vCode) {
        PostVCodeLogin postVCodeLogin = (PostVCodeLogin)mUumWebAPIContext.createRequestBody("/api/uum/security/vcodeLogin");
        postVCodeLogin.setLoginName(loginName);
        postVCodeLogin.setVcode(vCode);
        // The register channel is always sent as "01"; only the login name and code come from the
        // arguments.
        postVCodeLogin.setRegisterChannel("01");//注册渠道
        return mUUmService.loginInCode(postVCodeLogin.encode());
    }

    /**
     * 用户第三方绑定接口
     */
    public Observable<RetIsThirdBind> isThirdBindInter(String memberPhone, String bindId, String thirdBindType, String requestType) {
        PostIsThirdBind isThirdBind = (PostIsThirdBind)mUumWebAPIContext.createRequestBody("/api/uum/member/isThirdBind");
        isThirdBind.setMemberPhone(memberPhone);
        isThirdBind.setBindId(bindId);
        isThirdBind.setThirdBindType(thirdBindType);
        isThirdBind.setRequestType(requestType);
        return mUUmService.isThirdBind(isThirdBind.encode());
    }

    /**
     * 第三方账号绑定或者解绑接口
     */
    public Observable<RetThirdSwitchBind> thirdSwitchBind(String memberPhone, String thirdBindType, String bindId, String switchType, String loginId) {
        // Parameter order is memberPhone, thirdBindType, bindId, switchType, loginId, whereas
        // isThirdBindInter takes bindId before thirdBindType; all are Strings, so swapped
        // arguments compile without error.
        PostThirdSwitchBind isThirdBind = (PostThirdSwitchBind)mUumWebAPIContext.createRequestBody("/api/uum/member/ThirdSwitchBind");
        isThirdBind.setMemberPhone(memberPhone);
        isThirdBind.setLoginId(loginId);
        isThirdBind.setThirdBindType(thirdBindType);
        //第三方绑定ID
        isThirdBind.setBindId(bindId);
        //绑定或解绑
        isThirdBind.setSwitchType(switchType);
        return mUUmService.ThirdSwitchBind(isThirdBind.encode());
    }

    /**
     * 第三方绑定账号登录
     */
    public Observable<RetThirdBindLogin> thirdBindLogin(String memberName, String avatarURL, String bindId
            , String thirdBindType, String userPhone, String vcode) {
        // All six arguments are copied onto the request without checks, so a null argument reaches
        // the request object as null.
        PostThirdBindLogin thirdBindLogin = (PostThirdBindLogin)mUumWebAPIContext.createRequestBody("/api/uum/security/thirdBindLogin");
        thirdBindLogin.setMemberName(memberName);
        thirdBindLogin.setAvatarURL(avatarURL);
        thirdBindLogin.setBindId(bindId);
        thirdBindLogin.setThirdBindType(thirdBindType);
        thirdBindLogin.setUserPhone(userPhone);
        thirdBindLogin.setVcode(vcode);
        return mUUmService.thirdBindLogin(thirdBindLogin.encode());
    }

    /**
     * 获取用户信息
     */
    public Observable<RetGetMemberInfo> getUserInfo(String accessToken) {
        PostGetMemberInfo mGetMemberInfo = (PostGetMemberInfo)mUumWebAPIContext.createRequestBody("/api/uum/member/getMemberInfo");
        mGetMemberInfo.setAccessToken(accessToken);
        return mUUmService.getUserInfo(mGetMemberInfo.encode());
    }

    /**
     * 修改用户信息, 空值或"请选择"的字段不提交
     */
    public Observable<RetUpdateMemberInfo> compileUserInfo(String accessToken, String avatarURL, String memberAlias,
                                   String memberSex, String memberBirthday, String memberIndustry, String memberTags) {
        PostUpdateMemberInfo mGetUpdateMemberInfo = (PostUpdateMemberInfo)mUumWebAPIContext.createRequestBody("/api/uum/member/updateMemberInfo");
        // Only the access token is set unconditionally; every other field is set only when
        // AppUtils.isEmpty reports it non-empty, so omitted fields are never set on the request.
        mGetUpdateMemberInfo.setAccessToken(accessToken);
        if (!AppUtils.isEmpty(avatarURL))
            mGetUpdateMemberInfo.setAvatarURL(avatarURL);
        if (!AppUtils.isEmpty(memberAlias))
            mGetUpdateMemberInfo.setMemberAlias(memberAlias);
        if (!AppUtils.isEmpty(memberSex))
            mGetUpdateMemberInfo.setMemberSex(memberSex);
        // Only birthday and industry are also compared with the placeholder "请选择". For example,
        // with memberBirthday "请选择", memberIndustry "" and memberSex "1", only the sex setter runs
        // among these three.
        if (!AppUtils.isEmpty(memberBirthday) && !"请选择".equalsIgnoreCase(memberBirthday))
            mGetUpdateMemberInfo.setMemberBirthday(memberBirthday);
        if (!AppUtils.isEmpty(memberIndustry) &&  !"请选择".equalsIgnoreCase(memberIndustry))
            mGetUpdateMemberInfo.setMemberIndustry(memberIndustry);
        if (!AppUtils.isEmpty(memberTags))
            mGetUpdateMemberInfo.setMemberTags(memberTags);

        return mUUmService.updateInfo(mGetUpdateMemberInfo.encode());
    }

    /**
     * 记录用户登录日志
     *
     * @param phoneFirm   手机厂商
     * @param phoneModel  机型
     * @param phoneVer    手机系统版本
     * @param appVer      应用程序版本
     * @param ipAdd       IP地址
     * @param serviceId   服务序号
     */
    public Observable<RetMemLoginLog> memLoginLog(String accessToken, String phoneFirm, String phoneModel
            , String phoneVer, String appVer, String ipAdd, String serviceId)
    {
        PostMemLoginLog recLoginLog = (PostMemLoginLog)mUumWebAPIContext.createRequestBody("/api/uum/security/memLoginLog");
        recLoginLog.setAccessToken(accessToken);
        // The terminal type is always "1"; every other field comes from an argument, and the
        // setters run in a different order than the parameters, which does not matter since each
        // writes its own field.
        recLoginLog.setTerminaltype("1");
        recLoginLog.setPhonemodel(phoneModel);
        recLoginLog.setServiceId(serviceId);
        recLoginLog.setPhoneVersion(phoneVer);
        recLoginLog.setAppVersion(appVer);
        recLoginLog.setIpAdd(ipAdd);
        recLoginLog.setPhoneFirm(phoneFirm);
        return mUUmService.memLoginLog(recLoginLog.encode());
    }
}
