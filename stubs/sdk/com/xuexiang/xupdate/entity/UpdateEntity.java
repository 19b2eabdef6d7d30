// Stand-in for the XUpdate app-update SDK (com.xuexiang.xupdate): what an update check found.
package com.xuexiang.xupdate.entity;

/**
 * Holds what a check found; versionCode and size can only be set, since this stub has no getters
 * for them, unlike XUpdate's entity, which has both.
 */
public class UpdateEntity {
    private boolean hasUpdate;
    private boolean isIgnorable;
    private int versionCode;
    private String versionName;
    private String updateContent;
    private String downloadUrl;
    private long size;
    private String apkCacheDir;

    public boolean isHasUpdate() {
        return hasUpdate;
    }

    public UpdateEntity setHasUpdate(boolean hasUpdate) {
        this.hasUpdate = hasUpdate;
        return this;
    }

    public boolean isIgnorable() {
        return isIgnorable;
    }

    public UpdateEntity setIsIgnorable(boolean isIgnorable) {
        this.isIgnorable = isIgnorable;
        return this;
    }

    public UpdateEntity setVersionCode(int versionCode) {
        this.versionCode = versionCode;
        return this;
    }

    public String getVersionName() {
        return versionName;
    }

    public UpdateEntity setVersionName(String versionName) {
        this.versionName = versionName;
        return this;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public UpdateEntity setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
        return this;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public UpdateEntity setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }

    public UpdateEntity setSize(long size) {
        this.size = size;
        return this;
    }

    public String getApkCacheDir() {
        return apkCacheDir;
    }

    public UpdateEntity setApkCacheDir(String apkCacheDir) {
        this.apkCacheDir = apkCacheDir;
        return this;
    }
}
