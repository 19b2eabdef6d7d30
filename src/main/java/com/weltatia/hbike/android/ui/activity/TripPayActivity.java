/*
 * Shows the fare for the current trip and starts paying it. initView restores the last chosen pay
 * channel and, when a token and trip id exist, asks the presenter for trip info, whose answer
 * comes back through the IView callbacks. getTripInfoSuccess fills in the trip details. For a
 * charged trip it either shows the fare at once or, for lock type "13", first requests the coupon
 * list, whose callback then shows the fare. Both paths set mOrderId, which gates the pay button
 * and pay(). A charge returned for Pingpp is completed in onActivityResult.
 */
package com.weltatia.hbike.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pingplusplus.android.Pingpp;
import com.weltatia.hbike.android.GlobalVar;
import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.base.BaseMvpActivity;
import com.weltatia.hbike.android.contract.TripPayContract;
import com.weltatia.hbike.android.presenter.TripPayPresenter;
import com.weltatia.hbike.android.utils.ToastUtil;
import com.weltatia.hbike.android.utils.ValueUtil;
import com.meldaza.webapi.bikeca.v1.RetGetTripInfo;
import com.meldaza.webapi.bizcoup.v1.RetPerCouponList;
import com.meldaza.webapi.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class TripPayActivity extends BaseMvpActivity<TripPayContract.IPresenter> implements TripPayContract.IView {
    /**
     * Set by getTripInfoSuccess and read by pay(), which relies on mOrderId being non-empty only
     * after this has been assigned.
     */
    private RetGetTripInfo tripInfo;

    @BindView(R.id.text_title)
    TextView mTextViewTitle;

    @BindView(R.id.text_trip_pay)
    TextView mTextViewTripPay;

    @BindView(R.id.text_bike)
    TextView mTextViewBike;

    @BindView(R.id.text_time)
    TextView mTextViewTime;

    @BindView(R.id.text_hire_station)
    TextView mTextViewHireStation;

    @BindView(R.id.text_restore_station)
    TextView mTextViewRestoreStation;

    @BindView(R.id.text_coupons)
    TextView mTextViewCoupons;

    @BindView(R.id.layout_pay)
    LinearLayout mLayoutPay;

    @BindView(R.id.line_coupons)
    LinearLayout mLayoutCoupons;

    @BindView(R.id.image_check_zfb)
    ImageView mImageViewCheckZfb;

    @BindView(R.id.image_check_wx)
    ImageView mImageViewCheckWx;

    @BindView(R.id.button_pay)
    Button mButtonPay;

    /**
     * Stays empty until a payable fare is shown; while it is empty, updateUI keeps the pay button
     * disabled and pay() does nothing.
     */
    private String mOrderId = "";
    /**
     * Always "alipay" or "wx" once initView has run; updateUI saves it under the "payChannel" key,
     * so the choice carries over to the next visit.
     */
    private String mPayChannel;

    List
       <RetPerCouponList.PerCouponRecord> couponRecordList;
    /**
     * Coupons from the coupon list that are within their dates and have use status "1"; pay()
     * spends only the first entry.
     */
    List
       <RetPerCouponList.PerCouponRecord> availableCouponsList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_trip_pay;
    }

    @Override
    protected TripPayContract.IPresenter createPresenter() {
        return new TripPayPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(getResources().getColor(R.color.white));

        mTextViewTitle.setText(R.string.title_trip_pay);

        // Any stored value other than the two known channels falls back to "alipay", so updateUI
        // always gets one of them.
        mPayChannel = ValueUtil.getString("payChannel", "alipay");

        if(!"alipay".equals(mPayChannel) && !"wx".equals(mPayChannel)) {
            mPayChannel = "alipay";
        }

        // Runs before any trip info arrives, so the pay button starts disabled because mOrderId is
        // still empty.
        updateUI(mPayChannel);

        // Without both a token and a trip id, nothing is requested and the pay button stays
        // disabled.
        if(!StringUtils.isEmpty(GlobalVar.accessToken) && !StringUtils.isEmpty(GlobalVar.tripId)){
            mPresenter.getTripInfo(GlobalVar.accessToken, GlobalVar.tripId);
            showAnimationDialog();
        }
    }

    @OnClick({R.id.image_back, R.id.text_back, R.id.layout_trip_detail, R.id.layout_zfb, R.id.layout_wx, R.id.button_pay})
    public void onClick(View v){
        switch(v.getId()){
            case R.id.image_back:
            case R.id.text_back:
                finish();
                break;

            case R.id.layout_trip_detail: {
                Intent intent = new Intent(mContext, TripActivity.class);
                startActivity(intent);
                break;
            }

            case R.id.layout_zfb:
                updateUI("alipay");
                break;

            case R.id.layout_wx:
                updateUI("wx");
                break;

            case R.id.button_pay:
                pay();
                break;
        }
    }

    /**
     * Marks the chosen channel, saves it and checks again whether paying is possible; callers call
     * it again after setting mOrderId so the button becomes enabled.
     */
    private void updateUI(String channel){
        mPayChannel = channel;
        ValueUtil.setString("payChannel", channel);

        if("alipay".equals(mPayChannel)){
            mImageViewCheckZfb.setImageResource(R.mipmap.ic_pay_checked);
            mImageViewCheckWx.setImageResource(R.mipmap.ic_pay_unchecked);
        } else {
            mImageViewCheckZfb.setImageResource(R.mipmap.ic_pay_unchecked);
            mImageViewCheckWx.setImageResource(R.mipmap.ic_pay_checked);
        }

        if(!StringUtils.isEmpty(mOrderId) && !StringUtils.isEmpty(GlobalVar.accessToken)){
            mButtonPay.setEnabled(true);
        } else {
            mButtonPay.setEnabled(false);
        }
    }

    @Override
    public void getTripInfoSuccess(RetGetTripInfo tripInfo) {
        this.tripInfo = tripInfo;

        if(tripInfo.getBikeId() != null){
            mTextViewBike.setText(getString(R.string.bike_no) + ":" + tripInfo.getBikeId());
        }

        String trip_time = "";
        if(!StringUtils.isEmpty(tripInfo.getHireTime()) && !StringUtils.isEmpty(tripInfo.getRestoreTime())){
            try{
                // Hire and restore times are parsed as millisecond counts. For example, hire
                // "1000" and restore "3725000" give 3724 s, shown as 01:02:04. A non-numeric time
                // is caught below and leaves an empty duration after the label.
                long trip_duration = (Long.parseLong(tripInfo.getRestoreTime()) - Long.parseLong(tripInfo.getHireTime())) / 1000;
                long second = trip_duration % 60;
                long minute = trip_duration / 60 % 60;
                long hour = trip_duration / 3600;

                trip_time = String.format("%02d:%02d:%02d", hour, minute, second);
            } catch (Exception e) {
            }

            mTextViewTime.setText(getString(R.string.time)+ ":" + trip_time);
        }

        if(tripInfo.getHireStationName() != null){
            mTextViewHireStation.setText(tripInfo.getHireStationName());
        }

        if(tripInfo.getRestoreStationName() != null){
            mTextViewRestoreStation.setText(tripInfo.getRestoreStationName());
        }

        // This default text stays when money or order id is empty, when the fee is not positive or
        // when parsing fails, because each case breaks out before the fare is shown.
        mTextViewTripPay.setText(R.string.trip_pay_free);

        // The do/while(false) lets each early break skip straight to hiding the loading dialog.
        do {

            if (StringUtils.isEmpty(tripInfo.getMoney()) || StringUtils.isEmpty(tripInfo.getOrderId()))
                break;

            try {
                int fee = Integer.parseInt(tripInfo.getMoney());
                if (fee <= 0)
                    break;

                // For this lock type the fare and order id are set in getPerCouponListSuccess, so
                // the pay button stays disabled until the coupon list returns.
                if ("13".equals(tripInfo.getHLockType())) {
                    // 此类行程先查询可用优惠券，再显示支付金额
                    mPresenter.getPerCouponList(GlobalVar.accessToken, "1,11", "1", "1", "0", "20");
                } else {
                    // Money is held in hundredths, so "250" passes 2.5 to the trip_pay_cost
                    // format.
                    mTextViewTripPay.setText(String.format(getString(R.string.trip_pay_cost), (float) fee / 100.0));
                    mLayoutPay.setVisibility(View.VISIBLE);

                    mOrderId = tripInfo.getOrderId();

                    updateUI(mPayChannel);
                }
            } catch (Exception e){
            }
        } while (false);

        // Runs even while a coupon request is still pending; the coupon callbacks neither show nor
        // hide the dialog.
        hideAnimationDialog();

    }

    @Override
    public void getTripInfoFailed(String error) {
        ToastUtil.show(getString(R.string.error_get_trip_info_failed) + "：" + error);
        hideAnimationDialog();
    }

    @Override
    public void getTripInfoError() {
        ToastUtil.show(getString(R.string.error_get_trip_info_error));
        hideAnimationDialog();
    }

    private void pay(){
        // Both values must be present. Since mOrderId is set only after tripInfo, tripInfo is
        // non-null whenever the body runs.
        if(!StringUtils.isEmpty(mOrderId) && !StringUtils.isEmpty(GlobalVar.accessToken)){

            if("13".equals(tripInfo.getHLockType()) && !availableCouponsList.isEmpty()) {
                // 有可用优惠券时，使用第一张抵扣
                mPresenter.payMoney(mPayChannel, mOrderId, GlobalVar.accessToken, availableCouponsList.get(0).getId());
            } else {
                // On success this call returns a charge string through payBusinessMoneySuccess.
                mPresenter.payBusinessMoney(mPayChannel, mOrderId, GlobalVar.accessToken);
            }
        }
    }

    @Override
    public void payBusinessMoneySuccess(String charge) {
        hideAnimationDialog();
        // Passes the charge to Pingpp, which opens the payment screen; the outcome comes back in
        // onActivityResult with Pingpp.REQUEST_CODE_PAYMENT.
        Pingpp.createPayment(TripPayActivity.this, charge);
    }

    @Override
    public void payBusinessMoneyFailed(String error) {
        hideAnimationDialog();
        ToastUtil.show(getString(R.string.error_pay_business_money_failed) + "：" + error);
    }

    @Override
    public void payMoneySuccess() {
        ToastUtil.show(getString(R.string.pay_success));
        finish();
    }

    @Override
    public void payBusinessMoneyError() {
        hideAnimationDialog();
        ToastUtil.show(getString(R.string.error_pay_business_money_error));
    }

    @Override
    public void getPerCouponListSuccess(List<RetPerCouponList.PerCouponRecord> data) {
        couponRecordList = data;

        // yyyy-MM-dd strings are zero-padded, so comparing them as strings puts them in date
        // order; the validity check below includes both end dates.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String currentDate = simpleDateFormat.format(new Date());

        for (RetPerCouponList.PerCouponRecord record: couponRecordList) {
            if(currentDate.compareTo(record.getVaildStatTime()) >= 0
                    && currentDate.compareTo(record.getVaildEndTime()) <= 0
                    && Objects.equals(record.getUseStatus(), "1")) {
                // 当前日期在有效期内且使用状态为1的优惠券
                availableCouponsList.add(record);
            }
        }

        // Both branches show the full fare and set the order id. The else branch also shows the
        // first coupon's amount, so coupon money "500" appears as 5.00.
        if (availableCouponsList.isEmpty()){
            mTextViewTripPay.setText(String.format(getString(R.string.trip_pay_cost), (float) Integer.parseInt(tripInfo.getMoney()) / 100.0));
            mLayoutPay.setVisibility(View.VISIBLE);

            mOrderId = tripInfo.getOrderId();

            updateUI(mPayChannel);
        } else {
            mTextViewTripPay.setText(String.format(getString(R.string.trip_pay_cost), (float) Integer.parseInt(tripInfo.getMoney()) / 100.0));
            mLayoutPay.setVisibility(View.VISIBLE);
            mLayoutCoupons.setVisibility(View.VISIBLE);

            mTextViewCoupons.setText("优惠劵抵扣：" + String.format("%.2f", Integer.parseInt(availableCouponsList.get(0).getMoney()) / 100.0) + "元");
            mTextViewCoupons.setTextColor(getResources().getColor(R.color.text_red));

            mOrderId = tripInfo.getOrderId();

            updateUI(mPayChannel);
        }
    }

    @Override
    public void getPerCouponListFailed(String error) {
        ToastUtil.show(getString(R.string.error_per_coupon_list_failed) + "：" + error);
    }

    @Override
    public void getPerCouponListError() {
        ToastUtil.show(getString(R.string.error_per_coupon_list_error));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only "success" closes the screen; every other result shows a message and leaves the user
        // here to try again.
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            String result = data.getExtras().getString("pay_result");

            if("success".equals(result)){
                ToastUtil.show(getString(R.string.pay_success));
                finish();
            } else if("fail".equals(result)){
                ToastUtil.show(getString(R.string.pay_failed));
            } else if("cancel".equals(result)){
                ToastUtil.show(getString(R.string.pay_cancel));
            } else if("invalid".equals(result)){
                ToastUtil.show(getString(R.string.pay_unable));
            } else if("unknown".equals(result)){
                ToastUtil.show(getString(R.string.error_app_killed));
            } else {
                ToastUtil.show(getString(R.string.error_unknown));
            }
        }
    }
}
