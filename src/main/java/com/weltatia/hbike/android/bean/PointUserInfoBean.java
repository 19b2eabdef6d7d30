/*
 * Models the user's points reply: data holds one DataDTO with the point and carbon totals, the
 * nickname, the avatar and agreeStatus, each kept as a getter and setter pair.
 */
package com.weltatia.hbike.android.bean;

import com.weltatia.hbike.android.base.BaseBean;

/**
 * Points and profile of the user; agreeStatus 20 asks for the agreement.
 */
public class PointUserInfoBean extends BaseBean {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        /**
         * Primitive longs, so a reply without these totals reads as 0 points and 0 carbon rather
         * than null.
         */
        private long totalPoints;
        private long totalCarbon;
        /**
         * Spelled nickName here, while SetUserInfoBean spells its field nickname, so the two
         * replies use differently spelled keys.
         */
        private String nickName;
        private String avatar;
        /**
         * Primitive, so a reply without agreeStatus reads as 0, not 20.
         */
        private int agreeStatus;

        public long getTotalPoints() {
            return totalPoints;
        }

        public void setTotalPoints(long totalPoints) {
            this.totalPoints = totalPoints;
        }

        public long getTotalCarbon() {
            return totalCarbon;
        }

        public void setTotalCarbon(long totalCarbon) {
            this.totalCarbon = totalCarbon;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getAgreeStatus() {
            return agreeStatus;
        }

        public void setAgreeStatus(int agreeStatus) {
            this.agreeStatus = agreeStatus;
        }

    }
}
