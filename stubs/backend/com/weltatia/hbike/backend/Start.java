// The start of the app against the back-end stand-in (run by start.sh; not a test, not the real service); see the class comment.
package com.weltatia.hbike.backend;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.PolylineOptions;
import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.ui.activity.LaunchActivity;
import com.weltatia.hbike.android.ui.activity.MainActivity;
import com.weltatia.hbike.android.ui.fragment.MainHomeFragment;

import androidx.fragment.app.Fragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start (run by start.sh, not a test): brings the back-end stand-in up, launches
 * LaunchActivity in Robolectric, agrees to the first-launch agreement, follows it to
 * MainActivity's Home tab and prints what that screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void run() throws Exception {
        BackendStandIn backend = BackendStandIn.shared();
        System.out.println("Back-end stand-in at " + backend.baseUrl());
        // The device's position: the service area of the seed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.5105);
        here.setLongitude(120.6805);
        here.setTime(System.currentTimeMillis());
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).simulateLocation(here);

        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Dialog agreement = ShadowDialog.getLatestDialog();
        if (agreement != null) {
            System.out.println("LaunchActivity: agreement dialog -> agree");
            agreement.findViewById(R.id.text_agree).performClick();
        }
        Intent next = shadowOf(launch).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        for (int i = 0; i < 40; i++) {   // let the replies arrive and the location fixes come in
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        System.out.println("MainActivity, Home tab:");
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainHomeFragment) print(f.getView());
        }
        Dialog shown = ShadowDialog.getLatestDialog();
        if (shown != null && shown.isShowing() && shown != agreement) {
            System.out.println("Dialog:");
            print(shown.getWindow().getDecorView());
        }
    }

    private static void print(View v) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("  " + ((TextView) v).getText().toString().replace('\n', ' '));
        }
        if (v instanceof MapView) {
            for (Marker m : ((MapView) v).getMap().getMapScreenMarkers()) {
                System.out.println("  map marker " + m.getTitle() + " at " + m.getPosition().latitude + "," + m.getPosition().longitude);
            }
            for (PolylineOptions l : ((MapView) v).getMap().getPolylines()) System.out.println("  map line through " + l.getPoints());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i));
        }
    }
}
