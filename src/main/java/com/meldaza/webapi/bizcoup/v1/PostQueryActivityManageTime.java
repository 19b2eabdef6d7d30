/*
 * Request body for the bizcoup endpoint at mapping_, carrying an access token and an activity
 * type. Values arrive either through the setters or from a VisitSource in the decoding
 * constructor. Every encode overload funnels into encode(int, int, VisitObject, Map), which emits
 * accessToken and then activityType through a VisitObject. When no visitor or key map is given,
 * the overloads fill them from the inherited context. createResponseBody resolves the matching
 * response type from that context by mapping_.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostQueryActivityManageTime extends AbstractWebAPIBody
{

    //WebAPI appId 
    public static final String appId_ = "40";
    //WebAPI appName 
    public static final String appName_ = "bizcoup";
    //WebAPI mapping 
    public static final String mapping_ = "/api/coupon/business/queryActivityManageTime";
    private static final long serialVersionUID = 1L;

    /**
     * Reached through getAccessToken and setAccessToken, which override the base class methods
     * rather than adding new ones.
     */
    private String accessToken;
    //活动类型
    private String activityType;

    /**
     * Both fields stay null until their setters are called.
     */
    public PostQueryActivityManageTime()
    {
    }

    /*
     * 仅解码构造函数
     */
    public PostQueryActivityManageTime(VisitSource src,
        Map<String, SecureKey> secureKeys) 
    {
        // The sign value goes to the inherited isEmpty before accessToken and activityType are
        // read.
        isEmpty(src.getValue("sign"));
        accessToken = src.getValue("accessToken");
        activityType = src.getValue("activityType");
        // Runs only after both fields are populated from src. A missing "authorizeKey" entry
        // reaches the call as null from Map.get.
        accessTokenIsValid(secureKeys.get("authorizeKey"));
    }

    @Override
    public String encode()
    {
        // Requires the inherited context, which supplies the default visitor and the full key map.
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
        // A one-entry map built from the given key and keyed by its own name replaces the
        // context's key map for this call.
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
            "PostQueryActivityManageTime", this));
        String accessToken = this.accessToken;
        // accessToken is field 1 of 2 and activityType is field 2 of 2. This is the same order in
        // which the decoding constructor reads them.
        output.append(obj.onFieldBegin(1, 1, 2, "accessToken", this));
        output.append(obj.onFieldValue(1, 1, 2, accessToken, this));
        output.append(obj.onFieldEnd(1, 1, 2, "accessToken", this));
        String activityType = this.activityType;
        output.append(obj.onFieldBegin(1, 2, 2, "activityType", this));
        output.append(obj.onFieldValue(1, 2, 2, activityType, this));
        output.append(obj.onFieldEnd(1, 2, 2, "activityType", this));
        output.append(obj.onObjectEnd(objIdx, indentLevel,
            "PostQueryActivityManageTime", this));
        return output.toString();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends WebAPIBody> T createResponseBody()
    {
        // Since isRequestBody returns true here, the lookup under mapping_ is reached. The
        // unchecked cast binds T to the caller's target type, so a mismatch only shows at the
        // assignment.
        if (this.isRequestBody() == false)
        {
            throw new RuntimeException(
                "this object is not a WebAPI RequestBody");
        }
        return (T) (context.createResponseBody(PostQueryActivityManageTime.mapping_));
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
        return (T) (context.createResponseBody(PostQueryActivityManageTime.mapping_, unifyRespKey));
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
        // Prints the accessToken value as it is, next to activityType; either value prints as
        // "null" when it is unset.
        return String.format("{accessToken:%s,activityType:%s}", accessToken,
            activityType);
    }

    @Override
    public String appId()
    {
        return PostQueryActivityManageTime.appId_;
    }

    @Override
    public String appName()
    {
        return PostQueryActivityManageTime.appName_;
    }

    @Override
    public int getServerMode()
    {
        // Fixed mode value. PostQueryActivityConfig and PostQueryAward return 3 instead.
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
        return PostQueryActivityManageTime.mapping_;
    }
}
