/*
 * Shows an agreement dialog where tapping the privacy text opens a fixed agreement page in
 * WebActivity. The agree and disagree buttons are passed to an optional listener. Unlike
 * AgreementCheckDialog, the whole text view is tappable rather than a marked range, the same page
 * is used for every language, and outside-touch cancellation is left at its default. The dialog
 * stays open after either button, so closing it is up to the listener.
 */
package com.weltatia.hbike.android.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.ui.activity.WebActivity;

public class AgreementFirstDialog extends Dialog {

    private final Context mContext;
    private TextView mTextPrivacy;
    private TextView mTextDisagree;
    private TextView mTextAgree;
    private AgreementFirstDialogListener mListener;

    public AgreementFirstDialog(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(R.layout.dialog_agreement_first, null);
        mTextPrivacy = rootView.findViewById(R.id.text_privacy);
        // The whole text view acts as the link, so a tap anywhere on it opens the page, with an
        // empty title extra.
        mTextPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, WebActivity.class);
                intent.putExtra("title","");
                intent.putExtra("url","https://service.example/service/agreement.html");
                mContext.startActivity(intent);
            }
        });
        mTextDisagree = rootView.findViewById(R.id.text_disagree);
        mTextAgree = rootView.findViewById(R.id.text_agree);
        mTextDisagree.setOnClickListener(new ClickListener());
        mTextAgree.setOnClickListener(new ClickListener());
        setContentView(rootView);
    }

    public void setClickListener(AgreementFirstDialogListener listener) {
        this.mListener = listener;
    }

    private class ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The view id decides which callback runs. With no listener registered, taps do
            // nothing.
            int id = v.getId();
            if (id == R.id.text_agree) {
                if (mListener != null) {
                    mListener.onItemAgree();
                }
            } else if (id == R.id.text_disagree) {
                if (mListener != null) {
                    mListener.onItemDisagree();
                }
            }
        }
    }

    /**
     * This is distinct from the interface of the same name in AgreementCheckDialog.
     */
    public interface AgreementFirstDialogListener {
        void onItemAgree();

        void onItemDisagree();
    }
}
