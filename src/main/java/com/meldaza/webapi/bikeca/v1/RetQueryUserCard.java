/*
 * Holds the three string fields of the bikeca queryUserCard response: retcode, retmsg and
 * userCardStatus. The VisitSource constructor fills them by key name. encode sends them to a
 * VisitObject in that order, wrapped in object begin and end calls, and returns the joined visitor
 * output. Each shorter encode overload takes the visitor or the key map from the shared context
 * when it is not given, and hands off to the four-argument form.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetQueryUserCard extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;

	public final static String appId_= "37";
	public final static String appName_= "bikeca";

	/**
	 * Endpoint path returned by mapping(); appId_ and appName_ match the other bikeca bodies.
	 */
	public final static String mapping_= "/api/bikeca/card/queryUserCard";

	
			private String retcode;
	

			private String retmsg;
	

			private String userCardStatus;
	


	public RetQueryUserCard()
	{
		super();
	}
	
	
	/**
	 * Reads each field by a key identical to its name; the order of these reads has no effect.
	 */
	public RetQueryUserCard(VisitSource src,Map<String, SecureKey> secureKeys) {
		

					isEmpty(src.getValue("sign"));
					retcode=src.getValue("retcode");
			
		

					retmsg=src.getValue("retmsg");
			
		

					userCardStatus=src.getValue("userCardStatus");
			
		

	}
	
	@Override
	public String encode()
	{		
		// Both the visitor and the keys come from the context, and the object is framed as item 1
		// of 1.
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
		// Builds a one-entry map keyed by the key's own name.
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
	 * The output order here sets the field order the visitor sees: retcode, retmsg, then
	 * userCardStatus. Swapping blocks changes that order, and fn must then be renumbered to match.
	 */
	public String encode(int objIndex,int objCount,VisitObject visitor,Map<String,SecureKey> keyNames) {

		
			// Snapshot of the fields, so one encode pass uses consistent values.
			String retcode=this.retcode;
			
			
		
			String retmsg=this.retmsg;
			
			
		
			String userCardStatus=this.userCardStatus;
			
			
		
		StringBuffer result=new StringBuffer();


		result.append(visitor.onObjectBegin(objIndex, objCount, "RetQueryUserCard", this));
		


		

			// fs is 3 because this body has three fields; fi is 1 for each of them, since all
			// three are plain strings.
			int fi=1;
			int fn=1;
			int fs=3;


			//retcode	返回结果


			result.append(visitor.onFieldBegin(fi,fn,fs, "retcode", this));

			result.append(visitor.onFieldValue(fi,fn,fs,retcode, this));

			result.append(visitor.onFieldEnd(fi,fn,fs, "retcode", this));
		


		

			fi=1;
			fn=2;
			fs=3;


			//retmsg	错误消息


			result.append(visitor.onFieldBegin(fi,fn,fs, "retmsg", this));

			result.append(visitor.onFieldValue(fi,fn,fs,retmsg, this));

			result.append(visitor.onFieldEnd(fi,fn,fs, "retmsg", this));
		


		

			fi=1;
			fn=3;
			fs=3;


			result.append(visitor.onFieldBegin(fi,fn,fs, "userCardStatus", this));

			result.append(visitor.onFieldValue(fi,fn,fs,userCardStatus, this));

			result.append(visitor.onFieldEnd(fi,fn,fs, "userCardStatus", this));
		

		// Closes the frame opened by onObjectBegin with the same index, count and name.
		result.append(visitor.onObjectEnd(objIndex, objCount, "RetQueryUserCard", this));
		return result.toString();
	}

	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		// isRequestBody always returns false here, so this always throws RuntimeException.
		if(!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.<T> createResponseBody(mapping());
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String mapping)
	{
		// Same guard; this overload always throws as well.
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
	

	public String getUserCardStatus()
	{		
		return this.userCardStatus;
	}

	public void setUserCardStatus(String userCardStatus)
	{
		this.userCardStatus=userCardStatus;
	}
	

	@Override
	public String toString() {
		// A null field prints as null through %s.
		return String.format("{retcode:%s,retmsg:%s,userCardStatus:%s}",				retcode,				retmsg,				userCardStatus);	}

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
		// Marks this as a response body, not a request.
		return false;
	}

	@Override
	public int getServerMode() {
		return 0;
	}	


}
