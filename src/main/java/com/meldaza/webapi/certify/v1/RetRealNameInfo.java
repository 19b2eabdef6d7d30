package com.meldaza.webapi.certify.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * @type Response Body POJO
 * @desc Get real name info
 */
public class RetRealNameInfo extends AbstractWebAPIBody{
	/**
	 * Response body for the getRealNameInfo mapping. It carries nine string fields and no nested
	 * list.
	 */
	private static final long serialVersionUID = 1L;

    // application id in app center
    public static final String appId_ = "42";

    // application name in app center
    public static final String appName_ = "certify";

    // application api mapping in app
    public static final String mapping_ = "/api/certification/user/getRealNameInfo";	

    // constructor
    public RetRealNameInfo(){
    	
    }	

    // constructor
    public RetRealNameInfo(VisitSource visitSource, Map<String, SecureKey> secureKeyMap) {
		this.isEmpty(visitSource.getValue("sign"));
		
		// Every value is kept as the string received. dataCount, certStatus and certTime are not
		// parsed into numbers or dates.
		this.retcode = visitSource.getValue("retcode");
		
		this.retmsg = visitSource.getValue("retmsg");
		
		this.dataCount = visitSource.getValue("dataCount");
		
		this.realName = visitSource.getValue("realName");
		
		this.phoneNo = visitSource.getValue("phoneNo");
		
		this.idCard = visitSource.getValue("idCard");
		
		this.certStatus = visitSource.getValue("certStatus");
		
		this.certTime = visitSource.getValue("certTime");
		
		this.params = visitSource.getValue("params");
	
    }    
        
