/*
 * Reply with a list of map positions, each with a type, coordinates and a name;
 * GlobalVar.positionsData holds the same element type.
 */
package com.weltatia.hbike.android.bean;

import com.weltatia.hbike.android.base.BaseBean;
import java.util.List;

/**
 * Map positions; type 20 cnpc, 30 sinopec, otherwise cmcc.
 */
public class BizPositionsBean extends BaseBean {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {
        /**
         * A missing type reads as 0, which falls into the "otherwise" case.
         */
        private int type;
        private String lat;
        /**
         * Coordinates are strings here, unlike BizAreaBean's doubles, so callers must parse them
         * and deal with bad text.
         */
        private String lon;
        private String name;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLon() {
            return lon;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }
}
