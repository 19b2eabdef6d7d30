/*
 * Carries a reply that holds a return code, a message, a request status, a data count and a list
 * of per-device lock records. The data comes in when the constructor reads named values and nested
 * sources from a VisitSource. It goes out when encode walks a VisitObject through begin, value and
 * end callbacks in a fixed order, and each device record is encoded in the same way inside the
 * "data" field. The encode overloads differ only in where the visitor and the key map come from.
 * The overloads that read the inherited context need that context, and its visit pair, to be set
 * first. Both classes report the same app id, app name and mapping path, and both mark themselves
 * as non-request bodies.
 */
package com.meldaza.webapi.bikebht.v1;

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
 * Bike Sharing System BHT Lock Information List
 * version : v1
 */
public class RetBhtLockInfoList extends AbstractWebAPIBody
{

    private static final long serialVersionUID = 1L;

    /**
     * These constants are what appId(), appName() and mapping() return. RetDevicesInfo repeats the
     * same three values, so a device record reports the same identity as the list that holds it.
     */
    public static final String appId_ = "38";
    public static final String appName_ = "bikebht";
    public static final String mapping_ = "/api/bikebht/device/getbhtlocklist";

    /* Return Code: */
    private String retcode;
    /* Return Description: */
    private String retmsg;
    /* Request Status: */
	private String reqStatus;
	/* Device Data Count: */
	private String datacount;
	/* Device List: */
	private List<RetBhtLockInfoList.RetDevicesInfo> data = new ArrayList<RetBhtLockInfoList.RetDevicesInfo>();

    /**
     * Leaves the four scalar fields null and the device list empty, ready to be filled through the
     * setters and addData.
     */
    public RetBhtLockInfoList()
    {
        super();
    }

    /**
     * Decodes a parsed source: reads four scalar values by key, then appends one RetDevicesInfo
     * for each nested source under "data", keeping the source order.
     */
    public RetBhtLockInfoList(VisitSource source, Map<String, SecureKey> secureKeys)
    {
        String sign = source.getValue("sign");
        isEmpty(sign);
        retcode = source.getValue("retcode");
        retmsg = source.getValue("retmsg");
        reqStatus = source.getValue("reqStatus");
        datacount = source.getValue("datacount");
        List<VisitSource> data_ = source.getNestVisitSources("data");
        for(VisitSource source_ : data_) {
        	// RetDevicesInfo is an inner class, so this construction binds each record to this
        	// outer instance. It appends to the list created by the field initializer, which is
        	// empty at this point.
        	data.add(new RetBhtLockInfoList.RetDevicesInfo(source_, secureKeys));
        }
    }

    /**
     * Encodes as the only top-level object (max 1, index 1), taking the visitor and the key map
     * from the inherited context.
     */
    public String encode()
    {
        return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
    }

    public String encode(VisitObject visitor)
    {
        return encode(1,1,visitor,context.getSecureKeys());
    }

