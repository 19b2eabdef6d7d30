/*
 * Tests trip payment and the Setting screen against the test back end. unpaidTrip writes an ended,
 * unpaid trip and its order into the back end and points the rider's record and GlobalVar.tripId
 * at it. The pay tests then open TripPayActivity from the Home banner or directly, and payBy picks
 * a channel, pays and waits for the pay_failed toast, after which the order object shows the
 * channel and coupon that were sent. The setting tests open SettingActivity directly or from the
 * Mine tab and check logout, the restart after a language choice, and where the VIP entry leads
 * for each set of account fields in GlobalVar.
 */
package com.weltatia.hbike.android.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.alink.linkkit.api.LinkKit;
import com.weltatia.hbike.android.AppTests;
import com.weltatia.hbike.android.GlobalVar;
import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.ui.activity.AboutUsActivity;
import com.weltatia.hbike.android.ui.activity.CancelAccountActivity;
import com.weltatia.hbike.android.ui.activity.CertifyActivity;
import com.weltatia.hbike.android.ui.activity.DepositActivity;
import com.weltatia.hbike.android.ui.activity.LaunchActivity;
import com.weltatia.hbike.android.ui.activity.MainActivity;
import com.weltatia.hbike.android.ui.activity.RefundActivity;
import com.weltatia.hbike.android.ui.activity.RefundProcessActivity;
import com.weltatia.hbike.android.ui.activity.SettingActivity;
import com.weltatia.hbike.android.ui.activity.TripPayActivity;
import com.weltatia.hbike.android.ui.fragment.MainHomeFragment;
import com.weltatia.hbike.android.ui.fragment.MainMineFragment;
import com.weltatia.hbike.android.utils.ValueUtil;

