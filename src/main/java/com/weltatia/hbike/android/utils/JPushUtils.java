/*
 * Registers the logged-in user's id as the JPush alias at most once, until deleteAlias clears the
 * alias and re-arms the shared mNeedAlias flag; both calls pass sequence 0.
 */
package com.weltatia.hbike.android.utils;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

/**
 * @desc 极光推送工具类
 */
public class JPushUtils {

    private static boolean mNeedAlias = true;

    /**
     * 设置别名
     */
    public static void setAlias(Context context, String userId) {
        // Later calls, even with a different userId, do nothing until deleteAlias runs.
        if (mNeedAlias) {
            JPushInterface.setAlias(context, 0, userId);
            mNeedAlias = false;
        }
    }

    /**
     * 删除别名
     */
    public static void deleteAlias(Context context) {
        JPushInterface.deleteAlias(context, 0);
        mNeedAlias = true;
    }
}
