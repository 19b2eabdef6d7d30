/*
 * Carries the uum reply to a third-party switch-bind call: retcode, retmsg and a result string. It
 * is filled through setters or, by field name, from a VisitSource. Each encode overload falls
 * through to the four-argument encode, which feeds the three fields in a fixed order to a
 * VisitObject and concatenates the pieces.
 */
package com.meldaza.webapi.uum.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetThirdSwitchBind extends AbstractWebAPIBody {
	public static final String appId_ = "20";
	public static final String appName_ = "uum";
	public static final String mapping_ = "/api/uum/member/ThirdSwitchBind";

    private static final long serialVersionUID = 1L;
    private String retcode;
    private String retmsg;
    private String result;



	public RetThirdSwitchBind() {

	}
	/**
	 * Reads retcode, retmsg and result under those exact names; the key map takes no part in
	 * filling the fields.
	 */
	public RetThirdSwitchBind(VisitSource visitSource, Map<String, SecureKey> secureKeys) {

		String sign = visitSource.getValue("sign");
		isEmpty(sign);
		this.retcode = visitSource.getValue("retcode");
		this.retmsg = visitSource.getValue("retmsg");
		this.result = visitSource.getValue("result");
	}
	@Override
	public String encode() {
		return encode(1,1,super.context.getVisitPair().getVisitorObject(),super.context.getSecureKeys());
	}
	@Override
	public String encode(VisitObject vObj) {
		return encode(1,1,vObj,super.context.getSecureKeys());
	}
	@Override
	public String encode(SecureKey secureKey) {
		// Wraps the one key in a map under its own name, then encodes as item 1 of 1 with the
		// context's visitor.
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1,1,super.context.getVisitPair().getVisitorObject(),secureKeys);
	}
	@Override
	public String encode(VisitObject vObj,SecureKey secureKey) {
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1,1,vObj,secureKeys);
	}
	/**
	 * Produces object begin, then begin, value and end for retcode, retmsg and result at positions
	 * 1, 2 and 3 of 3, then object end; the visitor alone decides the text format.
	 */
	public String encode(int sort, int total, VisitObject vObj, Map<String, SecureKey> secureKeys) {
		final String retcode = this.retcode;
		final String retmsg = this.retmsg;
		final String result = this.result;
		StringBuffer sb = new StringBuffer();
		sb.append(vObj.onObjectBegin(sort, total, "RetThirdSwitchBind",this));
			
		sb.append(vObj.onFieldBegin(1, 1, 3, "retcode",this));
		sb.append(vObj.onFieldValue(1, 1, 3, retcode,this));
		sb.append(vObj.onFieldEnd(1, 1, 3, "retcode",this));
			
		sb.append(vObj.onFieldBegin(1, 2, 3, "retmsg",this));
		sb.append(vObj.onFieldValue(1, 2, 3, retmsg,this));
		sb.append(vObj.onFieldEnd(1, 2, 3, "retmsg",this));
			
		sb.append(vObj.onFieldBegin(1, 3, 3, "result",this));
		sb.append(vObj.onFieldValue(1, 3, 3, result,this));
		sb.append(vObj.onFieldEnd(1, 3, 3, "result",this));

		sb.append(vObj.onObjectEnd(sort, total, "RetThirdSwitchBind", this));
		return sb.toString();
	}	
    @SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
    	// isRequestBody() returns false here, so the guard always throws a RuntimeException.
    	if(!isRequestBody())throw new RuntimeException("this object is not a WebAPI RequestBody");
    	return (T) context.createResponseBody(mapping());
    }
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String typeName) {
    	if(!isRequestBody())throw new RuntimeException("this object is not a WebAPI RequestBody");
    	return (T) context.createResponseBody(mapping(),typeName);
	}
    public String getRetcode() {
        return retcode;
    }
    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }
    public String getRetmsg() {
        return retmsg;
    }
    public void setRetmsg(String retmsg) {
        this.retmsg = retmsg;
    }
    public String getResult() {
        return result;
    }
    public void setResult(String result) {
        this.result = result;
    }
    public String toString(){
        // A null field prints as "null", e.g. {retcode:0,retmsg:ok,result:null}.
        String s = "{retcode:%s,retmsg:%s,result:%s}";
        return String.format(s , retcode, retmsg, result);
    }
    	@Override
	public String appId() {
		return appId_;
	}
	@Override
	public String appName() {
		return appName_;
	}
	public int getServerMode() {
		return 3;
	}
	@Override
	public boolean isRequestBody() {
		return false;
	}
    
	@Override
	public String mapping() {
		return mapping_;
	}		
}
