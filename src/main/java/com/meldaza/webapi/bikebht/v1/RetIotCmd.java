/*
 * Carries the response to an IoT command as three text fields: retcode, retmsg and success. The
 * visit-source constructor fills them by name. The encode overloads all pass through the
 * four-argument encode, which asks a visitor for object and field markers and joins the returned
 * strings. Where an overload has no visitor or key parameter, the inherited context provides that
 * visitor or key map. Because isRequestBody returns false, neither createResponseBody method
 * reaches the context.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.WebAPIBody;

/**	
 * IoT指令的响应。
 */
public class RetIotCmd extends AbstractWebAPIBody {
	
	private static final long serialVersionUID = 1L;
	
	public static final String mapping_ = "/api/bikebht/manage/iotCmd";
			
	public static final String appId_ = "38";
			
	public static final String appName_ = "bikebht";
			
	private String retcode;//响应码
	
	private String retmsg;//响应消息
	
	/**
	 * The success flag is kept and encoded as text, not as a boolean, so its value passes through
	 * encode and toString unchanged.
	 */
	private String success;//是否成功
	
	public RetIotCmd(){
	}
	
	/**
	 * The same names read here are the ones written by encode, so a field renamed in one place
	 * must be renamed in the other.
	 */
	public RetIotCmd(com.meldaza.webapi.VisitSource visitSource, java.util.Map<java.lang.String,com.meldaza.webapi.SecureKey> secureKeys){
		isEmpty(visitSource.getValue("sign"));
		this.retcode = visitSource.getValue("retcode");//响应码
		this.retmsg = visitSource.getValue("retmsg");//响应消息
		this.success = visitSource.getValue("success");//是否成功
	}
	
	@Override
	public String encode(){
		// The context's visitor and key map are used, with level 1 and order 1.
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
		// A lone key becomes a one-entry map under its own name, matching the map type the
		// four-argument encode expects.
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
	 * The three fields are emitted in the order retcode, retmsg, success. Each field gets begin,
	 * value and end calls with (1, position, 3), so success is sent as (1,3,3). The outer object
	 * markers carry the caller's packageLevel and order.
	 */
	public java.lang.String encode(int packageLevel,int order,com.meldaza.webapi.VisitObject visitObject,java.util.Map<java.lang.String,com.meldaza.webapi.SecureKey> secureKeys){

		// The field values are snapshotted into locals so each field's three visitor calls see one
		// consistent value.
		String retcode = this.retcode;

		String retmsg = this.retmsg;

		String success = this.success;

	
		java.lang.StringBuffer sbEncodeBuffer = new java.lang.StringBuffer();
			sbEncodeBuffer.append(visitObject.onObjectBegin(packageLevel,order,"RetIotCmd",this));
	// fields: level, index, field count, name/value
			sbEncodeBuffer.append(visitObject.onFieldBegin(1,1,3,"retcode",this));
			sbEncodeBuffer.append(visitObject.onFieldValue(1,1,3,retcode,this));
			sbEncodeBuffer.append(visitObject.onFieldEnd(1,1,3,"retcode",this));


			sbEncodeBuffer.append(visitObject.onFieldBegin(1,2,3,"retmsg",this));
			sbEncodeBuffer.append(visitObject.onFieldValue(1,2,3,retmsg,this));
			sbEncodeBuffer.append(visitObject.onFieldEnd(1,2,3,"retmsg",this));


			sbEncodeBuffer.append(visitObject.onFieldBegin(1,3,3,"success",this));
			sbEncodeBuffer.append(visitObject.onFieldValue(1,3,3,success,this));
			sbEncodeBuffer.append(visitObject.onFieldEnd(1,3,3,"success",this));


	
			sbEncodeBuffer.append(visitObject.onObjectEnd(packageLevel,order,"RetIotCmd",this));
		return sbEncodeBuffer.toString();
	}
	
	
	
	/**
	 * for use in server context to create response body according to the same client visit context.
	 * @return the response body
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody(){
		// Since isRequestBody is fixed to false, this branch is taken on every call and the
		// RuntimeException is raised; the returnCode overload does the same.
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
		// This fixed mode value matches the one returned by the other response classes beside it.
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
	
	public String getSuccess(){
		return success;//是否成功
	}
	
	public void setSuccess(String success){
		this.success = success;
	}
	
	@Override
	public String toString(){
		// The output lists the fields in the same order as encode; a null field prints as null.
		return String.format("{retcode:%s,retmsg:%s,success:%s}",retcode,retmsg,success);
	}

}
