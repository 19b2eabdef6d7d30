/*
 * Holds the reply of the lock-info lookup at mapping_: four scalar string fields plus a list of
 * per-device RetBhtInfo records. The VisitSource constructor reads each field by name, decrypts
 * datacount when the key map has an "AES" entry, and builds one RetBhtInfo per nested "data"
 * source, passing the same key map down. Every encode overload ends in encode(int, int,
 * VisitObject, Map). That method emits visitor callbacks in a fixed order, re-encrypts datacount
 * and hands each list element to the element's own encoder, so decoding and encoding mirror each
 * other by field name. Both classes report isRequestBody as false, so createResponseBody throws on
 * them.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Fields are filled either by the decoding constructor or by setters and addData, then serialised
 * through a VisitObject. The data list is created at field initialisation, so addData and getData
 * work on a fresh instance without a null check.
 */
public class RetBhtLockInfoToOpera extends AbstractWebAPIBody {

    private static final long serialVersionUID = 1L;

    // WebAPI API mapping string
    public static final String mapping_ = "/api/bikebht/device/getbhtlockinfotoopera";

    // Application ID string
    public static final String appId_ = "38";

    // Application name string
    public static final String appName_ = "bikebht";

    // Response return code
    private String retcode;

    // Response return message
    private String retmsg;

    // Response return status
    private String reqStatus;

    // Response data count
    private String datacount;

    // Response return data list
    private List<RetBhtInfo> data = new ArrayList<RetBhtInfo>();

    /**
     * Leaves every scalar field null and the data list empty; values then come from the setters
     * and addData before encoding.
     */
    public RetBhtLockInfoToOpera() {
    }
    
    /**
     * Reads values from visitSrc under the same names that encode writes them. The secureKeys map
     * is dereferenced with get, so it must not be null. A field absent from the source gets
     * whatever getValue returns for a missing name.
     */
    public RetBhtLockInfoToOpera(VisitSource visitSrc, Map<String, SecureKey> secureKeys) {
        // Sign is checked but the result is not acted on
        String sign = visitSrc.getValue("sign");
        isEmpty(sign);

        // Return code
        retcode = visitSrc.getValue("retcode");

        // Return message
        retmsg = visitSrc.getValue("retmsg");

        // Return status
        reqStatus = visitSrc.getValue("reqStatus");

        // Data count, decrypted when an AES key is present
        SecureKey secKey = secureKeys.get("AES");
        // Only datacount goes through the key, and the lookup uses the literal name "AES", so a
        // key stored under any other name leaves the value exactly as read. The encoder applies
        // encrypt to the same field, so a decoded object is written back with datacount encrypted
        // again.
        if (secKey != null) {
            datacount = secKey.decrypt(visitSrc.getValue("datacount"));
        } else {
            datacount = visitSrc.getValue("datacount");
        }

        // Each nested source becomes one RetBhtInfo, appended in source order. Because RetBhtInfo
        // is an inner class, this call binds the new record to the current outer instance
        // implicitly.
        for (VisitSource nestVisitSrc : visitSrc.getNestVisitSources("data")) {
            RetBhtInfo _RetBhtInfo = new RetBhtInfo(nestVisitSrc, secureKeys);
            data.add(_RetBhtInfo);
        }
    }

