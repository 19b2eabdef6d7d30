/*
 * Static fields shared by the whole process: login, device id, service area, business and trip
 * state, profile, map data and server settings. The login fields go through ValueUtil:
 * saveLoginInfo writes them, loadLoginInfo reads them back with empty defaults, and clearLoginInfo
 * blanks them and saves the blanks. loadAppSetting fills appSetting asynchronously, so
 * getAppSettingTestFlag returns false for every key until a successful reply arrives.
 */
package com.weltatia.hbike.android;

import com.amap.api.services.core.LatLonPoint;
import com.weltatia.hbike.android.bean.BizAreaBean;
import com.weltatia.hbike.android.bean.BizPositionsBean;
import com.weltatia.hbike.android.bean.BizSettingBean;
import com.weltatia.hbike.android.bean.PointRoleListBean;
import com.weltatia.hbike.android.http.api.GetAppSettingApi;
import com.weltatia.hbike.android.http.base.http.HttpManager;
import com.weltatia.hbike.android.http.base.listener.BaseHttpResultListener;
import com.weltatia.hbike.android.utils.ValueUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Process-wide state: the login (saved through ValueUtil, restored by App), the user's business
 * status, the location and the server settings.
 */
public class GlobalVar {
    public static String language = "";
    /**
     * The festival fields have the same types as BizFestivalBean's mode, startTime and endTime.
     */
    public static int festivalMode = 0;
    public static String festivalStart = "";
    public static String festivalEnd = "";

    // Login, saved by saveLoginInfo
    public static String userId = "";
    public static String phoneNO = "";
    public static String accessToken = "";
    public static String userToken = "";
    public static String avatarURL = "";
    public static String exchangeKey = "";

    // This device's id, set by App
    public static String DEVICE = "";

    // Service area
    public static String serviceId = "";
    public static String cityCode = "";

    // Business info of the logged-in user
    public static String bizStatus = "";
    public static String bizExtra = "";
    public static String bizMoney = "";
    public static String certStatus = "";
    public static String openTime = "";
    public static String closeTime = "";
    public static String operId = "";
    public static String openServiceId = "";
    public static String phoneNum = "";
    public static boolean needDeposit = true;
    public static boolean needCheckMobile = true;
    /**
     * Starts at 10 until set.
     */
    public static Integer idCardStat = 10;

    // Current trip
    public static String tripId = "";
    public static String hireStatus = "";
    public static String bikeId = "";
    public static String operationId = "";
    public static boolean isPile = true;
    /** Hire time, epoch ms. */
    public static long hireTime = 0L;
    public static String electricBattery = "";
    public static String electricMileage = "";
    public static String electricDeviceId = "";

    // Profile
    public static String nickName = "";
    public static String avatar = "";

    /**
     * Null until assigned; each inner list is one area polygon, as in BizAreaBean.
     */
    public static List<List<BizAreaBean.DataDTO>> areaData;
    public static List<BizPositionsBean.DataDTO> positionsData;
    /**
     * Starts as an empty list, unlike areaData and positionsData, so it can be read before it is
     * loaded.
     */
    public static List<PointRoleListBean.DataDTO> pointRoleList = new ArrayList<>();
    public static LatLonPoint latLonPoint;

    /** Server app settings (key → value), loaded by loadAppSetting. */
    public static Map<String, String> appSetting = new HashMap<>();

    /**
     * Sends the request through HttpManager and returns without waiting. The map is replaced only
     * when the reply has code 0 and non-null data; otherwise the previous map stays, which at
     * first is the empty one.
     */
    public static void loadAppSetting() {
        GetAppSettingApi api = new GetAppSettingApi(new BaseHttpResultListener<BizSettingBean>() {
            @Override
            public void onSuccess(BizSettingBean bean) {
                if (bean.getCode() == 0 && bean.getData() != null) {
                    appSetting = bean.getData();
                }
            }
        });
        HttpManager.getInstance().doHttpDeal(api);
    }

    /**
     * A feature flag from the app settings: true only when the setting's value is "true".
     */
    public static boolean getAppSettingTestFlag(String key) {
        return "true".equals(appSetting.get(key));
    }

    /**
     * Saves only the six login fields; nickName and avatar are not saved, so they are empty after
     * a restart.
     */
    public static void saveLoginInfo() {
        ValueUtil.setString("userId", userId);
        ValueUtil.setString("phoneNO", phoneNO);
        ValueUtil.setString("accessToken", accessToken);
        ValueUtil.setString("userToken", userToken);
        ValueUtil.setString("avatarURL", avatarURL);
        ValueUtil.setString("exchangeKey", exchangeKey);
    }

    /**
     * Restores what saveLoginInfo stored (App calls this at start).
     */
    public static void loadLoginInfo() {
        userId = ValueUtil.getString("userId", "");
        phoneNO = ValueUtil.getString("phoneNO", "");
        accessToken = ValueUtil.getString("accessToken", "");
        userToken = ValueUtil.getString("userToken", "");
        avatarURL = ValueUtil.getString("avatarURL", "");
        exchangeKey = ValueUtil.getString("exchangeKey", "");
    }

    /**
     * Also clears nickName and avatar, which are not saved.
     */
    public static void clearLoginInfo() {
        userId = "";
        phoneNO = "";
        accessToken = "";
        userToken = "";
        avatarURL = "";
        exchangeKey = "";
        nickName = "";
        avatar = "";
        // Saving the blanks overwrites the stored login, so the next loadLoginInfo gives an empty
        // userId and App skips initHasUserId.
        saveLoginInfo();
    }
}
