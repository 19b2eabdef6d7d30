/*
 * Lists notices of one type for the signed-in user. initView picks the header title from the
 * "type" extra, sets up a RecyclerView over mNoticeList through NoticeAdapter, and asks the
 * presenter for page 1 with 50 items. The presenter answers through getNoticeListSuccess,
 * getNoticeListFailed or getNoticeListError, and each of these closes the loading dialog. Tapping
 * a row reports it read to the server if its account field is empty, marks it read locally and
 * opens NoticeActivity with the row's details. Requests go out only when GlobalVar.phoneNO is
 * non-empty.
 */
package com.weltatia.hbike.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.weltatia.hbike.android.GlobalVar;
import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.base.BaseMvpActivity;
import com.weltatia.hbike.android.bean.NoticeListBean;
import com.weltatia.hbike.android.contract.NoticeListContract;
import com.weltatia.hbike.android.presenter.NoticeListPresenter;
import com.weltatia.hbike.android.ui.adapter.NoticeAdapter;
import com.weltatia.hbike.android.utils.ToastUtil;
import com.meldaza.webapi.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NoticeListActivity extends BaseMvpActivity<NoticeListContract.IPresenter>
        implements NoticeListContract.IView {
    private static final Logger mLogger = LoggerFactory.getLogger(NoticeListActivity.class);

    @BindView(R.id.text_title)
    TextView mTextViewTitle;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Handed to NoticeAdapter at construction and filled in getNoticeListSuccess; every change
     * here is followed by notifyDataSetChanged so the rows refresh.
     */
    private List<NoticeListBean.DataBean.RecordsBean> mNoticeList;
    private NoticeAdapter mNoticeAdapter;

    /**
     * Page number sent with each list request; initView sets it to 1 before the first call.
     */
    private int mCurrentPage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_list;
    }

    @Override
    protected NoticeListContract.IPresenter createPresenter() {
        return new NoticeListPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(getResources().getColor(R.color.white));
        // 判断是那种类型的消息
        switch (Objects.requireNonNull(getIntent().getExtras().getString("type"))) {
            case "notice":
                mTextViewTitle.setText(R.string.msg_notice);
                break;

            case "tips":
                mTextViewTitle.setText(R.string.msg_tips);
                break;

            case "new":
                mTextViewTitle.setText(R.string.msg_new);
                break;

            default:
                mTextViewTitle.setText(R.string.title_notice_list);
                break;
        }

        mNoticeList = new ArrayList<>();

        mNoticeAdapter = new NoticeAdapter(R.layout.item_notice, mNoticeList);
        mNoticeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Ignores positions at or past the end of the list, so a tap never indexes beyond
                // mNoticeList.
                if (position < mNoticeList.size()) {
                    // 如果这条通知消息没读过，就发送给服务器
                    if (StringUtils.isEmpty(mNoticeList.get(position).getAccount())) {
                        noticeRead(mNoticeList.get(position).getId());
                        // 先更新本地的已读状态
                        mNoticeList.get(position).setAccount("read");
                        mNoticeAdapter.notifyDataSetChanged();
                    }

                    // NoticeActivity reads subtitle, time and content under these same keys.
                    Intent intent = new Intent(mContext, NoticeActivity.class);
                    intent.putExtra("title", mNoticeList.get(position).getTitle());
                    intent.putExtra("subtitle", mNoticeList.get(position).getSubTitle());
                    intent.putExtra("content", mNoticeList.get(position).getContent());
                    intent.putExtra("time", mNoticeList.get(position).getCreatedTime());
                    startActivity(intent);
                }
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mNoticeAdapter);

        mCurrentPage = 1;

        getNoticeList();
    }

    @OnClick({R.id.image_back, R.id.text_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_back:
            case R.id.text_back:
                finish();
                break;
        }
    }

    private void getNoticeList() {
        // With no phone number nothing is requested and no loading dialog is shown, so the list
        // stays empty.
        if (!StringUtils.isEmpty(GlobalVar.phoneNO)) {
            showAnimationDialog();
            // Page size 50; the reply comes back through one of the three callbacks below.
            mPresenter.getNoticeList(GlobalVar.phoneNO, mCurrentPage, 50);
        }
    }

    private void noticeRead(String noticeId) {
        if (!StringUtils.isEmpty(GlobalVar.phoneNO)) {
            mPresenter.noticeRead(GlobalVar.phoneNO, noticeId);
        }
    }

    @Override
    public void getNoticeListSuccess(NoticeListBean.DataBean dataBean) {
        hideAnimationDialog();
        // Appends rather than replaces, so records from each successful reply follow those already
        // shown.
        mNoticeList.addAll(dataBean.getRecords());
        mNoticeAdapter.notifyDataSetChanged();
    }

    @Override
    public void getNoticeListFailed() {
        // Failure and error differ only in the toast message; both leave the list as it was.
        hideAnimationDialog();
        ToastUtil.show(getString(R.string.error_get_notice_failed));
    }

    @Override
    public void getNoticeListError() {
        hideAnimationDialog();
        ToastUtil.show(getString(R.string.error_get_notice_error));
    }
}
