/*
 * Shows a vehicle's battery and mileage text and offers two choices, another and rent, which are
 * forwarded to an optional listener. Both values are fixed at construction and written once into
 * the inflated layout, so new figures need a new dialog. The dialog uses the app's
 * CustomDialogStyle theme and never dismisses itself.
 */
package com.weltatia.hbike.android.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.weltatia.hbike.android.R;

public class ElectricInfoDialog extends Dialog {

    private final Context mContext;
    private final String mBattery;
    private final String mMileage;
    private TextView mTextViewBattery;
    private TextView mTextViewMileage;
    private TextView mTextViewAnother;
    private TextView mTextViewRent;
    private ElectricInfoDialogListener mListener;

    /**
     * battery and mileage are shown exactly as passed, with no formatting or units added here, so
     * callers must supply the finished text.
     */
    public ElectricInfoDialog(Context context, String battery, String mileage) {
        super(context, R.style.CustomDialogStyle);
        this.mContext = context;
        this.mBattery = battery;
        this.mMileage = mileage;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(R.layout.dialog_electric_info, null);
        mTextViewBattery = rootView.findViewById(R.id.text_battery);
        mTextViewMileage = rootView.findViewById(R.id.text_mileage);
        mTextViewBattery.setText(mBattery);
        mTextViewMileage.setText(mMileage);
        mTextViewAnother = rootView.findViewById(R.id.text_another);
        mTextViewRent = rootView.findViewById(R.id.text_rent);
        mTextViewAnother.setOnClickListener(new ClickListener());
        mTextViewRent.setOnClickListener(new ClickListener());
        setContentView(rootView);
    }

    public void setClickListener(ElectricInfoDialogListener listener) {
        this.mListener = listener;
    }

    private class ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Both buttons share one listener class and are told apart by id. While no listener is
            // set, taps do nothing.
            int id = v.getId();
            if (id == R.id.text_another) {
                if (mListener != null) {
                    mListener.onItemAnother();
                }
            } else if (id == R.id.text_rent) {
                if (mListener != null) {
                    mListener.onItemRent();
                }
            }
        }
    }

    public interface ElectricInfoDialogListener {
        void onItemAnother();

        void onItemRent();
    }
}
