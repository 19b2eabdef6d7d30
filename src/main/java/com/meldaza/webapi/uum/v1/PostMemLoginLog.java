/*
 * Carries eight client values for the request posted to the security memLoginLog mapping:
 * accessToken, terminal type, phone maker, model and version, app version, an IP string and a
 * service id. The VisitSource constructor reads all eight by name. It then passes the
 * "authorizeKey" secure key to accessTokenIsValid. Encoding always ends in the four-argument
 * encode, which emits one object frame wrapping eight field frames to a VisitObject and
 * concatenates the strings it gets back. Response bodies come from the inherited context via
 * mapping_.
 */
package com.meldaza.webapi.uum.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostMemLoginLog extends AbstractWebAPIBody {

    /**
     * Constants returned by appName(), appId() and mapping(); mapping_ is also the key passed to
     * context.createResponseBody.
     */
    public static final String appName_ = "uum";

    public static final String appId_ = "20";

    public static final String mapping_ = "/api/uum/security/memLoginLog";

    private static final long serialVersionUID = 1L;

    /**
     * Exposed through the overridden getAccessToken and setAccessToken, so inherited code calling
     * those accessors reads and writes this field.
     */
    private String accessToken;

    /**
     * terminaltype and phonemodel are spelled with a lowercase t and m, and the constructor and
     * encode use that exact spelling; renaming the key in one place only would make them disagree.
     */
    private String terminaltype;

    private String phoneFirm;

    private String phonemodel;

    private String phoneVersion;

    private String appVersion;

    private String ipAdd;

    private String serviceId;

    public PostMemLoginLog() {
    }

    /**
     * Reads the eight values in the same order that encode emits them. If secureKeys lacks
     * "authorizeKey", the null from Map.get is passed on to accessTokenIsValid.
     */
    public PostMemLoginLog(VisitSource req, Map<String, SecureKey> secureKeys) {
        String fn = null;
        isEmpty(req.getValue("sign"));
        fn = "accessToken";
        this.accessToken = req.getValue(fn);
        fn = "terminaltype";
        this.terminaltype = req.getValue(fn);
        fn = "phoneFirm";
        this.phoneFirm = req.getValue(fn);
        fn = "phonemodel";
        this.phonemodel = req.getValue(fn);
        fn = "phoneVersion";
        this.phoneVersion = req.getValue(fn);
        fn = "appVersion";
        this.appVersion = req.getValue(fn);
        fn = "ipAdd";
        this.ipAdd = req.getValue(fn);
        fn = "serviceId";
        this.serviceId = req.getValue(fn);


        fn = "authorizeKey";
        SecureKey sk = secureKeys.get(fn);
        this.accessTokenIsValid(sk);
    }

    @Override
    public String encode() {
        // Starts at level 1, position 1 with the context's visitor and full key map, so context
        // must be non-null.
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject vo) {
        return encode(1, 1, vo, context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey sk) {
        // Wraps the given key in a one-entry map under sk.getName(); a null sk makes getName
        // throw.
        Map<String, SecureKey> skm = new HashMap<>();
        skm.put(sk.getName(), sk);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), skm);
    }

    @Override
    public String encode(VisitObject vo, SecureKey sk) {
        Map<String, SecureKey> skm = new HashMap<>();
        skm.put(sk.getName(), sk);
        return encode(1, 1, vo, skm);
    }

    /**
     * Each field gets (1, index, 8) on its begin, value and end calls. accessToken is (1, 1, 8),
     * ipAdd is (1, 7, 8) and serviceId is (1, 8, 8). l and p go only to the object callbacks. The
     * result is 26 callback strings appended in call order: one object begin, three per field, one
     * object end. StringBuffer appends any null result as the text "null". Adding a field means
     * raising every count to 9 and numbering the new field 9.
     */
    public String encode(int l, int p, VisitObject vo, Map<String, SecureKey> sk) {
        VisitObject ret = vo;

        String accessTokenKey = "accessToken";
        String accessToken = this.accessToken;
        String terminaltypeKey = "terminaltype";
        String terminaltype = this.terminaltype;
        String phoneFirmKey = "phoneFirm";
        String phoneFirm = this.phoneFirm;
        String phonemodelKey = "phonemodel";
        String phonemodel = this.phonemodel;
        String phoneVersionKey = "phoneVersion";
        String phoneVersion = this.phoneVersion;
        String appVersionKey = "appVersion";
        String appVersion = this.appVersion;
        String ipAddKey = "ipAdd";
        String ipAdd = this.ipAdd;
        String serviceIdKey = "serviceId";
        String serviceId = this.serviceId;

        StringBuffer sb = new StringBuffer();
        sb.append(ret.onObjectBegin(l, p, "PostMemLoginLog", this));
        sb.append(ret.onFieldBegin(1, 1, 8, accessTokenKey, this));
        sb.append(ret.onFieldValue(1, 1, 8, accessToken, this));
        sb.append(ret.onFieldEnd(1, 1, 8, accessTokenKey, this));
        sb.append(ret.onFieldBegin(1, 2, 8, terminaltypeKey, this));
        sb.append(ret.onFieldValue(1, 2, 8, terminaltype, this));
        sb.append(ret.onFieldEnd(1, 2, 8, terminaltypeKey, this));
        sb.append(ret.onFieldBegin(1, 3, 8, phoneFirmKey, this));
        sb.append(ret.onFieldValue(1, 3, 8, phoneFirm, this));
        sb.append(ret.onFieldEnd(1, 3, 8, phoneFirmKey, this));
        sb.append(ret.onFieldBegin(1, 4, 8, phonemodelKey, this));
        sb.append(ret.onFieldValue(1, 4, 8, phonemodel, this));
        sb.append(ret.onFieldEnd(1, 4, 8, phonemodelKey, this));
        sb.append(ret.onFieldBegin(1, 5, 8, phoneVersionKey, this));
        sb.append(ret.onFieldValue(1, 5, 8, phoneVersion, this));
        sb.append(ret.onFieldEnd(1, 5, 8, phoneVersionKey, this));
        sb.append(ret.onFieldBegin(1, 6, 8, appVersionKey, this));
        sb.append(ret.onFieldValue(1, 6, 8, appVersion, this));
        sb.append(ret.onFieldEnd(1, 6, 8, appVersionKey, this));
        sb.append(ret.onFieldBegin(1, 7, 8, ipAddKey, this));
        sb.append(ret.onFieldValue(1, 7, 8, ipAdd, this));
        sb.append(ret.onFieldEnd(1, 7, 8, ipAddKey, this));
        sb.append(ret.onFieldBegin(1, 8, 8, serviceIdKey, this));
        sb.append(ret.onFieldValue(1, 8, 8, serviceId, this));
        sb.append(ret.onFieldEnd(1, 8, 8, serviceIdKey, this));
        sb.append(ret.onObjectEnd(l, p, "PostMemLoginLog", this));
        return sb.toString();
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        if (isRequestBody()) {
            // Always delegates with mapping_, because isRequestBody returns true unless a subclass
            // overrides it.
            return this.context.createResponseBody(PostMemLoginLog.mapping_);
        } else
            throw new RuntimeException("this object is not a WebAPI RequestBody");
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String appId) {
        if (isRequestBody()) {
            // Forwards the caller's appId with mapping_; the argument has no link to appId_.
            return this.context.createResponseBody(PostMemLoginLog.mapping_, appId);
        } else
            throw new RuntimeException("this object is not a WebAPI RequestBody");

    }


    /**
     * Overrides the base accessor so that calls made through the base type return this class's
     * accessToken.
     */
    @Override
    public String getAccessToken() {
        return accessToken;
    }

    @Override
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getTerminaltype() {
        return terminaltype;
    }

    public void setTerminaltype(String terminaltype) {
        this.terminaltype = terminaltype;
    }

    public String getPhoneFirm() {
        return phoneFirm;
    }

    public void setPhoneFirm(String phoneFirm) {
        this.phoneFirm = phoneFirm;
    }

    public String getPhonemodel() {
        return phonemodel;
    }

    public void setPhonemodel(String phonemodel) {
        this.phonemodel = phonemodel;
    }

    public String getPhoneVersion() {
        return phoneVersion;
    }

    public void setPhoneVersion(String phoneVersion) {
        this.phoneVersion = phoneVersion;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getIpAdd() {
        return ipAdd;
    }

    public void setIpAdd(String ipAdd) {
        this.ipAdd = ipAdd;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    @Override
    public String toString() {
        // Lists all eight fields in declaration order, with null values printed as "null".
        return String.format("{accessToken:%s,terminaltype:%s,phoneFirm:%s,phonemodel:%s,phoneVersion:%s,appVersion:%s,ipAdd:%s,serviceId:%s}", this.accessToken, this.terminaltype, this.phoneFirm, this.phonemodel, this.phoneVersion, this.appVersion, this.ipAdd, this.serviceId);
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
    public int getServerMode() {
        // Fixed at 0, as in PostGetMemberInfo, while the getVcode, isRegister and isThirdBind
        // bodies return 3.
        int ret = 0;

        return ret;
    }

    @Override
    public boolean isRequestBody() {
        // Constant true, which makes both createResponseBody methods delegate to the context.
        return true;
    }

    @Override
    public String mapping() {
        return mapping_;
    }
}
