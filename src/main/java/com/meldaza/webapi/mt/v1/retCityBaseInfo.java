/*
 * Carries one city's base-info response for the mapping /bikemt/business/citybaseinfo, with a
 * nested list of service entries, and turns it to and from a visitor-driven format. The
 * VisitSource constructor reads each scalar by key. It decrypts five of them when an "AES" key is
 * supplied, and builds one ServiceInfoList per nested "data" source. Every public encode overload
 * funnels into a private encode, which encrypts those same five values into locals and then emits
 * object, field and list callbacks in a fixed order. Each list entry is handed to the inner
 * class's own encoder, which repeats the pattern for four fields without encryption.
 */
package com.meldaza.webapi.mt.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * App name: mt
 * Module id: 27
 * Api ver: 1
 */
public class retCityBaseInfo extends AbstractWebAPIBody {
    private static final long serialVersionUID = 1L;
    /**
     * App id and name are handed out by appId and appName; the inner class declares the same three
     * constants with the same values.
     */
    public static final String appId_ = "27";
    public static final String appName_ = "mt";
    /**
     * Returned by mapping and passed to context.createResponseBody to pick the response type.
     */
    public static final String mapping_ = "/bikemt/business/citybaseinfo";

    private String retcode;

    private String retmsg;

    private String cityver;

    private String cityid;

    private String tenantid;

    private String cityname;

    private String ishttps;

    private String httpsport;

    private String citycode;

    private String carrierid;

    private String carriername;

    private String trademoney;

    private String serviceinfo;

    private String exchangeKey;
    /**
     * Starts empty and is filled by the VisitSource constructor or addServiceInfoList; its size
     * becomes the count passed to every entry during encode.
     */
    private List<ServiceInfoList> data = new ArrayList<ServiceInfoList>();

    /**
     * Leaves every scalar null and the list empty, so encoding such an object passes null values
     * to onFieldValue.
     */
    public retCityBaseInfo() {
    }

    /**
     * Both arguments must be non-null, since methods are called on each before anything is stored.
     */
    public retCityBaseInfo(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
        isEmpty(visitSource.getValue("sign"));

        this.retcode = visitSource.getValue("retcode");
        this.retmsg = visitSource.getValue("retmsg");
        this.cityver = visitSource.getValue("cityver");
        this.cityid = visitSource.getValue("cityid");
        this.tenantid = visitSource.getValue("tenantid");
        this.cityname = visitSource.getValue("cityname");
        this.ishttps = visitSource.getValue("ishttps");
        this.httpsport = visitSource.getValue("httpsport");
        // When the key map holds an entry under "AES", the raw value goes through its decrypt and
        // the plaintext is stored; otherwise the raw value is kept. The same choice is made for
        // carriername, trademoney, serviceinfo and exchangeKey, while the other nine scalars are
        // always stored as read.
        this.citycode = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(visitSource.getValue("citycode")) : visitSource.getValue("citycode");
        this.carrierid = visitSource.getValue("carrierid");
        this.carriername = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(visitSource.getValue("carriername")) : visitSource.getValue("carriername");
        this.trademoney = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(visitSource.getValue("trademoney")) : visitSource.getValue("trademoney");
        this.serviceinfo = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(visitSource.getValue("serviceinfo")) : visitSource.getValue("serviceinfo");
        this.exchangeKey = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(visitSource.getValue("exchangeKey")) : visitSource.getValue("exchangeKey");
        // This local shadows the field, which is why the loop below writes through this.data;
        // nested sources become entries in the order they are returned.
        List<VisitSource> data = visitSource.getNestVisitSources("data");
        for (VisitSource __visitSource : data) {
            // ServiceInfoList is a non-static inner class, so each entry is created bound to this
            // instance; it receives the same key map but decrypts nothing.
            this.data.add(new ServiceInfoList(__visitSource, secureKeys));
        }
    }

    /**
     * 将该对象编码输出成字符串，并使用默认安全密钥执行加密（若开启加密）。
     */

