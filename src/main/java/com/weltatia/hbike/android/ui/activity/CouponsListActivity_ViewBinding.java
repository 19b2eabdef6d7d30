/*
 * Binds CouponsListActivity's title and its two RecyclerViews, and routes both back views to
 * onClick. The one-argument constructor uses the window's decor view as the root, so the layout
 * must already be inflated. Every lookup is required: a missing id or a wrong view type throws at
 * bind time. unbind clears the fields and listeners and can run only once.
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
 * Binds the title and both lists; both back views go to onClick.
 */
public class CouponsListActivity_ViewBinding implements Unbinder {
  private CouponsListActivity target;

  private View imageBackView;

  private View textBackView;

  public CouponsListActivity_ViewBinding(CouponsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CouponsListActivity_ViewBinding(final CouponsListActivity target, View source) {
    this.target = target;

    View view;
    target.mTextViewTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextViewTitle'", TextView.class);
    // The coupon list uses the plain recycler_view id, while the cards use recycler_view_cards.
    target.mRecyclerViewCoupons = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerViewCoupons'", RecyclerView.class);
    target.mRecyclerViewCards = Utils.findRequiredViewAsType(source, R.id.recycler_view_cards, "field 'mRecyclerViewCards'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.image_back, "method 'onClick'");
    imageBackView = view;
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
    CouponsListActivity target = this.target;
    // Unbinding twice throws, because the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextViewTitle = null;
    target.mRecyclerViewCoupons = null;
    target.mRecyclerViewCards = null;

    // Removing the listeners drops their hold on the activity.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    textBackView.setOnClickListener(null);
    textBackView = null;
  }
}
