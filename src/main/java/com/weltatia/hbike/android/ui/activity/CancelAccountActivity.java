package com.weltatia.hbike.android.ui.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixnorio.webapi.apiimpl.CaServiceImpl;
import com.weltatia.hbike.android.GlobalVar;
import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.base.BaseActivity;
import com.weltatia.hbike.android.utils.JPushUtils;
import com.weltatia.hbike.android.utils.MqttUtil;
import com.weltatia.hbike.android.utils.ToastUtil;
import com.meldaza.webapi.bikeca.v1.RetUserUnbind;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Account cancellation: after a confirmation the account is unbound (userUnbind) and the user is
 * logged out the way SettingActivity logs out.
 */
public class CancelAccountActivity extends BaseActivity {
    @BindView(R.id.text_title)
    TextView mTextViewTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cancel_account;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(getResources().getColor(R.color.white));
        mTextViewTitle.setText(R.string.title_cancel_account);
    }

    @OnClick({R.id.image_back, R.id.text_back, R.id.button_cancel_account})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_back:
            case R.id.text_back:
                finish();
                break;
            case R.id.button_cancel_account:
                new AlertDialog.Builder(mContext)
                        .setMessage(R.string.message_cancel_account)
                        .setNegativeButton(R.string.cancel, null)
                        .setPositiveButton(R.string.confirm, (dialog, which) -> userUnbind())
                        .show();
                break;
        }
    }

    private void userUnbind() {
        showAnimationDialog();
        CaServiceImpl.getInstance().userUnbind(GlobalVar.accessToken)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<RetUserUnbind>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(RetUserUnbind retUserUnbind) {
                        hideAnimationDialog();
                        if (retUserUnbind != null && "0".equals(retUserUnbind.getRetcode())) {
                            logout();
                        } else if (retUserUnbind != null) {
                            ToastUtil.show(getString(R.string.error_cancel_account_failed) + "："
                                    + String.format("%s:%s", retUserUnbind.getRetcode(), retUserUnbind.getRetmsg()));
                        } else {
                            ToastUtil.show(getString(R.string.error_cancel_account_failed));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideAnimationDialog();
                        ToastUtil.show(getString(R.string.error_cancel_account_error));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * The same steps as SettingActivity's logout.
     */
    private void logout() {
        GlobalVar.clearLoginInfo();
        JPushUtils.deleteAlias(getApplicationContext());
        MqttUtil.getInstance().cancelSubscribe();
        GlobalVar.idCardStat = 10;
        if (MainActivity.getInstance() != null) {
            MainActivity.getInstance().mHandler.sendEmptyMessage(MainActivity.MSG_SWITCH_HOME);
        }
        ToastUtil.show(getString(R.string.msg_cancel_account_success));
        finish();
    }
}
