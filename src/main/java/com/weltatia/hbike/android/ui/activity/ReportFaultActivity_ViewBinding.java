/*
 * Binds the fault-report screen's views into ReportFaultActivity and routes its taps to the
 * activity's handler methods. The constructor looks up each view by id in the given root.
 * Display-only views are cast into the activity's fields. Clickable views get a
 * DebouncingOnClickListener that forwards to a target method, and are also kept in private fields.
 * unbind() later nulls the activity fields, detaches every listener through those kept references,
 * and marks the binding as cleared.
 */
package com.weltatia.hbike.android.ui.activity;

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

public class ReportFaultActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first thing in unbind(); a null here is how a repeated
   * unbind() is detected.
   */
  private ReportFaultActivity target;

  /**
   * Each of these click-bound views is kept only so unbind() can remove its listener. Most of
   * them, such as the fault layouts, delete icons and camera icon, have no matching field in the
   * activity.
   */
  private View imageBackView;

  private View layoutFault11View;

  private View layoutFault12View;

  private View layoutFault13View;

  private View layoutFault21View;

  private View layoutFault22View;

  private View layoutFault23View;

  private View imagePicDelete1View;

  private View imagePicDelete2View;

  private View imagePicDelete3View;

  private View imageCameraView;

  private View imageHistoryView;

  private View buttonSubmitView;

  /**
   * Searches the window's decor view, so the activity's content view must already be set.
   * Otherwise every required id is missing and the lookup throws.
   */
  public ReportFaultActivity_ViewBinding(ReportFaultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportFaultActivity_ViewBinding(final ReportFaultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not the requested class.
    // The quoted description names the field in that exception's message.
    target.mTextViewTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextViewTitle'", TextView.class);
    target.mEditTextReportTitle = Utils.findRequiredViewAsType(source, R.id.edit_report_title, "field 'mEditTextReportTitle'", EditText.class);
    target.mEditTextReportContent = Utils.findRequiredViewAsType(source, R.id.edit_report_content, "field 'mEditTextReportContent'", EditText.class);
    target.mTextViewContentCount = Utils.findRequiredViewAsType(source, R.id.text_content_count, "field 'mTextViewContentCount'", TextView.class);
    target.mImageViewFault11 = Utils.findRequiredViewAsType(source, R.id.image_fault11, "field 'mImageViewFault11'", ImageView.class);
    target.mImageViewFault12 = Utils.findRequiredViewAsType(source, R.id.image_fault12, "field 'mImageViewFault12'", ImageView.class);
    target.mImageViewFault13 = Utils.findRequiredViewAsType(source, R.id.image_fault13, "field 'mImageViewFault13'", ImageView.class);
    target.mImageViewFault21 = Utils.findRequiredViewAsType(source, R.id.image_fault21, "field 'mImageViewFault21'", ImageView.class);
    target.mImageViewFault22 = Utils.findRequiredViewAsType(source, R.id.image_fault22, "field 'mImageViewFault22'", ImageView.class);
    target.mImageViewFault23 = Utils.findRequiredViewAsType(source, R.id.image_fault23, "field 'mImageViewFault23'", ImageView.class);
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
    // Looked up once as a plain View so that the same instance is both cast into mButtonSubmit and
    // given the submit listener.
    view = Utils.findRequiredView(source, R.id.button_submit, "field 'mButtonSubmit' and method 'onClickSubmit'");
    target.mButtonSubmit = Utils.castView(view, R.id.button_submit, "field 'mButtonSubmit'", Button.class);
    buttonSubmitView = view;
    // The debouncing wrapper keeps rapid repeat taps from each firing; onClickSubmit takes no
    // argument, so the tapped view is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit();
      }
    });
    // Back and history share onClick(View), so the activity must branch on the view's id to tell
    // them apart.
    view = Utils.findRequiredView(source, R.id.image_back, "method 'onClick'");
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_history, "method 'onClick'");
    imageHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // All six fault rows below call the same onClickFaultChoose with the tapped row. The handler
    // therefore relies on the row's id, such as layout_fault11 versus layout_fault23, to know
    // which fault was picked.
    view = Utils.findRequiredView(source, R.id.layout_fault11, "method 'onClickFaultChoose'");
    layoutFault11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFaultChoose(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_fault12, "method 'onClickFaultChoose'");
    layoutFault12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFaultChoose(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_fault13, "method 'onClickFaultChoose'");
    layoutFault13View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFaultChoose(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_fault21, "method 'onClickFaultChoose'");
    layoutFault21View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFaultChoose(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_fault22, "method 'onClickFaultChoose'");
    layoutFault22View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFaultChoose(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_fault23, "method 'onClickFaultChoose'");
    layoutFault23View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFaultChoose(p0);
      }
    });
    // The three delete icons share onClickPictureDelete; the passed view's id identifies which
    // picture slot is being cleared.
    view = Utils.findRequiredView(source, R.id.image_pic_delete1, "method 'onClickPictureDelete'");
    imagePicDelete1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPictureDelete(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_pic_delete2, "method 'onClickPictureDelete'");
    imagePicDelete2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPictureDelete(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_pic_delete3, "method 'onClickPictureDelete'");
    imagePicDelete3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPictureDelete(p0);
      }
    });
    // The camera handler takes no argument, unlike the shared handlers above.
    view = Utils.findRequiredView(source, R.id.image_camera, "method 'onClickCamera'");
    imageCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCamera();
      }
    });
  }

  @Override
  public void unbind() {
    ReportFaultActivity target = this.target;
    // A second call to unbind() fails here instead of touching already-nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling below, so the guard above trips on any later call.
    this.target = null;

    // After this point the activity's view fields are null, and any activity code still reading
    // them will throw NullPointerException.
    target.mTextViewTitle = null;
    target.mEditTextReportTitle = null;
    target.mEditTextReportContent = null;
    target.mTextViewContentCount = null;
    target.mImageViewFault11 = null;
    target.mImageViewFault12 = null;
    target.mImageViewFault13 = null;
    target.mImageViewFault21 = null;
    target.mImageViewFault22 = null;
    target.mImageViewFault23 = null;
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

    // Each anonymous listener captures the activity, so detaching them drops the views' references
    // back to it; the held view fields are then released too.
    buttonSubmitView.setOnClickListener(null);
    buttonSubmitView = null;
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    imageHistoryView.setOnClickListener(null);
    imageHistoryView = null;
    layoutFault11View.setOnClickListener(null);
    layoutFault11View = null;
    layoutFault12View.setOnClickListener(null);
    layoutFault12View = null;
    layoutFault13View.setOnClickListener(null);
    layoutFault13View = null;
    layoutFault21View.setOnClickListener(null);
    layoutFault21View = null;
    layoutFault22View.setOnClickListener(null);
    layoutFault22View = null;
    layoutFault23View.setOnClickListener(null);
    layoutFault23View = null;
    imagePicDelete1View.setOnClickListener(null);
    imagePicDelete1View = null;
    imagePicDelete2View.setOnClickListener(null);
    imagePicDelete2View = null;
    imagePicDelete3View.setOnClickListener(null);
    imagePicDelete3View = null;
    imageCameraView.setOnClickListener(null);
    imageCameraView = null;
  }
}
