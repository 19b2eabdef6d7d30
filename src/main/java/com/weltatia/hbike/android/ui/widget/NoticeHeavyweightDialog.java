/*
 * Shows a notice's title, subtitle and content, and closes either when the exit image is tapped or
 * automatically, calling the listener's onItemOK in both cases. One Timer, kept in mTimer, runs
 * both a once-a-second task and the 5000 ms close task. Tapping the exit image cancels that timer
 * before closing, which discards the pending automatic close. The notice must be non-null, because
 * its getters are read in the constructor.
 */
package com.weltatia.hbike.android.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.bean.NoticeImportantBean;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 通知提醒
 */

public class NoticeHeavyweightDialog extends Dialog {
    private final Context mContext;
    private ImageView mTextClose;
    private TextView mTextTitle;
    private TextView mTextSubtitle;
    private TextView mTextContent;
    private NoticeHeavyweightDialogListener mListener;
    private NoticeImportantBean.DataDTO notice;
    private Timer mTimer;

    public NoticeHeavyweightDialog(Context context, int themeResId, NoticeImportantBean.DataDTO notice) {
        super(context, themeResId);
        this.notice = notice;
        mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.dialog_notice_heavyweight, null, false);
        setContentView(view);
        // Resource id 0 removes the root view's background drawable set by the layout.
        view.setBackgroundResource(0);

        //点击外部不dismiss弹框
        setCanceledOnTouchOutside(false);

        //标题
        mTextTitle = view.findViewById(R.id.text_title);
        mTextTitle.setText(notice.getTitle());

        //副标题
        mTextSubtitle = view.findViewById(R.id.text_subtitle);
        mTextSubtitle.setText(notice.getSubTitle());

        //详情
        mTextContent = view.findViewById(R.id.text_content);
        mTextContent.setText(notice.getContent());
        //关闭
        mTextClose = view.findViewById(R.id.img_exit);
        mTextClose.setOnClickListener(new ClickListener());

        //每秒倒数一次，间隔单位为毫秒
        Timer timer = mTimer = new Timer();
        // Scheduled with zero delay and a 1000 ms period on the same timer thread as the close
        // task below.
        timer.schedule(new TimerTask() {
            int time = 5;
            @Override
            public void run() {
               time--;
            }
        }, 0, 1000);

        //5s后关闭
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's own thread, and the 5000 ms delay counts from construction,
                // not from show().
                if (mListener != null) {
                    mListener.onItemOK();
                }
                dismiss();
                // Cancelling lets the timer's thread end once this task is done.
                timer.cancel();
            }
        },5000);
    }

    public void setClickListener(NoticeHeavyweightDialogListener listener) {
        mListener = listener;
    }

    private class ClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.img_exit:
                    // Cancelling discards the pending 5000 ms task, so a tap before the timeout
                    // reports onItemOK once.
                    mTimer.cancel();
                    if (mListener != null) {
                        mListener.onItemOK();
                    }
                    dismiss();
                    break;

                default:
                    break;
            }
        }
    }

    public interface NoticeHeavyweightDialogListener {
        void onItemOK();
    }
}
