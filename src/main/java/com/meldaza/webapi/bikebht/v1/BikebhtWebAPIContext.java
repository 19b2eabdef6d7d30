/*
 * Maps each mapping path of this API to its body class, builds that body, and binds it to this
 * context. The context also holds the secure keys and visit pair that bodies use when they parse
 * or encode. createBody picks the Post class for a request and the Ret class for a response. When
 * a prefix is given, it reads the body from the visitor source for that prefix; otherwise it
 * builds an empty body. Because parsing and encoding read the visit pair and keys, setVisitPair
 * and setSecureKey should be called before creating or encoding bodies.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitPair;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIContext;
import com.meldaza.webapi.impl.AbstractWebAPIContext;

import java.util.Map;

public class BikebhtWebAPIContext extends AbstractWebAPIContext{
	
	public static final int APP_ID = 38;
	public static final int VERSION = 1;
	
	@Override
	protected <T extends WebAPIBody> T createBody(boolean requestBody, String mapping, String prefix, VisitPair visitPair, Map<String, SecureKey> secureKeys) {
		WebAPIBody body = null;
		// A switch on a String compares exact, case-sensitive text and throws NullPointerException
		// when mapping is null. A path with a trailing slash or different case therefore falls
		// through to default.
		switch (mapping) {
			case "/api/bikebht/business/bhtrequest":
				// Example: requestBody false with prefix "p" builds new
				// RetBhtRequest(visitPair.getVisitorSource("p"), secureKeys). With a null prefix,
				// the no-argument constructor is used and visitPair is not touched, so it may
				// still be null.
				body = requestBody ? (prefix == null ? new PostBhtRequest() : new PostBhtRequest(visitPair.getVisitorSource(prefix), secureKeys)) : (prefix == null ? new RetBhtRequest() : new RetBhtRequest(visitPair.getVisitorSource(prefix), secureKeys));
				break;
			case "/api/bikebht/business/bhtquerydevices":
				body = requestBody ? (prefix == null ? new PostBHTQueryDevices() : new PostBHTQueryDevices(visitPair.getVisitorSource(prefix), secureKeys)) : (prefix == null ? new RetBHTQueryDevices() : new RetBHTQueryDevices(visitPair.getVisitorSource(prefix), secureKeys));
				break;
			// Unlike its neighbours, this path has capital letters, and the switch matches them
			// exactly, so "/api/bikebht/business/bhtqueryalldevices" is not found.
			case "/api/bikebht/business/bhtQueryAlldevices":
				body = requestBody ? (prefix == null ? new PostBHTQueryAllDevices() : new PostBHTQueryAllDevices(visitPair.getVisitorSource(prefix), secureKeys)) : (prefix == null ? new RetBHTQueryAllDevices() : new RetBHTQueryAllDevices(visitPair.getVisitorSource(prefix), secureKeys));
				break;
			// This path differs from bhtquerydevices only by its suffix, so each one resolves to
			// its own pair of classes.
			case "/api/bikebht/business/bhtquerydevicesTest":
				body = requestBody ? (prefix == null ? new PostBHTQueryDevicesTest() : new PostBHTQueryDevicesTest(visitPair.getVisitorSource(prefix), secureKeys)) : (prefix == null ? new RetBHTQueryDevicesTest() : new RetBHTQueryDevicesTest(visitPair.getVisitorSource(prefix), secureKeys));
				break;
			case "/api/bikebht/device/devAuth":
				body = requestBody ? (prefix == null ? new PostDevAuth() : new PostDevAuth(visitPair.getVisitorSource(prefix), secureKeys)) : (prefix == null ? new RetDevAuth() : new RetDevAuth(visitPair.getVisitorSource(prefix), secureKeys));
				break;
			case "/api/bikebht/device/updateDevAuth":
				body = requestBody ? (prefix == null ? new PostUpdateDevAuth() : new PostUpdateDevAuth(visitPair.getVisitorSource(prefix), secureKeys)) : (prefix == null ? new RetUpdateDevAuth() : new RetUpdateDevAuth(visitPair.getVisitorSource(prefix), secureKeys));
				break;
			case "/api/bikebht/device/queryDevAuthList":
				body = requestBody ? (prefix == null ? new PostQueryDevAuthList() : new PostQueryDevAuthList(visitPair.getVisitorSource(prefix), secureKeys)) : (prefix == null ? new RetQueryDevAuthList() : new RetQueryDevAuthList(visitPair.getVisitorSource(prefix), secureKeys));
				break;
			case "/api/bikebht/device/citycodeinfo":
				body = requestBody ? (prefix == null ? new PostCitycodeInfo() : new PostCitycodeInfo(visitPair.getVisitorSource(prefix), secureKeys)) : (prefix == null ? new RetCitycodeInfo() : new RetCitycodeInfo(visitPair.getVisitorSource(prefix), secureKeys));
				break;
			case "/api/bikebht/device/getbhtlockinfotoopera":
				body = requestBody ? (prefix == null ? new PostBhtLockInfoToOpera() : new PostBhtLockInfoToOpera(visitPair.getVisitorSource(prefix), secureKeys)) : (prefix == null ? new RetBhtLockInfoToOpera() : new RetBhtLockInfoToOpera(visitPair.getVisitorSource(prefix), secureKeys));
				break;
			case "/api/bikebht/device/bhttrip":
				body = requestBody ? (prefix == null ? new PostBHTTrip() : new PostBHTTrip(visitPair.getVisitorSource(prefix), secureKeys)) : (prefix == null ? new RetBHTTrip() : new RetBHTTrip(visitPair.getVisitorSource(prefix), secureKeys));
				break;
			// getbhtlockinfo, getbhtlocklist, getbhtlockinfoApp, getbhtlock and getbhtloc are
			// separate paths. Because matching is exact, one never falls back to another.
			case "/api/bikebht/device/getbhtlockinfo":
				body = requestBody ? (prefix == null ? new PostBhtLockInfo() : new PostBhtLockInfo(visitPair.getVisitorSource(prefix), secureKeys)) : (prefix == null ? new RetBhtLockInfo() : new RetBhtLockInfo(visitPair.getVisitorSource(prefix), secureKeys));
				break;
			case "/api/bikebht/device/getbhtlocklist":
				body = requestBody ? (prefix == null ? new PostBhtLockInfoList() : new PostBhtLockInfoList(visitPair.getVisitorSource(prefix), secureKeys)) : (prefix == null ? new RetBhtLockInfoList() : new RetBhtLockInfoList(visitPair.getVisitorSource(prefix), secureKeys));
				break;
			case "/api/bikebht/device/getbhtlockinfoApp":
				body = requestBody ? (prefix == null ? new PostBhtLockInfoApp() : new PostBhtLockInfoApp(visitPair.getVisitorSource(prefix), secureKeys)) : (prefix == null ? new RetBhtLockInfoApp() : new RetBhtLockInfoApp(visitPair.getVisitorSource(prefix), secureKeys));
				break;
			case "/api/bikebht/device/devlifecycle":
				body = requestBody ? (prefix == null ? new PostDevLifecycle() : new PostDevLifecycle(visitPair.getVisitorSource(prefix), secureKeys)) : (prefix == null ? new RetDevLifecycle() : new RetDevLifecycle(visitPair.getVisitorSource(prefix), secureKeys));
				break;
			case "/api/bikebht/device/firmwareupdate":
				body = requestBody ? (prefix == null ? new PostFirmwareUpdate() : new PostFirmwareUpdate(visitPair.getVisitorSource(prefix), secureKeys)) : (prefix == null ? new RetFirmwareUpdate() : new RetFirmwareUpdate(visitPair.getVisitorSource(prefix), secureKeys));
				break;
			case "/api/bikebht/device/stationInfoCollect":
				body = requestBody ? (prefix == null ? new PostStationInfoCollect() : new PostStationInfoCollect(visitPair.getVisitorSource(prefix), secureKeys)) : (prefix == null ? new RetStationInfoCollect() : new RetStationInfoCollect(visitPair.getVisitorSource(prefix), secureKeys));
				break;
			// The class names here do not follow the path name, so look up the path to find which
			// classes handle it.
			case "/api/bikebht/device/deletebhtdev":
				body = requestBody ? (prefix == null ? new PostDelDevBasicInfo() : new PostDelDevBasicInfo(visitPair.getVisitorSource(prefix), secureKeys)) : (prefix == null ? new RetDelDevBasicInfo() : new RetDelDevBasicInfo(visitPair.getVisitorSource(prefix), secureKeys));
				break;
			case "/api/bikebht/device/getbhtlock":
				body = requestBody ? (prefix == null ? new PostBhtDevBasicInfo() : new PostBhtDevBasicInfo(visitPair.getVisitorSource(prefix), secureKeys)) : (prefix == null ? new RetBhtDevBasicInfo() : new RetBhtDevBasicInfo(visitPair.getVisitorSource(prefix), secureKeys));
				break;
			case "/api/bikebht/device/getbhtloc":
				body = requestBody ? (prefix == null ? new PostDevLocInfo() : new PostDevLocInfo(visitPair.getVisitorSource(prefix), secureKeys)) : (prefix == null ? new RetDevLocInfo() : new RetDevLocInfo(visitPair.getVisitorSource(prefix), secureKeys));
				break;
			// The manage paths follow the same pattern as the business and device paths above: one
			// Post class and one Ret class per path.
			case "/api/bikebht/manage/iotCmd":
				body = requestBody ? (prefix == null ? new PostIotCmd() : new PostIotCmd(visitPair.getVisitorSource(prefix), secureKeys)) : (prefix == null ? new RetIotCmd() : new RetIotCmd(visitPair.getVisitorSource(prefix), secureKeys));
				break;
			case "/api/bikebht/manage/generateDeviceId":
				body = requestBody ? (prefix == null ? new PostGenerateDeviceId() : new PostGenerateDeviceId(visitPair.getVisitorSource(prefix), secureKeys)) : (prefix == null ? new RetGenerateDeviceId() : new RetGenerateDeviceId(visitPair.getVisitorSource(prefix), secureKeys));
				break;
			case "/api/bikebht/manage/iotRegistDevice":
				body = requestBody ? (prefix == null ? new PostIotRegistDevice() : new PostIotRegistDevice(visitPair.getVisitorSource(prefix), secureKeys)) : (prefix == null ? new RetIotRegistDevice() : new RetIotRegistDevice(visitPair.getVisitorSource(prefix), secureKeys));
				break;
			case "/api/bikebht/manage/queryIotDeviceList":
				body = requestBody ? (prefix == null ? new PostQueryIotDeviceList() : new PostQueryIotDeviceList(visitPair.getVisitorSource(prefix), secureKeys)) : (prefix == null ? new RetQueryIotDeviceList() : new RetQueryIotDeviceList(visitPair.getVisitorSource(prefix), secureKeys));
				break;
			case "/api/bikebht/manage/queryIotDeviceByName":
				body = requestBody ? (prefix == null ? new PostQueryIotDeviceByName() : new PostQueryIotDeviceByName(visitPair.getVisitorSource(prefix), secureKeys)) : (prefix == null ? new RetQueryIotDeviceByName() : new RetQueryIotDeviceByName(visitPair.getVisitorSource(prefix), secureKeys));
				break;
			case "/api/bikebht/manage/queryHeartBag":
				body = requestBody ? (prefix == null ? new PostQueryHeartBag() : new PostQueryHeartBag(visitPair.getVisitorSource(prefix), secureKeys)) : (prefix == null ? new RetQueryHeartBag() : new RetQueryHeartBag(visitPair.getVisitorSource(prefix), secureKeys));
				break;
			case "/api/bikebht/manage/supplementTrip":
				body = requestBody ? (prefix == null ? new PostBhtSupplementTrip() : new PostBhtSupplementTrip(visitPair.getVisitorSource(prefix), secureKeys)) : (prefix == null ? new RetBhtSupplementTrip() : new RetBhtSupplementTrip(visitPair.getVisitorSource(prefix), secureKeys));
				break;
			case "/api/bikebht/manage/requestMgr":
				// Also under the manage prefix; requestMgr and getVhclsMgr map to the
				// ManageRequest and ManageGetVhcls pairs.
				body = requestBody ? (prefix == null ? new PostManageRequest() : new PostManageRequest(visitPair.getVisitorSource(prefix), secureKeys)) : (prefix == null ? new RetManageRequest() : new RetManageRequest(visitPair.getVisitorSource(prefix), secureKeys));
				break;
			case "/api/bikebht/manage/getVhclsMgr":
				body = requestBody ? (prefix == null ? new PostManageGetVhcls() : new PostManageGetVhcls(visitPair.getVisitorSource(prefix), secureKeys)) : (prefix == null ? new RetManageGetVhcls() : new RetManageGetVhcls(visitPair.getVisitorSource(prefix), secureKeys));
				break;
			default:
				break;
		}
		// An unknown path surfaces as a NullPointerException carrying the path, such as "request
		// path not found [/api/x]", instead of a null body reaching the caller.
		if (body == null) {
			throw new NullPointerException(String.format("request path not found [%s]",mapping));
		}

		// Binding the context gives the body access to this context's visit pair and keys, which
		// its encode methods and createResponseBody rely on.
		body.setContext(this);
		return (T)body;
	}

	@Override
	public WebAPIContext setSecureKey(SecureKey secureKey) {
		// Keys are stored by name, so adding a second key with the same name replaces the first.
		secureKeys.put(secureKey.getName(), secureKey);
		return this;
	}

	@Override
	public Map<String, SecureKey> getSecureKeys() {
		// Returns the inherited map itself, not a copy, so changes made by the caller change this
		// context's keys.
		return this.secureKeys;
	}

	@Override
	public SecureKey getSecureKey(String name) {
		return this.secureKeys.get(name);
	}

	@Override
	public VisitPair getVisitPair() {
		return this.visitPair;
	}

	@Override
	public WebAPIContext setVisitPair(VisitPair visitPair) {
		// Returns this so that setVisitPair and setSecureKey can be chained when the context is
		// configured.
		this.visitPair = visitPair;
		return this;
	}
	
}
