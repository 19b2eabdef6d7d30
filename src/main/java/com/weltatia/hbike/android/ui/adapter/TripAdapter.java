/*
 * Binds each trip record to a row with hire time, cost, bike number, and hire and return station
 * names, writing each only when its string is non-empty. The cost is held as a numeric string in
 * hundredths and converted before formatting.
 */
package com.weltatia.hbike.android.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weltatia.hbike.android.R;
import com.meldaza.webapi.bikeca.v1.RetPerTripRecordsNew;
import com.meldaza.webapi.utils.StringUtils;

import java.util.List;

/**
 * 行程记录
 */
public class TripAdapter extends BaseQuickAdapter<RetPerTripRecordsNew.PerTripRecordNew, BaseViewHolder> {

    public TripAdapter(int layoutResId, List<RetPerTripRecordsNew.PerTripRecordNew> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RetPerTripRecordsNew.PerTripRecordNew item) {
        if (item != null) {
            if (!StringUtils.isEmpty(item.getHireTime())) {
                helper.setText(R.id.text_date, item.getHireTime());
            }

            if (!StringUtils.isEmpty(item.getMoney())) {
                try {
                    // A value that is not a number throws here and is caught below, leaving the
                    // money text as the layout or a recycled row had it.
                    double money = Double.parseDouble(item.getMoney());
                    // Positive amounts are divided by 100 and fed into the pay format string, so
                    // "250" gives 2.5; zero or a negative amount shows the free label.
                    if (money > 0) {
                        helper.setText(R.id.text_money, String.format(getContext().getString(R.string.pay), money / 100));
                    } else {
                        helper.setText(R.id.text_money, getContext().getString(R.string.bike_cost_free));
                    }
                } catch (Exception e) {

                }
            }

            if (!StringUtils.isEmpty(item.getBikeId())) {
                // The bike-number label and a full-width colon are joined first, and that string
                // is the format whose %s takes the bike id.
                helper.setText(R.id.text_bike, String.format(getContext().getString(R.string.bike_no) + "：%s", item.getBikeId()));
            }

            if (!StringUtils.isEmpty(item.getHireStationName())) {
                helper.setText(R.id.text_hire_station, item.getHireStationName());
            }

            if (!StringUtils.isEmpty(item.getRestoreStationName())) {
                helper.setText(R.id.text_restore_station, item.getRestoreStationName());
            }
        }
    }

}
