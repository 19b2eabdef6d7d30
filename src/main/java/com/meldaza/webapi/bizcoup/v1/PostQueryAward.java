/*
 * Request body for the bizcoup award query at mapping_, carrying only an activityType. The
 * decoding constructor fills the field from a VisitSource and then checks the "authorizeKey" entry
 * of the given key map. Each encode overload ends in encode(int, int, VisitObject, Map), which
 * renders the single field through a VisitObject. The overloads that are not given a visitor or
 * keys draw them from the inherited context. createResponseBody returns the response type the
 * context registers for mapping_.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostQueryAward extends AbstractWebAPIBody
{

    //WebAPI appId 
    public static final String appId_ = "40";
    //WebAPI appName 
    public static final String appName_ = "bizcoup";
    //WebAPI mapping 
    public static final String mapping_ = "/api/coupon/activity/queryAward";
    private static final long serialVersionUID = 1L;

    //活动类型
    private String activityType;

    /**
     * activityType stays null until setActivityType is called.
     */
    public PostQueryAward()
    {
    }

    /*
     * 仅解码构造函数
     */
    public PostQueryAward(VisitSource src,
        Map<String, SecureKey> secureKeys) 
    {
        // The sign value is passed to the inherited isEmpty before activityType is read.
        isEmpty(src.getValue("sign"));
        activityType = src.getValue("activityType");
        // Runs after activityType is assigned. A missing "authorizeKey" entry arrives here as null
        // from Map.get.
        accessTokenIsValid(secureKeys.get("authorizeKey"));
    }

    @Override
    public String encode()
    {
        // Needs the inherited context to be set, since it supplies both the visitor and the full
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
        // Puts the one key into a fresh map under its own name, and that map replaces the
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
        output.append(obj.onObjectBegin(objIdx, indentLevel, "PostQueryAward",
            this));
        String activityType = this.activityType;
        // Second and third arguments are the field's 1-based position and the field count, here 1
        // of 1.
        output.append(obj.onFieldBegin(1, 1, 1, "activityType", this));
        output.append(obj.onFieldValue(1, 1, 1, activityType, this));
        output.append(obj.onFieldEnd(1, 1, 1, "activityType", this));
        output.append(obj.onObjectEnd(objIdx, indentLevel, "PostQueryAward",
            this));
        return output.toString();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends WebAPIBody> T createResponseBody()
    {
        // isRequestBody returns true here, so the lookup by mapping_ is reached. The unchecked
        // cast takes T from the caller's assignment.
        if (this.isRequestBody() == false)
        {
            throw new RuntimeException(
                "this object is not a WebAPI RequestBody");
        }
        return (T) (context.createResponseBody(PostQueryAward.mapping_));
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
        return (T) (context.createResponseBody(PostQueryAward.mapping_, unifyRespKey));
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
        // A null activityType prints as {activityType:null}.
        return String.format("{activityType:%s}", activityType);
    }

    @Override
    public String appId()
    {
        return PostQueryAward.appId_;
    }

    @Override
    public String appName()
    {
        return PostQueryAward.appName_;
    }

    @Override
    public int getServerMode()
    {
        // Fixed mode value, the same 3 that PostQueryActivityConfig returns.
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
        return PostQueryAward.mapping_;
    }
}
