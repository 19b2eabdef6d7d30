/*
 * Settings screen that sends each tapped row to its action. Back closes the screen, and the about
 * and account cancellation rows open their own screens. The language row shows a bottom dialog
 * that stores the choice and restarts the process, and logout asks for confirmation before
 * clearing session state. The VIP row is gated on shared GlobalVar fields, then showVipActivity
 * sends the user to a certification, deposit, refund or refund-progress screen by status code.
 * Every decision reads GlobalVar directly, so the screen acts on whatever values are set there at
 * the moment of the tap.
 */
package com.weltatia.hbike.android.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltatia.hbike.android.GlobalVar;
import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.base.BaseMvpActivity;
import com.weltatia.hbike.android.contract.SettingContract;
import com.weltatia.hbike.android.presenter.SettingPresenter;
import com.weltatia.hbike.android.ui.widget.LanguageBottomDialog;
import com.weltatia.hbike.android.utils.JPushUtils;
import com.weltatia.hbike.android.utils.MqttUtil;
import com.weltatia.hbike.android.utils.ToastUtil;
import com.weltatia.hbike.android.utils.ValueUtil;
import com.meldaza.webapi.utils.StringUtils;

import java.util.Locale;

public class SettingActivity extends BaseMvpActivity<SettingContract.IPresenter> implements SettingContract.IView {
    @BindView(R.id.text_title)
    TextView mTextViewTitle;

    @Override
    protected SettingContract.IPresenter createPresenter() {
        return new SettingPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(getResources().getColor(R.color.white));
        mTextViewTitle.setText(getString(R.string.title_setting));
    }

    /**
     * Ids listed here must match the cases below: an id without a case does nothing, and a case
     * whose id is missing here never fires.
     */
    @OnClick({R.id.text_back, R.id.image_back, R.id.button_logout, R.id.layout_about_us, R.id.layout_vip,R.id.layout_language,R.id.layout_cancel_account})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_back:
            case R.id.text_back:
                this.finish();
                break;
            case R.id.button_logout:
                logout();
                break;
            case R.id.layout_about_us :
                startActivity(new Intent(this,AboutUsActivity.class));
                break;
            case R.id.layout_vip:
                // The VIP flow opens only when a deposit is needed or bizMoney equals the string
                // "20000" exactly; any other value, including null, shows the already-open toast.
                if (GlobalVar.needDeposit || "20000".equals(GlobalVar.bizMoney)) {
                    showVipActivity();
                } else {
                    ToastUtil.show(getString(R.string.error_open_already));
                }
                break;
            case R.id.layout_language :
                setLanguage();
                break;
            case R.id.layout_cancel_account :
                startActivity(new Intent(SettingActivity.this, CancelAccountActivity.class));
                break;
        }
    }

    private void setLanguage(){
        LanguageBottomDialog dialog = new LanguageBottomDialog(mContext);
        // Each choice stores its language code under the key "appLanguage" and then restarts; the
        // dialog itself changes nothing else.
        dialog.setClickListener(new LanguageBottomDialog.LanguageBottomDialogListener() {
            @Override
            public void onItemChinese() {
                //如果中文， 设置语言，并重启
                ValueUtil.setString("appLanguage", Locale.CHINESE.getLanguage());
                restartApp();

            }
            @Override
            public void onItemEnglish() {
                ValueUtil.setString("appLanguage", Locale.ENGLISH.getLanguage());
                restartApp();
            }
        });
        dialog.show();
    }

    /**
     * Starts the app's launch activity with CLEAR_TOP and then ends the whole process with
     * System.exit(0), so every screen and in-memory value such as GlobalVar starts over in a new
     * process.
     */
    private void restartApp() {
        Intent intent = mContext.getPackageManager().getLaunchIntentForPackage(mContext.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        System.exit(0);
    }

    private void logout() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(R.string.message_logout);
        // A null listener on the negative button means cancel only dismisses the dialog.
        builder.setNegativeButton(R.string.cancel, null);
        builder.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Steps run in this order: clear the login info, drop the push alias, stop the
                // MQTT subscription, set idCardStat to 10, post MSG_SWITCH_HOME to MainActivity's handler,
                // and only then close this screen.
                GlobalVar.clearLoginInfo();
                JPushUtils.deleteAlias(getApplicationContext());

                MqttUtil.getInstance().cancelSubscribe();

                GlobalVar.idCardStat = 10;
                // Relies on MainActivity.getInstance() returning the running main screen, whose
                // handler receives MSG_SWITCH_HOME.
                MainActivity.getInstance().mHandler.sendEmptyMessage(MainActivity.MSG_SWITCH_HOME);
                finish();
            }
        });
        builder.show();
    }

    private void showVipActivity() {
        // Branches are checked in order: any certStatus other than "4003" sends the user to
        // certification first, and only then does bizStatus pick the screen. A bizStatus outside
        // the listed codes, or null, opens nothing.
        if (!"4003".equals(GlobalVar.certStatus)) {
            startActivity(new Intent(mContext, CertifyActivity.class));
        } else if ("1001".equals(GlobalVar.bizStatus) ||
                "1002".equals(GlobalVar.bizStatus)) {
                startActivity(new Intent(mContext, DepositActivity.class));
        } else if ("1003".equals(GlobalVar.bizStatus) ||
                "1004".equals(GlobalVar.bizStatus) ||
                "1005".equals(GlobalVar.bizStatus)) {
                startActivity(new Intent(mContext, RefundActivity.class));
        } else if ("1006".equals(GlobalVar.bizStatus)) {
            // The refund flag is found by a literal substring search on the raw bizExtra text, so
            // it matches only when written exactly as "refund":"1" with no spaces: {"refund":"1"}
            // opens refund progress, while {"refund": "1"} opens deposit.
            if(!StringUtils.isEmpty(GlobalVar.bizExtra) && GlobalVar.bizExtra.contains("\"refund\":\"1\"")){
                startActivity(new Intent(mContext, RefundProcessActivity.class));
            }else{
                startActivity(new Intent(mContext, DepositActivity.class));
            }
        }
    }
}
