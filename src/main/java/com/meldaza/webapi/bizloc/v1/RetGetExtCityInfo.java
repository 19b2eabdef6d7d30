/*
 * Response body for the getExtCityInfo path: a return code and message plus city, service,
 * business, price and operation-time values, all kept as strings. The parsing constructor copies
 * the seven values straight from the visitor source, with no sign check and no token check. encode
 * emits object begin, the seven fields in a fixed order, and object end through the VisitObject,
 * and adds no sign. Because isRequestBody is false, both createResponseBody overloads always
 * throw.
 */
package com.meldaza.webapi.bizloc.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetGetExtCityInfo extends AbstractWebAPIBody {

    public final static String appId_ = "21";
    public final static String appName_ = "bizloc";
    /**
     * Identical to PostGetExtCityInfo.mapping_. The context tells the two apart only by its
     * request flag, and false selects this class.
     */
    public final static String mapping_ = "/api/bizloc/service/getExtCityInfo";
    private static final long serialVersionUID = 1L;
    private String retcode;
    private String retmsg;
    private String cityCode;
    private String serviceName;
    private String bizDetail;
    private String priceInfo;
    private String operTime;

    public RetGetExtCityInfo() {
        // empty constructor
    }

    /**
     * Each field is read as given, whether or not a sign is present. A value missing from the
     * source is left to whatever getValue returns for it. No sign or key is checked, so secureKeys
     * has no effect on the result.
     */
    public RetGetExtCityInfo(VisitSource vs, Map<String, SecureKey> secureKeys) {

        isEmpty(vs.getValue("sign"));
        //获取字段数据
        this.retcode = vs.getValue("retcode");
        this.retmsg = vs.getValue("retmsg");
        this.cityCode = vs.getValue("cityCode");
        this.serviceName = vs.getValue("serviceName");
        this.bizDetail = vs.getValue("bizDetail");
        this.priceInfo = vs.getValue("priceInfo");
        this.operTime = vs.getValue("operTime");
    }

    /**
     * Takes both the visitor and the keys from the context, so setContext must already have run,
     * as createBody does.
     */
    public String encode() {
        return encode(1, 1, context.getVisitPair()
                .getVisitorObject(), context.getSecureKeys());
    }

    public String encode(VisitObject vo) {
        return encode(1, 1, vo, context.getSecureKeys());
    }

    /**
     * Puts only this one key in a new map keyed by its name, while the visitor still comes from
     * the context.
     */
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
     * Unlike the request bodies, nothing is signed before output, and the keys map is not read.
     * depth and fieldIndex apply only to the object begin and end calls.
     */
    public String encode(int depth, int fieldIndex, VisitObject vo, Map<String, SecureKey> secureKeys) {

        String retcode = this.retcode;
        String retmsg = this.retmsg;
        String cityCode = this.cityCode;
        String serviceName = this.serviceName;
        String bizDetail = this.bizDetail;
        String priceInfo = this.priceInfo;
        String operTime = this.operTime;

        //构建输出
        StringBuffer sb = new StringBuffer();

        sb.append(vo.onObjectBegin(depth, fieldIndex, "RetGetExtCityInfo", this));


        // The field calls use depth 1, the place 1 to 7 and the total 7. Adding, removing or
        // reordering a field means renumbering all of them.
        sb.append(vo.onFieldBegin(1, 1, 7, "retcode", this));
        sb.append(vo.onFieldValue(1, 1, 7, retcode, this));
        sb.append(vo.onFieldEnd(1, 1, 7, "retcode", this));

        sb.append(vo.onFieldBegin(1, 2, 7, "retmsg", this));
        sb.append(vo.onFieldValue(1, 2, 7, retmsg, this));
        sb.append(vo.onFieldEnd(1, 2, 7, "retmsg", this));

        sb.append(vo.onFieldBegin(1, 3, 7, "cityCode", this));
        sb.append(vo.onFieldValue(1, 3, 7, cityCode, this));
        sb.append(vo.onFieldEnd(1, 3, 7, "cityCode", this));

        sb.append(vo.onFieldBegin(1, 4, 7, "serviceName", this));
        sb.append(vo.onFieldValue(1, 4, 7, serviceName, this));
        sb.append(vo.onFieldEnd(1, 4, 7, "serviceName", this));

        sb.append(vo.onFieldBegin(1, 5, 7, "bizDetail", this));
        sb.append(vo.onFieldValue(1, 5, 7, bizDetail, this));
        sb.append(vo.onFieldEnd(1, 5, 7, "bizDetail", this));

        sb.append(vo.onFieldBegin(1, 6, 7, "priceInfo", this));
        sb.append(vo.onFieldValue(1, 6, 7, priceInfo, this));
        sb.append(vo.onFieldEnd(1, 6, 7, "priceInfo", this));

        sb.append(vo.onFieldBegin(1, 7, 7, "operTime", this));
        sb.append(vo.onFieldValue(1, 7, 7, operTime, this));
        sb.append(vo.onFieldEnd(1, 7, 7, "operTime", this));

        // The object end mirrors the begin call with the same depth, index and name, so the
        // visitor can pair them.
        sb.append(vo.onObjectEnd(depth, fieldIndex, "RetGetExtCityInfo", this));
        return sb.toString();
    }

    /**
     * Always throws here, because isRequestBody returns false; a response body cannot produce
     * another response.
     */
    public <T extends WebAPIBody> T createResponseBody() {

        if (isRequestBody()) {
            return context.createResponseBody(mapping());
        } else {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
    }

    /**
     * Always throws, for the same reason as the overload above; sourceName is never used.
     */
    public <T extends WebAPIBody> T createResponseBody(String sourceName) {
        if (isRequestBody()) {
            return context.createResponseBody(mapping(), sourceName);
        } else {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
    }

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    public String getRetmsg() {
        return retmsg;
    }

    public void setRetmsg(String retmsg) {
        this.retmsg = retmsg;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getBizDetail() {
        return bizDetail;
    }

    public void setBizDetail(String bizDetail) {
        this.bizDetail = bizDetail;
    }

    public String getPriceInfo() {
        return priceInfo;
    }

    public void setPriceInfo(String priceInfo) {
        this.priceInfo = priceInfo;
    }

    public String getOperTime() {
        return operTime;
    }

    public void setOperTime(String operTime) {
        this.operTime = operTime;
    }

    @Override
    public String toString() {
        // Lists all seven fields in the order that encode writes them.
        return String.format("{retcode:%s,retmsg:%s,cityCode:%s,serviceName:%s,bizDetail:%s,priceInfo:%s,operTime:%s}",
                retcode, retmsg, cityCode, serviceName, bizDetail, priceInfo, operTime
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

    /**
     * false is what sends the context to this class when it creates bodies for this path.
     */
    public boolean isRequestBody() {
        return false;
    }

    public String mapping() {
        return mapping_;
    }
}
