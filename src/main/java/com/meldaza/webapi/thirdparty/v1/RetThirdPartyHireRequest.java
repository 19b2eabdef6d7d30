/*
 * Holds the reply to a hire request on the third-party business path, and moves it into and out of
 * the visitor-driven wire form. A body is either built empty or filled from a VisitSource, where
 * each value is read under a key spelled like its field. ThirdpartyWebAPIContext.createBody then
 * attaches the context that the shorter encode overloads read their visitor and keys from. Every
 * encode overload ends in the four-argument encode. It asks the visitor for an object opening,
 * three callbacks per field in a fixed order, and an object closing, and joins the returned
 * strings. The body reports itself as a response, so it cannot create a response body.
 */
package com.meldaza.webapi.thirdparty.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetThirdPartyHireRequest extends AbstractWebAPIBody{
	/**
	 * appId_ is the string form of ThirdpartyWebAPIContext.APP_ID, which is 49.
	 */
	public static final String appId_ = "49";
	public static final String appName_ = "thirdparty";
	/**
	 * This is the same path that the context's createBody matches to build this class when bPost
	 * is false.
	 */
	public static final String mapping_ = "/api/thirdparty/business/hirerequest";
	private static final long serialVersionUID = 1L;
	//retcode 错误码 类型：字符串‘string’
	private String retcode;

	//retmsg 错误码描述 类型：字符串‘string’
	private String retmsg;

	//bizStatus 业务状态 类型：字符串‘string’
	private String bizStatus;

	//reqStatus 请求状态 类型：字符串‘string’
	private String reqStatus;

	//operId 运维人员id 类型：字符串‘string’
	private String operId;

	//bikeId 车辆id 类型：字符串‘string’
	private String bikeId;

	//reqExtra 额外信息 类型：字符串‘string’
	private String reqExtra;

	public RetThirdPartyHireRequest(){
	}

	/**
	 * The sign value is handed to the inherited isEmpty check before any field is read.
	 */
	public RetThirdPartyHireRequest(VisitSource src,Map<String, SecureKey> secureKeys){
		isEmpty(src.getValue("sign"));
		retcode = src.getValue("retcode");
		retmsg = src.getValue("retmsg");
		bizStatus = src.getValue("bizStatus");
		reqStatus = src.getValue("reqStatus");
		operId = src.getValue("operId");
		bikeId = src.getValue("bikeId");
		reqExtra = src.getValue("reqExtra");

	}


	@Override
	public int getServerMode(){
		return 0;
	}

	@Override
	public boolean isRequestBody(){
		// Because this is false, both createResponseBody overloads always reach their throw for
		// this class.
		return false;
	}

	@Override
	public String mapping(){
		return mapping_;
	}


	@Override
	public String encode(){
		// This overload draws both the visitor and the key map from the attached context, so
		// setContext must have run first; createBody does this.
		return this.encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor) {
		return this.encode(1,1,visitor,context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey securekey) {
		// The single key is wrapped in a fresh map keyed by its own name, so the full encode sees
		// only that key and not the context's keys.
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
	 * The object brackets use the given record and field index, and the overloads above always
	 * pass 1, 1. Every field callback uses record 1, the field's position from 1 to 7 and the
	 * total 7. For example, bikeId is reported as (1, 6, 7).
	 */
	public String encode(int recIdx, int fldIdx, VisitObject visitor, Map<String,SecureKey> secureKeys) {
		int recordIndex = recIdx;
		int fieldIndex = fldIdx;

		//文本字段变量
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		String bizStatus = this.bizStatus;
		String reqStatus = this.reqStatus;
		String operId = this.operId;
		String bikeId = this.bikeId;
		String reqExtra = this.reqExtra;

		//文字字段编码
		StringBuffer builder = new StringBuffer();
		// The strings come out in call order: begin marker, then the seven fields in declaration
		// order, then end marker. Moving a block or changing an idx changes the encoded text.
		builder.append(visitor.onObjectBegin(recordIndex,fieldIndex,"RetThirdPartyHireRequest",this));
		{
			//retcode ，编码错误码
			int idx = 1;
			builder.append(visitor.onFieldBegin(1,idx,7,"retcode",this));
			builder.append(visitor.onFieldValue(1,idx,7,retcode,this));
			builder.append(visitor.onFieldEnd(1,idx,7,"retcode",this));
			//retmsg ，编码错误码描述
			idx = 2;
			builder.append(visitor.onFieldBegin(1,idx,7,"retmsg",this));
			builder.append(visitor.onFieldValue(1,idx,7,retmsg,this));
			builder.append(visitor.onFieldEnd(1,idx,7,"retmsg",this));
			//bizStatus ，编码业务状态
			idx = 3;
			builder.append(visitor.onFieldBegin(1,idx,7,"bizStatus",this));
			builder.append(visitor.onFieldValue(1,idx,7,bizStatus,this));
			builder.append(visitor.onFieldEnd(1,idx,7,"bizStatus",this));
			//reqStatus ，编码请求状态
			idx = 4;
			builder.append(visitor.onFieldBegin(1,idx,7,"reqStatus",this));
			builder.append(visitor.onFieldValue(1,idx,7,reqStatus,this));
			builder.append(visitor.onFieldEnd(1,idx,7,"reqStatus",this));
			//operId ，编码运维人员id
			idx = 5;
			builder.append(visitor.onFieldBegin(1,idx,7,"operId",this));
			builder.append(visitor.onFieldValue(1,idx,7,operId,this));
			builder.append(visitor.onFieldEnd(1,idx,7,"operId",this));
			//bikeId ，编码车辆id
			idx = 6;
			builder.append(visitor.onFieldBegin(1,idx,7,"bikeId",this));
			builder.append(visitor.onFieldValue(1,idx,7,bikeId,this));
			builder.append(visitor.onFieldEnd(1,idx,7,"bikeId",this));
			//reqExtra ，编码额外信息
			idx = 7;
			builder.append(visitor.onFieldBegin(1,idx,7,"reqExtra",this));
			builder.append(visitor.onFieldValue(1,idx,7,reqExtra,this));
			builder.append(visitor.onFieldEnd(1,idx,7,"reqExtra",this));
		}
      builder.append(visitor.onObjectEnd(recordIndex,fieldIndex,"RetThirdPartyHireRequest",this));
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

	public String getBizStatus(){
		return bizStatus;
	}

	public  void setBizStatus(String bizStatus){
		this.bizStatus = bizStatus;
	}

	public String getReqStatus(){
		return reqStatus;
	}

	public  void setReqStatus(String reqStatus){
		this.reqStatus = reqStatus;
	}

	public String getOperId(){
		return operId;
	}

	public  void setOperId(String operId){
		this.operId = operId;
	}

	public String getBikeId(){
		return bikeId;
	}

	public  void setBikeId(String bikeId){
		this.bikeId = bikeId;
	}

	public String getReqExtra(){
		return reqExtra;
	}

	public  void setReqExtra(String reqExtra){
		this.reqExtra = reqExtra;
	}

	@Override
	public String toString() {
		// String.format prints a null field as the text null. The field order here follows the
		// encode order.
		return String.format("{retcode:%s,retmsg:%s,bizStatus:%s,reqStatus:%s,operId:%s,bikeId:%s,reqExtra:%s}" ,retcode,retmsg,bizStatus,reqStatus,operId,bikeId,reqExtra);
	}
	
}
