/*
 * Holds the result body for the querySupDevices mapping: a return code, a message, an AES-marked
 * datacount and a list of nested device records. The VisitSource constructors read a received body
 * by field name. Fields marked AES are decrypted when the key map holds an entry named "AES". The
 * encode overloads replay the same fields in a fixed order through a VisitObject, whose begin,
 * value and end callbacks return text that is joined into the output, and they encrypt those
 * fields again. The outer encode gives each list element its 1-based position and the list size.
 * The short encode forms take the visitor and keys from the inherited context.
 */
package com.meldaza.webapi.iotca.v1;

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
 * API返回对象: querySupDevices 结果
 * 
 */
public class RetQuerySupDevices extends AbstractWebAPIBody {

    /**
     * APPID
     */
    public static final String appId_ = "44";
    /**
     * APPNAME
     */
    public static final String appName_ = "iotca";
    /**
     *  API MAPPING 地址
     */
    public static final String mapping_ = "/api/iotca/business/querySupDevices";
    private static final long serialVersionUID = 1;

    private String retcode;
    private String retmsg;
    /**
     * After the parsing constructor ran with an "AES" key, this holds the decrypted text. Encode
     * encrypts it into a local copy, so the field stays plain across repeated encodes.
     */
    private String datacount; // AES
    /**
     * Created empty at declaration, so the parsing constructor and addData can append at once.
     * Encode and toString follow insertion order.
     */
    private List<RetQueryDevicesDetail> data = new ArrayList<RetQueryDevicesDetail>();

    /**
     * API返回对象: querySupDevices 结果 默认构造函数
     */
    public RetQuerySupDevices() {
        
    }
    /**
     * Parses a received body. Only datacount is decrypted here, and only when the map holds a key
     * named "AES"; otherwise it is stored as received. Each nested "data" source becomes a detail
     * record, in the order the source returns them, and shares the same key map. An empty list
     * leaves data empty.
     */
    public RetQuerySupDevices(final VisitSource visitSource, final Map<String, SecureKey> secureKeys) {
        
        // The outer source's sign value goes through the inherited isEmpty check before any field
        // is read.
        super.isEmpty(visitSource.getValue("sign"));
        this.retcode = visitSource.getValue("retcode");
        this.retmsg = visitSource.getValue("retmsg");
        // With an "AES" key the stored value is decrypt(received). With an empty map, or keys only
        // under other names, the received text is kept unchanged.
        this.datacount = null != secureKeys.get("AES") ? secureKeys.get("AES").decrypt(visitSource.getValue("datacount")) : visitSource.getValue("datacount");
        final List<VisitSource> data_src = visitSource.getNestVisitSources("data");
        for (final VisitSource _src: data_src) {
            // RetQueryDevicesDetail is an inner class, so each record created here is bound to
            // this enclosing object.
            this.data.add(new RetQueryDevicesDetail(_src, secureKeys));
        }
    }
    
    /**
     * Encodes as a top-level object, position 1 of 1. The visitor and key map come from the
     * inherited context, which must be set before this is called.
     */
    @Override
    public String encode() {
        
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }
    /**
     * Uses the caller's visitor, but still takes the keys from the context.
     */
    @Override
    public String encode(final VisitObject visitObject) {
        
        return encode(1, 1, visitObject, context.getSecureKeys());
    }
    /**
     * Wraps the single key in a new map under its own name. AES processing then happens only if
     * getName() returns "AES"; a key under any other name leaves every AES-marked field, nested
     * ones included, as held.
     */
    @Override
    public String encode(final SecureKey secureKey) {
        
        final Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);
        
