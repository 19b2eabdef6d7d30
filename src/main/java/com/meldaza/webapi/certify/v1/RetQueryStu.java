package com.meldaza.webapi.certify.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.certify.v1.model.StuCertify;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @type Response Body POJO
 * @desc 查询学生认证信息
 */
public class RetQueryStu extends AbstractWebAPIBody{
	/**
	 * Response body for the queryStu mapping. It holds three scalar fields plus a nested list of
	 * StuCertify entries.
	 */
	private static final long serialVersionUID = 1L;

    // application id in app center
    public static final String appId_ = "42";

    // application name in app center
    public static final String appName_ = "certify";

    // application api mapping in app
    public static final String mapping_ = "/api/certification/univ/queryStu";	

    // constructor
    public RetQueryStu(){
    	
    }	

    // constructor
    public RetQueryStu(VisitSource visitSource, Map<String, SecureKey> secureKeyMap) {
		this.isEmpty(visitSource.getValue("sign"));
		
		// Values are read by the same names that encode writes, so a renamed field must change in
		// both places.
		this.retcode = visitSource.getValue("retcode");
		
		this.retmsg = visitSource.getValue("retmsg");
		
		this.count = visitSource.getValue("count");
	
	    // Each entry nested under "data" becomes one StuCertify built with the same key map.
	    // Entries are appended to the list in source order.
	    for(VisitSource _field_ : visitSource.getNestVisitSources("data")) {
	        this.data.add(new StuCertify(_field_ ,secureKeyMap));
	    }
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
       String _var_count = this.count;
   	   StringBuffer sb = new StringBuffer();
	   // The begin and end events use the caller's nestLevel and elementIndex, so this body can be
	   // encoded at top level or inside another object.
	   sb.append(visitObject.onObjectBegin(nestLevel, elementIndex, "RetQueryStu", this));

        // field retcode (third argument is the total field count)
        sb.append(visitObject.onFieldBegin(1,1,4, "retcode", this));   
        sb.append(visitObject.onFieldValue(1,1,4, _var_retcode, this));   
        sb.append(visitObject.onFieldEnd(1,1,4, "retcode", this));
        // field retmsg
        sb.append(visitObject.onFieldBegin(1,2,4, "retmsg", this));   
        sb.append(visitObject.onFieldValue(1,2,4, _var_retmsg, this));   
        sb.append(visitObject.onFieldEnd(1,2,4, "retmsg", this));
        // field count
        sb.append(visitObject.onFieldBegin(1,3,4, "count", this));   
        sb.append(visitObject.onFieldValue(1,3,4, _var_count, this));   
        sb.append(visitObject.onFieldEnd(1,3,4, "count", this));
    	// nest List<StuCertify:Entity> 
        StuCertify _varObject_data = null;
        // The list field opens with 2 as its first argument, where the scalar fields use 1. It is
        // field 4 of 4, so the total changes if a field is added or removed.
        sb.append(visitObject.onFieldBegin(2,4,4, "data", this));
        int _var_count_data = this.data.size();
        if(this.data != null) {
        	// Elements are numbered from 1 and passed with the list size, so three entries go out
        	// as (1,3), (2,3), (3,3). An empty list emits only the field begin and end.
        	int _var_index_data = 1;
            for(StuCertify  _var1data_ : this.data) {
                 _varObject_data = _var1data_;
                 // The key map is handed down so every element encodes with the same keys as this
                 // body.
                 sb.append(_varObject_data.encode(_var_index_data,_var_count_data,visitObject, secureKeyMap));
                _var_index_data++;
            }
        }
        sb.append(visitObject.onFieldEnd(2,4,4, "data", this));

	   sb.append(visitObject.onObjectEnd(nestLevel, elementIndex, "RetQueryStu", this));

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
 
    private String count;
 
    /**
     * Starts as an empty list, so the decoding constructor and addData can append straight away.
     */
    private List<StuCertify> data = new ArrayList<StuCertify>();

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
     * @return the count
     */
    public String getCount() {
        return this.count;
    }

    /**
     * @param count the count to set
     */
    public void setCount(String count) {
        this.count = count;
    }
 
    public void addData(StuCertify _dataVar_) {
        this.data.add(_dataVar_);
    }

 
    /**
     * Returns the live list, not a copy. Changes made through it show up in the next encode and
     * toString.
     */
    public List<StuCertify> getData() {
        return this.data;
    }    

    @Override
    public String toString() {
        // data is printed through the list's own toString.
        return String.format("{retcode:%s,retmsg:%s,count:%s,data:%s}",retcode,retmsg,count,data);    
    }
}
