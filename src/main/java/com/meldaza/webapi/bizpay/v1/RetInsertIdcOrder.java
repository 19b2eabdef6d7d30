/*
 * Holds the reply to the insertIdcOrder call, a return code and a message, and renders it as text
 * through a visitor. Values arrive through the setters or through the VisitSource constructor,
 * which looks each one up by its field name. Every encode overload fills in the visitor or keys it
 * was not given, either from the inherited context or as a one-key map, and ends in the
 * four-argument encode. That method emits object-begin, three calls per field in declaration order
 * and object-end, concatenating the visitor's results. isRequestBody reports false, so
 * createResponseBody always throws.
 */
package com.meldaza.webapi.bizpay.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetInsertIdcOrder extends AbstractWebAPIBody {
    private static final long serialVersionUID = 1L;
    private String retcode;
    private String retmsg;
    
    public RetInsertIdcOrder() {
    }

    /**
     * The sign entry is fetched and passed to the inherited isEmpty check before either field is
     * copied.
     */
    public RetInsertIdcOrder(VisitSource src, Map<String, SecureKey> keys) {
        String sign = src.getValue("sign");
        isEmpty(sign);
        retcode = src.getValue("retcode");
        retmsg = src.getValue("retmsg");
    }
    
    @Override
    public String encode() {
        // Reads both the visitor and the keys from context, so context and its visit pair must
        // already be set.
        return encode(1,1,context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }
	
    @Override
    public String encode(VisitObject ent) {
        return encode(1,1,ent, context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey key){
        // Builds a fresh one-entry map keyed by the key's name, so the given key is the only one
        // handed on.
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
     * Output is only the visitor's pieces joined in call order, so the visitor alone decides the
     * format. Field calls carry position and count as (1,2) and (2,2); the outer omode and
     * elemLevel go only to the object begin and end calls.
     */
    public String encode(int omode,int elemLevel,VisitObject vo,Map<String,SecureKey> keys) {
        String retcode_obj = retcode;
        String retmsg_obj = retmsg;

        StringBuffer _StringBuffer = new StringBuffer();
        
        _StringBuffer.append(vo.onObjectBegin(omode, elemLevel, "RetInsertIdcOrder", this));
        
        _StringBuffer.append(vo.onFieldBegin( 1, 1, 2,"retcode", this));
        _StringBuffer.append(vo.onFieldValue( 1, 1, 2,retcode_obj, this));
        _StringBuffer.append(vo.onFieldEnd(   1, 1, 2,"retcode", this));

        _StringBuffer.append(vo.onFieldBegin( 1, 2, 2,"retmsg", this));
        _StringBuffer.append(vo.onFieldValue( 1, 2, 2,retmsg_obj, this));
        _StringBuffer.append(vo.onFieldEnd(   1, 2, 2,"retmsg", this));

        _StringBuffer.append(vo.onObjectEnd(omode, elemLevel, "RetInsertIdcOrder", this));
	
        return _StringBuffer.toString();
    }

    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody(){
        // isRequestBody is fixed at false, so this throws every time and the context lookup is
        // never reached.
        if(!isRequestBody()){
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return context.createResponseBody("/api/bizpay/idc/insertIdcOrder");
    }   
	
    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody(String version){
        if(!isRequestBody()){
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return context.createResponseBody("/api/bizpay/idc/insertIdcOrder",version);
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
        // Nulls print as "null" through String.format.
        return String.format("{retcode:%s,retmsg:%s}", retcode,retmsg);
    }

    public String appId() {
        return RetInsertIdcOrder.appId_;
    }

    public String appName() {
        return RetInsertIdcOrder.appName_;
    }

    /**
     * Fixed per class and independent of the fields; this class returns 3.
     */
    public int getServerMode() {
        return 3;
    }

    public boolean isRequestBody() {
        return false;
    }
	
    /**
     * The same route literal is repeated in mapping() and both createResponseBody methods; keep
     * the copies identical.
     */
    public static final String mapping_ = "/api/bizpay/idc/insertIdcOrder";

    public static final String appId_ = "26";

    public static final String appName_ = "bizpay";
    
    public String mapping() {
        return "/api/bizpay/idc/insertIdcOrder";
    }
}
