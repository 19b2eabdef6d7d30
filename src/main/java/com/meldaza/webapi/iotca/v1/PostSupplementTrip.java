/*
 * Carries the request body for the iotca supplement-trip call, holding a device ID and a device ID
 * string. An instance is filled either through the setters or through the VisitSource constructor,
 * which reads each field under its own key. encode walks the two fields in declared order through
 * a VisitObject and joins the text each callback returns. createResponseBody then asks the
 * inherited context for the reply body bound to the same path. The no-argument encode forms and
 * both createResponseBody forms dereference that context, so it has to be present before they are
 * called.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

// 补骑行
public class PostSupplementTrip extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;

	/**
	 * appId(), appName() and mapping() return these constants, so changing a value here changes
	 * what those methods report.
	 */
	public static final String appId_ = "44";

	public static final String appName_ = "iotca";

	/**
	 * createResponseBody repeats this path as a literal, so the two must be changed together.
	 */
	public static final String mapping_ = "/api/iotca/business/supplementTrip";

	// 设备ID
	private String deviceId;

	/**
	 * Kept apart from deviceId and emitted as a second field of its own.
	 */
	private String deviceIdStr;

	public PostSupplementTrip ()
	{
		super();
	}

	/**
	 * Reads each field from visitSource by its key before the access token is checked against the
	 * key stored under "authorizeKey".
	 */
	public PostSupplementTrip (VisitSource visitSource, Map <String, SecureKey> secureKeys)
	{
		String signature = visitSource.getValue("sign");
		if (isEmpty(signature)){};

		// 设备ID
		deviceId = visitSource.getValue("deviceId");
		deviceIdStr = visitSource.getValue("deviceIdStr");
		if (!accessTokenIsValid(secureKeys.get("authorizeKey"))) return;
	}

	@Override
	public String encode(){
		// Every public encode overload ends in the four-argument form at level 1, position 1; this
		// form and encode(VisitObject) take the key map from the context.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys()); }

	@Override
	public String encode(VisitObject visitObject){
		return encode(1, 1, visitObject, context.getSecureKeys()); }

	@Override
	public String encode(SecureKey secureKey)
	{
		// A single key is wrapped in a fresh map under its own name and used in place of the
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
		// The fields are copied into locals before the walk; the visitor receives this and could
		// call a setter part-way through, but the output keeps the values read at entry.
		String modified_deviceId = deviceId;
		String modified_deviceIdStr = deviceIdStr;
		StringBuffer sb = new StringBuffer();
		// PostSupplementTrip
		{
			// The output is onObjectBegin, then begin, value and end for each field, then
			// onObjectEnd, joined in that order. In each field call the second and third arguments
			// are the 1-based index and the field count; deviceIdStr is 2 of 2, so adding a field
			// means raising every count.
			sb.append(visitObject.onObjectBegin(level, currentPostion, "PostSupplementTrip", this));
			{
				// deviceId
				sb.append(visitObject.onFieldBegin(1, 1, 2, "deviceId", this));
				sb.append(visitObject.onFieldValue(1, 1, 2, modified_deviceId, this));
				sb.append(visitObject.onFieldEnd(1, 1, 2, "deviceId", this));

				// deviceIdStr
				sb.append(visitObject.onFieldBegin(1, 2, 2, "deviceIdStr", this));
				sb.append(visitObject.onFieldValue(1, 2, 2, modified_deviceIdStr, this));
				sb.append(visitObject.onFieldEnd(1, 2, 2, "deviceIdStr", this));
			}
			sb.append(visitObject.onObjectEnd(level, currentPostion, "PostSupplementTrip", this));
		}
		return sb.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		// isRequestBody returns true here, so the guard passes and the context builds the reply
		// for this path.
		if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody("/api/iotca/business/supplementTrip");
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String srvMapping)
	{
		if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		// Same as the form above, with srvMapping also handed to the context.
		return context.createResponseBody("/api/iotca/business/supplementTrip", srvMapping);
	}

	public String getDeviceId() { return deviceId; }
	public void setDeviceId(String deviceId) { this.deviceId = deviceId; }

	public String getDeviceIdStr() { return deviceIdStr; }
	public void setDeviceIdStr(String deviceIdStr) { this.deviceIdStr = deviceIdStr; }

	/**
	 * String.format prints an unset field as null, e.g. {deviceId:D1,deviceIdStr:null}.
	 */
	public String toString() { return String.format( "{deviceId:%s,deviceIdStr:%s}", deviceId, deviceIdStr ); }

	public String appId() { return appId_; }
	public String appName() { return appName_; }
	public String mapping() { return mapping_; }
	public int getServerMode() {return 3;}
	public boolean isRequestBody() { return true; }

}
