/*
 * Opens navigation from a start to a destination in one of two external map apps, each identified
 * by its package name, and shows a toast naming the missing app when it is not installed. Both
 * entry points take coordinates as strings, longitude before latitude for each point, and check
 * installation with isNavigationApk before starting the intent.
 */
package com.weltatia.hbike.android.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import com.weltatia.hbike.android.R;

import java.util.List;

public class NaviUtils {
    public static final String GAODU_APP_NAME = "com.autonavi.minimap";
    public static final String BAIDU_APP_NAME = "com.baidu.BaiduMap";

    public static void goGaodeMap(Activity activity, String sLng, String sLat, String dLng, String dLat) {
        if (isNavigationApk(activity, GAODU_APP_NAME)) {
            // The latitude and longitude strings go into the app's route-plan URI unchanged;
            // setPackage limits the intent to that app.
            String uri = "amapuri://route/plan/?sid=&slat=" + sLat + "&slon=" + sLng + "&dlat=" + dLat + "&dlon=" + dLng + "&dev=0&t=2";
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            intent.setPackage(GAODU_APP_NAME);
            activity.startActivity(intent);
        } else {
            Toast.makeText(activity, activity.getString(R.string.system_no_install_gaode), Toast.LENGTH_SHORT).show();
        }
    }

    public static void goBaiduMap(Activity activity, String sLng, String sLat, String dLng, String dLat) {
        // Coordinates are parsed before the installation check, so a non-numeric string throws
        // NumberFormatException even when the app is missing; latitude is passed first, and the
        // results are written out as index 0 then index 1.
        double[] start_bd_xy = LngLonUtil.gcj02_To_Bd09(Double.parseDouble(sLat), Double.parseDouble(sLng));
        double[] end_bd_xy = LngLonUtil.gcj02_To_Bd09(Double.parseDouble(dLat), Double.parseDouble(dLng));

        if (isNavigationApk(activity, BAIDU_APP_NAME)) {
            Intent intent = new Intent();
            intent.setData(Uri.parse("baidumap://map/walknavi?origin=" + start_bd_xy[0] + "," + start_bd_xy[1] + "&coord_type= bd09ll"
                    + "&destination=" + end_bd_xy[0] + "," + end_bd_xy[1] + "&src=" + activity.getPackageName()));
            activity.startActivity(intent);
        } else {
            Toast.makeText(activity, activity.getString(R.string.system_no_install_baidu), Toast.LENGTH_SHORT).show();
        }
    }


    public static boolean isNavigationApk(Activity activity, String name) {
        PackageManager packageManager = activity.getPackageManager();
        // Scans every installed package for an exact name match and returns false when none
        // matches.
        List<PackageInfo> packageList = packageManager.getInstalledPackages(0);
        for (int i = 0; i < packageList.size(); i++) {
            if (packageList.get(i).packageName.equals(name)) {
                return true;
            }
        }
        return false;
    }


}
