/*
 * Sends requests to the bike device web API. Each public method asks the shared
 * BikebhtWebAPIContext for a request body at a fixed path, fills it, encodes it and passes the
 * encoded form to the matching BhtService call, returning that Observable. getInstance lazily
 * builds one shared instance; its context carries the secure key from AESSecureKeyObtain, and its
 * BhtService comes from HttpFactory with the URL NetConfig holds at that moment. The public
 * constructor instead takes both collaborators directly. Where the app id is sent, it is read from
 * NetConfig on each call, so it must be set before any such request is built.
 */
package com.ixnorio.webapi.apiimpl;

import com.ixnorio.NetConfig;
import com.ixnorio.webapi.apiservice.BhtService;
import com.ixnorio.webapi.base.AESSecureKeyObtain;
import com.ixnorio.webapi.base.HttpFactory;
import com.meldaza.webapi.bikebht.v1.BikebhtWebAPIContext;
import com.meldaza.webapi.bikebht.v1.PostBHTQueryDevices;
import com.meldaza.webapi.bikebht.v1.PostBHTTrip;
import com.meldaza.webapi.bikebht.v1.PostBhtLockInfo;
import com.meldaza.webapi.bikebht.v1.PostBhtRequest;
import com.meldaza.webapi.bikebht.v1.RetBHTQueryDevices;
import com.meldaza.webapi.bikebht.v1.RetBHTTrip;
import com.meldaza.webapi.bikebht.v1.RetBhtLockInfo;
import com.meldaza.webapi.bikebht.v1.RetBhtRequest;

import io.reactivex.Observable;

public class BhtServiceImpl {

    /**
     * volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile BhtServiceImpl sBhtService;
    BikebhtWebAPIContext bikebhtWebAPIContext;
    BhtService mBhtService;

    /**
     * The secure key is set before the context is handed to HttpFactory and before any request
     * body is created from it.
     */
    private BhtServiceImpl(){
        bikebhtWebAPIContext = new BikebhtWebAPIContext();
        bikebhtWebAPIContext.setSecureKey(AESSecureKeyObtain.getInstance());
        mBhtService
                = HttpFactory.getApiService(bikebhtWebAPIContext, NetConfig.getUrl(), BhtService.class);
    }

    /**
     * Builds an instance from given collaborators; it is separate from the shared one, and
     * getInstance never returns it.
     */
    public BhtServiceImpl(BhtService bhtService, BikebhtWebAPIContext bikebhtWebAPIContext) {
        new BikebhtWebAPIContext();
        this.mBhtService = bhtService;
        this.bikebhtWebAPIContext = bikebhtWebAPIContext;
    }

    /**
     * Double-checked locking: the unsynchronised null test avoids locking once the instance
     * exists, and the second test inside the lock stops two threads that both saw null from
     * creating two instances; the lock is the BhtService interface's class object.
     */
    public static BhtServiceImpl getInstance(){
        if (sBhtService==null){
            synchronized (BhtService.class){
                if (sBhtService==null){
                    sBhtService = new BhtServiceImpl();
                }
            }
        }
        return sBhtService;
    }


    /**
     * 获取当前坐标附件车枪
     *
     * @param longitude         经度
     * @param latitude          纬度
     * @param range             范围  米
     * @param serviceId         服务Id
     * @param coordType         坐标类型
     * @param accessToken       用户令牌
     * @param stationType       "1"
     * @return RetBHTQueryDevices 设备数据
     */
    public Observable<RetBHTQueryDevices> getBhtQueryDevices(Double longitude,Double latitude,String range,String serviceId,String coordType,String accessToken,String stationType){

        // Only service ids "120", "241" and "263" reach the server; any other value, including
        // null, yields an immediate Observable of a local result with retcode "-1" and datacount
        // "0", and no request body is built and no app id is read.
        if (!"120".equals(serviceId)&&!"241".equals(serviceId)&&!"263".equals(serviceId)){
            // 其他serviceId不请求，直接返回无效结果
            RetBHTQueryDevices body=new RetBHTQueryDevices();
            body.setRetcode("-1");
            body.setRetmsg("无效serviceId");
            body.setDatacount("0");
            return Observable.just(body);
        }

        PostBHTQueryDevices postBhtQueryDevices = (PostBHTQueryDevices) bikebhtWebAPIContext.createRequestBody("/api/bikebht/business/bhtquerydevices");
        postBhtQueryDevices.setAppId(NetConfig.getAppId());
        postBhtQueryDevices.setServiceId(serviceId);
        postBhtQueryDevices.setAccessToken(accessToken);
        postBhtQueryDevices.setCoordType(coordType);
        postBhtQueryDevices.setType("3");           //3,锁电一体车
        postBhtQueryDevices.setRange(range);                 //单位米
        // The coordinate is sent as "longitude,latitude" through string concatenation, e.g. 116.4
        // and 39.9 give "116.4,39.9"; a null Double becomes the text "null".
        postBhtQueryDevices.setCoordinate(longitude+","+latitude);
        postBhtQueryDevices.setStationType(stationType); //1 代表有停车点，0代表没停车点


        return mBhtService.getBhtQueryDevices(postBhtQueryDevices.encode());

    }


