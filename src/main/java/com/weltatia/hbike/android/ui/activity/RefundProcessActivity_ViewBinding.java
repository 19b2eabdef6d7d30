/*
 * Wires RefundProcessActivity's title and status text into its fields. It routes both back views
 * to onClick and the cancel button to onClickCancelRefund through debounced listeners. The three
 * clicked views are remembered so that unbind can remove their listeners and null the fields;
 * unbind must not be called twice.
 */
package com.weltatia.hbike.android.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltatia.hbike.android.R;

/**
 * Binds the progress text; back goes to onClick and the cancel button to onClickCancelRefund.
 */
public class RefundProcessActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second call is caught.
   */
  private RefundProcessActivity target;

  private View imageBackView;

  private View textBackView;

  private View buttonCancelRefundView;

  public RefundProcessActivity_ViewBinding(RefundProcessActivity target) {
    // Looks views up from the decor view, covering the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public RefundProcessActivity_ViewBinding(final RefundProcessActivity target, View source) {
    this.target = target;

    View view;
    target.mTextViewTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextViewTitle'", TextView.class);
    // A missing ID fails immediately with an IllegalStateException that names the quoted field.
    target.mTextViewRefundStatus = Utils.findRequiredViewAsType(source, R.id.text_refund_status, "field 'mTextViewRefundStatus'", TextView.class);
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
    view = Utils.findRequiredView(source, R.id.button_cancel_refund, "method 'onClickCancelRefund'");
    buttonCancelRefundView = view;
    // The debounce ignores a second tap before the first is handled, so a quick double tap sends
    // one cancel request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancelRefund();
      }
    });
  }

  @Override
  public void unbind() {
    RefundProcessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so that a repeat call throws at the check above.
    this.target = null;

    target.mTextViewTitle = null;
    target.mTextViewRefundStatus = null;

    imageBackView.setOnClickListener(null);
    imageBackView = null;
    textBackView.setOnClickListener(null);
    textBackView = null;
    // Removing each listener breaks the reference from the view to the activity through the
    // captured target.
    buttonCancelRefundView.setOnClickListener(null);
    buttonCancelRefundView = null;
  }
}
