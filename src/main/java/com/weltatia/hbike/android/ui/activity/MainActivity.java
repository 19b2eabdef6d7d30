/*
 * Hosts the app's four bottom tabs as fragments that are shown and hidden in one container, and
 * acts as the view for MainPresenter. initView builds the fragments, sends the startup requests
 * and runs an update check. onResume sends the login-dependent requests again each time, based on
 * what GlobalVar holds. The presenter callbacks write their results into GlobalVar or ValueUtil
 * preferences and then refresh the home fragment. Other code reaches the activity through the
 * static instance and the public mHandler. updateMainUI is the one place that changes the visible
 * tab and restyles the bottom bar, and mIndex records which tab is showing.
 */
package com.weltatia.hbike.android.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltatia.hbike.android.GlobalVar;
import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.base.BaseBean;
import com.weltatia.hbike.android.base.BaseMvpActivity;
import com.weltatia.hbike.android.bean.BizFestivalBean;
import com.weltatia.hbike.android.bean.PointUserInfoBean;
import com.weltatia.hbike.android.bean.ScreenBean;
import com.weltatia.hbike.android.bean.jint.RetMopedMileageBean;
import com.weltatia.hbike.android.contract.MainContract;
import com.weltatia.hbike.android.presenter.MainPresenter;
import com.weltatia.hbike.android.ui.fragment.MainCenterFragment;
import com.weltatia.hbike.android.ui.fragment.MainFindFragment;
import com.weltatia.hbike.android.ui.fragment.MainHomeFragment;
import com.weltatia.hbike.android.ui.fragment.MainMineFragment;
import com.weltatia.hbike.android.ui.widget.AgreementCheckDialog;
import com.weltatia.hbike.android.ui.widget.PermissionCameraDialog;
import com.weltatia.hbike.android.ui.widget.PermissionDialog;
import com.weltatia.hbike.android.update.CustomUpdateChecker;
import com.weltatia.hbike.android.update.CustomUpdateParser;
import com.weltatia.hbike.android.update.CustomUpdatePrompter;
import com.weltatia.hbike.android.utils.FestivalUtil;
import com.weltatia.hbike.android.utils.JPushUtils;
import com.weltatia.hbike.android.utils.MqttUtil;
import com.weltatia.hbike.android.utils.ToastUtil;
import com.weltatia.hbike.android.utils.ValueUtil;
import com.xuexiang.xupdate.XUpdate;
import com.meldaza.webapi.utils.StringUtils;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements PermissionCallbacks so that EasyPermissions can report the results of the location
 * and camera requests back to this class.
 */
public class MainActivity extends BaseMvpActivity<MainContract.IPresenter> implements MainContract.IView, EasyPermissions.PermissionCallbacks {

    private static final Logger mLogger = LoggerFactory.getLogger(MainActivity.class);

    /**
     * Set in the constructor and cleared in onDestroy, so getInstance returns null before
     * construction and after destruction. If more than one instance is built, the last one
     * constructed is the one held here.
     */
    private static MainActivity mInstance = null;
    /**
     * Positions in mFragments. The order must match the array built in initView and the branches
     * in updateMainUI.
     */
    private static final int INDEX_HOME = 0;
    private static final int INDEX_CENTER = 1;
    private static final int INDEX_FIND = 2;
    private static final int INDEX_MINE = 3;
    /**
     * Set by MSG_SWITCH_HOME and read in onResume, so a home-switch request takes effect the next
     * time this activity comes to the foreground.
     */
    private boolean mNeedSwitchToHome = false;
    /**
     * -1 means no tab has been shown yet, and updateMainUI then has nothing to hide.
     */
    private int mIndex = -1;
    /**
     * Message codes for mHandler. They are public so other classes can post them through
     * getInstance().mHandler.
     */
    public static final int MSG_SWITCH_HOME = 40001;
    public static final int MSG_GET_BIZ_INFO = 40002;
    public static final int MSG_GET_POINT_ROLE_LIST = 40003;
    private Fragment[] mFragments;
    private MainHomeFragment mMainHomeFragment;
    private MainCenterFragment mMainCenterFragment;
    private MainFindFragment mMainFindFragment;
    private MainMineFragment mMainMineFragment;

