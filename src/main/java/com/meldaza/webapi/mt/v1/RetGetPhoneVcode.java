/*
 * Holds the response to the phone verification-code request at the mapped path: a return code, a
 * message and a check code. The VisitSource constructor fills the fields from a decoded message
 * and decrypts checkcode when an AES key is supplied. The private encode writes the same fields
 * back out through a VisitObject and encrypts checkcode with that key. The four public encode
 * overloads differ only in where the visitor and key map come from, and all of them call the
 * private encode. isRequestBody returns false, so both createResponseBody methods throw instead of
 * building a response.
 */
package com.meldaza.webapi.mt.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetGetPhoneVcode extends AbstractWebAPIBody {
    private static final long serialVersionUID = 1L;


    /**
     * APPID : 27
     */
    public static final String appId_ = "27";

    /**
     * APPNAME : mt
     */
    public static final String appName_ = "mt";

    /**
     * MAPPING : /bikemt/security/getphonevcode
     */
    public static final String mapping_ = "/bikemt/security/getphonevcode";

    private String retcode;

    private String retmsg;

    private String checkcode;

    public RetGetPhoneVcode() {
    }

    public RetGetPhoneVcode(VisitSource vs, Map<String, SecureKey> secureKeyMap) {
        this.isEmpty(vs.getValue("sign"));

        this.retcode = vs.getValue("retcode");


        this.retmsg = vs.getValue("retmsg");


        // The key is looked up by the literal name "AES". With no such key the value from the
        // source is stored as it is; otherwise it is decrypted. A key map built elsewhere must use
        // that exact name for decryption to happen.
        this.checkcode = secureKeyMap.get("AES") == null ? vs.getValue("checkcode") : secureKeyMap.get("AES").decrypt(vs.getValue("checkcode"));


    }

    @Override
    public String encode() {
        // Takes the visitor and keys from the context, so the context and its visit pair must be
        // non-null before this is called.
        return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visiter) {
        return this.encode(1, 1, visiter, this.context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey secureKey) {
        // Builds a one-entry map keyed by the key's own name. The private encode only looks up
        // "AES", so a key with any other name leaves checkcode unencrypted.
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);
        return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), secureKeys);
    }

    @Override
    public String encode(VisitObject visiter, SecureKey secureKey) {
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);
        return this.encode(1, 1, visiter, secureKeys);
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

    @Override
    public int getServerMode() {
        return 2;
    }

    @Override
    public boolean isRequestBody() {
        return false;
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // isRequestBody is false for this class, so this check always throws and no response body
        // is ever built from it.
        if (!this.isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }

        return this.context.createResponseBody("/bikemt/security/getphonevcode");
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String appName) {
        if (!this.isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }

        return this.context.createResponseBody("/bikemt/security/getphonevcode", appName);
    }


    @Override
    public String getRetcode() {
        return this.retcode;
    }


    @Override
    public void setRetcode(String retcode) {

        this.retcode = retcode;
    }


    @Override
    public String getRetmsg() {
        return this.retmsg;
    }


    @Override
    public void setRetmsg(String retmsg) {

        this.retmsg = retmsg;
    }

    public String getCheckcode() {
        return this.checkcode;
    }

    public void setCheckcode(String checkcode) {

        this.checkcode = checkcode;
    }


    private String encode(int inf, int inindex, VisitObject visiter, Map<String, SecureKey> secureKeys) {

        String code0 = this.retcode;
        String msg1 = this.retmsg;

        // Only the outgoing copy is encrypted and this.checkcode keeps the plain text, so repeated
        // encode calls never encrypt an already encrypted value.
        String checkcode2 = secureKeys.get("AES") == null ? this.checkcode : secureKeys.get("AES").encrypt(this.checkcode);

        StringBuffer toReturn = new StringBuffer();
        // The result joins the visitor's strings in call order: object begin, then begin, value
        // and end for each field, then object end. The visitor alone decides the text format.
        toReturn.append(visiter.onObjectBegin(inf, inindex, "RetGetPhoneVcode", this));

        // the third argument is the total number of fields
        int index = 1;
        toReturn.append(visiter.onFieldBegin(1, index, 4, "retcode", this)).append(visiter.onFieldValue(1, index, 4, code0, this)).append(visiter.onFieldEnd(1, index, 4, "retcode", this));
        ++index;
        toReturn.append(visiter.onFieldBegin(1, index, 4, "retmsg", this)).append(visiter.onFieldValue(1, index, 4, msg1, this)).append(visiter.onFieldEnd(1, index, 4, "retmsg", this));
        ++index;
        toReturn.append(visiter.onFieldBegin(1, index, 4, "checkcode", this)).append(visiter.onFieldValue(1, index, 4, checkcode2, this)).append(visiter.onFieldEnd(1, index, 4, "checkcode", this));
        ++index;
        // sign is not computed in this class. Whatever the inherited sign field holds, possibly
        // null, is written as the fourth field.
        toReturn.append(visiter.onFieldBegin(1, index, 4, "sign", this)).append(visiter.onFieldValue(1, index, 4, this.sign, this)).append(visiter.onFieldEnd(1, index, 4, "sign", this));


        toReturn.append(visiter.onObjectEnd(inf, inindex, "RetGetPhoneVcode", this));
        return toReturn.toString();
    }

    protected boolean isEmpty(Object obj) {
        // Returns true for null, for blank or whitespace-only text, and for the word "null" in any
        // case. For example, " NULL " counts as empty.
        return (obj == null) || (obj.toString() == null) || (obj.toString().trim().length() == 0) || ("null".equalsIgnoreCase(obj.toString().trim()));
    }

}
