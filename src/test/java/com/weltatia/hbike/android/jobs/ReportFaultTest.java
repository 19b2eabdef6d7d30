/*
 * Opens screens directly from intents and checks them against the test back end: the fault report
 * form, both as an activity and as a fragment, report history, agreement, notice types, and the
 * green points fragment with its rules page. setUp logs the rider in, sets a service id and grants
 * the camera before any screen opens. submit fills a form, taps the camera and calls takePhoto,
 * then taps submit and waits for the host to finish. takePhoto acts as the camera: it writes a
 * small PNG to the file named by the form's capture intent and returns RESULT_OK. Started intents,
 * toasts and web views are read through Robolectric shadows.
 */
package com.weltatia.hbike.android.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.weltatia.hbike.android.AppTests;
import com.weltatia.hbike.android.GlobalVar;
import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.ui.activity.AgreementActivity;
import com.weltatia.hbike.android.ui.activity.GreenRuleActivity;
import com.weltatia.hbike.android.ui.activity.MainActivity;
import com.weltatia.hbike.android.ui.activity.NoticeListActivity;
import com.weltatia.hbike.android.ui.activity.NoticeTypeActivity;
import com.weltatia.hbike.android.ui.activity.ReportFaultActivity;
import com.weltatia.hbike.android.ui.activity.ReportHistoryActivity;
import com.weltatia.hbike.android.ui.fragment.MainGreenFragment;
import com.weltatia.hbike.android.ui.fragment.ReportFaultFragment;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Issue 11 job 10: the screens the manifest lets a host start though nothing in the app routes to
 * them (fault report form and history, agreement, notice types, green points fragment and rules).
 */
@RunWith(RobolectricTestRunner.class)
public class ReportFaultTest extends AppTests {

