/*
 * Models the launch screen reply: data holds a DataDTO with the image path and the link URL, both
 * strings that stay null when missing.
 */
package com.weltatia.hbike.android.bean;

import com.weltatia.hbike.android.base.BaseBean;

/**
 * Launch screen image path and its link.
 */
public class ScreenBean extends BaseBean {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        /**
         * Holds the path only as text, because this bean loads nothing itself.
         */
        private String screen;
        private String url;

        public String getScreen() {
            return screen;
        }

        public void setScreen(String screen) {
            this.screen = screen;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

    }
}
