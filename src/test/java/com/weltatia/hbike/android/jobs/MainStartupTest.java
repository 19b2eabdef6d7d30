/*
 * Exercises LaunchActivity and MainActivity start-up under Robolectric against the shared test
 * back end: the launch image countdown, what a logged-in start loads into GlobalVar and ValueUtil,
 * the biz-info poll, festival icons, an out-of-area start, the device checks and the update
 * prompt. launchLoggedIn writes a saved login into ValueUtil, loads it into GlobalVar, then builds
 * LaunchActivity and MainActivity in that order and returns the controller so tests can pause and
 * resume. rider is the back end's record for PHONE; tests change it before launching so the
 * replies carry the state they need. The shown and visible helpers find dialogs and fragments.
 */
package com.weltatia.hbike.android.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.alink.linkkit.api.LinkKit;
import com.weltatia.hbike.android.AppTests;
import com.weltatia.hbike.android.GlobalVar;
import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.ui.activity.LaunchActivity;
import com.weltatia.hbike.android.ui.activity.MainActivity;
import com.weltatia.hbike.android.ui.activity.WebActivity;
import com.weltatia.hbike.android.ui.fragment.MainCenterFragment;
import com.weltatia.hbike.android.ui.fragment.MainFindFragment;
import com.weltatia.hbike.android.ui.fragment.MainHomeFragment;
import com.weltatia.hbike.android.ui.fragment.MainMineFragment;
import com.weltatia.hbike.android.ui.widget.AgreementCheckDialog;
import com.weltatia.hbike.android.utils.FestivalUtil;
import com.weltatia.hbike.android.utils.MqttUtil;
import com.weltatia.hbike.android.utils.ValueUtil;
import com.xuexiang.xupdate._XUpdate;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Issue 10 jobs 1 (the launch image) and 2: MainActivity's start-up against the back-end stand-in, and the rules it rests on. */
@RunWith(RobolectricTestRunner.class)
public class MainStartupTest extends AppTests {
    /**
     * The back end's own record, so a put on it changes what later replies return.
     */
    private JSONObject rider;

    @Before
    public void setUp() {
        rider = backend.user(PHONE);
    }

