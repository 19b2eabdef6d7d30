/*
 * Binds ReportHistoryActivity's title, empty layout and list fields, and sends taps on both back
 * controls to its onClick. The constructor keeps the click views so that unbind() can later null
 * the activity fields and detach their listeners.
 */
package com.weltatia.hbike.android.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltatia.hbike.android.R;

public class ReportHistoryActivity_ViewBinding implements Unbinder {
  private ReportHistoryActivity target;

  private View imageBackView;

  private View textBackView;

  public ReportHistoryActivity_ViewBinding(ReportHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportHistoryActivity_ViewBinding(final ReportHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.mTextViewTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextViewTitle'", TextView.class);
    target.mLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'mLayoutEmpty'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // Both the back image and the back text forward to the same onClick, which finishes the
    // activity for either id.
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
    ReportHistoryActivity target = this.target;
    // Once the binding has been cleared, a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextViewTitle = null;
    target.mLayoutEmpty = null;
    target.mRecyclerView = null;

    // Removing the listeners drops the captured activity reference held by these views.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    textBackView.setOnClickListener(null);
    textBackView = null;
  }
}
