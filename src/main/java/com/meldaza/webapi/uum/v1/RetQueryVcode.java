package com.meldaza.webapi.uum.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * web as the response body of <code>/api/uum/security/queryVcode</code>.
 */
public class RetQueryVcode extends AbstractWebAPIBody {
	/**
	 * mapping_ ties this class to the queryVcode path. It is returned by mapping() and passed to
	 * the context by createResponseBody.
	 */
	public static final String appId_ = "20";
	public static final String appName_ = "uum";
	public static final String mapping_ = "/api/uum/security/queryVcode";
	
	/**
	 * create RetQueryVcode with empty properties.
	 */
	public RetQueryVcode() {
		super();
	}
	/**
	 * create RetQueryVcode with complete properties.
	 * 
	 * @param source
	 *            visit source.
	 * @param safeKeysMap
	 *            map of all received secure keys.
	 */
	public RetQueryVcode(VisitSource source, Map<String, SecureKey> safeKeysMap) {
		// Reads four properties by key. The key "vCode" must match the field name emitted by
		// encode.
		super();
		String signature = source.getValue("sign");
		isEmpty(signature);

		retcode = source.getValue("retcode");
		retmsg = source.getValue("retmsg");
		bizStatus = source.getValue("bizStatus");
		vCode = source.getValue("vCode");
		
	}

	/**
	 * A standalone body is encoded as object 1 of 1.
	 */
	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	/**
	 * The single key is put into a new map under its own name, so the main encode always receives
	 * a map.
	 */
	@Override
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> secureKeysMap = new HashMap<String, SecureKey>();
		secureKeysMap.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeysMap);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey secureKey) {
		Map<String, SecureKey> secureKeysMap = new HashMap<String, SecureKey>();
		secureKeysMap.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitor, secureKeysMap);
	}

	/**
	 * encode RetQueryVcode object to string.
	 * 
	 * @param index
	 *            index of current encoded object.
	 * @param total
	 *            total number of the object will be encoded.
	 * @param visitor
	 *            visited visitor.
	 * @param safeKeysMap
	 *            map of all received secure keys,it may be null.
	 * @return string of customized format.
	 */
	public java.lang.String encode(int index, int total, VisitObject visitor, Map<String, SecureKey> safeKeysMap) {
		// There are four fields at positions 1 to 4 with a total of 4. A change in the field count
		// means updating every position and every 4.
		java.lang.String _retcode = this.retcode;
		java.lang.String _retmsg = this.retmsg;
		java.lang.String _bizStatus = this.bizStatus;
		java.lang.String _vCode = this.vCode;
		
		return new StringBuffer().append(visitor.onObjectBegin(index, total,	"RetQueryVcode", this))
				.append(visitor.onFieldBegin(1, 1, 4, "retcode", this))
				.append(visitor.onFieldValue(1, 1, 4, _retcode, this))
				.append(visitor.onFieldEnd(1, 1, 4, "retcode", this))
				.append(visitor.onFieldBegin(1, 2, 4, "retmsg", this))
				.append(visitor.onFieldValue(1, 2, 4, _retmsg, this))
				.append(visitor.onFieldEnd(1, 2, 4, "retmsg", this))
				.append(visitor.onFieldBegin(1, 3, 4, "bizStatus", this))
				.append(visitor.onFieldValue(1, 3, 4, _bizStatus, this))
				.append(visitor.onFieldEnd(1, 3, 4, "bizStatus", this))
				.append(visitor.onFieldBegin(1, 4, 4, "vCode", this))
				.append(visitor.onFieldValue(1, 4, 4, _vCode, this))
				.append(visitor.onFieldEnd(1, 4, 4, "vCode", this))
				.append(visitor.onObjectEnd(index, total, "RetQueryVcode", this)).toString();
	}

	/**
	 * isRequestBody() returns false, so this always throws.
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(mapping_);
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(java.lang.String mapping) {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(mapping_, mapping);
	}

	/**
	 * get property 'retcode'.
	 * 
	 * @return property 'retcode'.
	 */
	public String getRetcode() {
		return this.retcode;
	}

	/**
	 * set value to property 'retcode'.
	 * 
	 * @param retcode
	 *            property 'retcode'.
	 */
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}

	/**
	 * get property 'retmsg'.
	 * 
	 * @return property 'retmsg'.
	 */
	public String getRetmsg() {
		return this.retmsg;
	}

	/**
	 * set value to property 'retmsg'.
	 * 
	 * @param retmsg
	 *            property 'retmsg'.
	 */
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}

	/**
	 * get property 'bizStatus'.
	 * 
	 * @return property 'bizStatus'.
	 */
	public String getBizStatus() {
		return this.bizStatus;
	}

	/**
	 * set value to property 'bizStatus'.
	 * 
	 * @param bizStatus
	 *            property 'bizStatus'.
	 */
	public void setBizStatus(String bizStatus) {
		this.bizStatus = bizStatus;
	}

	/**
	 * get property 'vCode'.
	 * 
	 * @return property 'vCode'.
	 */
	public String getVCode() {
		// The accessor is named getVCode, but the property and wire key stay "vCode".
		return this.vCode;
	}

	/**
	 * set value to property 'vCode'.
	 * 
	 * @param vCode
	 *            property 'vCode'.
	 */
	public void setVCode(String vCode) {
		this.vCode = vCode;
	}

	public String toString() {
		return String.format("{retcode:%s,retmsg:%s,bizStatus:%s,vCode:%s"
				+ "}", 
				retcode,
				retmsg,
				bizStatus,
				vCode);
	}

	@Override
	public boolean isRequestBody() {
		return false;
	}

	@Override
	public java.lang.String appId() {
		return appId_;
	}

	@Override
	public java.lang.String appName() {
		return appName_;
	}

	@Override
	public java.lang.String mapping() {
		return mapping_;
	}

	/**
	 * Returns 3 here, the same as RetPwdLogin.
	 */
	@Override
	public int getServerMode() {
		return 3;
	}

	private static final long serialVersionUID = 1L;
	private java.lang.String retcode;
	private java.lang.String retmsg;
	private java.lang.String bizStatus;
	private java.lang.String vCode;
		
}
