/*
 * Represents the bikeca getTripInfo request, which carries an access token and a trip id, and
 * converts it between received values and an encoded string. No sign is computed or compared, and
 * no key is used for encryption, so the values pass through unchanged in both directions. encode
 * emits the two fields through a VisitObject callback sequence, and createResponseBody builds the
 * reply for the same mapping path.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取行程信息
 *
 */
@SuppressWarnings("all")
public class PostGetTripInfo extends AbstractWebAPIBody {
    
    private static final long serialVersionUID = 1L;

    public PostGetTripInfo() {

    }

    /**
     * Reads sign, but the result of isEmpty is discarded and no digest check follows. Both fields
     * are copied exactly as received, with no AES decryption even if an AES key is present.
     * accessTokenIsValid then receives the authorizeKey entry, or null when the map lacks it.
     */
    public PostGetTripInfo(VisitSource visitSource, Map<String, SecureKey> secureKeys) {

        isEmpty(visitSource.getValue("sign"));

        this.accessToken = visitSource.getValue("accessToken");
        this.tripId = visitSource.getValue("tripId");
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
     * The key is stored under its own name, but the four-argument encode never reads secureKeys,
     * so the choice of key has no effect on the output.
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
     * Emits the object begin, then accessToken and tripId in that order, then the object end.
     * Field callbacks always pass 1, the 1-based position and the count 2, whatever objLevel is.
     * The values are written as stored, and a null field is handed to onFieldValue as null.
     */
    public String encode(int objLevel, int objIndex, VisitObject visitor,
            Map<String, SecureKey> secureKeys) {
        String __accessToken = accessToken;
        String __tripId = tripId;

        StringBuffer __sb = new StringBuffer("");
        __sb.append(visitor.onObjectBegin(objLevel, objIndex,"PostGetTripInfo", this));
        __sb.append(visitor.onFieldBegin(1, 1, 2, "accessToken", this));
        __sb.append(visitor.onFieldValue(1, 1, 2, __accessToken, this));
        __sb.append(visitor.onFieldEnd(1, 1, 2, "accessToken", this));
        __sb.append(visitor.onFieldBegin(1, 2, 2, "tripId", this));
        __sb.append(visitor.onFieldValue(1, 2, 2, __tripId, this));
        __sb.append(visitor.onFieldEnd(1, 2, 2, "tripId", this));
        __sb.append(visitor.onObjectEnd(objLevel, objIndex,"PostGetTripInfo", this));

        return __sb.toString();
    }
    
    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // isRequestBody returns true here, so only an overriding subclass can reach this throw.
        if (isRequestBody() == false)
            throw new RuntimeException(
                    "this object is not a WebAPI RequestBody");
        return context.createResponseBody(
                "/api/bikeca/business/getTripInfo");
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String webapiName) {
        if (isRequestBody() == false)
            throw new RuntimeException(
                    "this object is not a WebAPI RequestBody");
        return context.createResponseBody(
                "/api/bikeca/business/getTripInfo", webapiName);
    }
    
    @Override
    public String getAccessToken() {
        return accessToken;
    }

    @Override
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
    public String getTripId() {
        return tripId;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    @Override
    public String toString() {
        return String
                .format("{accessToken:%s,tripId:%s}", accessToken , tripId);
    }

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
        // Returns 0, like the other token-only requests here; the signed requests return 3.
        return 0;
    }

    @Override
    public boolean isRequestBody() {
        return true;
    }

    @Override
    public String mapping() {
        return "/api/bikeca/business/getTripInfo";
    }

    public static final String appId_ = "37";
    public static final String appName_ = "bikeca";
    public static final String mapping_ = "/api/bikeca/business/getTripInfo";
    
	private String accessToken; 		/*token*/
	private String tripId;
}
