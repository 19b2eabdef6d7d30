// Stand-in for the AMap location SDK (com.amap.api.location): while started, hands its listener the newest last
// fix Android's LocationManager knows (every 2 s, on the main thread), or an error code when there is none.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private static final long INTERVAL_MS = 2000;
    private static boolean privacyShown;
    private static boolean privacyAgreed;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable deliver = this::deliver;
    private AMapLocationListener listener;
    private AMapLocationClientOption option;

    /**
     * This stub never checks the privacy flags, while the AMap location SDK's constructor throws
     * unless privacy display and agreement were reported first.
     */
    public AMapLocationClient(Context context) throws Exception {
        this.context = context.getApplicationContext();
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * The option is only stored here, while the AMap SDK applies it, for example its interval or
     * single-shot mode; this stub repeats every 2 s whatever the option says.
     */
    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        handler.removeCallbacks(deliver);
        handler.post(deliver);
    }

    public void stopLocation() {
        handler.removeCallbacks(deliver);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void deliver() {
        AMapLocation result;
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            Location best = null;
            for (String provider : manager.getProviders(true)) {
                Location fix = manager.getLastKnownLocation(provider);
                if (fix != null && (best == null || fix.getTime() > best.getTime())) {
                    best = fix;
                }
            }
            result = best != null ? new AMapLocation(best, AMapLocation.LOCATION_SUCCESS, "success")
                    : new AMapLocation(null, AMapLocation.ERROR_CODE_NO_FIX, "no location fix");
        } catch (SecurityException e) {
            result = new AMapLocation(null, AMapLocation.ERROR_CODE_NO_PERMISSION, "no location permission");
        }
        if (listener != null) {
            listener.onLocationChanged(result);
        }
        handler.postDelayed(deliver, INTERVAL_MS);
    }
}
