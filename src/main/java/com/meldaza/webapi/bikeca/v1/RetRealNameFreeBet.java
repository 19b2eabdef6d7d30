/*
 * Holds the two string fields of the bikeca realNameFreeBet response, retcode and retmsg. The
 * VisitSource constructor reads both by key name. encode emits them to a VisitObject between
 * object begin and end calls and returns the joined visitor output. The shorter encode overloads
 * fill in the visitor or the key map from the shared context and delegate to the four-argument
 * form.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetRealNameFreeBet extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;

	public final static String appId_= "37";
	public final static String appName_= "bikeca";

	/**
	 * Endpoint path returned by mapping().
	 */
	public final static String mapping_= "/api/bikeca/business/realNameFreeBet";

	
			private String retcode;
	

			private String retmsg;
	


	public RetRealNameFreeBet()
	{
		super();
	}
	
	
	/**
	 * Reads retcode and retmsg by keys spelled like the fields.
	 */
	public RetRealNameFreeBet(VisitSource src,Map<String, SecureKey> secureKeys) {
		

					isEmpty(src.getValue("sign"));
					retcode=src.getValue("retcode");
			
		

					retmsg=src.getValue("retmsg");
			
		

	}
	
	@Override
	public String encode()
	{		
		// Uses the context's visitor and keys, and frames this object as item 1 of 1.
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
		// A single key becomes a one-entry map keyed by its name.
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
	 * Emits onObjectBegin, then begin, value and end for retcode and then for retmsg, then
	 * onObjectEnd. The visitor's return values are concatenated in that order.
	 */
	public String encode(int objIndex,int objCount,VisitObject visitor,Map<String,SecureKey> keyNames) {

		
			String retcode=this.retcode;
			
			
		
			String retmsg=this.retmsg;
			
			
		
		StringBuffer result=new StringBuffer();


		result.append(visitor.onObjectBegin(objIndex, objCount, "RetRealNameFreeBet", this));
		


		

			// fs is 2, matching the two fields; fn is 1 here and 2 in the next block.
			int fi=1;
			int fn=1;
			int fs=2;


			//retcode	返回结果


			result.append(visitor.onFieldBegin(fi,fn,fs, "retcode", this));

			result.append(visitor.onFieldValue(fi,fn,fs,retcode, this));

			result.append(visitor.onFieldEnd(fi,fn,fs, "retcode", this));
		


		

			fi=1;
			fn=2;
			fs=2;


			//retmsg	错误消息


			result.append(visitor.onFieldBegin(fi,fn,fs, "retmsg", this));

			result.append(visitor.onFieldValue(fi,fn,fs,retmsg, this));

			result.append(visitor.onFieldEnd(fi,fn,fs, "retmsg", this));
		

		// Closing call pairs with onObjectBegin using the same index, count and name.
		result.append(visitor.onObjectEnd(objIndex, objCount, "RetRealNameFreeBet", this));
		return result.toString();
	}

	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		// Because isRequestBody returns false, this always throws RuntimeException.
		if(!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.<T> createResponseBody(mapping());
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String mapping)
	{
		// Same guard, so this overload always throws too.
		if(!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.<T> createResponseBody(mapping(),mapping);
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
	public String toString() {
		// Null fields print as null.
		return String.format("{retcode:%s,retmsg:%s}",				retcode,				retmsg);	}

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
		// Identifies this body as a response.
		return false;
	}

	@Override
	public int getServerMode() {
		return 0;
	}	


}
