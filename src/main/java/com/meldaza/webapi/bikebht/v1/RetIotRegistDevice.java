/*
 * Carries the response to a device registration as four text fields, including the device secret
 * and a success flag. One constructor leaves every field null, and the other reads each field by
 * name from a visit source. Every encode overload ends in the four-argument encode, which wraps
 * per-field visitor callbacks between object begin and end markers and concatenates the results.
 * Overloads that lack a visitor or key map take them from the inherited context, which must
 * therefore be set. isRequestBody returns false, so the createResponseBody methods throw instead
 * of building a body.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.WebAPIBody;

/**	
 * 注册设备，自动生成设备密钥
 */
public class RetIotRegistDevice extends AbstractWebAPIBody {
	
	private static final long serialVersionUID = 1L;
	
	public static final String mapping_ = "/api/bikebht/manage/iotRegistDevice";
			
	public static final String appId_ = "38";
			
	public static final String appName_ = "bikebht";
			
	private String retcode;//响应码
	
	private String retmsg;//响应消息
	
	/**
	 * The secret is kept as text and written by encode as the third field.
	 */
	private String deviceSecret;//设备密钥
	
	private String success;//是否成功
	
	public RetIotRegistDevice(){
	}
	
	/**
	 * The visit-source names read here must stay identical to the names that encode writes. Before
	 * any field is read, the sign value goes to the inherited isEmpty.
	 */
	public RetIotRegistDevice(com.meldaza.webapi.VisitSource visitSource, java.util.Map<java.lang.String,com.meldaza.webapi.SecureKey> secureKeys){
		isEmpty(visitSource.getValue("sign"));
		this.retcode = visitSource.getValue("retcode");//响应码
		this.retmsg = visitSource.getValue("retmsg");//响应消息
		this.deviceSecret = visitSource.getValue("deviceSecret");//设备密钥
		this.success = visitSource.getValue("success");//是否成功
	}
	
	@Override
	public String encode(){
		// The visitor object from the context's visit pair and the context's secure keys are used,
		// at level 1 and order 1.
		return encode(
			1,
			1,
			context.getVisitPair().getVisitorObject(),
			context.getSecureKeys());
	}
	
	@Override
	public String encode(com.meldaza.webapi.VisitObject visitObject){
		return encode(
				1,
				1,
				visitObject,
				context.getSecureKeys());
	}
	
	@Override
	public String encode(com.meldaza.webapi.SecureKey secureKey){
		// The single key is placed in a fresh map under its getName value, so it can go through
		// the same four-argument path as a full key map.
		java.util.Map<java.lang.String,com.meldaza.webapi.SecureKey> secureKeys = new java.util.HashMap<java.lang.String,com.meldaza.webapi.SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		
		return encode(
				1,
				1,
				context.getVisitPair().getVisitorObject(),
				secureKeys);
	}
	
	@Override
	public String encode(com.meldaza.webapi.VisitObject visitObject,com.meldaza.webapi.SecureKey secureKey){
		java.util.Map<java.lang.String,com.meldaza.webapi.SecureKey> secureKeys = new java.util.HashMap<java.lang.String,com.meldaza.webapi.SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
	
		return encode(
				1,
				1,
				visitObject,
				secureKeys);
	}
		
	/**
	 * Four fields go out in the order retcode, retmsg, deviceSecret, success, each as begin, value
	 * and end calls tagged (1, position, 4); deviceSecret, for example, is (1,3,4). Only the
	 * surrounding object markers use the caller's packageLevel and order. Adding or removing a
	 * field requires updating the total in every call.
	 */
	public java.lang.String encode(int packageLevel,int order,com.meldaza.webapi.VisitObject visitObject,java.util.Map<java.lang.String,com.meldaza.webapi.SecureKey> secureKeys){

		// Locals hold the field values for the whole pass, so each field's begin, value and end
		// calls share one value.
		String retcode = this.retcode;

		String retmsg = this.retmsg;

		String deviceSecret = this.deviceSecret;

		String success = this.success;

	
		java.lang.StringBuffer sbEncodeBuffer = new java.lang.StringBuffer();
			sbEncodeBuffer.append(visitObject.onObjectBegin(packageLevel,order,"RetIotRegistDevice",this));
	// fields: level, index, field count, name/value
			sbEncodeBuffer.append(visitObject.onFieldBegin(1,1,4,"retcode",this));
			sbEncodeBuffer.append(visitObject.onFieldValue(1,1,4,retcode,this));
			sbEncodeBuffer.append(visitObject.onFieldEnd(1,1,4,"retcode",this));


			sbEncodeBuffer.append(visitObject.onFieldBegin(1,2,4,"retmsg",this));
			sbEncodeBuffer.append(visitObject.onFieldValue(1,2,4,retmsg,this));
			sbEncodeBuffer.append(visitObject.onFieldEnd(1,2,4,"retmsg",this));


			sbEncodeBuffer.append(visitObject.onFieldBegin(1,3,4,"deviceSecret",this));
			sbEncodeBuffer.append(visitObject.onFieldValue(1,3,4,deviceSecret,this));
			sbEncodeBuffer.append(visitObject.onFieldEnd(1,3,4,"deviceSecret",this));


			sbEncodeBuffer.append(visitObject.onFieldBegin(1,4,4,"success",this));
			sbEncodeBuffer.append(visitObject.onFieldValue(1,4,4,success,this));
			sbEncodeBuffer.append(visitObject.onFieldEnd(1,4,4,"success",this));


	
			sbEncodeBuffer.append(visitObject.onObjectEnd(packageLevel,order,"RetIotRegistDevice",this));
		return sbEncodeBuffer.toString();
	}
	
	
	
	/**
	 * for use in server context to create response body according to the same client visit context.
	 * @return the response body
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody(){
		// This check throws on every call, because isRequestBody below is fixed to false; the
		// overload taking a return code is guarded the same way.
		if (!isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		
		return context.createResponseBody(mapping_);
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody(String returnCode){
		if (!isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		
		return context.createResponseBody(mapping_,returnCode);
	}
	
	
	@Override
	public boolean isRequestBody(){
		return false;
	}
	
	
	@Override
	public java.lang.String mapping(){
		return mapping_;
	}
	
	@Override
	public java.lang.String appName(){
		return appName_;
	}
	
	@Override
	public java.lang.String appId(){
		return appId_;
	}
	
	@Override
	public int getServerMode(){
		// The framework receives the fixed mode value 3, the same as the other response classes
		// here.
		return 3;
	}
	
	@Override
	public String getRetcode(){
		return retcode;//响应码
	}
	
	@Override
	public void setRetcode(String retcode){
		this.retcode = retcode;
	}
	
	@Override
	public String getRetmsg(){
		return retmsg;//响应消息
	}
	
	@Override
	public void setRetmsg(String retmsg){
		this.retmsg = retmsg;
	}
	
	public String getDeviceSecret(){
		return deviceSecret;//设备密钥
	}
	
	public void setDeviceSecret(String deviceSecret){
		this.deviceSecret = deviceSecret;
	}
	
	public String getSuccess(){
		return success;//是否成功
	}
	
	public void setSuccess(String success){
		this.success = success;
	}
	
	@Override
	public String toString(){
		// The text lists the four fields in encode order, deviceSecret included, and String.format
		// writes any null field as null.
		return String.format("{retcode:%s,retmsg:%s,deviceSecret:%s,success:%s}",retcode,retmsg,deviceSecret,success);
	}

}
