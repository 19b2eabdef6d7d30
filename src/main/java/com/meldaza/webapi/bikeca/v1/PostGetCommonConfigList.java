/*
 * Request body for fetching the common configuration list, carrying appId and serviceId. An
 * incoming VisitSource supplies both values after the sign check and before the authorize key
 * check; for outgoing use, the fields are set through setters and then encoded. Each encode
 * overload ends in the four-argument encode, which emits appId and then serviceId through a
 * VisitObject, wrapped in object begin and end callbacks, and returns the joined text.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostGetCommonConfigList extends AbstractWebAPIBody {

    public final static String mapping_ = "/api/bikeca/config/getCommonConfigList";
    public final static String appId_ = "37";
    public final static String appName_ = "bikeca";

    private final static long serialVersionUID = 1l;

    /**
     * Holds the appId sent in the request; it is not the value returned by appId(), which reads
     * the appId_ constant instead.
     */
    private String appId;
    private String serviceId;

    public PostGetCommonConfigList() {
    }

    /**
     * A missing authorizeKey entry reaches accessTokenIsValid as null, since Map.get returns null
     * for absent keys.
     */
    public PostGetCommonConfigList(VisitSource dc, Map<String, SecureKey> secureKeys) {
        isEmpty(dc.getValue("sign"));

        appId = dc.getValue("appId");
        serviceId = dc.getValue("serviceId");
        accessTokenIsValid(secureKeys.get("authorizeKey"));
    }

    @Override
    public String encode() {
        return this.encode(1, 1,
                context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    /**
     * Takes the visitor from the caller but the keys from the shared context, with mode and format
     * both fixed at 1.
     */
    @Override
    public String encode(VisitObject vo) {
        return this.encode(1, 1,
                vo, context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey sk) {
        Map<String, SecureKey> secKeys = new HashMap<String, SecureKey>();
        secKeys.put(sk.getName(), sk);
        return this.encode(1, 1,
                context.getVisitPair().getVisitorObject(),
                secKeys);
    }

    @Override
    public String encode(VisitObject vo, SecureKey sk) {
        Map<String, SecureKey> secKeys = new HashMap<String, SecureKey>();
        secKeys.put(sk.getName(), sk);
        return this.encode(1, 1, vo, secKeys);
    }

    /**
     * Both fields share ptype 1 and fType 2; bizType is 1 for appId and 2 for serviceId, matching
     * their emit order.
     */
    public String encode(int mode, int format, VisitObject vo, Map<String, SecureKey> secKeys) {
        String vID = "PostGetCommonConfigList";
        StringBuffer buff = new StringBuffer();
        buff.append(vo.onObjectBegin(mode, format, vID, this));

        String fValue = appId;
        String fID = "appId";
        int ptype = 1;
        int bizType = 1;
        int fType = 2;

        // Each field becomes three callbacks whose outputs are appended in begin, value, end
        // order; all three are appended even when fValue is null, since nothing here tests it.
        buff.append(vo.onFieldBegin(ptype, bizType, fType, fID, this));
        buff.append(vo.onFieldValue(ptype, bizType, fType, fValue, this));
        buff.append(vo.onFieldEnd(ptype, bizType, fType, fID, this));

        fValue = serviceId;
        fID = "serviceId";
        ptype = 1;
        bizType = 2;
        fType = 2;

        buff.append(vo.onFieldBegin(ptype, bizType, fType, fID, this));
        buff.append(vo.onFieldValue(ptype, bizType, fType, fValue, this));
        buff.append(vo.onFieldEnd(ptype, bizType, fType, fID, this));

        buff.append(vo.onObjectEnd(mode, format, vID, this));
        return buff.toString();
    }

    /**
     * The guard never fires in this class because isRequestBody returns true; the context resolves
     * the response body from mapping_.
     */
    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }

        return context.createResponseBody(PostGetCommonConfigList.mapping_);
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String className) {
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }

        return context.createResponseBody(PostGetCommonConfigList.mapping_, className);
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    /**
     * For appId a1 and serviceId s9 the result is {appId:a1,serviceId:s9}.
     */
    @Override
    public String toString() {
        StringBuffer buff = new StringBuffer();
        buff.append("{");
        buff.append("appId:").append(appId);
        buff.append(",");

        buff.append("serviceId:").append(serviceId);

        buff.append("}");
        return buff.toString();
    }

    @Override
    public String appId() {
        return PostGetCommonConfigList.appId_;
    }

    @Override
    public String appName() {
        return PostGetCommonConfigList.appName_;
    }

    @Override
    public boolean isRequestBody() {
        return true;
    }

    @Override
    public int getServerMode() {
        return 3;
    }

    @Override
    public String mapping() {
        return PostGetCommonConfigList.mapping_;
    }
}
