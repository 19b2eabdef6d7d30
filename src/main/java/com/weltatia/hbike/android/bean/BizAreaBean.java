/*
 * Reply with the service areas as nested point lists; GlobalVar.areaData has the same nested
 * shape.
 */
package com.weltatia.hbike.android.bean;

import com.weltatia.hbike.android.base.BaseBean;
import java.util.List;

/**
 * Service areas: each inner list is one polygon of points.
 */
public class BizAreaBean extends BaseBean {
    private List<List<DataDTO>> data;

    public List<List<DataDTO>> getData() {
        return data;
    }

    public void setData(List<List<DataDTO>> data) {
        this.data = data;
    }

    public static class DataDTO {
        private double lat;
        /**
         * A point whose lat or lng is missing from the reply reads as 0.0, not null.
         */
        private double lng;

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

    }
}
