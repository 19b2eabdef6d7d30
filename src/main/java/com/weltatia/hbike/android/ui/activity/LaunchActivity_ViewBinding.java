/*
 * Binds LaunchActivity's launch image and countdown text into its fields and sends clicks on both
 * views to the activity's onClick. When only the activity is given, the window decor view is
 * searched. unbind clears the fields and listeners, and a second call throws.
 */
package com.weltatia.hbike.android.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltatia.hbike.android.R;

public class LaunchActivity_ViewBinding implements Unbinder {
  private LaunchActivity target;

  /**
   * Kept only so unbind can detach the listener.
   */
  private View imageScreenView;

  private View textSecondView;

  public LaunchActivity_ViewBinding(LaunchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LaunchActivity_ViewBinding(final LaunchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.image_screen, "field 'mImageViewScreen' and method 'onClick'");
    target.mImageViewScreen = Utils.castView(view, R.id.image_screen, "field 'mImageViewScreen'", ImageView.class);
    imageScreenView = view;
    // Both views share one handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_second, "field 'mTextViewSecond' and method 'onClick'");
    target.mTextViewSecond = Utils.castView(view, R.id.text_second, "field 'mTextViewSecond'", TextView.class);
    textSecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LaunchActivity target = this.target;
    // The target is nulled first, which marks the binding as used up.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageViewScreen = null;
    target.mTextViewSecond = null;

    imageScreenView.setOnClickListener(null);
    imageScreenView = null;
    textSecondView.setOnClickListener(null);
    textSecondView = null;
  }
}
