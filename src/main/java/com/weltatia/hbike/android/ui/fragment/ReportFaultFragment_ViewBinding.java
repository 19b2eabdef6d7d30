/*
 * Wires a ReportFaultFragment to the views of its layout with ButterKnife helpers. The constructor
 * looks up each view by id, stores typed references in the fragment's fields, and attaches
 * debounced click listeners that forward to the fragment's handlers. unbind later reverses all of
 * this. The object keeps the fragment and every listener-carrying view between the two calls. It
 * must be built once the layout exists and unbound exactly once, and the fragment's view fields
 * hold usable values only in between.
 */
package com.weltatia.hbike.android.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltatia.hbike.android.R;

public class ReportFaultFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment is non-null from construction until unbind, and null afterwards marks the
   * bindings as cleared.
   */
  private ReportFaultFragment target;

  /**
   * Each view that gets a click listener is also kept here so unbind can remove that listener. For
   * the delete, scan and camera views these are the only references, because the fragment has no
   * field for them.
   */
  private View mLayoutFault11View;

  private View mLayoutFault12View;

  private View mLayoutFault13View;

  private View mLayoutFault21View;

  private View mLayoutFault22View;

  private View mLayoutFault23View;

  private View mButtonSubmitView;

  private View mImagePicDelete1View;

  private View mImagePicDelete2View;

  private View mImagePicDelete3View;

  private View mLayoutTitleScanView;

  private View mImageCameraView;

  /**
   * source is the root searched for every id. Each lookup is required, so a missing id or a view
   * of the wrong class makes construction throw, with the quoted field or method description in
   * the message, instead of leaving a null field behind.
   */
  public ReportFaultFragment_ViewBinding(final ReportFaultFragment target, View source) {
    this.target = target;

    // Holds each view that needs both a field and a listener, so the same instance is cast, stored
    // and wired.
    View view;
    target.mEditTextReportTitle = Utils.findRequiredViewAsType(source, R.id.edit_report_title, "field 'mEditTextReportTitle'", EditText.class);
    target.mEditTextReportContent = Utils.findRequiredViewAsType(source, R.id.edit_report_content, "field 'mEditTextReportContent'", EditText.class);
    target.mTextViewContentCount = Utils.findRequiredViewAsType(source, R.id.text_content_count, "field 'mTextViewContentCount'", TextView.class);
    // The six fault labels are named in two rows of three, 11 to 13 and 21 to 23, and the
    // clickable layouts and check boxes below follow the same numbering.
    target.mTextViewFault11 = Utils.findRequiredViewAsType(source, R.id.text_fault11, "field 'mTextViewFault11'", TextView.class);
    target.mTextViewFault12 = Utils.findRequiredViewAsType(source, R.id.text_fault12, "field 'mTextViewFault12'", TextView.class);
    target.mTextViewFault13 = Utils.findRequiredViewAsType(source, R.id.text_fault13, "field 'mTextViewFault13'", TextView.class);
    target.mTextViewFault21 = Utils.findRequiredViewAsType(source, R.id.text_fault21, "field 'mTextViewFault21'", TextView.class);
    target.mTextViewFault22 = Utils.findRequiredViewAsType(source, R.id.text_fault22, "field 'mTextViewFault22'", TextView.class);
    target.mTextViewFault23 = Utils.findRequiredViewAsType(source, R.id.text_fault23, "field 'mTextViewFault23'", TextView.class);
    // findRequiredView followed by castView, rather than findRequiredViewAsType, keeps the untyped
    // view for the listener and the private field while still checking that it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.layout_fault11, "field 'mLayoutFault11' and method 'onClickFaultChoose'");
    target.mLayoutFault11 = Utils.castView(view, R.id.layout_fault11, "field 'mLayoutFault11'", LinearLayout.class);
    mLayoutFault11View = view;
    // DebouncingOnClickListener drops a click that arrives before clicks are re-enabled on the
    // main thread. That gate is shared by all such listeners, so a quick double tap across any
    // bound views reaches the fragment only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six fault layouts call the same handler with the tapped view, so the fragment can
        // only tell them apart by id. A new fault row needs its id handled there as well.
        target.onClickFaultChoose(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_fault12, "field 'mLayoutFault12' and method 'onClickFaultChoose'");
    target.mLayoutFault12 = Utils.castView(view, R.id.layout_fault12, "field 'mLayoutFault12'", LinearLayout.class);
    mLayoutFault12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFaultChoose(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_fault13, "field 'mLayoutFault13' and method 'onClickFaultChoose'");
    target.mLayoutFault13 = Utils.castView(view, R.id.layout_fault13, "field 'mLayoutFault13'", LinearLayout.class);
    mLayoutFault13View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFaultChoose(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_fault21, "field 'mLayoutFault21' and method 'onClickFaultChoose'");
    target.mLayoutFault21 = Utils.castView(view, R.id.layout_fault21, "field 'mLayoutFault21'", LinearLayout.class);
    mLayoutFault21View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFaultChoose(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_fault22, "field 'mLayoutFault22' and method 'onClickFaultChoose'");
    target.mLayoutFault22 = Utils.castView(view, R.id.layout_fault22, "field 'mLayoutFault22'", LinearLayout.class);
    mLayoutFault22View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFaultChoose(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_fault23, "field 'mLayoutFault23' and method 'onClickFaultChoose'");
    target.mLayoutFault23 = Utils.castView(view, R.id.layout_fault23, "field 'mLayoutFault23'", LinearLayout.class);
    mLayoutFault23View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFaultChoose(p0);
      }
    });
    target.mLayoutBikeFault = Utils.findRequiredViewAsType(source, R.id.layout_bike_fault, "field 'mLayoutBikeFault'", LinearLayout.class);
    target.mCheckBoxBikeFault11 = Utils.findRequiredViewAsType(source, R.id.check_bike_fault11, "field 'mCheckBoxBikeFault11'", CheckBox.class);
    target.mCheckBoxBikeFault12 = Utils.findRequiredViewAsType(source, R.id.check_bike_fault12, "field 'mCheckBoxBikeFault12'", CheckBox.class);
    target.mCheckBoxBikeFault13 = Utils.findRequiredViewAsType(source, R.id.check_bike_fault13, "field 'mCheckBoxBikeFault13'", CheckBox.class);
    target.mCheckBoxBikeFault21 = Utils.findRequiredViewAsType(source, R.id.check_bike_fault21, "field 'mCheckBoxBikeFault21'", CheckBox.class);
    target.mCheckBoxBikeFault22 = Utils.findRequiredViewAsType(source, R.id.check_bike_fault22, "field 'mCheckBoxBikeFault22'", CheckBox.class);
    target.mCheckBoxBikeFault23 = Utils.findRequiredViewAsType(source, R.id.check_bike_fault23, "field 'mCheckBoxBikeFault23'", CheckBox.class);
    target.mLayoutPic1 = Utils.findRequiredViewAsType(source, R.id.layout_pic1, "field 'mLayoutPic1'", LinearLayout.class);
    target.mLayoutPic2 = Utils.findRequiredViewAsType(source, R.id.layout_pic2, "field 'mLayoutPic2'", LinearLayout.class);
    target.mLayoutPic3 = Utils.findRequiredViewAsType(source, R.id.layout_pic3, "field 'mLayoutPic3'", LinearLayout.class);
    target.mImageViewPic1 = Utils.findRequiredViewAsType(source, R.id.image_pic1, "field 'mImageViewPic1'", ImageView.class);
    target.mImageViewPic2 = Utils.findRequiredViewAsType(source, R.id.image_pic2, "field 'mImageViewPic2'", ImageView.class);
    target.mImageViewPic3 = Utils.findRequiredViewAsType(source, R.id.image_pic3, "field 'mImageViewPic3'", ImageView.class);
    // Submit is debounced too, which keeps a double tap from calling onClickSubmit twice. Its
    // handler takes no view argument.
    view = Utils.findRequiredView(source, R.id.button_submit, "field 'mButtonSubmit' and method 'onClickSubmit'");
    target.mButtonSubmit = Utils.castView(view, R.id.button_submit, "field 'mButtonSubmit'", Button.class);
    mButtonSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit();
      }
    });
    // The three delete icons are bound only for their click and share onClickPictureDelete. That
    // handler receives the tapped view, so its id is the only thing that separates the three
    // slots.
    view = Utils.findRequiredView(source, R.id.image_pic_delete1, "method 'onClickPictureDelete'");
    mImagePicDelete1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPictureDelete(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_pic_delete2, "method 'onClickPictureDelete'");
    mImagePicDelete2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPictureDelete(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_pic_delete3, "method 'onClickPictureDelete'");
    mImagePicDelete3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPictureDelete(p0);
      }
    });
    // The scan and camera views are bound only for clicks. onClickCamera, like onClickSubmit, is
    // called without the view.
    view = Utils.findRequiredView(source, R.id.layout_title_scan, "method 'onClickScan'");
    mLayoutTitleScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickScan(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_camera, "method 'onClickCamera'");
    mImageCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCamera();
      }
    });
  }

  /**
   * Throws IllegalStateException on a second call. target is cleared before anything else, so the
   * guard still holds even if a later step throws.
   */
  @Override
  public void unbind() {
    ReportFaultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields stops it from holding views that are gone, so fragment code
    // that runs after unbind sees null.
    target.mEditTextReportTitle = null;
    target.mEditTextReportContent = null;
    target.mTextViewContentCount = null;
    target.mTextViewFault11 = null;
    target.mTextViewFault12 = null;
    target.mTextViewFault13 = null;
    target.mTextViewFault21 = null;
    target.mTextViewFault22 = null;
    target.mTextViewFault23 = null;
    target.mLayoutFault11 = null;
    target.mLayoutFault12 = null;
    target.mLayoutFault13 = null;
    target.mLayoutFault21 = null;
    target.mLayoutFault22 = null;
    target.mLayoutFault23 = null;
    target.mLayoutBikeFault = null;
    target.mCheckBoxBikeFault11 = null;
    target.mCheckBoxBikeFault12 = null;
    target.mCheckBoxBikeFault13 = null;
    target.mCheckBoxBikeFault21 = null;
    target.mCheckBoxBikeFault22 = null;
    target.mCheckBoxBikeFault23 = null;
    target.mLayoutPic1 = null;
    target.mLayoutPic2 = null;
    target.mLayoutPic3 = null;
    target.mImageViewPic1 = null;
    target.mImageViewPic2 = null;
    target.mImageViewPic3 = null;
    target.mButtonSubmit = null;

    // Removing each listener drops the view's path back to the fragment through the anonymous
    // class, and then the private reference is released. These fields are all set here, because
    // the constructor either assigned every one of them or threw.
    mLayoutFault11View.setOnClickListener(null);
    mLayoutFault11View = null;
    mLayoutFault12View.setOnClickListener(null);
    mLayoutFault12View = null;
    mLayoutFault13View.setOnClickListener(null);
    mLayoutFault13View = null;
    mLayoutFault21View.setOnClickListener(null);
    mLayoutFault21View = null;
    mLayoutFault22View.setOnClickListener(null);
    mLayoutFault22View = null;
    mLayoutFault23View.setOnClickListener(null);
    mLayoutFault23View = null;
    mButtonSubmitView.setOnClickListener(null);
    mButtonSubmitView = null;
    mImagePicDelete1View.setOnClickListener(null);
    mImagePicDelete1View = null;
    mImagePicDelete2View.setOnClickListener(null);
    mImagePicDelete2View = null;
    mImagePicDelete3View.setOnClickListener(null);
    mImagePicDelete3View = null;
    mLayoutTitleScanView.setOnClickListener(null);
    mLayoutTitleScanView = null;
    mImageCameraView.setOnClickListener(null);
    mImageCameraView = null;
  }
}
