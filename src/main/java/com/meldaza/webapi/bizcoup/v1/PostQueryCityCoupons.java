/*
 * Carries the ten request parameters of the city coupon query. On the calling side the fields are
 * filled through setters; on the receiving side the source constructor reads them from a
 * VisitSource. That constructor then checks the access token against the "authorizeKey" entry of
 * the key map. Every encode overload ends in the four-argument encode, which walks the fields in a
 * fixed order and lets a VisitObject render the header, each field's name and value, and the
 * trailer. The route constant mapping_ links this request to the response body that the inherited
 * context creates.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * Each parameter is a plain String with no default, so an object made with the empty constructor
 * hands null to the encoder for every field whose setter was never called.
 */
public class PostQueryCityCoupons extends AbstractWebAPIBody {
    /**
     * 应用编号
     */
    public static final String appId_ = "40";

    /**
     * 应用名称
     */
    public static final String appName_ = "bizcoup";

    /**
     * 调用映射
     */
    public static final String mapping_ = "/api/coupon/web/queryCityCoupons";

    private static final long serialVersionUID = 1L;
    private String accessToken;
    /**
     * start and limit stay as the raw strings from the source or setter; nothing in this class
     * parses them into numbers or checks their range.
     */
    private String start;
    private String limit;
    private String serviceId;
    private String phone;
    private String isUsed;
    private String couponChannel;
    private String startTime;
    private String endTime;
    private String coupId;

    /**
     * 构造函数
     * 用于构造需求对象
     */
    public PostQueryCityCoupons(){
    }

    /**
     * 构造函数
     * 用于从数据源构造对象
     * @param source 数据源
     */
    public PostQueryCityCoupons(VisitSource source, Map<String,SecureKey> keys){
            isEmpty(source.getValue("sign"));
            // Each value is stored exactly as getValue returns it for that parameter name, with no
            // trimming, default or conversion.
            accessToken = source.getValue("accessToken");
            start = source.getValue("start");
            limit = source.getValue("limit");
            serviceId = source.getValue("serviceId");
            phone = source.getValue("phone");
            isUsed = source.getValue("isUsed");
            couponChannel = source.getValue("couponChannel");
            startTime = source.getValue("startTime");
            endTime = source.getValue("endTime");
            coupId = source.getValue("coupId");
        // The token check runs only after every field has been read, including accessToken; keys
        // must not be null, or the lookup throws NullPointerException before any check happens.
        accessTokenIsValid(keys.get("authorizeKey"));
    }

