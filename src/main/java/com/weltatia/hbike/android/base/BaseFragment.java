/*
 * A fragment base class: onCreateView inflates the subclass's layout, binds it with ButterKnife,
 * calls initView and returns the view. It also shows and hides a loading dialog that is created
 * once, on first use.
 */
package com.weltatia.hbike.android.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.weltatia.hbike.android.ui.widget.LoadAnimDialog;

/**
 * Base fragment: inflates getLayoutId, binds the views, then calls initView.
 */
public abstract class BaseFragment extends Fragment {

    protected Context mContext;

    private LoadAnimDialog mAnimationDialog;

    protected abstract int getLayoutId();

    protected abstract void initView(View rootView, Bundle savedInstanceState);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // showAnimationDialog builds its dialog from this context, so it should only be called
        // after the fragment is attached.
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with attachToRoot false, because the fragment's container adds the returned
        // view itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        // Runs after binding, so initView can use the bound fields.
        initView(view, savedInstanceState);
        return view;
    }

    public void showAnimationDialog() {
        if (mAnimationDialog == null) {
            // Built once; later calls reuse it and only show it again.
            mAnimationDialog = LoadAnimDialog.createAnimationDialog(mContext);
        }
        if (!mAnimationDialog.isShowing()) {
            mAnimationDialog.show();
        }
    }

    public void hideAnimationDialog() {
        if (mAnimationDialog != null && mAnimationDialog.isShowing()) {
            mAnimationDialog.dismiss();
        }
    }
}
