/*
 * Drives the notice list and the trip screens from the main screen's Center and Mine entries
 * against the test back end, and checks the trip adapter's formatting on its own. openNotices
 * marks one notice as already read for the rider, follows the Center tab's notice entry to the
 * intent it yields, builds the list activity from that intent and waits for both rows; both notice
 * tests start from it. The trip test follows the Mine tab's trip entry the same way. It then
 * builds the detail screen from the intent that the row tap started. Screens pass from one to the
 * next only through the shadow's next started intent.
 */
package com.weltatia.hbike.android.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldaza.webapi.bikeca.v1.RetPerTripRecordsNew;
import com.weltatia.hbike.android.AppTests;
import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.ui.activity.NoticeActivity;
import com.weltatia.hbike.android.ui.activity.NoticeListActivity;
import com.weltatia.hbike.android.ui.activity.TripActivity;
import com.weltatia.hbike.android.ui.activity.TripDetailActivity;
import com.weltatia.hbike.android.ui.adapter.TripAdapter;
import com.weltatia.hbike.android.ui.fragment.MainCenterFragment;
import com.weltatia.hbike.android.ui.fragment.MainMineFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Issue 11 jobs 6 and 7: notices and trips from their Center/Mine entries, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class NoticeTripTest extends AppTests {

    /**
     * Reads the text of the view with this id under v; an id naming anything other than a TextView
     * fails with ClassCastException.
     */
    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private NoticeListActivity openNotices() throws InterruptedException {
        // The array for PHONE is replaced, not appended to, so only N2 counts as read: this is
        // what makes row 1 read and row 0 unread below.
        backend.object("reads").put(PHONE, JSONArray.parseArray("[\"N2\"]"));
        // The intent comes from tapping the notice entry on the Center tab, so the list is reached
        // the way a rider reaches it.
        Intent intent = enter(openMain(), R.id.layout_center, MainCenterFragment.class, R.id.layout_notice);
        NoticeListActivity notices = Robolectric.buildActivity(NoticeListActivity.class, intent).setup().get();
        RecyclerView list = notices.findViewById(R.id.recycler_view);
        // The list fills asynchronously, so the count is awaited; two rows means both notices, the
        // read one and the unread one, have arrived.
        await(() -> list.getAdapter().getItemCount() == 2);
        return notices;
    }

    @Test
    public void noticeListMarksUnreadAndTapOpensTheNotice() throws Exception {
        NoticeListActivity notices = openNotices();
        RecyclerView list = notices.findViewById(R.id.recycler_view);
        assertEquals("Service notice", text(row(list, 0), R.id.text_tit));
        // Row 0 is the unread notice, so its new marker shows; row 1 is N2, so its marker is
        // INVISIBLE, not GONE.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.image_msg_new).getVisibility());
        assertEquals(View.INVISIBLE, row(list, 1).findViewById(R.id.image_msg_new).getVisibility());

        // Tapping the unread row must both record N1 in the back end's reads and hide the row's
        // marker before the detail opens.
        click(row(list, 0));
        await(() -> backend.object("reads").getJSONArray(PHONE).contains("N1"));
        assertEquals(View.INVISIBLE, row(list, 0).findViewById(R.id.image_msg_new).getVisibility());
        // The detail intent carries the title as an extra, and NoticeActivity is built from that
        // exact intent, so the hand-off between the two screens is what is checked.
        Intent detail = shadowOf(notices).getNextStartedActivity();
        assertEquals("Service notice", detail.getStringExtra("title"));
        NoticeActivity notice = Robolectric.buildActivity(NoticeActivity.class, detail).setup().get();
        assertEquals("Road works", text(notice.getWindow().getDecorView(), R.id.text_subtitle));
        assertEquals("Central Square site moves 50 m east this week.", text(notice.getWindow().getDecorView(), R.id.text_content));
        assertEquals("2024-05-01 08:00:00", text(notice.getWindow().getDecorView(), R.id.text_time));
    }

    @Test
    public void aReadNoticeOpensWithoutAnotherReadCall() throws Exception {
        NoticeListActivity notices = openNotices();
        // Row 1 is N2, already read, so tapping it must open the detail without any read call.
        click(row(notices.findViewById(R.id.recycler_view), 1));
        assertEquals("Welcome", shadowOf(notices).getNextStartedActivity().getStringExtra("title"));
        // settle lets any pending request finish first, so a late read call would still change the
        // array before the comparison.
        settle();
        // The reads must still be exactly the seeded ["N2"], with nothing added.
        assertEquals(JSONArray.parseArray("[\"N2\"]"), backend.object("reads").getJSONArray(PHONE));
    }

    @Test
    public void tripListShowsStatsAndAFinishedTripOpensItsDetail() throws Exception {
        // Same route as the notices, through the Mine tab's trip entry.
        Intent intent = enter(openMain(), R.id.layout_mine, MainMineFragment.class, R.id.layout_trip);
        TripActivity trips = Robolectric.buildActivity(TripActivity.class, intent).setup().get();
        RecyclerView list = trips.findViewById(R.id.recycler_view);
        // The row and the yearly stats arrive separately, so both are awaited together before
        // either is read.
        await(() -> list.getAdapter().getItemCount() == 1 && trips.findViewById(R.id.ll_userStats).getVisibility() == View.VISIBLE);
        assertEquals("1 h", text(trips.findViewById(R.id.ll_userStats), R.id.tv_yearTime));
        assertEquals("12", text(trips.findViewById(R.id.ll_userStats), R.id.tv_yearCount));
        assertEquals("350g", text(trips.findViewById(R.id.ll_userStats), R.id.tv_yearCarbon));
        assertEquals("East Gate", text(row(list, 0), R.id.text_hire_station));

        // The single row is a finished trip, so tapping it starts TripDetailActivity, built here
        // from that intent.
        click(row(list, 0));
        TripDetailActivity detail = Robolectric.buildActivity(TripDetailActivity.class, shadowOf(trips).getNextStartedActivity()).setup().get();
        assertEquals("¥1.00", ((TextView) detail.findViewById(R.id.text_money)).getText().toString());
        assertEquals("35", ((TextView) detail.findViewById(R.id.text_minute)).getText().toString());
        assertEquals("Bike No.：B10003", ((TextView) detail.findViewById(R.id.text_bike)).getText().toString());
        // Exactly two markers are expected; the first is checked by latitude and the second by
        // longitude, so their order is part of the check.
        List<Marker> markers = ((MapView) detail.findViewById(R.id.map_view)).getMap().getMapScreenMarkers();
        assertEquals(2, markers.size());
        // 1e-9 is the allowed difference for the double comparison.
        assertEquals(30.5122, markers.get(0).getPosition().latitude, 1e-9);
        assertEquals(120.6806, markers.get(1).getPosition().longitude, 1e-9);
    }

    @Test
    public void tripAdapterFormatsMoneyInYuanAndShowsTheHireTimeAsGiven() {
        List<RetPerTripRecordsNew.PerTripRecordNew> trips = new ArrayList<>();
        // Money and hire time as the server might send them: 250 cents with a time, "0" with an
        // empty time, and a non-number with a null time.
        String[][] given = {{"250", "2024-05-01 08:00:00"}, {"0", ""}, {"n/a", null}};
        for (String[] g : given) {
            RetPerTripRecordsNew.PerTripRecordNew t = new RetPerTripRecordsNew.PerTripRecordNew();
            t.setMoney(g[0]);
            t.setHireTime(g[1]);
            trips.add(t);
        }
        // The adapter is built directly, with no activity; the FrameLayout only serves as the
        // parent the rows inflate into.
        TripAdapter adapter = new TripAdapter(R.layout.item_trip, trips);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // Expected: 250 cents shows as ¥2.50, "0" as "Free", a non-number as empty text; the hire
        // time is shown unchanged, and null shows as empty.
        String[][] shown = {{"¥2.50", "2024-05-01 08:00:00"}, {"Free", ""}, {"", ""}};
        for (int i = 0; i < shown.length; i++) {
            // A fresh holder for each position, view type 0, so nothing from an earlier bind can
            // carry over to the next row.
            BaseViewHolder row = adapter.onCreateViewHolder(parent, 0);
            adapter.onBindViewHolder(row, i);
            assertEquals(shown[i][0], text(row.itemView, R.id.text_money));
            assertEquals(shown[i][1], text(row.itemView, R.id.text_date));
        }
    }
}
