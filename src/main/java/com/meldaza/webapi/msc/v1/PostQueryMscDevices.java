/*
 * Carries seven string fields of a request body for the endpoint path in mapping_, and converts
 * them to and from a visitor-driven form. The reading constructor passes sign to isEmpty and
 * copies each field from the VisitSource under its own name. It then passes the authorizeKey entry
 * of secureKeys to accessTokenIsValid. All encode overloads end in the four-argument encode, which
 * numbers fields with a running counter instead of fixed ids. createResponseBody obtains the
 * response from the inherited context using the same mapping.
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
* file name : PostQueryMscDevices
* </pre>
*/
public class PostQueryMscDevices extends AbstractWebAPIBody
{
    private static final long serialVersionUID = 1L;
    private String serviceId; /* serviceId*/
    private String keyword; /* keyword*/
    private String coordinate; /* coordinate*/
    private String coordType; /* coordType*/
    private String range; /* range*/
    private String version; /* 版本号*/
    private String terminalType; /* 终端类型*/

    //商用对象属性
    public static final String appId_ = "51";
    public static final String appName_ = "msc";
    /**
     * Key given to the context by both createResponseBody overloads and returned by mapping().
     */
    public static final String mapping_ = "/api/msc/business/queryMscDevices";
    /**
     * Fields stay null until set, and encode hands nulls to onFieldValue unchanged.
     */
    public PostQueryMscDevices() {}

    /**
     * secureKeys must not be null since get is called on it; without an authorizeKey entry
     * accessTokenIsValid receives null.
     */
    public PostQueryMscDevices(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
        String sign = visitSource.getValue("sign");
        isEmpty(sign);

        // Source keys equal the field names, which are also the strings passed to onFieldBegin and
        // onFieldEnd, so a rename must change them together.
        serviceId = visitSource.getValue("serviceId");
        keyword = visitSource.getValue("keyword");
        coordinate = visitSource.getValue("coordinate");
        coordType = visitSource.getValue("coordType");
        range = visitSource.getValue("range");
        version = visitSource.getValue("version");
        terminalType = visitSource.getValue("terminalType");

        SecureKey authorizeKey = secureKeys.get("authorizeKey");
        accessTokenIsValid(authorizeKey);
    }

    /**
     * Needs the inherited context to provide the visitor and the key map.
     */
    public String encode() {
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    public String encode(VisitObject visitor) {
        return encode(1, 1, visitor, context.getSecureKeys());
    }

    /**
     * Puts the single key into a new map under its getName(); a null key throws
     * NullPointerException there.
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
     * Copies the seven fields to locals, then appends onObjectBegin, a begin/value/end triple per
     * field in declaration order, and onObjectEnd. Every field call passes 1 as the first argument
     * regardless of level and 7, the field count, as the third, so adding a field means raising
     * every 7.
     */
    public String encode(int level, int objectId, VisitObject visitor, Map<String, SecureKey> secureKeys) {
        String var_serviceId = serviceId;
        String var_keyword = keyword;
        String var_coordinate = coordinate;
        String var_coordType = coordType;
        String var_range = range;
        String var_version = version;
        String var_terminalType = terminalType;
        StringBuffer codeBuff = new StringBuffer();
        codeBuff.append(visitor.onObjectBegin(level, objectId, "PostQueryMscDevices", this));
            
            // Running field id. Within one field, Java evaluates the chained calls left to right,
            // so onFieldBegin and onFieldValue see the current value and onFieldEnd's fieldID++
            // passes that same value before incrementing. Trace: serviceId gets 1 in all three
            // calls, keyword 2, coordinate 3, and so on up to terminalType 7.
            int fieldID = 1;

            codeBuff.append(visitor.onFieldBegin(1, fieldID, 7, "serviceId", this))
                .append(visitor.onFieldValue(1, fieldID, 7, var_serviceId, this))
                .append(visitor.onFieldEnd(1, fieldID ++, 7, "serviceId", this));
            
            codeBuff.append(visitor.onFieldBegin(1, fieldID, 7, "keyword", this))
                .append(visitor.onFieldValue(1, fieldID, 7, var_keyword, this))
                .append(visitor.onFieldEnd(1, fieldID ++, 7, "keyword", this));
            
            codeBuff.append(visitor.onFieldBegin(1, fieldID, 7, "coordinate", this))
                .append(visitor.onFieldValue(1, fieldID, 7, var_coordinate, this))
                .append(visitor.onFieldEnd(1, fieldID ++, 7, "coordinate", this));
            
            codeBuff.append(visitor.onFieldBegin(1, fieldID, 7, "coordType", this))
                .append(visitor.onFieldValue(1, fieldID, 7, var_coordType, this))
                .append(visitor.onFieldEnd(1, fieldID ++, 7, "coordType", this));
            
            codeBuff.append(visitor.onFieldBegin(1, fieldID, 7, "range", this))
                .append(visitor.onFieldValue(1, fieldID, 7, var_range, this))
                .append(visitor.onFieldEnd(1, fieldID ++, 7, "range", this));
            
            codeBuff.append(visitor.onFieldBegin(1, fieldID, 7, "version", this))
                .append(visitor.onFieldValue(1, fieldID, 7, var_version, this))
                .append(visitor.onFieldEnd(1, fieldID ++, 7, "version", this));
            
            // The last field uses fieldID without ++, since no later field needs the next id; a
            // field added after it must add ++ here.
            codeBuff.append(visitor.onFieldBegin(1, fieldID, 7, "terminalType", this))
                .append(visitor.onFieldValue(1, fieldID, 7, var_terminalType, this))
                .append(visitor.onFieldEnd(1, fieldID, 7, "terminalType", this));
                // Same level, objectId and type name as onObjectBegin.
                codeBuff.append(visitor.onObjectEnd(level, objectId, "PostQueryMscDevices", this));
        return codeBuff.toString();
    }

    /**
     * isRequestBody is fixed to true in this class, so this throw happens only under a subclass
     * override.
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

    /* keyword*/
    public String getKeyword() {
        return keyword;
    }

    /* keyword*/
    public void setKeyword(String value) {
        this.keyword = value;
    }

    /* coordinate*/
    public String getCoordinate() {
        return coordinate;
    }

    /* coordinate*/
    public void setCoordinate(String value) {
        this.coordinate = value;
    }

    /* coordType*/
    public String getCoordType() {
        return coordType;
    }

    /* coordType*/
    public void setCoordType(String value) {
        this.coordType = value;
    }

    /* range*/
    public String getRange() {
        return range;
    }

    /* range*/
    public void setRange(String value) {
        this.range = value;
    }

    /* 版本号*/
    public String getVersion() {
        return version;
    }

    /* 版本号*/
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

    /**
     * String.format renders null fields as the text null.
     */
    public String toString() {
        return String.format("{serviceId:%s,keyword:%s,coordinate:%s,coordType:%s,range:%s,version:%s,terminalType:%s}",
            serviceId,keyword,coordinate,coordType,range,version,terminalType);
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
     * Returns the constant 3, the same as the other request bodies in this package.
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
