/*
 * Shows one card's type, price, optional rent line and rules from the launching intent's extras,
 * and lets the rider choose Alipay or WeChat, stored under "payChannel". Pay shows the loading
 * dialog and calls the presenter's getOrderId. getOrderIdSuccess calls payBusinessMoney with the
 * channel, order id and access token, and payBusinessMoneySuccess gives the charge to Ping++. The
 * payment result comes back in onActivityResult. Each failure or error callback hides the dialog
 * and shows a toast.
 */
package com.weltatia.hbike.android.ui.activity;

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
import com.weltatia.hbike.android.contract.CardsPayContract;
import com.weltatia.hbike.android.presenter.CardsPayPresenter;
import com.weltatia.hbike.android.utils.ToastUtil;
import com.weltatia.hbike.android.utils.ValueUtil;
import com.meldaza.webapi.utils.StringUtils;

/**
 * Buys the card CardsAdapter passed in the extras: the pay button orders the card (BuyCardApi) and
 * pays the order with the chosen channel through Ping++.
 */
public class CardsPayActivity extends BaseMvpActivity<CardsPayContract.IPresenter> implements CardsPayContract.IView {
    @BindView(R.id.text_title)
    TextView mTextViewTitle;
    @BindView(R.id.text_cards_type)
    TextView mTextViewCardsType;
    @BindView(R.id.text_money)
    TextView mTextViewMoney;
    @BindView(R.id.text_money_rent)
    TextView mTextViewMoneyRent;
    @BindView(R.id.text_desc)
    TextView mTextViewDesc;
    @BindView(R.id.image_check_zfb)
    ImageView mImageViewCheckZfb;
    @BindView(R.id.image_check_wx)
    ImageView mImageViewCheckWx;

    /**
     * Either "alipay" or "wx". It is set by updateChannel in initView, so it has a value before
     * the pay button can be tapped.
     */
    private String mPayChannel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cards_pay;
    }

    @Override
    protected CardsPayContract.IPresenter createPresenter() {
        return new CardsPayPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(getResources().getColor(R.color.white));
        mTextViewTitle.setText(R.string.title_cards_pay);

        Intent intent = getIntent();
        mTextViewCardsType.setText(intent.getStringExtra("cardType"));
        mTextViewMoney.setText("￥" + intent.getStringExtra("money"));
        // The rent line is changed and made visible only when the extra is non-empty; otherwise
        // the layout's own state stays.
        if (!StringUtils.isEmpty(intent.getStringExtra("moneyRent"))) {
            mTextViewMoneyRent.setText(intent.getStringExtra("moneyRent"));
            mTextViewMoneyRent.setVisibility(View.VISIBLE);
        }
        // The rule line ends with the optional "…，" parts the adapter built.
        StringBuilder desc = new StringBuilder();
        // Lines go in this order: descStr4 first, then descStr1 to descStr3. Each gets its own
        // line, and missing or empty extras are skipped.
        for (String key : new String[]{"descStr4", "descStr1", "descStr2", "descStr3"}) {
            if (!StringUtils.isEmpty(intent.getStringExtra(key))) {
                desc.append(intent.getStringExtra(key)).append('\n');
            }
        }
        // These parts are joined with no separator and follow the last newline. For example,
        // descStr1 "B" and reductionsFee "x，" give "B\nx，".
        for (String key : new String[]{"reductionsFee", "dayUseTimes", "effectiveDays"}) {
            if (!StringUtils.isEmpty(intent.getStringExtra(key))) {
                desc.append(intent.getStringExtra(key));
            }
        }
        // trim removes the trailing newline left when no rule part follows. For example, descStr1
        // "B" alone gives "B\n", which becomes "B".
        mTextViewDesc.setText(desc.toString().trim());

        // Any stored value other than "wx", including a missing one (default "alipay"), selects
        // Alipay, and updateChannel writes the choice back.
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
                // The dialog stays up through both requests. It is hidden only by a failure or
                // error callback or by payBusinessMoneySuccess.
                showAnimationDialog();
                // The card id and amount are read again from the launching intent, not from the
                // views.
                mPresenter.getOrderId(getIntent().getStringExtra("cardId"), getIntent().getStringExtra("money"));
                break;
        }
    }

    /**
     * Keeps the field, the stored preference and the two check marks in step. Any channel other
     * than "alipay" shows WeChat as checked.
     */
    private void updateChannel(String channel) {
        mPayChannel = channel;
        ValueUtil.setString("payChannel", channel);
        boolean zfb = "alipay".equals(channel);
        mImageViewCheckZfb.setImageResource(zfb ? R.mipmap.ic_pay_checked : R.mipmap.ic_pay_unchecked);
        mImageViewCheckWx.setImageResource(zfb ? R.mipmap.ic_pay_unchecked : R.mipmap.ic_pay_checked);
    }

    @Override
    public void getOrderIdSuccess(String orderId) {
        // The loading dialog is left open, so the second request runs under it.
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
        // Ping++ starts the payment screen, and its result returns with REQUEST_CODE_PAYMENT to
        // onActivityResult.
        Pingpp.createPayment(CardsPayActivity.this, charge);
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
        super.onActivityResult(requestCode, resultCode, data);
        // The screen closes only when showPayResult returns true; otherwise it stays open for
        // another attempt.
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT && DepositActivity.showPayResult(this, data)) {
            finish();
        }
    }
}
