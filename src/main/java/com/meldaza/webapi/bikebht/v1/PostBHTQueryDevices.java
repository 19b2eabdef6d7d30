/*
 * Maps a device query request, with appId, serviceId, keyword, coordinate, coordType, range, type
 * and stationType, between wire form and plain fields. The constructor checks an MD5 sign over
 * seven of the received values, decrypts six of them with the AES entry if the key map has one,
 * and then runs the access-token check with the authorizeKey entry. The four-argument encode
 * encrypts the same six, recomputes the sign over the encrypted form, and emits nine entries
 * through a VisitObject. The shorter encode overloads only choose its visitor and key map.
 * stationType is read and written but is not part of the signed string on either side.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

/**  
 * 类名：PostBHTQueryDevices
 */
public class PostBHTQueryDevices extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	public static final String appId_ = "38";
	public static final String appName_ = "bikebht";
	/**
	 * Passed to the context by both createResponseBody methods and returned by mapping().
	 */
	public static final String mapping_ = "/api/bikebht/business/bhtquerydevices";

	private String appId;

	//服务ID
	private String serviceId;
	
	private String keyword ;
	
	private String coordinate ;
	
	private String coordType ;
	
	//范围
	private String range ;
	
	//设备类型
	private String type;

	/**
	 * Kept in plain text in both directions and left out of both signature strings.
	 */
	private String stationType;
	
	public PostBHTQueryDevices() {
		
	}
	
	/**
	 * A non-empty sign that fails to match makes the constructor return before any field is set,
	 * leaving all eight null and skipping the token check. An empty sign skips verification and
	 * leaves isValid unchanged.
	 */
	public PostBHTQueryDevices(VisitSource vs, Map<String, SecureKey> secureKeys) {
		//校验
		if (!isEmpty(vs.getValue("sign"))) {
			// Built from the raw, still encrypted parameters in the fixed order appId, serviceId,
			// keyword, coordinate, coordType, range, type. For example
			// appId=X&serviceId=Y&keyword=K&coordinate=C&coordType=T&range=R&type=1, where an
			// absent parameter is written as null.
			StringBuffer signSb = new StringBuffer("appId=");
			signSb.append(vs.getValue("appId")).append("&");
			signSb.append("serviceId=").append(vs.getValue("serviceId")).append("&");
			signSb.append("keyword=").append(vs.getValue("keyword")).append("&");
			signSb.append("coordinate=").append(vs.getValue("coordinate")).append("&");
			signSb.append("coordType=").append(vs.getValue("coordType")).append("&");
			signSb.append("range=").append(vs.getValue("range")).append("&");
			signSb.append("type=").append(vs.getValue("type"));

			// The 32-character lower-case hex MD5 must equal sign exactly, case included.
			this.isValid = (new String(Hex.encodeHex(DigestUtils.md5(signSb.toString())))).equals(vs.getValue("sign"));
			if (!this.isValid) return;
		}
		// Six fields go through the AES key when one is present, while type and stationType are
		// always copied as received.
		appId = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(vs.getValue("appId")) : vs.getValue("appId");
		serviceId = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(vs.getValue("serviceId")) : vs.getValue("serviceId");
		keyword = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(vs.getValue("keyword")) : vs.getValue("keyword");
		coordinate = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(vs.getValue("coordinate")) : vs.getValue("coordinate");
		coordType = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(vs.getValue("coordType")) : vs.getValue("coordType");
		range = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(vs.getValue("range")) : vs.getValue("range");
		type = vs.getValue("type");
		stationType = vs.getValue("stationType");
		// Runs only after every field has been assigned.
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}
	
	/**
	 * The encrypted strings are both what is signed and what the visitor receives, so sign covers
	 * exactly the emitted values. The nine entries are the eight fields followed by sign.
	 */
	public String encode(int level, int no, VisitObject visitor, Map<String, SecureKey> secureKeys) {

		String appIdStr = secureKeys.get("AES") == null ? appId : secureKeys.get("AES").encrypt(appId);
		String serviceIdStr = secureKeys.get("AES") == null ? serviceId : secureKeys.get("AES").encrypt(serviceId);
		String keywordStr = secureKeys.get("AES") == null ? keyword : secureKeys.get("AES").encrypt(keyword);
		String coordinateStr = secureKeys.get("AES") == null ? coordinate : secureKeys.get("AES").encrypt(coordinate);
		String coordTypeStr = secureKeys.get("AES") == null ? coordType : secureKeys.get("AES").encrypt(coordType);
		String rangeStr = secureKeys.get("AES") == null ? range : secureKeys.get("AES").encrypt(range);
		String typeStr = type;
		String stationTypeStr = stationType;

		//签名
		StringBuffer signSb = new StringBuffer("appId=");
		signSb.append(appIdStr).append("&");
		signSb.append("serviceId=").append(serviceIdStr).append("&");
		signSb.append("keyword=").append(keywordStr).append("&");
		signSb.append("coordinate=").append(coordinateStr).append("&");
		signSb.append("coordType=").append(coordTypeStr).append("&");
		signSb.append("range=").append(rangeStr).append("&");
		signSb.append("type=").append(typeStr);
		// Overwrites the inherited sign field on each call.
		sign = new String(Hex.encodeHex(DigestUtils.md5(signSb.toString())));

		//序列化
		StringBuffer strBuff = new StringBuffer();		
		strBuff.append(visitor.onObjectBegin(level, no, "PostBHTQueryDevices", this));
		// Each triple passes a position from 1 to 9 and the total 9, so inserting an entry means
		// renumbering those after it and changing every 9.
		strBuff.append(visitor.onFieldBegin(1, 1, 9, "appId", this));
		strBuff.append(visitor.onFieldValue(1, 1, 9, appIdStr, this));
		strBuff.append(visitor.onFieldEnd(1, 1, 9, "appId", this));

		strBuff.append(visitor.onFieldBegin(1, 2, 9, "serviceId", this));
		strBuff.append(visitor.onFieldValue(1, 2, 9, serviceIdStr, this));
		strBuff.append(visitor.onFieldEnd(1, 2, 9, "serviceId", this));

		strBuff.append(visitor.onFieldBegin(1, 3, 9, "keyword", this));
		strBuff.append(visitor.onFieldValue(1, 3, 9, keywordStr, this));
		strBuff.append(visitor.onFieldEnd(1, 3, 9, "keyword", this));

		strBuff.append(visitor.onFieldBegin(1, 4, 9, "coordinate", this));
		strBuff.append(visitor.onFieldValue(1, 4, 9, coordinateStr, this));
		strBuff.append(visitor.onFieldEnd(1, 4, 9, "coordinate", this));

		strBuff.append(visitor.onFieldBegin(1, 5, 9, "coordType", this));
		strBuff.append(visitor.onFieldValue(1, 5, 9, coordTypeStr, this));
		strBuff.append(visitor.onFieldEnd(1, 5, 9, "coordType", this));

		strBuff.append(visitor.onFieldBegin(1, 6, 9, "range", this));
		strBuff.append(visitor.onFieldValue(1, 6, 9, rangeStr, this));
		strBuff.append(visitor.onFieldEnd(1, 6, 9, "range", this));
		
		strBuff.append(visitor.onFieldBegin(1, 7, 9, "type", this));
		strBuff.append(visitor.onFieldValue(1, 7, 9, typeStr, this));
		strBuff.append(visitor.onFieldEnd(1, 7, 9, "type", this));
		
		strBuff.append(visitor.onFieldBegin(1, 8, 9, "stationType", this));
		strBuff.append(visitor.onFieldValue(1, 8, 9, stationTypeStr, this));
		strBuff.append(visitor.onFieldEnd(1, 8, 9, "stationType", this));

		strBuff.append(visitor.onFieldBegin(1, 9, 9, "sign", this));
		strBuff.append(visitor.onFieldValue(1, 9, 9, sign, this));
		strBuff.append(visitor.onFieldEnd(1, 9, 9, "sign", this));

		strBuff.append(visitor.onObjectEnd(level, no, "PostBHTQueryDevices", this));

		return strBuff.toString();		
	}

	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}
	
	@Override
	public String encode(SecureKey secureKey) {
		// Builds a one-entry map keyed by the key's own name. Only a key named AES causes
		// encryption, so any other key produces plain-text fields and a sign over them.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}
	
	@Override
	public String encode(VisitObject visitor, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitor, secureKeys);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody is true for this class, so the call goes on to the context with mapping_.
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody(mapping_);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String str) {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody(mapping_, str);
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

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getServiceId() {
		return serviceId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public String getCoordinate() {
		return coordinate;
	}

	public void setCoordinate(String coordinate) {
		this.coordinate = coordinate;
	}

	public String getCoordType() {
		return coordType;
	}

	public void setCoordType(String coordType) {
		this.coordType = coordType;
	}

	public String getRange() {
		return range;
	}

	public void setRange(String range) {
		this.range = range;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getStationType() {
		return stationType;
	}

	public void setStationType(String stationType) {
		this.stationType = stationType;
	}
	
	/**
	 * Shows the plain field values, including stationType, and omits sign.
	 */
	public String toString() {
		StringBuffer strBuff = new StringBuffer();
		strBuff.append("{");
		strBuff.append(String.format("appId:%s,", appId));
		strBuff.append(String.format("serviceId:%s,", serviceId));
		strBuff.append(String.format("keyword:%s,", keyword));
		strBuff.append(String.format("coordinate:%s,", coordinate));
		strBuff.append(String.format("coordType:%s,", coordType));
		strBuff.append(String.format("range:%s,", range));
		strBuff.append(String.format("type:%s,", type));
		strBuff.append(String.format("stationType:%s", stationType));
		strBuff.append("}");
		return strBuff.toString();
	}

}
