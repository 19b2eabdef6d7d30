/*
 * Carries the paged, time-bounded query for given-coupon configurations, made up of the access
 * token, start, limit, startTime, endTime and sendType. On the receiving side, the source
 * constructor copies these six values from a VisitSource and then checks the token against the
 * "authorizeKey" key. On the sending side, every encode overload funnels into the four-argument
 * encode. That method snapshots the fields and passes a header, each field's begin, value and end,
 * and a trailer to a VisitObject, joining the returned strings. The response body is obtained from
 * the inherited context by the mapping_ route.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostQueryGivenCouponsConfig extends AbstractWebAPIBody {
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
    public static final String mapping_ = "/api/coupon/web/queryGivenCouponsConfig";

    private static final long serialVersionUID = 1L;
    private String accessToken;
    /**
     * start and limit are held as raw strings; nothing here converts them to numbers or checks
     * that they are non-negative.
     */
    private String start;
    private String limit;
    /**
     * startTime and endTime are stored unparsed, and nothing in this class checks their format or
     * their order.
     */
    private String startTime;
    private String endTime;
    private String sendType;

    /**
     * 构造函数
     * 用于构造需求对象
     */
    public PostQueryGivenCouponsConfig(){
    }

    /**
     * 构造函数
     * 用于从数据源构造对象
     * @param source 数据源
     */
    public PostQueryGivenCouponsConfig(VisitSource source, Map<String,SecureKey> keys){
            isEmpty(source.getValue("sign"));
            // Each value is copied as getValue returns it for its name, with no trimming or
            // default.
            accessToken = source.getValue("accessToken");
            start = source.getValue("start");
            limit = source.getValue("limit");
            startTime = source.getValue("startTime");
            endTime = source.getValue("endTime");
            sendType = source.getValue("sendType");
        // The check runs last, after accessToken has been read; keys must not be null, or the
        // lookup throws NullPointerException.
        accessTokenIsValid(keys.get("authorizeKey"));
    }

    @Override
    public String encode() {
        // Takes the visitor and keys from the inherited context and encodes at layer 1, index 1,
        // so the context must be set before this call.
        return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject encoder) {
        // Uses the caller's encoder but still takes the keys from the context.
        return encode(1,1,encoder,context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey key) {
        // Wraps the single key in a new one-entry map under its getName(); a null key throws
        // NullPointerException here, and the context's keys are not used.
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
     * layer and index reach only the header and trailer. Each field callback gets layer 1, its
     * one-based position and the total of 6, so startTime is sent as (1,4,6) and sendType as
     * (1,6,6).
     */
    public String encode(final int layer,final int index,VisitObject encoder,final Map<String,SecureKey> keys) {
        /**
         * 本地变量声明区
         */
        final String accessToken = this.accessToken;
        // The fields are copied into final locals first, so the value callbacks see the values as
        // they stood when encoding began.
        final String start = this.start;
        final String limit = this.limit;
        final String startTime = this.startTime;
        final String endTime = this.endTime;
        final String sendType = this.sendType;

        /**
         * 编码流程区
         */
        StringBuffer output = new StringBuffer();
            //对象头
            output.append(encoder.onObjectBegin(layer, index, "PostQueryGivenCouponsConfig", this));
            //属性accessToken
            output.append(encoder.onFieldBegin(1,1,6,"accessToken",this));
            // The begin, value and end output of each field is appended in that order, and
            // StringBuffer.append writes a null return as "null".
            output.append(encoder.onFieldValue(1,1,6,accessToken,this));
            output.append(encoder.onFieldEnd(1,1,6,"accessToken",this));
            //属性start
            output.append(encoder.onFieldBegin(1,2,6,"start",this));
            output.append(encoder.onFieldValue(1,2,6,start,this));
            output.append(encoder.onFieldEnd(1,2,6,"start",this));
            //属性limit
            output.append(encoder.onFieldBegin(1,3,6,"limit",this));
            output.append(encoder.onFieldValue(1,3,6,limit,this));
            output.append(encoder.onFieldEnd(1,3,6,"limit",this));
            //属性startTime
            output.append(encoder.onFieldBegin(1,4,6,"startTime",this));
            output.append(encoder.onFieldValue(1,4,6,startTime,this));
            output.append(encoder.onFieldEnd(1,4,6,"startTime",this));
            //属性endTime
            output.append(encoder.onFieldBegin(1,5,6,"endTime",this));
            output.append(encoder.onFieldValue(1,5,6,endTime,this));
            output.append(encoder.onFieldEnd(1,5,6,"endTime",this));
            //属性sendType
            output.append(encoder.onFieldBegin(1,6,6,"sendType",this));
            output.append(encoder.onFieldValue(1,6,6,sendType,this));
            output.append(encoder.onFieldEnd(1,6,6,"sendType",this));
            //对象尾
            output.append(encoder.onObjectEnd(layer, index, "PostQueryGivenCouponsConfig", this));
        // The result is the plain concatenation of the header, the six field triples and the
        // trailer, with nothing added between them.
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
        // isRequestBody always returns true in this class, so the exception is reached only under
        // a subclass that overrides it.
        if(isRequestBody() == false){
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }else{
            // The context builds the response for this route; the type T is set by the caller's
            // assignment and is not checked here.
            return context.createResponseBody(PostQueryGivenCouponsConfig.mapping_);
        }
    }

    @SuppressWarnings({ "unchecked", "hiding" })
    @Override
    public <T extends WebAPIBody> T createResponseBody(String path) {
        if(isRequestBody() == false){
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }else{
            // Performs the same lookup as above, with path passed along to the context.
            return context.createResponseBody(PostQueryGivenCouponsConfig.mapping_,path);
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

    public String getSendType() {
        return sendType;
    }
    public void setSendType(String s) {
        sendType = s;
    }

        @Override
        public String toString() {
            // Fields appear in encode order, and unset ones print as "null", for example
            // sendType:null.
            return String.format("{accessToken:%s,start:%s,limit:%s,startTime:%s,endTime:%s,sendType:%s}",
                accessToken,
                start,
                limit,
                startTime,
                endTime,
                sendType);
        }

    @Override
    public boolean isRequestBody(){
        // Returning true is what lets both createResponseBody methods proceed.
        return true;
    }

    @Override
    public String mapping(){
        return mapping_;
    }
}
