package com.weltatia.hbike.android;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.weltatia.hbike.android.http.base.HttpBaseUtil;
import com.weltatia.hbike.android.ui.activity.MainActivity;
import com.weltatia.hbike.android.ui.fragment.MainHomeFragment;
import com.weltatia.hbike.android.ui.widget.NoticeHeavyweightDialog;
import com.weltatia.hbike.android.ui.widget.NoticeImportantDialog;
import com.weltatia.hbike.android.utils.JPushUtils;
import com.weltatia.hbike.android.utils.MqttUtil;
import com.weltatia.hbike.backend.BackendStandIn;
import com.xuexiang.xupdate._XUpdate;

import io.reactivex.plugins.RxJavaPlugins;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Shared support of the Robolectric tests, which all extend it. Each test gets a new Application,
 * but statics of the app, its SDK stand-ins and libraries, and the back-end stand-in, outlive it:
 * the setup puts them back as a first start has them; the teardown lets the work a test started
 * (replies on their way, the notice dialogs' 5 s timers) end within that test.
 */
public abstract class AppTests {
    /** The seeded rider. */
    public static final String PHONE = "13800000001";
    /** Rx tasks running now: requests on io threads, their replies on the main thread. */
    private static final AtomicInteger RUNNING = new AtomicInteger();

    static {
        RxJavaPlugins.setScheduleHandler(task -> () -> {
            RUNNING.incrementAndGet();
            try {
                task.run();
            } finally {
                RUNNING.decrementAndGet();
            }
        });
    }

    protected BackendStandIn backend;

    @Before
    public void freshApp() throws Exception {
        backend = BackendStandIn.shared();
        backend.reset();
        GlobalVar.language = GlobalVar.festivalStart = GlobalVar.festivalEnd = "";
        GlobalVar.festivalMode = 0;
        GlobalVar.userId = GlobalVar.phoneNO = GlobalVar.accessToken = GlobalVar.userToken = GlobalVar.avatarURL = GlobalVar.exchangeKey = "";
        GlobalVar.serviceId = GlobalVar.cityCode = GlobalVar.bizStatus = GlobalVar.bizExtra = GlobalVar.bizMoney = GlobalVar.certStatus = "";
        GlobalVar.openTime = GlobalVar.closeTime = GlobalVar.operId = GlobalVar.openServiceId = GlobalVar.phoneNum = "";
        GlobalVar.needDeposit = GlobalVar.needCheckMobile = GlobalVar.isPile = true;
        GlobalVar.idCardStat = 10;
        GlobalVar.tripId = GlobalVar.hireStatus = GlobalVar.bikeId = GlobalVar.operationId = "";
        GlobalVar.hireTime = 0L;
        GlobalVar.electricBattery = GlobalVar.electricMileage = GlobalVar.electricDeviceId = GlobalVar.nickName = GlobalVar.avatar = "";
        GlobalVar.areaData = null;
        GlobalVar.positionsData = null;
        GlobalVar.latLonPoint = null;
        GlobalVar.pointRoleList.clear();
        GlobalVar.appSetting = new HashMap<>();
        HttpBaseUtil.setConnectSid("");
        JPushUtils.deleteAlias(RuntimeEnvironment.getApplication());
        MqttUtil.getInstance().cancelSubscribe();
        _XUpdate.onUpdateError(0);
        field(MainActivity.class, "mInstance").set(null, null);
        field(MainHomeFragment.class, "mInstance").set(null, null);
        // A tap whose looper never ran (the test ended) leaves ButterKnife ignoring every later tap.
        field(DebouncingOnClickListener.class, "enabled").set(null, true);
        // FileProvider keeps the roots it first resolved, but each test has new storage dirs.
        ((Map<?, ?>) field(FileProvider.class, "sCache").get(null)).clear();
    }

    @After
    public void settleApp() throws InterruptedException {
        settle();
        // Their timers would mark the notice read 5 s after it showed, in whatever test runs then.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof NoticeImportantDialog) ((NoticeImportantDialog) d).setClickListener(null);
            else if (d instanceof NoticeHeavyweightDialog) ((NoticeHeavyweightDialog) d).setClickListener(null);
            else continue;
            d.dismiss();   // now, on the main thread: the timer's own dismiss then finds it gone
        }
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /** GlobalVar as login leaves it for the seeded rider. */
    public static void logIn() {
        BackendStandIn backend = BackendStandIn.shared();
        GlobalVar.userId = backend.user(PHONE).getString("userId");
        GlobalVar.phoneNO = PHONE;
        GlobalVar.accessToken = backend.accessToken(PHONE);
    }

    /** GlobalVar as login and then MainActivity leave it: service area 120, the rider's certify status. */
    public static void logInAtService() {
        logIn();
        GlobalVar.serviceId = "120";
        GlobalVar.certStatus = BackendStandIn.shared().user(PHONE).getString("certStatus");
    }

    /** MainActivity for the logged-in seeded rider, once it knows its service area and point roles. */
    public static MainActivity openMain() throws InterruptedException {
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> "120".equals(GlobalVar.serviceId) && GlobalVar.pointRoleList.size() > 0);
        return main;
    }

    /** Taps a bottom tab, then an entry of that tab's fragment; returns the intent the entry starts. */
    public static Intent enter(MainActivity main, int tab, Class<? extends Fragment> type, int entry) {
        click(main.findViewById(tab));
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) click(f.getView().findViewById(entry));
        return shadowOf(main).getNextStartedActivity();
    }

    /** A tap as the user makes it: ButterKnife ignores further taps until the main looper has run, so it runs right after. */
    public static void click(View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (replies arrive from io threads). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Lets every request on its way end and its reply arrive, where nothing shows that it has: waits until none runs. */
    public static void settle() throws InterruptedException {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        for (int quiet = 0, i = 0; quiet < 4 && i < 200; i++) {
            Thread.sleep(10);
            boolean busy = RUNNING.get() > 0 || !main.isIdle();
            for (Thread t : Thread.getAllStackTraces().keySet()) busy |= t.getName().startsWith("OkHttp http");
            main.idle();
            quiet = busy ? 0 : quiet + 1;
        }
    }

    /** The row view at a position, laid out. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
