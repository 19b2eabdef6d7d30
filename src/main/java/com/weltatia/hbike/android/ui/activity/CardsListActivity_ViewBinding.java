/*
 * Puts the card list screen's title text and RecyclerView into CardsListActivity's fields, and
 * sends taps on the two back views to its onClick through ButterKnife's debouncing listener.
 * unbind undoes all of it and may run only once after construction.
 */
package com.weltatia.hbike.android.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltatia.hbike.android.R;

/**
 * Binds the title and the card list; both back views go to onClick.
 */
public class CardsListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind finds it null and throws.
   */
  private CardsListActivity target;

  private View imageBackView;

  private View textBackView;

  public CardsListActivity_ViewBinding(CardsListActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CardsListActivity_ViewBinding(final CardsListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is of another class; the description string names
    // the field in that error.
    target.mTextViewTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextViewTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.image_back, "method 'onClick'");
    imageBackView = view;
    // A tap is dropped while an earlier tap's debounce is still pending, that is, until the main
    // looper has run.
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
    CardsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a failing step below still leaves the binding marked as used.
    this.target = null;

    target.mTextViewTitle = null;
    target.mRecyclerView = null;

    // The anonymous listeners hold the activity, so they are detached as well as the view
    // references being dropped.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    textBackView.setOnClickListener(null);
    textBackView = null;
  }
}
