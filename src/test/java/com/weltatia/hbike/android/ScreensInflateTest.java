package com.weltatia.hbike.android;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.weltatia.hbike.android.bean.NoticeImportantBean;
import com.weltatia.hbike.android.bean.PointUserInfoBean;
import com.weltatia.hbike.android.ui.activity.AgreementActivity;
import com.weltatia.hbike.android.ui.activity.GreenActivity;
import com.weltatia.hbike.android.ui.activity.GreenRuleActivity;
import com.weltatia.hbike.android.ui.activity.GuideElectricActivity;
import com.weltatia.hbike.android.ui.activity.LaunchActivity;
import com.weltatia.hbike.android.ui.activity.LoginCaptchaActivity;
import com.weltatia.hbike.android.ui.activity.LoginCaptchaGuideActivity;
import com.weltatia.hbike.android.ui.activity.LoginPhoneActivity;
import com.weltatia.hbike.android.ui.activity.MainActivity;
import com.weltatia.hbike.android.ui.activity.NoticeActivity;
import com.weltatia.hbike.android.ui.activity.NoticeListActivity;
import com.weltatia.hbike.android.ui.activity.NoticeTypeActivity;
import com.weltatia.hbike.android.ui.activity.ReportFaultActivity;
import com.weltatia.hbike.android.ui.activity.ReportHistoryActivity;
import com.weltatia.hbike.android.ui.activity.ScanActivity;
import com.weltatia.hbike.android.ui.activity.SettingActivity;
import com.weltatia.hbike.android.ui.activity.TripActivity;
import com.weltatia.hbike.android.ui.activity.TripDetailActivity;
import com.weltatia.hbike.android.ui.activity.TripPayActivity;
import com.weltatia.hbike.android.ui.activity.WebActivity;
import com.weltatia.hbike.android.ui.fragment.MainCenterFragment;
import com.weltatia.hbike.android.ui.fragment.MainFindFragment;
import com.weltatia.hbike.android.ui.fragment.MainGreenFragment;
import com.weltatia.hbike.android.ui.fragment.MainHomeFragment;
import com.weltatia.hbike.android.ui.fragment.MainMineFragment;
import com.weltatia.hbike.android.ui.fragment.ReportFaultFragment;
import com.weltatia.hbike.android.ui.widget.AgreementCheckDialog;
import com.weltatia.hbike.android.ui.widget.AgreementFirstDialog;
import com.weltatia.hbike.android.ui.widget.ElectricInfoDialog;
import com.weltatia.hbike.android.ui.widget.ElectricParkDialog;
import com.weltatia.hbike.android.ui.widget.ImageDialog;
import com.weltatia.hbike.android.ui.widget.LanguageBottomDialog;
import com.weltatia.hbike.android.ui.widget.NaviBottomDialog;
import com.weltatia.hbike.android.ui.widget.NicknameEditDialog;
import com.weltatia.hbike.android.ui.widget.NoticeHeavyweightDialog;
import com.weltatia.hbike.android.ui.widget.NoticeImportantDialog;
import com.weltatia.hbike.android.ui.widget.PermissionCameraDialog;
import com.weltatia.hbike.android.ui.widget.PermissionDialog;
import com.weltatia.hbike.android.ui.widget.PhoneBottomDialog;
import com.weltatia.hbike.android.ui.widget.ShareBottomDialog;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

