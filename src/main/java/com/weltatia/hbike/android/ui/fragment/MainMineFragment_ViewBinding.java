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

/**
 * Finds the fragment's views in the inflated layout and stores them in its fields. It also sends
 * clicks on the ten menu rows to MainMineFragment.onClick; unbind undoes all of it.
 */
public class MainMineFragment_ViewBinding implements Unbinder {
  private MainMineFragment target;

  /**
   * Each clickable view is kept in a field so unbind can remove its listener.
   */
  private View view7f0901ac;

  private View view7f0901e4;

  private View view7f0901f8;

  private View view7f0901f3;

  private View view7f0901e3;

  private View view7f0901e2;

  private View view7f09017b;

  private View view7f0901c1;

  private View view7f09017e;

  private View view7f090196;

  public MainMineFragment_ViewBinding(final MainMineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, so a removed view fails at
    // bind time rather than on first use. The description text only goes into that error message.
    view = Utils.findRequiredView(source, R.id.layout_header, "field 'mLayoutHeader' and method 'onClick'");
    target.mLayoutHeader = Utils.castView(view, R.id.layout_header, "field 'mLayoutHeader'", ConstraintLayout.class);
    view7f0901ac = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a quick double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // These views are only read or changed, never clicked, so no listener or extra field is kept
    // for them.
    target.mLayoutCertify = Utils.findRequiredViewAsType(source, R.id.layout_certify, "field 'mLayoutCertify'", LinearLayout.class);
    target.mTextViewPhone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'mTextViewPhone'", TextView.class);
    target.mTextViewNickName = Utils.findRequiredViewAsType(source, R.id.text_nickname, "field 'mTextViewNickName'", TextView.class);
    target.mImageViewAvatar = Utils.findRequiredViewAsType(source, R.id.image_avatar, "field 'mImageViewAvatar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_sinopec, "field 'mLayoutSinopec' and method 'onClick'");
    target.mLayoutSinopec = Utils.castView(view, R.id.layout_sinopec, "field 'mLayoutSinopec'", ConstraintLayout.class);
    view7f0901e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // layout_vip and the rows after it are click-only and get no fragment field.
    view = Utils.findRequiredView(source, R.id.layout_vip, "method 'onClick'");
    view7f0901f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_trip, "method 'onClick'");
    view7f0901f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_setting, "method 'onClick'");
    view7f0901e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_service, "method 'onClick'");
    view7f0901e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_about_charge, "method 'onClick'");
    view7f09017b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_notice, "method 'onClick'");
    view7f0901c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_agreement, "method 'onClick'");
    view7f09017e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_coupons, "method 'onClick'");
    view7f090196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared first, so a second unbind throws instead of running twice.
    MainMineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and listeners keeps the fragment and the views from holding on to each
    // other after the view is gone.
    target.mLayoutHeader = null;
    target.mLayoutCertify = null;
    target.mTextViewPhone = null;
    target.mTextViewNickName = null;
    target.mImageViewAvatar = null;
    target.mLayoutSinopec = null;

    view7f0901ac.setOnClickListener(null);
    view7f0901ac = null;
    view7f0901e4.setOnClickListener(null);
    view7f0901e4 = null;
    view7f0901f8.setOnClickListener(null);
    view7f0901f8 = null;
    view7f0901f3.setOnClickListener(null);
    view7f0901f3 = null;
    view7f0901e3.setOnClickListener(null);
    view7f0901e3 = null;
    view7f0901e2.setOnClickListener(null);
    view7f0901e2 = null;
    view7f09017b.setOnClickListener(null);
    view7f09017b = null;
    view7f0901c1.setOnClickListener(null);
    view7f0901c1 = null;
    view7f09017e.setOnClickListener(null);
    view7f09017e = null;
    view7f090196.setOnClickListener(null);
    view7f090196 = null;
  }
}
