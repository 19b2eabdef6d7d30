/*
 * Models the response of app "msc" for the test mapping: a return code and a return message, kept
 * as strings. Data enters through the setters or the VisitSource constructor, which copies the
 * "retcode" and "retmsg" entries as read. Every encode overload ends in encode(int, int,
 * VisitObject, Map) with depth 1 and group 1. That method feeds the visitor an object frame around
 * one begin/value/end triple per field and concatenates the visitor's output.
 */
package com.meldaza.webapi.msc.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetTest extends AbstractWebAPIBody {

	/**
	 * appId, appName and mapping report these constants; mapping_ holds the same path that the
	 * createResponseBody overloads pass to the context.
	 */
	public static final String appId_ = "51";
	public static final String appName_ = "msc";
	public static final String mapping_ = "/api/msc/business/test";

    private static final long serialVersionUID = 1L;

    
    private String retcode;
    private String retmsg;
    
    public RetTest() {
    }

    /**
     * The entries are looked up by the same names that encode emits and stored unchanged, so the
     * wire names here and in encode have to be changed together.
     */
    public RetTest(VisitSource source, Map<String, SecureKey> keys) {
        RetTest bo = this;
        String value_sign = source.getValue("sign");
        // the result of the sign check is not used by response bodies
        isEmpty(value_sign);
        String value_retcode = source.getValue("retcode");
        bo.retcode = value_retcode;
        String value_retmsg = source.getValue("retmsg");
        bo.retmsg = value_retmsg;
    }

    /**
     * The visitor and key map are both taken from the inherited context. With a null context this
     * throws NullPointerException before anything is written.
     */
    @Override
    public String encode() {
        VisitObject visitor = this.context.getVisitPair().getVisitorObject();
        Map<String, SecureKey> keys = this.context.getSecureKeys();
        return this.encode(1, 1, visitor, keys);
    }
    @Override
    public String encode(VisitObject visitor) {
        Map<String, SecureKey> keys = this.context.getSecureKeys();
        return this.encode(1, 1, visitor, keys);
    }
    /**
     * The given key becomes the only entry of a new map, stored under key.getName(). The context
     * still supplies the visitor, but not its keys.
     */
    @Override
    public String encode(SecureKey key) {
        VisitObject visitor = this.context.getVisitPair().getVisitorObject();
        Map<String,SecureKey> keys = new HashMap<>();
        keys.put(key.getName(), key);
        return this.encode(1,1, visitor, keys);
    }
    @Override
    public String encode(VisitObject visitor, SecureKey key) {
        Map<String,SecureKey> keys = new HashMap<>();
        keys.put(key.getName(), key);
        return this.encode(1,1, visitor, keys);
    }

    /**
     * Visitor calls run in a fixed order: object begin, retcode begin/value/end, retmsg
     * begin/value/end, object end. Their results are appended in that order. Each field call
     * passes 1, the field's position and the field total 2, so retmsg is reported as (1, 2, 2).
     * Adding a field requires a new triple and a total of 3 in all field calls.
     */
    public String encode(int depth_, int group, 
            VisitObject visitor_, Map<String, SecureKey> keys_) {
        WebAPIBody root = this;
        String value_retcode = this.retcode;
        String value_retmsg = this.retmsg;
        return new StringBuffer()
                .append(visitor_.onObjectBegin(depth_, group, "RetTest", root))
                .append(visitor_.onFieldBegin(1, 1, 2, "retcode", root))
                .append(visitor_.onFieldValue(1, 1, 2, value_retcode, root))
                .append(visitor_.onFieldEnd(1, 1, 2, "retcode", root))
                .append(visitor_.onFieldBegin(1, 2, 2, "retmsg", root))
                .append(visitor_.onFieldValue(1, 2, 2, value_retmsg, root))
                .append(visitor_.onFieldEnd(1, 2, 2, "retmsg", root))
                .append(visitor_.onObjectEnd(depth_, group, "RetTest", root))
                .toString();
    }

    /**
     * Here isRequestBody is false, so unless a subclass overrides it, this always throws
     * RuntimeException instead of creating a response body.
     */
    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
        return this.context.createResponseBody("/api/msc/business/test");
    }
    @Override
    public <T extends WebAPIBody> T createResponseBody(String mappingSuffix) {
        if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
        return this.context.createResponseBody("/api/msc/business/test", mappingSuffix);
    }

    public String getRetcode() {
        return this.retcode;
    }
    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    /**
     * Get 返回消息
     */
    public String getRetmsg() {
        return this.retmsg;
    }
    /**
     * Set 返回消息
     */
    public void setRetmsg(String retmsg) {
        this.retmsg = retmsg;
    }

    /**
     * print this object
     **/
    public String toString() {
        // Unset fields are printed by %s as null, giving {retcode:null,retmsg:null} for a freshly
        // constructed body.
        return String.format("{retcode:%s,retmsg:%s}",
                this.retcode,
                this.retmsg);
    }

    public String appId() {
        return appId_;
    }
    public String appName() {
        return appName_;
    }
    /**
     * This class reports a fixed mode of 3, independent of the context.
     */
    public int getServerMode() {
        return 3;
    }
    /**
     * Being false marks this as a response body, and the createResponseBody guards throw in that
     * case.
     */
    public boolean isRequestBody() {
        return false;
    }
    public String mapping() {
        return mapping_;
    }
}
