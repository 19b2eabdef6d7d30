/*
 * Subclasses JCommonService without adding behaviour, giving JPush a service class inside this
 * app's package.
 */
package com.weltatia.hbike.android.jpush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
