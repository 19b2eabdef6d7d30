/*
 * Shows the user's green points screen with two tabs: a personal panel (points, level, carbon,
 * next-level tip) and a ranking panel (top list plus the user's own rank). initView takes the
 * starting tab from the "content" intent extra, and tab clicks switch it, store it and call
 * updateUI. On each onResume with a user id set, it shows a loading dialog and asks the presenter
 * for user info and the top list; the success callbacks fill the panels, and the top list
 * callbacks close the dialog. Both callbacks look levels up in GlobalVar.pointRoleList, so they
 * draw nothing while that list is empty. The share dialog reads mHireTimeOwn and mLevelOwn, which
 * these callbacks keep current.
 */
package com.weltatia.hbike.android.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltatia.hbike.android.GlobalVar;
import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.base.BaseMvpActivity;
import com.weltatia.hbike.android.bean.PointTopListBean;
import com.weltatia.hbike.android.bean.PointUserInfoBean;
import com.weltatia.hbike.android.contract.GreenContract;
import com.weltatia.hbike.android.presenter.GreenPresenter;
import com.weltatia.hbike.android.ui.adapter.GreenRankAdapter;
import com.weltatia.hbike.android.ui.widget.ShareBottomDialog;
import com.weltatia.hbike.android.utils.LevelUtil;
import com.weltatia.hbike.android.utils.ValueUtil;
import com.weltatia.hbike.android.utils.WxShareUtils;
import com.meldaza.webapi.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class GreenActivity extends BaseMvpActivity<GreenContract.IPresenter> implements GreenContract.IView {
    /**
     * Medal icons for ranks 1 to 3; getPointTopListSuccess reads IC_RANK[rank - 1], so rank 1 uses
     * entry 0 and rank 3 uses entry 2.
     */
    public static final int[] IC_RANK = {R.mipmap.ic_rank1, R.mipmap.ic_rank2, R.mipmap.ic_rank3};
    private static final String GREEN_CONTENT_PERSON = "person";
    private static final String GREEN_CONTENT_RANK = "rank";
    /**
     * The user's own ride time in seconds, taken from the last top list response that had a self
     * entry; it stays 0 until then, so an early share reads 0 hours 0 minutes.
     */
    private Long mHireTimeOwn = 0L;
    /**
     * Level name used in share titles; getLayoutId sets it to the level-zero name and
     * getPointUserInfoSuccess replaces it with the user's level.
     */
    private String mLevelOwn;
    /**
     * Selected tab, "person" or "rank"; updateUI treats any value other than "person" as the rank
     * tab.
     */
    private String mCurrentContent;
    private GreenRankAdapter mRankAdapter;
    /**
     * Backing list shared with mRankAdapter; it is cleared and refilled in place and then the
     * adapter is notified, so this list object must not be replaced.
     */
    private List<PointTopListBean.DataDTO.TopListDTO> mRankList;
    @BindView(R.id.text_person)
    TextView mTextViewPerson;
    @BindView(R.id.text_rank)
    TextView mTextViewRank;
    @BindView(R.id.layout_person)
    RelativeLayout mLayoutPerson;
    @BindView(R.id.layout_rank)
    RelativeLayout mLayoutRank;
    @BindView(R.id.image_logo_person)
    ImageView mImageViewLogoPerson;
    @BindView(R.id.image_person_level)
    ImageView mImageViewPersonLevel;
    @BindView(R.id.text_person_point)
    TextView mTextViewPersonPoint;
    @BindView(R.id.text_person_level)
    TextView mTextViewPersonLevel;
    @BindView(R.id.text_person_carbon)
    TextView mTextViewPersonCarbon;
    @BindView(R.id.text_next_level)
    TextView mTextNextLevel;
    @BindView(R.id.recycler_view_rank)
    RecyclerView mRecyclerViewRank;
    @BindView(R.id.text_rank_num_own)
    TextView mTextViewRankNumOwn;
    @BindView(R.id.image_rank_num_own)
    ImageView mImageViewRankNumOwn;
    @BindView(R.id.image_rank_num_none)
    ImageView mImageViewRankNumNone;
    @BindView(R.id.text_rank_duration_own)
    TextView mTextViewDurationOwn;
    @BindView(R.id.text_rank_carbon_own)
    TextView mTextViewCarbonOwn;

    @Override
    protected GreenContract.IPresenter createPresenter() {
        return new GreenPresenter();
    }

    @Override
    protected int getLayoutId() {
        // Sets the default level name as a side effect of supplying the layout id.
        mLevelOwn = getString(R.string.level0_name);
        return R.layout.activity_green;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The starting tab comes from the caller's "content" extra, and updateUI below reads it
        // straight away.
        mCurrentContent = getIntent().getStringExtra("content");
        mRankList = new ArrayList<>();
        mRankAdapter = new GreenRankAdapter(R.layout.item_green_rank, mRankList);
        mRecyclerViewRank.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerViewRank.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        mRecyclerViewRank.setAdapter(mRankAdapter);
        updateUI();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (GlobalVar.pointRoleList.size() == 0) {
            // 段位列表为空时通知主界面重新获取
            MainActivity.getInstance().mHandler.sendEmptyMessage(MainActivity.MSG_GET_POINT_ROLE_LIST);
        }
        // With no user id nothing is requested and no loading dialog appears. Both requests run on
        // every resume, so coming back to the screen refreshes points and ranking; only the top
        // list callbacks close the dialog.
        if (!StringUtils.isEmpty(GlobalVar.userId)) {
            showAnimationDialog();
            mPresenter.getPointUserInfo(GlobalVar.userId);
            mPresenter.getPointTopList(GlobalVar.userId);
        }
    }

    @OnClick(R.id.image_back)
    public void onClickBack() {
        finish();
    }

    @OnClick({R.id.btn_person_share, R.id.btn_rank_share, R.id.text_person_rule, R.id.text_rank_rule, R.id.text_person, R.id.text_rank})
    public void onClick(View view) {
        // Share buttons on both panels open the same dialog, and both rule links open the same
        // page. Tapping the tab that is already selected does nothing; any other tab tap stores
        // the new tab under "configGreenContent" and redraws.
        switch (view.getId()) {
            case R.id.btn_person_share:
            case R.id.btn_rank_share:
                showShareDialog();
                break;
            case R.id.text_person_rule: case R.id.text_rank_rule:
                showRuleActivity();
                break;
            case R.id.text_person:
                if (! mCurrentContent.equals(GREEN_CONTENT_PERSON)) {
                    mCurrentContent = GREEN_CONTENT_PERSON;
                    ValueUtil.setString("configGreenContent", mCurrentContent);
                    updateUI();
                }
                break;
            case R.id.text_rank:
                if (! mCurrentContent.equals(GREEN_CONTENT_RANK)) {
                    mCurrentContent = GREEN_CONTENT_RANK;
                    ValueUtil.setString("configGreenContent", mCurrentContent);
                    updateUI();
                }
                break;
        }
    }

    /**
     * Opens the points rule page in WebActivity and passes the title and page address as the
     * "title" and "url" extras.
     */
    private void showRuleActivity() {
        Intent intent = new Intent(mContext, WebActivity.class);
        intent.putExtra("title", getString(R.string.points_rule));
        intent.putExtra("url", "https://bike.example/service/intro.html");
        startActivity(intent);
    }

    private void showShareDialog() {
        ShareBottomDialog shareDialog = new ShareBottomDialog(mContext);
        shareDialog.setClickListener(new ShareBottomDialog.ShareBottomDialogListener() {
            @Override
            public void onItemWx() {
                // The share title is built from mHireTimeOwn in seconds: 5400 gives hour 5400 /
                // 3600 = 1 and minute (5400 / 60) % 60 = 30, which go into msg_share with
                // mLevelOwn. This handler differs from onItemMoments only in the scene constant.
                String pageUrl = "https://bike.example/wx/#/shareWx?userId=" + GlobalVar.userId;
                Long shareMinute = (mHireTimeOwn / 60) % 60;
                Long shareHour = mHireTimeOwn / 3600;
                String title = String.format(getString(R.string.msg_share), shareHour, shareMinute, mLevelOwn);
                Bitmap thumbBmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_share_logo);
                WxShareUtils.shareWeb(mContext, getString(R.string.wx_app_id), pageUrl, getString(R.string.app_name), title, thumbBmp, WxShareUtils.TYPE_WXSCENESESSION);
                shareDialog.dismiss();
            }

            @Override
            public void onItemMoments() {
                String pageUrl = "https://bike.example/wx/#/shareWx?userId=" + GlobalVar.userId;
                Long shareMinute = (mHireTimeOwn / 60) % 60;
                Long shareHour = mHireTimeOwn / 3600;
                String title = String.format(getString(R.string.msg_share), shareHour, shareMinute, mLevelOwn);
                Bitmap thumbBmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_share_logo);
                // Same page, title and thumbnail as onItemWx, sent with the timeline scene
                // constant.
                WxShareUtils.shareWeb(mContext, getString(R.string.wx_app_id), pageUrl, getString(R.string.app_name), title, thumbBmp, WxShareUtils.TYPE_WXSCENETIMELINE);
                shareDialog.dismiss();
            }
        });
        shareDialog.show();
    }

    private void updateUI() {
        // The active tab is white and disabled and the other is gray and enabled; only the
        // matching panel is visible, and the other is GONE so it takes no space.
        if (mCurrentContent.equals(GREEN_CONTENT_PERSON)) {
            mTextViewPerson.setTextColor(getResources().getColor(R.color.white));
            mTextViewPerson.setEnabled(false);
            mTextViewRank.setTextColor(getResources().getColor(R.color.text_gray_6));
            mTextViewRank.setEnabled(true);
            mLayoutPerson.setVisibility(View.VISIBLE);
            mLayoutRank.setVisibility(View.GONE);
        } else {
            mTextViewPerson.setTextColor(getResources().getColor(R.color.text_gray_6));
            mTextViewPerson.setEnabled(true);
            mTextViewRank.setTextColor(getResources().getColor(R.color.white));
            mTextViewRank.setEnabled(false);
            mLayoutPerson.setVisibility(View.GONE);
            mLayoutRank.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getPointUserInfoSuccess(PointUserInfoBean.DataDTO data) {
        // The level lookup needs the role list, so with no data or an empty list the personal
        // panel keeps what it showed before.
        if (data == null || GlobalVar.pointRoleList.size() <= 0) {
            return;
        }
        // 获取当前积分对应段位
        int index = LevelUtil.getLevelIndex(data.getTotalPoints());
        // 更新积分和等级UI
        mImageViewPersonLevel.setImageDrawable(getResources().getDrawable(LevelUtil.getLevelImage(GlobalVar.pointRoleList.get(index).getLevel())));
        mTextViewPersonPoint.setText(data.getTotalPoints() + "");
        mTextViewPersonLevel.setText(GlobalVar.pointRoleList.get(index).getName());
        // Carbon arrives in hundredths: 1234 becomes 12.34 and is shown as "12.3".
        mTextViewPersonCarbon.setText(String.format("%.1f", ((float)(data.getTotalCarbon()) / 100)));
        // 提升xxx段位，还需要多少分
        if ((index + 1) < GlobalVar.pointRoleList.size()) {
            // Points still needed are the next level's low bound minus total points, for example
            // 500 - 320 = 180. At the last level, where index + 1 equals the list size, the tip is
            // cleared.
            String tip = String.format(getString(R.string.msg_next_level), GlobalVar.pointRoleList.get(index + 1).getName(),
                    GlobalVar.pointRoleList.get(index + 1).getLowPoint() - data.getTotalPoints());
            mTextNextLevel.setText(tip);
        } else {
            mTextNextLevel.setText("");
        }
        // Cached so that later share titles use the user's real level.
        mLevelOwn = GlobalVar.pointRoleList.get(index).getName();
        mImageViewLogoPerson.setImageDrawable(getResources().getDrawable(LevelUtil.getPersonImage(GlobalVar.pointRoleList.get(index).getLevel())));
    }

    @Override
    public void getPointTopListSuccess(PointTopListBean.DataDTO data) {
        // Closed first so the loading dialog from onResume goes away even when the early return
        // below fires.
        hideAnimationDialog();
        if (data == null || GlobalVar.pointRoleList.size() <= 0) {
            return;
        }
        // 排行榜前20
        if (data.getTopList() != null) {
            // Copies at most 20 entries: a 35-entry list yields 20 and a 7-entry list yields 7.
            int count = 20;
            if (data.getTopList().size() < 20) {
                count = data.getTopList().size();
            }
            mRankList.clear();
            for (int i = 0; i < count; i++) {
                mRankList.add(data.getTopList().get(i));
            }
            mRankAdapter.notifyDataSetChanged();
        }
        if (data.getSelf() != null && data.getSelf().getUserId() != null) {
            // 返回当前用户
            int index = -1;
            // 获取当前排名
            if (data.getTopList() != null) {
                // The rank is the 1-based position of the user's id in the full top list, not only
                // the 20 entries shown; it stays -1 if the id is absent or the list is null.
                for (int i = 0; i < data.getTopList().size(); i++) {
                    if (data.getSelf().getUserId().equals(data.getTopList().get(i).getUserId())) {
                        index = i + 1;
                        break;
                    }
                }
            }
            // Ranks 1 to 3 show a medal image and ranks 4 to 99 show the number as text. Anything
            // else, including -1 for not found or 100 and above, shows the no-rank image.
            if (1 <= index && index <= 3) {
                mTextViewRankNumOwn.setVisibility(View.GONE);
                mImageViewRankNumOwn.setVisibility(View.VISIBLE);
                mImageViewRankNumOwn.setImageResource(IC_RANK[index - 1]);
                mImageViewRankNumNone.setVisibility(View.GONE);
            } else if (4 <= index && index <= 99) {
                mTextViewRankNumOwn.setVisibility(View.VISIBLE);
                mImageViewRankNumOwn.setVisibility(View.GONE);
                mTextViewRankNumOwn.setText(index + "");
                mImageViewRankNumNone.setVisibility(View.GONE);
            } else {
                mTextViewRankNumOwn.setVisibility(View.GONE);
                mImageViewRankNumOwn.setVisibility(View.GONE);
                mImageViewRankNumNone.setVisibility(View.VISIBLE);
            }
            // Same seconds split as the share title: 3725 gives hour 1 and minute 62 % 60 = 2.
            Long shareMinute = (data.getSelf().getHireTime() / 60) % 60;
            Long shareHour = data.getSelf().getHireTime() / 3600;
            String timeOwn = String.format(getString(R.string.msg_cost_time), shareHour, shareMinute);
            mTextViewDurationOwn.setText(timeOwn);
            mTextViewCarbonOwn.setText(String.format(getString(R.string.msg_carbon_own), ((float)(data.getSelf().getCarbon()) / 100)));
            // Stored for the share dialog, which reads it later.
            mHireTimeOwn = data.getSelf().getHireTime();
        } else {
            // With no self entry the rank shows the no-rank image and both own fields get their
            // empty texts; mHireTimeOwn keeps its previous value.
            mTextViewRankNumOwn.setVisibility(View.GONE);
            mImageViewRankNumOwn.setVisibility(View.GONE);
            mImageViewRankNumNone.setVisibility(View.VISIBLE);
            mTextViewDurationOwn.setText(R.string.msg_cost_time_empty);
            mTextViewCarbonOwn.setText(R.string.msg_carbon_own_empty);
        }
    }

    @Override
    public void getPointTopListFailed(String text) {
        // Both failure paths only close the loading dialog; the panels keep whatever they last
        // showed.
        hideAnimationDialog();
    }

    @Override
    public void getPointTopListError() {
        hideAnimationDialog();
    }
}
