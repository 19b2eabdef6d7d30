/*
 * Binds each notice record to a row, writing title, subtitle and creation time only when they are
 * non-empty, and toggling the unread badge by whether the record's account field is set.
 */
package com.weltatia.hbike.android.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.bean.NoticeListBean;
import com.meldaza.webapi.utils.StringUtils;

import java.util.List;

/**
 * 消息列表
 */
public class NoticeAdapter extends BaseQuickAdapter<NoticeListBean.DataBean.RecordsBean, BaseViewHolder> {

    public NoticeAdapter(int layoutResId, List<NoticeListBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeListBean.DataBean.RecordsBean item) {
        if (item != null) {
            if (!StringUtils.isEmpty(item.getTitle())) {
                helper.setText(R.id.text_tit, item.getTitle());
            }
            if (!StringUtils.isEmpty(item.getSubTitle())) {
                helper.setText(R.id.text_subtitle, item.getSubTitle());
            }
            if (!StringUtils.isEmpty(item.getCreatedTime())) {
                helper.setText(R.id.text_time, item.getCreatedTime());
            }

            // A non-empty account hides the new-message badge and an empty or null one shows it;
            // both branches set visibility, so a recycled row never keeps a stale badge.
            if (!StringUtils.isEmpty(item.getAccount())) {//已读取
                helper.setVisible(R.id.image_msg_new, false);
            } else {
                helper.setVisible(R.id.image_msg_new, true);
            }
        }
    }
}
