/*
 * An activity base class: onCreate sets the subclass's layout, binds its views with ButterKnife,
 * then calls initView. It also shows and hides a loading dialog that is created once, on first
 * use.
 */
package com.weltatia.hbike.android.base;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.weltatia.hbike.android.ui.widget.MyAnimationDialog;

/**
 * Base activity: sets the layout from getLayoutId, binds the views, then calls initView.
 */
public abstract class BaseActivity extends FragmentActivity {

    protected Context mContext;

    private MyAnimationDialog mAnimationDialog;

    protected abstract int getLayoutId();

    protected abstract void initView(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutId());
        // Binding must follow setContentView, because the views it looks up only exist after the
        // layout is set.
        ButterKnife.bind(this);
        // Runs last so initView can use the bound view fields.
        initView(savedInstanceState);
    }

    public void showAnimationDialog() {
        if (mAnimationDialog == null) {
            mAnimationDialog = MyAnimationDialog.createAnimationDialog(this);
        }
        // Skips the show while the activity is finishing, and avoids showing the dialog twice.
        if (!isFinishing() && !mAnimationDialog.isShowing()) {
            mAnimationDialog.show();
        }
    }

    public void hideAnimationDialog() {
        if (mAnimationDialog != null && mAnimationDialog.isShowing()) {
            mAnimationDialog.dismiss();
        }
    }

    protected void setStatusBarColor(int color) {
        getWindow().setStatusBarColor(color);
    }

    @Override
    protected void onDestroy() {
        // Dismisses a dialog that is still showing before the activity is torn down.
        hideAnimationDialog();
        super.onDestroy();
    }
}
