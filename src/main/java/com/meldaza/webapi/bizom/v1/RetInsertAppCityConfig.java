/*
 * Holds the two-field reply of the insert-app-city-config call: a return code and a message. The
 * VisitSource constructor copies both values as they are. encode passes them through a VisitObject
 * as fields 1 and 2 of 2, wrapped in object begin and end callbacks. Key maps are accepted, but no
 * field is encrypted or decrypted. The class is a response body, so both createResponseBody
 * methods throw.
 */
package com.meldaza.webapi.bizom.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetInsertAppCityConfig extends AbstractWebAPIBody {
    private static final long serialVersionUID = 1l;

    private String retcode;
    private String retmsg;

    public static final String appId_ = "23";
    public static final String appName_ = "bizom";
    public static final String mapping_ = "/api/bizom/app/city/insertAppCityConfig";

    @Override
    public String appId() {
        return appId_;
    }

    @Override
    public String appName() {
        return appName_;
    }

    @Override
    public int getServerMode() {
        // Returns 3, whereas the activities reply returns 0.
        return 3;
    }

    @Override
    public boolean isRequestBody() {
        return false;
    }

    @Override
    public String mapping() {
        return mapping_;
    }

    /**
     * Leaves both fields null until the setters run.
     */
    public RetInsertAppCityConfig() {
    }

    /**
     * keyMap is not used here, so retcode and retmsg are never decrypted. The sign value goes to
     * the inherited isEmpty first.
     */
    public RetInsertAppCityConfig(VisitSource visitSource, Map<String, SecureKey> keyMap) {
        isEmpty(visitSource.getValue("sign"));
        this.retcode = visitSource.getValue("retcode");
        this.retmsg = visitSource.getValue("retmsg");
    }

    @Override
    public String getRetcode() {
        return retcode;
    }

    @Override
    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    @Override
    public String getRetmsg() {
        return retmsg;
    }

    @Override
    public void setRetmsg(String retmsg) {
        this.retmsg = retmsg;
    }

    /**
     * Takes the visitor and keys from the inherited context, which must be set. Position and
     * sequence are 1 at the top level.
     */
    @Override
    public String encode() {
        return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visitObject) {
        return this.encode(1, 1, visitObject, this.context.getSecureKeys());
    }

    /**
     * Builds a one-entry map under the key's name only to reach the four-argument encode, which
     * does not read it.
     */
    @Override
    public String encode(SecureKey secureKey) {
        Map<String, SecureKey> keyMap = new HashMap<String, SecureKey>();
        keyMap.put(secureKey.getName(), secureKey);
        return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), keyMap);
    }

    @Override
    public String encode(VisitObject visitObject, SecureKey secureKey) {
        Map<String, SecureKey> keyMap = new HashMap<String, SecureKey>();
        keyMap.put(secureKey.getName(), secureKey);
        return this.encode(1, 1, visitObject, keyMap);
    }

    /**
     * Emits object begin, then one begin/value/end triple for each field with kind 1, position 1
     * or 2 and total 2, then object end. fieldNo and fieldSequence reach only the object
     * callbacks.
     */
    public String encode(int fieldNo, int fieldSequence, VisitObject visitObject, Map<String, SecureKey> keyMap) {

        String local_retcode = this.retcode;
        String local_retmsg = this.retmsg;

        StringBuffer sb = new StringBuffer();
        sb.append(visitObject.onObjectBegin(fieldNo, fieldSequence, "RetInsertAppCityConfig", this));

        sb.append(visitObject.onFieldBegin(1, 1, 2, "retcode", this));
        sb.append(visitObject.onFieldValue(1, 1, 2, local_retcode, this));
        sb.append(visitObject.onFieldEnd(1, 1, 2, "retcode", this));
        sb.append(visitObject.onFieldBegin(1, 2, 2, "retmsg", this));
        sb.append(visitObject.onFieldValue(1, 2, 2, local_retmsg, this));
        sb.append(visitObject.onFieldEnd(1, 2, 2, "retmsg", this));

        sb.append(visitObject.onObjectEnd(fieldNo, fieldSequence, "RetInsertAppCityConfig", this));
        return sb.toString();
    }

    /**
     * isRequestBody is false, so this method and the serial-number variant always throw
     * RuntimeException.
     */
    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        if (isRequestBody()) {
            return this.context.createResponseBody(mapping_);
        }
        throw new RuntimeException("this object is not a WebAPI RequestBody");
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String serialNo) {
        if (isRequestBody()) {
            return this.context.createResponseBody(mapping_, serialNo);
        }
        throw new RuntimeException("this object is not a WebAPI RequestBody");
    }

    /**
     * A null field prints as "null".
     */
    @Override
    public String toString() {
        return String.format("{retcode:%s,retmsg:%s}", this.retcode, this.retmsg);
    }
}
