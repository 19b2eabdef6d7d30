/*
 * Models one request body with five string fields and moves it between an incoming request source
 * and a text form built by a visitor. The two-argument constructor reads each field from a
 * VisitSource. When a sign is present, it first checks an MD5 hex digest of the raw values against
 * that sign. It then decrypts each value with the "AES" key if the map holds one, and finally
 * calls accessTokenIsValid. All encode overloads lead to the four-argument encode, which encrypts
 * copies of the fields, recomputes the inherited sign over those copies and emits them through the
 * visitor's begin, value and end callbacks.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

public class PostGetCouponUser extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
	/**
	 * Returned by mapping() and passed to context.createResponseBody as the lookup key for the
	 * matching response body.
	 */
	public static final String mapping_ = "/api/bikeca/business/getCouponUser";

	/**
	 * Leaves every field null; callers fill them through the setters before calling encode.
	 */
	public PostGetCouponUser() {
		super();
	}

	public PostGetCouponUser(
			VisitSource visitSource,
			Map<String, SecureKey> secureKeys) {
		super();
		// The digest check runs only when isEmpty rejects the sign value; with an empty sign the
		// fields are loaded without any comparison.
		String specialSign = visitSource.getValue("sign");
		if (!isEmpty(specialSign)) {
			//check sign
			StringBuffer buffer = new StringBuffer();
			// The digest input is the received values before decryption, joined in fixed order,
			// e.g. serviceId=a&time=b&startTime=c&endTime=d&nowDate=e; a null value is appended as
			// the text "null".
			buffer.append("serviceId").append("=").append(visitSource.getValue("serviceId"));
			buffer.append("&").append("time").append("=").append(visitSource.getValue("time"));
			buffer.append("&").append("startTime").append("=").append(visitSource.getValue("startTime"));
			buffer.append("&").append("endTime").append("=").append(visitSource.getValue("endTime"));
			buffer.append("&").append("nowDate").append("=").append(visitSource.getValue("nowDate"));
			// Produces 32 lowercase hex characters, and String.equals is case-sensitive, so a sign
			// sent in uppercase does not match.
			String sign1 = new String(Hex.encodeHex(DigestUtils.md5(buffer.toString())));
			isValid = sign1.equals(visitSource.getValue("sign"));
			// On a mismatch the constructor returns early, so every field stays null and the
			// access token check never runs.
			if (!isValid) {
				return;
			}
		}
		// A value is decrypted only when the map has an entry named "AES"; without one it is
		// stored exactly as received.
		this.serviceId = (secureKeys.get("AES")==null?visitSource.getValue("serviceId"):secureKeys.get("AES").decrypt(visitSource.getValue("serviceId")));
		this.time = (secureKeys.get("AES")==null?visitSource.getValue("time"):secureKeys.get("AES").decrypt(visitSource.getValue("time")));
		this.startTime = (secureKeys.get("AES")==null?visitSource.getValue("startTime"):secureKeys.get("AES").decrypt(visitSource.getValue("startTime")));
		this.endTime = (secureKeys.get("AES")==null?visitSource.getValue("endTime"):secureKeys.get("AES").decrypt(visitSource.getValue("endTime")));
		this.nowDate = (secureKeys.get("AES")==null?visitSource.getValue("nowDate"):secureKeys.get("AES").decrypt(visitSource.getValue("nowDate")));
		// Passes the "authorizeKey" entry, or null when the map has none, after all fields are
		// set.
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}

	@Override
	public String encode() {
		// Uses the context's visitor and full key map, starting at object and field level 1.
		return encode(
				1, 
				1,
				context.getVisitPair().getVisitorObject(),
				context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject) {
		return encode(
				1, 
				1,
				visitObject,
				context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// Wraps the single key in a map under its own name, so encode encrypts only if that name
		// is "AES"; a key named "authorizeKey", for example, leaves every value in plain text.
		Map<String, SecureKey> secureKeys=new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(
				1, 
				1,
				context.getVisitPair().getVisitorObject(),
				secureKeys);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys=new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(
				1, 
				1,
				visitObject,
				secureKeys);
	}

	/**
	 * Encrypts local copies, so the object keeps its plain values and can be encoded again. The
	 * sign is computed after encryption because the constructor on the receiving side hashes the
	 * values as they arrive, still encrypted.
	 */
	public String encode(int objectLevel, int fieldLevel, VisitObject obj, Map<String, SecureKey> secureKeys) {
		String serviceId = this.serviceId;
		serviceId = secureKeys.get("AES")==null?serviceId:secureKeys.get("AES").encrypt(serviceId);
		String time = this.time;
		time = secureKeys.get("AES")==null?time:secureKeys.get("AES").encrypt(time);
		String startTime = this.startTime;
		startTime = secureKeys.get("AES")==null?startTime:secureKeys.get("AES").encrypt(startTime);
		String endTime = this.endTime;
		endTime = secureKeys.get("AES")==null?endTime:secureKeys.get("AES").encrypt(endTime);
		String nowDate = this.nowDate;
		nowDate = secureKeys.get("AES")==null?nowDate:secureKeys.get("AES").encrypt(nowDate);
		{
			//sign
			StringBuffer buffer = new StringBuffer();
			buffer.append("serviceId").append("=").append(serviceId);
			buffer.append("&").append("time").append("=").append(time);
			buffer.append("&").append("startTime").append("=").append(startTime);
			buffer.append("&").append("endTime").append("=").append(endTime);
			buffer.append("&").append("nowDate").append("=").append(nowDate);
			// Overwrites the inherited sign on each call, so a sign read earlier is stale once a
			// setter changes a field.
			sign = new String(Hex.encodeHex(DigestUtils.md5(buffer.toString())));
		}
		StringBuffer buffer=new StringBuffer();
		// objectLevel and fieldLevel reach only the object begin and end calls; every field is
		// reported at level 1 with its 1-based position out of 6, with sign last.
		buffer.append(obj.onObjectBegin(objectLevel, fieldLevel, "PostGetCouponUser", this));
		buffer.append(obj.onFieldBegin(1, 1, 6, "serviceId", this));
		buffer.append(obj.onFieldValue(1, 1, 6, serviceId, this));
		buffer.append(obj.onFieldEnd(1, 1, 6, "serviceId", this));
		buffer.append(obj.onFieldBegin(1, 2, 6, "time", this));
		buffer.append(obj.onFieldValue(1, 2, 6, time, this));
		buffer.append(obj.onFieldEnd(1, 2, 6, "time", this));
		buffer.append(obj.onFieldBegin(1, 3, 6, "startTime", this));
		buffer.append(obj.onFieldValue(1, 3, 6, startTime, this));
		buffer.append(obj.onFieldEnd(1, 3, 6, "startTime", this));
		buffer.append(obj.onFieldBegin(1, 4, 6, "endTime", this));
		buffer.append(obj.onFieldValue(1, 4, 6, endTime, this));
		buffer.append(obj.onFieldEnd(1, 4, 6, "endTime", this));
		buffer.append(obj.onFieldBegin(1, 5, 6, "nowDate", this));
		buffer.append(obj.onFieldValue(1, 5, 6, nowDate, this));
		buffer.append(obj.onFieldEnd(1, 5, 6, "nowDate", this));
		buffer.append(obj.onFieldBegin(1, 6, 6, "sign", this));
		buffer.append(obj.onFieldValue(1, 6, 6, sign, this));
		buffer.append(obj.onFieldEnd(1, 6, 6, "sign", this));
		buffer.append(obj.onObjectEnd(objectLevel, fieldLevel, "PostGetCouponUser", this));
		return buffer.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns true in this class, so this exception is raised only if a subclass
		// overrides it.
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
		return context.createResponseBody(mapping_);
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String version) {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
		return context.createResponseBody(mapping_, version);
	}

	public String getServiceId() {
		return serviceId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getNowDate() {
		return nowDate;
	}

	public void setNowDate(String nowDate) {
		this.nowDate = nowDate;
	}

	@Override
	public String toString(){
		// Prints the stored values, which are decrypted after construction, and omits sign.
		return String.format("{serviceId:%s,time:%s,startTime:%s,endTime:%s,nowDate:%s}", this.serviceId,this.time,this.startTime,this.endTime,this.nowDate);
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

	private String serviceId;
	private String time;
	private String startTime;
	private String endTime;
	private String nowDate;

}
