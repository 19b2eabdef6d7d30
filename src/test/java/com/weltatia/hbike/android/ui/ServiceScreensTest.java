package com.weltatia.hbike.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.services.core.LatLonPoint;
import com.weltatia.hbike.android.AppTests;
import com.weltatia.hbike.android.GlobalVar;
import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.ui.activity.AboutUsActivity;
import com.weltatia.hbike.android.ui.activity.AgreementListActivity;
import com.weltatia.hbike.android.ui.activity.CancelAccountActivity;
import com.weltatia.hbike.android.ui.activity.ContactUsActivity;
import com.weltatia.hbike.android.ui.activity.PersonSettingActivity;
import com.weltatia.hbike.android.ui.activity.SearchMapActivity;
import com.weltatia.hbike.android.ui.activity.ServiceActivity;
import com.weltatia.hbike.android.ui.fragment.MainFindFragment;
import com.weltatia.hbike.android.ui.fragment.MainHomeFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Feedback, profile, map search and the Mine/Setting service pages. */
@RunWith(RobolectricTestRunner.class)
public class ServiceScreensTest extends AppTests {

    @Test
    public void feedbackWithPhotoReachesTheServer() throws Exception {
        logInAtService();
        ContactUsActivity activity = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        activity.<EditText>findViewById(R.id.edit_content).setText("Seat is loose");

        click(activity.findViewById(R.id.image_camera));
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File photo = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment());
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        click(activity.findViewById(R.id.button_submit));

        await(activity::isFinishing);
        JSONObject contact = backend.list("contacts").getJSONObject(0);
        assertEquals("Seat is loose", contact.get("content"));
        assertTrue(contact.getString("img").startsWith("contact/"));
    }

    @Test
    public void nicknameIsSaved() throws Exception {
        logInAtService();
        PersonSettingActivity activity = Robolectric.buildActivity(PersonSettingActivity.class).setup().get();
        click(activity.findViewById(R.id.layout_nickname));
        ShadowDialog.getLatestDialog().<EditText>findViewById(R.id.edit_nickname).setText("Rider Two");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.button_ok));

        await(() -> "Rider Two".equals(GlobalVar.nickName));
        assertEquals("Rider Two", backend.user(PHONE).get("nickName"));
    }

    @Test
    public void chosenSiteGoesBackToTheMap() throws Exception {
        logInAtService();
        GlobalVar.latLonPoint = new LatLonPoint(30.5108, 120.6806);
        List<Message> sent = new ArrayList<>();
        new MainHomeFragment().mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                sent.add(Message.obtain(msg));
            }
        };
        Intent intent = new Intent().putExtra("lat", 30.5108).putExtra("lon", 120.6806).putExtra("siteMode", 1);
        SearchMapActivity activity = Robolectric.buildActivity(SearchMapActivity.class, intent).setup().get();
        RecyclerView sites = activity.findViewById(R.id.recycler_view_site);
        await(() -> sites.getAdapter().getItemCount() == 2);

        sites.measure(0, 0);
        sites.layout(0, 0, 1000, 2000);
        click(sites.getChildAt(0));
        await(() -> sent.size() == 1);
        assertEquals(MainHomeFragment.MSG_SEARCH_MAP_RESULT, sent.get(0).what);
        assertEquals(30.5108, ((LatLonPoint) sent.get(0).obj).getLatitude(), 1e-6);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void manualUpdateCheckSaysUpToDate() throws Exception {
        logInAtService();
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        click(activity.findViewById(R.id.layout_check_version));
        await(() -> activity.getString(R.string.about_us_check_version_already_new).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void agreementsAndHotlineOpen() {
        AgreementListActivity agreements = Robolectric.buildActivity(AgreementListActivity.class).setup().get();
        click(agreements.findViewById(R.id.layout_privacy));
        assertTrue(shadowOf(agreements).getNextStartedActivity().getStringExtra("url").contains("/agree2023"));

        ServiceActivity service = Robolectric.buildActivity(ServiceActivity.class).setup().get();
        click(service.findViewById(R.id.layout_phone));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.layout_call));
        Intent dial = shadowOf(service).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0123456789", dial.getDataString());
    }

    @Test
    public void findTabLoadsItsPage() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MainFindFragment find = new MainFindFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, find).commitNow();
        assertTrue(shadowOf((WebView) find.getView().findViewById(R.id.find_view)).getLastLoadedUrl().endsWith("/find"));
    }

    @Test
    public void cancelledAccountIsLoggedOut() throws Exception {
        logInAtService();
        CancelAccountActivity activity = Robolectric.buildActivity(CancelAccountActivity.class).setup().get();
        click(activity.findViewById(R.id.button_cancel_account));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));

        await(activity::isFinishing);
        assertEquals("", GlobalVar.userId);
        assertEquals("", GlobalVar.accessToken);
    }
}
