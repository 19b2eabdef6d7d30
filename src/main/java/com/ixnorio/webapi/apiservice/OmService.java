package com.ixnorio.webapi.apiservice;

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

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * @描述:>跟营运相关的接口服务</>
 */

public interface OmService {
    //获取弹窗消息列表
    @POST("/api/bizom/activity/getActivities")
    Observable<RetGetActivities> getActivities(@Body String body);

    //创建活动
    @POST("/api/bizom/activity/createActivity")
    Observable<RetCreateAcitvity> userSubmitMail(@Body String body);

    //查询用户的活动
    @POST("/api/bizom/activity/getActivities")
    Observable<RetGetActivities> userListMail(@Body String body);

    //查询用户活动摘要
    @POST("/api/bizom/activity/getUserActivities")
    Observable<RetGetUserActivities> getUserActivities(@Body String body);

    //获取oss的ak
    @POST("/api/bizom/oss/getOssAccessKey")
    Observable<RetAccessKey> getOSSAccessKey(@Body String body);

    //游戏列表
    @POST("/api/bizom/games/getGamesLists")
    Observable<RetGetGamesLists> getGamesLists(@Body String body);


    //查询APP图标
    @POST("/api/bizom/activity/getAPPAds")
    Observable<RetGetAPPAds> getAPPAds(@Body String body);

    //查询广告列表
    @POST("/api/bizom/activity/getDynamicAds")
    Observable<RetGetDynamicAds> getDynamicAds(@Body String body);

    //获取公告列表
    @POST("/api/bizom/activity/getNotices")
    Observable<RetGetNotices> getNotices(@Body String body);

    //申请还车点
    @POST("/api/bizom/activity/applyForReturnPlace")
    Observable<RetApplyForReturnPlace> applyForReturnPlace(@Body String body);

    //热词查询
    @POST("/api/bizom/app/hot/appHotSearch")
    Observable<RetAppHotSearch> hotSearch(@Body String body);

    //模糊查询
    @POST("/api/bizom/app/module/appModuleSearch")
    Observable<RetAppModuleSearch> moduleSearch(@Body String body);
}