    @Override
    public String encode() {
        // Uses the visitor and the full key map held by the inherited context, so the context must
        // be set before this is called.
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    /**
     * 将该对象编码输出成字符串，并使用默认安全密钥执行加密（若开启加密）。
     */

    @Override
    public String encode(VisitObject visitObject) {
        // Only the visitor is overridden; keys still come from the context.
        return encode(1, 1, visitObject, context.getSecureKeys());
    }

    /**
     * 将该对象编码输出成字符串，并使用指定安全密钥执行加密（若开启加密）。
     */

    @Override
    public String encode(SecureKey secureKey) {
        // Builds a one-entry map keyed by the key's getName. Encryption only happens when that
        // name is exactly "AES"; any other name sends all five sensitive fields out in plaintext.
        Map<String, SecureKey> secureKeys = new HashMap();
        secureKeys.put(secureKey.getName(), secureKey);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
    }

    /**
     * 将该对象编码输出成字符串，并使用指定安全密钥执行加密（若开启加密）。
     */

    @Override
    public String encode(VisitObject visitObject, SecureKey secureKey) {
        // Same single-entry map rule as encode(SecureKey), with the caller's visitor instead of
        // the context's.
        Map<String, SecureKey> secureKeys = new HashMap();
        secureKeys.put(secureKey.getName(), secureKey);
        return encode(1, 1, visitObject, secureKeys);
    }

    /**
     * index and count give this object's position within an enclosing list; every public overload
     * passes 1 and 1 because the object is encoded on its own.
     */
    private String encode(int index, int count, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
        String retcode = this.retcode;
        String retmsg = this.retmsg;
        String cityver = this.cityver;
        String cityid = this.cityid;
        String tenantid = this.tenantid;
        String cityname = this.cityname;
        String ishttps = this.ishttps;
        String httpsport = this.httpsport;
        // Encryption goes into a local copy, so the stored fields keep their plaintext and calling
        // encode again starts from the same values.
        String citycode = secureKeys.get("AES") == null ? this.citycode : secureKeys.get("AES").encrypt(this.citycode);
        String carrierid = this.carrierid;
        String carriername = secureKeys.get("AES") == null ? this.carriername : secureKeys.get("AES").encrypt(this.carriername);
        String trademoney = secureKeys.get("AES") == null ? this.trademoney : secureKeys.get("AES").encrypt(this.trademoney);
        String serviceinfo = secureKeys.get("AES") == null ? this.serviceinfo : secureKeys.get("AES").encrypt(this.serviceinfo);
        String exchangeKey = secureKeys.get("AES") == null ? this.exchangeKey : secureKeys.get("AES").encrypt(this.exchangeKey);
        StringBuffer buf = new StringBuffer();
        buf.append(visitObject.onObjectBegin(index, count, "retCityBaseInfo", this));
        // Each scalar is emitted as begin, value, end. The arguments are a kind marker (1 for
        // scalars), the field's position, and the total 16, which counts 14 scalars plus data plus
        // sign.
        buf.append(visitObject.onFieldBegin(1, 1, 16, "retcode", this)).append(visitObject.onFieldValue(1, 1, 16, retcode, this)).append(visitObject.onFieldEnd(1, 1, 16, "retcode", this));
        buf.append(visitObject.onFieldBegin(1, 2, 16, "retmsg", this)).append(visitObject.onFieldValue(1, 2, 16, retmsg, this)).append(visitObject.onFieldEnd(1, 2, 16, "retmsg", this));
        buf.append(visitObject.onFieldBegin(1, 3, 16, "cityver", this)).append(visitObject.onFieldValue(1, 3, 16, cityver, this)).append(visitObject.onFieldEnd(1, 3, 16, "cityver", this));
        buf.append(visitObject.onFieldBegin(1, 4, 16, "cityid", this)).append(visitObject.onFieldValue(1, 4, 16, cityid, this)).append(visitObject.onFieldEnd(1, 4, 16, "cityid", this));
        buf.append(visitObject.onFieldBegin(1, 5, 16, "tenantid", this)).append(visitObject.onFieldValue(1, 5, 16, tenantid, this)).append(visitObject.onFieldEnd(1, 5, 16, "tenantid", this));
        buf.append(visitObject.onFieldBegin(1, 6, 16, "cityname", this)).append(visitObject.onFieldValue(1, 6, 16, cityname, this)).append(visitObject.onFieldEnd(1, 6, 16, "cityname", this));
        buf.append(visitObject.onFieldBegin(1, 7, 16, "ishttps", this)).append(visitObject.onFieldValue(1, 7, 16, ishttps, this)).append(visitObject.onFieldEnd(1, 7, 16, "ishttps", this));
        buf.append(visitObject.onFieldBegin(1, 8, 16, "httpsport", this)).append(visitObject.onFieldValue(1, 8, 16, httpsport, this)).append(visitObject.onFieldEnd(1, 8, 16, "httpsport", this));
        buf.append(visitObject.onFieldBegin(1, 9, 16, "citycode", this)).append(visitObject.onFieldValue(1, 9, 16, citycode, this)).append(visitObject.onFieldEnd(1, 9, 16, "citycode", this));
        buf.append(visitObject.onFieldBegin(1, 10, 16, "carrierid", this)).append(visitObject.onFieldValue(1, 10, 16, carrierid, this)).append(visitObject.onFieldEnd(1, 10, 16, "carrierid", this));
        buf.append(visitObject.onFieldBegin(1, 11, 16, "carriername", this)).append(visitObject.onFieldValue(1, 11, 16, carriername, this)).append(visitObject.onFieldEnd(1, 11, 16, "carriername", this));
        buf.append(visitObject.onFieldBegin(1, 12, 16, "trademoney", this)).append(visitObject.onFieldValue(1, 12, 16, trademoney, this)).append(visitObject.onFieldEnd(1, 12, 16, "trademoney", this));
        buf.append(visitObject.onFieldBegin(1, 13, 16, "serviceinfo", this)).append(visitObject.onFieldValue(1, 13, 16, serviceinfo, this)).append(visitObject.onFieldEnd(1, 13, 16, "serviceinfo", this));
        buf.append(visitObject.onFieldBegin(1, 14, 16, "exchangeKey", this)).append(visitObject.onFieldValue(1, 14, 16, exchangeKey, this)).append(visitObject.onFieldEnd(1, 14, 16, "exchangeKey", this));
        // The list field uses marker 2 and has no onFieldValue call; its content is the
        // concatenated output of the entries between its begin and end.
        buf.append(visitObject.onFieldBegin(2, 15, 16, "data", this));
        // For three entries the calls receive (1,3), (2,3) and (3,3) as index and count; an empty
        // list yields only the begin and end callbacks.
        int i = 1;
        int total = data.size();
        for (ServiceInfoList data : data) {
            // The loop variable shadows the field; each entry gets the same visitor and keys, and
            // the entry's private encode is reachable here because it is an inner class.
            buf.append(data.encode(i++, total, visitObject, secureKeys));
        }
        buf.append(visitObject.onFieldEnd(2, 15, 16, "data", this));
        // sign is an inherited value, emitted last as position 16 of 16 and never encrypted.
        buf.append(visitObject.onFieldBegin(1, 16, 16, "sign", this)).append(visitObject.onFieldValue(1, 16, 16, this.sign, this)).append(visitObject.onFieldEnd(1, 16, 16, "sign", this));

        // Closes the object with the same index and count used at onObjectBegin so the visitor can
        // pair the two calls.
        buf.append(visitObject.onObjectEnd(index, count, "retCityBaseInfo", this));
        return buf.toString();

    }

    /**
     * 依据当前 RequestBody 对象创建一个 ResponseBody 对象。
     */

    @SuppressWarnings("unchecked")

    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // isRequestBody always returns false in this class, so this overload always reaches the
        // throw.
        if (isRequestBody() == true) {
            return (T) context.createResponseBody(mapping_);
        } else {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
    }

    /**
     * 依据当前 RequestBody 对象创建一个指定名称的 ResponseBody 对象。
     */

    @SuppressWarnings("unchecked")

    @Override
    public <T extends WebAPIBody> T createResponseBody(String refName) {
        // Same check as the no-argument overload, so it also always throws here.
        if (isRequestBody() == true) {
            return (T) context.createResponseBody(mapping_, refName);
        } else {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
    }

    /**
     * 获取成员 retcode，该成员为 String 子成员。
     */
    @Override
    public String getRetcode() {
        return this.retcode;
    }

    /**
     * 设置成员 retcode，该成员为 String 子成员。
     */
    @Override
    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    /**
     * 获取成员 retmsg，该成员为 String 子成员。
     */
    @Override
    public String getRetmsg() {
        return this.retmsg;
    }

    /**
     * 设置成员 retmsg，该成员为 String 子成员。
     */
    @Override
    public void setRetmsg(String retmsg) {
        this.retmsg = retmsg;
    }

    public String getCityver() {
        return cityver;
    }

    public void setCityver(String cityver) {
        this.cityver = cityver;
    }

    public String getCityid() {
        return cityid;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public String getTenantid() {
        return tenantid;
    }

    public void setTenantid(String tenantid) {
        this.tenantid = tenantid;
    }

    public String getCityname() {
        return cityname;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public String getIshttps() {
        return ishttps;
    }

    public void setIshttps(String ishttps) {
        this.ishttps = ishttps;
    }

    public String getHttpsport() {
        return httpsport;
    }

    public void setHttpsport(String httpsport) {
        this.httpsport = httpsport;
    }

    /**
     * Holds the decrypted value when the object was built with an "AES" key.
     */
    public String getCitycode() {
        return citycode;
    }

    /**
     * Store plaintext here; encode applies encryption itself when an "AES" key is present.
     */
    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }

    public String getCarrierid() {
        return carrierid;
    }

    public void setCarrierid(String carrierid) {
        this.carrierid = carrierid;
    }

    public String getCarriername() {
        return carriername;
    }

    public void setCarriername(String carriername) {
        this.carriername = carriername;
    }

    public String getTrademoney() {
        return trademoney;
    }

    public void setTrademoney(String trademoney) {
        this.trademoney = trademoney;
    }

    public String getServiceinfo() {
        return serviceinfo;
    }

    public void setServiceinfo(String serviceinfo) {
        this.serviceinfo = serviceinfo;
    }

    public String getExchangeKey() {
        return exchangeKey;
    }

    public void setExchangeKey(String exchangeKey) {
        this.exchangeKey = exchangeKey;
    }

    /**
     * Appends to the same list encode walks; a null entry would make encode throw a
     * NullPointerException when it calls encode on it.
     */
    public void addServiceInfoList(ServiceInfoList serviceInfoList) {
        data.add(serviceInfoList);
    }

    /**
     * Returns the live field, not a copy, so changes to the returned list show up in the next
     * encode.
     */
    public List<ServiceInfoList> getServiceInfoList() {
        return data;
    }

    /**
     * Counts null, blank and the text "null" in any case as empty, after trimming; for example "
     * NULL " gives true and " 0 " gives false.
     */
    protected boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }

        String str = obj.toString();
        if (str == null || str.trim().length() == 0 || "null".equalsIgnoreCase(str.trim())) {
            return true;
        }

        return false;
    }

    /**
     * 获取 App 的 ID。
     */

    @Override
    public String appId() {
        return appId_;
    }

    /**
     * 获取 App 的名称。
     */

    @Override
    public String appName() {
        return appName_;
    }

    /**
     * 获取当前的服务器侧模式。
     */
    @Override
    public int getServerMode() {
        // A fixed value of 2, also returned by the inner class.
        return 2;
    }

    /**
     * 判断当前 WebAPI 对象是否为请求包。
     */
    @Override
    public boolean isRequestBody() {
        // Always false, which makes both createResponseBody overloads throw.
        return false;
    }

    /**
     * 获取 WebAPI 对象的请求映射。
     */

    @Override
    public String mapping() {
        return mapping_;
    }

/**
 * An inner class, so each instance belongs to an enclosing retCityBaseInfo; code outside it must
 * create one with outer.new ServiceInfoList().
 */
public class ServiceInfoList extends AbstractWebAPIBody {
        private static final long serialVersionUID = 1L;
        public static final String appId_ = "27";
        public static final String appName_ = "mt";
        public static final String mapping_ = "/bikemt/business/citybaseinfo";

        private String name;
        private String serviceinfo;
        private String rule;
        private String remark;

        public ServiceInfoList() {
        }

        /**
         * Reads four values by key and stores them as read. The key map is not consulted, so this
         * serviceinfo stays raw even though the outer field of the same name is decrypted.
         */
        public ServiceInfoList(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
            isEmpty(visitSource.getValue("sign"));

            this.name = visitSource.getValue("name");
            this.serviceinfo = visitSource.getValue("serviceinfo");
            this.rule = visitSource.getValue("rule");
            this.remark = visitSource.getValue("remark");
        }

        /**
         * 将该对象编码输出成字符串，并使用默认安全密钥执行加密（若开启加密）。
         */

        @Override
        public String encode() {
            // Used on its own, the entry is encoded with index 1 and count 1 rather than its
            // position in the parent's list.
            return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
        }

        /**
         * 将该对象编码输出成字符串，并使用默认安全密钥执行加密（若开启加密）。
         */

        @Override
        public String encode(VisitObject visitObject) {
            return encode(1, 1, visitObject, context.getSecureKeys());
        }

        /**
         * 将该对象编码输出成字符串，并使用指定安全密钥执行加密（若开启加密）。
         */

        @Override
        public String encode(SecureKey secureKey) {
            // Builds the same single-entry key map as the outer class, though this class's encoder
            // never reads it.
            Map<String, SecureKey> secureKeys = new HashMap();
            secureKeys.put(secureKey.getName(), secureKey);
            return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
        }

        /**
         * 将该对象编码输出成字符串，并使用指定安全密钥执行加密（若开启加密）。
         */

        @Override
        public String encode(VisitObject visitObject, SecureKey secureKey) {
            Map<String, SecureKey> secureKeys = new HashMap();
            secureKeys.put(secureKey.getName(), secureKey);
            return encode(1, 1, visitObject, secureKeys);
        }

        /**
         * The parent's loop supplies index and count. No value here goes through a key, so all
         * fields are emitted exactly as stored.
         */
        private String encode(int index, int count, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
            String name = this.name;
            String serviceinfo = this.serviceinfo;
            String rule = this.rule;
            String remark = this.remark;
            StringBuffer buf = new StringBuffer();
            buf.append(visitObject.onObjectBegin(index, count, "ServiceInfoList", this));
            // Positions run from 1 to a total of 5: the four fields plus sign.
            buf.append(visitObject.onFieldBegin(1, 1, 5, "name", this)).append(visitObject.onFieldValue(1, 1, 5, name, this)).append(visitObject.onFieldEnd(1, 1, 5, "name", this));
            buf.append(visitObject.onFieldBegin(1, 2, 5, "serviceinfo", this)).append(visitObject.onFieldValue(1, 2, 5, serviceinfo, this)).append(visitObject.onFieldEnd(1, 2, 5, "serviceinfo", this));
            buf.append(visitObject.onFieldBegin(1, 3, 5, "rule", this)).append(visitObject.onFieldValue(1, 3, 5, rule, this)).append(visitObject.onFieldEnd(1, 3, 5, "rule", this));
            buf.append(visitObject.onFieldBegin(1, 4, 5, "remark", this)).append(visitObject.onFieldValue(1, 4, 5, remark, this)).append(visitObject.onFieldEnd(1, 4, 5, "remark", this));
            // The inherited sign closes the field sequence at position 5 of 5.
            buf.append(visitObject.onFieldBegin(1, 5, 5, "sign", this)).append(visitObject.onFieldValue(1, 5, 5, this.sign, this)).append(visitObject.onFieldEnd(1, 5, 5, "sign", this));

            // Uses the same index and count as onObjectBegin, so the visitor sees matching bounds
            // for each list element.
            buf.append(visitObject.onObjectEnd(index, count, "ServiceInfoList", this));
            return buf.toString();

        }


        /**
         * 获取成员 name，该成员为 String 子成员。
         */
        public String getName() {
            return this.name;
        }

        /**
         * 设置成员 name，该成员为 String 子成员。
         */
        public void setName(String name) {
            this.name = name;
        }

        public String getServiceinfo() {
            return serviceinfo;
        }

        public void setServiceinfo(String serviceinfo) {
            this.serviceinfo = serviceinfo;
        }

        public String getRule() {
            return rule;
        }

        public void setRule(String rule) {
            this.rule = rule;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Same emptiness rule as the outer class: null, blank or "null" in any case after
         * trimming.
         */
        protected boolean isEmpty(Object obj) {
            if (obj == null) {
                return true;
            }

            String str = obj.toString();
            if (str == null || str.trim().length() == 0 || "null".equalsIgnoreCase(str.trim())) {
                return true;
            }

            return false;
        }



        /**
         * 获取 App 的 ID。
         */

        @Override
        public String appId() {
            return appId_;
        }

        /**
         * 获取 App 的名称。
         */

        @Override
        public String appName() {
            return appName_;
        }

        /**
         * 获取当前的服务器侧模式。
         */
        @Override
        public int getServerMode() {
            // Same fixed value 2 as the outer class.
            return 2;
        }

        /**
         * 判断当前 WebAPI 对象是否为请求包。
         */
        @Override
        public boolean isRequestBody() {
            // False here too, matching the parent's response type.
            return false;
        }

        /**
         * 获取 WebAPI 对象的请求映射。
         */

        @Override
        public String mapping() {
            // Shares the parent's mapping, so the entry reports the same endpoint as the object
            // that holds it.
            return mapping_;
        }

    }


}
