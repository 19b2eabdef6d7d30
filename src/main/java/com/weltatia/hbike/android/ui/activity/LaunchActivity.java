/*
 * Splash screen. onCreate loads the stored language and festival settings into GlobalVar. initView
 * picks a path: on first run an agreement dialog blocks entry, where agreeing saves a marker and
 * moves on and disagreeing closes the app screen. On later runs, a stored launch image is shown
 * with a 3-second skip countdown, or the screen goes straight to MainActivity if no image is
 * stored. The countdown is created in initView, started in onResume and cancelled in onStop.
 * Tapping the image opens the stored link, and tapping the counter skips.
 */
package com.weltatia.hbike.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.bumptech.glide.Glide;
import com.weltatia.hbike.android.GlobalVar;
import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.base.BaseActivity;
import com.weltatia.hbike.android.ui.widget.AgreementFirstDialog;
import com.weltatia.hbike.android.utils.LanguageUtil;
import com.weltatia.hbike.android.utils.ValueUtil;
import com.meldaza.webapi.utils.StringUtils;

import java.util.Locale;

public class LaunchActivity extends BaseActivity {

  @BindView(R.id.image_screen)
  ImageView mImageViewScreen;

  @BindView(R.id.text_second)
  TextView mTextViewSecond;

  private CountDownTimer mTimer;

  /**
   * Filled from stored values only on the returning-user path of initView, and empty means the
   * image has no link.
   */
  private String linkUrl = null;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // When no language was ever saved, the device locale's language is used and applied at once.
    GlobalVar.language = ValueUtil.getString("appLanguage",
        Locale.getDefault().getLanguage());
    LanguageUtil.showLanguage(this, GlobalVar.language);

    GlobalVar.festivalMode = ValueUtil.getInt("festivalMode", 0);
    GlobalVar.festivalStart = ValueUtil.getString("festivalStart", "");
    GlobalVar.festivalEnd = ValueUtil.getString("festivalEnd", "");
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_launch;
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    // An empty value means the agreement was never accepted.
    final String agreemet = ValueUtil.getString("firstOpenApp", "");
    if (StringUtils.isEmpty(agreemet)) {
      final AgreementFirstDialog dialog = new AgreementFirstDialog(mContext);
      dialog.setClickListener(new AgreementFirstDialog.AgreementFirstDialogListener() {
        @Override
        public void onItemDisagree() {
          finish();
        }

        @Override
        public void onItemAgree() {
          dialog.dismiss();
          // Saving a non-empty marker makes later launches skip the dialog.
          ValueUtil.setString("firstOpenApp", "finish");
          jumpToMainActivity();
        }
      });
      // Touches outside the dialog are ignored, so the user must agree or disagree.
      dialog.setCanceledOnTouchOutside(false);
      dialog.show();
    } else {
      String screen = ValueUtil.getString("launchScreen", "");
      linkUrl = ValueUtil.getString("linkUrl", "");
      if (StringUtils.isEmpty(screen)) {
        jumpToMainActivity();
      } else {
        // The stored value is a file name appended to the server path.
        String url = "https://bike.example/f/" + screen;
        Glide.with(mContext).load(url).into(mImageViewScreen);

        // Built here but not started, because onResume starts it, so the countdown begins only
        // once the screen is visible.
        mTimer = new CountDownTimer(3000, 1000) {
          @Override
          public void onTick(long millisUntilFinished) {
            // Adding 1 rounds the seconds up: about 2999 ms left gives 2 + 1, which shows 3, then
            // 2 and 1 follow.
            String text = String.format(getString(R.string.skip), (millisUntilFinished / 1000) + 1);
            mTextViewSecond.setText(text);
          }

          @Override
          public void onFinish() {
            jumpToMainActivity();
          }
        };
      }
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // start() runs the full 3 seconds: the first countdown after initView, and another 3 seconds
    // on coming back from the link page.
    if (mTimer != null) {
      mTimer.start();
    }
  }

  @Override
  protected void onStop() {
    super.onStop();
    // Cancelling stops onFinish from jumping to MainActivity while another page, such as the link
    // page, is in front.
    if (mTimer != null) {
      mTimer.cancel();
    }
  }

  @OnClick({R.id.image_screen, R.id.text_second})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.image_screen:
        // An empty link makes taps on the image do nothing.
        if (!linkUrl.equals("")) {
          Intent intent = new Intent(mContext, WebActivity.class);
          intent.putExtra("title", "");
          intent.putExtra("url", linkUrl);
          startActivity(intent);
          // The countdown pauses while the web page is open, and onResume restarts it on return.
          if (mTimer != null) {
            mTimer.cancel();
          }
        }
        break;
      case R.id.text_second:
        // The empty catch covers the case where no timer was created, so the skip still proceeds.
        try {
          mTimer.cancel();
        } catch (Exception e) {

        }
        jumpToMainActivity();
        break;
    }
  }

  /**
   * Every exit from the splash comes here: agreeing, skipping, an empty launch image, or the timer
   * running out.
   */
  private void jumpToMainActivity() {
    // 方法updatePrivacyAgree()和updatePrivacyShow()的调用请放置到使用定位SDK前，且高德地图SDK同意隐私合规协议后
    AMapLocationClient.updatePrivacyAgree(getApplicationContext(), true);
    AMapLocationClient.updatePrivacyShow(getApplicationContext(), true, true);
    Intent intent = new Intent(this, MainActivity.class);
    startActivity(intent);
    // Finishing removes the splash from the back stack, so Back from MainActivity does not return
    // here.
    finish();
  }

}
