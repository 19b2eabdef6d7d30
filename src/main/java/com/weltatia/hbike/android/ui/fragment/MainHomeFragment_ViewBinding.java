/*
 * Wires the home fragment's view fields and click handling to an inflated view tree, and later
 * undoes that wiring. The constructor finds each resource id under the given root, casts the
 * result to the declared type and stores it in a field of the target fragment. Views that react to
 * taps also get a debouncing listener that forwards to the fragment's single onClick method.
 * unbind reverses both steps and works once per instance: it must follow construction, and a
 * second call throws. For views with listeners, the private View fields are the only link between
 * the two phases.
 */
package com.weltatia.hbike.android.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.ncorti.slidetoact.SlideToActView;
import com.weltatia.hbike.android.R;

/**
 * Implements ButterKnife's Unbinder so the owner can release every bound view reference through
 * one call; an instance is tied to one fragment and one view tree for its whole life.
 */
public class MainHomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs; unbind uses its nullness to detect a repeated
   * call.
   */
  private MainHomeFragment target;

  // Views holding click listeners, kept so unbind() can detach them
  private View viewImageScan;
  private View viewButtonParkRide;
  private View viewImageSearchMap2;
  private View viewImageLocation;
  private View viewImagePhone;
  private View viewButtonLogin;
  private View viewButtonDeposit;
  private View viewButtonDepositNoPay;
  private View viewButtonCertify;
  private View viewButtonRefundProcess;
  private View viewButtonTripPay;
  private View viewTextPillarlessCharge;
  private View viewTextAboutCharge;
  private View viewTextPillarNavi;
  private View viewLayoutNavi;
  private View viewImageSearchMap;
  private View viewImageReportFault;
  private View viewImageElectricHelp;
  private View viewLayoutSiteBike;
  private View viewLayoutSiteElectric;
  private View viewButtonOpenHelmet;

  /**
   * Precondition: source must contain every id looked up below, each with a compatible view class.
   * Lookups run in source order, so if one id is missing, the fragment fields assigned before it
   * stay set while the exception escapes the constructor.
   */
  public MainHomeFragment_ViewBinding(MainHomeFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each view that needs both a lookup and a listener; it is
    // overwritten at every step and carries nothing between them.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or has another
    // class. The quoted description is the text that appears in that message, so keeping it in
    // step with the field name keeps crash reports readable.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
    target.mImageViewCenter = Utils.findRequiredViewAsType(source, R.id.image_center, "field 'mImageViewCenter'", ImageView.class);
    target.mLayoutLogin = Utils.findRequiredViewAsType(source, R.id.layout_login, "field 'mLayoutLogin'", LinearLayout.class);
    target.mLayoutDeposit = Utils.findRequiredViewAsType(source, R.id.layout_deposit, "field 'mLayoutDeposit'", LinearLayout.class);
    target.mLayoutDepositNoPay = Utils.findRequiredViewAsType(source, R.id.layout_deposit_nopay, "field 'mLayoutDepositNoPay'", LinearLayout.class);
    target.mLayoutScanInfo = Utils.findRequiredViewAsType(source, R.id.layout_scan_info, "field 'mLayoutScanInfo'", ConstraintLayout.class);
    target.mLayoutCertify = Utils.findRequiredViewAsType(source, R.id.layout_certify, "field 'mLayoutCertify'", LinearLayout.class);
    target.mLayoutRefundProcess = Utils.findRequiredViewAsType(source, R.id.layout_refund_process, "field 'mLayoutRefundProcess'", LinearLayout.class);
    target.mLayoutTripPay = Utils.findRequiredViewAsType(source, R.id.layout_trip_pay, "field 'mLayoutTripPay'", LinearLayout.class);
    target.mTextViewCertify = Utils.findRequiredViewAsType(source, R.id.text_certify, "field 'mTextViewCertify'", TextView.class);
    target.mLayoutPillar = Utils.findRequiredViewAsType(source, R.id.layout_pillar, "field 'mLayoutPillar'", LinearLayout.class);
    target.mTextViewPillarName = Utils.findRequiredViewAsType(source, R.id.text_pillar_name, "field 'mTextViewPillarName'", TextView.class);
    target.mTextViewPillarNo = Utils.findRequiredViewAsType(source, R.id.text_pillar_no, "field 'mTextViewPillarNo'", TextView.class);
    target.mTextViewPillarAddress = Utils.findRequiredViewAsType(source, R.id.text_pillarless_address, "field 'mTextViewPillarAddress'", TextView.class);
    target.mTextViewPillarRent = Utils.findRequiredViewAsType(source, R.id.text_pillar_rent, "field 'mTextViewPillarRent'", TextView.class);
    target.mTextViewPillarRestore = Utils.findRequiredViewAsType(source, R.id.text_pillar_restore, "field 'mTextViewPillarRestore'", TextView.class);
    target.mLayoutPillarless = Utils.findRequiredViewAsType(source, R.id.layout_pillarless, "field 'mLayoutPillarless'", ConstraintLayout.class);
    target.mTextViewPillarlessName = Utils.findRequiredViewAsType(source, R.id.text_pillarless_name, "field 'mTextViewPillarlessName'", TextView.class);
    target.mTextViewPillarlessCount = Utils.findRequiredViewAsType(source, R.id.text_pillarless_count, "field 'mTextViewPillarlessCount'", TextView.class);
    target.mPublicBicycleCount = Utils.findRequiredViewAsType(source, R.id.public_bicycle_count, "field 'mPublicBicycleCount'", TextView.class);
    target.mSharedElectricBicycleCount = Utils.findRequiredViewAsType(source, R.id.shared_electric_bicycle_count, "field 'mSharedElectricBicycleCount'", TextView.class);
    target.mFamilyBikeCount = Utils.findRequiredViewAsType(source, R.id.family_bike_count, "field 'mFamilyBikeCount'", TextView.class);
    target.mImageViewPillarless = Utils.findRequiredViewAsType(source, R.id.image_pillarless, "field 'mImageViewPillarless'", ImageView.class);
    target.mLayoutScan = Utils.findRequiredViewAsType(source, R.id.layout_scan, "field 'mLayoutScan'", LinearLayout.class);
    // This view is both a field and a click target, so it is found once as a plain View with a
    // description naming both uses, then cast separately.
    view = Utils.findRequiredView(source, R.id.image_scan, "field 'mImageViewScan' and method 'onClick'");
    // castView checks the found view against ImageView and throws if the layout declares a
    // different widget under this id; the id and description only feed the error message.
    target.mImageViewScan = Utils.castView(view, R.id.image_scan, "field 'mImageViewScan'", ImageView.class);
    // Kept so unbind can reach this exact view to detach its listener, separately from clearing
    // the fragment's own mImageViewScan.
    viewImageScan = view;
    // DebouncingOnClickListener calls doClick only while clicks are enabled, then disables them
    // until the main thread runs its next posted task. The flag is static in the library class, so
    // a tap here can swallow a near-simultaneous tap on any other view bound this way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Refers to the constructor parameter, not the field, so this listener keeps the fragment
        // reachable even after unbind nulls this.target; only removing the listener from the view
        // breaks that link.
        target.onClick(v);
      }
    });
    target.mLayoutRide = Utils.findRequiredViewAsType(source, R.id.layout_ride, "field 'mLayoutRide'", LinearLayout.class);
    target.mTextViewDuration = Utils.findRequiredViewAsType(source, R.id.text_duration, "field 'mTextViewDuration'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_park_ride, "field 'mButtonParkRide' and method 'onClick'");
    target.mButtonParkRide = Utils.castView(view, R.id.button_park_ride, "field 'mButtonParkRide'", Button.class);
    viewButtonParkRide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Same handler as every other tap in this class; the view passed in is the only argument
        // that tells a park-ride tap apart from the others.
        target.onClick(v);
      }
    });
    target.mLayoutLockTip = Utils.findRequiredViewAsType(source, R.id.layout_lock_tip, "field 'mLayoutLockTip'", LinearLayout.class);
    target.mLayoutElectric = Utils.findRequiredViewAsType(source, R.id.layout_electric, "field 'mLayoutElectric'", LinearLayout.class);
    target.mTextViewElectricDuration = Utils.findRequiredViewAsType(source, R.id.text_electric_duration, "field 'mTextViewElectricDuration'", TextView.class);
    target.mTextViewElectricMileage = Utils.findRequiredViewAsType(source, R.id.text_electric_mileage, "field 'mTextViewElectricMileage'", TextView.class);
    target.mElectricSlide = Utils.findRequiredViewAsType(source, R.id.slide_electric, "field 'mElectricSlide'", SlideToActView.class);
    target.mImageViewSiteBike = Utils.findRequiredViewAsType(source, R.id.image_site_bike, "field 'mImageViewSiteBike'", ImageView.class);
    target.mTextViewSiteBike = Utils.findRequiredViewAsType(source, R.id.text_site_bike, "field 'mTextViewSiteBike'", TextView.class);
    target.mTextViewSiteBikeCount = Utils.findRequiredViewAsType(source, R.id.text_site_bike_count, "field 'mTextViewSiteBikeCount'", TextView.class);
    target.mImageViewSiteElectric = Utils.findRequiredViewAsType(source, R.id.image_site_electric, "field 'mImageViewSiteElectric'", ImageView.class);
    target.mTextViewSiteElectric = Utils.findRequiredViewAsType(source, R.id.text_site_electric, "field 'mTextViewSiteElectric'", TextView.class);
    target.mTextViewSiteElectricCount = Utils.findRequiredViewAsType(source, R.id.text_site_electric_count, "field 'mTextViewSiteElectricCount'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    // Found with findRequiredView and no cast, so any View class under this id satisfies the
    // binding; only presence is checked.
    target.layoutMarquee = Utils.findRequiredView(source, R.id.layout_marquee, "field 'layoutMarquee'");
    // Unlike image_search_map further down, this id also fills a fragment field, hence the
    // combined field-and-method description and the cast.
    view = Utils.findRequiredView(source, R.id.image_search_map2, "field 'mImageViewSearchMap2' and method 'onClick'");
    target.mImageViewSearchMap2 = Utils.castView(view, R.id.image_search_map2, "field 'mImageViewSearchMap2'", ImageView.class);
    viewImageSearchMap2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here on, views are looked up only to attach listeners. The fragment gets no field for
    // them, so the private field assigned next is the sole reference unbind can use to detach the
    // listener.
    view = Utils.findRequiredView(source, R.id.image_location, "method 'onClick'");
    viewImageLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_phone, "method 'onClick'");
    viewImagePhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // A missing button id fails the whole binding here, even though the layouts above have already
    // been assigned to the fragment.
    view = Utils.findRequiredView(source, R.id.button_login, "method 'onClick'");
    viewButtonLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_deposit, "method 'onClick'");
    viewButtonDeposit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_deposit_nopay, "method 'onClick'");
    viewButtonDepositNoPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_certify, "method 'onClick'");
    viewButtonCertify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_refund_process, "method 'onClick'");
    viewButtonRefundProcess = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_trip_pay, "method 'onClick'");
    viewButtonTripPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_pillarless_charge, "method 'onClick'");
    viewTextPillarlessCharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_about_charge, "method 'onClick'");
    viewTextAboutCharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_pillar_navi, "method 'onClick'");
    viewTextPillarNavi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ll_navi and text_pillar_navi both forward to onClick, which receives a different view id for
    // each.
    view = Utils.findRequiredView(source, R.id.ll_navi, "method 'onClick'");
    viewLayoutNavi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_search_map, "method 'onClick'");
    viewImageSearchMap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_report_fault, "method 'onClick'");
    viewImageReportFault = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_electric_help, "method 'onClick'");
    viewImageElectricHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_site_bike, "method 'onClick'");
    viewLayoutSiteBike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_site_electric, "method 'onClick'");
    viewLayoutSiteElectric = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Last lookup; only when it succeeds has every field and listener above been set.
    view = Utils.findRequiredView(source, R.id.button_open_helmet, "method 'onClick'");
    viewButtonOpenHelmet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * After this returns, every fragment field the constructor set is null, so fragment code that
   * reads them later fails with NullPointerException.
   */
  @Override
  public void unbind() {
    // Copies the field into a local before clearing it, so the rest of the method can still reach
    // the fragment while this instance already counts as unbound.
    MainHomeFragment target = this.target;
    // A second call finds null here and throws before touching any view, so unbinding cannot be
    // repeated.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so an exception thrown midway still leaves this instance
    // marked unbound.
    this.target = null;

    // Nulls the fragment fields the constructor assigned, letting the views, including the map
    // view, be collected while the fragment itself lives on. Views bound only for clicks have no
    // fragment field and are handled below.
    target.mMapView = null;
    target.mImageViewCenter = null;
    target.mLayoutLogin = null;
    target.mLayoutDeposit = null;
    target.mLayoutDepositNoPay = null;
    target.mLayoutScanInfo = null;
    target.mLayoutCertify = null;
    target.mLayoutRefundProcess = null;
    target.mLayoutTripPay = null;
    target.mTextViewCertify = null;
    target.mLayoutPillar = null;
    target.mTextViewPillarName = null;
    target.mTextViewPillarNo = null;
    target.mTextViewPillarAddress = null;
    target.mTextViewPillarRent = null;
    target.mTextViewPillarRestore = null;
    target.mLayoutPillarless = null;
    target.mTextViewPillarlessName = null;
    target.mTextViewPillarlessCount = null;
    target.mPublicBicycleCount = null;
    target.mSharedElectricBicycleCount = null;
    target.mFamilyBikeCount = null;
    target.mImageViewPillarless = null;
    target.mLayoutScan = null;
    target.mImageViewScan = null;
    target.mLayoutRide = null;
    target.mTextViewDuration = null;
    target.mButtonParkRide = null;
    target.mLayoutLockTip = null;
    target.mLayoutElectric = null;
    target.mTextViewElectricDuration = null;
    target.mTextViewElectricMileage = null;
    target.mElectricSlide = null;
    target.mImageViewSiteBike = null;
    target.mTextViewSiteBike = null;
    target.mTextViewSiteBikeCount = null;
    target.mImageViewSiteElectric = null;
    target.mTextViewSiteElectric = null;
    target.mTextViewSiteElectricCount = null;
    target.tvTips = null;
    target.layoutMarquee = null;
    // mImageViewScan, mButtonParkRide and this field were set through castView rather than
    // findRequiredViewAsType but are cleared like the rest; their listeners are detached
    // separately below.
    target.mImageViewSearchMap2 = null;

    // Removing the listener drops the view's reference to the anonymous listener and, through it,
    // to the fragment captured in the constructor; nulling this class's field alone would leave
    // that chain in place.
    viewImageScan.setOnClickListener(null);
    viewImageScan = null;
    viewButtonParkRide.setOnClickListener(null);
    viewButtonParkRide = null;
    viewImageSearchMap2.setOnClickListener(null);
    viewImageSearchMap2 = null;
    viewImageLocation.setOnClickListener(null);
    viewImageLocation = null;
    viewImagePhone.setOnClickListener(null);
    viewImagePhone = null;
    viewButtonLogin.setOnClickListener(null);
    viewButtonLogin = null;
    viewButtonDeposit.setOnClickListener(null);
    viewButtonDeposit = null;
    viewButtonDepositNoPay.setOnClickListener(null);
    viewButtonDepositNoPay = null;
    viewButtonCertify.setOnClickListener(null);
    viewButtonCertify = null;
    viewButtonRefundProcess.setOnClickListener(null);
    viewButtonRefundProcess = null;
    viewButtonTripPay.setOnClickListener(null);
    viewButtonTripPay = null;
    viewTextPillarlessCharge.setOnClickListener(null);
    viewTextPillarlessCharge = null;
    viewTextAboutCharge.setOnClickListener(null);
    viewTextAboutCharge = null;
    viewTextPillarNavi.setOnClickListener(null);
    viewTextPillarNavi = null;
    viewLayoutNavi.setOnClickListener(null);
    viewLayoutNavi = null;
    viewImageSearchMap.setOnClickListener(null);
    viewImageSearchMap = null;
    viewImageReportFault.setOnClickListener(null);
    viewImageReportFault = null;
    viewImageElectricHelp.setOnClickListener(null);
    viewImageElectricHelp = null;
    viewLayoutSiteBike.setOnClickListener(null);
    viewLayoutSiteBike = null;
    viewLayoutSiteElectric.setOnClickListener(null);
    viewLayoutSiteElectric = null;
    // Each field here was assigned once in the constructor, so none is null at this point; a
    // repeated unbind never gets this far because the check at the top throws first.
    viewButtonOpenHelmet.setOnClickListener(null);
    viewButtonOpenHelmet = null;
  }
}
