/*
 * Binds NoticeListActivity's title text and RecyclerView and sends clicks on both back controls to
 * its onClick. unbind, allowed once, clears those fields and detaches the listeners.
 */
package com.weltatia.hbike.android.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltatia.hbike.android.R;

public class NoticeListActivity_ViewBinding implements Unbinder {
  private NoticeListActivity target;

  private View imageBackView;

  private View textBackView;

  public NoticeListActivity_ViewBinding(NoticeListActivity target) {
    // The decor view root makes the lookups search the whole window, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NoticeListActivity_ViewBinding(final NoticeListActivity target, View source) {
    this.target = target;

    View view;
    target.mTextViewTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextViewTitle'", TextView.class);
    // Throws, naming mRecyclerView, if the id is missing or the view is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.image_back, "method 'onClick'");
    imageBackView = view;
    // The debouncing listener ignores a click that arrives before the reset posted by the previous
    // click has run, so a double tap on back calls onClick once.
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
    NoticeListActivity target = this.target;
    // Guards against a second unbind; the target is nulled before any field so a repeat stops
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextViewTitle = null;
    target.mRecyclerView = null;

    // Listeners hold the activity, so they are cleared through the references kept by the
    // constructor.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    textBackView.setOnClickListener(null);
    textBackView = null;
  }
}