	/**
	 * @interface this is an implemented method come from a interface WebAPIBody,here is used for object encode.
	 * 
	 * @attention uses the current visitor object and the context's secure key set.
	 */
    @Override
	public String encode() {
    	// Encodes as the top-level object: nest level 1, element index 1.
    	return encode(1,1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
    
	/**
	 * @interface this is an implemented method come from a interface WebAPIBody,here is used for object encode.
	 * 
	 * @attention uses the given visitor object with the context's secure key set.
	 */
	@Override
	public String encode(VisitObject visitObject) {
		return encode(1,1,visitObject, context.getSecureKeys());
	}	
	
	/**
	 * @interface this is an implemented method come from a interface WebAPIBody,here is used for object encode.
	 * 
	 * @attention uses the current visitor object with only the given secure key.
	 */
	@Override
	public String encode(SecureKey secureKey){
		// The single key is put in a new map under its own name, so encoding sees no other key
		// from the context.
		Map<String,SecureKey> secureKeyMap = new HashMap<>();
		secureKeyMap.put(secureKey.getName(), secureKey);
    	return encode(1,1,context.getVisitPair().getVisitorObject(), secureKeyMap);
	}
	
	/**
	 * @interface this is an implemented method come from a interface WebAPIBody,here is used for object encode.
	 * 
	 * @attention uses the given visitor object with only the given secure key.
	 */
	@Override
	public String encode(VisitObject visitObject,SecureKey secureKey){
		Map<String,SecureKey> secureKeyMap = new HashMap<>();
		secureKeyMap.put(secureKey.getName(), secureKey);
    	return encode(1,1,visitObject,secureKeyMap);
	}	
	
	/**
	 * @interface this is an implemented method come from a interface WebAPIBody,here is used for object encode.
	 */
    public String encode(int nestLevel,int elementIndex,VisitObject visitObject, Map<String, SecureKey> secureKeyMap) {
       String _var_retcode = this.retcode;
       String _var_retmsg = this.retmsg;
       String _var_dataCount = this.dataCount;
       String _var_realName = this.realName;
       String _var_phoneNo = this.phoneNo;
       String _var_idCard = this.idCard;
       String _var_certStatus = this.certStatus;
       String _var_certTime = this.certTime;
       String _var_params = this.params;
	   StringBuffer sb = new StringBuffer();
	   // The begin and end events use the caller's nestLevel and elementIndex, so this body can
	   // also be encoded inside another object.
	   sb.append(visitObject.onObjectBegin(nestLevel, elementIndex, "RetRealNameInfo", this));

        // field retcode (third argument is the total field count)
        sb.append(visitObject.onFieldBegin(1,1,9, "retcode", this));   
        // Positions run 1 to 9 with a total of 9. The order of these calls, not the declaration
        // order, fixes the order in which the visitor receives the fields.
        sb.append(visitObject.onFieldValue(1,1,9, _var_retcode, this));   
        sb.append(visitObject.onFieldEnd(1,1,9, "retcode", this));
        // field retmsg
        sb.append(visitObject.onFieldBegin(1,2,9, "retmsg", this));   
        sb.append(visitObject.onFieldValue(1,2,9, _var_retmsg, this));   
        sb.append(visitObject.onFieldEnd(1,2,9, "retmsg", this));
        // field dataCount
        sb.append(visitObject.onFieldBegin(1,3,9, "dataCount", this));   
        sb.append(visitObject.onFieldValue(1,3,9, _var_dataCount, this));   
        sb.append(visitObject.onFieldEnd(1,3,9, "dataCount", this));
        // field realName
        sb.append(visitObject.onFieldBegin(1,4,9, "realName", this));   
        sb.append(visitObject.onFieldValue(1,4,9, _var_realName, this));   
        sb.append(visitObject.onFieldEnd(1,4,9, "realName", this));
        // field phoneNo
        sb.append(visitObject.onFieldBegin(1,5,9, "phoneNo", this));   
        sb.append(visitObject.onFieldValue(1,5,9, _var_phoneNo, this));   
        sb.append(visitObject.onFieldEnd(1,5,9, "phoneNo", this));
        // field idCard
        sb.append(visitObject.onFieldBegin(1,6,9, "idCard", this));   
        sb.append(visitObject.onFieldValue(1,6,9, _var_idCard, this));   
        sb.append(visitObject.onFieldEnd(1,6,9, "idCard", this));
        // field certStatus
        sb.append(visitObject.onFieldBegin(1,7,9, "certStatus", this));   
        sb.append(visitObject.onFieldValue(1,7,9, _var_certStatus, this));   
        sb.append(visitObject.onFieldEnd(1,7,9, "certStatus", this));
        // field certTime
        sb.append(visitObject.onFieldBegin(1,8,9, "certTime", this));   
        sb.append(visitObject.onFieldValue(1,8,9, _var_certTime, this));   
        sb.append(visitObject.onFieldEnd(1,8,9, "certTime", this));
        // field params
        sb.append(visitObject.onFieldBegin(1,9,9, "params", this));   
        sb.append(visitObject.onFieldValue(1,9,9, _var_params, this));   
        sb.append(visitObject.onFieldEnd(1,9,9, "params", this));
	   // Each field above uses 1 as its first argument because all nine are scalars.
	   sb.append(visitObject.onObjectEnd(nestLevel, elementIndex, "RetRealNameInfo", this));

        return sb.toString();
    }	
	
	@Override
    public <T extends WebAPIBody> T createResponseBody(){
        // isRequestBody() always returns false in this class, so both createResponseBody overloads
        // always throw.
        if(!this.isRequestBody()){
            throw new RuntimeException("this object is not a WebAPI RequestBody");	
        }
        return context.createResponseBody(mapping_);
    }
	
	@Override
    public <T extends WebAPIBody> T createResponseBody(String _appendURI_){
        if(!this.isRequestBody()){
            throw new RuntimeException("this object is not a WebAPI RequestBody");	
        }
        return context.createResponseBody(mapping_,_appendURI_);
    }	
	
	@Override
	public int getServerMode(){
		// Reports server mode 0.
		return 0;
	}

    @Override
	public boolean isRequestBody(){
		return false;
	}	

    @Override
	public String mapping(){
		return mapping_;
	}
    
    @Override
	public String appId() {
		return appId_;
	}

    @Override
	public String appName() {
		return appName_;	
	}	

    private String retcode;
 
    private String retmsg;
 
    /**
     * dataCount is a string field of its own, not the size of any list held here.
     */
    private String dataCount;
 
    private String realName;
 
    private String phoneNo;
 
    private String idCard;
 
    private String certStatus;
 
    private String certTime;
 
    private String params;

    /**
     * @return the retcode
     */
    @Override
    public String getRetcode() {
        return this.retcode;
    }

    /**
     * @param retcode the retcode to set
     */
    @Override 
    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    /**
     * @return the retmsg
     */
    @Override
    public String getRetmsg() {
        return this.retmsg;
    }

    /**
     * @param retmsg the retmsg to set
     */
    @Override 
    public void setRetmsg(String retmsg) {
        this.retmsg = retmsg;
    }

    /**
     * @return the dataCount
     */
    public String getDataCount() {
        return this.dataCount;
    }

    /**
     * @param dataCount the dataCount to set
     */
    public void setDataCount(String dataCount) {
        this.dataCount = dataCount;
    }

    /**
     * @return the realName
     */
    public String getRealName() {
        return this.realName;
    }

    /**
     * @param realName the realName to set
     */
    public void setRealName(String realName) {
        this.realName = realName;
    }

    /**
     * @return the phoneNo
     */
    public String getPhoneNo() {
        return this.phoneNo;
    }

    /**
     * @param phoneNo the phoneNo to set
     */
    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    /**
     * @return the idCard
     */
    public String getIdCard() {
        return this.idCard;
    }

    /**
     * @param idCard the idCard to set
     */
    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    /**
     * @return the certStatus
     */
    public String getCertStatus() {
        return this.certStatus;
    }

    /**
     * @param certStatus the certStatus to set
     */
    public void setCertStatus(String certStatus) {
        this.certStatus = certStatus;
    }

    /**
     * @return the certTime
     */
    public String getCertTime() {
        return this.certTime;
    }

    /**
     * @param certTime the certTime to set
     */
    public void setCertTime(String certTime) {
        this.certTime = certTime;
    }

    /**
     * @return the params
     */
    public String getParams() {
        return this.params;
    }

    /**
     * @param params the params to set
     */
    public void setParams(String params) {
        this.params = params;
    } 

    @Override
    public String toString() {
        // All nine fields are printed as stored, including realName, phoneNo and idCard.
        return String.format("{retcode:%s,retmsg:%s,dataCount:%s,realName:%s,phoneNo:%s,idCard:%s,certStatus:%s,certTime:%s,params:%s}",retcode,retmsg,dataCount,realName,phoneNo,idCard,certStatus,certTime,params);    
    }
}
