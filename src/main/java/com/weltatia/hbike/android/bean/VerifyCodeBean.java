package com.weltatia.hbike.android.bean;

import com.weltatia.hbike.android.base.BaseBean;

/**
 * Reply of getVerifyCode: code and msg only.
 */
public class VerifyCodeBean extends BaseBean {
}
