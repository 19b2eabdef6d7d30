/*
 * Holds the reply to the management request call: the header values retcode and retmsg and one
 * body value, bizstatus, with no nested list. The parsing constructor copies each value by its
 * field name from a VisitSource. encode emits the three values in that order through VisitObject
 * callbacks and joins the strings they return. The shorter encode overloads take the visitor or
 * keys from the inherited context before delegating.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetManageRequest extends AbstractWebAPIBody{

    public final static String appId_ = "38";
    public final static String appName_ = "bikebht";
    /**
     * appId() and appName() return values equal to those of the vehicle-list reply, and only this
     * mapping differs; mapping_ is also the key passed to the context by createResponseBody.
     */
    public final static String mapping_ = "/api/bikebht/manage/requestMgr";

    private static final long serialVersionUID = 1L;

    //应答包头字段
    private String retcode;
    private String retmsg;

    //应答包内容字段
    private String bizstatus;

    public RetManageRequest(){
    }
    /**
     * Copies the three values under keys equal to the field names; the key map is accepted but not
     * read here.
     */
    public RetManageRequest(VisitSource source, Map<String,SecureKey> sks){
        String sign = source.getValue("sign");
        if(isEmpty(sign)){

        }
        this.retcode=source.getValue("retcode");
        this.retmsg=source.getValue("retmsg");

        this.bizstatus=source.getValue("bizstatus");

    }

    @Override
    public String encode() {
        return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visitor) {
        return encode(1,1,visitor,context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey secureKey) {
        // Wraps the single key in a one-entry map under its own name, so the four-argument encode
        // receives the same shape as a full key map.
        Map<String,SecureKey> sk = new HashMap<String,SecureKey>();
        sk.put(secureKey.getName(),secureKey);
        return encode(1,1,context.getVisitPair().getVisitorObject(),sk);
    }

    @Override
    public String encode(VisitObject visitor, SecureKey secureKey) {
        Map<String,SecureKey> sk = new HashMap<String,SecureKey>();
        sk.put(secureKey.getName(),secureKey);
        return encode(1,1,visitor,sk);
    }

    /**
     * Every field call passes kind 1, its position 1 to 3 and the total 3. index and count reach
     * only the object begin and end callbacks, and the four short overloads always pass 1 and 1.
     * The key map is not used by this body.
     */
    public String encode(int index,int count,VisitObject visitor,Map<String,SecureKey> sks){
        String retcode = this.retcode;
        String retmsg = this.retmsg;

        String bizstatus = this.bizstatus;

        StringBuffer sb = new StringBuffer();
        sb.append(visitor.onObjectBegin(index, count, "RetManageRequest", this));

        sb.append(visitor.onFieldBegin(1,1,3,"retcode",this));
        sb.append(visitor.onFieldValue(1,1,3, retcode,this));
        sb.append(visitor.onFieldEnd(1,1,3,"retcode",this));

        sb.append(visitor.onFieldBegin(1,2,3,"retmsg",this));
        sb.append(visitor.onFieldValue(1,2,3, retmsg,this));
        sb.append(visitor.onFieldEnd(1,2,3,"retmsg",this));

        sb.append(visitor.onFieldBegin(1,3,3,"bizstatus",this));
        sb.append(visitor.onFieldValue(1,3,3, bizstatus,this));
        sb.append(visitor.onFieldEnd(1,3,3,"bizstatus",this));


        sb.append(visitor.onObjectEnd(index, count, "RetManageRequest", this));
        return sb.toString();
    }

    @Override
    public String appId() { return appId_; }

    @Override
    public String appName() { return appName_; }

    @Override
    public String mapping() { return mapping_; }

    /**
     * Because isRequestBody returns false, both createResponseBody methods always throw a
     * RuntimeException and never reach the context.
     */
    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        if(isRequestBody()){
            return context.createResponseBody(mapping_);
        }else{
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String profile) {
        if(isRequestBody()){
            return context.createResponseBody(mapping_,profile);
        }else{
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
    }

    @Override
    public boolean isRequestBody() { return false; }

    @Override
    public int getServerMode() { return 3;}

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

    public String getBizstatus() {
        return bizstatus;
    }

    public void setBizstatus(String bizstatus) {
        this.bizstatus = bizstatus;
    }

    /**
     * Prints the three values in declaration order; String.format renders a null value as the text
     * null.
     */
    @Override
    public String toString() {
        return String.format("{retcode:%s,retmsg:%s,bizstatus:%s}",
                retcode,retmsg,bizstatus
        );
    }

}
