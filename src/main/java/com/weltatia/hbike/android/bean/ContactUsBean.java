/*
 * Reply with one page of feedback records, nested as data then records. Each record has its
 * creation time, an image, the content, the handling result and an int state.
 */
package com.weltatia.hbike.android.bean;

import com.weltatia.hbike.android.base.BaseBean;
import java.util.List;

/**
 * Feedback history page; state 10 pending, 20 handled.
 */
public class ContactUsBean extends BaseBean {
    /**
     * Null when the reply has no data; check it before reading records.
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
         * The entries of this page.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {
            private String id;
            private String createdTime;
            private String img;
            private String content;
            /**
             * The handling result for the record.
             */
            private String dealResult;
            /**
             * A missing state reads as 0, which is neither of the two listed states.
             */
            private int state;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCreatedTime() {
                return createdTime;
            }

            public void setCreatedTime(String createdTime) {
                this.createdTime = createdTime;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getDealResult() {
                return dealResult;
            }

            public void setDealResult(String dealResult) {
                this.dealResult = dealResult;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

        }
    }
}
