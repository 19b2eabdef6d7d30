/*
 * Holds the reply to a restore request on the third-party path and encodes it field by field
 * through a visitor. A body is built empty, or filled from a VisitSource with one value read per
 * field name. The context that createBody attaches then supplies the default visitor and keys.
 * Every encode overload ends in the four-argument form, which frames the four fields with object
 * begin and end callbacks. The class reports itself as a response, so it has no response body of
 * its own.
 */
package com.meldaza.webapi.thirdparty.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetThirdPartyTrip extends AbstractWebAPIBody{
	public static final String appId_ = "49";
	public static final String appName_ = "thirdparty";
	/**
	 * createBody maps this path to RetThirdPartyTrip for replies. The class name and the path name
	 * differ, so search by path when tracing it.
	 */
	public static final String mapping_ = "/api/thirdparty/business/restorerequest";
	private static final long serialVersionUID = 1L;
	//retcode 错误码 类型：字符串‘string’
	private String retcode;

	//retmsg 错误码描述 类型：字符串‘string’
	private String retmsg;

	//reqStatus 请求状态 类型：字符串‘string’
	private String reqStatus;

	//bizStatus 业务状态 类型：字符串‘string’
	private String bizStatus;

	public RetThirdPartyTrip(){
	}

	/**
	 * The sign value goes to the inherited isEmpty check first. Then the four fields are copied
	 * from the source, each under its own name.
	 */
	public RetThirdPartyTrip(VisitSource src,Map<String, SecureKey> secureKeys){
		isEmpty(src.getValue("sign"));
		retcode = src.getValue("retcode");
		retmsg = src.getValue("retmsg");
		reqStatus = src.getValue("reqStatus");
		bizStatus = src.getValue("bizStatus");

	}


	@Override
	public int getServerMode(){
		return 0;
	}

	@Override
	public boolean isRequestBody(){
		// A false value here makes both createResponseBody overloads throw every time.
		return false;
	}

	@Override
	public String mapping(){
		return mapping_;
	}


	@Override
	public String encode(){
		// The visitor pair and key map come from the attached context, so this overload needs
		// setContext to have been called first.
		return this.encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor) {
		return this.encode(1,1,visitor,context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey securekey) {
		// Only the given key is passed on, in a new map under its name, in place of the context's
		// keys.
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
	 * The object callbacks carry recIdx and fldIdx, while each field callback uses record 1, its
	 * position and the total 4. For example, reqStatus is (1, 3, 4). The field order here differs
	 * from RetThirdPartyHireRequest, where bizStatus comes before reqStatus.
	 */
	public String encode(int recIdx, int fldIdx, VisitObject visitor, Map<String,SecureKey> secureKeys) {
		int recordIndex = recIdx;
		int fieldIndex = fldIdx;

		//文本字段变量
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		String reqStatus = this.reqStatus;
		String bizStatus = this.bizStatus;

		//文字字段编码
		StringBuffer builder = new StringBuffer();
		// The visitor's strings are joined in call order, so the encoded text is the begin marker,
		// four field triples, then the end marker.
		builder.append(visitor.onObjectBegin(recordIndex,fieldIndex,"RetThirdPartyTrip",this));
		{
			//retcode ，编码错误码
			int idx = 1;
			builder.append(visitor.onFieldBegin(1,idx,4,"retcode",this));
			builder.append(visitor.onFieldValue(1,idx,4,retcode,this));
			builder.append(visitor.onFieldEnd(1,idx,4,"retcode",this));
			//retmsg ，编码错误码描述
			idx = 2;
			builder.append(visitor.onFieldBegin(1,idx,4,"retmsg",this));
			builder.append(visitor.onFieldValue(1,idx,4,retmsg,this));
			builder.append(visitor.onFieldEnd(1,idx,4,"retmsg",this));
			//reqStatus ，编码请求状态
			idx = 3;
			builder.append(visitor.onFieldBegin(1,idx,4,"reqStatus",this));
			builder.append(visitor.onFieldValue(1,idx,4,reqStatus,this));
			builder.append(visitor.onFieldEnd(1,idx,4,"reqStatus",this));
			//bizStatus ，编码业务状态
			idx = 4;
			builder.append(visitor.onFieldBegin(1,idx,4,"bizStatus",this));
			builder.append(visitor.onFieldValue(1,idx,4,bizStatus,this));
			builder.append(visitor.onFieldEnd(1,idx,4,"bizStatus",this));
		}
      builder.append(visitor.onObjectEnd(recordIndex,fieldIndex,"RetThirdPartyTrip",this));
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

	public String getReqStatus(){
		return reqStatus;
	}

	public  void setReqStatus(String reqStatus){
		this.reqStatus = reqStatus;
	}

	public String getBizStatus(){
		return bizStatus;
	}

	public  void setBizStatus(String bizStatus){
		this.bizStatus = bizStatus;
	}

	@Override
	public String toString() {
		// This follows the same field order as encode, and null values appear as null.
		return String.format("{retcode:%s,retmsg:%s,reqStatus:%s,bizStatus:%s}" ,retcode,retmsg,reqStatus,bizStatus);
	}
	
}
