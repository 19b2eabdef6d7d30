/*
 * Holds the reply to a trip path request, which carries only a return code and a message, and
 * encodes them through a visitor. It is built empty or read from a VisitSource by field name. The
 * context that createBody attaches supplies the default visitor and keys for the shorter encode
 * overloads. All overloads end in the four-argument encode.
 */
package com.meldaza.webapi.thirdparty.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetTripPath extends AbstractWebAPIBody{
	public static final String appId_ = "49";
	public static final String appName_ = "thirdparty";
	/**
	 * createBody builds this class for this path when bPost is false.
	 */
	public static final String mapping_ = "/api/thirdparty/business/tripPath";
	private static final long serialVersionUID = 1L;
	//retcode 错误码 类型：字符串‘string’
	private String retcode;

	//retmsg 错误码描述 类型：字符串‘string’
	private String retmsg;

	public RetTripPath(){
	}

	/**
	 * The sign value is passed to the inherited isEmpty check before retcode and retmsg are
	 * copied.
	 */
	public RetTripPath(VisitSource src,Map<String, SecureKey> secureKeys){
		isEmpty(src.getValue("sign"));
		retcode = src.getValue("retcode");
		retmsg = src.getValue("retmsg");

	}


	@Override
	public int getServerMode(){
		return 0;
	}

	@Override
	public boolean isRequestBody(){
		// Marks this as a response, so both createResponseBody overloads always throw.
		return false;
	}

	@Override
	public String mapping(){
		return mapping_;
	}


	@Override
	public String encode(){
		// This relies on setContext having attached a context with a visitor pair and keys.
		return this.encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor) {
		return this.encode(1,1,visitor,context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey securekey) {
		// A new map that holds just this key, under its name, replaces the context's keys for this
		// call.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(securekey.getName(),securekey);
		return this.encode(1,1,context.getVisitPair().getVisitorObject(),secureKeys);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey securekey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(securekey.getName(),securekey);
		return this.encode(1, 1, visitor, secureKeys);
	}

	/**
	 * Only two field triples sit inside the object brackets. Each uses record 1 and total 2, so
	 * retcode is (1, 1, 2) and retmsg is (1, 2, 2).
	 */
	public String encode(int recIdx, int fldIdx, VisitObject visitor, Map<String,SecureKey> secureKeys) {
		int recordIndex = recIdx;
		int fieldIndex = fldIdx;

		//文本字段变量
		String retcode = this.retcode;
		String retmsg = this.retmsg;

		//文字字段编码
		StringBuffer builder = new StringBuffer();
		// The strings returned by the visitor are appended in call order to form the result.
		builder.append(visitor.onObjectBegin(recordIndex,fieldIndex,"RetTripPath",this));
		{
			//retcode ，编码错误码
			int idx = 1;
			builder.append(visitor.onFieldBegin(1,idx,2,"retcode",this));
			builder.append(visitor.onFieldValue(1,idx,2,retcode,this));
			builder.append(visitor.onFieldEnd(1,idx,2,"retcode",this));
			//retmsg ，编码错误码描述
			idx = 2;
			builder.append(visitor.onFieldBegin(1,idx,2,"retmsg",this));
			builder.append(visitor.onFieldValue(1,idx,2,retmsg,this));
			builder.append(visitor.onFieldEnd(1,idx,2,"retmsg",this));
		}
      builder.append(visitor.onObjectEnd(recordIndex,fieldIndex,"RetTripPath",this));
      return builder.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(){
	   if(isRequestBody()){
	      return context.createResponseBody(mapping_);
	   }
	   throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String appIdS){
	   if(isRequestBody()){
	      return context.createResponseBody(mapping_,appIdS);
	   }
	   throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	@Override
	public String getRetcode(){
	   return retcode;
	}

	@Override
	public void setRetcode(String retcode){
	   this.retcode = retcode;
	}

	@Override
	public String getRetmsg(){
	   return retmsg;
	}

	@Override
	public void setRetmsg(String retmsg){
	   this.retmsg = retmsg;
	}

	@Override
	public String appId(){
	  return appId_;
	}

	@Override
	public String appName(){
	   return appName_;
	}

	@Override
	public String toString() {
		// A null field is printed as the text null.
		return String.format("{retcode:%s,retmsg:%s}" ,retcode,retmsg);
	}
	
}
