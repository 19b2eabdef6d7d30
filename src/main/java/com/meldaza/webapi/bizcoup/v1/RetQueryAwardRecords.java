/*
 * Holds the reply to the award-records query served at /api/coupon/activity/queryAwardRecords and
 * carries it in both directions. Reading builds it from a VisitSource: the three scalar values are
 * copied as strings, and each nested "data" entry becomes a UserAward built with the same key map.
 * Writing goes the other way, through a VisitObject: the shorter encode overloads fill in defaults
 * and call the four-argument encode. That encode emits an object-begin, a begin/value/end triple
 * per field, each UserAward's own encoding inside the list field, then an object-end, and
 * concatenates the pieces. Because isRequestBody returns false here, the createResponseBody
 * methods throw on this class as written.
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
 * 查询中奖记录返回参数类
 */
public class RetQueryAwardRecords extends AbstractWebAPIBody{
    private static final long serialVersionUID = 1L;
    /**
     * These constants are returned by appId(), appName() and mapping(), and mapping_ is also the
     * key handed to context.createResponseBody.
     */
    public static final String appId_ = "40";
    public static final String appName_ = "bizcoup";
    public static final String mapping_ = "/api/coupon/activity/queryAwardRecords";
    private String retcode;//1 请求结果
    private String retmsg;//2 返回消息描述
    private String datacount;//3 数据总个数
    /**
     * Starts as an empty list so the reading constructor and addData can append without a null
     * check, and getData hands out this same list rather than a copy.
     */
    private List <UserAward> data = new ArrayList<UserAward>();//4 中奖记录列表
    /**
     * Leaves every string field null and the list empty, so callers fill it through the setters
     * and addData before encoding.
     */
    public RetQueryAwardRecords(){super();}
    /**
     * 构造函数
     * @param source 数据源
     * @param secureKeys 安全钥匙容器
     */
    public RetQueryAwardRecords(VisitSource source, Map<String, SecureKey>secureKeys) {
        super();
        isEmpty(source.getValue("sign"));
        // Each scalar is stored exactly as the source returns it for that key, with no trimming,
        // defaulting or number parsing.
        this.retcode = source.getValue("retcode");
        this.retmsg = source.getValue("retmsg");
        this.datacount = source.getValue("datacount");
        // Each nested source becomes one UserAward, in the order the source returns them, so an
        // empty nested list leaves data empty.
        List<VisitSource> xdata = source.getNestVisitSources("data");
        for(VisitSource xsdata : xdata)data.add(new UserAward(xsdata, secureKeys));
    }
    
    
    
