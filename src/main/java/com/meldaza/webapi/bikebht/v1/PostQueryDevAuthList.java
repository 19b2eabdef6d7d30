/*
 * Represents the bikebht queryDevAuthList device call, carrying mac, beginindex and retcount, all
 * kept as strings. A VisitSource fills the three fields by name, bracketed by a check on the
 * "sign" value and a token check with the "authorizeKey" key; setters fill them otherwise. All
 * encode overloads feed one four-argument encode that emits the fields to a visitor in the order
 * mac, beginindex, retcount, and the device route constant is what createResponseBody sends to the
 * context.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostQueryDevAuthList extends AbstractWebAPIBody {
    
    private static final long serialVersionUID = 1L;

    /**
    * mac地址
    */
    private String mac;

    /**
    * 开始索引
    */
    private String beginindex;

    /**
    * 结果数量
    */
    private String retcount;

    public PostQueryDevAuthList(){

    }

    /**
     * The fields are read under the lowercase keys beginindex and retcount, matching the field
     * names, and the token check runs only after all three are set.
     */
    public PostQueryDevAuthList(VisitSource visitSource, Map<String,SecureKey> secureKeys){
        isEmpty(visitSource.getValue("sign"));
        mac = visitSource.getValue("mac");
        beginindex = visitSource.getValue("beginindex");
        retcount = visitSource.getValue("retcount");
        accessTokenIsValid(secureKeys.get("authorizeKey"));

    }

    @Override
    public String encode() {
        // Visitor and keys come from the inherited context, which must be set first; depth and
        // order both start at 1.
        return this.encode(1,1,this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visitObject) {
        return this.encode(1,1,visitObject , this.context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey secureKey) {
        // Builds a one-entry map under the key's own name, so the context's keys are left out of
        // this call.
        Map<String,SecureKey> secureKeysMap = new HashMap<String , SecureKey>();
        secureKeysMap.put(secureKey.getName(),secureKey);
        return this.encode(1,1,this.context.getVisitPair().getVisitorObject(),secureKeysMap);
    }

    @Override
    public String encode(VisitObject visitObject,SecureKey secureKey) {
        Map<String,SecureKey> secureKeysMap = new HashMap<String , SecureKey>();
        secureKeysMap.put(secureKey.getName(),secureKey);
        return this.encode(1,1,visitObject,secureKeysMap);
    }

    /**
     * Output is object-begin text, three begin/value/end triples, then object-end text. Field
     * calls use depth 1, the position and the total 3, so retcount goes as (1,3,3). Values stay
     * raw strings: a beginindex of "0" and one of "abc" both reach the visitor unchanged, since
     * nothing here parses them.
     */
    public String encode(int depth,int order,VisitObject visitObject,Map<String,SecureKey> secureKeys) {
        // Locals fix the values before any visitor callback, which receives this and could change
        // a field.
        String tmp_mac = this.mac;
        String tmp_beginindex = this.beginindex;
        String tmp_retcount = this.retcount;
        StringBuffer sb = new StringBuffer();
        sb.append(visitObject.onObjectBegin(depth,order,"PostQueryDevAuthList",this));
        sb.append(visitObject.onFieldBegin(1,1,3,"mac", this)).append(visitObject.onFieldValue(1,1,3,tmp_mac, this)).append(visitObject.onFieldEnd(1,1,3,"mac", this));
        sb.append(visitObject.onFieldBegin(1,2,3,"beginindex", this)).append(visitObject.onFieldValue(1,2,3,tmp_beginindex, this)).append(visitObject.onFieldEnd(1,2,3,"beginindex", this));
        sb.append(visitObject.onFieldBegin(1,3,3,"retcount", this)).append(visitObject.onFieldValue(1,3,3,tmp_retcount, this)).append(visitObject.onFieldEnd(1,3,3,"retcount", this));
        sb.append(visitObject.onObjectEnd(depth,order,"PostQueryDevAuthList",this));
        return sb.toString();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        if(isRequestBody()){
            // The else branch is reached only if a subclass overrides isRequestBody, since this
            // class returns true.
            return this.context.createResponseBody(PostQueryDevAuthList.mapping_);
        }else{
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends WebAPIBody> T createResponseBody(
        String mapping) {
        if(isRequestBody()){
            return this.context.createResponseBody(PostQueryDevAuthList.mapping_,mapping);
        }else{
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
    }


    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getBeginindex() {
        return beginindex;
    }

    public void setBeginindex(String beginindex) {
        this.beginindex = beginindex;
    }

    public String getRetcount() {
        return retcount;
    }

    public void setRetcount(String retcount) {
        this.retcount = retcount;
    }

    @Override
    public String toString() {
        // With all three fields null the result is {mac:null,beginindex:null,retcount:null}.
        return String.format("{mac:%s,beginindex:%s,retcount:%s}",mac,beginindex,retcount);
    }

    public static final String mapping_ = "/api/bikebht/device/queryDevAuthList";
    @Override
    public String mapping() {
        return PostQueryDevAuthList.mapping_;
    }

    public static final String appId_ = "38";
    @Override
    public String appId() {
        return PostQueryDevAuthList.appId_;
    }

    public static final String appName_ = "bikebht";
    @Override
    public String appName() {
        return PostQueryDevAuthList.appName_;
    }

    @Override
    public int getServerMode() {
        return 3;
    }

    @Override
    public boolean isRequestBody() {
        return true;
    }

}
