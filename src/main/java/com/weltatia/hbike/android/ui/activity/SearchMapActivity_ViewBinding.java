/*
 * Wires SearchMapActivity's search field, the tip list, the nearby panel, and the history and site
 * lists into its fields. The cancel text is routed to onClick through a debounced listener. Only
 * the cancel view is kept here, because only it carries a listener that unbind must remove; unbind
 * may run only once.
 */
package com.weltatia.hbike.android.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltatia.hbike.android.R;

/**
 * Binds the search field and the three lists; the cancel text goes to onClick.
 */
public class SearchMapActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value makes a later unbind throw.
   */
  private SearchMapActivity target;

  private View textCancelView;

  public SearchMapActivity_ViewBinding(SearchMapActivity target) {
    // Searches from the decor view, which covers the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  public SearchMapActivity_ViewBinding(final SearchMapActivity target, View source) {
    this.target = target;

    View view;
    target.mEditTextSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditTextSearch'", EditText.class);
    // The tip list uses the plain recycler_view ID. A missing ID throws an IllegalStateException
    // that names the quoted field.
    target.mRecyclerViewTip = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerViewTip'", RecyclerView.class);
    target.mLayoutNearby = Utils.findRequiredViewAsType(source, R.id.layout_nearby, "field 'mLayoutNearby'", LinearLayout.class);
    target.mRecyclerViewHistory = Utils.findRequiredViewAsType(source, R.id.recycler_view_history, "field 'mRecyclerViewHistory'", RecyclerView.class);
    target.mRecyclerViewSite = Utils.findRequiredViewAsType(source, R.id.recycler_view_site, "field 'mRecyclerViewSite'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.text_cancel, "method 'onClick'");
    textCancelView = view;
    // The debounce ignores a repeat tap before the first is handled, so a double tap calls finish
    // through onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated call fails at the check above.
    this.target = null;

    target.mEditTextSearch = null;
    target.mRecyclerViewTip = null;
    target.mLayoutNearby = null;
    target.mRecyclerViewHistory = null;
    target.mRecyclerViewSite = null;

    // Removing the listener drops the reference from the view to the activity through the captured
    // target.
    textCancelView.setOnClickListener(null);
    textCancelView = null;
  }
}
