/*
 * Binds TripDetailActivity's views and back clicks to its fields and listeners, and later releases
 * them. The constructor finds five required views by id and assigns them straight into the
 * activity's fields. It then routes two clickable views to the activity's onClick. unbind reverses
 * all of this and may run only once per binding.
 */
package com.weltatia.hbike.android.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.weltatia.hbike.android.R;

public class TripDetailActivity_ViewBinding implements Unbinder {
  private TripDetailActivity target;

  /**
   * Kept only so unbind can remove the listener attached to the image_back view.
   */
  private View viewImageBack;

  private View viewTextBack;

  /**
   * Searches from the window's decor view, so the activity's content must already be set when this
   * runs.
   */
  public TripDetailActivity_ViewBinding(TripDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TripDetailActivity_ViewBinding(final TripDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTextViewTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextViewTitle'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
    target.mTextViewMoney = Utils.findRequiredViewAsType(source, R.id.text_money, "field 'mTextViewMoney'", TextView.class);
    target.mTextViewBike = Utils.findRequiredViewAsType(source, R.id.text_bike, "field 'mTextViewBike'", TextView.class);
    target.mTextViewMinute = Utils.findRequiredViewAsType(source, R.id.text_minute, "field 'mTextViewMinute'", TextView.class);
    // Both back views go to the same onClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.image_back, "method 'onClick'");
    viewImageBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_back, "method 'onClick'");
    viewTextBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TripDetailActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of touching
    // fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextViewTitle = null;
    target.mMapView = null;
    target.mTextViewMoney = null;
    target.mTextViewBike = null;
    target.mTextViewMinute = null;

    viewImageBack.setOnClickListener(null);
    viewImageBack = null;
    viewTextBack.setOnClickListener(null);
    viewTextBack = null;
  }
}
