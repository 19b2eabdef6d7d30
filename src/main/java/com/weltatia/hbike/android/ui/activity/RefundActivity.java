/*
 * Runs the deposit refund screen in the app's presenter and view pattern. getLayoutId and
 * createPresenter supply the layout and the RefundReasonPresenter, and initView sets the title.
 * Submitting takes the checked radio button's text as the reason and passes it to the presenter
 * with the access token and the service ID held in GlobalVar. The presenter answers through
 * refundSuccess, refundFailed or refundError, and each of these hides the loading dialog that
 * onClickSubmit showed.
 */
package com.weltatia.hbike.android.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltatia.hbike.android.GlobalVar;
import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.base.BaseMvpActivity;
import com.weltatia.hbike.android.contract.RefundReasonContract;
import com.weltatia.hbike.android.presenter.RefundReasonPresenter;
import com.weltatia.hbike.android.utils.ToastUtil;

/**
 * Deposit refund: the user picks one reason from the list and submits it; on success MainActivity
 * reloads the business state.
 */
public class RefundActivity extends BaseMvpActivity<RefundReasonContract.IPresenter> implements RefundReasonContract.IView {
    @BindView(R.id.text_title)
    TextView mTextViewTitle;
    @BindView(R.id.radio_group_reason)
    RadioGroup mRadioGroupReason;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund;
    }

    @Override
    protected RefundReasonContract.IPresenter createPresenter() {
        return new RefundReasonPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(getResources().getColor(R.color.white));
        mTextViewTitle.setText(R.string.title_refund);
    }

    @OnClick({R.id.image_back, R.id.text_back})
    public void onClick(View v) {
        finish();
    }

    @OnClick(R.id.button_submit)
    public void onClickSubmit() {
        // With nothing checked, getCheckedRadioButtonId returns -1 and findViewById returns null
        // for it, so the null check below catches an unselected group.
        RadioButton reason = findViewById(mRadioGroupReason.getCheckedRadioButtonId());
        if (reason == null) {
            ToastUtil.show(getString(R.string.error_refund_reason));
            return;
        }
        // The dialog stays up until one of the three presenter callbacks hides it.
        showAnimationDialog();
        mPresenter.refund(GlobalVar.accessToken, reason.getText().toString(), GlobalVar.serviceId);
    }

    @Override
    public void refundSuccess() {
        hideAnimationDialog();
        // When no MainActivity instance is registered the reload request is skipped, but the toast
        // and finish still happen.
        if (MainActivity.getInstance() != null) {
            MainActivity.getInstance().mHandler.sendEmptyMessage(MainActivity.MSG_GET_BIZ_INFO);
        }
        ToastUtil.show(getString(R.string.msg_refund_success));
        finish();
    }

    @Override
    public void refundFailed(String msg) {
        hideAnimationDialog();
        // The server's message is appended after the localized prefix and a full-width colon.
        ToastUtil.show(getString(R.string.error_refund_failed) + "：" + msg);
    }

    @Override
    public void refundError() {
        hideAnimationDialog();
        ToastUtil.show(getString(R.string.error_refund_error));
    }
}
