package com.weltatia.hbike.android.update;

import android.app.AlertDialog;

import com.weltatia.hbike.android.R;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdatePrompter;
import com.xuexiang.xupdate.proxy.IUpdateProxy;

/**
 * Shows the new version's name and notes. Confirm hands the download to the update proxy; a
 * forced update (not ignorable) has no cancel and cannot be dismissed.
 */
public class CustomUpdatePrompter implements IUpdatePrompter {

    @Override
    public void showPrompt(UpdateEntity updateEntity, IUpdateProxy updateProxy) {
        AlertDialog.Builder builder = new AlertDialog.Builder(updateProxy.getContext())
                .setTitle(updateEntity.getVersionName())
                .setMessage(updateEntity.getUpdateContent())
                .setPositiveButton(R.string.confirm, (dialog, which) -> updateProxy.startDownload(updateEntity));
        if (updateEntity.isIgnorable()) {
            builder.setNegativeButton(R.string.cancel, null);
        } else {
            builder.setCancelable(false);
        }
        builder.show();
    }
}
