/*
 * Models a station query reply: the retcode and retmsg strings, plus data, a list with one
 * StationInfo per bike type.
 */
package com.weltatia.hbike.android.bean.jint;

import java.util.List;

/**
 * Station counts; bikeType "0" public, "23" family, "2" electric.
 */
public class StationInfoResBean {
    private String retcode;
    private String retmsg;
    /**
     * Null when the reply has no data array; look entries up by bikeType rather than by position,
     * because nothing here fixes their order.
     */
    private List<StationInfo> data;

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    public String getRetmsg() {
        return retmsg;
    }

    public void setRetmsg(String retmsg) {
        this.retmsg = retmsg;
    }

    public List<StationInfo> getData() {
        return data;
    }

    public void setData(List<StationInfo> data) {
        this.data = data;
    }

    public static class StationInfo {
        private String bikeType;
        /**
         * A string, so it must be parsed before any arithmetic; for example, Integer.parseInt
         * turns "12" into 12 but throws on null or non-digit text.
         */
        private String total;

        public String getBikeType() {
            return bikeType;
        }

        public void setBikeType(String bikeType) {
            this.bikeType = bikeType;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

    }
}
