package com.weltatia.hbike.android;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.weltatia.hbike.android.bean.NoticeImportantBean;
import com.weltatia.hbike.android.ui.activity.GuideElectricActivity;
import com.weltatia.hbike.android.ui.activity.MainActivity;
import com.weltatia.hbike.android.ui.fragment.MainHomeFragment;
import com.weltatia.hbike.android.ui.widget.ElectricParkDialog;
import com.weltatia.hbike.android.ui.widget.ImageDialog;
import com.weltatia.hbike.android.ui.widget.NoticeHeavyweightDialog;
import com.weltatia.hbike.android.ui.widget.PermissionCameraDialog;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The screens no job test opens open from their own start and their bound views are there: ButterKnife
 * fails a screen whose bound view is missing or of another class, and the views looked up by id are
 * checked here.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensInflateTest extends AppTests {
    @Test
    public void screensNoJobOpensOpenWithTheirBoundViews() {
        MainActivity main = open(MainActivity.class);
        View home = shown(main, MainHomeFragment.class);
        click(home, R.id.image_electric_help);
        found(dialog(ElectricParkDialog.class), R.id.text_time);
        MainHomeFragment.getInstance().noticeImportantSuccess(notice(1));
        found(dialog(NoticeHeavyweightDialog.class), R.id.text_title, R.id.text_subtitle, R.id.text_content,
                R.id.img_exit);
        main.checkPermissionCamera();
        found(dialog(PermissionCameraDialog.class), R.id.text_ok, R.id.text_no);

        View guide = root(open(GuideElectricActivity.class));
        click(guide, R.id.btn_next);
        found(guide, R.id.img_animation, R.id.btn_agree);

        // A dialog whose caller has no screen.
        new ImageDialog(main).show();
        found(dialog(ImageDialog.class), R.id.btn_close, R.id.img);
    }

    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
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

    private static View root(Activity screen) {
        return screen.getWindow().getDecorView();
    }

    private static void found(View root, int... ids) {
        for (int id : ids) {
            assertNotNull(root.getResources().getResourceEntryName(id), root.findViewById(id));
        }
    }
}
