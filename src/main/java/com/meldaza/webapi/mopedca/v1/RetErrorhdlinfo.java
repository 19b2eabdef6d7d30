/*
 * Holds the return code, return message and bizStatus of the errorhdlinfo reply. They are filled
 * either through the setters or by the constructor reading named values from a VisitSource. encode
 * walks a VisitObject over the object: one begin call, then begin/value/end triples for the three
 * fields and the inherited sign, then one end call, joining the strings the visitor returns. The
 * public encode overloads differ only in where the visitor and key map come from. The no-argument
 * forms read both from the inherited context, so it must be set first.
 */
package com.meldaza.webapi.mopedca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetErrorhdlinfo extends AbstractWebAPIBody
{
	public static final String appId_ 			= "41";					// 应用号
	public static final String appName_ 			= "mopedca";				// 应用名
	public static final String mapping_ 			= "/mopedca/business/errorhdlinfo";		// 服务映射

	private static final long serialVersionUID 	= 1L;
	private String retcode;			// 返回码	
	private String retmsg;			// 返回错误信息	
	private String bizStatus;			// 服务处理错误码	

	public RetErrorhdlinfo(){
		super();
	}
	
	/**
	 * Reads the three fields as raw strings by name from the source; the secure key map is not
	 * consulted, so nothing is decrypted in this class.
	 */
	public RetErrorhdlinfo(VisitSource source, Map<String, SecureKey> secureKeys) {
		super();
		// the result of the sign check is not used
		isEmpty( source.getValue("sign") );
		
		this.retcode = source.getValue("retcode");
		this.retmsg = source.getValue("retmsg");
		this.bizStatus = source.getValue("bizStatus");
		
	}	
	
	public String encode(){
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}
	
	public String encode(SecureKey secureKey) {
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}
	
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, secureKeys);
	}
		
	/**
	 * Serializes every field, followed by the sign, through the visitor.
	 **/		
	private String encode( int level, int row, VisitObject visitObject , Map<String, SecureKey> secureKeys ) {
		
		// Field values are emitted as they are held; the level and row arguments reach only the
		// object begin and end calls, while every field call passes level 1.
		String oVal_retcode = this.retcode;
		String oVal_retmsg = this.retmsg;
		String oVal_bizStatus = this.bizStatus;
		StringBuffer reqBuf1 = new StringBuffer();
		
		reqBuf1.append(visitObject.onObjectBegin(level, row, "RetErrorhdlinfo", this));
		
		// Each field call passes its position counting from 1 and the total of 4 emitted entries,
		// which includes the sign appended last; adding a field means shifting later positions and
		// raising every total.
		reqBuf1.append(visitObject.onFieldBegin(1, 1, 4, "retcode", this))
		 .append(visitObject.onFieldValue(1, 1, 4, oVal_retcode, this))
		 .append(visitObject.onFieldEnd(1, 1, 4, "retcode", this));		
		reqBuf1.append(visitObject.onFieldBegin(1, 2, 4, "retmsg", this))
		 .append(visitObject.onFieldValue(1, 2, 4, oVal_retmsg, this))
		 .append(visitObject.onFieldEnd(1, 2, 4, "retmsg", this));		
		reqBuf1.append(visitObject.onFieldBegin(1, 3, 4, "bizStatus", this))
		 .append(visitObject.onFieldValue(1, 3, 4, oVal_bizStatus, this))
		 .append(visitObject.onFieldEnd(1, 3, 4, "bizStatus", this));		
		
		// sign is inherited and never assigned in this class, so it is emitted with whatever value
		// the base class holds.
		reqBuf1.append(visitObject.onFieldBegin(1, 4, 4, "sign", this))
		 .append(visitObject.onFieldValue(1, 4, 4, sign, this))
		 .append(visitObject.onFieldEnd(1, 4, 4, "sign", this));
		 
		 reqBuf1.append(visitObject.onObjectEnd(level, row, "RetErrorhdlinfo", this));
		 
		return reqBuf1.toString();
	}
	
	/**
	 * Because isRequestBody in this class returns false, this guard always trips, so this overload
	 * and the one taking a namespace throw RuntimeException without reaching the context.
	 */
	public <T extends WebAPIBody> T createResponseBody() {
		if(!isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody("/mopedca/business/errorhdlinfo");
	}
	
	public <T extends WebAPIBody> T createResponseBody(String nameSpace) {
		if(!isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody("/mopedca/business/errorhdlinfo", nameSpace);
	}
	
	@Override
	public String getRetcode() {
		return this.retcode;
	}
	
	@Override
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}
		
	@Override
	public String getRetmsg() {
		return this.retmsg;
	}
	
	@Override
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}
		
	public String getBizStatus() {
		return this.bizStatus;
	}
	
	public void setBizStatus(String bizStatus) {
		this.bizStatus = bizStatus;
	}

	/**
	 * Treats null, blank text and the word null in any case after trimming as empty: null, "  "
	 * and " Null " give true, while "0" gives false.
	 */
	protected boolean isEmpty(Object obj) {
		boolean isempty = true;
		if (obj == null)
			return isempty;
		String s = obj.toString();
		if (s == null || s.trim().length() == 0
				|| "null".equalsIgnoreCase(s.trim())) {
			return isempty;
		}
		isempty = false;
		return isempty;
	}


	public String appId() {
		return appId_;
	}

	
	public String appName() {
		return appName_;
	}


	public int getServerMode() {
		return 3;
	}

	public boolean isRequestBody() {
		return false;
	}


	public String mapping() {
		return mapping_;
	}
}
