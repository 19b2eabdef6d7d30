package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>title:  RetDisableTrade</p>	
 * <p>WebAPI Namespace: /api/bikeca/business/disabletrade</p>
 */
public class RetDisableTrade extends AbstractWebAPIBody {
	/**
	 * Response body for disabletrade. It carries five fields, and refund comes first, ahead of
	 * retcode and retmsg.
	 */
	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
	public static final String mapping_ = "/api/bikeca/business/disabletrade";
	private static final long serialVersionUID = 1;
 
	/**
	 * <p>field: refline - 是否免单</p>
	*/
	private String refund;

	/**
	 * <p>field: refline - 返回码</p>
	*/
	private String retcode;

	/**
	 * <p>field: refline - 返回码说明</p>
	*/
	private String retmsg;

	/**
	 * <p>field: refline - 计费状态</p>
	 * <p>加密算法：AES</p>
	*/
	private String bizStatus;

	/**
	 * <p>field: refline - 结算时间</p>
	*/
	private String closeTime;
 	/**
     * Default Constructor
     */
	public RetDisableTrade() {
	}
	 
   /**
	* Construct from the web request.
	* @param s : web input parameters source.
	* @param sks : SecureKey Map.
	*/
	public RetDisableTrade(VisitSource s, Map<String, SecureKey> sks) {
		super();
		isEmpty(s.getValue("sign"));
		this.refund = (s.getValue("refund"));
		this.retcode = (s.getValue("retcode"));
		this.retmsg = (s.getValue("retmsg"));
		// bizStatus is the only field decrypted, and only when sks holds a key named "AES".
		// refund, retcode, retmsg and closeTime are always stored as received.
		this.bizStatus = (sks.get("AES") != null) ? sks.get("AES").decrypt(s.getValue("bizStatus")) : s.getValue("bizStatus");
		this.closeTime = (s.getValue("closeTime"));
	}
	 
	/**
	 * encode WebAPI return to Visit Object
	 * @return String
	 */
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	/**
	 * encode WebAPI return to Visit Object
	 * @param v : Visit Object
	 * @return String
	 */
	public String encode(VisitObject v) {
		return encode(1, 1, v, context.getSecureKeys());
	}
	
	/**
	 * encode WebAPI return to Visit Object
	 * @param sk : SecureKey.
	 * @return String
	 */
	public String encode(SecureKey sk) {
		Map<String, SecureKey> m = new HashMap<String, SecureKey>();
		m.put(sk.getName(), sk);
		// The map is keyed by sk.getName(), so bizStatus is encrypted only when the key is named
		// "AES". Otherwise all five fields are written in plain text.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), m);
	}
	
	/**
	 * encode WebAPI return to Visit Object
	 * @param v : Visit Object
	 * @param sk : SecureKey.
	 * @return String
	 */
	public String encode(VisitObject v, SecureKey sk) {
		Map<String, SecureKey> m = new HashMap<String, SecureKey>();
		m.put(sk.getName(), sk);
		return encode(1, 1, v, m);
	}
	
	public String encode(int deep, int seq, VisitObject se, Map<String, SecureKey> sks) {
		// The local variables follow field order, not name. _refline holds refund and ____refline
		// holds retcode, because refund is field 1 here.
		String _refline = this.refund;
		String ____refline = this.retcode;
		String ______refline = this.retmsg;
		// This encrypts with the same "AES" key the constructor decrypts with, so a round trip
		// through one key map restores the original bizStatus.
		String ________refline = (sks.get("AES") != null) ? sks.get("AES").encrypt(this.bizStatus) : this.bizStatus;
		String __________refline = this.closeTime;

		// Positions run 1 to 5 out of 5, with refund at 1, bizStatus at 4 and closeTime at 5.
		// Reordering or adding fields means updating every position and total, and keeping the
		// names equal to the constructor's keys.
		return new StringBuffer()
		.append(se.onObjectBegin(deep, seq, "RetDisableTrade", this))
		.append(se.onFieldBegin(1,1,5, "refund", this)).append(se.onFieldValue(1,1,5, _refline, this)).append(se.onFieldEnd(1,1,5, "refund", this))
		.append(se.onFieldBegin(1,2,5, "retcode", this)).append(se.onFieldValue(1,2,5, ____refline, this)).append(se.onFieldEnd(1,2,5, "retcode", this))
		.append(se.onFieldBegin(1,3,5, "retmsg", this)).append(se.onFieldValue(1,3,5, ______refline, this)).append(se.onFieldEnd(1,3,5, "retmsg", this))
		.append(se.onFieldBegin(1,4,5, "bizStatus", this)).append(se.onFieldValue(1,4,5, ________refline, this)).append(se.onFieldEnd(1,4,5, "bizStatus", this))
		.append(se.onFieldBegin(1,5,5, "closeTime", this)).append(se.onFieldValue(1,5,5, __________refline, this)).append(se.onFieldEnd(1,5,5, "closeTime", this))
		.append(se.onObjectEnd(deep, seq, "RetDisableTrade", this))
		.toString();
	}
	 
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody() always returns false for this class, so both createResponseBody
		// overloads always throw RuntimeException.
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody(RetDisableTrade.mapping_);
	}
	
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String _appName) {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody(RetDisableTrade.mapping_, _appName);
	}
	
	/**
	 * refline 是否免单
	 */
	public String getRefund() {
		return refund;
	}
 
	/**
	 * refline 是否免单
	 */
	public void setRefund( String _refund) {
		this.refund = _refund;
	}
	
	/**
	 * refline response 返回码
	 */
	@Override
	public String getRetcode() {
		return retcode;
	}
 
	/**
	 * refline response 返回码
	 */
	@Override
	public void setRetcode( String _retcode) {
		this.retcode = _retcode;
	}
	
	/**
	 * refline response 返回码说明
	 */
	@Override
	public String getRetmsg() {
		return retmsg;
	}
 
	/**
	 * refline response 返回码说明
	 */
	@Override
	public void setRetmsg( String _retmsg) {
		this.retmsg = _retmsg;
	}
	
	/**
	 * refline 计费状态
	 */
	public String getBizStatus() {
		return bizStatus;
	}
 
	/**
	 * refline 计费状态
	 */
	public void setBizStatus( String _bizStatus) {
		this.bizStatus = _bizStatus;
	}
	
	/**
	 * refline 结算时间
	 */
	public String getCloseTime() {
		return closeTime;
	}
 
	/**
	 * refline 结算时间
	 */
	public void setCloseTime( String _closeTime) {
		this.closeTime = _closeTime;
	}
  
  public String toString() {
  	// bizStatus is printed as held in memory, which is after any decryption in the constructor.
  	return String.format("{refund:%s,retcode:%s,retmsg:%s,bizStatus:%s,closeTime:%s}", this.refund,this.retcode,this.retmsg,this.bizStatus,this.closeTime);
  }

	 
	/**
	* inteface for WebAPIBody
	*/
	public String appId() {
		return appId_;
	}

	/**
	* inteface for WebAPIBody
	*/
	public String appName() {
		return appName_;
	}

	/**
	* inteface for WebAPIBody
	*/
	public int getServerMode() {
 		return 0;
	}

	/**
	* inteface for WebAPIBody
	*/
	public boolean isRequestBody() {
 		return false;
	}

	/**
	* inteface for WebAPIBody
	*/
	public String mapping() {
		return mapping_;
	}


}
