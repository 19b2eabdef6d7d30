/*
 * Shows an edit box prefilled with the given nickname plus cancel and OK buttons, and reports the
 * choice through a DialogListener. The view is built in the constructor. Neither button dismisses
 * the dialog, so closing it and checking the entered text are left to the listener.
 */
package com.weltatia.hbike.android.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.weltatia.hbike.android.R;

/**
 * 修改昵称
 */
public class NicknameEditDialog extends Dialog {
    private final Context mContext;
    private Button mButtonCancel;
    private Button mButtonOk;
    private EditText mEditTextNickname;
    private DialogListener mListener;
    private String mNickname;

    public NicknameEditDialog(Context context, String nickname) {
        super(context, R.style.CustomDialogStyle);
        mContext = context;
        mNickname = nickname;
        initView();
    }

    private void initView() {
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.dialog_nickname_edit, null);

        mEditTextNickname = view.findViewById(R.id.edit_nickname);
        // A null nickname is accepted; TextView treats null text as empty.
        mEditTextNickname.setText(mNickname);
        mButtonCancel = view.findViewById(R.id.button_cancel);
        mButtonOk = view.findViewById(R.id.button_ok);

        mButtonCancel.setOnClickListener(new ClickListener());
        mButtonOk.setOnClickListener(new ClickListener());

        setContentView(view);
    }

    public void setClickListener(DialogListener listener) {
        mListener = listener;
    }

    private class ClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.button_cancel:
                    if (mListener != null) {
                        mListener.onItemCancel();
                    }
                    break;

                case R.id.button_ok:
                    if (mListener != null) {
                        // The text is read at the moment OK is tapped, untrimmed and unchecked, so
                        // it may be empty. It is only read when a listener is set.
                        String nickname = mEditTextNickname.getText().toString();
                        mListener.onItemOk(nickname);
                    }
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Both callbacks are called from click events on the main thread, once per tap, and may fire
     * repeatedly while the dialog stays open.
     */
    public interface DialogListener {
        void onItemCancel();

        void onItemOk(String nickname);
    }
}
