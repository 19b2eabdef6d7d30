/*
 * Creates the request and response bodies for the two bizloc paths, and holds the secure keys and
 * visit pair that those bodies read back when they encode. createBody picks the class from the
 * path and the request flag. With a source name, the body parses itself from that visitor source
 * using the given keys; without one, it starts empty. Every body it returns has this context set,
 * so the body's short encode overloads can reach getVisitPair and getSecureKeys here.
 */
package com.meldaza.webapi.bizloc.v1;

import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitPair;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIContext;
import com.meldaza.webapi.impl.AbstractWebAPIContext;

import java.util.Map;

/**
 * API Context描述 此类中包括API密钥信息
 */
public class BizlocWebAPIContext extends AbstractWebAPIContext {

    /**
     * APP_ID equals the "21" string that each body in this package returns from appId().
     */
    public final static int APP_ID = 21;
    public final static int VERSION = 1;

    @Override
    protected <T extends WebAPIBody> T createBody(boolean isRequestBody, String mapping, String sourceName, VisitPair visitPair, Map<String, SecureKey> secureKeys) {
        WebAPIBody body = null;
        switch (mapping) {
            case PostGetServiceInfo.mapping_: {
                if (isRequestBody) {
                    if (sourceName == null) {
                        body = new PostGetServiceInfo();
                    } else {
                        // With a source name, visitPair must already be set, because it is
                        // dereferenced here with no null check.
                        body = new PostGetServiceInfo(visitPair.getVisitorSource(sourceName), secureKeys);
                    }
                } else {
                    if (sourceName == null) {
                        body = new RetGetServiceInfo();
                    } else {
                        body = new RetGetServiceInfo(visitPair.getVisitorSource(sourceName), secureKeys);
                    }
                }
                break;
            }
            case PostGetExtCityInfo.mapping_: {
                if (isRequestBody) {
                    if (sourceName == null) {
                        body = new PostGetExtCityInfo();
                    } else {
                        body = new PostGetExtCityInfo(visitPair.getVisitorSource(sourceName), secureKeys);
                    }
                } else {
                    if (sourceName == null) {
                        body = new RetGetExtCityInfo();
                    } else {
                        body = new RetGetExtCityInfo(visitPair.getVisitorSource(sourceName), secureKeys);
                    }
                }
                break;
            }
        }
        // Any path other than the two cases leaves body null and ends here. For example,
        // "/api/bizloc/service/other" gives "request path not found [/api/bizloc/service/other]".
        if (body == null) {
            throw new NullPointerException(String.format("request path not found [%s]", mapping));
        }
        body.setContext(this);
        // The cast is unchecked: if the caller's T is not the class picked above, the
        // ClassCastException appears at the caller's assignment.
        return (T) body;
    }

    public Map<String, SecureKey> getSecureKeys() {
        return secureKeys;
    }

    /**
     * Keys are stored under their own name, so a second key with the same name replaces the first
     * one; the parsing constructors look up the key named "authorizeKey".
     */
    public WebAPIContext setSecureKey(SecureKey secureKey) {
        secureKeys.put(secureKey.getName(), secureKey);
        return this;
    }

    public VisitPair getVisitPair() {
        return visitPair;
    }

    public WebAPIContext setVisitPair(VisitPair visitPair) {
        this.visitPair = visitPair;
        return this;
    }


    /**
     * Returns null when no key with that name has been set.
     */
    public SecureKey getSecureKey(String secureKey) {
        return secureKeys.get(secureKey);
    }

}
