/*
 * Carries the four-field request (accessToken, certNo, name, serviceId) for the certify
 * addUserInfo path. A body is either built empty and filled through setters before encoding, or
 * parsed from a VisitSource, in which case the constructor copies the four fields and then checks
 * the access token against the key stored under authorizeKey. Encoding runs the same visitor
 * callback sequence as the other bodies, with the four fields in a fixed order. createResponseBody
 * asks the attached context for the reply body at the same path.
 */
package com.meldaza.webapi.certify.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostAddUserInfo extends AbstractWebAPIBody
{
    private static final long serialVersionUID = 1L;

    public final static String appName_ = "certify";
    public final static String appId_ = "42";
    /**
     * CertifyWebAPIContext uses this exact path to pick PostAddUserInfo for requests and
     * RetAddUserInfo for replies.
     */
    public final static String mapping_ = "/api/certification/user/addUserInfo";

    private String accessToken;
    private String certNo;
    private String name;
    private String serviceId;

    public PostAddUserInfo()
    {
        super();
    }

    /**
     * parse from client
     * @param source
     * @param keys
     */
    public PostAddUserInfo(VisitSource source, Map<String, SecureKey> keys)
    {
        super();
        
        String sign = source.getValue("sign");
        isEmpty(sign);

        // The fields are read by the names encode writes, so a parsed request encodes back under
        // the same names.
        accessToken = source.getValue("accessToken");
        certNo = source.getValue("certNo");
        name = source.getValue("name");
        serviceId = source.getValue("serviceId");

        // The check comes after the fields are copied so that accessToken is already set; if keys
        // has no authorizeKey entry, the call receives null.
        accessTokenIsValid(keys.get("authorizeKey"));
    }

    @Override
    public String encode()
    {
        // Encodes as the top-level object (level 1, position 1) with the context's visitor and
        // full key map.
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visitObject)
    {
        return encode(1, 1, visitObject, context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey secureKey)
    {
        // Puts the single key in a new map under its own name, matching the keyed lookup the
        // context's map offers.
        Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
        keys.put(secureKey.getName(), secureKey);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
    }

    @Override
    public String encode(VisitObject visitObject, SecureKey secureKey)
    {
        Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
        keys.put(secureKey.getName(), secureKey);
        return encode(1, 1, visitObject, keys);
    }

    /**
     * generate
     * @param level
     * @param num
     * @param visitObject
     * @param keys
     * @return
     */
    public String encode(int level, int num, VisitObject visitObject, Map<String, SecureKey> keys)
    {
        String accessToken = this.accessToken;
        String certNo = this.certNo;
        String name = this.name;
        String serviceId = this.serviceId;
        // Fields are numbered (1, index, 4) in declaration order: accessToken 1, certNo 2, name 3
        // and serviceId 4 of 4; the visitor's strings are joined in call order between the
        // object-begin and object-end callbacks.
        return new StringBuffer()
            .append(visitObject.onObjectBegin(level, num, "PostAddUserInfo", this))

                // accessToken
                .append(visitObject.onFieldBegin(1, 1, 4, "accessToken", this))
                .append(visitObject.onFieldValue(1, 1, 4, accessToken, this))
                .append(visitObject.onFieldEnd(1, 1, 4, "accessToken", this))

                // certNo
                .append(visitObject.onFieldBegin(1, 2, 4, "certNo", this))
                .append(visitObject.onFieldValue(1, 2, 4, certNo, this))
                .append(visitObject.onFieldEnd(1, 2, 4, "certNo", this))

                // name
                .append(visitObject.onFieldBegin(1, 3, 4, "name", this))
                .append(visitObject.onFieldValue(1, 3, 4, name, this))
                .append(visitObject.onFieldEnd(1, 3, 4, "name", this))

                // serviceId
                .append(visitObject.onFieldBegin(1, 4, 4, "serviceId", this))
                .append(visitObject.onFieldValue(1, 4, 4, serviceId, this))
                .append(visitObject.onFieldEnd(1, 4, 4, "serviceId", this))

            .append(visitObject.onObjectEnd(level, num, "PostAddUserInfo", this))
        .toString();
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody()
    {
        // isRequestBody is true here, so the guard passes and the context builds the reply for
        // mapping_, which CertifyWebAPIContext maps to RetAddUserInfo.
        if(!isRequestBody())
        {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return (T)(context.createResponseBody(mapping_));
    }

    /**
     * 建立响应body，不从特定的HttpRequest获取accessToken
     * @param accessToken
     * @return
     */
    @Override
    public <T extends WebAPIBody> T createResponseBody(String accessToken)
    {
        if(!isRequestBody())
        {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        // The given token goes to the context in place of one taken from a request.
        return (T)(context.createResponseBody(mapping_, accessToken));
    }

    /**
     * Only the access token accessors override base methods; the other getters and setters exist
     * only on this class.
     */
    @Override
    public String getAccessToken()
    {
        return accessToken;
    }

    @Override
    public void setAccessToken(String val)
    {
        this.accessToken = val;
    }

    public String getCertNo()
    {
        return certNo;
    }

    public void setCertNo(String val)
    {
        this.certNo = val;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String val)
    {
        this.name = val;
    }

    public String getServiceId()
    {
        return serviceId;
    }

    public void setServiceId(String val)
    {
        this.serviceId = val;
    }

    @Override
    public String toString()
    {
        // Lists all four fields in declaration order; for example
        // {accessToken:t1,certNo:c1,name:n1,serviceId:s1}.
        return String.format("{accessToken:%s,certNo:%s,name:%s,serviceId:%s}", accessToken, certNo, name, serviceId);
    }

    @Override
    public String appId()
    {
        return appId_;
    }

    @Override
    public String appName()
    {
        return appName_;
    }

    @Override
    public int getServerMode()
    {
        // Reports server mode 0.
        return 0;
    }

    @Override
    public boolean isRequestBody()
    {
        // Marks the body as a request, which is what allows the createResponseBody overloads to
        // proceed.
        return true;
    }

    @Override
    public String mapping()
    {
        return mapping_;
    }
}
