/*
 * Orders device entries by great-circle distance from the current position held in
 * GlobalVar.latLonPoint, so an ascending sort puts the nearest first. Each compare parses both
 * entries' coordinate strings and recomputes both distances with the haversine formula.
 */
package com.weltatia.hbike.android.utils;

import com.amap.api.services.core.LatLonPoint;
import com.weltatia.hbike.android.GlobalVar;
import com.meldaza.webapi.bikebht.v1.RetBHTQueryDevices;

import java.util.Comparator;

public class RetBHTQueryDevicesDetailComparator implements Comparator<RetBHTQueryDevices.RetBHTQueryDevicesDetail> {

    private static final double EARTH_RADIUS = 6378137;

    @Override
    public int compare(RetBHTQueryDevices.RetBHTQueryDevicesDetail o1, RetBHTQueryDevices.RetBHTQueryDevicesDetail o2) {
        return Double.compare(getDistance(o1), getDistance(o2));
    }

    /**
     * The coordinate string is longitude then latitude, comma-separated: "120.1,30.2" gives
     * longitude 120.1 and latitude 30.2, while a string without a comma throws.
     */
    public double getDistance(RetBHTQueryDevices.RetBHTQueryDevicesDetail detail) {
        double longitude2 = Double.parseDouble(detail.getCoordinate().split(",")[0]);
        double latitude2 = Double.parseDouble(detail.getCoordinate().split(",")[1]);
        LatLonPoint latLonPoint = GlobalVar.latLonPoint;
        double longitude1 = latLonPoint.getLongitude();
        double latitude1 = latLonPoint.getLatitude();
        return getDistance(longitude1, latitude1, longitude2, latitude2);
    }

    // 获取距离单位米
    public static double getDistance(double longitude1, double latitude1, double longitude2, double latitude2) {
        double Lat1 = rad(latitude1); // 纬度
        double Lat2 = rad(latitude2);
        double a = Lat1 - Lat2;//两点纬度之差
        double b = rad(longitude1) - rad(longitude2); //经度之差
        // Haversine central angle in radians between the two points; the next line turns it into
        // metres.
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) + Math.cos(Lat1) * Math.cos(Lat2) * Math.pow(Math.sin(b / 2), 2)));//计算两点距离的公式
        s = s * EARTH_RADIUS;//弧长乘地球半径
        // Math.round returns a long, so it is divided by 10000.0 to keep four decimal
        // places: 1234.56789 becomes 12345679 / 10000.0 = 1234.5679.
        s = Math.round(s * 10000) / 10000.0; //精确距离的数值
        return s;
    }

    /**
     * 转化为弧度(rad)
     */
    private static double rad(double d) {
        return d * Math.PI / 180.0;
    }
}
