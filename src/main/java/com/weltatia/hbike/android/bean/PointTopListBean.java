/*
 * Models the points leaderboard reply: data holds a DataDTO with the topList of ranked entries and
 * a self entry. Ranked entries also carry tripCount and totalPoints, which SelfDTO lacks. Time and
 * carbon are boxed Longs in both types, while counts and points are primitives.
 */
package com.weltatia.hbike.android.bean;

import com.weltatia.hbike.android.base.BaseBean;
import java.util.List;

/**
 * Leaderboard: hireTime in seconds, carbon in 1/100 g.
 */
public class PointTopListBean extends BaseBean {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        private List<TopListDTO> topList;
        /**
         * Null when the reply has no self object, whether or not topList is filled.
         */
        private SelfDTO self;

        public List<TopListDTO> getTopList() {
            return topList;
        }

        public void setTopList(List<TopListDTO> topList) {
            this.topList = topList;
        }

        public SelfDTO getSelf() {
            return self;
        }

        public void setSelf(SelfDTO self) {
            this.self = self;
        }

        public static class TopListDTO {
            private String userId;
            private String userPhone;
            /**
             * Boxed, so a missing value is null and unboxing it into a long throws a
             * NullPointerException; for example, 3725 seconds is 1 h 2 min 5 s.
             */
            private Long hireTime;
            /**
             * Also boxed; in 1/100 g, 12345 means 123.45 g, so divide by 100.0 rather than 100 to
             * keep the fraction.
             */
            private Long carbon;
            /**
             * Primitives, so a missing trip count or points total reads as 0 rather than null.
             */
            private int tripCount;
            private long totalPoints;

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getUserPhone() {
                return userPhone;
            }

            public void setUserPhone(String userPhone) {
                this.userPhone = userPhone;
            }

            public Long getHireTime() {
                return hireTime;
            }

            public void setHireTime(Long hireTime) {
                this.hireTime = hireTime;
            }

            public Long getCarbon() {
                return carbon;
            }

            public void setCarbon(Long carbon) {
                this.carbon = carbon;
            }

            public int getTripCount() {
                return tripCount;
            }

            public void setTripCount(int tripCount) {
                this.tripCount = tripCount;
            }

            public long getTotalPoints() {
                return totalPoints;
            }

            public void setTotalPoints(long totalPoints) {
                this.totalPoints = totalPoints;
            }

        }

        /**
         * Holds only userId, hireTime and carbon, with the same units and the same null rules as
         * TopListDTO.
         */
        public static class SelfDTO {
            private String userId;
            private Long hireTime;
            private Long carbon;

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public Long getHireTime() {
                return hireTime;
            }

            public void setHireTime(Long hireTime) {
                this.hireTime = hireTime;
            }

            public Long getCarbon() {
                return carbon;
            }

            public void setCarbon(Long carbon) {
                this.carbon = carbon;
            }

        }
    }
}
