/*
 * Carries a request for a city's basic information at the mapped path, with clientid, cityid and
 * appid. Decoding checks an optional sign, an MD5 hex digest of clientid and cityid, and on
 * success copies all three values as received. Encoding recomputes that digest into the inherited
 * sign and passes the three fields plus sign to a visitor. No field is encrypted, so the secure
 * keys passed through the encode overloads do not change the output. appid travels with the
 * request but lies outside the signature.
 */
package com.meldaza.webapi.mt.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

public class postCityBaseInfo extends AbstractWebAPIBody {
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
     * MAPPING : /bikemt/business/citybaseinfo
     */
    public static final String mapping_ = "/bikemt/business/citybaseinfo";

    private String clientid;

    private String cityid;

    private String appid;

    public postCityBaseInfo() {
    }

    public postCityBaseInfo(VisitSource vs, Map<String, SecureKey> secureKeyMap) {
        // The check runs only when a sign is present. An empty or "null" sign skips it, leaves
        // isValid unchanged, and the fields are still filled.
        if (!this.isEmpty(vs.getValue("sign"))) {
            StringBuffer sb0 = new StringBuffer();

            // For clientid "c1" and cityid "9" the signed text is "clientid=c1&cityid=9". A
            // missing value becomes the text "null". appid is left out, so changing it does not
            // invalidate a sign.
            sb0.append("clientid=").append(vs.getValue("clientid"));

            sb0.append("&cityid=").append(vs.getValue("cityid"));


            // On a mismatch the constructor returns before any field is set, so a rejected request
            // has null clientid, cityid and appid. The sign must be lowercase hex, because equals
            // is case sensitive.
            this.isValid = new String(Hex.encodeHex(DigestUtils.md5(sb0.toString()))).equals(vs.getValue("sign"));
            if (!this.isValid) {
                return;
            }
        }


        this.clientid = vs.getValue("clientid");


        this.cityid = vs.getValue("cityid");


        this.appid = vs.getValue("appid");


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
        // Wraps the key in a map under its own name. The private encode in this class does not
        // read it.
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
        // Returning true lets both createResponseBody methods pass their check and delegate to the
        // context.
        return true;
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        if (!this.isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }

        return this.context.createResponseBody("/bikemt/business/citybaseinfo");
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String appName) {
        if (!this.isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }

        return this.context.createResponseBody("/bikemt/business/citybaseinfo", appName);
    }

    public String getClientid() {
        return this.clientid;
    }

    @Override
    public void setClientid(String clientid) {

        this.clientid = clientid;
    }

    public String getCityid() {
        return this.cityid;
    }

    public void setCityid(String cityid) {

        this.cityid = cityid;
    }

    public String getAppid() {
        return this.appid;
    }

    public void setAppid(String appid) {

        this.appid = appid;
    }


    private String encode(int inf, int inindex, VisitObject visiter, Map<String, SecureKey> secureKeys) {

        // The values are copied unchanged, with no encryption step, so the keys argument has no
        // effect here.
        String clientid0 = this.clientid;
        String cityid1 = this.cityid;
        String appid2 = this.appid;

        StringBuffer sb0 = new StringBuffer();

        sb0.append("clientid=").append(clientid0);

        sb0.append("&cityid=").append(cityid1);


        // The sign is recomputed on every encode from the current fields, so values set through
        // setters before encode are covered. It is written to the inherited field before the
        // visitor receives this object.
        this.sign = new String(Hex.encodeHex(DigestUtils.md5(sb0.toString())));

        StringBuffer toReturn = new StringBuffer();
        toReturn.append(visiter.onObjectBegin(inf, inindex, "postCityBaseInfo", this));

        // the third argument is the total number of fields
        int index = 1;
        // Fields are emitted in the order clientid, cityid, appid, sign. The count 4 includes
        // sign.
        toReturn.append(visiter.onFieldBegin(1, index, 4, "clientid", this)).append(visiter.onFieldValue(1, index, 4, clientid0, this)).append(visiter.onFieldEnd(1, index, 4, "clientid", this));
        ++index;
        toReturn.append(visiter.onFieldBegin(1, index, 4, "cityid", this)).append(visiter.onFieldValue(1, index, 4, cityid1, this)).append(visiter.onFieldEnd(1, index, 4, "cityid", this));
        ++index;
        toReturn.append(visiter.onFieldBegin(1, index, 4, "appid", this)).append(visiter.onFieldValue(1, index, 4, appid2, this)).append(visiter.onFieldEnd(1, index, 4, "appid", this));
        ++index;
        toReturn.append(visiter.onFieldBegin(1, index, 4, "sign", this)).append(visiter.onFieldValue(1, index, 4, this.sign, this)).append(visiter.onFieldEnd(1, index, 4, "sign", this));


        toReturn.append(visiter.onObjectEnd(inf, inindex, "postCityBaseInfo", this));
        return toReturn.toString();
    }

    protected boolean isEmpty(Object obj) {
        // Returns true for null, blank text, or the word "null" in any letter case after trimming.
        return (obj == null) || (obj.toString() == null) || (obj.toString().trim().length() == 0) || ("null".equalsIgnoreCase(obj.toString().trim()));
    }

}
