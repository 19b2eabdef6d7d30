/*
 * Holds the reply of the wallet buy-record call and converts it to and from a visitor-driven text
 * form. The decoding constructor reads retcode, retmsg and datacount from a VisitSource, then
 * builds one inner GetWalletBuyRecord from each nested source under data; each record reads eight
 * string fields. Encoding runs the other way. All four convenience encode overloads end in
 * encode(index, size, visitor, keys), which wraps the outer fields in object markers and gives
 * each list item its own position and the list size. The inner record class repeats the outer
 * class's mapping, app name and app id constants.
 */
package com.meldaza.webapi.bizcoup.v1;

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
 * Response body only: isRequestBody returns false, so the createResponseBody overrides below throw
 * instead of building a reply.
 */
public class RetGetWalletBuyRecord extends AbstractWebAPIBody {

    private static final long serialVersionUID = 1L;

    /**
     * Route key returned by mapping(); both createResponseBody overloads pass the same path as a
     * literal, so a change here must be made there too.
     */
    public static final String mapping_ = "/api/coupon/wallet/getWalletBuyRecord";

    public static final String appName_ = "bizcoup";

    public static final String appId_ = "40";

    /**
     * Non-static inner class, so each instance needs an outer RetGetWalletBuyRecord (the outer
     * constructor uses this.new); there is one instance per entry of the data list.
     */
    public class GetWalletBuyRecord extends AbstractWebAPIBody {

        private static final long serialVersionUID = 1L;

        public static final String mapping_ = "/api/coupon/wallet/getWalletBuyRecord";

        public static final String appName_ = "bizcoup";

        public static final String appId_ = "40";

        /**
         * All eight record fields are kept as the strings read from the source; amounts and times
         * are not parsed.
         */
        private String money;

        private String giveMoney;

        private String walletConfigName;

        private String createTime;

        private String rechargeChannel;

        private String buyChannel;

        private String flag;

        private String remark;

        public GetWalletBuyRecord() {
        }

        /**
         * Copies each of the eight named values from the given source into the matching field, in
         * declaration order.
         */
        public GetWalletBuyRecord(VisitSource rootVisitSource, Map<String, SecureKey> secureKeys) {
            String sign = rootVisitSource.getValue("sign");
            // The sign value is read and passed to the inherited isEmpty check before any field is
            // copied; nothing from that call is stored.
            this.isEmpty(sign);
            this.money = rootVisitSource.getValue("money");
            this.giveMoney = rootVisitSource.getValue("giveMoney");
            this.walletConfigName = rootVisitSource.getValue("walletConfigName");
            this.createTime = rootVisitSource.getValue("createTime");
            this.rechargeChannel = rootVisitSource.getValue("rechargeChannel");
            this.buyChannel = rootVisitSource.getValue("buyChannel");
            this.flag = rootVisitSource.getValue("flag");
            this.remark = rootVisitSource.getValue("remark");
        }

        /**
         * Top-level encode as position 1 of 1, using the visitor and key map held by the inherited
         * context.
         */
        @Override
        public String encode() {
            return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
        }

        @Override
        public String encode(VisitObject visitObject) {
            return this.encode(1, 1, visitObject, this.context.getSecureKeys());
        }

