/*
 * Request body for the bizcoup endpoint at mapping_, carrying an access token and an id. The
 * two-argument constructor decodes both from a VisitSource and then checks the "authorizeKey"
 * entry. Alternatively, the no-arg constructor plus setters builds the body for sending. Each
 * encode overload reaches encode(int, int, VisitObject, Map), which walks accessToken and id
 * through a VisitObject between object-begin and object-end calls. createResponseBody looks up the
 * response type for mapping_ in the inherited context.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostQueryActivityManager extends AbstractWebAPIBody
{

    //WebAPI appId 
    public static final String appId_ = "40";
    //WebAPI appName 
    public static final String appName_ = "bizcoup";
    //WebAPI mapping 
    public static final String mapping_ = "/api/coupon/activity/queryActivityManager";
    private static final long serialVersionUID = 1L;

    private String accessToken;
    /**
     * Kept as the raw string read from src or set by setId; this class never parses or checks it.
     */
    private String id;

    public PostQueryActivityManager()
    {
    }

    /*
     * 仅解码构造函数
     */
    public PostQueryActivityManager(VisitSource src,
        Map<String, SecureKey> secureKeys) 
    {
        // The sign value goes to the inherited isEmpty first, before any field is filled.
        isEmpty(src.getValue("sign"));
        accessToken = src.getValue("accessToken");
        id = src.getValue("id");
        // Comes after both assignments, so accessToken and id already hold the decoded values when
        // the key check runs. An absent "authorizeKey" entry is passed as null.
        accessTokenIsValid(secureKeys.get("authorizeKey"));
    }

    @Override
    public String encode()
    {
        // Both the default visitor and the full key map come from the inherited context, which
        // must already be set.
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
        // Builds a new one-entry map from the given key, keyed by its own name. It is used in
        // place of the context's key map.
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
        // Each fragment returned by the visitor is appended in call order, so the output is the
        // object-begin text, the two fields, then the object-end text.
        StringBuffer output = new StringBuffer();
        output.append(obj.onObjectBegin(objIdx, indentLevel,
            "PostQueryActivityManager", this));
        String accessToken = this.accessToken;
        // accessToken is field 1 of 2 and id is field 2 of 2, given as position and total count in
        // the second and third arguments.
        output.append(obj.onFieldBegin(1, 1, 2, "accessToken", this));
        output.append(obj.onFieldValue(1, 1, 2, accessToken, this));
        output.append(obj.onFieldEnd(1, 1, 2, "accessToken", this));
        String id = this.id;
        output.append(obj.onFieldBegin(1, 2, 2, "id", this));
        output.append(obj.onFieldValue(1, 2, 2, id, this));
        output.append(obj.onFieldEnd(1, 2, 2, "id", this));
        output.append(obj.onObjectEnd(objIdx, indentLevel,
            "PostQueryActivityManager", this));
        return output.toString();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends WebAPIBody> T createResponseBody()
    {
        // isRequestBody returns true in this class, so the call goes on to the context lookup
        // under mapping_ and the unchecked cast yields the caller's T.
        if (this.isRequestBody() == false)
        {
            throw new RuntimeException(
                "this object is not a WebAPI RequestBody");
        }
        return (T) (context.createResponseBody(PostQueryActivityManager.mapping_));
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
        return (T) (context.createResponseBody(PostQueryActivityManager.mapping_, unifyRespKey));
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

    public String getId()
    { 
        return id;
    }


    public void setId(String arg)
    {
        id = arg;
    }



    @Override
    public String toString()
    {
        // Unset fields print as "null", e.g. {accessToken:null,id:null} for a freshly built body.
        return String.format("{accessToken:%s,id:%s}", accessToken, id);
    }

    @Override
    public String appId()
    {
        return PostQueryActivityManager.appId_;
    }

    @Override
    public String appName()
    {
        return PostQueryActivityManager.appName_;
    }

    @Override
    public int getServerMode()
    {
        // Fixed mode value, the same 0 as PostQueryActivityManageTime and PostQueryAwardRecords.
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
        return PostQueryActivityManager.mapping_;
    }
}
