/*
 * Models the list of point levels: data holds one DataDTO per level, giving its number, its name
 * and its lowPoint threshold.
 */
package com.weltatia.hbike.android.bean;

import com.weltatia.hbike.android.base.BaseBean;
import java.util.List;

/**
 * Point levels: level, name and the points it starts at.
 */
public class PointRoleListBean extends BaseBean {
    /**
     * Kept in the order the reply lists them, because nothing here sorts the list by level or by
     * lowPoint.
     */
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {
        private int level;
        private String name;
        /**
         * A long, like totalPoints in PointUserInfoBean and PointTopListBean, so a user's points
         * can be compared with it without narrowing.
         */
        private long lowPoint;

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public long getLowPoint() {
            return lowPoint;
        }

        public void setLowPoint(long lowPoint) {
            this.lowPoint = lowPoint;
        }

    }
}
