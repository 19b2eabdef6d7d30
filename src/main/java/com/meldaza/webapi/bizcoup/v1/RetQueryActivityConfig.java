/*
 * Holds the reply of the activity configuration query: a return code, a message, a count string
 * and a list of ActConfig entries, each with six share and display fields. The VisitSource
 * constructor reads the outer fields by name and builds one ActConfig for each nested source under
 * "data". encode walks the same fields in a fixed order through a VisitObject and hands each list
 * item to its own encode with its 1-based position and the list size. The outer class reports that
 * it is not a request body, so its createResponseBody methods throw instead of asking the context.
 * The encode overloads differ only in where the visitor and the key map come from.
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
 * Response body bound to the queryActivityConfig mapping; the mapping, app id and app name are
 * constants returned by mapping(), appId() and appName().
 */
public class RetQueryActivityConfig extends AbstractWebAPIBody {
    public static final String appId_ = "40";
    public static final String appName_ = "bizcoup";
    public static final String mapping_ = "/api/coupon/activity/queryActivityConfig";
    private static final long serialVersionUID = 1;
    private String retcode;                          // 返回码
    private String retmsg;                           // 返回信息
    /**
     * Item count kept as the string received; it is not computed from data, and encode writes it
     * as stored even after items are added or removed.
     */
    private String dataCount;
    /**
     * Starts empty rather than null, so addData and the constructor loop can append without a
     * check; getData returns this same list, so changes made through it show up in encode and
     * toString.
     */
    private List<ActConfig> data = new ArrayList<>();

    public RetQueryActivityConfig() {
    }

    /**
     * Decodes a reply: reads the sign value and the three string fields by name, then turns every
     * nested source under "data" into an ActConfig, in the order the source returns them; with no
     * nested sources the list stays empty, and keys is passed unchanged to each ActConfig.
     */
    public RetQueryActivityConfig(VisitSource visitSource, Map<String, SecureKey> keys) {
        String sign = visitSource.getValue("sign");
        isEmpty(sign);
        this.retcode = visitSource.getValue("retcode");
        this.retmsg = visitSource.getValue("retmsg");
        this.dataCount = visitSource.getValue("dataCount");
        List<VisitSource> data_List = visitSource.getNestVisitSources("data");
        for (VisitSource _visitSource : data_List) {
            // ActConfig is an inner class, so each item is bound to this enclosing instance.
            ActConfig data_node = new ActConfig(_visitSource, keys);
            this.data.add(data_node);
        }

    }

