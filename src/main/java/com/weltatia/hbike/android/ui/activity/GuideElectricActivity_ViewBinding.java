/*
 * Wires GuideElectricActivity to its layout: the constructor looks up each required view, stores
 * it in the activity's fields, and sends clicks on four views to the activity's one onClick
 * method. It keeps its own references to those four views so that unbind can detach their
 * listeners. unbind then clears the activity's fields, and after that the binding is spent. Create
 * it once the activity's content view is set, and unbind it no more than once.
 */
package com.weltatia.hbike.android.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltatia.hbike.android.R;

public class GuideElectricActivity_ViewBinding implements Unbinder {
  /**
   * Serves as the "still bound" flag: unbind sets it to null, and a second unbind throws.
   */
  private GuideElectricActivity target;

  /**
   * The click views are held here only so unbind can remove their listeners later.
   */
  private View btnNextView;

  private View btnAgreeView;

  private View imageBackView;

  private View textBackView;

  public GuideElectricActivity_ViewBinding(GuideElectricActivity target) {
    // With no source view given, the activity window's decor view is searched, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public GuideElectricActivity_ViewBinding(final GuideElectricActivity target, View source) {
    this.target = target;

    View view;
    target.mTextViewTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextViewTitle'", TextView.class);
    target.mImageViewAnimation = Utils.findRequiredViewAsType(source, R.id.img_animation, "field 'mImageViewAnimation'", ImageView.class);
    // The quoted text names what the view is for and goes into the error if the id is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mButtonNext' and method 'onClick'");
    target.mButtonNext = Utils.castView(view, R.id.btn_next, "field 'mButtonNext'", Button.class);
    btnNextView = view;
    // A debouncing listener filters out rapid repeat clicks before doClick forwards the view to
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_agree, "field 'mButtonAgree' and method 'onClick'");
    target.mButtonAgree = Utils.castView(view, R.id.btn_agree, "field 'mButtonAgree'", Button.class);
    btnAgreeView = view;
    // btn_next and btn_agree share one handler, so onClick must switch on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTextViewNum = Utils.findRequiredViewAsType(source, R.id.text_guide_num, "field 'mTextViewNum'", TextView.class);
    target.mTextViewIip = Utils.findRequiredViewAsType(source, R.id.text_guide_tip, "field 'mTextViewIip'", TextView.class);
    target.mTextViewNotes = Utils.findRequiredViewAsType(source, R.id.text_guide_notes, "field 'mTextViewNotes'", TextView.class);
    // image_back has no field in the activity, so it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.image_back, "method 'onClick'");
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // text_back is also click-only, and it goes to the same onClick as image_back.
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
    GuideElectricActivity target = this.target;
    // If bindings were already cleared, this throws instead of dereferencing the nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextViewTitle = null;
    target.mImageViewAnimation = null;
    target.mButtonNext = null;
    target.mButtonAgree = null;
    target.mTextViewNum = null;
    target.mTextViewIip = null;
    target.mTextViewNotes = null;

    // Removing the listeners drops the anonymous classes that capture the activity.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    btnAgreeView.setOnClickListener(null);
    btnAgreeView = null;
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    textBackView.setOnClickListener(null);
    textBackView = null;
  }
}
