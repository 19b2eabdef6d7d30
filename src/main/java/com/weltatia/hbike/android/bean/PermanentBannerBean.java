/*
 * Response bean whose payload reuses the nested DataDTO type of BizBannerBean, holding one entry
 * shaped like the sample object.
 */
package com.weltatia.hbike.android.bean;

import com.weltatia.hbike.android.base.BaseBean;

public class PermanentBannerBean extends BaseBean {

    /**
     * code : 0
     * msg : 国庆期间，骑行享半价！
     * data : {"id":"1487330926853599234","displayOrder":50,"title":"常态化Banner的标题","displayText":"常态化Banner的名称","linkUrl":"https://www.baidu.com","imgUrl":"https://files.example/banner.jpeg"}
     */

    private BizBannerBean.DataDTO data;

    /**
     * Null when the response carries no entry.
     */
    public BizBannerBean.DataDTO getData() {
        return data;
    }

    public void setData(BizBannerBean.DataDTO data) {
        this.data = data;
    }

}
