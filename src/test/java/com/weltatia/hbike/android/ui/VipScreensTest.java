/*
 * Follows the VIP route of the Mine tab against the backend: certification, deposit payment, and a
 * refund that is submitted and then withdrawn. Tests set status codes straight in the backend's
 * user record and in GlobalVar, so each screen opens in the state it needs. They then check both
 * what the screen shows and what the backend stored. The codes are compared as the strings they
 * are stored as.
 */
package com.weltatia.hbike.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.weltatia.hbike.android.AppTests;
import com.weltatia.hbike.android.GlobalVar;
import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.ui.activity.CertifyActivity;
import com.weltatia.hbike.android.ui.activity.DepositActivity;
import com.weltatia.hbike.android.ui.activity.MainActivity;
import com.weltatia.hbike.android.ui.activity.RefundActivity;
import com.weltatia.hbike.android.ui.activity.RefundProcessActivity;
import com.weltatia.hbike.android.ui.fragment.MainMineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The VIP route of the Mine tab: certify, deposit, refund and its progress. */
@RunWith(RobolectricTestRunner.class)
public class VipScreensTest extends AppTests {

    @Test
    public void certifyNeedsANameThenCertifies() throws Exception {
        logInAtService();
        JSONObject user = backend.user(PHONE);
        // The same certStatus goes into the backend record and into GlobalVar, so the app and the
        // server agree before the submit.
        user.put("certStatus", "4001");
        user.put("idCardStat", 0);
        GlobalVar.certStatus = "4001";
        CertifyActivity activity = Robolectric.buildActivity(CertifyActivity.class).setup().get();
        EditText name = activity.findViewById(R.id.edit_name);
        activity.<EditText>findViewById(R.id.edit_id_card).setText("330481199001010011");

        click(activity.findViewById(R.id.button_submit));
        // Submitting with an empty name puts an error on the name field instead of certifying.
        assertNotNull(name.getError());

        name.setText("Li Ming");
        click(activity.findViewById(R.id.button_submit));
        await(activity::isFinishing);
        // After certifying, both GlobalVar and the backend hold "4003", and idCardStat becomes 10.
        assertEquals("4003", GlobalVar.certStatus);
        assertEquals("4003", user.get("certStatus"));
        assertEquals(10, user.getIntValue("idCardStat"));
    }

    @Test
    public void depositPaymentStaysUnpaid() throws Exception {
        logInAtService();
        // The backend user gets bizStatus "1001" before the deposit screen opens.
        backend.user(PHONE).put("bizStatus", "1001");
        DepositActivity activity = Robolectric.buildActivity(DepositActivity.class).setup().get();

        click(activity.findViewById(R.id.button_pay));
        await(() -> activity.getString(R.string.pay_failed).equals(ShadowToast.getTextOfLatestToast()));
        JSONObject order = (JSONObject) backend.list("orders").get(backend.list("orders").size() - 1);
        assertEquals("deposit", order.get("kind"));
        assertEquals(false, order.get("paid"));
        // A failed payment keeps the deposit screen open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void refundWithReasonThenWithdrawIt() throws Exception {
        MainActivity start = openMain();
        // The Mine tab's VIP entry is only used after bizMoney "20000" has loaded, and with that
        // it opens RefundActivity.
        await(() -> "20000".equals(GlobalVar.bizMoney));
        Intent open = enter(start, R.id.layout_mine, MainMineFragment.class, R.id.layout_vip);
        assertEquals(RefundActivity.class.getName(), open.getComponent().getClassName());
        RefundActivity refund = Robolectric.buildActivity(RefundActivity.class, open).setup().get();
        click(refund.findViewById(R.id.button_submit));
        // Without a chosen reason, the toast shows straight away, with no request made.
        assertEquals(refund.getString(R.string.error_refund_reason), ShadowToast.getTextOfLatestToast());

        refund.<RadioGroup>findViewById(R.id.radio_group_reason).check(R.id.radio_reason2);
        click(refund.findViewById(R.id.button_submit));
        await(refund::isFinishing);
        // The stored reason is the text of the second reason string, not its id.
        assertEquals(refund.getString(R.string.refund_reason_2), backend.list("refunds").getJSONObject(0).get("reason"));

        MainActivity main = openMain();
        // A freshly opened main screen reloads bizStatus, which is "1006" after the refund was
        // filed, so the same entry now opens the progress screen.
        await(() -> "1006".equals(GlobalVar.bizStatus));
        Intent next = enter(main, R.id.layout_mine, MainMineFragment.class, R.id.layout_vip);
        assertEquals(RefundProcessActivity.class.getName(), next.getComponent().getClassName());
        RefundProcessActivity process = Robolectric.buildActivity(RefundProcessActivity.class, next).setup().get();
        TextView status = process.findViewById(R.id.text_refund_status);
        // The status text is filled in by a request, so the test waits for it before withdrawing.
        await(() -> status.length() > 0);
        click(process.findViewById(R.id.button_cancel_refund));
        await(process::isFinishing);
        // Withdrawing sets bizStatus back to "1003" and deletes the refund record.
        assertEquals("1003", backend.user(PHONE).get("bizStatus"));
        assertTrue(backend.list("refunds").isEmpty());
    }
}
