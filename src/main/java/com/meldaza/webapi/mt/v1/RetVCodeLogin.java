/*
 * Holds the response to the verification-code login at the mapped path: a return code and message,
 * plus user id, phone number and user token. The VisitSource constructor copies all five values
 * straight from the decoded message, with no decryption. The private encode writes them back
 * through a VisitObject, followed by the inherited sign. The public encode overloads only choose
 * the visitor and key map; the keys reach the private encode, but no field in this class uses
 * them. isRequestBody is false, so both createResponseBody methods always throw.
 */
package com.meldaza.webapi.mt.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetVCodeLogin extends AbstractWebAPIBody {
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
     * MAPPING : /bikemt/security/vcodeLogin
     */
    public static final String mapping_ = "/bikemt/security/vcodeLogin";

    private String retcode;

    private String retmsg;

    private String userid;

    private String phoneno;

    private String userToken;

    public RetVCodeLogin() {
    }

    /**
     * Each field is the raw string from the source, so userid, phoneno and userToken are kept
     * exactly as they arrive. The secure key map is accepted but never read here.
     */
    public RetVCodeLogin(VisitSource vs, Map<String, SecureKey> secureKeyMap) {
        this.isEmpty(vs.getValue("sign"));

        this.retcode = vs.getValue("retcode");


        this.retmsg = vs.getValue("retmsg");


        this.userid = vs.getValue("userid");


        this.phoneno = vs.getValue("phoneno");


        this.userToken = vs.getValue("userToken");


    }

    @Override
    public String encode() {
        // Takes the visitor and keys from the context, so the context and its visit pair must be
        // set before this is called.
        return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visiter) {
        return this.encode(1, 1, visiter, this.context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey secureKey) {
        // Wraps the single key in a map under its own name to fit the private encode's signature.
        // The private encode in this class never reads the map.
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
        // isRequestBody is false here, so this always throws and no response body is ever built.
        if (!this.isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }

        return this.context.createResponseBody("/bikemt/security/vcodeLogin");
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String appName) {
        if (!this.isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }

        return this.context.createResponseBody("/bikemt/security/vcodeLogin", appName);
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

    public String getUserid() {
        return this.userid;
    }

    public void setUserid(String userid) {

        this.userid = userid;
    }

    public String getPhoneno() {
        return this.phoneno;
    }

    public void setPhoneno(String phoneno) {

        this.phoneno = phoneno;
    }

    public String getUserToken() {
        return this.userToken;
    }

    public void setUserToken(String userToken) {

        this.userToken = userToken;
    }


    /**
     * The fields are copied into locals unchanged. Unlike checkcode in the phone-code response,
     * nothing here is encrypted, so phoneno and userToken go out as stored.
     */
    private String encode(int inf, int inindex, VisitObject visiter, Map<String, SecureKey> secureKeys) {

        String retcode = this.retcode;
        String retmsg = this.retmsg;
        String userid = this.userid;
        String phoneno = this.phoneno;
        String userToken = this.userToken;

        StringBuffer toReturn = new StringBuffer();
        toReturn.append(visiter.onObjectBegin(inf, inindex, "RetVCodeLogin", this));

        // the third argument is the total number of fields
        int index = 1;
        // The field order is fixed: retcode, retmsg, userid, phoneno, userToken and sign at
        // indexes 1 to 6. If a field is added or removed, the constant 6 must be changed to match.
        toReturn.append(visiter.onFieldBegin(1, index, 6, "retcode", this)).append(visiter.onFieldValue(1, index, 6, retcode, this)).append(visiter.onFieldEnd(1, index, 6, "retcode", this));
        ++index;
        toReturn.append(visiter.onFieldBegin(1, index, 6, "retmsg", this)).append(visiter.onFieldValue(1, index, 6, retmsg, this)).append(visiter.onFieldEnd(1, index, 6, "retmsg", this));
        ++index;
        toReturn.append(visiter.onFieldBegin(1, index, 6, "userid", this)).append(visiter.onFieldValue(1, index, 6, userid, this)).append(visiter.onFieldEnd(1, index, 6, "userid", this));
        ++index;
        toReturn.append(visiter.onFieldBegin(1, index, 6, "phoneno", this)).append(visiter.onFieldValue(1, index, 6, phoneno, this)).append(visiter.onFieldEnd(1, index, 6, "phoneno", this));
        ++index;
        toReturn.append(visiter.onFieldBegin(1, index, 6, "userToken", this)).append(visiter.onFieldValue(1, index, 6, userToken, this)).append(visiter.onFieldEnd(1, index, 6, "userToken", this));
        ++index;
        // The sign is emitted as the inherited field holds it and is not recomputed. The request
        // bodies, by contrast, hash their fields before output.
        toReturn.append(visiter.onFieldBegin(1, index, 6, "sign", this)).append(visiter.onFieldValue(1, index, 6, this.sign, this)).append(visiter.onFieldEnd(1, index, 6, "sign", this));


        toReturn.append(visiter.onObjectEnd(inf, inindex, "RetVCodeLogin", this));
        return toReturn.toString();
    }

    protected boolean isEmpty(Object obj) {
        // Returns true for null, blank text, or the word "null" in any letter case after trimming.
        return (obj == null) || (obj.toString() == null) || (obj.toString().trim().length() == 0) || ("null".equalsIgnoreCase(obj.toString().trim()));
    }

}
