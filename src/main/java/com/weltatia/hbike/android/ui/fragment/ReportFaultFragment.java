/*
 * Collects a fault report from the user and sends it through the presenter: a title, free text,
 * one of six fault tiles, optional detail checkboxes and one to three camera photos. The clicked
 * tile's view id is kept in mFaultChoose, and local photo paths are kept in mPictureList; updateUI
 * and updatePictureUI redraw the screen from that state. Submitting validates the input, shows a
 * loading dialog and uploads the photos. Each uploadOSSSuccess callback adds a remote path to
 * mPictureListOss, and once every photo has one, reportFault sends the report. The reportFault*
 * callbacks then close the dialog and either finish the screen or show an error. onClickCamera
 * must store mPicturePath before the camera returns, because onActivityResult reads that path
 * back.
 */
package com.weltatia.hbike.android.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.zxing.integration.android.IntentIntegrator;
import com.weltatia.hbike.android.GlobalVar;
import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.base.BaseMvpFragment;
import com.weltatia.hbike.android.contract.ReportFaultContract;
import com.weltatia.hbike.android.presenter.ReportFaultPresenter;
import com.weltatia.hbike.android.ui.activity.LoginPhoneActivity;
import com.weltatia.hbike.android.ui.activity.MainActivity;
import com.weltatia.hbike.android.ui.activity.ReportHistoryActivity;
import com.weltatia.hbike.android.ui.activity.ScanFaultActivity;
import com.weltatia.hbike.android.ui.widget.PermissionCameraDialog;
import com.weltatia.hbike.android.utils.ToastUtil;
import com.weltatia.hbike.android.utils.ValueUtil;
import com.meldaza.webapi.bizom.v1.RetCreateAcitvity;
import com.meldaza.webapi.utils.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Serves as the presenter's view. Every callback that ends a submit attempt (uploadOSSFailed and
 * the three reportFault* methods) hides the loading dialog that onClickSubmit showed.
 */
public class ReportFaultFragment extends BaseMvpFragment<ReportFaultContract.IPresenter> implements ReportFaultContract.IView {
    private static final Logger mLogger = LoggerFactory.getLogger(LoginPhoneActivity.class);

    @BindView(R.id.edit_report_title)
    EditText mEditTextReportTitle;
    @BindView(R.id.edit_report_content)
    EditText mEditTextReportContent;
    @BindView(R.id.text_content_count)
    TextView mTextViewContentCount;

    /**
     * The six clickable fault tiles. Their view ids double as the values stored in mFaultChoose.
     */
    @BindView(R.id.layout_fault11)
    LinearLayout mLayoutFault11;
    @BindView(R.id.layout_fault12)
    LinearLayout mLayoutFault12;
    @BindView(R.id.layout_fault13)
    LinearLayout mLayoutFault13;
    @BindView(R.id.layout_fault21)
    LinearLayout mLayoutFault21;
    @BindView(R.id.layout_fault22)
    LinearLayout mLayoutFault22;
    @BindView(R.id.layout_fault23)
    LinearLayout mLayoutFault23;

    /**
     * Labels inside the tiles. updateUI gives the chosen tile the selected colour and all the
     * others the gray colour.
     */
    @BindView(R.id.text_fault11)
    TextView mTextViewFault11;
    @BindView(R.id.text_fault12)
    TextView mTextViewFault12;
    @BindView(R.id.text_fault13)
    TextView mTextViewFault13;
    @BindView(R.id.text_fault21)
    TextView mTextViewFault21;
    @BindView(R.id.text_fault22)
    TextView mTextViewFault22;
    @BindView(R.id.text_fault23)
    TextView mTextViewFault23;

    /**
     * Thumbnail slots 1 to 3, filled from mPictureList indices 0 to 2 by updatePictureUI.
     */
    @BindView(R.id.image_pic1)
    ImageView mImageViewPic1;
    @BindView(R.id.image_pic2)
    ImageView mImageViewPic2;
    @BindView(R.id.image_pic3)
    ImageView mImageViewPic3;
    @BindView(R.id.layout_pic1)
    LinearLayout mLayoutPic1;
    @BindView(R.id.layout_pic2)
    LinearLayout mLayoutPic2;
    @BindView(R.id.layout_pic3)
    LinearLayout mLayoutPic3;

