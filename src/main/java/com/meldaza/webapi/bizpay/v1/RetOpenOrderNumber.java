/*
 * Holds the reply to the openOrderNumberOfCity call: openNumber, retcode and retmsg, all kept as
 * strings. Instances are filled by the setters or by the VisitSource constructor, which reads each
 * value under its field name. Each encode overload resolves the visitor and keys, taking them from
 * context when not given and wrapping a single key in a one-entry map, then delegates to the
 * four-argument encode. That method builds the text from visitor callbacks in a fixed order,
 * object begin, three calls per field, object end. Because isRequestBody is false,
 * createResponseBody throws.
 */
package com.meldaza.webapi.bizpay.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetOpenOrderNumber extends AbstractWebAPIBody {
    private static final long serialVersionUID = 1L;
    private String openNumber;
    private String retcode;
    private String retmsg;
    
    public RetOpenOrderNumber() {
    }

    /**
     * Reads sign and runs the inherited isEmpty check on it before copying openNumber, retcode and
     * retmsg under those names.
     */
    public RetOpenOrderNumber(VisitSource src, Map<String, SecureKey> keys) {
        String sign = src.getValue("sign");
        isEmpty(sign);
        openNumber = src.getValue("openNumber");
        retcode = src.getValue("retcode");
        retmsg = src.getValue("retmsg");
    }
    
    @Override
    public String encode() {
        // Uses context for both the visitor and the keys, so context must already hold a visit
        // pair.
        return encode(1,1,context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }
	
    @Override
    public String encode(VisitObject ent) {
        return encode(1,1,ent, context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey key){
        // The single key goes into a new map under its own name, matching the map shape the main
        // encode takes.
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
     * Fields are emitted in declaration order, openNumber, retcode, retmsg, with position and
     * count passed as (1,3), (2,3) and (3,3). Adding or moving a field means renumbering these
     * pairs. The caller's omode and elemLevel are used only for the object begin and end calls.
     */
    public String encode(int omode,int elemLevel,VisitObject vo,Map<String,SecureKey> keys) {
        String openNumber_obj = openNumber;
        String retcode_obj = retcode;
        String retmsg_obj = retmsg;

        StringBuffer _StringBuffer = new StringBuffer();
        
        _StringBuffer.append(vo.onObjectBegin(omode, elemLevel, "RetOpenOrderNumber", this));
        
        // openNumber is a String here too, so the visitor gets it as text with no numeric
        // conversion.
        _StringBuffer.append(vo.onFieldBegin( 1, 1, 3,"openNumber", this));
        _StringBuffer.append(vo.onFieldValue( 1, 1, 3,openNumber_obj, this));
        _StringBuffer.append(vo.onFieldEnd(   1, 1, 3,"openNumber", this));

        _StringBuffer.append(vo.onFieldBegin( 1, 2, 3,"retcode", this));
        _StringBuffer.append(vo.onFieldValue( 1, 2, 3,retcode_obj, this));
        _StringBuffer.append(vo.onFieldEnd(   1, 2, 3,"retcode", this));

        _StringBuffer.append(vo.onFieldBegin( 1, 3, 3,"retmsg", this));
        _StringBuffer.append(vo.onFieldValue( 1, 3, 3,retmsg_obj, this));
        _StringBuffer.append(vo.onFieldEnd(   1, 3, 3,"retmsg", this));

        _StringBuffer.append(vo.onObjectEnd(omode, elemLevel, "RetOpenOrderNumber", this));
	
        return _StringBuffer.toString();
    }

    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody(){
        // isRequestBody returns false, so this check always fails and a RuntimeException is
        // thrown.
        if(!isRequestBody()){
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return context.createResponseBody("/api/bizpay/order/openOrderNumberOfCity");
    }   
	
    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody(String version){
        if(!isRequestBody()){
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return context.createResponseBody("/api/bizpay/order/openOrderNumberOfCity",version);
    }
	
    public String getOpenNumber() {
        return openNumber;
    }
    public void setOpenNumber(String obj) {
        openNumber = obj;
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
        // Lists fields in encode's order; a null prints as "null".
        return String.format("{openNumber:%s,retcode:%s,retmsg:%s}", openNumber,retcode,retmsg);
    }

    public String appId() {
        return RetOpenOrderNumber.appId_;
    }

    public String appName() {
        return RetOpenOrderNumber.appName_;
    }

    /**
     * Constant for the class, not derived from any field; here it is 0.
     */
    public int getServerMode() {
        return 0;
    }

    public boolean isRequestBody() {
        return false;
    }
	
    /**
     * The same path is repeated in mapping() and createResponseBody; edit every copy together.
     */
    public static final String mapping_ = "/api/bizpay/order/openOrderNumberOfCity";

    public static final String appId_ = "26";

    public static final String appName_ = "bizpay";
    
    public String mapping() {
        return "/api/bizpay/order/openOrderNumberOfCity";
    }
}
