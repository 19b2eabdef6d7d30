/*
 * Wires RefundActivity's title and reason group into its fields. It forwards clicks on both back
 * views to onClick and clicks on the submit button to onClickSubmit, each through a debounced
 * listener. The three clicked views are kept so that unbind can remove their listeners, and unbind
 * may be called only once.
 */
package com.weltatia.hbike.android.ui.activity;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltatia.hbike.android.R;

/**
 * Binds the reason group; back goes to onClick and the submit button to onClickSubmit.
 */
public class RefundActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value makes any later unbind throw.
   */
  private RefundActivity target;

  private View imageBackView;

  private View textBackView;

  private View buttonSubmitView;

  public RefundActivity_ViewBinding(RefundActivity target) {
    // Uses the decor view as the search root, so every ID is looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public RefundActivity_ViewBinding(final RefundActivity target, View source) {
    this.target = target;

    View view;
    // A missing ID throws an IllegalStateException that names the quoted field, at bind time
    // rather than on first use.
    target.mTextViewTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextViewTitle'", TextView.class);
    target.mRadioGroupReason = Utils.findRequiredViewAsType(source, R.id.radio_group_reason, "field 'mRadioGroupReason'", RadioGroup.class);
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
    view = Utils.findRequiredView(source, R.id.button_submit, "method 'onClickSubmit'");
    buttonSubmitView = view;
    // The debounce ignores a tap that arrives while the previous one is still being handled, so a
    // quick double tap on submit calls onClickSubmit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    RefundActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated call fails at the check above.
    this.target = null;

    target.mTextViewTitle = null;
    target.mRadioGroupReason = null;

    // Removing the listeners drops their reference to the activity through the captured target.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    textBackView.setOnClickListener(null);
    textBackView = null;
    buttonSubmitView.setOnClickListener(null);
    buttonSubmitView = null;
  }
}
