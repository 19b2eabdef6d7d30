/*
 * Response bean carrying one boxed Integer code on top of BaseBean.
 */
package com.weltatia.hbike.android.bean;

import com.weltatia.hbike.android.base.BaseBean;

import java.io.Serializable;

//身份证上传状态
public class IdCardStatBean extends BaseBean implements Serializable {
    /**
     * Package-private and boxed, so it is null when absent.
     */
    Integer data;

    public Integer getData() {
        return data;
    }

    public void setData(Integer data) {
        this.data = data;
    }
}
