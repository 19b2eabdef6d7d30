/*
 * Offers a choice between Chinese and English in a dialog placed at the bottom of the screen and
 * passes the choice to an optional listener. Picking an option does not close the dialog or change
 * any language by itself, so the listener must do both.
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

import com.weltatia.hbike.android.R;

public class LanguageBottomDialog extends Dialog {

    private final Context mContext;
    private LinearLayout mLayoutChinese;
    private LinearLayout mLayoutEnglish;
    private LanguageBottomDialogListener mListener;

    public LanguageBottomDialog(Context context) {
        super(context, R.style.CustomDialogStyle);
        this.mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(R.layout.layout_bottom_language, null);
        Window window = getWindow();
        // The null check only skips positioning, in which case the dialog keeps its theme's
        // default placement.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // With bottom gravity, y is an offset in pixels from the bottom edge, so the panel
            // sits 30 px above it rather than flush.
            layoutParams.y = 30;
            window.setAttributes(layoutParams);
        }
        mLayoutChinese = rootView.findViewById(R.id.layout_chinese);
        mLayoutEnglish = rootView.findViewById(R.id.layout_english);
        mLayoutChinese.setOnClickListener(new ClickListener());
        mLayoutEnglish.setOnClickListener(new ClickListener());
        setContentView(rootView);
    }

    public void setClickListener(LanguageBottomDialogListener listener) {
        this.mListener = listener;
    }

    private class ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Options are matched by layout id, and taps are ignored while no listener is set.
            int id = v.getId();
            if (id == R.id.layout_chinese) {
                if (mListener != null) {
                    mListener.onItemChinese();
                }
            } else if (id == R.id.layout_english) {
                if (mListener != null) {
                    mListener.onItemEnglish();
                }
            }
        }
    }

    public interface LanguageBottomDialogListener {
        void onItemChinese();

        void onItemEnglish();
    }
}
