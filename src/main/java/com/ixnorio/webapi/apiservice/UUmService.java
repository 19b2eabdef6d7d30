package com.ixnorio.webapi.apiservice;

import com.meldaza.webapi.uum.v1.RetGetMemberInfo;
import com.meldaza.webapi.uum.v1.RetGetVcode;
import com.meldaza.webapi.uum.v1.RetIsThirdBind;
import com.meldaza.webapi.uum.v1.RetMemLoginLog;
import com.meldaza.webapi.uum.v1.RetThirdBindLogin;
import com.meldaza.webapi.uum.v1.RetThirdSwitchBind;
import com.meldaza.webapi.uum.v1.RetUpdateAvatar;
import com.meldaza.webapi.uum.v1.RetUpdateMemberInfo;
import com.meldaza.webapi.uum.v1.RetVCodeLogin;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * @描述:>定定》用户用户接口服务</>
 */

public interface UUmService {

    //手机号码登录
    @POST("/api/uum/security/vcodeLogin")
    Observable<RetVCodeLogin> loginInCode(@Body String body);

    //查看是否三方绑定
    @POST("/api/uum/member/isThirdBind")
    Observable<RetIsThirdBind> isThirdBind(@Body String body);

    //三方登录绑定
    @POST("/api/uum/security/thirdBindLogin")
    Observable<RetThirdBindLogin> thirdBindLogin(@Body String body);

    //获取用户信息
    @POST("/api/uum/member/getMemberInfo")
    Observable<RetGetMemberInfo> getUserInfo(@Body String body);

    //修改用户信息
    @POST("/api/uum/member/updateMemberInfo")
    Observable<RetUpdateMemberInfo> updateInfo(@Body String body);

    //登录日志
    @POST("/api/uum/security/memLoginLog")
    Observable<RetMemLoginLog> memLoginLog(@Body String body);

    //获取验证码
    @POST("/api/uum/security/getVcode")
    Observable<RetGetVcode> getRetVerifyCode(@Body String body);

    //更新头像
    @POST("/api/uum/member/updateAvatar")
    Observable<RetUpdateAvatar> updateAvatar(@Body String body);

    //切换三方账号
    @POST("/api/uum/member/ThirdSwitchBind")
    Observable<RetThirdSwitchBind> ThirdSwitchBind(@Body String body);
}
