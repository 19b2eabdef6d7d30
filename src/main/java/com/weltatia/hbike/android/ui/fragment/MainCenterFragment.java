/*
 * Runs the main centre screen. Each onResume asks the presenter for the unread notice count,
 * points info, banners and coupons. The presenter answers through the *Success, *Failed and *Error
 * callbacks, which update the bound views. mBannerList and mTopBanner cache the banner replies, so
 * those two are requested again only while they are still null. Coupon data is used in two steps:
 * tapping the coupon image stores its URL in couponActivityUrl and requests the user's coupon
 * records. getPerCouponListSuccess then adds a status to that URL and opens it in WebActivity.
 */
package com.weltatia.hbike.android.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.weltatia.hbike.android.GlobalVar;
import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.base.BaseMvpFragment;
import com.weltatia.hbike.android.bean.BizBannerBean;
import com.weltatia.hbike.android.bean.BizCouponBean;
import com.weltatia.hbike.android.bean.PointUserInfoBean;
import com.weltatia.hbike.android.contract.MainCenterContract;
import com.weltatia.hbike.android.presenter.MainCenterPresenter;
import com.weltatia.hbike.android.ui.activity.CardsListActivity;
import com.weltatia.hbike.android.ui.activity.ContactUsActivity;
import com.weltatia.hbike.android.ui.activity.GreenActivity;
import com.weltatia.hbike.android.ui.activity.NoticeListActivity;
import com.weltatia.hbike.android.ui.activity.TripActivity;
import com.weltatia.hbike.android.ui.activity.WebActivity;
import com.weltatia.hbike.android.ui.adapter.GlideImageLoader;
import com.weltatia.hbike.android.utils.LevelUtil;
import com.weltatia.hbike.android.utils.ToastUtil;
import com.weltatia.hbike.android.utils.WxMiniappUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.meldaza.webapi.bizcoup.v1.RetPerCouponList;
import com.meldaza.webapi.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MainCenterFragment  extends BaseMvpFragment<MainCenterContract.IPresenter> implements MainCenterContract.IView  {
	private static final Logger mLogger = LoggerFactory.getLogger(MainCenterFragment.class);

	/**
	 * Page opened in three places: top-banner index 0 when the "app-cards" flag is off, top-banner
	 * index 1, and a tap on image_bike_rent.
	 */
	private static final String rentReturnStrategyUrl = "https://app-host.example/service/video/index.html";
	@BindView(R.id.image_main_mine_header)
	ImageView mImageViewHeader;

	@BindView(R.id.iv_activity)
	ImageView mImageViewActivity;

	@BindView(R.id.text_level)
	TextView mTextViewLevel;

	@BindView(R.id.text_carbon)
	TextView mTextViewCarbon;

	@BindView(R.id.text_next_desc)
	TextView mTextViewNextDesc;

	@BindView(R.id.text_unread_notice)
	TextView mTextViewUnreadNotice;

	@BindView(R.id.image_person)
	ImageView mImageViewPerson;

	@BindView(R.id.coupon_img)
	ImageView mImageViewCoupon;

	@BindView(R.id.banner)
	Banner mBanner;


	@BindView(R.id.bannerTop)
	Banner mBannerTop;


	@BindView(R.id.progress_bar)
	ProgressBar mProgressBar;

	/**
	 * Stays null until the first non-empty banner reply. The click handler reads it by slide
	 * index, so it must stay in the same order as the image list given to mBanner.
	 */
	List<BizBannerBean.DataDTO> mBannerList;
	/**
	 * Set only by a non-empty coupon reply; every use reads element 0 alone.
	 */
	List<BizCouponBean.DataDTO> mCouponList;

	@Override
	protected MainCenterPresenter createPresenter() {
		return new MainCenterPresenter();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_main_center;
	}


	/**
	 * Nothing is filled in here; content arrives in onResume and the presenter callbacks.
	 */
	@Override
	protected void initView(View view, Bundle bundle) {
	}

	/**
	 * Stays null when the server returns no permanent banner, so onResume asks for it again on
	 * every resume until one arrives.
	 */
	BizBannerBean.DataDTO mTopBanner;
	@Override
	public void onResume() {
		super.onResume();

		// get unread notice count
		if (!StringUtils.isEmpty(GlobalVar.phoneNO)) {
			mPresenter.getNoticeUnreadCount(GlobalVar.phoneNO);
		}

		if (!StringUtils.isEmpty(GlobalVar.userId)) {
			mPresenter.getPointUserInfo(GlobalVar.userId);
		}


		// 若为空则从服务器拉取新图片
		if (mBannerList == null) {
			mPresenter.getBanner();
		}

		if (mTopBanner == null) {
			mPresenter.getPermanentBanner();
		}

		// Unlike the banners, coupons are fetched again on every resume.
		mPresenter.getCouponApi();



		// The slide order depends on the flag. With "app-cards" on there are two slides: index 0
		// is cards and index 1 is rent/return. With it off there is only the rent/return slide, at
		// index 0.
		List<String> images = new ArrayList<String>();
		if (GlobalVar.getAppSettingTestFlag("app-cards")) {
			images.add("https://app-host.example/f/main_banner/cards_buy.png");
		}
		images.add("https://app-host.example/f/main_banner/rent_return.png");






		mBannerTop.setOnBannerListener(new OnBannerListener() {
			@Override
			public void OnBannerClick(int i) {
				// Index 0 means the cards slide only when the flag is on; with it off, index 0 is
				// the rent/return slide, so it opens the same strategy page.
				if( i ==0){
					// 购卡条
					if (GlobalVar.getAppSettingTestFlag("app-cards")) {
						showCardsActivity();
					} else {
						Intent toTarget = new Intent(mContext, WebActivity.class);
						toTarget.putExtra("title", "");
						toTarget.putExtra("url", rentReturnStrategyUrl);
						startActivity(toTarget);
					}
				}
				// Index 1 can only occur when the flag added the cards slide ahead of it.
				if(i==1){
					// 租退攻略条
					Intent toTarget = new Intent(mContext, WebActivity.class);
					toTarget.putExtra("title", "");
					toTarget.putExtra("url", rentReturnStrategyUrl);
					startActivity(toTarget);
				}
			}
		});

		mBannerTop.setImageLoader(new GlideImageLoader());
		mBannerTop.setImages(images);
		// Each slide stays for 5000 ms before the banner moves on.
		mBannerTop.setDelayTime(5000);
		//开始轮播
		mBannerTop.start();


	}

	@OnClick({R.id.layout_notice,
			R.id.layout_report,
			R.id.layout_charity,
			R.id.layout_trip,
			R.id.image_bike_rent,
			R.id.layout_green,
			R.id.layout_green_person,
			R.id.layout_goods})
	public void onClick(View view) {
		Intent toTarget;
		// Each case matches one id listed in @OnClick; an id not listed never reaches this method.
		switch (view.getId()) {
			case R.id.layout_notice:
				toTarget = new Intent();
				toTarget.setClass(mContext, NoticeListActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("type", "消息中心");
				toTarget.putExtras(bundle);
				startActivity(toTarget);  // 启动Activity
				break;
			case R.id.layout_charity:
				// The app id and page path are passed unchanged to WxMiniappUtils.open.
				String thirdpartWxID  = "WX_MINIAPP_ID";
				String thirdpartWxPath = "pages/publicfinancing/publicfinancing-detail/publicfinancing-detail.html?scene=169205166100000001";
				WxMiniappUtils.open(mContext,
						thirdpartWxID,
						thirdpartWxPath);
				break;
			case R.id.layout_report:
				toTarget = new Intent(mContext, ContactUsActivity.class);
				startActivity(toTarget);
				break;
			case R.id.layout_trip:
				toTarget = new Intent(mContext, TripActivity.class);
				startActivity(toTarget);
				break;
			case R.id.image_bike_rent:
				toTarget = new Intent(mContext, WebActivity.class);
				toTarget.putExtra("title", "");
				toTarget.putExtra("url", rentReturnStrategyUrl);
				startActivity(toTarget);
				break;
			case R.id.layout_green:
				showGreenActivity("rank");
				break;
			case R.id.layout_green_person:
				showGreenActivity("person");
				break;
			case R.id.layout_goods:
				showGoodsActivity();
				break;
		}
	}

	/**
	 * The "content" extra carries "rank" for layout_green and "person" for layout_green_person.
	 */
	private void showGreenActivity(String content) {
		Intent toTarget = new Intent(mContext, GreenActivity.class);
		toTarget.putExtra("content", content);
		startActivity(toTarget);  // 启动Activity
	}

	// 显示购卡界面
	private void showCardsActivity() {
		// With no user id the tap is silently ignored.
		if (!StringUtils.isEmpty(GlobalVar.userId)) {
			startActivity(new Intent(mContext, CardsListActivity.class));
		}
	}

	// 显示好物兑换界面
	private void showGoodsActivity() {
		if (!StringUtils.isEmpty(GlobalVar.userId)) {
			// The user id goes in as id, and the current epoch milliseconds go in as t1, so each
			// opening builds a different URL.
			String converterUrl = "https://app-host.example/gift/#/?id=" + GlobalVar.userId + "&t1=" + System.currentTimeMillis();
			Intent toTarget = new Intent(mContext, WebActivity.class);
			toTarget.putExtra("title", getString(R.string.title_gift));
			toTarget.putExtra("url", converterUrl);
			startActivity(toTarget);
		}
	}

	@Override
	public void getNoticeUnreadCountSuccess(Integer count) {
		// A null or zero count hides the badge with INVISIBLE, so it keeps its layout space.
		if(count != null && count > 0){
			mTextViewUnreadNotice.setVisibility(View.VISIBLE);
		}else{
			mTextViewUnreadNotice.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void getPointUserInfoSuccess(PointUserInfoBean.DataDTO userInfo) {
		if (userInfo != null) {
			// If the role list is empty, none of the level views change. Example: the index is 1
			// of three roles, the role at index 2 has lowPoint 300, and the total is 150. The
			// views then show "150/300", a max of 300, a progress of 150, and a next-level text
			// with role 2's name and 150 points to go.
			if (GlobalVar.pointRoleList.size() > 0) {
				int levelIndex = LevelUtil.getLevelIndex(userInfo.getTotalPoints());
				mTextViewLevel.setText("LV" + GlobalVar.pointRoleList.get(levelIndex).getLevel() +
						GlobalVar.pointRoleList.get(levelIndex).getName());
				// 最高等级时没有下一等级
				if(levelIndex+1 < GlobalVar.pointRoleList.size()) {
					mTextViewCarbon.setText(userInfo.getTotalPoints() + "/" +
							GlobalVar.pointRoleList.get(levelIndex+1).getLowPoint());
					// Math.toIntExact throws ArithmeticException if the long value is outside the
					// int range.
					mProgressBar.setMax(Math.toIntExact(GlobalVar.pointRoleList.get(levelIndex + 1).getLowPoint()));
				}
				mProgressBar.setProgress(Math.toIntExact(userInfo.getTotalPoints()));
				if(levelIndex+1 < GlobalVar.pointRoleList.size()) {
					mTextViewNextDesc.setText(String.format(getString(R.string.msg_next_level_desc_else), GlobalVar.pointRoleList.get(levelIndex + 1).getName(),
							GlobalVar.pointRoleList.get(levelIndex + 1).getLowPoint() - userInfo.getTotalPoints()));
				}else {
					mTextViewNextDesc.setText("");
				}
				// The figure image is chosen from the current role's level.
				mImageViewPerson.setImageDrawable(getResources().getDrawable(LevelUtil.getPersonImage(GlobalVar.pointRoleList.get(levelIndex).getLevel())));
			}
		}
	}

	@Override
	public void getBannerSuccess(List<BizBannerBean.DataDTO> bannerList ) {
		// A null or empty reply leaves mBannerList null, so the next onResume fetches the banners
		// again.
		if( bannerList != null && bannerList.size() > 0) {
			mBannerList = bannerList;
			List<String> images = new ArrayList<String>();
			for (BizBannerBean.DataDTO d: mBannerList ) {
				images.add(d.getPic());
			}
			mBanner.setOnBannerListener(new OnBannerListener() {
				@Override
				public void OnBannerClick(int i) {
					try {
						// Only URLs starting with "http" are opened, in an external ACTION_VIEW
						// activity. Any exception from the lookup or the launch is dropped, so the
						// tap simply does nothing.
						String targetUrl = mBannerList.get(i).getUrl();
						if ((targetUrl != null) && (targetUrl.startsWith("http"))) {
							Uri uri = Uri.parse(targetUrl);
							Intent it = new Intent(Intent.ACTION_VIEW,uri);
							it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							startActivity(it);
						}
					} catch (Exception E) {
					}
				}

			});


			mBanner.setImageLoader(new GlideImageLoader());
			mBanner.setImages(images);
			mBanner.setDelayTime(5000);
			//开始轮播
			mBanner.start();
		}

	}

	@Override
	public void getCouponSuccess(List<BizCouponBean.DataDTO> couponList ) {
		if(couponList != null && couponList.size() > 0) {


			mCouponList = couponList;
			// Without a poster the coupon image is hidden and has no click handler.
			if (!StringUtils.isEmpty(mCouponList.get(0).getPoster())) {
				mImageViewCoupon.setVisibility(View.VISIBLE);
				// The poster field is a relative path added to a fixed host prefix.
				Glide.with(mContext).asBitmap().load("https://app-host.example/f/" + mCouponList.get(0).getPoster()).into(mImageViewCoupon);
				mImageViewCoupon.setOnClickListener(view -> {
					String targetUrl = "";
					try {
						targetUrl = mCouponList.get(0).getUrl();
						// Stored for getPerCouponListSuccess, which appends the query string to
						// it. The record request is sent only for http URLs.
						couponActivityUrl = targetUrl;
						if ((targetUrl != null) && (targetUrl.startsWith("http"))) {

							mPresenter.getPerCouponList(GlobalVar.accessToken, "1,11", "1", "1", "0", "20");
						}
					} catch (Exception E) {
					}
				});
			} else {
				mImageViewCoupon.setVisibility(View.GONE);
			}
		}

	}

	String couponActivityUrl;
	List<RetPerCouponList.PerCouponRecord> couponRecordList;
	@Override
	public void getPerCouponListSuccess(List<RetPerCouponList.PerCouponRecord> data) {

		couponRecordList = data;
		// Today's date is formatted as yyyy-MM-dd, and only records whose valid start time is
		// exactly that string count as today's.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
		String startTime = sdf.format(new Date());
		List<RetPerCouponList.PerCouponRecord> todayCoupons = new ArrayList<>();
		if (couponRecordList != null) {
			for (RetPerCouponList.PerCouponRecord record : couponRecordList) {
				if (record.getVaildStatTime().equals(startTime)) {
					todayCoupons.add(record);
				}
			}
		}


		// The status comes from these checks: currentStatus 1 gives status=2 with a sold-out
		// message; otherwise a record dated today gives status=2; otherwise status=1. For example,
		// with currentStatus 0, two older records and none from today, the URL ends in
		// "&status=1".
		if (mCouponList.get(0).getCurrentStatus() == 1 ){
			couponActivityUrl += "?userId=" + GlobalVar.userId + "&status=2&msg=活动优惠劵已领完&btnTip=已领完";
		} else if (couponRecordList != null && !couponRecordList.isEmpty()) {
			if(!todayCoupons.isEmpty()) {
				// 活动已领取
				couponActivityUrl += "?userId=" + GlobalVar.userId + "&status=2";
			}else {
				// 优惠券 您历史有领取优惠券，今日可以领取，返回待领取状态
				couponActivityUrl += "?userId=" + GlobalVar.userId + "&status=1";
			}

		}else {
			// 优惠券 第一次领取，返回待领取状态
			couponActivityUrl += "?userId=" + GlobalVar.userId + "&status=1";
		}

		// The first coupon's title, id and claim password go to WebActivity along with the built
		// URL.
		Intent toTarget = new Intent(mContext, WebActivity.class);
		toTarget.putExtra("title", mCouponList.get(0).getTitle());
		toTarget.putExtra("url", couponActivityUrl);
		toTarget.putExtra("discountId",mCouponList.get(0).getId());
		toTarget.putExtra("claimPassword",mCouponList.get(0).getClaimPassword());
		startActivity(toTarget);


	}

	@Override
	public void getPerCouponListFailed(String errMsg) {
		// The server message follows the localized prefix after a full-width colon.
		ToastUtil.show(getString(R.string.error_per_coupon_list_failed) + "：" + errMsg);
	}

	@Override
	public void getPerCouponListError() {
		ToastUtil.show(getString(R.string.error_per_coupon_list_error));
	}

	@Override
	public void getPermanentBannerSuccess(BizBannerBean.DataDTO banner) {
		// A null banner hides the image and leaves mTopBanner null, so it is requested again on
		// the next resume.
		if( banner == null ) {
			mImageViewActivity.setVisibility(View.GONE);
		}
		else {
			mTopBanner = banner;
			Glide.with(getContext()).load(mTopBanner.getPic()).into(mImageViewActivity);
			mImageViewActivity.setOnClickListener(view -> {
				String targetUrl = "";
				try {
					targetUrl = mTopBanner.getUrl();
					// Same rule as the carousel: only http URLs open externally, and any failure
					// is swallowed.
					if ((targetUrl != null) && (targetUrl.startsWith("http"))) {
						Uri uri = Uri.parse(targetUrl);
						Intent it = new Intent(Intent.ACTION_VIEW,uri);
						it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						startActivity(it);
					}
				} catch (Exception E) {
				}
			});
			mImageViewActivity.setVisibility(View.VISIBLE);
		}

	}

}
