/*
 * Represents the startReport request body with six string fields, none of them an access token.
 * Values are set through setters or read from a VisitSource by the constructor, which also runs
 * the inherited sign and authorizeKey checks. All encode overloads lead to the four-argument
 * encode, which feeds each field to the VisitObject in a fixed order and joins the returned
 * strings. The inherited context provides the default visitor, the keys and the response factory.
 */
package com.meldaza.webapi.msc.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostStartReport extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;

	/**
	 * Unlike the charge and rent requests, this class has no accessToken field and does not
	 * override the token accessors.
	 */
	private String deviceId;
	private String plugId;
	private String result;
	private String operId;
	private String dataTime;
	private String mainDevIdAndPlugId;

	/**
	 * Fields stay null until set, and encode passes null values on unchanged.
	 */
	public PostStartReport() {
	}

	/**
	 * Reads each field under a key equal to its name, then runs the same token check as the other
	 * requests, with the authorizeKey entry from the supplied map.
	 */
	public PostStartReport(VisitSource visitSource,
			Map<String, SecureKey> secures) {
		String sign = visitSource.getValue("sign");
		// sign is checked by the inherited isEmpty call and then dropped.
		this.isEmpty(sign);

		this.deviceId = visitSource.getValue("deviceId");
		this.plugId = visitSource.getValue("plugId");
		this.result = visitSource.getValue("result");
		this.operId = visitSource.getValue("operId");
		this.dataTime = visitSource.getValue("dataTime");
		this.mainDevIdAndPlugId = visitSource.getValue("mainDevIdAndPlugId");

		// Map.get returns null when no authorizeKey entry exists, and that null is what the check
		// receives.
		this.accessTokenIsValid(secures.get("authorizeKey"));
	}

	@Override
	public String encode() {
		// Both the visitor and the key map come from the inherited context.
		VisitObject visitor = context.getVisitPair().getVisitorObject();
		Map<String, SecureKey> secures = context.getSecureKeys();
		return this.encode(1, 1, visitor, secures);
	}

	@Override
	public String encode(VisitObject visitor) {
		Map<String, SecureKey> secures = context.getSecureKeys();
		return this.encode(1, 1, visitor, secures);
	}

	@Override
	public String encode(SecureKey secure) {
		// Builds a one-entry map keyed by the key's own name, so the context's keys are bypassed.
		Map<String, SecureKey> secures = new HashMap<String, SecureKey>();
		secures.put(secure.getName(), secure);
		VisitObject visitor = context.getVisitPair().getVisitorObject();
		return this.encode(1, 1, visitor, secures);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey secure) {
		Map<String, SecureKey> secures = new HashMap<String, SecureKey>();
		secures.put(secure.getName(), secure);
		return this.encode(1, 1, visitor, secures);
	}

	/**
	 * The caller's level and in are used only for the object begin and end callbacks; each field
	 * callback gets level 1, its 1-based position and the total 6. result, for example, is
	 * reported as position 3 of 6.
	 */
	public String encode(int level, int in, VisitObject visitor,
			Map<String, SecureKey> secures) {
		// Each field is read once, so its three callbacks see the same value.
		String _deviceId = this.deviceId;
		String _plugId = this.plugId;
		String _result = this.result;
		String _operId = this.operId;
		String _dataTime = this.dataTime;
		String _mainDevIdAndPlugId = this.mainDevIdAndPlugId;

		// Output is the visitor's strings concatenated in call order.
		StringBuffer sb = new StringBuffer();
		sb.append(visitor.onObjectBegin(level, in, "PostStartReport", this));
		// field callbacks always use level 1
		sb.append(visitor.onFieldBegin(1, 1, 6, "deviceId", this));
		sb.append(visitor.onFieldValue(1, 1, 6, _deviceId, this));
		sb.append(visitor.onFieldEnd(1, 1, 6, "deviceId", this));
		sb.append(visitor.onFieldBegin(1, 2, 6, "plugId", this));
		sb.append(visitor.onFieldValue(1, 2, 6, _plugId, this));
		sb.append(visitor.onFieldEnd(1, 2, 6, "plugId", this));
		sb.append(visitor.onFieldBegin(1, 3, 6, "result", this));
		sb.append(visitor.onFieldValue(1, 3, 6, _result, this));
		sb.append(visitor.onFieldEnd(1, 3, 6, "result", this));
		sb.append(visitor.onFieldBegin(1, 4, 6, "operId", this));
		sb.append(visitor.onFieldValue(1, 4, 6, _operId, this));
		sb.append(visitor.onFieldEnd(1, 4, 6, "operId", this));
		sb.append(visitor.onFieldBegin(1, 5, 6, "dataTime", this));
		sb.append(visitor.onFieldValue(1, 5, 6, _dataTime, this));
		sb.append(visitor.onFieldEnd(1, 5, 6, "dataTime", this));
		sb.append(visitor.onFieldBegin(1, 6, 6, "mainDevIdAndPlugId", this));
		sb.append(visitor.onFieldValue(1, 6, 6, _mainDevIdAndPlugId, this));
		sb.append(visitor.onFieldEnd(1, 6, 6, "mainDevIdAndPlugId", this));
		sb.append(visitor.onObjectEnd(level, in, "PostStartReport", this));

		return sb.toString();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody is fixed at true here, so no exception is thrown.
		if (!isRequestBody()) {
			throw new RuntimeException(
					"this object is not a WebAPI RequestBody");
		}
		// An unchecked cast: a caller choosing the wrong T sees a ClassCastException where it uses
		// the result.
		return (T) context.createResponseBody(mapping());
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String prefix) {
		if (!isRequestBody()) {
			throw new RuntimeException(
					"this object is not a WebAPI RequestBody");
		}
		return (T) context.createResponseBody(mapping(), prefix);
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getPlugId() {
		return plugId;
	}

	public String getResult() {
		return result;
	}

	public String getOperId() {
		return operId;
	}

	public String getDataTime() {
		return dataTime;
	}

	public String getMainDevIdAndPlugId() {
		return mainDevIdAndPlugId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setPlugId(String plugId) {
		this.plugId = plugId;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public void setOperId(String operId) {
		this.operId = operId;
	}

	public void setDataTime(String dataTime) {
		this.dataTime = dataTime;
	}

	public void setMainDevIdAndPlugId(String mainDevIdAndPlugId) {
		this.mainDevIdAndPlugId = mainDevIdAndPlugId;
	}

	@Override
	public String toString() {
		// Fields appear in encode order; null values print as the text null.
		return String
				.format("{deviceId:%s,plugId:%s,result:%s,operId:%s,dataTime:%s,mainDevIdAndPlugId:%s}",
						this.deviceId, this.plugId, this.result, this.operId,
						this.dataTime, this.mainDevIdAndPlugId);
	}

	public static final String appId_ = "51";
	public static final String appName_ = "msc";
	public static final String mapping_ = "/api/msc/business/startReport";

	@Override
	public String appId() {
		return appId_;
	}

	@Override
	public String appName() {
		return appName_;
	}

	@Override
	public int getServerMode() {
		// Returns 3, where the charge and rent requests return 0.
		return 3;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}

	@Override
	public String mapping() {
		return mapping_;
	}
}
