/*
 * Carries the six-field reply of the return-bike query at /api/iotca/business/returnBikeQuery, all
 * kept as strings: return code and message, whether the bike is inside a fenced area, that fence's
 * name and id, and a dispatch fee. It is filled by the setters or by the VisitSource constructor.
 * It is then rendered by the four-argument encode, which every other encode overload calls after
 * taking the visitor and keys from the inherited context or from its arguments. Because
 * isRequestBody is false, it cannot create a response body. toString gives a one-line dump of all
 * six fields.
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
 * 归还车查询
 * </p>
 */
public class RetReturnBikeLocReq extends AbstractWebAPIBody
{

    private static final long serialVersionUID = 1L;

    public RetReturnBikeLocReq()
    {
    }

    /**
     * Copies each of the six values under its exact key name. No value is parsed, so
     * whetherInEnclosure and dispatchFee keep the source's text form. The sign entry is passed to
     * the inherited isEmpty before any field is read.
     */
    public RetReturnBikeLocReq(VisitSource visitSource, Map<String, SecureKey> secureMap)
    {
        isEmpty(visitSource.getValue("sign"));
        retcode = visitSource.getValue("retcode");
        retmsg = visitSource.getValue("retmsg");
        whetherInEnclosure = visitSource.getValue("whetherInEnclosure");
        enclosureName = visitSource.getValue("enclosureName");
        electricFenceId = visitSource.getValue("electricFenceId");
        dispatchFee = visitSource.getValue("dispatchFee");
    }

    private String retcode;
    private String retmsg;
    private String whetherInEnclosure;
    private String enclosureName;
    private String electricFenceId;
    private String dispatchFee;

    /**
     * Relies on the inherited context already holding a visit pair and a key set. The encoding
     * starts at depth 1 and index 1.
     */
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

    @Override
    public String encode(SecureKey secureKey)
    {
        Map<String, SecureKey> keymap = new HashMap<String, SecureKey>();
        keymap.put(secureKey.getName(), secureKey);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), keymap);
    }

    /**
     * Works like the one-key overload but with a visitor chosen by the caller. The map holds only
     * this key, stored under its name.
     */
    @Override
    public String encode(VisitObject visitObject, SecureKey secureKey)
    {
        Map<String, SecureKey> keymap = new HashMap<String, SecureKey>();
        keymap.put(secureKey.getName(), secureKey);
        return encode(1, 1, visitObject, keymap);
    }

    /**
     * Appends visitor fragments in a fixed order, so the output order equals the field position.
     * Each field passes depth 1, its position and a total of 6; dispatchFee, the last field, goes
     * out as (1, 6, 6). The deep and index arguments reach only the object begin and end calls.
     */
    public String encode(int deep, int index, VisitObject visitObject, Map<String, SecureKey> secureMap)
    {
        String retcode = this.retcode;
        String retmsg = this.retmsg;
        String whetherInEnclosure = this.whetherInEnclosure;
        String enclosureName = this.enclosureName;
        String electricFenceId = this.electricFenceId;
        String dispatchFee = this.dispatchFee;
        StringBuffer buffer = new StringBuffer();
        buffer.append(visitObject.onObjectBegin(deep, index, "RetReturnBikeLocReq", this));
        buffer.append(visitObject.onFieldBegin(1, 1, 6, "retcode", this));
        buffer.append(visitObject.onFieldValue(1, 1, 6, retcode, this));
        buffer.append(visitObject.onFieldEnd(1, 1, 6, "retcode", this));
        buffer.append(visitObject.onFieldBegin(1, 2, 6, "retmsg", this));
        buffer.append(visitObject.onFieldValue(1, 2, 6, retmsg, this));
        buffer.append(visitObject.onFieldEnd(1, 2, 6, "retmsg", this));
        buffer.append(visitObject.onFieldBegin(1, 3, 6, "whetherInEnclosure", this));
        buffer.append(visitObject.onFieldValue(1, 3, 6, whetherInEnclosure, this));
        buffer.append(visitObject.onFieldEnd(1, 3, 6, "whetherInEnclosure", this));
        buffer.append(visitObject.onFieldBegin(1, 4, 6, "enclosureName", this));
        buffer.append(visitObject.onFieldValue(1, 4, 6, enclosureName, this));
        buffer.append(visitObject.onFieldEnd(1, 4, 6, "enclosureName", this));
        buffer.append(visitObject.onFieldBegin(1, 5, 6, "electricFenceId", this));
        buffer.append(visitObject.onFieldValue(1, 5, 6, electricFenceId, this));
        buffer.append(visitObject.onFieldEnd(1, 5, 6, "electricFenceId", this));
        buffer.append(visitObject.onFieldBegin(1, 6, 6, "dispatchFee", this));
        buffer.append(visitObject.onFieldValue(1, 6, 6, dispatchFee, this));
        buffer.append(visitObject.onFieldEnd(1, 6, 6, "dispatchFee", this));
        buffer.append(visitObject.onObjectEnd(deep, index, "RetReturnBikeLocReq", this));
        return buffer.toString();
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody()
    {
        // Always throws, since isRequestBody returns false for this class.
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

    /** 返回消息 **/
    public String getRetmsg()
    {
        return retmsg;
    }

    public void setRetmsg(String retmsg)
    {
        this.retmsg = retmsg;
    }

    /** 是否在电围栏内 **/
    public String getWhetherInEnclosure()
    {
        return whetherInEnclosure;
    }

    public void setWhetherInEnclosure(String whetherInEnclosure)
    {
        this.whetherInEnclosure = whetherInEnclosure;
    }

    /** 目标电围栏名 **/
    public String getEnclosureName()
    {
        return enclosureName;
    }

    public void setEnclosureName(String enclosureName)
    {
        this.enclosureName = enclosureName;
    }

    /** 目标电围栏ID **/
    public String getElectricFenceId()
    {
        return electricFenceId;
    }

    public void setElectricFenceId(String electricFenceId)
    {
        this.electricFenceId = electricFenceId;
    }

    /** 调度费 **/
    public String getDispatchFee()
    {
        return dispatchFee;
    }

    public void setDispatchFee(String dispatchFee)
    {
        this.dispatchFee = dispatchFee;
    }

    @Override
    public String toString()
    {
        // Formats each field with %s, so an unset field prints as null, for example
        // {retcode:0,retmsg:null,...}.
        return String.format("{retcode:%s,retmsg:%s,whetherInEnclosure:%s,enclosureName:%s,electricFenceId:%s,dispatchFee:%s}",
            retcode, retmsg, whetherInEnclosure, enclosureName, electricFenceId, dispatchFee);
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

    /**
     * These are the application id and name returned by appId() and appName(). They are the same
     * in every class of this package.
     */
    public static final String appId_ = "44";

    public static final String appName_ = "iotca";

    /**
     * This path is returned by mapping(), which createResponseBody would pass to the context.
     */
    public static final String mapping_ = "/api/iotca/business/returnBikeQuery";

    @Override
    public int getServerMode()
    {
        return 0;
    }

    @Override
    public boolean isRequestBody()
    {
        return false;
    }

}
