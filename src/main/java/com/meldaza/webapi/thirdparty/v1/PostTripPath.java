/*
 * Carries a three-field request for the tripPath route: accessToken, operId and points, all kept
 * as strings. The source constructor copies the three values and then passes the authorizeKey
 * entry of secures to accessTokenIsValid. All encode overloads end in the four-argument encode,
 * which emits the three fields through the visitor without any sign. createResponseBody asks the
 * context for the body bound to the same route, and the true returned by isRequestBody lets it do
 * so.
 */
package com.meldaza.webapi.thirdparty.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostTripPath extends AbstractWebAPIBody {
	
	private static final long serialVersionUID = 1L;
	
	public static final String appId_ = "49";
	public static final String appName_ = "thirdparty";
	public static final String mapping_ = "/api/thirdparty/business/tripPath";
	
	private String accessToken;
	private String operId;
	private String points;
	
	public PostTripPath() {
		super();
	}
	
	/**
	 * Fills all three fields from source before calling accessTokenIsValid, so the check sees the
	 * token just read; secures must be non-null, and a missing authorizeKey entry passes null on.
	 */
	public PostTripPath(VisitSource source, Map<String, SecureKey> secures) {
		super();
		String s = source.getValue("sign");
		if (!this.isEmpty(s)) {
		}
		accessToken = source.getValue("accessToken");
		operId = source.getValue("operId");
		points = source.getValue("points");
		this.accessTokenIsValid(secures.get("authorizeKey"));
	}

	/**
	 * Overloads without a visitor or key map take them from the context set on this body.
	 */
	@Override
	public String encode() {
		return encode(1,1,this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1,1,visitor,this.context.getSecureKeys());
	}

	/**
	 * Wraps the one key in a fresh map keyed by its getName and uses the context's visitor.
	 */
	@Override
	public String encode(SecureKey secure) {
		Map<String, SecureKey> context = new HashMap<String, SecureKey>();
		context.put(secure.getName(), secure);
		return encode(1,1,this.context.getVisitPair().getVisitorObject(),context);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey secure) {
		Map<String, SecureKey> context = new HashMap<String, SecureKey>();
		context.put(secure.getName(), secure);
		return encode(1,1,visitor,context);
	}

	/**
	 * Emits begin-object, then accessToken, operId and points as positions 1, 2 and 3 of 3 at
	 * hierarchy 1, then end-object, concatenating the visitor's strings in that order. Nothing is
	 * computed and no field is written, so repeated calls on unchanged fields make the same
	 * visitor calls.
	 */
	public String encode(int objHierarchy, int objSequence, VisitObject visitor, Map<String,SecureKey> context) {
		String Field_accessToken = accessToken;
		String Field_operId = operId;
		String Field_points = points;
		StringBuffer encode = new StringBuffer();
		encode.append(visitor.onObjectBegin(objHierarchy, objSequence, "PostTripPath", this));
		encode.append(visitor.onFieldBegin(1, 1, 3, "accessToken", this)).append(visitor.onFieldValue(1, 1, 3, Field_accessToken, this)).append(visitor.onFieldEnd(1, 1, 3, "accessToken", this));
		encode.append(visitor.onFieldBegin(1, 2, 3, "operId", this)).append(visitor.onFieldValue(1, 2, 3, Field_operId, this)).append(visitor.onFieldEnd(1, 2, 3, "operId", this));
		encode.append(visitor.onFieldBegin(1, 3, 3, "points", this)).append(visitor.onFieldValue(1, 3, 3, Field_points, this)).append(visitor.onFieldEnd(1, 3, 3, "points", this));
		encode.append(visitor.onObjectEnd(objHierarchy, objSequence, "PostTripPath", this));
		return encode.toString();
	}

	/**
	 * The path literal matches mapping_, and the guard passes because isRequestBody returns true.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (!this.isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)this.context.createResponseBody("/api/thirdparty/business/tripPath");
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String extra) {
		if (!this.isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)this.context.createResponseBody("/api/thirdparty/business/tripPath",extra);
	}
	
	@Override
	public String getAccessToken() {
		return accessToken;
	}

	@Override
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getOperId() {
		return operId;
	}

	public void setOperId(String operId) {
		this.operId = operId;
	}

	public String getPoints() {
		return points;
	}

	public void setPoints(String points) {
		this.points = points;
	}

	/**
	 * Prints the three fields in the same order encode emits them.
	 */
	@Override
	public String toString() {
		return String.format("{accessToken:%s,operId:%s,points:%s}", 
				accessToken,operId,points);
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
		return 0;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}

}
