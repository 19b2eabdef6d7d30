/*
 * Opens MainActivity against the shared BackendStandIn seeded by AppTests and waits for its
 * start-up replies. It then checks what the Center and Mine tab fragments show and which screen
 * each of their entries starts. The helpers share the fields main and tab: a test sets main, calls
 * openTab, and only then uses tap, which reads both. levelIndex drives LevelUtil directly through
 * GlobalVar.pointRoleList, which AppTests empties before each test.
 */
package com.weltatia.hbike.android.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.weltatia.hbike.android.AppTests;
import com.weltatia.hbike.android.GlobalVar;
import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.bean.PointRoleListBean;
import com.weltatia.hbike.android.ui.activity.AboutChargeActivity;
import com.weltatia.hbike.android.ui.activity.AgreementListActivity;
import com.weltatia.hbike.android.ui.activity.ContactUsActivity;
import com.weltatia.hbike.android.ui.activity.CouponsListActivity;
import com.weltatia.hbike.android.ui.activity.GreenActivity;
import com.weltatia.hbike.android.ui.activity.LoginPhoneActivity;
import com.weltatia.hbike.android.ui.activity.MainActivity;
import com.weltatia.hbike.android.ui.activity.NoticeListActivity;
import com.weltatia.hbike.android.ui.activity.PersonSettingActivity;
import com.weltatia.hbike.android.ui.activity.RefundActivity;
import com.weltatia.hbike.android.ui.activity.ServiceActivity;
import com.weltatia.hbike.android.ui.activity.SettingActivity;
import com.weltatia.hbike.android.ui.activity.TripActivity;
import com.weltatia.hbike.android.ui.activity.WebActivity;
import com.weltatia.hbike.android.ui.fragment.MainCenterFragment;
import com.weltatia.hbike.android.ui.fragment.MainMineFragment;
import com.weltatia.hbike.android.utils.LevelUtil;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Issue 11 jobs 2 and 3: the Center and Mine tabs of MainActivity against the back-end stand-in, and LevelUtil's level maths. */
@RunWith(RobolectricTestRunner.class)
public class CenterMineTest extends AppTests {
    /**
     * Set by each test before openTab; tap and awaitStarted read the intents it started.
     */
    private MainActivity main;
    /**
     * Root view of the tab fragment picked by openTab; null until openTab has run.
     */
    private View tab;

    @Before
    public void setUp() {
        // Robolectric grants these up front, so any check MainActivity makes for them finds them
        // granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
    }

    /** Waits for MainActivity's start-up replies (roles, business info, user info), then taps the tab. */
    private void openTab(int tabId, Class<? extends Fragment> type) throws InterruptedException {
        // Three separate start-up replies fill the point roles, the certify status and the
        // nickname. Waiting for all three keeps a late reply from redrawing the tab after the
        // asserts.
        await(() -> GlobalVar.pointRoleList.size() == 3 && "4003".equals(GlobalVar.certStatus) && !GlobalVar.nickName.isEmpty());
        main.findViewById(tabId).performClick();
        // Idling commits the tab's fragment switch and lets ButterKnife accept the next tap.
        shadowOf(Looper.getMainLooper()).idle();
        // requireView throws if the matching fragment has no view yet.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) tab = f.requireView();
    }

