/*
 * Holds the reply to the certify app's user status update as two strings, retcode and retmsg,
 * filled either by the setters or by reading named values from a VisitSource. Every encode
 * overload ends in the four-argument encode, which walks the object through a VisitObject and
 * joins the strings its callbacks return. The shorter overloads take the visitor or the keys from
 * the inherited context, so that context must be set before they are called.
 */
package com.meldaza.webapi.certify.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetUpdateCertifyUserStatus extends AbstractWebAPIBody 
{
	private static final long serialVersionUID = 1L;
	/**
	 * createResponseBody repeats this path as a literal instead of reading mapping_, so a change
	 * to the path has to be made in both places.
	 */
	public static final String mapping_="/api/certification/user/updateCertifyUserStatus",
							   appName_="certify",appId_="42";
	private String retcode,retmsg;

	public RetUpdateCertifyUserStatus(){}
	
	public RetUpdateCertifyUserStatus(VisitSource visitSource,Map<String,SecureKey> secureKey)
	{
		String support=visitSource.getValue("sign");
		isEmpty(support);
		retcode = visitSource.getValue("retcode");
retmsg = visitSource.getValue("retmsg");
	}

	public String encode() {
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}
	@Override
	public String encode(VisitObject visitObject) {
		return encode(1,1,visitObject,context.getSecureKeys());
	}
	@Override
	public String encode(SecureKey secureKey) {
		Map<String,SecureKey> map=new HashMap<String,SecureKey>();
		// A single key is wrapped in a new one-entry map under its own name, so the single-key
		// forms reuse the same four-argument path as the map forms.
		map.put(secureKey.getName(),secureKey);
		return encode(1,1,context.getVisitPair().getVisitorObject(),map);
	}
	@Override
	public String encode(VisitObject visitObject,SecureKey secureKey) {
		Map<String,SecureKey> map=new HashMap<String,SecureKey>();
		map.put(secureKey.getName(),secureKey);
		return encode(1,1,visitObject,map);
	}
	public String encode(int objectLv,int objectIndex,VisitObject visitObject,Map<String,SecureKey> secureKey)
	{
	    // Both fields are read into locals before the first callback runs, so a visitor that calls
	    // setters on the passed object during the walk does not change what is emitted.
	    final String local_retcode=retcode;	    final String local_retmsg=retmsg;
	    return new StringBuffer().append(visitObject.onObjectBegin(objectLv,objectIndex,"RetUpdateCertifyUserStatus",this))
	    	.append(visitObject.onFieldBegin(1,1,2,"retcode",this)).append(visitObject.onFieldValue(1,1,2,local_retcode,this)).append(visitObject.onFieldEnd(1,1,2,"retcode",this))
	.append(visitObject.onFieldBegin(1,2,2,"retmsg",this)).append(visitObject.onFieldValue(1,2,2,local_retmsg,this)).append(visitObject.onFieldEnd(1,2,2,"retmsg",this))
			.append(visitObject.onObjectEnd(objectLv,objectIndex,"RetUpdateCertifyUserStatus",this)).toString();
	}
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() 
	{
		// isRequestBody() returns false in this class, so this guard always throws and the context
		// is never asked for a response body.
		if(isRequestBody()==false) {throw new RuntimeException("this object is not a WebAPI RequestBody");} 
		return (T) context.createResponseBody("/api/certification/user/updateCertifyUserStatus");
	}
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String mapping) 
	{
		if(isRequestBody()==false) {throw new RuntimeException("this object is not a WebAPI RequestBody");} 
		return (T) context.createResponseBody("/api/certification/user/updateCertifyUserStatus",mapping);
	}
	@Override
	public String getRetcode() {return retcode;}
	@Override
	public void setRetcode(String retcode) {this.retcode=retcode;}
	@Override
	public String getRetmsg() {return retmsg;}
	@Override
	public void setRetmsg(String retmsg) {this.retmsg=retmsg;}

	@Override
	public String toString() {
	     return String.format("{retcode:%s,retmsg:%s}",retcode,retmsg);
	}
	@Override
	public String appId() {return appId_;}
	@Override
	public String appName() {return appName_;}
	@Override
	public int getServerMode() {return 0;}
	@Override
	public boolean isRequestBody() {return false;}
	@Override
	public String mapping() {return mapping_;}
	
	
	
}
