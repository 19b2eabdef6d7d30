/*
 * Holds the reply to the hasUserCertifyOrder call, a return code and a message, and renders it as
 * text through a visitor. An instance is filled either by the setters or by the VisitSource
 * constructor, which reads each value by the same name that encode later emits. All encode
 * overloads take any missing visitor or keys from the inherited context and end in the
 * four-argument encode. That encode asks the visitor for an object-begin piece, then begin, value
 * and end pieces for each field in declaration order, then an object-end piece, and joins them.
 * isRequestBody reports false, so createResponseBody throws instead of building a reply.
 */
package com.meldaza.webapi.bizpay.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetHasUserCertifyOrder extends AbstractWebAPIBody {
    private static final long serialVersionUID = 1L;
    private String retcode;
    private String retmsg;
    
    public RetHasUserCertifyOrder() {
    }

    /**
     * Reads the sign entry and passes it to the inherited isEmpty check first, then copies retcode
     * and retmsg by name.
     */
    public RetHasUserCertifyOrder(VisitSource src, Map<String, SecureKey> keys) {
        String sign = src.getValue("sign");
        isEmpty(sign);
        retcode = src.getValue("retcode");
        retmsg = src.getValue("retmsg");
    }
    
    @Override
    public String encode() {
        // Both the visitor and the key map come from context, so context must be set and must hold
        // a visit pair before this is called; encoding starts at mode 1, level 1.
        return encode(1,1,context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }
	
    @Override
    public String encode(VisitObject ent) {
        return encode(1,1,ent, context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey key){
        // Wraps the single key in a one-entry map keyed by its own name, the map form the
        // four-argument encode takes.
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
     * omode and elemLevel reach only the object begin and end calls; each field call gets fixed
     * numbers instead. In each field call the second and third numbers are the field's position
     * and the field count: (1,2) for retcode, (2,2) for retmsg. Adding a field means raising the
     * count in every field call.
     */
    public String encode(int omode,int elemLevel,VisitObject vo,Map<String,SecureKey> keys) {
        String retcode_obj = retcode;
        String retmsg_obj = retmsg;

        StringBuffer _StringBuffer = new StringBuffer();
        
        // The same type-name literal goes to onObjectEnd below; keep the two in step.
        _StringBuffer.append(vo.onObjectBegin(omode, elemLevel, "RetHasUserCertifyOrder", this));
        
        _StringBuffer.append(vo.onFieldBegin( 1, 1, 2,"retcode", this));
        _StringBuffer.append(vo.onFieldValue( 1, 1, 2,retcode_obj, this));
        _StringBuffer.append(vo.onFieldEnd(   1, 1, 2,"retcode", this));

        _StringBuffer.append(vo.onFieldBegin( 1, 2, 2,"retmsg", this));
        _StringBuffer.append(vo.onFieldValue( 1, 2, 2,retmsg_obj, this));
        _StringBuffer.append(vo.onFieldEnd(   1, 2, 2,"retmsg", this));

        _StringBuffer.append(vo.onObjectEnd(omode, elemLevel, "RetHasUserCertifyOrder", this));
	
        return _StringBuffer.toString();
    }

    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody(){
        // isRequestBody returns false for this class, so this branch is always taken and the
        // context call below is not reached.
        if(!isRequestBody()){
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return context.createResponseBody("/api/bizpay/order/hasUserCertifyOrder");
    }   
	
    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody(String version){
        if(!isRequestBody()){
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return context.createResponseBody("/api/bizpay/order/hasUserCertifyOrder",version);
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
        // A null field prints as "null" here, because String.format renders a null argument that
        // way.
        return String.format("{retcode:%s,retmsg:%s}", retcode,retmsg);
    }

    /**
     * Both values come from the static constants below, so every instance reports the same id and
     * name.
     */
    public String appId() {
        return RetHasUserCertifyOrder.appId_;
    }

    public String appName() {
        return RetHasUserCertifyOrder.appName_;
    }

    public int getServerMode() {
        return 0;
    }

    public boolean isRequestBody() {
        return false;
    }
	
    /**
     * The same path literal also appears in mapping() and in both createResponseBody calls, so a
     * route change must edit every copy.
     */
    public static final String mapping_ = "/api/bizpay/order/hasUserCertifyOrder";

    public static final String appId_ = "26";

    public static final String appName_ = "bizpay";
    
    public String mapping() {
        return "/api/bizpay/order/hasUserCertifyOrder";
    }
}
