/*
 * Holds the reply of the user-activities call: a return code, a message, a count and a list of
 * activity records, each record having sixteen string fields. The VisitSource constructors read a
 * parsed reply and decrypt selected fields when the key map has an entry under "AES". The encode
 * methods walk the same fields in a fixed order through a VisitObject, encrypting those same
 * fields with that key, and join the visitor's output into one string. The outer object builds one
 * detail for each nested "data" source, and when encoding it passes each detail its 1-based
 * position and the list size. Details are non-static inner instances, so each one is bound to an
 * enclosing RetGetUserActivities.
 */
package com.meldaza.webapi.bizom.v1;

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
 * Acts as a response body: isRequestBody returns false, so both createResponseBody methods throw.
 */
public class RetGetUserActivities extends AbstractWebAPIBody {
    private static final long serialVersionUID = 1l;

    private String retcode;
    private String retmsg;
    /**
     * Kept as plain text in memory. Under an "AES" key it is the only top-level field decrypted on
     * read and encrypted on encode; retcode and retmsg always pass through unchanged.
     */
    private String datacount;
    /**
     * Never null after either constructor, since both start it as an empty ArrayList. getData
     * returns this same list, so changes made by callers show up in encode and toString.
     */
    private List<RetGetUserActivitiesDetail> data;

    /**
     * The inner detail class repeats these three values, so the reply and its records report the
     * same app and mapping.
     */
    public static final String appId_ = "23";
    public static final String appName_ = "bizom";
    public static final String mapping_ = "/api/bizom/activity/getUserActivities";

    @Override
    public String appId() {
        return appId_;
    }

    @Override
    public String appName() {
        return appName_;
    }

    /**
     * Returns 0 here, while both insert replies in this package return 3.
     */
    @Override
    public int getServerMode() {
        return 0;
    }

    @Override
    public boolean isRequestBody() {
        return false;
    }

    @Override
    public String mapping() {
        return mapping_;
    }

    /**
     * Leaves the scalar fields null and the list empty; fill them through the setters and addData
     * before encoding.
     */
    public RetGetUserActivities() {
        this.data = new ArrayList<RetGetUserActivities.RetGetUserActivitiesDetail>();
    }

