/*
 * Connects MainCenterFragment to its layout. The constructor looks up each required view by id and
 * stores it in the fragment's bound fields. It then routes taps on eight layout ids to the
 * fragment's single onClick through debouncing listeners. Those eight views are also kept here,
 * because unbind must detach their listeners. unbind nulls the fragment fields, clears the
 * listeners, and can run only once per binding.
 */
package com.weltatia.hbike.android.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltatia.hbike.android.R;
import com.youth.banner.Banner;

public class MainCenterFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private MainCenterFragment target;

  /**
   * These views are held only so unbind can remove the click listeners it set on them.
   */
  private View layoutReportView;
  private View layoutGoodsView;
  private View layoutNoticeView;
  private View layoutCharityView;
  private View layoutTripView;
  private View imageBikeRentView;
  private View layoutGreenView;
  private View layoutGreenPersonView;

  public MainCenterFragment_ViewBinding(final MainCenterFragment target, View source) {
    this.target = target;

    View view;
    // The descriptive string names the field in the error raised when the id is missing from the
    // layout or has the wrong view type.
    target.mImageViewHeader = Utils.findRequiredViewAsType(source, R.id.image_main_mine_header, "field 'mImageViewHeader'", ImageView.class);
    target.mImageViewActivity = Utils.findRequiredViewAsType(source, R.id.iv_activity, "field 'mImageViewActivity'", ImageView.class);
    target.mTextViewLevel = Utils.findRequiredViewAsType(source, R.id.text_level, "field 'mTextViewLevel'", TextView.class);
    target.mTextViewCarbon = Utils.findRequiredViewAsType(source, R.id.text_carbon, "field 'mTextViewCarbon'", TextView.class);
    target.mTextViewNextDesc = Utils.findRequiredViewAsType(source, R.id.text_next_desc, "field 'mTextViewNextDesc'", TextView.class);
    target.mTextViewUnreadNotice = Utils.findRequiredViewAsType(source, R.id.text_unread_notice, "field 'mTextViewUnreadNotice'", TextView.class);
    target.mImageViewPerson = Utils.findRequiredViewAsType(source, R.id.image_person, "field 'mImageViewPerson'", ImageView.class);
    target.mImageViewCoupon = Utils.findRequiredViewAsType(source, R.id.coupon_img, "field 'mImageViewCoupon'", ImageView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mBannerTop = Utils.findRequiredViewAsType(source, R.id.bannerTop, "field 'mBannerTop'", Banner.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    // Clickable views are looked up with findRequiredView, because only a plain View is needed to
    // attach a listener.
    view = Utils.findRequiredView(source, R.id.layout_report, "method 'onClick'");
    layoutReportView = view;
    // Every debouncing listener passes the tapped view to the same onClick, which uses the view's
    // id to choose the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_goods, "method 'onClick'");
    layoutGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_notice, "method 'onClick'");
    layoutNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_charity, "method 'onClick'");
    layoutCharityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_trip, "method 'onClick'");
    layoutTripView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_bike_rent, "method 'onClick'");
    imageBikeRentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_green, "method 'onClick'");
    layoutGreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_green_person, "method 'onClick'");
    layoutGreenPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainCenterFragment target = this.target;
    // A second unbind call throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are nulled so it no longer holds views from the torn-down layout.
    target.mImageViewHeader = null;
    target.mImageViewActivity = null;
    target.mTextViewLevel = null;
    target.mTextViewCarbon = null;
    target.mTextViewNextDesc = null;
    target.mTextViewUnreadNotice = null;
    target.mImageViewPerson = null;
    target.mImageViewCoupon = null;
    target.mBanner = null;
    target.mBannerTop = null;

    target.mProgressBar = null;

    // Each listener captures the fragment, so it is removed before the view reference is dropped.
    layoutReportView.setOnClickListener(null);
    layoutReportView = null;
    layoutGoodsView.setOnClickListener(null);
    layoutGoodsView = null;
    layoutNoticeView.setOnClickListener(null);
    layoutNoticeView = null;
    layoutCharityView.setOnClickListener(null);
    layoutCharityView = null;
    layoutTripView.setOnClickListener(null);
    layoutTripView = null;
    imageBikeRentView.setOnClickListener(null);
    imageBikeRentView = null;
    layoutGreenView.setOnClickListener(null);
    layoutGreenView = null;
    layoutGreenPersonView.setOnClickListener(null);
    layoutGreenPersonView = null;
  }
}
