/*
 * Collects a name and an id number, checks that neither is blank, then runs the certify chain
 * through the presenter. Each success callback sends the next request, so the steps run strictly
 * one after another. The loading dialog stays up from submit until the final success or the first
 * failure. The entered values are kept in mName and mIdCard between steps, and GlobalVar supplies
 * the account fields each request needs. A failure that carries a server message and an error
 * without one end the chain with different toasts.
 */
package com.weltatia.hbike.android.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltatia.hbike.android.GlobalVar;
import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.base.BaseMvpActivity;
import com.weltatia.hbike.android.contract.CertifyContract;
import com.weltatia.hbike.android.presenter.CertifyPresenter;
import com.weltatia.hbike.android.utils.ToastUtil;
import com.meldaza.webapi.utils.StringUtils;

/**
 * Real-name form. Submitting runs four steps in turn: certify the name and id number (skipped when
 * certStatus is already 4003), store the id card, check its state (10) and check the certify
 * status (4003). The last success marks the user certified and asks MainActivity to reload the
 * business state.
 */
public class CertifyActivity extends BaseMvpActivity<CertifyContract.IPresenter> implements CertifyContract.IView {
    /**
     * Any version other than 0 sends the certify request through the jint GetCertifyUserApi.
     */
    private static final int CERTIFY_VERSION = 1;

    @BindView(R.id.text_title)
    TextView mTextViewTitle;
    @BindView(R.id.edit_name)
    EditText mEditTextName;
    @BindView(R.id.edit_id_card)
    EditText mEditTextIdCard;

    /**
     * Trimmed form values taken at submit. setIdCard reads them again later in the chain, so they
     * must be set before any request starts.
     */
    private String mName;
    private String mIdCard;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_certify;
    }

    @Override
    protected CertifyContract.IPresenter createPresenter() {
        return new CertifyPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(getResources().getColor(R.color.white));
        mTextViewTitle.setText(R.string.title_certify);
    }

    @OnClick({R.id.image_back, R.id.text_back})
    public void onClick(View v) {
        finish();
    }

    @OnClick(R.id.button_submit)
    public void onClickSubmit() {
        // Trimming first means a field holding only spaces counts as empty. The name is checked
        // first, so when both fields are blank only the name field shows an error.
        mName = mEditTextName.getText().toString().trim();
        mIdCard = mEditTextIdCard.getText().toString().trim();
        if (StringUtils.isEmpty(mName)) {
            mEditTextName.setError(getString(R.string.error_certify_name));
            return;
        }
        if (StringUtils.isEmpty(mIdCard)) {
            mEditTextIdCard.setError(getString(R.string.error_certify_id_card));
            return;
        }

        // Only the final success, showFailed or showError hide this dialog, so every way out of
        // the chain must reach one of them.
        showAnimationDialog();
        // The constant-first equals returns false for a null certStatus, so null and any other
        // value both send the full certify request.
        if ("4003".equals(GlobalVar.certStatus)) {
            setIdCard();
        } else {
            mPresenter.getRetCertify(mName, GlobalVar.phoneNO, GlobalVar.userId, mIdCard,
                    GlobalVar.accessToken, GlobalVar.serviceId, CERTIFY_VERSION);
        }
    }

    private void setIdCard() {
        mPresenter.setIdCard(GlobalVar.userId, GlobalVar.phoneNO, mName, mIdCard);
    }

    private void showFailed(String msg) {
        hideAnimationDialog();
        ToastUtil.show(getString(R.string.error_certify_failed) + "：" + msg);
    }

    private void showError() {
        hideAnimationDialog();
        ToastUtil.show(getString(R.string.error_certify_error));
    }

    @Override
    public void getRetCertifySuccess() {
        // Goes on with the same name and id number that were taken at submit.
        setIdCard();
    }

    @Override
    public void setIdCardSuccess() {
        mPresenter.getIdCardStat(GlobalVar.userId);
    }

    @Override
    public void getIdCardStatSuccess() {
        mPresenter.getRetCheckCertifyStatus(GlobalVar.accessToken, GlobalVar.serviceId);
    }

    @Override
    public void getRetCheckCertifyStatusSuccess() {
        hideAnimationDialog();
        // After this, a second submit in the same process skips the certify request and starts at
        // setIdCard.
        GlobalVar.certStatus = "4003";
        // When MainActivity is not alive, the refresh message is skipped, but the toast and finish
        // still run.
        if (MainActivity.getInstance() != null) {
            MainActivity.getInstance().mHandler.sendEmptyMessage(MainActivity.MSG_GET_BIZ_INFO);
        }
        ToastUtil.show(getString(R.string.msg_certify_success));
        finish();
    }

    @Override
    public void getRetCertifyFailed(String msg) {
        // Failed callbacks carry a message that is appended after the generic failure text. Error
        // callbacks have no message and get a fixed text.
        showFailed(msg);
    }

    @Override
    public void setIdCardError(String error) {
        showFailed(error);
    }

    @Override
    public void getRetCheckCertifyStatusFailed(String msg) {
        showFailed(msg);
    }

    @Override
    public void getIdCardStatError() {
        showError();
    }

    @Override
    public void getRetCertifyError() {
        showError();
    }

    @Override
    public void getRetCheckCertifyStatusError() {
        showError();
    }
}
