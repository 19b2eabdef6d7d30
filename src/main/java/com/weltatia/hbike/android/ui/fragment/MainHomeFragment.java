/*
 * Runs the home screen of a bike-rental client: an AMap map with site markers, point-of-interest
 * markers and area outlines, plus bottom panels picked from account and trip state held in
 * GlobalVar. Location fixes and finished camera moves call getSites, which asks the presenter for
 * nearby sites. The presenter callbacks cache those sites in maps keyed by a one-letter type
 * prefix plus the raw coordinate, and updateMap redraws the map from the caches. Scans, button
 * taps and messages posted to mHandler lead to presenter calls for renting, parking, returning and
 * helmet unlocking. Their callbacks show toasts or drive MainActivity's progress dialog and its
 * business-info refresh. A self-reposting handler message keeps the ride timer ticking while
 * bizStatus is "1004".
 */
package com.weltatia.hbike.android.ui.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapOptions;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.amap.api.services.route.WalkStep;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.app.hubert.guide.model.RelativeGuide;
import com.bumptech.glide.Glide;
import com.ixnorio.NetConfig;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.ncorti.slidetoact.SlideToActView;
import com.weltatia.hbike.android.GlobalVar;
import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.base.BaseMvpFragment;
import com.weltatia.hbike.android.bean.BikeSiteInfoBean;
import com.weltatia.hbike.android.bean.BizAreaBean;
import com.weltatia.hbike.android.bean.BizPositionsBean;
import com.weltatia.hbike.android.bean.NoticeImportantBean;
import com.weltatia.hbike.android.bean.RepairSiteBean;
import com.weltatia.hbike.android.bean.jint.RetMopedMileageBean;
import com.weltatia.hbike.android.bean.jint.StationInfoResBean;
import com.weltatia.hbike.android.contract.MainHomeContract;
import com.weltatia.hbike.android.http.api.jint.GetStationInfoApi;
import com.weltatia.hbike.android.http.base.http.HttpManager;
import com.weltatia.hbike.android.http.base.listener.BaseHttpResultListener;
import com.weltatia.hbike.android.presenter.MainHomePresenter;
import com.weltatia.hbike.android.ui.activity.AboutChargeActivity;
import com.weltatia.hbike.android.ui.activity.CertifyActivity;
import com.weltatia.hbike.android.ui.activity.ContactUsActivity;
import com.weltatia.hbike.android.ui.activity.DepositActivity;
import com.weltatia.hbike.android.ui.activity.GuideElectricActivity;
import com.weltatia.hbike.android.ui.activity.LoginPhoneActivity;
import com.weltatia.hbike.android.ui.activity.MainActivity;
import com.weltatia.hbike.android.ui.activity.RefundProcessActivity;
import com.weltatia.hbike.android.ui.activity.ScanActivity;
import com.weltatia.hbike.android.ui.activity.SearchMapActivity;
import com.weltatia.hbike.android.ui.activity.TripPayActivity;
import com.weltatia.hbike.android.ui.widget.ElectricInfoDialog;
import com.weltatia.hbike.android.ui.widget.ElectricParkDialog;
import com.weltatia.hbike.android.ui.widget.NaviBottomDialog;
import com.weltatia.hbike.android.ui.widget.NoticeHeavyweightDialog;
import com.weltatia.hbike.android.ui.widget.NoticeImportantDialog;
import com.weltatia.hbike.android.ui.widget.PhoneBottomDialog;
import com.weltatia.hbike.android.utils.FestivalUtil;
import com.weltatia.hbike.android.utils.NaviUtils;
import com.weltatia.hbike.android.utils.ScanUtils;
import com.weltatia.hbike.android.utils.SensorEventHelper;
import com.weltatia.hbike.android.utils.ToastUtil;
import com.weltatia.hbike.android.utils.ValueUtil;
import com.weltatia.hbike.android.utils.toast.BamToast;
import com.meldaza.webapi.bikebht.v1.RetBHTQueryDevices;
import com.meldaza.webapi.bikeca.v1.RetQueryDevices;
import com.meldaza.webapi.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The presenter comes from createPresenter, and each IView callback below is the reply to a
 * request sent through mPresenter.
 */
public class MainHomeFragment extends BaseMvpFragment<MainHomeContract.IPresenter> implements MainHomeContract.IView {

    private static final Logger mLogger = LoggerFactory.getLogger(MainHomeFragment.class);

    /**
     * Set by the constructor and cleared in onDestroy, so getInstance returns null once the
     * fragment is destroyed. If more than one instance is ever constructed, the most recent one
     * wins.
     */
    private static MainHomeFragment mInstance = null;

    public static MainHomeFragment getInstance() {
        return mInstance;
    }

    /**
     * ButterKnife binds these views from fragment_main_home. Code that can run after the views are
     * gone, such as the timer tick, null-checks them before use.
     */
    @BindView(R.id.map_view)
    MapView mMapView;
    @BindView(R.id.layout_certify)
    LinearLayout mLayoutCertify;
    @BindView(R.id.text_certify)
    TextView mTextViewCertify;
    @BindView(R.id.layout_deposit)
    LinearLayout mLayoutDeposit;
    @BindView(R.id.layout_deposit_nopay)
    LinearLayout mLayoutDepositNoPay;
    @BindView(R.id.layout_scan_info)
    ConstraintLayout mLayoutScanInfo;
    @BindView(R.id.layout_refund_process)
    LinearLayout mLayoutRefundProcess;
    @BindView(R.id.layout_trip_pay)
    LinearLayout mLayoutTripPay;
    @BindView(R.id.layout_ride)
    LinearLayout mLayoutRide;
    @BindView(R.id.layout_electric)
    LinearLayout mLayoutElectric;
    @BindView(R.id.layout_scan)
    LinearLayout mLayoutScan;
    @BindView(R.id.layout_login)
    LinearLayout mLayoutLogin;
    @BindView(R.id.layout_lock_tip)
    LinearLayout mLayoutLockTip;
    @BindView(R.id.button_park_ride)
    Button mButtonParkRide;
    @BindView(R.id.text_duration)
    TextView mTextViewDuration;
    @BindView(R.id.text_electric_duration)
    TextView mTextViewElectricDuration;
    @BindView(R.id.text_electric_mileage)
    TextView mTextViewElectricMileage;

    @BindView(R.id.image_scan)
    ImageView mImageViewScan;
    @BindView(R.id.image_center)
    ImageView mImageViewCenter;
    /**
     * A slide-to-confirm control. Completing the slide sends the electric return request (see
     * electricRent).
     */
    @BindView(R.id.slide_electric)
    SlideToActView mElectricSlide;
    @BindView(R.id.public_bicycle_count)
    TextView mPublicBicycleCount;
    @BindView(R.id.family_bike_count)
    TextView mFamilyBikeCount;
    @BindView(R.id.shared_electric_bicycle_count)
    TextView mSharedElectricBicycleCount;

    @BindView(R.id.layout_pillar)
    LinearLayout mLayoutPillar;
    @BindView(R.id.text_pillar_name)
    TextView mTextViewPillarName;
    @BindView(R.id.text_pillar_no)
    TextView mTextViewPillarNo;
    @BindView(R.id.text_pillar_rent)
    TextView mTextViewPillarRent;
    @BindView(R.id.text_pillar_restore)
    TextView mTextViewPillarRestore;
    @BindView(R.id.text_pillarless_address)
    TextView mTextViewPillarAddress;

    @BindView(R.id.layout_pillarless)
    ConstraintLayout mLayoutPillarless;
    @BindView(R.id.text_pillarless_name)
    TextView mTextViewPillarlessName;
    @BindView(R.id.text_pillarless_count)
    TextView mTextViewPillarlessCount;
    @BindView(R.id.image_pillarless)
    ImageView mImageViewPillarless;

    /**
     * Holds the scrolling tip text. getMarqueeSucceed and getMarqueeFailed show or hide it.
     */
    @BindView(R.id.layout_marquee)
    View layoutMarquee;
    @BindView(R.id.image_site_bike)
    ImageView mImageViewSiteBike;
    @BindView(R.id.image_site_electric)
    ImageView mImageViewSiteElectric;
    @BindView(R.id.text_site_bike)
    TextView mTextViewSiteBike;
    @BindView(R.id.text_site_electric)
    TextView mTextViewSiteElectric;
    @BindView(R.id.text_site_bike_count)
    TextView mTextViewSiteBikeCount;
    @BindView(R.id.text_site_electric_count)
    TextView mTextViewSiteElectricCount;
    @BindView(R.id.image_search_map2)
    ImageView mImageViewSearchMap2;
    @BindView(R.id.tv_tips)
    TextView tvTips;

    /**
     * Message codes handled by mHandler. The public ones can be posted from outside the fragment.
     * The private timer code is only posted from inside this class.
     */
    public final static int MSG_JPUSH_NOTIFY_RENTBIKE = 30011;
    public final static int MSG_JPUSH_NOTIFY_RESTOREBIKE = 30012;
    public final static int MSG_JPUSH_NOTIFY_RENTBIKEABNORMAL = 30013;
    public final static int MSG_JPUSH_NOTIFY_TEMPLOCKBIKE = 30014;
    public final static int MSG_JPUSH_NOTIFY_TEMPUNLOCKBIKE = 30015;
    public final static int MSG_JPUSH_NOTIFY_RESTOREBIKEABNORMAL = 30016;
    public final static int MSG_SEARCH_MAP_RESULT = 30021;
    private final static int MSG_TIMER_SECOND = 30001;

    /**
     * Flags stored in the "data" SharedPreferences. The dialog flags are written by showDialog,
     * and the guide flag is read and written by handleScanResult.
     */
    private static final String PREF_KEY_DIALOG_BIKE_SHOWN = "dialog_bike_shown";
    private static final String PREF_KEY_DIALOG_ELECTRIC_SHOWN = "dialog_electric_bike_shown";
    private static final String PREF_KEY_GUIDE_ELECTRIC_SHOWN = "guide_electric_bike_shown";

    /**
     * Chooses which cached site type gets drawn. The choice is persisted under "currentSiteMode"
     * and restored in initView.
     */
    public final static int MODE_SITE_BIKE = 1;
    public final static int MODE_SITE_ELECTRIC = 2;
    private int mCurrentSiteMode = 1;

