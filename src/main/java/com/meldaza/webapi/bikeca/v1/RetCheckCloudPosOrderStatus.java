package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>title:  RetCheckCloudPosOrderStatus</p>	
 * <p>WebAPI Namespace: /api/bikeca/business/checkCloudPosOrderStatus</p>
 */
public class RetCheckCloudPosOrderStatus extends AbstractWebAPIBody {
	/**
	 * Response body for checkCloudPosOrderStatus. appId(), appName() and mapping() return these
	 * three constants, and createResponseBody() passes mapping_ to the context.
	 */
	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
	public static final String mapping_ = "/api/bikeca/business/checkCloudPosOrderStatus";
	private static final long serialVersionUID = 1;
 
	/**
	 * <p>field: refline - response 返回码</p>
	*/
	private String retcode;

	/**
	 * <p>field: refline - response 返回码说明</p>
	*/
	private String retmsg;

	/**
	 * <p>field: refline - 订单状态</p>
	 * <p>加密算法：AES</p>
	*/
	private String orderStatus;
 	/**
     * Default Constructor
     */
	public RetCheckCloudPosOrderStatus() {
	}
	 
   /**
	* Construct from the web request.
	* @param s : web input parameters source.
	* @param sks : SecureKey Map.
	*/
	public RetCheckCloudPosOrderStatus(VisitSource s, Map<String, SecureKey> sks) {
		super();
		isEmpty(s.getValue("sign"));
		this.retcode = (s.getValue("retcode"));
		this.retmsg = (s.getValue("retmsg"));
		// orderStatus is the only field tied to the key named "AES". When sks holds that key, the
		// incoming value is decrypted; otherwise it is kept exactly as received. encode() applies
		// the matching encrypt, so reading and writing must use the same key map.
		this.orderStatus = (sks.get("AES") != null) ? sks.get("AES").decrypt(s.getValue("orderStatus")) : s.getValue("orderStatus");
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
		// The one-entry map is keyed by sk.getName(), so orderStatus is encrypted only when that
		// name is exactly "AES". A key with any other name leaves it as plain text.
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
		// Only orderStatus goes through the AES key. retcode and retmsg are always written as
		// stored.
		String ______refline = (sks.get("AES") != null) ? sks.get("AES").encrypt(this.orderStatus) : this.orderStatus;

		// Each field is emitted as begin, value and end, with its 1-based position and the field
		// total (here 3 of 3). Adding a field means raising every total, and the name strings must
		// stay equal to the keys the constructor reads.
		return new StringBuffer()
		.append(se.onObjectBegin(deep, seq, "RetCheckCloudPosOrderStatus", this))
		.append(se.onFieldBegin(1,1,3, "retcode", this)).append(se.onFieldValue(1,1,3, _refline, this)).append(se.onFieldEnd(1,1,3, "retcode", this))
		.append(se.onFieldBegin(1,2,3, "retmsg", this)).append(se.onFieldValue(1,2,3, ____refline, this)).append(se.onFieldEnd(1,2,3, "retmsg", this))
		.append(se.onFieldBegin(1,3,3, "orderStatus", this)).append(se.onFieldValue(1,3,3, ______refline, this)).append(se.onFieldEnd(1,3,3, "orderStatus", this))
		.append(se.onObjectEnd(deep, seq, "RetCheckCloudPosOrderStatus", this))
		.toString();
	}
	 
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody() is false for this class, so both createResponseBody overloads always
		// throw RuntimeException.
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody(RetCheckCloudPosOrderStatus.mapping_);
	}
	
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String _appName) {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody(RetCheckCloudPosOrderStatus.mapping_, _appName);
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
  
  public String toString() {
  	return String.format("{retcode:%s,retmsg:%s,orderStatus:%s}", this.retcode,this.retmsg,this.orderStatus);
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
