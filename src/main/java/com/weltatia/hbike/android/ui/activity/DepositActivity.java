/*
 * Lets the user pick one of two pay channels and stores the choice in ValueUtil under
 * "payChannel". On pay it runs two requests in order: getOrderId, then payBusinessMoney with the
 * chosen channel and the returned order id. The returned charge goes to Pingpp.createPayment,
 * which opens the payment flow and reports back to onActivityResult with
 * Pingpp.REQUEST_CODE_PAYMENT. Only a "success" result refreshes MainActivity's business state and
 * closes this screen. Any other result only shows a toast and keeps the screen open. showPayResult
 * is static and package-visible so the other pay screens share its messages.
 */
package com.weltatia.hbike.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pingplusplus.android.Pingpp;
import com.weltatia.hbike.android.GlobalVar;
import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.base.BaseMvpActivity;
import com.weltatia.hbike.android.contract.DepositContract;
import com.weltatia.hbike.android.presenter.DepositPresenter;
import com.weltatia.hbike.android.utils.ToastUtil;
import com.weltatia.hbike.android.utils.ValueUtil;

/**
 * Opens the riding service by paying the deposit: the pay button asks for an order id (enabletrade)
 * and pays it with the chosen channel through Ping++; the result comes back in onActivityResult.
 */
public class DepositActivity extends BaseMvpActivity<DepositContract.IPresenter> implements DepositContract.IView {
    @BindView(R.id.text_title)
    TextView mTextViewTitle;
    @BindView(R.id.image_check_zfb)
    ImageView mImageViewCheckZfb;
    @BindView(R.id.image_check_wx)
    ImageView mImageViewCheckWx;

    /**
     * Only ever "alipay" or "wx". It is set only through updateChannel, so it always matches the
     * check marks and the stored value.
     */
    private String mPayChannel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_deposit;
    }

    @Override
    protected DepositContract.IPresenter createPresenter() {
        return new DepositPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(getResources().getColor(R.color.white));
        mTextViewTitle.setText(R.string.title_deposit);
        // Any stored value other than "wx", including the "alipay" default when nothing is stored,
        // maps to "alipay", so mPayChannel always gets a known value.
        updateChannel("wx".equals(ValueUtil.getString("payChannel", "alipay")) ? "wx" : "alipay");
    }

    @OnClick({R.id.image_back, R.id.text_back, R.id.layout_zfb, R.id.layout_wx, R.id.button_pay})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_back:
            case R.id.text_back:
                finish();
                break;
            case R.id.layout_zfb:
                updateChannel("alipay");
                break;
            case R.id.layout_wx:
                updateChannel("wx");
                break;
            case R.id.button_pay:
                // The dialog stays up across both requests. It is hidden on the first failure or
                // just before the payment flow opens.
                showAnimationDialog();
                mPresenter.getOrderId(GlobalVar.serviceId, GlobalVar.accessToken);
                break;
        }
    }

    private void updateChannel(String channel) {
        mPayChannel = channel;
        ValueUtil.setString("payChannel", channel);
        // Any value other than "alipay" checks the wx mark, so exactly one mark is checked at a
        // time.
        boolean zfb = "alipay".equals(channel);
        mImageViewCheckZfb.setImageResource(zfb ? R.mipmap.ic_pay_checked : R.mipmap.ic_pay_unchecked);
        mImageViewCheckWx.setImageResource(zfb ? R.mipmap.ic_pay_unchecked : R.mipmap.ic_pay_checked);
    }

    @Override
    public void getOrderIdSuccess(String orderId) {
        // The channel is read when the order id arrives, so it is the choice at that moment.
        mPresenter.payBusinessMoney(mPayChannel, orderId, GlobalVar.accessToken);
    }

    @Override
    public void getOrderIdFailed(String msg) {
        hideAnimationDialog();
        ToastUtil.show(getString(R.string.error_get_order_failed) + "：" + msg);
    }

    @Override
    public void getOrderIdError() {
        hideAnimationDialog();
        ToastUtil.show(getString(R.string.error_get_order_error));
    }

    @Override
    public void payBusinessMoneySuccess(String charge) {
        hideAnimationDialog();
        // The dialog is hidden first because the payment flow runs outside this activity and its
        // result comes back through onActivityResult.
        Pingpp.createPayment(DepositActivity.this, charge);
    }

    @Override
    public void payBusinessMoneyFailed(String msg) {
        hideAnimationDialog();
        ToastUtil.show(getString(R.string.error_pay_business_money_failed) + "：" + msg);
    }

    @Override
    public void payBusinessMoneyError() {
        hideAnimationDialog();
        ToastUtil.show(getString(R.string.error_pay_business_money_error));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first. Then only the payment request code is handled here.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            // On any result other than "success" the activity stays open, and pressing pay again
            // asks for a new order id.
            if (showPayResult(this, data)) {
                if (MainActivity.getInstance() != null) {
                    MainActivity.getInstance().mHandler.sendEmptyMessage(MainActivity.MSG_GET_BIZ_INFO);
                }
                finish();
            }
        }
    }

    /**
     * Shows the Ping++ result as TripPayActivity does; CardsPayActivity uses it too. Returns true
     * only for "success".
     */
    static boolean showPayResult(Context c, Intent data) {
        // A null intent gives a null result, which falls through to the generic unknown-error
        // toast.
        String result = data == null ? null : data.getExtras().getString("pay_result");
        // Constant-first comparisons also handle a null result. Each known value gets its own
        // toast, and only "success" returns true.
        if ("success".equals(result)) {
            ToastUtil.show(c.getString(R.string.pay_success));
            return true;
        } else if ("fail".equals(result)) {
            ToastUtil.show(c.getString(R.string.pay_failed));
        } else if ("cancel".equals(result)) {
            ToastUtil.show(c.getString(R.string.pay_cancel));
        } else if ("invalid".equals(result)) {
            ToastUtil.show(c.getString(R.string.pay_unable));
        } else if ("unknown".equals(result)) {
            ToastUtil.show(c.getString(R.string.error_app_killed));
        } else {
            ToastUtil.show(c.getString(R.string.error_unknown));
        }
        return false;
    }
}
