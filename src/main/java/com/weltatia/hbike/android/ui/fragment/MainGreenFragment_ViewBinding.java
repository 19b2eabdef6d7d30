/*
 * Connects MainGreenFragment to its layout. The constructor looks up each view by id in source,
 * stores it in the fragment's fields, and attaches click listeners that forward to target.onClick.
 * The six clickable views are also kept here so unbind can detach their listeners and clear the
 * fragment's view fields. After that this object holds nothing, and unbind may run only once.
 */
package com.weltatia.hbike.android.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltatia.hbike.android.R;

public class MainGreenFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also serves as the marker that bindings were already cleared.
   */
  private MainGreenFragment target;

  /**
   * Kept only so unbind can remove the listeners; the share and rule views are not fields of the
   * fragment.
   */
  private View textPersonView;
  private View textRankView;
  private View btnPersonShareView;
  private View btnRankShareView;
  private View textPersonRuleView;
  private View textRankRuleView;

  public MainGreenFragment_ViewBinding(final MainGreenFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the id is missing
    // from the layout, so every view looked up here must exist.
    view = Utils.findRequiredView(source, R.id.text_person, "field 'mTextViewPerson' and method 'onClick'");
    target.mTextViewPerson = Utils.castView(view, R.id.text_person, "field 'mTextViewPerson'", TextView.class);
    textPersonView = view;
    // Every clickable view forwards to the single target.onClick, which tells them apart by view
    // id; the debouncing listener filters rapid repeat clicks before they get there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_rank, "field 'mTextViewRank' and method 'onClick'");
    target.mTextViewRank = Utils.castView(view, R.id.text_rank, "field 'mTextViewRank'", TextView.class);
    textRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are looked up and cast in one call and are not stored in this
    // object.
    target.mLayoutPerson = Utils.findRequiredViewAsType(source, R.id.layout_person, "field 'mLayoutPerson'", RelativeLayout.class);
    target.mLayoutRank = Utils.findRequiredViewAsType(source, R.id.layout_rank, "field 'mLayoutRank'", RelativeLayout.class);
    target.mImageViewPersonLevel = Utils.findRequiredViewAsType(source, R.id.image_person_level, "field 'mImageViewPersonLevel'", ImageView.class);
    target.mTextViewPersonPoint = Utils.findRequiredViewAsType(source, R.id.text_person_point, "field 'mTextViewPersonPoint'", TextView.class);
    target.mTextViewPersonLevel = Utils.findRequiredViewAsType(source, R.id.text_person_level, "field 'mTextViewPersonLevel'", TextView.class);
    target.mTextViewPersonCarbon = Utils.findRequiredViewAsType(source, R.id.text_person_carbon, "field 'mTextViewPersonCarbon'", TextView.class);
    target.mTextNextLevel = Utils.findRequiredViewAsType(source, R.id.text_next_level, "field 'mTextNextLevel'", TextView.class);
    target.mImageViewLevelOwn = Utils.findRequiredViewAsType(source, R.id.image_rank_level_own, "field 'mImageViewLevelOwn'", ImageView.class);
    target.mTextViewDurationOwn = Utils.findRequiredViewAsType(source, R.id.text_rank_duration_own, "field 'mTextViewDurationOwn'", TextView.class);
    target.mTextViewCarbonOwn = Utils.findRequiredViewAsType(source, R.id.text_rank_carbon_own, "field 'mTextViewCarbonOwn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_person_share, "method 'onClick'");
    btnPersonShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rank_share, "method 'onClick'");
    btnRankShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_person_rule, "method 'onClick'");
    textPersonRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_rank_rule, "method 'onClick'");
    textRankRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainGreenFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment holds no view references, so its methods that touch these fields
    // must not run after unbinding.
    target.mTextViewPerson = null;
    target.mTextViewRank = null;
    target.mLayoutPerson = null;
    target.mLayoutRank = null;
    target.mImageViewPersonLevel = null;
    target.mTextViewPersonPoint = null;
    target.mTextViewPersonLevel = null;
    target.mTextViewPersonCarbon = null;
    target.mTextNextLevel = null;
    target.mImageViewLevelOwn = null;
    target.mTextViewDurationOwn = null;
    target.mTextViewCarbonOwn = null;

    // Listeners are removed before the references are dropped, so the detached views stop calling
    // into the fragment.
    textPersonView.setOnClickListener(null);
    textPersonView = null;
    textRankView.setOnClickListener(null);
    textRankView = null;
    btnPersonShareView.setOnClickListener(null);
    btnPersonShareView = null;
    btnRankShareView.setOnClickListener(null);
    btnRankShareView = null;
    textPersonRuleView.setOnClickListener(null);
    textPersonRuleView = null;
    textRankRuleView.setOnClickListener(null);
    textRankRuleView = null;
  }
}
