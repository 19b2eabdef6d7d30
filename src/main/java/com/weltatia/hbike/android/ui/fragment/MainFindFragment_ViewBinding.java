/*
 * Binds MainFindFragment's WebView field from find_view and nulls it on unbind; calling unbind
 * twice throws IllegalStateException because target is cleared first.
 */
package com.weltatia.hbike.android.ui.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltatia.hbike.android.R;

public class MainFindFragment_ViewBinding implements Unbinder {
  private MainFindFragment target;

  public MainFindFragment_ViewBinding(MainFindFragment target, View source) {
    this.target = target;

    target.mFindView = Utils.findRequiredViewAsType(source, R.id.find_view, "field 'mFindView'", WebView.class);
  }

  @Override
  public void unbind() {
    MainFindFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFindView = null;
  }
}
