/*
 * Binds map search suggestions to rows with name, district and a distance from the current
 * location held in GlobalVar. The distance text is cleared first, then recomputed inside a try
 * block with getDistance, a haversine helper returning metres, and shown in kilometres with one
 * decimal.
 */
package com.weltatia.hbike.android.ui.adapter;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Tip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weltatia.hbike.android.GlobalVar;
import com.weltatia.hbike.android.R;
import com.meldaza.webapi.utils.StringUtils;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 地图搜索列表
 */
public class SearchMapTipAdapter extends BaseQuickAdapter<Tip, BaseViewHolder> {
    /**
     * Used only to record, at debug level, why a tip's distance could not be computed.
     */
    private static final Logger mLogger = LoggerFactory.getLogger(SearchMapTipAdapter.class);

    public SearchMapTipAdapter(int layoutResId, List<Tip> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Tip item) {
        if (item != null) {
            if (!StringUtils.isEmpty(item.getName())) {
                helper.setText(R.id.text_name, item.getName());
            }
            if (!StringUtils.isEmpty(item.getDistrict())) {
                helper.setText(R.id.text_district, item.getDistrict());
            }

            // Any failure below, such as a tip whose point is null, is logged and leaves the
            // distance text empty.
            helper.setText(R.id.text_distance, "");
            try {
                LatLonPoint endPoint = item.getPoint();
                double endLat = endPoint.getLatitude();
                double endLong = endPoint.getLongitude();

                LatLonPoint point = GlobalVar.latLonPoint;
                // Returning here keeps the cleared distance text, so rows show no distance until a
                // location is known.
                if (null == point) return;

                // Each point is passed longitude first, then latitude, matching getDistance's
                // parameter order.
                double juli = getDistance(point.getLongitude(), point.getLatitude(),
                        endLong, endLat);

                // 2567 m gives 25.67, rounded to 26, then 2.6 km; any distance under 50 m shows
                // 0.0km.
                double juLi = Math.round(juli / 100) / 10.0;

                helper.setText(R.id.text_distance, juLi + "km");
            } catch (Exception e) {
                mLogger.debug("distance not available for tip", e);
            }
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
        double radLat1 = rad(lat1);
        double radLat2 = rad(lat2);
        double v = rad(lng1) - rad(lng2);
        double a = radLat1 - radLat2;
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) +
                Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(v / 2), 2)));
        s = s * EARTH_RADIUS;
        // Rounds to four decimal places of a metre, so 12.345678 becomes 12.3457.
        s = Math.round(s * 10000) / 10000.0;
        return s;
    }
}
