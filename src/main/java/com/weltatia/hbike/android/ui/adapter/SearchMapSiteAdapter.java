/*
 * Binds nearby stations to rows: the station type picks the icon, the name is set, and the
 * coordinate string is parsed and compared with the current location in GlobalVar to show a
 * distance in kilometres with one decimal. getDistance supplies the great-circle distance in
 * metres.
 */
package com.weltatia.hbike.android.ui.adapter;

import com.amap.api.services.core.LatLonPoint;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weltatia.hbike.android.GlobalVar;
import com.weltatia.hbike.android.R;
import com.meldaza.webapi.bikebht.v1.RetBHTQueryDevices;

import java.util.List;

/**
 * 附近站点
 */
public class SearchMapSiteAdapter extends BaseQuickAdapter<RetBHTQueryDevices.RetBHTQueryDevicesDetail, BaseViewHolder> {

    public SearchMapSiteAdapter(int layoutResId, List<RetBHTQueryDevices.RetBHTQueryDevicesDetail> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RetBHTQueryDevices.RetBHTQueryDevicesDetail item) {
        if (item != null) {
            // Only the exact string "1" selects the electric icon; null or any other type gets the
            // bike icon.
            if ("1".equals(item.getStationType())) {
                helper.setImageResource(R.id.image_site, R.mipmap.ic_site_electrics);
            } else {
                helper.setImageResource(R.id.image_site, R.mipmap.ic_site_bike);
            }
            helper.setText(R.id.text_name, item.getDeviceName());

            double lat, loa;
            // The coordinate must be two comma-separated numbers; a null string, a missing comma
            // or a non-numeric part throws out of convert.
            lat = Double.parseDouble(item.getCoordinate().split(",")[0]);
            loa = Double.parseDouble(item.getCoordinate().split(",")[1]);

            LatLonPoint point = GlobalVar.latLonPoint;
            // With no known current location the distance text is left unchanged.
            if (null == point) return;

            // Metres to kilometres with one decimal: 1234 m / 100 = 12.34, rounded to 12, / 10.0
            // gives 1.2.
            double juLi = Math.round(getDistance(point.getLongitude(), point.getLatitude(),
                    lat, loa) / 100) / 10.0;
            helper.setText(R.id.text_distance, juLi + "km");
        }
    }

    /**
     * 地球半径
     */
    private static final double EARTH_RADIUS = 6378137;

    /**
     * 角度转换成弧度
     */
    private static double rad(double d) {
        return d * Math.PI / 180.0;
    }

    /**
     * 根据两点坐标计算之间的直线距离
     *
     * @param lng1 第一个点的经度
     * @param lat1 第一个点的纬度
     * @param lng2 第二个点的经度
     * @param lat2 第二个点的纬度
     * @return 返回单位为米
     */
    public static double getDistance(double lng1, double lat1, double lng2, double lat2) {
        // Haversine formula on a sphere of EARTH_RADIUS metres: a and v are the latitude and
        // longitude differences in radians, and s becomes the central angle before scaling.
        double radLat1 = rad(lat1);
        double radLat2 = rad(lat2);
        double v = rad(lng1) - rad(lng2);
        double a = radLat1 - radLat2;
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) +
                Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(v / 2), 2)));
        s = s * EARTH_RADIUS;
        s = Math.round(s * 10000) / 10000.0;
        return s;
    }
}
