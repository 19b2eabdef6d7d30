/*
 * Holds the reply for the iotca app return-bike call as a return code and a return message. It is
 * built either empty for the setters or from a VisitSource whose retcode and retmsg keys fill the
 * fields; unlike the request bodies, no access-token check is made. encode emits both fields
 * through a VisitObject between object begin and end callbacks and joins the output. isRequestBody
 * is false, so both createResponseBody methods always throw RuntimeException when called on a
 * reply.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetAppReturnBike extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;

	/**
	 * These constants are what appId(), appName() and mapping() report.
	 */
	public static final String appId_ = "44";

	public static final String appName_ = "iotca";

	/**
	 * This is the same path whose request side would create this reply; createResponseBody repeats
	 * it as a literal.
	 */
	public static final String mapping_ = "/api/iotca/business/appReturnBike";

	private String retcode;

	private String retmsg;

	public RetAppReturnBike()
	{
		super();
	}

	/**
	 * Reads only retcode and retmsg; secureKeys is not consulted by this constructor.
	 */
	public RetAppReturnBike(VisitSource visitSource, Map<String, SecureKey> secureKeys)
	{
		String signature = visitSource.getValue("sign");
		if (isEmpty(signature)){};

		retcode = visitSource.getValue("retcode");

		retmsg = visitSource.getValue("retmsg");

	}

	@Override
	public String encode(){
			// Every public encode overload ends in the four-argument form at level 1, position 1;
			// this form takes both the visitor and the keys from the context.
			return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys()); }

	@Override
	public String encode(VisitObject visitObject){
return encode(1, 1, visitObject, context.getSecureKeys()); }

	@Override
	public String encode(SecureKey secureKey)
	{
			// The given key is wrapped in a new map under its own name, so it stands in for the
			// context's keys in this call.
			Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
			secureKeys.put(secureKey.getName(), secureKey);
			return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey)
	{
			Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
			secureKeys.put(secureKey.getName(), secureKey);
			return encode(1, 1, visitObject, secureKeys);
	}

	public String encode(int level, int currentPostion, VisitObject visitObject, Map<String, SecureKey> secureKeys)
	{
		// Both fields are copied first, so a visitor that calls setters on this during the walk
		// does not change the output.
		String modified_retcode = retcode;
		String modified_retmsg = retmsg;
		StringBuffer sb = new StringBuffer();
		//RetAppReturnBike
		{	
			// retcode is emitted as field 1 of 2 and retmsg as 2 of 2; adding a field means
			// raising both totals.
			sb.append(visitObject.onObjectBegin(level, currentPostion, "RetAppReturnBike", this));
			{	
				//retcode
				sb.append(visitObject.onFieldBegin(1, 1, 2, "retcode", this));
				sb.append(visitObject.onFieldValue(1, 1, 2, modified_retcode, this));
				sb.append(visitObject.onFieldEnd(1, 1, 2, "retcode", this));

				//retmsg
				sb.append(visitObject.onFieldBegin(1, 2, 2, "retmsg", this));
				sb.append(visitObject.onFieldValue(1, 2, 2, modified_retmsg, this));
				sb.append(visitObject.onFieldEnd(1, 2, 2, "retmsg", this));

			}
			sb.append(visitObject.onObjectEnd(level, currentPostion, "RetAppReturnBike", this));
		}
		return sb.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
	// isRequestBody returns false here, so this line always throws and the context is never
	// reached.
	if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
	return context.createResponseBody("/api/iotca/business/appReturnBike");
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String srvMapping)
	{
	// Always throws for the same reason, whatever srvMapping holds.
	if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody("/api/iotca/business/appReturnBike", srvMapping);
	}

	public String getRetcode() { return retcode; }
	public void setRetcode(String retcode) { this.retcode = retcode; }

	public String getRetmsg() { return retmsg; }
	public void setRetmsg(String retmsg) { this.retmsg = retmsg; }

	/**
	 * String.format prints unset fields as null, e.g. {retcode:0,retmsg:null}.
	 */
	public String toString() { return String.format( "{retcode:%s,retmsg:%s}", retcode,retmsg ); }

	public String appId() { return appId_;}
	public String appName() { return appName_;}
	public String mapping() { return mapping_;}
	public int getServerMode() {return 0;}
	public boolean isRequestBody() { return false; }

}
