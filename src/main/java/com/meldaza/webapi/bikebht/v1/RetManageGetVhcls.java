/*
 * Holds the reply to the vehicle-list management call. It carries the header values retcode and
 * retmsg, the body values bizstatus and vhclCount, and a list of per-vehicle detail records. The
 * parsing constructor reads every value by name from a VisitSource and builds one nested detail
 * for each nested source found under "data". Encoding walks the same values in a fixed order
 * through VisitObject callbacks and joins the strings they return. Each detail runs its own encode
 * for the list, so the detail output falls between the begin and end markers of the data field.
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

public class RetManageGetVhcls extends AbstractWebAPIBody{

    /**
     * These three constants are what appId(), appName() and mapping() return, and mapping_ is also
     * the key passed to the context when a response body is requested.
     */
    public final static String appId_ = "38";
    public final static String appName_ = "bikebht";
    public final static String mapping_ = "/api/bikebht/manage/getVhclsMgr";

    private static final long serialVersionUID = 1L;

    //应答包头字段
    private String retcode;
    private String retmsg;

    //应答包内容字段
    private String bizstatus;
    private String vhclCount;
    /**
     * Starts as an empty list so addData and the parsing constructor can append without a null
     * check; getData hands out this same list, so changes made through it show up in later encode
     * and toString output.
     */
    private List<RetManageGetVhclsDetail> data = new ArrayList<RetManageGetVhclsDetail>();

    public RetManageGetVhcls(){
    }
    /**
     * Copies each value from the source under a key equal to the field name; vhclCount is stored
     * as given and is never compared with the number of entries read into data.
     */
    public RetManageGetVhcls(VisitSource source, Map<String,SecureKey> sks){
        String sign = source.getValue("sign");
        if(isEmpty(sign)){

        }
        this.retcode=source.getValue("retcode");
        this.retmsg=source.getValue("retmsg");

        this.bizstatus=source.getValue("bizstatus");
        this.vhclCount=source.getValue("vhclCount");

        // Each nested source becomes one detail in source order, so three nested sources give a
        // list of three details, each built with the same key map.
        List<VisitSource> nests5 = source.getNestVisitSources("data");

        for(VisitSource o:nests5){
            // RetManageGetVhclsDetail is a non-static inner class, so this call ties each new
            // detail to this enclosing instance; creating one anywhere else needs an outer object
            // to qualify the new expression.
            data.add(new RetManageGetVhclsDetail(o,sks));
        }

    }

    /**
     * The four short encode overloads all fix index and count at 1 and differ only in where the
     * visitor and keys come from; whichever is not passed is taken from the inherited context.
     */
    @Override
    public String encode() {
        return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visitor) {
        return encode(1,1,visitor,context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey secureKey) {
        // A single key is wrapped in a new one-entry map under its own name, so it reaches the
        // four-argument encode in the same shape as a full key map.
        Map<String,SecureKey> sk = new HashMap<String,SecureKey>();
        sk.put(secureKey.getName(),secureKey);
        return encode(1,1,context.getVisitPair().getVisitorObject(),sk);
    }

    @Override
    public String encode(VisitObject visitor, SecureKey secureKey) {
        Map<String,SecureKey> sk = new HashMap<String,SecureKey>();
        sk.put(secureKey.getName(),secureKey);
        return encode(1,1,visitor,sk);
    }

    /**
     * index and count describe this object's place among siblings and go only to the object begin
     * and end callbacks. Each field call passes a kind, the field's 1-based position and the total
     * of five fields; the kind is 1 for the four string fields and 2 for the list field data. The
     * key map is used here only by forwarding it to each detail.
     */
    public String encode(int index,int count,VisitObject visitor,Map<String,SecureKey> sks){
        String retcode = this.retcode;
        String retmsg = this.retmsg;

        String bizstatus = this.bizstatus;
        String vhclCount = this.vhclCount;

        StringBuffer sb = new StringBuffer();
        sb.append(visitor.onObjectBegin(index, count, "RetManageGetVhcls", this));

        sb.append(visitor.onFieldBegin(1,1,5,"retcode",this));
        sb.append(visitor.onFieldValue(1,1,5, retcode,this));
        sb.append(visitor.onFieldEnd(1,1,5,"retcode",this));

        sb.append(visitor.onFieldBegin(1,2,5,"retmsg",this));
        sb.append(visitor.onFieldValue(1,2,5, retmsg,this));
        sb.append(visitor.onFieldEnd(1,2,5,"retmsg",this));

        sb.append(visitor.onFieldBegin(1,3,5,"bizstatus",this));
        sb.append(visitor.onFieldValue(1,3,5, bizstatus,this));
        sb.append(visitor.onFieldEnd(1,3,5,"bizstatus",this));

        sb.append(visitor.onFieldBegin(1,4,5,"vhclCount",this));
        sb.append(visitor.onFieldValue(1,4,5, vhclCount,this));
        sb.append(visitor.onFieldEnd(1,4,5,"vhclCount",this));

        sb.append(visitor.onFieldBegin(2,5,5,"data",this));

        // Each detail gets its 1-based position and the list size, so three details are encoded
        // with (1,3), (2,3) and (3,3); an empty list writes only the begin and end markers of
        // data.
        int _count2 = data.size();

        if (data != null) {
            int i = 1;
            for (RetManageGetVhclsDetail p : data) {
                sb.append(p.encode(i, _count2, visitor, sks));
                i++;
            }
        }
        sb.append(visitor.onFieldEnd(2,5,5,"data",this));

        sb.append(visitor.onObjectEnd(index, count, "RetManageGetVhcls", this));
        return sb.toString();
    }

    @Override
    public String appId() { return appId_; }

    @Override
    public String appName() { return appName_; }

    @Override
    public String mapping() { return mapping_; }

    /**
     * isRequestBody always returns false in this class, so both createResponseBody overloads throw
     * a RuntimeException and never reach the context.
     */
    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        if(isRequestBody()){
            return context.createResponseBody(mapping_);
        }else{
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String profile) {
        if(isRequestBody()){
            return context.createResponseBody(mapping_,profile);
        }else{
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
    }

    @Override
    public boolean isRequestBody() { return false; }

    @Override
    public int getServerMode() { return 3;}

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

    public String getBizstatus() {
        return bizstatus;
    }

    public void setBizstatus(String bizstatus) {
        this.bizstatus = bizstatus;
    }

    public String getVhclCount() {
        return vhclCount;
    }

    public void setVhclCount(String vhclCount) {
        this.vhclCount = vhclCount;
    }

    /**
     * Appends to the same list that encode walks, so added items are encoded after any parsed ones
     * and in the order they were added.
     */
    public void addData(RetManageGetVhclsDetail item){
        this.data.add(item);
    }

    public List<RetManageGetVhclsDetail> getData() {
        return data;
    }

    /**
     * The list is formatted through its own toString, which prints each detail with the nested
     * toString, bracketed and comma-separated.
     */
    @Override
    public String toString() {
        return String.format("{retcode:%s,retmsg:%s,bizstatus:%s," +
                "vhclCount:%s," +
                "data:%s}",
                retcode,retmsg,bizstatus,
                vhclCount,
                data);
    }


    /**
     * One vehicle entry in the data list, holding six string values read by name and encoded like
     * the outer object but with six fields. Its constants equal the outer class's, so both report
     * the same application and mapping. As a non-static inner class, each instance keeps a
     * reference to the RetManageGetVhcls it was created with.
     */
    public class RetManageGetVhclsDetail extends AbstractWebAPIBody{

        public final static String appId_ = "38";
        public final static String appName_ = "bikebht";
        public final static String mapping_ = "/api/bikebht/manage/getVhclsMgr";

        private static final long serialVersionUID = 1L;

        //应答包内容字段
        private String vhclNum;
        private String bizType;
        private String lockType;
        private String vhclStatus;
        private String lockStatus;
        private String pileLockStatus;

        public RetManageGetVhclsDetail(){
        }
        /**
         * Copies six values from the source under keys equal to the field names; the key map is
         * accepted but not read by this constructor.
         */
        public RetManageGetVhclsDetail(VisitSource source, Map<String,SecureKey> sks){
            String sign = source.getValue("sign");
            if(isEmpty(sign)){

            }
            this.vhclNum=source.getValue("vhclNum");

            this.bizType=source.getValue("bizType");
            this.lockType=source.getValue("lockType");
            this.vhclStatus=source.getValue("vhclStatus");
            this.lockStatus=source.getValue("lockStatus");
            this.pileLockStatus=source.getValue("pileLockStatus");

        }

        @Override
        public String encode() {
            return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
        }

        @Override
        public String encode(VisitObject visitor) {
            return encode(1,1,visitor,context.getSecureKeys());
        }

        @Override
        public String encode(SecureKey secureKey) {
            Map<String,SecureKey> sk = new HashMap<String,SecureKey>();
            sk.put(secureKey.getName(),secureKey);
            return encode(1,1,context.getVisitPair().getVisitorObject(),sk);
        }

        @Override
        public String encode(VisitObject visitor, SecureKey secureKey) {
            Map<String,SecureKey> sk = new HashMap<String,SecureKey>();
            sk.put(secureKey.getName(),secureKey);
            return encode(1,1,visitor,sk);
        }

        /**
         * Every field call uses kind 1 and total 6, with positions 1 to 6 in declaration order.
         * When the outer encode walks the list, index and count are the entry's position and the
         * list size; the key map is not used in this body.
         */
        public String encode(int index,int count,VisitObject visitor,Map<String,SecureKey> sks){
            String vhclNum = this.vhclNum;

            String bizType = this.bizType;
            String lockType = this.lockType;
            String vhclStatus = this.vhclStatus;
            String lockStatus = this.lockStatus;
            String pileLockStatus = this.pileLockStatus;

            StringBuffer sb = new StringBuffer();
            sb.append(visitor.onObjectBegin(index, count, "RetManageGetVhclsDetail", this));

            sb.append(visitor.onFieldBegin(1,1,6,"vhclNum",this));
            sb.append(visitor.onFieldValue(1,1,6, vhclNum,this));
            sb.append(visitor.onFieldEnd(1,1,6,"vhclNum",this));

            sb.append(visitor.onFieldBegin(1,2,6,"bizType",this));
            sb.append(visitor.onFieldValue(1,2,6, bizType,this));
            sb.append(visitor.onFieldEnd(1,2,6,"bizType",this));

            sb.append(visitor.onFieldBegin(1,3,6,"lockType",this));
            sb.append(visitor.onFieldValue(1,3,6, lockType,this));
            sb.append(visitor.onFieldEnd(1,3,6,"lockType",this));

            sb.append(visitor.onFieldBegin(1,4,6,"vhclStatus",this));
            sb.append(visitor.onFieldValue(1,4,6, vhclStatus,this));
            sb.append(visitor.onFieldEnd(1,4,6,"vhclStatus",this));

            sb.append(visitor.onFieldBegin(1,5,6,"lockStatus",this));
            sb.append(visitor.onFieldValue(1,5,6, lockStatus,this));
            sb.append(visitor.onFieldEnd(1,5,6,"lockStatus",this));

            sb.append(visitor.onFieldBegin(1,6,6,"pileLockStatus",this));
            sb.append(visitor.onFieldValue(1,6,6, pileLockStatus,this));
            sb.append(visitor.onFieldEnd(1,6,6,"pileLockStatus",this));

            sb.append(visitor.onObjectEnd(index, count, "RetManageGetVhclsDetail", this));
            return sb.toString();
        }

        @Override
        public String appId() { return appId_; }

        @Override
        public String appName() { return appName_; }

        @Override
        public String mapping() { return mapping_; }

        /**
         * Always false, matching the outer reply object, so this entry is likewise treated as a
         * response body.
         */
        @Override
        public boolean isRequestBody() { return false; }

        @Override
        public int getServerMode() { return 3;}

        public String getVhclNum() {
            return vhclNum;
        }

        public void setVhclNum(String vhclNum) {
            this.vhclNum = vhclNum;
        }

        public String getBizType() {
            return bizType;
        }

        public void setBizType(String bizType) {
            this.bizType = bizType;
        }

        public String getLockType() {
            return lockType;
        }

        public void setLockType(String lockType) {
            this.lockType = lockType;
        }

        public String getVhclStatus() {
            return vhclStatus;
        }

        public void setVhclStatus(String vhclStatus) {
            this.vhclStatus = vhclStatus;
        }

        public String getLockStatus() {
            return lockStatus;
        }

        public void setLockStatus(String lockStatus) {
            this.lockStatus = lockStatus;
        }

        public String getPileLockStatus() {
            return pileLockStatus;
        }

        public void setPileLockStatus(String pileLockStatus) {
            this.pileLockStatus = pileLockStatus;
        }

        /**
         * This is what the outer toString shows for each entry when it formats the data list.
         */
        @Override
        public String toString() {
            return String.format("{vhclNum:%s," +
                            "bizType:%s,lockType:%s,vhclStatus:%s,lockStatus:%s,pileLockStatus:%s}",
                    vhclNum,bizType,lockType,vhclStatus,lockStatus,pileLockStatus);
        }
    }

}
