/*
 * Binds ContactUsActivity's title, text field and photo preview, and routes four views to three
 * handlers: both back views to onClick, the camera icon to onClickCamera and submit to
 * onClickSubmit. The one-argument constructor roots the lookups at the window's decor view, so the
 * layout must be set first. Every lookup is required and fails at bind time if the id is missing
 * or the view is of the wrong type. unbind clears the fields and listeners and can run only once.
 */
package com.weltatia.hbike.android.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltatia.hbike.android.R;

/**
 * Binds the feedback form; back goes to onClick, the camera to onClickCamera and submit to
 * onClickSubmit.
 */
public class ContactUsActivity_ViewBinding implements Unbinder {
  private ContactUsActivity target;

  private View imageBackView;

  private View textBackView;

  private View imageCameraView;

  private View buttonSubmitView;

  public ContactUsActivity_ViewBinding(ContactUsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContactUsActivity_ViewBinding(final ContactUsActivity target, View source) {
    this.target = target;

    View view;
    target.mTextViewTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextViewTitle'", TextView.class);
    target.mEditTextContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'mEditTextContent'", EditText.class);
    // The preview is bound here even though only the result handler makes it visible.
    target.mImageViewPic = Utils.findRequiredViewAsType(source, R.id.image_pic, "field 'mImageViewPic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.image_back, "method 'onClick'");
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_back, "method 'onClick'");
    textBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The camera icon is the only view that starts a capture, and onClickCamera takes no view, so
    // the clicked view is dropped.
    view = Utils.findRequiredView(source, R.id.image_camera, "method 'onClickCamera'");
    imageCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCamera();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_submit, "method 'onClickSubmit'");
    buttonSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    ContactUsActivity target = this.target;
    // The target is cleared before the views, so a second unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextViewTitle = null;
    target.mEditTextContent = null;
    target.mImageViewPic = null;

    // Each listener is removed before its view reference is dropped, so the views stop holding the
    // activity through the anonymous listeners.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    textBackView.setOnClickListener(null);
    textBackView = null;
    imageCameraView.setOnClickListener(null);
    imageCameraView = null;
    buttonSubmitView.setOnClickListener(null);
    buttonSubmitView = null;
  }
}
