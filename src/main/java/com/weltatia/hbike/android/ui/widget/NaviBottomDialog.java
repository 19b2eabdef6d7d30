/*
 * Shows the layout_bottom_navi sheet pinned near the bottom of the screen and forwards taps on its
 * two text items to a NaviBottomDialogListener. The constructor builds the view at once, so the
 * listener can be set any time before a tap. With no listener set, taps are ignored. A tap never
 * dismisses the dialog, so the listener has to call dismiss when it should close.
 */
package com.weltatia.hbike.android.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.weltatia.hbike.android.R;

/**
 * 地图选项底部对话框
 */

public class NaviBottomDialog extends Dialog {
    private final Context mContext;
    private TextView mTextViewGaode;
    private TextView mTextViewBaidu;
    private NaviBottomDialogListener mListener;


    public NaviBottomDialog(Context context) {
        super(context, R.style.CustomDialogStyle);
        mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.layout_bottom_navi, null);

        Window window = getWindow();
        // getWindow may return null, so gravity and the offset are applied only when a window
        // exists.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);

            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // With bottom gravity, y lifts the window 30 pixels above the screen's bottom edge.
            layoutParams.y = 30;
            window.setAttributes(layoutParams);
        }

        mTextViewGaode = view.findViewById(R.id.text_gaode);
        mTextViewBaidu = view.findViewById(R.id.text_baidu);

        mTextViewGaode.setOnClickListener(new ClickListener());
        mTextViewBaidu.setOnClickListener(new ClickListener());

        setContentView(view);
    }

    public void setClickListener(NaviBottomDialogListener listener) {
        mListener = listener;
    }

    private class ClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Both items share one handler class; the clicked view's id picks the callback
            // (text_gaode to onItemGaode, text_baidu to onItemBaidu), and any other id does
            // nothing.
            switch (v.getId()) {
                case R.id.text_gaode:
                    if (mListener != null) {
                        mListener.onItemGaode();
                    }
                    break;

                case R.id.text_baidu:
                    if (mListener != null) {
                        mListener.onItemBaidu();
                    }
                    break;

                default:
                    break;
            }
        }
    }

    public interface NaviBottomDialogListener {
        void onItemGaode();

        void onItemBaidu();
    }
}
