/*
 * Drives the coupon web page and the green points screen under Robolectric, against the backend
 * that AppTests provides. openCouponPage goes from the main screen's Center tab to the coupon
 * poster and builds the WebActivity from the intent that the tap starts. The tests then call the
 * page's "Android" bridge through js, which runs each call on a thread of its own and joins it.
 * They check what the backend recorded and what JavaScript the activity evaluated back into the
 * page. answer hands the chrome client a made-up permission request and reports what it granted,
 * or "denied".
 */
package com.weltatia.hbike.android.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltatia.hbike.android.AppTests;
import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.http.base.api.BaseApi;
import com.weltatia.hbike.android.ui.activity.CardsListActivity;
import com.weltatia.hbike.android.ui.activity.CouponsListActivity;
import com.weltatia.hbike.android.ui.activity.GreenActivity;
import com.weltatia.hbike.android.ui.activity.MainActivity;
import com.weltatia.hbike.android.ui.activity.WebActivity;
import com.weltatia.hbike.android.ui.fragment.MainCenterFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** Issue 11 jobs 4 and 5: the coupon web page with its "Android" bridge, and the green points screen. */
@RunWith(RobolectricTestRunner.class)
public class WebGreenTest extends AppTests {
    /**
     * Set by openCouponPage and by the camera test, so later steps can read the activities it
     * started through shadowOf(web).
     */
    private WebActivity web;

