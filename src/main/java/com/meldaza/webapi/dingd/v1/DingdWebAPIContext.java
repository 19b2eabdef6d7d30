/*
 * Builds the request and reply bodies of the dingd application from a mapping path. createBody
 * switches on the path, uses isRequestBody to choose between the Post and Ret class of that path,
 * and uses bizExt to choose between an empty body and one parsed through the visit pair with the
 * context's keys. Every body it builds has this context attached before it is returned, which is
 * what lets the body's short encode and createResponseBody methods work. The remaining methods
 * read and set the key map and visit pair held by the parent class.
 */
package com.meldaza.webapi.dingd.v1;

import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitPair;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIContext;
import com.meldaza.webapi.impl.AbstractWebAPIContext;

import java.util.Map;

public class DingdWebAPIContext extends AbstractWebAPIContext
{
    /**
     * Numeric application id 53, the same value PostBizInfo holds as the string appId_.
     */
    public static final int APP_ID = 53;
    public static final int VERSION = 1;

    /****************************************************************************************************************
    *	Function defines
    ****************************************************************************************************************/
    @SuppressWarnings("unchecked")
    @Override
    protected <T extends WebAPIBody> T createBody(boolean isRequestBody, String mapping, String bizExt, VisitPair visitPair,
                                                  Map<String, SecureKey> secureKeys)
    {
        // Stays null unless one of the cases below matches, and that null is the signal for the
        // unknown-path error after the switch.
        WebAPIBody webAPIBody = null;

        // A switch on a String throws NullPointerException when mapping is null. Case labels must
        // be distinct compile-time constants, so a second label equal to an existing path will not
        // compile.
        switch (mapping)
        {
            // Each case picks its class the same way. With isRequestBody false and bizExt null
            // this builds an empty RetWinterActivity. With bizExt present, the visit pair first
            // turns bizExt into a VisitSource that the parsing constructor reads.
            case "/api/dingd/coup/WinterActivity": {
                webAPIBody = isRequestBody ? ((bizExt == null) ? new PostWinterActivity() : new PostWinterActivity(visitPair.getVisitorSource(bizExt), secureKeys)) : ((bizExt == null) ? new RetWinterActivity() : new RetWinterActivity(visitPair.getVisitorSource(bizExt), secureKeys));
            }
            break;
            case "/api/dingd/redpac/redpacWdraw": {
                webAPIBody = isRequestBody ? ((bizExt == null) ? new PostRedpacWdraw() : new PostRedpacWdraw(visitPair.getVisitorSource(bizExt), secureKeys)) : ((bizExt == null) ? new RetRedpacWdraw() : new RetRedpacWdraw(visitPair.getVisitorSource(bizExt), secureKeys));
            }
            break;
            // The label uses the class constant, so the path /api/dingd/business/bizinfo is
            // defined in one place, inside PostBizInfo. For example, (true, that path, null)
            // yields new PostBizInfo().
            case PostBizInfo.mapping_: {
                webAPIBody = isRequestBody ? ((bizExt == null) ? new PostBizInfo() : new PostBizInfo(visitPair.getVisitorSource(bizExt), secureKeys)) : ((bizExt == null) ? new RetBizInfo() : new RetBizInfo(visitPair.getVisitorSource(bizExt), secureKeys));
            }
            break;
            case "/api/dingd/coup/getTwentyData": {
                webAPIBody = isRequestBody ? ((bizExt == null) ? new PostGetTwentyData() : new PostGetTwentyData(visitPair.getVisitorSource(bizExt), secureKeys)) : ((bizExt == null) ? new RetGetTwentyData() : new RetGetTwentyData(visitPair.getVisitorSource(bizExt), secureKeys));
            }
            break;
            case "/api/dingd/certify/postUnivStuInfo": {
                webAPIBody = isRequestBody ? ((bizExt == null) ? new PostUnivStuCertifyInfo() : new PostUnivStuCertifyInfo(visitPair.getVisitorSource(bizExt), secureKeys)) : ((bizExt == null) ? new RetUnivStuCertifyInfo() : new RetUnivStuCertifyInfo(visitPair.getVisitorSource(bizExt), secureKeys));
            }
            break;
            case "/api/dingd/purchase/userBuyYearCard": {
                webAPIBody = isRequestBody ? ((bizExt == null) ? new PostUserBuyYearCard() : new PostUserBuyYearCard(visitPair.getVisitorSource(bizExt), secureKeys)) : ((bizExt == null) ? new RetUserBuyYearCard() : new RetUserBuyYearCard(visitPair.getVisitorSource(bizExt), secureKeys));
            }
            break;
            case "/api/dingd/coup/getServiceAndBike": {
                webAPIBody = isRequestBody ? ((bizExt == null) ? new PostServiceAndBike() : new PostServiceAndBike(visitPair.getVisitorSource(bizExt), secureKeys)) : ((bizExt == null) ? new RetServiceAndBike() : new RetServiceAndBike(visitPair.getVisitorSource(bizExt), secureKeys));
            }
            break;
            case "/api/dingd/business/newUserRecCoupon": {
                webAPIBody = isRequestBody ? ((bizExt == null) ? new PostNewUserRecCoupon() : new PostNewUserRecCoupon(visitPair.getVisitorSource(bizExt), secureKeys)) : ((bizExt == null) ? new RetNewUserRecCoupon() : new RetNewUserRecCoupon(visitPair.getVisitorSource(bizExt), secureKeys));
            }
            break;
            case "/api/dingd/coup/NewUserVcodeLogin": {
                webAPIBody = isRequestBody ? ((bizExt == null) ? new PostNewUserVcodeLogin() : new PostNewUserVcodeLogin(visitPair.getVisitorSource(bizExt), secureKeys)) : ((bizExt == null) ? new RetNewUserVcodeLogin() : new RetNewUserVcodeLogin(visitPair.getVisitorSource(bizExt), secureKeys));
            }
            break;
            case "/api/dingd/coup/newUserGtVcode": {
                webAPIBody = isRequestBody ? ((bizExt == null) ? new PostnewUserGtVcode() : new PostnewUserGtVcode(visitPair.getVisitorSource(bizExt), secureKeys)) : ((bizExt == null) ? new RetnewUserGtVcode() : new RetnewUserGtVcode(visitPair.getVisitorSource(bizExt), secureKeys));
            }
            break;
            case "/api/dingd/business/IbikeLogOff": {
                webAPIBody = isRequestBody ? ((bizExt == null) ? new PostIbikeLogOff() : new PostIbikeLogOff(visitPair.getVisitorSource(bizExt), secureKeys)) : ((bizExt == null) ? new RetIbikeLogOff() : new RetIbikeLogOff(visitPair.getVisitorSource(bizExt), secureKeys));
            }
            break;
        }

        // A path with no matching case reaches here and is reported with the path in the message.
        if (webAPIBody == null)
            throw new NullPointerException(String.format("request path not found [%s]", mapping));

        // The context must be attached before returning, because a body's no-argument encode and
        // its createResponseBody read it.
        webAPIBody.setContext(this);
        // An unchecked cast: the caller's T is not checked against the class that was built, so a
        // wrong T fails only where the result is used.
        return (T)webAPIBody;
    }

    /****************************************************************************************************************
    *	Common functions
    ****************************************************************************************************************/
    @Override
    public WebAPIContext setSecureKey(SecureKey secureKey)
    {
        // Stored under the key's own name, so a second key with the same name replaces the first;
        // returns this so calls can be chained.
        secureKeys.put(secureKey.getName(), secureKey);
        return this;
    }
    @Override
    public Map<String, SecureKey> getSecureKeys()
    {
        // Returns the shared map itself, so the encode overloads that use it see any later
        // setSecureKey changes.
        return secureKeys;
    }
    @Override
    public SecureKey getSecureKey(String name)
    {
        return secureKeys.get(name);
    }

    @Override
    public VisitPair getVisitPair()
    {
        return visitPair;
    }
    @Override
    public WebAPIContext setVisitPair(VisitPair visitPair)
    {
        // Replaces the visit pair that createBody uses to parse bizExt into a VisitSource; returns
        // this for chaining.
        this.visitPair = visitPair;
        return this;
    }
}
