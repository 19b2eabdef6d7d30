/*
 * Runs the customer service screen without a presenter. Tapping the phone row opens a
 * PhoneBottomDialog, and choosing call hands a fixed tel: URI to the dialer with ACTION_DIAL.
 * ACTION_DIAL opens the dialer with the number filled in rather than placing the call, so no call
 * permission is needed.
 */
package com.weltatia.hbike.android.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.base.BaseActivity;
import com.weltatia.hbike.android.ui.widget.PhoneBottomDialog;

/**
 * Customer service: the official hotline, called through PhoneBottomDialog as on the home map.
 */
public class ServiceActivity extends BaseActivity {
    @BindView(R.id.text_title)
    TextView mTextViewTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(getResources().getColor(R.color.white));
        mTextViewTitle.setText(R.string.title_service);
    }

    @OnClick({R.id.image_back, R.id.text_back, R.id.layout_phone})
    public void onClick(View view) {
        // Butter Knife sends clicks on all three IDs here, so the switch tells the back views from
        // the phone row by ID.
        switch (view.getId()) {
            case R.id.image_back:
            case R.id.text_back:
                finish();
                break;
            case R.id.layout_phone:
                showPhoneDialog();
                break;
        }
    }

    private void showPhoneDialog() {
        PhoneBottomDialog dialog = new PhoneBottomDialog(mContext, "official");
        dialog.setClickListener(new PhoneBottomDialog.PhoneBottomDialogListener() {
            @Override
            public void onItemCall() {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // The tel: scheme makes the dialer treat the rest of the string as the number to
                // fill in.
                intent.setData(Uri.parse("tel:0123456789"));
                startActivity(intent);
                // Both listener paths dismiss the dialog: after the dialer is started here, and on
                // cancel below.
                dialog.dismiss();
            }

            @Override
            public void onItemCancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
