/*
 * Maps each remote bikebht operation to a typed method. Each method hands the caller's request
 * preparer and a fixed endpoint path to the inherited getMessage and returns that call's result as
 * the method's response type. Paths fall under three groups, business, device and manage. Methods
 * differ only in their request/response type pair and path string, and hold no state of their own.
 * One context object is created per client and exposed through getWebAPIContext.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.WebAPIContext;
import com.meldaza.webapi.client.BaseServiceClient;
import com.meldaza.webapi.client.WebAPIPrepare;

public class BikebhtWebAPIClient extends BaseServiceClient {

    /**
     * Built once with the client and never reassigned, so every call to getWebAPIContext returns
     * this same object.
     */
    private final BikebhtWebAPIContext context = new BikebhtWebAPIContext();

    /**
     * Declared as the general WebAPIContext type, so callers that need members specific to
     * BikebhtWebAPIContext must cast.
     */
    public WebAPIContext getWebAPIContext() {
        return this.context;
    }

    /**
     * Each path literal is passed exactly as written, letter case included. Renaming a Java method
     * does not change the endpoint; to target another endpoint, edit the string.
     */
    public RetBhtRequest bhtrequest(WebAPIPrepare<PostBhtRequest> apiPrepare) {
        return getMessage(apiPrepare, "/api/bikebht/business/bhtrequest");
    }

    public RetBHTTrip bhttrip(WebAPIPrepare<PostBHTTrip> apiPrepare) {
        return getMessage(apiPrepare, "/api/bikebht/device/bhttrip");
    }

    public RetBHTQueryDevices bhtquerydevices(WebAPIPrepare<PostBHTQueryDevices> apiPrepare) {
        return getMessage(apiPrepare, "/api/bikebht/business/bhtquerydevices");
    }

    /**
     * This path keeps the camel-case segment bhtQueryAlldevices, while most neighbouring segments
     * are lowercase, so leave the literal unchanged when tidying names.
     */
    public RetBHTQueryAllDevices bhtQueryAlldevices(WebAPIPrepare<PostBHTQueryAllDevices> apiPrepare) {
        return getMessage(apiPrepare, "/api/bikebht/business/bhtQueryAlldevices");
    }
    public RetFirmwareUpdate firmwareupdate(WebAPIPrepare<PostFirmwareUpdate> apiPrepare){
        return getMessage(apiPrepare,"/api/bikebht/device/firmwareupdate");
    }
    public RetDevLifecycle devlifecycle(WebAPIPrepare<PostDevLifecycle> apiPrepare){
        return getMessage(apiPrepare,"/api/bikebht/device/devlifecycle");
    }
    /**
     * Method name, path and types do not share a stem here: the getbhtlock endpoint takes
     * PostBhtDevBasicInfo and yields RetBhtDevBasicInfo.
     */
    public RetBhtDevBasicInfo getbhtlock(WebAPIPrepare<PostBhtDevBasicInfo> apiPrepare){
        return getMessage(apiPrepare,"/api/bikebht/device/getbhtlock");
    }
    /**
     * Same mismatch: deletebhtdev pairs with the DelDevBasicInfo types.
     */
    public RetDelDevBasicInfo deletebhtdev(WebAPIPrepare<PostDelDevBasicInfo> apiPrepare){
        return getMessage(apiPrepare,"/api/bikebht/device/deletebhtdev");
    }
    public RetDevLocInfo getbhtloc(WebAPIPrepare<PostDevLocInfo> apiPrepare){
        return getMessage(apiPrepare,"/api/bikebht/device/getbhtloc");
    }
    public RetBhtLockInfoList getbhtlocklist(WebAPIPrepare<PostBhtLockInfoList> apiPrepare){
        return getMessage(apiPrepare,"/api/bikebht/device/getbhtlocklist");
    }
    public RetDevAuth devAuth(WebAPIPrepare<PostDevAuth> apiPrepare){
        return getMessage(apiPrepare,"/api/bikebht/device/devAuth");
    }
    public RetQueryDevAuthList queryDevAuthList(WebAPIPrepare<PostQueryDevAuthList>apiPrepare){
        return getMessage(apiPrepare,"/api/bikebht/device/queryDevAuthList");
    }
    public RetUpdateDevAuth updateDevAuth(WebAPIPrepare<PostUpdateDevAuth> apiPrepare){
        return getMessage(apiPrepare,"/api/bikebht/device/updateDevAuth");
    }
    public RetBhtLockInfoToOpera getbhtlockinfotoopera(WebAPIPrepare<PostBhtLockInfoToOpera> apiPrepare){
        return  getMessage(apiPrepare,"/api/bikebht/device/getbhtlockinfotoopera");
    }
    public RetBhtLockInfo getbhtlockinfo(WebAPIPrepare<PostBhtLockInfo> apiPrepare){
        return  getMessage(apiPrepare,"/api/bikebht/device/getbhtlockinfo");
    }
    public RetBhtLockInfoApp getbhtlockinfoApp(WebAPIPrepare<PostBhtLockInfoApp> apiPrepare){
        return  getMessage(apiPrepare,"/api/bikebht/device/getbhtlockinfoApp");
    }
    public RetCitycodeInfo citycodeinfo(WebAPIPrepare<PostCitycodeInfo> apiPrepare){
        return  getMessage(apiPrepare,"/api/bikebht/device/citycodeinfo");
    }

    public RetStationInfoCollect stationInfoCollect(WebAPIPrepare<PostStationInfoCollect> apiPrepare) {
        return getMessage(apiPrepare, "/api/bikebht/device/stationInfoCollect");
    }

    /**
     * The manage group starts here, and requestMgr and getVhclsMgr carry the Mgr suffix in both
     * method name and path.
     */
    public RetManageRequest requestMgr(WebAPIPrepare<PostManageRequest> apiPrepare){
        return getMessage(apiPrepare, "/api/bikebht/manage/requestMgr");
    }

    public RetManageGetVhcls getVhclsMgr(WebAPIPrepare<PostManageGetVhcls> apiPrepare){
        return getMessage(apiPrepare,"/api/bikebht/manage/getVhclsMgr");
    }

    //模块云接口
    public RetIotRegistDevice iotRegistDevice(WebAPIPrepare<PostIotRegistDevice> apiPrepare){
        return getMessage(apiPrepare,"/api/bikebht/manage/iotRegistDevice");
    }
    public RetQueryIotDeviceByName queryIotDeviceByName(WebAPIPrepare<PostQueryIotDeviceByName> apiPrepare){
        return getMessage(apiPrepare,"/api/bikebht/manage/queryIotDeviceByName");
    }
    public RetQueryIotDeviceList queryIotDeviceList(WebAPIPrepare<PostQueryIotDeviceList> apiPrepare){
        return getMessage(apiPrepare,"/api/bikebht/manage/queryIotDeviceList");
    }
    /**
     * Like every method here, iotCmd forwards apiPrepare untouched, and this class adds no check
     * on the command before passing it on.
     */
    public RetIotCmd iotCmd(WebAPIPrepare<PostIotCmd> apiPrepare){
        return getMessage(apiPrepare,"/api/bikebht/manage/iotCmd");
    }
    public RetQueryHeartBag queryHeartBag(WebAPIPrepare<PostQueryHeartBag> apiPrepare){
        return getMessage(apiPrepare,"/api/bikebht/manage/queryHeartBag");
    }
    public RetGenerateDeviceId generateDeviceId(WebAPIPrepare<PostGenerateDeviceId> apiPrepare){
        return getMessage(apiPrepare,"/api/bikebht/manage/generateDeviceId");
    }
    /**
     * A separate endpoint from bhtquerydevices, with its own Test request and response types,
     * under the business group.
     */
    public RetBHTQueryDevicesTest bhtquerydevicesTest(WebAPIPrepare<PostBHTQueryDevicesTest> apiPrepare) {
        return getMessage(apiPrepare, "/api/bikebht/business/bhtquerydevicesTest");
    }
    /**
     * Unlike bhttrip, which is in the device group, supplementTrip sits under the manage path.
     */
    public RetBhtSupplementTrip supplementTrip(WebAPIPrepare<PostBhtSupplementTrip> apiPrepare) {
        return getMessage(apiPrepare, "/api/bikebht/manage/supplementTrip");
    }
}