    @Before
    public void setUp() {
        // Every test starts logged in, with GlobalVar.serviceId set to "120" before any screen
        // reads it.
        logIn();
        GlobalVar.serviceId = "120";
        // Camera permission is granted up front because takePhoto expects the camera tap to have
        // already started an activity for result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup runs the activity through create, start and resume before the instance is
        // returned.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The camera the form started writes its photo to the file the form named, and returns. */
    private static String takePhoto(Activity host) throws Exception {
        // The form must have started its camera for result; if it has not, this returns null and
        // the next line throws.
        ShadowActivity.IntentForResult camera = shadowOf(host).getNextStartedActivityForResult();
        // Only the last path segment of EXTRA_OUTPUT is used: the photo is written under the app's
        // external Pictures directory with that name, so the test relies on the form putting its
        // file there.
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File photo = new File(host.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment());
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real, decodable 8×8 PNG, kept tiny, so that the form has an image to show and
            // upload.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // RESULT_OK comes with null data, as from a camera that wrote to EXTRA_OUTPUT, so the form
        // has to pick the photo up from the file.
        shadowOf(host).receiveResult(camera.intent, Activity.RESULT_OK, null);
        // Only the file name is returned; the first test matches it against the uploaded key.
        return photo.getName();
    }

    /** Fills the form in root: title, fault type, one photo, then submits. */
    private static String submit(Activity host, View root, int faultType, String title) throws Exception {
        ((EditText) root.findViewById(R.id.edit_report_title)).setText(title);
        ((EditText) root.findViewById(R.id.edit_report_content)).setText("Rear wheel rubs");
        // faultType is the view id of the fault-type row to tap.
        click(root.findViewById(faultType));
        click(root.findViewById(R.id.image_camera));
        String photo = takePhoto(host);
        // The first photo slot becoming visible shows that the camera result was taken in.
        assertEquals(View.VISIBLE, root.findViewById(R.id.layout_pic1).getVisibility());
        click(root.findViewById(R.id.button_submit));
        // A successful submit finishes the host, so waiting on isFinishing also waits for the
        // upload and the report call; with the fragment, the fragment must finish the
        // FragmentActivity holding it.
        await(host::isFinishing);
        return photo;
    }

    @Test
    public void bikeFaultWithPhotoIsUploadedReportedAndShownInHistory() throws Exception {
        ReportFaultActivity report = open(ReportFaultActivity.class, new Intent(RuntimeEnvironment.getApplication(), ReportFaultActivity.class));
        View root = report.getWindow().getDecorView();
        // Choosing layout_fault22 reveals the bike-fault checkboxes; submit taps the same row
        // again and the sent type is still "211", so a second tap does not clear the choice.
        click(root.findViewById(R.id.layout_fault22));
        assertEquals(View.VISIBLE, root.findViewById(R.id.layout_bike_fault).getVisibility());
        ((CheckBox) root.findViewById(R.id.check_bike_fault11)).setChecked(true);
        ((CheckBox) root.findViewById(R.id.check_bike_fault13)).setChecked(true);
        String photo = submit(report, root, R.id.layout_fault22, "B10001 brakes");

        // The first report the back end recorded.
        JSONObject sent = backend.list("reports").getJSONObject(0);
        assertEquals("211", sent.get("type"));
        // faultPart is the checked boxes' labels joined and trimmed: boxes 11 and 13 give fault
        // 1's string followed by fault 3's.
        assertEquals((report.getString(R.string.error_bike_fault_1) + report.getString(R.string.error_bike_fault_3)).trim(), sent.get("faultPart"));
        assertEquals("Rear wheel rubs", sent.get("content"));
        // media1 is a URL on the local back end; stripping the scheme, host and port leaves the
        // object key: the app folder, an 8-digit date segment, the user id U1001, then the photo's
        // file name.
        String key = sent.getString("media1").replaceFirst("^https://hbike\\.127\\.0\\.0\\.1:\\d+/", "");
        assertTrue(key, key.matches("Haining_Android/errReport/\\d{8}/U1001/" + photo));
        // The uploaded path is "oss/hbike/" plus that same key, so the report points at the file
        // that was actually uploaded.
        assertEquals("oss/hbike/" + key, backend.list("uploads").getJSONObject(0).get("path"));

        // The history icon is still on the finished form's view; the list row prefixes the
        // bike-number string and a full-width colon to the report title.
        click(root.findViewById(R.id.image_history));
        ReportHistoryActivity history = open(ReportHistoryActivity.class, shadowOf(report).getNextStartedActivity());
        RecyclerView list = history.findViewById(R.id.recycler_view);
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(history.getString(R.string.bike_no) + "：B10001 brakes", text(row(list, 0), R.id.text_title));
    }

    @Test
    public void fragmentFormReportsTheOtherFaultType() throws Exception {
        // A bare FragmentActivity hosts the fragment, so the form is checked without
        // ReportFaultActivity around it.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ReportFaultFragment form = new ReportFaultFragment();
        // commitNow makes form.getView() non-null on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, form).commitNow();
        submit(host, form.getView(), R.id.layout_fault23, "Lock will not close");
        // layout_fault23 is sent as type "24", and with no boxes ticked faultPart is the empty
        // string.
        assertEquals("24", backend.list("reports").getJSONObject(0).get("type"));
        assertEquals("", backend.list("reports").getJSONObject(0).get("faultPart"));
    }

    @Test
    public void reportNeedsATitleOfSixThenAFaultTypeThenAPhoto() throws Exception {
        // An empty intent: the form must open without extras.
        ReportFaultActivity report = open(ReportFaultActivity.class, new Intent());
        View root = report.getWindow().getDecorView();
        ((EditText) root.findViewById(R.id.edit_report_title)).setText("Brake");
        // Each step makes one more field valid and then submits; the toast must name the next
        // missing item: title, then fault type, then photo. An id of 0 means change nothing.
        int[][] steps = {{0, R.string.error_edit_text_report}, {R.id.edit_report_title, R.string.error_fault_choose},
                {R.id.layout_fault11, R.string.error_picture_list}};
        for (int[] step : steps) {
            // "Brakes" has six characters, so the title check passes from this step on.
            if (step[0] == R.id.edit_report_title) ((EditText) root.findViewById(step[0])).setText("Brakes");
            else if (step[0] != 0) click(root.findViewById(step[0]));
            click(root.findViewById(R.id.button_submit));
            assertEquals(report.getString(step[1]), ShadowToast.getTextOfLatestToast());
        }
        // No step got past validation, so nothing reached the back end.
        assertTrue(backend.list("reports").isEmpty());
    }

    @Test
    public void agreementAndNoticeTypesOpenAsTheHostAsks() {
        AgreementActivity agreement = open(AgreementActivity.class, new Intent());
        // Only the end of the loaded URL is checked, so the base address does not matter.
        assertTrue(shadowOf((WebView) agreement.findViewById(R.id.web_view)).getLastLoadedUrl().endsWith("/service/agreement.html"));

        NoticeTypeActivity types = open(NoticeTypeActivity.class, new Intent());
        // The notice entry starts NoticeListActivity with type "notice".
        click(types.findViewById(R.id.layout_notice));
        Intent notices = shadowOf(types).getNextStartedActivity();
        assertEquals(NoticeListActivity.class.getName(), notices.getComponent().getClassName());
        assertEquals("notice", notices.getStringExtra("type"));
        // The other two entries start nothing and show the stay-tuned toast; ShadowToast.reset
        // before each tap keeps the second check from passing on the first tap's toast.
        for (int id : new int[]{R.id.layout_tips, R.id.layout_new}) {
            ShadowToast.reset();
            click(types.findViewById(id));
            assertEquals(types.getString(R.string.msg_stay_tuned_text), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void greenFragmentShowsLevelAndRankAndOpensTheRankRules() throws Exception {
        // MainActivity loads the point roles; the test waits for all three before the fragment,
        // which shows levels from them, is added.
        MainActivity main = open(MainActivity.class, new Intent());
        await(() -> GlobalVar.pointRoleList.size() == 3);
        Fragment green = new MainGreenFragment();
        // The fragment is added into main's container with commitNow, so its view exists and its
        // rank rule tap starts from main.
        main.getSupportFragmentManager().beginTransaction().add(R.id.fragment_main, green).commitNow();
        View root = green.getView();
        // Points and own carbon load separately, so both are awaited; the carbon appears twice, as
        // "350.0" in the person block and with the 克 suffix in the rank block.
        await(() -> "1200".equals(text(root, R.id.text_person_point)) && "350.0克".equals(text(root, R.id.text_rank_carbon_own)));
        assertEquals("Sapling", text(root, R.id.text_person_level));
        assertEquals("350.0", text(root, R.id.text_person_carbon));
        assertEquals("距离下个等级 Forest 还差3800分", text(root, R.id.text_next_level));

        // Tapping the rank text reveals the rank layout; the first entry's phone is shown with its
        // middle four digits masked.
        click(root.findViewById(R.id.text_rank));
        assertEquals(View.VISIBLE, root.findViewById(R.id.layout_rank).getVisibility());
        assertEquals("139****0002", text(root.findViewById(R.id.green_rank_item1), R.id.text_rank_phone));
        // The second slot is INVISIBLE rather than GONE, so it keeps its space in the layout.
        assertEquals(View.INVISIBLE, root.findViewById(R.id.green_rank_item2).getVisibility());
        // The own ride duration is shown in hours and minutes.
        assertEquals("骑行1小时30分钟", text(root, R.id.text_rank_duration_own));
        assertEquals("350.0克", text(root, R.id.text_rank_carbon_own));

        click(root.findViewById(R.id.text_rank_rule));
        // The rules screen is built from the intent started on main, the fragment's host.
        GreenRuleActivity rules = open(GreenRuleActivity.class, shadowOf(main).getNextStartedActivity());
        assertEquals("生态达人规则", text(rules.getWindow().getDecorView(), R.id.text_title));
        // Only the end of the URL is checked.
        assertTrue(shadowOf((WebView) rules.findViewById(R.id.web_view)).getLastLoadedUrl().endsWith("/ruleRank"));
    }
}
