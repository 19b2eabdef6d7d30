/*
 * Tests phone login under Robolectric: from a logged-out Mine tab to LoginPhoneActivity, through
 * the captcha form to LoginCaptchaActivity and its SMS code, ending with the session kept in
 * GlobalVar, ValueUtil and JPush. It also covers the guided walk-through and the form's enable and
 * privacy rules. openLogin, fill and typeCode build up the screens in the order the app uses, and
 * each next activity is built from the intent the previous one started. The captcha answer and the
 * SMS code are read back from the shared test back end, so the test never has to guess them.
 */
package com.weltatia.hbike.android.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.hubert.guide.core.Controller;
import com.weltatia.hbike.android.AppTests;
import com.weltatia.hbike.android.GlobalVar;
import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.ui.activity.LoginCaptchaActivity;
import com.weltatia.hbike.android.ui.activity.LoginCaptchaGuideActivity;
import com.weltatia.hbike.android.ui.activity.LoginPhoneActivity;
import com.weltatia.hbike.android.ui.activity.MainActivity;
import com.weltatia.hbike.android.utils.ValueUtil;

import cn.jpush.android.api.JPushInterface;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Issue 11 job 1: login from a logged-out Mine tab, against the back-end stand-in, and the form's checks. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTests {

    /** The login screen as a logged-out tap on the Mine tab opens it, with its first captcha loaded. */
    private LoginPhoneActivity openLogin() throws InterruptedException {
        // setup brings MainActivity to resumed, so the Mine tab's click handler is live.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.layout_mine));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginPhoneActivity.class.getName(), next.getComponent().getClassName());
        // Built from the intent the tab started, so the login screen gets the same extras the app
        // would pass.
        LoginPhoneActivity login = Robolectric.buildActivity(LoginPhoneActivity.class, next).setup().get();
        // A drawable on the captcha image shows the captcha request has come back.
        await(() -> ((ImageView) login.findViewById(R.id.captcha_image)).getDrawable() != null);
        click(login.findViewById(R.id.button_agree));
        return login;
    }

    /**
     * Sets all three inputs on every call, so a row in loginFormChecks never inherits values from
     * the row before.
     */
    private static void fill(Activity login, String phone, String captcha, boolean agreed) {
        ((EditText) login.findViewById(R.id.edit_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.captcha_code)).setText(captcha);
        ((CheckBox) login.findViewById(R.id.check_privacy)).setChecked(agreed);
    }

    private static void typeCode(Activity screen, String code) {
        EditText input = screen.findViewById(R.id.edit_code);
        // Sends four delete presses, one per code digit, through the key path, then sets the whole
        // code at once.
        for (int i = 0; i < 4; i++) input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        input.setText(code);
    }

    @Test
    public void loginByCaptchaAndSmsCode() throws Exception {
        LoginPhoneActivity login = openLogin();
        // The answer is looked up by the randomKeys value the screen saved, so it matches the
        // captcha image now shown.
        String captcha = backend.captcha(ValueUtil.getString("randomKeys", ""));
        fill(login, PHONE, captcha, true);
        click(login.findViewById(R.id.button_next));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(PHONE, next.getStringExtra("phone"));
        // The phone screen finishes itself once it has started the code screen.
        assertTrue(login.isFinishing());

        LoginCaptchaActivity code = Robolectric.buildActivity(LoginCaptchaActivity.class, next).setup().get();
        // Waits for the back end to issue a code for the phone before time is moved on.
        await(() -> backend.verifyCode(PHONE) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // After 2 s of looper time the countdown reads "59s" with the resend link hidden; another
        // 60 s makes the link visible.
        assertEquals("59s", ((TextView) code.findViewById(R.id.text_second)).getText().toString());
        assertEquals(View.GONE, code.findViewById(R.id.text_get_code).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(View.VISIBLE, code.findViewById(R.id.text_get_code).getVisibility());
        // Cleared so the await below sees only the toast from this resend.
        ShadowToast.reset();
        click(code.findViewById(R.id.text_get_code));
        await(() -> code.getString(R.string.msg_verify_code_success).equals(ShadowToast.getTextOfLatestToast()));

        // wrong always differs from right: "2222" when right is "1111", otherwise "1111".
        String right = backend.verifyCode(PHONE), wrong = right.equals("1111") ? "2222" : "1111";
        typeCode(code, wrong);
        // String.valueOf turns a missing toast into "null", so endsWith does not throw while
        // waiting.
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).endsWith("1001:verify code wrong"));
        assertEquals("", GlobalVar.userId);

        typeCode(code, right);
        // The code screen finishes once the login reply has been handled.
        await(code::isFinishing);
        assertEquals(code.getString(R.string.msg_login_success), ShadowToast.getTextOfLatestToast());
        assertEquals("U1001", GlobalVar.userId);
        assertEquals("U1001", ValueUtil.getString("userId", ""));
        assertEquals(GlobalVar.accessToken, ValueUtil.getString("accessToken", ""));
        // The token saved in ValueUtil must equal the one in memory, and a length over 20 shows a
        // real token came back.
        assertTrue(GlobalVar.accessToken.length() > 20);
        assertEquals(PHONE, JPushInterface.currentAlias());
        // The back end must now hold this device's id for the rider.
        assertEquals(GlobalVar.DEVICE, backend.user(PHONE).getString("device"));
    }

    @Test
    public void guideLeadsToTheCodeWalkThrough() throws Exception {
        // Built with no intent, straight onto the guide.
        LoginPhoneActivity login = Robolectric.buildActivity(LoginPhoneActivity.class).setup().get();
        View decor = login.getWindow().getDecorView();
        // Each tap on the view with the guide library's highlight tag moves the guide on: the
        // first shows the login layout, the second starts LoginCaptchaGuideActivity.
        click(decor.findViewWithTag(Controller.TAG_HIGHLIGHT));
        assertEquals(View.VISIBLE, login.findViewById(R.id.layout_login).getVisibility());
        click(decor.findViewWithTag(Controller.TAG_HIGHLIGHT));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(LoginCaptchaGuideActivity.class.getName(), next.getComponent().getClassName());

        LoginCaptchaGuideActivity guide = Robolectric.buildActivity(LoginCaptchaGuideActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("13123456789", ((TextView) guide.findViewById(R.id.text_phone)).getText().toString());
        assertEquals("60s", ((TextView) guide.findViewById(R.id.text_second)).getText().toString());
        View target = guide.getWindow().getDecorView().findViewWithTag(Controller.TAG_HIGHLIGHT);
        ViewGroup overlay = (ViewGroup) target.getParent();
        // The guide's text sits as the second child of the overlay that holds the highlight.
        assertEquals(guide.getString(R.string.guide_verify), ((TextView) overlay.getChildAt(1)).getText().toString());
        click(target);
        assertTrue(guide.isFinishing());
        // The walk-through never asks the back end for a code for its sample phone.
        assertNull(backend.verifyCode("13123456789"));
    }

    /** Next is enabled only for an 11-digit phone and a 4-character captcha; it goes on only with the privacy box ticked. */
    @Test
    public void loginFormChecks() throws Exception {
        LoginPhoneActivity login = openLogin();
        Object[][] rows = {
                // phone, captcha, agreed, next enabled, opens the code screen
                {"1380000000", "1234", true, false, false},
                {PHONE, "1234", false, true, false},
                {PHONE, "1234", true, true, true},
        };
        for (Object[] row : rows) {
            fill(login, (String) row[0], (String) row[1], (Boolean) row[2]);
            View next = login.findViewById(R.id.button_next);
            // The phone and captcha label the failing row; the first row's phone has ten digits,
            // so Next stays disabled.
            assertEquals(row[0] + "/" + row[1], row[3], next.isEnabled());
            // A disabled button has nothing further to check.
            if (!next.isEnabled()) continue;
            ShadowToast.reset();
            click(next);
            Intent started = shadowOf(login).getNextStartedActivity();
            // The privacy box matters only on click: unticked, no activity starts and a toast says
            // why; ticked, the typed captcha is saved under randomCode.
            assertEquals(row[4], started != null);
            if (started == null) assertEquals(login.getString(R.string.error_without_privacy), ShadowToast.getTextOfLatestToast());
            else assertEquals("1234", ValueUtil.getString("randomCode", ""));
        }
    }
}
