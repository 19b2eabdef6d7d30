/*
 * Guided walkthrough of the captcha login screen. It reuses the same layout with a fixed sample
 * phone number and runs the same 60-second Handler countdown, but it has no presenter, so no code
 * is ever requested. initView builds a NewbieGuide overlay that highlights the code input with a
 * tip below it, and a tap on the highlighted area closes the screen. The guide record is reset
 * before each show, so the overlay appears every time.
 */
package com.weltatia.hbike.android.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.app.hubert.guide.model.RelativeGuide;
import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.base.BaseActivity;
import com.weltatia.hbike.android.ui.widget.VerifyCode;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LoginCaptchaGuideActivity extends BaseActivity {

  private static final Logger mLogger = LoggerFactory.getLogger(LoginCaptchaGuideActivity.class);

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

  private Handler mHandler = new Handler() {

    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      if (msg.what == MSG_COUNTDOWN_TIMER) {
        // The same countdown as the login screen: from 60 it shows "60s" down to "1s", then brings
        // back the link.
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

  private String mPhone;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_login_captcha;
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    // A fixed sample number is used; the intent is not read.
    mTextViewPhone.setText("13123456789");
    mSecond = 60;
    mHandler.sendEmptyMessageDelayed(MSG_COUNTDOWN_TIMER, 1000);

    View rootView = getWindow().getDecorView();

    // Both fades last 600 ms, and fillAfter keeps the final alpha instead of snapping back.
    Animation alphaIn = new AlphaAnimation(0f, 1f);
    alphaIn.setDuration(600);
    alphaIn.setFillAfter(true);
    Animation alphaOut = new AlphaAnimation(1f, 0f);
    alphaOut.setDuration(600);
    alphaOut.setFillAfter(true);

    // A tap on the highlighted code input ends the walkthrough by finishing the activity.
    HighlightOptions highlightOptions = new HighlightOptions.Builder()
        .setOnClickListener(view -> finish())    //设置需要裁剪区域的点击事件
        .build();

    // Taps outside the highlight do not cancel this page. alwaysShow lets the guide appear again
    // even though the show count is 1.
    Controller controller = NewbieGuide.with(this)
        .setOnGuideChangedListener(new OnGuideChangedListener()
        {
          @Override
          public void onShowed(Controller controller)
          {
          }

          @Override
          public void onRemoved(Controller controller)
          {
          }
        })
        .setLabel("输入手机号并同意协议") // 设置引导层唯一标记
        .setShowCounts(1)
        .alwaysShow(true)
        .addGuidePage(GuidePage.newInstance().setEverywhereCancelable(false)
            .addHighLightWithOptions(rootView.findViewById(R.id.verify_code), highlightOptions)
            .addHighLight(rootView.findViewById(R.id.verify_code), HighLight.Shape.ROUND_RECTANGLE, 20, 20,
                new RelativeGuide(R.layout.guide_verify, Gravity.BOTTOM, 20))
            .setEnterAnimation(alphaIn)     //进入动画
            .setExitAnimation(alphaOut))  //退出动画
        .build();

    // Clears the stored record for "guideCaptcha", removes any layer already showing, then shows
    // this one.
    controller.resetLabel("guideCaptcha");
    controller.remove();
    controller.show();
  }

  @OnClick({R.id.image_back, R.id.text_get_code})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.image_back:
        finish();
        break;
      case R.id.text_get_code:
        mSecond = 60;
        // Only the countdown restarts: nothing is sent, because this screen only imitates the real
        // one.
        mHandler.sendEmptyMessageDelayed(MSG_COUNTDOWN_TIMER, 1000);
        break;
    }
  }

}
