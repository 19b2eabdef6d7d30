package com.weltatia.hbike.android.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.alink.linkkit.api.LinkKit;
import com.weltatia.hbike.android.AppTests;
import com.weltatia.hbike.android.GlobalVar;
import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.ui.activity.MainActivity;
import com.weltatia.hbike.android.utils.MqttUtil;

import java.nio.charset.StandardCharsets;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 5: the server's rent events reach the Home tab by JPush when the app has no MQTT topic (and are recorded), and the
 * abnormal ones by either; the ride by MQTT is RideTest's.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest extends AppTests {

    @Test
    public void jpushEventsAreRecordedAndAbnormalEventsShow() throws Exception {
        RideTest.logInToRide();
        MainActivity main = RideTest.startMain();
        String body = new JSONObject().fluentPut("type", "restoreBikeAbnormal").fluentPut("remark", "{\"site\":false,\"helmetLock\":true}").toJSONString();
        assertTrue(LinkKit.getInstance().deliverMessage("/pk-stand-in/" + PHONE + "/rentPushSub", body.getBytes(StandardCharsets.UTF_8)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("不在站点内", ShadowToast.getTextOfLatestToast());
        body = new JSONObject().fluentPut("type", "restoreBikeAbnormal").fluentPut("remark", "{\"site\":true}").toJSONString();
        assertTrue(LinkKit.getInstance().deliverMessage("/pk-stand-in/" + PHONE + "/rentPushSub", body.getBytes(StandardCharsets.UTF_8)));
        shadowOf(Looper.getMainLooper()).idle();   // a remark without "helmetLock" shows nothing and the app stays up
        assertEquals("不在站点内", ShadowToast.getTextOfLatestToast());

        MqttUtil.getInstance().cancelSubscribe();   // no topic now: the back end pushes to the JPush alias
        RideTest.scan(main, "http://lock-n.example/B10002");
        await(() -> RideTest.waiting() != null);
        RideTest.lockActs();
        assertNull(RideTest.waiting());
        assertEquals(main.getString(R.string.msg_notify_rent_bike), ShadowToast.getTextOfLatestToast());
        JPushInterface.deliverNotification(RuntimeEnvironment.getApplication(), "hbike", "rentBikeAbnormal", "{\"type\":\"rentBikeAbnormal\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main.getString(R.string.error_rent_bike_error), ShadowToast.getTextOfLatestToast());

        await(() -> backend.list("records").size() == 2);   // the JPush ones
        JSONObject record = backend.list("records").getJSONObject(0);
        assertEquals("JPushNotify", record.get("command"));
        assertEquals(GlobalVar.userId, record.get("userId"));
        assertTrue(record.getString("result").contains("rentBike"));
    }
}
