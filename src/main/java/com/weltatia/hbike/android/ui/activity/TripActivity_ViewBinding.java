/*
 * Connects TripActivity to its layout. It assigns the title, the empty-state layout, the list and
 * the four stats views to the activity's fields, and routes both back views to its onClick. unbind
 * nulls those fields and detaches the two click listeners, and it may be called only once.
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

public class TripActivity_ViewBinding implements Unbinder {
  private TripActivity target;

  private View imageBackView;

  private View textBackView;

  public TripActivity_ViewBinding(TripActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TripActivity_ViewBinding(final TripActivity target, View source) {
    this.target = target;

    View view;
    target.mTextViewTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextViewTitle'", TextView.class);
    target.mLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'mLayoutEmpty'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // llUserStats is looked up as a plain View, so no type check is done for it, unlike the other
    // fields.
    target.llUserStats = Utils.findRequiredView(source, R.id.ll_userStats, "field 'llUserStats'");
    target.tvYearTime = Utils.findRequiredViewAsType(source, R.id.tv_yearTime, "field 'tvYearTime'", TextView.class);
    target.tvYearCount = Utils.findRequiredViewAsType(source, R.id.tv_yearCount, "field 'tvYearCount'", TextView.class);
    target.tvYearCarbon = Utils.findRequiredViewAsType(source, R.id.tv_yearCarbon, "field 'tvYearCarbon'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_back, "method 'onClick'");
    imageBackView = view;
    // The debounced listener drops clicks that arrive before clicking is re-enabled after the
    // previous one, so quick taps on both back views call onClick once.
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
    TripActivity target = this.target;
    // Throws on a second call, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextViewTitle = null;
    target.mLayoutEmpty = null;
    target.mRecyclerView = null;
    target.llUserStats = null;
    target.tvYearTime = null;
    target.tvYearCount = null;
    target.tvYearCarbon = null;

    // Removing the listeners drops their references to the activity.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    textBackView.setOnClickListener(null);
    textBackView = null;
  }
}
