/*
 * Sends feedback text with an optional camera photo, using one or two requests. With a photo,
 * submit first uploads it, and the upload's success callback passes the returned full path into
 * the report. Without a photo, the report goes out at once with an empty image path. mPicturePath
 * holds the capture target while the camera runs. mPicture is set only after the photo has been
 * re-encoded, so a cancelled capture leaves an earlier photo in place. One loading dialog covers
 * both requests and is hidden on every result callback.
 */
package com.weltatia.hbike.android.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.weltatia.hbike.android.GlobalVar;
import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.base.BaseMvpActivity;
import com.weltatia.hbike.android.contract.ContactUsContract;
import com.weltatia.hbike.android.presenter.ContactUsPresenter;
import com.weltatia.hbike.android.utils.ToastUtil;
import com.meldaza.webapi.utils.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

/**
 * Feedback to customer service: a text and at most one photo from the camera. The photo is
 * uploaded first and its server path goes with the text to contactUsAdd.
 */
public class ContactUsActivity extends BaseMvpActivity<ContactUsContract.IPresenter> implements ContactUsContract.IView {
    /**
     * Matched in onActivityResult to recognise the camera result. It only has to differ from this
     * activity's other request codes.
     */
    private static final int REQUEST_CODE_TAKE_PICTURE = 1000;
    /**
     * The feedback type sent with every report from this screen.
     */
    private static final String CONTACT_TYPE = "1";

    @BindView(R.id.text_title)
    TextView mTextViewTitle;
    @BindView(R.id.edit_content)
    EditText mEditTextContent;
    @BindView(R.id.image_pic)
    ImageView mImageViewPic;

    /**
     * The file the camera is told to write to. Each capture request replaces it.
     */
    private String mPicturePath;
    /**
     * Path of the last photo that was saved. It stays null until then, and while it is null submit
     * skips the upload.
     */
    private String mPicture;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact_us;
    }

    @Override
    protected ContactUsContract.IPresenter createPresenter() {
        return new ContactUsPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(getResources().getColor(R.color.white));
        mTextViewTitle.setText(R.string.title_contact_us);
    }

    @OnClick({R.id.image_back, R.id.text_back})
    public void onClick(View v) {
        finish();
    }

    /**
     * Same capture as ReportFaultActivity; a new photo replaces the previous one.
     */
    @OnClick(R.id.image_camera)
    public void onClickCamera() {
        // The current millisecond value gives each capture its own file in the app's external
        // pictures directory.
        mPicturePath = getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/" + System.currentTimeMillis() + ".png";
        File file = new File(mPicturePath);
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(this, "com.weltatia.hbike.android.fileProvider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // EXTRA_OUTPUT makes the camera write the full image to that file instead of returning a
        // thumbnail in data. That is why the result handler reads the file and ignores data.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, REQUEST_CODE_TAKE_PICTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_TAKE_PICTURE) {
            // Re-encoded as JPEG at quality 20 over the same path, as ReportFaultActivity does.
            Bitmap bitmap = BitmapFactory.decodeFile(mPicturePath);
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(mPicturePath);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 20, fos);
                fos.flush();
                fos.close();

                // Set only after the file is rewritten, so submit does not upload a capture whose
                // re-encode threw before this point.
                mPicture = mPicturePath;
                Glide.with(mContext).load(new File(mPicture)).into(mImageViewPic);
                mImageViewPic.setVisibility(View.VISIBLE);
            } catch (Exception e) {

            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (Exception ignored) {
                    }
                }
            }
        }
        // Runs for every request code, so other results still reach the base class.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.button_submit)
    public void onClickSubmit() {
        // Blank or whitespace-only text stops here with an inline error and sends no request.
        if (StringUtils.isEmpty(mEditTextContent.getText().toString().trim())) {
            mEditTextContent.setError(getString(R.string.error_contact_us_content));
            return;
        }
        showAnimationDialog();
        if (mPicture != null) {
            mPresenter.uploadOSS(GlobalVar.userId, GlobalVar.accessToken, Collections.singletonList(mPicture));
        } else {
            // With no photo, an empty string, not null, is sent as the image path.
            reportFault("");
        }
    }

    private void reportFault(String imgPath) {
        mPresenter.reportFault(mEditTextContent.getText().toString().trim(), CONTACT_TYPE, GlobalVar.userId, imgPath);
    }

    @Override
    public void uploadOSSSuccess(int code, String fullPath) {
        // fullPath is the uploaded file's path as returned by the upload; code is not checked
        // here.
        reportFault(fullPath);
    }

    @Override
    public void uploadOSSFailed(int code, String msg) {
        // An upload failure ends the flow before any report is sent.
        hideAnimationDialog();
        ToastUtil.show(msg);
    }

    @Override
    public void reportFaultSuccess() {
        hideAnimationDialog();
        ToastUtil.show(getString(R.string.msg_contact_us_success));
        finish();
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
