/*
 * Carries the request body for the iotca upgrade-notification call. It holds five string fields:
 * the package md5, the version, the package type, the device IDs and the device type. The
 * VisitSource constructor reads each field under a key equal to its name. encode then emits the
 * fields in that order through a VisitObject, giving each one its position out of five, and joins
 * every callback's output into one string. createResponseBody uses the inherited context to
 * produce the reply body for the same path.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

// 通知更新
public class PostUpgradNnotify extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;

	/**
	 * These are returned as-is by appId(), appName() and mapping().
	 */
	public static final String appId_ = "44";

	public static final String appName_ = "iotca";

	/**
	 * The same path is written literally in both createResponseBody methods, so any change must be
	 * made in all three places.
	 */
	public static final String mapping_ = "/api/iotca/business/upgradNnotify";

	/**
	 * All five fields are kept as plain strings, read and emitted without any parsing or checking
	 * of the md5, version or type values.
	 */
	private String md5Str;

	private String updateVersion;

	private String firmwareType;

	/**
	 * This is one string even though it can name several devices; this class does no splitting.
	 */
	private String deviceIds;

	private String devType;

	public PostUpgradNnotify ()
	{
		super();
	}

	/**
	 * The five fields are read in declared order before the access token is checked against the
	 * "authorizeKey" entry of secureKeys.
	 */
	public PostUpgradNnotify (VisitSource visitSource, Map <String, SecureKey> secureKeys)
	{
		String signature = visitSource.getValue("sign");
		if (isEmpty(signature)){};

		// 升级包的md5值
		md5Str = visitSource.getValue("md5Str");
		// 升级包版本号
		updateVersion = visitSource.getValue("updateVersion");
		// 升级包类型
		firmwareType = visitSource.getValue("firmwareType");
		// 设备ID号码
		deviceIds = visitSource.getValue("deviceIds");
		// 设备类型
		devType = visitSource.getValue("devType");
		if (!accessTokenIsValid(secureKeys.get("authorizeKey"))) return;
	}

	@Override
	public String encode(){
		// Every public encode overload ends in the four-argument form at level 1, position 1; this
		// form takes both the visitor and the keys from the context.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys()); }

	@Override
	public String encode(VisitObject visitObject){
		return encode(1, 1, visitObject, context.getSecureKeys()); }

	@Override
	public String encode(SecureKey secureKey)
	{
		// A single key is wrapped in a new map under its own name and takes the place of the
		// context's key map for this call.
		Map <String, SecureKey> secureKeys = new HashMap <String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey)
	{
		Map <String, SecureKey> secureKeys = new HashMap <String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, secureKeys);
	}

	public String encode(int level, int currentPostion, VisitObject visitObject, Map <String, SecureKey> secureKeys)
	{
		// All five fields are copied up front, so a visitor that receives this and calls a setter
		// mid-walk cannot change the emitted values.
		String modified_md5Str = md5Str;
		String modified_updateVersion = updateVersion;
		String modified_firmwareType = firmwareType;
		String modified_deviceIds = deviceIds;
		String modified_devType = devType;
		StringBuffer sb = new StringBuffer();
		// PostUpgradNnotify
		{
			// Between the object callbacks, each field gets begin, value and end calls with its
			// 1-based index and the total of 5; for example firmwareType is passed as 3 of 5.
			// Reordering or adding a field means renumbering the indexes and raising every total.
			sb.append(visitObject.onObjectBegin(level, currentPostion, "PostUpgradNnotify", this));
			{
				// md5Str
				// 升级包的md5值
				sb.append(visitObject.onFieldBegin(1, 1, 5, "md5Str", this));
				sb.append(visitObject.onFieldValue(1, 1, 5, modified_md5Str, this));
				sb.append(visitObject.onFieldEnd(1, 1, 5, "md5Str", this));

				// updateVersion
				// 升级包版本号
				sb.append(visitObject.onFieldBegin(1, 2, 5, "updateVersion", this));
				sb.append(visitObject.onFieldValue(1, 2, 5, modified_updateVersion, this));
				sb.append(visitObject.onFieldEnd(1, 2, 5, "updateVersion", this));

				// firmwareType
				// 升级包类型
				sb.append(visitObject.onFieldBegin(1, 3, 5, "firmwareType", this));
				sb.append(visitObject.onFieldValue(1, 3, 5, modified_firmwareType, this));
				sb.append(visitObject.onFieldEnd(1, 3, 5, "firmwareType", this));

				// deviceIds
				// 设备ID号码
				sb.append(visitObject.onFieldBegin(1, 4, 5, "deviceIds", this));
				sb.append(visitObject.onFieldValue(1, 4, 5, modified_deviceIds, this));
				sb.append(visitObject.onFieldEnd(1, 4, 5, "deviceIds", this));

				// devType
				// 设备类型
				sb.append(visitObject.onFieldBegin(1, 5, 5, "devType", this));
				sb.append(visitObject.onFieldValue(1, 5, 5, modified_devType, this));
				sb.append(visitObject.onFieldEnd(1, 5, 5, "devType", this));
			}
			sb.append(visitObject.onObjectEnd(level, currentPostion, "PostUpgradNnotify", this));
		}
		return sb.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		// isRequestBody returns true, so the context builds the reply body for this path.
		if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody("/api/iotca/business/upgradNnotify");
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String srvMapping)
	{
		if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		// Like the form above, but srvMapping is also handed to the context.
		return context.createResponseBody("/api/iotca/business/upgradNnotify", srvMapping);
	}

	public String getMd5Str() { return md5Str; }
	public void setMd5Str(String md5Str) { this.md5Str = md5Str; }

	public String getUpdateVersion() { return updateVersion; }
	public void setUpdateVersion(String updateVersion) { this.updateVersion = updateVersion; }

	public String getFirmwareType() { return firmwareType; }
	public void setFirmwareType(String firmwareType) { this.firmwareType = firmwareType; }

	public String getDeviceIds() { return deviceIds; }
	public void setDeviceIds(String deviceIds) { this.deviceIds = deviceIds; }

	public String getDevType() { return devType; }
	public void setDevType(String devType) { this.devType = devType; }

	/**
	 * Unset fields print as null, e.g.
	 * {md5Str:null,updateVersion:2,firmwareType:null,deviceIds:null,devType:null}.
	 */
	public String toString() { return String.format( "{md5Str:%s,updateVersion:%s,firmwareType:%s,deviceIds:%s,devType:%s}", md5Str,updateVersion,firmwareType,deviceIds,devType ); }

	public String appId() { return appId_; }
	public String appName() { return appName_; }
	public String mapping() { return mapping_; }
	public int getServerMode() {return 3;}
	public boolean isRequestBody() { return true; }

}