        /**
         * Wraps the single key in a fresh map keyed by its getName(), so only that key is handed
         * on in place of the context's keys.
         */
        @Override
        public String encode(SecureKey secureKey) {
            Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
            secureKeys.put(secureKey.getName(), secureKey);
            return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), secureKeys);
        }

        @Override
        public String encode(VisitObject visitObject, SecureKey secureKey) {
            Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
            secureKeys.put(secureKey.getName(), secureKey);
            return this.encode(1, 1, visitObject, secureKeys);
        }

        /**
         * index and size give this record's place in its enclosing list; for example, the second
         * of three records is encoded with (2, 3). They go only to onObjectBegin and onObjectEnd,
         * while every field call uses position 1 to 8 of 8.
         */
        public String encode(int index, int size, VisitObject visitObjectReal, Map<String, SecureKey> secureKeys) {
            String money = this.money;
            String giveMoney = this.giveMoney;
            String walletConfigName = this.walletConfigName;
            String createTime = this.createTime;
            String rechargeChannel = this.rechargeChannel;
            String buyChannel = this.buyChannel;
            String flag = this.flag;
            String remark = this.remark;
            StringBuffer stringBuffer = new StringBuffer();
            // Each callback's output is appended in call order, so the result is the begin marker,
            // eight field triplets, then the end marker.
            stringBuffer.append(visitObjectReal.onObjectBegin(index, size, "GetWalletBuyRecord", this));
            // Each field emits begin, value and end with (1, position, 8). Adding or removing a
            // field means renumbering the positions and changing the total 8 in every call here.
            stringBuffer.append(visitObjectReal.onFieldBegin(1, 1, 8, "money", this));
            stringBuffer.append(visitObjectReal.onFieldValue(1, 1, 8, money, this));
            stringBuffer.append(visitObjectReal.onFieldEnd(1, 1, 8, "money", this));
            stringBuffer.append(visitObjectReal.onFieldBegin(1, 2, 8, "giveMoney", this));
            stringBuffer.append(visitObjectReal.onFieldValue(1, 2, 8, giveMoney, this));
            stringBuffer.append(visitObjectReal.onFieldEnd(1, 2, 8, "giveMoney", this));
            stringBuffer.append(visitObjectReal.onFieldBegin(1, 3, 8, "walletConfigName", this));
            stringBuffer.append(visitObjectReal.onFieldValue(1, 3, 8, walletConfigName, this));
            stringBuffer.append(visitObjectReal.onFieldEnd(1, 3, 8, "walletConfigName", this));
            stringBuffer.append(visitObjectReal.onFieldBegin(1, 4, 8, "createTime", this));
            stringBuffer.append(visitObjectReal.onFieldValue(1, 4, 8, createTime, this));
            stringBuffer.append(visitObjectReal.onFieldEnd(1, 4, 8, "createTime", this));
            stringBuffer.append(visitObjectReal.onFieldBegin(1, 5, 8, "rechargeChannel", this));
            stringBuffer.append(visitObjectReal.onFieldValue(1, 5, 8, rechargeChannel, this));
            stringBuffer.append(visitObjectReal.onFieldEnd(1, 5, 8, "rechargeChannel", this));
            stringBuffer.append(visitObjectReal.onFieldBegin(1, 6, 8, "buyChannel", this));
            stringBuffer.append(visitObjectReal.onFieldValue(1, 6, 8, buyChannel, this));
            stringBuffer.append(visitObjectReal.onFieldEnd(1, 6, 8, "buyChannel", this));
            stringBuffer.append(visitObjectReal.onFieldBegin(1, 7, 8, "flag", this));
            stringBuffer.append(visitObjectReal.onFieldValue(1, 7, 8, flag, this));
            stringBuffer.append(visitObjectReal.onFieldEnd(1, 7, 8, "flag", this));
            stringBuffer.append(visitObjectReal.onFieldBegin(1, 8, 8, "remark", this));
            stringBuffer.append(visitObjectReal.onFieldValue(1, 8, 8, remark, this));
            stringBuffer.append(visitObjectReal.onFieldEnd(1, 8, 8, "remark", this));
            stringBuffer.append(visitObjectReal.onObjectEnd(index, size, "GetWalletBuyRecord", this));
            return stringBuffer.toString();
        }

        public String getMoney() {
            return this.money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getGiveMoney() {
            return this.giveMoney;
        }

        public void setGiveMoney(String giveMoney) {
            this.giveMoney = giveMoney;
        }

        public String getWalletConfigName() {
            return this.walletConfigName;
        }

        public void setWalletConfigName(String walletConfigName) {
            this.walletConfigName = walletConfigName;
        }

        public String getCreateTime() {
            return this.createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getRechargeChannel() {
            return this.rechargeChannel;
        }

        public void setRechargeChannel(String rechargeChannel) {
            this.rechargeChannel = rechargeChannel;
        }

        public String getBuyChannel() {
            return this.buyChannel;
        }

        public void setBuyChannel(String buyChannel) {
            this.buyChannel = buyChannel;
        }

        public String getFlag() {
            return this.flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public String getRemark() {
            return this.remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Also used when the outer toString formats the data list, giving one brace group per
         * record.
         */
        @Override
        public String toString() {
            return String.format("{money:%s,giveMoney:%s,walletConfigName:%s,createTime:%s,rechargeChannel:%s,buyChannel:%s,flag:%s,remark:%s}",
                    money, giveMoney, walletConfigName, createTime, rechargeChannel, buyChannel, flag, remark);
        }

        @Override
        public String mapping() {
            return mapping_;
        }

        @Override
        public String appName() {
            return appName_;
        }

        @Override
        public String appId() {
            return appId_;
        }

        /**
         * Fixed mode 0 for this record type, the same as the outer class.
         */
        @Override
        public int getServerMode() {
            return 0;
        }

        @Override
        public boolean isRequestBody() {
            return false;
        }
    }

    private String retcode;

    private String retmsg;

    private String datacount;

    /**
     * Starts empty and is only appended to. The decoding constructor and addData both add at the
     * end, and that order sets each record's index when encoding.
     */
    private List<GetWalletBuyRecord> data = new ArrayList<GetWalletBuyRecord>();

    public RetGetWalletBuyRecord() {
    }

    /**
     * Decodes the whole reply: three scalar fields first, then one inner record per nested source
     * under data, in the order getNestVisitSources returns them.
     */
    public RetGetWalletBuyRecord(VisitSource rootVisitSource, Map<String, SecureKey> secureKeys) {
        String sign = rootVisitSource.getValue("sign");
        this.isEmpty(sign);
        this.retcode = rootVisitSource.getValue("retcode");
        this.retmsg = rootVisitSource.getValue("retmsg");
        this.datacount = rootVisitSource.getValue("datacount");
        List<VisitSource> dataVisitSources = rootVisitSource.getNestVisitSources("data");
        for (VisitSource visitSource : dataVisitSources) {
            // this.new binds each record to this outer object, and the same secureKeys map is
            // passed down to every record.
            GetWalletBuyRecord visitee = this.new GetWalletBuyRecord(visitSource, secureKeys);
            data.add(visitee);
        }
    }

    @Override
    public String encode() {
        return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visitObject) {
        return this.encode(1, 1, visitObject, this.context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey secureKey) {
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);
        return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), secureKeys);
    }

    @Override
    public String encode(VisitObject visitObject, SecureKey secureKey) {
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);
        return this.encode(1, 1, visitObject, secureKeys);
    }

    /**
     * Uses the same scheme as the inner encode, with four outer fields, and the data field
     * brackets the encoded records. With three records the output is: onObjectBegin(index, size),
     * fields 1 to 3 of 4, onFieldBegin(2, 4, 4, data), the records encoded as (1,3), (2,3) and
     * (3,3), then onFieldEnd and onObjectEnd.
     */
    public String encode(int index, int size, VisitObject visitObjectReal, Map<String, SecureKey> secureKeys) {
        String retcode = this.retcode;
        String retmsg = this.retmsg;
        String datacount = this.datacount;
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(visitObjectReal.onObjectBegin(index, size, "RetGetWalletBuyRecord", this));
        stringBuffer.append(visitObjectReal.onFieldBegin(1, 1, 4, "retcode", this));
        stringBuffer.append(visitObjectReal.onFieldValue(1, 1, 4, retcode, this));
        stringBuffer.append(visitObjectReal.onFieldEnd(1, 1, 4, "retcode", this));
        stringBuffer.append(visitObjectReal.onFieldBegin(1, 2, 4, "retmsg", this));
        stringBuffer.append(visitObjectReal.onFieldValue(1, 2, 4, retmsg, this));
        stringBuffer.append(visitObjectReal.onFieldEnd(1, 2, 4, "retmsg", this));
        stringBuffer.append(visitObjectReal.onFieldBegin(1, 3, 4, "datacount", this));
        stringBuffer.append(visitObjectReal.onFieldValue(1, 3, 4, datacount, this));
        stringBuffer.append(visitObjectReal.onFieldEnd(1, 3, 4, "datacount", this));
        // The list field passes 2 as its first argument where scalar fields pass 1, and it gets no
        // onFieldValue call; its content is the records' own output.
        stringBuffer.append(visitObjectReal.onFieldBegin(2, 4, 4, "data", this));
        // _size is the record count each item receives as its size. With an empty list no record
        // is encoded, and only the data begin and end markers are written.
        int _size = data.size();
        if (data != null) {
            int _index = 1;
            for (GetWalletBuyRecord item : data) {
                // Each record gets the same visitor and key map as the outer object, so the whole
                // reply shares one output format.
                stringBuffer.append(item.encode(_index, _size, visitObjectReal, secureKeys));
                _index++;
            }
        }
        // Closes the data field with the same (2, 4, 4) arguments that opened it.
        stringBuffer.append(visitObjectReal.onFieldEnd(2, 4, 4, "data", this));
        stringBuffer.append(visitObjectReal.onObjectEnd(index, size, "RetGetWalletBuyRecord", this));
        return stringBuffer.toString();
    }

    /**
     * Because isRequestBody returns false in this class, this throws RuntimeException before the
     * context is asked for anything.
     */
    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        if (!this.isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return this.context.createResponseBody("/api/coupon/wallet/getWalletBuyRecord");
    }

    /**
     * Same guard as above; the appSign overload of the context is reached only when isRequestBody
     * is true.
     */
    @Override
    public <T extends WebAPIBody> T createResponseBody(String appSign) {
        if (!this.isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return this.context.createResponseBody("/api/coupon/wallet/getWalletBuyRecord", appSign);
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

    public String getDatacount() {
        return this.datacount;
    }

    public void setDatacount(String datacount) {
        this.datacount = datacount;
    }

    /**
     * Appends to the end of data, so the new record is encoded last, with an index equal to the
     * list size.
     */
    public void addData(GetWalletBuyRecord item) {
        this.data.add(item);
    }

    /**
     * Returns the list itself, not a copy, so changes made through it show in later encode and
     * toString calls.
     */
    public List<GetWalletBuyRecord> getData() {
        return this.data;
    }

    /**
     * data is formatted with List.toString, which uses each record's toString, giving for example
     * {retcode:x,retmsg:y,datacount:2,data:[{money:...}, {money:...}]}.
     */
    @Override
    public String toString() {
        return String.format("{retcode:%s,retmsg:%s,datacount:%s,data:%s}", retcode, retmsg, datacount, data);
    }

    @Override
    public String mapping() {
        return mapping_;
    }

    @Override
    public String appName() {
        return appName_;
    }

    @Override
    public String appId() {
        return appId_;
    }

    /**
     * Mode 0, whereas the year card detail body returns 3.
     */
    @Override
    public int getServerMode() {
        return 0;
    }

    @Override
    public boolean isRequestBody() {
        return false;
    }
}
