/*
 * Carries the request body for the iotca picture upload, pairing a file value with a device ID.
 * Unlike the business calls, its path is under the ai segment and getServerMode returns 0. The
 * fields come from the setters or from the VisitSource constructor, which reads each one by key.
 * encode sends file and then deviceId through a VisitObject, and createResponseBody gets the
 * matching reply body from the inherited context.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

// 图片上传
public class PostUploadPicture extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;

	/**
	 * appId(), appName() and mapping() return these constants unchanged.
	 */
	public static final String appId_ = "44";

	public static final String appName_ = "iotca";

	/**
	 * This path is repeated as a literal in both createResponseBody methods, so the two must
	 * change together.
	 */
	public static final String mapping_ = "/api/iotca/ai/uploadPicture";

	/**
	 * The picture is held as a String exactly as it came from visitSource, and encode emits it
	 * unchanged.
	 */
	private String file;

	// 设备ID
	private String deviceId;

	public PostUploadPicture ()
	{
		super();
	}

	/**
	 * file and deviceId are read before the access token is checked with the key stored as
	 * "authorizeKey".
	 */
	public PostUploadPicture (VisitSource visitSource, Map <String, SecureKey> secureKeys)
	{
		String signature = visitSource.getValue("sign");
		if (isEmpty(signature)){};

		// 图片文件
		file = visitSource.getValue("file");
		// 设备ID
		deviceId = visitSource.getValue("deviceId");
		if (!accessTokenIsValid(secureKeys.get("authorizeKey"))) return;
	}

	@Override
	public String encode(){
		// All public encode overloads end in the four-argument form at level 1, position 1; this
		// one and encode(VisitObject) use the context's key map.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys()); }

	@Override
	public String encode(VisitObject visitObject){
		return encode(1, 1, visitObject, context.getSecureKeys()); }

	@Override
	public String encode(SecureKey secureKey)
	{
		// A single key is placed in a new map under its own name and replaces the context's keys
		// for this call.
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
		// Both fields are copied at entry, so the visitor, which receives this, cannot change the
		// emitted values by calling a setter.
		String modified_file = file;
		String modified_deviceId = deviceId;
		StringBuffer sb = new StringBuffer();
		// PostUploadPicture
		{
			// file is emitted as field 1 of 2 and deviceId as 2 of 2, and the fragments are joined
			// in that order.
			sb.append(visitObject.onObjectBegin(level, currentPostion, "PostUploadPicture", this));
			{
				// file
				sb.append(visitObject.onFieldBegin(1, 1, 2, "file", this));
				sb.append(visitObject.onFieldValue(1, 1, 2, modified_file, this));
				sb.append(visitObject.onFieldEnd(1, 1, 2, "file", this));

				// deviceId
				// 设备ID
				sb.append(visitObject.onFieldBegin(1, 2, 2, "deviceId", this));
				sb.append(visitObject.onFieldValue(1, 2, 2, modified_deviceId, this));
				sb.append(visitObject.onFieldEnd(1, 2, 2, "deviceId", this));
			}
			sb.append(visitObject.onObjectEnd(level, currentPostion, "PostUploadPicture", this));
		}
		return sb.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		// isRequestBody is true for this class, so the context builds the reply for the upload
		// path.
		if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody("/api/iotca/ai/uploadPicture");
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String srvMapping)
	{
		if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody("/api/iotca/ai/uploadPicture", srvMapping);
	}

	public String getFile() { return file; }
	public void setFile(String file) { this.file = file; }

	public String getDeviceId() { return deviceId; }
	public void setDeviceId(String deviceId) { this.deviceId = deviceId; }

	/**
	 * A null field prints as null, e.g. {file:null,deviceId:D1}.
	 */
	public String toString() { return String.format( "{file:%s,deviceId:%s}", file,deviceId ); }

	public String appId() { return appId_; }
	public String appName() { return appName_; }
	public String mapping() { return mapping_; }
	public int getServerMode() {return 0;}
	public boolean isRequestBody() { return true; }

}