import java.security.Permission;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Issue 11 jobs 8 and 9: paying the unpaid trip from the Home banner, the Setting screen from the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class TripPaySettingTest extends AppTests {

    @Before
    public void setUp() {
        logIn();
        // Every test starts logged in with GlobalVar.serviceId set to "120".
        GlobalVar.serviceId = "120";
    }

    /** The rider's last trip ended unpaid: 62 min 5 s, fee in cents, on a lock of the given type. */
    private JSONObject unpaidTrip(String tripId, String lockType, String money) {
        JSONObject user = backend.user(PHONE);
        // The rider's bizStatus "1005" and tripId point at this trip, so the app treats it as the
        // trip awaiting payment.
        user.put("bizStatus", "1005");
        user.put("tripId", tripId);
        // hireTime and restoreTime are epoch milliseconds 3,725,000 apart: 3725 s, which is 62 min
        // 5 s, shown as 01:02:05. The order id is "O" plus the trip id, which links trip and
        // order.
        backend.list("trips").add(JSONObject.parseObject("{tripId:'" + tripId + "',userId:'U1001',bikeId:'B10001',hireStatus:'2',isPile:'0',"
                + "hLockType:'" + lockType + "',money:'" + money + "',orderId:'O" + tripId + "',hireStationName:'Central Square',"
                + "restoreStationName:'East Gate',hireTime:'1714550400000',restoreTime:'1714554125000'}"));
        // This same object is the one added to the back end's orders, so reading it later shows
        // what the back end wrote into it.
        JSONObject order = JSONObject.parseObject("{orderId:'O" + tripId + "',userId:'U1001',kind:'trip',money:'" + money + "',paid:false}");
        backend.list("orders").add(order);
        // GlobalVar.tripId is set too, for screens opened directly rather than through the banner.
        GlobalVar.tripId = tripId;
        return order;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Picks a channel, pays, and waits for the payment stand-in's answer on the screen. */
    private static void payBy(TripPayActivity pay, int channel) throws InterruptedException {
        // The reset keeps the wait below from matching a pay_failed toast left by an earlier
        // channel.
        ShadowToast.reset();
        click(pay.findViewById(channel));
        // Choosing a channel must leave the pay button enabled.
        assertTrue(pay.findViewById(R.id.button_pay).isEnabled());
        click(pay.findViewById(R.id.button_pay));
        // Every payment here ends in the pay_failed toast, which is what marks the attempt as
        // finished.
        await(() -> pay.getString(R.string.pay_failed).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void unpaidTripFromHomeBannerPaysWithCouponByEachChannelAndStaysUnpaid() throws Exception {
        JSONObject order = unpaidTrip("T0002", "13", "250");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View banner = main.findViewById(R.id.button_trip_pay);
        // The banner shows only after the start-up replies report the unpaid trip.
        await(banner::isShown);
        click(banner);
        TripPayActivity pay = Robolectric.buildActivity(TripPayActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The coupon line appears once a usable coupon has been found.
        await(() -> pay.findViewById(R.id.line_coupons).getVisibility() == View.VISIBLE);

        assertEquals(pay.getString(R.string.bike_no) + ":B10001", text(pay, R.id.text_bike));
        assertEquals(pay.getString(R.string.time) + ":01:02:05", text(pay, R.id.text_time));
        assertEquals("East Gate", text(pay, R.id.text_restore_station));
        // 250 cents becomes 2.5 yuan, formatted through trip_pay_cost.
        assertEquals(String.format(pay.getString(R.string.trip_pay_cost), 2.5), text(pay, R.id.text_trip_pay));
        // Coupon C1 takes off 1.00.
        assertEquals("优惠劵抵扣：1.00元", text(pay, R.id.text_coupons));
        // Pays twice on the same screen, WeChat and then Alipay; each attempt must record its
        // channel and coupon C1 on the order.
        for (Object[] channel : new Object[][]{{R.id.layout_wx, "wx"}, {R.id.layout_zfb, "alipay"}}) {
            payBy(pay, (Integer) channel[0]);
            assertEquals(channel[1], order.get("channel"));
            assertEquals("C1", order.get("couponId"));
        }
        // The order is still unpaid and the screen stays open after both failures.
        assertEquals(false, order.get("paid"));
        assertFalse(pay.isFinishing());
    }

    @Test
    public void onlyAnUnusedCouponValidTodayIsUsed() throws Exception {
        // C1 gets an earlier end date; the added C2 has a later end date but useStatus "2". The
        // screen shows no coupon line and does not send C1.
        backend.list("userCoupons").getJSONObject(0).put("vaildEndTime", "2024-12-31");
        backend.list("userCoupons").add(JSONObject.parseObject("{userId:'U1001',id:'C2',money:'200',useStatus:'2',vaildStatTime:'2024-01-01',vaildEndTime:'2030-12-31'}"));
        JSONObject order = unpaidTrip("T0003", "13", "250");
        TripPayActivity pay = Robolectric.buildActivity(TripPayActivity.class).setup().get();
        await(() -> pay.findViewById(R.id.layout_pay).getVisibility() == View.VISIBLE);
        // No coupon line, so no coupon is offered for this trip.
        assertEquals(View.GONE, pay.findViewById(R.id.line_coupons).getVisibility());
        payBy(pay, R.id.layout_zfb);
        assertEquals("alipay", order.get("channel"));
        assertNotEquals("C1", order.get("couponId"));
    }

    @Test
    public void otherLockTypesAskForNoCouponAndAFreeTripHasNothingToPay() throws Exception {
        // Lock type "1": the fee is shown and can be paid, but no coupon is looked up.
        unpaidTrip("T0004", "1", "250");
        TripPayActivity pay = Robolectric.buildActivity(TripPayActivity.class).setup().get();
        await(() -> pay.findViewById(R.id.button_pay).isEnabled());
        assertEquals(String.format(pay.getString(R.string.trip_pay_cost), 2.5), text(pay, R.id.text_trip_pay));
        assertEquals(View.GONE, pay.findViewById(R.id.line_coupons).getVisibility());

        // Money "0" on lock type "13": the free text shows, the pay button stays disabled and the
        // pay layout is gone.
        unpaidTrip("T0005", "13", "0");
        TripPayActivity free = Robolectric.buildActivity(TripPayActivity.class).setup().get();
        await(() -> free.getString(R.string.trip_pay_free).equals(text(free, R.id.text_trip_pay)));
        assertFalse(free.findViewById(R.id.button_pay).isEnabled());
        assertEquals(View.GONE, free.findViewById(R.id.layout_pay).getVisibility());
    }

    @Test
    public void logoutFromSettingsClearsLoginAliasAndMqttThenShowsHome() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // Waits until MQTT has topics and JPush has an alias, so the logout has both to clear.
        await(() -> !LinkKit.getInstance().getSubscribedTopics().isEmpty() && JPushInterface.currentAlias() != null);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class,
                enter(main, R.id.layout_mine, MainMineFragment.class, R.id.layout_setting)).setup().get();
        click(setting.findViewById(R.id.button_logout));
        // The logout takes effect only after the confirm button in the alert is pressed.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));

        assertTrue(setting.isFinishing());
        assertEquals("", GlobalVar.userId);
        assertEquals("", ValueUtil.getString("accessToken", "?"));
        assertNull(JPushInterface.currentAlias());
        assertTrue(LinkKit.getInstance().getSubscribedTopics().isEmpty());
        // Pausing and resuming main lets it react to the logout on return; afterwards only
        // MainHomeFragment may be visible, and the message names any fragment that breaks this.
        controller.pause().resume();
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments())
            assertEquals(f.getClass().getSimpleName(), f instanceof MainHomeFragment, f.isVisible());
    }

    /** Chooses a language in Settings; the app restarts from its launcher screen, which then speaks that language. */
    private String restartAfterChoosing(int language) {
        // A fresh SettingActivity on each call, so the second call is not affected by the first
        // screen's exit.
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting.findViewById(R.id.layout_language));
        // The language option is found in the dialog the language entry opened.
        View choice = ShadowDialog.getLatestDialog().findViewById(language);
        System.setSecurityManager(new SecurityManager() {   // the restart ends the process: keep the test's JVM
            // Every other permission check is allowed, so only the exit is stopped.
            @Override public void checkPermission(Permission perm) { }
            @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
        });
        try {
            choice.performClick();
            // Reaching this line means the choice never tried to end the process.
            throw new AssertionError("the app did not exit");
        } catch (SecurityException exited) {
            // The app must exit with status 0.
            assertEquals("exit 0", exited.getMessage());
        } finally {
            // Cleared in finally, so later code can exit normally even if an assertion failed.
            System.setSecurityManager(null);
        }
        Intent restart = shadowOf(setting).getNextStartedActivity();
        assertEquals(LaunchActivity.class.getName(), restart.getComponent().getClassName());
        // The restart targets LaunchActivity with FLAG_ACTIVITY_CLEAR_TOP set.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class, restart).setup().get();
        // Returns the title_setting string as resolved after the launch, plus GlobalVar.language,
        // for example "Settings/en" after choosing English.
        return launch.getString(R.string.title_setting) + "/" + GlobalVar.language;
    }

    @Test
    public void languageChoiceRestartsTheAppInThatLanguage() {
        // Chinese first and then English, so the second call also checks switching back.
        assertEquals("设置/zh", restartAfterChoosing(R.id.layout_chinese));
        assertEquals("Settings/en", restartAfterChoosing(R.id.layout_english));
    }

    private String vipOpens() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting.findViewById(R.id.layout_vip));
        Intent next = shadowOf(setting).getNextStartedActivity();
        // Returns the started screen's simple name, or the latest toast if nothing started; the
        // regex removes everything up to the last dot, so ".ui.activity.DepositActivity" becomes
        // "DepositActivity".
        return next == null ? ShadowToast.getTextOfLatestToast() : next.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    @Test
    public void settingEntriesAndTheVipRouteByAccountState() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting.findViewById(R.id.layout_about_us));
        assertEquals(AboutUsActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        click(setting.findViewById(R.id.layout_cancel_account));
        // About-us and cancel-account each start their screen directly, whatever the account
        // state.
        assertEquals(CancelAccountActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());

        GlobalVar.certStatus = "4003";
        GlobalVar.bizStatus = "1001";
        GlobalVar.bizMoney = "19900";
        // With needDeposit true, the VIP entry goes to DepositActivity; with it false and bizMoney
        // "19900", the toast says it is open already.
        GlobalVar.needDeposit = true;
        assertEquals(DepositActivity.class.getSimpleName(), vipOpens());
        GlobalVar.needDeposit = false;
        assertEquals(setting.getString(R.string.error_open_already), vipOpens());
        GlobalVar.bizMoney = "20000";
        // Each row holds certStatus, bizStatus, bizExtra and the expected screen; the last two
        // rows differ only in bizExtra, where refund "1" leads to RefundProcessActivity and an
        // empty object to DepositActivity.
        String[][] routes = {{"4001", "1003", null, CertifyActivity.class.getSimpleName()}, {"4003", "1001", null, DepositActivity.class.getSimpleName()},
                {"4003", "1005", null, RefundActivity.class.getSimpleName()}, {"4003", "1006", "{\"refund\":\"1\"}", RefundProcessActivity.class.getSimpleName()},
                {"4003", "1006", "{}", DepositActivity.class.getSimpleName()}};
        for (String[] r : routes) {
            GlobalVar.certStatus = r[0];
            GlobalVar.bizStatus = r[1];
            // bizExtra is null for the rows that do not use it, so a value left by an earlier row
            // cannot carry over.
            GlobalVar.bizExtra = r[2];
            // The message names bizStatus and then certStatus, so a failing row can be found.
            assertEquals(r[1] + " " + r[0], r[3], vipOpens());
        }
    }
}
