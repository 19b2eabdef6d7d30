/*
 * Binds TripPayActivity's twelve view fields and six clickable views, and later releases them. The
 * constructor looks up each view by id under the given root and assigns it into the activity's
 * package-visible fields. It routes every click to the activity's onClick, which branches on the
 * view id. unbind clears the fields and listeners and may run only once per binding.
 */
package com.weltatia.hbike.android.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltatia.hbike.android.R;

public class TripPayActivity_ViewBinding implements Unbinder {
  private TripPayActivity target;

  /**
   * Each view reference below is kept only so unbind can remove the listener it was given.
   */
  private View viewButtonPay;

  private View viewImageBack;

  private View viewLayoutTripDetail;

  private View viewLayoutWx;

  private View viewLayoutZfb;

  private View viewTextBack;

  /**
   * Searches from the window's decor view, so the layout must already be set on the activity.
   */
  public TripPayActivity_ViewBinding(TripPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TripPayActivity_ViewBinding(final TripPayActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes the lookup throw, with the quoted field
    // description in the message.
    target.mTextViewTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextViewTitle'", TextView.class);
    target.mTextViewTripPay = Utils.findRequiredViewAsType(source, R.id.text_trip_pay, "field 'mTextViewTripPay'", TextView.class);
    target.mTextViewBike = Utils.findRequiredViewAsType(source, R.id.text_bike, "field 'mTextViewBike'", TextView.class);
    target.mTextViewTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'mTextViewTime'", TextView.class);
    target.mTextViewHireStation = Utils.findRequiredViewAsType(source, R.id.text_hire_station, "field 'mTextViewHireStation'", TextView.class);
    target.mTextViewRestoreStation = Utils.findRequiredViewAsType(source, R.id.text_restore_station, "field 'mTextViewRestoreStation'", TextView.class);
    target.mTextViewCoupons = Utils.findRequiredViewAsType(source, R.id.text_coupons, "field 'mTextViewCoupons'", TextView.class);
    target.mLayoutPay = Utils.findRequiredViewAsType(source, R.id.layout_pay, "field 'mLayoutPay'", LinearLayout.class);
    // This field is bound to the line_coupons id, not to a layout_ id.
    target.mLayoutCoupons = Utils.findRequiredViewAsType(source, R.id.line_coupons, "field 'mLayoutCoupons'", LinearLayout.class);
    target.mImageViewCheckZfb = Utils.findRequiredViewAsType(source, R.id.image_check_zfb, "field 'mImageViewCheckZfb'", ImageView.class);
    target.mImageViewCheckWx = Utils.findRequiredViewAsType(source, R.id.image_check_wx, "field 'mImageViewCheckWx'", ImageView.class);
    // button_pay is both a field and a click target, so it is looked up once, cast and
    // type-checked for the field, and then given its listener.
    view = Utils.findRequiredView(source, R.id.button_pay, "field 'mButtonPay' and method 'onClick'");
    target.mButtonPay = Utils.castView(view, R.id.button_pay, "field 'mButtonPay'", Button.class);
    viewButtonPay = view;
    // The debouncing listener collapses taps that arrive in quick succession, so onClick does not
    // get every one of them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.layout_trip_detail, "method 'onClick'");
    viewLayoutTripDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_zfb, "method 'onClick'");
    viewLayoutZfb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_wx, "method 'onClick'");
    viewLayoutWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TripPayActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here rather than on view
    // references that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextViewTitle = null;
    target.mTextViewTripPay = null;
    target.mTextViewBike = null;
    target.mTextViewTime = null;
    target.mTextViewHireStation = null;
    target.mTextViewRestoreStation = null;
    target.mTextViewCoupons = null;
    target.mLayoutPay = null;
    target.mLayoutCoupons = null;
    target.mImageViewCheckZfb = null;
    target.mImageViewCheckWx = null;
    target.mButtonPay = null;

    // Removing the listeners drops the anonymous classes that hold the final target, so the views
    // no longer point back to the activity.
    viewButtonPay.setOnClickListener(null);
    viewButtonPay = null;
    viewImageBack.setOnClickListener(null);
    viewImageBack = null;
    viewTextBack.setOnClickListener(null);
    viewTextBack = null;
    viewLayoutTripDetail.setOnClickListener(null);
    viewLayoutTripDetail = null;
    viewLayoutZfb.setOnClickListener(null);
    viewLayoutZfb = null;
    viewLayoutWx.setOnClickListener(null);
    viewLayoutWx = null;
  }
}
