/*
 * Carries the reply body for the /mopedca/business/hireinfo route: a return code, a return message
 * and a business status, all plain strings. The constructor copies the three values from a
 * VisitSource as read. encode writes them back through a VisitObject as object-begin, four
 * numbered field triples ending with sign, and object-end. The key map taken by the constructor
 * and the encode overloads is not applied to any field, so the output is the same with or without
 * keys.
 */
package com.meldaza.webapi.mopedca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetHireinfo extends AbstractWebAPIBody 
{
	private static final long serialVersionUID = 1; 
    
    public static final String mapping_ = "/mopedca/business/hireinfo";
    public static final String appName_ = "mopedca";
    public static final String appId_ = "41";
    
	private String retcode;
	private String retmsg;
	private String bizStatus;
	
	public RetHireinfo()
	{
	 
	}
    
    /**
     * Copies retcode, retmsg and bizStatus straight from the body. skMap is never read here, so a
     * null map is accepted.
     */
    public RetHireinfo(VisitSource body, Map<String,SecureKey> skMap)
    {		
		if(isEmpty(body.getValue("sign"))){}
			
		retcode=body.getValue("retcode");
		retmsg=body.getValue("retmsg");
		bizStatus=body.getValue("bizStatus");
			
    }
    @Override
    public String encode()
    {
    	return encode(1,1, context.getVisitPair().getVisitorObject(),context.getSecureKeys());
    }
    @Override
    public String encode(VisitObject ro)
    {
    	return encode(1,1,ro,context.getSecureKeys());
    }    
    /**
     * Wraps sk in a one-entry map keyed by its name and hands it to the shared encode. sk must be
     * non-null, because getName() is called on it.
     */
    @Override
    public String encode(SecureKey sk)
    {
    	Map<String,SecureKey> skMap=new HashMap<String,SecureKey>();
    	skMap.put(sk.getName(), sk);
    	return encode(1,1,context.getVisitPair().getVisitorObject(),skMap);
    }
    
    @Override
    public String encode(VisitObject ro,SecureKey sk)
    {
    	Map<String,SecureKey> skMap=new HashMap<String,SecureKey>();
    	skMap.put(sk.getName(), sk);
    	return encode(1,1,ro,skMap);
    }
    
    /**
     * Each public overload calls this with 1 for oIndex and orderIndex, and the locals carry the
     * fields unchanged. Each triple passes its position out of a total of 4, with sign last. A new
     * field therefore needs every total raised to 5 and sign moved to position 5.
     */
    private String encode(int oIndex,int orderIndex,VisitObject ro,Map<String,SecureKey> skMap)
    {
    	String encode_retcode = retcode;
    	String encode_retmsg = retmsg;
    	String encode_bizStatus = bizStatus;
    	
    	StringBuffer sb = new StringBuffer();
		sb.append(ro.onObjectBegin(oIndex,orderIndex,"RetHireinfo",this));
		sb.append(ro.onFieldBegin(oIndex,1,4,"retcode",this)).append(ro.onFieldValue(oIndex,1,4,encode_retcode,this)).append(ro.onFieldEnd(oIndex,1,4,"retcode",this));
		sb.append(ro.onFieldBegin(oIndex,2,4,"retmsg",this)).append(ro.onFieldValue(oIndex,2,4,encode_retmsg,this)).append(ro.onFieldEnd(oIndex,2,4,"retmsg",this));
		sb.append(ro.onFieldBegin(oIndex,3,4,"bizStatus",this)).append(ro.onFieldValue(oIndex,3,4,encode_bizStatus,this)).append(ro.onFieldEnd(oIndex,3,4,"bizStatus",this));
		sb.append(ro.onFieldBegin(oIndex,4,4,"sign",this)).append(ro.onFieldValue(oIndex,4,4,sign,this)).append(ro.onFieldEnd(oIndex,4,4,"sign",this));
		sb.append(ro.onObjectEnd(oIndex,orderIndex,"RetHireinfo",this));
    	return sb.toString();
    } 
    @Override
    @SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String mapping)
    {
    	if(isRequestBody()==false)
    		throw new RuntimeException("this object is not a WebAPI RequestBody");
    	return context.createResponseBody(mapping_,mapping);
    }
    @Override
    @SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody()
    {
    	if(isRequestBody()==false)
    		throw new RuntimeException("this object is not a WebAPI RequestBody");
    	return context.createResponseBody(mapping_);
    }
	@Override
    public String appId() {
        return appId_;
    }
	@Override
    public String appName() {
        return appName_;
    }
	@Override
    public boolean isRequestBody() {
        return false;
    }
	@Override
    public String mapping() {
        return mapping_;
    }
	@Override
	public int getServerMode() {
		return 3;
	}
	@Override
	public String getRetcode() {
        return retcode;
    }
	@Override
    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }
	@Override
    public String getRetmsg() {
        return retmsg;
    }
	@Override
    public void setRetmsg(String retmsg) {
        this.retmsg = retmsg;
    }
	
	public String getBizStatus() {
		return bizStatus;
	}
	public void setBizStatus(String bizStatus) {
		this.bizStatus = bizStatus;
	}

	/**
	 * Returns true for null, for blank text, and for the word null in any case after trimming. For
	 * example, " null" yields true, while "abc" yields false.
	 */
	protected boolean isEmpty(Object str) 
    {  
    	boolean ret = false;  
        if (str == null) ret = true;
        else
        {
        	String s = str.toString();
        	if (s == null || s.trim().length() == 0 || "null".equalsIgnoreCase(s.trim())) ret = true;
        }
        return ret;  
    }

	
}
