/*
 * Shows two separate lists, coupons and purchased cards, each backed by a final list that its
 * adapter holds. initView creates both adapters before it sends the two requests, so a success
 * callback always finds its adapter ready. Each success replaces the whole contents of its list
 * and notifies the adapter. The two requests may finish in either order, and a failure of one does
 * not affect the other list. Failures and errors are only shown as toasts, and that list stays as
 * it was, empty on first load.
 */
package com.weltatia.hbike.android.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltatia.hbike.android.GlobalVar;
import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.base.BaseMvpActivity;
import com.weltatia.hbike.android.bean.jint.RetGetCardUserAccountListBean;
import com.weltatia.hbike.android.contract.CouponsListContract;
import com.weltatia.hbike.android.presenter.CouponsListPresenter;
import com.weltatia.hbike.android.ui.adapter.CouponsAdapter;
import com.weltatia.hbike.android.ui.adapter.MyCardsAdapter;
import com.weltatia.hbike.android.utils.ToastUtil;
import com.meldaza.webapi.bizcoup.v1.RetPerCouponList;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's coupons and bought cards, as two lists loaded side by side.
 */
public class CouponsListActivity extends BaseMvpActivity<CouponsListContract.IPresenter> implements CouponsListContract.IView {
    @BindView(R.id.text_title)
    TextView mTextViewTitle;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerViewCoupons;
    @BindView(R.id.recycler_view_cards)
    RecyclerView mRecyclerViewCards;

    /**
     * Final and changed in place because the adapter keeps this same list. Assigning a new list
     * here would leave the adapter showing the old one.
     */
    private final List<RetPerCouponList.PerCouponRecord> mCouponList = new ArrayList<>();
    private final List<RetGetCardUserAccountListBean.DataBean> mCardList = new ArrayList<>();
    private CouponsAdapter mCouponsAdapter;
    private MyCardsAdapter mMyCardsAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupons_list;
    }

    @Override
    protected CouponsListContract.IPresenter createPresenter() {
        return new CouponsListPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(getResources().getColor(R.color.white));
        mTextViewTitle.setText(R.string.title_coupons_list);

        // Each list gets its own adapter, row layout and vertical LinearLayoutManager.
        mCouponsAdapter = new CouponsAdapter(R.layout.item_coupons, mCouponList);
        mRecyclerViewCoupons.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerViewCoupons.setAdapter(mCouponsAdapter);
        mMyCardsAdapter = new MyCardsAdapter(R.layout.item_my_cards, mCardList);
        mRecyclerViewCards.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerViewCards.setAdapter(mMyCardsAdapter);

        // Same coupon filter as TripPayActivity and MainCenterFragment: first 20 records.
        mPresenter.getPerCouponList(GlobalVar.accessToken, "1,11", "1", "1", "0", "20");
        // Sent right after the coupon request without waiting for it, so the two run side by side.
        mPresenter.getMyCardList(null, null);
    }

    @OnClick({R.id.image_back, R.id.text_back})
    public void onClick(View v) {
        finish();
    }

    @Override
    public void getPerCouponListSuccess(List<RetPerCouponList.PerCouponRecord> couponList) {
        // clear then addAll replaces the rows instead of adding to them, so a repeated callback
        // does not duplicate rows. An empty result empties the list.
        mCouponList.clear();
        mCouponList.addAll(couponList);
        mCouponsAdapter.notifyDataSetChanged();
    }

    @Override
    public void getPerCouponListFailed(String msg) {
        // Failed callbacks carry a server message that is appended to the text. Error callbacks
        // show a fixed text.
        ToastUtil.show(getString(R.string.error_per_coupon_list_failed) + "：" + msg);
    }

    @Override
    public void getPerCouponListError() {
        ToastUtil.show(getString(R.string.error_per_coupon_list_error));
    }

    @Override
    public void getMyCardListSuccess(List<RetGetCardUserAccountListBean.DataBean> cardList) {
        // Same in-place replacement as the coupon list, for the cards adapter.
        mCardList.clear();
        mCardList.addAll(cardList);
        mMyCardsAdapter.notifyDataSetChanged();
    }

    @Override
    public void getMyCardListFailed(String msg) {
        ToastUtil.show(getString(R.string.error_get_cards_failed) + "：" + msg);
    }

    @Override
    public void getMyCardListError() {
        ToastUtil.show(getString(R.string.error_get_cards_error));
    }
}