    /**
     * Takes both the visitor and the key map from the inherited context and encodes this body as
     * the single top-level object, position 1 of 1.
     */
    @Override
    public String encode() {
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    /**
     * The caller chooses the output visitor; the keys still come from context.
     */
    @Override
    public String encode(VisitObject visitObj) {
        return encode(1, 1, visitObj, context.getSecureKeys());
    }

    /**
     * Wraps the single key in a fresh map under its own name. datacount is encrypted only when
     * that name is "AES". For example, a key named "AES" yields an encrypted datacount, while a
     * key with any other name leaves datacount in plain form.
     */
    @Override
    public String encode(SecureKey secKey) {
        Map<String, SecureKey> secureKeys = new HashMap<>();
        secureKeys.put(secKey.getName(), secKey);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
    }

    /**
     * Same as the single-key overload, but the caller also chooses the visitor instead of taking
     * it from context.
     */
    @Override
    public String encode(VisitObject visitObj, SecureKey secKey) {
        Map<String, SecureKey> secureKeys = new HashMap<>();
        secureKeys.put(secKey.getName(), secKey);
        return encode(1, 1, visitObj, secureKeys);
    }

    /**
     * Writes this object as position fieldIndex of fieldCount within its parent, then its five
     * fields numbered 1 to 5 of 5. The first argument to each field callback is 1 for the plain
     * string fields and 2 for the list field. Adding a field means raising every total from 5 and
     * keeping the indices contiguous.
     */
    public String encode(int fieldIndex, int fieldCount, VisitObject visitObj, Map<String, SecureKey> secureKeys) {
        // Works on local copies so that encrypting datacount below never changes the stored field.
        // Encoding the same object twice therefore hands encrypt the same plain value each time.
        String retcode_ = retcode;
        String retmsg_ = retmsg;
        String reqStatus_ = reqStatus;
        String datacount_ = datacount;

        SecureKey secKey = secureKeys.get("AES");
        if (secKey != null) {
            datacount_ = secKey.encrypt(datacount_);
        }

        StringBuffer buf = new StringBuffer();

        // The visitor's returned text is concatenated in exactly the call order: object begin,
        // then begin, value and end for each field, then object end. Reordering these calls
        // changes the output layout.
        buf.append(visitObj.onObjectBegin(fieldIndex, fieldCount, "RetBhtLockInfoToOpera", this));

        buf.append(visitObj.onFieldBegin(1, 1, 5, "retcode", this));
        buf.append(visitObj.onFieldValue(1, 1, 5, retcode_, this));
        buf.append(visitObj.onFieldEnd(1, 1, 5, "retcode", this));

        buf.append(visitObj.onFieldBegin(1, 2, 5, "retmsg", this));
        buf.append(visitObj.onFieldValue(1, 2, 5, retmsg_, this));
        buf.append(visitObj.onFieldEnd(1, 2, 5, "retmsg", this));

        buf.append(visitObj.onFieldBegin(1, 3, 5, "reqStatus", this));
        buf.append(visitObj.onFieldValue(1, 3, 5, reqStatus_, this));
        buf.append(visitObj.onFieldEnd(1, 3, 5, "reqStatus", this));

        buf.append(visitObj.onFieldBegin(1, 4, 5, "datacount", this));
        buf.append(visitObj.onFieldValue(1, 4, 5, datacount_, this));
        buf.append(visitObj.onFieldEnd(1, 4, 5, "datacount", this));

        // The list field gets no onFieldValue call; its content is the concatenated encodings of
        // the elements, placed between the field begin and end.
        buf.append(visitObj.onFieldBegin(2, 5, 5, "data", this));
        // recs is passed to every element so each knows the list size. With two entries they are
        // encoded as 1 of 2 and 2 of 2. An empty list yields only the field begin and end
        // callbacks.
        int recs = data.size();
        if (data != null) {
            int fi = 1;
            // fi starts at 1 and is incremented by the for update after each element, giving
            // 1-based positions that match recs.
            for (Iterator<RetBhtInfo> iter = data.iterator(); iter.hasNext(); fi++) {
                RetBhtInfo _RetBhtInfo = iter.next();
                // Every element receives the same visitor and key map, so nested output uses the
                // same format as the parent.
                String body = _RetBhtInfo.encode(fi, recs, visitObj, secureKeys);
                buf.append(body);
            }
        }
        buf.append(visitObj.onFieldEnd(2, 5, 5, "data", this));

        // Closes with the same index and count that opened the object, so the visitor can pair the
        // two calls.
        buf.append(visitObj.onObjectEnd(fieldIndex, fieldCount, "RetBhtLockInfoToOpera", this));

        return buf.toString();
    }

    /**
    * Descriptions: Create a ResponseBody object. 
    * @return Object
    */
    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // isRequestBody returns false for this class, so this guard throws and context is never
        // asked for a response body.
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return context.createResponseBody(mapping_);
    }