    /**
     * Every overload encodes this object at nesting position 1 of 1. When no writer or key map is
     * given, they are taken from the inherited context, so context must be set before these are
     * used.
     */
    public String encode() {return encode(1, 1,context.getVisitPair().getVisitorObject(), context.getSecureKeys());}
    public String encode(VisitObject outObject) {return encode (1, 1, outObject,context.getSecureKeys()); }
    /**
     * A single key is wrapped in a fresh map under its own name, so the four-argument encode can
     * take the same map shape either way.
     */
    public String encode(SecureKey secureKey) {
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
    }
    public String encode(VisitObject outObject, SecureKey secureKey) {
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);
        return encode(1, 1, outObject, secureKeys);
    }
    /**
     * 数据流输出函数
     * @param nestHierarchy 嵌套层数
     * @param nestSerial 同层嵌套流水号
     * @param outObject 数据输出流
     * @param secureKeys 安全钥匙容器
     * @return 数据输出流中更新过的输出数据
     */
    public String encode(int nestHierarchy,int nestSerial,VisitObject outObject, Map<String, SecureKey>secureKeys) {
        // Snapshots the fields into locals, so every callback for one field gets the same value.
        final AbstractWebAPIBody aThis = this;
        final String retcode = this.retcode;
        final String retmsg = this.retmsg;
        final String datacount = this.datacount;
        StringBuffer ret = new StringBuffer();
        // Order matters here: the writer sees the object start, then fields 1 to 4 in declaration
        // order, then the object end, and the returned string is those pieces joined in that
        // order.
        ret.append(outObject.onObjectBegin(nestHierarchy, nestSerial, "RetQueryAwardRecords",aThis));
        // The middle argument is the field's 1-based position and the third is the field total, 4.
        // The first argument is 1 for the scalar fields and 2 for the list field "data".
        ret.append(outObject.onFieldBegin(1,1 , 4, "retcode",aThis));//1 请求结果
        ret.append(outObject.onFieldValue(1, 1, 4, retcode,aThis));  
        ret.append(outObject.onFieldEnd(1, 1, 4, "retcode",aThis)); 
        ret.append(outObject.onFieldBegin(1,2 , 4, "retmsg",aThis));//2 返回消息描述
        ret.append(outObject.onFieldValue(1, 2, 4, retmsg,aThis));  
        ret.append(outObject.onFieldEnd(1, 2, 4, "retmsg",aThis)); 
        ret.append(outObject.onFieldBegin(1,3 , 4, "datacount",aThis));//3 数据总个数
        ret.append(outObject.onFieldValue(1, 3, 4, datacount,aThis));  
        ret.append(outObject.onFieldEnd(1, 3, 4, "datacount",aThis)); 
        ret.append(outObject.onFieldBegin(2,4 , 4, "data",aThis));//4 中奖记录列表
        // Each item is encoded with its 1-based position first and the list size second. For three
        // awards the calls are (1,3), (2,3) and (3,3), all sharing this writer and key map.
        final int data_nest_count = data.size();
        if (this.data!=null) {
            int data_inx=1;
            for (UserAward xitem : this.data) ret.append(xitem.encode(data_inx++, data_nest_count, outObject, secureKeys));
        } 
        // Closes the list field only after every item's output has been appended, so item output
        // always sits between the list's begin and end markers.
        ret.append(outObject.onFieldEnd(2, 4, 4, "data",aThis));
        ret.append(outObject.onObjectEnd(nestHierarchy, nestSerial, "RetQueryAwardRecords",aThis)); 

        return ret.toString();
    } 
    @SuppressWarnings("unchecked")
    @Override    
    public <T extends WebAPIBody> T createResponseBody () {
        // Only a request body may create a matching response; because this class reports itself as
        // a response, the call ends in a RuntimeException before context is touched.
        if(!isRequestBody())throw new RuntimeException("this object is not a WebAPI RequestBody");
        return (T)context.createResponseBody(mapping_);
    }
    @SuppressWarnings("unchecked")
    @Override    
    public <T extends WebAPIBody> T createResponseBody (String sign) {
        // This overload does the same as the one above but also passes sign through to
        // context.createResponseBody.
        if(!isRequestBody())throw new RuntimeException("this object is not a WebAPI RequestBody");
        return (T)context.createResponseBody(mapping_,sign);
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

    public String getDatacount() {
        return datacount;
    }
    public void setDatacount(String datacount) {
        this.datacount = datacount;
    }

    /**
     * Appends to the live list, so the new item is encoded after any items already present and
     * counted in the list size at encode time.
     */
    public void addData(UserAward value) {data.add(value);}
    public List<UserAward> getData() {return data;}
    
    /**
     * The list part is printed through List.toString, which calls each UserAward's toString in
     * turn.
     */
    public String toString() {
        return String.format("{retcode:%s,retmsg:%s,datacount:%s,data:%s}",retcode,retmsg,datacount,data);
    }
    @Override    
    public int getServerMode() {return 0;}
    @Override    
    public boolean isRequestBody() {return false ;}
    @Override    
    public String appId () {return appId_ ;}
    @Override    
    public String appName() {return appName_ ;}
    @Override    
    public String mapping () {return mapping_ ;}

     /**
     * 类UserAward
     */
    public class UserAward extends AbstractWebAPIBody{
        private static final long serialVersionUID = 1L;
        public static final String appId_ = "40";
        public static final String appName_ = "bizcoup";
        public static final String mapping_ = "/api/coupon/activity/queryAwardRecords";
        private String id;//1 奖品id
        private String cardId;//2 优惠券卡片id
        private String coupId;//3 优惠券id
        private String coupTitle;//4 优惠券名
        private String awardType;//5 奖品类别
        private String coupClass;//6 优惠券类别
        private String dingCoin;//7 定币数量
        private String awardInfo;//8 附加信息
        private String drawChannel;//9 抽奖渠道
        private String createTime;//10 抽奖时间
        /**
         * Leaves all ten fields null until the setters are called.
         */
        public UserAward(){super();}
        /**
         * 构造函数
         * @param source 数据源
         * @param secureKeys 安全钥匙容器
         */
        public UserAward(VisitSource source, Map<String, SecureKey>secureKeys) {
            // Copies ten values by their exact key names, so a source key spelled differently is
            // simply not picked up.
            super();
            isEmpty(source.getValue("sign"));
            this.id = source.getValue("id");
            this.cardId = source.getValue("cardId");
            this.coupId = source.getValue("coupId");
            this.coupTitle = source.getValue("coupTitle");
            this.awardType = source.getValue("awardType");
            this.coupClass = source.getValue("coupClass");
            this.dingCoin = source.getValue("dingCoin");
            this.awardInfo = source.getValue("awardInfo");
            this.drawChannel = source.getValue("drawChannel");
            this.createTime = source.getValue("createTime");
        }
     
     
        /**
         * These overloads mirror the outer class: each item encodes at position 1 of 1 unless
         * called from the outer encode with an explicit position.
         */
        public String encode() {return encode(1, 1,context.getVisitPair().getVisitorObject(), context.getSecureKeys());}
        public String encode(VisitObject outObject) {return encode (1, 1, outObject,context.getSecureKeys()); }
        /**
         * As in the outer class, one key is wrapped in a map under its own name before delegating.
         */
        public String encode(SecureKey secureKey) {
            Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
            secureKeys.put(secureKey.getName(), secureKey);
            return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
        }
        public String encode(VisitObject outObject, SecureKey secureKey) {
            Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
            secureKeys.put(secureKey.getName(), secureKey);
            return encode(1, 1, outObject, secureKeys);
        }
        /**
         * 数据流输出函数
         * @param nestHierarchy 嵌套层数
         * @param nestSerial 同层嵌套流水号
         * @param outObject 数据输出流
         * @param secureKeys 安全钥匙容器
         * @return 数据输出流中更新过的输出数据
         */
        public String encode(int nestHierarchy,int nestSerial,VisitObject outObject, Map<String, SecureKey>secureKeys) {
            // Snapshots all ten fields into locals before writing, just as the outer encode does.
            final AbstractWebAPIBody aThis = this;
            final String id = this.id;//1 奖品id
            final String cardId = this.cardId;//2 优惠券卡片id
            final String coupId = this.coupId;//3 优惠券id
            final String coupTitle = this.coupTitle;//4 优惠券名
            final String awardType = this.awardType;//5 奖品类别
            final String coupClass = this.coupClass;//6 优惠券类别
            final String dingCoin = this.dingCoin;//7 定币数量
            final String awardInfo = this.awardInfo;//8 附加信息
            final String drawChannel = this.drawChannel;//9 抽奖渠道
            final String createTime = this.createTime;//10 抽奖时间
            StringBuffer ret = new StringBuffer();
            // The nesting position and count come straight from the caller, so inside a list they
            // are the item's index and the list size.
            ret.append(outObject.onObjectBegin(nestHierarchy, nestSerial, "UserAward",aThis));
            // Every field here uses level 1 and a total of 10. Positions run 1 to 10 in
            // declaration order, matching the numbered field comments.
            ret.append(outObject.onFieldBegin(1,1 , 10, "id",aThis));//1 奖品id
            ret.append(outObject.onFieldValue(1, 1, 10, id,aThis));  
            ret.append(outObject.onFieldEnd(1, 1, 10, "id",aThis)); 
            ret.append(outObject.onFieldBegin(1,2 , 10, "cardId",aThis));//2 优惠券卡片id
            ret.append(outObject.onFieldValue(1, 2, 10, cardId,aThis));  
            ret.append(outObject.onFieldEnd(1, 2, 10, "cardId",aThis)); 
            ret.append(outObject.onFieldBegin(1,3 , 10, "coupId",aThis));//3 优惠券id
            ret.append(outObject.onFieldValue(1, 3, 10, coupId,aThis));  
            ret.append(outObject.onFieldEnd(1, 3, 10, "coupId",aThis)); 
            ret.append(outObject.onFieldBegin(1,4 , 10, "coupTitle",aThis));//4 优惠券名
            ret.append(outObject.onFieldValue(1, 4, 10, coupTitle,aThis));  
            ret.append(outObject.onFieldEnd(1, 4, 10, "coupTitle",aThis)); 
            ret.append(outObject.onFieldBegin(1,5 , 10, "awardType",aThis));//5 奖品类别
            ret.append(outObject.onFieldValue(1, 5, 10, awardType,aThis));  
            ret.append(outObject.onFieldEnd(1, 5, 10, "awardType",aThis)); 
            ret.append(outObject.onFieldBegin(1,6 , 10, "coupClass",aThis));//6 优惠券类别
            ret.append(outObject.onFieldValue(1, 6, 10, coupClass,aThis));  
            ret.append(outObject.onFieldEnd(1, 6, 10, "coupClass",aThis)); 
            ret.append(outObject.onFieldBegin(1,7 , 10, "dingCoin",aThis));//7 定币数量
            ret.append(outObject.onFieldValue(1, 7, 10, dingCoin,aThis));  
            ret.append(outObject.onFieldEnd(1, 7, 10, "dingCoin",aThis)); 
            ret.append(outObject.onFieldBegin(1,8 , 10, "awardInfo",aThis));//8 附加信息
            ret.append(outObject.onFieldValue(1, 8, 10, awardInfo,aThis));  
            ret.append(outObject.onFieldEnd(1, 8, 10, "awardInfo",aThis)); 
            ret.append(outObject.onFieldBegin(1,9 , 10, "drawChannel",aThis));//9 抽奖渠道
            ret.append(outObject.onFieldValue(1, 9, 10, drawChannel,aThis));  
            ret.append(outObject.onFieldEnd(1, 9, 10, "drawChannel",aThis)); 
            ret.append(outObject.onFieldBegin(1,10 , 10, "createTime",aThis));//10 抽奖时间
            ret.append(outObject.onFieldValue(1, 10, 10, createTime,aThis));  
            ret.append(outObject.onFieldEnd(1, 10, 10, "createTime",aThis)); 
    
            // Ends the record with the same position arguments used to open it, so the writer can
            // pair the begin and end markers.
            ret.append(outObject.onObjectEnd(nestHierarchy, nestSerial, "UserAward",aThis)); 
    
            return ret.toString();
        } 
    
        public String getId() {
            return id;
        }
        public void setId(String id) {
            this.id = id;
        }
    
        public String getCardId() {
            return cardId;
        }
        public void setCardId(String cardId) {
            this.cardId = cardId;
        }
    
        public String getCoupId() {
            return coupId;
        }
        public void setCoupId(String coupId) {
            this.coupId = coupId;
        }
    
        public String getCoupTitle() {
            return coupTitle;
        }
        public void setCoupTitle(String coupTitle) {
            this.coupTitle = coupTitle;
        }
    
        public String getAwardType() {
            return awardType;
        }
        public void setAwardType(String awardType) {
            this.awardType = awardType;
        }
    
        public String getCoupClass() {
            return coupClass;
        }
        public void setCoupClass(String coupClass) {
            this.coupClass = coupClass;
        }
    
        public String getDingCoin() {
            return dingCoin;
        }
        public void setDingCoin(String dingCoin) {
            this.dingCoin = dingCoin;
        }
    
        public String getAwardInfo() {
            return awardInfo;
        }
        public void setAwardInfo(String awardInfo) {
            this.awardInfo = awardInfo;
        }
    
        public String getDrawChannel() {
            return drawChannel;
        }
        public void setDrawChannel(String drawChannel) {
            this.drawChannel = drawChannel;
        }
    
        public String getCreateTime() {
            return createTime;
        }
        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    
        
        /**
         * Prints all ten fields in declaration order; a null field shows as "null".
         */
        public String toString() {
            return String.format("{id:%s,cardId:%s,coupId:%s,coupTitle:%s,awardType:%s,coupClass:%s,dingCoin:%s,awardInfo:%s,drawChannel:%s,createTime:%s}",id,cardId,coupId,coupTitle,awardType,coupClass,dingCoin,awardInfo,drawChannel,createTime);
        }
        /**
         * Mirrors the outer overrides: mode 0, a response body, and the shared constants.
         */
        @Override    
        public int getServerMode() {return 0;}
        @Override    
        public boolean isRequestBody() {return false ;}
        @Override    
        public String appId () {return appId_ ;}
        @Override    
        public String appName() {return appName_ ;}
        @Override    
        public String mapping () {return mapping_ ;}
    
    }
    
}
