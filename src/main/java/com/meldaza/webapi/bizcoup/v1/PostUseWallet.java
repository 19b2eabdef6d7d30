/*
 * Request body for the useWallet call of bizcoup, carrying eight text fields: accessToken, moeny,
 * tripId, serviceId, bikeType, usedChannel, payOrderId and terminaltype. The VisitSource
 * constructor reads each field under the key of its own name, checking sign first and the token
 * last. The encode overloads all end in the four-argument encode, which sends the eight fields in
 * declaration order with bizCode 8. accessToken overrides the inherited getter and setter, so
 * base-type callers read this field. createResponseBody asks the inherited context for the
 * response body of the same path, and the no-argument encode overloads also read that context.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostUseWallet extends AbstractWebAPIBody {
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
	public static final String mapping_ = "/api/coupon/wallet/useWallet";

    /**
     * Backs the overridden accessors and is encoded as field 1.
     */
    private String accessToken;
    /**
     * Held as text, not a number: it is stored and encoded exactly as read, under the same key
     * spelling moeny used by both the constructor and encode.
     */
    private String moeny;
    private String tripId;
    private String serviceId;
    private String bikeType;
    private String usedChannel;
    private String payOrderId;
    private String terminaltype;

    public PostUseWallet() {
        super();
    }

    /**
     * secureKeyMap must not be null, since get is called on it after all eight fields are read.
     */
    public PostUseWallet(VisitSource source, Map<String, SecureKey> secureKeyMap) {
        super();
        // The sign value goes to the inherited isEmpty before any field is read.
        isEmpty(source.getValue("sign"));

        accessToken = source.getValue("accessToken");
        moeny = source.getValue("moeny");
        tripId = source.getValue("tripId");
        serviceId = source.getValue("serviceId");
        bikeType = source.getValue("bikeType");
        usedChannel = source.getValue("usedChannel");
        payOrderId = source.getValue("payOrderId");
        terminaltype = source.getValue("terminaltype");
        // Runs after accessToken is set, with the authorizeKey entry of the map, or null if it has
        // none.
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
     * Emits onObjectBegin, then onFieldBegin, onFieldValue and onFieldEnd for each field at
     * positions 1 to 8, then onObjectEnd; for example, payOrderId is field 7. Values go out
     * unconverted, so a null field reaches onFieldValue as null. objectOrder and objectCount feed
     * only the object begin and end calls.
     */
    public String encode(int objectOrder, int objectCount, VisitObject visitor, Map<String, SecureKey> secureKeyMap) {

       String codeName = "PostUseWallet";
       int bizCode=8;

       String value_accessToken=accessToken;
       String value_moeny=moeny;
       String value_tripId=tripId;
       String value_serviceId=serviceId;
       String value_bikeType=bikeType;
       String value_usedChannel=usedChannel;
       String value_payOrderId=payOrderId;
       String value_terminaltype=terminaltype;

       StringBuffer buffer=new StringBuffer();
       buffer.append(visitor.onObjectBegin(objectOrder,objectCount,codeName,this));
        buffer.append(visitor.onFieldBegin(1,1,bizCode,"accessToken",this)).append(visitor.onFieldValue(1,1,bizCode,value_accessToken,this)).append(visitor.onFieldEnd(1,1,bizCode,"accessToken",this));
        // The field name sent to the visitor is the literal moeny, matching the key read in the
        // constructor; renaming one without the other breaks the match.
        buffer.append(visitor.onFieldBegin(1,2,bizCode,"moeny",this)).append(visitor.onFieldValue(1,2,bizCode,value_moeny,this)).append(visitor.onFieldEnd(1,2,bizCode,"moeny",this));
        buffer.append(visitor.onFieldBegin(1,3,bizCode,"tripId",this)).append(visitor.onFieldValue(1,3,bizCode,value_tripId,this)).append(visitor.onFieldEnd(1,3,bizCode,"tripId",this));
        buffer.append(visitor.onFieldBegin(1,4,bizCode,"serviceId",this)).append(visitor.onFieldValue(1,4,bizCode,value_serviceId,this)).append(visitor.onFieldEnd(1,4,bizCode,"serviceId",this));
        buffer.append(visitor.onFieldBegin(1,5,bizCode,"bikeType",this)).append(visitor.onFieldValue(1,5,bizCode,value_bikeType,this)).append(visitor.onFieldEnd(1,5,bizCode,"bikeType",this));
        buffer.append(visitor.onFieldBegin(1,6,bizCode,"usedChannel",this)).append(visitor.onFieldValue(1,6,bizCode,value_usedChannel,this)).append(visitor.onFieldEnd(1,6,bizCode,"usedChannel",this));
        buffer.append(visitor.onFieldBegin(1,7,bizCode,"payOrderId",this)).append(visitor.onFieldValue(1,7,bizCode,value_payOrderId,this)).append(visitor.onFieldEnd(1,7,bizCode,"payOrderId",this));
        // terminaltype is last at position 8; a field added after it takes position 9 and needs
        // its own begin, value and end calls.
        buffer.append(visitor.onFieldBegin(1,8,bizCode,"terminaltype",this)).append(visitor.onFieldValue(1,8,bizCode,value_terminaltype,this)).append(visitor.onFieldEnd(1,8,bizCode,"terminaltype",this));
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
        return (T) context.createResponseBody("/api/coupon/wallet/useWallet");
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends WebAPIBody> T createResponseBody(String sessionKey) {
        // isRequestBody returns true in this class, so the throw is reached only through an
        // override.
        if(!isRequestBody()){
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return (T) context.createResponseBody("/api/coupon/wallet/useWallet",sessionKey);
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

    public String getMoeny() {
        return moeny;
    }

    public void setMoeny(String moeny) {
        this.moeny = moeny;
    }

    public String getTripId() {
        return tripId;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getBikeType() {
        return bikeType;
    }

    public void setBikeType(String bikeType) {
        this.bikeType = bikeType;
    }

    public String getUsedChannel() {
        return usedChannel;
    }

    public void setUsedChannel(String usedChannel) {
        this.usedChannel = usedChannel;
    }

    public String getPayOrderId() {
        return payOrderId;
    }

    public void setPayOrderId(String payOrderId) {
        this.payOrderId = payOrderId;
    }

    public String getTerminaltype() {
        return terminaltype;
    }

    public void setTerminaltype(String terminaltype) {
        this.terminaltype = terminaltype;
    }

    public String toString() {
      // %s prints null fields as the text null.
      return String.format("{accessToken:%s,moeny:%s,tripId:%s,serviceId:%s,bikeType:%s,usedChannel:%s,payOrderId:%s,terminaltype:%s}",
              accessToken,moeny,tripId,serviceId,bikeType,usedChannel,payOrderId,terminaltype);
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
        // Returns 0, as PostUseRedpacRecord does; PostUseCoup and PostUseCoups return 3.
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
