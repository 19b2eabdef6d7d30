/*
 * Models the response body for the device query at /api/bikebht/business/bhtquerydevicesTest: a
 * result code, message and data count, plus a list of per-device records held by the inner
 * RetBHTQueryDevicesDetailTest class. Parsing runs through the VisitSource constructors, which
 * read named values, decrypt selected fields when the key map has an entry under "AES", and build
 * one detail for each nested "data" source. Encoding goes the other way: encode re-encrypts the
 * same fields with that key and drives a VisitObject through begin, value and end callbacks for
 * each field. Each list element is passed to the detail's own encode with its 1-based position and
 * the list size. Both classes report themselves as response bodies, so createResponseBody throws.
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

public class RetBHTQueryDevicesTest extends AbstractWebAPIBody {

    /**
     * These three constants are returned by appId(), appName() and mapping(), and mapping_ is the
     * path createResponseBody would pass to the context; the inner detail class repeats the same
     * three values.
     */
    public static final String appId_ = "38";
    public static final String appName_ = "bikebht";
    public static final String mapping_ = "/api/bikebht/business/bhtquerydevicesTest";

    private static final long serialVersionUID = 1L;


        private String retcode;

        private String retmsg;

        /**
         * Kept as text and taken from the source as given, so it is not derived from data.size();
         * it is the only field at this level that goes through the AES key.
         */
        private String datacount;

        /**
         * Starts empty and non-null, so a body with no details still encodes the data field's
         * begin and end with nothing between them; getData hands out this same list, so changes
         * made through it show up in the next encode.
         */
        private List<RetBHTQueryDevicesDetailTest> data = new ArrayList<RetBHTQueryDevicesDetailTest>();

        public RetBHTQueryDevicesTest() {
        }
        /**
         * Fills the body from a parsed source: retcode and retmsg are copied as read, datacount is
         * decrypted only when secureKeys holds a key under exactly "AES", and each nested "data"
         * source becomes one detail; secureKeys must be non-null because get is called on it
         * directly.
         */
        public RetBHTQueryDevicesTest(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
            String ivs = null;
            // The sign value is read and passed to isEmpty before any field is filled; ivs is then
            // reused for every following read.
            ivs = visitSource.getValue("sign");
            isEmpty(ivs);
            ivs = visitSource.getValue("retcode");
            retcode = ivs;
            ivs = visitSource.getValue("retmsg");
            retmsg = ivs;
            ivs = visitSource.getValue("datacount");
            SecureKey secureKey = null;
            // The lookup uses the literal name "AES", so a map that holds its key under any other
            // name leaves datacount as the raw source text.
            secureKey = secureKeys.get("AES");
            if (secureKey != null) {
                datacount = secureKey.decrypt(ivs);
            } else {
                datacount = ivs;
            }
            // Details are added in the order the nested sources are returned, and encode later
            // uses that order for their positions; because the detail class is a non-static inner
            // class, each new one is bound to this enclosing instance.
            List<VisitSource> vss = visitSource.getNestVisitSources("data");
            RetBHTQueryDevicesDetailTest rbhtqd_ = null;
            for (VisitSource vs : vss) {
                rbhtqd_ = new RetBHTQueryDevicesDetailTest(vs, secureKeys);
                data.add(rbhtqd_);
            }
        }

    /**
     * Encodes this body as a single top-level object, position 1 of 1, with the visitor and key
     * map held by the inherited context.
     */
    @Override
    public String encode() {
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visitObject) {
        return encode(1, 1, visitObject, context.getSecureKeys());
    }

    /**
     * Wraps the one key in a new map under its own getName(), so the context's keys are not
     * consulted; the key takes effect only if its name is "AES", e.g. a key named "DES" leaves
     * datacount unencrypted, and a null key throws NullPointerException at getName().
     */
    @Override
    public String encode(SecureKey secureKey) {
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
    }

    /**
     * Same single-key wrapping as above, but with the supplied visitor instead of the context's.
     */
    @Override
    public String encode(VisitObject visitObject, SecureKey secureKey) {
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);
        return encode(1, 1, visitObject, secureKeys);
    }

    /**
     * Core encoder shared by every overload and by any parent list: visidx and vistotal give this
     * object's 1-based position and sibling count for onObjectBegin and onObjectEnd. The four
     * fields follow in a fixed order with total 4; the first argument is 1 for the three text
     * fields and 2 for the nested list. The result joins the visitor's returned strings in call
     * order.
     */
    public String encode(int visidx, int vistotal, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
        String evretcode = retcode;
        String evretmsg = retmsg;
        String evdatacount;
        // Only datacount is encrypted at this level, which is also the only field the parsing
        // constructor decrypts, so a parse followed by encode with the same key treats the same
        // field both ways.
        SecureKey secureKey00000 = secureKeys.get("AES");
        if (secureKey00000 != null) {
            evdatacount = secureKey00000.encrypt(datacount);
        } else {
            evdatacount = datacount;
        }

        StringBuffer sb = new StringBuffer();
        sb.append(visitObject.onObjectBegin(visidx, vistotal, "RetBHTQueryDevicesTest", this));
        sb.append(visitObject.onFieldBegin(1, 1, 4, "retcode", this));
        sb.append(visitObject.onFieldValue(1, 1, 4, evretcode, this));
        sb.append(visitObject.onFieldEnd(1, 1, 4, "retcode", this));
        sb.append(visitObject.onFieldBegin(1, 2, 4, "retmsg", this));
        sb.append(visitObject.onFieldValue(1, 2, 4, evretmsg, this));
        sb.append(visitObject.onFieldEnd(1, 2, 4, "retmsg", this));
        sb.append(visitObject.onFieldBegin(1, 3, 4, "datacount", this));
        sb.append(visitObject.onFieldValue(1, 3, 4, evdatacount, this));
        sb.append(visitObject.onFieldEnd(1, 3, 4, "datacount", this));
        // The list field is bracketed by onFieldBegin and onFieldEnd, and each detail's complete
        // object output sits between them.
        sb.append(visitObject.onFieldBegin(2, 4, 4, "data", this));

            // Each detail gets its 1-based index and the list size, e.g. three details are encoded
            // as 1 of 3, 2 of 3 and 3 of 3; the same visitor and key map are passed down, so the
            // details encrypt with the same AES key.
            int subd_idx_ = 1; int subd_total_ = data.size();
            for (RetBHTQueryDevicesDetailTest bhtquerydevices_ : this.data) {
                sb.append(bhtquerydevices_.encode(subd_idx_, subd_total_, visitObject, secureKeys));
                ++subd_idx_;
            }
        sb.append(visitObject.onFieldEnd(2, 4, 4, "data", this));
        sb.append(visitObject.onObjectEnd(visidx, vistotal, "RetBHTQueryDevicesTest", this));
        return sb.toString();
    }

    /**
     * isRequestBody in this class returns false, so this throws RuntimeException instead of asking
     * the context for a response.
     */
    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        if (isRequestBody())
            return context.createResponseBody(mapping());
        else
            throw new RuntimeException("this object is not a WebAPI RequestBody");
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String serverMode) {
        if (isRequestBody())
            return context.createResponseBody(mapping(), serverMode);
        else
            throw new RuntimeException("this object is not a WebAPI RequestBody");
    }

    @Override
    public String getRetcode() {
        return retcode;
    }

    @Override
    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    @Override
    public String getRetmsg() {
        return retmsg;
    }

    @Override
    public void setRetmsg(String retmsg) {
        this.retmsg = retmsg;
    }

    public String getDatacount() {
        return datacount;
    }

    public void setDatacount(String datacount) {
        this.datacount = datacount;
    }

    /**
     * Appends to the end of the list, so the added detail takes the next position in encode; null
     * and repeated entries are kept as given.
     */
    public void addData(RetBHTQueryDevicesDetailTest bhtquerydevices_) {
        this.data.add(bhtquerydevices_);
    }

    public List<RetBHTQueryDevicesDetailTest> getData() {
        return data;
    }

    /**
     * Nested details are printed through their own toString, and the values shown are the stored,
     * decrypted ones, not the encrypted text that encode produces.
     */
    @Override
    public String toString() {
        return String.format("{retcode:%s,retmsg:%s,datacount:%s,data:%s}", retcode, retmsg, datacount, data);
    }

    /**
     * Marks this as a response body, which makes both createResponseBody overloads throw.
     */
    @Override
    public boolean isRequestBody() {
        return false;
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
    public int getServerMode() {
        return 3;
    }

    @Override
    public String mapping() {
        return mapping_;
    }



    /**
     * One device record in the data list, holding twelve text fields. As a non-static inner class,
     * each instance belongs to an enclosing RetBHTQueryDevicesTest, so code outside that instance
     * must create it through one. cityCode and type pass through unchanged, while the ten fields
     * from deviceId to restorecount are decrypted on parse and encrypted on encode with the "AES"
     * key.
     */
    public class RetBHTQueryDevicesDetailTest extends AbstractWebAPIBody {

        /**
         * Same app id, name and mapping path as the outer body, so mapping() on a detail returns
         * the outer endpoint.
         */
        public static final String appId_ = "38";
        public static final String appName_ = "bikebht";
        public static final String mapping_ = "/api/bikebht/business/bhtquerydevicesTest";

        private static final long serialVersionUID = 1L;


            private String cityCode;

            private String deviceId;

            private String deviceName;

            private String coordinate;

            private String coordType;

            private String address;

            private String status;

            private String updatetime;

            private String totalcount;

            private String rentcount;

            private String restorecount;

            private String type;

            public RetBHTQueryDevicesDetailTest() {
                super();
            }

            /**
             * Reads the twelve named values from one nested source. The AES entry is looked up
             * again for each protected field, so a map without it leaves all ten as raw text. An
             * exception from decrypt on any field abandons the whole detail, and with it the outer
             * constructor's loop.
             */
            public RetBHTQueryDevicesDetailTest(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
                super();
                String ivs = null;
                ivs = visitSource.getValue("sign");
                isEmpty(ivs);
                // cityCode is copied without decryption, unlike the ten fields that follow it.
                ivs = visitSource.getValue("cityCode");
                cityCode = ivs;
                ivs = visitSource.getValue("deviceId");
                SecureKey secureKey = null;
                secureKey = secureKeys.get("AES");
                if (secureKey != null) {
                    deviceId = secureKey.decrypt(ivs);
                } else {
                    deviceId = ivs;
                }
                ivs = visitSource.getValue("deviceName");
                secureKey = null;
                secureKey = secureKeys.get("AES");
                if (secureKey != null) {
                    deviceName = secureKey.decrypt(ivs);
                } else {
                    deviceName = ivs;
                }
                ivs = visitSource.getValue("coordinate");
                secureKey = null;
                secureKey = secureKeys.get("AES");
                if (secureKey != null) {
                    coordinate = secureKey.decrypt(ivs);
                } else {
                    coordinate = ivs;
                }
                ivs = visitSource.getValue("coordType");
                secureKey = null;
                secureKey = secureKeys.get("AES");
                if (secureKey != null) {
                    coordType = secureKey.decrypt(ivs);
                } else {
                    coordType = ivs;
                }
                ivs = visitSource.getValue("address");
                secureKey = null;
                secureKey = secureKeys.get("AES");
                if (secureKey != null) {
                    address = secureKey.decrypt(ivs);
                } else {
                    address = ivs;
                }
                ivs = visitSource.getValue("status");
                secureKey = null;
                secureKey = secureKeys.get("AES");
                if (secureKey != null) {
                    status = secureKey.decrypt(ivs);
                } else {
                    status = ivs;
                }
                ivs = visitSource.getValue("updatetime");
                secureKey = null;
                secureKey = secureKeys.get("AES");
                if (secureKey != null) {
                    updatetime = secureKey.decrypt(ivs);
                } else {
                    updatetime = ivs;
                }
                ivs = visitSource.getValue("totalcount");
                secureKey = null;
                secureKey = secureKeys.get("AES");
                if (secureKey != null) {
                    totalcount = secureKey.decrypt(ivs);
                } else {
                    totalcount = ivs;
                }
                ivs = visitSource.getValue("rentcount");
                secureKey = null;
                secureKey = secureKeys.get("AES");
                if (secureKey != null) {
                    rentcount = secureKey.decrypt(ivs);
                } else {
                    rentcount = ivs;
                }
                ivs = visitSource.getValue("restorecount");
                secureKey = null;
                secureKey = secureKeys.get("AES");
                if (secureKey != null) {
                    restorecount = secureKey.decrypt(ivs);
                } else {
                    restorecount = ivs;
                }
                // type, like cityCode, is never decrypted here, and encode likewise writes both
                // unencrypted.
                ivs = visitSource.getValue("type");
                type = ivs;
            }

        /**
         * Encodes this detail alone as position 1 of 1; inside a parent list, the four-argument
         * form is called instead with the real position.
         */
        @Override
        public String encode() {
            return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
        }

        @Override
        public String encode(VisitObject visitObject) {
            return encode(1, 1, visitObject, context.getSecureKeys());
        }

        /**
         * The single key is stored under its own name, so only a key named "AES" changes the ten
         * protected fields.
         */
        @Override
        public String encode(SecureKey secureKey) {
            Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
            secureKeys.put(secureKey.getName(), secureKey);
            return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
        }

        @Override
        public String encode(VisitObject visitObject, SecureKey secureKey) {
            Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
            secureKeys.put(secureKey.getName(), secureKey);
            return encode(1, 1, visitObject, secureKeys);
        }

            /**
             * Each protected field is first encrypted into a local, then the twelve fields are
             * emitted in declaration order as positions 1 to 12 of 12. The encrypted set must
             * match the set the constructor decrypts; a field added to one and not the other would
             * come back as ciphertext after a parse and re-encode.
             */
            public String encode(int visidx, int vistotal, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
                String evcityCode = cityCode;
                String evdeviceId;
                // The lookup repeats for each field, but the map is not changed during these
                // steps, so either all ten fields use the same key or all ten stay unencrypted.
                SecureKey secureKey00000 = secureKeys.get("AES");
                if (secureKey00000 != null) {
                    evdeviceId = secureKey00000.encrypt(deviceId);
                } else {
                    evdeviceId = deviceId;
                }
                String evdeviceName;
                SecureKey secureKey00001 = secureKeys.get("AES");
                if (secureKey00001 != null) {
                    evdeviceName = secureKey00001.encrypt(deviceName);
                } else {
                    evdeviceName = deviceName;
                }
                String evcoordinate;
                SecureKey secureKey00002 = secureKeys.get("AES");
                if (secureKey00002 != null) {
                    evcoordinate = secureKey00002.encrypt(coordinate);
                } else {
                    evcoordinate = coordinate;
                }
                String evcoordType;
                SecureKey secureKey00003 = secureKeys.get("AES");
                if (secureKey00003 != null) {
                    evcoordType = secureKey00003.encrypt(coordType);
                } else {
                    evcoordType = coordType;
                }
                String evaddress;
                SecureKey secureKey00004 = secureKeys.get("AES");
                if (secureKey00004 != null) {
                    evaddress = secureKey00004.encrypt(address);
                } else {
                    evaddress = address;
                }
                String evstatus;
                SecureKey secureKey00005 = secureKeys.get("AES");
                if (secureKey00005 != null) {
                    evstatus = secureKey00005.encrypt(status);
                } else {
                    evstatus = status;
                }
                String evupdatetime;
                SecureKey secureKey00006 = secureKeys.get("AES");
                if (secureKey00006 != null) {
                    evupdatetime = secureKey00006.encrypt(updatetime);
                } else {
                    evupdatetime = updatetime;
                }
                String evtotalcount;
                SecureKey secureKey00007 = secureKeys.get("AES");
                if (secureKey00007 != null) {
                    evtotalcount = secureKey00007.encrypt(totalcount);
                } else {
                    evtotalcount = totalcount;
                }
                String evrentcount;
                SecureKey secureKey00008 = secureKeys.get("AES");
                if (secureKey00008 != null) {
                    evrentcount = secureKey00008.encrypt(rentcount);
                } else {
                    evrentcount = rentcount;
                }
                String evrestorecount;
                SecureKey secureKey00009 = secureKeys.get("AES");
                if (secureKey00009 != null) {
                    evrestorecount = secureKey00009.encrypt(restorecount);
                } else {
                    evrestorecount = restorecount;
                }
                String evtype = type;

                StringBuffer sb = new StringBuffer();
                // visidx and vistotal come from the parent's loop, e.g. 2 and 3 for the second of
                // three details, while the field positions restart at 1 for every detail.
                sb.append(visitObject.onObjectBegin(visidx, vistotal, "RetBHTQueryDevicesDetailTest", this));
                sb.append(visitObject.onFieldBegin(1, 1, 12, "cityCode", this));
                sb.append(visitObject.onFieldValue(1, 1, 12, evcityCode, this));
                sb.append(visitObject.onFieldEnd(1, 1, 12, "cityCode", this));
                sb.append(visitObject.onFieldBegin(1, 2, 12, "deviceId", this));
                sb.append(visitObject.onFieldValue(1, 2, 12, evdeviceId, this));
                sb.append(visitObject.onFieldEnd(1, 2, 12, "deviceId", this));
                sb.append(visitObject.onFieldBegin(1, 3, 12, "deviceName", this));
                sb.append(visitObject.onFieldValue(1, 3, 12, evdeviceName, this));
                sb.append(visitObject.onFieldEnd(1, 3, 12, "deviceName", this));
                sb.append(visitObject.onFieldBegin(1, 4, 12, "coordinate", this));
                sb.append(visitObject.onFieldValue(1, 4, 12, evcoordinate, this));
                sb.append(visitObject.onFieldEnd(1, 4, 12, "coordinate", this));
                sb.append(visitObject.onFieldBegin(1, 5, 12, "coordType", this));
                sb.append(visitObject.onFieldValue(1, 5, 12, evcoordType, this));
                sb.append(visitObject.onFieldEnd(1, 5, 12, "coordType", this));
                sb.append(visitObject.onFieldBegin(1, 6, 12, "address", this));
                sb.append(visitObject.onFieldValue(1, 6, 12, evaddress, this));
                sb.append(visitObject.onFieldEnd(1, 6, 12, "address", this));
                sb.append(visitObject.onFieldBegin(1, 7, 12, "status", this));
                sb.append(visitObject.onFieldValue(1, 7, 12, evstatus, this));
                sb.append(visitObject.onFieldEnd(1, 7, 12, "status", this));
                sb.append(visitObject.onFieldBegin(1, 8, 12, "updatetime", this));
                sb.append(visitObject.onFieldValue(1, 8, 12, evupdatetime, this));
                sb.append(visitObject.onFieldEnd(1, 8, 12, "updatetime", this));
                sb.append(visitObject.onFieldBegin(1, 9, 12, "totalcount", this));
                sb.append(visitObject.onFieldValue(1, 9, 12, evtotalcount, this));
                sb.append(visitObject.onFieldEnd(1, 9, 12, "totalcount", this));
                sb.append(visitObject.onFieldBegin(1, 10, 12, "rentcount", this));
                sb.append(visitObject.onFieldValue(1, 10, 12, evrentcount, this));
                sb.append(visitObject.onFieldEnd(1, 10, 12, "rentcount", this));
                sb.append(visitObject.onFieldBegin(1, 11, 12, "restorecount", this));
                sb.append(visitObject.onFieldValue(1, 11, 12, evrestorecount, this));
                sb.append(visitObject.onFieldEnd(1, 11, 12, "restorecount", this));
                sb.append(visitObject.onFieldBegin(1, 12, 12, "type", this));
                sb.append(visitObject.onFieldValue(1, 12, 12, evtype, this));
                sb.append(visitObject.onFieldEnd(1, 12, 12, "type", this));
                sb.append(visitObject.onObjectEnd(visidx, vistotal, "RetBHTQueryDevicesDetailTest", this));
                return sb.toString();
            }


            public String getCityCode() {
                return cityCode;
            }

            public void setCityCode(String cityCode) {
                this.cityCode = cityCode;
            }

            public String getDeviceId() {
                return deviceId;
            }

            public void setDeviceId(String deviceId) {
                this.deviceId = deviceId;
            }

            public String getDeviceName() {
                return deviceName;
            }

            public void setDeviceName(String deviceName) {
                this.deviceName = deviceName;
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

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getUpdatetime() {
                return updatetime;
            }

            public void setUpdatetime(String updatetime) {
                this.updatetime = updatetime;
            }

            public String getTotalcount() {
                return totalcount;
            }

            public void setTotalcount(String totalcount) {
                this.totalcount = totalcount;
            }

            public String getRentcount() {
                return rentcount;
            }

            public void setRentcount(String rentcount) {
                this.rentcount = rentcount;
            }

            public String getRestorecount() {
                return restorecount;
            }

            public void setRestorecount(String restorecount) {
                this.restorecount = restorecount;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

        @Override
        public String toString() {
            return String.format("{cityCode:%s,deviceId:%s,deviceName:%s,coordinate:%s,coordType:%s,address:%s,status:%s,updatetime:%s,totalcount:%s,rentcount:%s,restorecount:%s,type:%s}",
                    cityCode, deviceId, deviceName, coordinate, coordType, address, status, updatetime, totalcount,
                    rentcount, restorecount, type);
        }

        @Override
        public boolean isRequestBody() {
            return false;
        }

        @Override
        public String appId() {
            return appId_;
        }

        @Override
        public String appName() {
            return appName_;
        }

        /**
         * Returns mode 3, the same value as the enclosing response.
         */
        @Override
        public int getServerMode() {
            return 3;
        }

        @Override
        public String mapping() {
            return mapping_;
        }
    }
}
