/*
 * Reply with a list of coupon entries; each has an id, a title, a poster image, a link, a claim
 * password and a status.
 */
package com.weltatia.hbike.android.bean;

import com.weltatia.hbike.android.base.BaseBean;
import java.util.List;

/**
 * Coupon activities (also the reply of couponReceive).
 */
public class BizCouponBean extends BaseBean {
    /**
     * May be null when the reply carries no data, so check it before iterating.
     */
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {
        private String id;
        private String title;
        private String poster;
        private String url;
        /**
         * The value sent with a claim, kept as the server sends it.
         */
        private String claimPassword;
        /**
         * An int, so a missing status reads as 0. The meaning of each status value is set by the
         * server.
         */
        private int currentStatus;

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

        public String getPoster() {
            return poster;
        }

        public void setPoster(String poster) {
            this.poster = poster;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getClaimPassword() {
            return claimPassword;
        }

        public void setClaimPassword(String claimPassword) {
            this.claimPassword = claimPassword;
        }

        public int getCurrentStatus() {
            return currentStatus;
        }

        public void setCurrentStatus(int currentStatus) {
            this.currentStatus = currentStatus;
        }

    }
}
