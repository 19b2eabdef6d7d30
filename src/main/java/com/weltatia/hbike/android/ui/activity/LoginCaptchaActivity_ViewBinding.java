/*
 * Binds LoginCaptchaActivity's phone text, "get code" link, countdown text and code input into its
 * fields, and sends clicks on three views to the activity's onClick. When only the activity is
 * given, the window decor view is searched, and each missing required view raises an error that
 * names its field. unbind clears the four fields, detaches the three listeners, and throws on a
 * second call.
 */
package com.weltatia.hbike.android.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.ui.widget.VerifyCode;

public class LoginCaptchaActivity_ViewBinding implements Unbinder {
  private LoginCaptchaActivity target;

  private View textGetCodeView;

  private View imageBackView;

  private View textCaptchaVoiceView;

  public LoginCaptchaActivity_ViewBinding(LoginCaptchaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginCaptchaActivity_ViewBinding(final LoginCaptchaActivity target, View source) {
    this.target = target;

    View view;
    target.mTextViewPhone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'mTextViewPhone'", TextView.class);
    // This view is both a field and a click target, so it is looked up once and then cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.text_get_code, "field 'mTextViewGetCode' and method 'onClick'");
    target.mTextViewGetCode = Utils.castView(view, R.id.text_get_code, "field 'mTextViewGetCode'", TextView.class);
    textGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The countdown text is field-only and gets no listener.
    target.mTextSecond = Utils.findRequiredViewAsType(source, R.id.text_second, "field 'mTextSecond'", TextView.class);
    target.mVerifyCode = Utils.findRequiredViewAsType(source, R.id.verify_code, "field 'mVerifyCode'", VerifyCode.class);
    // The back arrow and the voice-code link are click-only, with no matching fields.
    view = Utils.findRequiredView(source, R.id.image_back, "method 'onClick'");
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_captcha_voice, "method 'onClick'");
    textCaptchaVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginCaptchaActivity target = this.target;
    // This check stops a double unbind, which would otherwise reach views that were already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextViewPhone = null;
    target.mTextViewGetCode = null;
    target.mTextSecond = null;
    target.mVerifyCode = null;

    // Only views that got listeners are kept and detached here, and fields are just nulled above.
    textGetCodeView.setOnClickListener(null);
    textGetCodeView = null;
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    textCaptchaVoiceView.setOnClickListener(null);
    textCaptchaVoiceView = null;
  }
}