    /**
     * Builds the same body at the same path as getBhtQueryDevices, behind the same service-id
     * gate, but sends it through getBhtQueryDevicesByStationType on BhtService; only the order of
     * the setters differs.
     */
    public Observable<RetBHTQueryDevices> getBhtQueryDevicesByStationType(Double longitude,Double latitude,String range,String serviceId,String coordType,String accessToken,String stationType){

        if (!"120".equals(serviceId)&&!"241".equals(serviceId)&&!"263".equals(serviceId)){
            // 其他serviceId不请求，直接返回无效结果
            RetBHTQueryDevices body=new RetBHTQueryDevices();
            body.setRetcode("-1");
            body.setRetmsg("无效serviceId");
            body.setDatacount("0");
            return Observable.just(body);
        }

        PostBHTQueryDevices postBhtQueryDevices = (PostBHTQueryDevices) bikebhtWebAPIContext.createRequestBody("/api/bikebht/business/bhtquerydevices");
        postBhtQueryDevices.setAppId(NetConfig.getAppId());
        postBhtQueryDevices.setServiceId(serviceId);
        postBhtQueryDevices.setAccessToken(accessToken);
        postBhtQueryDevices.setCoordType(coordType);
        postBhtQueryDevices.setType("3");           //3,锁电一体车
        postBhtQueryDevices.setRange(range);                 //单位米
        postBhtQueryDevices.setStationType(stationType);
        postBhtQueryDevices.setCoordinate(longitude+","+latitude);
        return mBhtService.getBhtQueryDevicesByStationType(postBhtQueryDevices.encode());

    }


    /**
     * 扫码车枪获取锁状态
     *
     * @param qrCode            二维码
     * @param deviceId          设备id
     * @param accessToken       用户令牌
     * @param serviceId         服务Id
     * @param cityCode          城市编码
     * @param version           版本号
     * @return RetBhtLockInfo
     */
    public Observable<RetBhtLockInfo> getBhtLockInfo(String qrCode, String deviceId, String accessToken,String serviceId,String cityCode,String version){

        // Unlike the device queries, this request carries no app id and has no service-id gate, so
        // it never throws from NetConfig.getAppId.
        PostBhtLockInfo postBhtLockInfo = (PostBhtLockInfo) bikebhtWebAPIContext.createRequestBody("/api/bikebht/device/getbhtlockinfo");
        postBhtLockInfo.setAccessToken(accessToken);

        //1. 车枪qrcode扫描参数, 2.deviceId 设备唯一id（区别于qrcode）
        //优先传第1个，二维码
        //config/listDevicePrompt接口qrCode为空时，传deviceId
        //只传参数中的1个，第二个参数传空
        postBhtLockInfo.setQrCode(qrCode);
        postBhtLockInfo.setDeviceId(deviceId);
        postBhtLockInfo.setVersion(version);
        postBhtLockInfo.setCityCode(cityCode);
        postBhtLockInfo.setServiceId(serviceId);
        return mBhtService.getBhtLockInfoApp(postBhtLockInfo.encode());
    }