    /**
     * Encodes as a single top-level object (index 1 of 1), with the visitor and the key map both
     * taken from the shared context.
     */
    public String encode() {
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    public String encode(VisitObject visitor) {
        return encode(1, 1, visitor, context.getSecureKeys());
    }

    /**
     * Wraps the one key in a new map under its own name, so the encode sees exactly that key; the
     * visitor still comes from the context.
     */
    public String encode(SecureKey secureKey) {
        Map<String, SecureKey> keys = new HashMap<>();
        keys.put(secureKey.getName(), secureKey);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
    }

    public String encode(VisitObject visitor, SecureKey secureKey) {
        Map<String, SecureKey> keys = new HashMap<>();
        keys.put(secureKey.getName(), secureKey);
        return encode(1, 1, visitor, keys);
    }


    /**
     * Builds the output by appending the visitor's return strings in a fixed order: object begin,
     * then begin, value and end for each field, then object end. Field calls carry (1 or 2,
     * position, 4), where 2 marks the list field data; index and count come from the caller and
     * give this object's place among its siblings.
     */
    public String encode(int index, int count, VisitObject visitor, Map<String, SecureKey> keys) {
        String fd_retcode = this.retcode;
        String fd_retmsg = this.retmsg;
        String fd_dataCount = this.dataCount;
        StringBuffer buff = new StringBuffer();
        buff.append(visitor.onObjectBegin(index, count, "RetQueryActivityConfig", this));
        buff.append(visitor.onFieldBegin(1, 1, 4, "retcode", this)).append(visitor.onFieldValue(1, 1, 4, fd_retcode, this)).append(visitor.onFieldEnd(1, 1, 4, "retcode", this));
        buff.append(visitor.onFieldBegin(1, 2, 4, "retmsg", this)).append(visitor.onFieldValue(1, 2, 4, fd_retmsg, this)).append(visitor.onFieldEnd(1, 2, 4, "retmsg", this));
        buff.append(visitor.onFieldBegin(1, 3, 4, "dataCount", this)).append(visitor.onFieldValue(1, 3, 4, fd_dataCount, this)).append(visitor.onFieldEnd(1, 3, 4, "dataCount", this));
        buff.append(visitor.onFieldBegin(2, 4, 4, "data", this));
        // The list size becomes each item's count, so for two items the calls are encode(1, 2,
        // ...) and encode(2, 2, ...), both placed between the begin and end calls of the data
        // field.
        int c = this.data.size();
        if (this.data != null) {
            int i = 1;
            for (ActConfig node : this.data) {
                buff.append(node.encode(i, c, visitor, keys));
                i++;
            }
        }
        buff.append(visitor.onFieldEnd(2, 4, 4, "data", this));
        buff.append(visitor.onObjectEnd(index, count, "RetQueryActivityConfig", this));
        return buff.toString();
    }


    /**
     * isRequestBody returns false here, so this throws a RuntimeException unless a subclass
     * overrides isRequestBody; only in that case is the context asked for a response body for this
     * mapping.
     */
    public <T extends WebAPIBody> T createResponseBody() {
        if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
        return context.createResponseBody(mapping());
    }


    /**
     * Same guard as above; the given mapping is passed to the context along with this body's own
     * mapping.
     */
    public <T extends WebAPIBody> T createResponseBody(String mapping) {
        if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
        return context.createResponseBody(mapping(), mapping);
    }

    /** 返回码 */
    public String getRetcode() {
        return this.retcode;
    }

    /** 返回码 */
    public void setRetcode(String value) {
        this.retcode = value;
    }

    /** 返回信息 */
    public String getRetmsg() {
        return this.retmsg;
    }

    /** 返回信息 */
    public void setRetmsg(String value) {
        this.retmsg = value;
    }

    public String getDataCount() {
        return dataCount;
    }

    public void setDataCount(String dataCount) {
        this.dataCount = dataCount;
    }

    /** 增加一个子数据 */
    public void addData(ActConfig value) {
        this.data.add(value);
    }

    /** 获取数据集合 */
    public List<ActConfig> getData() {
        return this.data;
    }

    /**
     * data is printed through the list's own toString, which calls ActConfig.toString on each
     * item, e.g. {retcode:a,retmsg:b,dataCount:1,data:[{shareTerminal:...}]}.
     */
    public String toString() {
        return String.format("{retcode:%s,retmsg:%s,dataCount:%s,data:%s}", this.retcode, this.retmsg, this.dataCount, this.data);
    }

    public String appId() {

        return appId_;
    }


    public String appName() {

        return appName_;
    }


    public int getServerMode() {

        return 3;
    }

    public boolean isRequestBody() {
        return false;
    }


    /**
     * 返回mapping
     */
    public String mapping() {
        return mapping_;
    }

    /**
     * One configuration entry of the reply, holding six strings; it repeats the outer class's app
     * id, app name and mapping, and is built either empty or from one nested VisitSource.
     */
    public class ActConfig extends AbstractWebAPIBody {
        public static final String appId_ = "40";
        public static final String appName_ = "bizcoup";
        public static final String mapping_ = "/api/coupon/activity/queryActivityConfig";
        private static final long serialVersionUID = 1;
        private String shareTerminal;                            // 分享终端
        private String shareType;                                // 分享类型
        private String shareURL;                                 // 分享地址
        private String title;                                    // 标题
        private String content;                                  // 内容
        private String activityPicture;                          // 活动图片URL

        public ActConfig() {
        }

        /**
         * Reads the sign value and the six fields by name from this item's own nested source;
         * nothing here reads the outer reply's fields.
         */
        public ActConfig(VisitSource visitSource, Map<String, SecureKey> keys) {
            String sign = visitSource.getValue("sign");
            isEmpty(sign);
            this.shareTerminal = visitSource.getValue("shareTerminal");
            this.shareType = visitSource.getValue("shareType");
            this.shareURL = visitSource.getValue("shareURL");
            this.title = visitSource.getValue("title");
            this.content = visitSource.getValue("content");
            this.activityPicture = visitSource.getValue("activityPicture");

        }

        public String encode() {
            return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
        }

        public String encode(VisitObject visitor) {
            return encode(1, 1, visitor, context.getSecureKeys());
        }

        public String encode(SecureKey secureKey) {
            Map<String, SecureKey> keys = new HashMap<>();
            keys.put(secureKey.getName(), secureKey);
            return encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
        }

        public String encode(VisitObject visitor, SecureKey secureKey) {
            Map<String, SecureKey> keys = new HashMap<>();
            keys.put(secureKey.getName(), secureKey);
            return encode(1, 1, visitor, keys);
        }


        /**
         * Follows the same visitor sequence as the outer encode, with all six fields sent as plain
         * values numbered 1 to 6 of 6; index and count are the item's 1-based position and the
         * list size supplied by the outer encode.
         */
        public String encode(int index, int count, VisitObject visitor, Map<String, SecureKey> keys) {
            String fd_shareTerminal = this.shareTerminal;
            String fd_shareType = this.shareType;
            String fd_shareURL = this.shareURL;
            String fd_title = this.title;
            String fd_content = this.content;
            String fd_activityPicture = this.activityPicture;
            StringBuffer buff = new StringBuffer();
            buff.append(visitor.onObjectBegin(index, count, "ActConfig", this));
            buff.append(visitor.onFieldBegin(1, 1, 6, "shareTerminal", this)).append(visitor.onFieldValue(1, 1, 6, fd_shareTerminal, this)).append(visitor.onFieldEnd(1, 1, 6, "shareTerminal", this));
            buff.append(visitor.onFieldBegin(1, 2, 6, "shareType", this)).append(visitor.onFieldValue(1, 2, 6, fd_shareType, this)).append(visitor.onFieldEnd(1, 2, 6, "shareType", this));
            buff.append(visitor.onFieldBegin(1, 3, 6, "shareURL", this)).append(visitor.onFieldValue(1, 3, 6, fd_shareURL, this)).append(visitor.onFieldEnd(1, 3, 6, "shareURL", this));
            buff.append(visitor.onFieldBegin(1, 4, 6, "title", this)).append(visitor.onFieldValue(1, 4, 6, fd_title, this)).append(visitor.onFieldEnd(1, 4, 6, "title", this));
            buff.append(visitor.onFieldBegin(1, 5, 6, "content", this)).append(visitor.onFieldValue(1, 5, 6, fd_content, this)).append(visitor.onFieldEnd(1, 5, 6, "content", this));
            buff.append(visitor.onFieldBegin(1, 6, 6, "activityPicture", this)).append(visitor.onFieldValue(1, 6, 6, fd_activityPicture, this)).append(visitor.onFieldEnd(1, 6, 6, "activityPicture", this));
            buff.append(visitor.onObjectEnd(index, count, "ActConfig", this));
            return buff.toString();
        }


        /** 分享终端 */
        public String getShareTerminal() {
            return this.shareTerminal;
        }

        /** 分享终端 */
        public void setShareTerminal(String value) {
            this.shareTerminal = value;
        }

        /** 分享类型 */
        public String getShareType() {
            return this.shareType;
        }

        /** 分享类型 */
        public void setShareType(String value) {
            this.shareType = value;
        }

        /** 分享地址 */
        public String getShareURL() {
            return this.shareURL;
        }

        /** 分享地址 */
        public void setShareURL(String value) {
            this.shareURL = value;
        }

        /** 标题 */
        public String getTitle() {
            return this.title;
        }

        /** 标题 */
        public void setTitle(String value) {
            this.title = value;
        }

        /** 内容 */
        public String getContent() {
            return this.content;
        }

        /** 内容 */
        public void setContent(String value) {
            this.content = value;
        }

        /** 活动图片URL */
        public String getActivityPicture() {
            return this.activityPicture;
        }

        /** 活动图片URL */
        public void setActivityPicture(String value) {
            this.activityPicture = value;
        }

        public String toString() {
            return String.format("{shareTerminal:%s,shareType:%s,shareURL:%s,title:%s,content:%s,activityPicture:%s}", this.shareTerminal, this.shareType, this.shareURL, this.title, this.content, this.activityPicture);
        }

        public String appId() {

            return appId_;
        }


        public String appName() {

            return appName_;
        }


        public int getServerMode() {

            return 3;
        }

        /**
         * 返回mapping
         */
        public String mapping() {
            return mapping_;
        }

        /**
         * Returning false marks each entry as part of a reply, like its enclosing class.
         */
        public boolean isRequestBody() {
            return false;
        }
    }
}
