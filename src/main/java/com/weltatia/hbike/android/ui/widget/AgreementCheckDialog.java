/*
 * Shows an agreement prompt whose text has one tappable range, blue and not underlined, that opens
 * the agreement page in WebActivity. The agree and disagree buttons are reported to an optional
 * listener. The view is built in the constructor, and a touch outside the dialog does not close
 * it. Neither button dismisses the dialog, so the listener decides what happens next.
 */
package com.weltatia.hbike.android.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.weltatia.hbike.android.GlobalVar;
import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.ui.activity.WebActivity;

import java.util.Locale;

public class AgreementCheckDialog extends Dialog {

    private final Context mContext;
    private TextView mTextPrivacy;
    private TextView mTextDisagree;
    private TextView mTextAgree;
    private AgreementFirstDialogListener mListener;

    public AgreementCheckDialog(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(R.layout.dialog_agree, null);
        mTextPrivacy = rootView.findViewById(R.id.text_privacy);
        mTextPrivacy.setText(getClickableSpan());
        // LinkMovementMethod routes taps on the text to the ClickableSpan. Without it the span
        // would be drawn but would not respond.
        mTextPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        mTextDisagree = rootView.findViewById(R.id.text_disagree);
        mTextAgree = rootView.findViewById(R.id.text_agree);
        mTextDisagree.setOnClickListener(new ClickListener());
        mTextAgree.setOnClickListener(new ClickListener());
        setContentView(rootView);
        setCanceledOnTouchOutside(false);
    }

    /**
     * The range runs from the 《 mark up to, but not including, 》, so the opening mark is styled
     * and the closing one is not. For "read 《Terms》" the range is indices 5 to 11, covering
     * "《Terms". The string resource must contain both marks in that order, because indexOf returns
     * -1 for a missing mark and setSpan rejects the range.
     */
    private SpannableString getClickableSpan() {
        String string = mContext.getString(R.string.agree_dialog_tip);
        SpannableString spannableString = new SpannableString(string);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The English page is chosen only when GlobalVar.language equals Locale.ENGLISH's
                // code, "en". Any other value, a region-tagged one such as "en-US" included, gets
                // the other page. The title extra is passed empty.
                String url = GlobalVar.language.equals(Locale.ENGLISH.getLanguage()) ? "https://service.example/service/agree2023en.html": "https://service.example/service/agree2023.html";
                Intent intent = new Intent(mContext, WebActivity.class);
                intent.putExtra("title", "");
                intent.putExtra("url", url);
                mContext.startActivity(intent);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                // This only turns off the underline. The blue colour comes from the separate
                // ForegroundColorSpan over the same range.
                ds.setUnderlineText(false);
            }
        }, string.indexOf("《"), string.indexOf("》"), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.BLUE), string.indexOf("《"), string.indexOf("》"), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public void setClickListener(AgreementFirstDialogListener listener) {
        this.mListener = listener;
    }

    private class ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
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
     * This nested type shares its name with the one in AgreementFirstDialog, but the two are
     * separate types and are not interchangeable.
     */
    public interface AgreementFirstDialogListener {
        void onItemAgree();

        void onItemDisagree();
    }
}
