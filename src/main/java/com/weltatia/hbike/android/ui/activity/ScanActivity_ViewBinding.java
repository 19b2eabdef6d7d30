/*
 * Binds ScanActivity's barcode view and light button, and sends taps on the light and exit buttons
 * to its shared onClick, which branches on the view's id. Both click views are kept so that
 * unbind() can detach their listeners after nulling the activity's fields.
 */
package com.weltatia.hbike.android.ui.activity;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.weltatia.hbike.android.R;

public class ScanActivity_ViewBinding implements Unbinder {
  private ScanActivity target;

  private View buttonLightView;

  private View buttonExitView;

  public ScanActivity_ViewBinding(ScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScanActivity_ViewBinding(final ScanActivity target, View source) {
    this.target = target;

    View view;
    target.mDBV = Utils.findRequiredViewAsType(source, R.id.dbv, "field 'mDBV'", DecoratedBarcodeView.class);
    // The light button is both a field and a click source, so it is found once and then cast into
    // mButtonLight.
    view = Utils.findRequiredView(source, R.id.button_light, "field 'mButtonLight' and method 'onClick'");
    target.mButtonLight = Utils.castView(view, R.id.button_light, "field 'mButtonLight'", ImageButton.class);
    buttonLightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Exit has no field in the activity; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.button_exit, "method 'onClick'");
    buttonExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScanActivity target = this.target;
    // A repeated unbind() throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDBV = null;
    target.mButtonLight = null;

    buttonLightView.setOnClickListener(null);
    buttonLightView = null;
    buttonExitView.setOnClickListener(null);
    buttonExitView = null;
  }
}
