/*
 * Connects MainMineFragment to the views of an inflated layout and later detaches it. The
 * constructor looks up each id under source and stores six of the views in the fragment's fields.
 * It also wires ten clickable rows to the fragment's single onClick through debouncing listeners.
 * unbind reverses all of this and may run only once. Each clickable view is kept in its own field,
 * so unbind can remove listeners even from rows the fragment holds no field for.
 */
package com.weltatia.hbike.android.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltatia.hbike.android.R;

public class MainMineFragment_ViewBinding implements Unbinder {
  /**
   * This is the fragment being bound; it becomes null after unbind, which is how a second call to
   * unbind is detected.
   */
  private MainMineFragment target;

  /**
   * Clickable views are kept here only so unbind can clear their listeners; eight of them have no
   * matching field in the fragment.
   */
  private View layoutHeaderView;

  private View layoutSinopecView;

  private View layoutVipView;

  private View layoutTripView;

  private View layoutSettingView;

  private View layoutServiceView;

  private View layoutAboutChargeView;

  private View layoutNoticeView;

  private View layoutAgreementView;

  private View layoutCouponsView;

  /**
   * findRequiredView and findRequiredViewAsType fail at once when an id is missing from source.
   * The string argument names the field or method in that error, so a layout without one of these
   * ids fails here rather than later.
   */
  public MainMineFragment_ViewBinding(final MainMineFragment target, View source) {
    this.target = target;

    View view;
    // The header is both a field and a click target, so it is found once, cast to
    // ConstraintLayout, and then given a listener.
    view = Utils.findRequiredView(source, R.id.layout_header, "field 'mLayoutHeader' and method 'onClick'");
    target.mLayoutHeader = Utils.castView(view, R.id.layout_header, "field 'mLayoutHeader'", ConstraintLayout.class);
    layoutHeaderView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a double
    // tap does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // These four views have no click handler, so each is fetched and type-checked in a single
    // call.
    target.mLayoutCertify = Utils.findRequiredViewAsType(source, R.id.layout_certify, "field 'mLayoutCertify'", LinearLayout.class);
    target.mTextViewPhone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'mTextViewPhone'", TextView.class);
    target.mTextViewNickName = Utils.findRequiredViewAsType(source, R.id.text_nickname, "field 'mTextViewNickName'", TextView.class);
    target.mImageViewAvatar = Utils.findRequiredViewAsType(source, R.id.image_avatar, "field 'mImageViewAvatar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_sinopec, "field 'mLayoutSinopec' and method 'onClick'");
    target.mLayoutSinopec = Utils.castView(view, R.id.layout_sinopec, "field 'mLayoutSinopec'", ConstraintLayout.class);
    layoutSinopecView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // From here on each view carries only a click handler, and the fragment keeps no field for it.
    view = Utils.findRequiredView(source, R.id.layout_vip, "method 'onClick'");
    layoutVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_trip, "method 'onClick'");
    layoutTripView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_setting, "method 'onClick'");
    layoutSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_service, "method 'onClick'");
    layoutServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_about_charge, "method 'onClick'");
    layoutAboutChargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_notice, "method 'onClick'");
    layoutNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_agreement, "method 'onClick'");
    layoutAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_coupons, "method 'onClick'");
    layoutCouponsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MainMineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutHeader = null;
    target.mLayoutCertify = null;
    target.mTextViewPhone = null;
    target.mTextViewNickName = null;
    target.mImageViewAvatar = null;
    target.mLayoutSinopec = null;

    // Each listener is removed before its reference is dropped, because the reference is the only
    // way left to reach that view.
    layoutHeaderView.setOnClickListener(null);
    layoutHeaderView = null;
    layoutSinopecView.setOnClickListener(null);
    layoutSinopecView = null;
    layoutVipView.setOnClickListener(null);
    layoutVipView = null;
    layoutTripView.setOnClickListener(null);
    layoutTripView = null;
    layoutSettingView.setOnClickListener(null);
    layoutSettingView = null;
    layoutServiceView.setOnClickListener(null);
    layoutServiceView = null;
    layoutAboutChargeView.setOnClickListener(null);
    layoutAboutChargeView = null;
    layoutNoticeView.setOnClickListener(null);
    layoutNoticeView = null;
    layoutAgreementView.setOnClickListener(null);
    layoutAgreementView = null;
    layoutCouponsView.setOnClickListener(null);
    layoutCouponsView = null;
  }
}
