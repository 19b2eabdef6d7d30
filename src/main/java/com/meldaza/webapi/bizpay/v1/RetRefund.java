/*
 * Holds the reply to the refund call, three string fields: reqStatus, retcode and retmsg. Values
 * come from the setters or from the VisitSource constructor, which reads each one under its field
 * name. The encode overloads differ only in whether the visitor and keys come from the inherited
 * context or from the caller, where a single key is wrapped in a one-entry map. All of them end in
 * the four-argument encode, which joins the visitor's object-begin, per-field and object-end
 * pieces in a fixed order. isRequestBody reports false, so createResponseBody throws.
 */
package com.meldaza.webapi.bizpay.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetRefund extends AbstractWebAPIBody {
    private static final long serialVersionUID = 1L;
    private String reqStatus;
    private String retcode;
    private String retmsg;
    
    public RetRefund() {
    }

    /**
     * Fetches sign and passes it to the inherited isEmpty check, then copies the three fields by
     * name.
     */
    public RetRefund(VisitSource src, Map<String, SecureKey> keys) {
        String sign = src.getValue("sign");
        isEmpty(sign);
        reqStatus = src.getValue("reqStatus");
        retcode = src.getValue("retcode");
        retmsg = src.getValue("retmsg");
    }
    
    @Override
    public String encode() {
        // Both the visitor and the key map come from context, which must be set with a visit pair
        // first.
        return encode(1,1,context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }
	
    @Override
    public String encode(VisitObject ent) {
        return encode(1,1,ent, context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey key){
        // Turns the one key into a single-entry map keyed by its name before delegating.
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
     * Each field produces three pieces, begin, value and end, so three fields give nine pieces
     * between the object begin and end. Position and count run (1,3), (2,3), (3,3) in the order
     * reqStatus, retcode, retmsg. omode and elemLevel are passed only to the object-level calls.
     */
    public String encode(int omode,int elemLevel,VisitObject vo,Map<String,SecureKey> keys) {
        String reqStatus_obj = reqStatus;
        String retcode_obj = retcode;
        String retmsg_obj = retmsg;

        StringBuffer _StringBuffer = new StringBuffer();
        
        // Must match the type-name literal passed to onObjectEnd below.
        _StringBuffer.append(vo.onObjectBegin(omode, elemLevel, "RetRefund", this));
        
        _StringBuffer.append(vo.onFieldBegin( 1, 1, 3,"reqStatus", this));
        _StringBuffer.append(vo.onFieldValue( 1, 1, 3,reqStatus_obj, this));
        _StringBuffer.append(vo.onFieldEnd(   1, 1, 3,"reqStatus", this));

        _StringBuffer.append(vo.onFieldBegin( 1, 2, 3,"retcode", this));
        _StringBuffer.append(vo.onFieldValue( 1, 2, 3,retcode_obj, this));
        _StringBuffer.append(vo.onFieldEnd(   1, 2, 3,"retcode", this));

        _StringBuffer.append(vo.onFieldBegin( 1, 3, 3,"retmsg", this));
        _StringBuffer.append(vo.onFieldValue( 1, 3, 3,retmsg_obj, this));
        _StringBuffer.append(vo.onFieldEnd(   1, 3, 3,"retmsg", this));

        _StringBuffer.append(vo.onObjectEnd(omode, elemLevel, "RetRefund", this));
	
        return _StringBuffer.toString();
    }

    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody(){
        // isRequestBody is fixed to false, so this branch runs on every call and the context
        // lookup is never reached.
        if(!isRequestBody()){
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return context.createResponseBody("/api/bizpay/payment/refund");
    }   
	
    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody(String version){
        if(!isRequestBody()){
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return context.createResponseBody("/api/bizpay/payment/refund",version);
    }
	
    public String getReqStatus() {
        return reqStatus;
    }
    public void setReqStatus(String obj) {
        reqStatus = obj;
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
        // Field order matches encode's order; null values print as "null".
        return String.format("{reqStatus:%s,retcode:%s,retmsg:%s}", reqStatus,retcode,retmsg);
    }

    public String appId() {
        // Comes from the static constant, so every instance gives the same value.
        return RetRefund.appId_;
    }

    public String appName() {
        return RetRefund.appName_;
    }

    public int getServerMode() {
        // A fixed value, not derived from any field; this class returns 0.
        return 0;
    }

    public boolean isRequestBody() {
        return false;
    }
	
    /**
     * Repeated in mapping() and createResponseBody; all copies must stay identical.
     */
    public static final String mapping_ = "/api/bizpay/payment/refund";

    public static final String appId_ = "26";

    public static final String appName_ = "bizpay";
    
    public String mapping() {
        return "/api/bizpay/payment/refund";
    }
}
