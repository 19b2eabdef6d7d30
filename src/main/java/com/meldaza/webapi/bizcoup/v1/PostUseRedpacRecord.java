/*
 * Request body for the useRedpacRecord call of bizcoup, carrying accessToken, beginindex, retcount
 * and obtainChannel, all kept as text. The VisitSource constructor reads each under its own key.
 * Every encode overload ends in the four-argument encode, which sends the four fields in order
 * through a VisitObject with bizCode 4. accessToken overrides the inherited getter and setter, so
 * code that holds this object as its base type reads and writes this field. createResponseBody
 * asks the inherited context for the response body of the same path.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostUseRedpacRecord extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
/**
	 * Application 名称
	 */
	public static final String appName_ = "bizcoup";
	/**
	 * Application ID
	 */
	public static final String appId_ = "40";
	/**
	 * WebAPI映射路径
	 */
	public static final String mapping_ = "/api/coupon/redpac/useRedpacRecord";

    /**
     * Backs the overridden getAccessToken and setAccessToken, and is also encoded as field 1 like
     * any other value.
     */
    private String accessToken;
    /**
     * beginindex and retcount stay strings and are sent as read, with no numeric parsing.
     */
    private String beginindex;
    private String retcount;
    private String obtainChannel;

    public PostUseRedpacRecord() {
        super();
    }

    /**
     * secureKeyMap must not be null, since get is called on it. The sign check runs first and the
     * token check last, after accessToken is already set from source.
     */
    public PostUseRedpacRecord(VisitSource source, Map<String, SecureKey> secureKeyMap) {
        super();
        isEmpty(source.getValue("sign"));

        accessToken = source.getValue("accessToken");
        beginindex = source.getValue("beginindex");
        retcount = source.getValue("retcount");
        obtainChannel = source.getValue("obtainChannel");
        accessTokenIsValid(secureKeyMap.get("authorizeKey"));
    }

    @Override
    public String encode() {
        // Object 1 of 1, with the visitor and full key map from the context.
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visitor) {
        return encode(1, 1, visitor, context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey secureKey) {
        // Single-entry map under the key's own name; the four-argument encode here does not read
        // the map.
        Map<String, SecureKey> map = new HashMap<String, SecureKey>();
        map.put(secureKey.getName(), secureKey);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), map);
    }

    @Override
    public String encode(VisitObject visitor, SecureKey secureKey) {
        Map<String, SecureKey> map = new HashMap<String, SecureKey>();
        map.put(secureKey.getName(), secureKey);
        return encode(1, 1, visitor, map);
    }

    /**
     * Four plain fields at positions 1 to 4, each sent as onFieldBegin, onFieldValue and
     * onFieldEnd between onObjectBegin and onObjectEnd. Nothing is converted, so a null field
     * reaches onFieldValue as null.
     */
    public String encode(int objectOrder, int objectCount, VisitObject visitor, Map<String, SecureKey> secureKeyMap) {

       String codeName = "PostUseRedpacRecord";
       int bizCode=4;

       String value_accessToken=accessToken;
       String value_beginindex=beginindex;
       String value_retcount=retcount;
       String value_obtainChannel=obtainChannel;

       StringBuffer buffer=new StringBuffer();
       buffer.append(visitor.onObjectBegin(objectOrder,objectCount,codeName,this));
        // Positions are literals, so moving a line changes output order without renumbering it.
        buffer.append(visitor.onFieldBegin(1,1,bizCode,"accessToken",this)).append(visitor.onFieldValue(1,1,bizCode,value_accessToken,this)).append(visitor.onFieldEnd(1,1,bizCode,"accessToken",this));
        buffer.append(visitor.onFieldBegin(1,2,bizCode,"beginindex",this)).append(visitor.onFieldValue(1,2,bizCode,value_beginindex,this)).append(visitor.onFieldEnd(1,2,bizCode,"beginindex",this));
        buffer.append(visitor.onFieldBegin(1,3,bizCode,"retcount",this)).append(visitor.onFieldValue(1,3,bizCode,value_retcount,this)).append(visitor.onFieldEnd(1,3,bizCode,"retcount",this));
        buffer.append(visitor.onFieldBegin(1,4,bizCode,"obtainChannel",this)).append(visitor.onFieldValue(1,4,bizCode,value_obtainChannel,this)).append(visitor.onFieldEnd(1,4,bizCode,"obtainChannel",this));
    buffer.append(visitor.onObjectEnd(objectOrder,objectCount,codeName,this));

    return  buffer.toString();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        if(!isRequestBody()){
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        // The path literal repeats mapping_; change both together.
        return (T) context.createResponseBody("/api/coupon/redpac/useRedpacRecord");
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends WebAPIBody> T createResponseBody(String sessionKey) {
        if(!isRequestBody()){
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return (T) context.createResponseBody("/api/coupon/redpac/useRedpacRecord",sessionKey);
    }

    /**
     * Overrides the base accessor, so base-type callers get this class's field.
     */
    @Override
    public String getAccessToken() {
        return accessToken;
    }

    @Override
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getBeginindex() {
        return beginindex;
    }

    public void setBeginindex(String beginindex) {
        this.beginindex = beginindex;
    }

    public String getRetcount() {
        return retcount;
    }

    public void setRetcount(String retcount) {
        this.retcount = retcount;
    }

    public String getObtainChannel() {
        return obtainChannel;
    }

    public void setObtainChannel(String obtainChannel) {
        this.obtainChannel = obtainChannel;
    }

    public String toString() {
      // %s prints null fields as the text null.
      return String.format("{accessToken:%s,beginindex:%s,retcount:%s,obtainChannel:%s}",
              accessToken,beginindex,retcount,obtainChannel);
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
        // Returns 0, where PostUseCoup and PostUseCoups return 3.
        return 0;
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
