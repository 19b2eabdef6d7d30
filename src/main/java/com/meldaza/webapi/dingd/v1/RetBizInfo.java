/*
 * Holds a business-information result of twelve fields, eleven plain strings plus a bizExtra map
 * body, and converts it between a VisitSource and visitor-built text. The decoding constructor
 * reads each string by name and feeds every nested source under bizExtra into the map body. It
 * makes no accessTokenIsValid call, unlike the two request bodies. Encoding follows the same
 * begin/value/end sequence as the request bodies, except that bizExtra is written by its own
 * encode inside its field. isRequestBody returns false, so both createResponseBody methods always
 * throw.
 */
package com.meldaza.webapi.dingd.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIMapBody;

import java.util.HashMap;
import java.util.Map;

public class RetBizInfo extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	
	/**
     * 服务映射路径
     */
    public final static String mapping_ = "/api/dingd/business/bizinfo";
    public final static String appId_   = "53";
    public final static String appName_ = "dingd";
      
    private String retcode;
    private String retmsg;
    private String sysTime;
    private String userId;
    private String phoneNum;
    private String bizStatus;
    /**
     * Created up front so the constructor, encode and the bizExtra accessors can use it without a
     * null check; decoding calls setValues on this same object rather than replacing it.
     */
    private WebAPIMapBody bizExtra= new WebAPIMapBody();
    private String bizMoney;
    private String certStatus;
    private String openTime;
    private String closeTime;
    private String operId;
  


	public RetBizInfo() {
	}

	/**
	 * 解码函数
	 */
    public RetBizInfo(VisitSource urlparams,Map<String,SecureKey> keys) {
    	// sign is passed to isEmpty and then dropped; it is not among the twelve encoded fields.
    	String sign=urlparams.getValue("sign");
		isEmpty(sign);
    	this.retcode = urlparams.getValue("retcode");
    	this.retmsg = urlparams.getValue("retmsg");
    	this.sysTime = urlparams.getValue("sysTime");
    	this.userId = urlparams.getValue("userId");
    	this.phoneNum = urlparams.getValue("phoneNum");
    	this.bizStatus = urlparams.getValue("bizStatus");
    	
            // Each nested source found under bizExtra is passed in turn to setValues on the one
            // map body, together with the full key map. With an empty collection the loop body
            // never runs and bizExtra stays as constructed.
            for(VisitSource newurlparams:urlparams.getNestVisitSources("bizExtra")){
               this.bizExtra.setValues(newurlparams,keys); 
            }
    	this.bizMoney = urlparams.getValue("bizMoney");
    	this.certStatus = urlparams.getValue("certStatus");
    	this.openTime = urlparams.getValue("openTime");
    	this.closeTime = urlparams.getValue("closeTime");
    	this.operId = urlparams.getValue("operId");
	}
    
   	/**
	 * 编码函数
	 */
	@Override
    public String encode() {
		

		return encode(1,1,this.context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}
	
	@Override
    public String encode(VisitObject visitor){
		return encode(1,1,visitor,context.getSecureKeys());
		
		
	}
	@Override
    public String encode(SecureKey key) {
		
		// Builds a one-entry key map under key.getName(); in this class that map is passed on to
		// bizExtra.encode.
		Map<String,SecureKey> keys=new HashMap<>();
		keys.put(key.getName(), key);

		return encode(1,1,this.context.getVisitPair().getVisitorObject(),keys);
	}
	
	@Override
    public String encode(VisitObject visitor,SecureKey key) {
		Map<String,SecureKey> keys=new HashMap<>();
		keys.put(key.getName(), key);
		
		return encode(1,1,visitor,keys);
	}
	
	/**
	 * Fields go out in declaration order as positions 1 to 12 of 12, so openTime is field 10 of
	 * 12. The keys map is used only for bizExtra, the one field whose content comes from a nested
	 * encode call instead of onFieldValue.
	 */
	public String encode(int domain,int level,VisitObject visitor,Map<String,SecureKey> keys){
		
		String retcode_=this.retcode;
		   
	    String retmsg_=this.retmsg;
		   
	    String sysTime_=this.sysTime;
		   
	    String userId_=this.userId;
		   
	    String phoneNum_=this.phoneNum;
		   
	    String bizStatus_=this.bizStatus;
	    
	    String bizMoney_=this.bizMoney;
		   
	    String certStatus_=this.certStatus;
		   
	    String openTime_=this.openTime;
		   
	    String closeTime_=this.closeTime;
		   
	    String operId_=this.operId;
	    

		StringBuffer sb = new StringBuffer();
		sb.append(visitor.onObjectBegin(domain,level,"RetBizInfo",this));
		sb.append(visitor.onFieldBegin(1,1,12,"retcode",this)).append(visitor.onFieldValue(1,1,12,retcode_,this)).append(visitor.onFieldEnd(1,1,12,"retcode",this));

		sb.append(visitor.onFieldBegin(1,2,12,"retmsg",this)).append(visitor.onFieldValue(1,2,12,retmsg_,this)).append(visitor.onFieldEnd(1,2,12,"retmsg",this));

		sb.append(visitor.onFieldBegin(1,3,12,"sysTime",this)).append(visitor.onFieldValue(1,3,12,sysTime_,this)).append(visitor.onFieldEnd(1,3,12,"sysTime",this));

		sb.append(visitor.onFieldBegin(1,4,12,"userId",this)).append(visitor.onFieldValue(1,4,12,userId_,this)).append(visitor.onFieldEnd(1,4,12,"userId",this));

		sb.append(visitor.onFieldBegin(1,5,12,"phoneNum",this)).append(visitor.onFieldValue(1,5,12,phoneNum_,this)).append(visitor.onFieldEnd(1,5,12,"phoneNum",this));

		sb.append(visitor.onFieldBegin(1,6,12,"bizStatus",this)).append(visitor.onFieldValue(1,6,12,bizStatus_,this)).append(visitor.onFieldEnd(1,6,12,"bizStatus",this));

		// bizExtra.encode is called with domain 1 and level 1, so its output sits between this
		// field's begin and end text whatever domain and level this object was encoded with.
		sb.append(visitor.onFieldBegin(1,7,12,"bizExtra",this)).append(this.bizExtra.encode(1,1,visitor,keys)).append(visitor.onFieldEnd(1,7,12,"bizExtra",this));

		sb.append(visitor.onFieldBegin(1,8,12,"bizMoney",this)).append(visitor.onFieldValue(1,8,12,bizMoney_,this)).append(visitor.onFieldEnd(1,8,12,"bizMoney",this));

		sb.append(visitor.onFieldBegin(1,9,12,"certStatus",this)).append(visitor.onFieldValue(1,9,12,certStatus_,this)).append(visitor.onFieldEnd(1,9,12,"certStatus",this));

		sb.append(visitor.onFieldBegin(1,10,12,"openTime",this)).append(visitor.onFieldValue(1,10,12,openTime_,this)).append(visitor.onFieldEnd(1,10,12,"openTime",this));

		sb.append(visitor.onFieldBegin(1,11,12,"closeTime",this)).append(visitor.onFieldValue(1,11,12,closeTime_,this)).append(visitor.onFieldEnd(1,11,12,"closeTime",this));

		sb.append(visitor.onFieldBegin(1,12,12,"operId",this)).append(visitor.onFieldValue(1,12,12,operId_,this)).append(visitor.onFieldEnd(1,12,12,"operId",this));

		sb.append(visitor.onObjectEnd(domain,level,"RetBizInfo",this));
		return sb.toString();
	}
   	

	/**
	 * 创建与该请求对象对应的响应对象
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns false in this class, so this branch is never taken and the
		// RuntimeException below is always thrown.
		if(isRequestBody()){
		
	     return (T) this.context.createResponseBody(mapping_);
	 
		}
		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}
    /**
	 * 创建与该请求对象对应的响应对象（指定其className）
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody(String className) {
		// Same check as above; with isRequestBody false, asking for a response body by class name
		// also always throws.
		if(isRequestBody()){
			
	     return (T) this.context.createResponseBody(mapping_,className);
	 
		}
		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	   

	public String getRetcode(){
		return retcode;
	}
   
   	public void setRetcode(String retcode){
   		this.retcode=retcode;
   	}

	public String getRetmsg(){
		return retmsg;
	}
   
   	public void setRetmsg(String retmsg){
   		this.retmsg=retmsg;
   	}

	public String getSysTime(){
		return sysTime;
	}
   
   	public void setSysTime(String sysTime){
   		this.sysTime=sysTime;
   	}

	public String getUserId(){
		return userId;
	}
   
   	public void setUserId(String userId){
   		this.userId=userId;
   	}

	public String getPhoneNum(){
		return phoneNum;
	}
   
   	public void setPhoneNum(String phoneNum){
   		this.phoneNum=phoneNum;
   	}

	public String getBizStatus(){
		return bizStatus;
	}
   
   	public void setBizStatus(String bizStatus){
   		this.bizStatus=bizStatus;
   	}

	/**
	 * Puts one entry straight into the bizExtra map body; no setter replaces the whole map.
	 */
	public void addBizExtra(String key,String value){
		this.bizExtra.put(key, value);
	}
	
	public String getBizExtra(String key){
		return this.bizExtra.get(key);
	}
   
	/**
	 * Returns whatever bizExtra.getValues() gives; whether changes to it reach bizExtra depends on
	 * WebAPIMapBody.
	 */
	public Map<String,String> getBizExtra(){
		return this.bizExtra.getValues();
	}

	public String getBizMoney(){
		return bizMoney;
	}
   
   	public void setBizMoney(String bizMoney){
   		this.bizMoney=bizMoney;
   	}

	public String getCertStatus(){
		return certStatus;
	}
   
   	public void setCertStatus(String certStatus){
   		this.certStatus=certStatus;
   	}

	public String getOpenTime(){
		return openTime;
	}
   
   	public void setOpenTime(String openTime){
   		this.openTime=openTime;
   	}

	public String getCloseTime(){
		return closeTime;
	}
   
   	public void setCloseTime(String closeTime){
   		this.closeTime=closeTime;
   	}

	public String getOperId(){
		return operId;
	}
   
   	public void setOperId(String operId){
   		this.operId=operId;
   	}

   	

	@Override
	public String toString(){
		// bizExtra is formatted through its own toString, while null string fields print as null.
		String format="{retcode:%s,retmsg:%s,sysTime:%s,userId:%s,phoneNum:%s,bizStatus:%s,bizExtra:%s,bizMoney:%s,certStatus:%s,openTime:%s,closeTime:%s,operId:%s}";
		return String.format(format,retcode,retmsg,sysTime,userId,phoneNum,bizStatus,bizExtra,bizMoney,certStatus,openTime,closeTime,operId);
	}

    @Override
	public int getServerMode() {
		return 0;
	}


	@Override
	public String mapping() {
		return RetBizInfo.mapping_;
	}

	@Override
	public boolean isRequestBody() {
		// false marks this class as a response body, and that is what makes both
		// createResponseBody methods throw.
		return false;
	}

	@Override
	public String appId() {
		return RetBizInfo.appId_;
	}

	@Override
	public String appName() {
		return RetBizInfo.appName_;
	}


}
