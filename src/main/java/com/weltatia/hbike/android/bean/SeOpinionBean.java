/*
 * Adds no fields to BaseBean; it only marks the response type as Serializable.
 */
package com.weltatia.hbike.android.bean;

import com.weltatia.hbike.android.base.BaseBean;

import java.io.Serializable;

public class SeOpinionBean extends BaseBean implements Serializable {
}
