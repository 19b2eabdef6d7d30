/*
 * Shows the rider's profile summary and sends taps on its menu rows to other screens, reading all
 * account state from GlobalVar fields. Every onResume refreshes the masked phone, nickname,
 * avatar, certification banner and header background. For an 11-character phone it also asks the
 * presenter whether the user is staff, using STAFF_NOT_GEN. The presenter answers through
 * getIsStaffSuccess, which shows or hides the staff-only panel. A tap on that panel repeats the
 * query with STAFF_GEN_KEY, and that answer also builds a keyed address and opens it in
 * WebActivity, so the request code is what tells the two answers apart.
 */
package com.weltatia.hbike.android.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.weltatia.hbike.android.GlobalVar;
import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.base.BaseMvpFragment;
import com.weltatia.hbike.android.bean.GetIsStaffBean;
import com.weltatia.hbike.android.contract.MainMineContract;
import com.weltatia.hbike.android.presenter.MainMinePresenter;
import com.weltatia.hbike.android.ui.activity.AboutChargeActivity;
import com.weltatia.hbike.android.ui.activity.AgreementListActivity;
import com.weltatia.hbike.android.ui.activity.CertifyActivity;
import com.weltatia.hbike.android.ui.activity.CouponsListActivity;
import com.weltatia.hbike.android.ui.activity.DepositActivity;
import com.weltatia.hbike.android.ui.activity.MainActivity;
import com.weltatia.hbike.android.ui.activity.NoticeListActivity;
import com.weltatia.hbike.android.ui.activity.PersonSettingActivity;
import com.weltatia.hbike.android.ui.activity.RefundActivity;
import com.weltatia.hbike.android.ui.activity.RefundProcessActivity;
import com.weltatia.hbike.android.ui.activity.ServiceActivity;
import com.weltatia.hbike.android.ui.activity.SettingActivity;
import com.weltatia.hbike.android.ui.activity.TripActivity;
import com.weltatia.hbike.android.ui.activity.WebActivity;
import com.weltatia.hbike.android.utils.FestivalUtil;
import com.weltatia.hbike.android.utils.MD5Utils;
import com.weltatia.hbike.android.utils.ToastUtil;
import com.meldaza.webapi.utils.StringUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Fields marked with BindView are filled by MainMineFragment_ViewBinding and set back to null by
 * its unbind, so they can be used only while the binding is in place.
 */
public class MainMineFragment extends BaseMvpFragment<MainMineContract.IPresenter> implements MainMineContract.IView {
    private static final Logger mLogger = LoggerFactory.getLogger(MainMineFragment.class);

    /**
     * Request codes passed to getIsStaff and handed back to getIsStaffSuccess: STAFF_NOT_GEN only
     * updates the staff panel's visibility, while STAFF_GEN_KEY also opens the web page, so the
     * two values only need to differ.
     */
    private static final int STAFF_NOT_GEN = 20;
    private static final int STAFF_GEN_KEY = 10;

