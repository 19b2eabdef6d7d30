/*
 * Shows an important notice with its title, creation time, subtitle and content, counts down on
 * screen, and closes itself 5 seconds after construction unless the user first taps the exit image
 * or the OK text. One Timer ticks every second and posts the remaining count to the main thread. A
 * second Timer fires once at 5000 ms, posts to the main thread, stops the ticker and closes the
 * dialog. The mHandled flag is set only on the main thread and makes onItemOK fire at most once,
 * whichever path comes first.
 */
package com.weltatia.hbike.android.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aliyun.alink.linksdk.tools.ThreadTools;
import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.bean.NoticeImportantBean;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 重要通知提醒
 */

public class NoticeImportantDialog extends Dialog {
    private final Context mContext;
    private ImageView mTextClose;
    private TextView mTextTitle;
    private TextView mTextTime;
    private TextView mTextSubTitle;
    private TextView mTextContent;
    private TextView mTextOK;
    private NoticeImportantDialogListener mListener;
    private NoticeImportantBean.DataDTO notice;
    private TextView textTimingOff;
    /**
     * Set by whichever of a tap or the timeout closes the dialog first; any later attempt sees it
     * and stops.
     */
    private boolean mHandled;

    public NoticeImportantDialog(Context context, NoticeImportantBean.DataDTO notice) {
        super(context);
        this.notice = notice;
        mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.dialog_notice_important, null);
        //标题
        mTextTitle = view.findViewById(R.id.text_tit);
        //时间
        mTextTime = view.findViewById(R.id.text_time);
        //内容提示
        mTextSubTitle = view.findViewById(R.id.text_subtitle);
        //内容
        mTextContent = view.findViewById(R.id.text_content);
        //设置标题
        mTextTitle.setText(notice.getTitle());
        //设置时间
        mTextTime.setText(notice.getCreatedTime());
        //设置内容提示
        mTextSubTitle.setText(notice.getSubTitle());
        //设置内容
        mTextContent.setText(notice.getContent());

        //我知道了
        mTextOK = view.findViewById(R.id.text_ok);
        mTextOK.setOnClickListener(new ClickListener());
        //关闭
        mTextClose = view.findViewById(R.id.img_exit);
        mTextClose.setOnClickListener(new ClickListener());

        setContentView(view);

        //点击外部不dismiss弹框
        setCanceledOnTouchOutside(false);

        //页面直接倒数
        Timer timer = new Timer();
        // Ticks at 0, 1000, 2000, 3000 and 4000 ms decrement time from 5, so the label shows 4, 3,
        // 2, 1 and 0. The label is changed through the main thread because Timer tasks run on the
        // Timer's own thread.
        timer.schedule(new TimerTask() {
            int time = 5;

            @Override
            public void run() {
                time--;
                textTimingOff = view.findViewById(R.id.text_timing_off);
                //runOnUiThread：用在worker thread中，是为了将处理界面更新的代码丢进UI主线程执行，以保证线程安全
                ThreadTools.runOnUiThread(() -> textTimingOff.setText(String.valueOf(time)));
            }
        }, 0, 1000);

        //5秒后关闭
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                // Fires 5000 ms after construction and hands off to the main thread, which stops
                // the countdown timer.
                ThreadTools.runOnUiThread(() -> {
                    // The ticker is cancelled before the flag check, so it stops even when a tap
                    // has already closed the dialog.
                    timer.cancel();
                    if (mHandled) {
                        return;
                    }
                    mHandled = true;
                    if (mListener != null) {
                        mListener.onItemOK();
                    }
                    dismiss();
                });
            }
        }, 5000);

    }

    public void setClickListener(NoticeImportantDialogListener listener) {
        mListener = listener;
    }

    private class ClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.img_exit://关闭按钮
                case R.id.text_ok://我知道了按钮
                    // Both ids share one path. A second tap, or a tap after the timeout, finds
                    // mHandled set and is ignored. A tap leaves both timers running, so the later
                    // timeout task only cancels the ticker.
                    if (mHandled) {
                        break;
                    }
                    mHandled = true;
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

    public interface NoticeImportantDialogListener {
        void onItemOK();
    }
}
