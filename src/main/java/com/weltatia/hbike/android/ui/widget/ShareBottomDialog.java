/*
 * Shows the layout_bottom_share sheet at the bottom of the screen with two share images, and
 * forwards a tap on either one to a ShareBottomDialogListener as onItemWx or onItemMoments. Taps
 * do not close the dialog, and with no listener set they do nothing.
 */
package com.weltatia.hbike.android.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.weltatia.hbike.android.R;

/***
 *   分享 底部栏
 *
 ***/

public class ShareBottomDialog extends Dialog {
    private final Context mContext;
    private ImageView mImageViewWx;
    private ImageView mImageViewMoments;
    private ShareBottomDialogListener mListener;

    public ShareBottomDialog(Context context) {
        super(context, R.style.CustomDialogStyle);
        mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.layout_bottom_share, null);

        // Unlike the other bottom sheets here, no y offset is set, so the window sits flush
        // against the bottom edge.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }

        mImageViewWx = view.findViewById(R.id.image_share_wx);
        mImageViewMoments = view.findViewById(R.id.image_share_moments);

        // Each image gets its own instance of the same inner listener, and the handler tells them
        // apart by view id.
        mImageViewWx.setOnClickListener(new clickListener());
        mImageViewMoments.setOnClickListener(new clickListener());

        setContentView(view);
    }

    public void setClickListener(ShareBottomDialogListener listener) {
        mListener = listener;
    }

    private class clickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // The listener is read at tap time, so setClickListener may be called even after the
            // dialog is shown.
            switch (v.getId()) {
                case R.id.image_share_wx:
                    if (mListener != null) {
                        mListener.onItemWx();
                    }
                    break;

                case R.id.image_share_moments:
                    if (mListener != null) {
                        mListener.onItemMoments();
                    }
                    break;

                default:
                    break;
            }
        }
    }

    public interface ShareBottomDialogListener {
        void onItemWx();

        void onItemMoments();
    }
}
