/*
 * Holds the two-field response of app "msc" for the station-lifecycle mapping: a return code and a
 * return message, both kept as strings. Values come in through the setters or through the
 * VisitSource constructor, which copies each named entry as read. They go out through the encode
 * overloads. Each overload resolves a visitor and a key map, then calls encode(int, int,
 * VisitObject, Map) with depth and group set to 1. That method walks the visitor through one
 * begin/value/end triple per field and joins the strings the visitor returns.
 */
package com.meldaza.webapi.msc.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetStationDetailed extends AbstractWebAPIBody {

	public static final String appId_ = "51";
	public static final String appName_ = "msc";
	public static final String mapping_ = "/api/msc/business/stationDetailed";

    private static final long serialVersionUID = 1L;

    
    private String retcode;
    private String retmsg;
    private String mainDevCount;
    private String portDevCount;
    private String rentcount;
    
    public RetStationDetailed() {
    }

    public RetStationDetailed(VisitSource source, Map<String, SecureKey> keys) {
        RetStationDetailed bo = this;
        String value_sign = source.getValue("sign");
        // the result of the sign check is not used by response bodies
        isEmpty(value_sign);
        String value_retcode = source.getValue("retcode");
        bo.retcode = value_retcode;
        String value_retmsg = source.getValue("retmsg");
        bo.retmsg = value_retmsg;
        String value_mainDevCount = source.getValue("mainDevCount");
        bo.mainDevCount = value_mainDevCount;
        String value_portDevCount = source.getValue("portDevCount");
        bo.portDevCount = value_portDevCount;
        String value_rentcount = source.getValue("rentcount");
        bo.rentcount = value_rentcount;
    }

    @Override
    public String encode() {
        VisitObject visitor = this.context.getVisitPair().getVisitorObject();
        Map<String, SecureKey> keys = this.context.getSecureKeys();
        return this.encode(1, 1, visitor, keys);
    }
    @Override
    public String encode(VisitObject visitor) {
        Map<String, SecureKey> keys = this.context.getSecureKeys();
        return this.encode(1, 1, visitor, keys);
    }
    @Override
    public String encode(SecureKey key) {
        VisitObject visitor = this.context.getVisitPair().getVisitorObject();
        Map<String,SecureKey> keys = new HashMap<>();
        keys.put(key.getName(), key);
        return this.encode(1,1, visitor, keys);
    }
    @Override
    public String encode(VisitObject visitor, SecureKey key) {
        Map<String,SecureKey> keys = new HashMap<>();
        keys.put(key.getName(), key);
        return this.encode(1,1, visitor, keys);
    }

    public String encode(int depth_, int group, 
            VisitObject visitor_, Map<String, SecureKey> keys_) {
        WebAPIBody root = this;
        String value_retcode = this.retcode;
        String value_retmsg = this.retmsg;
        String value_mainDevCount = this.mainDevCount;
        String value_portDevCount = this.portDevCount;
        String value_rentcount = this.rentcount;
        return new StringBuffer()
                .append(visitor_.onObjectBegin(depth_, group, "RetStationDetailed", root))
                .append(visitor_.onFieldBegin(1, 1, 5, "retcode", root))
                .append(visitor_.onFieldValue(1, 1, 5, value_retcode, root))
                .append(visitor_.onFieldEnd(1, 1, 5, "retcode", root))
                .append(visitor_.onFieldBegin(1, 2, 5, "retmsg", root))
                .append(visitor_.onFieldValue(1, 2, 5, value_retmsg, root))
                .append(visitor_.onFieldEnd(1, 2, 5, "retmsg", root))
                .append(visitor_.onFieldBegin(1, 3, 5, "mainDevCount", root))
                .append(visitor_.onFieldValue(1, 3, 5, value_mainDevCount, root))
                .append(visitor_.onFieldEnd(1, 3, 5, "mainDevCount", root))
                .append(visitor_.onFieldBegin(1, 4, 5, "portDevCount", root))
                .append(visitor_.onFieldValue(1, 4, 5, value_portDevCount, root))
                .append(visitor_.onFieldEnd(1, 4, 5, "portDevCount", root))
                .append(visitor_.onFieldBegin(1, 5, 5, "rentcount", root))
                .append(visitor_.onFieldValue(1, 5, 5, value_rentcount, root))
                .append(visitor_.onFieldEnd(1, 5, 5, "rentcount", root))
                .append(visitor_.onObjectEnd(depth_, group, "RetStationDetailed", root))
                .toString();
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
        return this.context.createResponseBody("/api/msc/business/stationDetailed");
    }
    @Override
    public <T extends WebAPIBody> T createResponseBody(String mappingSuffix) {
        if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
        return this.context.createResponseBody("/api/msc/business/stationDetailed", mappingSuffix);
    }

    public String getRetcode() {
        return this.retcode;
    }
    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    /**
     * Get 返回消息
     */
    public String getRetmsg() {
        return this.retmsg;
    }
    /**
     * Set 返回消息
     */
    public void setRetmsg(String retmsg) {
        this.retmsg = retmsg;
    }

    /**
     * Get 主设备总数
     */
    public String getMainDevCount() {
        return this.mainDevCount;
    }
    /**
     * Set 主设备总数
     */
    public void setMainDevCount(String mainDevCount) {
        this.mainDevCount = mainDevCount;
    }

    public String getPortDevCount() {
        return this.portDevCount;
    }
    public void setPortDevCount(String portDevCount) {
        this.portDevCount = portDevCount;
    }

    public String getRentcount() {
        return this.rentcount;
    }
    public void setRentcount(String rentcount) {
        this.rentcount = rentcount;
    }

    /**
     * print this object
     **/
    public String toString() {
        return String.format("{retcode:%s,retmsg:%s,mainDevCount:%s,portDevCount:%s,rentcount:%s}",
                this.retcode,
                this.retmsg,
                this.mainDevCount,
                this.portDevCount,
                this.rentcount);
    }

    public String appId() {
        return appId_;
    }
    public String appName() {
        return appName_;
    }
    public int getServerMode() {
        return 3;
    }
    public boolean isRequestBody() {
        return false;
    }
    public String mapping() {
        return mapping_;
    }
}
