/*
 * Shows a bottom sheet with a call row and a cancel row, labels the call row according to the type
 * passed to the constructor, and forwards taps to a PhoneBottomDialogListener. The window is
 * pinned to the bottom with a 30 pixel lift. Neither row closes the dialog itself.
 */
package com.weltatia.hbike.android.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltatia.hbike.android.R;

import java.util.Objects;

/***
 *   电话 底部栏
 *
 ***/

public class PhoneBottomDialog extends Dialog {
    private final Context mContext;
    private LinearLayout mLayoutCall;
    private LinearLayout mLayoutCancel;
    private PhoneBottomDialogListener mListener;
    private TextView phoneText;

    /**
     * type only picks the label and is not stored, so it cannot change after construction.
     */
    public PhoneBottomDialog(Context context, String type) {
        super(context, R.style.CustomDialogStyle);
        mContext = context;
        initView(type);
    }

    private void initView(String type) {
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.layout_bottom_phone, null);

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);

            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.y = 30;
            window.setAttributes(layoutParams);
        }
        //拨号
        phoneText = view.findViewById(R.id.phone_text);
        // Objects.equals accepts a null type without throwing. Null, or any value other than
        // exactly "official", selects layout_call_move; for example "Official" takes the else
        // branch.
        if (Objects.equals(type, "official")) {
            phoneText.setText(R.string.layout_call);
        } else {
            phoneText.setText(R.string.layout_call_move);
        }
        mLayoutCall = view.findViewById(R.id.layout_call);


        //取消
        mLayoutCancel = view.findViewById(R.id.layout_cancel);

        // The click targets are the whole LinearLayout rows rather than the text inside them.
        mLayoutCall.setOnClickListener(new ClickListener());
        mLayoutCancel.setOnClickListener(new ClickListener());

        setContentView(view);
    }

    public void setClickListener(PhoneBottomDialogListener listener) {
        mListener = listener;
    }

    private class ClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // onItemCall carries no data, so the caller has to keep track of the type it passed
            // in.
            switch (v.getId()) {
                case R.id.layout_call:
                    if (mListener != null) {
                        mListener.onItemCall();
                    }
                    break;

                case R.id.layout_cancel:
                    if (mListener != null) {
                        mListener.onItemCancel();
                    }
                    break;

                default:
                    break;
            }
        }
    }

    public interface PhoneBottomDialogListener {
        void onItemCall();

        void onItemCancel();
    }
}
