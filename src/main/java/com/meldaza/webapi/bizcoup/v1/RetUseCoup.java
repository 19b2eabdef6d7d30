/*
 * Represents a five-field response body for the path in mapping_: three text fields (retcode,
 * retmsg, newUserCoupId) and two Integer amounts. Text from a VisitSource is converted to Integer
 * for the amounts with the inherited String2Integer helper. The encode method converts them back
 * with object2String before handing every value to the VisitObject as text. The short encode
 * overloads default to position 1 of 1 and to the context's visitor and keys, then delegate to the
 * four-argument encode, and createResponseBody throws because the body reports itself as a
 * response.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetUseCoup extends AbstractWebAPIBody {

	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	public static final String mapping_ = "/api/inner/coupon/business/useCoup";

	public RetUseCoup() {
	}

	/**
	 * coupAmount and actualAmount are parsed from their string values; what String2Integer returns
	 * for a missing or non-numeric value is decided by that inherited helper.
	 */
	public RetUseCoup(VisitSource visitSource,Map<String, SecureKey> secureKeys) {
		isEmpty(visitSource.getValue("sign"));
				
		retcode = visitSource.getValue("retcode");
		retmsg = visitSource.getValue("retmsg");
		newUserCoupId = visitSource.getValue("newUserCoupId");
		coupAmount = String2Integer(visitSource.getValue("coupAmount"));
		actualAmount = String2Integer(visitSource.getValue("actualAmount"));

	}

	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(),
				context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> map = new HashMap<String, SecureKey>();
		map.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), map);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String, SecureKey> map = new HashMap<String, SecureKey>();
		map.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, map);
	}

	/**
	 * Field callbacks carry kind 1, the index and the total 5; e.g. coupAmount goes out as (1, 4,
	 * 5) and actualAmount as (1, 5, 5). The no and num arguments reach only the object begin and
	 * end calls.
	 */
	public String encode(int no, int num, VisitObject visitObject,
			Map<String, SecureKey> secureKeys) {

		String retcode = this.retcode;
		String retmsg = this.retmsg;
		String newUserCoupId = this.newUserCoupId;
		// The visitor takes text, so the Integer amounts are turned back into strings here.
		String coupAmount = object2String(this.coupAmount);
		String actualAmount = object2String(this.actualAmount);

		StringBuffer sb = new StringBuffer();

		sb.append(visitObject.onObjectBegin(no, num, "RetUseCoup", this));
		sb.append(visitObject.onFieldBegin(1, 1, 5, "retcode", this));
		sb.append(visitObject.onFieldValue(1, 1, 5, retcode, this));
		sb.append(visitObject.onFieldEnd(1, 1, 5, "retcode", this));
		sb.append(visitObject.onFieldBegin(1, 2, 5, "retmsg", this));
		sb.append(visitObject.onFieldValue(1, 2, 5, retmsg, this));
		sb.append(visitObject.onFieldEnd(1, 2, 5, "retmsg", this));
		sb.append(visitObject.onFieldBegin(1, 3, 5, "newUserCoupId", this));
		sb.append(visitObject.onFieldValue(1, 3, 5, newUserCoupId, this));
		sb.append(visitObject.onFieldEnd(1, 3, 5, "newUserCoupId", this));
		sb.append(visitObject.onFieldBegin(1, 4, 5, "coupAmount", this));
		sb.append(visitObject.onFieldValue(1, 4, 5, coupAmount, this));
		sb.append(visitObject.onFieldEnd(1, 4, 5, "coupAmount", this));
		sb.append(visitObject.onFieldBegin(1, 5, 5, "actualAmount", this));
		sb.append(visitObject.onFieldValue(1, 5, 5, actualAmount, this));
		sb.append(visitObject.onFieldEnd(1, 5, 5, "actualAmount", this));
		sb.append(visitObject.onObjectEnd(no, num, "RetUseCoup", this));

		return sb.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// This throws every time here, since isRequestBody() returns false.
		if (isRequestBody() == false) {
			throw new RuntimeException(
					"this object is not a WebAPI RequestBody");
		}

		return (T) context.createResponseBody(mapping());
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String nextMapping) {

		if (isRequestBody() == false) {
			throw new RuntimeException(
					"this object is not a WebAPI RequestBody");
		}

		return (T) context.createResponseBody(mapping(), nextMapping);
	}

	private String retcode;
	private String retmsg;
	private String newUserCoupId;
	/**
	 * These are kept as Integer rather than int, so an amount can be unset (null).
	 */
	private Integer coupAmount;
	private Integer actualAmount;

	@Override
	public String getRetcode() {
		return retcode;
	}

	@Override
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}

	@Override
	public String getRetmsg() {
		return retmsg;
	}

	@Override
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}

	public String getNewUserCoupId() {
		return newUserCoupId;
	}

	public void setNewUserCoupId(String newUserCoupId) {
		this.newUserCoupId = newUserCoupId;
	}

	public Integer getCoupAmount() {
		return coupAmount;
	}

	public void setCoupAmount(Integer coupAmount) {
		this.coupAmount = coupAmount;
	}

	public Integer getActualAmount() {
		return actualAmount;
	}

	public void setActualAmount(Integer actualAmount) {
		this.actualAmount = actualAmount;
	}

	@Override
	public String toString() {
		// Amounts print in their Integer form, or as null when unset.
		return String
				.format("{retcode:%s,retmsg:%s,newUserCoupId:%s,coupAmount:%s,actualAmount:%s}",
						retcode, retmsg, newUserCoupId, coupAmount,
						actualAmount);
	}

	private static final long serialVersionUID = 1L;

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
		return false;
	}

	@Override
	public String mapping() {
		return mapping_;
	}

}
