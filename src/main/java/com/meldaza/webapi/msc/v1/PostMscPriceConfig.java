/*
 * Holds the five string fields of a request body for the endpoint whose path is in mapping_, and
 * moves them between a VisitSource and a visitor-built string. The reading constructor first
 * passes the sign value to isEmpty. It then copies each field from the source under its own name,
 * and finally passes the secure key named authorizeKey to accessTokenIsValid. Every encode
 * overload ends in the four-argument encode, which joins the visitor's strings for object start,
 * each field in declaration order, and object end. createResponseBody asks the inherited context
 * for a response keyed by the same mapping.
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
* file name : PostMscPriceConfig
* </pre>
*/
public class PostMscPriceConfig extends AbstractWebAPIBody
{
    private static final long serialVersionUID = 1L;
    private String serviceId; /* serviceId*/
    private String deviceId; /* 设备ID*/
    private String version; /* 版本*/
    private String terminalType; /* 终端类型*/
    private String isNew; /* 是否新用户*/

    //商用对象属性
    public static final String appId_ = "51";
    public static final String appName_ = "msc";
    /**
     * Endpoint path returned by mapping() and handed to the context by both createResponseBody
     * overloads, so a change here changes the key every response lookup uses.
     */
    public static final String mapping_ = "/api/msc/business/getMscPriceConfig";
    /**
     * Leaves every field null until a setter runs; encode then passes those nulls straight to
     * onFieldValue.
     */
    public PostMscPriceConfig() {}

    /**
     * secureKeys must not be null, since get is called on it; when it has no authorizeKey entry,
     * null is what accessTokenIsValid receives.
     */
    public PostMscPriceConfig(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
        String sign = visitSource.getValue("sign");
        isEmpty(sign);

        // Each value is read under a key equal to the field name, the same string encode hands to
        // onFieldBegin and onFieldEnd, so a rename must update both places.
        serviceId = visitSource.getValue("serviceId");
        deviceId = visitSource.getValue("deviceId");
        version = visitSource.getValue("version");
        terminalType = visitSource.getValue("terminalType");
        isNew = visitSource.getValue("isNew");

        SecureKey authorizeKey = secureKeys.get("authorizeKey");
        accessTokenIsValid(authorizeKey);
    }

    /**
     * Takes both the visitor and the key map from the inherited context, so context must be set
     * before this is called.
     */
    public String encode() {
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    public String encode(VisitObject visitor) {
        return encode(1, 1, visitor, context.getSecureKeys());
    }

    /**
     * Wraps the one key in a fresh map under its getName(); a null key fails with
     * NullPointerException at getName.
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
     * Copies the fields to locals, then appends, in order, onObjectBegin, the begin/value/end
     * triple for each field and onObjectEnd. Field calls pass 1 as the first argument whatever
     * level is, the field's position as the second (serviceId 1 up to isNew 5) and the field count
     * 5 as the third. Adding a field means raising that 5 in every call.
     */
    public String encode(int level, int objectId, VisitObject visitor, Map<String, SecureKey> secureKeys) {
        String var_serviceId = serviceId;
        String var_deviceId = deviceId;
        String var_version = version;
        String var_terminalType = terminalType;
        String var_isNew = isNew;
        int id = 0;
        StringBuffer codeBuff = new StringBuffer();
        codeBuff.append(visitor.onObjectBegin(level, objectId, "PostMscPriceConfig", this));

            id = 1;
            // Begin, value and end for one field share the same id, set just before; the next
            // field's id is assigned explicitly rather than counted.
            codeBuff.append(visitor.onFieldBegin(1, id, 5, "serviceId", this))
                .append(visitor.onFieldValue(1, id, 5, var_serviceId, this))
                .append(visitor.onFieldEnd(1, id, 5, "serviceId", this));

            id = 2;
            codeBuff.append(visitor.onFieldBegin(1, id, 5, "deviceId", this))
                .append(visitor.onFieldValue(1, id, 5, var_deviceId, this))
                .append(visitor.onFieldEnd(1, id, 5, "deviceId", this));

            id = 3;
            codeBuff.append(visitor.onFieldBegin(1, id, 5, "version", this))
                .append(visitor.onFieldValue(1, id, 5, var_version, this))
                .append(visitor.onFieldEnd(1, id, 5, "version", this));

            id = 4;
            codeBuff.append(visitor.onFieldBegin(1, id, 5, "terminalType", this))
                .append(visitor.onFieldValue(1, id, 5, var_terminalType, this))
                .append(visitor.onFieldEnd(1, id, 5, "terminalType", this));

            id = 5;
            codeBuff.append(visitor.onFieldBegin(1, id, 5, "isNew", this))
                .append(visitor.onFieldValue(1, id, 5, var_isNew, this))
                .append(visitor.onFieldEnd(1, id, 5, "isNew", this));
            // Uses the same level, objectId and type name as the onObjectBegin call at the start.
            codeBuff.append(visitor.onObjectEnd(level, objectId, "PostMscPriceConfig", this));
        return codeBuff.toString();
    }

    /**
     * isRequestBody returns true in this class, so the exception is reached only if a subclass
     * overrides it to return false.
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

    /* serviceId*/
    public String getServiceId() {
        return serviceId;
    }

    /* serviceId*/
    public void setServiceId(String value) {
        this.serviceId = value;
    }

    /* 设备ID*/
    public String getDeviceId() {
        return deviceId;
    }

    /* 设备ID*/
    public void setDeviceId(String value) {
        this.deviceId = value;
    }

    /* 版本*/
    public String getVersion() {
        return version;
    }

    /* 版本*/
    public void setVersion(String value) {
        this.version = value;
    }

    /* 终端类型*/
    public String getTerminalType() {
        return terminalType;
    }

    /* 终端类型*/
    public void setTerminalType(String value) {
        this.terminalType = value;
    }

    /* 是否新用户*/
    public String getIsNew() {
        return isNew;
    }

    /* 是否新用户*/
    public void setIsNew(String value) {
        this.isNew = value;
    }

    /**
     * String.format prints a null field as the text null, so an unset field and the string "null"
     * look the same here.
     */
    public String toString() {
        return String.format("{serviceId:%s,deviceId:%s,version:%s,terminalType:%s,isNew:%s}",
            serviceId,deviceId,version,terminalType,isNew);
    }
    
    @Override
    public String appId() {
        return appId_;
    }
    
    @Override
    public String appName() {
        return appName_;
    }
    
    /**
     * Returns the constant 3 regardless of any field value.
     */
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
