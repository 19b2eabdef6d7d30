/*
 * Holds the five text fields of a generate-device-ID response and turns them into text through a
 * visitor. The visit-source constructor fills each field by name. Every encode overload funnels
 * into the four-argument encode, which snapshots the fields and appends the visitor's output for
 * each one in a fixed order between object begin and end markers. The overloads without a visitor
 * or key argument take both from the inherited context, so that context must be set before they
 * are called. The class reports itself as a response body, so both createResponseBody methods
 * throw.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.WebAPIBody;

/**	
 * 生成设备ID。
 */
public class RetGenerateDeviceId extends AbstractWebAPIBody {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * mapping() returns this route path, and the createResponseBody methods pass it to the
	 * context; the two constants below feed appName() and appId().
	 */
	public static final String mapping_ = "/api/bikebht/manage/generateDeviceId";
			
	public static final String appId_ = "38";
			
	public static final String appName_ = "bikebht";
			
	private String retcode;//响应码
	
	private String retmsg;//响应消息
	
	private String deviceId;//设备ID
	
	private String cityCode;//城市代码
	
	private String bizExtra;//预留业务扩展字段
	
	public RetGenerateDeviceId(){
	}
	
	/**
	 * Fills each field from the visit source under the same names that encode emits. The sign
	 * value is passed to the inherited isEmpty before the fields are read.
	 */
	public RetGenerateDeviceId(com.meldaza.webapi.VisitSource visitSource, java.util.Map<java.lang.String,com.meldaza.webapi.SecureKey> secureKeys){
		isEmpty(visitSource.getValue("sign"));
		this.retcode = visitSource.getValue("retcode");//响应码
		this.retmsg = visitSource.getValue("retmsg");//响应消息
		this.deviceId = visitSource.getValue("deviceId");//设备ID
		this.cityCode = visitSource.getValue("cityCode");//城市代码
		this.bizExtra = visitSource.getValue("bizExtra");//预留业务扩展字段
	}
	
	@Override
	public String encode(){
		// Uses the visitor from the context's visit pair and the context's key map, at package
		// level 1 and order 1 as every overload here does.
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
		// Wraps the single key in a new map keyed by its own name, giving the four-argument encode
		// the same map shape the context supplies.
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
	 * Output is onObjectBegin, then onFieldBegin, onFieldValue and onFieldEnd for each field, then
	 * onObjectEnd, with whatever each callback returns concatenated. Field calls pass level 1, the
	 * field's 1-based position and the total of 5; for example cityCode goes out as (1,4,5).
	 * Adding a field means changing every count and shifting the positions after it.
	 */
	public java.lang.String encode(int packageLevel,int order,com.meldaza.webapi.VisitObject visitObject,java.util.Map<java.lang.String,com.meldaza.webapi.SecureKey> secureKeys){

		// Local copies pin the values for this encoding, so all three callbacks for a field
		// receive the same value.
		String retcode = this.retcode;

		String retmsg = this.retmsg;

		String deviceId = this.deviceId;

		String cityCode = this.cityCode;

		String bizExtra = this.bizExtra;

	
		java.lang.StringBuffer sbEncodeBuffer = new java.lang.StringBuffer();
			// Only the object markers receive packageLevel and order; the field calls use a fixed
			// level of 1 whatever level the caller passes.
			sbEncodeBuffer.append(visitObject.onObjectBegin(packageLevel,order,"RetGenerateDeviceId",this));
	// fields: level, index, field count, name/value
			sbEncodeBuffer.append(visitObject.onFieldBegin(1,1,5,"retcode",this));
			sbEncodeBuffer.append(visitObject.onFieldValue(1,1,5,retcode,this));
			sbEncodeBuffer.append(visitObject.onFieldEnd(1,1,5,"retcode",this));


			sbEncodeBuffer.append(visitObject.onFieldBegin(1,2,5,"retmsg",this));
			sbEncodeBuffer.append(visitObject.onFieldValue(1,2,5,retmsg,this));
			sbEncodeBuffer.append(visitObject.onFieldEnd(1,2,5,"retmsg",this));


			sbEncodeBuffer.append(visitObject.onFieldBegin(1,3,5,"deviceId",this));
			sbEncodeBuffer.append(visitObject.onFieldValue(1,3,5,deviceId,this));
			sbEncodeBuffer.append(visitObject.onFieldEnd(1,3,5,"deviceId",this));


			sbEncodeBuffer.append(visitObject.onFieldBegin(1,4,5,"cityCode",this));
			sbEncodeBuffer.append(visitObject.onFieldValue(1,4,5,cityCode,this));
			sbEncodeBuffer.append(visitObject.onFieldEnd(1,4,5,"cityCode",this));


			sbEncodeBuffer.append(visitObject.onFieldBegin(1,5,5,"bizExtra",this));
			sbEncodeBuffer.append(visitObject.onFieldValue(1,5,5,bizExtra,this));
			sbEncodeBuffer.append(visitObject.onFieldEnd(1,5,5,"bizExtra",this));


	
			sbEncodeBuffer.append(visitObject.onObjectEnd(packageLevel,order,"RetGenerateDeviceId",this));
		return sbEncodeBuffer.toString();
	}
	
	
	
	/**
	 * for use in server context to create response body according to the same client visit context.
	 * @return the response body
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody(){
		// isRequestBody returns false for this class, so this check always throws before the
		// context is consulted; the overload below behaves the same way.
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
		// The framework receives this fixed mode value; the sibling response classes return the
		// same 3.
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
	
	public String getDeviceId(){
		return deviceId;//设备ID
	}
	
	public void setDeviceId(String deviceId){
		this.deviceId = deviceId;
	}
	
	public String getCityCode(){
		return cityCode;//城市代码
	}
	
	public void setCityCode(String cityCode){
		this.cityCode = cityCode;
	}
	
	public String getBizExtra(){
		return bizExtra;//预留业务扩展字段
	}
	
	public void setBizExtra(String bizExtra){
		this.bizExtra = bizExtra;
	}
	
	@Override
	public String toString(){
		// Fields appear in encode order, and String.format prints a null field as the text null.
		return String.format("{retcode:%s,retmsg:%s,deviceId:%s,cityCode:%s,bizExtra:%s}",retcode,retmsg,deviceId,cityCode,bizExtra);
	}

}
