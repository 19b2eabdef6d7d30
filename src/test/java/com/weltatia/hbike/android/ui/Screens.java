package com.weltatia.hbike.android.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.weltatia.hbike.android.GlobalVar;
import com.weltatia.hbike.backend.BackendStandIn;

import java.util.function.BooleanSupplier;

/** Test support for the screen tests: a logged-in rider against the back-end stand-in. */
final class Screens {
    static final String PHONE = "13800000001";

    private Screens() {
    }

    /** Fresh stand-in state, and GlobalVar as login and MainActivity leave it for the seeded rider. */
    static BackendStandIn login() {
        BackendStandIn backend = BackendStandIn.shared();
        backend.reset();
        GlobalVar.userId = backend.user(PHONE).getString("userId");
        GlobalVar.phoneNO = PHONE;
        GlobalVar.accessToken = backend.accessToken(PHONE);
        GlobalVar.serviceId = "120";
        GlobalVar.certStatus = backend.user(PHONE).getString("certStatus");
        return backend;
    }

    /**
     * A tap as the user makes it: ButterKnife ignores further taps until the main looper has run
     * once, so the looper runs right after.
     */
    static void click(View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (replies arrive from io threads). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
