/*
 * Runs a fault-report form in which the user picks one of six fault tiles, types a title and a
 * description, and takes up to three photos with the camera. Submitting checks the form, then asks
 * the presenter to upload the local photos. Each upload success hands back one URL, and once every
 * photo has one, reportFault sends the form together with those URLs. The screen keeps its state
 * in mFaultChoose (the clicked tile's view id), mPictureList (local file paths) and
 * mPictureListOss (uploaded URLs, in the order their callbacks arrive). initView creates the
 * lists, so it must run before any click handler uses them.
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
import com.weltatia.hbike.android.GlobalVar;
import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.base.BaseMvpActivity;
import com.weltatia.hbike.android.contract.ReportFaultContract;
import com.weltatia.hbike.android.presenter.ReportFaultPresenter;
import com.weltatia.hbike.android.utils.ToastUtil;
import com.meldaza.webapi.bizom.v1.RetCreateAcitvity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * MVP view for the fault form: the presenter does the network work and calls back the IView
 * methods here. Both report callbacks and the upload-failure callback hide the progress dialog,
 * while an upload success either waits for more uploads or moves on to reportFault.
 */
public class ReportFaultActivity extends BaseMvpActivity<ReportFaultContract.IPresenter> implements ReportFaultContract.IView {
    private static final Logger mLogger = LoggerFactory.getLogger(LoginPhoneActivity.class);
    /**
     * Lets onActivityResult tell the camera result apart from other results.
     */
    private static final int REQUEST_CODE_TAKE_PICTURE = 1000;

    @BindView(R.id.layout_bike_fault)
    LinearLayout mLayoutBikeFault;
    @BindView(R.id.image_fault11)
    ImageView mImageViewFault11;
    @BindView(R.id.image_fault12)
    ImageView mImageViewFault12;
    @BindView(R.id.image_fault13)
    ImageView mImageViewFault13;
    @BindView(R.id.image_fault21)
    ImageView mImageViewFault21;
    @BindView(R.id.image_fault22)
    ImageView mImageViewFault22;
    @BindView(R.id.image_fault23)
    ImageView mImageViewFault23;
    @BindView(R.id.text_title)
    TextView mTextViewTitle;
    @BindView(R.id.edit_report_title)
    EditText mEditTextReportTitle;
    @BindView(R.id.edit_report_content)
    EditText mEditTextReportContent;
    @BindView(R.id.text_content_count)
    TextView mTextViewContentCount;
    @BindView(R.id.button_submit)
    Button mButtonSubmit;

    @BindView(R.id.layout_pic1)
    LinearLayout mLayoutPic1;
    @BindView(R.id.image_pic1)
    ImageView mImageViewPic1;
    @BindView(R.id.layout_pic2)
    LinearLayout mLayoutPic2;
    @BindView(R.id.image_pic2)
    ImageView mImageViewPic2;
    @BindView(R.id.layout_pic3)
    LinearLayout mLayoutPic3;
    @BindView(R.id.image_pic3)
    ImageView mImageViewPic3;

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
     * Holds the view id of the clicked tile, not an index; 0 means nothing is chosen, and submit
     * refuses that. onClickFaultChoose writes it, and both updateUI and reportFault switch on it.
     */
    private int mFaultChoose;
    /**
     * Path the camera was told to write to. It is set just before the camera launches and read
     * back in onActivityResult, so only one capture can be pending at a time.
     */
    private String mPicturePath;
    /**
     * Local photo paths, capped at three by onClickCamera; position n decides which thumbnail slot
     * n shows the photo.
     */
    private List<String> mPictureList;
    /**
     * URLs returned by uploads; onClickSubmit clears it before each batch so the completion check
     * counts only the current attempt.
     */
    private List<String> mPictureListOss;