    private final int RC_PERMISSIONS_NEED = 10001;
    /**
     * hasPermissions returns true only when every entry in this group is granted, so one missing
     * location permission is enough to trigger the onStart prompt.
     */
    String[] PERMISSIONS = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
    };

    private final int RC_PERMISSIONS_CAMERA_NEED = 10002;
    String[] PERMISSIONS_CAMERA = {
            Manifest.permission.CAMERA
    };

    /**
     * May return null, so callers must check the result before using it.
     */
    public static MainActivity getInstance() {
        return mInstance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    public MainActivity() {
        mInstance = this;
    }

    @Override
    protected MainContract.IPresenter createPresenter() {
        return new MainPresenter();
    }

    /**
     * The fragments are created and put into mFragments before updateMainUI runs, because
     * updateMainUI indexes that array. The presenter requests fire first, and their callbacks
     * null-check the fragment fields.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        mMainHomeFragment = new MainHomeFragment();
        mMainCenterFragment = new MainCenterFragment();
        mMainFindFragment = new MainFindFragment();
        mMainMineFragment = new MainMineFragment();
        mFragments = new Fragment[]{mMainHomeFragment, mMainCenterFragment, mMainFindFragment, mMainMineFragment};
        mPresenter.getPointRoleList();
        // The same fixed pair of numbers is passed again by every retry button in the service-info
        // dialogs below. Change all of them together.
        mPresenter.getServiceInfo(120.680415633, 30.51053086);
        mPresenter.getScreen();
        mPresenter.getFestival();
        // mIndex is still -1 at this point, so the home fragment is added and shown without
        // anything being hidden.
        updateMainUI(INDEX_HOME);

        // Runs an update check with the custom checker, parser and prompter every time initView
        // runs.
        XUpdate.newBuild(this)
                .updateUrl("api/hbike/biz-version/android")
                .updateChecker(new CustomUpdateChecker())
                .updateParser(new CustomUpdateParser())
                .updatePrompter(new CustomUpdatePrompter())
                .update();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Applies only to a logged-in user who lacks at least one location permission.
        if (!StringUtils.isEmpty(GlobalVar.userId) && !EasyPermissions.hasPermissions(this, PERMISSIONS)) {
            // The explanation dialog appears only while the "showPermissionLocation" preference is
            // empty. Pressing OK stores "finish", so later starts skip both the dialog and the
            // system request. Touching outside the dialog does not close it.
            if (StringUtils.isEmpty(ValueUtil.getString("showPermissionLocation", ""))) {
                PermissionDialog dialog = new PermissionDialog(mContext);
                dialog.setClickListener(new PermissionDialog.DialogListener() {
                    @Override
                    public void onItemOk() {
                        dialog.dismiss();
                        ValueUtil.setString("showPermissionLocation", "finish");
                        reqPermission();
                    }
                });
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        }
    }

    /**
     * Location and camera use separate request codes, so EasyPermissions can tell their results
     * apart and send only location grants to the annotated method.
     */
    private void reqPermission() {
        EasyPermissions.requestPermissions(
                this,
                getString(R.string.permission_for_app),
                RC_PERMISSIONS_NEED,
                PERMISSIONS);
    }

    private void reqPermissionCamera() {
        EasyPermissions.requestPermissions(
                this,
                getString(R.string.permission_for_app),
                RC_PERMISSIONS_CAMERA_NEED,
                PERMISSIONS_CAMERA);
    }

    /**
     * Every resume sends these requests again, each only when the GlobalVar values it needs are
     * non-empty. Returning from the login screen therefore picks up the new session without a
     * restart.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Applies a switch posted through MSG_SWITCH_HOME while the activity was in the
        // background. The flag is cleared even when home is already showing.
        if (mNeedSwitchToHome) {
            if (mIndex != INDEX_HOME) {
                updateMainUI(INDEX_HOME);
            }
            mNeedSwitchToHome = false;
        }
        if (!StringUtils.isEmpty(GlobalVar.accessToken) && !StringUtils.isEmpty(GlobalVar.serviceId)) {
            mPresenter.getBizInfo(GlobalVar.accessToken, GlobalVar.serviceId);
        }
        if (!StringUtils.isEmpty(GlobalVar.userId)) {
            mPresenter.getIdCardStat(GlobalVar.userId);
            mPresenter.getPointUserInfo(GlobalVar.userId);
        }
        if (!StringUtils.isEmpty(GlobalVar.phoneNO)) {
            JPushUtils.setAlias(getApplicationContext(), GlobalVar.phoneNO);
        }
        // After checkMobileSuccess sets needCheckMobile to false, this check stops repeating.
        if (GlobalVar.needCheckMobile && !StringUtils.isEmpty(GlobalVar.phoneNO)) {
            mPresenter.checkMobile(GlobalVar.phoneNO);
        }
        if (!StringUtils.isEmpty(GlobalVar.userId) && !StringUtils.isEmpty(GlobalVar.phoneNO)) {
            mPresenter.checkLogin(GlobalVar.userId, GlobalVar.phoneNO);
        }
        if (!StringUtils.isEmpty(GlobalVar.userId) && !StringUtils.isEmpty(GlobalVar.phoneNO)
                && !StringUtils.isEmpty(GlobalVar.accessToken)) {
            // The MQTT product key and device secret are only fetched when not connected.
            // getBizAgreeSuccess then initialises the connection, so resumes while connected skip it.
            if (!MqttUtil.getInstance().isConnected()) {
                mPresenter.getBizAgree(GlobalVar.accessToken);
            }
        }
        // App settings are loaded only while the collection is empty, so normally this runs once.
        if (GlobalVar.appSetting.isEmpty()) {
            GlobalVar.loadAppSetting();
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing the static reference and the queued messages stops later posts from reaching a
        // destroyed activity. This also drops the 60-second MSG_GET_BIZ_INFO refresh loop.
        mInstance = null;
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * MSG_SWITCH_HOME does not change the tab directly; it only sets the flag that onResume reads.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SWITCH_HOME:
                    mNeedSwitchToHome = true;
                    break;
                // Together with getBizInfoSuccess this forms a refresh loop. While bizStatus is
                // "1004" and tripId and accessToken are set, each success re-posts this message
                // 60000 ms later, so getBizInfo runs about once a minute. The loop ends when that
                // condition stops holding.
                case MSG_GET_BIZ_INFO:
                    if (!StringUtils.isEmpty(GlobalVar.accessToken) && !StringUtils.isEmpty(GlobalVar.serviceId)) {
                        mPresenter.getBizInfo(GlobalVar.accessToken, GlobalVar.serviceId);
                    }
                    break;
                case MSG_GET_POINT_ROLE_LIST:
                    mPresenter.getPointRoleList();
                    break;
            }
        }
    };

    /**
     * Forwarding the result lets EasyPermissions call onPermissionsGranted or onPermissionsDenied
     * and run the method annotated with the matching request code.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * EasyPermissions calls this once every permission in a request with code RC_PERMISSIONS_NEED
     * is granted. The value must match the request code passed to requestPermissions.
     */
    @AfterPermissionGranted(RC_PERMISSIONS_NEED)
    private void methodRequiresPermissions() {
        if (!EasyPermissions.hasPermissions(this, PERMISSIONS)) {
            if (!StringUtils.isEmpty(GlobalVar.userId)) {
                // 申请权限
                EasyPermissions.requestPermissions(
                        this,
                        getString(R.string.permission_for_app),
                        RC_PERMISSIONS_NEED,
                        PERMISSIONS);
            }
        }
    }

    /**
     * Only logs the result. No screen behaviour depends on the grant.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> list) {
        mLogger.error("Granted:" + list.toString());
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> list) {
        mLogger.error("Denied:" + list.toString());
    }

    /**
     * Tapping the tab that is already showing does nothing. The center and mine tabs need a
     * userId. Without one, the login screen opens and the current tab stays selected.
     */
    @OnClick({R.id.layout_home, R.id.layout_center, R.id.layout_find, R.id.layout_mine})
    public void onClickBottom(View view) {
        switch (view.getId()) {
            case R.id.layout_home:
                if (mIndex != INDEX_HOME) {
                    updateMainUI(INDEX_HOME);
                }
                break;
            case R.id.layout_center:
                if (INDEX_CENTER == mIndex) {
                    return;
                }
                if (StringUtils.isEmpty(GlobalVar.userId)) {
                    showLoginActivity();
                } else {
                    updateMainUI(INDEX_CENTER);
                }
                break;
            case R.id.layout_find:
                if (INDEX_FIND != mIndex) {
                    updateMainUI(INDEX_FIND);
                }
                break;
            case R.id.layout_mine:
                if (INDEX_MINE == mIndex) {
                    return;
                }
                if (StringUtils.isEmpty(GlobalVar.userId)) {
                    showLoginActivity();
                } else {
                    updateMainUI(INDEX_MINE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Only starts the login screen. The tab switch the user asked for is not remembered, so it
     * does not happen after login.
     */
    private void showLoginActivity() {
        Intent intent = new Intent(mContext, LoginPhoneActivity.class);
        startActivity(intent);
    }

    /**
     * Unlike the bottom-bar click, this always calls updateMainUI, even when home is already
     * showing. The transaction and restyle then run again.
     */
    public void goHome() {
        updateMainUI(INDEX_HOME);
    }

    /**
     * index must be 0 to 3, and mFragments and the bound views must already exist. A fragment is
     * added the first time it is shown and is hidden rather than removed afterwards, so it keeps
     * its state across switches. For example, going from home (0) to find (2) for the first time
     * hides fragment 0, adds and shows fragment 2, restyles the bar, then sets mIndex to 2.
     */
    private void updateMainUI(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (-1 != mIndex) {
            transaction.hide(mFragments[mIndex]);
        }
        // A fragment that is not yet added is added to the fragment_main container. Every later
        // call only shows it.
        if (!mFragments[index].isAdded()) {
            transaction.add(R.id.fragment_main, mFragments[index]);
            transaction.show(mFragments[index]);
        } else {
            transaction.show(mFragments[index]);
        }
        // commit schedules the transaction on the main thread rather than running it at once. The
        // restyling below therefore happens before the new fragment actually appears.
        transaction.commit();

        // Each tab's icon is looked up through FestivalUtil by its base name. The name ends in "1"
        // for the selected tab and "2" for the others. The selected label uses colorPrimary and
        // the rest use gray_d. The status bar is gray_f on home and colorPrimary on every other
        // tab.
        if (INDEX_HOME == index) {
            mImageBikeLine.setImageResource(R.drawable.bottom_selection);
            mImageHomeLine.setImageDrawable(null);
            mImageMineLine.setImageDrawable(null);
            mImageViewHome.setImageResource(FestivalUtil.getCurrentR("ic_tab_home1"));
            mImageViewCenter.setImageResource(FestivalUtil.getCurrentR("ic_tab_center2"));
            mImageViewFind.setImageResource(FestivalUtil.getCurrentR("ic_tab_find2"));
            mImageViewMine.setImageResource(FestivalUtil.getCurrentR("ic_tab_mine2"));
            mTextViewHome.setTextColor(getResources().getColor(R.color.colorPrimary));
            mTextViewCenter.setTextColor(getResources().getColor(R.color.gray_d));
            mTextViewFind.setTextColor(getResources().getColor(R.color.gray_d));
            mTextViewMine.setTextColor(getResources().getColor(R.color.gray_d));
            setStatusBarColor(getResources().getColor(R.color.gray_f));
        } else if (INDEX_CENTER == index) {
            mImageBikeLine.setImageDrawable(null);
            mImageHomeLine.setImageResource(R.drawable.bottom_selection);
            mImageMineLine.setImageDrawable(null);
            mImageViewHome.setImageResource(FestivalUtil.getCurrentR("ic_tab_home2"));
            mImageViewCenter.setImageResource(FestivalUtil.getCurrentR("ic_tab_center1"));
            mImageViewFind.setImageResource(FestivalUtil.getCurrentR("ic_tab_find2"));
            mImageViewMine.setImageResource(FestivalUtil.getCurrentR("ic_tab_mine2"));
            mTextViewHome.setTextColor(getResources().getColor(R.color.gray_d));
            mTextViewCenter.setTextColor(getResources().getColor(R.color.colorPrimary));
            mTextViewFind.setTextColor(getResources().getColor(R.color.gray_d));
            mTextViewMine.setTextColor(getResources().getColor(R.color.gray_d));
            setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        } else if (INDEX_FIND == index) {
            mImageBikeLine.setImageDrawable(null);
            mImageHomeLine.setImageResource(R.drawable.bottom_selection);
            mImageMineLine.setImageDrawable(null);
            mImageViewHome.setImageResource(FestivalUtil.getCurrentR("ic_tab_home2"));
            mImageViewCenter.setImageResource(FestivalUtil.getCurrentR("ic_tab_center2"));
            mImageViewFind.setImageResource(FestivalUtil.getCurrentR("ic_tab_find1"));
            mImageViewMine.setImageResource(FestivalUtil.getCurrentR("ic_tab_mine2"));
            mTextViewHome.setTextColor(getResources().getColor(R.color.gray_d));
            mTextViewCenter.setTextColor(getResources().getColor(R.color.gray_d));
            mTextViewFind.setTextColor(getResources().getColor(R.color.colorPrimary));
            mTextViewMine.setTextColor(getResources().getColor(R.color.gray_d));
            setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        } else if (INDEX_MINE == index) {
            mImageBikeLine.setImageDrawable(null);
            mImageHomeLine.setImageDrawable(null);
            mImageMineLine.setImageResource(R.drawable.bottom_selection);
            mImageViewHome.setImageResource(FestivalUtil.getCurrentR("ic_tab_home2"));
            mImageViewCenter.setImageResource(FestivalUtil.getCurrentR("ic_tab_center2"));
            mImageViewFind.setImageResource(FestivalUtil.getCurrentR("ic_tab_find2"));
            mImageViewMine.setImageResource(FestivalUtil.getCurrentR("ic_tab_mine1"));
            mTextViewHome.setTextColor(getResources().getColor(R.color.gray_d));
            mTextViewCenter.setTextColor(getResources().getColor(R.color.gray_d));
            mTextViewFind.setTextColor(getResources().getColor(R.color.gray_d));
            mTextViewMine.setTextColor(getResources().getColor(R.color.colorPrimary));
            setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        }

        // mIndex is updated last, so the next call hides the fragment that was just shown.
        mIndex = index;
    }

    /**
     * The bottom-bar views bound from activity_main. They must be bound before updateMainUI first
     * runs, because it sets images and colours on all of them.
     */
    @BindView(R.id.home_line)
    ImageView mImageHomeLine;

    @BindView(R.id.bike_line)
    ImageView mImageBikeLine;

    @BindView(R.id.mine_line)
    ImageView mImageMineLine;

    @BindView(R.id.image_home)
    ImageView mImageViewHome;
    @BindView(R.id.image_center)
    ImageView mImageViewCenter;
    @BindView(R.id.image_find)
    ImageView mImageViewFind;
    @BindView(R.id.image_mine)
    ImageView mImageViewMine;

    @BindView(R.id.text_home)
    TextView mTextViewHome;
    @BindView(R.id.text_center)
    TextView mTextViewCenter;
    @BindView(R.id.text_find)
    TextView mTextViewFind;
    @BindView(R.id.text_mine)
    TextView mTextViewMine;


    /**
     * A successful response can still leave serviceId empty. In that case a retry dialog appears,
     * but getBizInfo is still sent whenever an access token exists.
     */
    @Override
    public void getServiceInfoSuccess() {
        if (StringUtils.isEmpty(GlobalVar.serviceId)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setMessage(R.string.error_city_info_unable);
            builder.setNegativeButton(getString(R.string.confirm), (dialog, which) -> mPresenter.getServiceInfo(120.680415633, 30.51053086));
            builder.show();
        }
        if (!StringUtils.isEmpty(GlobalVar.accessToken)) {
            mPresenter.getBizInfo(GlobalVar.accessToken, GlobalVar.serviceId);
        }
    }

    @Override
    public void getServiceInfoFailed(String message) {
        // The failed case appends the server message after a full-width colon. Failed and error
        // dialogs cannot be cancelled, so the retry button is the only way to close them.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(getString(R.string.error_city_info_unable) + "：" + message);
        builder.setNegativeButton(getString(R.string.confirm), (dialog, which) -> mPresenter.getServiceInfo(120.680415633, 30.51053086));
        builder.setCancelable(false);
        builder.show();
    }

    @Override
    public void getServiceInfoError() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(getString(R.string.error_city_info_unable));
        builder.setNegativeButton(getString(R.string.confirm), (dialog, which) -> mPresenter.getServiceInfo(120.680415633, 30.51053086));
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Refreshes the home fragment first, then decides whether to follow up with a trip request, a
     * refresh loop, an electric request and an order-status request.
     */
    @Override
    public void getBizInfoSuccess(String orderId) {
        if (null != mMainHomeFragment) {
            mMainHomeFragment.updateUI();
        }
        if ("1004".equals(GlobalVar.bizStatus) && !StringUtils.isEmpty(GlobalVar.tripId) && !StringUtils.isEmpty(GlobalVar.accessToken)) {
            mPresenter.getTripInfo(GlobalVar.accessToken, GlobalVar.tripId);
            mHandler.removeMessages(MSG_GET_BIZ_INFO);
            mHandler.sendEmptyMessageDelayed(MSG_GET_BIZ_INFO, 60000L);
            // Nested inside the bizStatus check, so electricInfo runs only when both the "1004"
            // condition and hireStatus "91" hold. It uses GlobalVar.electricDeviceId.
            if ("91".equals(GlobalVar.hireStatus)) {
                mPresenter.electricInfo(GlobalVar.electricDeviceId);
            }
        }
        // A non-empty orderId from the biz response leads to an order-status check, whether or not
        // the trip branch above ran.
        if (!StringUtils.isEmpty(orderId) && !StringUtils.isEmpty(GlobalVar.accessToken) && !StringUtils.isEmpty(GlobalVar.serviceId)) {
            mPresenter.getCheckOrderStatus(orderId, GlobalVar.accessToken, GlobalVar.serviceId);
        }
    }

    @Override
    public void getBizInfoFailed(String message) {
        ToastUtil.show(getString(R.string.error_get_user_info_failed) + "：" + message);
    }

    @Override
    public void getBizInfoError() {
        ToastUtil.show(getString(R.string.error_get_user_info_error));
    }

    @Override
    public void postAgreeStatusSucceed(BaseBean data) {
    }

    /**
     * Starts the MQTT connection with the phone number as its second argument. If no phone number
     * is stored, the connection is skipped and onResume will ask for the agreement data again.
     */
    @Override
    public void getBizAgreeSuccess(String productKey, String deviceSecret) {
        if (!StringUtils.isEmpty(GlobalVar.phoneNO)) {
            MqttUtil.getInstance().init(productKey, GlobalVar.phoneNO, deviceSecret);
        }
    }

    @Override
    public void getTripInfoSuccess() {
        if (null != mMainHomeFragment) {
            mMainHomeFragment.updateUI();
        }
    }

    @Override
    public void checkMobileSuccess() {
        GlobalVar.needCheckMobile = false;
        if (null != mMainHomeFragment) {
            mMainHomeFragment.updateUI();
        }
    }

    /**
     * Clears the session, push alias and MQTT subscription before changing the UI. It then returns
     * to home, because the center and mine tabs need a userId. It refreshes the home fragment with
     * the logged-out state and finally tells the user.
     */
    @Override
    public void forceLogout() {
        GlobalVar.clearLoginInfo();
        JPushUtils.deleteAlias(getApplicationContext());
        MqttUtil.getInstance().cancelSubscribe();
        GlobalVar.idCardStat = 10;
        if (mIndex != INDEX_HOME) {
            updateMainUI(INDEX_HOME);
        }
        if (null != mMainHomeFragment) {
            mMainHomeFragment.updateUI();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(R.string.error_account_already_login);
        builder.setPositiveButton(getString(R.string.confirm), null);
        builder.show();
    }

    /**
     * A missing screen or url is written as an empty string, so a value stored earlier does not
     * survive a response that lacks it.
     */
    @Override
    public void getScreenSuccess(ScreenBean.DataDTO data) {
        if (null != data && !StringUtils.isEmpty(data.getScreen())) {
            ValueUtil.setString("launchScreen", data.getScreen());
        } else {
            ValueUtil.setString("launchScreen", "");
        }
        if (null != data && !StringUtils.isEmpty(data.getUrl())) {
            ValueUtil.setString("linkUrl", data.getUrl());
        } else {
            ValueUtil.setString("linkUrl", "");
        }
    }

    /**
     * Each value is parsed as a double and cast to int, which drops the fraction toward zero. For
     * example, "87.6" becomes 87 and is stored as "87". A value that is not a number makes
     * parseDouble throw.
     */
    @Override
    public void electricInfoSuccess(RetMopedMileageBean data) {
        GlobalVar.electricBattery = (int)Double.parseDouble(data.getBig_battery_percentage()) + "";
        GlobalVar.electricMileage = (int)Double.parseDouble(data.getRemaining_mileage()) + "";
    }

    /**
     * Only non-empty nickName and avatar values replace the ones in GlobalVar. When agreeStatus is
     * 20, the agreement dialog appears. Disagree only closes it, so it appears again on the next
     * resume, because getPointUserInfo runs on every resume.
     */
    @Override
    public void getPointUserInfoSuccess(PointUserInfoBean.DataDTO data) {
        if (null == data) {
            return;
        }
        if (!StringUtils.isEmpty(data.getNickName())) {
            GlobalVar.nickName = data.getNickName();
        }
        if (!StringUtils.isEmpty(data.getAvatar())) {
            GlobalVar.avatar = data.getAvatar();
        }
        if (data.getAgreeStatus() == 20) { // 首次使用，需显示用户协议
            AgreementCheckDialog dialog = new AgreementCheckDialog(this);
            dialog.setClickListener(new AgreementCheckDialog.AgreementFirstDialogListener() {
                @Override
                public void onItemDisagree() {
                    dialog.dismiss();
                }

                @Override
                public void onItemAgree() {
                    mPresenter.postAgreeStatus(GlobalVar.userId);
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    /**
     * Returns true only when the camera permission is held. Otherwise it returns false after
     * either showing the explanation dialog or, once that dialog has been accepted before, showing
     * a toast. No method in this class is tied to the camera request code, so the caller has to
     * call this again after a grant.
     */
    public boolean checkPermissionCamera() {
        if (!EasyPermissions.hasPermissions(this, PERMISSIONS_CAMERA)) {
            String showDialogCamera = ValueUtil.getString("showPermissionCamera", "");
            if (StringUtils.isEmpty(showDialogCamera)) {
                PermissionCameraDialog dialog = new PermissionCameraDialog(mContext);
                dialog.setClickListener(new PermissionCameraDialog.DialogListener() {
                    @Override
                    public void onItemOk() {
                        dialog.dismiss();
                        // Stores "finish" before requesting, so the explanation dialog appears
                        // only once. After that the else branch shows a toast instead.
                        ValueUtil.setString("showPermissionCamera", "finish");
                        reqPermissionCamera();
                    }
                    @Override
                    public void onItemNo() {
                        dialog.dismiss();
                    }
                });
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            } else {
                ToastUtil.show(getString(R.string.error_permission_camera));
            }
            return false;
        }
        return true;
    }

    /**
     * A null response resets the mode to 0 and both times to empty. The values are then saved to
     * preferences, and updateMainUI re-renders the current tab so that the icons are looked up
     * again through FestivalUtil. mIndex must already be a valid tab when this runs.
     */
    @Override
    public void getFestivalSuccess(BizFestivalBean.DataDTO data) {
        if (null != data) {
            GlobalVar.festivalMode = data.getMode();
            GlobalVar.festivalStart = data.getStartTime();
            GlobalVar.festivalEnd = data.getEndTime();
        } else {
            GlobalVar.festivalMode = 0;
            GlobalVar.festivalStart = "";
            GlobalVar.festivalEnd = "";
        }
        ValueUtil.setInt("festivalMode", GlobalVar.festivalMode);
        ValueUtil.setString("festivalStart", GlobalVar.festivalStart);
        ValueUtil.setString("festivalEnd", GlobalVar.festivalEnd);

        updateMainUI(mIndex);
    }
}
