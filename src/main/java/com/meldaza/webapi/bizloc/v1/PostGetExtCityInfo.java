/*
 * Request body for the getExtCityInfo path, carrying an access token and a service id. The parsing
 * constructor checks an optional MD5 sign over the token, and only if that passes does it read the
 * fields and check the token against the "authorizeKey" secure key. encode rebuilds the sign from
 * the current token, then walks the VisitObject through object begin, the three fields in a fixed
 * order, and object end. The short encode overloads take the visitor or keys from the context, so
 * they need setContext to have run first, as it does in createBody.
 */
package com.meldaza.webapi.bizloc.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

public class PostGetExtCityInfo extends AbstractWebAPIBody {

    public final static String appId_ = "21";
    public final static String appName_ = "bizloc";
    /**
     * The same string is RetGetExtCityInfo's mapping_, which lets the context's single switch case
     * serve both the request and the response of this path.
     */
    public final static String mapping_ = "/api/bizloc/service/getExtCityInfo";
    private static final long serialVersionUID = 1L;
    private String accessToken;
    private String serviceId;

    public PostGetExtCityInfo() {
        // empty constructor
    }

    /**
     * The sign is checked only when one is present; an empty or absent sign goes straight to
     * reading the fields. On a mismatch, isValid is false and the constructor returns early, so
     * the fields stay null and the token is never checked.
     */
    public PostGetExtCityInfo(VisitSource vs, Map<String, SecureKey> secureKeys) {

        //验证数据完整性
        if (!isEmpty(vs.getValue("sign"))) {
            // Only the token is signed, not serviceId. A missing token appends as the text "null",
            // giving "accessToken=null" as the signed string.
            StringBuffer signSource = new StringBuffer("accessToken=").append(vs.getValue("accessToken"));
            isValid = new String(Hex.encodeHex(DigestUtils.md5(signSource.toString())))
                    .equals(vs.getValue("sign"));
            if (!isValid) {
                return;
            }
        }
        //获取字段数据
        this.accessToken = vs.getValue("accessToken");
        this.serviceId = vs.getValue("serviceId");
        //提取授权密钥
        SecureKey acct = secureKeys.get("authorizeKey");
        //访问令牌有效性验证
        accessTokenIsValid(acct);
    }

    public String encode() {
        return encode(1, 1, context.getVisitPair()
                .getVisitorObject(), context.getSecureKeys());
    }

    public String encode(VisitObject vo) {
        return encode(1, 1, vo, context.getSecureKeys());
    }

    /**
     * Uses a one-entry map holding just this key in place of the context's keys, but still takes
     * the visitor from the context.
     */
    public String encode(SecureKey secureKey) {
        Map<String, SecureKey> secureKeys = new HashMap<>();
        secureKeys.put(secureKey.getName(), secureKey);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
    }

    public String encode(VisitObject vo, SecureKey secureKey) {
        Map<String, SecureKey> secureKeys = new HashMap<>();
        secureKeys.put(secureKey.getName(), secureKey);
        return encode(1, 1, vo, secureKeys);
    }

    /**
     * depth and fieldIndex reach only the object begin and end calls; each field call uses depth
     * 1.
     */
    public String encode(int depth, int fieldIndex, VisitObject vo, Map<String, SecureKey> secureKeys) {

        String accessToken = this.accessToken;
        String serviceId = this.serviceId;

        //应用签名
        StringBuffer signSource = new StringBuffer("accessToken=").append(accessToken);
        // The sign field is overwritten on every encode, so the emitted sign always matches the
        // token as it is now, even after setAccessToken.
        this.sign = new String(Hex.encodeHex(DigestUtils.md5(signSource.toString())));

        //构建输出
        StringBuffer sb = new StringBuffer();

        sb.append(vo.onObjectBegin(depth, fieldIndex, "PostGetExtCityInfo", this));


        // The middle number runs from 1 to 3 across the fields, and the last one is the field
        // total 3. Adding a field means renumbering every call.
        sb.append(vo.onFieldBegin(1, 1, 3, "accessToken", this));
        sb.append(vo.onFieldValue(1, 1, 3, accessToken, this));
        sb.append(vo.onFieldEnd(1, 1, 3, "accessToken", this));

        sb.append(vo.onFieldBegin(1, 2, 3, "serviceId", this));
        sb.append(vo.onFieldValue(1, 2, 3, serviceId, this));
        sb.append(vo.onFieldEnd(1, 2, 3, "serviceId", this));

        sb.append(vo.onFieldBegin(1, 3, 3, "sign", this))
                .append(vo.onFieldValue(1, 3, 3, sign, this))
                .append(vo.onFieldEnd(1, 3, 3, "sign", this));

        sb.append(vo.onObjectEnd(depth, fieldIndex, "PostGetExtCityInfo", this));
        return sb.toString();
    }

    /**
     * Asks the context for the response body of the same path, which is a RetGetExtCityInfo.
     * Because isRequestBody is fixed at true, the throw branch is never taken in this class.
     */
    public <T extends WebAPIBody> T createResponseBody() {

        if (isRequestBody()) {
            return context.createResponseBody(mapping());
        } else {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
    }

    public <T extends WebAPIBody> T createResponseBody(String sourceName) {
        if (isRequestBody()) {
            return context.createResponseBody(mapping(), sourceName);
        } else {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    @Override
    public String toString() {
        // The sign is left out of this text; only the two data fields appear.
        return String.format("{accessToken:%s,serviceId:%s}",
                accessToken, serviceId
        );
    }

    public String appId() {
        return appId_;
    }

    public String appName() {
        return appName_;
    }


    @Override
    public int getServerMode() {
        return 3;
    }

    public boolean isRequestBody() {
        return true;
    }

    public String mapping() {
        return mapping_;
    }
}
