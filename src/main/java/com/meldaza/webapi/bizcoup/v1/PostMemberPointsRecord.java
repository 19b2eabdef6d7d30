/*
 * Holds the request parameters for the member points record call and turns them into text through
 * a visitor. Values arrive either through the setters or through the VisitSource constructor,
 * which reads each named key and then runs the inherited access-token check. Every encode overload
 * ends in the four-argument encode, which walks the four fields in a fixed order and joins the
 * visitor's output. createResponseBody asks the shared context for the body tied to the same path
 * as mapping_.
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
 * 获取会员积分流水
 *
 */

public class PostMemberPointsRecord extends AbstractWebAPIBody {

    private static final long serialVersionUID = 1L;
    /**
     * The app id, app name and path are public static, so they can be read without an instance;
     * appId(), appName() and mapping() return them unchanged.
     */
    public static final String appId_ = "40";
    public static final String appName_ = "bizcoup";
    public static final String mapping_ = "/api/coupon/points/getMemberPointsRecord";
    private String accessToken;

    /**
     * start, limit and addOrSubtract are kept as the raw strings that were read or set; this class
     * does no parsing or range check on them.
     */
    private String start;

    private String limit;

    private String addOrSubtract;


    @Override
    public int getServerMode() {
        return 0;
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
    public String mapping() {
        return mapping_;
    }


    public PostMemberPointsRecord() {
    }

    /**
     * Reads each field from the source by key. The sign value goes to the inherited isEmpty first,
     * and the token check runs last, after accessToken has been assigned. If secureKeys has no
     * authorizeKey entry, Map.get returns null and the check receives that null.
     */
    public PostMemberPointsRecord(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
        this.isEmpty(visitSource.getValue("sign"));
        accessToken = visitSource.getValue("accessToken");
        start = visitSource.getValue("start");
        limit = visitSource.getValue("limit");
        addOrSubtract = visitSource.getValue("addOrSubtract");
        this.accessTokenIsValid(secureKeys.get("authorizeKey"));
    }

    @Override
    public String encode() {
        // Takes both the visitor and the secure keys from the inherited context, so calling this
        // on an instance whose context is null throws a NullPointerException.
        return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject getter) {
        return this.encode(1, 1, getter, this.context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey signKey) {
        // Wraps the single key in a one-entry map under its own name, giving the map form that the
        // four-argument encode takes.
        Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
        keys.put(signKey.getName(), signKey);
        return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), keys);
    }

    @Override
    public String encode(VisitObject getter, SecureKey signKey) {
        Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
        keys.put(signKey.getName(), signKey);
        return this.encode(1, 1, getter, keys);
    }

    /**
     * Emits onObjectBegin with the given level and node index, then a begin, value and end call
     * for each field, passing 1, the field's position and the field count; limit, for example,
     * gets (1, 3, 4). onObjectEnd closes with the same level and index. Adding or removing a field
     * means changing the count in every call.
     */
    public String encode(int level, int nodeIndex, VisitObject getter, Map<String, SecureKey> keys) {
        final String param_accessToken = accessToken;
        final String param_start = start;
        final String param_limit = limit;
        final String param_addOrSubtract = addOrSubtract;

        StringBuffer buffer = new StringBuffer();
        buffer.append(getter.onObjectBegin(level, nodeIndex, "PostMemberPointsRecord", this));
        buffer.append(getter.onFieldBegin(1, 1, 4, "accessToken", this));
        buffer.append(getter.onFieldValue(1, 1, 4, param_accessToken, this));
        buffer.append(getter.onFieldEnd(1, 1, 4, "accessToken", this));
        buffer.append(getter.onFieldBegin(1, 2, 4, "start", this));
        buffer.append(getter.onFieldValue(1, 2, 4, param_start, this));
        buffer.append(getter.onFieldEnd(1, 2, 4, "start", this));
        buffer.append(getter.onFieldBegin(1, 3, 4, "limit", this));
        buffer.append(getter.onFieldValue(1, 3, 4, param_limit, this));
        buffer.append(getter.onFieldEnd(1, 3, 4, "limit", this));
        buffer.append(getter.onFieldBegin(1, 4, 4, "addOrSubtract", this));
        buffer.append(getter.onFieldValue(1, 4, 4, param_addOrSubtract, this));
        buffer.append(getter.onFieldEnd(1, 4, 4, "addOrSubtract", this));
        buffer.append(getter.onObjectEnd(level, nodeIndex, "PostMemberPointsRecord", this));
        return buffer.toString();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody() {
        // isRequestBody returns true in this class, so the guard passes and the context builds the
        // response body for the same path literal held in mapping_.
        if (!this.isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
        return this.context.createResponseBody("/api/coupon/points/getMemberPointsRecord");
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody(String uniqueName) {
        if (!this.isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
        return this.context.createResponseBody("/api/coupon/points/getMemberPointsRecord", uniqueName);
    }

    @Override
    public boolean isRequestBody() {
        return true;
    }


    @Override
    public String getAccessToken() {
        return accessToken;
    }

    @Override
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getLimit() {
        return limit;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public String getAddOrSubtract() {
        return addOrSubtract;
    }

    public void setAddOrSubtract(String addOrSubtract) {
        this.addOrSubtract = addOrSubtract;
    }


    @Override
    public String toString() {
        // String.format prints any unset field as the text null.
        return String.format("{accessToken:%s,start:%s,limit:%s,addOrSubtract:%s}", accessToken, start, limit, addOrSubtract);
    }


}
