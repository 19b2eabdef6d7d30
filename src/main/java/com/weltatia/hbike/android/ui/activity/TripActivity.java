/*
 * Trip history screen. On start it asks the presenter for yearly stats and for the first page of
 * trips, then fills a stats header and a list from the callbacks. Trips are appended to one list
 * shared with the adapter, and the empty layout and the list swap visibility after each successful
 * load. A tapped finished trip passes its fields as string extras to the detail screen, while
 * other trips only show a toast. Failures hide the loading dialog and show a toast, or hide the
 * stats header.
 */
package com.weltatia.hbike.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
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
import com.weltatia.hbike.android.bean.UserStatsBean;
import com.weltatia.hbike.android.contract.TripContract;
import com.weltatia.hbike.android.presenter.TripPresenter;
import com.weltatia.hbike.android.ui.adapter.TripAdapter;
import com.weltatia.hbike.android.utils.ToastUtil;
import com.meldaza.webapi.bikeca.v1.RetPerTripRecordsNew;
import com.meldaza.webapi.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class TripActivity extends BaseMvpActivity<TripContract.IPresenter> implements TripContract.IView {
    @BindView(R.id.text_title)
    TextView mTextViewTitle;
    @BindView(R.id.layout_empty)
    LinearLayout mLayoutEmpty;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.ll_userStats)
    View llUserStats;
    @BindView(R.id.tv_yearTime)
    TextView tvYearTime;
    @BindView(R.id.tv_yearCount)
    TextView tvYearCount;
    @BindView(R.id.tv_yearCarbon)
    TextView tvYearCarbon;

    private TripAdapter mTripAdapter;
    /**
     * This is the same list instance the adapter renders, so adding to it and notifying updates
     * the rows; assigning a new list would leave the adapter on the old one.
     */
    private List<RetPerTripRecordsNew.PerTripRecordNew> mTripList;
    /**
     * Page index sent to the server; it starts at 0 and nothing in this class changes it.
     */
    private int mCurrentPage;

    @Override
    protected TripContract.IPresenter createPresenter() {
        return new TripPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_trip;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(getResources().getColor(R.color.white));
        mTextViewTitle.setText(R.string.title_trip);

        mTripList = new ArrayList<>();
        mTripAdapter = new TripAdapter(R.layout.item_trip, mTripList);
        mTripAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // Only hire status "2" opens the detail screen; any other status, including null,
                // shows the riding message.
                String status = mTripList.get(position).getHireStatus();
                if ("2".equals(status)) {
                    // These extra keys must match those TripDetailActivity reads: money, bikeId,
                    // hireCoord, restoreCoord, hireTime and restoreTime.
                    Intent intent = new Intent(mContext, TripDetailActivity.class);
                    intent.putExtra("money", mTripList.get(position).getMoney());
                    intent.putExtra("bikeId", mTripList.get(position).getBikeId());
                    intent.putExtra("hireCoord", mTripList.get(position).getHireCoord());
                    intent.putExtra("restoreCoord", mTripList.get(position).getRestoreCoord());
                    intent.putExtra("hireTime", mTripList.get(position).getHireTime());
                    intent.putExtra("restoreTime", mTripList.get(position).getRestoreTime());
                    startActivity(intent);
                } else {
                    ToastUtil.show(getString(R.string.message_riding));
                }
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mTripAdapter);

        mCurrentPage = 0;
        mPresenter.getUserStats(GlobalVar.userId);
        getTripList();
    }

    @OnClick({R.id.text_back, R.id.image_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_back:
            case R.id.text_back:
                this.finish();
                break;
            default:
                break;
        }
    }

    private void getTripList() {
        // Without both a token and a service id the request is skipped silently, so no loading
        // dialog appears and no list callback follows.
        if (StringUtils.isEmpty(GlobalVar.accessToken) ||
                StringUtils.isEmpty(GlobalVar.serviceId)) {
            return;
        }

        showAnimationDialog();
        // The page number is sent as text, so 0 becomes "0".
        mPresenter.getTripList(String.format("%d", mCurrentPage), GlobalVar.accessToken, GlobalVar.serviceId);
    }

    @Override
    public void getTripListSuccess(RetPerTripRecordsNew response) {
        hideAnimationDialog();

        // Results are appended, so loading the same page twice lists its trips twice; null data
        // leaves the list as it was, but the empty check below still runs.
        if (response.getData() != null) {
            mTripList.addAll(response.getData());
            mTripAdapter.notifyDataSetChanged();
        }
        if (mTripList.size() <= 0) {
            mLayoutEmpty.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        } else {
            mLayoutEmpty.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getTripListFailed(String message) {
        hideAnimationDialog();
        ToastUtil.show(getString(R.string.error_get_trip_list_failed) + "：" + message);
    }

    @Override
    public void getTripListError() {
        hideAnimationDialog();
        ToastUtil.show(getString(R.string.error_get_trip_list_error));
    }

    @Override
    public void getUserStatsSuccess(UserStatsBean.ResultBean resultBean) {
        llUserStats.setVisibility(View.VISIBLE);
        long countTime = resultBean.getYearTime();
        // Under 60 the value shows as seconds, under 3600 as whole minutes, and otherwise as whole
        // hours, each by integer division: 45 gives 45 seconds, 125 gives 2 minutes and 7300 gives
        // 2 hours.
        if(countTime<60){
            tvYearTime.setText(countTime+ getResources().getString(R.string.trip_time_second));
        }else if(countTime<60*60){
            int minute = (int) (countTime/60);
            tvYearTime.setText(minute+getResources().getString(R.string.trip_time_minute));
        }else{
            int hour = (int) (countTime/3600);
            long minute = (countTime-hour*3600)/60;
            tvYearTime.setText(hour+getResources().getString(R.string.trip_time_hour));
        }

        tvYearCount.setText(resultBean.getYearCount()+"");
        // The quotient is in grams per the inline comment, and only strictly above 1000 g does it
        // switch to whole kilograms: 150000 gives 1500 g and shows "1kg", while 100000 gives 1000
        // g and stays "1000g".
        long yearCarbon = resultBean.getYearCarbon()/100;//单位g
        if(yearCarbon>1000){
           long carbonKg = yearCarbon/1000;
            tvYearCarbon.setText(carbonKg+"kg");
        }else{
            tvYearCarbon.setText(yearCarbon+"g");
        }

    }

    @Override
    public void getUserStatsFailed() {
        // On failure the whole stats header is hidden rather than left with placeholder values.
        llUserStats.setVisibility(View.GONE);
    }
}
