/*
 * Carries the access token and activity type for the help-record query on the activity route. The
 * source constructor reads both values from a VisitSource and then checks the token against the
 * "authorizeKey" key. Every encode overload funnels into the four-argument encode, which sends a
 * header, the two fields in order and a trailer through a VisitObject and joins the results. The
 * response body is created by the inherited context from the mapping_ route.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostQueryHelpRecord extends AbstractWebAPIBody {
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
    public static final String mapping_ = "/api/coupon/activity/queryHelpRecord";

    private static final long serialVersionUID = 1L;
    private String accessToken;
    /**
     * activityType is passed through as a String, and nothing here checks it against a set of
     * allowed values.
     */
    private String activityType;

    /**
     * 构造函数
     * 用于构造需求对象
     */
    public PostQueryHelpRecord(){
    }

    /**
     * 构造函数
     * 用于从数据源构造对象
     * @param source 数据源
     */
    public PostQueryHelpRecord(VisitSource source, Map<String,SecureKey> keys){
            isEmpty(source.getValue("sign"));
            // Both values are copied unchanged; accessToken must be read before the check that
            // closes the constructor.
            accessToken = source.getValue("accessToken");
            activityType = source.getValue("activityType");
        // keys must not be null, or this lookup throws NullPointerException before the token
        // check.
        accessTokenIsValid(keys.get("authorizeKey"));
    }

    @Override
    public String encode() {
        // Relies on the inherited context for both the visitor and the keys, so the context must
        // be set first; encodes at layer 1, index 1.
        return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject encoder) {
        return encode(1,1,encoder,context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey key) {
        // Builds a one-entry map keyed by key.getName(); a null key fails here, and the context's
        // keys are not used.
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
     * layer and index go only to the header and trailer; each field uses layer 1 and its position
     * out of 2, so activityType is sent as (1,2,2).
     */
    public String encode(final int layer,final int index,VisitObject encoder,final Map<String,SecureKey> keys) {
        /**
         * 本地变量声明区
         */
        final String accessToken = this.accessToken;
        final String activityType = this.activityType;

        /**
         * 编码流程区
         */
        StringBuffer output = new StringBuffer();
            //对象头
            output.append(encoder.onObjectBegin(layer, index, "PostQueryHelpRecord", this));
            //属性accessToken
            output.append(encoder.onFieldBegin(1,1,2,"accessToken",this));
            // Each field's begin, value and end strings are appended in that order, and a null
            // return becomes the text "null".
            output.append(encoder.onFieldValue(1,1,2,accessToken,this));
            output.append(encoder.onFieldEnd(1,1,2,"accessToken",this));
            //属性activityType
            output.append(encoder.onFieldBegin(1,2,2,"activityType",this));
            output.append(encoder.onFieldValue(1,2,2,activityType,this));
            output.append(encoder.onFieldEnd(1,2,2,"activityType",this));
            //对象尾
            output.append(encoder.onObjectEnd(layer, index, "PostQueryHelpRecord", this));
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
        // isRequestBody is fixed to true here, so this throw happens only under a subclass that
        // overrides it.
        if(isRequestBody() == false){
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }else{
            return context.createResponseBody(PostQueryHelpRecord.mapping_);
        }
    }

    @SuppressWarnings({ "unchecked", "hiding" })
    @Override
    public <T extends WebAPIBody> T createResponseBody(String path) {
        if(isRequestBody() == false){
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }else{
            // The context receives the route and the caller's path; T is taken from the caller's
            // assignment and is not checked here.
            return context.createResponseBody(PostQueryHelpRecord.mapping_,path);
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

    public String getActivityType() {
        return activityType;
    }
    public void setActivityType(String s) {
        activityType = s;
    }

        @Override
        public String toString() {
            // Lists the fields in encode order, and an unset one prints as "null".
            return String.format("{accessToken:%s,activityType:%s}",
                accessToken,
                activityType);
        }

    @Override
    public boolean isRequestBody(){
        return true;
    }

    @Override
    public String mapping(){
        return mapping_;
    }
}