    /** The coupon poster of the Center tab opens the page with the coupon's extras. */
    private ShadowWebView openCouponPage() throws InterruptedException {
        MainActivity main = openMain();
        click(main.findViewById(R.id.layout_center));
        View poster = main.findViewById(R.id.coupon_img);
        // Waits for the poster to show, so the tap lands only once the Center tab has filled it
        // in.
        await(() -> poster.getVisibility() == View.VISIBLE);
        poster.performClick();
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity on the next
        // line still gets it.
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        // setup() takes the activity through create, start and resume, with the intent that
        // carries the coupon's extras.
        web = Robolectric.buildActivity(WebActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        return shadowOf((WebView) web.findViewById(R.id.web_view));
    }

    /** A bridge call as the page makes it, from a thread of its own. */
    private static void js(Runnable call) throws InterruptedException {
        // WebView calls JavascriptInterface methods off the main thread, so the test does too.
        // join only waits for the bridge method to return, and results that arrive later still
        // need await.
        Thread t = new Thread(call);
        t.start();
        t.join();
    }

    @Test
    public void couponPageLoadsAndItsBridgeClaimsAndOpensScreens() throws Exception {
        ShadowWebView page = openCouponPage();
        // Checked as a prefix because the status value that follows is not pinned down.
        assertTrue(page.getLastLoadedUrl().startsWith(backend.baseUrl() + "page/coupon?userId=U1001&status="));
        // The object registered under "Android" is cast back to its class so the test can call its
        // methods directly.
        WebActivity.JavaScriptInterface bridge = (WebActivity.JavaScriptInterface) page.getJavascriptInterface("Android");

        // Claiming with an empty JSON object should create exactly one coupon-receive record,
        // carrying discount D1 and its title.
        js(() -> bridge.claimCoupons("{}"));
        await(() -> backend.list("couponReceives").size() == 1);
        assertEquals("D1", backend.list("couponReceives").getJSONObject(0).getString("discountId"));
        assertEquals("Spring ride coupon", backend.list("couponReceives").getJSONObject(0).getString("title"));
        // The outcome goes back to the page as a javascript: URL that calls claimCouponsResults
        // with 'true', '2' and a message.
        assertEquals("javascript:claimCouponsResults('true','2','领取成功')", page.getLastEvaluatedJavascript());

        js(bridge::myCoupons);
        await(() -> shadowOf(web).peekNextStartedActivity() != null);
        Intent coupons = shadowOf(web).getNextStartedActivity();
        assertEquals(CouponsListActivity.class.getName(), coupons.getComponent().getClassName());
        RecyclerView list = Robolectric.buildActivity(CouponsListActivity.class, coupons).setup().get().findViewById(R.id.recycler_view);
        await(() -> list.getAdapter().getItemCount() == 2);   // the claimed coupon after the one the rider had: unused
        // Row 1 is the second row, the newly claimed coupon.
        assertEquals("未使用", ((TextView) row(list, 1).findViewById(R.id.btn_coupons_status)).getText().toString());
        js(bridge::buyCards);
        await(() -> shadowOf(web).peekNextStartedActivity() != null);
        assertEquals(CardsListActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRejectedClaimGoesBackToThePageWithTheServerCode() throws Exception {
        // The SPRING exchange code is marked used before the page opens, so the claim must be
        // rejected.
        backend.object("exchangeCodes").getJSONObject("SPRING").put("used", true);
        ShadowWebView page = openCouponPage();
        js(() -> ((WebActivity.JavaScriptInterface) page.getJavascriptInterface("Android")).claimCoupons("{}"));
        await(() -> page.getLastEvaluatedJavascript() != null);
        // On rejection the page gets 'false', '1', the server's code and message joined by a
        // colon, and a fourth argument 'null'.
        assertEquals("javascript:claimCouponsResults('false','1','4002:code not valid','null')", page.getLastEvaluatedJavascript());
        // A rejected claim leaves no coupon-receive record behind.
        assertEquals(0, backend.list("couponReceives").size());
    }

    @Test
    public void aCardListThatCannotBeFetchedIsReported() throws Exception {
        logInAtService();
        BaseApi.setDefaultBaseUrl("http://127.0.0.1:1/");   // nothing listens there: the card list request fails
        // BaseApi's default URL is shared state, so finally puts it back even when an await fails,
        // leaving later tests able to reach the backend.
        try {
            // The coupons screen also asks for cards, which is why its failure shows the card
            // error string.
            CouponsListActivity coupons = Robolectric.buildActivity(CouponsListActivity.class).setup().get();
            await(() -> coupons.getString(R.string.error_get_cards_error).equals(ShadowToast.getTextOfLatestToast()));
            // Clearing the toast keeps the second wait from passing on the coupons screen's toast.
            ShadowToast.reset();
            CardsListActivity cards = Robolectric.buildActivity(CardsListActivity.class).setup().get();
            await(() -> cards.getString(R.string.error_get_cards_error).equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            BaseApi.setDefaultBaseUrl(backend.baseUrl());
        }
    }

    /** How the page's chrome client answers a page's request for one device resource. */
    private static String answer(WebChromeClient client, String resource) {
        // A one-element array lets the anonymous request's callbacks store the answer. It stays
        // null if the client neither grants nor denies.
        String[] answer = {null};
        // answer[0] is read right after this call, so the test only sees answers that the client
        // gives before onPermissionRequest returns.
        client.onPermissionRequest(new PermissionRequest() {
            @Override public Uri getOrigin() { return Uri.parse("https://bike.example/"); }
            @Override public String[] getResources() { return new String[]{resource}; }
            // Granted resources are joined with commas, so granting one resource returns its name
            // unchanged.
            @Override public void grant(String[] resources) { answer[0] = String.join(",", resources); }
            @Override public void deny() { answer[0] = "denied"; }
        });
        return answer[0];
    }

    @Test
    public void aPageGetsTheCameraOnlyOnceTheAppMayUseIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("url", backend.baseUrl() + "page/launch");
        web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebChromeClient client = shadowOf((WebView) web.findViewById(R.id.web_view)).getWebChromeClient();
        // Before the app holds CAMERA, a page's video capture request is denied.
        assertEquals("denied", answer(client, PermissionRequest.RESOURCE_VIDEO_CAPTURE));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        assertEquals(PermissionRequest.RESOURCE_VIDEO_CAPTURE, answer(client, PermissionRequest.RESOURCE_VIDEO_CAPTURE));
        // Holding CAMERA does not extend to audio capture, which is still denied.
        assertEquals("denied", answer(client, PermissionRequest.RESOURCE_AUDIO_CAPTURE));
    }

    @Test
    public void greenShowsRankThenPointsAndLevelAndShareNeedsWeChat() throws Exception {
        // Gets the intent that tapping the green entry of the Center tab starts, and opens the
        // green screen with it.
        Intent intent = enter(openMain(), R.id.layout_center, MainCenterFragment.class, R.id.layout_green);
        GreenActivity green = Robolectric.buildActivity(GreenActivity.class, intent).setup().get();
        RecyclerView rank = green.findViewById(R.id.recycler_view_rank);
        // The rank view shows first and holds one entry.
        await(() -> rank.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, green.findViewById(R.id.layout_rank).getVisibility());
        assertEquals("139****0002", ((TextView) row(rank, 0).findViewById(R.id.text_rank_phone)).getText().toString());
        assertEquals("Rode 1 h 30 min", ((TextView) green.findViewById(R.id.text_rank_duration_own)).getText().toString());
        // The own-rank "none" image is shown alongside the rider's own riding time.
        assertEquals(View.VISIBLE, green.findViewById(R.id.image_rank_num_none).getVisibility());

        // Switching to the person view shows points, level, carbon and the gap to the next level:
        // 1200 points plus the 3800 shown make 5000.
        click(green.findViewById(R.id.text_person));
        assertEquals(View.VISIBLE, green.findViewById(R.id.layout_person).getVisibility());
        assertEquals("1200", ((TextView) green.findViewById(R.id.text_person_point)).getText().toString());
        assertEquals("Sapling", ((TextView) green.findViewById(R.id.text_person_level)).getText().toString());
        assertEquals("350.0", ((TextView) green.findViewById(R.id.text_person_carbon)).getText().toString());
        assertEquals("3800 points to Forest", ((TextView) green.findViewById(R.id.text_next_level)).getText().toString());

        click(green.findViewById(R.id.btn_person_share));
        // The WeChat icon in the share dialog must report that WeChat is not installed, as it is
        // not on the test device.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.image_share_wx));
        assertEquals("WeChat is not installed", ShadowToast.getTextOfLatestToast());
    }
}
