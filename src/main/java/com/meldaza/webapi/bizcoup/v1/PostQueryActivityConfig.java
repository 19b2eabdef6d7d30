/*
 * Request body for the bizcoup coupon endpoint at mapping_, carrying one activityType value. It is
 * either built empty and filled through the setter, or decoded from a VisitSource by the
 * two-argument constructor. Every encode overload ends in encode(int, int, VisitObject, Map),
 * which passes the single field through a VisitObject that renders the text. The overloads that
 * are not given a visitor or a key map take them from the inherited context. createResponseBody
 * asks the same context for the response body registered under mapping_.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostQueryActivityConfig extends AbstractWebAPIBody
{

    //WebAPI appId 
    public static final String appId_ = "40";
    //WebAPI appName 
    public static final String appName_ = "bizcoup";
    //WebAPI mapping 
    public static final String mapping_ = "/api/coupon/activity/queryActivityConfig";
    private static final long serialVersionUID = 1L;

    //活动类型
    private String activityType;

    /**
     * Leaves activityType null until setActivityType is called, so an encode straight after
     * construction renders a null value.
     */
    public PostQueryActivityConfig()
    {
    }

    /*
     * 仅解码构造函数
     */
    public PostQueryActivityConfig(VisitSource src,
        Map<String, SecureKey> secureKeys) 
    {
        // The sign value is handed to the inherited isEmpty before any field is read.
        isEmpty(src.getValue("sign"));
        activityType = src.getValue("activityType");
        // Runs last, after activityType has been read from src. If the map holds no "authorizeKey"
        // entry, Map.get passes null; a null map itself throws NullPointerException here.
        accessTokenIsValid(secureKeys.get("authorizeKey"));
    }

    @Override
    public String encode()
    {
        // Needs the inherited context to be set first, because both the visitor and the full key
        // map come from it.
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
        // Wraps the single key in a new one-entry map keyed by its own name, which takes the place
        // of the context's key map for this call.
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
        StringBuffer output = new StringBuffer();
        output.append(obj.onObjectBegin(objIdx, indentLevel,
            "PostQueryActivityConfig", this));
        String activityType = this.activityType;
        // The second and third arguments are the field's 1-based position and the total field
        // count, here 1 of 1.
        output.append(obj.onFieldBegin(1, 1, 1, "activityType", this));
        output.append(obj.onFieldValue(1, 1, 1, activityType, this));
        output.append(obj.onFieldEnd(1, 1, 1, "activityType", this));
        output.append(obj.onObjectEnd(objIdx, indentLevel,
            "PostQueryActivityConfig", this));
        return output.toString();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends WebAPIBody> T createResponseBody()
    {
        // isRequestBody returns true in this class, so control reaches the context lookup, and the
        // unchecked cast takes T from whatever the caller assigns the result to.
        if (this.isRequestBody() == false)
        {
            throw new RuntimeException(
                "this object is not a WebAPI RequestBody");
        }
        return (T) (context.createResponseBody(PostQueryActivityConfig.mapping_));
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
        return (T) (context.createResponseBody(PostQueryActivityConfig.mapping_, unifyRespKey));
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
        // %s renders a null field as "null", giving {activityType:null} for a body built with the
        // no-arg constructor.
        return String.format("{activityType:%s}", activityType);
    }

    @Override
    public String appId()
    {
        return PostQueryActivityConfig.appId_;
    }

    @Override
    public String appName()
    {
        return PostQueryActivityConfig.appName_;
    }

    @Override
    public int getServerMode()
    {
        // Fixed mode value for this endpoint. PostQueryAward also returns 3, while the three
        // bodies in this package that carry accessToken return 0.
        return 3;
    }

    @Override
    public boolean isRequestBody()
    {
        return true;
    }

    @Override
    public String mapping()
    {
        return PostQueryActivityConfig.mapping_;
    }
}
