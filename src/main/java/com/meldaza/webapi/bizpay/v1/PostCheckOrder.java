/*
 * Models a check-order request that is signed and may carry an encrypted order id. On the way in,
 * the parsing constructor checks an MD5 signature over the received fields when one is present,
 * decrypts the order id when an "AES" key is supplied, and passes the "authorizeKey" entry to
 * accessTokenIsValid. On the way out, encode encrypts the order id with the "AES" key from the key
 * map in use, signs the encrypted form, stores the result in sign and writes three fields. Both
 * directions sign the order id in its transmitted form, so the two sides compute the same digest.
 */
package com.meldaza.webapi.bizpay.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

public class PostCheckOrder extends AbstractWebAPIBody
{
    public final static String mapping_ = "/api/bizpay/payment/checkOrder";
    public final static String appId_ = "26";
    public final static String appName_ = "bizpay";
    private static final long serialVersionUID = 1L;
    private String accessToken;
    private String orderId;

    public PostCheckOrder(){}
    public PostCheckOrder(VisitSource visitSource, Map<String, SecureKey> secureKeys){
        // The check runs only when a non-empty sign was received; otherwise isValid is left as it
        // was.
        if(!isEmpty(visitSource.getValue("sign"))){
            // The signed text is "accessToken=<token>&orderId=<orderId>", e.g.
            // "accessToken=t1&orderId=42", and the signature is its MD5 digest as 32 lowercase hex
            // characters.
            StringBuffer sb = new StringBuffer("accessToken=");
            sb.append(visitSource.getValue("accessToken"));
            sb.append("&").append("orderId=").append(visitSource.getValue("orderId"));
            // Comparison is exact, so an uppercase hex signature does not match.
            isValid = (new String(Hex.encodeHex(DigestUtils.md5(sb.toString())))).equals(visitSource.getValue("sign"));
            // On a mismatch the constructor stops with accessToken and orderId still null and
            // accessTokenIsValid not called.
            if(!isValid){
                return ;
            }
        }

        this.accessToken = visitSource.getValue("accessToken");
        // Decryption comes after the signature check because the signature covers the order id as
        // received.
        this.orderId = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(visitSource.getValue("orderId")) : visitSource.getValue("orderId");

        accessTokenIsValid(secureKeys.get("authorizeKey"));
    }

    @Override
    public String encode()
    {
        return encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visitObject)
    {
        return encode(1, 1, visitObject, this.context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey key)
    {
        Map<String, SecureKey> keys = new HashMap<>();
        keys.put(key.getName(), key);
        return encode(1, 1, this.context.getVisitPair().getVisitorObject(), keys);
    }

    @Override
    public String encode(VisitObject visitObject, SecureKey key)
    {
        Map<String, SecureKey> keys = new HashMap<>();
        keys.put(key.getName(), key);
        return encode(1, 1, visitObject, keys);
    }

    public String encode(int objectLevel, int objectIndex, VisitObject visitObject, Map<String, SecureKey> secureKeys)
    {
        String accessToken1 = this.accessToken;
        // With no "AES" key in the map the order id is sent as is, so encode(SecureKey) with a key
        // of another name sends it unencrypted.
        String orderId1 = secureKeys.get("AES") == null ? this.orderId : secureKeys.get("AES").encrypt(this.orderId);

        StringBuffer sb = new StringBuffer("accessToken=");
        sb.append(accessToken1);
        sb.append("&").append("orderId=").append(orderId1);
        // Signing the encrypted id matches what the constructor verifies; encode also overwrites
        // the sign field as a side effect.
        this.sign = new String(Hex.encodeHex(DigestUtils.md5(sb.toString())));

        StringBuffer result = new StringBuffer();

        result.append(visitObject.onObjectBegin(objectLevel, objectIndex, "PostCheckOrder", this));

        result.append(visitObject.onFieldBegin(1, 1, 3, "accessToken", this));
        result.append(visitObject.onFieldValue(1, 1, 3, accessToken1, this));
        result.append(visitObject.onFieldEnd(1, 1, 3, "accessToken", this));

        result.append(visitObject.onFieldBegin(1, 2, 3, "orderId", this));
        result.append(visitObject.onFieldValue(1, 2, 3, orderId1, this));
        result.append(visitObject.onFieldEnd(1, 2, 3, "orderId", this));

        // sign is the third of three fields, so every field callback is passed a count of 3.
        result.append(visitObject.onFieldBegin(1, 3, 3, "sign", this)).append(visitObject.onFieldValue(1, 3, 3, sign, this)).append(visitObject.onFieldEnd(1, 3, 3, "sign", this));
        result.append(visitObject.onObjectEnd(objectLevel, objectIndex, "PostCheckOrder", this));

        return result.toString();
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(){
        if(!isRequestBody()){
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return this.context.createResponseBody(mapping_);
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String sourceName){
        if(!isRequestBody()){
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return this.context.createResponseBody(mapping_, sourceName);
    }

    @Override
    public String getAccessToken() {
        return accessToken;
    }

    @Override
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public String toString()
    {
        return String.format("{accessToken:%s,orderId:%s}", 
        accessToken,
        orderId);
    }

    @Override
    public String appId() {
        return appId_;
    }

    @Override
    public String appName() {
        return appName_;
    }

    @Override
    public int getServerMode() {
        return 0;
    }

    @Override
    public boolean isRequestBody() {
        return true;
    }

    @Override
    public String mapping() {
        return mapping_;
    }
}
