/*
 * Full-screen barcode scanner built on the zxing-android-embedded CaptureManager and its
 * DecoratedBarcodeView. initView starts decoding, and the lifecycle and state-saving callbacks
 * below forward to the manager in step with the activity. A light button toggles the camera torch,
 * and the torch state is tracked in mLightStatus.
 */
package com.weltatia.hbike.android.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.base.BaseActivity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ScanActivity extends BaseActivity {
    private final static Logger mLogger = LoggerFactory.getLogger(ScanActivity.class);

    /**
     * Torch state codes; mLightStatus holds one of these two values and starts at LIGHT_OFF.
     */
    private final static int LIGHT_OFF = 1;
    private final static int LIGHT_ON = 2;

    @BindView(R.id.dbv)
    DecoratedBarcodeView mDBV;
    @BindView(R.id.button_light)
    ImageButton mButtonLight;

    private CaptureManager mCaptureManager;
    private int mLightStatus;

    @Override
    protected void initView(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Run before the capture manager exists, so the button icon and torch start in the off
        // state regardless of the layout's defaults.
        mLightStatus = LIGHT_OFF;
        lightCtrl();

        mCaptureManager = new CaptureManager(this, mDBV);
        // Reads scan options from the launching intent and any saved state; decode() then starts
        // scanning, with CaptureManager handling the result.
        mCaptureManager.initializeFromIntent(getIntent(), savedInstanceState);
        mCaptureManager.decode();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Forwarded so the capture manager can restore itself when the activity is recreated.
        mCaptureManager.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mCaptureManager.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mCaptureManager.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCaptureManager.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The barcode view gets first claim on key presses; the default handling runs only if it
        // does not consume the key.
        return mDBV.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan;
    }

    @OnClick({R.id.button_exit, R.id.button_light})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_exit:
                finish();
                break;
            case R.id.button_light:
                // Flips the state, for example from LIGHT_OFF (1) to LIGHT_ON (2), then applies
                // it.
                mLightStatus = mLightStatus == LIGHT_OFF ? LIGHT_ON : LIGHT_OFF;
                lightCtrl();
                break;
        }
    }

    /**
     * Keeps the button's icon and the actual torch in step with mLightStatus.
     */
    private void lightCtrl() {
        if (mLightStatus == LIGHT_ON) {
            mButtonLight.setBackground(getResources().getDrawable(R.mipmap.ic_scan_light2));
            mDBV.setTorchOn();
        } else {
            mButtonLight.setBackground(getResources().getDrawable(R.mipmap.ic_scan_light1));
            mDBV.setTorchOff();
        }
    }
}
