/*
 * Plain data holder for the version-check reply. The payload sits under data, and DataDTO carries
 * the version code, the forced flag, the version name, the release notes, the download URL and the
 * size, each with a getter and a setter.
 */
package com.weltatia.hbike.android.update;

/**
 * Reply of the version check.
 */
public class VersionBean {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Fields left out of a reply keep Java defaults: 0 for the numbers, false for force and null
     * for the strings.
     */
    public static class DataDTO {
        private int versionCode;
        private boolean force;
        private String version;
        private String content;
        private String downloadUrl;
        /**
         * Held as a long, so values above Integer.MAX_VALUE still fit.
         */
        private long size;

        public int getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

        public boolean isForce() {
            return force;
        }

        public void setForce(boolean force) {
            this.force = force;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public long getSize() {
            return size;
        }

        public void setSize(long size) {
            this.size = size;
        }

    }
}
