/*
 * Models a reply that may carry one important notice: NoticeImportantBean extends BaseBean and
 * wraps a single DataDTO whose fields are plain getter and setter pairs, so a JSON parser can fill
 * it by property name.
 */
package com.weltatia.hbike.android.bean;

import com.weltatia.hbike.android.base.BaseBean;

/**
 * The unread important notice, if any.
 */
public class NoticeImportantBean extends BaseBean {
    /**
     * Stays null until it is set or filled from the reply's data object, so callers must check it
     * before reading any notice field.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        private String id;
        private String title;
        private String subTitle;
        private String content;
        private String createdTime;
        /**
         * A primitive int, so a notice without a level reads as 0 rather than null, while the
         * string fields stay null instead.
         */
        private int level;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

    }
}
