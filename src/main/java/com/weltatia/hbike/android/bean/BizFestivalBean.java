/*
 * Reply describing the festival theme: an int mode and the start and end of its period as strings.
 * GlobalVar has fields of the same types.
 */
package com.weltatia.hbike.android.bean;

import com.weltatia.hbike.android.base.BaseBean;

/**
 * Festival theme: mode and its period, "yyyy-MM-dd HH:mm:ss".
 */
public class BizFestivalBean extends BaseBean {
    /**
     * Null when the reply has no data.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        /**
         * A missing mode reads as 0.
         */
        private int mode;
        private String startTime;
        /**
         * Text in the stated format; callers parse it themselves.
         */
        private String endTime;

        public int getMode() {
            return mode;
        }

        public void setMode(int mode) {
            this.mode = mode;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

    }
}
