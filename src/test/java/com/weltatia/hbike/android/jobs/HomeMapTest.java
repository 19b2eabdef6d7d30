/*
 * Drives MainActivity's Home map under Robolectric against the shared test back end from AppTests.
 * It checks which site markers, area polylines and named station markers appear as the camera
 * moves, what the banner and site panel show for the rider's state, and which intents navigation
 * and the hotline start. Each test calls open first, which builds the activity, keeps its AMap and
 * waits for GlobalVar.serviceId to read "120". The helpers read markers and views through the main
 * and map fields that open sets. setUp edits the back end's sites, sets the language and grants
 * location permissions before any activity is built.
 */
package com.weltatia.hbike.android.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.weltatia.hbike.android.AppTests;
import com.weltatia.hbike.android.GlobalVar;
import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.ui.activity.LoginPhoneActivity;
import com.weltatia.hbike.android.ui.activity.MainActivity;
import com.weltatia.hbike.android.ui.widget.NaviBottomDialog;
import com.weltatia.hbike.android.ui.widget.NoticeImportantDialog;
import com.weltatia.hbike.android.ui.widget.PhoneBottomDialog;

import java.lang.reflect.Field;
import java.util.TreeSet;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Job 3 of issue 10: the Home map of MainActivity against the back-end stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeMapTest extends AppTests {
    /**
     * Set by open and null until a test calls it, so every helper below needs open to have run
     * first.
     */
    private MainActivity main;
    /**
     * Taken from the activity's R.id.map_view; markers and polylines are read from it, and pan
     * moves its camera.
     */
    private AMap map;

    /**
     * Runs before each test and ahead of open, so the site edit and the permissions are in place
     * when MainActivity first queries.
     */
    @Before
    public void setUp() {
        // Site photos load from the fixed image host the code names (not settable), so the sites have none here.
        for (Object site : backend.list("sites")) ((JSONObject) site).remove("img");
        GlobalVar.language = "zh";
        // Granted on the application so that MainActivity finds the three location permissions
        // already held when it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS);
    }

    /** MainActivity as the app opens it, on its Home tab, once the service area is known. */
    private ActivityController<MainActivity> open(boolean loggedIn) throws InterruptedException {
        // logIn is AppTests' own helper; it runs before the build so the activity starts with the
        // rider's session.
        if (loggedIn) logIn();
        // setup() drives the activity through create, start and resume, so the Home tab and its
        // MapView exist when this returns.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        map = ((MapView) main.findViewById(R.id.map_view)).getMap();
        // Waits for the service-area reply to set serviceId; site queries need it, and
        // sitesAreQueriedOnlyInTheKnownServiceAreas overwrites it afterwards.
        await(() -> "120".equals(GlobalVar.serviceId));
        return controller;
    }

    private void pan(double lng, double lat, float zoom) {
        // LatLng takes latitude first, so pan's longitude-first arguments are swapped here;
        // pan(120.6806, 30.5108, 16) centres on LatLng(30.5108, 120.6806) at zoom 16 with tilt and
        // bearing 0.
        map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(lat, lng), zoom, 0, 0)));
    }

    /** Titles of the site markers on the map ("b" bike site, "c" e-bike site, + "lng,lat"). */
    private TreeSet<String> sites() {
        TreeSet<String> t = new TreeSet<>();
        // Keeps only titles made of b or c, digits and dots, a comma, then digits and dots, so
        // "b120.6806,30.5108" passes and "CNPC Haizhou" does not; the TreeSet sorts them so
        // toString comparisons don't depend on marker order.
        for (Marker m : map.getMapScreenMarkers()) if (m.getTitle().matches("[bc][\\d.]+,[\\d.]+")) t.add(m.getTitle());
        return t;
    }

    private Marker marker(String title) {
        // Returns the first marker with exactly this title, or fails the test instead of returning
        // null, so a bare call works as an assertion that the marker is shown.
        for (Marker m : map.getMapScreenMarkers()) if (title.equals(m.getTitle())) return m;
        throw new AssertionError("no marker " + title);
    }

    private String text(int id) {
        // Casts the view, so an id that isn't a TextView throws ClassCastException.
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private boolean shown(int id) {
        // Only VISIBLE counts; INVISIBLE and GONE both give false.
        return main.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private void click(int id) {
        click(main.findViewById(id));
    }

    /** MainActivity's biz-info refresh (its message 40002), as the app sends it after a change. */
    private void refresh(BooleanSupplier until) throws InterruptedException {
        // Sends the activity's own handler message so the refresh takes the same path as in the
        // app; await then waits for the change the reply should bring.
        main.mHandler.sendEmptyMessage(MainActivity.MSG_GET_BIZ_INFO);
        await(until);
    }

    /** Height of a marker's icon (the stand-in Marker has no icon getter). */
    private static int iconHeight(Marker marker) throws Exception {
        // Reads Marker's private options field, then MarkerOptions' icon field; renaming either
        // field makes this throw NoSuchFieldException.
        Field options = Marker.class.getDeclaredField("options");
        options.setAccessible(true);
        Field icon = MarkerOptions.class.getDeclaredField("icon");
        icon.setAccessible(true);
        return ((BitmapDescriptor) icon.get(options.get(marker))).getBitmap().getHeight();
    }


    /**
     * Logged out: checks the tips marquee, the area polyline and two named station markers, then
     * pans onto two bike sites, taps one to read its panel, and taps the map to close it.
     */
    @Test
    public void sitesAroundTheCameraAreasPositionsRepairsMarqueeAndASiteTapped() throws Exception {
        open(false);
        // The polyline and the marquee come from separate replies, so both are awaited together
        // before either is checked.
        await(() -> map.getPolylines().size() == 1 && shown(R.id.layout_marquee));
        assertEquals("Ride green: every trip earns points.", text(R.id.tv_tips));
        // The single polyline drawn from the back end's area has four points.
        assertEquals(4, map.getPolylines().get(0).getPoints().size());
        marker("CNPC Haizhou");
        marker("Sinopec North");

        pan(120.6806, 30.5108, 16);
        // Waits for exactly two site markers, so the check can't pass early while only one has
        // been drawn.
        await(() -> sites().size() == 2);
        assertEquals("[b120.6806,30.5108, b120.6861,30.5122]", sites().toString());
        // The icon height tells the two marker kinds apart: 150 for the plain site, 164 for the
        // one the inline comment marks.
        assertEquals(150, iconHeight(marker("b120.6806,30.5108")));
        assertEquals(164, iconHeight(marker("b120.6861,30.5122"))); // S0102 is under repair

        // The tapped site's panel: its info and bike counts.
        assertTrue(map.clickMarker(marker("b120.6806,30.5108")));
        // The name and can-borrow count are checked straight after the tap, while the bike counts
        // and the address come later and are awaited.
        assertTrue(shown(R.id.layout_pillarless));
        assertEquals("Central Square", text(R.id.text_pillarless_name));
        assertEquals(main.getString(R.string.can_borrow, "2"), text(R.id.text_pillarless_count));
        String bikes = main.getString(R.string.public_bicycle, "2");
        await(() -> bikes.equals(text(R.id.public_bicycle_count)) && shown(R.id.text_pillarless_address));
        assertEquals("1 Wenyuan Rd", text(R.id.text_pillarless_address));
        assertEquals(main.getString(R.string.family_bike, "0"), text(R.id.family_bike_count));

        // A tap on the map away from any marker hides the panel again.
        map.clickMap(new LatLng(30.51, 120.68));
        assertFalse(shown(R.id.layout_pillarless));
    }

    @Test
    public void bannerFollowsLoginCertifyDepositAndTrip() throws InterruptedException {
        // The controller is kept so the test can pause and resume the activity once it has logged
        // in.
        ActivityController<MainActivity> home = open(false);
        assertTrue(shown(R.id.layout_login));
        click(R.id.button_login);
        // The login button only starts LoginPhoneActivity; the test then logs in through logIn
        // instead of going through that screen.
        assertEquals(LoginPhoneActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // rider is the back end's record for PHONE, so each put on it changes what the next
        // biz-info reply carries.
        JSONObject rider = backend.user(PHONE);
        rider.put("certStatus", "4001");
        rider.put("bizStatus", "1001");
        logIn();
        // The certify banner is awaited only after this resume, which is when the activity picks
        // up the new login.
        home.pause().resume(); // back from the login screen
        await(() -> shown(R.id.layout_certify));
        assertFalse(shown(R.id.layout_login));

        rider.put("certStatus", "4003");
        refresh(() -> shown(R.id.layout_deposit_nopay)); // the rider needs no deposit (checkMobile)
        click(R.id.button_deposit_nopay);
        // Waits for the banner to hide and GlobalVar.bizStatus to read "1003", then checks the
        // back end holds the same value, so the click reached the server.
        await(() -> !shown(R.id.layout_deposit_nopay) && "1003".equals(GlobalVar.bizStatus));
        assertEquals("1003", rider.getString("bizStatus"));

        rider.put("bizStatus", "1005");
        // Each step changes rider fields, then refreshes and waits: "1005" shows the trip-pay
        // banner, while "1004" with a tripId shows the ride banner in its place.
        refresh(() -> shown(R.id.layout_trip_pay));
        rider.put("bizStatus", "1004");
        rider.put("tripId", "T0001");
        refresh(() -> shown(R.id.layout_ride) && !shown(R.id.layout_trip_pay));
        assertFalse(shown(R.id.layout_scan));
    }

    @Test
    public void importantNoticeShowsAndIsMarkedRead() throws InterruptedException {
        // Logged in, since the read mark is stored under the rider's phone.
        open(true);
        // The notice comes after a reply, so the latest dialog is polled until it is a
        // NoticeImportantDialog.
        await(() -> ShadowDialog.getLatestDialog() instanceof NoticeImportantDialog);
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals("Service notice", ((TextView) notice.findViewById(R.id.text_tit)).getText().toString());
        notice.findViewById(R.id.text_ok).performClick();
        assertFalse(notice.isShowing());
        // The read mark is sent as its own request, so the reads map is awaited before its content
        // is checked.
        await(() -> backend.object("reads").containsKey(PHONE));
        assertEquals("[\"N1\"]", backend.object("reads").getJSONArray(PHONE).toJSONString());
    }

    @Test
    public void navigationAndHotlineHandOnToTheirIntents() throws InterruptedException {
        // Registers both map packages with Robolectric's package manager before open, so the app
        // finds them installed when the navigation choices are tapped.
        for (String app : new String[]{"com.autonavi.minimap", "com.baidu.BaiduMap"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = app;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
        open(false);
        // Switches to the e-bike layer, so only the c site is drawn and one marker is awaited.
        click(R.id.layout_site_electric);
        pan(120.6806, 30.5108, 16);
        await(() -> sites().size() == 1);
        map.clickMarker(marker("c120.6779,30.5089"));
        click(R.id.ll_navi);
        ((NaviBottomDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.text_gaode).performClick();
        // Each started intent is taken in turn from the shadow's queue, so the Gaode intent is
        // read before the sheet is opened for Baidu.
        Intent navi = shadowOf(main).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", navi.getPackage());
        // The message argument prints the whole URI on failure; dlat and dlon must be the tapped
        // site's latitude and longitude.
        assertTrue(navi.getDataString(), navi.getDataString().contains("&dlat=30.5089&dlon=120.6779&"));
        click(R.id.ll_navi);
        ((NaviBottomDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.text_baidu).performClick();
        assertTrue(shadowOf(main).getNextStartedActivity().getDataString().startsWith("baidumap://map/walknavi?origin="));

        click(R.id.image_phone);
        ((PhoneBottomDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.layout_call).performClick();
        Intent call = shadowOf(main).getNextStartedActivity();
        // ACTION_DIAL opens the dialer with the number filled in rather than placing the call.
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:0123456789", call.getDataString());
    }

    /** BhtServiceImpl answers -1 itself for service areas other than 120/241/263: the map stays empty. */
    @Test
    public void sitesAreQueriedOnlyInTheKnownServiceAreas() throws InterruptedException {
        open(false);
        // Set after open has already seen "120", so only queries made after this line use the new
        // id.
        GlobalVar.serviceId = "999";
        pan(120.6806, 30.5108, 16);
        // With nothing expected to appear there is nothing to await, so settle lets queued work
        // finish before the empty check.
        settle();
        assertTrue(sites().isEmpty());

        // "241" is one of the accepted ids, so the same pan now brings both sites.
        GlobalVar.serviceId = "241";
        pan(120.6806, 30.5108, 16);
        await(() -> sites().size() == 2);
    }

    /**
     * Above zoom 10 sites come at once while none are cached, then at most every 3 s; zoom 10 clears them.
     * MainHomeFragment is instrumented here so that its clock is Robolectric's, which moves only as the test moves it.
     */
    @Test
    @Config(instrumentedPackages = "com.weltatia.hbike.android.ui.fragment.MainHomeFragment")
    public void zoomAndThreeSecondRules() throws InterruptedException {
        open(false);
        // The first query, with nothing cached, goes out at once and brings the single site near
        // this point.
        pan(120.6920, 30.5122, 16);
        await(() -> !sites().isEmpty());
        assertEquals("[b120.6861,30.5122]", sites().toString());

        pan(120.6779, 30.5089, 16); // within 3 s: no query
        // settle runs what is queued without moving the fragment's instrumented clock past 3 s, so
        // the earlier marker set stays.
        settle();
        assertEquals("[b120.6861,30.5122]", sites().toString());

        // Zoom exactly 10 clears the site markers at once, while named station markers such as
        // "CNPC Haizhou" stay.
        pan(120.6779, 30.5089, 10);
        assertTrue(sites().isEmpty());
        marker("CNPC Haizhou");

        // 10.5 is above 10 and the cache is now empty, so the 3 s limit does not hold back this
        // query.
        pan(120.6779, 30.5089, 10.5f); // nothing cached: queried at once
        await(() -> sites().size() == 2);

        click(R.id.layout_site_electric); // the e-bike layer alone, and zoom 10 clears it too
        // With only the e-bike layer, one c site is left on the map.
        assertEquals("[c120.6779,30.5089]", sites().toString());
        pan(120.6779, 30.5089, 10);
        assertTrue(sites().isEmpty());
    }
}
