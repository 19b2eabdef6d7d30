/*
 * Request body for the bizcoup award-records query at mapping_. It carries seven string fields: an
 * access token, a channel, a time range, paging values and an activity type. The decoding
 * constructor reads all seven from a VisitSource in declaration order and then checks the
 * "authorizeKey" entry. Every encode overload reaches encode(int, int, VisitObject, Map), which
 * emits the same seven fields in that order through a VisitObject. Defaults for the visitor and
 * key map come from the inherited context, which also resolves the response type by mapping_ in
 * createResponseBody.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostQueryAwardRecords extends AbstractWebAPIBody
{

    //WebAPI appId 
    public static final String appId_ = "40";
    //WebAPI appName 
    public static final String appName_ = "bizcoup";
    //WebAPI mapping 
    public static final String mapping_ = "/api/coupon/activity/queryAwardRecords";
    private static final long serialVersionUID = 1L;

    /**
     * Exposed through getAccessToken and setAccessToken, which override the base class methods.
     */
    private String accessToken;
    //来源
    private String channel;
    //开始
    private String startTime;
    //结束
    private String endTime;
    //起始
    private String start;
    //每页多少条
    private String limit;
    //活动类型
    private String activityType;

    /**
     * All seven fields stay null until their setters run.
     */
    public PostQueryAwardRecords()
    {
    }

    /*
     * 仅解码构造函数
     */
    public PostQueryAwardRecords(VisitSource src,
        Map<String, SecureKey> secureKeys) 
    {
        // The sign value goes to the inherited isEmpty before any field is read.
        isEmpty(src.getValue("sign"));
        // Fields are read one key each from src, in the same order encode later emits them.
        accessToken = src.getValue("accessToken");
        channel = src.getValue("channel");
        startTime = src.getValue("startTime");
        endTime = src.getValue("endTime");
        start = src.getValue("start");
        limit = src.getValue("limit");
        activityType = src.getValue("activityType");
        // Placed after all seven assignments, so the key check sees a fully decoded body. An
        // absent "authorizeKey" entry arrives as null from Map.get.
        accessTokenIsValid(secureKeys.get("authorizeKey"));
    }

    @Override
    public String encode()
    {
        // The inherited context must be set, because it provides the default visitor and the full
        // key map.
        return encode(1, 1, context.getVisitPair().getVisitorObject(),
            context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject obj)
    {
        return encode(1, 1, obj, context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey secureKey)
    {
        // A new one-entry map holding the given key under its own name stands in for the context's
        // key map.
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);
        return encode(1, 1, context.getVisitPair().getVisitorObject(),
            secureKeys);
    }

    @Override
    public String encode(VisitObject obj, SecureKey secureKey)
    {
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);
        return encode(1, 1, obj, secureKeys);
    }

    public String encode(int objIdx, int indentLevel, VisitObject obj,
        Map<String, SecureKey> secureKeys)
    {
        // The visitor's fragments are appended in call order, producing object-begin, seven field
        // groups of begin/value/end, and object-end.
        StringBuffer output = new StringBuffer();
        output.append(obj.onObjectBegin(objIdx, indentLevel,
            "PostQueryAwardRecords", this));
        String accessToken = this.accessToken;
        // The second argument counts the field's position from 1 and the third is the total of 7;
        // startTime, for example, is sent as 3 of 7. Adding or removing a field means renumbering
        // every group and raising the total.
        output.append(obj.onFieldBegin(1, 1, 7, "accessToken", this));
        output.append(obj.onFieldValue(1, 1, 7, accessToken, this));
        output.append(obj.onFieldEnd(1, 1, 7, "accessToken", this));
        String channel = this.channel;
        output.append(obj.onFieldBegin(1, 2, 7, "channel", this));
        output.append(obj.onFieldValue(1, 2, 7, channel, this));
        output.append(obj.onFieldEnd(1, 2, 7, "channel", this));
        String startTime = this.startTime;
        output.append(obj.onFieldBegin(1, 3, 7, "startTime", this));
        output.append(obj.onFieldValue(1, 3, 7, startTime, this));
        output.append(obj.onFieldEnd(1, 3, 7, "startTime", this));
        String endTime = this.endTime;
        output.append(obj.onFieldBegin(1, 4, 7, "endTime", this));
        output.append(obj.onFieldValue(1, 4, 7, endTime, this));
        output.append(obj.onFieldEnd(1, 4, 7, "endTime", this));
        String start = this.start;
        output.append(obj.onFieldBegin(1, 5, 7, "start", this));
        output.append(obj.onFieldValue(1, 5, 7, start, this));
        output.append(obj.onFieldEnd(1, 5, 7, "start", this));
        String limit = this.limit;
        output.append(obj.onFieldBegin(1, 6, 7, "limit", this));
        output.append(obj.onFieldValue(1, 6, 7, limit, this));
        output.append(obj.onFieldEnd(1, 6, 7, "limit", this));
        String activityType = this.activityType;
        output.append(obj.onFieldBegin(1, 7, 7, "activityType", this));
        output.append(obj.onFieldValue(1, 7, 7, activityType, this));
        output.append(obj.onFieldEnd(1, 7, 7, "activityType", this));
        output.append(obj.onObjectEnd(objIdx, indentLevel,
            "PostQueryAwardRecords", this));
        return output.toString();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends WebAPIBody> T createResponseBody()
    {
        // isRequestBody returns true here, so control reaches the lookup under mapping_. The
        // unchecked cast binds T to the caller's target type.
        if (this.isRequestBody() == false)
        {
            throw new RuntimeException(
                "this object is not a WebAPI RequestBody");
        }
        return (T) (context.createResponseBody(PostQueryAwardRecords.mapping_));
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends WebAPIBody> T createResponseBody(String unifyRespKey)
    {
        if (this.isRequestBody() == false)
        {
            throw new RuntimeException(
                "this object is not a WebAPI RequestBody");
        }
        return (T) (context.createResponseBody(PostQueryAwardRecords.mapping_, unifyRespKey));
    }

    @Override
    public String getAccessToken()
    { 
        return accessToken;
    }

    @Override
    public void setAccessToken(String arg)
    {
        accessToken = arg;
    }

    public String getChannel()
    { 
        return channel;
    }


    public void setChannel(String arg)
    {
        channel = arg;
    }

    public String getStartTime()
    { 
        return startTime;
    }


    public void setStartTime(String arg)
    {
        startTime = arg;
    }

    public String getEndTime()
    { 
        return endTime;
    }


    public void setEndTime(String arg)
    {
        endTime = arg;
    }

    public String getStart()
    { 
        return start;
    }


    public void setStart(String arg)
    {
        start = arg;
    }

    public String getLimit()
    { 
        return limit;
    }


    public void setLimit(String arg)
    {
        limit = arg;
    }

    public String getActivityType()
    { 
        return activityType;
    }


    public void setActivityType(String arg)
    {
        activityType = arg;
    }



    @Override
    public String toString()
    {
        // Prints all seven values in declaration order, including accessToken as it is. Unset
        // fields show as "null".
        return String.format(
            "{accessToken:%s,channel:%s,startTime:%s,endTime:%s,start:%s,limit:%s,activityType:%s}",
            accessToken, channel, startTime, endTime, start, limit, activityType);
    }

    @Override
    public String appId()
    {
        return PostQueryAwardRecords.appId_;
    }

    @Override
    public String appName()
    {
        return PostQueryAwardRecords.appName_;
    }

    @Override
    public int getServerMode()
    {
        // Fixed mode value, 0 like the other two bodies that carry accessToken.
        return 0;
    }

    @Override
    public boolean isRequestBody()
    {
        return true;
    }

    @Override
    public String mapping()
    {
        return PostQueryAwardRecords.mapping_;
    }
}
