/*
 * Holds the reply to the markRefund call, a return code and a message, and converts it to text
 * through a visitor. An instance is filled by the setters or by the VisitSource constructor, which
 * reads each value by the name encode writes it under. The encode overloads differ only in where
 * the visitor and keys come from, the inherited context or the arguments, and all delegate to the
 * four-argument encode. That encode asks the visitor for pieces in a fixed order, object begin,
 * then begin, value and end per field, then object end, and joins them. Since isRequestBody is
 * false, createResponseBody throws.
 */
package com.meldaza.webapi.bizpay.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetMarkRefund extends AbstractWebAPIBody {
    private static final long serialVersionUID = 1L;
    private String retcode;
    private String retmsg;
    
    public RetMarkRefund() {
    }

    /**
     * Fetches sign and runs the inherited isEmpty check on it, then reads retcode and retmsg under
     * the names encode emits.
     */
    public RetMarkRefund(VisitSource src, Map<String, SecureKey> keys) {
        String sign = src.getValue("sign");
        isEmpty(sign);
        retcode = src.getValue("retcode");
        retmsg = src.getValue("retmsg");
    }
    
    @Override
    public String encode() {
        // Depends on context holding both a visit pair and secure keys; starts at mode 1, level 1.
        return encode(1,1,context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }
	
    @Override
    public String encode(VisitObject ent) {
        return encode(1,1,ent, context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey key){
        // A single key becomes a one-entry map under its own name before delegating.
        Map<String, SecureKey> map = new HashMap<String, SecureKey>();
        map.put(key.getName(), key);
        return encode(1,1,context.getVisitPair().getVisitorObject(), map);
    }
    
    @Override
    public String encode(VisitObject ent,SecureKey key) {
        Map<String, SecureKey> map = new HashMap<String, SecureKey>();
        map.put(key.getName(), key);
        return encode(1,1,ent,map);
    }

    /**
     * The order of appends is the wire order: retcode then retmsg. The second and third numbers in
     * each field call give position and field count, (1,2) then (2,2), and would both need
     * updating if a field were added.
     */
    public String encode(int omode,int elemLevel,VisitObject vo,Map<String,SecureKey> keys) {
        String retcode_obj = retcode;
        String retmsg_obj = retmsg;

        StringBuffer _StringBuffer = new StringBuffer();
        
        _StringBuffer.append(vo.onObjectBegin(omode, elemLevel, "RetMarkRefund", this));
        
        _StringBuffer.append(vo.onFieldBegin( 1, 1, 2,"retcode", this));
        _StringBuffer.append(vo.onFieldValue( 1, 1, 2,retcode_obj, this));
        _StringBuffer.append(vo.onFieldEnd(   1, 1, 2,"retcode", this));

        _StringBuffer.append(vo.onFieldBegin( 1, 2, 2,"retmsg", this));
        _StringBuffer.append(vo.onFieldValue( 1, 2, 2,retmsg_obj, this));
        _StringBuffer.append(vo.onFieldEnd(   1, 2, 2,"retmsg", this));

        _StringBuffer.append(vo.onObjectEnd(omode, elemLevel, "RetMarkRefund", this));
	
        return _StringBuffer.toString();
    }

    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody(){
        // With isRequestBody returning false, this condition always holds and the method throws a
        // RuntimeException.
        if(!isRequestBody()){
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return context.createResponseBody("/api/bizpay/payment/markRefund");
    }   
	
    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody(String version){
        if(!isRequestBody()){
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return context.createResponseBody("/api/bizpay/payment/markRefund",version);
    }
	
    public String getRetcode() {
        return retcode;
    }
    public void setRetcode(String obj) {
        retcode = obj;
    }
    public String getRetmsg() {
        return retmsg;
    }
    public void setRetmsg(String obj) {
        retmsg = obj;
    }
	
    public String toString() {
        // A field that is null shows as "null" in this text.
        return String.format("{retcode:%s,retmsg:%s}", retcode,retmsg);
    }

    public String appId() {
        // Reads the static constant, so the id does not vary between instances.
        return RetMarkRefund.appId_;
    }

    public String appName() {
        return RetMarkRefund.appName_;
    }

    public int getServerMode() {
        return 3;
    }

    public boolean isRequestBody() {
        return false;
    }
	
    /**
     * Duplicates the literal used by mapping() and createResponseBody; all copies must match.
     */
    public static final String mapping_ = "/api/bizpay/payment/markRefund";

    public static final String appId_ = "26";

    public static final String appName_ = "bizpay";
    
    public String mapping() {
        return "/api/bizpay/payment/markRefund";
    }
}