    @BindView(R.id.layout_header)
    ConstraintLayout mLayoutHeader;
    @BindView(R.id.layout_certify)
    LinearLayout mLayoutCertify;
    @BindView(R.id.text_phone)
    TextView mTextViewPhone;
    @BindView(R.id.text_nickname)
    TextView mTextViewNickName;
    @BindView(R.id.image_avatar)
    ImageView mImageViewAvatar;
    @BindView(R.id.layout_sinopec)
    ConstraintLayout mLayoutSinopec;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_mine;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected MainMineContract.IPresenter createPresenter() {
        return new MainMinePresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The length check guards the substring calls, because indices 0 to 3 and 7 to 11 exist
        // only with exactly 11 characters; for example 12345678901 becomes 123****8901. Any other
        // length, or an empty number, hides the staff panel and skips the query.
        if (!StringUtils.isEmpty(GlobalVar.phoneNO) && 11 == GlobalVar.phoneNO.length()) {
            // Mask the middle four digits of the phone number
            String phone = GlobalVar.phoneNO.substring(0, 3)
                    + "****"
                    + GlobalVar.phoneNO.substring(7, 11);
            mTextViewPhone.setText(phone);
            // The query runs on every resume, so the panel follows the latest answer; until that
            // answer arrives the panel keeps whatever visibility it had before.
            mPresenter.getIsStaff(GlobalVar.phoneNO, STAFF_NOT_GEN);
        } else {
            mLayoutSinopec.setVisibility(View.GONE);
        }

        // The banner is shown only when certStatus is exactly "4003"; calling equals on the
        // literal makes a null status count as no match instead of throwing.
        if ("4003".equals(GlobalVar.certStatus)) {
            mLayoutCertify.setVisibility(View.VISIBLE);
        } else {
            mLayoutCertify.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(GlobalVar.nickName)) {
            mTextViewNickName.setText(GlobalVar.nickName);
        } else {
            // With no nickname the row falls back to the name_xiaochao string, so the view never
            // keeps a stale name from an earlier account.
            mTextViewNickName.setText(getString(R.string.name_xiaochao));
        }

        // Only values starting with http are loaded as remote images; an empty or other value
        // shows the bundled default avatar.
        if (!StringUtils.isEmpty(GlobalVar.avatar) && GlobalVar.avatar.startsWith("http")) {
            Glide.with(mContext)
                    .asBitmap()
                    .load(GlobalVar.avatar)
                    .into(new BitmapImageViewTarget(mImageViewAvatar) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            mImageViewAvatar.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        } else {
            Glide.with(mContext)
                    .load(R.mipmap.ic_avatar_default)
                    .into(mImageViewAvatar);
        }
        // The header background is looked up again on every resume through FestivalUtil from the
        // base name "ic_main_mine_header".
        mLayoutHeader.setBackgroundResource(FestivalUtil.getCurrentR("ic_main_mine_header"));
    }

    @OnClick({R.id.layout_vip,
            R.id.layout_trip,
            R.id.layout_header,
            R.id.layout_service,
            R.id.layout_about_charge,
            R.id.layout_notice,
            R.id.layout_sinopec,
            R.id.layout_agreement,
            R.id.layout_setting,
            R.id.layout_coupons})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_header:
                showPersonSettingActivity();
                break;
            case R.id.layout_vip:
                // The membership flow opens when needDeposit is set or bizMoney is exactly
                // "20000"; otherwise a toast shows the error_open_already message.
                if (GlobalVar.needDeposit || "20000".equals(GlobalVar.bizMoney)) {
                    showVipActivity();
                } else {
                    ToastUtil.show(getString(R.string.error_open_already));
                }
                break;
            case R.id.layout_notice:
                showNoticeActivity();
                break;
            case R.id.layout_trip:
                showTripActivity();
                break;
            case R.id.layout_about_charge:
                showAboutChargeActivity();
                break;
            case R.id.layout_service:
                showServiceActivity();
                break;
            case R.id.layout_setting:
                showSettingActivity();
                break;
            case R.id.layout_sinopec:
                // Without camera permission the tap stops here, so no staff query or key request
                // is made.
                if (!MainActivity.getInstance().checkPermissionCamera()) {
                    return;
                }
                if (!StringUtils.isEmpty(GlobalVar.phoneNO)) {
                    // Sends the staff query with STAFF_GEN_KEY so that its answer in
                    // getIsStaffSuccess goes on to open the web page.
                    mPresenter.getIsStaff(GlobalVar.phoneNO, STAFF_GEN_KEY);
                }
                break;
            case R.id.layout_agreement:
                showAgreementActivity();
                break;
            case R.id.layout_coupons:
                showCouponsActivity();
                break;
        }
    }

    private void showPersonSettingActivity() {
        Intent intent = new Intent(mContext, PersonSettingActivity.class);
        startActivity(intent);
    }

    private void showAgreementActivity() {
        Intent intent = new Intent(mContext, AgreementListActivity.class);
        startActivity(intent);
    }

    /**
     * Routing depends on two codes. Any certStatus other than "4003" goes to CertifyActivity. With
     * "4003", bizStatus 1001 or 1002 opens DepositActivity, 1003 to 1005 open RefundActivity, and
     * 1006 picks RefundProcessActivity or DepositActivity by the refund flag. Any other bizStatus
     * opens nothing.
     */
    private void showVipActivity() {
        if ("4003".equals(GlobalVar.certStatus)) {
            if ("1001".equals(GlobalVar.bizStatus)
                    || "1002".equals(GlobalVar.bizStatus)) {
                Intent intent = new Intent(mContext, DepositActivity.class);
                startActivity(intent);
            } else if ("1003".equals(GlobalVar.bizStatus)
                    || "1004".equals(GlobalVar.bizStatus)
                    || "1005".equals(GlobalVar.bizStatus)) {
                Intent intent = new Intent(mContext, RefundActivity.class);
                startActivity(intent);
            } else if ("1006".equals(GlobalVar.bizStatus)) {
                // A pending refund is flagged in the extra JSON
                if (!StringUtils.isEmpty(GlobalVar.bizExtra)
                        && GlobalVar.bizExtra.contains("\"refund\":\"1\"")) {
                    Intent intent = new Intent(mContext, RefundProcessActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, DepositActivity.class);
                    startActivity(intent);
                }
            }
        } else {
            Intent intent = new Intent(mContext, CertifyActivity.class);
            startActivity(intent);
        }
    }

    /**
     * NoticeListActivity receives its heading through a "type" string extra in a Bundle.
     */
    private void showNoticeActivity() {
        Intent intent = new Intent();
        intent.setClass(mContext, NoticeListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("type", "消息中心");
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void showTripActivity() {
        Intent intent = new Intent(mContext, TripActivity.class);
        startActivity(intent);
    }

    private void showCouponsActivity() {
        Intent intent = new Intent(mContext, CouponsListActivity.class);
        startActivity(intent);
    }

    private void showServiceActivity() {
        Intent intent = new Intent(mContext, ServiceActivity.class);
        startActivity(intent);
    }

    private void showAboutChargeActivity() {
        Intent intent = new Intent(mContext, AboutChargeActivity.class);
        startActivity(intent);
    }

    private void showSettingActivity() {
        Intent intent = new Intent(mContext, SettingActivity.class);
        startActivity(intent);
    }

    @Override
    public void getIsStaffSuccess(int requestCode, GetIsStaffBean.DataDTO data) {
        if (data != null) {
            mLayoutSinopec.setVisibility(data.isIsStaff() ? View.VISIBLE : View.GONE);
            if (requestCode == STAFF_GEN_KEY) {
                // The key is the MD5 of the server's exchange key with the phone appended; for
                // example, exchange key K and phone P hash the string KP. It is computed before
                // the phone check, so with an empty phone the hash is still made but no page
                // opens.
                String key = MD5Utils.md5Encode(data.getExchangeKey() + GlobalVar.phoneNO);

                if (!StringUtils.isEmpty(GlobalVar.phoneNO)) {
                    // Phone and key are appended as plain query parameters.
                    String url = "https://service.example/gift/#/admin?phone=" + GlobalVar.phoneNO + "&key=" + key;

                    // WebActivity receives its page title and address through the "title" and
                    // "url" extras.
                    Intent intent = new Intent(mContext, WebActivity.class);
                    intent.putExtra("title", getString(R.string.title_take_gift));
                    intent.putExtra("url", url);
                    startActivity(intent);
                }
            }
        }
    }
}
