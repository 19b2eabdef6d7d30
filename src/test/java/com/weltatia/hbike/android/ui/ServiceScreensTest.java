/*
 * Exercises the feedback, profile, map search, Find tab and service pages, mostly after logging in
 * at the backend. takePhoto answers the camera intent itself, so the feedback and avatar tests can
 * attach an image. The map test gives the device a location before the main screen opens. The
 * other tests check loaded URLs, started intents, toasts and the user fields kept in GlobalVar.
 */
package com.weltatia.hbike.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.weltatia.hbike.android.AppTests;
import com.weltatia.hbike.android.GlobalVar;
import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.ui.activity.AboutChargeActivity;
import com.weltatia.hbike.android.ui.activity.AboutUsActivity;
import com.weltatia.hbike.android.ui.activity.AgreementListActivity;
import com.weltatia.hbike.android.ui.activity.CancelAccountActivity;
import com.weltatia.hbike.android.ui.activity.ContactUsActivity;
import com.weltatia.hbike.android.ui.activity.MainActivity;
import com.weltatia.hbike.android.ui.activity.PersonSettingActivity;
import com.weltatia.hbike.android.ui.activity.SearchMapActivity;
import com.weltatia.hbike.android.ui.activity.ServiceActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Feedback, profile, map search, the Find tab and the Mine/Setting service pages. */
@RunWith(RobolectricTestRunner.class)
public class ServiceScreensTest extends AppTests {

    @Test
    public void feedbackWithPhotoReachesTheServer() throws Exception {
        logInAtService();
        ContactUsActivity activity = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        activity.<EditText>findViewById(R.id.edit_content).setText("Seat is loose");

        takePhoto(activity, R.id.image_camera);
        click(activity.findViewById(R.id.button_submit));

        // Submitting finishes the activity once the server has answered, so the check waits for
        // that before reading the backend.
        await(activity::isFinishing);
        JSONObject contact = backend.list("contacts").getJSONObject(0);
        assertEquals("Seat is loose", contact.get("content"));
        // The uploaded photo is stored under a key that begins with "contact/".
        assertTrue(contact.getString("img").startsWith("contact/"));
    }

    /** Taps the button that opens the camera and answers as the camera app does: the photo written to EXTRA_OUTPUT. */
    private static void takePhoto(Activity activity, int button) throws Exception {
        click(activity.findViewById(button));
        // The camera was started for a result, and its EXTRA_OUTPUT Uri says where the app expects
        // the photo.
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Writes the file in the app's external Pictures folder under the Uri's last path segment,
        // which assumes the app's Uri points into that folder.
        File photo = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment());
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8 by 8 PNG is enough to give the app an image it can decode and upload.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // RESULT_OK comes with no data intent, as it does when the camera app has written to
        // EXTRA_OUTPUT.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
    }

    /** The avatar is saved as the URL the upload answers, the form the Mine tab shows. */
    @Test
    public void nicknameAndAvatarAreSaved() throws Exception {
        logInAtService();
        PersonSettingActivity activity = Robolectric.buildActivity(PersonSettingActivity.class).setup().get();
        click(activity.findViewById(R.id.layout_nickname));
        ShadowDialog.getLatestDialog().<EditText>findViewById(R.id.edit_nickname).setText("Rider Two");
        // The new nickname is only sent once the dialog's OK is tapped.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.button_ok));

        // GlobalVar is updated after the server accepts the change, hence the wait before checking
        // the backend.
        await(() -> "Rider Two".equals(GlobalVar.nickName));
        assertEquals("Rider Two", backend.user(PHONE).get("nickName"));

        takePhoto(activity, R.id.layout_avatar);
        // The avatar is taken as saved once GlobalVar holds a URL under the backend's "f/avatar/"
        // path.
        await(() -> GlobalVar.avatar.startsWith(backend.baseUrl() + "f/avatar/"));
        assertEquals(GlobalVar.avatar, backend.user(PHONE).get("avatar"));
    }

    /** From the Home tab's search, at the rider's location: the nearest site chosen moves the Home map onto it. */
    @Test
    public void chosenSiteMovesTheHomeMap() throws Exception {
        // Location permissions are granted first so the app is allowed to receive the simulated
        // fix.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.5100);
        here.setLongitude(120.6800);
        // Gives the fix the current time instead of zero.
        here.setTime(System.currentTimeMillis());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(here);
        MainActivity main = openMain();
        // Opening the search before the app has stored the rider's point would search without a
        // location.
        await(() -> GlobalVar.latLonPoint != null);
        click(main.findViewById(R.id.image_search_map));
        SearchMapActivity search = Robolectric.buildActivity(SearchMapActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView sites = search.findViewById(R.id.recycler_view_site);
        // Two sites lie near the simulated point.
        await(() -> sites.getAdapter().getItemCount() == 2);

        click(row(sites, 0));
        // Choosing a site finishes the search screen at once.
        assertTrue(search.isFinishing());
        LatLng target = ((MapView) main.findViewById(R.id.map_view)).getMap().getCameraPosition().target;
        // The Home map camera must now sit on the chosen site, 30.5108, 120.6806, within 1e-6.
        assertEquals(30.5108, target.latitude, 1e-6);
        assertEquals(120.6806, target.longitude, 1e-6);
    }

    @Test
    public void manualUpdateCheckSaysUpToDate() throws Exception {
        logInAtService();
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        click(activity.findViewById(R.id.layout_check_version));
        await(() -> activity.getString(R.string.about_us_check_version_already_new).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void chargeAgreementsAndHotlinePagesOpen() {
        AboutChargeActivity charge = Robolectric.buildActivity(AboutChargeActivity.class).setup().get();
        assertEquals(charge.getString(R.string.title_about_charge), charge.<TextView>findViewById(R.id.text_title).getText().toString());
        // The charge page loads its web content from a URL ending in "/service/charge.html".
        assertTrue(shadowOf(charge.<WebView>findViewById(R.id.web_view)).getLastLoadedUrl().endsWith("/service/charge.html"));

        AgreementListActivity agreements = Robolectric.buildActivity(AgreementListActivity.class).setup().get();
        click(agreements.findViewById(R.id.layout_privacy));
        // The privacy entry opens a page whose URL contains "/agree2023".
        assertTrue(shadowOf(agreements).getNextStartedActivity().getStringExtra("url").contains("/agree2023"));

        ServiceActivity service = Robolectric.buildActivity(ServiceActivity.class).setup().get();
        click(service.findViewById(R.id.layout_phone));
        // The call entry of the phone dialog starts ACTION_DIAL, which only opens the dialer and
        // needs no call permission.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.layout_call));
        Intent dial = shadowOf(service).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0123456789", dial.getDataString());
    }

    @Test
    public void findTabLoadsItsPage() {
        // The Find tab loads its page without a login.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.layout_find));
        assertTrue(shadowOf(main.<WebView>findViewById(R.id.find_view)).getLastLoadedUrl().endsWith("/find"));
    }

    @Test
    public void cancelledAccountIsLoggedOut() throws Exception {
        logInAtService();
        CancelAccountActivity activity = Robolectric.buildActivity(CancelAccountActivity.class).setup().get();
        click(activity.findViewById(R.id.button_cancel_account));
        // The account is only cancelled after the confirmation dialog's positive button is tapped.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));

        await(activity::isFinishing);
        // After cancelling, the user id and token are cleared to empty strings, not null.
        assertEquals("", GlobalVar.userId);
        assertEquals("", GlobalVar.accessToken);
    }
}
