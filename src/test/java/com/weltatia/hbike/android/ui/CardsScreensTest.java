/*
 * Tests the riding-card list, card payment and the coupon list against the backend after logging
 * in. boughtCardStaysUnpaid goes from the card list to the pay screen, sees the payment fail and
 * checks the order the backend kept. couponsAndCardsAreListed checks that both lists on
 * CouponsListActivity fill.
 */
package com.weltatia.hbike.android.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.weltatia.hbike.android.AppTests;
import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.ui.activity.CardsListActivity;
import com.weltatia.hbike.android.ui.activity.CardsPayActivity;
import com.weltatia.hbike.android.ui.activity.CouponsListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Riding cards and coupons, as the Center banner and the Mine tab open them. */
@RunWith(RobolectricTestRunner.class)
public class CardsScreensTest extends AppTests {

    /**
     * Reads the adapter's size, so a test can wait on the data before any row view exists.
     */
    private static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    @Test
    public void boughtCardStaysUnpaid() throws Exception {
        logInAtService();
        CardsListActivity list = Robolectric.buildActivity(CardsListActivity.class).setup().get();
        RecyclerView cards = list.findViewById(R.id.recycler_view);
        // Waits until the list holds as many items as the backend has cards.
        await(() -> count(cards) == backend.list("cards").size());

        // A RecyclerView creates child views only after measure and layout, so without this
        // getChildAt(0) would return null.
        cards.measure(0, 0);
        cards.layout(0, 0, 1000, 4000);
        click(cards.getChildAt(0).findViewById(R.id.btn_cards_buy));
        Intent buy = shadowOf(list).getNextStartedActivity();
        // The first card's buy button passes cardId "1" to the pay screen.
        assertEquals("1", buy.getStringExtra("cardId"));

        CardsPayActivity pay = Robolectric.buildActivity(CardsPayActivity.class, buy).setup().get();
        assertEquals("Month card", pay.<TextView>findViewById(R.id.text_cards_type).getText().toString());
        click(pay.findViewById(R.id.button_pay));
        // Payment ends in the pay_failed toast, and the order must still have been created.
        await(() -> pay.getString(R.string.pay_failed).equals(ShadowToast.getTextOfLatestToast()));
        // The newest order is the last one in the backend's list.
        JSONObject order = (JSONObject) backend.list("orders").get(backend.list("orders").size() - 1);
        assertEquals("1", order.get("cardId"));
        assertEquals(false, order.get("paid"));
    }

    @Test
    public void couponsAndCardsAreListed() throws Exception {
        logInAtService();
        CouponsListActivity activity = Robolectric.buildActivity(CouponsListActivity.class).setup().get();
        RecyclerView coupons = activity.findViewById(R.id.recycler_view);
        RecyclerView cards = activity.findViewById(R.id.recycler_view_cards);
        // Both lists have to fill, one coupon and one card, from the same screen.
        await(() -> count(coupons) == 1 && count(cards) == 1);
    }
}
