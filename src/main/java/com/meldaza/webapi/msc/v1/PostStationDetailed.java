/*
 * Carries the two fields of the stationDetailed request body, set through setters or read from a
 * VisitSource by the constructor, which then runs the inherited sign and authorizeKey checks.
 * Every encode overload ends in the four-argument encode, which gives both fields to the
 * VisitObject in order and joins what it returns. The inherited context supplies the default
 * visitor, the keys and the response factory used with this class's mapping path.
 */
package com.meldaza.webapi.msc.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostStationDetailed extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;

	private String serviceId;
	private String stationId;

	/**
	 * Both fields stay null until set; encode does not check for null.
	 */
	public PostStationDetailed() {
	}

	public PostStationDetailed(VisitSource visitSource,
			Map<String, SecureKey> secures) {
		// sign goes only to the inherited isEmpty call and is not stored.
		String sign = visitSource.getValue("sign");
		this.isEmpty(sign);

		this.serviceId = visitSource.getValue("serviceId");
		this.stationId = visitSource.getValue("stationId");

		// Runs after both fields are read; a missing authorizeKey entry makes Map.get pass null.
		this.accessTokenIsValid(secures.get("authorizeKey"));
	}

	@Override
	public String encode() {
		// Takes the visitor and the keys from the inherited context.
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
		// Wraps the single key in a map under its own name, leaving the context's keys unused.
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
	 * Field callbacks report level 1, a 1-based position and the total 2: serviceId is 1 of 2 and
	 * stationId is 2 of 2. Only the object callbacks receive the caller's level and in.
	 */
	public String encode(int level, int in, VisitObject visitor,
			Map<String, SecureKey> secures) {
		String _serviceId = this.serviceId;
		String _stationId = this.stationId;

		// The visitor's strings are joined in call order with nothing added between them.
		StringBuffer sb = new StringBuffer();
		sb.append(visitor.onObjectBegin(level, in, "PostStationDetailed", this));
		// field callbacks always use level 1
		sb.append(visitor.onFieldBegin(1, 1, 2, "serviceId", this));
		sb.append(visitor.onFieldValue(1, 1, 2, _serviceId, this));
		sb.append(visitor.onFieldEnd(1, 1, 2, "serviceId", this));
		sb.append(visitor.onFieldBegin(1, 2, 2, "stationId", this));
		sb.append(visitor.onFieldValue(1, 2, 2, _stationId, this));
		sb.append(visitor.onFieldEnd(1, 2, 2, "stationId", this));
		sb.append(visitor.onObjectEnd(level, in, "PostStationDetailed", this));

		return sb.toString();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// Never taken, because isRequestBody returns true here.
		if (!isRequestBody()) {
			throw new RuntimeException(
					"this object is not a WebAPI RequestBody");
		}
		// The unchecked cast defers any type mismatch to the point where the caller uses the
		// result.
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

	public String getServiceId() {
		return serviceId;
	}

	public String getStationId() {
		return stationId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public void setStationId(String stationId) {
		this.stationId = stationId;
	}

	@Override
	public String toString() {
		// Prints a null field as the text null.
		return String.format("{serviceId:%s,stationId:%s}", this.serviceId,
				this.stationId);
	}

	public static final String appId_ = "51";
	public static final String appName_ = "msc";
	public static final String mapping_ = "/api/msc/business/stationDetailed";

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
		// Same mode value as PostStartReport.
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
