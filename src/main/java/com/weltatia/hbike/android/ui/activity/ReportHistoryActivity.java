/*
 * Shows the user's past fault reports in a list, or an empty-state layout when there are none.
 * initView builds an adapter over a list owned by this activity and immediately requests the data.
 * The request goes through the presenter, which answers through exactly one of the three IView
 * callbacks below. Each callback hides the loading dialog that getHistoryList showed.
 */
package com.weltatia.hbike.android.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltatia.hbike.android.GlobalVar;
import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.base.BaseMvpActivity;
import com.weltatia.hbike.android.contract.ReportHistoryContract;
import com.weltatia.hbike.android.presenter.ReportHistoryPresenter;
import com.weltatia.hbike.android.ui.adapter.ReportHistoryAdapter;
import com.weltatia.hbike.android.utils.ToastUtil;
import com.meldaza.webapi.bizom.v1.RetGetUserActivities;
import com.meldaza.webapi.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ReportHistoryActivity extends BaseMvpActivity<ReportHistoryContract.IPresenter>
        implements ReportHistoryContract.IView {

    @BindView(R.id.text_title)
    TextView mTextViewTitle;
    @BindView(R.id.layout_empty)
    LinearLayout mLayoutEmpty;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Shared by reference with mHistoryAdapter; it is filled in place and the adapter notified, so
     * the reference must not be replaced.
     */
    private List<RetGetUserActivities.RetGetUserActivitiesDetail> mHistoryList;
    private ReportHistoryAdapter mHistoryAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_report_history;
    }

    @Override
    protected ReportHistoryContract.IPresenter createPresenter() {
        return new ReportHistoryPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(getResources().getColor(R.color.white));
        mTextViewTitle.setText(R.string.title_report_history);

        mHistoryList = new ArrayList<>();
        mHistoryAdapter = new ReportHistoryAdapter(R.layout.item_report_history, mHistoryList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mHistoryAdapter);

        // Called once per creation, which matters because the success callback appends rather than
        // replaces.
        getHistoryList();
    }

    @OnClick({R.id.text_back, R.id.image_back})
    public void onClick(View view) {
        int viewID = view.getId();

        if (viewID == R.id.text_back || viewID == R.id.image_back) {
            finish();
        }
    }

    private void getHistoryList() {
        // With no access token or service id, this returns silently: no dialog, no request, and
        // the empty or list visibility stays as the layout defines it.
        if (StringUtils.isEmpty(GlobalVar.accessToken) || StringUtils.isEmpty(GlobalVar.serviceId))
            return;

        showAnimationDialog();
        // The type filter is a fixed comma-separated string, and every argument is passed as a
        // String.
        mPresenter.getHistoryList(GlobalVar.accessToken, "211,212,213,214,215,216,22,23,24", "0", "30", GlobalVar.serviceId);
    }

    @Override
    public void getHistoryListSuccess(RetGetUserActivities retGetUserActivities) {
        hideAnimationDialog();
        if (retGetUserActivities.getData() != null) {
            // A null data payload leaves the list unchanged, so a first load with null data falls
            // through to the empty-state branch.
            mHistoryList.addAll(retGetUserActivities.getData());
            mHistoryAdapter.notifyDataSetChanged();
        }

        // Visibility follows the whole list's size, not just this response; for example, 0 items
        // shows layout_empty and hides the list.
        if (mHistoryList.size() <= 0) {
            mLayoutEmpty.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        } else {
            mLayoutEmpty.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getHistoryListFailed(String message) {
        hideAnimationDialog();
        // On failure, the server message is appended to the localized prefix; the list and its
        // visibility are left as they were.
        ToastUtil.show(getString(R.string.error_get_history_list_failed) + "：" + message);
    }

    @Override
    public void getHistoryListError() {
        hideAnimationDialog();
        ToastUtil.show(getString(R.string.error_get_history_list_error));
    }
}
