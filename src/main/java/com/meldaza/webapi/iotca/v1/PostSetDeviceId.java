/*
 * Carries the old device id, the new device id and a city code for a setDeviceId request, and
 * renders them through a visitor. The constructor copies all three as text from a VisitSource and
 * then runs the inherited token check with the authorizeKey entry. Each encode overload ends in
 * the four-argument encode at level 1, index 1, which emits oldDeviceId, newDeviceId and cityCode
 * in that order. The response-body factories pass mapping_ to the shared context.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostSetDeviceId extends AbstractWebAPIBody {
	/** serialVersionUID */
	private static final long serialVersionUID = 1L;
	public static final String mapping_ = "/api/iotca/business/setDeviceId";
	public static final String appId_ = "44";
	public static final String appName_ = "iotca";

	/**
	 * Old and new ids are separate strings; nothing in this class checks that they differ or that
	 * either is present.
	 */
	private String oldDeviceId;
	private String newDeviceId;
	private String cityCode;
		

	public PostSetDeviceId(){
	}
		
	public PostSetDeviceId(VisitSource visited, Map<String, SecureKey> secureKeys) {
		String sign = visited.getValue("sign");
		if (isEmpty(sign) == true) {
			// check reserved field
		}
		// All three values are read before the token check, which runs last.
		this.oldDeviceId = visited.getValue("oldDeviceId");
		this.newDeviceId = visited.getValue("newDeviceId");
		this.cityCode = visited.getValue("cityCode");

		// If authorizeKey is absent from the map, Map.get yields null and that null is passed on.
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}

	@Override
	public String encode() {
		// Relies on the inherited context for the visitor and the key map, so context must be
		// non-null.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	/**
		@param visitObject - encode in target level
	*/
	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// A one-entry map keyed by the key's name stands in for the context's key map on this
		// call.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	/**
		@param visitObject - encode in target level
	*/
	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, secureKeys);
	}

	/**
	 * The field calls are numbered (1, 1, 3), (1, 2, 3) and (1, 3, 3), so oldDeviceId always comes
	 * before newDeviceId. Swapping or adding fields means renumbering every call and updating the
	 * total.
	 */
	public String encode(int level, int index, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
		String oldDeviceId = this.oldDeviceId;
		String newDeviceId = this.newDeviceId;
		String cityCode = this.cityCode;
		StringBuffer buffer = new StringBuffer();
		buffer.append(visitObject.onObjectBegin(level, index, "PostSetDeviceId", this));
		buffer.append(visitObject.onFieldBegin(1, 1, 3, "oldDeviceId", this));
		buffer.append(visitObject.onFieldValue(1, 1, 3, oldDeviceId, this));
		buffer.append(visitObject.onFieldEnd(1, 1, 3, "oldDeviceId", this));
		buffer.append(visitObject.onFieldBegin(1, 2, 3, "newDeviceId", this));
		buffer.append(visitObject.onFieldValue(1, 2, 3, newDeviceId, this));
		buffer.append(visitObject.onFieldEnd(1, 2, 3, "newDeviceId", this));
		buffer.append(visitObject.onFieldBegin(1, 3, 3, "cityCode", this));
		buffer.append(visitObject.onFieldValue(1, 3, 3, cityCode, this));
		buffer.append(visitObject.onFieldEnd(1, 3, 3, "cityCode", this));
		buffer.append(visitObject.onObjectEnd(level, index, "PostSetDeviceId", this));
		return buffer.toString();
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if(this.isRequestBody() == false) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		// The unchecked cast leaves the type choice to the caller, and a wrong T fails at the
		// assignment.
		return (T)context.createResponseBody(mapping_);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String mapping) {
		if(this.isRequestBody() == false) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T)context.createResponseBody(mapping_, mapping);
	}

	@Override
	public String appId() {
		return appId_;
	}

	@Override
	public String appName() {
		return appName_;
	}

	@Override
	public String mapping() {
		return mapping_;
	}

	@Override
	public int getServerMode() {
		return 3;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}

	/**
	设备id(扫码后获取的设备id)
	
	*/
	public String getOldDeviceId() {
		return this.oldDeviceId;
	}

	public void setOldDeviceId(String oldDeviceId) {
		this.oldDeviceId = oldDeviceId;
	}

	/**
	新设备id(这次新绑定设备的id)
	
	*/
	public String getNewDeviceId() {
		return this.newDeviceId;
	}

	public void setNewDeviceId(String newDeviceId) {
		this.newDeviceId = newDeviceId;
	}

	/**
	bikeapp用户实名城市
	
	*/
	public String getCityCode() {
		return this.cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	@Override
	public String toString() {
		// For example, old 1 and new 2 with no city print as
		// {oldDeviceId:1,newDeviceId:2,cityCode:null}.
		return String.format("{oldDeviceId:%s,newDeviceId:%s,cityCode:%s}",oldDeviceId,newDeviceId,cityCode);
	}
}
