/*
 * Request body for the bikebht queryIotDeviceList endpoint, carrying eight string parameters,
 * including paging values and a product key. Construction from a VisitSource reads each parameter
 * by name and checks the sign value. It then hands the authorizeKey entry of the key map to the
 * inherited access-token check. The encode overloads resolve a visitor and a key map, either from
 * the inherited context or from their arguments, and delegate to the four-argument encode. That
 * method reports the eight fields to the visitor in a fixed order. createResponseBody looks up the
 * matching response body in the context by this class's mapping path.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostQueryIotDeviceList extends AbstractWebAPIBody
{
    /**
     * Constants returned by appName(), appId() and mapping(); mapping_ is also the path handed to
     * the context by createResponseBody.
     */
    public static final String appName_ = "bikebht";
    public static final String appId_ = "38";
    public static final String mapping_ = "/api/bikebht/manage/queryIotDeviceList";
    
    /**
     * Fixed serialization version id, which has to change if the serialized field layout changes
     * incompatibly.
     */
    private static final long serialVersionUID = 1L;
    
    private String accessToken;//    Access-Token
    private String serviceId;
    private String appId;
    private String terminalType;
    private String macAddr;
    /**
     * Paging values are kept as the raw request strings; nothing in this class parses or
     * range-checks them, so a non-numeric page passes through unchanged.
     */
    private String currentPage;
    private String pageSize;
    private String productKey;
    
    /**
     * Leaves all eight fields null until the setters fill them.
     */
    public PostQueryIotDeviceList() {}
    
    /**
     * The key map must carry an authorizeKey entry, otherwise keys.get returns null and the token
     * check receives null. The token check runs only after every field has been read from
     * visitSource.
     */
    public PostQueryIotDeviceList(VisitSource visitSource, Map<String, SecureKey> keys) 
    {
        // 检查签名
        String sid = visitSource.getValue("sign");
        isEmpty(sid);
        
        // 初始化字段
        this.accessToken = visitSource.getValue("accessToken");
        this.serviceId = visitSource.getValue("serviceId");
        this.appId = visitSource.getValue("appId");
        this.terminalType = visitSource.getValue("terminalType");
        this.macAddr = visitSource.getValue("macAddr");
        // currentPage, pageSize and productKey are read like the other fields, with no defaults
        // applied when a parameter is absent.
        this.currentPage = visitSource.getValue("currentPage");
        this.pageSize = visitSource.getValue("pageSize");
        this.productKey = visitSource.getValue("productKey");
        // 对 AccessToken 进行验证
        accessTokenIsValid(keys.get("authorizeKey"));
       
    }
    
    @Override
    public String encode() {
        // Depends on the inherited context to supply both the visitor and the secure keys, and
        // starts the walk at level 1, index 1.
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }
    @Override
    public String encode(VisitObject visitor) {
        return encode(1, 1, visitor, context.getSecureKeys());
    }
    @Override
    public String encode(SecureKey secureKey) {
        // Builds a one-entry map keyed by the key's own name, so a caller with a single SecureKey
        // reaches the same four-argument path as one holding a full key map.
        Map<String, SecureKey> keys = new HashMap<>();
        keys.put(secureKey.getName(), secureKey);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
    }
    @Override
    public String encode(VisitObject visitor, SecureKey secureKey) {
        Map<String, SecureKey> keys = new HashMap<>();
        keys.put(secureKey.getName(), secureKey);
        return encode(1, 1, visitor, keys);
    }
    
        /**
         * Produces onObjectBegin, eight begin/value/end triples in declaration order, then
         * onObjectEnd, concatenated in call order. Each field call passes level 1, its 1-based
         * position and the total 8; for example pageSize is reported as 7 of 8 and productKey as 8
         * of 8. Reordering these blocks reorders the encoded output.
         */
        public String encode(int level, int levelIndex, VisitObject visitor, Map<String, SecureKey> keys)
        {
            // Locals capture the field values up front, so setters invoked by the visitor on the
            // passed this cannot alter later field values in the same walk.
            String accessToken = this.accessToken;
            String serviceId = this.serviceId;
            String appId = this.appId;
            String terminalType = this.terminalType;
            String macAddr = this.macAddr;
            String currentPage = this.currentPage;
            String pageSize = this.pageSize;
            String productKey = this.productKey;
            StringBuffer buff = new StringBuffer();
            buff.append(visitor.onObjectBegin(level, levelIndex, "PostQueryIotDeviceList", this));
            // 第1个字段 accessToken
            buff.append(visitor.onFieldBegin(1, 1, 8, "accessToken", this));
            buff.append(visitor.onFieldValue(1, 1, 8, accessToken, this));
            buff.append(visitor.onFieldEnd(1, 1, 8, "accessToken", this));
            // 第2个字段 serviceId
            buff.append(visitor.onFieldBegin(1, 2, 8, "serviceId", this));
            buff.append(visitor.onFieldValue(1, 2, 8, serviceId, this));
            buff.append(visitor.onFieldEnd(1, 2, 8, "serviceId", this));
            // 第3个字段 appId
            buff.append(visitor.onFieldBegin(1, 3, 8, "appId", this));
            buff.append(visitor.onFieldValue(1, 3, 8, appId, this));
            buff.append(visitor.onFieldEnd(1, 3, 8, "appId", this));
            // 第4个字段 terminalType
            buff.append(visitor.onFieldBegin(1, 4, 8, "terminalType", this));
            buff.append(visitor.onFieldValue(1, 4, 8, terminalType, this));
            buff.append(visitor.onFieldEnd(1, 4, 8, "terminalType", this));
            // 第5个字段 macAddr
            buff.append(visitor.onFieldBegin(1, 5, 8, "macAddr", this));
            buff.append(visitor.onFieldValue(1, 5, 8, macAddr, this));
            buff.append(visitor.onFieldEnd(1, 5, 8, "macAddr", this));
            // 第6个字段 currentPage
            buff.append(visitor.onFieldBegin(1, 6, 8, "currentPage", this));
            buff.append(visitor.onFieldValue(1, 6, 8, currentPage, this));
            buff.append(visitor.onFieldEnd(1, 6, 8, "currentPage", this));
            // 第7个字段 pageSize
            buff.append(visitor.onFieldBegin(1, 7, 8, "pageSize", this));
            buff.append(visitor.onFieldValue(1, 7, 8, pageSize, this));
            buff.append(visitor.onFieldEnd(1, 7, 8, "pageSize", this));
            // 第8个字段 productKey
            buff.append(visitor.onFieldBegin(1, 8, 8, "productKey", this));
            buff.append(visitor.onFieldValue(1, 8, 8, productKey, this));
            buff.append(visitor.onFieldEnd(1, 8, 8, "productKey", this));
            buff.append(visitor.onObjectEnd(level, levelIndex, "PostQueryIotDeviceList", this));
            return buff.toString();
        }@Override
    public <T extends WebAPIBody> T createResponseBody() {
        // isRequestBody always returns true here, so the exception branch only matters if a
        // subclass overrides it.
        if (isRequestBody()) {
            return context.createResponseBody(mapping());
        } else {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
    }@Override
    public <T extends WebAPIBody> T createResponseBody(String name) {
        if (isRequestBody()) {
            // Like the no-argument form, but forwards name to the context together with the
            // mapping path.
            return context.createResponseBody(mapping(), name);
        } else {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
    }

    /**
     * The token accessors override the base type, while the others are ordinary bean accessors for
     * the request fields.
     */
    @Override
    public String getAccessToken() {return accessToken;}
    @Override
    public void setAccessToken(String accessToken) {this.accessToken = accessToken;}

    public String getServiceId() {return serviceId;}
    public void setServiceId(String serviceId) {this.serviceId = serviceId;}

    public String getAppId() {return appId;}
    public void setAppId(String appId) {this.appId = appId;}

    public String getTerminalType() {return terminalType;}
    public void setTerminalType(String terminalType) {this.terminalType = terminalType;}

    public String getMacAddr() {return macAddr;}
    public void setMacAddr(String macAddr) {this.macAddr = macAddr;}

    public String getCurrentPage() {return currentPage;}
    public void setCurrentPage(String currentPage) {this.currentPage = currentPage;}

    public String getPageSize() {return pageSize;}
    public void setPageSize(String pageSize) {this.pageSize = pageSize;}

    public String getProductKey() {return productKey;}
    public void setProductKey(String productKey) {this.productKey = productKey;}
    
    @Override
    public String toString()
    {
        // Formats all eight fields as name:value pairs in braces, in the same order encode uses; a
        // null value appears as null.
        String accessToken = this.accessToken;
        String serviceId = this.serviceId;
        String appId = this.appId;
        String terminalType = this.terminalType;
        String macAddr = this.macAddr;
        String currentPage = this.currentPage;
        String pageSize = this.pageSize;
        String productKey = this.productKey;
        String format = "{accessToken:%s,serviceId:%s,appId:%s,terminalType:%s,macAddr:%s,currentPage:%s,pageSize:%s,productKey:%s}";
        return String.format(format, accessToken, serviceId, appId, terminalType, macAddr, currentPage, pageSize, productKey);
    }
    
    /**
     * Returns the constant application id, which is separate from the appId request field held by
     * getAppId().
     */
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
    /**
     * Fixed mode value, the same one returned by the other request bodies shown.
     */
    @Override
    public int getServerMode()
    {
        return 3;
    }
    @Override
    public boolean isRequestBody()
    {
        return true;
    }
    @Override
    public String mapping() {
        return mapping_;
    }
}
