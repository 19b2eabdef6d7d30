/*
 * Covers LaunchActivity's exits. On a first run, the agreement dialog either starts MainActivity
 * and stores "finish" under firstOpenApp, or closes without starting anything or storing the flag.
 * Once that flag is stored and a launch image is set, no dialog shows and the countdown starts
 * MainActivity exactly once.
 */
package com.weltatia.hbike.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.weltatia.hbike.android.ui.activity.LaunchActivity;
import com.weltatia.hbike.android.ui.activity.MainActivity;
import com.weltatia.hbike.android.ui.widget.AgreementFirstDialog;
import com.weltatia.hbike.android.utils.ValueUtil;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest extends AppTests {

    /**
     * getLatestDialog returns only the most recent dialog, so the click below is sure to reach the
     * agreement dialog and not a later one.
     */
    private static Dialog agreementDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AgreementFirstDialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void firstLaunchAgreeOpensMain() {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        agreementDialog().findViewById(R.id.text_agree).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals("finish", ValueUtil.getString("firstOpenApp", ""));
    }

    @Test
    public void firstLaunchDisagreeCloses() {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        agreementDialog().findViewById(R.id.text_disagree).performClick();

        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The default "" coming back means disagreeing stored nothing, so the dialog will show
        // again on the next start.
        assertEquals("", ValueUtil.getString("firstOpenApp", ""));
    }

    @Test
    public void launchImageCountdownOpensMainOnce() {
        ValueUtil.setString("firstOpenApp", "finish");
        ValueUtil.setString("launchScreen", "screen/launch.png");
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // idleFor advances the main looper's clock by 4 s and runs every task that falls due in
        // that time, countdown ticks included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity removes the intent it returns, so a second null shows no further
        // screen was started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
