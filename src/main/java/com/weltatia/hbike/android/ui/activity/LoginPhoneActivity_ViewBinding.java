/*
 * Connects LoginPhoneActivity to its layout: the constructor finds the eight views that its
 * @BindView fields need, and gives four views click listeners that forward to the activity's
 * onClick. It keeps those four views so unbind can detach them. unbind clears every field and
 * listener it set, and throws if it is called twice.
 */
package com.weltatia.hbike.android.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltatia.hbike.android.R;

public class LoginPhoneActivity_ViewBinding implements Unbinder {
  private LoginPhoneActivity target;

  private View buttonNextView;

  private View imageBackView;

  private View buttonAgreeView;

  private View textPrivacyView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   */
  public LoginPhoneActivity_ViewBinding(LoginPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginPhoneActivity_ViewBinding(final LoginPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.mLayoutAgree = Utils.findRequiredViewAsType(source, R.id.layout_agree, "field 'mLayoutAgree'", LinearLayout.class);
    target.mLayoutLogin = Utils.findRequiredViewAsType(source, R.id.layout_login, "field 'mLayoutLogin'", ConstraintLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    target.mEditTextPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'mEditTextPhone'", EditText.class);
    target.mEditTextCaptchaCode = Utils.findRequiredViewAsType(source, R.id.captcha_code, "field 'mEditTextCaptchaCode'", EditText.class);
    target.mCaptchaImage = Utils.findRequiredViewAsType(source, R.id.captcha_image, "field 'mCaptchaImage'", ImageView.class);
    // Next is looked up once and used twice, as the mButtonNext field and as a click source; a
    // missing id throws an error that includes this description.
    view = Utils.findRequiredView(source, R.id.button_next, "field 'mButtonNext' and method 'onClick'");
    target.mButtonNext = Utils.castView(view, R.id.button_next, "field 'mButtonNext'", Button.class);
    buttonNextView = view;
    // The debouncing listener drops rapid repeat taps, so a burst of taps on next reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCheckBoxPrivacy = Utils.findRequiredViewAsType(source, R.id.check_privacy, "field 'mCheckBoxPrivacy'", CheckBox.class);
    // Back, agree and privacy have no fields in the activity, so only the view is kept, for unbind
    // to detach.
    view = Utils.findRequiredView(source, R.id.image_back, "method 'onClick'");
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_agree, "method 'onClick'");
    buttonAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_privacy, "method 'onClick'");
    textPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second call throw instead of nulling the fields again.
    LoginPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutAgree = null;
    target.mLayoutLogin = null;
    target.mWebView = null;
    target.mEditTextPhone = null;
    target.mEditTextCaptchaCode = null;
    target.mCaptchaImage = null;
    target.mButtonNext = null;
    target.mCheckBoxPrivacy = null;

    // Removing the listeners stops these views holding the anonymous listener classes, which
    // capture the activity.
    buttonNextView.setOnClickListener(null);
    buttonNextView = null;
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    buttonAgreeView.setOnClickListener(null);
    buttonAgreeView = null;
    textPrivacyView.setOnClickListener(null);
    textPrivacyView = null;
  }
}