    /**
     * Wraps the one key in a new single-entry map keyed by its getName(). A null key throws
     * NullPointerException at getName before anything is encoded.
     */
    public String encode(SecureKey secureKey)
    {
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);
        return encode(1,1,context.getVisitPair().getVisitorObject(),secureKeys);
    }

    public String encode(VisitObject visitor, SecureKey secureKey)
    {
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);
        return encode(1,1,visitor,secureKeys);
    }

    /**
     * Builds the result by joining, in a fixed order, the strings the visitor returns: the object
     * begin, then begin, value and end for each of the five fields with its position and a total
     * of 5, and finally the object end. For example, retmsg goes out as
     * onFieldBegin(1,2,5,"retmsg",this). The output format depends entirely on the visitor.
     */
    public String encode(int max, int index, VisitObject visitor, Map<String, SecureKey> secureKeys)
    {
        // Each scalar field is read once into a local before any visitor call is made.
        String retcode_ = retcode;
        String retmsg_ = retmsg;
        String reqStatus_ = reqStatus;
        String datacount_ = datacount;
        StringBuffer buf = new StringBuffer();
        buf.append(visitor.onObjectBegin(max,index,"RetBhtLockInfoList",this));
        buf.append(visitor.onFieldBegin(1,1,5,"retcode",this));
        buf.append(visitor.onFieldValue(1,1,5,retcode_,this));
        buf.append(visitor.onFieldEnd(1,1,5,"retcode",this));
        buf.append(visitor.onFieldBegin(1,2,5,"retmsg",this));
        buf.append(visitor.onFieldValue(1,2,5,retmsg_,this));
        buf.append(visitor.onFieldEnd(1,2,5,"retmsg",this));
        buf.append(visitor.onFieldBegin(1,3,5,"reqStatus",this));
        buf.append(visitor.onFieldValue(1,3,5,reqStatus_,this));
        buf.append(visitor.onFieldEnd(1,3,5,"reqStatus",this));
        buf.append(visitor.onFieldBegin(1,4,5,"datacount",this));
        buf.append(visitor.onFieldValue(1,4,5,datacount_,this));
        buf.append(visitor.onFieldEnd(1,4,5,"datacount",this));
        // The counter starts at 1 and goes up after each element, while max_data_1 holds the list
        // size. With three devices, the nested encode calls get (1,3), (2,3) and (3,3) as their
        // first two arguments.
        int data_1 = 1;
    	// The list field is announced with 2 as its first argument, while the four string fields
    	// get 1. On an empty list, only the begin and end calls are emitted, with nothing between
    	// them.
    	buf.append(visitor.onFieldBegin(2,5,5,"data",this));
    	int max_data_1 = data.size();
    	if(data!=null) {
            for(RetBhtLockInfoList.RetDevicesInfo data_1_ : data) {
            	// Each device record gets the same visitor and key map, so the nested output comes
            	// from the same callbacks as the outer fields.
            	buf.append(data_1_.encode(data_1++,max_data_1,visitor,secureKeys));
            }
        }
        buf.append(visitor.onFieldEnd(2,5,5,"data",this));
        // onObjectEnd gets the same max and index that onObjectBegin got, so the two calls pair up
        // for the visitor.
        buf.append(visitor.onObjectEnd(max,index,"RetBhtLockInfoList",this));
        return buf.toString();
    }

    /**
     * isRequestBody in this class returns false, so this method always throws. The cast to T is
     * unchecked, so a wrong T would only show up as a ClassCastException in the caller.
     */
    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody()
    {
        if(!isRequestBody())
        {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return (T)context.createResponseBody(mapping());
    }

    /**
     * Has the same guard as the overload without a session key and passes sessKey on to the
     * context. Here it also always throws, because isRequestBody is false.
     */
    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody(String sessKey)
    {
        if(!isRequestBody())
        {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return (T)context.createResponseBody(mapping(),sessKey);
    }

    public String getRetcode()
    {
        return retcode;
    }

    public void setRetcode(String value)
    {
        retcode = value;
    }

    public String getRetmsg()
    {
        return retmsg;
    }

    public void setRetmsg(String value)
    {
        retmsg = value;
    }

    public String getReqStatus()
    {
        return reqStatus;
    }

    public void setReqStatus(String value)
    {
    	this.reqStatus = value;
    }

    public String getDatacount()
    {
        return datacount;
    }

    public void setDatacount(String value)
    {
        datacount = value;
    }
    
    /**
     * Appends without any null or duplicate check. The new record is encoded after the ones
     * already in the list.
     */
    public void addData(RetBhtLockInfoList.RetDevicesInfo value)
    {
    	data.add(value);
    }
    
    /**
     * Returns the live list, not a copy, so changes made through it show up in later encode and
     * toString calls.
     */
    public List<RetBhtLockInfoList.RetDevicesInfo> getData()
    {
    	return data;
    }

    /**
     * The data list is formatted by List.toString, which calls each record's toString. The device
     * records therefore appear nested inside square brackets.
     */
    public String toString()
    {
        return String.format("{retcode:%s,retmsg:%s,reqStatus:%s,datacount:%s,data:%s}"
            ,retcode
            ,retmsg
            ,reqStatus
            ,datacount
            ,data
        );
    }

    public String appId()
    {
        return appId_;
    }

    public String appName()
    {
        return appName_;
    }

    public String mapping()
    {
        return mapping_;
    }

    /**
     * Returns the same fixed value as RetDevicesInfo.getServerMode.
     */
    public int getServerMode()
    {
        return 3;
    }
    
    /**
     * Returning false marks the object as a non-request body. That is why both createResponseBody
     * overloads throw.
     */
    public boolean isRequestBody()
    {
        return false;
    }

    /**
     * Holds eighteen string values for one device. The class is non-static, so each instance needs
     * an enclosing RetBhtLockInfoList; the outer decoding constructor provides this by creating
     * records inside itself.
     */
    public class RetDevicesInfo extends AbstractWebAPIBody
    {

        private static final long serialVersionUID = 1L;

        public static final String appId_ = "38";
        public static final String appName_ = "bikebht";
        public static final String mapping_ = "/api/bikebht/device/getbhtlocklist";

        /* Device ID: */
        private String deviceId;
        /* Device Type: */
        private String devType;
        /* Device Name: */
        private String devName;
        /* City Code: */
        private String cityCode;
        /* Device QR code: */
        private String qrCode;
        /* Product SN: */
        private String productSn;
        /* Lifecycle: */
        private String lifecycle;
        /* Device MAC: */
        private String devMac;
        /* Battery Capacity: */
        private String batteryCap;
        /* LockType: */
        private String lockType;
        /* Lock Status */
        private String lockStatus;
        /* Battery Level: */
        private String batteryLevel;
        /* Renting Count: */
        private String rentCount;
        /* StationId: */
        private String stationId;
        /* User ID: */
        private String userId;
        /* User Status */
        private String userStatus;
        /* Online Status */
        private String onlineStatus;
        /* Update Time */
        private String updateTime;

        /**
         * Leaves all eighteen fields null until the setters fill them.
         */
        public RetDevicesInfo()
        {
            super();
        }

        /**
         * Reads each of the eighteen values by a key spelled like its field. A key the source
         * lacks leaves that field with whatever getValue returns for it.
         */
        public RetDevicesInfo(VisitSource source, Map<String, SecureKey> secureKeys)
        {
            String sign = source.getValue("sign");
            isEmpty(sign);
            deviceId = source.getValue("deviceId");
            devType = source.getValue("devType");
            devName = source.getValue("devName");
            cityCode = source.getValue("cityCode");
            qrCode = source.getValue("qrCode");
            productSn = source.getValue("productSn");
            lifecycle = source.getValue("lifecycle");
            devMac = source.getValue("devMac");
            batteryCap = source.getValue("batteryCap");
            lockType = source.getValue("lockType");
            lockStatus = source.getValue("lockStatus");
            batteryLevel = source.getValue("batteryLevel");
            rentCount = source.getValue("rentCount");
            stationId = source.getValue("stationId");
            userId = source.getValue("userId");
            userStatus = source.getValue("userStatus");
            onlineStatus = source.getValue("onlineStatus");
            updateTime = source.getValue("updateTime");
        }

        /**
         * These four overloads mirror the outer ones: they pick the visitor and key map from the
         * context or from the arguments, then delegate with max 1 and index 1.
         */
        public String encode()
        {
            return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
        }

        public String encode(VisitObject visitor)
        {
            return encode(1,1,visitor,context.getSecureKeys());
        }

        /**
         * As in the outer class, the one key goes into a new map under its getName(), and a null
         * key fails there.
         */
        public String encode(SecureKey secureKey)
        {
            Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
            secureKeys.put(secureKey.getName(), secureKey);
            return encode(1,1,context.getVisitPair().getVisitorObject(),secureKeys);
        }

        public String encode(VisitObject visitor, SecureKey secureKey)
        {
            Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
            secureKeys.put(secureKey.getName(), secureKey);
            return encode(1,1,visitor,secureKeys);
        }

        /**
         * Uses the same begin, value and end pattern as the outer encoder, with a total of 18. For
         * example, lockStatus is position 11 of 18 and updateTime is 18 of 18. When the outer
         * encoder calls this for the list, max and index hold the running counter and the list
         * size.
         */
        public String encode(int max, int index, VisitObject visitor, Map<String, SecureKey> secureKeys)
        {
            // All eighteen fields are read into locals once, before the visitor calls begin.
            String deviceId_ = deviceId;
            String devType_ = devType;
            String devName_ = devName;
            String cityCode_ = cityCode;
            String qrCode_ = qrCode;
            String productSn_ = productSn;
            String lifecycle_ = lifecycle;
            String devMac_ = devMac;
            String batteryCap_ = batteryCap;
            String lockType_ = lockType;
            String lockStatus_ = lockStatus;
            String batteryLevel_ = batteryLevel;
            String rentCount_ = rentCount;
            String stationId_ = stationId;
            String userId_ = userId;
            String userStatus_ = userStatus;
            String onlineStatus_ = onlineStatus;
            String updateTime_ = updateTime;
            StringBuffer buf = new StringBuffer();
            buf.append(visitor.onObjectBegin(max,index,"RetDevicesInfo",this));
            buf.append(visitor.onFieldBegin(1,1,18,"deviceId",this));
            buf.append(visitor.onFieldValue(1,1,18,deviceId_,this));
            buf.append(visitor.onFieldEnd(1,1,18,"deviceId",this));
            buf.append(visitor.onFieldBegin(1,2,18,"devType",this));
            buf.append(visitor.onFieldValue(1,2,18,devType_,this));
            buf.append(visitor.onFieldEnd(1,2,18,"devType",this));
            buf.append(visitor.onFieldBegin(1,3,18,"devName",this));
            buf.append(visitor.onFieldValue(1,3,18,devName_,this));
            buf.append(visitor.onFieldEnd(1,3,18,"devName",this));
            buf.append(visitor.onFieldBegin(1,4,18,"cityCode",this));
            buf.append(visitor.onFieldValue(1,4,18,cityCode_,this));
            buf.append(visitor.onFieldEnd(1,4,18,"cityCode",this));
            buf.append(visitor.onFieldBegin(1,5,18,"qrCode",this));
            buf.append(visitor.onFieldValue(1,5,18,qrCode_,this));
            buf.append(visitor.onFieldEnd(1,5,18,"qrCode",this));
            buf.append(visitor.onFieldBegin(1,6,18,"productSn",this));
            buf.append(visitor.onFieldValue(1,6,18,productSn_,this));
            buf.append(visitor.onFieldEnd(1,6,18,"productSn",this));
            buf.append(visitor.onFieldBegin(1,7,18,"lifecycle",this));
            buf.append(visitor.onFieldValue(1,7,18,lifecycle_,this));
            buf.append(visitor.onFieldEnd(1,7,18,"lifecycle",this));
            buf.append(visitor.onFieldBegin(1,8,18,"devMac",this));
            buf.append(visitor.onFieldValue(1,8,18,devMac_,this));
            buf.append(visitor.onFieldEnd(1,8,18,"devMac",this));
            buf.append(visitor.onFieldBegin(1,9,18,"batteryCap",this));
            buf.append(visitor.onFieldValue(1,9,18,batteryCap_,this));
            buf.append(visitor.onFieldEnd(1,9,18,"batteryCap",this));
            buf.append(visitor.onFieldBegin(1,10,18,"lockType",this));
            buf.append(visitor.onFieldValue(1,10,18,lockType_,this));
            buf.append(visitor.onFieldEnd(1,10,18,"lockType",this));
            buf.append(visitor.onFieldBegin(1,11,18,"lockStatus",this));
            buf.append(visitor.onFieldValue(1,11,18,lockStatus_,this));
            buf.append(visitor.onFieldEnd(1,11,18,"lockStatus",this));
            buf.append(visitor.onFieldBegin(1,12,18,"batteryLevel",this));
            buf.append(visitor.onFieldValue(1,12,18,batteryLevel_,this));
            buf.append(visitor.onFieldEnd(1,12,18,"batteryLevel",this));
            buf.append(visitor.onFieldBegin(1,13,18,"rentCount",this));
            buf.append(visitor.onFieldValue(1,13,18,rentCount_,this));
            buf.append(visitor.onFieldEnd(1,13,18,"rentCount",this));
            buf.append(visitor.onFieldBegin(1,14,18,"stationId",this));
            buf.append(visitor.onFieldValue(1,14,18,stationId_,this));
            buf.append(visitor.onFieldEnd(1,14,18,"stationId",this));
            buf.append(visitor.onFieldBegin(1,15,18,"userId",this));
            buf.append(visitor.onFieldValue(1,15,18,userId_,this));
            buf.append(visitor.onFieldEnd(1,15,18,"userId",this));
            buf.append(visitor.onFieldBegin(1,16,18,"userStatus",this));
            buf.append(visitor.onFieldValue(1,16,18,userStatus_,this));
            buf.append(visitor.onFieldEnd(1,16,18,"userStatus",this));
            buf.append(visitor.onFieldBegin(1,17,18,"onlineStatus",this));
            buf.append(visitor.onFieldValue(1,17,18,onlineStatus_,this));
            buf.append(visitor.onFieldEnd(1,17,18,"onlineStatus",this));
            buf.append(visitor.onFieldBegin(1,18,18,"updateTime",this));
            buf.append(visitor.onFieldValue(1,18,18,updateTime_,this));
            buf.append(visitor.onFieldEnd(1,18,18,"updateTime",this));
            buf.append(visitor.onObjectEnd(max,index,"RetDevicesInfo",this));
            return buf.toString();
        }

        /**
         * The getters and setters store and return the raw strings without checks. Numeric-looking
         * values such as batteryLevel or rentCount stay as text.
         */
        public String getDeviceId()
        {
            return deviceId;
        }

        public void setDeviceId(String value)
        {
            deviceId = value;
        }

        public String getDevType()
        {
            return devType;
        }

        public void setDevType(String value)
        {
            devType = value;
        }

        public String getDevName()
        {
            return devName;
        }

        public void setDevName(String value)
        {
            devName = value;
        }

        public String getCityCode()
        {
            return cityCode;
        }

        public void setCityCode(String value)
        {
            cityCode = value;
        }

        public String getQrCode()
        {
            return qrCode;
        }

        public void setQrCode(String value)
        {
            qrCode = value;
        }

        public String getProductSn()
        {
            return productSn;
        }

        public void setProductSn(String value)
        {
            productSn = value;
        }

        public String getLifecycle()
        {
            return lifecycle;
        }

        public void setLifecycle(String value)
        {
            lifecycle = value;
        }

        public String getDevMac()
        {
            return devMac;
        }

        public void setDevMac(String value)
        {
        	this.devMac = value;
        }

        public String getBatteryCap()
        {
            return batteryCap;
        }

        public void setBatteryCap(String value)
        {
            batteryCap = value;
        }
        
        public String getLockType()
        {
        	return lockType;
        }
        
        public void setLockType(String value)
        {
        	this.lockType = value;
        }
        
        public String getLockStatus()
        {
        	return lockStatus;
        }
        
        public void setLockStatus(String value)
        {
        	this.lockStatus = value;
        }

        public String getBatteryLevel()
        {
            return batteryLevel;
        }

        public void setBatteryLevel(String value)
        {
            batteryLevel = value;
        }

        public String getRentCount()
        {
            return rentCount;
        }

        public void setRentCount(String value)
        {
            rentCount = value;
        }

        public String getStationId()
        {
            return stationId;
        }

        public void setStationId(String value)
        {
            stationId = value;
        }

        public String getUserId()
        {
            return userId;
        }

        public void setUserId(String value)
        {
            userId = value;
        }
        
        public String getUserStatus()
        {
        	return userStatus;
        }
        
        public void setUserStatus(String value)
        {
        	this.userStatus = value;
        }

        public String getOnlineStatus()
        {
            return onlineStatus;
        }

        public void setOnlineStatus(String value)
        {
        	this.onlineStatus = value;
        }
        
        public String getUpdateTime()
        {
        	return updateTime;
        }
        
        public void setUpdateTime(String value)
        {
        	this.updateTime = value;
        }

        /**
         * Lists the fields in the same order that encode emits them.
         */
        public String toString()
        {
            return String.format("{deviceId:%s,devType:%s,devName:%s,cityCode:%s,qrCode:%s,productSn:%s,lifecycle:%s,devMac:%s,batteryCap:%s,lockType:%s,lockStatus:%s,batteryLevel:%s,rentCount:%s,stationId:%s,userId:%s,userStatus:%s,onlineStatus:%s,updateTime:%s}"
                ,deviceId
                ,devType
                ,devName
                ,cityCode
                ,qrCode
                ,productSn
                ,lifecycle
                ,devMac
                ,batteryCap
                ,lockType
                ,lockStatus
                ,batteryLevel
                ,rentCount
                ,stationId
                ,userId
                ,userStatus
                ,onlineStatus
                ,updateTime
            );
        }

        /**
         * The identity methods return the inner copies of the outer constants, so a record reports
         * the list's mapping path.
         */
        public String appId()
        {
            return appId_;
        }

        public String appName()
        {
            return appName_;
        }

        public String mapping()
        {
            return mapping_;
        }

        /**
         * Gives the same fixed value as the outer getServerMode.
         */
        public int getServerMode()
        {
            return 3;
        }
        
        /**
         * Returns false, like the outer class. The inner class defines no createResponseBody of
         * its own.
         */
        public boolean isRequestBody()
        {
            return false;
        }
    }
}
