/*
 * Binds each user report to a row: the creation time, held as a millisecond epoch string, is
 * formatted as a day, the title and content get localized prefixes, and a reply section is shown
 * or collapsed depending on whether a reply exists. getFormatDate is the shared helper for both
 * date fields.
 */
package com.weltatia.hbike.android.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weltatia.hbike.android.R;
import com.meldaza.webapi.bizom.v1.RetGetUserActivities;
import com.meldaza.webapi.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 我的留言列表
 */
public class ReportHistoryAdapter extends BaseQuickAdapter<RetGetUserActivities.RetGetUserActivitiesDetail, BaseViewHolder> {

    public ReportHistoryAdapter(int layoutResId, List<RetGetUserActivities.RetGetUserActivitiesDetail> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RetGetUserActivities.RetGetUserActivitiesDetail item) {
        if (item != null) {
            if (!StringUtils.isEmpty(item.getCreateTime())) {
                // The string must be digits only; Long.parseLong throws NumberFormatException
                // otherwise, and that propagates out of convert.
                helper.setText(R.id.text_date, getFormatDate(Long.parseLong(item.getCreateTime())));
            }
            if (!StringUtils.isEmpty(item.getTitle())) {
                helper.setText(R.id.text_title, getContext().getString(R.string.bike_no) + "：" + item.getTitle());
            }

            if (!StringUtils.isEmpty(item.getContent())) {
                // setGone(false) shows the view and setGone(true) removes it from layout; both
                // branches set it so recycled rows stay consistent.
                helper.setGone(R.id.text_content, false);
                helper.setText(R.id.text_content, getContext().getString(R.string.remark) + "：" + item.getContent());
            } else {
                helper.setGone(R.id.text_content, true);
            }

            if (!StringUtils.isEmpty(item.getReply())) {
                helper.setGone(R.id.layout_answer, false);
                if (!StringUtils.isEmpty(item.getCreateTime())) {
                    helper.setText(R.id.text_date_answer, getFormatDate(Long.parseLong(item.getCreateTime())));
                }
                helper.setText(R.id.text_answer, item.getReply());
            } else {
                helper.setGone(R.id.layout_answer, true);
            }
        }
    }

    /**
     * Builds a new SimpleDateFormat per call in the device's default time zone; for example 0
     * gives 1970-01-01 in UTC, but 1969-12-31 in a zone west of UTC.
     */
    private String getFormatDate(Long data) {
        Date now = new Date(data);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(now);
    }
}
