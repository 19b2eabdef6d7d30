/*
 * Carries the access token and coupon id for the usage-info query on the business route. The
 * source constructor copies both values from a VisitSource and then checks the token against the
 * "authorizeKey" key map entry. Every encode overload funnels into the four-argument encode, which
 * passes a header, the two fields in declaration order and a trailer to a VisitObject and
 * concatenates what it returns. The response body comes from the inherited context, keyed by the
 * mapping_ route.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostQueryCouponUsedInfo extends AbstractWebAPIBody {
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
    public static final String mapping_ = "/api/coupon/business/getCoupUsedInfoById";

    private static final long serialVersionUID = 1L;
    private String accessToken;
    /**
     * Both parameters are plain Strings, null until set, with no format check in this class.
     */
    private String couponId;

    /**
     * 构造函数
     * 用于构造需求对象
     */
    public PostQueryCouponUsedInfo(){
    }

    /**
     * 构造函数
     * 用于从数据源构造对象
     * @param source 数据源
     */
    public PostQueryCouponUsedInfo(VisitSource source, Map<String,SecureKey> keys){
            isEmpty(source.getValue("sign"));
            // accessToken is read before the check at the end of the constructor, so the check
            // works on the token from this source.
            accessToken = source.getValue("accessToken");
            couponId = source.getValue("couponId");
        // keys must not be null, or this lookup throws NullPointerException before any check runs.
        accessTokenIsValid(keys.get("authorizeKey"));
    }

    @Override
    public String encode() {
        // Uses the visitor and keys held by the inherited context, so the context must be ready
        // before this call.
        return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject encoder) {
        return encode(1,1,encoder,context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey key) {
        // Builds a one-entry map keyed by key.getName(); a null key fails here, and the context's
        // keys are ignored.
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
     * layer and index go only to the header and trailer; the field callbacks use layer 1 with
     * positions out of 2, so couponId is sent as (1,2,2).
     */
    public String encode(final int layer,final int index,VisitObject encoder,final Map<String,SecureKey> keys) {
        /**
         * 本地变量声明区
         */
        final String accessToken = this.accessToken;
        final String couponId = this.couponId;

        /**
         * 编码流程区
         */
        StringBuffer output = new StringBuffer();
            //对象头
            output.append(encoder.onObjectBegin(layer, index, "PostQueryCouponUsedInfo", this));
            //属性accessToken
            output.append(encoder.onFieldBegin(1,1,2,"accessToken",this));
            // Each field sends begin, value and end in that order, and the returned strings are
            // joined with no separator added here.
            output.append(encoder.onFieldValue(1,1,2,accessToken,this));
            output.append(encoder.onFieldEnd(1,1,2,"accessToken",this));
            //属性couponId
            output.append(encoder.onFieldBegin(1,2,2,"couponId",this));
            output.append(encoder.onFieldValue(1,2,2,couponId,this));
            output.append(encoder.onFieldEnd(1,2,2,"couponId",this));
            //对象尾
            output.append(encoder.onObjectEnd(layer, index, "PostQueryCouponUsedInfo", this));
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
        // Because isRequestBody returns true in this class, the exception is reached only if a
        // subclass overrides it.
        if(isRequestBody() == false){
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }else{
            // The context creates the response for this route; the caller's assignment decides T,
            // which is not checked here.
            return context.createResponseBody(PostQueryCouponUsedInfo.mapping_);
        }
    }

    @SuppressWarnings({ "unchecked", "hiding" })
    @Override
    public <T extends WebAPIBody> T createResponseBody(String path) {
        if(isRequestBody() == false){
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }else{
            // Same as the no-argument form, with path passed on alongside the route.
            return context.createResponseBody(PostQueryCouponUsedInfo.mapping_,path);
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

    public String getCouponId() {
        return couponId;
    }
    public void setCouponId(String s) {
        couponId = s;
    }

        @Override
        public String toString() {
            // Fields print in encode order, and an unset one shows as "null".
            return String.format("{accessToken:%s,couponId:%s}",
                accessToken,
                couponId);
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
