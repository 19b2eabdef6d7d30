/*
 * Binds CertifyActivity's view fields and click handlers from a root view and undoes both in
 * unbind. The one-argument constructor uses the window's decor view as the root, so the layout
 * must already be set. Every lookup is required: a missing id or a view of the wrong type fails at
 * bind time, with the quoted field or method name in the message. The listeners are debouncing, so
 * a second tap that comes right after the first is dropped and does not start the chain twice.
 */
package com.weltatia.hbike.android.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltatia.hbike.android.R;

/**
 * Binds the certify form and sends the back views to onClick and the submit button to
 * onClickSubmit.
 */
public class CertifyActivity_ViewBinding implements Unbinder {
  private CertifyActivity target;

  private View imageBackView;

  private View textBackView;

  private View buttonSubmitView;

  public CertifyActivity_ViewBinding(CertifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CertifyActivity_ViewBinding(final CertifyActivity target, View source) {
    this.target = target;

    View view;
    target.mTextViewTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextViewTitle'", TextView.class);
    target.mEditTextName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'mEditTextName'", EditText.class);
    target.mEditTextIdCard = Utils.findRequiredViewAsType(source, R.id.edit_id_card, "field 'mEditTextIdCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.image_back, "method 'onClick'");
    imageBackView = view;
    // Both back views share onClick, which ignores the view it gets and finishes.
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
    // onClickSubmit takes no argument, so the clicked view is not passed on.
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
    CertifyActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextViewTitle = null;
    target.mEditTextName = null;
    target.mEditTextIdCard = null;

    // The listeners are removed and the references dropped so these views no longer hold the
    // activity through the anonymous listeners.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    textBackView.setOnClickListener(null);
    textBackView = null;
    buttonSubmitView.setOnClickListener(null);
    buttonSubmitView = null;
  }
}