/**
 * Every existing screen opens from its own start and its bound views are there: ButterKnife fails a
 * screen whose bound view is missing or of another class, and the views looked up by id are checked
 * here.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensInflateTest extends AppTests {
    @Before
    public void setUp() {
        GlobalVar.language = "zh";
    }

    @Test
    public void everyScreenOpensWithItsBoundViews() {
        logIn();
        LaunchActivity launch = open(LaunchActivity.class);
        found(root(launch), R.id.image_screen, R.id.text_second);
        View agreement = dialog(AgreementFirstDialog.class);
        found(agreement, R.id.text_privacy, R.id.text_disagree);
        click(agreement, R.id.text_agree);
        MainActivity main = openStarted(MainActivity.class);
        found(dialog(PermissionDialog.class), R.id.btn_ok); // logged in without location access
        found(root(main), R.id.fragment_main, R.id.layout_home, R.id.bike_line, R.id.home_line, R.id.mine_line, R.id.text_find);

        View home = shown(main, MainHomeFragment.class);
        found(home, R.id.layout_login, R.id.image_scan, R.id.map_view, R.id.slide_electric, R.id.layout_scan_info);
        click(home, R.id.image_phone);
        found(dialog(PhoneBottomDialog.class), R.id.phone_text, R.id.layout_call, R.id.layout_cancel);
        click(home, R.id.image_electric_help);
        found(dialog(ElectricParkDialog.class), R.id.text_time);
        MainHomeFragment homeFragment = MainHomeFragment.getInstance();
        homeFragment.noticeImportantSuccess(notice(9));
        found(dialog(NoticeImportantDialog.class), R.id.text_tit, R.id.text_time, R.id.text_subtitle,
                R.id.text_content, R.id.text_ok, R.id.img_exit, R.id.text_timing_off);
        homeFragment.noticeImportantSuccess(notice(1));
        found(dialog(NoticeHeavyweightDialog.class), R.id.text_title, R.id.text_subtitle, R.id.text_content,
                R.id.img_exit);
        PointUserInfoBean.DataDTO user = new PointUserInfoBean.DataDTO();
        user.setAgreeStatus(20);
        main.getPointUserInfoSuccess(user);
        found(dialog(AgreementCheckDialog.class), R.id.text_privacy, R.id.text_disagree, R.id.text_agree);
        main.checkPermissionCamera();
        found(dialog(PermissionCameraDialog.class), R.id.text_ok, R.id.text_no);
        click(home, R.id.button_trip_pay);
        View pay = root(openStarted(TripPayActivity.class));
        found(pay, R.id.layout_pay, R.id.image_check_zfb);
        click(pay, R.id.layout_trip_detail);
        found(root(openStarted(TripActivity.class)), R.id.ll_userStats, R.id.recycler_view);

        click(main, R.id.layout_center);
        View center = shown(main, MainCenterFragment.class);
        found(center, R.id.banner, R.id.bannerTop, R.id.progress_bar, R.id.layout_goods);
        click(center, R.id.layout_notice);
        found(root(openStarted(NoticeListActivity.class)), R.id.recycler_view);
        click(center, R.id.layout_green_person);
        View green = root(openStarted(GreenActivity.class));
        found(green, R.id.layout_person, R.id.layout_rank, R.id.recycler_view_rank);
        click(green, R.id.btn_person_share);
        found(dialog(ShareBottomDialog.class), R.id.image_share_wx, R.id.image_share_moments);
        click(green, R.id.text_person_rule);
        found(root(openStarted(WebActivity.class)), R.id.web_view, R.id.text_title);

        click(main, R.id.layout_find);
        found(shown(main, MainFindFragment.class), R.id.find_view);
        click(main, R.id.layout_mine);
        View mine = shown(main, MainMineFragment.class);
        found(mine, R.id.layout_header, R.id.layout_sinopec, R.id.image_avatar);
        click(mine, R.id.layout_setting);
        View setting = root(openStarted(SettingActivity.class));
        click(setting, R.id.layout_language);
        found(dialog(LanguageBottomDialog.class), R.id.layout_chinese, R.id.layout_english);

        // Nothing in the app hosts these two fragments; MainActivity's container does here.
        main.getSupportFragmentManager().beginTransaction().add(R.id.fragment_main, new MainGreenFragment())
                .add(R.id.fragment_main, new ReportFaultFragment()).commitNow();
        found(shown(main, MainGreenFragment.class), R.id.green_rank_item1, R.id.green_rank_item5, R.id.text_rank_phone);
        found(shown(main, ReportFaultFragment.class), R.id.layout_fault22, R.id.layout_bike_fault, R.id.image_camera);

        // Screens the app opens by intent.
        View phone = root(open(LoginPhoneActivity.class));
        found(phone, R.id.button_agree, R.id.layout_guide_login, R.id.layout_login);
        click(phone, R.id.check_privacy);
        click(phone, R.id.button_next);
        found(root(openStarted(LoginCaptchaActivity.class)), R.id.verify_code, R.id.text_code1,
                R.id.text_code4, R.id.v1, R.id.v4, R.id.edit_code);
        found(root(open(LoginCaptchaGuideActivity.class)), R.id.verify_code, R.id.text_get_code);

        found(root(open(GreenRuleActivity.class)), R.id.web_view);
        found(root(open(AgreementActivity.class)), R.id.web_view);
        View types = root(open(NoticeTypeActivity.class));
        click(types, R.id.layout_notice);
        found(root(openStarted(NoticeListActivity.class)), R.id.recycler_view);
        Intent notice = intent(NoticeActivity.class).putExtra("subtitle", "s");
        found(root(open(NoticeActivity.class, notice)), R.id.text_content);
        Intent trip = intent(TripDetailActivity.class).putExtra("money", "150").putExtra("bikeId", "B1")
                .putExtra("hireTime", "2024-01-01 08:00:00").putExtra("restoreTime", "2024-01-01 08:20:00")
                .putExtra("hireCoord", "120.68,30.51").putExtra("restoreCoord", "120.69,30.52");
        found(root(open(TripDetailActivity.class, trip)), R.id.map_view, R.id.text_minute);
        found(root(open(ScanActivity.class)), R.id.dbv, R.id.button_light);
        View guide = root(open(GuideElectricActivity.class));
        click(guide, R.id.btn_next);
        found(guide, R.id.img_animation, R.id.btn_agree);
        View report = root(open(ReportFaultActivity.class));
        found(report, R.id.image_fault22, R.id.check_bike_fault23);
        click(report, R.id.image_history);
        found(root(openStarted(ReportHistoryActivity.class)), R.id.layout_empty);

        // Dialogs whose callers need a site, an e-bike reply, or a screen of the missing-screens issue.
        Activity host = open(AgreementActivity.class);
        new NaviBottomDialog(host).show();
        found(dialog(NaviBottomDialog.class), R.id.text_gaode, R.id.text_baidu);
        new ElectricInfoDialog(host, "80", "25").show();
        found(dialog(ElectricInfoDialog.class), R.id.text_battery, R.id.text_mileage, R.id.text_another,
                R.id.text_rent);
        new NicknameEditDialog(host, "n").show();
        found(dialog(NicknameEditDialog.class), R.id.edit_nickname, R.id.button_cancel, R.id.button_ok);
        new ImageDialog(host).show();
        found(dialog(ImageDialog.class), R.id.btn_close, R.id.img);
    }

    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    private static <T extends Activity> T open(Class<T> screen) {
        return open(screen, intent(screen));
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Opens the screen the last action started, with the intent it was started with. */
    private static <T extends Activity> T openStarted(Class<T> screen) {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        for (Intent i = app.getNextStartedActivity(); i != null; i = app.getNextStartedActivity()) {
            if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) {
                return open(screen, i);
            }
        }
        throw new AssertionError(screen.getSimpleName() + " was not started");
    }

    private static View shown(FragmentActivity host, Class<? extends Fragment> type) {
        host.getSupportFragmentManager().executePendingTransactions();
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isVisible()) {
                return f.getView();
            }
        }
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    /** The last shown dialog of the type: others (a notice from the stand-in, say) may open on top. */
    private static View dialog(Class<? extends Dialog> type) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (type.isInstance(shown.get(i))) {
                return shown.get(i).getWindow().getDecorView();
            }
        }
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    private static NoticeImportantBean.DataDTO notice(int level) {
        NoticeImportantBean.DataDTO notice = new NoticeImportantBean.DataDTO();
        notice.setId("n" + level);
        notice.setTitle("t");
        notice.setLevel(level);
        return notice;
    }

    /** ButterKnife drops a click that follows another before the main looper has run. */
    private static void click(View root, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        root.findViewById(id).performClick();
    }

    private static void click(Activity screen, int id) {
        click(root(screen), id);
    }

    private static View root(Activity screen) {
        return screen.getWindow().getDecorView();
    }

    private static void found(View root, int... ids) {
        for (int id : ids) {
            assertNotNull(root.getResources().getResourceEntryName(id), root.findViewById(id));
        }
    }
}
