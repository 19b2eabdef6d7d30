/*
 * Response bean whose payload is a ResultBean of a user's yearly ride totals: carbon, time in
 * seconds and ride count.
 */
package com.weltatia.hbike.android.bean;

import com.weltatia.hbike.android.base.BaseBean;

/**
 * 用户骑行数据
 */

public class UserStatsBean extends BaseBean {


    /**
     *  data
     */
    ResultBean data;

    public ResultBean getData() {
        return data;
    }

    public void setData(ResultBean data) {
        this.data = data;
    }


    /**
     * Inner, not static: each ResultBean keeps a link to an enclosing UserStatsBean and must be
     * created as outer.new ResultBean().
     */
    public class ResultBean {

        /**
         * yearCarbon : 20
         * yearTime : 10400
         * yearCount : 7
         */

        /**
         * userId : 用户id
         */
        String userId;
        /**
         * 年碳排放量
         */
        long yearCarbon;
        /**
         * 年骑行总时长（秒）
         */
        long yearTime;
        /**
         * 年骑行总次数
         */
        long yearCount;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public long getYearCarbon() {
            return yearCarbon;
        }

        public void setYearCarbon(long yearCarbon) {
            this.yearCarbon = yearCarbon;
        }

        /**
         * Seconds; the sample 10400 gives 10400 / 3600 = 2 hours with 3200 s left, that is 2 h 53
         * min 20 s. It is a primitive, so it reads 0 when never set.
         */
        public long getYearTime() {
            return yearTime;
        }

        public void setYearTime(long yearTime) {
            this.yearTime = yearTime;
        }

        public long getYearCount() {
            return yearCount;
        }

        public void setYearCount(long yearCount) {
            this.yearCount = yearCount;
        }
    }
}
