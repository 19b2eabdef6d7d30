/*
 * Request body for the getServiceInfo path, carrying a coordinate, its coordinate type, a type and
 * a service id. The parsing constructor verifies an optional MD5 sign built from the first three
 * fields. Only when that passes does it copy all four fields and check the access token against
 * the "authorizeKey" secure key. encode recomputes and stores the sign from the current values,
 * then emits object begin, five fields and object end through the VisitObject. The short encode
 * overloads depend on the context that createBody sets.
 */
package com.meldaza.webapi.bizloc.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

public class PostGetServiceInfo extends AbstractWebAPIBody {

    public final static String appId_ = "21";
    public final static String appName_ = "bizloc";
    /**
     * The same string is RetGetServiceInfo's key in the context switch, so both directions of this
     * path are chosen by it.
     */
    public final static String mapping_ = "/api/bizloc/service/getServiceInfo";
    private static final long serialVersionUID = 1L;
    private String coordinate;
    private String coordType;
    private String type;
    private String serviceId;

    public PostGetServiceInfo() {
        // empty constructor
    }

    /**
     * The sign is verified only when it is not empty. A failed match leaves isValid false and
     * returns before any field is read or any token check is done.
     */
    public PostGetServiceInfo(VisitSource vs, Map<String, SecureKey> secureKeys) {

        //验证数据完整性
        if (!isEmpty(vs.getValue("sign"))) {
        // The signed string joins the three values in a fixed order with "&", for example
        // coordinate "1,2", coordType "x" and type "y" give "coordinate=1,2&coordType=x&type=y".
        // serviceId is not covered, and the sender and this check must use the same order.
        StringBuffer signSource =new StringBuffer("coordinate=");
             signSource.append(vs.getValue("coordinate"));
            signSource.append("&coordType=").append(vs.getValue("coordType"));
            signSource.append("&type=").append(vs.getValue("type"));
            isValid = new String(Hex.encodeHex(DigestUtils.md5(signSource.toString())))
                    .equals(vs.getValue("sign"));
            if (!isValid) {
return;
            }
        }
        //获取字段数据
        this.coordinate = vs.getValue("coordinate");
        this.coordType = vs.getValue("coordType");
        this.type = vs.getValue("type");
        // serviceId is read even though it has no part in the sign check above.
        this.serviceId = vs.getValue("serviceId");
        //提取授权密钥
        SecureKey acct = secureKeys.get("authorizeKey");
        //访问令牌有效性验证
        accessTokenIsValid(acct);
    }

    public String encode() {
        return encode(1, 1, context.getVisitPair()
                .getVisitorObject(), context.getSecureKeys());
    }

    public String encode(VisitObject vo) {
        return encode(1, 1, vo, context.getSecureKeys());
    }

    public String encode(SecureKey secureKey) {
        Map<String, SecureKey> secureKeys = new HashMap<>();
        secureKeys.put(secureKey.getName(), secureKey);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
    }

    public String encode(VisitObject vo, SecureKey secureKey) {
        Map<String, SecureKey> secureKeys = new HashMap<>();
        secureKeys.put(secureKey.getName(), secureKey);
        return encode(1, 1, vo, secureKeys);
    }

    /**
     * The depth and fieldIndex parameters are passed only to the object begin and end calls; the
     * fields always use depth 1.
     */
    public String encode(int depth, int fieldIndex, VisitObject vo, Map<String, SecureKey> secureKeys) {

        String coordinate = this.coordinate;
        String coordType = this.coordType;
        String type = this.type;
        String serviceId = this.serviceId;

        //应用签名
        StringBuffer signSource = new StringBuffer("coordinate=");
             signSource.append(coordinate);
            signSource.append("&coordType=").append(coordType);
            signSource.append("&type=").append(type);
        // sign is stored on the instance, so it is refreshed by each encode and then written out
        // as the last field.
        this.sign = new String(Hex.encodeHex(DigestUtils.md5(signSource.toString())));

        //构建输出
        StringBuffer sb = new StringBuffer();

        sb.append(vo.onObjectBegin(depth, fieldIndex, "PostGetServiceInfo", this));


        // The second number is the field's place, from 1 to 5, and the third is the total of 5.
        // Both must change together if a field is added.
        sb.append(vo.onFieldBegin(1, 1, 5, "coordinate", this));
        sb.append(vo.onFieldValue(1, 1, 5, coordinate, this));
        sb.append(vo.onFieldEnd(1, 1, 5, "coordinate", this));

        sb.append(vo.onFieldBegin(1, 2, 5, "coordType", this));
        sb.append(vo.onFieldValue(1, 2, 5, coordType, this));
        sb.append(vo.onFieldEnd(1, 2, 5, "coordType", this));

        sb.append(vo.onFieldBegin(1, 3, 5, "type", this));
        sb.append(vo.onFieldValue(1, 3, 5, type, this));
        sb.append(vo.onFieldEnd(1, 3, 5, "type", this));

        sb.append(vo.onFieldBegin(1, 4, 5, "serviceId", this));
        sb.append(vo.onFieldValue(1, 4, 5, serviceId, this));
        sb.append(vo.onFieldEnd(1, 4, 5, "serviceId", this));

        sb.append(vo.onFieldBegin(1, 5, 5, "sign", this))
                .append(vo.onFieldValue(1, 5, 5, sign, this))
                .append(vo.onFieldEnd(1, 5, 5, "sign", this));

        sb.append(vo.onObjectEnd(depth, fieldIndex, "PostGetServiceInfo", this));
        return sb.toString();
    }

    /**
     * Returns the context's RetGetServiceInfo for this path. isRequestBody is fixed at true here,
     * so the exception is never thrown in this class.
     */
    public <T extends WebAPIBody> T createResponseBody() {

        if (isRequestBody()) {
            return context.createResponseBody(mapping());
        } else {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
    }

    public <T extends WebAPIBody> T createResponseBody(String sourceName) {
        if (isRequestBody()) {
            return context.createResponseBody(mapping(), sourceName);
        } else {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
    }

    public String getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }

    public String getCoordType() {
        return coordType;
    }

    public void setCoordType(String coordType) {
        this.coordType = coordType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    @Override
    public String toString() {
        // The sign is left out of this text.
        return String.format("{coordinate:%s,coordType:%s,type:%s,serviceId:%s}",
                coordinate, coordType, type, serviceId
        );
    }

    public String appId() {
        return appId_;
    }

    public String appName() {
        return appName_;
    }


    @Override
    public int getServerMode() {
        return 3;
    }

    public boolean isRequestBody() {
        return true;
    }

    public String mapping() {
        return mapping_;
    }
}
