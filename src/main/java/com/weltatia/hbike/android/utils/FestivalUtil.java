/*
 * Maps an icon base name to a drawable resource id, swapping in an alternate image set while a
 * festival mode is active. getCurrentR appends the number returned by getCurrentFestival to the
 * base name and looks the result up in resMap. That number is GlobalVar.festivalMode while the
 * current time lies within GlobalVar.festivalStart and festivalEnd, and 0 otherwise, so outside
 * the window the default image's key is used.
 */
package com.weltatia.hbike.android.utils;

import android.annotation.SuppressLint;

import com.weltatia.hbike.android.GlobalVar;
import com.weltatia.hbike.android.R;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class FestivalUtil {

    /**
     * Each key is a base name plus a mode suffix of 0, 10, 20 or 30; some base names end in a
     * digit, so "ic_tab_home1" under mode 10 becomes "ic_tab_home110". A combination with no
     * entry, such as "ic_tab_find1" under mode 10, falls through to 0.
     */
    private static final Map<String, Integer> resMap = new HashMap<String, Integer>() {{
        put("ic_btn_scan0", R.mipmap.ic_btn_scan);
        put("ic_btn_scan10", R.mipmap.ic_btn_scan_10);
        put("ic_btn_scan20", R.mipmap.ic_btn_scan_20);
        put("ic_btn_scan30", R.mipmap.ic_btn_scan_30);
        put("ic_main_mine_header0", R.mipmap.ic_main_mine_header);
        put("ic_main_mine_header10", R.mipmap.ic_main_mine_header_10);
        put("ic_main_mine_header20", R.mipmap.ic_main_mine_header_20);
        put("ic_main_mine_header30", R.mipmap.ic_main_mine_header_30);
        put("ic_tab_home10", R.mipmap.ic_tab_home1);
        put("ic_tab_home110", R.mipmap.ic_tab_home1_10);
        put("ic_tab_home120", R.mipmap.ic_tab_home1_20);
        put("ic_tab_home130", R.mipmap.ic_tab_home1_30);
        put("ic_tab_home20", R.mipmap.ic_tab_home2);
        put("ic_tab_home210", R.mipmap.ic_tab_home2_10);
        put("ic_tab_home220", R.mipmap.ic_tab_home2_20);
        put("ic_tab_home230", R.mipmap.ic_tab_home2_30);
        put("ic_tab_center10", R.mipmap.ic_tab_center1);
        put("ic_tab_center110", R.mipmap.ic_tab_center1_10);
        put("ic_tab_center120", R.mipmap.ic_tab_center1_20);
        put("ic_tab_center130", R.mipmap.ic_tab_center1_30);
        put("ic_tab_center20", R.mipmap.ic_tab_center2);
        put("ic_tab_center210", R.mipmap.ic_tab_center2_10);
        put("ic_tab_center220", R.mipmap.ic_tab_center2_20);
        put("ic_tab_center230", R.mipmap.ic_tab_center2_30);
        put("ic_tab_find10", R.mipmap.ic_tab_find1);
        put("ic_tab_find20", R.mipmap.ic_tab_find2);
        put("ic_tab_mine10", R.mipmap.ic_tab_mine1);
        put("ic_tab_mine110", R.mipmap.ic_tab_mine1_10);
        put("ic_tab_mine120", R.mipmap.ic_tab_mine1_20);
        put("ic_tab_mine130", R.mipmap.ic_tab_mine1_30);
        put("ic_tab_mine20", R.mipmap.ic_tab_mine2);
        put("ic_tab_mine210", R.mipmap.ic_tab_mine2_10);
        put("ic_tab_mine220", R.mipmap.ic_tab_mine2_20);
        put("ic_tab_mine230", R.mipmap.ic_tab_mine2_30);
        put("ic_home_bike10", R.mipmap.ic_home_bike1);
        put("ic_home_bike110", R.mipmap.ic_home_bike1_10);
        put("ic_home_bike120", R.mipmap.ic_home_bike1_20);
        put("ic_home_bike130", R.mipmap.ic_home_bike1_30);
        put("ic_home_bike20", R.mipmap.ic_home_bike2);
        put("ic_home_bike210", R.mipmap.ic_home_bike2_10);
        put("ic_home_bike220", R.mipmap.ic_home_bike2_20);
        put("ic_home_bike230", R.mipmap.ic_home_bike2_30);
        put("ic_home_electric10", R.mipmap.ic_home_electric1);
        put("ic_home_electric110", R.mipmap.ic_home_electric1_10);
        put("ic_home_electric120", R.mipmap.ic_home_electric1_20);
        put("ic_home_electric130", R.mipmap.ic_home_electric1_30);
        put("ic_home_electric20", R.mipmap.ic_home_electric2);
        put("ic_home_electric210", R.mipmap.ic_home_electric2_10);
        put("ic_home_electric220", R.mipmap.ic_home_electric2_20);
        put("ic_home_electric230", R.mipmap.ic_home_electric2_30);
        put("by_bike", R.mipmap.by_bike);
        put("by_bike_selected", R.mipmap.by_bike_selected);
        put("home", R.mipmap.home);
        put("home_selected", R.mipmap.home_selected);
        put("myself", R.mipmap.myself);
        put("myself_selected", R.mipmap.myself_selected);
    }};

    private static int getCurrentFestival() {
        // Mode 0 means no festival, so date parsing is skipped entirely.
        if (GlobalVar.festivalMode == 0) return 0;
        try {
            @SuppressLint("SimpleDateFormat")
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Both bounds are parsed as "yyyy-MM-dd HH:mm:ss" in the device's default time zone; a
            // null, empty or malformed string throws, and the catch turns that into mode 0.
            // requireNonNull makes a null parse result throw as well.
            long startTime = Objects.requireNonNull(format.parse(GlobalVar.festivalStart)).getTime();
            long endTime = Objects.requireNonNull(format.parse(GlobalVar.festivalEnd)).getTime();
            // Both ends are inclusive, so a check at exactly festivalEnd still returns the
            // festival mode.
            if (startTime <= System.currentTimeMillis() && System.currentTimeMillis() <= endTime) {
                return GlobalVar.festivalMode;
            }
        } catch (Exception ignored) {
        }
        return 0;
    }

    public static Integer getCurrentR(String res) {
        try {
            // A null res does not throw here; it becomes "null0", which has no entry.
            res = res + getCurrentFestival();
            if (resMap.containsKey(res)) return resMap.get(res);
        } catch (Exception ignored) {
        }
        // Callers get 0 rather than null for any unknown name or failure, and must treat 0 as "no
        // image".
        return 0;
    }

}
