// Stand-in for the JPush SDK (cn.jpush.android.api): the result of a tag/alias/mobile-number operation; the
// stand-in reports none, so this is only the callbacks' parameter type.
package cn.jpush.android.api;

public class JPushMessage {
}