    /**
     * 提交车枪 开锁,还锁
     * @param deviceId
     * @param bizType
     * @param cityCode
     * @param serviceId
     * @param accessToken
     * @param version
     * @return RetBhtRequest
     */
    public Observable<RetBhtRequest> rentBhtRequest(String deviceId,String bizType,String cityCode,String serviceId,String accessToken,String version){

        PostBhtRequest postBhtMachine = (PostBhtRequest) bikebhtWebAPIContext.createRequestBody("/api/bikebht/business/bhtrequest");

        postBhtMachine.setAppId(NetConfig.getAppId());          //NetConfig.getAppId()
        postBhtMachine.setServiceId(serviceId);                //cityCode和端类型唯一确定该服务ID
        postBhtMachine.setAccessToken(accessToken);           //access_token
        postBhtMachine.setTerminalType("8");                 //8:表示为终端，9:表示为电轴园二期设备
        postBhtMachine.setRequestType("0");                 //固定为0
        postBhtMachine.setVersion(version);                //版本号
        postBhtMachine.setDeviceId(deviceId);             //设备唯一id，分配ID(枪型获取网络不通时使用,只支持车枪模模式下查询车枪车辆状态)
        postBhtMachine.setParkNum("0");                   //桩的数量,没有传0

        // 仅业务类型31时上送城市编码
        if(bizType.equals("31")){
            postBhtMachine.setCityCode(cityCode);
        }

        postBhtMachine.setBizType(bizType);                   //车枪1, 还车 2

        // The Observable from getBhtLockBike is returned as is; this wrapper adds no error mapping
        // or retry of its own.
        return mBhtService.getBhtLockBike(postBhtMachine.encode());

    }

    /**
     * 上传终端上下线等状态
     * @param deviceId          设备唯一id
     * @param operId            操作id
     * @param deviceType        设备类型,1:表示为车枪，此参数目前值为1
     * @param cityCode          查询城市编码，终端处于无网络状态下上送
     * @param dataType          数据类型，值范围0-5；0：车枪机开机；1：车枪机关机；2：车枪机平板电量；3：车枪机平板电量；4：车枪机车辆电量；5：车枪机车辆信号
     * @param lockStatus        开锁状态
     * @param coordinate        坐标
     * @param batteryLevel      设备电量
     * @param deviceStakeId     车枪对应桩靶ID
     * @param serviceId         开锁流程生成的serviceId
     * @param accessToken       用户令牌
     * @param version           版本号
     * @return RetBHTTrip
     */
    public Observable<RetBHTTrip> postBhTTrip(String deviceId, String operId, String deviceType, String cityCode, String dataType, String lockStatus,
                                                      String coordinate,String batteryLevel,String deviceStakeId,String serviceId,String accessToken,String version){
        // Apart from the fixed terminalType "8" and coordType "2", each argument is forwarded
        // unchanged, and nothing here checks for null or empty values.
        PostBHTTrip postBhtTrip = (PostBHTTrip) bikebhtWebAPIContext.createRequestBody("/api/bikebht/device/bhttrip");

        postBhtTrip.setAppId(NetConfig.getAppId());            //NetConfig.getAppId()
        postBhtTrip.setServiceId(serviceId);                  //服务Id，需要从扫码二维码接口获取
        postBhtTrip.setAccessToken(accessToken);             //用户令牌
        postBhtTrip.setDeviceId(deviceId);                  //设备ID
        postBhtTrip.setOperId(operId);                      //操作ID, 开锁与还锁的操作ID要相同
        postBhtTrip.setDeviceType(deviceType);             //设备类型,1:表示为车枪，此参数目前值为1
        postBhtTrip.setCityCode(cityCode);                //查询城市编码，终端处于无网络状态下上送
        postBhtTrip.setDataType(dataType);               //数据类型，值范围0-5；1：表示为开锁  2：表示为关锁
        postBhtTrip.setVersion(version);                //版本号
        postBhtTrip.setTerminalType("8");              //设备端的状态类型，8:表示为终端，9:表示为电轴园二期设备
        postBhtTrip.setLockStatus(lockStatus);        //1:开锁，0:关锁
        postBhtTrip.setCoordinate(coordinate);       //目前传当前位置最近的桩的坐标
        postBhtTrip.setCoordType("2");              //当前坐标系   2:百度坐标系
        postBhtTrip.setBatteryLevel(batteryLevel);
        postBhtTrip.setDeviceStakeId(deviceStakeId);
        return mBhtService.Bhttrip(postBhtTrip.encode());

    }

}
