/*
 * Declares the Retrofit endpoints under /api/certification for real-name certification, user bind
 * info, certification info, whitelist status, passport, certification config, authorized login and
 * certify-user status updates. Each method posts a caller-encoded String body and returns an
 * Observable of the matching Ret type.
 */
package com.ixnorio.webapi.apiservice;

import com.meldaza.webapi.certify.v1.RetAuthorizedlogin;
import com.meldaza.webapi.certify.v1.RetCertify;
import com.meldaza.webapi.certify.v1.RetGetCertInfo;
import com.meldaza.webapi.certify.v1.RetListCertConfig;
import com.meldaza.webapi.certify.v1.RetPassport;
import com.meldaza.webapi.certify.v1.RetUpdateCertifyUserStatus;
import com.meldaza.webapi.certify.v1.RetUserBindInfo;
import com.meldaza.webapi.certify.v1.RetWhiteListStatus;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * getBindCardInfo is served by config/listCertConfig, the only path here under config rather than
 * user. Its name differs from the path, so the path is the reliable way to trace which endpoint it
 * reaches.
 */
public interface CertifyService {
    /**
     * 实名认证接口
     */
    @POST("/api/certification/user/certify")
    Observable<RetCertify> getRetCertify(@Body String requestBody);

    /**
     * 返回用户绑定信息
     */
    @POST("/api/certification/user/queryUserBindInfo")
    Observable<RetUserBindInfo> queryUserBindInfo(@Body String requestBody);

    /**
     * 返回认证信息
     */
    @POST("/api/certification/user/getCertInfo")
    Observable<RetGetCertInfo> getRetGetCertInfo(@Body String requestBody);

    /**
     * 校验白名单
     */
    @POST("/api/certification/user/whiteListStatus")
    Observable<RetWhiteListStatus> getRetWhiteListStatus(@Body String requestBody);

    /**
     * 查询用户实名认证、授权信息
     */
    @POST("/api/certification/user/passport")
    Observable<RetPassport> passport(@Body String requestBody);

    /**
     * 返回实名认证配置信息
     */
    @POST("/api/certification/config/listCertConfig")
    Observable<RetListCertConfig> getBindCardInfo(@Body String requestBody);

    /**
     * 实名授权登录
     */
    @POST("/api/certification/user/authorizedlogin")
    Observable<RetAuthorizedlogin> SNAuthorizedlogin(@Body String requestBody);

    /**
     * 更新认证用户状态
     */
    @POST("/api/certification/user/updateCertifyUserStatus")
    Observable<RetUpdateCertifyUserStatus> updateCertifyUserStatus(@Body String requestBody);

}
