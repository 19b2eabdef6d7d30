/*
 * Holds the five string fields of a bizcoup response for the signForDD mapping and moves them
 * between a VisitSource and visitor-produced text. The VisitSource constructor copies each field
 * from the entry with the same name. encode walks the fields in a fixed order through a
 * VisitObject and joins the text that each callback returns. The shorter encode overloads take the
 * visitor or the keys from the inherited context and always start at index 1 of length 1.
 * isRequestBody returns false, so both createResponseBody methods throw unless a subclass
 * overrides it.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

// acton="RetSignForDD"
// mapping="/api/coupon/sign/signForDD"
// appId="40"
// appName="bizcoup"
// version="v1"
// path="com/meldaza/webapi/bizcoup/v1"
public class RetSignForDD
    extends AbstractWebAPIBody 
{
    /**
     * A fixed serialization version: if it changes, instances serialized under the old value no
     * longer deserialize.
     */
    private static final long serialVersionUID = 1l;

    /**
     * appId(), appName() and mapping() return these constants, and createResponseBody passes
     * mapping_ to the context.
     */
    public static final String appId_ = "40";
    public static final String appName_ = "bizcoup";
    public static final String mapping_ = "/api/coupon/sign/signForDD";

    // 响应编码
    private String retcode;

    // 消息
    private String retmsg;

    /**
     * Kept as a raw string; neither the constructor nor encode parses or checks it.
     */
    private String signFlag;

    /**
     * Held as one string rather than a list, so encode emits it as a single field value with no
     * nested records.
     */
    private String signArray;

    private String coinNum;

    /**
     * Leaves every field null; callers fill it through the setters before encoding.
     */
    public RetSignForDD(){}

    public
    RetSignForDD(VisitSource requestVS, Map<String,SecureKey> keyMap){
        isEmpty(requestVS.getValue("sign"));

        // Each field is copied from the source entry of the same name, with no conversion.
        retcode = requestVS.getValue("retcode");
        retmsg = requestVS.getValue("retmsg");
        signFlag = requestVS.getValue("signFlag");
        signArray = requestVS.getValue("signArray");
        coinNum = requestVS.getValue("coinNum");
    }

    public
    String encode(){
         // Top-level form: index 1 of length 1, with both the visitor and the secure keys taken
         // from the inherited context.
         return encode(1, 1
                    , context.getVisitPair().getVisitorObject()
                    , context.getSecureKeys());
    }

    public
    String encode(VisitObject visitor){
         // Lets the caller pick the output visitor while the context still supplies the keys.
         return encode(1, 1, visitor, context.getSecureKeys());
    }

    public
    String encode(SecureKey secureKey){
        // Wraps the single key in a fresh map under its own name, so encode sees only that key; a
        // null secureKey fails here at getName().
        Map<String,SecureKey> keyMap = new HashMap<String,SecureKey>();
        keyMap.put(secureKey.getName(), secureKey);
        return encode(1, 1
                    , context.getVisitPair().getVisitorObject(), keyMap);
    }

    public
    String encode(VisitObject visitor, SecureKey secureKey){
        // Same wrapping as encode(SecureKey), but with a visitor chosen by the caller.
        Map<String,SecureKey> keyMap = new HashMap<String,SecureKey>();
        keyMap.put(secureKey.getName(), secureKey);
        return encode(1, 1, visitor, keyMap);
    }

    public
    String encode(int index, int length
                , VisitObject visitor, Map<String,SecureKey> keyMap) {
        // Collects the text returned by each visitor callback, in call order.
        StringBuffer sb = new StringBuffer();

        // Each field goes through begin, value and end in declaration order. The second argument
        // is the field's 1-based position and the third is the total of 5, so signArray is (1, 4,
        // 5); adding a field means renumbering these in every call.
        sb.append(visitor.onObjectBegin(index, length, "RetSignForDD", this));
        sb.append(visitor.onFieldBegin(1, 1, 5, "retcode", this));
        sb.append(visitor.onFieldValue(1, 1, 5, retcode, this));
        sb.append(visitor.onFieldEnd(1, 1, 5, "retcode", this));
        sb.append(visitor.onFieldBegin(1, 2, 5, "retmsg", this));
        sb.append(visitor.onFieldValue(1, 2, 5, retmsg, this));
        sb.append(visitor.onFieldEnd(1, 2, 5, "retmsg", this));
        sb.append(visitor.onFieldBegin(1, 3, 5, "signFlag", this));
        sb.append(visitor.onFieldValue(1, 3, 5, signFlag, this));
        sb.append(visitor.onFieldEnd(1, 3, 5, "signFlag", this));
        sb.append(visitor.onFieldBegin(1, 4, 5, "signArray", this));
        sb.append(visitor.onFieldValue(1, 4, 5, signArray, this));
        sb.append(visitor.onFieldEnd(1, 4, 5, "signArray", this));
        sb.append(visitor.onFieldBegin(1, 5, 5, "coinNum", this));
        sb.append(visitor.onFieldValue(1, 5, 5, coinNum, this));
        sb.append(visitor.onFieldEnd(1, 5, 5, "coinNum", this));


        // Receives the same index and length as onObjectBegin.
        sb.append(visitor.onObjectEnd(index, length, "RetSignForDD", this));
        return sb.toString();
    }

    public <T extends WebAPIBody> T createResponseBody(){
        // isRequestBody returns false in this class, so this branch throws whenever it is reached
        // from here.
        if(!isRequestBody()){
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return context.createResponseBody(mapping_);
    }

    public <T extends WebAPIBody> T createResponseBody(String receiver){
        // Same guard as the overload above; the receiver only reaches the context if the guard
        // passes.
        if(!isRequestBody()){
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return context.createResponseBody(mapping_, receiver);
    }

    // retcode的get方法
    public String getRetcode() {
        return retcode;
    }

    // retcode的set方法
    public void setRetcode(String retcode) {
        this.retcode=retcode;
    }

    // retmsg的get方法
    public String getRetmsg() {
        return retmsg;
    }

    // retmsg的set方法
    public void setRetmsg(String retmsg) {
        this.retmsg=retmsg;
    }

    // signFlag的get方法
    public String getSignFlag() {
        return signFlag;
    }

    // signFlag的set方法
    public void setSignFlag(String signFlag) {
        this.signFlag=signFlag;
    }

    // signArray的get方法
    public String getSignArray() {
        return signArray;
    }

    // signArray的set方法
    public void setSignArray(String signArray) {
        this.signArray=signArray;
    }

    // coinNum的get方法
    public String getCoinNum() {
        return coinNum;
    }

    // coinNum的set方法
    public void setCoinNum(String coinNum) {
        this.coinNum=coinNum;
    }

    public String toString(){
        // A null field prints as the text null through String.format.
        return String.format("{retcode:%s,retmsg:%s,signFlag:%s,signArray:%s,coinNum:%s}"
                    , retcode
                    , retmsg
                    , signFlag
                    , signArray
                    , coinNum
                );
    }

    /**
     * return return the value of the appId_.
     */
    public
    String appId(){
        return appId_;
    }

    /**
     * return return the value of the appName_.
     */
    public
    String appName(){
        return appName_;
    }

    /**
     * return return the value of the mapping_.
     */
    public
    String mapping(){
        return mapping_;
    }

    /**
     * return whether this body is a request body.
     */
    public
    boolean isRequestBody(){
        // Marks this body as a response, which is what makes both createResponseBody methods
        // throw.
        return false;
    }

    /**
     * return the server mode of this AbstractWebAPIBody.
     */
    public
    int getServerMode(){
        return 0;
    }
}
