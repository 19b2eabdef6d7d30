/*
 * Carries the result of a request for storage access credentials: a return code and message, a key
 * id, a key secret, a bucket name and an endpoint. The VisitSource constructor and the
 * four-argument encode mirror each other. When the key map holds an entry named "AES", the secret,
 * bucket name and endpoint are decrypted on the way in and encrypted on the way out, while the
 * other three fields always pass through unchanged. Without that entry, all six values are read
 * and written as plain text. isRequestBody returns false, so both createResponseBody overloads
 * throw.
 */
package com.meldaza.webapi.bizom.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetAccessKey extends AbstractWebAPIBody {
    private static final long serialVersionUID = 1L;
    public static final String mapping_ = "/api/bizom/oss/getOssAccessKey";
    public static final String appId_ = "23";
    public static final String appName_ = "bizom";

    public RetAccessKey()
    {
    }

    /**
     * The signature is read first and handed to isEmpty, before any field is set.
     */
    public RetAccessKey(final VisitSource vs, final Map<String, SecureKey> secureKeys)
    {
            String sign = vs.getValue("sign");
            this.isEmpty(sign);
            retcode = vs.getValue("retcode");
            retmsg = vs.getValue("retmsg");
            accessKeyID = vs.getValue("accessKeyID");
            // With an "AES" key present, the value read from the source goes through decrypt and
            // the field holds the result; otherwise the raw source value is stored. The key is
            // looked up again for each of the three fields, so all of them depend on the same map
            // entry.
            accessKeySecret = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(vs.getValue("accessKeySecret"))
                : vs.getValue("accessKeySecret");
            bucketName = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(vs.getValue("bucketName"))
                : vs.getValue("bucketName");
            endPoint = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(vs.getValue("endPoint"))
                : vs.getValue("endPoint");
    
    }

    @Override
    public String encode()
    {
        return this.encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }
    @Override
    public String encode(final VisitObject vo)
    {
        return this.encode(1, 1, vo, context.getSecureKeys());
    }
    @Override
    public String encode(final SecureKey secureKey)
    {
        // The map holds only this one key, stored under its name, so encryption happens only when
        // that name is "AES"; a key with any other name leaves every field as plain text.
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);

        return this.encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
    }
    @Override
    public String encode(final VisitObject vo, final SecureKey secureKey)
    {
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);

        return this.encode(1, 1, vo, secureKeys);
    }

    /**
     * Encrypted values go into locals, never into the fields, so the stored values stay as they
     * were and can be encoded again with a different key map.
     */
    public String encode(final int pos, final int size, final VisitObject vo, final Map<String, SecureKey> secureKeys)
    {
        String retcode = this.retcode;
        String retmsg = this.retmsg;
        String accessKeyID = this.accessKeyID;
        // Example: with an "AES" key, the encrypt output for accessKeySecret is what reaches
        // onFieldValue; with no such key, the stored value is written as is. retcode, retmsg and
        // accessKeyID take no part in this.
        String accessKeySecret = secureKeys.get("AES") == null ? this.accessKeySecret
                : secureKeys.get("AES").encrypt(this.accessKeySecret);
        String bucketName = secureKeys.get("AES") == null ? this.bucketName : secureKeys.get("AES").encrypt(this.bucketName);
        String endPoint = secureKeys.get("AES") == null ? this.endPoint : secureKeys.get("AES").encrypt(this.endPoint);

        StringBuffer sb = new StringBuffer();
        // Fields are numbered 1 to 6 of 6 in the order they appear here, and the names passed to
        // begin and end match the names the constructor reads.
        sb.append(vo.onObjectBegin(pos, size, "RetAccessKey", this));
        sb.append(vo.onFieldBegin(1, 1, 6, "retcode", this));
        sb.append(vo.onFieldValue(1, 1, 6, retcode, this));
        sb.append(vo.onFieldEnd(1, 1, 6, "retcode", this));
        sb.append(vo.onFieldBegin(1, 2, 6, "retmsg", this));
        sb.append(vo.onFieldValue(1, 2, 6, retmsg, this));
        sb.append(vo.onFieldEnd(1, 2, 6, "retmsg", this));
        sb.append(vo.onFieldBegin(1, 3, 6, "accessKeyID", this));
        sb.append(vo.onFieldValue(1, 3, 6, accessKeyID, this));
        sb.append(vo.onFieldEnd(1, 3, 6, "accessKeyID", this));
        sb.append(vo.onFieldBegin(1, 4, 6, "accessKeySecret", this));
        sb.append(vo.onFieldValue(1, 4, 6, accessKeySecret, this));
        sb.append(vo.onFieldEnd(1, 4, 6, "accessKeySecret", this));
        sb.append(vo.onFieldBegin(1, 5, 6, "bucketName", this));
        sb.append(vo.onFieldValue(1, 5, 6, bucketName, this));
        sb.append(vo.onFieldEnd(1, 5, 6, "bucketName", this));
        sb.append(vo.onFieldBegin(1, 6, 6, "endPoint", this));
        sb.append(vo.onFieldValue(1, 6, 6, endPoint, this));
        sb.append(vo.onFieldEnd(1, 6, 6, "endPoint", this));
        sb.append(vo.onObjectEnd(pos, size, "RetAccessKey", this));
        return sb.toString();
    }


    @Override
    public <T extends WebAPIBody> T createResponseBody()
    {
        // isRequestBody is false for this class, so this test fails and the exception below is
        // always thrown.
        if(this.isRequestBody())
        {
            return context.createResponseBody(mapping());
        }

        throw new RuntimeException("this object is not a WebAPI RequestBody");
    }
    @Override
    public <T extends WebAPIBody> T createResponseBody(String mapping)
    {
        if(this.isRequestBody())
        {
            return context.createResponseBody(mapping(), mapping);
        }

        throw new RuntimeException("this object is not a WebAPI RequestBody");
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

    public String getAccessKeyID() {
        return this.accessKeyID;
    }

    public void setAccessKeyID(String accessKeyID) {
        this.accessKeyID = accessKeyID;
    }

    public String getAccessKeySecret() {
        return this.accessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public String getBucketName() {
        return this.bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getEndPoint() {
        return this.endPoint;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }



    private String retcode;
    private String retmsg;
    private String accessKeyID;
    private String accessKeySecret;
    private String bucketName;
    private String endPoint;

    @Override
    public String toString()
    {
       // Prints the fields as stored; when an "AES" key was supplied to the constructor, those are
       // the decrypted values.
       return String.format("{retcode:%s,retmsg:%s,accessKeyID:%s,accessKeySecret:%s,bucketName:%s,endPoint:%s}", retcode,retmsg,accessKeyID,accessKeySecret,bucketName,endPoint);
   }
    @Override
    public int getServerMode()
    {
        return 0x0000;
    }
    @Override
    public boolean isRequestBody()
    {
        // Marks this body as a response, which is what makes both createResponseBody overloads
        // throw.
        return false;
    }
    @Override
    public String mapping()
    {
        return mapping_;
    }
    @Override
    public String appId()
    {
        return appId_;
    }
    @Override
    public String appName()
    {
        return appName_;
    }
}
