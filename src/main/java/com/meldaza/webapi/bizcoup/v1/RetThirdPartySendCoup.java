/*
 * Holds a bizcoup response whose data field is a list of coupon records, each a
 * ThirdPartySendCoupList, and converts the whole tree to and from visitor-based text. The
 * VisitSource constructor copies retcode, retmsg and dataCount by name, then builds one record per
 * nested source under data and passes each the same keyMap. encode emits the three scalar fields
 * and then the list. Each record encodes itself with its 1-based position and the list size, so
 * its text sits between the data field's begin and end callbacks. dataCount is stored separately
 * and is never compared with the list size.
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

// acton="RetThirdPartySendCoup"
// mapping="/api/coupon/activity/thirdPartySendCoup"
// appId="40"
// appName="bizcoup"
// version="v1"
// path="com/meldaza/webapi/bizcoup/v1"
public class RetThirdPartySendCoup
    extends AbstractWebAPIBody 
{
    /**
     * A fixed serialization version: if it changes, instances serialized under the old value no
     * longer deserialize.
     */
    private static final long serialVersionUID = 1l;

    /**
     * The nested record class repeats these same values, so a record reports the enclosing
     * endpoint's app id, name and mapping.
     */
    public static final String appId_ = "40";
    public static final String appName_ = "bizcoup";
    public static final String mapping_ = "/api/coupon/activity/thirdPartySendCoup";

    // 响应编码
    private String retcode;

    // 消息
    private String retmsg;

    /**
     * Stored as given; encode takes the record count from data.size(), not from this string.
     */
    private String dataCount;

    /**
     * Never null: both constructors create the list, and no method assigns the field again, so
     * addData and encode can rely on it.
     */
    private List<ThirdPartySendCoupList> data;

    public RetThirdPartySendCoup(){
        // Starts empty, so a fresh instance can receive records through addData.
        data = new ArrayList<ThirdPartySendCoupList>();
    }

    public
    RetThirdPartySendCoup(VisitSource requestVS, Map<String,SecureKey> keyMap){
        // The list is created before the sign check and field copying, so the loop below always
        // has a list to add to.
        data = new ArrayList<ThirdPartySendCoupList>();
        isEmpty(requestVS.getValue("sign"));

        // Scalar fields are copied from the source entries that share their names.
        retcode = requestVS.getValue("retcode");
        retmsg = requestVS.getValue("retmsg");
        dataCount = requestVS.getValue("dataCount");

        // Each nested source under data becomes one record, in the order the source yields them.
        // An empty set of nested sources leaves data empty. Each record is an inner-class instance
        // bound to this response and receives the same keyMap.
        for(VisitSource vs : requestVS.getNestVisitSources("data")){
            data.add(new ThirdPartySendCoupList(vs, keyMap));
        }
    }

    public
    String encode(){
         // Top-level form: index 1 of length 1, with both the visitor and the keys taken from the
         // inherited context.
         return encode(1, 1
                    , context.getVisitPair().getVisitorObject()
                    , context.getSecureKeys());
    }

    public
    String encode(VisitObject visitor){
         // The caller picks the visitor, and the context supplies the keys that are passed down to
         // every record.
         return encode(1, 1, visitor, context.getSecureKeys());
    }

    public
    String encode(SecureKey secureKey){
        // Builds a one-entry map under the key's own name, so that single key is what the records
        // receive; a null secureKey fails at getName().
        Map<String,SecureKey> keyMap = new HashMap<String,SecureKey>();
        keyMap.put(secureKey.getName(), secureKey);
        return encode(1, 1
                    , context.getVisitPair().getVisitorObject(), keyMap);
    }

    public
    String encode(VisitObject visitor, SecureKey secureKey){
        // Same one-key map as above, combined with a visitor chosen by the caller.
        Map<String,SecureKey> keyMap = new HashMap<String,SecureKey>();
        keyMap.put(secureKey.getName(), secureKey);
        return encode(1, 1, visitor, keyMap);
    }

    public
    String encode(int index, int length
                , VisitObject visitor, Map<String,SecureKey> keyMap) {
        // Accumulates the text of this object and all nested records, in callback order.
        StringBuffer sb = new StringBuffer();

        // The scalar fields pass 1 as the first argument, while the list field further down passes
        // 2. The second and third arguments are the 1-based position and the total of 4, so
        // dataCount is (1, 3, 4).
        sb.append(visitor
                    .onObjectBegin(index, length, "RetThirdPartySendCoup", this));
        sb.append(visitor
                    .onFieldBegin(1, 1, 4, "retcode", this));
        sb.append(visitor
                    .onFieldValue(1, 1, 4, retcode, this));
        sb.append(visitor
                    .onFieldEnd(1, 1, 4, "retcode", this));
        sb.append(visitor
                    .onFieldBegin(1, 2, 4, "retmsg", this));
        sb.append(visitor
                    .onFieldValue(1, 2, 4, retmsg, this));
        sb.append(visitor
                    .onFieldEnd(1, 2, 4, "retmsg", this));
        sb.append(visitor
                    .onFieldBegin(1, 3, 4, "dataCount", this));
        sb.append(visitor
                    .onFieldValue(1, 3, 4, dataCount, this));
        sb.append(visitor
                    .onFieldEnd(1, 3, 4, "dataCount", this));
        // Opens data as field 4 of 4; all record output is appended before the matching
        // onFieldEnd.
        sb.append(visitor
                    .onFieldBegin(2, 4, 4, "data", this));

        // count becomes each record's length argument: with three records they are encoded as (1,
        // 3), (2, 3) and (3, 3). An empty list writes nothing between the field's begin and end.
        int count = data.size();
        if(data!=null){
            int c = 1;
            // c++ passes the current position and then advances it, so numbering starts at 1 and
            // follows list order.
            for(ThirdPartySendCoupList vo : data){
                // The same visitor and keyMap go down to every record, so one visitor formats the
                // whole tree.
                sb.append(vo.encode(c++, count, visitor, keyMap));
            }
        }
        // Closes the data field with the same arguments that opened it, after the last record.
        sb.append(visitor
                    .onFieldEnd(2, 4, 4, "data", this));


        // Receives the caller's index and length, matching onObjectBegin.
        sb.append(visitor
                    .onObjectEnd(index, length, "RetThirdPartySendCoup", this));
        return sb.toString();
    }

    public <T extends WebAPIBody> T createResponseBody(){
        // isRequestBody returns false in this class, so this branch throws whenever it is reached
        // from here.
        if(!isRequestBody()){
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return context.createResponseBody(mapping_);
    }

    public <T extends WebAPIBody> T createResponseBody(String receiver){
        // Same guard, so asking for a response addressed to a receiver also throws on this class.
        if(!isRequestBody()){
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return context.createResponseBody(mapping_, receiver);
    }

    // retcode的get方法
    public String getRetcode() {
        return retcode;
    }

    // retcode的set方法
    public void setRetcode(String retcode) {
        this.retcode=retcode;
    }

    // retmsg的get方法
    public String getRetmsg() {
        return retmsg;
    }

    // retmsg的set方法
    public void setRetmsg(String retmsg) {
        this.retmsg=retmsg;
    }

    // dataCount的get方法
    public String getDataCount() {
        return dataCount;
    }

    // dataCount的set方法
    public void setDataCount(String dataCount) {
        this.dataCount=dataCount;
    }

    // data的add方法
    public void addData(ThirdPartySendCoupList data){
        // Appends to the live list, so the record shows up in the next encode and toString.
        // Duplicates and nulls are kept as given; a null entry would fail when encode calls its
        // encode.
        this.data.add(data);
    }

    // data的get方法
    public List<ThirdPartySendCoupList> getData(){
        // Returns the field itself, not a copy, so changes made through it change what encode
        // writes.
        return data;
    }

    public String toString(){
        // data prints through the list's own toString, which uses each record's toString below.
        return String.format("{retcode:%s,retmsg:%s,dataCount:%s,data:%s}"
                    , retcode
                    , retmsg
                    , dataCount
                    , data
                );
    }

    /**
     * return return the value of the appId_.
     */
    public
    String appId(){
        return appId_;
    }

    /**
     * return return the value of the appName_.
     */
    public
    String appName(){
        return appName_;
    }

    /**
     * return return the value of the mapping_.
     */
    public
    String mapping(){
        return mapping_;
    }

    /**
     * return whether this body is a request body.
     */
    public
    boolean isRequestBody(){
        // Marks this body as a response; both createResponseBody methods depend on this.
        return false;
    }

    /**
     * return the server mode of this AbstractWebAPIBody.
     */
    public
    int getServerMode(){
        return 0;
    }


    // acton="ThirdPartySendCoupList"
    // mapping="/api/coupon/activity/thirdPartySendCoup"
    // appId="40"
    // appName="bizcoup"
    // version="v1"
    // path="com/meldaza/webapi/bizcoup/v1"
    public class ThirdPartySendCoupList
        extends AbstractWebAPIBody 
    {
        private static final long serialVersionUID = 1l;

        /**
         * These constants have the same values as the enclosing class's, so a record reports the
         * outer endpoint's app id, name and mapping.
         */
        public static final String appId_ = "40";
        public static final String appName_ = "bizcoup";
        public static final String mapping_ = "/api/coupon/activity/thirdPartySendCoup";

        /**
         * All fourteen record fields are strings copied as received. None is parsed, so money,
         * discount, quantity and the time fields keep whatever format the source used.
         */
        private String title;

        private String couponType;

        // 有效期开始时间
        private String vaildStatTime;

        // 有效截止时间
        private String vaildEndTime;

        // 适用城市
        private String usedCity;

        // 设备类型
        private String devType;

        // 备注
        private String remarks;

        // 图片URL
        private String imagePath;

        // 金额
        private String money;

        // 折扣
        private String discount;

        // 数量
        private String quantity;

        // 状态
        private String status;

        // 劵Id
        private String coupId;

        // 优惠劵Id
        private String id;

        /**
         * Leaves every field null. Because this is an inner class, creating one still needs an
         * enclosing RetThirdPartySendCoup instance.
         */
        public ThirdPartySendCoupList(){
        }

        /**
         * The outer constructor calls this once per nested source and passes its own keyMap.
         */
        public
        ThirdPartySendCoupList(VisitSource requestVS, Map<String,SecureKey> keyMap){
            isEmpty(requestVS.getValue("sign"));

            // Each of the fourteen fields is taken from the entry with its exact name, including
            // the spelling vaildStatTime and vaildEndTime.
            title = requestVS.getValue("title");
            couponType = requestVS.getValue("couponType");
            vaildStatTime = requestVS.getValue("vaildStatTime");
            vaildEndTime = requestVS.getValue("vaildEndTime");
            usedCity = requestVS.getValue("usedCity");
            devType = requestVS.getValue("devType");
            remarks = requestVS.getValue("remarks");
            imagePath = requestVS.getValue("imagePath");
            money = requestVS.getValue("money");
            discount = requestVS.getValue("discount");
            quantity = requestVS.getValue("quantity");
            status = requestVS.getValue("status");
            coupId = requestVS.getValue("coupId");
            id = requestVS.getValue("id");
        }

        public
        String encode(){
             // context here is the inherited field of this record, not the enclosing response's,
             // because inherited members take precedence over the outer scope.
             return encode(1, 1
                        , context.getVisitPair().getVisitorObject()
                        , context.getSecureKeys());
        }

        public
        String encode(VisitObject visitor){
             // The visitor is supplied by the caller, while the keys still come from this record's
             // own context.
             return encode(1, 1, visitor, context.getSecureKeys());
        }

        public
        String encode(SecureKey secureKey){
            // Wraps the single key under its own name for the four-argument encode.
            Map<String,SecureKey> keyMap = new HashMap<String,SecureKey>();
            keyMap.put(secureKey.getName(), secureKey);
            return encode(1, 1
                        , context.getVisitPair().getVisitorObject(), keyMap);
        }

        public
        String encode(VisitObject visitor, SecureKey secureKey){
            // Caller-chosen visitor plus the one-key map built the same way as above.
            Map<String,SecureKey> keyMap = new HashMap<String,SecureKey>();
            keyMap.put(secureKey.getName(), secureKey);
            return encode(1, 1, visitor, keyMap);
        }

        public
        String encode(int index, int length
                    , VisitObject visitor, Map<String,SecureKey> keyMap) {
            // Collects this record's callback output in call order.
            StringBuffer sb = new StringBuffer();

            // When called from the outer encode, index and length are the record's list position
            // and the list size. The fields follow as positions 1 to 14 of 14, each with first
            // argument 1; for example, money is (1, 9, 14).
            sb.append(visitor
                        .onObjectBegin(index, length, "ThirdPartySendCoupList", this));
            sb.append(visitor
                        .onFieldBegin(1, 1, 14, "title", this));
            sb.append(visitor
                        .onFieldValue(1, 1, 14, title, this));
            sb.append(visitor
                        .onFieldEnd(1, 1, 14, "title", this));
            sb.append(visitor
                        .onFieldBegin(1, 2, 14, "couponType", this));
            sb.append(visitor
                        .onFieldValue(1, 2, 14, couponType, this));
            sb.append(visitor
                        .onFieldEnd(1, 2, 14, "couponType", this));
            sb.append(visitor
                        .onFieldBegin(1, 3, 14, "vaildStatTime", this));
            sb.append(visitor
                        .onFieldValue(1, 3, 14, vaildStatTime, this));
            sb.append(visitor
                        .onFieldEnd(1, 3, 14, "vaildStatTime", this));
            sb.append(visitor
                        .onFieldBegin(1, 4, 14, "vaildEndTime", this));
            sb.append(visitor
                        .onFieldValue(1, 4, 14, vaildEndTime, this));
            sb.append(visitor
                        .onFieldEnd(1, 4, 14, "vaildEndTime", this));
            sb.append(visitor
                        .onFieldBegin(1, 5, 14, "usedCity", this));
            sb.append(visitor
                        .onFieldValue(1, 5, 14, usedCity, this));
            sb.append(visitor
                        .onFieldEnd(1, 5, 14, "usedCity", this));
            sb.append(visitor
                        .onFieldBegin(1, 6, 14, "devType", this));
            sb.append(visitor
                        .onFieldValue(1, 6, 14, devType, this));
            sb.append(visitor
                        .onFieldEnd(1, 6, 14, "devType", this));
            sb.append(visitor
                        .onFieldBegin(1, 7, 14, "remarks", this));
            sb.append(visitor
                        .onFieldValue(1, 7, 14, remarks, this));
            sb.append(visitor
                        .onFieldEnd(1, 7, 14, "remarks", this));
            sb.append(visitor
                        .onFieldBegin(1, 8, 14, "imagePath", this));
            sb.append(visitor
                        .onFieldValue(1, 8, 14, imagePath, this));
            sb.append(visitor
                        .onFieldEnd(1, 8, 14, "imagePath", this));
            sb.append(visitor
                        .onFieldBegin(1, 9, 14, "money", this));
            sb.append(visitor
                        .onFieldValue(1, 9, 14, money, this));
            sb.append(visitor
                        .onFieldEnd(1, 9, 14, "money", this));
            sb.append(visitor
                        .onFieldBegin(1, 10, 14, "discount", this));
            sb.append(visitor
                        .onFieldValue(1, 10, 14, discount, this));
            sb.append(visitor
                        .onFieldEnd(1, 10, 14, "discount", this));
            sb.append(visitor
                        .onFieldBegin(1, 11, 14, "quantity", this));
            sb.append(visitor
                        .onFieldValue(1, 11, 14, quantity, this));
            sb.append(visitor
                        .onFieldEnd(1, 11, 14, "quantity", this));
            sb.append(visitor
                        .onFieldBegin(1, 12, 14, "status", this));
            sb.append(visitor
                        .onFieldValue(1, 12, 14, status, this));
            sb.append(visitor
                        .onFieldEnd(1, 12, 14, "status", this));
            sb.append(visitor
                        .onFieldBegin(1, 13, 14, "coupId", this));
            sb.append(visitor
                        .onFieldValue(1, 13, 14, coupId, this));
            sb.append(visitor
                        .onFieldEnd(1, 13, 14, "coupId", this));
            // id is the last field at (1, 14, 14); adding a field means raising the total of 14 in
            // every call.
            sb.append(visitor
                        .onFieldBegin(1, 14, 14, "id", this));
            sb.append(visitor
                        .onFieldValue(1, 14, 14, id, this));
            sb.append(visitor
                        .onFieldEnd(1, 14, 14, "id", this));


            // Closes the record with the same index and length that opened it, so each record in
            // the list is bracketed by its own position.
            sb.append(visitor
                        .onObjectEnd(index, length, "ThirdPartySendCoupList", this));
            return sb.toString();
        }

        // title的get方法
        public String getTitle() {
            return title;
        }

        // title的set方法
        public void setTitle(String title) {
            this.title=title;
        }

        // couponType的get方法
        public String getCouponType() {
            return couponType;
        }

        // couponType的set方法
        public void setCouponType(String couponType) {
            this.couponType=couponType;
        }

        // vaildStatTime的get方法
        public String getVaildStatTime() {
            return vaildStatTime;
        }

        // vaildStatTime的set方法
        public void setVaildStatTime(String vaildStatTime) {
            this.vaildStatTime=vaildStatTime;
        }

        // vaildEndTime的get方法
        public String getVaildEndTime() {
            return vaildEndTime;
        }

        // vaildEndTime的set方法
        public void setVaildEndTime(String vaildEndTime) {
            this.vaildEndTime=vaildEndTime;
        }

        // usedCity的get方法
        public String getUsedCity() {
            return usedCity;
        }

        // usedCity的set方法
        public void setUsedCity(String usedCity) {
            this.usedCity=usedCity;
        }

        // devType的get方法
        public String getDevType() {
            return devType;
        }

        // devType的set方法
        public void setDevType(String devType) {
            this.devType=devType;
        }

        // remarks的get方法
        public String getRemarks() {
            return remarks;
        }

        // remarks的set方法
        public void setRemarks(String remarks) {
            this.remarks=remarks;
        }

        // imagePath的get方法
        public String getImagePath() {
            return imagePath;
        }

        // imagePath的set方法
        public void setImagePath(String imagePath) {
            this.imagePath=imagePath;
        }

        // money的get方法
        public String getMoney() {
            return money;
        }

        // money的set方法
        public void setMoney(String money) {
            this.money=money;
        }

        // discount的get方法
        public String getDiscount() {
            return discount;
        }

        // discount的set方法
        public void setDiscount(String discount) {
            this.discount=discount;
        }

        // quantity的get方法
        public String getQuantity() {
            return quantity;
        }

        // quantity的set方法
        public void setQuantity(String quantity) {
            this.quantity=quantity;
        }

        // status的get方法
        public String getStatus() {
            return status;
        }

        // status的set方法
        public void setStatus(String status) {
            this.status=status;
        }

        // coupId的get方法
        public String getCoupId() {
            return coupId;
        }

        // coupId的set方法
        public void setCoupId(String coupId) {
            this.coupId=coupId;
        }

        // id的get方法
        public String getId() {
            return id;
        }

        // id的set方法
        public void setId(String id) {
            this.id=id;
        }

        public String toString(){
            // Formats all fourteen fields in declaration order; null values print as null. The
            // enclosing class's toString uses this for each list entry.
            return String.format("{title:%s,couponType:%s,vaildStatTime:%s,vaildEndTime:%s,usedCity:%s,devType:%s,remarks:%s,imagePath:%s,money:%s,discount:%s,quantity:%s,status:%s,coupId:%s,id:%s}"
                        , title
                        , couponType
                        , vaildStatTime
                        , vaildEndTime
                        , usedCity
                        , devType
                        , remarks
                        , imagePath
                        , money
                        , discount
                        , quantity
                        , status
                        , coupId
                        , id
                    );
        }

        /**
         * return return the value of the appId_.
         */
        public
        String appId(){
            return appId_;
        }

        /**
         * return return the value of the appName_.
         */
        public
        String appName(){
            return appName_;
        }

        /**
         * return return the value of the mapping_.
         */
        public
        String mapping(){
            return mapping_;
        }

        /**
         * return whether this body is a request body.
         */
        public
        boolean isRequestBody(){
            // Records are response parts too, so this record's createResponseBody would throw just
            // like the outer body's.
            return false;
        }

        /**
         * return the server mode of this AbstractWebAPIBody.
         */
        public
        int getServerMode(){
            return 0;
        }
    }
}
