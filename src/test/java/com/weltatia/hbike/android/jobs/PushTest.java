package com.weltatia.hbike.android.jobs;

import static com.weltatia.hbike.android.jobs.RideTest.home;
import static com.weltatia.hbike.android.jobs.RideTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.alink.linkkit.api.LinkKit;
import com.weltatia.hbike.android.AppTests;
import com.weltatia.hbike.android.GlobalVar;
import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.ui.activity.MainActivity;
import com.weltatia.hbike.android.ui.activity.TripPayActivity;
import com.weltatia.hbike.android.ui.widget.MyAnimationDialog;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 5: the server's rent events, by JPush and by MQTT, reach the Home tab; JPush ones are recorded. */
@RunWith(RobolectricTestRunner.class)
public class PushTest extends AppTests {

    @Test
    public void eachRentEventUpdatesHomeByJPushAndByMqtt() throws Exception {
        RideTest.logInToRide();
        MainActivity main = RideTest.startMain();
        String topic = "/pk-stand-in/" + PHONE + "/rentPushSub";
        await(() -> LinkKit.getInstance().getSubscribedTopics().contains(topic));
        String park = main.getString(R.string.temporary_parking), rideOn = main.getString(R.string.continue_riding);
        RideTest.scan(main, "http://lock-n.example/B10002");
        await(() -> backend.currentTrip(PHONE) != null);
        Dialog waiting = null;   // the unlock animation, until the server's word (other dialogs may show after it)
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof MyAnimationDialog && d.isShowing()) waiting = d;
        assertTrue(waiting != null);

        for (boolean mqtt : new boolean[]{false, true}) {
            push(mqtt, topic, "rentBike", null);
            assertEquals(main.getString(R.string.msg_notify_rent_bike), ShadowToast.getTextOfLatestToast());
            assertFalse(waiting.isShowing());
            await(() -> home(R.id.layout_ride).getVisibility() == View.VISIBLE && park.equals(text(R.id.button_park_ride)));
            backend.currentTrip(PHONE).put("hireStatus", "55");   // the lock reports the bike parked
            push(mqtt, topic, "tempLockBike", null);
            await(() -> rideOn.equals(text(R.id.button_park_ride)));
            backend.currentTrip(PHONE).put("hireStatus", "56");
            push(mqtt, topic, "tempUnLockBike", null);
            await(() -> park.equals(text(R.id.button_park_ride)));
            push(mqtt, topic, "rentBikeAbnormal", null);
            assertEquals(main.getString(R.string.error_rent_bike_error), ShadowToast.getTextOfLatestToast());
            backend.user(PHONE).put("bizStatus", "1005");         // returned, fee unpaid
            push(mqtt, topic, "restoreBike", null);
            assertEquals(TripPayActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            await(() -> home(R.id.layout_trip_pay).getVisibility() == View.VISIBLE);
            backend.user(PHONE).put("bizStatus", "1004");         // the next round starts from a ride again
            backend.currentTrip(PHONE).put("hireStatus", "51");
        }
        push(true, topic, "restoreBikeAbnormal", "{\"site\":false,\"helmetLock\":true}");
        assertEquals("不在站点内", ShadowToast.getTextOfLatestToast());

        await(() -> backend.list("records").size() == 5);   // the JPush ones
        JSONObject record = backend.list("records").getJSONObject(0);
        assertEquals("JPushNotify", record.get("command"));
        assertEquals(GlobalVar.userId, record.get("userId"));
        assertTrue(record.getString("result").contains("rentBike"));
    }

    private static void push(boolean mqtt, String topic, String type, String remark) {
        ShadowToast.reset();
        if (mqtt) {
            String body = new JSONObject().fluentPut("type", type).fluentPut("remark", remark).toJSONString();
            assertTrue(LinkKit.getInstance().deliverMessage(topic, body.getBytes(StandardCharsets.UTF_8)));
            shadowOf(Looper.getMainLooper()).idle();
        } else {
            RideTest.jpush(type);
        }
    }
}
