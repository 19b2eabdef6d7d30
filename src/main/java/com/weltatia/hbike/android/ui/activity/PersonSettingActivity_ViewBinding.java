/*
 * Wires PersonSettingActivity's views for Butter Knife. The constructor looks up the title, avatar
 * and nickname views by ID and stores them in the activity's fields. It then gives the two back
 * views and the avatar and nickname rows a debounced listener that forwards the clicked view to
 * target.onClick, which must tell them apart by ID. The four clicked views are kept here so that
 * unbind can detach their listeners. unbind may run only once; afterwards the activity's bound
 * fields are null.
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
 * Binds the avatar and nickname; the back views and both rows go to onClick.
 */
public class PersonSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here is how a second unbind is detected.
   */
  private PersonSettingActivity target;

  private View imageBackView;

  private View textBackView;

  private View layoutAvatarView;

  private View layoutNicknameView;

  public PersonSettingActivity_ViewBinding(PersonSettingActivity target) {
    // Searches from the window's decor view, so the lookups cover the activity's whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public PersonSettingActivity_ViewBinding(final PersonSettingActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup whose ID is not in the layout fails with an IllegalStateException naming
    // the quoted field or method. A removed view therefore shows up at bind time rather than as a
    // later null.
    target.mTextViewTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextViewTitle'", TextView.class);
    target.mImageViewAvatar = Utils.findRequiredViewAsType(source, R.id.image_avatar, "field 'mImageViewAvatar'", ImageView.class);
    target.mTextViewNickName = Utils.findRequiredViewAsType(source, R.id.text_nickname, "field 'mTextViewNickName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_back, "method 'onClick'");
    imageBackView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled, so a quick double tap reaches onClick once.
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
    view = Utils.findRequiredView(source, R.id.layout_avatar, "method 'onClick'");
    layoutAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_nickname, "method 'onClick'");
    layoutNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a second call throws at the check above.
    this.target = null;

    target.mTextViewTitle = null;
    target.mImageViewAvatar = null;
    target.mTextViewNickName = null;

    // Detaching each listener drops the anonymous class that holds the activity, so the views no
    // longer keep it reachable.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    textBackView.setOnClickListener(null);
    textBackView = null;
    layoutAvatarView.setOnClickListener(null);
    layoutAvatarView = null;
    layoutNicknameView.setOnClickListener(null);
    layoutNicknameView = null;
  }
}