    /**
     * Site caches keyed by "a", "b" or "c" followed by the coordinate string from the server. Each
     * key is also the title of that site's marker, which is how the marker click listener finds
     * the detail. A key is added only once, so a later response does not replace the stored
     * detail.
     */
    private Map<String, RetQueryDevices.RetQueryDevicesDetail> mMapPillarSites;
    private Map<String, RetBHTQueryDevices.RetBHTQueryDevicesDetail> mMapPillarlessSites;
    private Map<String, RetBHTQueryDevices.RetBHTQueryDevicesDetail> mMapElectricSites;
    /**
     * The "lon,lat" string of the last tapped site. doNavi uses it as the destination.
     */
    private String mLastClickCoordinate;
    private AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption mLocationOption = null;
    /**
     * -1 means no location fix yet. moveCurrentLocation treats any value at or below zero as
     * missing.
     */
    private double mLongitude = -1;
    private double mLatitude = -1;
    /**
     * Time of the last site request. getSites uses it to space repeated requests at least 3
     * seconds apart.
     */
    private long mLastTimeMillis = 0;
    /**
     * The latest camera zoom, updated when a camera move finishes. Sites are fetched only while it
     * is above 10.
     */
    private double mZoom = 16;
    /**
     * Makes the first successful location fix center the camera once. Later fixes leave the camera
     * where the user put it.
     */
    private boolean mHasFirstMoved = false;
    private RouteSearch mRouteSearch;
    private List<LatLng> mListWalkPaths;
    /**
     * Device id of the site whose detail panel is open. getStationInfo and getSiteInfoSuccess drop
     * any reply whose id no longer matches, so a slow reply for an earlier tap cannot overwrite
     * the panel.
     */
    private String mLastShowSiteDeviceId = "";
    private SensorEventHelper mSensorEventHelper;
    /**
     * The latest heading from SensorEventHelper. It is sent with the electric return request.
     */
    private double mAngle = 0;
    private AMap aMap;
    Controller controller;
    /**
     * Time of the last accepted park-or-ride tap. doParkOrRide uses it for a 15-second cooldown.
     */
    private long partOrRideClickTime = 0;
    /**
     * A no-argument Handler binds to the looper of the thread that constructs the fragment. This
     * handler runs the one-second ride timer and dispatches the notify and search-result messages
     * to the matching methods.
     */
    public Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Ticks only while bizStatus is "1004". Once the status changes, no new tick is
                // posted and the chain stops by itself.
                case MSG_TIMER_SECOND:
                    if ("1004".equals(GlobalVar.bizStatus)) {
                        // Elapsed ride time comes from the shared hire start time. For example, a
                        // hireTime 3725000 ms ago gives 3725 s, which is formatted as 01:02:05.
                        long second = (System.currentTimeMillis() - GlobalVar.hireTime) / 1000;

                        String strDurationTime = "";
                        // A negative time, or one longer than 24 hours, leaves the text empty
                        // rather than showing a wrong duration.
                        if (0 <= second && second <= 24 * 60 * 60) {
                            long ss = second % 60;
                            long mi = (second / 60) % 60;
                            long hh = second / 3600;
                            strDurationTime = String.format("%02d:%02d:%02d", hh, mi, ss);
                        }

                        if (null != mTextViewDuration)
                            mTextViewDuration.setText(strDurationTime);
                        if (null != mTextViewElectricDuration)
                            mTextViewElectricDuration.setText(strDurationTime);
                        // The mileage shown here is the value stored by electricInfoSuccess, in
                        // whole units.
                        if (null != mTextViewElectricMileage)
                            mTextViewElectricMileage.setText(GlobalVar.electricMileage + getString(R.string.km));
                        // Reposting from inside the handler makes the timer self-sustaining.
                        // updateUI removes any pending tick before starting a new chain, so only
                        // one chain runs at a time.
                        mHandler.sendEmptyMessageDelayed(MSG_TIMER_SECOND, 1000);
                    }
                    break;
                case MSG_JPUSH_NOTIFY_RENTBIKE: {
                    jPushNotifyRentBike();
                }
                break;
                case MSG_JPUSH_NOTIFY_RESTOREBIKE: {
                    jPushNotifyRestoreBike();
                }
                break;
                case MSG_JPUSH_NOTIFY_RENTBIKEABNORMAL: {
                    jPushNotifyRentBikeNormal();
                }
                break;
                case MSG_JPUSH_NOTIFY_TEMPLOCKBIKE: {
                    jPushNotifyTempLockBike();
                }
                break;
                case MSG_JPUSH_NOTIFY_TEMPUNLOCKBIKE: {
                    jPushNotifyTempUnlockBike();
                }
                break;
                case MSG_JPUSH_NOTIFY_RESTOREBIKEABNORMAL: {
                    // The sender must put a String in msg.obj, which is either JSON or plain text
                    // (see jPushNotifyRestoreBikeNormal).
                    jPushNotifyRestoreBikeNormal((String)msg.obj);
                    break;
                }
                case MSG_SEARCH_MAP_RESULT: {
                    // The sender must put a LatLonPoint in msg.obj. It is cast without a check.
                    doSearchMapResult((LatLonPoint) msg.obj);
                }
                break;
                default:
                    break;
            }
        }
    };

    public MainHomeFragment() {
        // Publishes this instance for getInstance as soon as it is constructed, before any view
        // exists.
        mInstance = this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_home;
    }

    @Override
    protected MainHomeContract.IPresenter createPresenter() {
        return new MainHomePresenter();
    }

    protected void initView(View rootView, Bundle savedInstanceState) {
        // Restores the site mode chosen in an earlier session, falling back to bike sites.
        mCurrentSiteMode = ValueUtil.getInt("currentSiteMode", MODE_SITE_BIKE);

        // Tapping the highlighted login area on page 0 opens the login screen and moves the guide
        // to page 1, which highlights the scan button.
        HighlightOptions loginOptions = new HighlightOptions.Builder().setOnClickListener(view -> {
            showLoginActivity();
            controller.showPage(1);
        }).build();

        // Tapping the highlighted scan button on the last page closes the guide.
        HighlightOptions scanOptions = new HighlightOptions.Builder().setOnClickListener(view -> {
            controller.remove();
        }).build();
        Animation enterAnimation = new AlphaAnimation(0f, 1f);
        enterAnimation.setDuration(600);
        enterAnimation.setFillAfter(true);
        Animation exitAnimation = new AlphaAnimation(1f, 0f);
        exitAnimation.setDuration(600);
        exitAnimation.setFillAfter(true);
        // A two-page newbie guide. Both pages share fade-in and fade-out animations of 600 ms, and
        // neither page can be dismissed by tapping elsewhere. setShowCounts(1) together with
        // alwaysShow(false) limits how often the library shows it.
        controller =
                NewbieGuide.with(this)
                        .setLabel("登录引导")
                        .alwaysShow(false)
                        .setShowCounts(1)
                        .addGuidePage(
                                GuidePage.newInstance()
                                        .setEverywhereCancelable(false)
                                        .addHighLightWithOptions(rootView.findViewById(R.id.layout_login), loginOptions)
                                        .addHighLight(rootView.findViewById(R.id.layout_login), HighLight.Shape.ROUND_RECTANGLE, 20, 10, new RelativeGuide(R.layout.guide_login, Gravity.BOTTOM, 20))
                                        .setEnterAnimation(enterAnimation)
                                        .setExitAnimation(exitAnimation))
                        .addGuidePage(
                                GuidePage.newInstance()
                                        .setEverywhereCancelable(false)
                                        .addHighLightWithOptions(rootView.findViewById(R.id.image_scan), scanOptions)
                                        .addHighLight(rootView.findViewById(R.id.image_scan), HighLight.Shape.ROUND_RECTANGLE, 20, 10, new RelativeGuide(R.layout.guide_scan, Gravity.TOP, 20))
                                        .setEnterAnimation(enterAnimation)
                                        .setExitAnimation(exitAnimation))
                        .build();

        // The guide is only started when no user is logged in. The label is reset first and any
        // visible guide removed, so show() starts again from page 0.
        if (StringUtils.isEmpty(GlobalVar.userId)) {
            controller.resetLabel("guideHome");
            controller.remove();
            controller.show();
        }

        // The caches are created before initMap, because the map callbacks registered there read
        // and clear them.
        mMapPillarSites = new HashMap<>();
        mMapPillarlessSites = new HashMap<>();
        mMapElectricSites = new HashMap<>();
        mListWalkPaths = new ArrayList<>();

        mLayoutPillar.setVisibility(View.GONE);
        mLayoutPillarless.setVisibility(View.GONE);

        // The map is set up only if the MapView was bound. MapView needs onCreate with the saved
        // state before getMap is used.
        if (null != mMapView) {
            mMapView.onCreate(savedInstanceState);
            aMap = mMapView.getMap();
            aMap.setMapType(AMap.MAP_TYPE_NORMAL);
            initMap();
        }

        // The slider is reset after each completion so it can be used again for the next return.
        mElectricSlide.setOnSlideCompleteListener(new SlideToActView.OnSlideCompleteListener() {
            @Override
            public void onSlideComplete(SlideToActView slideToActView) {
                electricRent();
                mElectricSlide.resetSlider();
            }
        });

        // The sensor listener is only registered between onResume and onPause. Until the first
        // reading, mAngle stays 0.
        mSensorEventHelper = new SensorEventHelper(mContext);
        mSensorEventHelper.setOnAngleChangedListener(new SensorEventHelper.OnAngleChangedListener() {
            @Override
            public void onAngleChanged(float angle)
            {
                mAngle = angle;
            }
        });

        // Repair sites are requested once per view creation. Markers drawn before the list arrives
        // keep their normal icon until the next redraw. The important notice needs a phone number,
        // so it is skipped when none is known.
        mPresenter.getRepairSite();
        if (!StringUtils.isEmpty(GlobalVar.phoneNO)) {
            mPresenter.noticeImportant(GlobalVar.phoneNO);
        }
    }

    private void showOpinion() {
        // Uses a stored integer rather than a boolean. Any value of 1 or more suppresses the
        // dialog.
        int nOpinionVersion = ValueUtil.getInt("showOpinionNew", 0);
        if (nOpinionVersion < 1) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.Theme_Material3_Light_Dialog);
            TextView textView = new TextView(mContext);
            textView.setText(R.string.main_link);
            textView.setTypeface(Typeface.DEFAULT_BOLD);
            textView.setTextSize(18);
            textView.setPadding(20, 20, 20, 20);
            // The dialog cannot be cancelled by the back key. Both buttons store 1, so after
            // either choice it is not shown again. The positive button also opens the survey page
            // in a browser through ACTION_VIEW.
            builder.setIcon(R.mipmap.ic_app_logo).setTitle("海宁共享单车使用情况调查").setCancelable(false).setView(textView).setPositiveButton("立即前往", (dialog, which) -> {
                Intent intent = new Intent("android.intent.action.VIEW");
                Uri content_url = Uri.parse("https://www.wjx.cn/vm/rJSgxdn.aspx#");
                intent.setData(content_url);
                startActivity(intent);
                ValueUtil.setInt("showOpinionNew", 1);
            }).setNeutralButton("关闭", (dialog, which) -> {
                ValueUtil.setInt("showOpinionNew", 1);
            }).create().show();
        }
    }

    /**
     * Shows an info dialog whose image and text depend on type. Any type other than
     * "electricBicycle" gets the plain bike version.
     */
    private void showDialog(String type) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View view = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_info_msg, null);
        ImageView imgTit = view.findViewById(R.id.img_tit);
        TextView textTit = view.findViewById(R.id.text_tit);

        if ("electricBicycle".equals(type)) {
            imgTit.setImageResource(R.mipmap.dialog_electric_bicycle);
            textTit.setText(getString(R.string.agree_dialog_electric_bike_tip));
        } else {
            imgTit.setImageResource(R.mipmap.dialog_bicycle);
            textTit.setText(getString(R.string.agree_dialog_bike_tip));
        }

        builder.setView(view);

        final AlertDialog dialog = builder.create();
        dialog.show();
        // A transparent window background lets the shape drawn in dialog_info_msg show without the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // The window size is forced to 1000 by 1200 pixels after show(), because the window
        // attributes exist only once the dialog is shown. These are raw pixels, not dp.
        WindowManager.LayoutParams p = new WindowManager.LayoutParams();
        p.copyFrom(dialog.getWindow().getAttributes());
        p.width = 1000;
        p.height = 1200;
        dialog.getWindow().setAttributes(p);

        LinearLayout layoutSubmit = dialog.findViewById(R.id.layout_submit);

        layoutSubmit.setOnClickListener(view3 -> {
            dialog.dismiss();

            // Dismissing through the submit area records that this type of dialog was
            // acknowledged, under its own key in "data".
            SharedPreferences.Editor edit = getContext().getSharedPreferences("data", Context.MODE_PRIVATE).edit();
            if ("electricBicycle".equals(type)) {
                edit.putBoolean(PREF_KEY_DIALOG_ELECTRIC_SHOWN, true);
            } else {
                edit.putBoolean(PREF_KEY_DIALOG_BIKE_SHOWN, true);
            }
            edit.apply();
        });
    }

    /**
     * MapView needs its host to forward lifecycle calls. This method, onResume, onPause and
     * onDestroy each pass the matching call on.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (null != mMapView) {
            mMapView.onSaveInstanceState(outState);
        }
    }

    public void onResume() {
        super.onResume();

        if (null != mMapView) {
            mMapView.onResume();
        }
        // The panels are recomputed on every resume, because GlobalVar state may have changed on
        // other screens.
        updateUI();

        if (null != mLocationClient) {
            // Location is stopped in onPause and restarted here, so fixes arrive only while the
            // fragment is visible.
            mLocationClient.startLocation();
        }
        mSensorEventHelper.registerSensorListener();
        // Area outlines and point positions are cached globally. They are fetched only when
        // missing, and their success callbacks redraw the map.
        if (GlobalVar.areaData == null) {
            mPresenter.getArea();
        }
        if (GlobalVar.positionsData == null) {
            mPresenter.getPositions();
        }
        // 根据当前语言显示不同语言的标语
        String lang = GlobalVar.language;
        String enLang = Locale.ENGLISH.getLanguage();
        // Picks the English or default tip text by comparing the stored language code with
        // Locale.ENGLISH's code, "en".
        if (lang.equals(enLang)) {
            mPresenter.getMarqueeEn();
        } else {
            mPresenter.getMarquee();
        }
    }

    public void onPause() {
        super.onPause();
        if (null != mMapView) {
            mMapView.onPause();
        }
        if (null != mLocationClient) {
            mLocationClient.stopLocation();
        }
        mSensorEventHelper.unRegisterSensorListener();
    }

    public void onDestroy() {
        if (null != mMapView) {
            mMapView.onDestroy();
        }
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
        }
        // Clearing the static instance here makes getInstance return null after destruction.
        mInstance = null;
        super.onDestroy();
    }

    /**
     * A single ButterKnife click handler for all listed views, dispatched by view id.
     */
    @OnClick({R.id.image_search_map, R.id.image_search_map2, R.id.image_location, R.id.button_deposit_nopay, R.id.ll_navi, R.id.text_pillarless_charge,
            R.id.button_open_helmet, R.id.image_phone, R.id.image_report_fault, R.id.image_scan, R.id.button_certify, R.id.button_deposit, R.id.button_refund_process,
            R.id.button_login, R.id.layout_site_bike, R.id.text_about_charge, R.id.text_pillar_navi, R.id.button_trip_pay, R.id.layout_site_electric,
            R.id.image_electric_help, R.id.button_park_ride})
    public void onClick(View v) {
        getContext().getSharedPreferences("data", Context.MODE_PRIVATE);

        switch (v.getId()) {
            case R.id.image_search_map:
            case R.id.image_search_map2:
                showSearchMapActivity();
                break;
            case R.id.image_location:
                moveCurrentLocation();
                break;
            case R.id.button_deposit_nopay:
                doDepositNoPay();
                break;
            case R.id.text_pillar_navi:
            case R.id.ll_navi:
                doNavi();
                break;

            case R.id.button_open_helmet:
                openHelmet();
                break;
            case R.id.image_phone:
                toPhone();
                break;
            case R.id.image_report_fault:
                showReportFaultActivity();
                break;
            case R.id.image_scan:
                doScan();
                break;
            case R.id.button_certify:
                showCertifyActivity();
                break;
            case R.id.button_deposit:
                showDepositActivity();
                break;
            case R.id.button_refund_process:
                showRefundProcessActivity();
                break;
            case R.id.button_login:
                showLoginActivity();
                break;
            // Switching mode persists the choice, hides any open site panel and redraws markers
            // from the caches. No new request is sent, because both caches are filled whatever the
            // mode.
            case R.id.layout_site_bike:
                mCurrentSiteMode = MODE_SITE_BIKE;
                ValueUtil.setInt("currentSiteMode", MODE_SITE_BIKE);
                updateSite();
                break;
            case R.id.layout_site_electric:
                mCurrentSiteMode = MODE_SITE_ELECTRIC;
                ValueUtil.setInt("currentSiteMode", MODE_SITE_ELECTRIC);
                updateSite();
                break;
            case R.id.text_about_charge:
            case R.id.text_pillarless_charge:
                showAboutChargeActivity();
                break;
            case R.id.button_trip_pay:
                showTripPayActivity();
                break;
            case R.id.image_electric_help:
                showElectricHelpDialog();
                break;

            //临时停车或继续骑行
            case R.id.button_park_ride:
                // Throttled and confirmed inside doParkOrRide.
                doParkOrRide();

                break;
        }
    }

    private void doNavi() {
        // mLastClickCoordinate is in "lon,lat" order, so pt[0] is the longitude. Any other piece
        // count shows an error toast.
        String[] pt = mLastClickCoordinate.split(",");
        if (pt.length != 2) {
            ToastUtil.show(getString(R.string.error_navigation_unable));
            return;
        }
        String lon = pt[0];
        String lat = pt[1];

        // Navigation apps are detected by package name. If both are installed, a chooser dialog
        // decides. If only one is installed, it is launched directly. If neither is, a notice
        // toast is shown.
        boolean isGaodeInstalled = NaviUtils.isNavigationApk(getActivity(), "com.autonavi.minimap");
        boolean isBaiduInstalled = NaviUtils.isNavigationApk(getActivity(), "com.baidu.BaiduMap");

        if (isGaodeInstalled && isBaiduInstalled) {
            NaviBottomDialog dialog = new NaviBottomDialog(mContext);
            dialog.setClickListener(new NaviBottomDialog.NaviBottomDialogListener() {
                @Override
                public void onItemGaode() {
                    // The origin is the last fix held in mLongitude and mLatitude, passed as
                    // strings, and the destination is the tapped site.
                    NaviUtils.goGaodeMap(getActivity(), mLongitude + "", mLatitude + "", lon, lat);
                    dialog.dismiss();
                }

                @Override
                public void onItemBaidu() {
                    NaviUtils.goBaiduMap(getActivity(), mLongitude + "", mLatitude + "", lon, lat);
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else if (isGaodeInstalled) {
            NaviUtils.goGaodeMap(getActivity(), mLongitude + "", mLatitude + "", lon, lat);
        } else if (isBaiduInstalled) {
            NaviUtils.goBaiduMap(getActivity(), mLongitude + "", mLatitude + "", lon, lat);
        } else {
            ToastUtil.show(getString(R.string.msg_navigation_notice));
        }
    }

    private void toPhone() {
        // Offers to dial a fixed service number. ACTION_DIAL only opens the dialer with the number
        // filled in and does not place the call.
        PhoneBottomDialog dialog = new PhoneBottomDialog(mContext, "official");
        dialog.setClickListener(new PhoneBottomDialog.PhoneBottomDialogListener() {
            @Override
            public void onItemCall() {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:0123456789");
                intent.setData(data);
                startActivity(intent);
                dialog.dismiss();
            }

            @Override
            public void onItemCancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    //scan
    private void doScan() {
        // Checks are made in order, and the first failing one decides. No user id leads to login.
        // A certStatus other than "4003" leads to certification. bizStatus "1001" or "1002" leads
        // to the deposit screen, or to a toast when no deposit is needed. "1006" is handled below,
        // "1005" leads to trip payment, and any other status opens the scanner.
        if (StringUtils.isEmpty(GlobalVar.userId))
            showLoginActivity();
        else if (!"4003".equals(GlobalVar.certStatus))
            showCertifyActivity();
        else if ("1001".equals(GlobalVar.bizStatus) ||
                "1002".equals(GlobalVar.bizStatus)) {
            if (!GlobalVar.needDeposit)
                ToastUtil.show(getString(R.string.msg_open_first));
            else
                showDepositActivity();
        } else if ("1006".equals(GlobalVar.bizStatus)) {
            // Refund state is detected by a plain substring match on the raw bizExtra text. For
            // example, bizExtra {"refund":"1"} opens the refund-progress screen. Different spacing
            // or a numeric 1 would not match and would fall through to the deposit branch.
            if (StringUtils.isEmpty(GlobalVar.bizExtra) || !GlobalVar.bizExtra.contains("\"refund\":\"1\"")) {
                if (!GlobalVar.needDeposit)
                    ToastUtil.show(getString(R.string.msg_open_first));
                else
                    showDepositActivity();
            } else {
                showRefundProcessActivity();
            }
        } else if ("1005".equals(GlobalVar.bizStatus))
            showTripPayActivity();
        else
            showScanActivity();
    }

    //helmet
    private void openHelmet() {
        // Sends the unlock only when both an access token and a trip id exist. Otherwise the tap
        // does nothing and shows no message.
        if (!StringUtils.isEmpty(GlobalVar.accessToken) && !StringUtils.isEmpty(GlobalVar.tripId))
            mPresenter.openHelmetLock(GlobalVar.accessToken, GlobalVar.tripId);
    }

    @Override
    public void openHelmetSuccess() {
        ToastUtil.show(getString(R.string.open_helmet_success));
    }

    @Override
    public void openHelmetFailed(String msg) {
        ToastUtil.show(getString(R.string.open_helmet_failed));
    }

    @Override
    public void noticeImportantSuccess(NoticeImportantBean.DataDTO dataDTO) {
        if (dataDTO != null) {
            if (dataDTO.getLevel() == 9) {
                NoticeImportantDialog dialog = new NoticeImportantDialog(mContext, dataDTO);
                dialog.setClickListener(() -> {
                    if (!StringUtils.isEmpty(GlobalVar.phoneNO)) {
                        mPresenter.noticeRead(GlobalVar.phoneNO, dataDTO.getId());
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }else {
                NoticeHeavyweightDialog dialog = new NoticeHeavyweightDialog(mContext, R.style.AlertDialogStyle,dataDTO);
                dialog.setClickListener(() -> {
                    if (!StringUtils.isEmpty(GlobalVar.phoneNO)) {
                        mPresenter.noticeRead(GlobalVar.phoneNO, dataDTO.getId());
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        }
    }

    private void showLoginActivity() {
        startActivity(new Intent(mContext, LoginPhoneActivity.class));
    }

    private void showDepositActivity() {
        startActivity(new Intent(mContext, DepositActivity.class));
    }

    private void showCertifyActivity() {
        startActivity(new Intent(mContext, CertifyActivity.class));
    }

    private void showRefundProcessActivity() {
        startActivity(new Intent(mContext, RefundProcessActivity.class));
    }

    private void showAboutChargeActivity() {
        startActivity(new Intent(mContext, AboutChargeActivity.class));
    }

    private void showTripPayActivity() {
        startActivity(new Intent(mContext, TripPayActivity.class));
    }

    /**
     * Scanning starts only if MainActivity reports the camera permission. The integrator is
     * created for this fragment, so the QR-only result comes back through this fragment's
     * onActivityResult.
     */
    private void showScanActivity() {
        if (MainActivity.getInstance().checkPermissionCamera()) {
            IntentIntegrator integrator = IntentIntegrator.forSupportFragment(MainHomeFragment.this);
            integrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE);
            integrator.setOrientationLocked(false);
            integrator.setCaptureActivity(ScanActivity.class);
            integrator.initiateScan();
        }
    }

    private void doDepositNoPay() {
        // Asks the presenter to open the service without a deposit. The reply arrives in
        // realNameFreeBetSuccess or realNameFreeBetFailed.
        if (!StringUtils.isEmpty(GlobalVar.accessToken) && !StringUtils.isEmpty(GlobalVar.serviceId))
            mPresenter.realNameFreeBet(GlobalVar.accessToken, GlobalVar.serviceId);
    }

    private void doParkOrRide() {
        // A 15-second cooldown between taps. For example, a second tap after 4400 ms gives
        // round(4.4) = 4, and the toast asks the user to wait 11 more seconds.
        long timeInterval = System.currentTimeMillis() - partOrRideClickTime;
        if(timeInterval < 15 * 1000) {
            ToastUtil.show("请等待" + (15 - Math.round(timeInterval / 1000f)) + "秒后再试");
            return;
        }
        // The timestamp is stored before the field checks below, so even a tap that ends with the
        // incomplete-info toast starts a new cooldown.
        partOrRideClickTime = System.currentTimeMillis();
        // Formats the current fix as "lon,lat" with six decimals using %f.
        String coordinate = String.format("%f,%f", mLongitude, mLatitude);

        if (!StringUtils.isEmpty(GlobalVar.accessToken) &&
                !StringUtils.isEmpty(GlobalVar.cityCode) &&
                !StringUtils.isEmpty(GlobalVar.serviceId) &&
                !StringUtils.isEmpty(GlobalVar.bikeId)) {

            // hireStatus "51" or "56" offers temporary parking. Any other status offers to
            // continue riding. Either request is sent only after the user confirms in the dialog.
            // updateUI labels the button by the same rule.
            if ("51".equals(GlobalVar.hireStatus) ||
                    "56".equals(GlobalVar.hireStatus)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle(R.string.title_parking_check);
                builder.setMessage(R.string.msg_parking);
                builder.setPositiveButton(R.string.confirm_parking, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mPresenter.parkTemp(
                                GlobalVar.bikeId,
                                GlobalVar.accessToken,
                                GlobalVar.cityCode,
                                coordinate,
                                "6.1.6",
                                GlobalVar.serviceId);
                    }
                });
                builder.setNegativeButton(getString(R.string.cancel), null);
                builder.show();
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle(R.string.title_riding_check);
                builder.setMessage(R.string.msg_riding_check);
                builder.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mPresenter.keepRide(
                                GlobalVar.bikeId,
                                GlobalVar.accessToken,
                                GlobalVar.cityCode,
                                coordinate,
                                "6.1.6",
                                GlobalVar.serviceId);
                    }
                });
                builder.setNegativeButton(getString(R.string.cancel), null);
                builder.show();
            }
        } else {
            ToastUtil.show(getString(R.string.error_incomplete_info));
        }
    }

    /**
     * Passes the current position and site mode to the search screen. A chosen point is handled by
     * doSearchMapResult when an MSG_SEARCH_MAP_RESULT message carrying it is posted to mHandler.
     */
    private void showSearchMapActivity() {
        Intent intent = new Intent(mContext, SearchMapActivity.class);
        intent.putExtra("lat", mLatitude);
        intent.putExtra("lon", mLongitude);
        intent.putExtra("siteMode", mCurrentSiteMode);
        startActivity(intent);
    }

    private void showReportFaultActivity() {
        // Reporting a fault requires a logged-in user. Otherwise the login screen opens instead.
        if (StringUtils.isEmpty(GlobalVar.userId))
            showLoginActivity();
        else {
            Intent intent = new Intent(mContext, ContactUsActivity.class);
            startActivity(intent);

        }
    }

    private void doSearchMapResult(LatLonPoint point) {
        try {
            // Centers on the chosen point at zoom 17 with no tilt or bearing. Any exception, such
            // as a null point, is ignored and the camera stays put.
            aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(point.getLatitude(), point.getLongitude()), 17, 0, 0)));
        } catch (Exception e) {

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for request codes that are not its own, so those
        // results go to super. A cancelled scan has null contents and is ignored.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            if (result.getContents() != null) {
                String strResult = result.getContents();
                handleScanResult(strResult);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void updateUI() {
        // Picks which single top panel to show. The login panel shows when logged out, and
        // certification shows when certStatus is not "4003". After that bizStatus decides between
        // deposit, no-deposit, refund progress, trip payment or the certification notice. Any
        // other state hides all of them.
        if (!StringUtils.isEmpty(GlobalVar.userId)) {
            if (!"4003".equals(GlobalVar.certStatus)) {//未实名
                mLayoutLogin.setVisibility(View.GONE);
                mTextViewCertify.setText(getString(R.string.notice_real_name));

                mLayoutCertify.setVisibility(View.VISIBLE);
                mLayoutDeposit.setVisibility(View.GONE);
                mLayoutDepositNoPay.setVisibility(View.GONE);
                mLayoutRefundProcess.setVisibility(View.GONE);
                mLayoutTripPay.setVisibility(View.GONE);
            } else {//已实名
                if ("1001".equals(GlobalVar.bizStatus) || "1002".equals(GlobalVar.bizStatus)) {//未开通
                    mLayoutLogin.setVisibility(View.GONE);
                    mLayoutCertify.setVisibility(View.GONE);
                    // Deposit and no-deposit panels are exclusive: needDeposit true shows the
                    // deposit panel, and false shows the no-deposit one.
                    mLayoutDeposit.setVisibility(GlobalVar.needDeposit ? View.VISIBLE : View.GONE);
                    mLayoutDepositNoPay.setVisibility(GlobalVar.needDeposit ? View.GONE : View.VISIBLE);
                    mLayoutRefundProcess.setVisibility(View.GONE);
                    mLayoutTripPay.setVisibility(View.GONE);
                } else if ("1006".equals(GlobalVar.bizStatus)) {//退押中
                    if (StringUtils.isEmpty(GlobalVar.bizExtra) || !GlobalVar.bizExtra.contains("\"refund\":\"1\"")) {//需开通
                        mLayoutLogin.setVisibility(View.GONE);
                        mLayoutCertify.setVisibility(View.GONE);
                        mLayoutDeposit.setVisibility(View.VISIBLE);
                        mLayoutDeposit.setVisibility(GlobalVar.needDeposit ? View.VISIBLE : View.GONE);
                        mLayoutDepositNoPay.setVisibility(GlobalVar.needDeposit ? View.GONE : View.VISIBLE);
                        mLayoutRefundProcess.setVisibility(View.GONE);
                        mLayoutTripPay.setVisibility(View.GONE);
                    } else {//已开通，退押中
                        mLayoutLogin.setVisibility(View.GONE);
                        mLayoutCertify.setVisibility(View.GONE);
                        mLayoutDeposit.setVisibility(View.GONE);
                        mLayoutDepositNoPay.setVisibility(View.GONE);
                        mLayoutRefundProcess.setVisibility(View.VISIBLE);
                        mLayoutTripPay.setVisibility(View.GONE);
                    }
                } else if ("1005".equals(GlobalVar.bizStatus)) { // 待支付
                    mLayoutLogin.setVisibility(View.GONE);
                    mLayoutCertify.setVisibility(View.GONE);
                    mLayoutDeposit.setVisibility(View.GONE);
                    mLayoutDepositNoPay.setVisibility(View.GONE);
                    mLayoutRefundProcess.setVisibility(View.GONE);
                    mLayoutTripPay.setVisibility(View.VISIBLE);
                } else if ((10 != GlobalVar.idCardStat) && "1003".equals(GlobalVar.bizStatus)) { // 需实名
                    mLayoutLogin.setVisibility(View.GONE);
                    mTextViewCertify.setText(R.string.notice_need_real_name);

                    mLayoutCertify.setVisibility(View.VISIBLE);
                    mLayoutDeposit.setVisibility(View.GONE);
                    mLayoutDepositNoPay.setVisibility(View.GONE);
                    mLayoutRefundProcess.setVisibility(View.GONE);
                    mLayoutTripPay.setVisibility(View.GONE);
                } else {
                    mLayoutLogin.setVisibility(View.GONE);
                    mLayoutCertify.setVisibility(View.GONE);
                    mLayoutDeposit.setVisibility(View.GONE);
                    mLayoutDepositNoPay.setVisibility(View.GONE);
                    mLayoutRefundProcess.setVisibility(View.GONE);
                    mLayoutTripPay.setVisibility(View.GONE);
                }
            }
        } else {//未登录
            mLayoutLogin.setVisibility(View.VISIBLE);
            mLayoutCertify.setVisibility(View.GONE);
            mLayoutDeposit.setVisibility(View.GONE);
            mLayoutDepositNoPay.setVisibility(View.GONE);
            mLayoutRefundProcess.setVisibility(View.GONE);
            mLayoutTripPay.setVisibility(View.GONE);
        }

        if ("1004".equals(GlobalVar.bizStatus)) {//租车中
            // Any pending tick is removed before a new one is posted, so calling updateUI
            // repeatedly does not start parallel timer chains that would update the text several
            // times a second.
            mHandler.removeMessages(MSG_TIMER_SECOND);
            mLayoutScan.setVisibility(View.GONE);
            mImageViewSearchMap2.setVisibility(View.VISIBLE);
            // hireStatus "91" shows the electric ride panel with its slider. Any other hire status
            // shows the normal ride panel.
            if ("91".equals(GlobalVar.hireStatus)) {
                mLayoutRide.setVisibility(View.GONE);
                mLayoutElectric.setVisibility(View.VISIBLE);
                mHandler.sendEmptyMessageDelayed(MSG_TIMER_SECOND, 1000);
            } else {
                mLayoutRide.setVisibility(View.VISIBLE);
                mLayoutElectric.setVisibility(View.GONE);
                mHandler.sendEmptyMessageDelayed(MSG_TIMER_SECOND, 1000);
                // The park-or-ride button is hidden for pile bikes. For other bikes it toggles
                // between temporary parking and continue riding, and the lock tip shows only in
                // the parking state.
                if (!GlobalVar.isPile) {
                    mButtonParkRide.setVisibility(View.VISIBLE);
                    if ("51".equals(GlobalVar.hireStatus) ||
                            "56".equals(GlobalVar.hireStatus)) {
                        mButtonParkRide.setText(R.string.temporary_parking);
                        mLayoutLockTip.setVisibility(View.VISIBLE);
                    } else {
                        mButtonParkRide.setText(R.string.continue_riding);
                        mLayoutLockTip.setVisibility(View.GONE);
                    }
                } else {
                    mButtonParkRide.setVisibility(View.GONE);
                }
            }
        } else {
            mLayoutScan.setVisibility(View.VISIBLE);
            mImageViewSearchMap2.setVisibility(View.GONE);
            mLayoutRide.setVisibility(View.GONE);
            mLayoutElectric.setVisibility(View.GONE);
        }

        // Icons come from FestivalUtil by base name. The selected site mode gets the "1" icon and
        // darker text, and the other mode gets the "2" icon and lighter text.
        mImageViewScan.setImageResource(FestivalUtil.getCurrentR("ic_btn_scan"));
        if (mCurrentSiteMode == MODE_SITE_BIKE) {
            mImageViewSiteBike.setImageResource(FestivalUtil.getCurrentR("ic_home_bike1"));
            mTextViewSiteBike.setTextColor(getResources().getColor(R.color.text_gray_3));
            mTextViewSiteBikeCount.setTextColor(getResources().getColor(R.color.text_gray_3));

            mImageViewSiteElectric.setImageResource(FestivalUtil.getCurrentR("ic_home_electric2"));
            mTextViewSiteElectric.setTextColor(getResources().getColor(R.color.text_gray_b));
            mTextViewSiteElectricCount.setTextColor(getResources().getColor(R.color.text_gray_b));
        } else {
            mImageViewSiteBike.setImageResource(FestivalUtil.getCurrentR("ic_home_bike2"));
            mTextViewSiteBike.setTextColor(getResources().getColor(R.color.text_gray_b));
            mTextViewSiteBikeCount.setTextColor(getResources().getColor(R.color.text_gray_b));

            mImageViewSiteElectric.setImageResource(FestivalUtil.getCurrentR("ic_home_electric1"));
            mTextViewSiteElectric.setTextColor(getResources().getColor(R.color.text_gray_3));
            mTextViewSiteElectricCount.setTextColor(getResources().getColor(R.color.text_gray_3));
        }
    }

    private void updateSite() {
        // The detail panels are hidden first, because an open panel may belong to the mode being
        // left.
        mLayoutPillar.setVisibility(View.GONE);
        mLayoutPillarless.setVisibility(View.GONE);
        updateUI();
        updateMap();
    }

    /**
     * 初始化地图
     */
    private void initMap() {
        // Location setup failures are only printed, and the map setup below still runs. If it
        // fails, mLocationClient stays null and the lifecycle methods skip it.
        try {
            mLocationClient = new AMapLocationClient(mContext);
            mLocationClient.setLocationListener(mLocationListener);
            mLocationOption = new AMapLocationClientOption();
            // The Transport purpose tunes the location client for moving users.
            mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Transport);
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }

        UiSettings settings = aMap.getUiSettings();
        // A negative bottom margin pushes the map logo partly off-screen. Zoom buttons are hidden.
        settings.setLogoBottomMargin(-50);
        settings.setZoomControlsEnabled(false);

        BitmapDescriptor des = BitmapDescriptorFactory.fromResource(R.mipmap.ic_location);
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // LOCATION_TYPE_LOCATE locates once and moves the view to that point. Transparent stroke
        // and fill hide the accuracy circle, so only the custom icon shows.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        myLocationStyle.myLocationIcon(des);
        myLocationStyle.strokeColor(mContext.getResources().getColor(R.color.transparent));
        myLocationStyle.radiusFillColor(mContext.getResources().getColor(R.color.transparent));
        myLocationStyle.showMyLocation(true);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
        aMap.getUiSettings().setLogoPosition(AMapOptions.LOGO_POSITION_BOTTOM_LEFT);

        // 设置中心点改变监听
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Each finished camera move records the zoom, requests sites around the new center
                // and plays a 500 ms upward nudge of the center pin. Without fillAfter the pin
                // returns to its place, so it bounces.
                mZoom = cameraPosition.zoom;
                getSites(cameraPosition.target.longitude, cameraPosition.target.latitude);
                //将地图中心点覆盖层移动
                Animation translateAnimation = new TranslateAnimation(0, 0, 0, -150);
                translateAnimation.setDuration(500);
                mImageViewCenter.startAnimation(translateAnimation);
            }
        });

        // 设置Marker点击监听
        aMap.setOnMarkerClickListener(marker -> {
            // The marker title holds the cache key, so its first letter picks the cache and the
            // panel: "a" for pile sites, "b" for bike sites and "c" for electric sites. A key
            // missing from its cache does nothing.
            if (marker.getTitle().startsWith("a")) { // 有桩站点
                if (mMapPillarSites.containsKey(marker.getTitle())) {
                    RetQueryDevices.RetQueryDevicesDetail retQueryDevicesDetail = mMapPillarSites.get(marker.getTitle());
                    if (retQueryDevicesDetail != null) {
                        mTextViewPillarName.setText(retQueryDevicesDetail.getDeviceName());
                        mTextViewPillarNo.setText(String.format(getString(R.string.pillar_no), retQueryDevicesDetail.getDeviceId()));
                        mTextViewPillarRent.setText(String.format(getString(R.string.can_borrow), retQueryDevicesDetail.getRentcount()));
                        mTextViewPillarRestore.setText(String.format(getString(R.string.can_return), retQueryDevicesDetail.getRestorecount()));
                        mLayoutPillar.setVisibility(View.VISIBLE);
                        mLayoutPillarless.setVisibility(View.GONE);
                        // Keeps the site's coordinate as the destination for doNavi. The address
                        // line is hidden because pile sites do not request site info.
                        mLastClickCoordinate = retQueryDevicesDetail.getCoordinate();
                        mTextViewPillarAddress.setVisibility(View.GONE);
                    }
                }
            } else if (marker.getTitle().startsWith("b")) { // 无桩自行车点
                if (mMapPillarlessSites.containsKey(marker.getTitle())) {
                    RetBHTQueryDevices.RetBHTQueryDevicesDetail retQueryDevicesDetail = mMapPillarlessSites.get(marker.getTitle());
                    if (retQueryDevicesDetail != null) {
                        mTextViewPillarlessName.setText(retQueryDevicesDetail.getDeviceName());
                        mTextViewPillarlessCount.setText(String.format(getString(R.string.can_borrow), retQueryDevicesDetail.getRentcount()));
                        // The site photo is hidden until getSiteInfoSuccess loads one for the same
                        // device.
                        mImageViewPillarless.setVisibility(View.GONE);
                        mLayoutPillar.setVisibility(View.GONE);
                        mLayoutPillarless.setVisibility(View.VISIBLE);
                        mLastClickCoordinate = retQueryDevicesDetail.getCoordinate();
                        // The device id is stored before both requests go out, so their
                        // stale-reply checks compare against this tap.
                        mLastShowSiteDeviceId = retQueryDevicesDetail.getDeviceId();
                        mPresenter.getSiteInfo(retQueryDevicesDetail.getDeviceId());
                        getStationInfo(retQueryDevicesDetail.getDeviceId(),retQueryDevicesDetail.getCityCode());
                    }
                }
            } else if (marker.getTitle().startsWith("c")) { // 电助力点
                if (mMapElectricSites.containsKey(marker.getTitle())) {
                    RetBHTQueryDevices.RetBHTQueryDevicesDetail retQueryDevicesDetail = mMapElectricSites.get(marker.getTitle());
                    if (retQueryDevicesDetail != null) {
                        mTextViewPillarlessName.setText(retQueryDevicesDetail.getDeviceName());
                        mTextViewPillarlessCount.setText(String.format(getString(R.string.can_borrow), retQueryDevicesDetail.getRentcount()));
                        mImageViewPillarless.setVisibility(View.GONE);
                        mLayoutPillar.setVisibility(View.GONE);
                        mLayoutPillarless.setVisibility(View.VISIBLE);
                        mLastClickCoordinate = retQueryDevicesDetail.getCoordinate();
                        mLastShowSiteDeviceId = retQueryDevicesDetail.getDeviceId();
                        mPresenter.getSiteInfo(retQueryDevicesDetail.getDeviceId());
                        getStationInfo(retQueryDevicesDetail.getDeviceId(),retQueryDevicesDetail.getCityCode());
                    }
                }
            } else {
                // Any other marker title closes the panels, drops the walk path and redraws from
                // the caches.
                mLayoutPillar.setVisibility(View.GONE);
                mLayoutPillarless.setVisibility(View.GONE);
                mListWalkPaths.clear();
                updateMap();
            }
            // Returning true marks the click as handled by this listener.
            return true;
        });

        // 设置地图点击事件
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // Tapping the map outside any marker closes both detail panels.
                mLayoutPillar.setVisibility(View.GONE);
                mLayoutPillarless.setVisibility(View.GONE);
            }
        });

        try {
            // Creating RouteSearch can throw AMapException. It is only printed, and mRouteSearch
            // then stays null.
            mRouteSearch = new RouteSearch(mContext);
            mRouteSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
                @Override
                public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {
                    // Flattens every step polyline of every returned walk path into
                    // mListWalkPaths, replacing the previous path, and then redraws.
                    List<WalkPath> paths = result.getPaths();
                    mListWalkPaths.clear();
                    for (WalkPath path : paths) {
                        for (WalkStep step : path.getSteps()) {
                            for (LatLonPoint point : step.getPolyline()) {
                                mListWalkPaths.add(new LatLng(point.getLatitude(), point.getLongitude()));
                            }
                        }
                    }
                    updateMap();
                }

                @Override
                public void onBusRouteSearched(BusRouteResult result, int errorCode) {

                }

                @Override
                public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {

                }

                @Override
                public void onRideRouteSearched(RideRouteResult result, int errorCode) {

                }
            });
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }
    private void getStationInfo(String devideId,String cityCode){
        // All three counters are reset to zero before the request. A type missing from the reply,
        // or a failed reply, leaves it at zero.
        mPublicBicycleCount.setText(String.format(getString(R.string.public_bicycle), "0"));
        mFamilyBikeCount.setText(String.format(getString(R.string.family_bike),"0"));
        mSharedElectricBicycleCount.setText(String.format(getString(R.string.shared_electric_bicycle),"0"));
        GetStationInfoApi getStationInfoApi = new GetStationInfoApi(new BaseHttpResultListener<StationInfoResBean>() {
            @Override
            public void onSuccess(StationInfoResBean data) {
                // Drops the reply if the user has since tapped another site.
                if (!devideId.equals(mLastShowSiteDeviceId))
                    return;
                // Retcode "0" means success. Each entry's bike type picks the counter it fills:
                // "0", "23" or "2". Unknown types are only logged.
                if (data.getRetcode().equals("0")){
                    Log.i("GetStationInfoApi",data.toString());
                    List<StationInfoResBean.StationInfo> stationInfoList = data.getData();
                    for (StationInfoResBean.StationInfo stationInfo: stationInfoList){
                        if ("0".equals(stationInfo.getBikeType())) {
                            mPublicBicycleCount.setText(String.format(getString(R.string.public_bicycle), stationInfo.getTotal()));
                        } else if ("23".equals(stationInfo.getBikeType())) {
                            mFamilyBikeCount.setText(String.format(getString(R.string.family_bike), stationInfo.getTotal()));
                        } else if ("2".equals(stationInfo.getBikeType())) {
                            mSharedElectricBicycleCount.setText(String.format(getString(R.string.shared_electric_bicycle), stationInfo.getTotal()));
                        } else {
                            Log.i("GetStationInfoApi","未知类型");
                        }
                    }
                }else {
                    Log.i("GetStationInfoApi","请求失败");
                }
            }

            @Override
            public void onError(Throwable throwable) {
                Log.i("GetStationInfoApi",throwable.toString());
            }

        });
        getStationInfoApi.setStationId(devideId);
        getStationInfoApi.setAppId(NetConfig.getAppId());
        getStationInfoApi.setCityCode(cityCode);

        // The request runs through the shared HttpManager. Results come back to the listener
        // above.
        HttpManager.getInstance().doHttpDeal(getStationInfoApi);
    }

    /**
     * 获取当前中心点的站点
     *
     * @param lon
     * @param lat
     */
    private void getSites(double lon, double lat) {
        // Above zoom 10, sites are fetched around the given center. Once a site cache holds
        // entries, requests are spaced at least 3 s apart. For example, stops at 10.0 s and 11.5 s
        // give one request, and a stop at 13.2 s gives a second. Without a service id nothing is
        // sent.
        if (mZoom > 10) {
            if (mMapPillarSites.size() > 0 || mMapPillarlessSites.size() > 0) {
                if (System.currentTimeMillis() - mLastTimeMillis > 3000) {
                    mLastTimeMillis = System.currentTimeMillis();
                    if (!StringUtils.isEmpty(GlobalVar.serviceId))
                        mPresenter.getPillarlessSite(lon, lat, "1000", GlobalVar.serviceId, "");
                }
            } else {
                // With empty caches the request is never throttled, so the first load is not
                // skipped.
                mLastTimeMillis = System.currentTimeMillis();
                if (!StringUtils.isEmpty(GlobalVar.serviceId)) {
                    mPresenter.getPillarlessSite(lon, lat, "1000", GlobalVar.serviceId, "");
                }
            }
        } else {
            // Zooming out to 10 or below drops all cached sites and the walk path. The redraw then
            // leaves only position markers and area outlines.
            mMapPillarSites.clear();
            mMapPillarlessSites.clear();
            mMapElectricSites.clear();
            mListWalkPaths.clear();
            updateMap();
        }
    }

    @Override
    public void getPillarSiteSuccess(RetQueryDevices retQueryDevices) {
    }

    @Override
    public void getPillarlessSiteSuccess(RetBHTQueryDevices retBHTQueryDevices) {
        // An empty or missing data list leaves the caches and the map unchanged.
        if (retBHTQueryDevices.getData() != null && retBHTQueryDevices.getData().size() > 0) {
            List<RetBHTQueryDevices.RetBHTQueryDevicesDetail> pillarlessSites = new ArrayList<>();
            for (RetBHTQueryDevices.RetBHTQueryDevicesDetail detail : retBHTQueryDevices.getData()) {

                // The first pass handles stationType "0" as bike sites. Everything else is set
                // aside for the second pass.
                if ("0".equals(detail.getStationType())) { // 单车站
                    if (detail.getCoordinate().split(",").length == 2) {
                        // Keys are "b" plus the coordinate, for example "b120.5,30.4". Two sites
                        // at the same coordinate share one entry, and the first one seen is kept.
                        String keyMark = "b" + detail.getCoordinate();
                        if (!mMapPillarlessSites.containsKey(keyMark)) { // 该点之前没有添加过
                            // The entry is stored before its coordinate is parsed. If parsing
                            // fails, it stays in the cache but gets no marker.
                            mMapPillarlessSites.put(keyMark, detail);
                            try {
                                double longitude = Double.parseDouble(detail.getCoordinate().split(",")[0]); // 经度
                                double latitude = Double.parseDouble(detail.getCoordinate().split(",")[1]); // 纬度
                                // Sites are cached whatever the mode, but a marker is drawn only
                                // in bike mode. Switching mode later draws the other type from the
                                // cache through updateMap.
                                if (mCurrentSiteMode == MODE_SITE_BIKE)
                                drawMarker(new LatLng(latitude, longitude),
                                        R.mipmap.ic_site_bike,
                                        keyMark,
                                        detail.getDeviceId());
                            } catch (Exception e) {

                            }
                        }
                    }
                }else {
                    pillarlessSites.add(detail);
                }
            }
            for (RetBHTQueryDevices.RetBHTQueryDevicesDetail detail : pillarlessSites) {
                // In the second pass only stationType "1" is kept, cached under "c" keys and drawn
                // in electric mode. Other types are dropped.
                if ("1".equals(detail.getStationType())) { // 电助力
                    if (detail.getCoordinate().split(",").length == 2) {
                        String keyMark = "c" + detail.getCoordinate();
                        if (!mMapElectricSites.containsKey(keyMark)) { // 该点之前没有添加过
                            mMapElectricSites.put(keyMark, detail);
                            try {
                                double longitude = Double.parseDouble(detail.getCoordinate().split(",")[0]); // 经度
                                double latitude = Double.parseDouble(detail.getCoordinate().split(",")[1]); // 纬度
                                if (mCurrentSiteMode == MODE_SITE_ELECTRIC)
                                drawMarker(new LatLng(latitude, longitude),
                                        R.mipmap.ic_site_electrics,
                                        keyMark,
                                        detail.getDeviceId());
                            } catch (Exception e) {

                            }
                        }
                    }
                }
            }

        }
    }

    @Override
    public void getElectricSiteSuccess(RetBHTQueryDevices retBHTQueryDevices) {
        if (retBHTQueryDevices.getData() != null && retBHTQueryDevices.getData().size() > 0) {
            for (RetBHTQueryDevices.RetBHTQueryDevicesDetail detail : retBHTQueryDevices.getData()) {
                if (detail.getCoordinate().split(",").length == 2) {
                    // Uses the same "c" key scheme as getPillarlessSiteSuccess, so an electric
                    // site arriving through either response is cached once.
                    String keyMark = "c" + detail.getCoordinate();
                    if (!mMapElectricSites.containsKey(keyMark)) { // 该点之前没有添加过
                        mMapElectricSites.put(keyMark, detail);
                        try {
                            double longitude = Double.parseDouble(detail.getCoordinate().split(",")[0]); // 经度
                            double latitude = Double.parseDouble(detail.getCoordinate().split(",")[1]); // 纬度
                            drawMarker(new LatLng(latitude, longitude),
                                    R.mipmap.ic_site_electrics,
                                    keyMark,
                                    detail.getDeviceId());
                        } catch (Exception e) {

                        }
                    }
                }
            }
        }
    }

    private void updateMap() {
        // clear(true) removes all markers and overlays but keeps the my-location layer. Everything
        // else is redrawn below from the caches and GlobalVar.
        aMap.clear(true);
        // Only the cache matching the current mode is drawn. Markers are titled with their cache
        // keys so the click listener can find them again.
        if (mCurrentSiteMode == MODE_SITE_BIKE && mMapPillarlessSites.size() > 0) {
            Set<Map.Entry<String, RetBHTQueryDevices.RetBHTQueryDevicesDetail>> set = mMapPillarlessSites.entrySet();
            for (Map.Entry<String, RetBHTQueryDevices.RetBHTQueryDevicesDetail> entry : set) {
                try {
                    String[] pt = entry.getValue().getCoordinate().split(",");
                    if (pt.length == 2) {
                        double longitude = Double.parseDouble(pt[0]); // 经度
                        double latitude = Double.parseDouble(pt[1]); // 纬度
                        drawMarker(new LatLng(latitude, longitude),
                                R.mipmap.ic_site_bike,
                                entry.getKey(),
                                entry.getValue().getDeviceId());
                    }
                } catch (Exception e) {

                }
            }
        }
        if (mCurrentSiteMode == MODE_SITE_ELECTRIC && mMapElectricSites.size() > 0) {
            Set<Map.Entry<String, RetBHTQueryDevices.RetBHTQueryDevicesDetail>> set = mMapElectricSites.entrySet();
            for (Map.Entry<String, RetBHTQueryDevices.RetBHTQueryDevicesDetail> entry : set) {
                try {
                    String[] pt = entry.getValue().getCoordinate().split(",");
                    if (pt.length == 2) {
                        double longitude = Double.parseDouble(pt[0]); // 经度
                        double latitude = Double.parseDouble(pt[1]); // 纬度
                        drawMarker(new LatLng(latitude, longitude),
                                R.mipmap.ic_site_electrics,
                                entry.getKey(),
                                entry.getValue().getDeviceId());
                    }
                } catch (Exception e) {

                }
            }
        }


        if (null != GlobalVar.positionsData) {
            // The three position icons are decoded and scaled to 100 by 100 pixels once per
            // redraw, not once per marker.
            Bitmap cmccBitmap = ((BitmapDrawable) getResources().getDrawable(R.mipmap.ic_map_cmcc)).getBitmap();
            Bitmap cmccMarker = Bitmap.createScaledBitmap(cmccBitmap, 100, 100, false);

            Bitmap cnpcBitmap = ((BitmapDrawable) getResources().getDrawable(R.mipmap.ic_map_cnpc)).getBitmap();
            Bitmap cnpcMarker = Bitmap.createScaledBitmap(cnpcBitmap, 100, 100, false);

            Bitmap sinopecBitmap = ((BitmapDrawable) getResources().getDrawable(R.mipmap.ic_map_sinopec)).getBitmap();
            Bitmap sinopecMarker = Bitmap.createScaledBitmap(sinopecBitmap, 100, 100, false);

            for (BizPositionsBean.DataDTO pointItem : GlobalVar.positionsData) {
                try {

                    Bitmap positionMarker = cmccMarker;
                    // Type 20 and type 30 pick their own icons. Any other type uses the first
                    // icon. Titles are the position names, and a latitude or longitude that fails
                    // to parse skips that point.
                    if (pointItem.getType() == 20) {
                        positionMarker = cnpcMarker;
                    } else if (pointItem.getType() == 30) {
                        positionMarker = sinopecMarker;
                    }
                    LatLng latLng = new LatLng(Double.parseDouble(pointItem.getLat()), Double.parseDouble(pointItem.getLon()));
                    MarkerOptions options = new MarkerOptions()
                            .icon(BitmapDescriptorFactory.fromBitmap(positionMarker))
                            .title(pointItem.getName())
                            .position(latLng)
                            .draggable(false)
                            .visible(true)
                            .alpha(1);
                    aMap.addMarker(options);
                } catch (Exception e) {

                }

            }

        }
        if (null != GlobalVar.areaData) {
            // Each inner list becomes one dashed red polyline 10 pixels wide. As a polyline it is
            // not closed automatically, so the outline closes only if the data repeats its first
            // point.
            for (List<BizAreaBean.DataDTO> listPoints : GlobalVar.areaData) {

                List<LatLng> mListPoint = new ArrayList<LatLng>();
                for (BizAreaBean.DataDTO pointItem : listPoints) {
                    mListPoint.add(new LatLng(pointItem.getLat(), pointItem.getLng()));
                }
                PolylineOptions outlineOptions = new PolylineOptions();
                outlineOptions.addAll(mListPoint);
                outlineOptions.width(10);
                outlineOptions.setDottedLine(true);
                outlineOptions.color(Color.argb(255, 255, 0, 0));
                aMap.addPolyline(outlineOptions);
            }
        }
    }

    /**
     * Device ids of sites under repair, replaced in getRepairSiteSucceed. drawMarker looks them up
     * to pick the repair icon.
     */
    private ArrayList<String> repairList = new ArrayList<>();

    /**
     * 绘制指定点位的覆盖物
     *
     * @param latLng 位置
     */
    private void drawMarker(LatLng latLng, int marker, String coordinate, String deviceId) {
        // Site icons are scaled to 150 by 150 pixels. A device in repairList gets the repair image
        // at 100 by 164 instead. The title is the cache key passed in, which the marker click
        // listener depends on.
        int width = 150;
        int height = 150;

        int repairIndex = repairList.indexOf(deviceId);
        Bitmap bitMarker;
        if (repairIndex != -1) {
            bitMarker = ((BitmapDrawable) getResources().getDrawable(R.mipmap.stop)).getBitmap();
            width = 100;
            height = 164;
        } else {
            bitMarker = ((BitmapDrawable) getResources().getDrawable(marker)).getBitmap();
        }

        // With filter false the scaling uses nearest-neighbour sampling.
        Bitmap scaledMarker = Bitmap.createScaledBitmap(bitMarker, width, height, false);

        MarkerOptions options = new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromBitmap(scaledMarker))
                .title(coordinate)
                .position(latLng)
                .draggable(false)
                .visible(true)
                .alpha(1);
        aMap.addMarker(options);
    }

    private void addWalkRoute(String coordinate) {
        // Expects "lon,lat". LatLonPoint takes latitude first, so the order is swapped for both
        // ends. The search runs asynchronously, and its result arrives in onWalkRouteSearched. Bad
        // input is ignored.
        String[] pt = coordinate.split(",");
        if (pt.length == 2) {
            try {
                double longitude = Double.parseDouble(pt[0]); // 经度
                double latitude = Double.parseDouble(pt[1]); // 纬度
                LatLonPoint startPoint = new LatLonPoint(mLatitude, mLongitude);
                LatLonPoint endPoint = new LatLonPoint(latitude, longitude);
                RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
                RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo);
                mRouteSearch.calculateWalkRouteAsyn(query);
            } catch (Exception e) {

            }
        }
    }

    // 移动到当前位置
    private void moveCurrentLocation() {
        // Returns until the first fix replaces the -1 defaults.
        if (mLatitude <= 0 || mLongitude <= 0)
            return;

        // The walk path is dropped, the camera moves to zoom 17 and sites are requested right
        // away. The camera-finish callback may then request again, subject to the 3-second
        // spacing.
        mListWalkPaths.clear();
        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(
                new CameraPosition(new LatLng(mLatitude, mLongitude), 17, 0, 0)));

        getSites(mLongitude, mLatitude);
    }

    /**
     * On success the progress dialog closes and MSG_GET_BIZ_INFO is posted to MainActivity's
     * handler, so the panels can follow the new state.
     */
    @Override
    public void realNameFreeBetSuccess() {
        ((MainActivity) getActivity()).hideAnimationDialog();
        ((MainActivity) getActivity()).mHandler.sendEmptyMessage(MainActivity.MSG_GET_BIZ_INFO);
    }

    @Override
    public void realNameFreeBetFailed(String msg) {
        ((MainActivity) getActivity()).hideAnimationDialog();
        ToastUtil.show(getString(R.string.error_open_failed) + ":" + msg);
    }

    // 处理扫码结果
    private final static String PREFIX_GUANN = "https://scan.example/down/";
    /**
     * Scan prefixes, checked against the raw scanned text in the order they are used in
     * handleScanResult.
     */
    private final static String PREFIX_UNMUHEI = "http://lock-n.example/";
    private final static String PREFIX_PILE_BIKE = "http://pile.example/";
    private final static String PREFIX_PILE_BIKE_HTTPS = "https://pile.example/";

    private void handleScanResult(String strResult) {
        // ScanUtils must return a non-empty array, or the scan is rejected. Prefix checks on the
        // raw text take priority, and the parsed type in result[0] is used only when no prefix
        // matches.
        String[] result = ScanUtils.getTypeResult(strResult);
        if (null != result && result.length > 0) {
            if (strResult.startsWith(PREFIX_GUANN)) { // 电助力车
                SharedPreferences source = getContext().getSharedPreferences("data", Context.MODE_PRIVATE);

                // On the first electric scan only the guide screen opens and the flag is saved.
                // The scanned code is not used, so the user has to scan again to rent.
                boolean isGuideElectricShown = source.getBoolean(PREF_KEY_GUIDE_ELECTRIC_SHOWN, false);
                if (!isGuideElectricShown) {
                    startActivity(new Intent(mContext, GuideElectricActivity.class));

                    SharedPreferences.Editor edit = source.edit();
                    edit.putBoolean(PREF_KEY_GUIDE_ELECTRIC_SHOWN, true);
                    edit.apply();
                } else if (GlobalVar.idCardStat == 10) {
                    String deviceId = strResult;
                    // The device id is the scanned text with the prefix removed. replace removes
                    // every occurrence, not only the leading one.
                    deviceId = deviceId.replace(PREFIX_GUANN, "");
                    mPresenter.electricInfo(deviceId);
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setMessage(getString(R.string.notice_need_real_name));
                    builder.setNegativeButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            showCertifyActivity();
                        }
                    });
                    builder.show();
                }
            } else if (strResult.startsWith(PREFIX_UNMUHEI)) {
                String deviceId = strResult;
                deviceId = deviceId.replace(PREFIX_UNMUHEI, "");
                rentN2Bike(deviceId);
            } else if (strResult.startsWith(PREFIX_PILE_BIKE)
                    || strResult.startsWith(PREFIX_PILE_BIKE_HTTPS)) {
                ToastUtil.show(getString(R.string.error_wrong_barcode));
            } else {
                // Type "1" needs at least four parts: type, site, lock and key. Type "7" needs at
                // least three and uses result[2] as the device id. Type "0" is a wrong barcode,
                // and anything else is a coding error.
                if ("1".equals(result[0])) { // 桩锁
                    if (result.length > 3) {
                        rentPileBike(result[1], result[2], result[3]);
                    } else {
                        ToastUtil.show(getString(R.string.error_with_pile_bike_info));
                    }
                } else if ("7".equals(result[0])) { // N2
                    if (result.length > 2) {
                        rentN2Bike(result[2]);
                    } else {
                        ToastUtil.show(getString(R.string.error_without_pile_bike_info));
                    }
                } else if ("0".equals(result[0])) {
                    ToastUtil.show(getString(R.string.error_wrong_barcode));
                } else {
                    ToastUtil.show(getString(R.string.error_coding));
                }
            }
        } else {
            ToastUtil.show(getString(R.string.error_get_barcode_failed));
        }
    }

    // 用桩锁开锁
    private void rentPileBike(String siteId, String lockId, String keyId) {
        // Needs an access token and service id. Otherwise only a toast is shown.
        if (!StringUtils.isEmpty(GlobalVar.accessToken) &&
                !StringUtils.isEmpty(GlobalVar.serviceId)) {
            mPresenter.rentPileBike(
                    siteId,
                    lockId,
                    keyId,
                    GlobalVar.accessToken,
                    GlobalVar.serviceId);
        } else {
            ToastUtil.show(getString(R.string.error_incomplete_info));
        }
    }

    // 用N2锁开锁
    private void rentN2Bike(String deviceId) {
        // Sends the current fix as "lon,lat" with the request. The request goes out only when
        // token, city code and service id are all present.
        String coordinate = String.format("%f,%f", mLongitude, mLatitude);

        if (!StringUtils.isEmpty(GlobalVar.accessToken) &&
                !StringUtils.isEmpty(GlobalVar.cityCode) &&
                !StringUtils.isEmpty(GlobalVar.serviceId)) {
            mPresenter.rentN2Bike(
                    deviceId,
                    GlobalVar.accessToken,
                    GlobalVar.cityCode,
                    coordinate,
                    "6.1.6",
                    GlobalVar.serviceId);
        } else {
            ToastUtil.show(getString(R.string.error_incomplete_info));
        }
    }

    /**
     * After a rent request is accepted, the progress dialog stays up until a later message such as
     * MSG_JPUSH_NOTIFY_RENTBIKE or its abnormal variant hides it.
     */
    @Override
    public void rentPileBikeSuccess() {
        ((MainActivity) getActivity()).showAnimationDialog();
    }

    @Override
    public void rentPileBikeFailed(String msg) {
        ToastUtil.show(getString(R.string.rent_bike_failed) + ":" + msg);
    }

    @Override
    public void rentN2BikeSuccess() {
        ((MainActivity) getActivity()).showAnimationDialog();
    }

    @Override
    public void rentN2BikeFailed(String msg) {
        ToastUtil.show(getString(R.string.rent_bike_failed) + ":" + msg);
    }

    @Override
    public void parkTempSuccess() {
        ToastUtil.show(getString(R.string.msg_please_lock));
    }

    @Override
    public void parkTempFailed(String msg) {
        ToastUtil.show(getString(R.string.temporary_parking_failed) + ":" + msg);
    }

    /**
     * The dialog shown here is hidden by jPushNotifyTempUnlockBike or jPushNotifyTempLockBike when
     * the matching message arrives.
     */
    @Override
    public void keepRideSuccess() {
        ((MainActivity) getActivity()).showAnimationDialog();
    }

    @Override
    public void keepRideFailed(String msg) {
        ToastUtil.show(getString(R.string.continue_riding_failed) + msg);
    }

    private void jPushNotifyRentBike() {
        // Any exception is swallowed. That covers a fragment no longer attached to MainActivity
        // and a null MediaPlayer from create, so a late message cannot crash the handler.
        try {
            ((MainActivity) getActivity()).hideAnimationDialog();
            ((MainActivity) getActivity()).mHandler.sendEmptyMessage(MainActivity.MSG_GET_BIZ_INFO);
            final MediaPlayer mp = MediaPlayer.create(mContext, R.raw.wmqc);
            // The player releases itself when playback ends, so no reference needs to be kept.
            mp.setOnCompletionListener(player -> player.release());
            mp.start();

            // The toast wording follows the current site mode, not the type of bike actually
            // rented.
            if (mCurrentSiteMode == MODE_SITE_ELECTRIC)
                BamToast.showText(mContext.getApplicationContext(), getString(R.string.msg_notify_rent_electric), 1, true);
            else
                BamToast.showText(mContext.getApplicationContext(), getString(R.string.msg_notify_rent_bike), 1, true);
        } catch (Exception e) {

        }
    }

    private void jPushNotifyRestoreBike() {
        // Refreshes business info and opens trip payment. Exceptions from a detached fragment are
        // ignored.
        try {
            ((MainActivity) getActivity()).mHandler.sendEmptyMessage(MainActivity.MSG_GET_BIZ_INFO);
            showTripPayActivity();
        } catch (Exception e) {

        }
    }

    private void jPushNotifyRentBikeNormal() {
        // Closes the progress dialog, refreshes business info and shows the rent-error toast.
        try {
            ((MainActivity) getActivity()).hideAnimationDialog();
            ((MainActivity) getActivity()).mHandler.sendEmptyMessage(MainActivity.MSG_GET_BIZ_INFO);
            ToastUtil.show(getString(R.string.error_rent_bike_error));
        } catch (Exception e) {

        }
    }

    /**
     * Text that is not a JSON object is shown as it is. In JSON, "site" false takes priority over
     * "helmetLock" false, and a missing or non-boolean key is only logged.
     */
    private void jPushNotifyRestoreBikeNormal(String msg) {
        // The text is parsed once here as a test and again below to read the fields.
        boolean check = isJsonString(msg);
        try {
            if (check) {
                JSONObject jsonObject = new JSONObject(msg);
                // get throws JSONException for a missing key. The cast throws ClassCastException
                // for a non-boolean value, such as the string "true".
                boolean site = (Boolean) jsonObject.get("site");
                boolean helmetLock = (Boolean) jsonObject.get("helmetLock");
                if (!site) {
                    ToastUtil.show("不在站点内");
                } else if (!helmetLock) {
                    ToastUtil.show("头盔未正确归还");
                } else {
                    ToastUtil.show("还车成功");
                }
            } else {
                ToastUtil.show(msg);
            }
        } catch (JSONException | ClassCastException e) {
            mLogger.error("restore abnormal notify parse error: " + e);
        }


    }

    /**
     * Returns true only for text that parses as a JSON object. Arrays, numbers and plain text
     * return false.
     */
    public boolean isJsonString(String str) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    private void jPushNotifyTempLockBike() {
        // Temporary lock and unlock are handled the same way: the progress dialog closes and
        // business info is refreshed.
        try {
            ((MainActivity) getActivity()).hideAnimationDialog();
            ((MainActivity) getActivity()).mHandler.sendEmptyMessage(MainActivity.MSG_GET_BIZ_INFO);
        } catch (Exception e) {

        }
    }

    private void jPushNotifyTempUnlockBike() {
        try {
            ((MainActivity) getActivity()).hideAnimationDialog();
            ((MainActivity) getActivity()).mHandler.sendEmptyMessage(MainActivity.MSG_GET_BIZ_INFO);
        } catch (Exception e) {

        }
    }

    @Override
    public void getSiteInfoSuccess(BikeSiteInfoBean.DataDTO dataDTO) {
        // Ignores a reply for a site other than the one whose panel is open. The address shows
        // even when there is no image.
        if (dataDTO != null && mLastShowSiteDeviceId.equals(dataDTO.getDeviceId())
        ) {
            mTextViewPillarAddress.setText(dataDTO.getAddress());
            mTextViewPillarAddress.setVisibility(View.VISIBLE);

            String img = dataDTO.getImg();
            if (!StringUtils.isEmpty(img)) {
                // The image name from the reply is appended to a fixed base URL and loaded by
                // Glide. The photo is shown only when a name is present.
                Glide.with(mContext).load("https://img.example/f/" + img).into(mImageViewPillarless);
                mImageViewPillarless.setVisibility(View.VISIBLE);
            }
        }
    }

    private void showElectricInfoDialog(String deviceId, String battery, String mileage) {
        // Shows battery and mileage. Choosing rent starts an N2 rental with the device id from the
        // server reply, and choosing another bike just closes the dialog.
        ElectricInfoDialog dialog = new ElectricInfoDialog(mContext, battery, mileage);
        dialog.setClickListener(new ElectricInfoDialog.ElectricInfoDialogListener() {
            @Override
            public void onItemAnother() {
                dialog.cancel();
            }

            @Override
            public void onItemRent() {
                rentN2Bike(deviceId);
                dialog.cancel();
            }
        });
        dialog.show();
    }

    @Override
    public void electricInfoSuccess(RetMopedMileageBean retMopedMileageBean) {
        // Battery and mileage are truncated to whole numbers and kept globally. For example,
        // "86.7" becomes "86". The ride timer later shows this mileage.
        GlobalVar.electricDeviceId = retMopedMileageBean.getDevice_id();
        GlobalVar.electricBattery = (int) Double.parseDouble(retMopedMileageBean.getBig_battery_percentage()) + "";
        GlobalVar.electricMileage = (int) Double.parseDouble(retMopedMileageBean.getRemaining_mileage()) + "";

        showElectricInfoDialog(retMopedMileageBean.getDevice_id(),
                GlobalVar.electricBattery,
                GlobalVar.electricMileage);
    }

    @Override
    public void electricInfoFailed() {
        ToastUtil.show(getString(R.string.error_get_bike_failed));
    }

    private void electricRent() {
        // Electric return is only sent while bizStatus is "1004" and hireStatus is "91". It sends
        // the current fix and the latest sensor heading, and electricReturnBikeFinish hides the
        // dialog shown here.
        if ("1004".equals(GlobalVar.bizStatus) && // 租车中
                "91".equals(GlobalVar.hireStatus)) { // 助力车开锁
            mPresenter.electricReturnBike(
                    GlobalVar.bikeId,
                    GlobalVar.accessToken,
                    mLatitude,
                    mLongitude,
                    GlobalVar.operationId,
                    mAngle);
            ((MainActivity) getActivity()).showAnimationDialog();

        } else {
            ToastUtil.show(getString(R.string.error_have_not_rent_bike));
        }
    }

    @Override
    public void electricReturnBikeFinish() {
        ((MainActivity) getActivity()).hideAnimationDialog();
    }

    private void showElectricHelpDialog() {
        // Shows the electric parking help dialog.
        new ElectricParkDialog(mContext).show();
    }

    @Override
    public void getAreaSuccess(List<List<BizAreaBean.DataDTO>> areaData) {
        // The areas are stored and drawn only while a map exists. Otherwise the reply is dropped,
        // and onResume will request it again.
        if (!(aMap == null)) {
            GlobalVar.areaData = areaData;
            updateMap();
        }
    }

    @Override
    public void GetPositionsSuccess(List<BizPositionsBean.DataDTO> positionsData) {
        // Same rule as getAreaSuccess: positions are stored and drawn only while a map exists.
        if (!(aMap == null)) {
            GlobalVar.positionsData = positionsData;
            updateMap();
        }
    }

    @Override
    public void getMarqueeSucceed(String msg) {
        // An empty message hides the tip bar.
        if (StringUtils.isEmpty(msg)) {
            layoutMarquee.setVisibility(View.GONE);
        } else {
            layoutMarquee.setVisibility(View.VISIBLE);
            tvTips.setText(msg);
            // Marquee scrolling in a TextView only runs while the view is selected, hence
            // setSelected below.
            tvTips.setEllipsize(TextUtils.TruncateAt.valueOf("MARQUEE"));
            tvTips.setSelected(true); //一定要设置这个属性
        }
    }

    @Override
    public void getMarqueeFailed() {
        layoutMarquee.setVisibility(View.GONE);
    }

    @Override
    public void getRepairSiteSucceed(List<RepairSiteBean.ItemBean> list) {
        // Replaces the repair list with the reply. Markers already drawn keep their icons until
        // the next redraw through drawMarker.
        repairList.clear();
        for (RepairSiteBean.ItemBean item : list) {
            repairList.add(item.getDeviceId());
        }
    }

    private AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // Error code 0 is a good fix. Any other code is only logged, and the last good
            // position is kept.
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    mLongitude = amapLocation.getLongitude(); // 获取经度
                    mLatitude = amapLocation.getLatitude(); // 获取纬度

                    // The fix is also published to GlobalVar.latLonPoint in latitude, longitude
                    // order, so other code can use the latest position.
                    GlobalVar.latLonPoint = new LatLonPoint(mLatitude, mLongitude);

                    // Only the first fix centers the camera at zoom 17. The camera-finish listener
                    // then loads the sites around it.
                    if (!mHasFirstMoved) {
                        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(
                                new CameraPosition(new LatLng(mLatitude, mLongitude), 17, 0, 0)));
                        mHasFirstMoved = true;
                    }
                } else {
                    mLogger.error("location Error, ErrCode:" + amapLocation.getErrorCode()
                            + ", errInfo:" + amapLocation.getErrorInfo());
                }
            }
        }
    };

}
