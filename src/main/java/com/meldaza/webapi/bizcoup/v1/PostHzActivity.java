/*
 * Wraps a single accessToken field for a bizcoup request to the hzActivity path and encodes it
 * through a VisitObject. The VisitSource constructor copies that token and calls the inherited
 * isEmpty and accessTokenIsValid; the no-argument constructor leaves it null until setAccessToken.
 * Every encode overload funnels into the four-argument form, and createResponseBody asks the
 * shared context for the body mapped to this path.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostHzActivity extends AbstractWebAPIBody {
    public static final String appId_="40";
    public static final String appName_="bizcoup";
    public static final String mapping_="/api/coupon/business/hzActivity";
    private static final long serialVersionUID=1L;

    public PostHzActivity(){ }

    /**
     * isEmpty gets the sign value before the token is read, and accessTokenIsValid runs only after
     * accessToken is assigned.
     */
    public PostHzActivity(VisitSource visitSource,Map<String,SecureKey> secureKeys){
        isEmpty(visitSource.getValue("sign"));
        this.accessToken=visitSource.getValue("accessToken");
        accessTokenIsValid(secureKeys.get("authorizeKey"));
    }

    public String encode(){
        return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
    }

    public String encode(VisitObject visitObject){
        return encode(1,1,visitObject,context.getSecureKeys());
    }

    public String encode(SecureKey onlyOneKey){
        Map<String,SecureKey> secureKeys=new HashMap<>();
        secureKeys.put(onlyOneKey.getName(),onlyOneKey);
        return encode(1,1,context.getVisitPair().getVisitorObject(),secureKeys);
    }

    public String encode(VisitObject visitObject,SecureKey onlyOneKey){
        Map<String,SecureKey> secureKeys=new HashMap<>();
        secureKeys.put(onlyOneKey.getName(),onlyOneKey);
        return encode(1,1,visitObject,secureKeys);
    }

    /**
     * With one field the triple is (1,1,1); the output is the object-begin fragment, that field's
     * three fragments, then the object-end fragment.
     */
    public String encode(int pid,int fid,VisitObject visitObject,Map<String,SecureKey> encryptionKeys){
        String accessTokenString=accessToken;
        StringBuffer sb=new StringBuffer();
        sb.append(visitObject.onObjectBegin(pid,fid,"PostHzActivity",this));
        sb.append(visitObject.onFieldBegin(1,1,1,"accessToken",this));
        sb.append(visitObject.onFieldValue(1,1,1,accessTokenString,this));
        sb.append(visitObject.onFieldEnd(1,1,1,"accessToken",this));

        sb.append(visitObject.onObjectEnd(pid,fid,"PostHzActivity",this));
        return sb.toString();
    }

    /**
     * The throw is reached only if a subclass overrides isRequestBody, which returns true here.
     */
    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody(){
        if(isRequestBody()) {
            return context.createResponseBody(mapping());
        }
        throw new RuntimeException("this object is not a WebAPI RequestBody");
    }

    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody(String appBridge){
        if(isRequestBody()) {
            return context.createResponseBody(mapping(), appBridge);
        }
        throw new RuntimeException("this object is not a WebAPI RequestBody");
    }

    private String accessToken;
    public String getAccessToken() {
        return accessToken;
    }
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
    @Override
    public String toString() {
        // An unset token renders as {accessToken:null}.
        return String.format("{accessToken:%s}",accessToken);
    }
    @Override
    public String appId() {
        return appId_;
    }
    @Override
    public String appName() {
        return appName_;
    }
    /**
     * Returns 0, as the other coupon-business requests do.
     */
    @Override
    public int getServerMode() {
        return 0;
    }

    @Override
    public boolean isRequestBody() {
        return true;
    }

    @Override
    public String mapping() {
        return mapping_;
    }
}
