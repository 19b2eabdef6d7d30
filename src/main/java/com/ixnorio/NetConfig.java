/*
 * Holds process-wide network and service settings as mutable static fields with static accessors,
 * which the service wrappers read while building requests. The base URL is read once, when each
 * wrapper singleton first builds its HTTP client, so setUrl must run before that. The app id is
 * read each time a request that needs it is built. Null handling differs: getAppId throws while
 * unset, getServiceName and getServiceType substitute a default, and the move-prefixed and device
 * getters return the fields unchanged.
 */
package com.ixnorio;

public class NetConfig {
	//调试模式，true将输出调试信息，false禁止输出调试信息
	public static boolean isDebug = true;
	public static boolean isTest = false;
	private static String URL="https://load.service.example/";
	public static String MODEL;
	public static String MANUFACTURER;
	public static String VERSION_NAME;
	public static String RELEASE;
	/**
	 * getAppId throws RuntimeException while this is null; setAppServiceId rejects null but
	 * setAppId accepts it, so a null set there fails the next time a request builder asks for the
	 * app id.
	 */
	private static String appId="YOUR_APP_ID";
	private static String serviceId="1";
	public static String kGameKey = "gametoDiiing";
	public static String kAdverKey = "advertoDiiing";
	/**
	 * 公交订单下单类型
	 */
	public static final String CODE_CHECK_ORDER_BUY_FOR_WALLET="10";
	public static final String CODE_CHECK_ORDER_BUY_FOR_MONTH="8";
	public static final String CODE_CHECK_ORDER_BUY_FOR_MSC="11";

	/**
	 * 保留 已保存授权列表位置
	 * 1：超额支付订单
	 * 2：购买月卡
	 * 3：壹元购公交
	 * 4：移动卡绑定
	 * 5：IC卡绑定
	 * 6：免押金租自行车
	 */
	public static final String CODE_WALLET_TYPE_BIKE_OVER_PAY="1";
	public static final String CODE_WALLET_TYPE_BUY_MOUTH_CARD = "2";
	public static final String CODE_WALLET_TYPE_BUS_POS = "3";
	public static final String CODE_WALLET_TYPE_BIND_MOBILE_CARD="4";
	public static final String CODE_WALLET_TYPE_BIND_IC_CARD = "5";
	public static final String CODE_WALLET_TYPE_MSC = "6";

	private static String serviceName="全国";
	/**
	 * If this becomes null, getServiceType stores and returns "1,3", not this initial "1,8".
	 */
	private static String serviceType ="1,8";
	//默认为站点租车+自行车

	private static String moveCityCode;
	private static String moveServiceId;
	private static String moveServiceName="全国";
	private static String moveServiceType = "1,8";
	//移动支付

	private static String cityCode;
	private static String url;


	public static String getCityCode() {
		return cityCode;
	}

	public static void setCityCode(String cityCode) {
		NetConfig.cityCode = cityCode;
	}

	public static String getVersionName() {
		return VERSION_NAME;
	}

	public static void setVersionName(String versionName) {
		VERSION_NAME = versionName;
	}

	public static String getMODEL() {
		return MODEL;
	}

	public static void setMODEL(String MODEL) {
		NetConfig.MODEL = MODEL;
	}

	public static String getMANUFACTURER() {
		return MANUFACTURER;
	}

	public static void setMANUFACTURER(String MANUFACTURER) {
		NetConfig.MANUFACTURER = MANUFACTURER;
	}

	/**
	 * Both arguments are checked before either field is written, so a null leaves the old pair
	 * intact.
	 */
	public static void setAppServiceId(String appid, String serviceId){
		if (appid==null || serviceId==null) throw new RuntimeException("SDK is not init");
		NetConfig.appId=appid;
		NetConfig.serviceId = serviceId;
	}

	public static String getUrl() {
		return URL;
	}

	public static void setUrl(String url) {
		// Only wrappers created afterwards see the new value, since each singleton hands getUrl to
		// HttpFactory once, in its constructor.
		NetConfig.URL = url;
	}
	public static String getAppId() {
		if (appId==null) throw new RuntimeException("SDK is not init");
		return appId;
	}
	public static void setAppId(String appId) {
		NetConfig.appId = appId;
	}


	/**
	 * 获取当前城市的名称
	 * @return 返回当前城市的名称
	 */
	public static String getServiceName() {
		// A null name is replaced by "" and stored, so this getter never returns null.
		if (serviceName==null) serviceName="";
		return serviceName;
	}

	/**
	 * APP初始化的时候，需要指定当前城市名称
	 * @param serviceName 当前城市名称
	 */
	public static void setServiceName(String serviceName) {
		NetConfig.serviceName = serviceName;
	}

	/**
	 * 获取城市设置的业务类型
	 * @return 返回业务类型，例如：1,3
	 */
	public static String getServiceType() {
		if (serviceType==null) serviceType="1,3";
		return serviceType;
	}

	/**
	 * 设置城市的业务类型
	 * @param serviceType	业务类型
	 */
	public static void setServiceType(String serviceType) {
		NetConfig.serviceType = serviceType;
	}


	public static String getMoveCityCode() {
		return moveCityCode;
	}

	public static void setMoveCityCode(String moveCityCode) {
		NetConfig.moveCityCode = moveCityCode;
	}

	public static String getMoveServiceId() {
		return moveServiceId;
	}

	public static void setMoveServiceId(String moveServiceId) {
		NetConfig.moveServiceId = moveServiceId;
	}

	public static String getMoveServiceName() {
		return moveServiceName;
	}

	public static void setMoveServiceName(String moveServiceName) {
		NetConfig.moveServiceName = moveServiceName;
	}

	public static String getMoveServiceType() {
		return moveServiceType;
	}

	public static void setMoveServiceType(String moveServiceType) {
		NetConfig.moveServiceType = moveServiceType;
	}
}
