/*
 * Serializable reply that pairs a text return code and message with a list of areas, each area
 * holding an id, a name, a service id and a list of points given as string longitude and latitude.
 * Every level also repeats the same three app fields, and nothing here parses or checks any value.
 */
package com.weltatia.hbike.android.bean.jint;

import java.io.Serializable;
import java.util.List;

public class RetCityAreaBean implements Serializable {

    /**
     * appId_ : <APP_ID>
     * appName_ : jhKeyWServer
     * mapping_ : hbikeCTopInfoServlet
     * retcode : 0
     * retmsg : SUCCESS
     */

    private String appId_;
    private String appName_;
    private String mapping_;
    /**
     * retcode is text; the sample 0 is the string "0", so test with "0".equals(retcode), which
     * differs from the six-digit codes the card beans show.
     */
    private String retcode;
    private String retmsg;
    /**
     * May be null when the reply omits the list; check before iterating.
     */
    private List<CityAreaLocListDTO> cityAreaLocList;


    /**
     * The trailing underscore in appId_, appName_ and mapping_ is part of each name at all three
     * levels, so the accessors keep it too.
     */
    public String getAppId_() {
        return appId_;
    }

    public void setAppId_(String appId_) {
        this.appId_ = appId_;
    }

    public String getAppName_() {
        return appName_;
    }

    public void setAppName_(String appName_) {
        this.appName_ = appName_;
    }

    public String getMapping_() {
        return mapping_;
    }

    public void setMapping_(String mapping_) {
        this.mapping_ = mapping_;
    }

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

    public List<CityAreaLocListDTO> getCityAreaLocList() {
        return cityAreaLocList;
    }

    public void setCityAreaLocList(List<CityAreaLocListDTO> cityAreaLocList) {
        this.cityAreaLocList = cityAreaLocList;
    }

    /**
     * Static nested class, so it can be built without a RetCityAreaBean; one instance per area.
     */
    public static class CityAreaLocListDTO {

        private String appId_;
        private String appName_;
        private String mapping_;
        /**
         * areaId, areaName and serviceId are all strings, kept as received with no trimming or
         * parsing.
         */
        private String areaId;
        private String areaName;
        private String serviceId;
        /**
         * Points are kept in the order received, and the list may be null.
         */
        private List<AreaLocDTO> areaLoc;

        public String getAppId_() {
            return appId_;
        }

        public void setAppId_(String appId_) {
            this.appId_ = appId_;
        }

        public String getAppName_() {
            return appName_;
        }

        public void setAppName_(String appName_) {
            this.appName_ = appName_;
        }

        public String getMapping_() {
            return mapping_;
        }

        public void setMapping_(String mapping_) {
            this.mapping_ = mapping_;
        }

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getServiceId() {
            return serviceId;
        }

        public void setServiceId(String serviceId) {
            this.serviceId = serviceId;
        }

        public List<AreaLocDTO> getAreaLoc() {
            return areaLoc;
        }

        public void setAreaLoc(List<AreaLocDTO> areaLoc) {
            this.areaLoc = areaLoc;
        }

        /**
         * One point, with its coordinates as decimal strings beside the repeated app fields.
         */
        public static class AreaLocDTO {
            /**
             * lon : 116.37928582406689
             * lat : 39.99641386688811
             */

            private String appId_;
            private String appName_;
            private String mapping_;
            /**
             * Kept as text; Double.parseDouble("116.37928582406689") gives the longitude as a
             * double, a null value throws NullPointerException and a blank one
             * NumberFormatException.
             */
            private String lon;
            private String lat;

            public String getAppId_() {
                return appId_;
            }

            public void setAppId_(String appId_) {
                this.appId_ = appId_;
            }

            public String getAppName_() {
                return appName_;
            }

            public void setAppName_(String appName_) {
                this.appName_ = appName_;
            }

            public String getMapping_() {
                return mapping_;
            }

            public void setMapping_(String mapping_) {
                this.mapping_ = mapping_;
            }

            /**
             * The sample has lon about 116.38 and lat about 39.996; passing them in the wrong
             * order to a latitude-first constructor puts the point somewhere else.
             */
            public String getLon() {
                return lon;
            }

            public void setLon(String lon) {
                this.lon = lon;
            }

            public String getLat() {
                return lat;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }
        }
    }
}