    private Intent tap(int id) {
        // performClick returns true only if a listener handled the tap, so a dead entry fails
        // here.
        assertTrue(tab.findViewById(id).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        // Returns and removes the oldest started intent, or null when the tap started nothing, as
        // the charity entry does.
        return shadowOf(main).getNextStartedActivity();
    }

    private Intent awaitStarted() throws InterruptedException {
        // peek leaves the intent queued, so the poll does not consume the intent it then returns.
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        return shadowOf(main).getNextStartedActivity();
    }

    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void centerTab() throws Exception {
        logIn();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        openTab(R.id.layout_center, MainCenterFragment.class);
        ImageView coupon = tab.findViewById(R.id.coupon_img), permanent = tab.findViewById(R.id.iv_activity);
        ViewGroup banner = tab.findViewById(R.id.banner);
        TextView level = tab.findViewById(R.id.text_level);
        // The level text, banner, coupon, activity image and unread badge are each filled by their
        // own reply, so the test waits until all of them have arrived.
        await(() -> level.getText().length() > 0 && banner.getChildCount() == 1 && coupon.getVisibility() == View.VISIBLE
                && permanent.getVisibility() == View.VISIBLE && tab.findViewById(R.id.text_unread_notice).getVisibility() == View.VISIBLE);
        assertEquals("LV2Sapling", level.getText().toString());
        assertEquals("1200/5000", ((TextView) tab.findViewById(R.id.text_carbon)).getText().toString());
        // The progress values below show 1200 of 5000 points, and the next level, Forest, is 5000
        // − 1200 = 3800 points away.
        assertEquals(main.getString(R.string.msg_next_level_desc_else, "Forest", 3800L), ((TextView) tab.findViewById(R.id.text_next_desc)).getText().toString());
        ProgressBar progress = tab.findViewById(R.id.progress_bar);
        assertEquals(5000, progress.getMax());
        assertEquals(1200, progress.getProgress());

        // The banner and activity image open pages under this base; banner and activity taps start
        // their screen at once, read without waiting.
        String base = backend.baseUrl();
        banner.getChildAt(0).performClick();
        assertEquals(base + "page/green", shadowOf(main).getNextStartedActivity().getDataString());
        permanent.performClick();
        assertEquals(base + "page/cards", shadowOf(main).getNextStartedActivity().getDataString());
        coupon.performClick();
        // The coupon screen starts only after a reply, hence the wait instead of an immediate
        // read.
        Intent web = awaitStarted();
        assertEquals(WebActivity.class.getName(), screen(web));
        assertEquals("Spring ride coupon", web.getStringExtra("title"));
        assertEquals(base + "page/coupon?userId=U1001&status=2&msg=活动优惠劵已领完&btnTip=已领完", web.getStringExtra("url"));
        assertEquals("D1", web.getStringExtra("discountId"));
        assertEquals("SPRING", web.getStringExtra("claimPassword"));

        // Each pair is an entry id and the screen class its tap must start.
        Object[][] entries = {{R.id.layout_notice, NoticeListActivity.class}, {R.id.layout_report, ContactUsActivity.class},
                {R.id.layout_trip, TripActivity.class}, {R.id.image_bike_rent, WebActivity.class}};
        for (Object[] e : entries) assertEquals(((Class<?>) e[1]).getName(), screen(tap((Integer) e[0])));
        // Only the prefix is fixed; the value after t1= is not checked.
        assertTrue(tap(R.id.layout_goods).getStringExtra("url").startsWith("https://app-host.example/gift/#/?id=U1001&t1="));
        assertEquals("rank", tap(R.id.layout_green).getStringExtra("content"));
        assertEquals("person", tap(R.id.layout_green_person).getStringExtra("content"));
        // This entry starts no screen; the tap instead shows the error toast checked next.
        assertNull(tap(R.id.layout_charity));
        assertEquals(main.getString(R.string.error_without_wechat), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mineTab() throws Exception {
        // An 8×8 PNG is stored at the avatar path, and the rider's avatar and staff flag are set
        // before MainActivity starts, so its user-info reply carries them.
        String avatar = backend.baseUrl() + "f/avatar/rider.png";
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        backend.list("uploads").add(new JSONObject().fluentPut("path", "f/avatar/rider.png").fluentPut("bytes", png.toByteArray()));
        backend.user(PHONE).fluentPut("avatar", avatar).fluentPut("staff", true);

        // The controller is kept so the activity can be paused and resumed after logging in.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // Not logged in yet, so the Mine tab sends the user to LoginPhoneActivity instead.
        assertTrue(main.findViewById(R.id.layout_mine).performClick());
        assertEquals(LoginPhoneActivity.class.getName(), screen(shadowOf(main).getNextStartedActivity()));
        logIn();
        // logIn only changes GlobalVar; this pause and resume gives MainActivity an onResume that
        // runs with the rider logged in.
        controller.pause().resume();
        openTab(R.id.layout_mine, MainMineFragment.class);
        ImageView avatarView = tab.findViewById(R.id.image_avatar);
        // The avatar becomes a RoundedBitmapDrawable only once the PNG has been fetched and
        // decoded.
        await(() -> tab.findViewById(R.id.layout_sinopec).getVisibility() == View.VISIBLE
                && avatarView.getDrawable() instanceof RoundedBitmapDrawable);
        // 13800000001 shows as its first 3 and last 4 digits with four asterisks between them.
        assertEquals("138****0001", ((TextView) tab.findViewById(R.id.text_phone)).getText().toString());
        assertEquals("Rider One", ((TextView) tab.findViewById(R.id.text_nickname)).getText().toString());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.layout_certify).getVisibility());

        Object[][] entries = {{R.id.layout_header, PersonSettingActivity.class}, {R.id.layout_vip, RefundActivity.class},
                {R.id.layout_notice, NoticeListActivity.class}, {R.id.layout_trip, TripActivity.class},
                {R.id.layout_about_charge, AboutChargeActivity.class}, {R.id.layout_service, ServiceActivity.class},
                {R.id.layout_setting, SettingActivity.class}, {R.id.layout_agreement, AgreementListActivity.class},
                {R.id.layout_coupons, CouponsListActivity.class}};
        for (Object[] e : entries) assertEquals(((Class<?>) e[1]).getName(), screen(tap((Integer) e[0])));
        tab.findViewById(R.id.layout_sinopec).performClick();
        // This entry also starts its screen after a reply.
        Intent gift = awaitStarted();
        assertEquals(main.getString(R.string.title_take_gift), gift.getStringExtra("title"));
        assertTrue(gift.getStringExtra("url").startsWith("https://service.example/gift/#/admin?phone=" + PHONE + "&key="));
        assertFalse("key made from an empty exchange key", gift.getStringExtra("url").endsWith(com.weltatia.hbike.android.utils.MD5Utils.md5Encode(PHONE)));
    }

    /** The level is the last role whose lowPoint is reached, counted from the second role; the first is the floor. */
    @Test
    public void levelIndex() {
        // With pointRoleList still empty, every point count gives index 0.
        assertEquals(0, LevelUtil.getLevelIndex(5000));
        long[] lows = {0, 100, 300};
        for (long low : lows) {
            PointRoleListBean.DataDTO role = new PointRoleListBean.DataDTO();
            role.setLowPoint(low);
            GlobalVar.pointRoleList.add(role);
        }
        // With lows 0, 100, 300: −5 reaches no role after the first, giving 0; 100 reaches the
        // second, giving 1; 300 reaches the third, giving 2.
        long[][] cases = {{-5, 0}, {100, 1}, {300, 2}};
        for (long[] c : cases) assertEquals("points " + c[0], c[1], LevelUtil.getLevelIndex(c[0]));
        assertEquals(R.mipmap.ic_lv1, LevelUtil.getLevelImage(21));
        assertEquals(R.mipmap.ic_pl20, LevelUtil.getPersonImage(20));
    }
}
