/*
 * Maps the response body for /bikemt/member/bindnewphone, which carries a retcode and a retmsg.
 * The VisitSource constructor copies both values as received, with no sign check and no
 * decryption. The encode overloads emit retcode, retmsg and the inherited sign through the
 * VisitObject callbacks and do not use the supplied keys. isRequestBody is false, so the
 * createResponseBody methods end in their exception.
 */
package com.meldaza.webapi.mt.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class retBindNewPhone extends AbstractWebAPIBody {
    public static final String appId_ = "27";
    public static final String appName_ = "mt";
    public static final String mapping_ = "/bikemt/member/bindnewphone";
    private static final long serialVersionUID = 1;
    /**
     * Both fields travel in plaintext; no key affects them when reading or writing.
     */
    private String retcode;
    private String retmsg;

    public retBindNewPhone() {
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
        return 0;
    }

    @Override
    public boolean isRequestBody() {
        return false;
    }

    /**
     * Builds the body straight from the received values; secureKeyMap is not used here.
     */
    public retBindNewPhone(VisitSource source, Map<String, SecureKey> secureKeyMap) {
        // Response bodies carry no signed fields; the sign check result is unused
        isEmpty(source.getValue("sign"));
        this.retcode = source.getValue("retcode");
        this.retmsg = source.getValue("retmsg");
    }

    @Override
    public String encode() {
        return encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visitobject) {
        // The visitor is passed in, but the keys are still read from this.context, which must be
        // set.
        return encode(1, 1, visitobject, this.context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey secureKey) {
        Map<String, SecureKey> secureKeyMap = new HashMap<>();
        secureKeyMap.put(secureKey.getName(), secureKey);
        return encode(1, 1, this.context.getVisitPair().getVisitorObject(), secureKeyMap);
    }

    @Override
    public String encode(VisitObject visitobject, SecureKey secureKey) {
        Map<String, SecureKey> secureKeyMap = new HashMap<>();
        secureKeyMap.put(secureKey.getName(), secureKey);
        return encode(1, 1, visitobject, secureKeyMap);
    }

    /**
     * The key map is ignored, so every overload produces the same plaintext output for a given
     * visitor. Field callbacks get depth 1, a position and the total 3.
     */
    private String encode(int depth, int pos, VisitObject visitobject, Map<String, SecureKey> keys) {
        String v_retcode = this.retcode;
        String v_retmsg = this.retmsg;
        StringBuffer sbuff = new StringBuffer();
        sbuff.append(visitobject.onObjectBegin(depth, pos, "retBindNewPhone", this));
        sbuff.append(visitobject.onFieldBegin(1, 1, 3, "retcode", this)).append(visitobject.onFieldValue(1, 1, 3, v_retcode, this)).append(visitobject.onFieldEnd(1, 1, 3, "retcode", this));
        sbuff.append(visitobject.onFieldBegin(1, 2, 3, "retmsg", this)).append(visitobject.onFieldValue(1, 2, 3, v_retmsg, this)).append(visitobject.onFieldEnd(1, 2, 3, "retmsg", this));
        // Writes whatever the inherited sign field holds; this class never assigns it.
        sbuff.append(visitobject.onFieldBegin(1, 3, 3, "sign", this)).append(visitobject.onFieldValue(1, 3, 3, this.sign, this)).append(visitobject.onFieldEnd(1, 3, 3, "sign", this));
        sbuff.append(visitobject.onObjectEnd(depth, pos, "retBindNewPhone", this));
        return sbuff.toString();
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // isRequestBody returns false here, so this throws instead of asking the context for a
        // body.
        if (isRequestBody()) {
            return this.context.createResponseBody(mapping_);
        }
        throw new RuntimeException("this object is not a WebAPI RequestBody");
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String mapping) {
        if (isRequestBody()) {
            return this.context.createResponseBody(mapping_, mapping);
        }
        throw new RuntimeException("this object is not a WebAPI RequestBody");
    }

    /**
     * retcode and retmsg accessors override supertype declarations, letting generic callers read
     * the result without knowing this class.
     */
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

    /**
     * Treats null, whitespace-only text and the word null in any letter case as empty.
     */
    protected boolean isEmpty(Object value) {
        if (value == null) {
            return true;
        }
        String temp_ = value.toString();
        return temp_ == null || temp_.trim().length() == 0 || "null".equalsIgnoreCase(temp_.trim());
    }
}
