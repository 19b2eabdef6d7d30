/*
 * Maps one response body of an HTTP endpoint to a Java object and back. The constructor reads
 * named values, plus a nested list under "data", from a VisitSource; each nested entry becomes a
 * UserCoupRes. The encode overloads all funnel into the four-argument encode, which walks the
 * fields in a fixed order. At each step it calls begin, value and end callbacks on a VisitObject
 * and joins the strings they return. The parent encoder delegates each list entry to that entry's
 * own encode, passing the same visitor and key map, so the whole tree is rendered by one visitor
 * in a single pass.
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
 * Response body with nine scalar fields and an ordered list of UserCoupRes entries; its
 * isRequestBody returns false, which governs the createResponseBody guards below.
 */
public class RetInitActivityCardUser extends AbstractWebAPIBody
{    
    private static final long serialVersionUID = 1L;
    public static final String appName_ = "bizcoup";
    public static final String appId_ = "40";
    /**
     * Endpoint path handed to the context when a response body is created; UserCoupRes declares
     * the same three constant values.
     */
    public static final String mapping_ = "/api/coupon/business/initActivityCardUser";
    /**
     * These instance methods return the static constants so the values can be read through an
     * object reference.
     */
    public String appName () { return appName_; }
    public String appId () { return appId_; }
    public String mapping () { return mapping_; }
    private String retcode;
    private String retmsg;
    private Integer carbonIntegral;
    private Integer carbonIntegralSurplus;
    private Integer tripTime;
    private Integer cyclingTimesTotal;
    private Integer cyclingTimes;
    /**
     * isHalf is read through String2Boolean and isDraw through String2Integer, whereas UserCoupRes
     * keeps its own isDraw as unconverted text.
     */
    private Boolean isHalf;
    private Integer isDraw;
    /**
     * Starts as an empty list, so the constructor loop and addData can append without first
     * creating it, and a body built with the no-argument constructor encodes an empty data field.
     */
    private List<UserCoupRes> data = new ArrayList<UserCoupRes>();
    /**
     * Leaves every scalar null and the list empty; fill it through the setters and addData before
     * encoding.
     */
    public RetInitActivityCardUser () {}
    /**
     * Reads each field by its exact key name: retcode and retmsg are copied as text, the seven
     * other scalars go through String2Integer or String2Boolean, and nested sources become list
     * entries.
     */
    public RetInitActivityCardUser (VisitSource source, Map<String, SecureKey> secureKeyMap)
    {
        String signValue = source.getValue("sign");
        isEmpty(signValue);
        this.retcode = source.getValue("retcode");
        this.retmsg = source.getValue("retmsg");
        this.carbonIntegral = String2Integer(source.getValue("carbonIntegral"));
        this.carbonIntegralSurplus = String2Integer(source.getValue("carbonIntegralSurplus"));
        this.tripTime = String2Integer(source.getValue("tripTime"));
        this.cyclingTimesTotal = String2Integer(source.getValue("cyclingTimesTotal"));
        this.cyclingTimes = String2Integer(source.getValue("cyclingTimes"));
        this.isHalf = String2Boolean(source.getValue("isHalf"));
        this.isDraw = String2Integer(source.getValue("isDraw"));
        // Each nested source under "data" becomes one UserCoupRes, appended in the order the
        // source returns them; the key map is forwarded to every entry.
        List<VisitSource> nestVisitSources = source.getNestVisitSources("data");
        for (VisitSource nestSource : nestVisitSources)
        {
            // UserCoupRes is a non-static inner class, so this construction binds each entry to
            // the current RetInitActivityCardUser as its enclosing instance.
            UserCoupRes userCoupResTemp = new UserCoupRes(nestSource, secureKeyMap);
            this.data.add(userCoupResTemp);
        }
    }
    /**
     * Takes the visitor and the key map from the inherited context and encodes as a lone top-level
     * object with idx 1 and cnt 1.
     */
    public String encode ()
    {
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }
    /**
     * Same as encode() but with a caller-chosen visitor; the keys still come from the context.
     */
    public String encode (VisitObject visitDelegate)
    {
        return encode(1, 1, visitDelegate, context.getSecureKeys());
    }
    /**
     * Wraps the single key in a new map under its getName(), so the nested entries receive a
     * one-element key map instead of the context's keys.
     */
    public String encode (SecureKey secureKey)
    {
        Map<String, SecureKey> secureKeyMap = new HashMap<String, SecureKey>(); secureKeyMap.put(secureKey.getName(), secureKey);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeyMap);
    }
    /**
     * Combines a caller-chosen visitor with a single key, wrapped in a one-entry map the same way
     * as above.
     */
    public String encode (VisitObject visitDelegate, SecureKey secureKey)
    {
        Map<String, SecureKey> secureKeyMap = new HashMap<String, SecureKey>(); secureKeyMap.put(secureKey.getName(), secureKey);
        return encode(1, 1, visitDelegate, secureKeyMap);
    }
    /**
     * Main encoder that every overload ends in. idx and cnt give this object's 1-based position
     * among its siblings, and the result is the concatenation of the visitor's return values in
     * call order.
     */
    public String encode (int idx, int cnt, VisitObject visitDelegate, Map<String, SecureKey> secureKeys)
    {
        final String retcodeValueTempVal = this.retcode;
        final String retmsgValueTempVal = this.retmsg;
        // Numeric and boolean fields are converted to text with object2String before any callback
        // runs, so the visitor only ever receives strings as field values.
        final String carbonIntegralValueTempVal = object2String(this.carbonIntegral);
        final String carbonIntegralSurplusValueTempVal = object2String(this.carbonIntegralSurplus);
        final String tripTimeValueTempVal = object2String(this.tripTime);
        final String cyclingTimesTotalValueTempVal = object2String(this.cyclingTimesTotal);
        final String cyclingTimesValueTempVal = object2String(this.cyclingTimes);
        final String isHalfValueTempVal = object2String(this.isHalf);
        final String isDrawValueTempVal = object2String(this.isDraw);
        StringBuffer sb = new StringBuffer();
        // onObjectBegin and onObjectEnd bracket the whole output and use the caller's idx and cnt;
        // a top-level call passes 1 and 1.
        sb.append(visitDelegate.onObjectBegin(idx, cnt, "RetInitActivityCardUser", this));
        // Each field emits a begin, value, end triple. The first argument is 1 for all nine scalar
        // fields, the second is the field's 1-based position, and the third is the total of 10, so
        // adding a field means renumbering positions and totals across every call.
        sb.append(visitDelegate.onFieldBegin(1, 1, 10, "retcode", this));
        sb.append(visitDelegate.onFieldValue(1, 1, 10, retcodeValueTempVal, this));
        sb.append(visitDelegate.onFieldEnd(1, 1, 10, "retcode", this));
        sb.append(visitDelegate.onFieldBegin(1, 2, 10, "retmsg", this));
        sb.append(visitDelegate.onFieldValue(1, 2, 10, retmsgValueTempVal, this));
        sb.append(visitDelegate.onFieldEnd(1, 2, 10, "retmsg", this));
        sb.append(visitDelegate.onFieldBegin(1, 3, 10, "carbonIntegral", this));
        sb.append(visitDelegate.onFieldValue(1, 3, 10, carbonIntegralValueTempVal, this));
        sb.append(visitDelegate.onFieldEnd(1, 3, 10, "carbonIntegral", this));
        sb.append(visitDelegate.onFieldBegin(1, 4, 10, "carbonIntegralSurplus", this));
        sb.append(visitDelegate.onFieldValue(1, 4, 10, carbonIntegralSurplusValueTempVal, this));
        sb.append(visitDelegate.onFieldEnd(1, 4, 10, "carbonIntegralSurplus", this));
        sb.append(visitDelegate.onFieldBegin(1, 5, 10, "tripTime", this));
        sb.append(visitDelegate.onFieldValue(1, 5, 10, tripTimeValueTempVal, this));
        sb.append(visitDelegate.onFieldEnd(1, 5, 10, "tripTime", this));
        sb.append(visitDelegate.onFieldBegin(1, 6, 10, "cyclingTimesTotal", this));
        sb.append(visitDelegate.onFieldValue(1, 6, 10, cyclingTimesTotalValueTempVal, this));
        sb.append(visitDelegate.onFieldEnd(1, 6, 10, "cyclingTimesTotal", this));
        sb.append(visitDelegate.onFieldBegin(1, 7, 10, "cyclingTimes", this));
        sb.append(visitDelegate.onFieldValue(1, 7, 10, cyclingTimesValueTempVal, this));
        sb.append(visitDelegate.onFieldEnd(1, 7, 10, "cyclingTimes", this));
        sb.append(visitDelegate.onFieldBegin(1, 8, 10, "isHalf", this));
        sb.append(visitDelegate.onFieldValue(1, 8, 10, isHalfValueTempVal, this));
        sb.append(visitDelegate.onFieldEnd(1, 8, 10, "isHalf", this));
        sb.append(visitDelegate.onFieldBegin(1, 9, 10, "isDraw", this));
        sb.append(visitDelegate.onFieldValue(1, 9, 10, isDrawValueTempVal, this));
        sb.append(visitDelegate.onFieldEnd(1, 9, 10, "isDraw", this));
        // The list field is the only one passed 2 as its first argument, at position 10 of 10. Its
        // body is the nested objects' own encodings rather than an onFieldValue call.
        sb.append(visitDelegate.onFieldBegin(2, 10, 10, "data", this));
        // Each entry receives its 1-based index and the list size; with three entries the nested
        // calls get (1,3), (2,3) and (3,3), and an empty list emits only the begin and end of the
        // field.
        final int count = this.data.size();
        int idx0 = 1;
        if (this.data != null)
        {
            for(UserCoupRes data : this.data)
            {
                // Forwarding the same visitor and key map keeps nested entries rendered by the
                // same visitor and keys as the parent.
                sb.append(data.encode(idx0, count, visitDelegate, secureKeys));
                ++ idx0;
            }
        }
        // Must mirror the onFieldBegin above with the same arguments, so the visitor sees a
        // balanced open and close around the entries.
        sb.append(visitDelegate.onFieldEnd(2, 10, 10, "data", this));
        sb.append(visitDelegate.onObjectEnd(idx, cnt, "RetInitActivityCardUser", this));
        return sb.toString();
    }
    /**
     * Only request bodies may create a response. Because this class's isRequestBody returns false,
     * calling this on a RetInitActivityCardUser throws a RuntimeException before the context is
     * consulted.
     */
    public <T extends WebAPIBody> T createResponseBody()
    {
        if (this.isRequestBody() == false) throw new RuntimeException("this object is not a WebAPI RequestBody");
        return context.<T>createResponseBody(RetInitActivityCardUser.mapping_);
    }
    /**
     * Same guard as above; the suffix is handed to the context together with this class's
     * mapping_.
     */
    public <T extends WebAPIBody> T createResponseBody(String mappingSuffix)
    {
        if (this.isRequestBody() == false) throw new RuntimeException("this object is not a WebAPI RequestBody");
        return context.<T>createResponseBody(RetInitActivityCardUser.mapping_, mappingSuffix);
    }
    public String getRetcode()
    {
        return this.retcode;
    }
    public void setRetcode(String retcode)
    {
        this.retcode = retcode;
    }

    public String getRetmsg()
    {
        return this.retmsg;
    }
    public void setRetmsg(String retmsg)
    {
        this.retmsg = retmsg;
    }

    public Integer getCarbonIntegral()
    {
        return this.carbonIntegral;
    }
    public void setCarbonIntegral(Integer carbonIntegral)
    {
        this.carbonIntegral = carbonIntegral;
    }

    public Integer getCarbonIntegralSurplus()
    {
        return this.carbonIntegralSurplus;
    }
    public void setCarbonIntegralSurplus(Integer carbonIntegralSurplus)
    {
        this.carbonIntegralSurplus = carbonIntegralSurplus;
    }

    public Integer getTripTime()
    {
        return this.tripTime;
    }
    public void setTripTime(Integer tripTime)
    {
        this.tripTime = tripTime;
    }

    public Integer getCyclingTimesTotal()
    {
        return this.cyclingTimesTotal;
    }
    public void setCyclingTimesTotal(Integer cyclingTimesTotal)
    {
        this.cyclingTimesTotal = cyclingTimesTotal;
    }

    public Integer getCyclingTimes()
    {
        return this.cyclingTimes;
    }
    public void setCyclingTimes(Integer cyclingTimes)
    {
        this.cyclingTimes = cyclingTimes;
    }

    /**
     * Returns the wrapper, which stays null until set; unboxing a null Boolean into a boolean
     * throws NullPointerException.
     */
    public Boolean getIsHalf()
    {
        return this.isHalf;
    }
    public void setIsHalf(Boolean isHalf)
    {
        this.isHalf = isHalf;
    }

    /**
     * This Integer getter is distinct from UserCoupRes.getIsDraw, which returns a String.
     */
    public Integer getIsDraw()
    {
        return this.isDraw;
    }
    public void setIsDraw(Integer isDraw)
    {
        this.isDraw = isDraw;
    }

    /**
     * Appends without any check; a null entry added here would throw NullPointerException when
     * encode calls encode on it.
     */
    public void addData (UserCoupRes userCoupRes)
    {
        this.data.add(userCoupRes);
    }
    /**
     * Returns the live list, not a copy, so callers that add or remove entries change what later
     * encode and toString calls produce.
     */
    public List<UserCoupRes> getData ()
    {
        return this.data;
    }
    /**
     * %s renders unset fields as "null", and the list prints through its own toString, which calls
     * each UserCoupRes.toString in order.
     */
    public String toString ()
    {
        return String.format("{retcode:%s,retmsg:%s,carbonIntegral:%s,carbonIntegralSurplus:%s,tripTime:%s,cyclingTimesTotal:%s,cyclingTimes:%s,isHalf:%s,isDraw:%s,data:%s}", this.retcode,this.retmsg,this.carbonIntegral,this.carbonIntegralSurplus,this.tripTime,this.cyclingTimesTotal,this.cyclingTimes,this.isHalf,this.isDraw,this.data);
    }
    public int getServerMode() { return 0; }
    /**
     * Marks this type as a response body; the createResponseBody methods check this flag.
     */
    public boolean isRequestBody() { return false; }
    /**
     * Non-static inner class: code outside the enclosing class needs an enclosing instance, as in
     * outer.new UserCoupRes(). All fifteen fields are plain strings with no conversion on the way
     * in or out.
     */
    public class UserCoupRes extends AbstractWebAPIBody
    {    
        private static final long serialVersionUID = 1L;
        /**
         * Same values as the enclosing class's constants, so an entry reports the same app and
         * mapping as its parent.
         */
        public static final String appName_ = "bizcoup";
        public static final String appId_ = "40";
        public static final String mapping_ = "/api/coupon/business/initActivityCardUser";
        public String appName () { return appName_; }
        public String appId () { return appId_; }
        public String mapping () { return mapping_; }
        private String id;
        private String cardId;
        private String cardNo;
        private String cardName;
        private String coupId;
        private String coupNum;
        private String coupTitle;
        /**
         * Kept as raw text here, while the enclosing body's isDraw is parsed into an Integer.
         */
        private String isDraw;
        private String awardType;
        private String dingCoin;
        private String stepNum;
        private String awardInfo;
        private String drawChannel;
        private String createTime;
        private String remark;
        public UserCoupRes () {}
        /**
         * Copies each key's text verbatim with no numeric or boolean parsing, so values such as
         * dingCoin or stepNum stay exactly as received.
         */
        public UserCoupRes (VisitSource source, Map<String, SecureKey> secureKeyMap)
        {
            String signValue = source.getValue("sign");
            isEmpty(signValue);
            this.id = source.getValue("id");
            this.cardId = source.getValue("cardId");
            this.cardNo = source.getValue("cardNo");
            this.cardName = source.getValue("cardName");
            this.coupId = source.getValue("coupId");
            this.coupNum = source.getValue("coupNum");
            this.coupTitle = source.getValue("coupTitle");
            this.isDraw = source.getValue("isDraw");
            this.awardType = source.getValue("awardType");
            this.dingCoin = source.getValue("dingCoin");
            this.stepNum = source.getValue("stepNum");
            this.awardInfo = source.getValue("awardInfo");
            this.drawChannel = source.getValue("drawChannel");
            this.createTime = source.getValue("createTime");
            this.remark = source.getValue("remark");
        }
        /**
         * Standalone entry point using the context's visitor and keys, encoding this entry as the
         * only object with idx 1 and cnt 1.
         */
        public String encode ()
        {
            return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
        }
        public String encode (VisitObject visitDelegate)
        {
            return encode(1, 1, visitDelegate, context.getSecureKeys());
        }
        /**
         * Wraps the single key in a one-entry map keyed by its getName(), as the enclosing class
         * does.
         */
        public String encode (SecureKey secureKey)
        {
            Map<String, SecureKey> secureKeyMap = new HashMap<String, SecureKey>(); secureKeyMap.put(secureKey.getName(), secureKey);
            return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeyMap);
        }
        public String encode (VisitObject visitDelegate, SecureKey secureKey)
        {
            Map<String, SecureKey> secureKeyMap = new HashMap<String, SecureKey>(); secureKeyMap.put(secureKey.getName(), secureKey);
            return encode(1, 1, visitDelegate, secureKeyMap);
        }
        /**
         * Flat encoder with no nested lists: fifteen begin, value, end triples in a fixed order.
         * When called from the parent's loop, idx and cnt carry the entry's list position.
         */
        public String encode (int idx, int cnt, VisitObject visitDelegate, Map<String, SecureKey> secureKeys)
        {
            final String idValueTempVal = this.id;
            final String cardIdValueTempVal = this.cardId;
            final String cardNoValueTempVal = this.cardNo;
            final String cardNameValueTempVal = this.cardName;
            final String coupIdValueTempVal = this.coupId;
            final String coupNumValueTempVal = this.coupNum;
            final String coupTitleValueTempVal = this.coupTitle;
            final String isDrawValueTempVal = this.isDraw;
            final String awardTypeValueTempVal = this.awardType;
            final String dingCoinValueTempVal = this.dingCoin;
            final String stepNumValueTempVal = this.stepNum;
            final String awardInfoValueTempVal = this.awardInfo;
            final String drawChannelValueTempVal = this.drawChannel;
            final String createTimeValueTempVal = this.createTime;
            final String remarkValueTempVal = this.remark;
            StringBuffer sb = new StringBuffer();
            // Receives the position handed down by the parent; for the second of three entries
            // that is idx 2 and cnt 3.
            sb.append(visitDelegate.onObjectBegin(idx, cnt, "UserCoupRes", this));
            // All fields here use 1 as the first argument, the position from 1 to 15 and a total
            // of 15; reordering or adding a field means renumbering every call.
            sb.append(visitDelegate.onFieldBegin(1, 1, 15, "id", this));
            sb.append(visitDelegate.onFieldValue(1, 1, 15, idValueTempVal, this));
            sb.append(visitDelegate.onFieldEnd(1, 1, 15, "id", this));
            sb.append(visitDelegate.onFieldBegin(1, 2, 15, "cardId", this));
            sb.append(visitDelegate.onFieldValue(1, 2, 15, cardIdValueTempVal, this));
            sb.append(visitDelegate.onFieldEnd(1, 2, 15, "cardId", this));
            sb.append(visitDelegate.onFieldBegin(1, 3, 15, "cardNo", this));
            sb.append(visitDelegate.onFieldValue(1, 3, 15, cardNoValueTempVal, this));
            sb.append(visitDelegate.onFieldEnd(1, 3, 15, "cardNo", this));
            sb.append(visitDelegate.onFieldBegin(1, 4, 15, "cardName", this));
            sb.append(visitDelegate.onFieldValue(1, 4, 15, cardNameValueTempVal, this));
            sb.append(visitDelegate.onFieldEnd(1, 4, 15, "cardName", this));
            sb.append(visitDelegate.onFieldBegin(1, 5, 15, "coupId", this));
            sb.append(visitDelegate.onFieldValue(1, 5, 15, coupIdValueTempVal, this));
            sb.append(visitDelegate.onFieldEnd(1, 5, 15, "coupId", this));
            sb.append(visitDelegate.onFieldBegin(1, 6, 15, "coupNum", this));
            sb.append(visitDelegate.onFieldValue(1, 6, 15, coupNumValueTempVal, this));
            sb.append(visitDelegate.onFieldEnd(1, 6, 15, "coupNum", this));
            sb.append(visitDelegate.onFieldBegin(1, 7, 15, "coupTitle", this));
            sb.append(visitDelegate.onFieldValue(1, 7, 15, coupTitleValueTempVal, this));
            sb.append(visitDelegate.onFieldEnd(1, 7, 15, "coupTitle", this));
            sb.append(visitDelegate.onFieldBegin(1, 8, 15, "isDraw", this));
            sb.append(visitDelegate.onFieldValue(1, 8, 15, isDrawValueTempVal, this));
            sb.append(visitDelegate.onFieldEnd(1, 8, 15, "isDraw", this));
            sb.append(visitDelegate.onFieldBegin(1, 9, 15, "awardType", this));
            sb.append(visitDelegate.onFieldValue(1, 9, 15, awardTypeValueTempVal, this));
            sb.append(visitDelegate.onFieldEnd(1, 9, 15, "awardType", this));
            sb.append(visitDelegate.onFieldBegin(1, 10, 15, "dingCoin", this));
            sb.append(visitDelegate.onFieldValue(1, 10, 15, dingCoinValueTempVal, this));
            sb.append(visitDelegate.onFieldEnd(1, 10, 15, "dingCoin", this));
            sb.append(visitDelegate.onFieldBegin(1, 11, 15, "stepNum", this));
            sb.append(visitDelegate.onFieldValue(1, 11, 15, stepNumValueTempVal, this));
            sb.append(visitDelegate.onFieldEnd(1, 11, 15, "stepNum", this));
            sb.append(visitDelegate.onFieldBegin(1, 12, 15, "awardInfo", this));
            sb.append(visitDelegate.onFieldValue(1, 12, 15, awardInfoValueTempVal, this));
            sb.append(visitDelegate.onFieldEnd(1, 12, 15, "awardInfo", this));
            sb.append(visitDelegate.onFieldBegin(1, 13, 15, "drawChannel", this));
            sb.append(visitDelegate.onFieldValue(1, 13, 15, drawChannelValueTempVal, this));
            sb.append(visitDelegate.onFieldEnd(1, 13, 15, "drawChannel", this));
            sb.append(visitDelegate.onFieldBegin(1, 14, 15, "createTime", this));
            sb.append(visitDelegate.onFieldValue(1, 14, 15, createTimeValueTempVal, this));
            sb.append(visitDelegate.onFieldEnd(1, 14, 15, "createTime", this));
            // Final field, where the position equals the total of 15.
            sb.append(visitDelegate.onFieldBegin(1, 15, 15, "remark", this));
            sb.append(visitDelegate.onFieldValue(1, 15, 15, remarkValueTempVal, this));
            sb.append(visitDelegate.onFieldEnd(1, 15, 15, "remark", this));
            // Closes the object with the same idx and cnt used at its begin.
            sb.append(visitDelegate.onObjectEnd(idx, cnt, "UserCoupRes", this));
            return sb.toString();
        }
        public String getId()
        {
            return this.id;
        }
        public void setId(String id)
        {
            this.id = id;
        }
    
        public String getCardId()
        {
            return this.cardId;
        }
        public void setCardId(String cardId)
        {
            this.cardId = cardId;
        }
    
        public String getCardNo()
        {
            return this.cardNo;
        }
        public void setCardNo(String cardNo)
        {
            this.cardNo = cardNo;
        }
    
        public String getCardName()
        {
            return this.cardName;
        }
        public void setCardName(String cardName)
        {
            this.cardName = cardName;
        }
    
        public String getCoupId()
        {
            return this.coupId;
        }
        public void setCoupId(String coupId)
        {
            this.coupId = coupId;
        }
    
        public String getCoupNum()
        {
            return this.coupNum;
        }
        public void setCoupNum(String coupNum)
        {
            this.coupNum = coupNum;
        }
    
        public String getCoupTitle()
        {
            return this.coupTitle;
        }
        public void setCoupTitle(String coupTitle)
        {
            this.coupTitle = coupTitle;
        }
    
        public String getIsDraw()
        {
            return this.isDraw;
        }
        public void setIsDraw(String isDraw)
        {
            this.isDraw = isDraw;
        }
    
        public String getAwardType()
        {
            return this.awardType;
        }
        public void setAwardType(String awardType)
        {
            this.awardType = awardType;
        }
    
        public String getDingCoin()
        {
            return this.dingCoin;
        }
        public void setDingCoin(String dingCoin)
        {
            this.dingCoin = dingCoin;
        }
    
        public String getStepNum()
        {
            return this.stepNum;
        }
        public void setStepNum(String stepNum)
        {
            this.stepNum = stepNum;
        }
    
        public String getAwardInfo()
        {
            return this.awardInfo;
        }
        public void setAwardInfo(String awardInfo)
        {
            this.awardInfo = awardInfo;
        }
    
        public String getDrawChannel()
        {
            return this.drawChannel;
        }
        public void setDrawChannel(String drawChannel)
        {
            this.drawChannel = drawChannel;
        }
    
        public String getCreateTime()
        {
            return this.createTime;
        }
        public void setCreateTime(String createTime)
        {
            this.createTime = createTime;
        }
    
        public String getRemark()
        {
            return this.remark;
        }
        public void setRemark(String remark)
        {
            this.remark = remark;
        }
    
        /**
         * Same %s formatting as the parent: unset fields print as "null", and the field order
         * matches encode.
         */
        public String toString ()
        {
            return String.format("{id:%s,cardId:%s,cardNo:%s,cardName:%s,coupId:%s,coupNum:%s,coupTitle:%s,isDraw:%s,awardType:%s,dingCoin:%s,stepNum:%s,awardInfo:%s,drawChannel:%s,createTime:%s,remark:%s}", this.id,this.cardId,this.cardNo,this.cardName,this.coupId,this.coupNum,this.coupTitle,this.isDraw,this.awardType,this.dingCoin,this.stepNum,this.awardInfo,this.drawChannel,this.createTime,this.remark);
        }
        public int getServerMode() { return 0; }
        /**
         * Entries report themselves as response parts, like the enclosing body.
         */
        public boolean isRequestBody() { return false; }
    }
    
}
