/*
 * Holds the two-field reply for the bike location query at /api/iotca/business/repayBikeLocReq, a
 * return code and a message, and turns it into text through a visitor. Values arrive through the
 * setters or through the constructor that reads them by name from a VisitSource. Every encode
 * overload ends in the four-argument encode, after choosing a visitor, a key map and the starting
 * position. The class reports itself as a response body, so both createResponseBody methods throw.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * 还车查询
 * </p>
 */
public class RetRepayBikeLocReq extends AbstractWebAPIBody
{

    private static final long serialVersionUID = 1L;

    public RetRepayBikeLocReq()
    {
    }

    /**
     * Reads retcode and retmsg under those exact key names. The sign value is handed to the
     * inherited isEmpty check before the fields are read.
     */
    public RetRepayBikeLocReq(VisitSource visitSource, Map<String, SecureKey> secureMap)
    {
        isEmpty(visitSource.getValue("sign"));
        retcode = visitSource.getValue("retcode");
        retmsg = visitSource.getValue("retmsg");
    }

    private String retcode;
    private String retmsg;

    @Override
    public String encode()
    {
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visitObject)
    {
        return encode(1, 1, visitObject, context.getSecureKeys());
    }

    /**
     * Wraps the single key in a new map under its own name, so a null key fails with
     * NullPointerException at getName before any encoding.
     */
    @Override
    public String encode(SecureKey secureKey)
    {
        Map<String, SecureKey> keymap = new HashMap<String, SecureKey>();
        keymap.put(secureKey.getName(), secureKey);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), keymap);
    }

    @Override
    public String encode(VisitObject visitObject, SecureKey secureKey)
    {
        Map<String, SecureKey> keymap = new HashMap<String, SecureKey>();
        keymap.put(secureKey.getName(), secureKey);
        return encode(1, 1, visitObject, keymap);
    }

    /**
     * Builds the text by appending each visitor fragment in order: the object begin, then begin,
     * value and end for each field, then the object end. Field callbacks get depth 1, the field's
     * position and the total field count, so retmsg is announced as (1, 2, 2). Adding a field
     * means raising every total and numbering the new one. The deep and index arguments reach only
     * the object begin and end calls.
     */
    public String encode(int deep, int index, VisitObject visitObject, Map<String, SecureKey> secureMap)
    {
        String retcode = this.retcode;
        String retmsg = this.retmsg;
        StringBuffer buffer = new StringBuffer();
        buffer.append(visitObject.onObjectBegin(deep, index, "RetRepayBikeLocReq", this));
        buffer.append(visitObject.onFieldBegin(1, 1, 2, "retcode", this));
        buffer.append(visitObject.onFieldValue(1, 1, 2, retcode, this));
        buffer.append(visitObject.onFieldEnd(1, 1, 2, "retcode", this));
        buffer.append(visitObject.onFieldBegin(1, 2, 2, "retmsg", this));
        buffer.append(visitObject.onFieldValue(1, 2, 2, retmsg, this));
        buffer.append(visitObject.onFieldEnd(1, 2, 2, "retmsg", this));
        buffer.append(visitObject.onObjectEnd(deep, index, "RetRepayBikeLocReq", this));
        return buffer.toString();
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody()
    {
        // isRequestBody is fixed to false here, so this always throws and the context is never
        // asked for a body.
        if (!isRequestBody())
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        return context.createResponseBody(mapping());
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String mapping)
    {
        if (!isRequestBody())
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        return context.createResponseBody(mapping(), mapping);
    }

    /** 返回码 **/
    public String getRetcode()
    {
        return retcode;
    }

    public void setRetcode(String retcode)
    {
        this.retcode = retcode;
    }

    /** 返回信息 **/
    public String getRetmsg()
    {
        return retmsg;
    }

    public void setRetmsg(String retmsg)
    {
        this.retmsg = retmsg;
    }

    @Override
    public String toString()
    {
        return String.format("{retcode:%s,retmsg:%s}", retcode, retmsg);
    }

    @Override
    public String appId()
    {
        return appId_;
    }

    @Override
    public String appName()
    {
        return appName_;
    }

    @Override
    public String mapping()
    {
        return mapping_;
    }

    public static final String appId_ = "44";

    public static final String appName_ = "iotca";

    public static final String mapping_ = "/api/iotca/business/repayBikeLocReq";

    @Override
    public int getServerMode()
    {
        return 3;
    }

    @Override
    public boolean isRequestBody()
    {
        return false;
    }

}
