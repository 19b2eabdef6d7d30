/*
 * Builds and sends requests to the certification endpoints. Each method asks the shared
 * CertifyWebAPIContext for a body at a fixed path and sets the caller's values, plus the app id
 * from NetConfig for some endpoints. It then returns the Observable from the matching
 * CertifyService method for the encoded body. getInstance lazily creates one instance whose
 * context has the secure key from AESSecureKeyObtain and whose service is bound to the URL
 * NetConfig holds at that time. The public constructor takes the context first and the service
 * second, the reverse of the other wrappers.
 */
package com.ixnorio.webapi.apiimpl;

import com.ixnorio.NetConfig;
import com.ixnorio.webapi.apiservice.CertifyService;
import com.ixnorio.webapi.base.AESSecureKeyObtain;
import com.ixnorio.webapi.base.HttpFactory;
import com.meldaza.webapi.certify.v1.CertifyWebAPIContext;
import com.meldaza.webapi.certify.v1.PostAuthorizedlogin;
import com.meldaza.webapi.certify.v1.PostCertify;
import com.meldaza.webapi.certify.v1.PostGetCertInfo;
import com.meldaza.webapi.certify.v1.PostListCertConfig;
import com.meldaza.webapi.certify.v1.PostPassport;
import com.meldaza.webapi.certify.v1.PostUserBindInfo;
import com.meldaza.webapi.certify.v1.PostWhiteListStatus;
import com.meldaza.webapi.certify.v1.RetAuthorizedlogin;
import com.meldaza.webapi.certify.v1.RetCertify;
import com.meldaza.webapi.certify.v1.RetGetCertInfo;
import com.meldaza.webapi.certify.v1.RetListCertConfig;
import com.meldaza.webapi.certify.v1.RetPassport;
import com.meldaza.webapi.certify.v1.RetUserBindInfo;
import com.meldaza.webapi.certify.v1.RetWhiteListStatus;

import io.reactivex.Observable;

public class CertifyServiceImpl {

    private static volatile CertifyServiceImpl sCertifyService;
    CertifyWebAPIContext mCertifyWebAPIContext;
    CertifyService mCertifyService;

    private CertifyServiceImpl(){
        mCertifyWebAPIContext = new CertifyWebAPIContext();
        mCertifyWebAPIContext.setSecureKey(AESSecureKeyObtain.getInstance());
        mCertifyService
                = HttpFactory.getApiService(mCertifyWebAPIContext, NetConfig.getUrl(), CertifyService.class);
    }
    /**
     * Builds a standalone instance from supplied collaborators; getInstance never returns it, and
     * it does not replace the shared one.
     */
    public CertifyServiceImpl(CertifyWebAPIContext certifyWebAPIContext, CertifyService certifyService){
        new CertifyWebAPIContext();
        this.mCertifyWebAPIContext = certifyWebAPIContext;
        this.mCertifyService = certifyService;
    }

    /**
     * Uses the same double-checked locking as the other wrappers, locking on the CertifyService
     * class; the volatile field keeps the unlocked first read from seeing a half-built instance.
     */
    public static CertifyServiceImpl getInstance(){
        if (sCertifyService==null){
            synchronized (CertifyService.class){
                if (sCertifyService==null){
                    sCertifyService = new CertifyServiceImpl();
                }
            }
        }
        return sCertifyService;
    }

    /**
     * 校验移动卡是否生效接口
     * @param accessToken accessToken
     * @param channel APP（APP调用）、DD（订单调用）
     * @return RetWhiteListStatus
     */
    public Observable<RetWhiteListStatus> verifyIsMobileCard(String accessToken,String channel){
        // channel is forwarded as given, and no app id is set for this endpoint, so this call does
        // not depend on NetConfig having an app id.
        PostWhiteListStatus postWhiteListStatus = (PostWhiteListStatus) mCertifyWebAPIContext.createRequestBody("/api/certification/user/whiteListStatus");
        postWhiteListStatus.setAccessToken(accessToken);
        postWhiteListStatus.setChannel(channel);
        return mCertifyService.getRetWhiteListStatus(postWhiteListStatus.encode());
    }

    /**
     * 是否绑定IC卡接口
     * @param channel Smartpacket 智能小票
     * @param accessToken accessToken
     * @return RetGetCertInfo
     */
    public Observable<RetGetCertInfo> getICCardInfo(String channel,String accessToken){
        // getMobileCardInfo fills a body for the same path with the same three fields in the same
        // way, so for equal channel and token the two methods build identical requests.
        PostGetCertInfo postGetCertInfo = (PostGetCertInfo) mCertifyWebAPIContext.createRequestBody("/api/certification/user/getCertInfo");
        postGetCertInfo.setAccessToken(accessToken);
        postGetCertInfo.setAppId(NetConfig.getAppId());
        postGetCertInfo.setChannel(channel);
        return mCertifyService.getRetGetCertInfo(postGetCertInfo.encode());

    }

