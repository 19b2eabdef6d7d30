/*
 * Shows the phone-number login screen: first a terms page in a web view, then, after the user
 * agrees, a form for an 11-character phone number and a 4-character image captcha. initView loads
 * the terms, builds a two-page tap-through guide, adds text watchers that enable the next button,
 * and requests the first captcha image. getRandomCode stores the server's captcha key and shows
 * its image, and onClick stores the typed captcha and passes the phone number to
 * LoginCaptchaActivity. The @BindView fields are assigned by LoginPhoneActivity_ViewBinding.
 */
package com.weltatia.hbike.android.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.app.hubert.guide.model.RelativeGuide;
import com.weltatia.hbike.android.GlobalVar;
import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.base.BaseActivity;
import com.weltatia.hbike.android.bean.RandomCodeBean;
import com.weltatia.hbike.android.http.api.GetRandomCodeApi;
import com.weltatia.hbike.android.http.base.http.HttpManager;
import com.weltatia.hbike.android.http.base.listener.BaseHttpResultListener;
import com.weltatia.hbike.android.utils.ToastUtil;
import com.weltatia.hbike.android.utils.ValueUtil;

import java.util.Base64;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LoginPhoneActivity extends BaseActivity {
    private static final Logger mLogger = LoggerFactory.getLogger(LoginPhoneActivity.class);
    @BindView(R.id.edit_phone)
    EditText mEditTextPhone;
    @BindView(R.id.button_next)
    Button mButtonNext;
    @BindView(R.id.check_privacy)
    CheckBox mCheckBoxPrivacy;
    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.layout_agree)
    LinearLayout mLayoutAgree;
    @BindView(R.id.layout_login)
    ConstraintLayout mLayoutLogin;
    @BindView(R.id.captcha_code)
    EditText mEditTextCaptchaCode;
    @BindView(R.id.captcha_image)
    ImageView mCaptchaImage;
    /**
     * Kept in a field so the first page's click handler can move this same guide on to its second
     * page.
     */
    Controller controller;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_phone;
    }

    /**
     * One handler serves four ids and picks its branch by view id; the binding class sends each of
     * those taps here.
     */
    @OnClick({R.id.button_next, R.id.image_back, R.id.button_agree, R.id.text_privacy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_next:
                // Next is enabled by the length checks alone, so the privacy box is checked here;
                // if it is unchecked, a toast is shown and the screen stays.
                if (mCheckBoxPrivacy.isChecked()) {
                    // The typed captcha is saved under randomCode instead of going in the intent.
                    // The phone goes in the phone extra, and this activity finishes so back does
                    // not return to it.
                    ValueUtil.setString("randomCode", mEditTextCaptchaCode.getText().toString());
                    Intent intent = new Intent(this, LoginCaptchaActivity.class);
                    intent.putExtra("phone", mEditTextPhone.getText().toString());
                    startActivity(intent);
                    finish();
                } else {
                    ToastUtil.show(getString(R.string.error_without_privacy));
                }
                break;
            case R.id.image_back:
                finish();
                break;
            // Same visibility swap as the first guide page's click handler, so agreeing works with
            // or without the guide.
            case R.id.button_agree:
                mLayoutAgree.setVisibility(View.GONE);
                mLayoutLogin.setVisibility(View.VISIBLE);
                break;
            case R.id.text_privacy:
                Intent intent = new Intent(mContext, WebActivity.class);
                intent.putExtra("title", "");
                intent.putExtra("url", "https://bike.operator.example/service/agreement.html");
                startActivity(intent);
                break;
        }

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // An English UI gets the English terms page; every other language gets the default page.
        if (GlobalVar.language.equals(Locale.ENGLISH.getLanguage())) {
            mWebView.loadUrl("https://bike.operator.example/service/agree2023en.html");
        } else {
            mWebView.loadUrl("https://bike.operator.example/service/agree2023.html");
        }


        View rootView = getWindow().getDecorView();

        // Both animations fade over 600 ms and keep their end alpha; the same two instances are
        // shared by both guide pages.
        AlphaAnimation enterAnimation = new AlphaAnimation(0f, 1f);
        enterAnimation.setDuration(600);
        enterAnimation.setFillAfter(true);

        AlphaAnimation exitAnimation = new AlphaAnimation(1f, 0f);
        exitAnimation.setDuration(600);
        exitAnimation.setFillAfter(true);

        // First-page tap: show the login form, then move to page index 1, whose highlight targets
        // a view inside the form that is now visible.
        HighlightOptions o1 = new HighlightOptions.Builder()
                .setOnClickListener(v -> {
                    mLayoutAgree.setVisibility(View.GONE);
                    mLayoutLogin.setVisibility(View.VISIBLE);
                    controller.showPage(1);
                })
                .build();
        // Second-page tap opens LoginCaptchaGuideActivity and closes this screen, instead of going
        // on to the real login.
        HighlightOptions o2 = new HighlightOptions.Builder()
                .setOnClickListener(v -> {
                    startActivity(new Intent(LoginPhoneActivity.this, LoginCaptchaGuideActivity.class));
                    finish();
                })
                .build();

        // Neither page can be dismissed by tapping elsewhere, so the user moves on only by tapping
        // the highlighted view. Each target is added twice: once to attach its click options, and
        // once to set the rounded highlight with its sizes and the hint layout placed above or
        // below it.
        controller = NewbieGuide.with(this)
                .setLabel("输入手机号并同意协议")
                .setShowCounts(1)
                .alwaysShow(false)
                .addGuidePage(GuidePage.newInstance()
                        .setEverywhereCancelable(false)
                        .addHighLightWithOptions(rootView.findViewById(R.id.button_agree), o1)
                        .addHighLight(rootView.findViewById(R.id.button_agree), HighLight.Shape.ROUND_RECTANGLE, 100, 30
                                , new RelativeGuide(R.layout.guide_agree, Gravity.TOP, 20))
                        .setEnterAnimation(enterAnimation)
                        .setExitAnimation(exitAnimation)
                )
                .addGuidePage(GuidePage.newInstance()
                        .setEverywhereCancelable(false)
                        .addHighLightWithOptions(rootView.findViewById(R.id.layout_guide_login), o2)
                        .addHighLight(rootView.findViewById(R.id.layout_guide_login), HighLight.Shape.ROUND_RECTANGLE, 20, 20
                                , new RelativeGuide(R.layout.guide_phone, Gravity.BOTTOM, 20))
                        .setEnterAnimation(enterAnimation)
                        .setExitAnimation(exitAnimation)
                )
                .build();
        // Resets the guide's label and removes any guide already on screen before show, so show is
        // the last call.
        controller.resetLabel("guideAgree");
        controller.remove();
        controller.show();


        // Both watchers call updateButtonState after every edit, so the button always reflects the
        // current text of both fields.
        mEditTextPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateButtonState();
            }
        });

        mEditTextCaptchaCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateButtonState();
            }
        });

        // Tapping the image requests a new captcha.
        mCaptchaImage.setOnClickListener(v -> getRandomCode());

        getRandomCode();
    }

    private void updateButtonState() {
        // True only when the phone is exactly 11 characters and the captcha exactly 4. For
        // example, 12345678901 with ab12 enables the button, while a 10-character phone or a
        // 5-character captcha disables it. The emptiness checks are already covered by the
        // lengths.
        boolean isPhoneNotEmpty = !mEditTextPhone.getText().toString().isEmpty()
                && !mEditTextCaptchaCode.getText().toString().isEmpty()
                && 11 == mEditTextPhone.getText().toString().length()
                && 4 == mEditTextCaptchaCode.getText().toString().length();
        mButtonNext.setEnabled(isPhoneNotEmpty);
    }

    public void getRandomCode() {
        GetRandomCodeApi getRandomCodeApi = new GetRandomCodeApi(new BaseHttpResultListener<RandomCodeBean>() {
            @Override
            public void onSuccess(RandomCodeBean result) {
                // Code 0 means success, with the captcha key at data index 0 and the Base64 image
                // at index 1. A non-zero code shows the server message; a null result does
                // nothing.
                if (null != result && result.getCode() == 0) {
                    mLogger.info(result.toString());
                    String base64Code = result.getData().get(1);
                    byte[] bytes = new byte[0];
                    // java.util.Base64 exists only from API 26; on lower levels the byte array
                    // stays empty.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        bytes = Base64.getDecoder().decode(base64Code);
                    }
                    Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    mCaptchaImage.setImageBitmap(bitmap);
                    // Each new image overwrites the stored key, so only the latest captcha's key
                    // is kept.
                    ValueUtil.setString("randomKeys", result.getData().get(0));
                } else if (null != result) {
                    ToastUtil.show(result.getMsg());
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
        // Sends the request through the shared HttpManager; results come back to the listener
        // above.
        HttpManager.getInstance().doHttpDeal(getRandomCodeApi);
    }
}
