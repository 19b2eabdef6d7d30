/*
 * Binds NoticeActivity's four text fields to views found under the given root and routes clicks on
 * the back image and back text to the activity's onClick, which finishes it. unbind, callable once
 * after construction, nulls those fields and detaches both listeners. The back views are held in
 * fields here only so unbind can reach them.
 */
package com.weltatia.hbike.android.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltatia.hbike.android.R;

public class NoticeActivity_ViewBinding implements Unbinder {
  private NoticeActivity target;

  private View imageBackView;

  private View textBackView;

  public NoticeActivity_ViewBinding(NoticeActivity target) {
    // The decor view root lets the search cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public NoticeActivity_ViewBinding(final NoticeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a TextView, naming the field in the message.
    target.mTextViewTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextViewTitle'", TextView.class);
    target.mTextViewSubtitle = Utils.findRequiredViewAsType(source, R.id.text_subtitle, "field 'mTextViewSubtitle'", TextView.class);
    target.mTextViewTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'mTextViewTime'", TextView.class);
    target.mTextViewContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'mTextViewContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_back, "method 'onClick'");
    imageBackView = view;
    // Debounced, so a second tap arriving before the first has been handled does not call onClick
    // again and finish is requested once.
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
  }

  @Override
  public void unbind() {
    NoticeActivity target = this.target;
    // A null target means unbind already ran; nulling it before the fields makes any repeat fail
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextViewTitle = null;
    target.mTextViewSubtitle = null;
    target.mTextViewTime = null;
    target.mTextViewContent = null;

    imageBackView.setOnClickListener(null);
    imageBackView = null;
    textBackView.setOnClickListener(null);
    textBackView = null;
  }
}
