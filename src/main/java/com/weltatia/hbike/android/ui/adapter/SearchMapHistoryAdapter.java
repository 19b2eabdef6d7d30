/*
 * Shows each past map search string as the name text of a row, skipping null entries so their
 * recycled row keeps its previous text.
 */
package com.weltatia.hbike.android.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weltatia.hbike.android.R;

import java.util.List;

/**
 * 地图搜索历史列表
 */
public class SearchMapHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SearchMapHistoryAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        if (item != null) {
            helper.setText(R.id.text_name, item);
        }
    }
}
