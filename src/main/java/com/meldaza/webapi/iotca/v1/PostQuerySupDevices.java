/*
 * Holds a request for the iotca querySupDevices mapping with three text fields: coordinate,
 * coordType and range. Each travels AES-encrypted when the key map has an entry named AES. The
 * VisitSource constructor checks an optional MD5 sign over the received values, decrypts into the
 * fields, then runs the inherited access-token check with authorizeKey. The four-argument encode,
 * reached by every overload, encrypts local copies, recomputes sign over them and emits the three
 * fields plus sign through the visitor.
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

public class PostQuerySupDevices extends AbstractWebAPIBody {
   
	private static final long serialVersionUID = 1L;

	public final static String appId_ = "44";
	public final static String appName_ = "iotca";
	public final static String mapping_ = "/api/iotca/business/querySupDevices";
	
	private String coordinate;
	private String coordType;
	private String range;
	
	public PostQuerySupDevices() {
	}

	/**
	 * Without an AES entry in keys, the three values are stored as received; with one, each is
	 * decrypted before storing.
	 */
	public PostQuerySupDevices(VisitSource source, Map<String, SecureKey> keys) {

		// ---------------------------------------------
		// SIGN Field
		// ---------------------------------------------

		if(!isEmpty(source.getValue("sign"))) {
			
			// Signs the raw received values in fixed order; for coordinate 42.341,112.311,
			// coordType GPS and range 500 the text is
			// coordinate=42.341,112.311&coordType=GPS&range=500, compared as the 32 lowercase hex
			// digits of its MD5.
			StringBuffer sb = new StringBuffer();
			sb.append("coordinate=").append(source.getValue("coordinate"));
			sb.append("&coordType=").append(source.getValue("coordType"));
			sb.append("&range=").append(source.getValue("range"));
			isValid = new String(Hex.encodeHex(DigestUtils.md5(sb.toString()))).equals(source.getValue("sign"));
			// A mismatched sign ends construction here, with the fields null and no access-token
			// check.
			if(!isValid) return;
		}
		
			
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
		// END Fields
		// ---------------------------------------------
		accessTokenIsValid(keys.get("authorizeKey"));
	}
	
	@Override
	public String encode() {
		// The visitor and key map come from the context, which must be set before this is called.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}
	
	@Override
	public String encode(SecureKey key) {
		// The key is used for encryption only if its name is AES.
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
	 * sign is recomputed on each call from the values about to be written, overwriting any earlier
	 * value, so the emitted sign matches the emitted fields.
	 */
	public String encode(int idLevel, int idIndex, VisitObject visitor, Map<String, SecureKey> keys) {
		
		String coordinate_ = (keys.get("AES") != null) ? keys.get("AES").encrypt(coordinate) : coordinate;
		String coordType_ = (keys.get("AES") != null) ? keys.get("AES").encrypt(coordType) : coordType;
		String range_ = (keys.get("AES") != null) ? keys.get("AES").encrypt(range) : range;
		
		// Uses the same names and order as the constructor's check, applied to the values as sent
		// rather than the plain ones.
		StringBuffer sb = new StringBuffer();
		sb.append("coordinate=").append(coordinate_);
		sb.append("&coordType=").append(coordType_);
		sb.append("&range=").append(range_);
		sign = new String(Hex.encodeHex(DigestUtils.md5(sb.toString())));
		
		StringBuffer buffer = new StringBuffer();
		buffer.append(visitor.onObjectBegin(idLevel, idIndex, "PostQuerySupDevices", this));

		// -----------------------------------------------
		// WebAPI Fields
		// -----------------------------------------------

		buffer.append(visitor.onFieldBegin(1, 1, 4, "coordinate", this));//FIELD_BEGIN;
		// Positions 1 to 3 run against a total of 4 that includes sign; a new field means
		// renumbering sign and raising the total in every call.
		buffer.append(visitor.onFieldValue(1, 1, 4, coordinate_, this));//FIELD_VALUE;
		buffer.append(visitor.onFieldEnd(1, 1, 4, "coordinate", this));//FIELD_END;
		
		buffer.append(visitor.onFieldBegin(1, 2, 4, "coordType", this));//FIELD_BEGIN;
		buffer.append(visitor.onFieldValue(1, 2, 4, coordType_, this));//FIELD_VALUE;
		buffer.append(visitor.onFieldEnd(1, 2, 4, "coordType", this));//FIELD_END;
		
		buffer.append(visitor.onFieldBegin(1, 3, 4, "range", this));//FIELD_BEGIN;
		buffer.append(visitor.onFieldValue(1, 3, 4, range_, this));//FIELD_VALUE;
		buffer.append(visitor.onFieldEnd(1, 3, 4, "range", this));//FIELD_END;
		
		buffer.append(visitor.onFieldBegin(1, 4, 4, "sign", this));//FIELD_BEGIN;
		buffer.append(visitor.onFieldValue(1, 4, 4, sign, this));//FIELD_VALUE;
		buffer.append(visitor.onFieldEnd(1, 4, 4, "sign", this));//FIELD_END;

		// -----------------------------------------------
		// END Fields
		// -----------------------------------------------

		buffer.append(visitor.onObjectEnd(idLevel, idIndex, "PostQuerySupDevices", this));

		return buffer.toString();
	}

	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody() is true here, so the context builds the response body for mapping_; the
		// cast to T is unchecked.
		if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T) context.createResponseBody(mapping_);
	}

	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String charset) {
		if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T) context.createResponseBody(mapping_, charset);
	}
	
	/**
	 * 获取经度,纬度 {42.341,112.311,}
	 * @return
	 */
	public String getCoordinate() {
		// Accessors hold the plain values; encryption is applied only inside encode.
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

	@Override
	public String toString() {
		// Shows the plain values only, without sign.
		return String.format("{coordinate:%s,coordType:%s,range:%s}",
				coordinate, coordType, range);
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
