/*
 * Represents the bikeca getPriceList request, which carries appId and serviceId, and converts it
 * between received values and an encoded string. The decoding constructor checks an MD5 sign over
 * the values exactly as received and then decrypts them when an AES key is supplied. encode works
 * in the opposite order: it encrypts first and then signs the encrypted text, so both sides hash
 * the same text. Output is built by joining the strings returned by a VisitObject callback
 * sequence.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

/**
 * 获取价格列表
 *
 */
@SuppressWarnings("all")
public class PostGetPriceList extends AbstractWebAPIBody {
    
    private static final long serialVersionUID = 1L;

    public PostGetPriceList() {

    }

    /**
     * When isEmpty reports a non-empty sign, the text appId=<appId>&serviceId=<serviceId> is built
     * from the raw received values, which are still encrypted if AES is in use. It is then
     * MD5-hashed, hex-encoded to 32 lowercase characters and compared with sign. For example, a1
     * and s9 give the text appId=a1&serviceId=s9, and a missing value is appended as the text
     * null.
     */
    public PostGetPriceList(VisitSource visitSource, Map<String, SecureKey> secureKeys) {

        if (isEmpty(visitSource.getValue("sign")) == false) {
            StringBuffer __signToken = new StringBuffer("");
            __signToken.append("appId=");
            __signToken.append(visitSource.getValue("appId"));
            __signToken.append("&serviceId=");
            __signToken.append(visitSource.getValue("serviceId"));

            // On a mismatch the constructor returns before any field is set, so appId and
            // serviceId stay null and accessTokenIsValid is not called.
            isValid = (new String(Hex.encodeHex(
                    DigestUtils.md5(__signToken.toString())))
                            .equals(visitSource.getValue("sign")));

            if (isValid == false)
                return;
        }

        // Values are decrypted only when secureKeys has an entry named AES; otherwise the received
        // text is stored unchanged.
        this.appId = (secureKeys.get("AES") != null
                ? secureKeys.get("AES").decrypt(visitSource.getValue("appId"))
                : visitSource.getValue("appId"));
        this.serviceId = (secureKeys.get("AES") != null
                ? secureKeys.get("AES").decrypt(visitSource.getValue("serviceId"))
                : visitSource.getValue("serviceId"));
        accessTokenIsValid(secureKeys.get("authorizeKey"));
    }

    @Override
    public String encode() {
        return encode(1, 1,
                context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visitor) {
        return encode(1, 1, visitor, context.getSecureKeys());
    }

    /**
     * The single key goes into a new map under its own name, so encryption happens only if that
     * name is AES.
     */
    @Override
    public String encode(SecureKey secureKey) {
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
    }

    @Override
    public String encode(VisitObject visitor, SecureKey secureKey) {
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);
        return encode(1, 1, visitor, secureKeys);
    }

    /**
     * Encrypts both values when an AES key is present and signs the encrypted forms using the text
     * layout that the constructor checks. It then emits the object begin, the fields appId,
     * serviceId and sign in that order, and the object end. Field callbacks always pass 1, the
     * 1-based position and the count 3, whatever objLevel is.
     */
    public String encode(int objLevel, int objIndex, VisitObject visitor,
            Map<String, SecureKey> secureKeys) {
        String __appId = (secureKeys.get("AES") == null ? appId : secureKeys
                .get("AES").encrypt(appId));
        String __serviceId = (secureKeys.get("AES") == null ? serviceId
                : secureKeys.get("AES").encrypt(serviceId));

        StringBuffer __signToken = new StringBuffer("");
        __signToken.append("appId=");
        __signToken.append(__appId);
        __signToken.append("&serviceId=");
        __signToken.append(__serviceId);
        // sign must be set before the visitor calls below, because the sign field value reads it;
        // this also changes the state of this object.
        sign =  new String(Hex.encodeHex(DigestUtils.md5(__signToken.toString())));

        StringBuffer __sb = new StringBuffer("");
        __sb.append(visitor.onObjectBegin(objLevel, objIndex,"PostGetPriceList", this));
        __sb.append(visitor.onFieldBegin(1, 1, 3, "appId", this));
        __sb.append(visitor.onFieldValue(1, 1, 3, __appId, this));
        __sb.append(visitor.onFieldEnd(1, 1, 3, "appId", this));
        __sb.append(visitor.onFieldBegin(1, 2, 3, "serviceId", this));
        __sb.append(visitor.onFieldValue(1, 2, 3, __serviceId, this));
        __sb.append(visitor.onFieldEnd(1, 2, 3, "serviceId", this));
        __sb.append(visitor.onFieldBegin(1, 3, 3, "sign", this));
        __sb.append(visitor.onFieldValue(1, 3, 3, sign, this));
        __sb.append(visitor.onFieldEnd(1, 3, 3, "sign", this));
        __sb.append(visitor.onObjectEnd(objLevel, objIndex,"PostGetPriceList", this));

        return __sb.toString();
    }
    
    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // isRequestBody returns true here, so only an overriding subclass can reach this throw.
        if (isRequestBody() == false)
            throw new RuntimeException(
                    "this object is not a WebAPI RequestBody");
        return context.createResponseBody(
                "/api/bikeca/business/getPriceList");
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String webapiName) {
        if (isRequestBody() == false)
            throw new RuntimeException(
                    "this object is not a WebAPI RequestBody");
        return context.createResponseBody(
                "/api/bikeca/business/getPriceList", webapiName);
    }
    
    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    @Override
    public String toString() {
        // The sign field is left out of this text.
        return String
                .format("{appId:%s,serviceId:%s}", appId , serviceId);
    }

    /**
     * Returns the constant application id, not the appId field, which getAppId returns.
     */
    @Override
    public String appId() {
        return "37";
    }

    @Override
    public String appName() {
        return "bikeca";
    }

    @Override
    public int getServerMode() {
        return 3;
    }

    @Override
    public boolean isRequestBody() {
        return true;
    }

    @Override
    public String mapping() {
        return "/api/bikeca/business/getPriceList";
    }

    public static final String appId_ = "37";
    public static final String appName_ = "bikeca";
    public static final String mapping_ = "/api/bikeca/business/getPriceList";
    
	private String appId;
	private String serviceId;
}
