/*
 * Shows a short countdown in a themed dialog and closes itself when the count ends, with no
 * callbacks to the caller.
 */
package com.weltatia.hbike.android.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.weltatia.hbike.android.R;

public class ElectricParkDialog extends Dialog {

    private final Context mContext;
    private TextView mTextViewTime;

    public ElectricParkDialog(Context context) {
        super(context, R.style.CustomDialogStyle);
        this.mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(R.layout.dialog_electric_park, null);
        mTextViewTime = rootView.findViewById(R.id.text_time);
        setContentView(rootView);
        // The five-second timer starts in the constructor, not in show, so both the count and the
        // final dismiss are timed from creation.
        new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long second) {
                // The argument holds milliseconds left, not seconds. For example, 4999 ms gives 4
                // + 1 = 5, so the label counts from 5s down to 1s, rounding up.
                mTextViewTime.setText((second / 1000 + 1) + "s");
            }

            @Override
            public void onFinish() {
                dismiss();
            }
        }.start();
    }
}
