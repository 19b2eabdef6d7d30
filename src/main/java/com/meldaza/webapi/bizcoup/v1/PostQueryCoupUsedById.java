/*
 * Carries the single id parameter of the used-coupon lookup on the wallet route. The source
 * constructor reads id from a VisitSource and then checks the access token against the
 * "authorizeKey" key. Every encode overload funnels into the four-argument encode, which emits a
 * header, the one field and a trailer through a VisitObject. Unlike the other request bodies here,
 * this class declares no accessToken field and no accessor for one.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostQueryCoupUsedById extends AbstractWebAPIBody {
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
    public static final String mapping_ = "/api/coupon/wallet/queryCoupUsedById";

    private static final long serialVersionUID = 1L;
    /**
     * The only parameter; it is kept as a String exactly as received or set, and it is null until
     * set.
     */
    private String id;

    /**
     * 构造函数
     * 用于构造需求对象
     */
    public PostQueryCoupUsedById(){
    }

    /**
     * 构造函数
     * 用于从数据源构造对象
     * @param source 数据源
     */
    public PostQueryCoupUsedById(VisitSource source, Map<String,SecureKey> keys){
            isEmpty(source.getValue("sign"));
            // id is copied exactly as getValue returns it, with no conversion or check.
            id = source.getValue("id");
        // Runs after id has been read; keys must not be null, or the lookup throws
        // NullPointerException.
        accessTokenIsValid(keys.get("authorizeKey"));
    }

    @Override
    public String encode() {
        // Takes both the visitor and the keys from the inherited context and encodes at layer 1,
        // index 1.
        return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject encoder) {
        return encode(1,1,encoder,context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey key) {
        Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
        keys.put(key.getName(),key);
        // Wraps the single key in a new one-entry map under its getName(); a null key throws
        // NullPointerException here.
        return encode(1,1,context.getVisitPair().getVisitorObject(),keys);
    }

    @Override
    public String encode(VisitObject encoder, SecureKey key) {
        Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
        keys.put(key.getName(),key);
        return encode(1,1,encoder,keys);
    }

    /**
     * With one field, the callbacks receive position 1 of a total of 1, so the output is header,
     * id begin, id value, id end, trailer.
     */
    public String encode(final int layer,final int index,VisitObject encoder,final Map<String,SecureKey> keys) {
        /**
         * 本地变量声明区
         */
        final String id = this.id;

        /**
         * 编码流程区
         */
        StringBuffer output = new StringBuffer();
            //对象头
            output.append(encoder.onObjectBegin(layer, index, "PostQueryCoupUsedById", this));
            //属性id
            output.append(encoder.onFieldBegin(1,1,1,"id",this));
            output.append(encoder.onFieldValue(1,1,1,id,this));
            output.append(encoder.onFieldEnd(1,1,1,"id",this));
            //对象尾
            output.append(encoder.onObjectEnd(layer, index, "PostQueryCoupUsedById", this));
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
        // Returns 3, while the other request bodies here return 0.
        return 3;
    }

    @SuppressWarnings({ "unchecked", "hiding" })
    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // isRequestBody always returns true here, so this branch runs only under a subclass that
        // overrides it.
        if(isRequestBody() == false){
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }else{
            return context.createResponseBody(PostQueryCoupUsedById.mapping_);
        }
    }

    @SuppressWarnings({ "unchecked", "hiding" })
    @Override
    public <T extends WebAPIBody> T createResponseBody(String path) {
        if(isRequestBody() == false){
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }else{
            // The context gets this class's route together with the caller's path.
            return context.createResponseBody(PostQueryCoupUsedById.mapping_,path);
        }
    }

    public String getId() {
        return id;
    }
    public void setId(String s) {
        id = s;
    }

        @Override
        public String toString() {
            // Prints an unset id as "null".
            return String.format("{id:%s}",
                id);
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