    /**
     * 实名认证
     * @param params 需要验证的参数
     * @param realName 姓名
     * @param phoneNo 电话号码
     * @param userId 用户表Id
     * @param idCard 身份证
     * @param accessToken accessToken
     * @param serviceId 服务Id
     * @return RetCertify
     */
    public Observable<RetCertify> getRetCertify(String params,String realName,
                                                String phoneNo, String userId, String idCard,String accessToken,String serviceId){
        PostCertify postCertify = (PostCertify) mCertifyWebAPIContext.createRequestBody("/api/certification/user/certify");
        //非必传，取决于当前业务是由哪一个app提供
        postCertify.setAppId(NetConfig.getAppId());
        postCertify.setServiceId(serviceId);
        postCertify.setAccessToken(accessToken);
        postCertify.setUserId(userId);
        postCertify.setRealName(realName);
        postCertify.setIdCard(idCard);
        postCertify.setPhoneNo(phoneNo);
        postCertify.setParams(params);
        // The channel is fixed to "Manual" here rather than taken from a parameter, unlike the
        // card-info calls, where the caller chooses it.
        postCertify.setChannel("Manual");
        return mCertifyService.getRetCertify(postCertify.encode());

    }


    /**
     * 获取后台配置绑定IC卡信息
     * @param accessToken
     * @param serviceId 服务Id
     * @return RetListCertConfig
     */
    public Observable<RetListCertConfig> getIcGiveInfo(String accessToken,String serviceId){
        // Reads the app id on each call, so a null app id in NetConfig throws here synchronously
        // instead of through the returned Observable.
        PostListCertConfig postListCertConfig = (PostListCertConfig)mCertifyWebAPIContext.createRequestBody("/api/certification/config/listCertConfig");
        postListCertConfig.setAccessToken(accessToken);
        postListCertConfig.setAppId(NetConfig.getAppId());
        postListCertConfig.setServiceId(serviceId);
        return mCertifyService.getBindCardInfo(postListCertConfig.encode());

    }
    /**
     * 是否绑定移动卡接口
     * @param channel Smartpacket 智能小票
     * @param accessToken accessToken
     * @return 绑定状态0未绑定，1绑定成功，2绑定失败
     */
    public Observable<RetGetCertInfo> getMobileCardInfo(String channel, String accessToken){
        // The binding states listed above are fields of the returned RetGetCertInfo; this method
        // does not inspect them.
        PostGetCertInfo postGetCertInfo = (PostGetCertInfo) mCertifyWebAPIContext.createRequestBody("/api/certification/user/getCertInfo");
        postGetCertInfo.setAccessToken(accessToken);
        postGetCertInfo.setAppId(NetConfig.getAppId());
        postGetCertInfo.setChannel(channel);
        return mCertifyService.getRetGetCertInfo(postGetCertInfo.encode());
    }



    /**
     * 商锁授权过程中，将微信获取到的ticket信息上传到开锁平台
     * 获取用户唯一id，用于用户绑定商锁信息
     * @param accessToken
     * @return RetAuthorizedlogin
     */
    public Observable<RetAuthorizedlogin> SNAuthorizedlogin(String accessToken){

        // Only the access token is set; the body carries no app id and no service id.
        PostAuthorizedlogin postSnAuthorizedlogin = (PostAuthorizedlogin) mCertifyWebAPIContext.createRequestBody("/api/certification/user/authorizedlogin");
        postSnAuthorizedlogin.setAccessToken(accessToken);

        return mCertifyService.SNAuthorizedlogin(postSnAuthorizedlogin.encode());
    }

    /**
     * 查询当前ACCESS_TOKEN绑定的相关信息
     * @param accessToken
     * @return RetUserBindInfo
     */
    public Observable<RetUserBindInfo> queryUserBindInfo(String accessToken){

        // Has the same shape as SNAuthorizedlogin: a body holding just the token, sent to
        // queryUserBindInfo.
        PostUserBindInfo postUserBindInfo = (PostUserBindInfo) mCertifyWebAPIContext.createRequestBody("/api/certification/user/queryUserBindInfo");
        postUserBindInfo.setAccessToken(accessToken);
        return mCertifyService.queryUserBindInfo(postUserBindInfo.encode());
    }

    /**
     * 提交用户passport
     * @param accessToken
     * @param userId 用户Id
     * @param passport
     * @return RetPassport
     */
    public Observable<RetPassport> passport(String accessToken,String userId, String passport){

        // userId and passport are forwarded unchecked alongside the token, and no app id is sent.
        PostPassport postPassport = (PostPassport) mCertifyWebAPIContext.createRequestBody("/api/certification/user/passport");

        postPassport.setAccessToken(accessToken);
        postPassport.setUserId(userId);
        postPassport.setPassport(passport);
        return mCertifyService.passport(postPassport.encode());

    }

}
