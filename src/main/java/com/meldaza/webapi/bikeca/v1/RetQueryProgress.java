/*
 * Holds the four string fields of the bikeca queryProgress response and moves them between a
 * VisitSource and a VisitObject. The VisitSource constructor fills each field by its key name, and
 * the four-argument encode walks the same fields in a fixed order, joining the strings the visitor
 * returns. The shorter encode overloads only choose the visitor and the key map, taking them from
 * the shared context when they are not given, and then delegate.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetQueryProgress extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;

	/**
	 * Constants returned by appId, appName and mapping; the other bikeca classes shown here use
	 * the same id and name and differ only in mapping_.
	 */
	public final static String appId_= "37";
	public final static String appName_= "bikeca";

	/**
	 * Endpoint path returned by mapping().
	 */
	public final static String mapping_= "/api/bikeca/business/queryProgress";

	
			private String refundStatusAndTime;
	

			private String refundStatus;
	

			private String retmsg;
	

			private String retcode;
	


	public RetQueryProgress()
	{
		super();
	}
	
	
	/**
	 * Each field is copied from src under a key spelled exactly like the field, so renaming a
	 * field without renaming its key breaks decoding.
	 */
	public RetQueryProgress(VisitSource src,Map<String, SecureKey> secureKeys) {
		

					isEmpty(src.getValue("sign"));
					refundStatusAndTime=src.getValue("refundStatusAndTime");
			
		

					refundStatus=src.getValue("refundStatus");
			
		

					retmsg=src.getValue("retmsg");
			
		

					retcode=src.getValue("retcode");
			
		

	}
	
	@Override
	public String encode()
	{		
		// Takes the visitor from the context's visit pair and the context's key map, and encodes
		// this object as item 1 of 1.
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}
	
	
    @Override
	public String encode(VisitObject visitor)
	{		
		return encode(1,1,visitor,context.getSecureKeys());
	}
    
    @Override
	public String encode(SecureKey keyName)
	{	
		// Wraps the single key in a new map keyed by its own name, so it can go where a key map is
		// expected.
		Map<String,SecureKey> keys=new HashMap<String,SecureKey>();
		
		keys.put(keyName.getName(), keyName);
		
		return encode(1,1,context.getVisitPair().getVisitorObject(),keys);
	}


    
    @Override
	public String encode(VisitObject visitor,SecureKey keyName)
	{	
		Map<String,SecureKey> keys=new HashMap<String,SecureKey>();
		
		keys.put(keyName.getName(), keyName);
		
		return encode(1,1,visitor,keys);
	}   
	
    

	/**
	 * objIndex and objCount place this object in a sequence, for example 2 and 5 for the second of
	 * five; the overloads above pass 1 and 1. The result is onObjectBegin, then begin, value and
	 * end for each field, then onObjectEnd, so the visitor alone decides the text format.
	 */
	public String encode(int objIndex,int objCount,VisitObject visitor,Map<String,SecureKey> keyNames) {

		
			// Values are read into locals once, so every visitor call for a field sees the same
			// value.
			String refundStatusAndTime=this.refundStatusAndTime;
			
			
		
			String refundStatus=this.refundStatus;
			
			
		
			String retmsg=this.retmsg;
			
			
		
			String retcode=this.retcode;
			
			
		
		StringBuffer result=new StringBuffer();


		result.append(visitor.onObjectBegin(objIndex, objCount, "RetQueryProgress", this));
		


		

			// fi is 1 for a plain string field, fn is the field's 1-based position and fs is the
			// field count, 4 here; later blocks move fn to 2, 3 and 4.
			int fi=1;
			int fn=1;
			int fs=4;


			result.append(visitor.onFieldBegin(fi,fn,fs, "refundStatusAndTime", this));

			result.append(visitor.onFieldValue(fi,fn,fs,refundStatusAndTime, this));

			result.append(visitor.onFieldEnd(fi,fn,fs, "refundStatusAndTime", this));
		


		

			fi=1;
			fn=2;
			fs=4;


			result.append(visitor.onFieldBegin(fi,fn,fs, "refundStatus", this));

			result.append(visitor.onFieldValue(fi,fn,fs,refundStatus, this));

			result.append(visitor.onFieldEnd(fi,fn,fs, "refundStatus", this));
		


		

			fi=1;
			fn=3;
			fs=4;


			//retmsg	错误消息


			result.append(visitor.onFieldBegin(fi,fn,fs, "retmsg", this));

			result.append(visitor.onFieldValue(fi,fn,fs,retmsg, this));

			result.append(visitor.onFieldEnd(fi,fn,fs, "retmsg", this));
		


		

			fi=1;
			fn=4;
			fs=4;


			//retcode	返回结果


			result.append(visitor.onFieldBegin(fi,fn,fs, "retcode", this));

			result.append(visitor.onFieldValue(fi,fn,fs,retcode, this));

			result.append(visitor.onFieldEnd(fi,fn,fs, "retcode", this));
		

		// Uses the same index, count and name as onObjectBegin, so the visitor can pair the two
		// calls.
		result.append(visitor.onObjectEnd(objIndex, objCount, "RetQueryProgress", this));
		return result.toString();
	}

	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		// isRequestBody returns false for this class, so this check always throws RuntimeException
		// before the context is asked.
		if(!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.<T> createResponseBody(mapping());
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String mapping)
	{
		// Same guard, so this overload also always throws.
		if(!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.<T> createResponseBody(mapping(),mapping);
	}
	

	public String getRefundStatusAndTime()
	{		
		return this.refundStatusAndTime;
	}

	public void setRefundStatusAndTime(String refundStatusAndTime)
	{
		this.refundStatusAndTime=refundStatusAndTime;
	}
	

	public String getRefundStatus()
	{		
		return this.refundStatus;
	}

	public void setRefundStatus(String refundStatus)
	{
		this.refundStatus=refundStatus;
	}
	
	@Override
	public String getRetmsg()
	{		
		return this.retmsg;
	}
	
	@Override
	public void setRetmsg(String retmsg)
	{
		this.retmsg=retmsg;
	}
	
	@Override
	public String getRetcode()
	{		
		return this.retcode;
	}
	
	@Override
	public void setRetcode(String retcode)
	{
		this.retcode=retcode;
	}
	

	@Override
	public String toString() {
		// Uses %s, so a null field prints as the text null.
		return String.format("{refundStatusAndTime:%s,refundStatus:%s,retmsg:%s,retcode:%s}",				refundStatusAndTime,				refundStatus,				retmsg,				retcode);	}

	@Override
	public String appId(){
		return appId_;
	}

	@Override
	public String appName(){
		return appName_;
	}

	@Override
	public String mapping(){
		return mapping_;
	}

	@Override
	public boolean isRequestBody() {
		// Returning false marks this body as a response, which is why both createResponseBody
		// overloads throw.
		return false;
	}

	@Override
	public int getServerMode() {
		return 0;
	}	


}
