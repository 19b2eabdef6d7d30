/*
 * Request body for the bikebht stationInfoCollect device endpoint, carrying a station id, a MAC
 * list string and a city code. The VisitSource constructor reads these three parameters and checks
 * the sign value. It then passes the authorizeKey entry of the key map to the inherited
 * access-token check, even though this body has no accessToken field of its own. The encode
 * overloads delegate to one four-argument method, which reports the three fields in a fixed order
 * through the visitor callbacks. createResponseBody resolves the response body through the context
 * by this mapping path.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostStationInfoCollect extends AbstractWebAPIBody
{
    /**
     * Constants returned by appName(), appId() and mapping(); mapping_ also selects the response
     * body in createResponseBody.
     */
    public static final String appName_ = "bikebht";
    public static final String appId_ = "38";
    public static final String mapping_ = "/api/bikebht/device/stationInfoCollect";
    
    private static final long serialVersionUID = 1L;
    
    private String stationId;
    /**
     * Held as a single string exactly as received; this class does not split or validate the list.
     */
    private String macList;
    private String cityCode;
    
    /**
     * Leaves all three fields null until the setters assign them.
     */
    public PostStationInfoCollect() {}
    
    /**
     * Needs an authorizeKey entry in keys, or the token check is given null. The fields are read
     * before that check runs.
     */
    public PostStationInfoCollect(VisitSource visitSource, Map<String, SecureKey> keys) 
    {
        // 检查签名
        String sid = visitSource.getValue("sign");
        isEmpty(sid);
        
        // 初始化字段
        this.stationId = visitSource.getValue("stationId");
        this.macList = visitSource.getValue("macList");
        this.cityCode = visitSource.getValue("cityCode");
        // 对 AccessToken 进行验证
        accessTokenIsValid(keys.get("authorizeKey"));
       
    }
    
    @Override
    public String encode() {
        // Takes both the visitor and the keys from the inherited context and treats this as a
        // top-level object at level 1, index 1.
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }
    @Override
    public String encode(VisitObject visitor) {
        return encode(1, 1, visitor, context.getSecureKeys());
    }
    @Override
    public String encode(SecureKey secureKey) {
        // Wraps the given key in a fresh one-entry map under its own name before delegating.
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
         * Calls onObjectBegin, then begin/value/end for stationId, macList and cityCode, then
         * onObjectEnd, joining the returned strings in that order. Field calls pass level 1, the
         * position and the total 3, so cityCode is reported as 3 of 3.
         */
        public String encode(int level, int levelIndex, VisitObject visitor, Map<String, SecureKey> keys)
        {
            // Field values are captured before the first callback, so a visitor changing this
            // object mid-walk does not affect later fields.
            String stationId = this.stationId;
            String macList = this.macList;
            String cityCode = this.cityCode;
            StringBuffer buff = new StringBuffer();
            buff.append(visitor.onObjectBegin(level, levelIndex, "PostStationInfoCollect", this));
            // 第1个字段 stationId
            buff.append(visitor.onFieldBegin(1, 1, 3, "stationId", this));
            buff.append(visitor.onFieldValue(1, 1, 3, stationId, this));
            buff.append(visitor.onFieldEnd(1, 1, 3, "stationId", this));
            // 第2个字段 macList
            buff.append(visitor.onFieldBegin(1, 2, 3, "macList", this));
            buff.append(visitor.onFieldValue(1, 2, 3, macList, this));
            buff.append(visitor.onFieldEnd(1, 2, 3, "macList", this));
            // 第3个字段 cityCode
            buff.append(visitor.onFieldBegin(1, 3, 3, "cityCode", this));
            buff.append(visitor.onFieldValue(1, 3, 3, cityCode, this));
            buff.append(visitor.onFieldEnd(1, 3, 3, "cityCode", this));
            buff.append(visitor.onObjectEnd(level, levelIndex, "PostStationInfoCollect", this));
            return buff.toString();
        }@Override
    public <T extends WebAPIBody> T createResponseBody() {
        // isRequestBody returns true in this class, so the exception is reached only if a subclass
        // overrides it.
        if (isRequestBody()) {
            return context.createResponseBody(mapping());
        } else {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
    }@Override
    public <T extends WebAPIBody> T createResponseBody(String name) {
        if (isRequestBody()) {
            return context.createResponseBody(mapping(), name);
        } else {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
    }

    public String getStationId() {return stationId;}
    public void setStationId(String stationId) {this.stationId = stationId;}

    public String getMacList() {return macList;}
    public void setMacList(String macList) {this.macList = macList;}

    public String getCityCode() {return cityCode;}
    public void setCityCode(String cityCode) {this.cityCode = cityCode;}
    
    @Override
    public String toString()
    {
        // Renders the three fields as name:value pairs in braces; null values print as null.
        String stationId = this.stationId;
        String macList = this.macList;
        String cityCode = this.cityCode;
        String format = "{stationId:%s,macList:%s,cityCode:%s}";
        return String.format(format, stationId, macList, cityCode);
    }
    
    /**
     * Returns the constant application id shared with the other bikebht bodies shown.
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
     * Fixed mode value, identical to the one the other request bodies shown return.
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
