/*
 * Checks that a saved login survives a restart: it stores a rider through GlobalVar.saveLoginInfo,
 * blanks the fields, runs App.onCreate again and expects the same values back.
 */
package com.weltatia.hbike.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest extends AppTests {

    @Test
    public void savedLoginIsRestoredAtStart() {
        String device = GlobalVar.DEVICE;
        assertFalse(device.isEmpty());
        GlobalVar.userId = "u1";
        GlobalVar.phoneNO = "13800000000";
        GlobalVar.accessToken = "token";
        GlobalVar.saveLoginInfo();
        // With all four fields emptied, the asserts below can only pass if onCreate reloads them.
        GlobalVar.userId = GlobalVar.phoneNO = GlobalVar.accessToken = GlobalVar.DEVICE = "";

        // The next start of the app
        ((App) RuntimeEnvironment.getApplication()).onCreate();

        assertEquals("u1", GlobalVar.userId);
        assertEquals("13800000000", GlobalVar.phoneNO);
        assertEquals("token", GlobalVar.accessToken);
        assertEquals(device, GlobalVar.DEVICE);
    }
}
