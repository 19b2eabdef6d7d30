/*
 * Drives renting from the Home tab. scan passes a code through ScanActivity's result back into
 * MainActivity. The unlock animation dialog shows while the back end works, and lockActs lets the
 * request finish, then advances the main looper one second so that the lock acts and the back
 * end's push arrives. The helpers are static and package-visible, so other tests in the package
 * can reuse them. Each ride test calls logInToRide, then startMain, which waits for status, city
 * code and the MQTT connection, then drives the Home fragment through home and text. scanCodeKinds
 * calls ScanUtils.getTypeResult directly, with no screen.
 */
package com.weltatia.hbike.android.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.ncorti.slidetoact.SlideToActView;
import com.weltatia.hbike.android.AppTests;
import com.weltatia.hbike.android.GlobalVar;
import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.ui.activity.GuideElectricActivity;
import com.weltatia.hbike.android.ui.activity.MainActivity;
import com.weltatia.hbike.android.ui.activity.ScanActivity;
import com.weltatia.hbike.android.ui.activity.TripPayActivity;
import com.weltatia.hbike.android.ui.fragment.MainHomeFragment;
import com.weltatia.hbike.android.ui.widget.ElectricInfoDialog;
import com.weltatia.hbike.android.ui.widget.MyAnimationDialog;
import com.weltatia.hbike.android.utils.MqttUtil;
import com.weltatia.hbike.android.utils.ScanUtils;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** Job 4: scan to rent from the Home tab, the ride and its end, on the back end's pushes; then ScanUtils' code kinds. */
@RunWith(RobolectricTestRunner.class)
public class RideTest extends AppTests {

    /** The seeded rider logged in, camera granted. */
    static void logInToRide() {
        logIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Any media source gets a default MediaInfo, so the rent sound can be prepared and played
        // under Robolectric instead of failing.
        ShadowMediaPlayer.setMediaInfoProvider(sound -> new ShadowMediaPlayer.MediaInfo());   // the rent sound plays
    }

    /** MainActivity started (Home tab) and its start-up replies in. */
    static MainActivity startMain() throws InterruptedException {
        // The chained assignment empties both, so the wait below sees the values this
        // MainActivity's start-up writes, not those left by an earlier test.
        GlobalVar.bizStatus = GlobalVar.cityCode = "";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // All three must hold; the MQTT connection matters because these tests wait on pushes that
        // arrive over it.
        await(() -> !GlobalVar.bizStatus.isEmpty() && !GlobalVar.cityCode.isEmpty() && MqttUtil.getInstance().isConnected());
        return main;
    }

    static View home(int id) {
        // Views are found through MainHomeFragment.getInstance(), not through a given activity,
        // and this throws if that fragment has no view yet.
        return MainHomeFragment.getInstance().getView().findViewById(id);
    }

    static String text(int id) {
        return ((TextView) home(id)).getText().toString();
    }

