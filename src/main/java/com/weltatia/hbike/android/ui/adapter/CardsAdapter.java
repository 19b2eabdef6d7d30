/*
 * Binds purchasable card items and opens CardsPayActivity when a row's card image or buy button is
 * tapped. convert fills a row only for a non-null item with a non-empty id. Prices are whole
 * hundredths and are formatted with two decimals for display. openPay copies the item's display
 * text into Intent extras, adding optional phrases for per-order reduction, daily use limit and
 * validity only when those values are present and positive.
 */
package com.weltatia.hbike.android.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.bean.jint.RetGetCardDetailListBean;
import com.weltatia.hbike.android.ui.activity.CardsPayActivity;
import com.meldaza.webapi.utils.StringUtils;

import java.util.List;

public class CardsAdapter extends BaseQuickAdapter<RetGetCardDetailListBean.DataBean, BaseViewHolder> {
    public CardsAdapter(int layoutResId, List<RetGetCardDetailListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RetGetCardDetailListBean.DataBean item) {
        if (item != null) {
            // Rows with an empty id bind nothing, so a recycled holder keeps the previous item's
            // images, text and listeners.
            if (!StringUtils.isEmpty(item.getId())) {
                // 图片
                helper.setBackgroundResource(R.id.img_cards, R.mipmap.cards_to_used);

                // 立即支付按钮 图片点击
                helper.getView(R.id.img_cards).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openPay(view, item);
                    }
                });
                // 按钮
                helper.setBackgroundResource(R.id.btn_cards_buy, R.mipmap.cards_buy);

                // 立即支付按钮 图片点击
                helper.getView(R.id.btn_cards_buy).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openPay(view, item);
                    }
                });

                // 卡类型
                if (!StringUtils.isEmpty(item.getCardType())) {
                    // The presence of the card type is checked, but the text shown comes from
                    // getCardTypeStr.
                    helper.setText(R.id.text_cards_type, item.getCardTypeStr());
                }

                // 价格
                helper.setText(R.id.text_money, "￥" + item.getPriceFinal());

                // 优惠前价格
                TextView textViewOldPrice = helper.getView(R.id.text_money_rent);
                if (item.getDiscountFlag() == 1) {
                    // Rent price is in hundredths: 1990 becomes "优惠前￥19.90".
                    textViewOldPrice.setText("优惠前￥" + String.format("%.2f", item.getCardRentPrice() / 100.0));
                    textViewOldPrice.setVisibility(View.VISIBLE);
                } else {
                    textViewOldPrice.setVisibility(View.GONE);
                }

                // 标题描述
                if (!StringUtils.isEmpty(item.getDescStr4())) {
                    helper.setText(R.id.text_name, item.getDescStr4());
                }

                // 标题描述
                if (!StringUtils.isEmpty(item.getDescStr1())) {
                    // Splits on ASCII commas into two slots. "a,b,c" shows a and b and drops c;
                    // text without a comma hides the second view.
                    String[] textArray = item.getDescStr1().split(",");

                    helper.setText(R.id.text_desc1_a, textArray[0]);

                    TextView textViewDesc1B = helper.getView(R.id.text_desc1_b);
                    if (textArray.length > 1) {
                        textViewDesc1B.setVisibility(View.VISIBLE);

                        helper.setText(R.id.text_desc1_b, textArray[1]);
                    } else {
                        textViewDesc1B.setVisibility(View.GONE);
                    }
                }

                // 标题描述
                if (!StringUtils.isEmpty(item.getDescStr2())) {
                    helper.setText(R.id.text_desc2, item.getDescStr2());
                }
            }
        }
    }

    // 支付跳转
    private void openPay(View view, RetGetCardDetailListBean.DataBean item) {
        Intent sintent = new Intent(view.getContext(), CardsPayActivity.class);
        sintent.putExtra("cardId", item.getId());
        // The final price is passed as returned, without the /100 formatting applied to the rent
        // price.
        sintent.putExtra("money", (item.getPriceFinal()));
        if (item.getDiscountFlag() == 1) {
            // Without a discount this extra is not added at all, so the receiving screen reads
            // null for it.
            sintent.putExtra("moneyRent", "优惠前" + String.format("%.2f", item.getCardRentPrice() / 100.0) + "元");
        }
        sintent.putExtra("cardType", item.getCardName());
        sintent.putExtra("descStr1", item.getDescStr1());
        sintent.putExtra("descStr2", item.getDescStr2());
        sintent.putExtra("descStr3", item.getDescStr3());
        sintent.putExtra("descStr4", item.getDescStr4());

        // The null checks guard the unboxing in the comparison. Traced: a reductionsFee of 150
        // yields "每单优惠1.50元，"; zero or negative values add no extra.
        if (item.getReductionsFee() != null && item.getReductionsFee() > 0) {
            sintent.putExtra("reductionsFee", "每单优惠" + String.format("%.2f", item.getReductionsFee() / 100.0) + "元，");
        }
        if (item.getDayUseTimes() != null && item.getDayUseTimes() > 0) {
            sintent.putExtra("dayUseTimes", "每天最多可用" + item.getDayUseTimes() + "次，");
        }
        if (item.getEffectiveDays() != null && item.getEffectiveDays() > 0) {
            sintent.putExtra("effectiveDays", "有效期" + item.getEffectiveDays() + "天，");
        }

        view.getContext().startActivity(sintent);
    }
}
