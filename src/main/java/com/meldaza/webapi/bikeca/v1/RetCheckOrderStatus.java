package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>title:  RetCheckOrderStatus - 订单状态查询 </p>	
 * <p>WebAPI Namespace: /api/bikeca/business/checkOrderStatus</p>
 */
public class RetCheckOrderStatus extends AbstractWebAPIBody {
	/**
	 * Response body for the order status query on checkOrderStatus. It carries six fields, two of
	 * them under the "AES" key.
	 */
	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
	public static final String mapping_ = "/api/bikeca/business/checkOrderStatus";
	private static final long serialVersionUID = 1;
 
	/**
	 * <p>field: refline - 返回码</p>
	*/
	private String retcode;

	/**
	 * <p>field: refline - 返回码说明</p>
	*/
	private String retmsg;

	/**
	 * <p>field: refline - 订单状态</p>
	 * <p>加密算法：AES</p>
	*/
	private String orderStatus;

	/**
	 * <p>field: refline - 计费状态</p>
	 * <p>加密算法：AES</p>
	*/
	private String bizStatus;

	/**
	 * <p>field: refline - 开始计费时间</p>
	*/
	private String openTime;

	/**
	 * <p>field: refline - 本次行程消费金额</p>
	*/
	private String bizMoney;
 	/**
     * Default Constructor
     */
	public RetCheckOrderStatus() {
	}
	 
   /**
	* Construct from the web request.
	* @param s : web input parameters source.
	* @param sks : SecureKey Map.
	*/
	public RetCheckOrderStatus(VisitSource s, Map<String, SecureKey> sks) {
		super();
		isEmpty(s.getValue("sign"));
		this.retcode = (s.getValue("retcode"));
		this.retmsg = (s.getValue("retmsg"));
		// orderStatus and bizStatus are decrypted only when sks holds a key named "AES", and are
		// otherwise taken as received. openTime and bizMoney are never decrypted.
		this.orderStatus = (sks.get("AES") != null) ? sks.get("AES").decrypt(s.getValue("orderStatus")) : s.getValue("orderStatus");
		this.bizStatus = (sks.get("AES") != null) ? sks.get("AES").decrypt(s.getValue("bizStatus")) : s.getValue("bizStatus");
		this.openTime = (s.getValue("openTime"));
		this.bizMoney = (s.getValue("bizMoney"));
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
		// The map holds this single key under sk.getName(). orderStatus and bizStatus are
		// encrypted only if that name is "AES"; any other key writes them in plain text.
		m.put(sk.getName(), sk);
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
		String _refline = this.retcode;
		String ____refline = this.retmsg;
		// This mirrors the constructor: the same two fields are encrypted with the same key, so a
		// body encoded with a key map decodes with that same map. retcode, retmsg, openTime and
		// bizMoney pass through as stored.
		String ______refline = (sks.get("AES") != null) ? sks.get("AES").encrypt(this.orderStatus) : this.orderStatus;
		String ________refline = (sks.get("AES") != null) ? sks.get("AES").encrypt(this.bizStatus) : this.bizStatus;
		String __________refline = this.openTime;
		String ____________refline = this.bizMoney;

		// Field positions run 1 to 6 out of 6, in the same order as the constructor reads them.
		// For example, bizMoney is position 6 of 6. Inserting a field shifts every later position
		// and changes every total.
		return new StringBuffer()
		.append(se.onObjectBegin(deep, seq, "RetCheckOrderStatus", this))
		.append(se.onFieldBegin(1,1,6, "retcode", this)).append(se.onFieldValue(1,1,6, _refline, this)).append(se.onFieldEnd(1,1,6, "retcode", this))
		.append(se.onFieldBegin(1,2,6, "retmsg", this)).append(se.onFieldValue(1,2,6, ____refline, this)).append(se.onFieldEnd(1,2,6, "retmsg", this))
		.append(se.onFieldBegin(1,3,6, "orderStatus", this)).append(se.onFieldValue(1,3,6, ______refline, this)).append(se.onFieldEnd(1,3,6, "orderStatus", this))
		.append(se.onFieldBegin(1,4,6, "bizStatus", this)).append(se.onFieldValue(1,4,6, ________refline, this)).append(se.onFieldEnd(1,4,6, "bizStatus", this))
		.append(se.onFieldBegin(1,5,6, "openTime", this)).append(se.onFieldValue(1,5,6, __________refline, this)).append(se.onFieldEnd(1,5,6, "openTime", this))
		.append(se.onFieldBegin(1,6,6, "bizMoney", this)).append(se.onFieldValue(1,6,6, ____________refline, this)).append(se.onFieldEnd(1,6,6, "bizMoney", this))
		.append(se.onObjectEnd(deep, seq, "RetCheckOrderStatus", this))
		.toString();
	}
	 
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody() always returns false here, so this and the overload below always throw
		// instead of building a response.
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody(RetCheckOrderStatus.mapping_);
	}
	
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String _appName) {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody(RetCheckOrderStatus.mapping_, _appName);
	}
	
	/**
	 * refline 返回码
	 */
	@Override
	public String getRetcode() {
		return retcode;
	}
 
	/**
	 * refline 返回码
	 */
	@Override
	public void setRetcode( String _retcode) {
		this.retcode = _retcode;
	}
	
	/**
	 * refline 返回码说明
	 */
	@Override
	public String getRetmsg() {
		return retmsg;
	}
 
	/**
	 * refline 返回码说明
	 */
	@Override
	public void setRetmsg( String _retmsg) {
		this.retmsg = _retmsg;
	}
	
	/**
	 * refline 订单状态
	 */
	public String getOrderStatus() {
		return orderStatus;
	}
 
	/**
	 * refline 订单状态
	 */
	public void setOrderStatus( String _orderStatus) {
		this.orderStatus = _orderStatus;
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
	 * refline 开始计费时间
	 */
	public String getOpenTime() {
		return openTime;
	}
 
	/**
	 * refline 开始计费时间
	 */
	public void setOpenTime( String _openTime) {
		this.openTime = _openTime;
	}
	
	/**
	 * refline 本次行程消费金额
	 */
	public String getBizMoney() {
		return bizMoney;
	}
 
	/**
	 * refline 本次行程消费金额
	 */
	public void setBizMoney( String _bizMoney) {
		this.bizMoney = _bizMoney;
	}
  
  public String toString() {
  	// This prints the fields as held in memory, which is after constructor decryption, not in the
  	// encrypted form encode() writes.
  	return String.format("{retcode:%s,retmsg:%s,orderStatus:%s,bizStatus:%s,openTime:%s,bizMoney:%s}", this.retcode,this.retmsg,this.orderStatus,this.bizStatus,this.openTime,this.bizMoney);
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