    @Override
    protected ReportFaultContract.IPresenter createPresenter() {
        return new ReportFaultPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(getResources().getColor(R.color.white));
        mTextViewTitle.setText(R.string.error_report_fault);

        // Starting state: no tile, no pending capture path, empty lists, so every later handler
        // can use these fields without null checks.
        mFaultChoose = 0;
        mPicturePath = "";
        mPictureList = new ArrayList<>();
        mPictureListOss = new ArrayList<>();

        // All three callbacks of this watcher are empty; the title is only checked, for length, at
        // submit.
        mEditTextReportTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEditTextReportContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mLogger.error(s.toString());
                // Shows the current length over 100, e.g. 37 characters gives "37/100"; the 100 is
                // only displayed, and nothing here enforces it.
                mTextViewContentCount.setText(String.format("%d/100", s.length()));
            }
        });

        // Draws the first frame with no tile highlighted and all three thumbnail slots hidden.
        updateUI();
        updatePictureUI();
    }

    /**
     * Back closes the screen; history opens ReportHistoryActivity on top and leaves this screen in
     * place.
     */
    @OnClick({R.id.image_back, R.id.image_history})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_back:
                finish();
                break;

            case R.id.image_history:
                showReportHistoryActivity();
                break;
        }
    }

    @OnClick({R.id.layout_fault11, R.id.layout_fault12, R.id.layout_fault13, R.id.layout_fault21, R.id.layout_fault22, R.id.layout_fault23})
    public void onClickFaultChoose(View v) {
        // Clicking the tile that is already chosen does nothing; any other tile stores its id and
        // redraws the highlight.
        if (v.getId() != mFaultChoose) {
            mFaultChoose = v.getId();
            updateUI();
        }
    }

    @OnClick({R.id.image_pic_delete1, R.id.image_pic_delete2, R.id.image_pic_delete3})
    public void onClickPictureDelete(View v) {
        // Each delete removes by position only if that slot exists. Later entries then shift down,
        // e.g. [a,b,c] with delete1 becomes [b,c], so slot 1 shows b and slot 3 is hidden.
        switch (v.getId()) {
            case R.id.image_pic_delete1:
                if (mPictureList.size() >= 1)
                    mPictureList.remove(0);
                break;

            case R.id.image_pic_delete2:
                if (mPictureList.size() >= 2)
                    mPictureList.remove(1);
                break;

            case R.id.image_pic_delete3:
                if (mPictureList.size() >= 3)
                    mPictureList.remove(2);
                break;
        }
        updatePictureUI();
    }

    @OnClick(R.id.button_submit)
    public void onClickSubmit() {
        // Checks run in this order and stop at the first failure with a toast: title of at least 6
        // characters, a chosen tile, at least one photo. E.g. a 5-character title is refused even
        // when a photo exists.
        if (mEditTextReportTitle.length() < 6) {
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

        // The dialog stays up through the uploads and the report; the failure and report callbacks
        // hide it.
        showAnimationDialog();
        if (mPictureList.size() > 0) {
            mPictureListOss.clear();
            // The whole list goes to the presenter, and uploadOSSSuccess moves on only once it has
            // collected as many URLs as there are local paths.
            mPresenter.uploadOSS(GlobalVar.accessToken, GlobalVar.serviceId, mPictureList);
        } else {
            reportFault("", "", "");
        }
    }

    /**
     * Three fixed slots: slot n loads its file with Glide and is shown only when the list has at
     * least n entries. INVISIBLE keeps the empty slots' space in the layout.
     */
    private void updatePictureUI() {
        if (mPictureList.size() >= 1) {
            File file = new File(mPictureList.get(0));
            Glide.with(mContext).load(file).into(mImageViewPic1);
            mLayoutPic1.setVisibility(View.VISIBLE);
        } else {
            mLayoutPic1.setVisibility(View.INVISIBLE);
        }

        if (mPictureList.size() >= 2) {
            File file = new File(mPictureList.get(1));
            Glide.with(mContext).load(file).into(mImageViewPic2);
            mLayoutPic2.setVisibility(View.VISIBLE);
        } else {
            mLayoutPic2.setVisibility(View.INVISIBLE);
        }

        if (mPictureList.size() >= 3) {
            File file = new File(mPictureList.get(2));
            Glide.with(mContext).load(file).into(mImageViewPic3);
            mLayoutPic3.setVisibility(View.VISIBLE);
        } else {
            mLayoutPic3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Gives the chosen tile's image the highlight background and clears the other five. Only
     * layout_fault22 shows the bike-fault checkbox panel, and the default case (0) clears all six
     * tiles.
     */
    private void updateUI() {
        switch (mFaultChoose) {
            case R.id.layout_fault11:
                mImageViewFault11.setBackgroundResource(R.drawable.bg_report_fault_ic);
                mImageViewFault12.setBackground(null);
                mImageViewFault13.setBackground(null);
                mImageViewFault21.setBackground(null);
                mImageViewFault22.setBackground(null);
                mImageViewFault23.setBackground(null);

                mLayoutBikeFault.setVisibility(View.GONE);
                break;

            case R.id.layout_fault12:
                mImageViewFault11.setBackground(null);
                mImageViewFault12.setBackgroundResource(R.drawable.bg_report_fault_ic);
                mImageViewFault13.setBackground(null);
                mImageViewFault21.setBackground(null);
                mImageViewFault22.setBackground(null);
                mImageViewFault23.setBackground(null);

                mLayoutBikeFault.setVisibility(View.GONE);
                break;

            case R.id.layout_fault13:
                mImageViewFault11.setBackground(null);
                mImageViewFault12.setBackground(null);
                mImageViewFault13.setBackgroundResource(R.drawable.bg_report_fault_ic);
                mImageViewFault21.setBackground(null);
                mImageViewFault22.setBackground(null);
                mImageViewFault23.setBackground(null);

                mLayoutBikeFault.setVisibility(View.GONE);
                break;

            case R.id.layout_fault21:
                mImageViewFault11.setBackground(null);
                mImageViewFault12.setBackground(null);
                mImageViewFault13.setBackground(null);
                mImageViewFault21.setBackgroundResource(R.drawable.bg_report_fault_ic);
                mImageViewFault22.setBackground(null);
                mImageViewFault23.setBackground(null);

                mLayoutBikeFault.setVisibility(View.GONE);
                break;

            case R.id.layout_fault22:
                mImageViewFault11.setBackground(null);
                mImageViewFault12.setBackground(null);
                mImageViewFault13.setBackground(null);
                mImageViewFault21.setBackground(null);
                mImageViewFault22.setBackgroundResource(R.drawable.bg_report_fault_ic);
                mImageViewFault23.setBackground(null);

                mLayoutBikeFault.setVisibility(View.VISIBLE);
                break;

            case R.id.layout_fault23:
                mImageViewFault11.setBackground(null);
                mImageViewFault12.setBackground(null);
                mImageViewFault13.setBackground(null);
                mImageViewFault21.setBackground(null);
                mImageViewFault22.setBackground(null);
                mImageViewFault23.setBackgroundResource(R.drawable.bg_report_fault_ic);

                mLayoutBikeFault.setVisibility(View.GONE);
                break;

            default:
                mImageViewFault11.setBackground(null);
                mImageViewFault12.setBackground(null);
                mImageViewFault13.setBackground(null);
                mImageViewFault21.setBackground(null);
                mImageViewFault22.setBackground(null);
                mImageViewFault23.setBackground(null);

                mLayoutBikeFault.setVisibility(View.GONE);
                break;
        }
    }

    @OnClick(R.id.layout_camera)
    void onClickCamera() {
        // Refuses a fourth photo with a toast instead of opening the camera.
        if (mPictureList.size() < 3) {
            // The file name is the current epoch milliseconds plus ".png", placed in the app's own
            // external pictures directory.
            String dateString = String.valueOf(System.currentTimeMillis());
            String fileString = dateString + ".png";
            mPicturePath = getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/" + fileString;
            File file = new File(mPicturePath);
            Uri uri = null;
            // From API 24 the camera must get a content URI from FileProvider, and the authority
            // string has to match the provider declared for the app. Older versions take a plain
            // file URI.
            if (Build.VERSION.SDK_INT >= 24) {
                uri = FileProvider.getUriForFile(this, "com.weltatia.hbike.android.fileProvider", file);
            } else {
                uri = Uri.fromFile(file);
            }

            // The camera app writes the full image to the given URI, so the result intent's data
            // is not read.
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent, REQUEST_CODE_TAKE_PICTURE);
        } else {
            ToastUtil.show(getString(R.string.msg_picture_list_size));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_TAKE_PICTURE) {
                // Rewrites the photo in place: it decodes the file the camera wrote and saves it
                // again as JPEG at quality 20 under the same path, keeping the ".png" name. The
                // path joins mPictureList only if the rewrite finishes without an exception;
                // otherwise the error is logged and the photo is dropped.
                Bitmap bitmap = BitmapFactory.decodeFile(mPicturePath);
                try (FileOutputStream fos = new FileOutputStream(mPicturePath)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 20, fos);
                    fos.flush();
                    fos.close();

                    mPictureList.add(mPicturePath);
                    updatePictureUI();
                } catch (Exception e) {
                    mLogger.error("Failed to save captured picture: " + mPicturePath, e);
                }
            }
        }
        // The superclass still receives every result, whether or not this screen handled it.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void showReportHistoryActivity() {
        startActivity(new Intent(mContext, ReportHistoryActivity.class));
    }

    /**
     * Each success appends one URL. When the count reaches the number of local photos, the first
     * three URLs become url1..url3 in arrival order. E.g. with two photos, the first callback
     * reaches size 1 and waits; the second reaches size 2 and sends url1 and url2 with url3 as "".
     */
    @Override
    public void uploadOSSSuccess(int code, String url) {
        mPictureListOss.add(url);
        if (mPictureListOss.size() >= mPictureList.size()) {
            String url1 = "";
            String url2 = "";
            String url3 = "";

            if (mPictureListOss.size() >= 1)
                url1 = mPictureListOss.get(0);
            if (mPictureList.size() >= 2)
                url2 = mPictureListOss.get(1);
            if (mPictureList.size() >= 3)
                url3 = mPictureListOss.get(2);
            reportFault(url1, url2, url3);
        }
    }

    /**
     * Hides the dialog and shows the server's message. URLs already collected stay in the list
     * until the next submit clears it.
     */
    @Override
    public void uploadOSSFailed(int code, String msg) {
        hideAnimationDialog();
        ToastUtil.show(msg);
    }

    /**
     * Reads the title and description at send time, so edits made during the upload are included.
     */
    private void reportFault(String url1, String url2, String url3) {
        String title = mEditTextReportTitle.getText().toString();
        String description = mEditTextReportContent.getText().toString();

        String type = "";
        // Maps each tile's view id to a fixed code string; if no tile matches, type stays empty.
        switch (mFaultChoose) {
            case R.id.layout_fault11:
                type = "212";
                break;

            case R.id.layout_fault12:
                type = "213";
                break;

            case R.id.layout_fault13:
                type = "214";
                break;

            case R.id.layout_fault21:
                type = "215";
                break;

            case R.id.layout_fault22:
                type = "211";
                break;

            case R.id.layout_fault23:
                type = "24";
                break;
        }
        String bikeText = "";
        // Only for code "211", the tile that shows the checkbox panel: checked labels are joined
        // in fixed order with no separator, then trimmed at both ends. Other codes send an empty
        // string, even if boxes are still checked.
        if ("211".equals(type)) {
            if (mCheckBoxBikeFault11.isChecked())
                bikeText += getString(R.string.error_bike_fault_1);
            if (mCheckBoxBikeFault12.isChecked())
                bikeText += getString(R.string.error_bike_fault_2);
            if (mCheckBoxBikeFault13.isChecked())
                bikeText += getString(R.string.error_bike_fault_3);
            if (mCheckBoxBikeFault21.isChecked())
                bikeText += getString(R.string.error_bike_fault_4);
            if (mCheckBoxBikeFault22.isChecked())
                bikeText += getString(R.string.error_bike_fault_5);
            if (mCheckBoxBikeFault23.isChecked())
                bikeText += getString(R.string.error_bike_fault_6);
            bikeText = bikeText.trim();
        }

        // The access token and service id are read from GlobalVar at call time.
        mPresenter.reportFault(GlobalVar.accessToken, title, description, type, GlobalVar.serviceId, bikeText, url1, url2, url3);
    }

    @Override
    public void reportFaultSuccess(RetCreateAcitvity response) {
        hideAnimationDialog();
        ToastUtil.show(getString(R.string.msg_report_fault_success));
        finish();
    }

    @Override
    public void reportFaultFailed(String msg) {
        hideAnimationDialog();
        // Adds the server's message after the localized failure text, separated by a full-width
        // colon.
        ToastUtil.show(getString(R.string.report_fault_failed) + "：" + msg);
    }

    @Override
    public void reportFaultError() {
        hideAnimationDialog();
        ToastUtil.show(getString(R.string.report_fault_error));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report_fault;
    }
}
