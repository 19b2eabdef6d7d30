/*
 * Binds the ranking list. The first three positions show images from GreenActivity.IC_RANK and the
 * rest show the rank as text. Each row shows the phone number or a fallback name, the hire time
 * split into hours and minutes, carbon divided by 100, and the trip count, all formatted through
 * string resources.
 */
package com.weltatia.hbike.android.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.bean.PointTopListBean;
import com.weltatia.hbike.android.ui.activity.GreenActivity;
import com.meldaza.webapi.utils.StringUtils;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GreenRankAdapter extends BaseQuickAdapter<PointTopListBean.DataDTO.TopListDTO, BaseViewHolder> {
    private static final Logger mLogger = LoggerFactory.getLogger(GreenRankAdapter.class);

    public GreenRankAdapter(int layoutResId, List<PointTopListBean.DataDTO.TopListDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointTopListBean.DataDTO.TopListDTO item) {
        if (item != null) {
            // 排名
            int rankNum = helper.getLayoutPosition() + 1;
            if (rankNum < 4) {
                // 排名图片
                helper.setGone(R.id.image_rank_num, false);
                helper.setGone(R.id.text_rank_num, true);
                helper.setImageResource(R.id.image_rank_num, GreenActivity.IC_RANK[rankNum - 1]);
            } else {
                helper.setGone(R.id.image_rank_num, true);
                helper.setGone(R.id.text_rank_num, false);
                // 排名文本
                helper.setText(R.id.text_rank_num, rankNum + "");
            }

            // 手机号
            if (!StringUtils.isEmpty(item.getUserPhone())) {
                helper.setText(R.id.text_rank_phone, item.getUserPhone());
            } else {
                helper.setText(R.id.text_rank_phone, getContext().getString(R.string.name_xiaochao));
            }

            // 格式化时间
            Long minutes = item.getHireTime() / 60 % 60;
            Long hours = item.getHireTime() / 3600;
            // 时长
            helper.setText(R.id.text_rank_duration, String.format(getContext().getString(R.string.msg_cost_time), hours, minutes));
            // 减碳
            helper.setText(R.id.text_rank_carbon, String.format(getContext().getString(R.string.msg_carbon_own), item.getCarbon() / 100f));
            // 行程个数
            helper.setText(R.id.text_rank_count, String.format(getContext().getString(R.string.msg_trip_counts), item.getTripCount()));
        }
    }
}
