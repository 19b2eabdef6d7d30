/*
 * Carries two string fields, an id and a useful flag, to the bizom endpoint in mapping_ and
 * serializes them through a VisitObject. An instance is filled by setters or read from a
 * VisitSource between a call on the "sign" value and a token check with the "authorizeKey" key.
 * Every encode overload ends in the four-argument encode; those without a visitor argument and
 * createResponseBody need the inherited context to be set.
 */
package com.meldaza.webapi.bizom.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostQAFeedback extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	public static final String appName_ = "bizom";
	public static final String appId_ = "23";
	public static final String mapping_ = "/api/bizom/advisory/QAFeedback";

	private String id;
	private String useful;

	public PostQAFeedback() {
	}

	/**
	 * Both fields are read after isEmpty gets the "sign" value and before accessTokenIsValid gets
	 * the "authorizeKey" entry, which is null when that name is absent.
	 */
	public PostQAFeedback(VisitSource source, Map<String, SecureKey> secureKeyMap) {
		isEmpty(source.getValue("sign"));
		id = source.getValue("id");
		useful = source.getValue("useful");
		accessTokenIsValid(secureKeyMap.get("authorizeKey"));
	}

	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	/**
	 * Builds a one-entry map from this key's getName, so the context's keys are not used for this
	 * call.
	 */
	@Override
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> secureKeyMap = new HashMap<String, SecureKey>();
		secureKeyMap.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeyMap);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey secureKey) {
		Map<String, SecureKey> secureKeyMap = new HashMap<String, SecureKey>();
		secureKeyMap.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitor, secureKeyMap);
	}

	/**
	 * Emits id as field (1, 1, 2) and useful as (1, 2, 2) between the object callbacks, which
	 * alone carry the caller's layer and order; useful is passed as a string with no check on its
	 * value.
	 */
	public String encode(int layer, int order, VisitObject visitor, Map<String, SecureKey> secureKeyMap) {
		String aId = id;
		String aUseful = useful;

		StringBuffer buf = new StringBuffer();
		buf.append(visitor.onObjectBegin(layer, order, "PostQAFeedback", this));
		buf.append(visitor.onFieldBegin(1, 1, 2, "id", this));
		buf.append(visitor.onFieldValue(1, 1, 2, aId, this));
		buf.append(visitor.onFieldEnd(1, 1, 2, "id", this));
		buf.append(visitor.onFieldBegin(1, 2, 2, "useful", this));
		buf.append(visitor.onFieldValue(1, 2, 2, aUseful, this));
		buf.append(visitor.onFieldEnd(1, 2, 2, "useful", this));
		buf.append(visitor.onObjectEnd(layer, order, "PostQAFeedback", this));
		return buf.toString();
	}

	/**
	 * isRequestBody returns true here, so the context's body for mapping_ is returned and the
	 * exception is not thrown.
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (isRequestBody()) {
			return context.createResponseBody(mapping_);
		} else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String returnType) {
		if (isRequestBody()) {
			return context.createResponseBody(mapping_, returnType);
		} else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getUseful() {
		return useful;
	}

	public void setUseful(String useful) {
		this.useful = useful;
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
	public int getServerMode() {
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

	@Override
	public String toString() {
		// An unset field prints as null, e.g. {id:7,useful:null}.
		return String.format("{id:%s,useful:%s}", id, useful);
	}

}
