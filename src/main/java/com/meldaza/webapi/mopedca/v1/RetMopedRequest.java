/*
 * Carries the reply body for the /mopedca/business/request route: a return code and message plus
 * business status, request status, service id, order id and an extra request value, all plain
 * strings. The constructor copies the seven values from a VisitSource unchanged. encode emits them
 * through a VisitObject between object-begin and object-end, followed by sign, as eight numbered
 * field triples. The public encode overloads differ only in where the visitor and keys come from,
 * and no key is applied to any field.
 */
package com.meldaza.webapi.mopedca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetMopedRequest extends AbstractWebAPIBody 
{
	private static final long serialVersionUID = 1; 
    
    public static final String mapping_ = "/mopedca/business/request";
    public static final String appName_ = "mopedca";
    public static final String appId_ = "41";
    
	private String retcode;
	private String retmsg;
	private String bizStatus;
	private String reqStatus;
	private String serviceId;
	private String orderId;
	private String reqExtra;
	
	public RetMopedRequest()
	{
	 
	}
    
    /**
     * Reads the seven fields under the same names that encode writes them with. skMap is not
     * consulted here, so it may be null.
     */
    public RetMopedRequest(VisitSource body, Map<String,SecureKey> skMap)
    {		
		if(isEmpty(body.getValue("sign"))){}
			
		retcode=body.getValue("retcode");
		retmsg=body.getValue("retmsg");
		bizStatus=body.getValue("bizStatus");
		reqStatus=body.getValue("reqStatus");
		serviceId=body.getValue("serviceId");
		orderId=body.getValue("orderId");
		reqExtra=body.getValue("reqExtra");
			
    }
    /**
     * Uses the context's visitor and key set. The keys reach the shared encode but do not change
     * the output.
     */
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
    @Override
    public String encode(SecureKey sk)
    {
    	Map<String,SecureKey> skMap=new HashMap<String,SecureKey>();
    	skMap.put(sk.getName(), sk);
    	return encode(1,1,context.getVisitPair().getVisitorObject(),skMap);
    }
    
    /**
     * Wraps sk in a one-entry map under its name and uses the given visitor. sk must be non-null,
     * because getName() is called on it.
     */
    @Override
    public String encode(VisitObject ro,SecureKey sk)
    {
    	Map<String,SecureKey> skMap=new HashMap<String,SecureKey>();
    	skMap.put(sk.getName(), sk);
    	return encode(1,1,ro,skMap);
    }
    
    /**
     * Every public overload calls this with 1 for oIndex and orderIndex. Each triple carries its
     * position and the total 8: seven data fields, with sign last. For example, orderId is written
     * as field 6 of 8, so inserting a field before it moves orderId to 7 and every total to 9.
     */
    private String encode(int oIndex,int orderIndex,VisitObject ro,Map<String,SecureKey> skMap)
    {
    	String encode_retcode = retcode;
    	String encode_retmsg = retmsg;
    	String encode_bizStatus = bizStatus;
    	String encode_reqStatus = reqStatus;
    	String encode_serviceId = serviceId;
    	String encode_orderId = orderId;
    	String encode_reqExtra = reqExtra;
    	
    	StringBuffer sb = new StringBuffer();
		sb.append(ro.onObjectBegin(oIndex,orderIndex,"RetMopedRequest",this));
		sb.append(ro.onFieldBegin(oIndex,1,8,"retcode",this)).append(ro.onFieldValue(oIndex,1,8,encode_retcode,this)).append(ro.onFieldEnd(oIndex,1,8,"retcode",this));
		sb.append(ro.onFieldBegin(oIndex,2,8,"retmsg",this)).append(ro.onFieldValue(oIndex,2,8,encode_retmsg,this)).append(ro.onFieldEnd(oIndex,2,8,"retmsg",this));
		sb.append(ro.onFieldBegin(oIndex,3,8,"bizStatus",this)).append(ro.onFieldValue(oIndex,3,8,encode_bizStatus,this)).append(ro.onFieldEnd(oIndex,3,8,"bizStatus",this));
		sb.append(ro.onFieldBegin(oIndex,4,8,"reqStatus",this)).append(ro.onFieldValue(oIndex,4,8,encode_reqStatus,this)).append(ro.onFieldEnd(oIndex,4,8,"reqStatus",this));
		sb.append(ro.onFieldBegin(oIndex,5,8,"serviceId",this)).append(ro.onFieldValue(oIndex,5,8,encode_serviceId,this)).append(ro.onFieldEnd(oIndex,5,8,"serviceId",this));
		sb.append(ro.onFieldBegin(oIndex,6,8,"orderId",this)).append(ro.onFieldValue(oIndex,6,8,encode_orderId,this)).append(ro.onFieldEnd(oIndex,6,8,"orderId",this));
		sb.append(ro.onFieldBegin(oIndex,7,8,"reqExtra",this)).append(ro.onFieldValue(oIndex,7,8,encode_reqExtra,this)).append(ro.onFieldEnd(oIndex,7,8,"reqExtra",this));
		// sign is written as held, without encryption, as the final field.
		sb.append(ro.onFieldBegin(oIndex,8,8,"sign",this)).append(ro.onFieldValue(oIndex,8,8,sign,this)).append(ro.onFieldEnd(oIndex,8,8,"sign",this));
		sb.append(ro.onObjectEnd(oIndex,orderIndex,"RetMopedRequest",this));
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
		return 0;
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
	
	/**
	 * The accessors keep values exactly as they were read or set; nothing is transformed on the
	 * way in or out.
	 */
	public String getBizStatus() {
		return bizStatus;
	}
	public void setBizStatus(String bizStatus) {
		this.bizStatus = bizStatus;
	}
	public String getReqStatus() {
		return reqStatus;
	}
	public void setReqStatus(String reqStatus) {
		this.reqStatus = reqStatus;
	}
	public String getServiceId() {
		return serviceId;
	}
	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}
	public String getOrderId() {
		return orderId;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	public String getReqExtra() {
		return reqExtra;
	}
	public void setReqExtra(String reqExtra) {
		this.reqExtra = reqExtra;
	}

	/**
	 * True for null, for blank or whitespace-only text, and for "null" in any case once trimmed.
	 * For example, "Null " gives true and "n" gives false.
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
