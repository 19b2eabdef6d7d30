/*
 * Decides what happens after an update check returns its response text. The text is parsed through
 * the update proxy, either directly or through a callback when the proxy's parser is asynchronous,
 * and the resulting entity is routed to one outcome: a usable new version goes to the proxy's
 * findNewVersion, while an ignored version, an empty apk cache directory, no update or a failed
 * parse are reported to _XUpdate as error codes. The manual flag makes ignored versions still be
 * offered and enables the "already newest" toast.
 */
package com.weltatia.hbike.android.update;

import android.text.TextUtils;

import com.weltatia.hbike.android.R;
import com.weltatia.hbike.android.utils.ToastUtil;
import com.xuexiang.xupdate._XUpdate;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateProxy;
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker;
import com.xuexiang.xupdate.utils.UpdateUtils;

public class CustomUpdateChecker extends DefaultUpdateChecker {

    /**
     * Stays false with the no-argument constructor, so those checks respect the ignore list and
     * show no toast.
     */
    private boolean manual;

    public CustomUpdateChecker() {
    }

    public CustomUpdateChecker(boolean manual) {
        this.manual = manual;
    }

    @Override
    public void processCheckResult(String result, final IUpdateProxy updateProxy) {
        try {
            if (updateProxy.isAsyncParser()) {
                // The callback may run after the outer try has exited, so it carries its own catch
                // that reports the same code 2006.
                updateProxy.parseJson(result, updateEntity -> {
                    try {
                        processUpdateEntity(updateEntity, result, updateProxy);
                    } catch (Exception e) {
                        e.printStackTrace();
                        _XUpdate.onUpdateError(2006, e.getMessage());
                    }
                });
            } else {
                processUpdateEntity(updateProxy.parseJson(result), result, updateProxy);
            }
        } catch (Exception e) {
            e.printStackTrace();
            _XUpdate.onUpdateError(2006, e.getMessage());
        }
    }

    private void processUpdateEntity(UpdateEntity updateEntity, String result, final IUpdateProxy updateProxy) throws Exception {
        if (updateEntity != null) {
            if (updateEntity.isHasUpdate()) {
                // Only non-manual checks consult the ignore list, so a user-started check still
                // offers a version the user ignored.
                if (!manual && UpdateUtils.isIgnoreVersion(updateProxy.getContext(), updateEntity.getVersionName())) {
                    //版本已被忽略
                    _XUpdate.onUpdateError(2007);
                } else if (TextUtils.isEmpty(updateEntity.getApkCacheDir())) {
                    //apk缓存目录已被清空
                    _XUpdate.onUpdateError(2008);
                } else {
                    //版本有更新，进入下一步
                    updateProxy.findNewVersion(updateEntity, updateProxy);
                }
            } else {
                //当前版本已是最新版本
                _XUpdate.onUpdateError(2004);
                // Both the no-update branch and the null-entity branch report 2004, so a failed
                // parse looks the same as being up to date.
                if (manual)
                    ToastUtil.show(updateProxy.getContext().getString(R.string.about_us_check_version_already_new));
            }
        } else {
            //解析版本失败
            _XUpdate.onUpdateError(2004);
            if (manual)
                ToastUtil.show(updateProxy.getContext().getString(R.string.about_us_check_version_already_new));
        }
    }
}
