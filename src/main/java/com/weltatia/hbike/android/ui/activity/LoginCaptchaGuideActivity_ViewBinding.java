/*
 * Connects LoginCaptchaGuideActivity to its layout: the constructor finds four views by id, stores
 * them in the activity's fields, and sends taps on the get-code text and the back image to the
 * activity's single onClick, which tells them apart by view id. unbind drops those references and
 * listeners; calling it a second time throws.
 */
package com.weltatia.hbike.android.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.ui.widget.VerifyCode;

public class LoginCaptchaGuideActivity_ViewBinding implements Unbinder {
  private LoginCaptchaGuideActivity target;

  private View textGetCodeView;

  private View imageBackView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set
   * before this runs.
   */
  public LoginCaptchaGuideActivity_ViewBinding(LoginCaptchaGuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginCaptchaGuideActivity_ViewBinding(final LoginCaptchaGuideActivity target, View source) {
    this.target = target;

    View view;
    target.mTextViewPhone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'mTextViewPhone'", TextView.class);
    // This view is both a field and a click source, so it is looked up once and then cast; the
    // description string names both uses in the error thrown if the id is missing.
    view = Utils.findRequiredView(source, R.id.text_get_code, "field 'mTextViewGetCode' and method 'onClick'");
    target.mTextViewGetCode = Utils.castView(view, R.id.text_get_code, "field 'mTextViewGetCode'", TextView.class);
    textGetCodeView = view;
    // The debouncing listener drops rapid repeat taps, so a burst of taps reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTextSecond = Utils.findRequiredViewAsType(source, R.id.text_second, "field 'mTextSecond'", TextView.class);
    target.mVerifyCode = Utils.findRequiredViewAsType(source, R.id.verify_code, "field 'mVerifyCode'", VerifyCode.class);
    view = Utils.findRequiredView(source, R.id.image_back, "method 'onClick'");
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading and nulling target first makes a repeat call fail at once instead of touching fields
    // that are already cleared.
    LoginCaptchaGuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextViewPhone = null;
    target.mTextViewGetCode = null;
    target.mTextSecond = null;
    target.mVerifyCode = null;

    textGetCodeView.setOnClickListener(null);
    textGetCodeView = null;
    imageBackView.setOnClickListener(null);
    imageBackView = null;
  }
}
