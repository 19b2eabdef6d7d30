/*
 * Wires a MainActivity to its layout by looking up eleven image and text views by resource id and
 * storing them in the activity's fields. It also hooks the four bottom tab containers so that a
 * click on any of them calls the activity's onClickBottom with the clicked view. The containers
 * are kept in fields here only so that unbind can detach their listeners. unbind must follow the
 * constructor exactly once: it nulls the activity's fields and the listeners, and a second call
 * throws.
 */
package com.weltatia.hbike.android.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltatia.hbike.android.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View layoutHomeView;

  private View layoutCenterView;

  private View layoutFindView;

  private View layoutMineView;

  /**
   * Uses the window's decor view as the search root, so lookups cover the activity's whole view
   * hierarchy, and the content view must already be set or the lookups below fail.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view is not of the requested
    // class, naming the field in the message, so a layout change that drops an id fails here
    // rather than as a later null dereference.
    target.mImageBikeLine = Utils.findRequiredViewAsType(source, R.id.bike_line, "field 'mImageBikeLine'", ImageView.class);
    target.mImageHomeLine = Utils.findRequiredViewAsType(source, R.id.home_line, "field 'mImageHomeLine'", ImageView.class);
    target.mImageMineLine = Utils.findRequiredViewAsType(source, R.id.mine_line, "field 'mImageMineLine'", ImageView.class);
    target.mImageViewHome = Utils.findRequiredViewAsType(source, R.id.image_home, "field 'mImageViewHome'", ImageView.class);
    target.mImageViewCenter = Utils.findRequiredViewAsType(source, R.id.image_center, "field 'mImageViewCenter'", ImageView.class);
    target.mImageViewFind = Utils.findRequiredViewAsType(source, R.id.image_find, "field 'mImageViewFind'", ImageView.class);
    target.mImageViewMine = Utils.findRequiredViewAsType(source, R.id.image_mine, "field 'mImageViewMine'", ImageView.class);
    target.mTextViewHome = Utils.findRequiredViewAsType(source, R.id.text_home, "field 'mTextViewHome'", TextView.class);
    target.mTextViewCenter = Utils.findRequiredViewAsType(source, R.id.text_center, "field 'mTextViewCenter'", TextView.class);
    target.mTextViewFind = Utils.findRequiredViewAsType(source, R.id.text_find, "field 'mTextViewFind'", TextView.class);
    target.mTextViewMine = Utils.findRequiredViewAsType(source, R.id.text_mine, "field 'mTextViewMine'", TextView.class);
    // All four containers share one handler, so onClickBottom has to tell the tabs apart by the id
    // of the view it receives.
    view = Utils.findRequiredView(source, R.id.layout_home, "method 'onClickBottom'");
    layoutHomeView = view;
    // DebouncingOnClickListener ignores any debounced click that arrives before the main thread
    // has run the reset posted by the previous one, so a quick double tap calls onClickBottom
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBottom(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_center, "method 'onClickBottom'");
    layoutCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBottom(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_find, "method 'onClickBottom'");
    layoutFindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBottom(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_mine, "method 'onClickBottom'");
    layoutMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBottom(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first means a repeated unbind stops at the check above instead of
    // touching the fields again.
    this.target = null;

    target.mImageBikeLine = null;
    target.mImageHomeLine = null;
    target.mImageMineLine = null;
    target.mImageViewHome = null;
    target.mImageViewCenter = null;
    target.mImageViewFind = null;
    target.mImageViewMine = null;
    target.mTextViewHome = null;
    target.mTextViewCenter = null;
    target.mTextViewFind = null;
    target.mTextViewMine = null;

    // The anonymous listeners hold the activity, so they are removed through the container
    // references kept by the constructor; leaving them set would keep the activity reachable from
    // its views.
    layoutHomeView.setOnClickListener(null);
    layoutHomeView = null;
    layoutCenterView.setOnClickListener(null);
    layoutCenterView = null;
    layoutFindView.setOnClickListener(null);
    layoutFindView = null;
    layoutMineView.setOnClickListener(null);
    layoutMineView = null;
  }
}
