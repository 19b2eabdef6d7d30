/*
 * Reply with a list of banners, each holding a picture and a target url.
 */
package com.weltatia.hbike.android.bean;

import com.weltatia.hbike.android.base.BaseBean;
import java.util.List;

/**
 * Banners: image and the page it links to.
 */
public class BizBannerBean extends BaseBean {
    /**
     * Null when the reply has no data; empty when there are no banners.
     */
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * Both fields are strings as sent by the server.
     */
    public static class DataDTO {
        private String pic;
        private String url;

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

    }
}