    /** Taps scan; the scanner (ScanActivity) opens, reads the code and answers it to the host that started it. */
    static void scan(MainActivity main, String code) {
        click(home(R.id.image_scan));
        // The scan tap must start an activity for result; its intent both builds ScanActivity and
        // is the request the result answers.
        Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
        // ScanActivity is only set up, not driven; the code comes from the result built on the
        // next line, not from a camera.
        Robolectric.buildActivity(ScanActivity.class, started).setup();
        // CaptureManager.resultIntent builds the intent the scanner returns for a QR result
        // carrying just the code text.
        Intent read = CaptureManager.resultIntent(new BarcodeResult(new Result(code, null, null, BarcodeFormat.QR_CODE), null), null);
        // The result is delivered to main as if the scanner had finished with RESULT_OK; idling
        // the looper then runs the work main posts on it.
        shadowOf(main).receiveResult(started, Activity.RESULT_OK, read);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The unlock animation showing now, or null. */
    static Dialog waiting() {
        // Looks through every dialog shown so far and returns the first MyAnimationDialog that is
        // still showing.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof MyAnimationDialog && d.isShowing()) return d;
        return null;
    }

    /** The request's reply handled, a second passes: the lock acts and the back end's push arrives. */
    static void lockActs() throws InterruptedException {
        // settle comes first, so the request's reply is handled before the clock moves; the toast
        // reset means later checks see only toasts from what follows.
        settle();
        ShadowToast.reset();
        // Runs main-looper tasks due within the next second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void pileCodeRentsAndHelmetOpens() throws Exception {
        logInToRide();
        MainActivity main = startMain();

        // A code of no known kind: the wrong-barcode toast, and no trip on the back end.
        scan(main, "not a bike");
        assertEquals(main.getString(R.string.error_wrong_barcode), ShadowToast.getTextOfLatestToast());
        assertNull(backend.currentTrip(PHONE));

        // A pile code: city 57303, device B10001, park 001, as scanCodeKinds' first case splits
        // it.
        scan(main, "https://code.example/q?citycode=57303&sn=B10001001&biztype=1");
        await(() -> waiting() != null);
        assertEquals("1", backend.currentTrip(PHONE).get("isPile"));
        lockActs();
        assertNull(waiting());
        await(() -> home(R.id.layout_ride).getVisibility() == View.VISIBLE);
        // A pile ride shows no park button.
        assertEquals(View.GONE, home(R.id.button_park_ride).getVisibility());

        click(home(R.id.button_open_helmet));
        // Opening the helmet is confirmed by a toast that arrives asynchronously, so it is
        // awaited.
        await(() -> main.getString(R.string.open_helmet_success).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void n2RideParksContinuesAfterCooldownAndEndsWhenTheLockReportsItReturned() throws Exception {
        logInToRide();
        MainActivity main = startMain();
        // Both button texts are read from resources once, so the checks below follow the current
        // language.
        String park = main.getString(R.string.temporary_parking), rideOn = main.getString(R.string.continue_riding);

        scan(main, "http://lock-n.example/B10002");
        await(() -> waiting() != null);
        lockActs();
        assertNull(waiting());
        // shownToastCount counts only since lockActs' reset, so this checks the rent was announced
        // exactly once.
        assertEquals(1, ShadowToast.shownToastCount());   // the rent told once
        assertEquals(main.getString(R.string.msg_notify_rent_bike), ShadowToast.getTextOfLatestToast());
        // hireTime above zero shows the ride start was recorded, so the duration timer has a start
        // to count from.
        await(() -> park.equals(text(R.id.button_park_ride)) && GlobalVar.hireTime > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // One more second on the clock: the duration shows as hh:mm:ss still under ten seconds.
        assertTrue(text(R.id.text_duration).matches("00:00:0\\d"));

        click(home(R.id.button_park_ride));
        // Parking must be confirmed in the alert; after that, the trip's hireStatus on the back
        // end becomes "55".
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> "55".equals(backend.currentTrip(PHONE).get("hireStatus")));
        lockActs();
        await(() -> rideOn.equals(text(R.id.button_park_ride)));
        click(home(R.id.button_park_ride));
        // Right after parking, continuing is refused with a wait message while the cool-down runs.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("请等待"));

        main = startMain();   // the app opened again: its new Home tab has no cool-down running
        await(() -> rideOn.equals(text(R.id.button_park_ride)));
        click(home(R.id.button_park_ride));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Continuing brings back the unlock animation and sets hireStatus to "56".
        await(() -> waiting() != null && "56".equals(backend.currentTrip(PHONE).get("hireStatus")));
        lockActs();
        assertNull(waiting());
        await(() -> park.equals(text(R.id.button_park_ride)));

        // the lock reports the bike returned at East Gate
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "device/returned").openConnection();
        // The lock's report goes straight to the back end's device/returned endpoint as JSON,
        // naming bike B10002 and site S0102.
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write("{\"bikeId\":\"B10002\",\"siteId\":\"S0102\"}".getBytes(StandardCharsets.UTF_8));
        // 200 means the back end accepted it; clearing the started activities leaves only what the
        // return triggers to be read next.
        assertEquals(200, c.getResponseCode());
        shadowOf(main).clearNextStartedActivities();
        lockActs();
        assertEquals(TripPayActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // A second read returning null shows the pay screen was started exactly once.
        assertNull(shadowOf(main).getNextStartedActivity());   // once
        await(() -> home(R.id.layout_trip_pay).getVisibility() == View.VISIBLE);
    }

    @Test
    public void electricCodeGuideFirstThenRentAndSlideReturnLeavesTripUnpaid() throws Exception {
        logInToRide();
        MainActivity main = startMain();

        // The first electric scan opens the guide and creates no trip; the same code scanned again
        // goes on to the info dialog, so the guide only comes first.
        scan(main, "https://scan.example/down/E20001");
        assertEquals(GuideElectricActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertNull(backend.currentTrip(PHONE));

        scan(main, "https://scan.example/down/E20001");
        await(() -> ShadowDialog.getLatestDialog() instanceof ElectricInfoDialog);
        // The dialog shows the bike's battery as "86".
        assertEquals("86", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text_battery)).getText().toString());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.text_rent));
        await(() -> waiting() != null);
        lockActs();
        await(() -> home(R.id.layout_electric).getVisibility() == View.VISIBLE);

        ((SlideToActView) home(R.id.slide_electric)).completeSlider();
        // Completing the slider returns the bike: the rider's bizStatus becomes "1005" on the back
        // end and the animation is gone.
        await(() -> "1005".equals(backend.user(PHONE).get("bizStatus")) && waiting() == null);
        lockActs();
        assertEquals(TripPayActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        await(() -> home(R.id.layout_trip_pay).getVisibility() == View.VISIBLE);
        // The app's own bizStatus ends up matching the back end's "1005".
        assertEquals("1005", GlobalVar.bizStatus);
    }

    /** ScanUtils' code kinds: the kind code and the fields the Home tab rents with. */
    @Test
    public void scanCodeKinds() {
        // Each row: the code, the expected kind at r[0], then r[1] to r[3], with null where the
        // result holds null.
        String[][] cases = {
                // code, kind, field 1, field 2, field 3
                {"https://code.example/q?citycode=57303&sn=B10001001&biztype=1", "1", "57303", "B10001", "001"},  // pile: city, device, park
                {"0001 0002 03 0", "1", "1", "2", "3"},                                                         // pile, base 36 with check
                {"https://code.example/q?citycode=57303&sn=B10002&biztype=7", "7", "57303", "B10002", null},     // N2
                {"https://code.example/q?sn=B10002&sequence=77&biztype=10", "10", "77", "B10002", null},
                {"a&b&c&d", "4", "a", "b", "c"},
                {"12345678", "6", null, null, null},
                {"00010002031", "0", null, null, null},                                                         // check digit wrong
                {"12:34:56:78", "0", null, null, null},                                                         // 11 characters, not base 36
                {"https://scan.example/down/E20001", "0", null, null, null},    // electric: told by its prefix, not its kind
        };
        for (String[] c : cases) {
            String[] r = ScanUtils.getTypeResult(c[0]);
            // The message names the code and index, so a failing case points to its row and field.
            for (int i = 0; i < 4; i++) assertEquals(c[0] + " [" + i + "]", c[i + 1], r[i]);
        }
    }
}
