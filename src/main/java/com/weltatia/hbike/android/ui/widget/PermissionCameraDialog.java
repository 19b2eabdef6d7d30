/*
 * Shows the dialog_permission_camera layout with OK and No text items and reports which one is
 * tapped through a DialogListener. Only the content view is set: the dialog uses the default theme
 * and neither tap closes it, so the listener decides what happens next.
 */
package com.weltatia.hbike.android.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.weltatia.hbike.android.R;

/**
 * 相机
 */
public class PermissionCameraDialog extends Dialog {
    private final Context mContext;
    private DialogListener mListener;

    public PermissionCameraDialog(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.dialog_permission_camera, null);

        // Both views are reached only through their click listeners, so local variables are
        // enough.
        TextView textOk = view.findViewById(R.id.text_ok);
        TextView textNo = view.findViewById(R.id.text_no);

        textOk.setOnClickListener(new ClickListener());
        textNo.setOnClickListener(new ClickListener());

        setContentView(view);
    }

    public void setClickListener(DialogListener listener) {
        mListener = listener;
    }

    private class ClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Without a listener, a tap on either item does nothing.
            switch (v.getId()) {
                case R.id.text_ok:
                    if (mListener != null) {
                        mListener.onItemOk();
                    }
                    break;

                case R.id.text_no:
                    if (mListener != null) {
                        mListener.onItemNo();
                    }
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * onItemOk answers text_ok and onItemNo answers text_no.
     */
    public interface DialogListener {
        void onItemOk();

        void onItemNo();
    }
}
