package com.weltatia.hbike.android.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.base.BaseMvpActivity;
import com.weltatia.hbike.android.bean.jint.RetGetCardDetailListBean;
import com.weltatia.hbike.android.contract.CardsListContract;
import com.weltatia.hbike.android.presenter.CardsListPresenter;
import com.weltatia.hbike.android.ui.adapter.CardsAdapter;
import com.weltatia.hbike.android.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Cards on sale. Each row's buy button opens CardsPayActivity (CardsAdapter does that).
 */
public class CardsListActivity extends BaseMvpActivity<CardsListContract.IPresenter> implements CardsListContract.IView {
    @BindView(R.id.text_title)
    TextView mTextViewTitle;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private final List<RetGetCardDetailListBean.DataBean> mCardList = new ArrayList<>();
    private CardsAdapter mCardsAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cards_list;
    }

    @Override
    protected CardsListContract.IPresenter createPresenter() {
        return new CardsListPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(getResources().getColor(R.color.white));
        mTextViewTitle.setText(R.string.title_cards_list);

        mCardsAdapter = new CardsAdapter(R.layout.item_cards, mCardList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mCardsAdapter);

        // No grade or card type: every card on sale.
        showAnimationDialog();
        mPresenter.getPerCardList(null, null);
    }

    @OnClick({R.id.image_back, R.id.text_back})
    public void onClick(View v) {
        finish();
    }

    @Override
    public void getPerCardListSuccess(List<RetGetCardDetailListBean.DataBean> cardList) {
        hideAnimationDialog();
        mCardList.clear();
        mCardList.addAll(cardList);
        mCardsAdapter.notifyDataSetChanged();
    }

    @Override
    public void getPerCardListFailed(String msg) {
        hideAnimationDialog();
        ToastUtil.show(getString(R.string.error_get_cards_failed) + "：" + msg);
    }

    @Override
    public void getPerCardListError() {
        hideAnimationDialog();
        ToastUtil.show(getString(R.string.error_get_cards_error));
    }
}
