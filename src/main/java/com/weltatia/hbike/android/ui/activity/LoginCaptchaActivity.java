/*
 * Login by SMS code. The phone number comes from the launching intent, a code is requested as soon
 * as the screen opens, and a 60-second countdown on a Handler hides the "get code" link until it
 * runs out. When the code input reports a full code, the presenter logs in. The presenter's
 * callbacks follow a fixed order: a login success registers the push alias and the device, and
 * only a device success closes the screen. A device failure undoes the login state.
 */
package com.weltatia.hbike.android.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltatia.hbike.android.App;
import com.weltatia.hbike.android.GlobalVar;
import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.base.BaseMvpActivity;
import com.weltatia.hbike.android.contract.LoginCaptchaContract;
import com.weltatia.hbike.android.presenter.LoginCaptchaPresenter;
import com.weltatia.hbike.android.ui.widget.VerifyCode;
import com.weltatia.hbike.android.utils.JPushUtils;
import com.weltatia.hbike.android.utils.ToastUtil;
import com.meldaza.webapi.utils.StringUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LoginCaptchaActivity extends BaseMvpActivity<LoginCaptchaContract.IPresenter> implements
    LoginCaptchaContract.IView {

  private static final Logger mLogger = LoggerFactory.getLogger(LoginCaptchaActivity.class);

  /**
   * Message id for the one-second countdown tick.
   */
  private static final int MSG_COUNTDOWN_TIMER = 20001;

  @BindView(R.id.text_phone)
  TextView mTextViewPhone;

  @BindView(R.id.text_get_code)
  TextView mTextViewGetCode;

  @BindView(R.id.text_second)
  TextView mTextSecond;

  @BindView(R.id.verify_code)
  VerifyCode mVerifyCode;

  private int mSecond;

  /**
   * Each tick shows the remaining seconds and posts the next tick one second later until mSecond
   * reaches 0. Starting from 60, the first tick at 1 s shows "60s", the tick at 60 s shows "1s",
   * and at 61 s the link returns.
   */
  private Handler mHandler = new Handler() {

    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      if (msg.what == MSG_COUNTDOWN_TIMER) {
        if (mSecond > 0) {
          mTextViewGetCode.setVisibility(View.GONE);
          mTextSecond.setVisibility(View.VISIBLE);
          mTextSecond.setText(String.format("%ds", mSecond));
          mSecond--;
          mHandler.sendEmptyMessageDelayed(MSG_COUNTDOWN_TIMER, 1000);
        } else {
          mTextViewGetCode.setVisibility(View.VISIBLE);
          mTextSecond.setVisibility(View.GONE);
        }
      }
    }
  };

  /**
   * Read once in initView and reused for every code request and for login.
   */
  private String mPhone;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_login_captcha;
  }

  @Override
  protected LoginCaptchaContract.IPresenter createPresenter() {
    return new LoginCaptchaPresenter();
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    mPhone = getIntent().getStringExtra("phone");
    mTextViewPhone.setText(mPhone);

    // Type "1" is used here and for resends, while the voice-call dialog passes "2".
    mPresenter.getVerifyCode(mPhone, "1");
    mSecond = 60;
    // Because the first tick is delayed one second, the "get code" link stays visible for that
    // first second.
    mHandler.sendEmptyMessageDelayed(MSG_COUNTDOWN_TIMER, 1000);

    mVerifyCode.setOnInputListener(new VerifyCode.OnInputListener() {
      @Override
      public void onSuccess(String code) {
        // Login starts as soon as the input reports a complete code, with no submit button.
        mPresenter.login(mPhone, code);
      }

      @Override
      public void onInput() {
      }
    });
    mVerifyCode.showSoftInput();
  }

  @OnClick({R.id.image_back, R.id.text_captcha_voice, R.id.text_get_code})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.image_back:
        finish();
        break;
      case R.id.text_captcha_voice:
        showCaptchaVoiceDialog();
        break;
      case R.id.text_get_code:
        // The link is hidden while counting, so this is reachable only after a countdown has
        // ended.
        mPresenter.getVerifyCode(mPhone, "1");
        mSecond = 60;
        mHandler.sendEmptyMessageDelayed(MSG_COUNTDOWN_TIMER, 1000);
        break;
    }
  }

  @Override
  public void getVerifyCodeSuccess() {
    ToastUtil.show(getString(R.string.msg_verify_code_success));
  }

  @Override
  public void getVerifyCodeFailed(String msg) {
    ToastUtil.show(getString(R.string.msg_verify_code_failed) + msg);
  }

  @Override
  public void getVerifyCodeError() {
    ToastUtil.show(getString(R.string.msg_verify_code_error));
  }

  /**
   * Confirming requests the code with type "2" but does not restart the countdown.
   */
  private void showCaptchaVoiceDialog() {
    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
    builder.setTitle(R.string.captcha_voice);
    builder.setMessage(R.string.msg_captcaha_voice);
    builder.setNegativeButton(R.string.close, null);
    builder.setPositiveButton(R.string.answer, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        mPresenter.getVerifyCode(mPhone, "2");
      }
    });
    builder.show();
  }

  @Override
  public void loginSuccess() {
    // The push alias is set only when a phone number is stored.
    if (!StringUtils.isEmpty(GlobalVar.phoneNO)) {
      JPushUtils.setAlias(getApplicationContext(), GlobalVar.phoneNO);
    }
    // Login is not complete yet: the screen closes only in setDeviceIdSuccess.
    mPresenter.setDevice(GlobalVar.userId, GlobalVar.phoneNO, GlobalVar.DEVICE);
    App.getInstance().initHasUserId();
  }

  @Override
  public void loginFailed(String msg) {
    ToastUtil.show(getString(R.string.login_failed_90010) + "：" + msg);
  }

  @Override
  public void loginError() {
    ToastUtil.show(getString(R.string.login_failed_90010));
  }

  @Override
  public void setDeviceIdSuccess() {
    ToastUtil.show(getString(R.string.msg_login_success));
    finish();
  }

  @Override
  public void setDeviceIdFailed(String msg) {
    // Undoes what loginSuccess set up, including the push alias.
    ToastUtil.show(getString(R.string.login_failed_90020) + "：" + msg);
    // 发生异常，推出登录
    GlobalVar.clearLoginInfo();
    JPushUtils.deleteAlias(getApplicationContext());
  }

  @Override
  public void setDeviceIdError() {
    // Same rollback as setDeviceIdFailed, used when no server message is available.
    ToastUtil.show(getString(R.string.login_failed_90020));
    // 发生异常，推出登录
    GlobalVar.clearLoginInfo();
    JPushUtils.deleteAlias(getApplicationContext());
  }

}
