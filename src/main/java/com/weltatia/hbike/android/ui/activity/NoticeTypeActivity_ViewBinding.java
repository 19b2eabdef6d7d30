/*
 * Connects NoticeTypeActivity to its views. Seven text views are looked up and assigned. The three
 * category rows are assigned to ConstraintLayout fields and also given click listeners, while the
 * back image and text get listeners only. Every listener calls the activity's one onClick with the
 * clicked view, which branches on its id. Each clickable view is kept in a field here so unbind
 * can detach its listener. unbind runs once, nulling the activity's ten view fields and these
 * references, and throws if called again.
 */
package com.weltatia.hbike.android.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltatia.hbike.android.R;

public class NoticeTypeActivity_ViewBinding implements Unbinder {
  private NoticeTypeActivity target;

  private View layoutNoticeView;

  private View layoutTipsView;

  private View layoutNewView;

  private View imageBackView;

  private View textBackView;

  public NoticeTypeActivity_ViewBinding(NoticeTypeActivity target) {
    // The decor view root lets lookups cover the whole window, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public NoticeTypeActivity_ViewBinding(final NoticeTypeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing or the view has another type.
    target.mTextViewTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextViewTitle'", TextView.class);
    target.mTextUnreadNotice = Utils.findRequiredViewAsType(source, R.id.text_unread_notice, "field 'mTextUnreadNotice'", TextView.class);
    target.mTextUnreadTips = Utils.findRequiredViewAsType(source, R.id.text_unread_tips, "field 'mTextUnreadTips'", TextView.class);
    target.mTextUnreadNew = Utils.findRequiredViewAsType(source, R.id.text_unread_new, "field 'mTextUnreadNew'", TextView.class);
    target.mTextNoticeMsg = Utils.findRequiredViewAsType(source, R.id.text_notice_msg, "field 'mTextNoticeMsg'", TextView.class);
    target.mTextTipsMsg = Utils.findRequiredViewAsType(source, R.id.text_tips_msg, "field 'mTextTipsMsg'", TextView.class);
    target.mTextNewMsg = Utils.findRequiredViewAsType(source, R.id.text_new_msg, "field 'mTextNewMsg'", TextView.class);
    // One lookup serves both the field and the listener: findRequiredView finds the view, castView
    // checks that it is a ConstraintLayout, and the same object is stored for unbind. The
    // description names both uses, so an error message points at each.
    view = Utils.findRequiredView(source, R.id.layout_notice, "field 'mLayoutNotice' and method 'onClick'");
    target.mLayoutNotice = Utils.castView(view, R.id.layout_notice, "field 'mLayoutNotice'", ConstraintLayout.class);
    layoutNoticeView = view;
    // Debounced: a click arriving before the previous click's posted reset has run is ignored, so
    // a double tap opens the list once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_tips, "field 'mLayoutTips' and method 'onClick'");
    target.mLayoutTips = Utils.castView(view, R.id.layout_tips, "field 'mLayoutTips'", ConstraintLayout.class);
    layoutTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_new, "field 'mLayoutNew' and method 'onClick'");
    target.mLayoutNew = Utils.castView(view, R.id.layout_new, "field 'mLayoutNew'", ConstraintLayout.class);
    layoutNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back views have no field in the activity, so they are looked up here only to attach
    // listeners.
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
  }

  @Override
  public void unbind() {
    NoticeTypeActivity target = this.target;
    // A null target means unbind already ran, and nulling it first makes any repeat stop here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextViewTitle = null;
    target.mTextUnreadNotice = null;
    target.mTextUnreadTips = null;
    target.mTextUnreadNew = null;
    target.mTextNoticeMsg = null;
    target.mTextTipsMsg = null;
    target.mTextNewMsg = null;
    // The layout fields are nulled here, while their listeners are removed below through the
    // references this object kept.
    target.mLayoutNotice = null;
    target.mLayoutTips = null;
    target.mLayoutNew = null;

    // Removing the listeners drops the views' hold on the activity through the anonymous
    // listeners.
    layoutNoticeView.setOnClickListener(null);
    layoutNoticeView = null;
    layoutTipsView.setOnClickListener(null);
    layoutTipsView = null;
    layoutNewView.setOnClickListener(null);
    layoutNewView = null;
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    textBackView.setOnClickListener(null);
    textBackView = null;
  }
}
