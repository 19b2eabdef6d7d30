/*
 * Shows the user's green riding stats in two switchable panels: a personal panel with points,
 * level, carbon and the points still needed for the next level, and a rank panel with up to five
 * leaders plus the user's own ride time and carbon. The chosen panel is saved under a preference
 * key so initView can restore it. onResume asks the presenter for user info and the top list, and
 * their success callbacks fill the views. Both callbacks depend on the shared
 * GlobalVar.pointRoleList of levels, which the host activity is asked to load when it is empty.
 * The level name and ride time taken from those callbacks feed the share text.
 */
package com.weltatia.hbike.android.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltatia.hbike.android.GlobalVar;
import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.base.BaseMvpFragment;
import com.weltatia.hbike.android.bean.PointTopListBean;
import com.weltatia.hbike.android.bean.PointUserInfoBean;
import com.weltatia.hbike.android.contract.MainGreenContract;
import com.weltatia.hbike.android.presenter.MainGreenPresenter;
import com.weltatia.hbike.android.ui.activity.GreenRuleActivity;
import com.weltatia.hbike.android.ui.activity.MainActivity;
import com.weltatia.hbike.android.ui.widget.GreenRankItem;
import com.weltatia.hbike.android.ui.widget.ShareBottomDialog;
import com.weltatia.hbike.android.utils.ValueUtil;
import com.weltatia.hbike.android.utils.WxShareUtils;
import com.meldaza.webapi.utils.StringUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MainGreenFragment extends BaseMvpFragment<MainGreenContract.IPresenter> implements MainGreenContract.IView {

    private static final Logger mLogger = LoggerFactory.getLogger(MainGreenFragment.class);
    /**
     * Values for mCurrentContent and the stored preference; updateUI shows the rank panel for any
     * value other than the person one.
     */
    private static final String GREEN_CONTENT_PERSON = "person";
    private static final String GREEN_CONTENT_RANK = "rank";

    private String mCurrentContent;

    @BindView(R.id.text_person)
    TextView mTextViewPerson;
    @BindView(R.id.text_rank)
    TextView mTextViewRank;
    @BindView(R.id.layout_person)
    RelativeLayout mLayoutPerson;
    @BindView(R.id.layout_rank)
    RelativeLayout mLayoutRank;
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

    @BindView(R.id.image_rank_level_own)
    ImageView mImageViewLevelOwn;
    @BindView(R.id.text_rank_duration_own)
    TextView mTextViewDurationOwn;
    @BindView(R.id.text_rank_carbon_own)
    TextView mTextViewCarbonOwn;

    /**
     * Five rank rows filled by position in getPointTopListSuccess; row i shows rank i + 1.
     */
    GreenRankItem mGreenRankList[];
    /**
     * Level name and ride seconds are used only in the share text and keep these defaults until a
     * callback replaces them.
     */
    private String mLevelOwn = "小潮人";
    private Long mHireTimeOwn = 0L;

    @Override
    protected MainGreenContract.IPresenter createPresenter() {
        return new MainGreenPresenter();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Restores the panel chosen last time, defaulting to the person panel; updateUI reads the
        // bound views, so bindings must already be in place when initView runs.
        mCurrentContent = ValueUtil.getString("configGreenContent", GREEN_CONTENT_PERSON);

        updateUI();

        // getPointTopListSuccess indexes this array by rank position and loops up to 5, so its
        // length must stay five.
        mGreenRankList = new GreenRankItem[5];
        mGreenRankList[0] = (GreenRankItem) view.findViewById(R.id.green_rank_item1);
        mGreenRankList[1] = (GreenRankItem) view.findViewById(R.id.green_rank_item2);
        mGreenRankList[2] = (GreenRankItem) view.findViewById(R.id.green_rank_item3);
        mGreenRankList[3] = (GreenRankItem) view.findViewById(R.id.green_rank_item4);
        mGreenRankList[4] = (GreenRankItem) view.findViewById(R.id.green_rank_item5);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cast assumes MainActivity hosts this fragment; the level list is loaded there, and
        // both success callbacks drop their data while it is still empty.
        if (GlobalVar.pointRoleList.size() == 0) {
            // ask the main activity to load the point level list
            ((MainActivity) getActivity()).mHandler.sendEmptyMessage(MainActivity.MSG_GET_POINT_ROLE_LIST);
        }

        // Without a user id no requests go out, and the views keep whatever they showed before.
        if (!StringUtils.isEmpty(GlobalVar.userId)) {
            mPresenter.getPointUserInfo(GlobalVar.userId);
            mPresenter.getPointTopList(GlobalVar.userId);
        }
    }

    @OnClick({R.id.btn_rank_share, R.id.btn_person_share, R.id.text_person, R.id.text_rank, R.id.text_person_rule, R.id.text_rank_rule})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_person_share:
            case R.id.btn_rank_share:
                showShareDialog();
                break;
            case R.id.text_person:
                // Clicking the tab that is already active does nothing; switching tabs saves the
                // choice so initView restores it next time.
                if (! mCurrentContent.equals(GREEN_CONTENT_PERSON)) {
                    mCurrentContent = GREEN_CONTENT_PERSON;
                    ValueUtil.setString("configGreenContent", GREEN_CONTENT_PERSON);
                    updateUI();
                }
                break;
            case R.id.text_rank:
                if (! mCurrentContent.equals(GREEN_CONTENT_RANK)) {
                    mCurrentContent = GREEN_CONTENT_RANK;
                    ValueUtil.setString("configGreenContent", GREEN_CONTENT_RANK);
                    updateUI();
                }
                break;
            case R.id.text_rank_rule:
                showRuleActivity(GreenRuleActivity.TYPE_RULE_RANK);
                break;
            case R.id.text_person_rule:
                showRuleActivity(GreenRuleActivity.TYPE_RULE_PERSON);
                break;
            default:
                break;
        }
    }

    /**
     * The tapped rule type goes to GreenRuleActivity as an int extra under "type".
     */
    private void showRuleActivity(int type) {
        Intent intent = new Intent(getContext(), GreenRuleActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    /**
     * Both share items build the same page link and text and differ only in the scene constant
     * passed to WxShareUtils.shareWeb; the dialog is dismissed after that call.
     */
    private void showShareDialog() {
        // 显示底部弹层
        ShareBottomDialog dialog = new ShareBottomDialog(mContext);
        dialog.setClickListener(new ShareBottomDialog.ShareBottomDialogListener() {
            @Override
            public void onItemWx() {
                String strPageUrl = "https://bikeshare.example/wx/#/shareWx?userId=" + GlobalVar.userId;
                // mHireTimeOwn is in seconds: 3725 gives 3725 / 3600 = 1 hour and 3725 / 60 % 60 =
                // 2 minutes.
                Long minute = mHireTimeOwn / 60 % 60;
                String strText = String.format("我正在使用潮城骑行，今日骑行%d小时%d分钟，等级达到%s，一起来吧！", mHireTimeOwn / 3600, minute, mLevelOwn);
                Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_share_logo);
                WxShareUtils.shareWeb(getActivity(), getString(R.string.wx_app_id), strPageUrl, "潮城骑行", strText, thumb, WxShareUtils.TYPE_WXSCENESESSION);
                dialog.dismiss();
            }

            @Override
            public void onItemMoments() {
                String strPageUrl = "https://bikeshare.example/wx/#/shareWx?userId=" + GlobalVar.userId;
                Long minute = mHireTimeOwn / 60 % 60;
                String strText = String.format("我正在使用潮城骑行，今日骑行%d小时%d分钟，等级达到%s，一起来吧！",mHireTimeOwn / 3600, minute, mLevelOwn);
                Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_share_logo);
                WxShareUtils.shareWeb(getActivity(), getString(R.string.wx_app_id), strPageUrl, "潮城骑行", strText, thumb, WxShareUtils.TYPE_WXSCENETIMELINE);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void updateUI() {
        // The active tab label turns white and is disabled so it can't be clicked again, while the
        // other label turns grey and stays clickable; only the matching panel is visible and the
        // other is GONE.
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
    protected int getLayoutId() {
        return R.layout.fragment_main_green;
    }

    @Override
    public void getPointUserInfoSuccess(PointUserInfoBean.DataDTO data) {
        // With an empty level list, getLevelIndex returns 0 and get(0) would throw, so the
        // response is dropped rather than held until the list arrives.
        if (data == null || GlobalVar.pointRoleList.size() <= 0) {
            return;
        }

        int level_index = getLevelIndex(data.getTotalPoints());
        mImageViewPersonLevel.setImageDrawable(getResources().getDrawable(getLevelImage(GlobalVar.pointRoleList.get(level_index).getLevel())));
        mImageViewLevelOwn.setImageDrawable(getResources().getDrawable(getLevelImage(GlobalVar.pointRoleList.get(level_index).getLevel())));

        mTextViewPersonPoint.setText("" + data.getTotalPoints());
        mTextViewPersonLevel.setText(GlobalVar.pointRoleList.get(level_index).getName());
        // Carbon is divided by 100 and shown with one decimal: 1234 becomes "12.3".
        mTextViewPersonCarbon.setText(String.format("%.1f", (float)data.getTotalCarbon() / 100));

        // At the top level there is no next entry, so the hint is cleared. Otherwise it shows the
        // next level's lowPoint minus the total, for example 300 - 150 = 150.
        if (level_index + 1 < GlobalVar.pointRoleList.size()) {
            mTextNextLevel.setText(String.format("距离下个等级 %s 还差%d分", GlobalVar.pointRoleList.get(level_index + 1).getName(), (GlobalVar.pointRoleList.get(level_index + 1).getLowPoint() - data.getTotalPoints())));
        } else {
            mTextNextLevel.setText("");
        }
        // Saved for the share text in showShareDialog.
        mLevelOwn = GlobalVar.pointRoleList.get(level_index).getName();
    }

    @Override
    public void getPointTopListSuccess(PointTopListBean.DataDTO dataDTO) {
        if (dataDTO == null || GlobalVar.pointRoleList.size() <= 0) {
            return;
        }

        // list_size caps the rows at five and ignores any entries beyond that; the later loop
        // hides the unused rows, so three entries leave rows four and five INVISIBLE.
        int list_size = 0;
        if (dataDTO.getTopList() != null) {
            list_size = dataDTO.getTopList().size() < 5 ? dataDTO.getTopList().size() : 5;
            for (int i=0; i < list_size; i++) {
                // A null entry hides its row but keeps its rank number, so the rows after it are
                // not shifted up.
                if (dataDTO.getTopList().get(i) != null) {
                    int level_index = getLevelIndex(dataDTO.getTopList().get(i).getTotalPoints());

                    String userPhone = dataDTO.getTopList().get(i).getUserPhone();
                    if (StringUtils.isEmpty(userPhone)) {
                        userPhone = "小潮";
                    }
                    mGreenRankList[i].updateUI(i + 1,
                            getResources().getDrawable(getLevelImage(GlobalVar.pointRoleList.get(level_index).getLevel())),
                            userPhone,
                            dataDTO.getTopList().get(i).getHireTime(),
                            dataDTO.getTopList().get(i).getCarbon());
                    mGreenRankList[i].setVisibility(View.VISIBLE);
                } else {
                    mGreenRankList[i].setVisibility(View.INVISIBLE);
                }
            }
        }

        for (int i=list_size; i < 5; i++) {
            mGreenRankList[i].setVisibility(View.INVISIBLE);
        }

        // Own ride time is split into hours and minutes the same way as the share text, and own
        // carbon is divided by 100. Without a self entry, zeros are shown and mHireTimeOwn keeps
        // its last value.
        if (dataDTO.getSelf() != null) {
            Long minute = dataDTO.getSelf().getHireTime() / 60 % 60;
            mTextViewDurationOwn.setText(String.format("骑行%d小时%d分钟", dataDTO.getSelf().getHireTime() / 3600, minute));
            mTextViewCarbonOwn.setText(String.format("%.1f克", (float)dataDTO.getSelf().getCarbon() / 100));

            mHireTimeOwn = dataDTO.getSelf().getHireTime();
        } else {
            mTextViewDurationOwn.setText("骑行0小时0分钟");
            mTextViewCarbonOwn.setText("0克");
        }
    }

    /**
     * Returns the index of the last level whose lowPoint is at most totalPoints, assuming lowPoint
     * rises along the list. Entry 0 is never compared, so totals below entry 1's threshold give 0.
     * With thresholds 0, 100 and 300, a total of 150 breaks at i = 2 and returns 1, and a total of
     * 500 runs to i = 3 and returns 2.
     */
    private int getLevelIndex(long totalPoints) {
        int i = 1;
        for (; i<GlobalVar.pointRoleList.size(); i++) {
            if (totalPoints < GlobalVar.pointRoleList.get(i).getLowPoint()) {
                break;
            }
        }

        return i - 1;
    }

    /**
     * Maps level numbers 1 to 20 to their icons; any other number, including 0 or anything above
     * 20, falls back to the level 1 icon.
     */
    private int getLevelImage(int level) {
        switch (level) {
            case 1:
                return R.mipmap.ic_lv1;
            case 2:
                return R.mipmap.ic_lv2;
            case 3:
                return R.mipmap.ic_lv3;
            case 4:
                return R.mipmap.ic_lv4;
            case 5:
                return R.mipmap.ic_lv5;
            case 6:
                return R.mipmap.ic_lv6;
            case 7:
                return R.mipmap.ic_lv7;
            case 8:
                return R.mipmap.ic_lv8;
            case 9:
                return R.mipmap.ic_lv9;
            case 10:
                return R.mipmap.ic_lv10;
            case 11:
                return R.mipmap.ic_lv11;
            case 12:
                return R.mipmap.ic_lv12;
            case 13:
                return R.mipmap.ic_lv13;
            case 14:
                return R.mipmap.ic_lv14;
            case 15:
                return R.mipmap.ic_lv15;
            case 16:
                return R.mipmap.ic_lv16;
            case 17:
                return R.mipmap.ic_lv17;
            case 18:
                return R.mipmap.ic_lv18;
            case 19:
                return R.mipmap.ic_lv19;
            case 20:
                return R.mipmap.ic_lv20;
            default:
                return R.mipmap.ic_lv1;
        }
    }
}