    /**
    * Descriptions: Create a ResponseBody object with appointed mapping string. 
    * @param mapping - API mapping string.
    * @return Object
    */
    @Override
    public <T extends WebAPIBody> T createResponseBody(String mapping) {
        // Same guard as the no-argument overload, so the two-mapping call to context is not
        // reached for this class.
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return context.createResponseBody(mapping_, mapping);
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

    public String getReqStatus() {
        return reqStatus;
    }

    public void setReqStatus(String reqStatus) {
        this.reqStatus = reqStatus;
    }

    public String getDatacount() {
        return datacount;
    }

    public void setDatacount(String datacount) {
        this.datacount = datacount;
    }

    /**
     * Appends the given record without copying it and without checking for null or duplicates. A
     * record added twice is encoded twice.
     */
    public void addData(RetBhtInfo inRetBhtInfo) {
        data.add(inRetBhtInfo);
    }

    /**
     * Returns the live list, so changes a caller makes to it change what encode writes.
     */
    public List<RetBhtInfo> getData() {
        return data;
    }

    /**
     * The data list is formatted with the list's own toString, which calls RetBhtInfo.toString for
     * each element.
     */
    public String toString() {
        return String.format("{retcode:%s,retmsg:%s,reqStatus:%s,datacount:%s,data:%s}",
            retcode, retmsg, reqStatus, datacount, data);
    }

    public String appId() {
        return RetBhtLockInfoToOpera.appId_;
    }

    public String appName() {
        return RetBhtLockInfoToOpera.appName_;
    }

    /**
     * Fixed server mode value reported to the framework; the nested record class reports the same
     * value.
     */
    public int getServerMode() {
        return 3;
    }

    /**
     * Returning false marks this as a response body, and that is what makes both
     * createResponseBody overloads throw.
     */
    public boolean isRequestBody() {
        return false;
    }

    public String mapping() {
        return RetBhtLockInfoToOpera.mapping_;
    }

    /**
     * Non-static inner class, so each record is tied to an enclosing RetBhtLockInfoToOpera and
     * must be created from an outer instance, for example with outer.new RetBhtInfo(). Its static
     * constants are compile-time strings, which an inner class may declare, and they repeat the
     * outer class's values.
     */
    public class RetBhtInfo extends AbstractWebAPIBody {

        private static final long serialVersionUID = 1L;

        // WebAPI API mapping string
        public static final String mapping_ = "/api/bikebht/device/getbhtlockinfotoopera";

        // Application ID string
        public static final String appId_ = "38";

        // Application name string
        public static final String appName_ = "bikebht";

        private String deviceId;

        private String devName;

        private String devType;

        private String qrCode;

        private String cityCode;

        private String productSn;

        private String devSpec;

        private String devStatus;

        private String lifecycle;

        private String produceCom;

        private String hardVer;

        private String softVer;

        private String devMac;

        private String batteryCap;

        private String createor;

        private String createTime;

        private String updateTime;

        public RetBhtInfo() {
        }
        
        /**
         * Reads all seventeen values as plain strings by name, in the same order that encode
         * writes them; no value is decrypted on this path.
         */
        public RetBhtInfo(VisitSource visitSrc, Map<String, SecureKey> secureKeys) {
            // Sign is checked but the result is not acted on
            String sign = visitSrc.getValue("sign");
            isEmpty(sign);

            deviceId = visitSrc.getValue("deviceId");

            devName = visitSrc.getValue("devName");

            devType = visitSrc.getValue("devType");

            qrCode = visitSrc.getValue("qrCode");

            cityCode = visitSrc.getValue("cityCode");

            productSn = visitSrc.getValue("productSn");

            devSpec = visitSrc.getValue("devSpec");

            devStatus = visitSrc.getValue("devStatus");

            lifecycle = visitSrc.getValue("lifecycle");

            produceCom = visitSrc.getValue("produceCom");

            hardVer = visitSrc.getValue("hardVer");

            softVer = visitSrc.getValue("softVer");

            devMac = visitSrc.getValue("devMac");

            batteryCap = visitSrc.getValue("batteryCap");

            createor = visitSrc.getValue("createor");

            createTime = visitSrc.getValue("createTime");

            updateTime = visitSrc.getValue("updateTime");
        }

        /**
         * As in the outer class, each overload ends in the four-argument encode; used standalone,
         * the record is encoded as position 1 of 1.
         */
        @Override
        public String encode() {
            return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
        }

        @Override
        public String encode(VisitObject visitObj) {
            return encode(1, 1, visitObj, context.getSecureKeys());
        }

        /**
         * A single key is wrapped in a one-entry map under its own name before delegating; no
         * field of this record is encrypted, whatever the key.
         */
        @Override
        public String encode(SecureKey secKey) {
            Map<String, SecureKey> secureKeys = new HashMap<>();
            secureKeys.put(secKey.getName(), secKey);
            return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
        }

        @Override
        public String encode(VisitObject visitObj, SecureKey secKey) {
            Map<String, SecureKey> secureKeys = new HashMap<>();
            secureKeys.put(secKey.getName(), secKey);
            return encode(1, 1, visitObj, secureKeys);
        }

        /**
         * When called from the outer encoder, fieldIndex and fieldCount are the record's 1-based
         * position and the list size. The fields are numbered 1 to 17 of 17 and are all written as
         * plain values with 1 as the first callback argument.
         */
        public String encode(int fieldIndex, int fieldCount, VisitObject visitObj, Map<String, SecureKey> secureKeys) {
            String deviceId_ = deviceId;
            String devName_ = devName;
            String devType_ = devType;
            String qrCode_ = qrCode;
            String cityCode_ = cityCode;
            String productSn_ = productSn;
            String devSpec_ = devSpec;
            String devStatus_ = devStatus;
            String lifecycle_ = lifecycle;
            String produceCom_ = produceCom;
            String hardVer_ = hardVer;
            String softVer_ = softVer;
            String devMac_ = devMac;
            String batteryCap_ = batteryCap;
            String createor_ = createor;
            String createTime_ = createTime;
            String updateTime_ = updateTime;

            StringBuffer buf = new StringBuffer();

            // The object name passed here lets the visitor frame each list element on its own
            // inside the outer data field.
            buf.append(visitObj.onObjectBegin(fieldIndex, fieldCount, "RetBhtInfo", this));

            buf.append(visitObj.onFieldBegin(1, 1, 17, "deviceId", this));
            buf.append(visitObj.onFieldValue(1, 1, 17, deviceId_, this));
            buf.append(visitObj.onFieldEnd(1, 1, 17, "deviceId", this));

            buf.append(visitObj.onFieldBegin(1, 2, 17, "devName", this));
            buf.append(visitObj.onFieldValue(1, 2, 17, devName_, this));
            buf.append(visitObj.onFieldEnd(1, 2, 17, "devName", this));

            buf.append(visitObj.onFieldBegin(1, 3, 17, "devType", this));
            buf.append(visitObj.onFieldValue(1, 3, 17, devType_, this));
            buf.append(visitObj.onFieldEnd(1, 3, 17, "devType", this));

            buf.append(visitObj.onFieldBegin(1, 4, 17, "qrCode", this));
            buf.append(visitObj.onFieldValue(1, 4, 17, qrCode_, this));
            buf.append(visitObj.onFieldEnd(1, 4, 17, "qrCode", this));

            buf.append(visitObj.onFieldBegin(1, 5, 17, "cityCode", this));
            buf.append(visitObj.onFieldValue(1, 5, 17, cityCode_, this));
            buf.append(visitObj.onFieldEnd(1, 5, 17, "cityCode", this));

            buf.append(visitObj.onFieldBegin(1, 6, 17, "productSn", this));
            buf.append(visitObj.onFieldValue(1, 6, 17, productSn_, this));
            buf.append(visitObj.onFieldEnd(1, 6, 17, "productSn", this));

            buf.append(visitObj.onFieldBegin(1, 7, 17, "devSpec", this));
            buf.append(visitObj.onFieldValue(1, 7, 17, devSpec_, this));
            buf.append(visitObj.onFieldEnd(1, 7, 17, "devSpec", this));

            buf.append(visitObj.onFieldBegin(1, 8, 17, "devStatus", this));
            buf.append(visitObj.onFieldValue(1, 8, 17, devStatus_, this));
            buf.append(visitObj.onFieldEnd(1, 8, 17, "devStatus", this));

            buf.append(visitObj.onFieldBegin(1, 9, 17, "lifecycle", this));
            buf.append(visitObj.onFieldValue(1, 9, 17, lifecycle_, this));
            buf.append(visitObj.onFieldEnd(1, 9, 17, "lifecycle", this));

            buf.append(visitObj.onFieldBegin(1, 10, 17, "produceCom", this));
            buf.append(visitObj.onFieldValue(1, 10, 17, produceCom_, this));
            buf.append(visitObj.onFieldEnd(1, 10, 17, "produceCom", this));

            buf.append(visitObj.onFieldBegin(1, 11, 17, "hardVer", this));
            buf.append(visitObj.onFieldValue(1, 11, 17, hardVer_, this));
            buf.append(visitObj.onFieldEnd(1, 11, 17, "hardVer", this));

            buf.append(visitObj.onFieldBegin(1, 12, 17, "softVer", this));
            buf.append(visitObj.onFieldValue(1, 12, 17, softVer_, this));
            buf.append(visitObj.onFieldEnd(1, 12, 17, "softVer", this));

            buf.append(visitObj.onFieldBegin(1, 13, 17, "devMac", this));
            buf.append(visitObj.onFieldValue(1, 13, 17, devMac_, this));
            buf.append(visitObj.onFieldEnd(1, 13, 17, "devMac", this));

            buf.append(visitObj.onFieldBegin(1, 14, 17, "batteryCap", this));
            buf.append(visitObj.onFieldValue(1, 14, 17, batteryCap_, this));
            buf.append(visitObj.onFieldEnd(1, 14, 17, "batteryCap", this));

            buf.append(visitObj.onFieldBegin(1, 15, 17, "createor", this));
            buf.append(visitObj.onFieldValue(1, 15, 17, createor_, this));
            buf.append(visitObj.onFieldEnd(1, 15, 17, "createor", this));

            buf.append(visitObj.onFieldBegin(1, 16, 17, "createTime", this));
            buf.append(visitObj.onFieldValue(1, 16, 17, createTime_, this));
            buf.append(visitObj.onFieldEnd(1, 16, 17, "createTime", this));

            // Last field, with index equal to the total 17. A new field must raise the total in
            // every callback above.
            buf.append(visitObj.onFieldBegin(1, 17, 17, "updateTime", this));
            buf.append(visitObj.onFieldValue(1, 17, 17, updateTime_, this));
            buf.append(visitObj.onFieldEnd(1, 17, 17, "updateTime", this));

            // Closes with the position received from the caller, matching the onObjectBegin call.
            buf.append(visitObj.onObjectEnd(fieldIndex, fieldCount, "RetBhtInfo", this));

            return buf.toString();
        }

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getDevName() {
            return devName;
        }

        public void setDevName(String devName) {
            this.devName = devName;
        }

        public String getDevType() {
            return devType;
        }

        public void setDevType(String devType) {
            this.devType = devType;
        }

        public String getQrCode() {
            return qrCode;
        }

        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getProductSn() {
            return productSn;
        }

        public void setProductSn(String productSn) {
            this.productSn = productSn;
        }

        public String getDevSpec() {
            return devSpec;
        }

        public void setDevSpec(String devSpec) {
            this.devSpec = devSpec;
        }

        public String getDevStatus() {
            return devStatus;
        }

        public void setDevStatus(String devStatus) {
            this.devStatus = devStatus;
        }

        public String getLifecycle() {
            return lifecycle;
        }

        public void setLifecycle(String lifecycle) {
            this.lifecycle = lifecycle;
        }

        public String getProduceCom() {
            return produceCom;
        }

        public void setProduceCom(String produceCom) {
            this.produceCom = produceCom;
        }

        public String getHardVer() {
            return hardVer;
        }

        public void setHardVer(String hardVer) {
            this.hardVer = hardVer;
        }

        public String getSoftVer() {
            return softVer;
        }

        public void setSoftVer(String softVer) {
            this.softVer = softVer;
        }

        public String getDevMac() {
            return devMac;
        }

        public void setDevMac(String devMac) {
            this.devMac = devMac;
        }

        public String getBatteryCap() {
            return batteryCap;
        }

        public void setBatteryCap(String batteryCap) {
            this.batteryCap = batteryCap;
        }

        public String getCreateor() {
            return createor;
        }

        public void setCreateor(String createor) {
            this.createor = createor;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Lists the fields in the same order that encode writes them, so log output lines up with
         * encoded output.
         */
        public String toString() {
            return String.format("{deviceId:%s,devName:%s,devType:%s,qrCode:%s,cityCode:%s,productSn:%s,devSpec:%s,devStatus:%s,lifecycle:%s,produceCom:%s,hardVer:%s,softVer:%s,devMac:%s,batteryCap:%s,createor:%s,createTime:%s,updateTime:%s}",
                deviceId, devName, devType, qrCode, cityCode, productSn, devSpec, devStatus, lifecycle, produceCom, hardVer, softVer, devMac, batteryCap, createor, createTime, updateTime);
        }

        /**
         * Reads the inner constants, which hold the same strings as the outer ones, so each record
         * reports the same app id, name and mapping as its parent.
         */
        public String appId() {
            return RetBhtLockInfoToOpera.RetBhtInfo.appId_;
        }

        public String appName() {
            return RetBhtLockInfoToOpera.RetBhtInfo.appName_;
        }

        /**
         * Same fixed server mode as the enclosing class.
         */
        public int getServerMode() {
            return 3;
        }

        /**
         * Returns false, like the enclosing class, so this record is treated as a response body
         * too.
         */
        public boolean isRequestBody() {
            return false;
        }

        public String mapping() {
            return RetBhtLockInfoToOpera.RetBhtInfo.mapping_;
        }

    } // End of class RetBhtInfo

} // End of class RetBhtLockInfoToOpera
