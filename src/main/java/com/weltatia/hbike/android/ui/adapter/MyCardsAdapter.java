/*
 * Binds each card-account entry to a row of the card list: a null item or one with an empty id is
 * skipped entirely, and the rest get an image, status label and colour chosen by the enable flag,
 * then their name, three description lines and validity time. Text fields are written only when
 * the value is non-empty, so an empty value leaves whatever the recycled row last showed.
 */
package com.weltatia.hbike.android.ui.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.bean.jint.RetGetCardUserAccountListBean;
import com.meldaza.webapi.utils.StringUtils;

import java.util.List;

/**
 * 我的卡券列表
 */
public class MyCardsAdapter extends BaseQuickAdapter<RetGetCardUserAccountListBean.DataBean, BaseViewHolder> {

    public MyCardsAdapter(int layoutResId, List<RetGetCardUserAccountListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RetGetCardUserAccountListBean.DataBean item) {
        // A row whose item is null or has an empty id is left untouched, keeping any content from
        // a previous binding of the recycled view.
        if (item != null && !StringUtils.isEmpty(item.getId())) {
            // Only flag 0 counts as active; any other value, such as 1 or -1, takes the disabled
            // branch with its gray label and disabled image.
            if (item.getEnableFlag() == 0) {
                helper.setBackgroundResource(R.id.img_cards, R.mipmap.cards_to_my);
                helper.setText(R.id.text_status, "生效中");
                helper.setTextColor(R.id.text_status, 0xFF00FF00);
            } else {
                helper.setBackgroundResource(R.id.img_cards, R.mipmap.cards_to_disabled);
                helper.setText(R.id.text_status, "已失效");
                helper.setTextColor(R.id.text_status, Color.GRAY);
            }

            StringUtils.isEmpty(item.getCardType());
            if (!StringUtils.isEmpty(item.getCardName())) {
                helper.setText(R.id.text_name, item.getCardName());
            }
            if (!StringUtils.isEmpty(item.getDescStr1())) {
                helper.setText(R.id.text_desc1, item.getDescStr1());
            }
            if (!StringUtils.isEmpty(item.getDescStr2())) {
                helper.setText(R.id.text_desc2, item.getDescStr2());
            }
            if (!StringUtils.isEmpty(item.getDescStr3())) {
                helper.setText(R.id.text_desc3, item.getDescStr3());
            }
            if (!StringUtils.isEmpty(item.getValidateTime())) {
                helper.setText(R.id.text_validateTime, item.getValidateTime());
            }
        }
    }
}
