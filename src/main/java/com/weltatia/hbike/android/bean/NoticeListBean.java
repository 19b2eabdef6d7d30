/*
 * Models a reply that lists notices: data holds a DataBean, which holds the records list of
 * RecordsBean entries, each a set of string fields with getters and setters. Reaching one record
 * means walking getData(), then getRecords(), then an index, and any link in that chain can be
 * null.
 */
package com.weltatia.hbike.android.bean;

import com.weltatia.hbike.android.base.BaseBean;
import java.util.List;

/**
 * Notices of one account; an empty account marks an unread one.
 */
public class NoticeListBean extends BaseBean {
    /**
     * Stays null until it is set or filled from a data object, so check it before calling
     * getRecords().
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * May be null or empty, and both mean there is nothing to list, so guard for each case
         * before iterating or indexing.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * Unlike the important notice's DataDTO, a record carries an account string and has no
         * level field.
         */
        public static class RecordsBean {
            private String id;
            private String account;
            private String title;
            private String subTitle;
            private String content;
            private String createdTime;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSubTitle() {
                return subTitle;
            }

            public void setSubTitle(String subTitle) {
                this.subTitle = subTitle;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreatedTime() {
                return createdTime;
            }

            public void setCreatedTime(String createdTime) {
                this.createdTime = createdTime;
            }

        }
    }
}
