package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>title:  RetDeleteReletRecord</p>	
 * <p>WebAPI Namespace: /api/bikeca/business/deleteReletRecord</p>
 */
public class RetDeleteReletRecord extends AbstractWebAPIBody {
	/**
	 * Response body for deleteReletRecord. It holds just retcode and retmsg, both unencrypted.
	 */
	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
	public static final String mapping_ = "/api/bikeca/business/deleteReletRecord";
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
	public RetDeleteReletRecord() {
	}
	 
   /**
	* Construct from the web request.
	* @param s : web input parameters source.
	* @param sks : SecureKey Map.
	*/
	public RetDeleteReletRecord(VisitSource s, Map<String, SecureKey> sks) {
		super();
		isEmpty(s.getValue("sign"));
		this.retcode = (s.getValue("retcode"));
		// Neither field uses a key, so sks has no effect on what is stored. A missing parameter is
		// stored as whatever s.getValue returns for it.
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
		// The single-key map only satisfies the shared encode signature. With no encrypted fields
		// here, the key's name and value do not change the output.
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

		// The visitor callbacks run in a fixed order: object begin, then begin, value and end for
		// each field, then object end. The field totals of 2 must match the number of fields
		// emitted.
		return new StringBuffer()
		.append(se.onObjectBegin(deep, seq, "RetDeleteReletRecord", this))
		.append(se.onFieldBegin(1,1,2, "retcode", this)).append(se.onFieldValue(1,1,2, _refline, this)).append(se.onFieldEnd(1,1,2, "retcode", this))
		.append(se.onFieldBegin(1,2,2, "retmsg", this)).append(se.onFieldValue(1,2,2, ____refline, this)).append(se.onFieldEnd(1,2,2, "retmsg", this))
		.append(se.onObjectEnd(deep, seq, "RetDeleteReletRecord", this))
		.toString();
	}
	 
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody() is false for this class, so this call and its overload always throw
		// RuntimeException.
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody(RetDeleteReletRecord.mapping_);
	}
	
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String _appName) {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody(RetDeleteReletRecord.mapping_, _appName);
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
