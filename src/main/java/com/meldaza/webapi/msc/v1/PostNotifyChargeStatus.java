/*
 * Carries two string fields, deviceId and bizType, for the endpoint whose path is in mapping_. The
 * reading constructor passes sign to isEmpty, fills both fields from the VisitSource under their
 * own names, then passes the authorizeKey entry of secureKeys to accessTokenIsValid. Every encode
 * overload ends in the four-argument encode, which wraps the two fields' visitor output between
 * object-begin and object-end strings. createResponseBody fetches the matching response from the
 * inherited context using mapping_.
 */
package com.meldaza.webapi.msc.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
* <pre>
* file name : PostNotifyChargeStatus
* </pre>
*/
public class PostNotifyChargeStatus extends AbstractWebAPIBody
{
    private static final long serialVersionUID = 1L;
    private String deviceId; /* 设备ID*/
    private String bizType; /* bizType*/

    //商用对象属性
    public static final String appId_ = "51";
    public static final String appName_ = "msc";
    /**
     * Shared by mapping() and both createResponseBody overloads as the key given to the context.
     */
    public static final String mapping_ = "/api/msc/business/notifyChargeStatus";
    /**
     * Leaves both fields null until set; encode passes them to onFieldValue as they are.
     */
    public PostNotifyChargeStatus() {}

    /**
     * secureKeys must be non-null because get is called on it; a missing authorizeKey entry yields
     * null for accessTokenIsValid.
     */
    public PostNotifyChargeStatus(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
        String sign = visitSource.getValue("sign");
        isEmpty(sign);

        deviceId = visitSource.getValue("deviceId");
        bizType = visitSource.getValue("bizType");

        SecureKey authorizeKey = secureKeys.get("authorizeKey");
        accessTokenIsValid(authorizeKey);
    }

    /**
     * Depends on the inherited context supplying both the visitor and the key map.
     */
    public String encode() {
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    public String encode(VisitObject visitor) {
        return encode(1, 1, visitor, context.getSecureKeys());
    }

    /**
     * Builds a one-entry map keyed by the key's own name; a null key throws at getName.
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
     * Appends onObjectBegin, then begin, value and end for deviceId (id 1) and bizType (id 2),
     * then onObjectEnd. Every field call passes 1 first and the field count 2 third, so adding a
     * field means raising that 2 everywhere.
     */
    public String encode(int level, int objectId, VisitObject visitor, Map<String, SecureKey> secureKeys) {
        String var_deviceId = deviceId;
        String var_bizType = bizType;
        int id = 0;
        StringBuffer codeBuff = new StringBuffer();
        codeBuff.append(visitor.onObjectBegin(level, objectId, "PostNotifyChargeStatus", this));

            id = 1;
            codeBuff.append(visitor.onFieldBegin(1, id, 2, "deviceId", this))
                .append(visitor.onFieldValue(1, id, 2, var_deviceId, this))
                .append(visitor.onFieldEnd(1, id, 2, "deviceId", this));

            id = 2;
            codeBuff.append(visitor.onFieldBegin(1, id, 2, "bizType", this))
                .append(visitor.onFieldValue(1, id, 2, var_bizType, this))
                .append(visitor.onFieldEnd(1, id, 2, "bizType", this));
            // Repeats the level, objectId and name given to onObjectBegin.
            codeBuff.append(visitor.onObjectEnd(level, objectId, "PostNotifyChargeStatus", this));
        return codeBuff.toString();
    }

    /**
     * Since isRequestBody returns true here, only a subclass that overrides it can trigger this
     * exception.
     */
    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return context.createResponseBody(mapping_);
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String description) {
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return context.createResponseBody(mapping_, description);
    }

    /* 设备ID*/
    public String getDeviceId() {
        return deviceId;
    }

    /* 设备ID*/
    public void setDeviceId(String value) {
        this.deviceId = value;
    }

    /* bizType*/
    public String getBizType() {
        return bizType;
    }

    /* bizType*/
    public void setBizType(String value) {
        this.bizType = value;
    }

    /**
     * Null fields are printed as the text null by String.format.
     */
    public String toString() {
        return String.format("{deviceId:%s,bizType:%s}",
            deviceId,bizType);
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
        return 3;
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