    @Override
    public String encode() {
        // Takes both the visitor and the key map from the inherited context, so the context must
        // be set up before this call; the object is encoded at the top level, layer 1 and index 1.
        return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject encoder) {
        // Renders with the caller's encoder but still takes the keys from the context.
        return encode(1,1,encoder,context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey key) {
        // Puts the single key into a new one-entry map under its own getName(). A null key fails
        // here with NullPointerException, and the context's keys are not used.
        Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
        keys.put(key.getName(),key);
        return encode(1,1,context.getVisitPair().getVisitorObject(),keys);
    }

    @Override
    public String encode(VisitObject encoder, SecureKey key) {
        Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
        keys.put(key.getName(),key);
        return encode(1,1,encoder,keys);
    }

    /**
     * layer and index place this object inside an enclosing structure and reach only the header
     * and trailer callbacks. Each field callback gets layer 1, the field's one-based position and
     * the total of 10, so limit is sent as (1,3,10) and coupId as (1,10,10).
     */
    public String encode(final int layer,final int index,VisitObject encoder,final Map<String,SecureKey> keys) {
        /**
         * 本地变量声明区
         */
        final String accessToken = this.accessToken;
        // The fields are copied into final locals first, so the value callbacks see the values as
        // they were when encoding began.
        final String start = this.start;
        final String limit = this.limit;
        final String serviceId = this.serviceId;
        final String phone = this.phone;
        final String isUsed = this.isUsed;
        final String couponChannel = this.couponChannel;
        final String startTime = this.startTime;
        final String endTime = this.endTime;
        final String coupId = this.coupId;

        /**
         * 编码流程区
         */
        StringBuffer output = new StringBuffer();
            //对象头
            output.append(encoder.onObjectBegin(layer, index, "PostQueryCityCoupons", this));
            //属性accessToken
            output.append(encoder.onFieldBegin(1,1,10,"accessToken",this));
            // For every field, the begin, value and end callbacks are appended in that order. The
            // result is the plain concatenation of all returned strings; StringBuffer.append
            // writes a null return as the text "null".
            output.append(encoder.onFieldValue(1,1,10,accessToken,this));
            output.append(encoder.onFieldEnd(1,1,10,"accessToken",this));
            //属性start
            output.append(encoder.onFieldBegin(1,2,10,"start",this));
            output.append(encoder.onFieldValue(1,2,10,start,this));
            output.append(encoder.onFieldEnd(1,2,10,"start",this));
            //属性limit
            output.append(encoder.onFieldBegin(1,3,10,"limit",this));
            output.append(encoder.onFieldValue(1,3,10,limit,this));
            output.append(encoder.onFieldEnd(1,3,10,"limit",this));
            //属性serviceId
            output.append(encoder.onFieldBegin(1,4,10,"serviceId",this));
            output.append(encoder.onFieldValue(1,4,10,serviceId,this));
            output.append(encoder.onFieldEnd(1,4,10,"serviceId",this));
            //属性phone
            output.append(encoder.onFieldBegin(1,5,10,"phone",this));
            output.append(encoder.onFieldValue(1,5,10,phone,this));
            output.append(encoder.onFieldEnd(1,5,10,"phone",this));
            //属性isUsed
            output.append(encoder.onFieldBegin(1,6,10,"isUsed",this));
            output.append(encoder.onFieldValue(1,6,10,isUsed,this));
            output.append(encoder.onFieldEnd(1,6,10,"isUsed",this));
            //属性couponChannel
            output.append(encoder.onFieldBegin(1,7,10,"couponChannel",this));
            output.append(encoder.onFieldValue(1,7,10,couponChannel,this));
            output.append(encoder.onFieldEnd(1,7,10,"couponChannel",this));
            //属性startTime
            output.append(encoder.onFieldBegin(1,8,10,"startTime",this));
            output.append(encoder.onFieldValue(1,8,10,startTime,this));
            output.append(encoder.onFieldEnd(1,8,10,"startTime",this));
            //属性endTime
            output.append(encoder.onFieldBegin(1,9,10,"endTime",this));
            output.append(encoder.onFieldValue(1,9,10,endTime,this));
            output.append(encoder.onFieldEnd(1,9,10,"endTime",this));
            //属性coupId
            output.append(encoder.onFieldBegin(1,10,10,"coupId",this));
            // coupId is the last of the ten positions, so the trailer follows it directly.
            output.append(encoder.onFieldValue(1,10,10,coupId,this));
            output.append(encoder.onFieldEnd(1,10,10,"coupId",this));
            //对象尾
            output.append(encoder.onObjectEnd(layer, index, "PostQueryCityCoupons", this));
        return output.toString();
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
    public int getServerMode(){
        return 0;
    }

    @SuppressWarnings({ "unchecked", "hiding" })
    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // isRequestBody in this class always returns true, so this exception is reached only when
        // a subclass overrides it to return false.
        if(isRequestBody() == false){
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }else{
            // The context builds the response from this request's route. The type T is fixed by
            // the caller's assignment and is not checked in this method, which is why unchecked
            // warnings are suppressed.
            return context.createResponseBody(PostQueryCityCoupons.mapping_);
        }
    }

    @SuppressWarnings({ "unchecked", "hiding" })
    @Override
    public <T extends WebAPIBody> T createResponseBody(String path) {
        if(isRequestBody() == false){
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }else{
            // Performs the same lookup as the no-argument form and also passes path on to the
            // context.
            return context.createResponseBody(PostQueryCityCoupons.mapping_,path);
        }
    }

    @Override
    public String getAccessToken() {
        return accessToken;
    }
    @Override
    public void setAccessToken(String s) {
        accessToken = s;
    }

    public String getStart() {
        return start;
    }
    public void setStart(String s) {
        start = s;
    }

    public String getLimit() {
        return limit;
    }
    public void setLimit(String s) {
        limit = s;
    }

    public String getServiceId() {
        return serviceId;
    }
    public void setServiceId(String s) {
        serviceId = s;
    }

    public String getPhone() {
        return phone;
    }
    public void setPhone(String s) {
        phone = s;
    }

    public String getIsUsed() {
        return isUsed;
    }
    public void setIsUsed(String s) {
        isUsed = s;
    }

    public String getCouponChannel() {
        return couponChannel;
    }
    public void setCouponChannel(String s) {
        couponChannel = s;
    }

    public String getStartTime() {
        return startTime;
    }
    public void setStartTime(String s) {
        startTime = s;
    }

    public String getEndTime() {
        return endTime;
    }
    public void setEndTime(String s) {
        endTime = s;
    }

    public String getCoupId() {
        return coupId;
    }
    public void setCoupId(String s) {
        coupId = s;
    }

        @Override
        public String toString() {
            // Lists the fields in the same order that encode uses. %s prints an unset field as
            // "null", for example phone:null.
            return String.format("{accessToken:%s,start:%s,limit:%s,serviceId:%s,phone:%s,isUsed:%s,couponChannel:%s,startTime:%s,endTime:%s,coupId:%s}",
                accessToken,
                start,
                limit,
                serviceId,
                phone,
                isUsed,
                couponChannel,
                startTime,
                endTime,
                coupId);
        }

    @Override
    public boolean isRequestBody(){
        // Returning true here is what lets both createResponseBody methods go ahead instead of
        // throwing.
        return true;
    }

    @Override
    public String mapping(){
        // Returns the same route constant that both createResponseBody methods pass to the
        // context, so the request and its response always share one route.
        return mapping_;
    }
}