    /** The saved login App restores, then LaunchActivity → MainActivity. */
    private ActivityController<MainActivity> launchLoggedIn() {
        // Written before loadLoginInfo, which reads them into GlobalVar; with no launch image
        // saved, LaunchActivity goes straight on, as the assert below checks.
        ValueUtil.setString("firstOpenApp", "finish");
        ValueUtil.setString("userId", rider.getString("userId"));
        ValueUtil.setString("phoneNO", PHONE);
        // The token is issued by the back end for PHONE, so its replies accept the restored
        // session.
        ValueUtil.setString("accessToken", backend.accessToken(PHONE));
        GlobalVar.loadLoginInfo();
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Intent next = shadowOf(launch).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());   // no launch image: straight on
        // Built from the intent LaunchActivity started and driven to resumed.
        return Robolectric.buildActivity(MainActivity.class, next).setup();
    }

    private static <T extends Dialog> T shown(Class<T> type) {
        // Returns the first recorded dialog of the type that is still showing, or null, which
        // tests use to assert no prompt.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (type.isInstance(d) && d.isShowing()) return type.cast(d);
        return null;
    }

    private static boolean visible(MainActivity main, Class<? extends Fragment> type) {
        // Only the first fragment of the type counts; false when none is attached.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f.isVisible();
        return false;
    }

    @Test
    public void launchImageCountsDownAndItsTapOpensTheLink() {
        ValueUtil.setString("firstOpenApp", "finish");
        // A saved launch image makes LaunchActivity show it and count down instead of moving
        // straight on.
        ValueUtil.setString("launchScreen", "screen/launch.png");
        ValueUtil.setString("linkUrl", backend.baseUrl() + "page/launch");
        ActivityController<LaunchActivity> controller = Robolectric.buildActivity(LaunchActivity.class).setup();
        LaunchActivity launch = controller.get();
        TextView second = launch.findViewById(R.id.text_second);
        // The first idle runs the first tick, so the text ends in 3; one second more and it ends
        // in 2.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(second.getText().toString().endsWith("3"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(second.getText().toString().endsWith("2"));

        // The tap opens WebActivity with the saved link, and 5 s later nothing else has started,
        // so the countdown stopped.
        launch.findViewById(R.id.image_screen).performClick();
        Intent web = shadowOf(launch).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(backend.baseUrl() + "page/launch", web.getStringExtra("url"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(launch).getNextStartedActivity());

        controller.pause().stop().restart().start().resume();   // back from the link page: 3 s again
        // 4 s covers the new 3 s count, after which MainActivity is started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(MainActivity.class.getName(), shadowOf(launch).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void startUpLoadsEverythingAndRestoresTheTrip() throws Exception {
        // Set before launch: a launch screen and link, a festival window around now in mode 20,
        // and version 617 named "6.1.7".
        backend.object("screen").putAll(JSONObject.parseObject("{\"screen\":\"screen/launch.png\",\"url\":\"" + backend.baseUrl() + "page/launch\"}"));
        backend.object("festival").putAll(JSONObject.parseObject("{\"mode\":20,\"startTime\":\"2020-01-01 00:00:00\",\"endTime\":\"2099-01-01 00:00:00\"}"));
        backend.object("version").put("versionCode", 617);
        backend.object("version").put("version", "6.1.7");
        // Trip T0002 belongs to U1001, and the rider points to it with bizStatus "1004", so
        // start-up restores that trip.
        backend.list("trips").add(JSONObject.parseObject("{\"tripId\":\"T0002\",\"userId\":\"U1001\",\"bikeId\":\"B10001\",\"hireStatus\":\"1\","
                + "\"isPile\":\"1\",\"operationId\":\"OP2\",\"orderId\":\"\",\"hireTime\":\"1714550400000\"}"));
        rider.put("tripId", "T0002");
        rider.put("bizStatus", "1004");
        // With agreeStatus 20 the AgreementCheckDialog appears; agreeing stores 10, as checked
        // below.
        rider.put("agreeStatus", 20);
        rider.put("idCardStat", 0);

        MainActivity main = launchLoggedIn().get();

        // One await covers all the start-up replies, which arrive in no fixed order; each clause
        // is the sign that one request has finished.
        await(() -> GlobalVar.hireTime == 1714550400000L && MqttUtil.getInstance().isConnected()
                && rider.getString("device").equals(GlobalVar.DEVICE) && !GlobalVar.needCheckMobile
                && shown(AgreementCheckDialog.class) != null && GlobalVar.pointRoleList.size() == 3
                && "screen/launch.png".equals(ValueUtil.getString("launchScreen", "")) && ValueUtil.getInt("festivalMode", 0) == 20);
        assertEquals("120", GlobalVar.serviceId);
        assertEquals("57303", GlobalVar.cityCode);
        assertEquals("Sprout", GlobalVar.pointRoleList.get(0).getName());
        assertEquals(backend.baseUrl() + "page/launch", ValueUtil.getString("linkUrl", ""));
        assertEquals("T0002", GlobalVar.tripId);
        assertEquals("B10001", GlobalVar.bikeId);
        assertEquals(Integer.valueOf(0), GlobalVar.idCardStat);
        assertFalse(GlobalVar.needDeposit);
        // deliverMessage returns true only when a listener is registered for this topic built from
        // PHONE.
        assertTrue(LinkKit.getInstance().deliverMessage("/pk-stand-in/" + PHONE + "/rentPushSub", "{}".getBytes()));   // listener in place
        await(() -> shown(AlertDialog.class) != null);
        // The update dialog's title is the server's version string.
        assertEquals("6.1.7", shadowOf(shown(AlertDialog.class)).getTitle().toString());

        shown(AgreementCheckDialog.class).findViewById(R.id.text_agree).performClick();
        await(() -> rider.getIntValue("agreeStatus") == 10);

        // Tabs are clicked in this order, ending back on Home; the idle after each click lets the
        // fragment switch commit before visibility is checked.
        int[] tabs = {R.id.layout_center, R.id.layout_find, R.id.layout_mine, R.id.layout_home};
        List<Class<? extends Fragment>> shows = Arrays.asList(MainCenterFragment.class, MainFindFragment.class, MainMineFragment.class,
                MainHomeFragment.class);
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(shows.get(i).getSimpleName(), visible(main, shows.get(i)));
        }
    }

    /** During a ride a resume fetches biz info again, and its reply restarts the 60 s poll rather than adding one. */
    @Test
    public void aResumeDuringARideRestartsTheBizInfoPoll() throws Exception {
        backend.list("trips").add(JSONObject.parseObject("{\"tripId\":\"T0002\",\"userId\":\"U1001\",\"bikeId\":\"B10001\",\"hireStatus\":\"1\","
                + "\"isPile\":\"1\",\"operationId\":\"OP2\",\"orderId\":\"\",\"hireTime\":\"1714550400000\"}"));
        // The rider's starting bizStatus, put back later to mark the end of the ride.
        String idle = rider.getString("bizStatus");
        rider.put("tripId", "T0002");
        rider.put("bizStatus", "1004");
        ActivityController<MainActivity> main = launchLoggedIn();
        // Waits until the first reply has queued the next poll message.
        await(() -> main.get().mHandler.hasMessages(MainActivity.MSG_GET_BIZ_INFO));
        // 20 s after the first reply the resume fetches again, and that reply restarts the 60 s
        // timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        main.pause().resume();
        settle();

        rider.put("bizStatus", idle);   // the ride ended: only a poll shows it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(45));
        settle();
        assertEquals("1004", GlobalVar.bizStatus);   // 65 s after the first reply, 45 s after the second: no poll yet
        // 20 s more puts the second reply 65 s back, past 60 s, so a poll has run and bizStatus is
        // back to idle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        settle();
        assertEquals(idle, GlobalVar.bizStatus);
    }

    @Test
    public void festivalModeAppliesOnlyInsideItsWindow() {
        GlobalVar.festivalMode = 0;
        // Mode 0 gives the plain icon.
        assertEquals(R.mipmap.ic_tab_home1, (int) FestivalUtil.getCurrentR("ic_tab_home1"));
        GlobalVar.festivalMode = 20;
        GlobalVar.festivalStart = "2020-01-01 00:00:00";
        GlobalVar.festivalEnd = "2099-01-01 00:00:00";
        // Inside the window the mode-20 icon is used; an icon with no mode-20 resource gives 0.
        assertEquals(R.mipmap.ic_tab_home1_20, (int) FestivalUtil.getCurrentR("ic_tab_home1"));
        assertEquals(0, (int) FestivalUtil.getCurrentR("ic_tab_find1"));   // no festival Find icons
        // A window that has ended, or an empty end, gives the plain icon again.
        GlobalVar.festivalEnd = "2021-01-01 00:00:00";
        assertEquals(R.mipmap.ic_tab_home1, (int) FestivalUtil.getCurrentR("ic_tab_home1"));
        GlobalVar.festivalEnd = "";
        assertEquals(R.mipmap.ic_tab_home1, (int) FestivalUtil.getCurrentR("ic_tab_home1"));
    }

    @Test
    public void outsideTheServiceAreaTheStartSaysSo() throws Exception {
        // Moves each corner of the first area polygon 1 degree of latitude north, after which
        // start-up gets the back end's 7001 error.
        for (Object corner : backend.list("area").getJSONArray(0)) ((JSONObject) corner).put("lat", ((JSONObject) corner).getDoubleValue("lat") + 1);
        MainActivity main = launchLoggedIn().get();
        await(() -> shown(AlertDialog.class) != null);
        // The message is the app's string, a full-width colon, then the reply's code and text.
        assertEquals(main.getString(R.string.error_city_info_unable) + "：7001:no service here", shadowOf(shown(AlertDialog.class)).getMessage().toString());
        assertEquals("", GlobalVar.serviceId);
    }

    @Test
    public void anotherDeviceForcesLogout() throws Exception {
        // A different device stored for the rider; after the forced logout the back end still
        // holds it.
        rider.put("device", "another-phone");
        MainActivity main = launchLoggedIn().get();

        // The logout empties userId and the saved token and shows the already-logged-in message.
        await(() -> GlobalVar.userId.isEmpty());
        assertEquals("", ValueUtil.getString("accessToken", ""));
        assertEquals(main.getString(R.string.error_account_already_login), shadowOf(shown(AlertDialog.class)).getMessage().toString());
        assertEquals("another-phone", rider.getString("device"));
    }

    @Test
    public void sameDeviceIsSetAgainOnlyAfterADay() throws Exception {
        // Same device, last set an hour ago: start-up leaves lastSetDevice alone.
        rider.put("device", GlobalVar.DEVICE);
        long hourAgo = System.currentTimeMillis() - 3600_000L;
        ValueUtil.setLong("lastSetDevice", hourAgo);
        ActivityController<MainActivity> main = launchLoggedIn();
        await(() -> !GlobalVar.needCheckMobile && MqttUtil.getInstance().isConnected());
        // settle lets the device reply finish before lastSetDevice is checked unchanged.
        settle();   // the device reply has no sign of its own when nothing is to be done
        assertEquals(hourAgo, ValueUtil.getLong("lastSetDevice", 0L));

        long start = System.currentTimeMillis();
        // 25 hours back is more than a day, so the resume sets the device again and stores a time
        // at or after start.
        ValueUtil.setLong("lastSetDevice", start - 25 * 3600_000L);
        main.pause().resume();
        await(() -> ValueUtil.getLong("lastSetDevice", 0L) >= start);
    }

    @Test
    public void noPromptWhenTheServerVersionIsNotNewer() throws Exception {
        // Clears XUpdate's last error so the await sees only the code from this start.
        _XUpdate.onUpdateError(0);
        Robolectric.buildActivity(MainActivity.class).setup();
        await(() -> _XUpdate.lastErrorCode() == 2004);
        assertNull(shown(AlertDialog.class));
    }
}
