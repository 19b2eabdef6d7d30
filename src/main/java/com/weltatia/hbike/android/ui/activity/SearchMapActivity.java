/*
 * Runs three lists on one screen. The tip list replaces the nearby panel, which holds the history
 * and the sites, whenever the trimmed search text is non-empty. Typing drives searchTips through a
 * TextWatcher, and AMap input-tip answers fill mTipList only while they still match the current
 * text. History is kept in ValueUtil as a JSON array of names; it is loaded once in initView and
 * rewritten by addHistory. The site list is filled from the presenter's getPillarlessSiteSuccess
 * callback. Choosing a tip that has a point, or choosing a site, ends in sendResult.
 */
package com.weltatia.hbike.android.ui.activity;

import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.weltatia.hbike.android.GlobalVar;
import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.base.BaseMvpActivity;
import com.weltatia.hbike.android.contract.SearchMapContract;
import com.weltatia.hbike.android.presenter.SearchMapPresenter;
import com.weltatia.hbike.android.ui.adapter.SearchMapHistoryAdapter;
import com.weltatia.hbike.android.ui.adapter.SearchMapSiteAdapter;
import com.weltatia.hbike.android.ui.adapter.SearchMapTipAdapter;
import com.weltatia.hbike.android.ui.fragment.MainHomeFragment;
import com.weltatia.hbike.android.utils.RetBHTQueryDevicesDetailComparator;
import com.weltatia.hbike.android.utils.ValueUtil;
import com.meldaza.webapi.bikebht.v1.RetBHTQueryDevices;
import com.meldaza.webapi.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Map search, started by MainHomeFragment with the camera centre (extras lat, lon) and its site mode
 * (1 bike, 2 electric). An empty keyword shows the search history and the nearby sites of that
 * mode, nearest first; a keyword shows the input tips. The chosen place goes back to
 * MainHomeFragment as MSG_SEARCH_MAP_RESULT with a LatLonPoint, and the screen closes.
 */
public class SearchMapActivity extends BaseMvpActivity<SearchMapContract.IPresenter> implements SearchMapContract.IView {
    /**
     * Preference key for the JSON array of names; initView reads it and addHistory writes it.
     */
    private static final String PREF_KEY_HISTORY = "searchMapHistory";
    /**
     * Upper bound on stored names; addHistory trims the list to this length after each insert.
     */
    private static final int HISTORY_SIZE = 10;

    @BindView(R.id.edit_search)
    EditText mEditTextSearch;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerViewTip;
    @BindView(R.id.layout_nearby)
    LinearLayout mLayoutNearby;
    @BindView(R.id.recycler_view_history)
    RecyclerView mRecyclerViewHistory;
    @BindView(R.id.recycler_view_site)
    RecyclerView mRecyclerViewSite;

