/*
 * Holds the reply to the modifyOrderStatus call, three text fields: successCode, retcode and
 * retmsg. It is filled by the setters or by the VisitSource constructor, which reads each value
 * under its field name. Every encode overload supplies the visitor and keys, from context or as a
 * one-key map, and delegates to the four-argument encode. That encode emits an object-begin piece,
 * begin, value and end pieces for each field in the order successCode, retcode, retmsg, and an
 * object-end piece, joining what the visitor returns. isRequestBody reports false, so
 * createResponseBody throws rather than building a reply.
 */
package com.meldaza.webapi.bizpay.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetModifyOrderStatus extends AbstractWebAPIBody {
    private static final long serialVersionUID = 1L;
    private String successCode;
    private String retcode;
    private String retmsg;
    
    public RetModifyOrderStatus() {
    }

    /**
     * The sign entry is read first and passed to the inherited isEmpty check; the three fields are
     * then copied by name.
     */
    public RetModifyOrderStatus(VisitSource src, Map<String, SecureKey> keys) {
        String sign = src.getValue("sign");
        isEmpty(sign);
        successCode = src.getValue("successCode");
        retcode = src.getValue("retcode");
        retmsg = src.getValue("retmsg");
    }
    
    @Override
    public String encode() {
        // Requires context to be set with a visit pair and secure keys, since both are
        // dereferenced here.
        return encode(1,1,context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }
	
    @Override
    public String encode(VisitObject ent) {
        return encode(1,1,ent, context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey key){
        // Wraps one key in a new map keyed by the key's name, so it is the only key handed on.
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
     * With three fields every field call carries a count of 3, and positions run 1, 2, 3: (1,3)
     * successCode, (2,3) retcode, (3,3) retmsg. Inserting a field means renumbering the later
     * positions and raising every count. omode and elemLevel reach only the object begin and end
     * calls.
     */
    public String encode(int omode,int elemLevel,VisitObject vo,Map<String,SecureKey> keys) {
        String successCode_obj = successCode;
        String retcode_obj = retcode;
        String retmsg_obj = retmsg;

        StringBuffer _StringBuffer = new StringBuffer();
        
        // The same type-name literal is used for onObjectEnd; they must match.
        _StringBuffer.append(vo.onObjectBegin(omode, elemLevel, "RetModifyOrderStatus", this));
        
        _StringBuffer.append(vo.onFieldBegin( 1, 1, 3,"successCode", this));
        _StringBuffer.append(vo.onFieldValue( 1, 1, 3,successCode_obj, this));
        _StringBuffer.append(vo.onFieldEnd(   1, 1, 3,"successCode", this));

        _StringBuffer.append(vo.onFieldBegin( 1, 2, 3,"retcode", this));
        _StringBuffer.append(vo.onFieldValue( 1, 2, 3,retcode_obj, this));
        _StringBuffer.append(vo.onFieldEnd(   1, 2, 3,"retcode", this));

        _StringBuffer.append(vo.onFieldBegin( 1, 3, 3,"retmsg", this));
        _StringBuffer.append(vo.onFieldValue( 1, 3, 3,retmsg_obj, this));
        _StringBuffer.append(vo.onFieldEnd(   1, 3, 3,"retmsg", this));

        _StringBuffer.append(vo.onObjectEnd(omode, elemLevel, "RetModifyOrderStatus", this));
	
        return _StringBuffer.toString();
    }

    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody(){
        // isRequestBody is hard-wired to false, so this throws on every call and the context is
        // never used.
        if(!isRequestBody()){
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return context.createResponseBody("/api/bizpay/payment/modifyOrderStatus");
    }   
	
    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody(String version){
        if(!isRequestBody()){
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return context.createResponseBody("/api/bizpay/payment/modifyOrderStatus",version);
    }
	
    public String getSuccessCode() {
        return successCode;
    }
    public void setSuccessCode(String obj) {
        successCode = obj;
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
        // Field order here matches encode's order; nulls appear as "null".
        return String.format("{successCode:%s,retcode:%s,retmsg:%s}", successCode,retcode,retmsg);
    }

    public String appId() {
        return RetModifyOrderStatus.appId_;
    }

    public String appName() {
        return RetModifyOrderStatus.appName_;
    }

    /**
     * A fixed value that does not depend on any field; here it is 3.
     */
    public int getServerMode() {
        return 3;
    }

    public boolean isRequestBody() {
        return false;
    }
	
    /**
     * The route literal is repeated in mapping() and both createResponseBody calls; change all of
     * them together.
     */
    public static final String mapping_ = "/api/bizpay/payment/modifyOrderStatus";

    public static final String appId_ = "26";

    public static final String appName_ = "bizpay";
    
    public String mapping() {
        return "/api/bizpay/payment/modifyOrderStatus";
    }
}
