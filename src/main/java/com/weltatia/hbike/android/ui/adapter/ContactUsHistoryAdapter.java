/*
 * Binds contact-us history records: number, creation time, state text, content, an optional
 * thumbnail and an optional handling result. The thumbnail is loaded with Glide from a fixed base
 * address plus the record's image name. Tapping it opens a single ImageDialog that is created on
 * first use and shared by all rows.
 */
package com.weltatia.hbike.android.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.bean.ContactUsBean;
import com.weltatia.hbike.android.ui.widget.ImageDialog;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ContactUsHistoryAdapter extends BaseQuickAdapter<ContactUsBean.DataBean.RecordsBean, BaseViewHolder> {
    private static final Logger mLogger = LoggerFactory.getLogger(GreenRankAdapter.class);
    private ImageDialog imageDialog;

    public ContactUsHistoryAdapter(List<ContactUsBean.DataBean.RecordsBean> data) {
        super(R.layout.item_contact_us_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactUsBean.DataBean.RecordsBean item) {
        helper.setText(R.id.tv_title, getContext().getString(R.string.contact_us_item_no) + item.getId());
        helper.setText(R.id.tv_time, getContext().getString(R.string.contact_us_item_date) + item.getCreatedTime());

        // Only states 10 and 20 set text; any other value leaves whatever text a recycled row last
        // held.
        switch (item.getState()) {
            // 未处理
            case 10:
                helper.setText(R.id.tv_state, getContext().getString(R.string.contact_us_item_state1));
                break;
            // 已处理
            case 20:
                helper.setText(R.id.tv_state, getContext().getString(R.string.contact_us_item_state2));
                break;
        }

        // A null or empty image name hides the thumbnail view.
        if (item.getImg() != null && !item.getImg().isEmpty()) {
            Glide.with(getContext())
                    .load("https://bike.example/f/" + item.getImg())
                    .into((ImageView) helper.getView(R.id.iv_img));
            helper.getView(R.id.iv_img).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_img).setOnClickListener(view -> {
                // Created lazily on the first tap, then reused for every later tap from any row.
                if (imageDialog == null) {
                    imageDialog = new ImageDialog(getContext());
                }

                imageDialog.show();

                // The URL is set on each tap, so the shared dialog shows the image of the row
                // tapped last.
                imageDialog.setImgUrl("https://bike.example/f/" + item.getImg());
            });
        } else {
            helper.getView(R.id.iv_img).setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_desc, item.getContent());

        // 处理结果
        if (item.getDealResult() != null) {
            helper.setText(R.id.tvDeal, getContext().getString(R.string.contact_us_item_result) + item.getDealResult());
            helper.getView(R.id.tvDeal).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tvDeal).setVisibility(View.GONE);
        }
    }

}
