/*
 * Shows the current avatar and nickname from GlobalVar and lets the user change either one. A
 * nickname edit goes straight to setUserInfo. An avatar change runs the camera, a JPEG re-encode,
 * the upload, and then setUserInfo with the returned full path. setUserInfo records the pending
 * values in mNewNickname and mNewAvatar. Only when the save succeeds does setUserInfoSuccess copy
 * the non-null one into GlobalVar and redraw, so a failed save leaves the shown values unchanged.
 * The loading dialog opens when a save or upload starts and is closed by the callback that ends
 * the flow.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.weltatia.hbike.android.GlobalVar;
import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.base.BaseMvpActivity;
import com.weltatia.hbike.android.bean.SetUserInfoBean;
import com.weltatia.hbike.android.bean.UploadAvatarBean;
import com.weltatia.hbike.android.contract.PersonSettingContract;
import com.weltatia.hbike.android.presenter.PersonSettingPresenter;
import com.weltatia.hbike.android.ui.widget.NicknameEditDialog;
import com.weltatia.hbike.android.utils.ToastUtil;
import com.meldaza.webapi.utils.StringUtils;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Avatar and nickname. A camera photo is uploaded and its path then saved as the avatar; the
 * nickname is edited in NicknameEditDialog. Each save sends only the changed field.
 */
public class PersonSettingActivity extends BaseMvpActivity<PersonSettingContract.IPresenter> implements PersonSettingContract.IView {
    /**
     * Request code matched in onActivityResult for the camera result.
     */
    private static final int REQUEST_CODE_TAKE_PICTURE = 1000;

    @BindView(R.id.text_title)
    TextView mTextViewTitle;
    @BindView(R.id.image_avatar)
    ImageView mImageViewAvatar;
    @BindView(R.id.text_nickname)
    TextView mTextViewNickName;

    /**
     * The capture target file, replaced by each takePicture call.
     */
    private String mPicturePath;
    /**
     * Pending values for the save in flight. A null one means that field is not being changed, so
     * setUserInfoSuccess leaves GlobalVar's copy alone.
     */
    private String mNewNickname;
    private String mNewAvatar;
    /**
     * Kept in a field so the listener can dismiss the dialog it belongs to.
     */
    private NicknameEditDialog mNicknameEditDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_person_setting;
    }

    @Override
    protected PersonSettingContract.IPresenter createPresenter() {
        return new PersonSettingPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(getResources().getColor(R.color.white));
        mTextViewTitle.setText(R.string.title_person_setting);
        updateUI();
    }

    /**
     * Same rules as MainMineFragment: an avatar only when it is a URL, the default name otherwise.
     */
    private void updateUI() {
        // A null or empty nickname shows the default name string instead.
        mTextViewNickName.setText(StringUtils.isEmpty(GlobalVar.nickName) ? getString(R.string.name_xiaochao) : GlobalVar.nickName);
        // Only values starting with "http" load as a circle-cropped remote image. Anything else, a
        // relative path for example, shows the default avatar.
        if (!StringUtils.isEmpty(GlobalVar.avatar) && GlobalVar.avatar.startsWith("http")) {
            Glide.with(mContext).load(GlobalVar.avatar).apply(RequestOptions.circleCropTransform()).into(mImageViewAvatar);
        } else {
            Glide.with(mContext).load(R.mipmap.ic_avatar_default).into(mImageViewAvatar);
        }
    }

    @OnClick({R.id.image_back, R.id.text_back, R.id.layout_avatar, R.id.layout_nickname})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_back:
            case R.id.text_back:
                finish();
                break;
            case R.id.layout_avatar:
                takePicture();
                break;
            case R.id.layout_nickname:
                editNickname();
                break;
        }
    }

    private void editNickname() {
        // A new dialog is built on each tap, seeded with the current nickname.
        mNicknameEditDialog = new NicknameEditDialog(mContext, GlobalVar.nickName);
        mNicknameEditDialog.setClickListener(new NicknameEditDialog.DialogListener() {
            @Override
            public void onItemCancel() {
                mNicknameEditDialog.dismiss();
            }

            @Override
            public void onItemOk(String nickname) {
                // A blank entry keeps the dialog open and sends nothing. The trimmed value is the
                // one saved.
                if (!StringUtils.isEmpty(nickname.trim())) {
                    mNicknameEditDialog.dismiss();
                    showAnimationDialog();
                    // The avatar is null so only the nickname changes.
                    setUserInfo(nickname.trim(), null);
                }
            }
        });
        mNicknameEditDialog.show();
    }

    /**
     * Same capture as ReportFaultActivity.
     */
    private void takePicture() {
        mPicturePath = getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/" + System.currentTimeMillis() + ".png";
        File file = new File(mPicturePath);
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(this, "com.weltatia.hbike.android.fileProvider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, REQUEST_CODE_TAKE_PICTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_TAKE_PICTURE) {
            // Same re-encode as ContactUsActivity: JPEG at quality 20 written back over the same
            // path.
            Bitmap bitmap = BitmapFactory.decodeFile(mPicturePath);
            try {
                // try-with-resources closes the stream before the upload starts, so the uploaded
                // file is fully written.
                try (FileOutputStream fos = new FileOutputStream(mPicturePath)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 20, fos);
                    fos.flush();
                }

                // The dialog opens only once the file is ready. It stays up through the upload and
                // the following setUserInfo request.
                showAnimationDialog();
                mPresenter.uploadAvatar(new File(mPicturePath));
            } catch (Exception e) {
                uploadAvatarFailed();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void uploadAvatarSuccess(UploadAvatarBean.DataDTO data) {
        // A success with no data or an empty path counts as a failure, so an empty avatar is never
        // saved.
        if (data == null || StringUtils.isEmpty(data.getFullPath())) {
            uploadAvatarFailed();
            return;
        }
        // The nickname is null so only the avatar changes. The dialog opened before the upload
        // stays up for this request.
        setUserInfo(null, data.getFullPath());
    }

    /**
     * A null field is left out of the request and stays as it is.
     */
    private void setUserInfo(String nickname, String avatar) {
        // Both pending fields are overwritten on each call, so an earlier save's value cannot be
        // applied by this save's success.
        mNewNickname = nickname;
        mNewAvatar = avatar;
        mPresenter.setUserInfo(GlobalVar.userId, nickname, avatar);
    }

    @Override
    public void uploadAvatarFailed() {
        hideAnimationDialog();
        ToastUtil.show(getString(R.string.error_update_pic));
    }

    @Override
    public void setUserInfoSuccess(SetUserInfoBean.DataDTO data) {
        hideAnimationDialog();
        // Only the field that was sent is copied. For example, after an avatar save mNewNickname
        // is null and the stored nickname is left as it is.
        if (mNewNickname != null) {
            GlobalVar.nickName = mNewNickname;
        }
        if (mNewAvatar != null) {
            GlobalVar.avatar = mNewAvatar;
        }
        // Redraws from GlobalVar, so the screen shows what was just stored.
        updateUI();
    }

    @Override
    public void setUserInfoFailed() {
        // Neither GlobalVar nor the screen changes, so the old values stay shown.
        hideAnimationDialog();
        ToastUtil.show(getString(R.string.error_set_user_info));
    }
}
