/*
 * Shows the deposit refund progress and lets the user withdraw the request. initView shows the
 * loading dialog and asks the presenter for the progress at once; the result fills the status text
 * in getRefundSuccess or is reported as a toast. Pressing cancel sends a cancel request whose
 * outcome arrives at cancelRefundSuccess, cancelRefundFailed or cancelRefundError. Every presenter
 * callback hides the loading dialog first. A successful cancel asks MainActivity to reload the
 * business state and closes the screen.
 */
package com.weltatia.hbike.android.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltatia.hbike.android.GlobalVar;
import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.base.BaseMvpActivity;
import com.weltatia.hbike.android.contract.RefundProcessContract;
import com.weltatia.hbike.android.presenter.RefundProcessPresenter;
import com.weltatia.hbike.android.utils.ToastUtil;
import com.meldaza.webapi.bikeca.v1.RetQueryProgress;
import com.meldaza.webapi.utils.StringUtils;

/**
 * Shows how far the deposit refund has got and lets the user withdraw it.
 */
public class RefundProcessActivity extends BaseMvpActivity<RefundProcessContract.IPresenter> implements RefundProcessContract.IView {
    @BindView(R.id.text_title)
    TextView mTextViewTitle;
    @BindView(R.id.text_refund_status)
    TextView mTextViewRefundStatus;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund_process;
    }

    @Override
    protected RefundProcessContract.IPresenter createPresenter() {
        return new RefundProcessPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(getResources().getColor(R.color.white));
        mTextViewTitle.setText(R.string.title_refund_process);
        // The dialog stays until one of the three get callbacks hides it.
        showAnimationDialog();
        mPresenter.getRefundProgress(GlobalVar.accessToken);
    }

    @OnClick({R.id.image_back, R.id.text_back})
    public void onClick(View v) {
        finish();
    }

    @OnClick(R.id.button_cancel_refund)
    public void onClickCancelRefund() {
        showAnimationDialog();
        mPresenter.cancelRefund(GlobalVar.accessToken);
    }

    @Override
    public void getRefundSuccess(RetQueryProgress retQueryProgress) {
        hideAnimationDialog();
        // Prefers the combined status-and-time text and falls back to the bare status only when
        // that text is empty. For example, an empty combined text with status "processing" shows
        // "processing".
        mTextViewRefundStatus.setText(StringUtils.isEmpty(retQueryProgress.getRefundStatusAndTime())
                ? retQueryProgress.getRefundStatus() : retQueryProgress.getRefundStatusAndTime());
    }

    @Override
    public void getRefundFailed(String msg) {
        hideAnimationDialog();
        // The server message follows the localized prefix and a full-width colon.
        ToastUtil.show(getString(R.string.error_refund_progress_failed) + "：" + msg);
    }

    @Override
    public void getRefundError() {
        hideAnimationDialog();
        ToastUtil.show(getString(R.string.error_refund_progress_error));
    }

    @Override
    public void cancelRefundSuccess(String cancelTime) {
        hideAnimationDialog();
        // Without a registered MainActivity the reload request is skipped, but the toast and
        // finish still run.
        if (MainActivity.getInstance() != null) {
            MainActivity.getInstance().mHandler.sendEmptyMessage(MainActivity.MSG_GET_BIZ_INFO);
        }
        ToastUtil.show(getString(R.string.msg_cancel_refund_success));
        finish();
    }

    @Override
    public void cancelRefundFailed(String msg) {
        hideAnimationDialog();
        // The failure message from the server is shown after the localized prefix; the screen
        // stays open so the user can try again.
        ToastUtil.show(getString(R.string.error_cancel_refund_failed) + "：" + msg);
    }

    @Override
    public void cancelRefundError() {
        hideAnimationDialog();
        ToastUtil.show(getString(R.string.error_cancel_refund_error));
    }
}
