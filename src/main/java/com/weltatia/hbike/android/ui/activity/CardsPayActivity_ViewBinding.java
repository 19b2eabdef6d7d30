/*
 * Puts the pay screen's seven display views into CardsPayActivity's fields. It also routes five
 * clickable views to the single onClick, which tells them apart by view id: the two back views,
 * the Alipay and WeChat rows, and the pay button. The clickable views are kept only so unbind can
 * detach their listeners, and unbind may run once.
 */
package com.weltatia.hbike.android.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltatia.hbike.android.R;

/**
 * Binds the card details and pay channel marks; the back views, channel rows and pay button go to
 * onClick.
 */
public class CardsPayActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a repeat unbind throw.
   */
  private CardsPayActivity target;

  /**
   * This field and the four below are read only by unbind.
   */
  private View imageBackView;

  private View textBackView;

  private View layoutZfbView;

  private View layoutWxView;

  private View buttonPayView;

  public CardsPayActivity_ViewBinding(CardsPayActivity target) {
    // Uses the decor view, so the activity's content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CardsPayActivity_ViewBinding(final CardsPayActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is absent or the view's class differs, which fails the screen
    // at bind time.
    target.mTextViewTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextViewTitle'", TextView.class);
    target.mTextViewCardsType = Utils.findRequiredViewAsType(source, R.id.text_cards_type, "field 'mTextViewCardsType'", TextView.class);
    target.mTextViewMoney = Utils.findRequiredViewAsType(source, R.id.text_money, "field 'mTextViewMoney'", TextView.class);
    target.mTextViewMoneyRent = Utils.findRequiredViewAsType(source, R.id.text_money_rent, "field 'mTextViewMoneyRent'", TextView.class);
    target.mTextViewDesc = Utils.findRequiredViewAsType(source, R.id.text_desc, "field 'mTextViewDesc'", TextView.class);
    target.mImageViewCheckZfb = Utils.findRequiredViewAsType(source, R.id.image_check_zfb, "field 'mImageViewCheckZfb'", ImageView.class);
    target.mImageViewCheckWx = Utils.findRequiredViewAsType(source, R.id.image_check_wx, "field 'mImageViewCheckWx'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.image_back, "method 'onClick'");
    imageBackView = view;
    // A second tap before the main looper runs is dropped by the shared debounce.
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
    view = Utils.findRequiredView(source, R.id.layout_zfb, "method 'onClick'");
    layoutZfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_wx, "method 'onClick'");
    layoutWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_pay, "method 'onClick'");
    buttonPayView = view;
    // The debounce also drops a second tap on pay arriving in the same looper pass, so that pass
    // starts one order request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CardsPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marked cleared first, before any field is touched.
    this.target = null;

    // The activity's fields are nulled so later code cannot reach the released views.
    target.mTextViewTitle = null;
    target.mTextViewCardsType = null;
    target.mTextViewMoney = null;
    target.mTextViewMoneyRent = null;
    target.mTextViewDesc = null;
    target.mImageViewCheckZfb = null;
    target.mImageViewCheckWx = null;

    // Detaching removes each listener's reference to the activity before the view references are
    // dropped.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    textBackView.setOnClickListener(null);
    textBackView = null;
    layoutZfbView.setOnClickListener(null);
    layoutZfbView = null;
    layoutWxView.setOnClickListener(null);
    layoutWxView = null;
    buttonPayView.setOnClickListener(null);
    buttonPayView = null;
  }
}
