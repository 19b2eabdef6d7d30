/*
 * Collects a code of up to four characters through one EditText and mirrors it into four
 * TextViews, each with an underline View whose colour marks the next slot. Each typed character is
 * moved from the EditText into mCodes and the EditText is emptied, so the list, not the EditText,
 * holds the code. A delete key press removes the last entry. After each change showCode refreshes
 * the slots and underlines, then calls onSuccess once four characters are held and onInput
 * otherwise.
 */
package com.weltatia.hbike.android.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weltatia.hbike.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 验证码输入控件
 */

public class VerifyCode extends RelativeLayout {
    /**
     * Input beyond this many characters is dropped. The four TextViews and underlines are fixed,
     * so changing this value alone adds no slots.
     */
    private static final int CODE_LENGTH = 4;
    private TextView mTextViewCode1;
    private TextView mTextViewCode2;
    private TextView mTextViewCode3;
    private TextView mTextViewCode4;
    private EditText mEditTextCode;
    private View mView1;
    private View mView2;
    private View mView3;
    private View mView4;

    /**
     * Entered characters, one per element, in typing order; the size never exceeds CODE_LENGTH.
     */
    private List<String> mCodes = new ArrayList<>();
    private Context mContext;
    private InputMethodManager imm;

    public VerifyCode(Context context) {
        super(context);
        mContext = context;

        loadView();
    }

    public VerifyCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

        loadView();
    }

    private void loadView() {
        imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Inflating with this as root attaches the layout to this RelativeLayout and returns the
        // widget itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.widget_verify_code, this);

        initView(view);
        initEvent();
    }

    private void initView(View view) {
        mTextViewCode1 = view.findViewById(R.id.text_code1);
        mTextViewCode2 = view.findViewById(R.id.text_code2);
        mTextViewCode3 = view.findViewById(R.id.text_code3);
        mTextViewCode4 = view.findViewById(R.id.text_code4);

        mView1 = view.findViewById(R.id.v1);
        mView2 = view.findViewById(R.id.v2);
        mView3 = view.findViewById(R.id.v3);
        mView4 = view.findViewById(R.id.v4);


        mEditTextCode = view.findViewById(R.id.edit_code);
    }

    private void initEvent() {
        mEditTextCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Returning on empty text also ends the re-entry caused by setText("") below,
                // which calls this watcher again with an empty Editable.
                if (s == null || s.length() <= 0) {
                    return;
                }

                //清空 防递增
                mEditTextCode.setText("");

                int size = mCodes.size();
                if (size >= CODE_LENGTH) {
                    return;
                }
                //判断输入验证码长度
                int length = Math.min(CODE_LENGTH - size, s.length());
                // A paste can deliver several characters at once, and only the free slots are
                // filled. With 2 held and "123" pasted, length = min(4 - 2, 3) = 2, so "1" and "2"
                // are added and "3" is lost.
                for (int i = 0; i < length; i++) {
                    mCodes.add(String.valueOf(s.charAt(i)));
                }

                showCode();
            }
        });

        mEditTextCode.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Because the EditText is kept empty, delete is caught here rather than as a text
                // change. Only key-down acts, so one press removes one character.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (mCodes.size() > 0) {
                        mCodes.remove(mCodes.size() - 1);
                        showCode();
                        return true;
                    }
                }
                // Other keys, and delete with nothing held, return false so the EditText handles
                // them normally.
                return false;
            }
        });
    }

    /**
     * Slots beyond the list size get an empty string, so a deletion blanks its slot.
     */
    private void showCode() {
        String code1 = "";
        String code2 = "";
        String code3 = "";
        String code4 = "";
        if (mCodes.size() >= 1) {
            code1 = mCodes.get(0);
        }
        if (mCodes.size() >= 2) {
            code2 = mCodes.get(1);
        }

        if (mCodes.size() >= 3) {
            code3 = mCodes.get(2);
        }

        if (mCodes.size() >= 4) {
            code4 = mCodes.get(3);
        }
        mTextViewCode1.setText(code1);
        mTextViewCode2.setText(code2);
        mTextViewCode3.setText(code3);
        mTextViewCode4.setText(code4);

        setColor();

        callBack();
    }

    /**
     * All underlines are reset to gray_9, then the next empty slot's underline gets colorPrimary:
     * size 0 marks the first, 1 the second and 2 the third.
     */
    private void setColor() {
        int defaultColor = mContext.getResources().getColor(R.color.gray_9);
        int selectColor = mContext.getResources().getColor(R.color.colorPrimary);
        mView1.setBackgroundColor(defaultColor);
        mView2.setBackgroundColor(defaultColor);
        mView3.setBackgroundColor(defaultColor);
        mView4.setBackgroundColor(defaultColor);
        if (mCodes.size() == 0) {
            mView1.setBackgroundColor(selectColor);
        }

        if (mCodes.size() == 1) {
            mView2.setBackgroundColor(selectColor);
        }

        if (mCodes.size() == 2) {
            mView3.setBackgroundColor(selectColor);
        }

        // Sizes 3 and 4 both mark the fourth underline, so it stays highlighted once the code is
        // complete.
        if (mCodes.size() >= 3) {
            mView4.setBackgroundColor(selectColor);
        }
    }

    private void callBack() {
        if (onInputListener == null) {
            return;
        }

        // Called on every change, deletions included; for ["4","8","2","1"], onSuccess receives
        // "4821".
        if (mCodes.size() == 4) {
            onInputListener.onSuccess(getVerifyCode());
        } else {
            onInputListener.onInput();
        }
    }

    private OnInputListener onInputListener;

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    /**
     * Does nothing if the input method service was unavailable. Otherwise the request is posted to
     * run 200 ms later on the EditText's queue.
     */
    public void showSoftInput() {
        if (imm != null && mEditTextCode != null) {
            //延迟200ms弹出键盘
            mEditTextCode.postDelayed(new Runnable() {
                @Override
                public void run() {
                    imm.showSoftInput(mEditTextCode, 0);
                }
            }, 200);
        }
    }

    /**
     * Returns the characters held so far, possibly fewer than four, or an empty string when none
     * are held.
     */
    public String getVerifyCode() {
        StringBuilder stringBuilder = new StringBuilder();
        for (String code : mCodes) {
            stringBuilder.append(code);
        }
        return stringBuilder.toString();
    }

    public interface OnInputListener {
        void onInput();

        void onSuccess(String code);
    }
}