    /**
     * The backing lists are final and handed to the adapters once. Views are refreshed by changing
     * these lists in place and calling notifyDataSetChanged, never by replacing them.
     */
    private final List<Tip> mTipList = new ArrayList<>();
    private final List<String> mHistoryList = new ArrayList<>();
    private final List<RetBHTQueryDevices.RetBHTQueryDevicesDetail> mSiteList = new ArrayList<>();
    private SearchMapTipAdapter mTipAdapter;
    private SearchMapSiteAdapter mSiteAdapter;
    /**
     * Read from the siteMode extra, which defaults to 1. getPillarlessSiteSuccess maps 2 to
     * station type "1" and any other value to "0".
     */
    private int mSiteMode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_map;
    }

    @Override
    protected SearchMapContract.IPresenter createPresenter() {
        return new SearchMapPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(getResources().getColor(R.color.white));
        // Missing extras become 0 and are passed to the site query as they are.
        double lat = getIntent().getDoubleExtra("lat", 0);
        double lon = getIntent().getDoubleExtra("lon", 0);
        mSiteMode = getIntent().getIntExtra("siteMode", 1);

        mTipAdapter = new SearchMapTipAdapter(R.layout.item_search_map_tip, mTipList);
        mTipAdapter.setOnItemClickListener((adapter, view, position) -> {
            Tip tip = mTipList.get(position);
            // A tip without a point is ignored on click, so it neither enters the history nor
            // closes the screen.
            if (tip.getPoint() != null) {
                addHistory(tip.getName());
                sendResult(tip.getPoint());
            }
        });
        mRecyclerViewTip.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerViewTip.setAdapter(mTipAdapter);

        String history = ValueUtil.getString(PREF_KEY_HISTORY, "");
        if (!StringUtils.isEmpty(history)) {
            // The stored string must be a JSON array of strings; fastjson parses it back before
            // the history adapter is built over the list.
            mHistoryList.addAll(JSON.parseArray(history, String.class));
        }
        SearchMapHistoryAdapter historyAdapter = new SearchMapHistoryAdapter(R.layout.item_search_map_history, mHistoryList);
        historyAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Choosing a history entry only refills the search box. The TextWatcher then runs
            // searchTips for that text, and the cursor moves to its end.
            mEditTextSearch.setText(mHistoryList.get(position));
            mEditTextSearch.setSelection(mEditTextSearch.length());
        });
        mRecyclerViewHistory.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerViewHistory.setAdapter(historyAdapter);

        mSiteAdapter = new SearchMapSiteAdapter(R.layout.item_search_map_site, mSiteList);
        mSiteAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Coordinates are "longitude,latitude".
            String[] coordinate = mSiteList.get(position).getCoordinate().split(",");
            // For example, "116.4,39.9" becomes LatLonPoint(39.9, 116.4). Only coordinates that
            // split into exactly two parts are admitted to mSiteList, so both indexes exist.
            sendResult(new LatLonPoint(Double.parseDouble(coordinate[1]), Double.parseDouble(coordinate[0])));
        });
        mRecyclerViewSite.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerViewSite.setAdapter(mSiteAdapter);

        mEditTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed, so a box holding only spaces counts as empty and brings
                // back the nearby panel.
                searchTips(s.toString().trim());
            }
        });

        // Same radius and request as MainHomeFragment's site query.
        if (!StringUtils.isEmpty(GlobalVar.serviceId)) {
            // Requested only when a service ID is known; otherwise the site list stays empty.
            // Longitude is passed before latitude.
            mPresenter.getPillarlessSite(lon, lat, "1000", GlobalVar.serviceId, "");
        }
    }

    @OnClick(R.id.text_cancel)
    public void onClick(View v) {
        finish();
    }

    private void searchTips(String keyword) {
        if (StringUtils.isEmpty(keyword)) {
            // Clearing the tips means the next keyword starts from an empty list instead of
            // showing tips for an earlier text.
            mTipList.clear();
            mTipAdapter.notifyDataSetChanged();
            mRecyclerViewTip.setVisibility(View.GONE);
            mLayoutNearby.setVisibility(View.VISIBLE);
            return;
        }
        mRecyclerViewTip.setVisibility(View.VISIBLE);
        mLayoutNearby.setVisibility(View.GONE);
        try {
            Inputtips inputtips = new Inputtips(mContext, new InputtipsQuery(keyword, ""));
            inputtips.setInputtipsListener((tips, rCode) -> {
                // Answers to an older keyword are dropped.
                if (keyword.equals(mEditTextSearch.getText().toString().trim())) {
                    // For example, typing "ab" and then "abc" sends two requests; if the answer
                    // for "ab" arrives last, the check above discards it.
                    mTipList.clear();
                    // A null tips list leaves the tip list empty rather than keeping the previous
                    // entries.
                    if (tips != null) {
                        mTipList.addAll(tips);
                    }
                    mTipAdapter.notifyDataSetChanged();
                }
            });
            inputtips.requestInputtipsAsyn();
        } catch (Exception e) {
            // If creating or sending the request throws, the tip list is hidden and the nearby
            // panel shown again, so the screen is not left on an empty list.
            Log.e("SearchMapActivity", "input tips request failed", e);
            mRecyclerViewTip.setVisibility(View.GONE);
            mLayoutNearby.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Most recent first, without repeats, at most HISTORY_SIZE names.
     */
    private void addHistory(String name) {
        if (StringUtils.isEmpty(name)) {
            return;
        }
        // Re-adding an existing name moves it to the front: [A, B, C] plus B gives [B, A, C].
        mHistoryList.remove(name);
        mHistoryList.add(0, name);
        // With eleven entries after the insert, index 10, the oldest, is removed and ten remain.
        while (mHistoryList.size() > HISTORY_SIZE) {
            mHistoryList.remove(HISTORY_SIZE);
        }
        // The whole list is rewritten to preferences on every change.
        ValueUtil.setString(PREF_KEY_HISTORY, JSON.toJSONString(mHistoryList));
    }

    private void sendResult(LatLonPoint point) {
        // If MainHomeFragment has no live instance the result is dropped, but the screen still
        // closes.
        if (MainHomeFragment.getInstance() != null) {
            Message msg = Message.obtain();
            msg.what = MainHomeFragment.MSG_SEARCH_MAP_RESULT;
            msg.obj = point;
            MainHomeFragment.getInstance().mHandler.sendMessage(msg);
        }
        finish();
    }

    /**
     * Keeps the sites of the current mode (station type "1" electric, "0" bike) and sorts them
     * nearest first when the user's location is known.
     */
    @Override
    public void getPillarlessSiteSuccess(RetBHTQueryDevices data) {
        String stationType = mSiteMode == 2 ? "1" : "0";
        // Cleared before refilling, so a repeated callback replaces the sites instead of adding to
        // them.
        mSiteList.clear();
        if (data.getData() != null) {
            for (RetBHTQueryDevices.RetBHTQueryDevicesDetail detail : data.getData()) {
                // Sites whose coordinate is missing or does not split into exactly two
                // comma-separated parts are left out. The site click handler relies on this when
                // it reads both parts.
                if (stationType.equals(detail.getStationType()) && detail.getCoordinate() != null
                        && detail.getCoordinate().split(",").length == 2) {
                    mSiteList.add(detail);
                }
            }
        }
        if (GlobalVar.latLonPoint != null) {
            // The comparator is used only when GlobalVar.latLonPoint is set; otherwise the sites
            // keep the order the server returned.
            Collections.sort(mSiteList, new RetBHTQueryDevicesDetailComparator());
        }
        mSiteAdapter.notifyDataSetChanged();
    }
}