    /**
     * Reads one parsed reply. The sign value goes to the inherited isEmpty before any field is
     * read. Only datacount goes through decrypt, and only when a key is stored under the exact
     * name "AES"; retcode and retmsg are copied as they are.
     */
    public RetGetUserActivities(VisitSource visitSource, Map<String, SecureKey> keyMap) {
        this.data = new ArrayList<RetGetUserActivities.RetGetUserActivitiesDetail>();
        isEmpty(visitSource.getValue("sign"));
        this.retcode = visitSource.getValue("retcode");
        this.retmsg = visitSource.getValue("retmsg");
        this.datacount = keyMap.get("AES") == null ? visitSource.getValue("datacount") : keyMap.get("AES").decrypt(visitSource.getValue("datacount"));

        // Each nested "data" source becomes one detail, in the order the source returns them. Each
        // detail gets the same key map, so its twelve keyed fields are decrypted with the same
        // key. The returned list is iterated directly; a null list would throw
        // NullPointerException.
        List<VisitSource> data_visitSourceList = visitSource.getNestVisitSources("data");
        for (VisitSource data_visitSource : data_visitSourceList) {
            this.data.add(new RetGetUserActivitiesDetail(data_visitSource, keyMap));
        }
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
     * Appends without a null or duplicate check. The detail type is an inner class, so code
     * outside creates entries with outer.new RetGetUserActivitiesDetail().
     */
    public void addData(RetGetUserActivitiesDetail data) {
        this.data.add(data);
    }

    public List<RetGetUserActivitiesDetail> getData() {
        return data;
    }

    /**
     * Takes the visitor and keys from the inherited context, which must be set before this call.
     * Position and sequence are both 1 for a top-level object.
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
     * Wraps the key in a one-entry map keyed by its getName(). Datacount and the detail fields are
     * encrypted only if that name is exactly "AES"; otherwise every value is written as it is.
     */
    @Override
    public String encode(SecureKey secureKey) {
        Map<String, SecureKey> keyMap = new HashMap<String, SecureKey>();
        keyMap.put(secureKey.getName(), secureKey);
        return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), keyMap);
    }

    @Override
    public String encode(VisitObject visitObject, SecureKey secureKey) {
        Map<String, SecureKey> keyMap = new HashMap<String, SecureKey>();
        keyMap.put(secureKey.getName(), secureKey);
        return this.encode(1, 1, visitObject, keyMap);
    }

    /**
     * Builds the output by appending visitor callbacks in order: object begin, then a
     * begin/value/end triple for each field, then object end. Each field call gets three ints: a
     * kind marker (1 for the plain strings, 2 for the nested list), the field's 1-based position,
     * and the total field count, here 4. fieldNo and fieldSequence reach only the object begin and
     * end calls.
     */
    public String encode(int fieldNo, int fieldSequence, VisitObject visitObject, Map<String, SecureKey> keyMap) {

        String local_retcode = this.retcode;
        String local_retmsg = this.retmsg;
        // Encrypts a copy for output only; the stored datacount stays plain text, so repeated
        // encodes do not encrypt it twice.
        String local_datacount = keyMap.get("AES") == null ? this.datacount : keyMap.get("AES").encrypt(this.datacount);

        StringBuffer sb = new StringBuffer();
        sb.append(visitObject.onObjectBegin(fieldNo, fieldSequence, "RetGetUserActivities", this));

        sb.append(visitObject.onFieldBegin(1, 1, 4, "retcode", this));
        sb.append(visitObject.onFieldValue(1, 1, 4, local_retcode, this));
        sb.append(visitObject.onFieldEnd(1, 1, 4, "retcode", this));
        sb.append(visitObject.onFieldBegin(1, 2, 4, "retmsg", this));
        sb.append(visitObject.onFieldValue(1, 2, 4, local_retmsg, this));
        sb.append(visitObject.onFieldEnd(1, 2, 4, "retmsg", this));
        sb.append(visitObject.onFieldBegin(1, 3, 4, "datacount", this));
        sb.append(visitObject.onFieldValue(1, 3, 4, local_datacount, this));
        sb.append(visitObject.onFieldEnd(1, 3, 4, "datacount", this));

        // The list field gets no onFieldValue call. Its content is the joined encodings of the
        // details, placed between its begin and end.
        sb.append(visitObject.onFieldBegin(2, 4, 4, "data", this));
        int dataCount = this.data.size();
        if (this.data != null) {
            // Each detail receives its 1-based index and the list size as fieldNo and
            // fieldSequence. For example, three details are encoded as (1,3), (2,3) and (3,3). An
            // empty list writes only the field begin and end.
            int data_count_i = 1;
            Iterator<RetGetUserActivitiesDetail> data_iterator = this.data.iterator();
            while (data_iterator.hasNext()) {
                RetGetUserActivitiesDetail local_data = data_iterator.next();
                sb.append(local_data.encode(data_count_i, dataCount, visitObject, keyMap));
                data_count_i++;
            }
        }
        sb.append(visitObject.onFieldEnd(2, 4, 4, "data", this));

        sb.append(visitObject.onObjectEnd(fieldNo, fieldSequence, "RetGetUserActivities", this));
        return sb.toString();
    }

    /**
     * isRequestBody returns false, so this method and the serial-number variant always throw
     * RuntimeException for this class.
     */
    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        if (isRequestBody()) {
            return this.context.createResponseBody(mapping_);
        }
        throw new RuntimeException("this object is not a WebAPI RequestBody");
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String serialNo) {
        if (isRequestBody()) {
            return this.context.createResponseBody(mapping_, serialNo);
        }
        throw new RuntimeException("this object is not a WebAPI RequestBody");
    }

    /**
     * Prints the stored decrypted values, never the encrypted forms. data is rendered by the
     * list's toString, which calls each detail's toString.
     */
    @Override
    public String toString() {
        return String.format("{retcode:%s,retmsg:%s,datacount:%s,data:%s}", this.retcode, this.retmsg, this.datacount, this.data);
    }

    /**
     * One activity record. Being a non-static inner class, each instance holds a reference to the
     * enclosing reply and carries the same app id, name and mapping values.
     */
    public class RetGetUserActivitiesDetail extends AbstractWebAPIBody {
        private static final long serialVersionUID = 1l;

        /**
         * actId through faultDetail are the twelve fields that go through the "AES" key on read
         * and on encode; media1 to media3 and linkURL are always copied unchanged.
         */
        private String actId;
        private String userId;
        private String type;
        private String appId;
        private String serId;
        private String title;
        private String content;
        private String reply;
        private String createTime;
        private String lonLat;
        private String faultPart;
        private String faultDetail;
        private String media1;
        private String media2;
        private String media3;
        private String linkURL;

        public static final String appId_ = "23";
        public static final String appName_ = "bizom";
        public static final String mapping_ = "/api/bizom/activity/getUserActivities";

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
            return 0;
        }

        @Override
        public boolean isRequestBody() {
            return false;
        }

        @Override
        public String mapping() {
            return mapping_;
        }

        /**
         * Leaves all sixteen fields null. encode then hands those nulls to the visitor and, under
         * an "AES" key, to encrypt.
         */
        public RetGetUserActivitiesDetail() {
        }

        /**
         * Mirrors this detail's encode. Each of the first twelve fields is decrypted when keyMap
         * has an "AES" entry, with the lookup repeated for every field. The media and link values
         * are read raw.
         */
        public RetGetUserActivitiesDetail(VisitSource visitSource, Map<String, SecureKey> keyMap) {
            isEmpty(visitSource.getValue("sign"));
            this.actId = keyMap.get("AES") == null ? visitSource.getValue("actId") : keyMap.get("AES").decrypt(visitSource.getValue("actId"));
            this.userId = keyMap.get("AES") == null ? visitSource.getValue("userId") : keyMap.get("AES").decrypt(visitSource.getValue("userId"));
            this.type = keyMap.get("AES") == null ? visitSource.getValue("type") : keyMap.get("AES").decrypt(visitSource.getValue("type"));
            this.appId = keyMap.get("AES") == null ? visitSource.getValue("appId") : keyMap.get("AES").decrypt(visitSource.getValue("appId"));
            this.serId = keyMap.get("AES") == null ? visitSource.getValue("serId") : keyMap.get("AES").decrypt(visitSource.getValue("serId"));
            this.title = keyMap.get("AES") == null ? visitSource.getValue("title") : keyMap.get("AES").decrypt(visitSource.getValue("title"));
            this.content = keyMap.get("AES") == null ? visitSource.getValue("content") : keyMap.get("AES").decrypt(visitSource.getValue("content"));
            this.reply = keyMap.get("AES") == null ? visitSource.getValue("reply") : keyMap.get("AES").decrypt(visitSource.getValue("reply"));
            this.createTime = keyMap.get("AES") == null ? visitSource.getValue("createTime") : keyMap.get("AES").decrypt(visitSource.getValue("createTime"));
            this.lonLat = keyMap.get("AES") == null ? visitSource.getValue("lonLat") : keyMap.get("AES").decrypt(visitSource.getValue("lonLat"));
            this.faultPart = keyMap.get("AES") == null ? visitSource.getValue("faultPart") : keyMap.get("AES").decrypt(visitSource.getValue("faultPart"));
            this.faultDetail = keyMap.get("AES") == null ? visitSource.getValue("faultDetail") : keyMap.get("AES").decrypt(visitSource.getValue("faultDetail"));
            // Read without the key, and encode writes them back unencrypted too, so the read and
            // encode steps treat the same fields the same way.
            this.media1 = visitSource.getValue("media1");
            this.media2 = visitSource.getValue("media2");
            this.media3 = visitSource.getValue("media3");
            this.linkURL = visitSource.getValue("linkURL");
        }

        /**
         * Used when a detail is encoded on its own, so position and sequence are 1 rather than the
         * index and list size that the enclosing reply passes in.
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
         * Builds the same one-entry map as the outer class; only a key whose name is "AES" turns
         * on encryption.
         */
        @Override
        public String encode(SecureKey secureKey) {
            Map<String, SecureKey> keyMap = new HashMap<String, SecureKey>();
            keyMap.put(secureKey.getName(), secureKey);
            return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), keyMap);
        }

        @Override
        public String encode(VisitObject visitObject, SecureKey secureKey) {
            Map<String, SecureKey> keyMap = new HashMap<String, SecureKey>();
            keyMap.put(secureKey.getName(), secureKey);
            return this.encode(1, 1, visitObject, keyMap);
        }

        /**
         * Encrypts copies of the twelve keyed fields, leaving the stored values plain. It then
         * emits sixteen begin/value/end triples with kind 1, positions 1 to 16 and total 16. These
         * are wrapped in an object begin and end that carry the caller's fieldNo and
         * fieldSequence.
         */
        public String encode(int fieldNo, int fieldSequence, VisitObject visitObject, Map<String, SecureKey> keyMap) {

            String local_actId = keyMap.get("AES") == null ? this.actId : keyMap.get("AES").encrypt(this.actId);
            String local_userId = keyMap.get("AES") == null ? this.userId : keyMap.get("AES").encrypt(this.userId);
            String local_type = keyMap.get("AES") == null ? this.type : keyMap.get("AES").encrypt(this.type);
            String local_appId = keyMap.get("AES") == null ? this.appId : keyMap.get("AES").encrypt(this.appId);
            String local_serId = keyMap.get("AES") == null ? this.serId : keyMap.get("AES").encrypt(this.serId);
            String local_title = keyMap.get("AES") == null ? this.title : keyMap.get("AES").encrypt(this.title);
            String local_content = keyMap.get("AES") == null ? this.content : keyMap.get("AES").encrypt(this.content);
            String local_reply = keyMap.get("AES") == null ? this.reply : keyMap.get("AES").encrypt(this.reply);
            String local_createTime = keyMap.get("AES") == null ? this.createTime : keyMap.get("AES").encrypt(this.createTime);
            String local_lonLat = keyMap.get("AES") == null ? this.lonLat : keyMap.get("AES").encrypt(this.lonLat);
            String local_faultPart = keyMap.get("AES") == null ? this.faultPart : keyMap.get("AES").encrypt(this.faultPart);
            String local_faultDetail = keyMap.get("AES") == null ? this.faultDetail : keyMap.get("AES").encrypt(this.faultDetail);
            // Media and link values are never encrypted, whatever the key map holds.
            String local_media1 = this.media1;
            String local_media2 = this.media2;
            String local_media3 = this.media3;
            String local_linkURL = this.linkURL;

            StringBuffer sb = new StringBuffer();
            sb.append(visitObject.onObjectBegin(fieldNo, fieldSequence, "RetGetUserActivitiesDetail", this));

            // Positions run in the order the fields are written, from actId as 1 of 16 to linkURL
            // as 16 of 16.
            sb.append(visitObject.onFieldBegin(1, 1, 16, "actId", this));
            sb.append(visitObject.onFieldValue(1, 1, 16, local_actId, this));
            sb.append(visitObject.onFieldEnd(1, 1, 16, "actId", this));
            sb.append(visitObject.onFieldBegin(1, 2, 16, "userId", this));
            sb.append(visitObject.onFieldValue(1, 2, 16, local_userId, this));
            sb.append(visitObject.onFieldEnd(1, 2, 16, "userId", this));
            sb.append(visitObject.onFieldBegin(1, 3, 16, "type", this));
            sb.append(visitObject.onFieldValue(1, 3, 16, local_type, this));
            sb.append(visitObject.onFieldEnd(1, 3, 16, "type", this));
            sb.append(visitObject.onFieldBegin(1, 4, 16, "appId", this));
            sb.append(visitObject.onFieldValue(1, 4, 16, local_appId, this));
            sb.append(visitObject.onFieldEnd(1, 4, 16, "appId", this));
            sb.append(visitObject.onFieldBegin(1, 5, 16, "serId", this));
            sb.append(visitObject.onFieldValue(1, 5, 16, local_serId, this));
            sb.append(visitObject.onFieldEnd(1, 5, 16, "serId", this));
            sb.append(visitObject.onFieldBegin(1, 6, 16, "title", this));
            sb.append(visitObject.onFieldValue(1, 6, 16, local_title, this));
            sb.append(visitObject.onFieldEnd(1, 6, 16, "title", this));
            sb.append(visitObject.onFieldBegin(1, 7, 16, "content", this));
            sb.append(visitObject.onFieldValue(1, 7, 16, local_content, this));
            sb.append(visitObject.onFieldEnd(1, 7, 16, "content", this));
            sb.append(visitObject.onFieldBegin(1, 8, 16, "reply", this));
            sb.append(visitObject.onFieldValue(1, 8, 16, local_reply, this));
            sb.append(visitObject.onFieldEnd(1, 8, 16, "reply", this));
            sb.append(visitObject.onFieldBegin(1, 9, 16, "createTime", this));
            sb.append(visitObject.onFieldValue(1, 9, 16, local_createTime, this));
            sb.append(visitObject.onFieldEnd(1, 9, 16, "createTime", this));
            sb.append(visitObject.onFieldBegin(1, 10, 16, "lonLat", this));
            sb.append(visitObject.onFieldValue(1, 10, 16, local_lonLat, this));
            sb.append(visitObject.onFieldEnd(1, 10, 16, "lonLat", this));
            sb.append(visitObject.onFieldBegin(1, 11, 16, "faultPart", this));
            sb.append(visitObject.onFieldValue(1, 11, 16, local_faultPart, this));
            sb.append(visitObject.onFieldEnd(1, 11, 16, "faultPart", this));
            sb.append(visitObject.onFieldBegin(1, 12, 16, "faultDetail", this));
            sb.append(visitObject.onFieldValue(1, 12, 16, local_faultDetail, this));
            sb.append(visitObject.onFieldEnd(1, 12, 16, "faultDetail", this));
            sb.append(visitObject.onFieldBegin(1, 13, 16, "media1", this));
            sb.append(visitObject.onFieldValue(1, 13, 16, local_media1, this));
            sb.append(visitObject.onFieldEnd(1, 13, 16, "media1", this));
            sb.append(visitObject.onFieldBegin(1, 14, 16, "media2", this));
            sb.append(visitObject.onFieldValue(1, 14, 16, local_media2, this));
            sb.append(visitObject.onFieldEnd(1, 14, 16, "media2", this));
            sb.append(visitObject.onFieldBegin(1, 15, 16, "media3", this));
            sb.append(visitObject.onFieldValue(1, 15, 16, local_media3, this));
            sb.append(visitObject.onFieldEnd(1, 15, 16, "media3", this));
            sb.append(visitObject.onFieldBegin(1, 16, 16, "linkURL", this));
            sb.append(visitObject.onFieldValue(1, 16, 16, local_linkURL, this));
            sb.append(visitObject.onFieldEnd(1, 16, 16, "linkURL", this));

            sb.append(visitObject.onObjectEnd(fieldNo, fieldSequence, "RetGetUserActivitiesDetail", this));
            return sb.toString();
        }

        public String getActId() {
            return actId;
        }

        public void setActId(String actId) {
            this.actId = actId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getSerId() {
            return serId;
        }

        public void setSerId(String serId) {
            this.serId = serId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getReply() {
            return reply;
        }

        public void setReply(String reply) {
            this.reply = reply;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getLonLat() {
            return lonLat;
        }

        public void setLonLat(String lonLat) {
            this.lonLat = lonLat;
        }

        public String getFaultPart() {
            return faultPart;
        }

        public void setFaultPart(String faultPart) {
            this.faultPart = faultPart;
        }

        public String getFaultDetail() {
            return faultDetail;
        }

        public void setFaultDetail(String faultDetail) {
            this.faultDetail = faultDetail;
        }

        public String getMedia1() {
            return media1;
        }

        public void setMedia1(String media1) {
            this.media1 = media1;
        }

        public String getMedia2() {
            return media2;
        }

        public void setMedia2(String media2) {
            this.media2 = media2;
        }

        public String getMedia3() {
            return media3;
        }

        public void setMedia3(String media3) {
            this.media3 = media3;
        }

        public String getLinkURL() {
            return linkURL;
        }

        public void setLinkURL(String linkURL) {
            this.linkURL = linkURL;
        }

        /**
         * Shows the stored decrypted values of all sixteen fields; a null field prints as "null".
         */
        @Override
        public String toString() {
            return String.format("{actId:%s,userId:%s,type:%s,appId:%s,serId:%s,title:%s,content:%s,reply:%s,createTime:%s,lonLat:%s,faultPart:%s,faultDetail:%s,media1:%s,media2:%s,media3:%s,linkURL:%s}", this.actId, this.userId, this.type, this.appId, this.serId, this.title, this.content, this.reply, this.createTime, this.lonLat, this.faultPart, this.faultDetail, this.media1, this.media2, this.media3, this.linkURL);
        }
    }

}
