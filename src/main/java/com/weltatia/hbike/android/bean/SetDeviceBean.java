package com.weltatia.hbike.android.bean;

import com.weltatia.hbike.android.base.BaseBean;

import java.io.Serializable;

/**
 * Has no data field because the sample reply carries data as null; only BaseBean fields matter.
 */
public class SetDeviceBean extends BaseBean implements Serializable {

    /**
     * code : 0
     * message : ok
     * data : null
     */
}
