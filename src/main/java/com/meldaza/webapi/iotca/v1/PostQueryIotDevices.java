/*
 * Holds a request for the iotca querydevices mapping: six text fields that travel AES-encrypted
 * when the key map has an entry named AES, plus a plain type field. The VisitSource constructor
 * first checks an optional MD5 sign over the received values. It then decrypts into the fields and
 * runs the inherited access-token check with the authorizeKey entry. The four-argument encode,
 * which every overload reaches, reverses this: it encrypts, recomputes sign over the values it
 * will send, and emits object-begin, three visitor events per field with sign last, and
 * object-end. Objects therefore hold plain values, while the wire form and the signature use the
 * encrypted ones.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

public class PostQueryIotDevices extends AbstractWebAPIBody {

    private static final long serialVersionUID = 1L;

	public final static String appId_ = "44";
	public final static String appName_ = "iotca";
	public final static String mapping_ = "/api/iotca/business/querydevices";
	
	/**
	 * Request data, distinct from the appId_ constant that appId() returns to identify the
	 * application.
	 */
	private String appId;
	private String serviceId;
	private String keyword;
	private String coordinate;
	private String coordType;
	private String range;
	private String type;

	public PostQueryIotDevices() {
	}

	/**
	 * When keys has an entry named AES, each of the six encrypted fields is decrypted with it and
	 * type is copied as is; without that entry, all seven are copied unchanged.
	 */
	public PostQueryIotDevices(VisitSource source, Map<String, SecureKey> keys) {

		// ---------------------------------------------
		// SIGN Field
		// ---------------------------------------------

		if(!isEmpty(source.getValue("sign"))) {
			
			// The signed text uses the raw received values, before decryption, in fixed order;
			// with every value a it is
			// appId=a&serviceId=a&keyword=a&coordinate=a&coordType=a&range=a&type=a, and a null
			// value is appended as the text null.
			StringBuffer sb = new StringBuffer();
			sb.append("appId=").append(source.getValue("appId"));
			sb.append("&serviceId=").append(source.getValue("serviceId"));
			sb.append("&keyword=").append(source.getValue("keyword"));
			sb.append("&coordinate=").append(source.getValue("coordinate"));
			sb.append("&coordType=").append(source.getValue("coordType"));
			sb.append("&range=").append(source.getValue("range"));
			sb.append("&type=").append(source.getValue("type"));
			// Hex.encodeHex gives 32 lowercase hex digits for the 16-byte MD5 digest, and equals
			// is case-sensitive, so a sign sent in uppercase does not match.
			isValid = new String(Hex.encodeHex(DigestUtils.md5(sb.toString()))).equals(source.getValue("sign"));
			// On a mismatch the constructor stops here, leaving every field null and skipping the
			// access-token check.
			if(!isValid) return;
		}
		

		// ---------------------------------------------
		// TEXT-STRING Field: 微信公众号或小程序 appId
		// ---------------------------------------------

		appId = (keys.get("AES") != null) ? keys.get("AES").decrypt(source.getValue("appId")) : source.getValue("appId");
			
		// ---------------------------------------------
		// TEXT-STRING Field: 服务内容ID
		// ---------------------------------------------

		serviceId = (keys.get("AES") != null) ? keys.get("AES").decrypt(source.getValue("serviceId")) : source.getValue("serviceId");
			
		// ---------------------------------------------
		// TEXT-STRING Field: 搜索关键字, 例如: 服务编号或序列号
		// ---------------------------------------------

		keyword = (keys.get("AES") != null) ? keys.get("AES").decrypt(source.getValue("keyword")) : source.getValue("keyword");
			
		// ---------------------------------------------
		// TEXT-STRING Field: 经度,纬度 {42.341,112.311,}
		// ---------------------------------------------

		coordinate = (keys.get("AES") != null) ? keys.get("AES").decrypt(source.getValue("coordinate")) : source.getValue("coordinate");
			
		// ---------------------------------------------
		// TEXT-STRING Field: 坐标类型, 例如: GPS
		// ---------------------------------------------

		coordType = (keys.get("AES") != null) ? keys.get("AES").decrypt(source.getValue("coordType")) : source.getValue("coordType");
			
		// ---------------------------------------------
		// TEXT-STRING Field: 操作半径, 米为单位
		// ---------------------------------------------

		range = (keys.get("AES") != null) ? keys.get("AES").decrypt(source.getValue("range")) : source.getValue("range");
			
		// ---------------------------------------------
		// TEXT-STRING Field: 搜索类型, 例如: 服务编号,序列号 (not encrypted)
		// ---------------------------------------------

		type =	source.getValue("type");
		// ---------------------------------------------
		// END Fields
		// ---------------------------------------------
		accessTokenIsValid(keys.get("authorizeKey"));
	}
	
	@Override
	public String encode() {
		// Uses the context's visitor and key map, so whether values are encrypted depends on
		// whether that map holds an AES entry.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}
	
	@Override
	public String encode(SecureKey key) {
		// The key only takes effect for encryption if its name is AES, since that is the one entry
		// the four-argument encode looks up.
		Map<String, SecureKey> keys = new HashMap<>();
		keys.put(key.getName(), key);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
	}
	
	@Override
	public String encode(VisitObject visitor, SecureKey key) {
		Map<String, SecureKey> keys = new HashMap<>();
		keys.put(key.getName(), key);
		return encode(1, 1, visitor, keys);
	}
	
	/**
	 * Each call overwrites the inherited sign field with a fresh digest, so the emitted sign
	 * always matches the values written in the same call.
	 */
	public String encode(int idLevel, int idIndex, VisitObject visitor, Map<String, SecureKey> keys) {
		
		// Encryption happens on local copies, so the object's fields keep their plain values
		// across repeated encodes.
		String appId_ = (keys.get("AES") != null) ? keys.get("AES").encrypt(appId) : appId;
		String serviceId_ = (keys.get("AES") != null) ? keys.get("AES").encrypt(serviceId) : serviceId;
		String keyword_ = (keys.get("AES") != null) ? keys.get("AES").encrypt(keyword) : keyword;
		String coordinate_ = (keys.get("AES") != null) ? keys.get("AES").encrypt(coordinate) : coordinate;
		String coordType_ = (keys.get("AES") != null) ? keys.get("AES").encrypt(coordType) : coordType;
		String range_ = (keys.get("AES") != null) ? keys.get("AES").encrypt(range) : range;
		String type_ = type;
		
		// Built from the same names and order as the constructor's check, over the values as sent,
		// so a receiver verifying sign against the raw wire values gets the same digest.
		StringBuffer sb = new StringBuffer();
		sb.append("appId=").append(appId_);
		sb.append("&serviceId=").append(serviceId_);
		sb.append("&keyword=").append(keyword_);
		sb.append("&coordinate=").append(coordinate_);
		sb.append("&coordType=").append(coordType_);
		sb.append("&range=").append(range_);
		sb.append("&type=").append(type_);
		sign = new String(Hex.encodeHex(DigestUtils.md5(sb.toString())));
		
		StringBuffer buffer = new StringBuffer();
		buffer.append(visitor.onObjectBegin(idLevel, idIndex, "PostQueryIotDevices", this));

		// -----------------------------------------------
		// WebAPI Fields
		// -----------------------------------------------

		buffer.append(visitor.onFieldBegin(1, 1, 8, "appId", this));//FIELD_BEGIN;
		// Positions run 1 to 8 against a total of 8, which counts the sign field; adding a field
		// means renumbering sign and raising the total everywhere.
		buffer.append(visitor.onFieldValue(1, 1, 8, appId_, this));//FIELD_VALUE;
		buffer.append(visitor.onFieldEnd(1, 1, 8, "appId", this));//FIELD_END;
		
		buffer.append(visitor.onFieldBegin(1, 2, 8, "serviceId", this));//FIELD_BEGIN;
		buffer.append(visitor.onFieldValue(1, 2, 8, serviceId_, this));//FIELD_VALUE;
		buffer.append(visitor.onFieldEnd(1, 2, 8, "serviceId", this));//FIELD_END;
		
		buffer.append(visitor.onFieldBegin(1, 3, 8, "keyword", this));//FIELD_BEGIN;
		buffer.append(visitor.onFieldValue(1, 3, 8, keyword_, this));//FIELD_VALUE;
		buffer.append(visitor.onFieldEnd(1, 3, 8, "keyword", this));//FIELD_END;
		
		buffer.append(visitor.onFieldBegin(1, 4, 8, "coordinate", this));//FIELD_BEGIN;
		buffer.append(visitor.onFieldValue(1, 4, 8, coordinate_, this));//FIELD_VALUE;
		buffer.append(visitor.onFieldEnd(1, 4, 8, "coordinate", this));//FIELD_END;
		
		buffer.append(visitor.onFieldBegin(1, 5, 8, "coordType", this));//FIELD_BEGIN;
		buffer.append(visitor.onFieldValue(1, 5, 8, coordType_, this));//FIELD_VALUE;
		buffer.append(visitor.onFieldEnd(1, 5, 8, "coordType", this));//FIELD_END;
		
		buffer.append(visitor.onFieldBegin(1, 6, 8, "range", this));//FIELD_BEGIN;
		buffer.append(visitor.onFieldValue(1, 6, 8, range_, this));//FIELD_VALUE;
		buffer.append(visitor.onFieldEnd(1, 6, 8, "range", this));//FIELD_END;
		
		buffer.append(visitor.onFieldBegin(1, 7, 8, "type", this));//FIELD_BEGIN;
		buffer.append(visitor.onFieldValue(1, 7, 8, type_, this));//FIELD_VALUE;
		buffer.append(visitor.onFieldEnd(1, 7, 8, "type", this));//FIELD_END;
		
		// sign goes last and is written from the field just set above, so it must follow the
		// digest computation.
		buffer.append(visitor.onFieldBegin(1, 8, 8, "sign", this));//FIELD_BEGIN;
		buffer.append(visitor.onFieldValue(1, 8, 8, sign, this));//FIELD_VALUE;
		buffer.append(visitor.onFieldEnd(1, 8, 8, "sign", this));//FIELD_END;

		// -----------------------------------------------
		// END Fields
		// -----------------------------------------------

		buffer.append(visitor.onObjectEnd(idLevel, idIndex, "PostQueryIotDevices", this));

		return buffer.toString();
	}

	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody() is true here, so the context is asked for the response body registered
		// under mapping_; the unchecked cast means a wrong T fails at the caller's assignment.
		if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T) context.createResponseBody(mapping_);
	}

	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String charset) {
		if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T) context.createResponseBody(mapping_, charset);
	}
	
	/**
	 * 获取微信公众号或小程序 appId
	 * @return
	 */
	public String getAppId() {
		// Getters and setters work on the plain values; encryption applies only on the way out, in
		// encode.
		return appId;
	}

	/**
	 * 设置微信公众号或小程序 appId
	 * @param appId
	 */
	public void setAppId(String appId) {
		this.appId = appId;
	}

	/**
	 * 获取服务内容ID
	 * @return
	 */
	public String getServiceId() {
		return serviceId;
	}

	/**
	 * 设置服务内容ID
	 * @param serviceId
	 */
	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	/**
	 * 获取搜索关键字, 例如: 服务编号或序列号
	 * @return
	 */
	public String getKeyword() {
		return keyword;
	}

	/**
	 * 设置搜索关键字, 例如: 服务编号或序列号
	 * @param keyword
	 */
	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	/**
	 * 获取经度,纬度 {42.341,112.311,}
	 * @return
	 */
	public String getCoordinate() {
		return coordinate;
	}

	/**
	 * 设置经度,纬度 {42.341,112.311,}
	 * @param coordinate
	 */
	public void setCoordinate(String coordinate) {
		this.coordinate = coordinate;
	}

	/**
	 * 获取坐标类型, 例如: GPS
	 * @return
	 */
	public String getCoordType() {
		return coordType;
	}

	/**
	 * 设置坐标类型, 例如: GPS
	 * @param coordType
	 */
	public void setCoordType(String coordType) {
		this.coordType = coordType;
	}

	/**
	 * 获取操作半径, 米为单位
	 * @return
	 */
	public String getRange() {
		return range;
	}

	/**
	 * 设置操作半径, 米为单位
	 * @param range
	 */
	public void setRange(String range) {
		this.range = range;
	}

	/**
	 * 获取搜索类型, 例如: 服务编号,序列号
	 * @return
	 */
	public String getType() {
		return type;
	}

	/**
	 * 设置搜索类型, 例如: 服务编号,序列号
	 * @param type
	 */
	public void setType(String type) {
		this.type = type;
	}

	@Override
	public String toString() {
		// Prints the plain values and leaves out sign.
		return String.format("{appId:%s,serviceId:%s,keyword:%s,"
				+ "coordinate:%s,coordType:%s,range:%s,type:%s}",
				appId, serviceId, keyword, 
				coordinate, coordType, range, type );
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
	public boolean isRequestBody() {
		return true;
	}

	@Override
	public int getServerMode() {
		return 3;
	}

}