        return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
    }
    /**
     * Combines the caller's visitor with a one-key map built the same way as in encode(SecureKey).
     */
    @Override
    public String encode(final VisitObject visitObject, final SecureKey secureKey) {
        
        final Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);
        
        return encode(1, 1, visitObject, secureKeys);
    }
    
    /**
     * 对象内部编码
     * 
     * @param deepLevel     在所属列表中的序号，从1开始递增
     * @param deepLevelIndex
     *      所属列表中的对象总数
     * @param visitObject 编码打包对象
     * @param secureKeys 安全密钥集合
     * @return  编码后的数据，详细参考{@link VisitObject}
     */
    public String encode(final int deepLevel, final int deepLevelIndex, final VisitObject visitObject, final Map<String, SecureKey> secureKeys) {
        
        // Only datacount is encrypted among the outer fields. The encrypted form goes into a local
        // copy, so the held field is never replaced and a second encode starts from the same plain
        // value.
        final String retcode = this.retcode;
        final String retmsg = this.retmsg;
        final String datacount = null != secureKeys.get("AES") ? secureKeys.get("AES").encrypt(this.datacount) : this.datacount;
        final StringBuffer sb = new StringBuffer();
        // The returned string is every callback result joined in call order: object begin, then
        // begin, value and end for each scalar field, then the list section, then object end.
        sb.append(visitObject.onObjectBegin(deepLevel, deepLevelIndex, "RetQuerySupDevices", this));
        	// 参数: 字段类别(1 普通, 2 列表), 字段序号, 字段总数
        	sb.append(visitObject.onFieldBegin(1, 1, 4, "retcode", this));
        		sb.append(visitObject.onFieldValue(1, 1, 4, retcode, this));
        	sb.append(visitObject.onFieldEnd(1, 1, 4, "retcode", this));
        	sb.append(visitObject.onFieldBegin(1, 2, 4, "retmsg", this));
        		sb.append(visitObject.onFieldValue(1, 2, 4, retmsg, this));
        	sb.append(visitObject.onFieldEnd(1, 2, 4, "retmsg", this));
        	sb.append(visitObject.onFieldBegin(1, 3, 4, "datacount", this));
        		sb.append(visitObject.onFieldValue(1, 3, 4, datacount, this));
        	sb.append(visitObject.onFieldEnd(1, 3, 4, "datacount", this));
        	// The list field has no onFieldValue call. Its content is the nested encodings of the
        	// elements, placed between begin and end. With no elements, only the begin and end
        	// results appear.
        	sb.append(visitObject.onFieldBegin(2, 4, 4, "data", this));
        		int optindex = 1;
        		final int opt_count = this.data.size();
        		if (null != this.data) {
                    for (final RetQueryDevicesDetail _iterator: this.data) {
                		// Each element gets its 1-based position and the list size; with three
                		// devices the calls use (1,3), (2,3) and (3,3). Every element receives the
                		// same key map, so nested AES fields follow the same key choice as
                		// datacount.
                		sb.append(_iterator.encode(optindex, opt_count, visitObject, secureKeys));
                		optindex = optindex + 1;
                	}
                }
        	sb.append(visitObject.onFieldEnd(2, 4, 4, "data", this));
        sb.append(visitObject.onObjectEnd(deepLevel, deepLevelIndex, "RetQuerySupDevices", this));
        
        return sb.toString();
    }    
    
    
    
    /**
     * For instances of this class isRequestBody returns false, so this guard throws before the
     * context is asked for a body.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        
        if (!this.isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return (T) context.createResponseBody(RetQuerySupDevices.mapping_);
    }
    
    /**
     * Same guard as the no-argument form. When the guard passes, the context receives both this
     * class's mapping and the caller's mapping.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T extends WebAPIBody> T createResponseBody(String mapping) {
        
        if (!this.isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return (T) context.createResponseBody(RetQuerySupDevices.mapping_, mapping);
    }
    

    @Override
    public String getRetcode() {
        return retcode;
    }
    @Override
    public void setRetcode(final String retcode) {
        this.retcode = retcode;
    }
    
    @Override
    public String getRetmsg() {
        return retmsg;
    }
    @Override
    public void setRetmsg(final String retmsg) {
        this.retmsg = retmsg;
    }
    
    /**
     * Returns the held value, which is the decrypted text when the parsing constructor had an
     * "AES" key, not the form seen on the wire.
     */
    public String getDatacount() {
        return datacount;
    }
    public void setDatacount(final String datacount) {
        this.datacount = datacount;
    }
    
    public void addData(final RetQueryDevicesDetail object) {
        this.data.add(object);
    }
    /**
     * Returns the live list, not a copy. Elements added or removed through it show up in the next
     * encode and toString.
     */
    public List<RetQueryDevicesDetail> getData() {
        return data;
    }
    
    /**
     * Builds an unquoted brace-wrapped name:value listing of the held values, so AES-marked fields
     * appear as held. Unset fields print as null, and data prints through List.toString, which
     * calls each record's toString, e.g. {retcode:R,retmsg:M,datacount:C,data:[{deviceId:D,...}]}.
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("{")
        .append("retcode").append(":").append(retcode).append(",")
        .append("retmsg").append(":").append(retmsg).append(",")
        .append("datacount").append(":").append(datacount).append(",")
        .append("data").append(":").append(data)
        .append("}");
        return sb.toString();
    }


    /**
     * One device record inside the data list. It is non-static, so outside code must create it
     * through an enclosing instance, as in outer.new RetQueryDevicesDetail(). It handles eleven
     * fields in the same way as the outer class: nine pass through the "AES" key, while cityCode
     * and type are kept as is.
     */
    public class RetQueryDevicesDetail extends AbstractWebAPIBody {

        /**
         * APPID
         */
        public static final String appId_ = "44";
        /**
         * APPNAME
         */
        public static final String appName_ = "iotca";
        /**
         *  API MAPPING 地址
         */
        public static final String mapping_ = "/api/iotca/business/querySupDevices";
        private static final long serialVersionUID = 1;

        private String deviceId; // AES
        private String cityCode;
        private String deviceName; // AES
        private String coordinate; // AES
        private String coordType; // AES
        private String address; // AES
        private String status; // AES
        private String updatetime; // AES
        private String maxVolume; // AES
        private String curVolume; // AES
        private String type;

        /**
         * 获取设备详细信息结果 默认构造函数
         */
        public RetQueryDevicesDetail() {
            
        }
        /**
         * Reads the eleven fields by name from its own nested source. Each AES-marked field looks
         * up the "AES" key separately and is decrypted only when that key exists.
         */
        public RetQueryDevicesDetail(final VisitSource visitSource, final Map<String, SecureKey> secureKeys) {
            
            // The sign value checked here is the nested source's own, not the outer one's.
            super.isEmpty(visitSource.getValue("sign"));
            this.deviceId = null != secureKeys.get("AES") ? secureKeys.get("AES").decrypt(visitSource.getValue("deviceId")) : visitSource.getValue("deviceId");
            this.cityCode = visitSource.getValue("cityCode");
            this.deviceName = null != secureKeys.get("AES") ? secureKeys.get("AES").decrypt(visitSource.getValue("deviceName")) : visitSource.getValue("deviceName");
            this.coordinate = null != secureKeys.get("AES") ? secureKeys.get("AES").decrypt(visitSource.getValue("coordinate")) : visitSource.getValue("coordinate");
            this.coordType = null != secureKeys.get("AES") ? secureKeys.get("AES").decrypt(visitSource.getValue("coordType")) : visitSource.getValue("coordType");
            this.address = null != secureKeys.get("AES") ? secureKeys.get("AES").decrypt(visitSource.getValue("address")) : visitSource.getValue("address");
            this.status = null != secureKeys.get("AES") ? secureKeys.get("AES").decrypt(visitSource.getValue("status")) : visitSource.getValue("status");
            this.updatetime = null != secureKeys.get("AES") ? secureKeys.get("AES").decrypt(visitSource.getValue("updatetime")) : visitSource.getValue("updatetime");
            this.maxVolume = null != secureKeys.get("AES") ? secureKeys.get("AES").decrypt(visitSource.getValue("maxVolume")) : visitSource.getValue("maxVolume");
            this.curVolume = null != secureKeys.get("AES") ? secureKeys.get("AES").decrypt(visitSource.getValue("curVolume")) : visitSource.getValue("curVolume");
            this.type = visitSource.getValue("type");
        }
        
        /**
         * Used alone, the record encodes as position 1 of 1 with the context's visitor and keys.
         * Inside the outer list it is reached through the four-argument form with its real
         * position instead.
         */
        @Override
        public String encode() {
            
            return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
        }
        @Override
        public String encode(final VisitObject visitObject) {
            
            return encode(1, 1, visitObject, context.getSecureKeys());
        }
        /**
         * As in the outer class, the single key changes the output only when its name is "AES".
         */
        @Override
        public String encode(final SecureKey secureKey) {
            
            final Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
            secureKeys.put(secureKey.getName(), secureKey);
            
            return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
        }
        @Override
        public String encode(final VisitObject visitObject, final SecureKey secureKey) {
            
            final Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
            secureKeys.put(secureKey.getName(), secureKey);
            
            return encode(1, 1, visitObject, secureKeys);
        }
        
        /**
         * 对象内部编码
         * 
         * @param deepLevel     在所属列表中的序号，从1开始递增
         * @param deepLevelIndex
         *      所属列表中的对象总数
         * @param visitObject 编码打包对象
         * @param secureKeys 安全密钥集合
         * @return  编码后的数据，详细参考{@link VisitObject}
         */
        public String encode(final int deepLevel, final int deepLevelIndex, final VisitObject visitObject, final Map<String, SecureKey> secureKeys) {
            
            // Encrypted copies go into locals while the fields stay plain, so the record can be
            // encoded any number of times with the same result for the same key.
            final String deviceId = null != secureKeys.get("AES") ? secureKeys.get("AES").encrypt(this.deviceId) : this.deviceId;
            final String cityCode = this.cityCode;
            final String deviceName = null != secureKeys.get("AES") ? secureKeys.get("AES").encrypt(this.deviceName) : this.deviceName;
            final String coordinate = null != secureKeys.get("AES") ? secureKeys.get("AES").encrypt(this.coordinate) : this.coordinate;
            final String coordType = null != secureKeys.get("AES") ? secureKeys.get("AES").encrypt(this.coordType) : this.coordType;
            final String address = null != secureKeys.get("AES") ? secureKeys.get("AES").encrypt(this.address) : this.address;
            final String status = null != secureKeys.get("AES") ? secureKeys.get("AES").encrypt(this.status) : this.status;
            final String updatetime = null != secureKeys.get("AES") ? secureKeys.get("AES").encrypt(this.updatetime) : this.updatetime;
            final String maxVolume = null != secureKeys.get("AES") ? secureKeys.get("AES").encrypt(this.maxVolume) : this.maxVolume;
            final String curVolume = null != secureKeys.get("AES") ? secureKeys.get("AES").encrypt(this.curVolume) : this.curVolume;
            final String type = this.type;
            final StringBuffer sb = new StringBuffer();
            // Every callback carries total 11 and a sequence number from 1 to 11. Adding a field
            // means changing every total and number, plus the constructor and toString, to keep
            // them consistent.
            sb.append(visitObject.onObjectBegin(deepLevel, deepLevelIndex, "RetQueryDevicesDetail", this));
            	// 参数: 字段类别, 字段序号, 字段总数
            	sb.append(visitObject.onFieldBegin(1, 1, 11, "deviceId", this));
            		sb.append(visitObject.onFieldValue(1, 1, 11, deviceId, this));
            	sb.append(visitObject.onFieldEnd(1, 1, 11, "deviceId", this));
            	sb.append(visitObject.onFieldBegin(1, 2, 11, "cityCode", this));
            		sb.append(visitObject.onFieldValue(1, 2, 11, cityCode, this));
            	sb.append(visitObject.onFieldEnd(1, 2, 11, "cityCode", this));
            	sb.append(visitObject.onFieldBegin(1, 3, 11, "deviceName", this));
            		sb.append(visitObject.onFieldValue(1, 3, 11, deviceName, this));
            	sb.append(visitObject.onFieldEnd(1, 3, 11, "deviceName", this));
            	sb.append(visitObject.onFieldBegin(1, 4, 11, "coordinate", this));
            		sb.append(visitObject.onFieldValue(1, 4, 11, coordinate, this));
            	sb.append(visitObject.onFieldEnd(1, 4, 11, "coordinate", this));
            	sb.append(visitObject.onFieldBegin(1, 5, 11, "coordType", this));
            		sb.append(visitObject.onFieldValue(1, 5, 11, coordType, this));
            	sb.append(visitObject.onFieldEnd(1, 5, 11, "coordType", this));
            	sb.append(visitObject.onFieldBegin(1, 6, 11, "address", this));
            		sb.append(visitObject.onFieldValue(1, 6, 11, address, this));
            	sb.append(visitObject.onFieldEnd(1, 6, 11, "address", this));
            	sb.append(visitObject.onFieldBegin(1, 7, 11, "status", this));
            		sb.append(visitObject.onFieldValue(1, 7, 11, status, this));
            	sb.append(visitObject.onFieldEnd(1, 7, 11, "status", this));
            	sb.append(visitObject.onFieldBegin(1, 8, 11, "updatetime", this));
            		sb.append(visitObject.onFieldValue(1, 8, 11, updatetime, this));
            	sb.append(visitObject.onFieldEnd(1, 8, 11, "updatetime", this));
            	sb.append(visitObject.onFieldBegin(1, 9, 11, "maxVolume", this));
            		sb.append(visitObject.onFieldValue(1, 9, 11, maxVolume, this));
            	sb.append(visitObject.onFieldEnd(1, 9, 11, "maxVolume", this));
            	sb.append(visitObject.onFieldBegin(1, 10, 11, "curVolume", this));
            		sb.append(visitObject.onFieldValue(1, 10, 11, curVolume, this));
            	sb.append(visitObject.onFieldEnd(1, 10, 11, "curVolume", this));
            	sb.append(visitObject.onFieldBegin(1, 11, 11, "type", this));
            		sb.append(visitObject.onFieldValue(1, 11, 11, type, this));
            	sb.append(visitObject.onFieldEnd(1, 11, 11, "type", this));
            // The object-end callback gets the same position and list size as the object-begin
            // callback, so a visitor can match them.
            sb.append(visitObject.onObjectEnd(deepLevel, deepLevelIndex, "RetQueryDevicesDetail", this));
            
            return sb.toString();
        }    
        
        
        
        
        /**
         * Getters return held values, which are the decrypted text after parsing with an "AES"
         * key.
         */
        public String getDeviceId() {
            return deviceId;
        }
        /**
         * Setters take the plain value; encode encrypts deviceId only when the key map has an
         * "AES" entry.
         */
        public void setDeviceId(final String deviceId) {
            this.deviceId = deviceId;
        }
        
        public String getCityCode() {
            return cityCode;
        }
        public void setCityCode(final String cityCode) {
            this.cityCode = cityCode;
        }
        
        public String getDeviceName() {
            return deviceName;
        }
        public void setDeviceName(final String deviceName) {
            this.deviceName = deviceName;
        }
        
        public String getCoordinate() {
            return coordinate;
        }
        public void setCoordinate(final String coordinate) {
            this.coordinate = coordinate;
        }
        
        public String getCoordType() {
            return coordType;
        }
        public void setCoordType(final String coordType) {
            this.coordType = coordType;
        }
        
        public String getAddress() {
            return address;
        }
        public void setAddress(final String address) {
            this.address = address;
        }
        
        public String getStatus() {
            return status;
        }
        public void setStatus(final String status) {
            this.status = status;
        }
        
        public String getUpdatetime() {
            return updatetime;
        }
        public void setUpdatetime(final String updatetime) {
            this.updatetime = updatetime;
        }
        
        public String getMaxVolume() {
            return maxVolume;
        }
        public void setMaxVolume(final String maxVolume) {
            this.maxVolume = maxVolume;
        }
        
        public String getCurVolume() {
            return curVolume;
        }
        public void setCurVolume(final String curVolume) {
            this.curVolume = curVolume;
        }
        
        public String getType() {
            return type;
        }
        public void setType(final String type) {
            this.type = type;
        }
        
        
        /**
         * Prints the held values in declaration order. This is the text the outer toString shows
         * for each list element.
         */
        @Override
        public String toString() {
            StringBuffer sb = new StringBuffer();
            sb.append("{")
            .append("deviceId").append(":").append(deviceId).append(",")
            .append("cityCode").append(":").append(cityCode).append(",")
            .append("deviceName").append(":").append(deviceName).append(",")
            .append("coordinate").append(":").append(coordinate).append(",")
            .append("coordType").append(":").append(coordType).append(",")
            .append("address").append(":").append(address).append(",")
            .append("status").append(":").append(status).append(",")
            .append("updatetime").append(":").append(updatetime).append(",")
            .append("maxVolume").append(":").append(maxVolume).append(",")
            .append("curVolume").append(":").append(curVolume).append(",")
            .append("type").append(":").append(type)
            .append("}");
            return sb.toString();
        }

        
        /**
         * Returns the same application constants as the outer class.
         */
        public String appId() {
            
            return appId_;
        }
        
        public String appName() {
            
            return appName_;
        }
        
        /**
         * 获取服务器模式
         */
        @Override
        public int getServerMode() {
            // Returns the same fixed mode value as the outer class.
            return 3;
        }
        
        /**
         * 本对象是否请求对象
         * @return 是请求对象返回true
         */
        public boolean isRequestBody() {
            // Reports a non-request body, like the outer class.
            return false;
        }
        
        /**
         * 获取服务器的业务映射地址
         */
        public String mapping() {
            // Returns the same querySupDevices mapping as the outer class, so a record and its
            // container report one address.
            return mapping_;
        }
    }
    

    
    /**
     * Returns the class constants, which match those of the nested record.
     */
    public String appId() {
        
        return appId_;
    }
    
    public String appName() {
        
        return appName_;
    }
    
    /**
     * 获取服务器模式
     */
    @Override
    public int getServerMode() {
        // Returns a fixed value. RetRemainingMileage returns the same value, while
        // RetRentBikeFault returns 0.
        return 3;
    }
    
    /**
     * 本对象是否请求对象
     * @return 是请求对象返回true
     */
    public boolean isRequestBody() {
        // For instances of this class this returns false, so both createResponseBody overloads
        // throw.
        return false;
    }
    
    /**
     * 获取服务器的业务映射地址
     */
    public String mapping() {
        return mapping_;
    }
}
