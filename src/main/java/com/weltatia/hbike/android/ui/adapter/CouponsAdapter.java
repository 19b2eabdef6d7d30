/*
 * Renders a user's coupons, picking one of three looks from useStatus. "1" is shown as unused in
 * red and brown, "2" as used in grey, and any other value, including null or empty, as expired in
 * grey. The amount is whole hundredths shown with one decimal, and the message line shows the
 * validity end time.
 */
package com.weltatia.hbike.android.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weltatia.hbike.android.R;
import com.meldaza.webapi.bizcoup.v1.RetPerCouponList;
import com.meldaza.webapi.utils.StringUtils;

import java.util.List;
import java.util.Objects;

public class CouponsAdapter extends BaseQuickAdapter<RetPerCouponList.PerCouponRecord, BaseViewHolder> {
    public CouponsAdapter(int layoutResId, List<RetPerCouponList.PerCouponRecord> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RetPerCouponList.PerCouponRecord item) {
        if (item != null) {
            // 图片 按钮
            if (!StringUtils.isEmpty(item.getUseStatus()) && Objects.equals(item.getUseStatus(), "1")) { // 未使用
                helper.setText(R.id.btn_coupons_status, "未使用");
                helper.setBackgroundResource(R.id.img_coupons, R.mipmap.coupons_to_used);
                helper.setBackgroundResource(R.id.btn_coupons_status, R.mipmap.coupons_btn);
                // 红
                helper.setTextColorRes(R.id.text_unit, R.color.text_red_2);
                helper.setTextColorRes(R.id.text_money, R.color.text_red_2);
                helper.setTextColorRes(R.id.text_message, R.color.text_brown_a);
                helper.setTextColorRes(R.id.btn_coupons_status, R.color.text_brown_b);
            } else if (!StringUtils.isEmpty(item.getUseStatus()) && Objects.equals(item.getUseStatus(), "2")) { // 已使用
                helper.setText(R.id.btn_coupons_status, "已使用");
                helper.setBackgroundResource(R.id.img_coupons, R.mipmap.coupons_used);
                helper.setBackgroundResource(R.id.btn_coupons_status, R.mipmap.coupons_btn_disable);
                // 灰
                helper.setTextColorRes(R.id.text_unit, R.color.text_gay_a);
                helper.setTextColorRes(R.id.text_money, R.color.text_gay_a);
                helper.setTextColorRes(R.id.text_message, R.color.text_gay_a);
                helper.setTextColorRes(R.id.btn_coupons_status, R.color.text_gay_a);
            } else { // 已过期
                helper.setText(R.id.btn_coupons_status, "已过期");
                helper.setBackgroundResource(R.id.img_coupons, R.mipmap.coupons_used);
                helper.setBackgroundResource(R.id.btn_coupons_status, R.mipmap.coupons_btn_disable);
                // 灰
                helper.setTextColorRes(R.id.text_unit, R.color.text_gay_a);
                helper.setTextColorRes(R.id.text_money, R.color.text_gay_a);
                helper.setTextColorRes(R.id.text_message, R.color.text_gay_a);
                helper.setTextColorRes(R.id.btn_coupons_status, R.color.text_gay_a);
            }

            // 金额
            if (!StringUtils.isEmpty(item.getMoney())) {
                // Money is parsed as integer hundredths: "250" shows 2.5 and "1000" shows 10.0.
                // Non-numeric text throws NumberFormatException during binding.
                helper.setText(R.id.text_money, String.format("%.1f", Integer.parseInt(item.getMoney()) / 100.0));
            }
            // 提示
            if (!StringUtils.isEmpty(item.getVaildEndTime())) {
                // An empty end time leaves the text a recycled row last held.
                helper.setText(R.id.text_message, item.getVaildEndTime());
            }
        }
    }
}
