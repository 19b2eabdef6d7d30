// Stand-in for the Aliyun IoT LinkKit SDK (com.aliyun.alink): a device property value; the app passes none, so this is only the map's value type.
package com.aliyun.alink.linksdk.tmp.device.payload;

public class ValueWrapper {
}
