package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>title:  RetCheckTodayCyc</p>	
 * <p>WebAPI Namespace: /api/bikeca/business/checkTodayCyc</p>
 */
public class RetCheckTodayCyc extends AbstractWebAPIBody {
	/**
	 * Response body for checkTodayCyc. It carries only the return code and its message, and
	 * neither field is encrypted.
	 */
	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
	public static final String mapping_ = "/api/bikeca/business/checkTodayCyc";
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
     * Default Constructor
     */
	public RetCheckTodayCyc() {
	}
	 
   /**
	* Construct from the web request.
	* @param s : web input parameters source.
	* @param sks : SecureKey Map.
	*/
	public RetCheckTodayCyc(VisitSource s, Map<String, SecureKey> sks) {
		super();
		isEmpty(s.getValue("sign"));
		// Both fields are read as received. sks is not consulted, so any key map, including an
		// empty one, gives the same result.
		this.retcode = (s.getValue("retcode"));
		this.retmsg = (s.getValue("retmsg"));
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
		// A key is accepted only to match the other encode overloads. encode(int, int,
		// VisitObject, Map) below never reads the map for this class.
		Map<String, SecureKey> m = new HashMap<String, SecureKey>();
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

		// retcode is position 1 of 2 and retmsg is position 2 of 2. A new field would change both
		// totals to 3.
		return new StringBuffer()
		.append(se.onObjectBegin(deep, seq, "RetCheckTodayCyc", this))
		.append(se.onFieldBegin(1,1,2, "retcode", this)).append(se.onFieldValue(1,1,2, _refline, this)).append(se.onFieldEnd(1,1,2, "retcode", this))
		.append(se.onFieldBegin(1,2,2, "retmsg", this)).append(se.onFieldValue(1,2,2, ____refline, this)).append(se.onFieldEnd(1,2,2, "retmsg", this))
		.append(se.onObjectEnd(deep, seq, "RetCheckTodayCyc", this))
		.toString();
	}
	 
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		// This class reports isRequestBody() as false, so both createResponseBody overloads always
		// throw RuntimeException.
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody(RetCheckTodayCyc.mapping_);
	}
	
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String _appName) {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody(RetCheckTodayCyc.mapping_, _appName);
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
  
  public String toString() {
  	// With no encrypted fields, this output shows the same values that encode() writes.
  	return String.format("{retcode:%s,retmsg:%s}", this.retcode,this.retmsg);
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