    @BindView(R.id.button_submit)
    Button mButtonSubmit;
    /**
     * Panel of detail checkboxes. updateUI makes it visible only when the layout_fault22 tile is
     * chosen.
     */
    @BindView(R.id.layout_bike_fault)
    LinearLayout mLayoutBikeFault;
    /**
     * These six checkboxes are read only in reportFault, and only when the fault class code is
     * "211", the code mapped from layout_fault22.
     */
    @BindView(R.id.check_bike_fault11)
    CheckBox mCheckBoxBikeFault11;
    @BindView(R.id.check_bike_fault12)
    CheckBox mCheckBoxBikeFault12;
    @BindView(R.id.check_bike_fault13)
    CheckBox mCheckBoxBikeFault13;
    @BindView(R.id.check_bike_fault21)
    CheckBox mCheckBoxBikeFault21;
    @BindView(R.id.check_bike_fault22)
    CheckBox mCheckBoxBikeFault22;
    @BindView(R.id.check_bike_fault23)
    CheckBox mCheckBoxBikeFault23;

    /**
     * Local file paths of the accepted photos, in capture order. onClickCamera caps the list at
     * three entries, and index i is drawn in slot i+1.
     */
    private List<String> mPictureList;
    /**
     * Remote paths returned by uploadOSSSuccess, in arrival order. It is cleared before each
     * upload so results from an earlier attempt are not counted.
     */
    private List<String> mPictureListOss;

    /**
     * Request code that onActivityResult matches to recognise the camera result.
     */
    private static final int REQUEST_CODE_TAKE_PICTURE = 1000;
    /**
     * Target file of the pending capture. It is set just before the camera is launched and read
     * when the result comes back, so only one capture can be pending at a time.
     */
    private String mPicturePath;

    /**
     * Holds the view id of the chosen tile, with 0 meaning none. updateUI, onClickSubmit and
     * reportFault all switch on this value.
     */
    private int mFaultChoose;

    String[] PERMISSIONS_CAMERA = { Manifest.permission.CAMERA };
    /**
     * Request code passed to EasyPermissions when the camera permission is requested.
     */
    private final int RC_PERMISSIONS_CAMERA_NEED = 10001;

    @Override
    protected ReportFaultContract.IPresenter createPresenter() {
        return new ReportFaultPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_report_fault;
    }

    /**
     * Resets all per-screen state before the two redraws below. With empty lists and mFaultChoose
     * at 0, every photo slot is hidden and updateUI takes its default branch, so no tile is
     * highlighted.
     */
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mFaultChoose = 0;
        mPicturePath = "";
        mPictureList = new ArrayList<>();
        mPictureListOss = new ArrayList<>();

        mEditTextReportTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Only the content field's watcher does work: after every edit it refreshes the character
        // counter.
        mEditTextReportContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mLogger.error(editable.toString());
                // Shows the current length against 100; for example, 42 characters display as
                // "42/100". This line only formats the counter and does not limit input.
                mTextViewContentCount.setText(String.format("%d/100", editable.length()));
            }
        });

        // Draws the initial tile and photo state from the values set above.
        updateUI();
        updatePictureUI();
    }

    /**
     * Stores the clicked tile's id and redraws only when it differs from the current choice.
     * Tapping the selected tile again changes nothing, so a choice can be switched but not
     * cleared.
     */
    @OnClick({ R.id.layout_fault11, R.id.layout_fault12, R.id.layout_fault13, R.id.layout_fault21, R.id.layout_fault22, R.id.layout_fault23})
    public void onClickFaultChoose(View view) {
        if (view.getId() != mFaultChoose) {
            mFaultChoose = view.getId();
            updateUI();
        }
    }

    /**
     * Removes the photo at the tapped slot's index, guarded by the list size. Later photos shift
     * down: deleting slot 1 of three moves photo 2 into slot 1 and photo 3 into slot 2, and the
     * redraw then hides slot 3.
     */
    @OnClick({ R.id.image_pic_delete1, R.id.image_pic_delete2, R.id.image_pic_delete3})
    public void onClickPictureDelete(View view) {
        switch(view.getId()) {
            case R.id.image_pic_delete1:
                if (mPictureList.size() >= 1) {
                    mPictureList.remove(0);
                }
                break;

            case R.id.image_pic_delete2:
                if (mPictureList.size() >= 2) {
                    mPictureList.remove(1);
                }
                break;

            case R.id.image_pic_delete3:
                if (mPictureList.size() >= 3) {
                    mPictureList.remove(2);
                }
                break;
        }

        updatePictureUI();
    }

    @OnClick(R.id.layout_scan)
    public void onClickScan(View view) {
        switch(view.getId()) {
            case R.id.layout_scan:
                break;
        }
    }

    /**
     * Sends the user to the login screen when GlobalVar.userId is empty, and otherwise on to the
     * scanner.
     */
    private void doScan(){
        if (StringUtils.isEmpty(GlobalVar.userId)) {
            showLoginActivity();
        } else {
            showScanActivity();
        }
    }

    private void showScanActivity(){
        // The scanner starts only when MainActivity's camera permission check returns true;
        // otherwise this method does nothing.
        if (MainActivity.getInstance().checkPermissionCamera()){
            // Starts a QR-only scan from this fragment, with rotation unlocked and
            // ScanFaultActivity as the capture screen.
            IntentIntegrator integrator = IntentIntegrator.forSupportFragment(this);
            integrator.setDesiredBarcodeFormats("QR_CODE");
            integrator.setOrientationLocked(false);
            integrator.setCaptureActivity(ScanFaultActivity.class);
            integrator.initiateScan();
        }
    }

    private void showLoginActivity()
    {
        Intent intentLogin = new Intent(mContext, LoginPhoneActivity.class);
        startActivity(intentLogin);
    }

    /**
     * The checks run in order, and the first one that fails shows its toast and stops: the title
     * must have at least 6 characters, a tile must be chosen, and at least one photo must be
     * attached. For example, a 5-character title stops at the first check even if the tile and
     * photos are set.
     */
    @OnClick(R.id.button_submit)
    public void onClickSubmit() {
        if( mEditTextReportTitle.length() <6 ) {
            ToastUtil.show(getString(R.string.error_edit_text_report));
            return;
        }

        if (mFaultChoose == 0) {
            ToastUtil.show(getString(R.string.error_fault_choose));
            return;
        }

        if (mPictureList.size() == 0) {
            ToastUtil.show(getString(R.string.error_picture_list));
            return;
        }

        // The loading dialog stays up until an upload failure or one of the reportFault* callbacks
        // hides it.
        showAnimationDialog();

        // The whole photo list goes to the presenter, which reports each uploaded file through
        // uploadOSSSuccess or a failure through uploadOSSFailed.
        if (mPictureList.size() > 0) {
            mPictureListOss.clear();
            mPresenter.uploadOSS(GlobalVar.accessToken, GlobalVar.serviceId, mPictureList);
        } else {
            reportFault("", "", "");
        }
    }

    /**
     * Slot i is filled and made visible only when the list has more than i entries. INVISIBLE
     * rather than GONE keeps each empty slot's space, so the remaining thumbnails do not move
     * around.
     */
    private void updatePictureUI() {
        if (mPictureList.size()>=1) {
            File file = new File(mPictureList.get(0));
            Glide.with(mContext).load(file).into(mImageViewPic1);

            mLayoutPic1.setVisibility(View.VISIBLE);
        } else {
            mLayoutPic1.setVisibility(View.INVISIBLE);
        }

        if (mPictureList.size()>=2) {
            File file = new File(mPictureList.get(1));
            Glide.with(mContext).load(file).into(mImageViewPic2);

            mLayoutPic2.setVisibility(View.VISIBLE);
        } else {
            mLayoutPic2.setVisibility(View.INVISIBLE);
        }

        if (mPictureList.size()>=3) {
            File file = new File(mPictureList.get(2));
            Glide.with(mContext).load(file).into(mImageViewPic3);

            mLayoutPic3.setVisibility(View.VISIBLE);
        } else {
            mLayoutPic3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Each case highlights the background and text of exactly one tile and resets the other five.
     * Only layout_fault22 shows the checkbox panel. The default branch, reached when mFaultChoose
     * is 0 or no listed id matches, resets every tile and hides the panel.
     */
    private void updateUI() {
        switch(mFaultChoose) {
            case R.id.layout_fault11:
                mLayoutFault11.setBackgroundResource(R.drawable.fault_type_selected_background);
                mLayoutFault12.setBackgroundResource(R.drawable.fault_type_background);
                mLayoutFault13.setBackgroundResource(R.drawable.fault_type_background);
                mLayoutFault21.setBackgroundResource(R.drawable.fault_type_background);
                mLayoutFault22.setBackgroundResource(R.drawable.fault_type_background);
                mLayoutFault23.setBackgroundResource(R.drawable.fault_type_background);

                mTextViewFault11.setTextColor(getResources().getColor(R.color.text_selected));
                mTextViewFault12.setTextColor(getResources().getColor(R.color.text_gray_3));
                mTextViewFault13.setTextColor(getResources().getColor(R.color.text_gray_3));
                mTextViewFault21.setTextColor(getResources().getColor(R.color.text_gray_3));
                mTextViewFault22.setTextColor(getResources().getColor(R.color.text_gray_3));
                mTextViewFault23.setTextColor(getResources().getColor(R.color.text_gray_3));

                mLayoutBikeFault.setVisibility(View.GONE);
                break;
            case R.id.layout_fault12:
                mLayoutFault11.setBackgroundResource(R.drawable.fault_type_background);
                mLayoutFault12.setBackgroundResource(R.drawable.fault_type_selected_background);
                mLayoutFault13.setBackgroundResource(R.drawable.fault_type_background);
                mLayoutFault21.setBackgroundResource(R.drawable.fault_type_background);
                mLayoutFault22.setBackgroundResource(R.drawable.fault_type_background);
                mLayoutFault23.setBackgroundResource(R.drawable.fault_type_background);

                mTextViewFault11.setTextColor(getResources().getColor(R.color.text_gray_3));
                mTextViewFault12.setTextColor(getResources().getColor(R.color.text_selected));
                mTextViewFault13.setTextColor(getResources().getColor(R.color.text_gray_3));
                mTextViewFault21.setTextColor(getResources().getColor(R.color.text_gray_3));
                mTextViewFault22.setTextColor(getResources().getColor(R.color.text_gray_3));
                mTextViewFault23.setTextColor(getResources().getColor(R.color.text_gray_3));

                mLayoutBikeFault.setVisibility(View.GONE);
                break;
            case R.id.layout_fault13:
                mLayoutFault11.setBackgroundResource(R.drawable.fault_type_background);
                mLayoutFault12.setBackgroundResource(R.drawable.fault_type_background);
                mLayoutFault13.setBackgroundResource(R.drawable.fault_type_selected_background);
                mLayoutFault21.setBackgroundResource(R.drawable.fault_type_background);
                mLayoutFault22.setBackgroundResource(R.drawable.fault_type_background);
                mLayoutFault23.setBackgroundResource(R.drawable.fault_type_background);

                mTextViewFault11.setTextColor(getResources().getColor(R.color.text_gray_3));
                mTextViewFault12.setTextColor(getResources().getColor(R.color.text_gray_3));
                mTextViewFault13.setTextColor(getResources().getColor(R.color.text_selected));
                mTextViewFault21.setTextColor(getResources().getColor(R.color.text_gray_3));
                mTextViewFault22.setTextColor(getResources().getColor(R.color.text_gray_3));
                mTextViewFault23.setTextColor(getResources().getColor(R.color.text_gray_3));

                mLayoutBikeFault.setVisibility(View.GONE);
                break;
            case R.id.layout_fault21:
                mLayoutFault11.setBackgroundResource(R.drawable.fault_type_background);
                mLayoutFault12.setBackgroundResource(R.drawable.fault_type_background);
                mLayoutFault13.setBackgroundResource(R.drawable.fault_type_background);
                mLayoutFault21.setBackgroundResource(R.drawable.fault_type_selected_background);
                mLayoutFault22.setBackgroundResource(R.drawable.fault_type_background);
                mLayoutFault23.setBackgroundResource(R.drawable.fault_type_background);

                mTextViewFault11.setTextColor(getResources().getColor(R.color.text_gray_3));
                mTextViewFault12.setTextColor(getResources().getColor(R.color.text_gray_3));
                mTextViewFault13.setTextColor(getResources().getColor(R.color.text_gray_3));
                mTextViewFault21.setTextColor(getResources().getColor(R.color.text_selected));
                mTextViewFault22.setTextColor(getResources().getColor(R.color.text_gray_3));
                mTextViewFault23.setTextColor(getResources().getColor(R.color.text_gray_3));

                mLayoutBikeFault.setVisibility(View.GONE);
                break;
            case R.id.layout_fault22:
                mLayoutFault11.setBackgroundResource(R.drawable.fault_type_background);
                mLayoutFault12.setBackgroundResource(R.drawable.fault_type_background);
                mLayoutFault13.setBackgroundResource(R.drawable.fault_type_background);
                mLayoutFault21.setBackgroundResource(R.drawable.fault_type_background);
                mLayoutFault22.setBackgroundResource(R.drawable.fault_type_selected_background);
                mLayoutFault23.setBackgroundResource(R.drawable.fault_type_background);

                mTextViewFault11.setTextColor(getResources().getColor(R.color.text_gray_3));
                mTextViewFault12.setTextColor(getResources().getColor(R.color.text_gray_3));
                mTextViewFault13.setTextColor(getResources().getColor(R.color.text_gray_3));
                mTextViewFault21.setTextColor(getResources().getColor(R.color.text_gray_3));
                mTextViewFault22.setTextColor(getResources().getColor(R.color.text_selected));
                mTextViewFault23.setTextColor(getResources().getColor(R.color.text_gray_3));

                // The checkbox panel is visible only for this tile, whose code in reportFault is
                // the one that reads the checkboxes.
                mLayoutBikeFault.setVisibility(View.VISIBLE);
                break;
            case R.id.layout_fault23:
                mLayoutFault11.setBackgroundResource(R.drawable.fault_type_background);
                mLayoutFault12.setBackgroundResource(R.drawable.fault_type_background);
                mLayoutFault13.setBackgroundResource(R.drawable.fault_type_background);
                mLayoutFault21.setBackgroundResource(R.drawable.fault_type_background);
                mLayoutFault22.setBackgroundResource(R.drawable.fault_type_background);
                mLayoutFault23.setBackgroundResource(R.drawable.fault_type_selected_background);

                mTextViewFault11.setTextColor(getResources().getColor(R.color.text_gray_3));
                mTextViewFault12.setTextColor(getResources().getColor(R.color.text_gray_3));
                mTextViewFault13.setTextColor(getResources().getColor(R.color.text_gray_3));
                mTextViewFault21.setTextColor(getResources().getColor(R.color.text_gray_3));
                mTextViewFault22.setTextColor(getResources().getColor(R.color.text_gray_3));
                mTextViewFault23.setTextColor(getResources().getColor(R.color.text_selected));

                mLayoutBikeFault.setVisibility(View.GONE);
                break;
            default:
                mLayoutFault11.setBackgroundResource(R.drawable.fault_type_background);
                mLayoutFault12.setBackgroundResource(R.drawable.fault_type_background);
                mLayoutFault13.setBackgroundResource(R.drawable.fault_type_background);
                mLayoutFault21.setBackgroundResource(R.drawable.fault_type_background);
                mLayoutFault22.setBackgroundResource(R.drawable.fault_type_background);
                mLayoutFault23.setBackgroundResource(R.drawable.fault_type_background);

                mTextViewFault11.setTextColor(getResources().getColor(R.color.text_gray_3));
                mTextViewFault12.setTextColor(getResources().getColor(R.color.text_gray_3));
                mTextViewFault13.setTextColor(getResources().getColor(R.color.text_gray_3));
                mTextViewFault21.setTextColor(getResources().getColor(R.color.text_gray_3));
                mTextViewFault22.setTextColor(getResources().getColor(R.color.text_gray_3));
                mTextViewFault23.setTextColor(getResources().getColor(R.color.text_gray_3));

                mLayoutBikeFault.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * With the permission granted and fewer than three photos, the camera is launched to write
     * into a new file. At three photos a toast is shown instead. Without the permission, an
     * explanation dialog is shown until the user has accepted it once; after that only a toast
     * appears.
     */
    @OnClick(R.id.layout_camera)
    void onClickCamera() {
        if (EasyPermissions.hasPermissions(mContext, PERMISSIONS_CAMERA)) {

            if (mPictureList.size() < 3) {
                // The file name is the current millisecond count plus ".png", and it goes in the
                // app's external pictures directory, so each capture gets a new file.
                String fileName = System.currentTimeMillis() + ".png";
                mPicturePath = getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/" + fileName;

                File file = new File(mPicturePath);
                Uri uri;
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    uri = FileProvider.getUriForFile(getContext(), "com.weltatia.hbike.android.fileProvider", file);

                } else {
                    uri = Uri.fromFile(file);
                }

                Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // EXTRA_OUTPUT makes the camera write the full image to that file instead of
                // returning a thumbnail. This is why onActivityResult reads mPicturePath and
                // ignores the returned intent.
                intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                startActivityForResult(intentCamera, REQUEST_CODE_TAKE_PICTURE);

            } else {
                ToastUtil.show(getString(R.string.msg_picture_list_size));
            }

        } else {
            // The stored flag is empty until the user taps OK in the dialog, which sets it to
            // "finish" before requesting the permission. Tapping No leaves the flag empty, so the
            // dialog appears again on the next tap.
            if( StringUtils.isEmpty(ValueUtil.getString("showPermissionCamera",""))) {
                PermissionCameraDialog dialog = new PermissionCameraDialog(mContext);
                dialog.setClickListener(new PermissionCameraDialog.DialogListener() {
                    @Override
                    public void onItemOk() {
                        dialog.dismiss();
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
            }else{
                // Once the dialog has been accepted, a denied permission produces only this toast;
                // this branch does not request the permission again.
                ToastUtil.show(getString(R.string.error_permission_camera_else));
            }
        }

    }

    private void reqPermissionCamera(){
        // Asks the system for the camera permission through EasyPermissions, using
        // RC_PERMISSIONS_CAMERA_NEED and the app's rationale string.
        EasyPermissions.requestPermissions(this, getString(R.string.permission_for_app), RC_PERMISSIONS_CAMERA_NEED, PERMISSIONS_CAMERA);
    }

    /**
     * Only RESULT_OK with the camera request code adds a photo; a cancelled capture leaves the
     * list unchanged. super is called in every case so that the base classes still see each
     * result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_TAKE_PICTURE:
                    // If decoding returns null, or the write throws, the exception is logged
                    // and the path is not added. The list therefore only holds photos that were
                    // rewritten here.
                    Bitmap bitMap = BitmapFactory.decodeFile(mPicturePath);
                    // The photo's path is added and the slots redrawn only after the stream has
                    // been written without an exception.
                    try (FileOutputStream out = new FileOutputStream(mPicturePath)) {
                        // Recompress the captured photo in place to shrink it before upload
                        // Quality 20 on a 0 to 100 scale. The file keeps its ".png" name even
                        // though its contents are now JPEG.
                        bitMap.compress(Bitmap.CompressFormat.JPEG, 20, out);
                        out.flush();
                        out.close();

                        mPictureList.add(mPicturePath);
                        updatePictureUI();

                    } catch (Exception e) {
                        // Logging the path together with the exception helps trace which capture
                        // was lost.
                        mLogger.error("Failed to save captured picture: " + mPicturePath, e);
                    }
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Opens the report history screen.
     */
    private void showReportHistoryActivity(){
        Intent intentLogin = new Intent(mContext, ReportHistoryActivity.class);
        startActivity(intentLogin);
    }

    /**
     * Adds each returned remote path and submits the report once every local photo has a remote
     * path. For example, with two photos the first callback leaves one path, fewer than two, so it
     * waits; the second brings the count to two and calls reportFault with both paths and "" for
     * the third. Paths are used in arrival order, not capture order.
     */
    @Override
    public void uploadOSSSuccess(int nRet, String picturePath) {
        mPictureListOss.add(picturePath);
        if (mPictureListOss.size() >= mPictureList.size()) {
            reportFault(mPictureListOss.size() >= 1 ? mPictureListOss.get(0) : "",
                    mPictureList.size() >= 2 ? mPictureListOss.get(1) : "",
                    mPictureList.size() >= 3 ? mPictureListOss.get(2) : "");
        }
    }

    @Override
    public void uploadOSSFailed(int nRet, String msg) {
        hideAnimationDialog();
        ToastUtil.show(msg);
    }

    /**
     * Builds the report from the current field text and tile choice. faultClass is a fixed code
     * string per tile, and faultDetail is filled only for code "211".
     */
    private void reportFault(String pic1, String pic2, String pic3) {
        String title = mEditTextReportTitle.getText().toString();
        String content = mEditTextReportContent.getText().toString();
        String faultClass = "";
        String faultDetail = "";

        // Each tile's view id maps to one fixed code string. If mFaultChoose matches no case,
        // faultClass stays empty.
        switch(mFaultChoose) {
            case R.id.layout_fault11:
                faultClass = "212";
                break;
            case R.id.layout_fault12:
                faultClass = "213";
                break;
            case R.id.layout_fault13:
                faultClass = "214";
                break;
            case R.id.layout_fault21:
                faultClass = "215";
                break;
            case R.id.layout_fault22:
                faultClass = "211";
                break;
            case R.id.layout_fault23:
                faultClass = "24";
                break;
        }

        // Checked labels are appended in checkbox order with nothing inserted between them, so any
        // spacing comes from the string resources themselves.
        if ("211".equals(faultClass)) {
            if (mCheckBoxBikeFault11.isChecked()) {
                faultDetail += getString(R.string.error_bike_fault_1);
            }

            if (mCheckBoxBikeFault12.isChecked()) {
                faultDetail += getString(R.string.error_bike_fault_2);
            }

            if (mCheckBoxBikeFault13.isChecked()) {
                faultDetail += getString(R.string.error_bike_fault_3);
            }

            if (mCheckBoxBikeFault21.isChecked()) {
                faultDetail += getString(R.string.error_bike_fault_4);
            }

            if (mCheckBoxBikeFault22.isChecked()) {
                faultDetail += getString(R.string.error_bike_fault_5);
            }

            if (mCheckBoxBikeFault23.isChecked()) {
                faultDetail += getString(R.string.error_bike_fault_6);
            }
        }

        // Trimming removes leading and trailing whitespace that the concatenated labels may carry;
        // for every other fault class the detail stays empty.
        faultDetail = faultDetail.trim();

        // Empty strings fill the picture arguments for missing slots. The access token and service
        // id come from GlobalVar.
        mPresenter.reportFault(GlobalVar.accessToken, title, content, faultClass, GlobalVar.serviceId, faultDetail, pic1, pic2, pic3);
    }

    @Override
    public void reportFaultSuccess(RetCreateAcitvity res) {
        hideAnimationDialog();
        ToastUtil.show(getString(R.string.msg_report_fault_success));
        getActivity().finish();
    }

    @Override
    public void reportFaultFailed(String msg) {
        hideAnimationDialog();
        ToastUtil.show(getString(R.string.report_fault_failed) + "：" + msg);
    }

    @Override
    public void reportFaultError() {
        hideAnimationDialog();
        ToastUtil.show(getString(R.string.report_fault_error));
    }
}
