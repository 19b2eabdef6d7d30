/*
 * Shows the dialog_permission layout with a single OK button and calls the listener's onItemOk
 * when it is tapped. The tap does not dismiss the dialog. No cancel listener is set, so closing it
 * by back press or an outside touch sends no callback, and a caller waiting on onItemOk hears
 * nothing in that case.
 */
package com.weltatia.hbike.android.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.weltatia.hbike.android.R;

/**
 * 申请权限
 */
public class PermissionDialog extends Dialog {
    private final Context mContext;
    private DialogListener mListener;

    public PermissionDialog(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.dialog_permission, null);

        Button buttonOk = view.findViewById(R.id.btn_ok);

        buttonOk.setOnClickListener(new ClickListener());

        setContentView(view);
    }

    public void setClickListener(DialogListener listener) {
        mListener = listener;
    }

    private class ClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Only btn_ok has this listener attached, so the default branch is not reached through
            // this layout's wiring.
            switch (v.getId()) {
                case R.id.btn_ok:
                    if (mListener != null) {
                        mListener.onItemOk();
                    }
                    break;

                default:
                    break;
            }
        }
    }

    public interface DialogListener {
        void onItemOk();

    }
}
