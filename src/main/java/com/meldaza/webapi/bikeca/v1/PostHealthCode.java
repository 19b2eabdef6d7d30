/*
 * Represents the bikeca getHealthCode request, which carries an access token, a serviceId and a
 * provinceCode, and converts it between received values and an encoded string. Values are not
 * signed or encrypted in either direction, so they pass verbatim from the VisitSource into the
 * fields and from the fields into the VisitObject output. The reply is created for the same
 * mapping path that mapping() and mapping_ return.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("all")
public class PostHealthCode extends AbstractWebAPIBody {
    
    private static final long serialVersionUID = 1L;

    public PostHealthCode() {

    }

    /**
     * The isEmpty result on sign is discarded and no digest is checked. All three values are
     * copied exactly as received, with no AES decryption. accessTokenIsValid receives the
     * authorizeKey entry, or null when the map lacks it.
     */
    public PostHealthCode(VisitSource visitSource, Map<String, SecureKey> secureKeys) {

        isEmpty(visitSource.getValue("sign"));

        this.accessToken = visitSource.getValue("accessToken");
        this.serviceId = visitSource.getValue("serviceId");
        this.provinceCode = visitSource.getValue("provinceCode");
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
     * so the output is the same whichever key is passed.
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
     * Emits the object begin, then accessToken, serviceId and provinceCode in that order, then the
     * object end. Field callbacks always pass 1, the 1-based position and the count 3; for
     * example, provinceCode is position 3 of 3. Null fields are passed to onFieldValue as null.
     */
    public String encode(int objLevel, int objIndex, VisitObject visitor,
            Map<String, SecureKey> secureKeys) {
        String __accessToken = accessToken;
        String __serviceId = serviceId;
        String __provinceCode = provinceCode;

        StringBuffer __sb = new StringBuffer("");
        __sb.append(visitor.onObjectBegin(objLevel, objIndex,"PostHealthCode", this));
        __sb.append(visitor.onFieldBegin(1, 1, 3, "accessToken", this));
        __sb.append(visitor.onFieldValue(1, 1, 3, __accessToken, this));
        __sb.append(visitor.onFieldEnd(1, 1, 3, "accessToken", this));
        __sb.append(visitor.onFieldBegin(1, 2, 3, "serviceId", this));
        __sb.append(visitor.onFieldValue(1, 2, 3, __serviceId, this));
        __sb.append(visitor.onFieldEnd(1, 2, 3, "serviceId", this));
        __sb.append(visitor.onFieldBegin(1, 3, 3, "provinceCode", this));
        __sb.append(visitor.onFieldValue(1, 3, 3, __provinceCode, this));
        __sb.append(visitor.onFieldEnd(1, 3, 3, "provinceCode", this));
        __sb.append(visitor.onObjectEnd(objLevel, objIndex,"PostHealthCode", this));

        return __sb.toString();
    }
    
    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // isRequestBody returns true here, so only an overriding subclass can reach this throw.
        if (isRequestBody() == false)
            throw new RuntimeException(
                    "this object is not a WebAPI RequestBody");
        return context.createResponseBody(
                "/api/bikeca/business/getHealthCode");
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String webapiName) {
        if (isRequestBody() == false)
            throw new RuntimeException(
                    "this object is not a WebAPI RequestBody");
        return context.createResponseBody(
                "/api/bikeca/business/getHealthCode", webapiName);
    }
    
    @Override
    public String getAccessToken() {
        return accessToken;
    }

    @Override
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }
    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    @Override
    public String toString() {
        // The three values are formatted in the same order encode emits them.
        return String
                .format("{accessToken:%s,serviceId:%s,provinceCode:%s}", accessToken , serviceId , provinceCode);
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
        return "/api/bikeca/business/getHealthCode";
    }

    public static final String appId_ = "37";
    public static final String appName_ = "bikeca";
    public static final String mapping_ = "/api/bikeca/business/getHealthCode";
    
	private String accessToken;
	private String serviceId; 		/*服务ID*/
	private String provinceCode;
}
